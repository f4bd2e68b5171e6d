/*
 * Empty marker contract whose View2 type is used for the help presenter and callback.
 */
package app.accounting.help;

public interface HelpContract {

    interface View2 {

    }
}

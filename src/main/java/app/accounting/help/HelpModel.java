/*
 * Holds no state. The help presenter creates one and passes it to each response callback.
 */
package app.accounting.help;

public class HelpModel implements HelpContract {
}

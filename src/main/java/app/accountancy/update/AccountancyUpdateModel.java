/*
 * Empty model for the update screen, created by the presenter and passed to the callback.
 */
package app.accountancy.update;

public class AccountancyUpdateModel implements AccountancyUpdateContract {
}

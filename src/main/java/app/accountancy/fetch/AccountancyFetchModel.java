/*
 * Empty model for the fetch screen; the presenter creates it and the callback receives it.
 */
package app.accountancy.fetch;

public class AccountancyFetchModel implements AccountancyFetchContract {
}

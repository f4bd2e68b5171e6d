package ir.aldanix.Stylist.Models.AccountancyUpdate;

/**
 * Answer to an accountancy update. The callers only learn that it arrived and read nothing from it.
 */
public class AccountancyUpdateModelResponse {
}

package ir.aldanix.Stylist.Models.EditPage;

/**
 * Answer to editing the page info. No caller reads anything from it.
 */
public class EditPageModelResponse {
}

package ir.aldanix.Stylist.Models.UploadImages;

/**
 * Answer to a page image upload. No caller reads anything from it.
 */
public class UploadImagesModelResponse {
}

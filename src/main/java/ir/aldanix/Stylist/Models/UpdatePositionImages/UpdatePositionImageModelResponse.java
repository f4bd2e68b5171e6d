package ir.aldanix.Stylist.Models.UpdatePositionImages;

/**
 * Answer to reordering the page images. No caller reads anything from it.
 */
public class UpdatePositionImageModelResponse {
}

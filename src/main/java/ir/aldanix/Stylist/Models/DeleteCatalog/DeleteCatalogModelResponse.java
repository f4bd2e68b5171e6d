package ir.aldanix.Stylist.Models.DeleteCatalog;

/**
 * Answer to a catalog deletion. The caller only learns that it arrived and reads nothing from it.
 */
public class DeleteCatalogModelResponse {
}

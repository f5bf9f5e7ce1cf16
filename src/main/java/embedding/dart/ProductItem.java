package embedding.dart;

/**
 * Immutable holder of one product type string, stored as given.
 */
public final class ProductItem {
    public final String productType;

    public ProductItem(String productType) {
        this.productType = productType;
    }
}

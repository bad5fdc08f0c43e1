package backend;

/** Goods, categories, brands, quality sources and price tactics. */
final class Goods {

    static void register(Backend b) {
    }
}

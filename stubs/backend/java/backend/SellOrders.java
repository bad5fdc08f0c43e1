package backend;

/** Sell orders: goods to pick, tax rate, customer addresses and balance. */
final class SellOrders {

    static void register(Backend b) {
    }
}

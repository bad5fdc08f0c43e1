package backend;

/** Backlog auctions, OEM-part sales and their orders and payments. */
final class Backlog {

    static void register(Backend b) {
    }
}

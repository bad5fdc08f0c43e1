package backend;

/** Shipping: logistics companies, company addresses, sending goods, dispatches. */
final class Shipping {

    static void register(Backend b) {
    }
}

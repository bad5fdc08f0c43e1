package backend;

/** Customers: list, detail, add and edit, levels, areas, credit settings, disputes. */
final class Clients {

    static void register(Backend b) {
    }
}

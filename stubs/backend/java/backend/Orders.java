package backend;

/** Sales orders: the list, its states, the detail and its actions, records, employees. */
final class Orders {

    static void register(Backend b) {
    }
}

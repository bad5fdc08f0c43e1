package backend;

/** Return orders: the lists, the detail and its actions. */
final class Returns {

    static void register(Backend b) {
    }
}

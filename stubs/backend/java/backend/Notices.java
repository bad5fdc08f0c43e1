package backend;

/** The notices and their bodies. */
final class Notices {

    static void register(Backend b) {
    }
}

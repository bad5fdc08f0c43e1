package backend;

/** VIN search history and car types. */
final class Vin {

    static void register(Backend b) {
    }
}

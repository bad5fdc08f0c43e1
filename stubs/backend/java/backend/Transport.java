package backend;

/** Transport consignments: customers, stations, lines, charges, consignments. */
final class Transport {

    static void register(Backend b) {
    }
}

package backend;

/** Enquiries, quotes and the enquiry statistics. */
final class Enquiries {

    static void register(Backend b) {
    }
}

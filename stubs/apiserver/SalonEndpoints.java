package apiserver;

/** The API stand-in's endpoints and in-memory data for the salon page, its photos, catalog, comments and page edits. */
public class SalonEndpoints {

    private final ApiServer server;

    SalonEndpoints(ApiServer server) {
        this.server = server;
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
    }
}

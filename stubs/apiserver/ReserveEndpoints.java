package apiserver;

/** The API stand-in's endpoints and in-memory data for reservations, work plan, offline reserves and blocking customers. */
public class ReserveEndpoints {

    private final ApiServer server;

    ReserveEndpoints(ApiServer server) {
        this.server = server;
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
    }
}

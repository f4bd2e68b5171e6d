package apiserver;

/** The API stand-in's endpoints and in-memory data for accounting records and help. */
public class AccountingEndpoints {

    private final ApiServer server;

    AccountingEndpoints(ApiServer server) {
        this.server = server;
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
    }
}

package apiserver;

/** The API stand-in's endpoints and in-memory data for wallet credit and support tickets. */
public class WalletTicketEndpoints {

    private final ApiServer server;

    WalletTicketEndpoints(ApiServer server) {
        this.server = server;
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
    }
}

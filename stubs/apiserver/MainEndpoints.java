package apiserver;

/** The API stand-in's endpoints and in-memory data for home screen, messages, terms, about, blocked users and profile. */
public class MainEndpoints {

    private final ApiServer server;

    MainEndpoints(ApiServer server) {
        this.server = server;
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
    }
}

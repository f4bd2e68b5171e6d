package apiserver;

/** The API stand-in's endpoints and in-memory data for sign-up, SMS code, forgotten password, complete sign-up, provinces and cities. */
public class LaunchEndpoints {

    private final ApiServer server;

    LaunchEndpoints(ApiServer server) {
        this.server = server;
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
    }
}

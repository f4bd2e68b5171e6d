package app.net.request;

/**
 * Empty RequestListener, used as ApiRequest's default listener value.
 */
public class NullRequestListener implements RequestListener {
    public NullRequestListener() {
        super();
    }
}

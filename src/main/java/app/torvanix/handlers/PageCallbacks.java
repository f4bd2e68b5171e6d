package app.torvanix.handlers;

/**
 * Callback types handed to the response handlers of the page.
 */
public interface PageCallbacks {
    /**
     * These are empty markers; every handler casts them to TorvaNixPresenter before use.
     */
    interface PageInfoCallback
    {

    }

    interface DeleteCatalogCallback
    {

    }

    interface DeleteImageCallback
    {

    }
    interface ActiveStatusCallback
    {

    }
}

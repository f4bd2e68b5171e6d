package app.editpage;

import app.helpers.Action;
import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.ListEditPageActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelParams;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelResponse;
import ir.aldanix.Stylist.R;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Presenter of the page edit list: sends the edited page info to the server.
 */
public class EditPagePresenter {

    public ListEditPageActivity view;
    /**
     * The most recent request started here. It is null when the last attempt found no network.
     */
    public Call<EditPageModelResponse> call;

    public EditPagePresenter(ListEditPageActivity view) {
        this.view = view;
    }

    /**
     * Progress is shown before the network check. Offline, the retry snackbar resends
     * ListEditPageActivity.pendingEditPage.
     */
    public void editPage(EditPageModelParams params) {
        view.setProgressVisible(true);
        if (!AppUtils.isNetworkConnected()) {
            call = null;
            showRetry(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            return;
        }
        // API credentials
        HashMap<String, String> credentials = SessionStore.credentials();
        call = ApiClient.createService(ApiService.class, credentials.get("user"), credentials.get("pass"))
                .editInfoStylist("login", "application/json", credentials.get("secret_key"), params);
        call.enqueue(new EditPageResponseHandler(this));
    }

    public void showRetry(String message) {
        view.setProgressVisible(false);
        view.showIndefiniteSnackbarWithAction(message, "تلاش مجدد", new Action() {
            @Override
            public void run() {
                editPage(ListEditPageActivity.pendingEditPage);
            }
        });
    }
}

/*
 * Builds and sends the add-catalog request for the screen. uploadCatalog first shows the upload
 * view or the progress indicator, then checks connectivity. When online, it wraps each catalog
 * field as a plain-text multipart part, optionally adds the image file, and enqueues one of two
 * service calls whose result goes to AddCatalogCallback. The same listener is given to the file
 * body and to the callback, and the sent call is kept in currentCall.
 */
package app.catalog.add.presenter;

import android.view.View;

import app.helpers.AppUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.network.api.ProgressRequestBody;

import b.b.i.a.SessionStore;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ir.aldanix.Stylist.Activities.AldaNixPage.AddCatalog.AddCatalogActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AddCatalog.AddCatalogModelResponseRoot;
import ir.aldanix.Stylist.Models.catalog.CatalogUploadModelParams;
import ir.aldanix.Stylist.R;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;

public class AddCatalogPresenter {
    /**
     * Must be the add-catalog activity, because uploadCatalog casts it to reach its upload view
     * and progress setter.
     */
    public AddCatalogView view;
    public AddCatalogModel model;
    /**
     * Holds the last request issued by uploadCatalog, or null when the device was offline and
     * nothing was sent; each call replaces the previous value.
     */
    public Call currentCall;

    public AddCatalogPresenter(AddCatalogView addCatalogView) {
        view = addCatalogView;
        model = new AddCatalogModelImpl();

    }

    /**
     * The listener must also be the add-catalog activity, because the offline branch casts it; any
     * other listener type throws ClassCastException there.
     */
    public void uploadCatalog(CatalogUploadModelParams catalog_UploadModelParams, File file, ProgressRequestBody.ProgressListener listener) {
        // With a file, the upload view is shown; without one, the plain progress indicator is
        // shown instead.
        if (file != null)
            ((AddCatalogActivity) view).addCatalog_ViewUpload.setVisibility(View.VISIBLE);
        else
            ((AddCatalogActivity) view).setProgressVisible(true);

        AddCatalogModelImpl catalogModel = (AddCatalogModelImpl) model;
        MultipartBody.Part requestFile = null;
        Call<AddCatalogModelResponseRoot> call = null;
        // When offline, no request is built, the error goes straight to the listener, and
        // currentCall ends up null.
        if (!AppUtils.isNetworkConnected()) {
            String errorText = AppDelegate.instance.getString(R.string.errorTurnOffNetWork);
            ((AddCatalogActivity) listener).onFailure(errorText);
        } else {
            // the image part is only sent when a new image was picked
            if (file != null) {
                ProgressRequestBody fileBody = new ProgressRequestBody(file, listener);
                // The server receives the file under the form field "uploaded_file", with the
                // file's own name as the file name.
                requestFile = MultipartBody.Part.createFormData("uploaded_file", file.getName(), fileBody);
            }
            // Each field becomes a text/plain part. OkHttp converts the string to bytes, so none
            // of these params fields may be null.
            RequestBody stylistId = RequestBody.create(MediaType.parse("text/plain"), catalog_UploadModelParams.stylist_id);
            RequestBody catalogsAndUrls = RequestBody.create(MediaType.parse("text/plain"), catalog_UploadModelParams.catalogsAndUrls);
            RequestBody catalogId = RequestBody.create(MediaType.parse("text/plain"), catalog_UploadModelParams.catalog_id);
            RequestBody photoExisting = RequestBody.create(MediaType.parse("text/plain"), catalog_UploadModelParams.photoExisting);
            RequestBody imageName = RequestBody.create(MediaType.parse("text/plain"), catalog_UploadModelParams.imageName);
            RequestBody oldImageName = RequestBody.create(MediaType.parse("text/plain"), catalog_UploadModelParams.oldImageName);
            // From the session, "user" and "pass" configure the service client, while "secret_key"
            // is sent with the request.
            HashMap credentials = SessionStore.credentials();
            ApiService service = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"));
            // The image endpoint is used only when a file part was built, that is, when file is
            // non-null; otherwise the fields-only endpoint gets the same text parts.
            call = requestFile != null
                    ? service.insertCatalogWithImage("login", (String) credentials.get("secret_key"), requestFile, stylistId, catalogsAndUrls, catalogId, photoExisting, imageName, oldImageName)
                    : service.insertCatalogFields("login", (String) credentials.get("secret_key"), stylistId, catalogsAndUrls, catalogId, photoExisting, imageName, oldImageName);
            // The callback reports the server result to the same listener that was given to the
            // file body.
            call.enqueue(new AddCatalogCallback(catalogModel, listener));
        }
        currentCall = call;
    }


}

/*
 * Sends a catalog edit for the edit screen. updateCatalog first sets the view's UI state according
 * to whether a file was picked and the activity's imageStatus. When online, it wraps the catalog
 * fields, including the edit type, as text parts, optionally adds the image as a multipart file,
 * and enqueues one of two edit endpoints with EditCatalogCallback. The same listener goes to the
 * file body and the callback, and the sent call is kept in currentCall.
 */
package app.catalog.edit.presenter;

import android.view.View;

import app.helpers.AppUtils;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.network.api.ProgressRequestBody;

import b.b.i.a.SessionStore;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ir.aldanix.Stylist.Activities.AldaNixPage.EditCatalog.EditCatalogActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AddCatalog.AddCatalogModelResponseRoot;
import ir.aldanix.Stylist.Models.catalog.CatalogUploadModelParams;
import ir.aldanix.Stylist.R;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;

public class EditCatalogPresenter {
    /**
     * Must be the edit-catalog activity, because updateCatalog casts it to reach its widgets and
     * imageStatus.
     */
    public EditCatalogView view;
    public EditCatalogModel model;
    /**
     * Holds the last request sent, or null after an offline attempt; each update overwrites it.
     */
    public Call currentCall;

    public EditCatalogPresenter(EditCatalogView editcatalogView) {
        view = editcatalogView;
        model = new EditCatalogModelImpl();

    }

    /**
     * The listener must be the edit-catalog activity, because the offline branch casts it; another
     * listener type throws ClassCastException.
     */
    public void updateCatalog(CatalogUploadModelParams catalog_UploadModelParams, File file, ProgressRequestBody.ProgressListener listener) {
        if (file != null) {
            // With a file and imageStatus "1", the upload view is shown. With a file and any other
            // status, the send button is hidden and its progress bar shown. With no file, the
            // general progress indicator is shown. imageStatus must be non-null whenever a file is
            // passed.
            if (((EditCatalogActivity) view).imageStatus.equals("1"))
                ((EditCatalogActivity) view).editCatalog_ViewUpload.setVisibility(View.VISIBLE);
            else {
                ((EditCatalogActivity) view).editCatalogs_SendEdit.setVisibility(View.GONE);
                ((EditCatalogActivity) view).editCatalogs_prgSendEdit.setVisibility(View.VISIBLE);
            }
        } else
            ((EditCatalogActivity) view).setProgressVisible(true);

        EditCatalogModelImpl catalogModel = (EditCatalogModelImpl) model;
        MultipartBody.Part requestFile = null;
        Call<AddCatalogModelResponseRoot> call = null;
        // When offline, nothing is sent, the error goes to the listener, and currentCall is set to
        // null.
        if (!AppUtils.isNetworkConnected()) {
            String errorText = AppDelegate.instance.getString(R.string.errorTurnOffNetWork);
            ((EditCatalogActivity) listener).onFailure(errorText);
        } else {
            // the image part is only sent when a new image was picked
            if (file != null) {
                ProgressRequestBody fileBody = new ProgressRequestBody(file, listener);
                // The file travels as the "uploaded_file" form part, named after the file itself.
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
            // typeEditImageCatalog is the one extra part that the edit endpoints take beyond the
            // add endpoints' fields.
            RequestBody typeEditImageCatalog = RequestBody.create(MediaType.parse("text/plain"), catalog_UploadModelParams.typeEditImageCatalog);
            // From the session, "user" and "pass" set up the client, and "secret_key" is sent with
            // the call.
            HashMap credentials = SessionStore.credentials();
            ApiService service = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"));
            // The image endpoint is chosen only when a file part exists; otherwise the fields-only
            // endpoint gets the same text parts.
            call = requestFile != null
                    ? service.editCatalogWithImage("login", (String) credentials.get("secret_key"), requestFile, stylistId, catalogsAndUrls, catalogId, photoExisting, imageName, oldImageName, typeEditImageCatalog)
                    : service.editCatalogFields("login", (String) credentials.get("secret_key"), stylistId, catalogsAndUrls, catalogId, photoExisting, imageName, oldImageName, typeEditImageCatalog);
            // The callback reports onSuccess with an empty string, or onFailure, to the same
            // listener.
            call.enqueue(new EditCatalogCallback(catalogModel, listener));
        }
        currentCall = call;

    }

}

/*
 * Declares the server's HTTP endpoints as a Retrofit interface. ApiClient.createService turns it
 * into a proxy, and each method builds one POST against the base URL and returns a Call that has
 * not run yet. JSON endpoints take a params object, which the shared Gson writes as the body, and
 * the reply is read into the declared model. Multipart endpoints send file and text parts instead.
 * Every method takes its Request-type and Amuinq header values from the caller, while the
 * Authorization header comes from the client's interceptor.
 */
package app.network.api;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ir.aldanix.Stylist.Models.CalroTro.CalroTroModelResponseRoot;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelParams;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelResponse;
import ir.aldanix.Stylist.Models.AccountingSystem.AccountancySystemModelParams;
import ir.aldanix.Stylist.Models.AccountingSystem.AccountancySystemModelResponseRoot;
import ir.aldanix.Stylist.Models.AddCatalog.AddCatalogModelResponseRoot;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelParams;
import ir.aldanix.Stylist.Models.BlockUser.BlockUserModelResponseRoot;
import ir.aldanix.Stylist.Models.BodyEmpty;
import ir.aldanix.Stylist.Models.ChangePassword.ProfileChangePasswordModelParams;
import ir.aldanix.Stylist.Models.ChangePassword.ProfileChangePasswordModelResponseRoot;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelParams;
import ir.aldanix.Stylist.Models.ChangeStateReserveStylist.ChangeStateReserveStylistModelResponseRoot;
import ir.aldanix.Stylist.Models.ClearPusheId.ClearPusheIdModelParams;
import ir.aldanix.Stylist.Models.CompleteSignUp.CompleteSignUpModelParams;
import ir.aldanix.Stylist.Models.CompleteSignUp.CompleteSignUpModelResponse;
import ir.aldanix.Stylist.Models.DeleteCatalog.DeleteCatalogModelParams;
import ir.aldanix.Stylist.Models.DeleteCatalog.DeleteCatalogModelResponse;
import ir.aldanix.Stylist.Models.DeleteImageIcon.DeleteImageProfileModelParams;
import ir.aldanix.Stylist.Models.DeleteImageIcon.DeleteImageProfileModelResponseRoot;
import ir.aldanix.Stylist.Models.DeleteImages.DeleteImageModelParams;
import ir.aldanix.Stylist.Models.DeleteImages.DeleteImageModelResponse;
import ir.aldanix.Stylist.Models.DeletedBlockUsers.DeletedBlockUsersModelParams;
import ir.aldanix.Stylist.Models.DeletedBlockUsers.DeletedBlockUsersModelResponseRoot;
import ir.aldanix.Stylist.Models.EditNameID.EditNameIDModelParams;
import ir.aldanix.Stylist.Models.EditNameID.EditNameIDModelResponseRoot;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelParams;
import ir.aldanix.Stylist.Models.EditPage.EditPageModelResponse;
import ir.aldanix.Stylist.Models.ForgetPassword.ForgetPasswordModelParams;
import ir.aldanix.Stylist.Models.ForgetPassword.ForgetPasswordModelResponseRoot;
import ir.aldanix.Stylist.Models.GetProvinceCity.ProvinceCityModelResponseRoot;
import ir.aldanix.Stylist.Models.HelpAccountancy.HelpAccountancyModelResponseRoot;
import ir.aldanix.Stylist.Models.LastVersion.GetLastVersionModelParams;
import ir.aldanix.Stylist.Models.LastVersion.GetLastVersionModelResponseRoot;
import ir.aldanix.Stylist.Models.Law.LawModelResponseRoot;
import ir.aldanix.Stylist.Models.ListBlockUsers.ListBlockUserModelParams;
import ir.aldanix.Stylist.Models.ListBlockUsers.ListBlockUserModelResponseRoot;
import ir.aldanix.Stylist.Models.Login.LoginModelParams;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseRoot;
import ir.aldanix.Stylist.Models.Messages.MessagesModelParams;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixActiveModelParams;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixActiveModelResponseRoot;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixModelParams;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixModelResponseRoot;
import ir.aldanix.Stylist.Models.Profile.ProfileEditUserNameModelParams;
import ir.aldanix.Stylist.Models.Profile.ProfileEditUserNameModelResponseRoot;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistInDateModelParams;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelParams;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineModelParams;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineModelResponseRoot;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineMoveModelParams;
import ir.aldanix.Stylist.Models.ReserveOffline.ReserveOfflineMoveModelResponseRoot;
import ir.aldanix.Stylist.Models.Support.SupportModelParams;
import ir.aldanix.Stylist.Models.Support.SupportModelResponseRoot;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSeenDetailsModelParams;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSeenDetailsModelResponseRoot;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSendResponseTicketModelParams;
import ir.aldanix.Stylist.Models.SupportDetails.SupportSendResponseTicketModelResponseRoot;
import ir.aldanix.Stylist.Models.SupportNewTicket.SupportNewTicketModelParams;
import ir.aldanix.Stylist.Models.SupportNewTicket.SupportNewTicketModelResponseRoot;
import ir.aldanix.Stylist.Models.UpdatePositionImages.UpdatePositionImageModelParams;
import ir.aldanix.Stylist.Models.UpdatePositionImages.UpdatePositionImageModelResponse;
import ir.aldanix.Stylist.Models.UploadImageProfile.UploadImageProfileModelResponse;
import ir.aldanix.Stylist.Models.UploadImages.UploadImagesModelResponse;
import ir.aldanix.Stylist.Models.VerifyPassword.VerifyPasswordModelParams;
import ir.aldanix.Stylist.Models.VerifyPassword.VerifyPasswordModelResponseRoot;
import ir.aldanix.Stylist.Models.Wallet.WalletModelParams;
import ir.aldanix.Stylist.Models.Wallet.WalletModelResponseRoot;
import ir.aldanix.Stylist.Models.verifyStylist.SignUpModelParams;
import ir.aldanix.Stylist.Models.verifyStylist.VerifyStylistModelResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    /**
     * Retrofit sets multipart/form-data with its own boundary, so no Content-type parameter
     * appears on multipart methods. The unnamed MultipartBody.Part must carry its own form name
     * and file name. Each named RequestBody goes out as a form field, called by its annotation and
     * typed by its own media type.
     */
    @Multipart
    @POST("uploadImages")
    Call<UploadImagesModelResponse> uploadImages(@Header("Request-type") String requestType,
                                                 @Header("Amuinq") String amuinq,
                                                 @Part MultipartBody.Part multipartBody,
                                                 @Part("stylist_id") RequestBody stylist_id,
                                                 @Part("imagesAndUrls") RequestBody imagesAndUrls,
                                                 @Part("imageName") RequestBody imageName);

    @Multipart
    @POST("uploadIcon")
    Call<UploadImageProfileModelResponse> uploadIcon(@Header("Request-type") String requestType,
                                                     @Header("Amuinq") String amuinq,
                                                     @Part MultipartBody.Part multipartBody,
                                                     @Part("stylist_id") RequestBody stylist_id,
                                                     @Part("iconName") RequestBody imageName);

    /**
     * Retrofit treats a Content-Type header specially and uses its value as the media type of the
     * Gson-written body. The value must therefore parse as a media type, for example
     * application/json, or building the request fails.
     */
    @POST("forgetPassword")
    Call<ForgetPasswordModelResponseRoot> forgetPassword(@Header("Request-type") String requestType,
                                                         @Header("Content-type") String contentType,
                                                         @Header("Amuinq") String amuinq,
                                                         @Body ForgetPasswordModelParams params);

    @POST("verifyStylist")
    Call<VerifyStylistModelResponse> verifyStylist(@Header("Request-type") String requestType,
                                                   @Header("Content-type") String contentType,
                                                   @Header("Amuinq") String amuinq,
                                                   @Body SignUpModelParams params);

    /**
     * The method name differs from the path. Callers use the name, but the server sees only the
     * path string, so editing the string changes the URL requested. The reply model lacks the Root
     * suffix most endpoints use.
     */
    @POST("completeInfoAfterSingUpStylist")
    Call<CompleteSignUpModelResponse> completeSignUp(@Header("Request-type") String requestType,
                                                     @Header("Content-type") String contentType,
                                                     @Header("Amuinq") String amuinq,
                                                     @Body CompleteSignUpModelParams params);

    /**
     * Reuses the VerifyPassword params and response models, so changes to those classes affect
     * this route too. The path has no leading slash, so it resolves under the base URL's api/
     * segment instead of replacing it.
     */
    @POST("checkVerifyStylist")
    Call<VerifyPasswordModelResponseRoot> checkVerifyStylist(@Header("Request-type") String requestType,
                                                             @Header("Content-type") String contentType,
                                                             @Header("Amuinq") String amuinq,
                                                             @Body VerifyPasswordModelParams params);

    /**
     * Nothing is sent until the caller runs execute() off the main thread or enqueue() with a
     * callback. Each Call runs once, so a retry needs clone(). HTTP error statuses still arrive as
     * a Response with isSuccessful() false.
     */
    @POST("loginStylist")
    Call<LoginModelResponseRoot> loginStylist(@Header("Request-type") String requestType,
                                              @Header("Content-type") String contentType,
                                              @Header("Amuinq") String amuinq,
                                              @Body LoginModelParams params);

    /**
     * Shares its route and response type with getReserveStylistInDate; the two differ only in the
     * body class. The JSON keys are the params class's Java field names, because the shared Gson
     * uses identity naming.
     */
    @POST("getReserveStylist")
    Call<ReserveFromStylistModelResponseRoot> getReserveStylist(@Header("Request-type") String requestType,
                                                                @Header("Content-type") String contentType,
                                                                @Header("Amuinq") String amuinq,
                                                                @Body ReserveFromStylistModelParams params);

    /**
     * Retrofit allows several methods per path. Choosing this one only decides which Java type
     * Gson serializes as the body.
     */
    @POST("getReserveStylist")
    Call<ReserveFromStylistModelResponseRoot> getReserveStylistInDate(@Header("Request-type") String requestType,
                                                                      @Header("Content-type") String contentType,
                                                                      @Header("Amuinq") String amuinq,
                                                                      @Body ReserveFromStylistInDateModelParams params);

    /**
     * Paired with infoStylistForStylist below. Both use TorvaNix models: this one the Active
     * params and response, that one the plain ones.
     */
    @POST("changeActiveStylist")
    Call<TorvaNixActiveModelResponseRoot> changeActiveStylist(@Header("Request-type") String requestType,
                                                                   @Header("Content-type") String contentType,
                                                                   @Header("Amuinq") String amuinq,
                                                                   @Body TorvaNixActiveModelParams params);

    /**
     * The lenient Gson accepts some malformed JSON, such as unquoted names. A reply whose shape
     * doesn't match TorvaNixModelResponseRoot still fails conversion, and the callback reports it
     * as a failure.
     */
    @POST("infoStylistForStylist")
    Call<TorvaNixModelResponseRoot> infoStylistForStylist(@Header("Request-type") String requestType,
                                                               @Header("Content-type") String contentType,
                                                               @Header("Amuinq") String amuinq,
                                                               @Body TorvaNixModelParams params);

    /**
     * Params fields left null are omitted from the JSON, since the shared Gson is built without
     * serializeNulls. The reply model has no Root suffix.
     */
    @POST("positionImages")
    Call<UpdatePositionImageModelResponse> positionImages(@Header("Request-type") String requestType,
                                                          @Header("Content-type") String contentType,
                                                          @Header("Amuinq") String amuinq,
                                                          @Body UpdatePositionImageModelParams params);

    /**
     * Primitive fields in the params class are always written, so a zero or false value is sent,
     * while a null object field is left out.
     */
    @POST("changeStateReserveStylist")
    Call<ChangeStateReserveStylistModelResponseRoot> changeStateReserveStylist(@Header("Request-type") String requestType,
                                                                               @Header("Content-type") String contentType,
                                                                               @Header("Amuinq") String amuinq,
                                                                               @Body ChangeStateReserveStylistModelParams params);

    @POST("insertCatalog")
    @Multipart
    Call<AddCatalogModelResponseRoot> insertCatalogWithImage(@Header("Request-type") String requestType,
                                                             @Header("Amuinq") String amuinq,
                                                             @Part MultipartBody.Part multipartBody,
                                                             @Part("stylist_id") RequestBody stylist_id,
                                                             @Part("catalogsAndUrls") RequestBody catalogsAndUrls,
                                                             @Part("catalog_id") RequestBody catalog_id,
                                                             @Part("photoExisting") RequestBody photoExisting,
                                                             @Part("imageName") RequestBody imageName,
                                                             @Part("oldImageName") RequestBody oldImageName);

    /**
     * Same route and fields as insertCatalogWithImage, but with no file part. A multipart body
     * needs at least one part, so at least one of these six must be non-null or building the body
     * fails.
     */
    @POST("insertCatalog")
    @Multipart
    Call<AddCatalogModelResponseRoot> insertCatalogFields(@Header("Request-type") String requestType,
                                                          @Header("Amuinq") String amuinq,
                                                          @Part("stylist_id") RequestBody stylist_id,
                                                          @Part("catalogsAndUrls") RequestBody catalogsAndUrls,
                                                          @Part("catalog_id") RequestBody catalog_id,
                                                          @Part("photoExisting") RequestBody photoExisting,
                                                          @Part("imageName") RequestBody imageName,
                                                          @Part("oldImageName") RequestBody oldImageName);

    /**
     * Adds typeEditImageCatalog to the insertCatalogWithImage fields. Parts are written in
     * parameter order, file first, since Retrofit adds each as it applies the parameters. Insert
     * and edit share AddCatalogModelResponseRoot.
     */
    @POST("editCatalog")
    @Multipart
    Call<AddCatalogModelResponseRoot> editCatalogWithImage(@Header("Request-type") String requestType,
                                                           @Header("Amuinq") String amuinq,
                                                           @Part MultipartBody.Part multipartBody,
                                                           @Part("stylist_id") RequestBody stylist_id,
                                                           @Part("catalogsAndUrls") RequestBody catalogsAndUrls,
                                                           @Part("catalog_id") RequestBody catalog_id,
                                                           @Part("photoExisting") RequestBody photoExisting,
                                                           @Part("imageName") RequestBody imageName,
                                                           @Part("oldImageName") RequestBody oldImageName,
                                                           @Part("typeEditImageCatalog") RequestBody typeEditImageCatalog);

    /**
     * The same seven text fields without a file, under the same at-least-one-part rule. Choosing
     * between the two edit methods only decides whether a file part is sent.
     */
    @POST("editCatalog")
    @Multipart
    Call<AddCatalogModelResponseRoot> editCatalogFields(@Header("Request-type") String requestType,
                                                        @Header("Amuinq") String amuinq,
                                                        @Part("stylist_id") RequestBody stylist_id,
                                                        @Part("catalogsAndUrls") RequestBody catalogsAndUrls,
                                                        @Part("catalog_id") RequestBody catalog_id,
                                                        @Part("photoExisting") RequestBody photoExisting,
                                                        @Part("imageName") RequestBody imageName,
                                                        @Part("oldImageName") RequestBody oldImageName,
                                                        @Part("typeEditImageCatalog") RequestBody typeEditImageCatalog);


    @POST("editInfoStylist")
    Call<EditPageModelResponse> editInfoStylist(@Header("Request-type") String requestType,
                                                @Header("Content-type") String contentType,
                                                @Header("Amuinq") String amuinq,
                                                @Body EditPageModelParams params);

    /**
     * This route and its Move sibling each have their own params and response classes from the
     * ReserveOffline package.
     */
    @POST("newReserveInsertSelfStylist")
    Call<ReserveOfflineModelResponseRoot> newReserveInsertSelfStylist(@Header("Request-type") String requestType,
                                                                      @Header("Content-type") String contentType,
                                                                      @Header("Amuinq") String amuinq,
                                                                      @Body ReserveOfflineModelParams params);

    /**
     * A Retrofit instance keeps the base URL it was built with. A proxy created before the
     * stylist.api.url property changes therefore keeps calling the old host, even after
     * getRetrofit rebuilds.
     */
    @POST("newReserveInsertSelfStylistMove")
    Call<ReserveOfflineMoveModelResponseRoot> newReserveInsertSelfStylistMove(@Header("Request-type") String requestType,
                                                                              @Header("Content-type") String contentType,
                                                                              @Header("Amuinq") String amuinq,
                                                                              @Body ReserveOfflineMoveModelParams params);

    /**
     * The interceptor reads its token when the request runs. This call therefore sends the
     * credentials of the most recent createService, even through a proxy created earlier.
     */
    @POST("getCreditStylist")
    Call<WalletModelResponseRoot> getCredit(@Header("Request-type") String requestType,
                                            @Header("Content-type") String contentType,
                                            @Header("Amuinq") String amuinq,
                                            @Body WalletModelParams params);

    /**
     * One of three block-list routes, with listBlockUsers and deletedBlockUsers; each has its own
     * params and response classes.
     */
    @POST("insertBlockUsers")
    Call<BlockUserModelResponseRoot> insertBlockUsers(@Header("Request-type") String requestType,
                                                      @Header("Content-type") String contentType,
                                                      @Header("Amuinq") String amuinq,
                                                      @Body BlockUserModelParams params);

    /**
     * Retrofit picks the converter from the declared response type, so changing
     * ListBlockUserModelResponseRoot changes what Gson expects.
     */
    @POST("listBlockUsers")
    Call<ListBlockUserModelResponseRoot> listBlockUsers(@Header("Request-type") String requestType,
                                                      @Header("Content-type") String contentType,
                                                      @Header("Amuinq") String amuinq,
                                                      @Body ListBlockUserModelParams params);

    /**
     * The proxy keeps no per-call state; each call builds a fresh request.
     */
    @POST("deletedBlockUsers")
    Call<DeletedBlockUsersModelResponseRoot> deletedBlockUsers(@Header("Request-type") String requestType,
                                                               @Header("Content-type") String contentType,
                                                               @Header("Amuinq") String amuinq,
                                                               @Body DeletedBlockUsersModelParams params);

    /**
     * The ticket detail and reply routes below use the SupportDetails package, and new tickets use
     * SupportNewTicket, not these Support models.
     */
    @POST("listTicket")
    Call<SupportModelResponseRoot> listTicket(@Header("Request-type") String requestType,
                                              @Header("Content-type") String contentType,
                                              @Header("Amuinq") String amuinq,
                                              @Body SupportModelParams params);

    /**
     * Returns a raw JsonObject, so callers read fields by name and must handle missing ones. A
     * reply that is a JSON array or a bare value fails conversion.
     */
    @POST("deletePid")
    Call<JsonObject> deletePid(@Header("Request-type") String requestType,
                      @Header("Content-type") String contentType,
                      @Header("Amuinq") String amuinq,
                      @Body ClearPusheIdModelParams params);

    /**
     * Sends only a JSON body, unlike the multipart upload routes. Its models are named
     * DeleteImageProfile though they come from the DeleteImageIcon package.
     */
    @POST("deleteIcon")
    Call<DeleteImageProfileModelResponseRoot> deleteIcon(@Header("Request-type") String requestType,
                                                         @Header("Content-type") String contentType,
                                                         @Header("Amuinq") String amuinq,
                                                         @Body DeleteImageProfileModelParams params);

    @POST("deleteCatalog")
    Call<DeleteCatalogModelResponse> deleteCatalog(@Header("Request-type") String requestType,
                                                   @Header("Content-type") String contentType,
                                                   @Header("Amuinq") String amuinq,
                                                   @Body DeleteCatalogModelParams paras);

    /**
     * Unlike the multipart uploadImages, this route sends a JSON body.
     */
    @POST("deleteImages")
    Call<DeleteImageModelResponse> deleteImages(@Header("Request-type") String requestType,
                                                @Header("Content-type") String contentType,
                                                @Header("Amuinq") String amuinq,
                                                @Body DeleteImageModelParams params);

    @POST("calroTroStylist")
    Call<CalroTroModelResponseRoot> getAboutStylist(@Header("Request-type") String requestType,
                                                          @Header("Content-type") String contentType,
                                                          @Header("Amuinq") String amuinq,
                                                          @Body BodyEmpty params);

    /**
     * BodyEmpty is the body of four routes here: calroTroStylist, termsStylist, helpAccountancy
     * and getAllProvinceAndCity. Changing its fields changes all four requests.
     */
    @POST("termsStylist")
    Call<LawModelResponseRoot> termsStylist(@Header("Request-type") String requestType,
                                            @Header("Content-type") String contentType,
                                            @Header("Amuinq") String amuinq,
                                            @Body BodyEmpty params);

    /**
     * Params and reply classes come from the SupportNewTicket package.
     */
    @POST("sendNewTicket")
    Call<SupportNewTicketModelResponseRoot> sendNewTicket(@Header("Request-type") String requestType,
                                                          @Header("Content-type") String contentType,
                                                          @Header("Amuinq") String amuinq,
                                                          @Body SupportNewTicketModelParams params);

    /**
     * Shares the SupportDetails package with sendOldTicket.
     */
    @POST("viewTicket")
    Call<SupportSeenDetailsModelResponseRoot> viewTicket(@Header("Request-type") String requestType,
                                                         @Header("Content-type") String contentType,
                                                         @Header("Amuinq") String amuinq,
                                                         @Body SupportSeenDetailsModelParams params);

    /**
     * The route name and the model names use different wording; the path string identifies the
     * endpoint.
     */
    @POST("sendOldTicket")
    Call<SupportSendResponseTicketModelResponseRoot> sendOldTicket(@Header("Request-type") String requestType,
                                                                   @Header("Content-type") String contentType,
                                                                   @Header("Amuinq") String amuinq,
                                                                   @Body SupportSendResponseTicketModelParams params);

    /**
     * editNameStylist below is a separate route with Profile models, so the two aren't
     * interchangeable.
     */
    @POST("editNameID")
    Call<EditNameIDModelResponseRoot> editNameID(@Header("Request-type") String requestType,
                                                 @Header("Content-type") String contentType,
                                                 @Header("Amuinq") String amuinq,
                                                 @Body EditNameIDModelParams params);

    /**
     * The Basic Authorization header sent with this request is built by createService from its own
     * username and password, apart from anything in this body.
     */
    @POST("changePassword")
    Call<ProfileChangePasswordModelResponseRoot> changePassword(@Header("Request-type") String requestType,
                                                                @Header("Content-type") String contentType,
                                                                @Header("Amuinq") String amuinq,
                                                                @Body ProfileChangePasswordModelParams params);

    /**
     * The only route using the Profile package models.
     */
    @POST("editNameStylist")
    Call<ProfileEditUserNameModelResponseRoot> editNameStylist(@Header("Request-type") String requestType,
                                                               @Header("Content-type") String contentType,
                                                               @Header("Amuinq") String amuinq,
                                                               @Body ProfileEditUserNameModelParams params);

    /**
     * Models come from the AccountingSystem package. updateAccountancyStylist writes through the
     * AccountancyUpdate models.
     */
    @POST("getAccountancyStylist")
    Call<AccountancySystemModelResponseRoot> getAccountancyStylist(@Header("Request-type") String requestType,
                                                                   @Header("Content-type") String contentType,
                                                                   @Header("Amuinq") String amuinq,
                                                                   @Body AccountancySystemModelParams params);

    /**
     * The reply model lacks the Root suffix.
     */
    @POST("updateAccountancyStylist")
    Call<AccountancyUpdateModelResponse> updateAccountancyStylist(@Header("Request-type") String requestType,
                                                                  @Header("Content-type") String contentType,
                                                                  @Header("Amuinq") String amuinq,
                                                                  @Body AccountancyUpdateModelParams params);

    /**
     * A BodyEmpty route.
     */
    @POST("helpAccountancy")
    Call<HelpAccountancyModelResponseRoot> helpAccountancy(@Header("Request-type") String requestType,
                                                           @Header("Content-type") String contentType,
                                                           @Header("Amuinq") String amuinq,
                                                           @Body BodyEmpty params);

    /**
     * getLastVersion maps to lastVersionOs.
     */
    @POST("lastVersionOs")
    Call<GetLastVersionModelResponseRoot> getLastVersion(@Header("Request-type") String requestType,
                                                         @Header("Content-type") String contentType,
                                                         @Header("Amuinq") String amuinq,
                                                         @Body GetLastVersionModelParams params);

    /**
     * Like deletePid, this route returns an untyped JsonObject; a reply that isn't a JSON object
     * fails conversion.
     */
    @POST("seenMessageStylist")
    Call<JsonObject> seenMessageStylist(@Header("Request-type") String requestType,
                               @Header("Content-type") String contentType,
                               @Header("Amuinq") String amuinq,
                               @Body MessagesModelParams params);

    /**
     * The last BodyEmpty route; callers handle both response and failure paths.
     */
    @POST("getAllProvinceAndCity")
    Call<ProvinceCityModelResponseRoot> getAllProvinceAndCity(@Header("Request-type") String requestType,
                                                              @Header("Content-type") String contentType,
                                                              @Header("Amuinq") String amuinq,
                                                              @Body BodyEmpty params);
}

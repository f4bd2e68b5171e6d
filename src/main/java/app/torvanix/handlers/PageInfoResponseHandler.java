/*
 * Fills the stylist page from the server's page-info reply. For a successful HTTP reply with
 * status "200" it takes the first data entry and stores it on the activity as pageData. It then
 * fills the description, address, names, contact icons, photo pager, move icon, hours, rating,
 * catalogs, map and comments, and marks the shop open or closed from the current time. A non-200
 * status shows the server message in a snackbar. An unsuccessful HTTP reply shows an indefinite
 * snackbar with a retry action, and failed calls go to the presenter's showErrorRetry.
 */
package app.torvanix.handlers;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.google.android.gms.maps.SupportMapFragment;

import app.helpers.AppState;
import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.Adapter.ISAdapterTorvaNixListPhotos;
import ir.aldanix.Stylist.Adapter.RVAdapterComments;
import ir.aldanix.Stylist.Adapter.RVAdapterListCatalogs;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixModelResponseData;
import ir.aldanix.Stylist.Models.TorvaNix.TorvaNixModelResponseRoot;
import ir.aldanix.Stylist.Models.catalog.CatalogModelRoot;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class handles the page info response from backend API
 *
 */
public class PageInfoResponseHandler implements Callback<TorvaNixModelResponseRoot> {

    public final PageCallbacks.PageInfoCallback callback;

    /**
     * base is not kept. callback must be a TorvaNixPresenter, or each handler method throws
     * ClassCastException when it casts it.
     */
    public PageInfoResponseHandler(PageCallbackBase base, PageCallbacks.PageInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse
            (
                    Call<TorvaNixModelResponseRoot> call,
                    Response<TorvaNixModelResponseRoot> response
            )
    {
        // When response.isSuccessful() is false the body is not read, and the retry prompt is shown instead.
        if (response.isSuccessful())
        {
            TorvaNixModelResponseRoot root = response.body();
            TorvaNixPresenter presenter = (TorvaNixPresenter) callback;
            // Status is compared as the string "200"; any other value shows root.getMessage() in a
            // snackbar, and none of the views below are touched.
            if (root.getStatus().equals("200"))
            {
                ((TorvaNixActivity) presenter.activity).setProgressVisible(false);
                // Only the first entry of the data list is used; later entries are ignored, and an
                // empty list throws here.
                TorvaNixModelResponseData data = (TorvaNixModelResponseData) root.getData().get(0);
                TorvaNixActivity activity = (TorvaNixActivity) presenter.activity;
                // pageData is set before the views are filled because the contact checks below
                // read it back from the activity, and DeleteImageResponseHandler later writes the
                // image JSON into it.
                activity.pageData = data;
                activity.torvaNix_txtDescription.setText(data.getDescription());
                // The server text is set first and then overwritten by a fixed placeholder text
                // when it is empty.
                if (data.getDescription().equals(""))
                {
                    activity.torvaNix_txtDescription.setText("\u0648\u0627\u0633\u0647 \u0645\u0634\u062a\u0631\u06cc\u0627 \u0627\u0632 \u06a9\u0627\u0631 \u062e\u0648\u062f\u062a \u062a\u0639\u0631\u06cc\u0641 \u0646\u0645\u06cc\u06a9\u0646\u06cc\u061f!!\n\u062a\u0648 \u0642\u0633\u0645\u062a \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0648\u0641\u0631\u0641\u0631\u06cc \u0628\u0631\u0648 \u0648 \u06cc\u0647 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0627\u0632 \u06a9\u0627\u0631\u062a \u0628\u0631\u0627\u06cc \u0635\u0641\u062d\u0647 \u0627\u062a \u0628\u0646\u0648\u06cc\u0633");
                }
                activity.torvaNix_txtAddress.setText(data.getProvince() + " - " + data.getCity() + " - "
                        + data.getAddress());
                activity.torvaNix_txtNameStylist.setText(data.getNameStylist());
                activity.torvaNix_txtNameBarber.setText(data.getNameBarber());

                boolean hasTelegram;
                // Telegram counts as available when either the id or the channel is non-empty;
                // each non-empty one is appended to activity.telegramLinks, id first, giving one
                // or two new entries.
                if (activity.pageData.getTelegramId().equals("") && activity.pageData.getTelegramChannel().equals(""))
                {
                    hasTelegram = false;
                }
                else
                {
                    if (!activity.pageData.getTelegramId().equals(""))
                    {
                        activity.telegramLinks.add(activity.pageData.getTelegramId());
                    }
                    if (!activity.pageData.getTelegramChannel().equals(""))
                    {
                        activity.telegramLinks.add(activity.pageData.getTelegramChannel());
                    }
                    hasTelegram = true;
                }
                // A missing channel is shown by graying its icon; setColorFilter(null) removes any
                // filter, so an icon grayed earlier is restored.
                if (!hasTelegram)
                {
                    AppUtils.makeGrayscale(activity.torvaNix_imgTelegram);
                }
                else
                {
                    activity.torvaNix_imgTelegram.setColorFilter(null);
                }

                // Non-empty phone slots are appended in order 1, 2, 3; starting from an empty
                // list, only phone1 and phone3 set gives two entries, and no phones at all grays
                // the call icon.
                if (!activity.pageData.getPhone1().equals(""))
                {
                    activity.phoneNumbers.add(activity.pageData.getPhone1());
                }
                if (!activity.pageData.getPhone2().equals(""))
                {
                    activity.phoneNumbers.add(activity.pageData.getPhone2());
                }
                if (!activity.pageData.getPhone3().equals(""))
                {
                    activity.phoneNumbers.add(activity.pageData.getPhone3());
                }
                if (activity.phoneNumbers.size() == 0)
                {
                    AppUtils.makeGrayscale(activity.torvaNix_imgCall);
                }
                else
                {
                    activity.torvaNix_imgCall.setColorFilter(null);
                }

                if (data.getInstagramPage().equals(""))
                {
                    AppUtils.makeGrayscale(activity.torvaNix_imgInstagram);
                }
                else
                {
                    activity.torvaNix_imgInstagram.setColorFilter(null);
                }

                // The pager and its indicator appear only when at least one image exists; a null
                // list is treated like an empty one, and GONE hides both without leaving space.
                if (data.getImagesAndUrls() != null && data.getImagesAndUrls().size() > 0)
                {
                    ISAdapterTorvaNixListPhotos photos = activity.photosAdapter =
                            new ISAdapterTorvaNixListPhotos(data.getImagesAndUrls(), activity);
                    activity.torvaNix_viewPager.setAdapter(photos);
                    activity.torvaNix_viewPager.setVisibility(View.VISIBLE);
                    activity.torvaNix_indicator.setVisibility(View.VISIBLE);
                }
                else
                {
                    activity.torvaNix_viewPager.setVisibility(View.GONE);
                    activity.torvaNix_indicator.setVisibility(View.GONE);
                }

                // Only a move value of exactly "0" grays the move icon; any other value, empty
                // included, shows it in color.
                if (data.getMove().equals("0"))
                {
                    AppUtils.makeGrayscale(activity.torvaNix_imgShowMoveBarber);
                }
                else
                {
                    activity.torvaNix_imgShowMoveBarber.setColorFilter(null);
                }

                // The hour and minute strings must be plain integers; otherwise parseInt throws
                // NumberFormatException and the remaining views are left unfilled.
                int openHour = Integer.parseInt(data.getOpenHour());
                int openMinute = Integer.parseInt(data.getOpenMinute());
                int closeHour = Integer.parseInt(data.getCloseHour());
                int closeMinute = Integer.parseInt(data.getCloseMinute());
                activity.torvaNix_txtTimeOpen.setText(AppUtils.padTwoDigits(openHour) + ":" + AppUtils.padTwoDigits(openMinute));
                activity.torvaNix_txtTimeClose.setText(AppUtils.padTwoDigits(closeHour) + ":" + AppUtils.padTwoDigits(closeMinute));
                // Rate is parsed as a float for the rating bar, so it must be numeric, and the
                // rate title is rendered as HTML.
                activity.torvaNix_ratingBar.setRating(Float.parseFloat(data.getRate()));
                activity.torvaNix_txtRateTitle.setText(Html.fromHtml(data.getTitleRate()));

                // An empty catalog list only swaps the title for a fixed text; the adapter below
                // is still built and set, so the list shows empty.
                if (data.getCatalogsAndUrls().size() == 0)
                {
                    activity.torvaNix_titleListCatalogs.setText("\u0644\u06cc\u0633\u062a \u06a9\u0627\u062a\u0627\u0644\u0648\u06af \u0647\u0627 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a");
                }
                RVAdapterListCatalogs catalogs = new RVAdapterListCatalogs(data.getCatalogsAndUrls(), true, activity);
                // The add, edit and delete screens change the list held in AppState by its ids, so it
                // takes the server's list as the page shows it.
                AppState.profile.setCatalogsAndUrlsList(new CatalogModelRoot(data.getCatalogsAndUrls()));
                // After the catalog list is set, the map fragment is looked up by id and asked for
                // its map asynchronously with the activity as callback. The layout must therefore
                // contain that fragment, and the activity must implement OnMapReadyCallback.
                activity.torvaNix_recyclerViewCatalogs.setAdapter(catalogs);
                ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.torvaNix_map)).getMapAsync(activity);

                // The comments row is made visible only when there is at least one comment;
                // otherwise its visibility is left as it was.
                if (data.getCommentsModel().comments != null && data.getCommentsModel().comments.size() > 0)
                {
                    activity.torvaNix_rootViewComments.setVisibility(View.VISIBLE);
                    // Horizontal with reverseLayout set to true, so items are laid out from the
                    // end: in a left-to-right layout the first comment sits at the right.
                    activity.torvaNix_recyclerViewComments.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
                    RecyclerView.Adapter comments = new RVAdapterComments(data.getCommentsModel().comments, true);
                    activity.torvaNix_recyclerViewComments.setAdapter(comments);
                    comments.notifyDataSetChanged();
                }
                activity.torvaNix_scrollView.scrollTo(0, 0);

                // The same first entry is read again to get the opening times for the
                // open-or-closed check.
                TorvaNixModelResponseData firstData = (TorvaNixModelResponseData) root.getData().get(0);
                int startHour = Integer.parseInt(firstData.getOpenHour());
                int startMinute = Integer.parseInt(firstData.getOpenMinute());
                int endHour = Integer.parseInt(firstData.getCloseHour());
                int endMinute = Integer.parseInt(firstData.getCloseMinute());

                // Open now if the current time lies between the opening and the closing time
                Date now = Calendar.getInstance().getTime();
                // With opening 9:30 and closing 17:15, 12:00 is open by the first clause, 9:40 by
                // the second (40 > 30) and 17:10 by the third (10 < 15). 9:30 and 17:15 themselves
                // count as closed. The result is stored in presenter.loading.
                presenter.loading = now.getHours() > startHour && now.getHours() < endHour
                        || now.getHours() == startHour && now.getMinutes() > startMinute
                        || now.getHours() == endHour && now.getMinutes() < endMinute;

                Date current = Calendar.getInstance().getTime();
                // The same test runs again on a fresh time to pick the icon: open shows
                // ic_open_shop, otherwise ic_close_shop, and the icon is made visible in both
                // cases.
                if (current.getHours() > startHour && current.getHours() < endHour
                        || current.getHours() == startHour && current.getMinutes() > startMinute
                        || current.getHours() == endHour && current.getMinutes() < endMinute)
                {
                    TorvaNixActivity view = (TorvaNixActivity) presenter.activity;
                    view.torvaNix_imgOpenBarber.setVisibility(View.VISIBLE);
                    view.torvaNix_imgOpenBarber.setImageDrawable(view.ic_open_shop);
                }
                else
                {
                    TorvaNixActivity view = (TorvaNixActivity) presenter.activity;
                    view.torvaNix_imgOpenBarber.setVisibility(View.VISIBLE);
                    view.torvaNix_imgOpenBarber.setImageDrawable(view.ic_close_shop);
                }
            }
            else
            {
                ((TorvaNixActivity) presenter.activity).showSnackbar(root.getMessage());
            }
        }
        else
        {
            // An unsuccessful HTTP reply leaves the page as it was and shows an indefinite
            // snackbar. It has a fixed message, the activity's try-again label, and a
            // RetryCallback built on the activity as its action.
            TorvaNixActivity act = (TorvaNixActivity)((TorvaNixPresenter) callback).activity;
            act.showIndefiniteSnackbarWithAction("\u06cc\u0647 \u0627\u0634\u06a9\u0627\u0644\u06cc \u067e\u06cc\u0634 \u0627\u0648\u0645\u062f \u06cc\u0628\u0627\u0631 \u062f\u06cc\u06af\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646", act.tryAgainString, new TorvaNixActivity.RetryCallback(act));
        }
    }

    @Override
    public void onFailure
            (
                    Call<TorvaNixModelResponseRoot> call,
                    Throwable throwable
            )
    {

        // Timeouts, unreachable routes and unknown hosts get the network message; this handler
        // reports through showErrorRetry.
        if (throwable instanceof SocketTimeoutException ||
                throwable instanceof NoRouteToHostException ||
                throwable instanceof UnknownHostException )
        {
            ((TorvaNixPresenter) callback).
                    showErrorRetry(AppDelegate.context.getString(R.string.errorNetWork));
            return;
        }

        // A failure whose message equals the socket-closed string shows nothing; every other
        // failure gets the connection message.
        if (!(AppDelegate.context.getString(R.string.errorSocketClosed).equals(throwable.getMessage())))
        {
            ((TorvaNixPresenter) callback).showErrorRetry(AppDelegate.context.getString(R.string.errorConnectAldaNix));
        }
    }
}

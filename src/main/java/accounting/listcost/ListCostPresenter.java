/*
 * Filters the cost entries held by ListCostActivity by the date spinners and an optional exact
 * title, sums their amounts, and shows both the list and the total. It also sends accountancy
 * updates to the server, and ListCostNetworkCallback reports the result through showError or the
 * activity. The filter flags live here, but the list, sum and widgets are read and written
 * directly on the activity, with the view cast to ListCostActivity each time.
 */
package accounting.listcost;

import android.support.v7.widget.RecyclerView;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.Accounting.ListCost.ListCostActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterListCost;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelParams;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelResponse;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;

public class ListCostPresenter implements ListCostModel.ListCostPresenterContract {

    public ListCostView view;
    public ListCostModel model;
    /**
     * Last call started by sendUpdate, or null when the device was offline at that moment.
     */
    public Call<AccountancyUpdateModelResponse> request;
    /**
     * Date flags: refreshList applies only the narrowest one set, day before month before year.
     */
    public boolean filterByDay = false;
    public boolean filterByMonth = true;
    public boolean filterByYear = true;
    /**
     * When set, refreshList also keeps only entries whose title equals the activity's text.
     */
    public boolean filterByTitle = false;


    /**
     * Shows the filter widgets that match the default flags (day off, month and year on), then
     * fills the list at once. The activity's spinners, costList and costItems must therefore exist
     * before the presenter is built.
     */
    public ListCostPresenter(ListCostView view) {
        this.view = view;
        model = new ListCostModelImpl();
        ((ListCostActivity) view).hideDayFilter();
        ((ListCostActivity) view).showMonthFilter();
        ((ListCostActivity) view).showYearFilter();
        refreshList();
    }

    /**
     * Rebuilds costItems and the total in lastUpdateTime from costList, then installs a new
     * adapter. With the defaults it takes the month branch, which also matches the year, so the
     * year-only branch runs only once month is off.
     */
    public void refreshList() {
        String date;
        if (filterByDay) {
            date = "day filter";
        } else if (filterByMonth) {
            date = "month filter";
        } else if (filterByYear) {
            date = "year filter";
        } else {
            date = "not filter Date";
        }
        switch (date) {
            case "day filter": {
                final ListCostActivity activity = (ListCostActivity) view;
                activity.lastUpdateTime = 0;
                activity.costItems.clear();
                // The day spinner needs a selection here; getSelectedItem returns null without one
                // and toString then throws.
                String selectDay = activity.listCost_spinnerDay.getSelectedItem().toString();
                // Month is the spinner position plus one as text: position 0 gives "1", so an
                // entry stored as "01" never matches.
                String selectMonth = String.valueOf(activity.listCost_spinnerMonth
                        .getSelectedItemPosition() + 1);
                String selectYear = activity.listCost_spinnerYear.getSelectedItem().toString();
                for (CostModel item : activity.costList) {
                    if (selectYear.equals(item.getY())
                            && selectMonth.equals(item.getM())
                            && selectDay.equals(item.getD())) {
                        // Amounts keep grouping commas: "1,250,000" becomes 1250000, while other
                        // non-numeric text throws NumberFormatException.
                        long price = Long.parseLong(item.getA().replace(",", ""));
                        activity.lastUpdateTime = activity.lastUpdateTime + price;
                        activity.costItems.add(item);
                    }
                }
                break;
            }
            case "month filter": {
                final ListCostActivity activity = (ListCostActivity) view;
                activity.lastUpdateTime = 0;
                activity.costItems.clear();
                String selectMonth = String.valueOf(activity.listCost_spinnerMonth
                        .getSelectedItemPosition() + 1);
                // Year is compared as the spinner's item text against each entry's year text.
                String selectYear = activity.listCost_spinnerYear.getSelectedItem().toString();
                for (CostModel item : activity.costList) {
                    if (selectYear.equals(item.getY())
                            && selectMonth.equals(item.getM())) {
                        long price = Long.parseLong(item.getA().replace(",", ""));
                        activity.lastUpdateTime = activity.lastUpdateTime + price;
                        activity.costItems.add(item);
                    }
                }
                break;
            }
            case "year filter": {
                final ListCostActivity activity = (ListCostActivity) view;
                activity.lastUpdateTime = 0;
                activity.costItems.clear();
                String selectYear = activity.listCost_spinnerYear.getSelectedItem().toString();
                for (CostModel item : activity.costList) {
                    if (selectYear.equals(item.getY())) {
                        long price = Long.parseLong(item.getA().replace(",", ""));
                        activity.lastUpdateTime = activity.lastUpdateTime + price;
                        activity.costItems.add(item);
                    }
                }
                break;
            }
            // No date filter: every entry is copied and counted.
            case "not filter Date": {
                final ListCostActivity activity = (ListCostActivity) view;
                activity.lastUpdateTime = 0;
                activity.costItems.clear();
                for (CostModel item : activity.costList) {
                    long price = Long.parseLong(item.getA().replace(",", ""));
                    activity.lastUpdateTime = activity.lastUpdateTime + price;
                    activity.costItems.add(item);
                }
                break;
            }
        }

        // Works on the date-filtered costItems and recounts the total from zero, so the sum covers
        // only entries passing both filters; the match is exact and case-sensitive.
        if (filterByTitle) {
            final ListCostActivity activity = (ListCostActivity) view;
            activity.lastUpdateTime = 0;
            final ArrayList<CostModel> tempList = new ArrayList<>();
            for (CostModel model : activity.costItems) {
                if (activity.text.equals(model.getT())) {
                    tempList.add(model);
                    long price = Long.parseLong(model.getA().replace(",", ""));
                    activity.lastUpdateTime = activity.lastUpdateTime + price;
                }
            }
            activity.listCost_textFilterTitle.setText(activity.text);
            // Replaces the list object instead of clearing it, so any holder of the previous list
            // keeps the date-filtered entries.
            activity.costItems = tempList;
        } else {
            ((ListCostActivity) view).listCost_textFilterTitle.setText("بدون فیلتر عنوان");
        }

        final ListCostActivity activity = (ListCostActivity) view;
        // Locale.US fixes the grouping sign to a comma on any device, so 1250000 is shown as
        // "1,250,000".
        DecimalFormat formatter = (DecimalFormat)
                NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("#,###,###,###,###,###,###");
        String formattedString = formatter.format(activity.lastUpdateTime);
        activity.listCost_textSumCostInFilter.setText(formattedString);


        // Built after the title step so the adapter wraps the current costItems object, which that
        // step may have replaced.
        RecyclerView.Adapter adapter = new RVAdapterListCost(activity.costItems, activity);
        activity.listCost_recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Shows the message in an indefinite snackbar whose retry action resends the activity's
     * updateParams through ListCostRetryAction.
     */
    public void showError(String message) {
        ListCostActivity activity = (ListCostActivity) view;
        String retry = "تلاش مجدد";

        activity.showIndefiniteSnackbarWithAction(message, retry,
                new ListCostRetryAction(activity));
    }

    /**
     * Posts params asynchronously using credentials from SessionStore; when offline it shows an
     * error and starts no call.
     */
    public void sendUpdate(AccountancyUpdateModelParams params) {
        ListCostModelImpl model = (ListCostModelImpl) this.model;
        Call<AccountancyUpdateModelResponse> request;
        if (!AppUtils.isNetworkConnected()) {
            showError(AppDelegate.context.getString(R.string.errorTurnOffNetWork));
            request = null;
        } else {
            HashMap<String, String> session = SessionStore.credentials();
            ApiService networkAdapter = ApiClient.createService(ApiService.class,
                    session.get("user"), session.get("pass"));
            request = networkAdapter.updateAccountancyStylist("login",
                    "application/json", session.get("secret_key"), params);
            // enqueue returns at once, and the outcome arrives later in ListCostNetworkCallback.
            request.enqueue(new ListCostNetworkCallback(model, this));
        }

        // Overwrites any earlier call, storing null when nothing was sent.
        this.request = request;

    }
}

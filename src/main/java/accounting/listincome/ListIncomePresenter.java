/*
 * Filters the income entries held by ListIncomeActivity by the date spinners and an optional exact
 * title, sums their amounts into totalIncome, and shows both the list and the total. It also sends
 * accountancy updates to the server, and ListIncomeNetworkCallback reports the result through
 * showError or the activity. The filter flags live here, but the list, sum and widgets are read
 * and written directly on the activity, with the view cast to ListIncomeActivity each time.
 */
package accounting.listincome;

import android.support.v7.widget.RecyclerView;

import app.helpers.AppUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import b.b.i.a.SessionStore;

import ir.aldanix.Stylist.Activities.Accounting.ListIncome.ListIncomeActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterListIncome;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelParams;
import ir.aldanix.Stylist.Models.AccountancyUpdate.AccountancyUpdateModelResponse;
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;
import ir.aldanix.Stylist.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;

public class ListIncomePresenter implements ListIncomeModel.ListIncomePresenterContract {

    public ListIncomeView view;
    public ListIncomeModel model;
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
     * When set, refreshList also keeps only entries whose title equals the activity's filterText.
     */
    public boolean filterByTitle = false;

    /**
     * Shows the filter widgets that match the default flags (day off, month and year on), then
     * fills the list at once. The activity's spinners, incomeList and filteredIncomes must
     * therefore exist before the presenter is built.
     */
    public ListIncomePresenter(ListIncomeView view) {
        this.view = view;
        model = new ListIncomeModelImpl();
        ((ListIncomeActivity) view).hideDayFilter();
        ((ListIncomeActivity) view).showMonthFilter();
        ((ListIncomeActivity) view).showYearFilter();

        refreshList();
    }


    /**
     * Rebuilds filteredIncomes and totalIncome from incomeList, then installs a new adapter. With
     * the defaults it takes the month branch, which also matches the year, so the year-only branch
     * runs only once month is off.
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

        // Cases have no braces and share one scope, which is why each declares differently named
        // locals such as activity1 and selectYear1.
        switch (date) {
            case "day filter":
                final ListIncomeActivity activity = (ListIncomeActivity) view;
                activity.totalIncome = 0;
                activity.filteredIncomes.clear();

                // The day spinner needs a selection here; getSelectedItem returns null without one
                // and toString then throws.
                String selectDay = activity.listIncome_spinnerDay.getSelectedItem().toString();
                // Month is the spinner position plus one as text: position 0 gives "1", so an
                // entry stored as "01" never matches.
                String selectMonth = String.valueOf(activity.listIncome_spinnerMonth
                        .getSelectedItemPosition() + 1);
                String selectYear = activity.listIncome_spinnerYear.getSelectedItem().toString();

                for (IncomeModel item : activity.incomeList) {
                    if (selectYear.equals(item.getY())
                            && selectMonth.equals(item.getM())
                            && selectDay.equals(item.getD())) {
                        // Amounts keep grouping commas: "1,250,000" becomes 1250000, while other
                        // non-numeric text throws NumberFormatException.
                        long price = Long.parseLong(item.getA().replace(",", ""));
                        activity.totalIncome = activity.totalIncome + price;
                        activity.filteredIncomes.add(item);
                    }
                }
                break;
            case "month filter":
                final ListIncomeActivity activity1 = (ListIncomeActivity) view;
                activity1.totalIncome = 0;
                activity1.filteredIncomes.clear();

                String selectMonth1 = String.valueOf(activity1.listIncome_spinnerMonth
                        .getSelectedItemPosition() + 1);
                // Year is compared as the spinner's item text against each entry's year text.
                String selectYear1 = activity1.listIncome_spinnerYear.getSelectedItem().toString();

                for (IncomeModel item : activity1.incomeList) {
                    if (selectYear1.equals(item.getY())
                            && selectMonth1.equals(item.getM())) {
                        long price = Long.parseLong(item.getA().replace(",", ""));
                        activity1.totalIncome = activity1.totalIncome + price;
                        activity1.filteredIncomes.add(item);
                    }
                }

                break;
            case "year filter":
                final ListIncomeActivity activity2 = (ListIncomeActivity) view;
                activity2.totalIncome = 0;
                activity2.filteredIncomes.clear();

                String selectYear2 = activity2.listIncome_spinnerYear.getSelectedItem().toString();

                for (IncomeModel item : activity2.incomeList) {
                    if (selectYear2.equals(item.getY())) {
                        long price = Long.parseLong(item.getA().replace(",", ""));
                        activity2.totalIncome = activity2.totalIncome + price;
                        activity2.filteredIncomes.add(item);
                    }
                }

                break;
            // No date filter: every entry is copied and counted.
            case "not filter Date":
                final ListIncomeActivity activity3 = (ListIncomeActivity) view;
                activity3.totalIncome = 0;
                activity3.filteredIncomes.clear();
                for (IncomeModel item : activity3.incomeList) {
                    long price = Long.parseLong(item.getA().replace(",", ""));
                    activity3.totalIncome = activity3.totalIncome + price;
                    activity3.filteredIncomes.add(item);
                }
                break;
        }

        // Works on the date-filtered filteredIncomes and recounts the total from zero, so the sum
        // covers only entries passing both filters; the match is exact and case-sensitive.
        if (filterByTitle) {
            final ListIncomeActivity activity4 = (ListIncomeActivity) view;
            activity4.totalIncome = 0;
            final ArrayList<IncomeModel> tempList = new ArrayList<>();
            for (IncomeModel model : activity4.filteredIncomes) {
                if (activity4.filterText.equals(model.getT())) {
                    tempList.add(model);
                    long price = Long.parseLong(model.getA().replace(",", ""));
                    activity4.totalIncome = activity4.totalIncome + price;
                }
            }
            activity4.listIncome_textFilterTitle.setText(activity4.filterText);
            // Replaces the list object instead of clearing it, so any holder of the previous list
            // keeps the date-filtered entries.
            activity4.filteredIncomes = tempList;
        } else {
            ((ListIncomeActivity) view).listIncome_textFilterTitle.setText("بدون فیلتر عنوان");
        }

        final ListIncomeActivity activity5 = (ListIncomeActivity) view;

        // Locale.US fixes the grouping sign to a comma on any device, so 1250000 is shown as
        // "1,250,000".
        DecimalFormat formatter = (DecimalFormat)
                NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("#,###,###,###,###,###,###");
        String formattedString = formatter.format(activity5.totalIncome);
        activity5.listIncome_textSumIncomeInFilter.setText(formattedString);


        // Built after the title step so the adapter wraps the current filteredIncomes object,
        // which that step may have replaced.
        RecyclerView.Adapter adapter = new RVAdapterListIncome(activity5.filteredIncomes, activity5);
        activity5.listIncome_recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Shows the message in an indefinite snackbar whose retry action resends the activity's
     * updateParams through ListIncomeRetryAction.
     */
    public void showError(String message) {
        ListIncomeActivity activity = (ListIncomeActivity) view;
        String retry = "تلاش مجدد";

        activity.showIndefiniteSnackbarWithAction(message, retry,
                new ListIncomeRetryAction(activity));
    }

    /**
     * Posts params asynchronously using credentials from SessionStore; when offline it shows an
     * error and starts no call.
     */
    public void sendUpdate(AccountancyUpdateModelParams params) {
        ListIncomeModelImpl model = (ListIncomeModelImpl) this.model;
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
            // enqueue returns at once, and the outcome arrives later in ListIncomeNetworkCallback.
            request.enqueue(new ListIncomeNetworkCallback(model, this));
        }
        // Overwrites any earlier call, storing null when nothing was sent.
        this.request = request;
    }
}

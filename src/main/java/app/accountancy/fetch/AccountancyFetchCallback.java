/*
 * Handles the reply to the accountancy request. It decodes the JSON record held in the first
 * result item and stores it on the screen and in the shared holder. It then sums this month's
 * incomes and costs and writes the two totals, their difference, and the month and day titles to
 * the screen. The presenter passed in is also the route to the screen and to the error snackbar.
 * Network failures show a retry snackbar; a failure whose message equals the socket-closed string
 * shows nothing.
 */
package app.accountancy.fetch;

import app.reservation.AccountancyHolder;
import app.reservation.PersianDate;

import com.google.gson.Gson;

import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.AccountingSystem.Accountancy;
import ir.aldanix.Stylist.Models.AccountingSystem.AccountancySystemModelResponseData;
import ir.aldanix.Stylist.Models.AccountingSystem.AccountancySystemModelResponseRoot;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;
import ir.aldanix.Stylist.R;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountancyFetchCallback implements Callback<AccountancySystemModelResponseRoot> {

    /**
     * Must be an AccountancyFetchPresenter whose view is an AccountancySystemActivity, because
     * both replies cast it to those types.
     */
    public final AccountancyFetchContract.AccountancyFetchPresenterContract callback;

    public AccountancyFetchCallback(AccountancyFetchModel model, AccountancyFetchContract.AccountancyFetchPresenterContract callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<AccountancySystemModelResponseRoot> call, Response<AccountancySystemModelResponseRoot> response) {
        AccountancySystemModelResponseRoot root = response.body();
        AccountancyFetchPresenter presenter = (AccountancyFetchPresenter) callback;
        AccountancySystemActivity activity = (AccountancySystemActivity) presenter.view;
        // An empty body or an empty result list only hides the progress indicator and leaves the
        // earlier figures on screen.
        if (root == null || root.getResult().isEmpty()) {
            activity.setProgressVisible(false);
            return;
        }
        // The accountancy arrives as a JSON string inside the first result item and is decoded
        // with Gson as a second step.
        String accountancyJson = ((AccountancySystemModelResponseData) root.getResult().get(0)).getAccountancy();
        activity.accountancy = new Gson().fromJson(accountancyJson, Accountancy.class);
        // Also stored on the shared holder instance, so code outside this screen reads the same
        // object.
        AccountancyHolder.instance.accountancy = activity.accountancy;
        PersianDate date = new PersianDate();
        long income = 0L;
        long cost = 0L;
        // Only the entries of the current month are summed
        if (activity.accountancy != null) {
            for (IncomeModel incomeModel : activity.accountancy.getIncomeList()) {
                if (date.year.equals(incomeModel.getY()) && date.month.equals(incomeModel.getM())) {
                    // Amounts arrive as grouped strings; removing the commas lets "1,250,000"
                    // parse as 1250000.
                    income += Long.parseLong(incomeModel.getA().replace(",", ""));
                }
            }
            for (CostModel costModel : activity.accountancy.getCostList()) {
                if (date.year.equals(costModel.getY()) && date.month.equals(costModel.getM())) {
                    cost += Long.parseLong(costModel.getA().replace(",", ""));
                }
            }
        }
        // Profit can be negative. For example, income 500000 and cost 750000 give -250000, which
        // the formatter prints as -250,000.
        long profit = income - cost;
        // Locale.US fixes the digits and the comma grouping whatever the device language is.
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("#,###,###,###,###,###,###");
        String incomeText = formatter.format(income);
        String costText = formatter.format(cost);
        String profitText = formatter.format(profit);
        activity.accountancySystem_textViewIncome.setText(incomeText);
        activity.accountancySystem_textViewCost.setText(costText);
        activity.accountancySystem_textViewProfit.setText(profitText);
        // The title is the calendar's month text, a fixed label and the year.
        activity.accountancySystem_textTitleMonth.setText(date.calendar.e() + " \u0645\u0627\u0647 " + date.getYear());
        activity.accountancySystem_textTitleToday.setText(date.toShortString());
        ((AccountancySystemActivity) presenter.view).setProgressVisible(false);
    }

    @Override
    public void onFailure(Call<AccountancySystemModelResponseRoot> call, Throwable t) {
        // Timeouts, unreachable routes and unknown hosts get the network message. Any other
        // failure gets the generic connection message, unless its message equals the socket-closed
        // string, in which case nothing is shown.
        if (t instanceof SocketTimeoutException || t instanceof NoRouteToHostException || t instanceof UnknownHostException)
            ((AccountancyFetchPresenter)callback).showError(AppDelegate.context.getString(R.string.errorNetWork));
        else if (!AppDelegate.context.getString(R.string.errorSocketClosed).equals(t.getMessage()))
            ((AccountancyFetchPresenter)callback).showError(AppDelegate.context.getString(R.string.errorConnectAldaNix));
    }
}

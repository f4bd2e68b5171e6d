package ir.aldanix.Stylist.accounting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.os.Looper;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import app.helpers.AppState;
import app.reservation.PersianDate;
import ir.aldanix.Stylist.Activities.Accounting.Accountancy.AccountancySystemActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.AppTestSupport;
import ir.aldanix.Stylist.Models.AccountingSystem.Accountancy;
import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.waitFor;

/** A stylist's accountancy record on the stub server, and the way to the accountancy screens. */
final class Books {

    static final String PASSWORD = "secret12";
    static final String FUTURE = "تاریخ پرداخت وجه انتخاب شده مربوط به آینده میباشد. تاریخ انتخابی باید امروز یا گذشته باشد.";
    static final String OFFLINE = "اینترنت دستگاه خاموش است. اینترنت را روشن کنید و دوباره تلاش کنید";
    static final PersianDate TODAY = new PersianDate();
    static final String YEAR = TODAY.year;
    static final String MONTH = TODAY.month;
    static final String LAST_YEAR = String.valueOf(TODAY.getYear() - 1);
    /** Spinner position of a 30-day month that is not this month. */
    static final int AUTUMN_MONTH = TODAY.getMonth() == 7 ? 7 : 6;
    /** Year spinner positions of this year and of the next. */
    static final int THIS_YEAR = Arrays.asList(AppState.years).indexOf(YEAR), NEXT_YEAR = THIS_YEAR + 1;

    final ApiServer server;
    final ApiServer.Account account;

    Books() throws Exception {
        server = AppTestSupport.server();
        account = server.addAccount("09121234567", PASSWORD, "Sara", "1");
    }

    String stylistId() {
        return ApiServer.text(account.profile, "stylist_id");
    }

    static CostModel cost(String id, String title, String y, String m, String d, String amount) {
        return new CostModel(id, title, y, m, d, amount, "", "");
    }

    static IncomeModel income(String id, String title, String y, String m, String d, String amount) {
        return new IncomeModel(id, title, y, m, d, amount, "خدمات", "", "", "", "");
    }

    static IncomeModel sale(String id, String title, String y, String m, String d, String net, String buy, String sold) {
        return new IncomeModel(id, title, y, m, d, net, "فروش", buy, sold, "", "");
    }

    /** Saves a record on the server, as an earlier session would have. */
    Books store(IncomeModel[] incomes, CostModel... costs) {
        Accountancy record = new Accountancy(new ArrayList<>(Arrays.asList(incomes)), new ArrayList<>(Arrays.asList(costs)));
        server.accounting.setRecord(stylistId(), new Gson().toJson(record));
        return this;
    }

    static IncomeModel[] incomes(IncomeModel... incomes) {
        return incomes;
    }

    /** The record the server keeps now. */
    Accountancy stored() {
        return new Gson().fromJson(server.accounting.record(stylistId()), Accountancy.class);
    }

    /** The program's start, then the home screen's accountancy button, until the summary shows. */
    AccountancySystemActivity openAccountancy() {
        AccountancySystemActivity accountancy = openAccountancy(() -> { });
        waitFor(() -> accountancy.accountancySystem_textViewIncome.getText().length() > 0);
        return accountancy;
    }

    /** From the accountancy screen, the screen that one of its views opens. */
    <T extends Activity> T openFromAccountancy(int viewId, Class<T> screen) {
        return open(openAccountancy(), viewId, screen);
    }

    /** The same with something done at home first, not waiting for the summary. */
    AccountancySystemActivity openAccountancy(Runnable atHome) {
        SCREENS.clear();
        MainActivity main = AppTestSupport.startLoggedIn(account, PASSWORD);
        atHome.run();
        return open(main, R.id.main_gotoAccountancy, AccountancySystemActivity.class);
    }

    private static final Map<Activity, ActivityController<? extends Activity>> SCREENS = new HashMap<>();

    /** Taps the view and follows the screen it opens. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> next) {
        tap(from.findViewById(viewId));
        return follow(from, next);
    }

    /** Starts the screen that the given one started last, which goes to the background. */
    static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !next.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + next.getSimpleName() + " to start, got " + intent);
        ActivityController<? extends Activity> previous = SCREENS.get(from);
        if (previous != null && !from.isFinishing()) previous.pause().stop();
        ActivityController<T> controller = Robolectric.buildActivity(next, intent);
        SCREENS.put(controller.get(), controller);
        return controller.setup().get();
    }

    /** The screen on top finished: the one below comes back to the front. */
    static void comeBackTo(Activity screen) {
        SCREENS.get(screen).restart().resume();
        settle();
    }

    static void tap(View view) {
        settle();
        view.performClick();
        settle();
    }

    /** Lets posted work and layout passes run. */
    static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Each row's text in the view with this id (rows bound as the list binds them). */
    static List<String> column(RecyclerView list, int textId) {
        return rows(list, row -> ((TextView) row.findViewById(textId)).getText().toString());
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RecyclerView list, java.util.function.Function<View, T> read) {
        settle();
        RecyclerView.Adapter adapter = list.getAdapter();
        List<T> values = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            values.add(read.apply(holder.itemView));
        }
        return values;
    }

    /** The dialog on top, if one is showing. */
    static Dialog dialog() {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static List<String> dialogTexts() {
        return AppTestSupport.visibleTexts(dialog().getWindow().getDecorView());
    }

    /** Types into the dialog's text field. */
    static void typeInDialog(String text) {
        ((EditText) find(dialog().getWindow().getDecorView(), EditText.class)).setText(text);
    }

    static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the shown text in the dialog on top. */
    static void tapInDialog(String text) {
        tapIn(dialog().getWindow().getDecorView(), text);
    }

    static boolean shows(Activity screen, String text) {
        settle();
        return AppTestSupport.findText(screen.getWindow().getDecorView(), text) != null;
    }

    /** Taps the shown text (a button, a snackbar's action) on the screen. */
    static void tapText(Activity screen, String text) {
        settle();
        tapIn(screen.getWindow().getDecorView(), text);
    }

    private static void tapIn(View root, String text) {
        TextView view = AppTestSupport.findText(root, text);
        if (view == null) throw new AssertionError(text + " not in " + AppTestSupport.visibleTexts(root));
        tap(view);
    }

    private static NetworkInfo connected;

    /** Switches the device's network off or back on. */
    static void network(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on && connected == null) connected = manager.getActiveNetworkInfo();
        Shadows.shadowOf(manager).setActiveNetworkInfo(on ? connected : null);
    }

    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        settle();
    }
}

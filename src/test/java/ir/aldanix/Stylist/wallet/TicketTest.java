/*
 * Drives the support-ticket screens under Robolectric against the in-process stub server. Each
 * test adds and logs in a fresh stylist, seeds tickets for that stylist's id, opens the list
 * screen from the main activity, and checks what is rendered and what the server stored. Screens
 * are chained with WalletTestSupport.open, follow and back, which move the activity lifecycles the
 * way Android would, while waitFor polls until asynchronous loads reach the views. One test points
 * the API URL property at an unreachable address; the @After step sets it back to the stub server
 * after every test.
 */
package ir.aldanix.Stylist.wallet;

import android.app.Dialog;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import apiserver.ApiServer;
import apiserver.WalletTicketEndpoints;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.Activities.Ticket.Support.SupportMoFeriFeriActivity;
import ir.aldanix.Stylist.Activities.Ticket.SupportDetails.SupportDetailsActivity;
import ir.aldanix.Stylist.Activities.Ticket.SupportNewTicket.SupportAddNewTicketActivity;
import ir.aldanix.Stylist.AppTestSupport;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.findText;
import static ir.aldanix.Stylist.AppTestSupport.visibleTexts;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static ir.aldanix.Stylist.wallet.WalletTestSupport.click;
import static ir.aldanix.Stylist.wallet.WalletTestSupport.follow;
import static ir.aldanix.Stylist.wallet.WalletTestSupport.open;
import static ir.aldanix.Stylist.wallet.WalletTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Support tickets: the list, a thread, a reply and a new ticket, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {

    private ApiServer server;
    /**
     * The stub's ticket endpoints: tickets are seeded here before a screen opens, and what the app
     * sent is read back from here afterwards.
     */
    private WalletTicketEndpoints data;
    private MainActivity main;
    /**
     * Tickets are added under this server-assigned id so that they belong to the logged-in
     * stylist's list.
     */
    private String stylistId;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        data = server.walletTickets;
        ApiServer.Account account = server.addAccount("09121234567", "secret12", "نگار", "1");
        main = AppTestSupport.startLoggedIn(account, "secret12");
        stylistId = ApiServer.text(account.profile, "stylist_id");
        // The flag is static, so a value left by an earlier test can carry over; clearing it means
        // the list loads only through this test's own lifecycle calls.
        SupportMoFeriFeriActivity.needsReload = false;
    }

    @After
    public void restoreServer() {
        // Puts the API URL back after a test that pointed it at an unreachable address, so the
        // next test talks to the stub server again.
        System.setProperty("stylist.api.url", server.baseUrl());
    }

    /** The rows' texts once the list shows this many rows. */
    private static List<String> rows(RecyclerView list, int count) {
        // Both the adapter count and the laid-out children must equal count, so visibleTexts reads
        // every row rather than a partial layout; this only works while all count rows fit on
        // screen.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return visibleTexts(list);
    }

    /** The last row's texts once the list has this many rows, scrolled into view. */
    private static List<String> lastRow(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // A row outside the viewport has no view holder, so the last position is scrolled to and
        // waited for before its texts are read.
        list.scrollToPosition(count - 1);
        waitFor(() -> list.findViewHolderForAdapterPosition(count - 1) != null);
        return visibleTexts(list.findViewHolderForAdapterPosition(count - 1).itemView);
    }

    @Test
    public void listShowsNumberSubjectDateAndOpenOrClosed() {
        WalletTicketEndpoints.Ticket payment = data.addTicket(stylistId, "پرداخت", "شارژ نشد", "Pixel", "2019-03-21 10:30:00");
        // The answered ticket, with the true flag, is the one that is later expected to show the
        // closed label.
        data.answer(payment, "بررسی شد", true);
        data.addTicket(stylistId, "رزرو", "رزرو ثبت نمی شود", "Pixel", "2019-04-01 09:05:00");
        SupportMoFeriFeriActivity list = open(main, SupportMoFeriFeriActivity.class).get();
        List<String> texts = rows(list.support_recyclerView, 2);
        assertEquals("[1, رزرو, دو\u200cشنبه، 12 فروردین 1398 ساعت 09:05, باز, "
                + "2, پرداخت, پنج\u200cشنبه، 1 فروردین 1398 ساعت 10:30, بسته]", texts.toString());
        // The label colours are compared with the activity's own colour fields.
        assertEquals(list.colorGreen, findText(list.support_recyclerView, "باز").getCurrentTextColor());
        assertEquals(list.colorGray, findText(list.support_recyclerView, "بسته").getCurrentTextColor());
        assertEquals(View.GONE, list.support_txtEmptyList.getVisibility());
    }

    @Test
    public void unreachableListOffersRetryThenShowsEmptyText() {
        System.setProperty("stylist.api.url", "http://127.0.0.1:1/api/");
        SupportMoFeriFeriActivity list = open(main, SupportMoFeriFeriActivity.class).get();
        waitForText(list, main.getString(R.string.errorConnectAldaNix));
        // The URL is restored before retry is pressed, so the retry reaches the stub server, which
        // has no tickets for this stylist, and the empty text appears.
        System.setProperty("stylist.api.url", server.baseUrl());
        click(waitForText(list, "تلاش مجدد"));
        waitFor(() -> list.support_txtEmptyList.getVisibility() == View.VISIBLE);
    }

    @Test
    public void rowOpensThreadAndReplyReopensTicketAndReloadsThreadAndList() {
        WalletTicketEndpoints.Ticket ticket = data.addTicket(stylistId, "پرداخت", "شارژ نشد", "Pixel", "2019-03-21 10:30:00");
        data.answer(ticket, "بررسی شد", true);
        ActivityController<SupportMoFeriFeriActivity> listScreen = open(main, SupportMoFeriFeriActivity.class);
        RecyclerView rows = listScreen.get().support_recyclerView;
        // Waiting for the single row first ensures child 0 exists before it is clicked.
        rows(rows, 1);
        click(rows.getChildAt(0));
        ActivityController<SupportDetailsActivity> threadScreen = follow(listScreen, SupportDetailsActivity.class);
        SupportDetailsActivity thread = threadScreen.get();
        assertEquals("پرداخت", thread.supportDetails_txtSubject.getText().toString());
        assertTrue(thread.supportDetails_txtStateContent.getText().toString().startsWith("این تیکت بسته شده"));
        // The thread holds two messages; the texts are read in row order, so indexes 0–1 come from
        // the stylist's message and 3–4 from the answer.
        List<String> messages = rows(thread.supportDetails_recyclerView, 2);
        assertEquals("پیام شما", messages.get(0));
        assertEquals("شارژ نشد", messages.get(1));
        assertEquals("پاسخ", messages.get(3));
        assertEquals("بررسی شد", messages.get(4));
        // Opening the thread is expected to mark the answer as read on the server.
        assertEquals("1", ApiServer.text(ticket.messages.get(1).getAsJsonObject(), "statusRead"));

        click(thread.supportDetails_imgReply);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View send = findText(dialog.getWindow().getDecorView(), "ارسال");
        // An empty reply is refused: the field gets an error and the dialog stays open.
        click(send);
        EditText reply = WalletTestSupport.find(dialog.getWindow().getDecorView(), EditText.class);
        assertEquals("متن پاسخ را وارد کنید", reply.getError().toString());
        assertTrue(dialog.isShowing());
        reply.setText("هنوز شارژ نشده");
        click(send);
        // The reply becomes the third message, which may lie below the fold, so lastRow is used.
        messages = lastRow(thread.supportDetails_recyclerView, 3);
        assertEquals("پیام شما", messages.get(0));
        assertEquals("هنوز شارژ نشده", messages.get(1));
        assertTrue(thread.supportDetails_txtStateContent.getText().toString().startsWith("این تیکت باز است"));
        // Sending a reply sets the ticket's stored status back to OPEN, and the header text
        // changes to match.
        assertEquals(WalletTicketEndpoints.OPEN, ApiServer.text(ticket.row, "status"));

        click(thread.findViewById(R.id.supportDetails_backToolbar));
        // back asserts that the toolbar click finished the thread screen; the resumed list then
        // reloads and shows the open label.
        WalletTestSupport.back(threadScreen, listScreen);
        waitFor(() -> findText(rows, "باز") != null);
    }

    @Test
    public void newTicketChecksFieldsIsStoredAndListShowsIt() {
        ActivityController<SupportMoFeriFeriActivity> listScreen = open(main, SupportMoFeriFeriActivity.class);
        SupportMoFeriFeriActivity list = listScreen.get();
        waitFor(() -> list.support_txtEmptyList.getVisibility() == View.VISIBLE);
        click(list.findViewById(R.id.support_imgAddNewTicket));
        ActivityController<SupportAddNewTicketActivity> newScreen = follow(listScreen, SupportAddNewTicketActivity.class);
        SupportAddNewTicketActivity form = newScreen.get();
        View send = form.findViewById(R.id.supportAddNewTicket_imgSendTicket);

        // The form checks the subject first and then the message, so each click shows the next
        // missing field's error.
        click(send);
        waitForText(form, "موضوع را صحیح وارد کنید");
        form.supportAddNewTicket_edtSubject.setText("پرداخت");
        click(send);
        waitForText(form, "متن را صحیح وارد کنید");
        form.supportAddNewTicket_edtMessage.setText("شارژ نشد");
        click(send);
        waitForText(form, "تیکت شما ثبت شد. پاسخ آن به زودی داده می شود");
        WalletTicketEndpoints.Ticket stored = data.tickets.get(0);
        assertEquals("پرداخت", ApiServer.text(stored.row, "subject"));
        // The device field is filled from Build.MODEL, not from user input.
        assertEquals(Build.MODEL, ApiServer.text(stored.row, "device"));
        assertEquals("شارژ نشد", ApiServer.text(stored.messages.get(0).getAsJsonObject(), "message"));

        click(waitForText(form, "متوجه شدم"));
        // Dismissing the confirmation must finish the form, otherwise back throws.
        WalletTestSupport.back(newScreen, listScreen);
        // After returning, the list reloads with the new ticket: index 1 holds the subject and
        // index 3 the status.
        List<String> texts = rows(list.support_recyclerView, 1);
        assertEquals("پرداخت", texts.get(1));
        assertEquals("باز", texts.get(3));
        assertEquals(View.GONE, list.support_txtEmptyList.getVisibility());
    }
}

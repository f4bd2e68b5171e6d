// Stand-in for the app's backend API (credit and support tickets) and for its payment gateway, which always answers unpaid.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The API stand-in's endpoints and in-memory data for wallet credit and support tickets, and a
 * stand-in for the payment gateway (a billing service that cannot be reached here): it takes the
 * top-up form at {server}/dargah/selectdargah/ and always answers "not paid" by redirecting to the
 * app's credit_charge/fail address. Nothing here ever charges or reports a payment as done.
 */
public class WalletTicketEndpoints {

    /** Where the gateway sends the payer back when the payment did not go through (the app's own address). */
    public static final String PAYMENT_FAILED_URL = "http://stylist-app.example//credit_charge/fail";
    /** requestOrReply of a message: written by the stylist, or by support. */
    public static final String FROM_STYLIST = "0", FROM_SUPPORT = "1";
    /** A ticket's status: "1" open; support closes it ("0"), a reply by the stylist opens it again. */
    public static final String OPEN = "1", CLOSED = "0";

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One support ticket: its row as listTicket sends it, and its messages as viewTicket sends them. */
    public static class Ticket {
        public final JsonObject row = new JsonObject();
        public final JsonArray messages = new JsonArray();
    }

    private final ApiServer server;
    /** Every stylist's tickets, oldest first. */
    public final List<Ticket> tickets = new ArrayList<>();
    /** The top-up forms the payment gateway received, oldest first (field name to value). */
    public final List<Map<String, String>> payments = Collections.synchronizedList(new ArrayList<>());
    /** How many times getCreditStylist was asked. */
    public volatile int creditRequests;
    private int nextTicketId = 1;
    private int nextMessageId = 1;

    WalletTicketEndpoints(ApiServer server) {
        this.server = server;
        server.endpoint("getCreditStylist", this::getCredit);
        server.endpoint("listTicket", this::listTickets);
        server.endpoint("viewTicket", this::viewTicket);
        server.endpoint("sendOldTicket", this::sendOldTicket);
        server.endpoint("sendNewTicket", this::sendNewTicket);
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
        tickets.clear();
        payments.clear();
        creditRequests = 0;
        nextTicketId = 1;
        nextMessageId = 1;
    }

    /** The payment page's address on this server (the app reads it from the system property stylist.payment.url). */
    public String paymentUrl() {
        return server.baseUrl().replace("/api/", "/dargah/selectdargah/");
    }

    /** A ticket of this stylist with its first message, as sendNewTicket stores one; date as "yyyy-MM-dd HH:mm:ss". */
    public Ticket addTicket(String stylistId, String subject, String message, String device, String dateTime) {
        synchronized (server) {
            return storeTicket(stylistId, subject, message, device, dateTime);
        }
    }

    private Ticket storeTicket(String stylistId, String subject, String message, String device, String dateTime) {
        Ticket ticket = new Ticket();
        ticket.row.addProperty("ticketStylistList_id", String.valueOf(nextTicketId++));
        ticket.row.addProperty("stylist_id", stylistId);
        ticket.row.addProperty("subject", subject);
        ticket.row.addProperty("dateTime", dateTime);
        ticket.row.addProperty("status", OPEN);
        ticket.row.addProperty("device", device);
        tickets.add(ticket);
        addMessage(ticket, FROM_STYLIST, message, dateTime);
        return ticket;
    }

    /** Support answers the ticket; the message stays unread until the stylist views the thread. */
    public void answer(Ticket ticket, String message, boolean close) {
        synchronized (server) {
            addMessage(ticket, FROM_SUPPORT, message, now());
            if (close) ticket.row.addProperty("status", CLOSED);
        }
    }

    /** The ticket with this id, or null. */
    public Ticket ticket(String ticketId) {
        synchronized (server) {
            for (Ticket ticket : tickets)
                if (ApiServer.text(ticket.row, "ticketStylistList_id").equals(ticketId)) return ticket;
            return null;
        }
    }

    private void addMessage(Ticket ticket, String from, String text, String dateTime) {
        JsonObject message = new JsonObject();
        message.addProperty("ticketStylist_id", String.valueOf(nextMessageId++));
        message.addProperty("ticketStylistList_id", ApiServer.text(ticket.row, "ticketStylistList_id"));
        message.addProperty("requestOrReply", from);
        message.addProperty("message", text);
        message.addProperty("dateTime", dateTime);
        message.addProperty("statusRead", "0");
        message.addProperty("dateTimeRead", "");
        ticket.messages.add(message);
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    /** The stylist's credit, as their profile holds it. */
    private JsonObject getCredit(JsonObject body) {
        creditRequests++;
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return ApiServer.reply("404", "آرایشگر پیدا نشد", new JsonArray());
        JsonObject credit = new JsonObject();
        credit.addProperty("credit", ApiServer.text(account.profile, "credit"));
        JsonArray result = new JsonArray();
        result.add(credit);
        return ApiServer.reply("200", "", result);
    }

    /** The stylist's tickets, newest first. */
    private JsonObject listTickets(JsonObject body) {
        String stylistId = ApiServer.text(body, "stylist_id");
        JsonArray result = new JsonArray();
        for (int i = tickets.size() - 1; i >= 0; i--)
            if (ApiServer.text(tickets.get(i).row, "stylist_id").equals(stylistId)) result.add(tickets.get(i).row.deepCopy());
        return ApiServer.reply("200", "", result);
    }

    /** A ticket's messages, oldest first; support's messages count as read from now on. */
    private JsonObject viewTicket(JsonObject body) {
        Ticket ticket = ticket(ApiServer.text(body, "ticketStylistList_id"));
        if (ticket == null) return ApiServer.reply("404", "تیکت پیدا نشد", new JsonArray());
        JsonArray result = new JsonArray();
        for (JsonElement element : ticket.messages) {
            JsonObject message = element.getAsJsonObject();
            if (ApiServer.text(message, "requestOrReply").equals(FROM_SUPPORT) && ApiServer.text(message, "statusRead").equals("0")) {
                message.addProperty("statusRead", "1");
                message.addProperty("dateTimeRead", now());
            }
            result.add(message.deepCopy());
        }
        return ApiServer.reply("200", "", result);
    }

    /** The stylist's reply: added to the thread, and the ticket is open again. */
    private JsonObject sendOldTicket(JsonObject body) {
        Ticket ticket = ticket(ApiServer.text(body, "ticketStylistList_id"));
        if (ticket == null) return ApiServer.reply("404", "تیکت پیدا نشد", null);
        String message = ApiServer.text(body, "message");
        if (message.isEmpty()) return ApiServer.reply("400", "متن پاسخ خالی است", null);
        addMessage(ticket, FROM_STYLIST, message, now());
        ticket.row.addProperty("status", OPEN);
        return ApiServer.reply("200", "پاسخ شما ثبت شد", null);
    }

    /** A new ticket from the stylist, with its first message. */
    private JsonObject sendNewTicket(JsonObject body) {
        String stylistId = ApiServer.text(body, "stylist_id");
        if (server.accountById(stylistId) == null) return ApiServer.reply("404", "آرایشگر پیدا نشد", null);
        String subject = ApiServer.text(body, "subject"), message = ApiServer.text(body, "message");
        if (subject.isEmpty() || message.isEmpty()) return ApiServer.reply("400", "موضوع و متن تیکت را وارد کنید", null);
        storeTicket(stylistId, subject, message, ApiServer.text(body, "device"), now());
        return ApiServer.reply("200", "تیکت شما ثبت شد. پاسخ آن به زودی داده می شود", null);
    }

    /**
     * The payment gateway stand-in: keeps the posted top-up form and sends the payer back to the
     * app's "failed" address, as a gateway does for a payment that was not made.
     */
    void payment(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(read(exchange.getRequestBody()));
        payments.add(form);
        byte[] page = "<html><body>پرداخت انجام نشد</body></html>".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Location", PAYMENT_FAILED_URL);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(302, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}

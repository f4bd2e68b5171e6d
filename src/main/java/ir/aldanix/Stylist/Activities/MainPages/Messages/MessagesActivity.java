/*
 * Shows the stylist's messages in a vertical list, parsed from a JSON string kept on the shared
 * AppState profile, or shows an empty-list view when there are none. When messages exist and the
 * profile's unseen count is not "0", initViews sends a seen request for the stylist and clears
 * that count locally. The pending call is stored on the ApiRequest presenter so that onPause can
 * cancel it.
 */
package ir.aldanix.Stylist.Activities.MainPages.Messages;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.helpers.AppState;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.net.request.ApiRequest;
import app.net.request.NullRequestListener;
import app.net.request.RequestConfig;
import app.net.request.ResponseCallback;

import b.b.i.a.SessionStore;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.aldanix.Stylist.Adapter.RVAdapterMessages;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Models.Messages.Messages;
import ir.aldanix.Stylist.Models.Messages.MessagesModelParams;
import ir.aldanix.Stylist.Models.Messages.MessagesRoot;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;

public class MessagesActivity extends BaseActivity implements RequestConfig {

  @BindView(R.id.messages_RecyclerView)
  public RecyclerView messages_RecyclerView;
  @BindView(R.id.message_txtEmptyList)
  public View message_txtEmptyList;
  /**
   * Created in initViews; its listener feeds the seen request's callback and its call field holds
   * that request for onPause.
   */
  public ApiRequest presenter;

  @Override
  public void initViews() {

    presenter = new ApiRequest(this);

    messages_RecyclerView.setLayoutManager(new LinearLayoutManager(MessagesActivity.this, LinearLayoutManager.VERTICAL, false));
    RVAdapterMessages adapter;

    String json = AppState.profile.getMessage();
    MessagesRoot dataEvent;
    dataEvent = new Gson().fromJson(json, MessagesRoot.class);
    // The local list is read before the null replacement below, so a missing list stays null here
    // and still reaches the empty branch.
    ArrayList<Messages> dataEvents = dataEvent.getMessageData();
    if (dataEvent.getMessageData() == null) {
      dataEvent.setMessageData(new ArrayList<Messages>());
    }

    if (dataEvents == null || dataEvents.size() == 0) {
      message_txtEmptyList.setVisibility(View.VISIBLE);
    } else {
      message_txtEmptyList.setVisibility(View.GONE);
      // Reverses the parsed list in place before it reaches the adapter, e.g. messages stored as
      // [a, b, c] are shown as c, b, a.
      Collections.reverse(dataEvents);
      adapter = new RVAdapterMessages(dataEvents);
      messages_RecyclerView.setAdapter(adapter);

      // The count is compared as a string, so only the exact text "0" skips the request.
      if (!AppState.profile.getNumberMessagesNotSeen().equals("0")) {
        // Tell the server the stylist's messages have been seen
        MessagesModelParams params = new MessagesModelParams(AppState.profile.getStylist_id());
        NullRequestListener model = (NullRequestListener) presenter.listener;
        // The session credentials supply the user and pass for the service client and the
        // secret_key value passed to the call.
        HashMap credentials = SessionStore.credentials();
        Call<JsonObject> call = ApiClient.createService(ApiService.class, (String) credentials.get("user"), (String) credentials.get("pass"))
            .seenMessageStylist("login", "application/json", (String) credentials.get("secret_key"), params);
        call.enqueue(new ResponseCallback(model));
        presenter.call = call;
        // The counter is cleared right after enqueueing, without waiting for the response.
        AppState.profile.setNumberMessagesNotSeen("0");
      }

    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_messages;
  }

  @Override
  public void onPause() {
    super.onPause();
    // The null check covers the case where no call was stored; only a call that has been executed
    // is cancelled.
    if (presenter.call != null && presenter.call.isExecuted()) {
      presenter.call.cancel();
    }
  }
}

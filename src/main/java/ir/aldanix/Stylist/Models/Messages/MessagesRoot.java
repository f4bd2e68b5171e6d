/*
 * Binds the JSON key messageData to a list of Messages. Gson leaves the list null when that key is
 * missing, so callers must check for null before iterating.
 */
package ir.aldanix.Stylist.Models.Messages;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MessagesRoot {

    @SerializedName("messageData")
    private ArrayList<Messages> messageData;

    public MessagesRoot(ArrayList<Messages> messageData) {
        this.messageData = messageData;
    }

    public ArrayList<Messages> getMessageData() {
        return messageData;
    }

    public void setMessageData(ArrayList<Messages> messageData) {
        this.messageData = messageData;
    }

    @Override
    public String toString() {
        return "MessagesRoot{" +
                "messageData=" + messageData +
                '}';
    }
}

/*
 * Top-level accountancy response. Gson maps message and status as Strings and result as a list of
 * AccountancySystemModelResponseData entries. The getters return the stored values unchanged, so
 * any field whose key is absent comes back as null.
 */
package ir.aldanix.Stylist.Models.AccountingSystem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AccountancySystemModelResponseRoot implements Serializable {
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;
    @SerializedName("result")
    private ArrayList<AccountancySystemModelResponseData> result;

    public AccountancySystemModelResponseRoot(String message, String status, ArrayList<AccountancySystemModelResponseData> result) {
        this.message = message;
        this.status = status;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unlike Accountancy's getters, this returns null rather than an empty list when no result was
     * set. Callers must check before iterating.
     */
    public ArrayList<AccountancySystemModelResponseData> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<AccountancySystemModelResponseData> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Formats result through ArrayList's toString, which calls each entry's own toString, so
        // the accountancy strings appear unquoted inside brackets.
        return "AccountancySystemModelResponseRoot{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", result=" + result +
                '}';
    }
}

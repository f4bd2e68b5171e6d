package ir.aldanix.Stylist.Models.CompleteSignUp;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the completed sign-up: only status "200" lets the log-in follow.
 */
public class CompleteSignUpModelResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}

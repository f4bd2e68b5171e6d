/*
 * Holds one string, typeAppAndOs, which Gson writes and reads under the JSON key of the same name.
 * The constructor sets it, a getter and setter expose it, and toString prints it quoted.
 */
package ir.aldanix.Stylist.Models.LastVersion;

import com.google.gson.annotations.SerializedName;

public class GetLastVersionModelParams {

    @SerializedName("typeAppAndOs")
    private String typeAppAndOs;

    public GetLastVersionModelParams(String typeAppAndOs) {
        this.typeAppAndOs = typeAppAndOs;
    }

    public String getTypeAppAndOs() {
        return typeAppAndOs;
    }

    public void setTypeAppAndOs(String typeAppAndOs) {
        this.typeAppAndOs = typeAppAndOs;
    }

    @Override
    public String toString() {
        return "GetLastVersionModelParams{" +
                "typeAppAndOs='" + typeAppAndOs + '\'' +
                '}';
    }
}

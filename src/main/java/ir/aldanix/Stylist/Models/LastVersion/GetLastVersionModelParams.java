package ir.aldanix.Stylist.Models.LastVersion;

import f.f.d.b0.b_2;

/**
 * The only field is one string. toString quotes it, so null prints as typeAppAndOs='null'.
 */
public class GetLastVersionModelParams {

    @b_2("typeAppAndOs")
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

package ir.aldanix.Stylist.Models.ClearPusheId;

import f.f.d.b0.b_2;

/**
 * The constructor takes typeApp before pid. Both are Strings, so reversing them still compiles and
 * goes unnoticed here.
 */
public class ClearPusheIdModelParams {
    @b_2("typeApp")
    private String typeApp;
    @b_2("pid")
    private String pid;

    public ClearPusheIdModelParams(String typeApp, String pid) {
        this.typeApp = typeApp;
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public String getTypeApp() {
        return typeApp;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTypeApp(String typeApp) {
        this.typeApp = typeApp;
    }

    @Override
    public String toString() {
        return "ClearPusheIdModelParams{" +
                "typeApp='" + typeApp + '\'' +
                ", pid='" + pid + '\'' +
                '}';
    }
}

package app.helpers;

/** The screen that the province list reports to (CompleteSignUp3Activity, which ProvinceClickListener casts it to). */
public interface BaseActivity2 {
}

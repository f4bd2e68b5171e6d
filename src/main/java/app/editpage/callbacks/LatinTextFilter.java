package app.editpage.callbacks;

import ir.aldanix.Stylist.BaseActivity;

/**
 * Input filter for the Instagram page name: as AsciiNameFilter, with "." kept too.
 */
public class LatinTextFilter extends AsciiNameFilter {

    public LatinTextFilter(BaseActivity activity) {
        super(activity, ".", "فقط حروف انگلیسی، عدد، نقطه و _ مجاز است");
    }
}

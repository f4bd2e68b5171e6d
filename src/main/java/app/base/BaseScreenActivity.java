/*
 * Abstract parent for screens; it adds nothing to BaseActivity.
 */
package app.base;

import ir.aldanix.Stylist.BaseActivity;

public abstract class BaseScreenActivity extends BaseActivity {
}

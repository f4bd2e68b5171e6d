// Stand-in for smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener (GuideView showcase
// library, not served): told when a guide is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}

// Stand-in for smartdevelop.ir.eram.showcaseviewlib.config.Gravity (GuideView showcase library,
// not served): where the message box sits relative to the target view.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    auto, center
}

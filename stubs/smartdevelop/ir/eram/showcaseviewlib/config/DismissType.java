// Stand-in for smartdevelop.ir.eram.showcaseviewlib.config.DismissType (GuideView showcase library,
// not served): where a touch has to land to dismiss the guide.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    outside, anywhere, targetView
}

package app.helpers.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen (a BaseActivity subclass) that gets the progress overlay. BaseActivity.onCreate
 * reads it at run time: setFullScreenPrgView makes the overlay cover the toolbar too,
 * showProgressBarDark swaps the overlay's colors, and showProgressInStart shows the overlay at once
 * instead of leaving it hidden until setProgressVisible(true).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FullScreen {
    boolean setFullScreenPrgView() default false;

    boolean showProgressBarDark() default false;

    boolean showProgressInStart() default false;
}

// Stand-in for the unserved com.zcx.helper library: the application settings annotation.
package com.zcx.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on the AppApplication subclass. name prefixes the app's folder on external storage, scale
 * multiplies the screen scaling of ScaleScreenHelper. crash and log are kept for the app's own
 * use.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppInit {
    boolean crash();

    boolean log();

    String name();

    float scale();
}

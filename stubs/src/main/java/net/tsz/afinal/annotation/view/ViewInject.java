// Stands in for afinal (net.tsz.afinal), which the Maven registry does not serve.
package net.tsz.afinal.annotation.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A view field filled from the layout by id; click names a method (View) of the holder. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    int id();

    String click() default "";
}

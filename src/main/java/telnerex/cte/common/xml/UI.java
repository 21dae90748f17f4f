package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a field is shown by the component factory.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UI {
    boolean visible() default true;

    boolean enable() default true;

    String group() default "";

    ComponentType compType() default ComponentType.DEFAULT;

    String supports() default "";

    String packageDelivery() default "";

    String packageGroup() default "";

    String osgroup() default "";

    String enabler() default "";

    boolean dirBrowse() default false;

    boolean listener() default false;

    boolean do_Not_Add() default false;

    HideType hide() default HideType.NONE;

    boolean makeTitleBold() default true;
}

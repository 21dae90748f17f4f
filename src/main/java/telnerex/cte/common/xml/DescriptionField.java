package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the method that gives the description of an object.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DescriptionField {
    String functionName();
}

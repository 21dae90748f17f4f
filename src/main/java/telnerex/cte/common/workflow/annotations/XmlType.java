/*
 * Runtime-retained annotation with a single flag, userType, which defaults to true.
 */
package telnerex.cte.common.workflow.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface XmlType {
    boolean userType() default true;
}

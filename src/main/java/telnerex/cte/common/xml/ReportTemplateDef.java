package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Properties of a report template constant.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ReportTemplateDef {
    boolean supportsNetBackup() default false;
}

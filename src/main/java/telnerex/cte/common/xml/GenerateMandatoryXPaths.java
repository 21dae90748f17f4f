package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a message class whose mandatory XPaths are generated.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateMandatoryXPaths {
}

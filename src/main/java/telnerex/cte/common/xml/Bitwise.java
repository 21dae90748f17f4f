package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field whose attribute value is an int bit mask (see EncoderUtil.getBitwiseObject).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Bitwise {
}

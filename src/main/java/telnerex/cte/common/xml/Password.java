package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a byte[] field holding a password; it is encrypted on the wire (see EncryptionUtils).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Password {
}

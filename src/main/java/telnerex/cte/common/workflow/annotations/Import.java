/*
 * Runtime-retained annotation holding a name and a utility class name, readable through
 * reflection.
 */
package telnerex.cte.common.workflow.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Import {
	public String name();
	public String utilClass();
}

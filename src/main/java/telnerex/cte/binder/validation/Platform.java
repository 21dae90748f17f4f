/*
 * Platforms a PathRule can target; UNKNOWN is the annotation default.
 */
package telnerex.cte.binder.validation;

public enum Platform {
	WINDOWS, UNIX, UNKNOWN;
}

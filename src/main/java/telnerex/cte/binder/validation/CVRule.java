/*
 * Names the custom rule a CVRules annotation applies; UNKNOWN is its default.
 */
package telnerex.cte.binder.validation;

public enum CVRule {
	UNKNOWN,
	ENTITYNAME;
}

/*
 * Three UI complexity levels; UserPref defaults to BASIC and parses stored names into these
 * constants.
 */
package telnerex.web.core.model;

public enum UIMode {
	BASIC, INTERMEDIATE, ADVANCED
}

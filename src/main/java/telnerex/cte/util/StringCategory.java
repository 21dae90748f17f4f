package telnerex.cte.util;

/**
 * Defines the string categories that can be set on strings. If a string is to
 * be used for a title or messages etc they must be set with the
 * StringCategories.
 */
public enum StringCategory {
	/** Label for UI components */
	LABEL,

	/** Normal string to be used. */
	TEXT,

	/** String for an action. */
	ACTION,

	/** Title of the dialog */
	TITLE,
	/** SubTitle of the dialog */
	SUB_TITLE,
	/** Title of a page or tab **/
	TABTITLE,

	ADVTITLE,

	/** Icon to be used by the OS */
	ICON,
	
	/** Description string */
	DESCRIPTION,
	
	/** Error string */
	ERROR,
	/** for other messages */
	MESSAGE,
	
	WARNING
}

package telnerex.cte.component.table;

/**
 * Something that offers a context menu: the entries to show, the default one, and the action
 * run when an entry is chosen. MyPopupMenu builds its items from these strings.
 */
public interface IPopup {

	/**
	 * The menu entries. An entry ending in "->" opens a submenu that "<-" closes, an empty entry
	 * is a separator, a leading '*' shows the entry disabled.
	 */
	String[] getPopupStrings();

	/** The entry run by a double click, or null/empty for none. */
	String getDefaultString();

	/** Runs the entry of the given text. */
	void menuAction(String command);
}

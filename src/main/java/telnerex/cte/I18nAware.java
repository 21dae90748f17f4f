package telnerex.cte;

/**
 * Implemented by the string banks and by other items that show a localised text.
 */
public interface I18nAware {

	/** Returns the localised text of this item. */
	String getI18n();

	/**
	 * Drops any cached text so the next getI18n looks it up again, e.g. after a change of locale.
	 * Items that keep no cache have nothing to drop.
	 */
	default void setIsLocalChanged() {
	}
}

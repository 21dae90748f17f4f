package telnerex.i18n;

/**
 * Implemented by beans that give the localised label of one of their fields when the field's
 * package has no MessageBundle entry for it.
 */
public interface I18nClassAware {

	/** Returns the localised label of the named field, or null if it has none. */
	String getI18n(String fieldName);
}

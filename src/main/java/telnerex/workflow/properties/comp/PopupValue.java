package telnerex.workflow.properties.comp;

/**
 * Marks a combo box entry that opens a popup (an editor, a chooser) instead of being a value of
 * the property; property nodes ignore such an entry when it is set as their value. Its text is its
 * toString.
 */
public interface PopupValue
{
}

package telnerex.workflow.properties.comp;

import java.awt.Component;

/**
 * A dialog that edits a property's value in full (a file, a type, a long text): shown with
 * setVisible(true), it gives the new value once OK was clicked.
 */
public interface PropertyPopupEditor {

	public void setVisible(boolean visible);

	public void setLocationRelativeTo(Component component);

	public boolean isOkClicked();

	public Object getValue();
}

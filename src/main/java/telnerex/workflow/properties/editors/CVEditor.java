/*
 * Contract for property editors: load a property or a list, show descriptions, switch editing on
 * or off, report value changes, and save.
 */
package telnerex.workflow.properties.editors;

import telnerex.workflow.properties.comp.CVProperty;

import java.beans.PropertyChangeListener;
import java.util.List;

public interface CVEditor {

	public void showDescription(boolean show);

	public void load(CVProperty p);

	public void load(List p);

	public void addValueChangeListener(PropertyChangeListener property);

	public boolean isEditable();

	public void setEditable(boolean editable);

	public void save();
}

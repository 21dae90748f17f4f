/*
 * A read-only property row that holds a HelpLink as its value and renders it with URLRenderer. Its
 * local value is always empty and setLocalValue ignores input. Column 1 reports HelpLink as the
 * cell class, and other columns use the inherited class.
 */
package telnerex.workflow.properties.comp;

import java.awt.Component;

import javax.swing.table.TableCellRenderer;

@SuppressWarnings({ "serial", "unchecked" })
public class HelpProperty extends CVAbstractProperty implements CVProperty {

	private HelpLink helpLink;

	public HelpProperty(String name, HelpLink helpLink, Component parent) {
		super(name, false, null, parent);
		this.setName(name);
		this.helpLink = helpLink;
		this.setEditable(false);
	}

	@SuppressWarnings("rawtypes")
	public TableCellRenderer getCellRenderer() {
		return new URLRenderer();
	}

	@SuppressWarnings("rawtypes")
	public TableCellRenderer getCellRenderer(CVProperty parent) {
		return getCellRenderer();
	}

	public Object getValue() {
		return helpLink;
	}

	@Override
	public String getLocalValue() {
		return "";
	}

	@Override
	public void setLocalValue(String val) {

	}

	@Override
	public Class<?> getCellClassAt(int column) {
		if (column == 1) {
			return HelpLink.class;
		}

		return super.getCellClassAt(column);
	}

}

/*
 * Renders Boolean cells as one of two prebuilt transparent check boxes and other values with the
 * default label renderer.
 */
package telnerex.table;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class CheckBoxTableRenderer extends DefaultTableCellRenderer
{
	JPanel jpanel = new JPanel();
	JCheckBox selectedCheckBox = new JCheckBox();
	JCheckBox unSelectedCheckBox = new JCheckBox();

	/**
	 * The same two check box instances serve every Boolean cell, so selection and focus never
	 * change how they look.
	 */
	public CheckBoxTableRenderer()
	{
		selectedCheckBox.setSelected(true);
		unSelectedCheckBox.setSelected(false);
		selectedCheckBox.setOpaque(false);
		unSelectedCheckBox.setOpaque(false);
		setIcon(null);
	}

	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus,
			int row, int column)
	{
		if ((value instanceof Boolean))
		{
			if (value == Boolean.TRUE)
				return selectedCheckBox;
			return unSelectedCheckBox;
		}
		return super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);
	}
}

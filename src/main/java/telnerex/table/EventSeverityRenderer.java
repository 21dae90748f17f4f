/*
 * Shows event severity as an icon in table cells and in grouped-row headers, where a
 * DefaultGroupRow whose first condition value is an EventSeverity supplies the level.
 * getTableCellRendererComponent lets the default renderer prepare the label and then swaps its
 * text for an icon. The icon comes from getImageIcon, which maps each severity code to a named
 * icon from ImageManager.
 */
package telnerex.table;

import com.jidesoft.grid.DefaultGroupRow;

import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public final class EventSeverityRenderer extends DefaultTableCellRenderer
{

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)
	{
		Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
				row, column);
		if (component instanceof JLabel)
		{
			JLabel label = (JLabel) component;
			if (value instanceof EventSeverity)
			{
				label.setIcon(getImageIcon((((EventSeverity) value).getSeverity())));
				// The text is cleared so a plain severity cell shows only the icon.
				label.setText("");
			}
			else if (value instanceof DefaultGroupRow)
			{
				DefaultGroupRow row1 = (DefaultGroupRow) value;
				Object conditionValue = row1.getConditionValue(0);

				if (conditionValue instanceof EventSeverity)
				{
					label.setText(EventTableModel.SEVERITY + ": ");
					label.setIcon(getImageIcon(((EventSeverity) conditionValue).getSeverity()));
					// Places the label text to the left of the icon.
					label.setHorizontalTextPosition(SwingConstants.LEFT);
				}
				else
				{
					label.setIcon(null);
				}

			}
		}

		return component;
	}

	public static ImageIcon getImageIcon(int severity)
	{
		ImageIcon icon = null;
		switch (severity)
		{
			case 0:
				icon = ImageManager.getInstance().getIcon("infoIcon");
				break;

			case 9:
				icon = ImageManager.getInstance().getIcon("criticalIcon");

				break;

			case 3:
				icon = ImageManager.getInstance().getIcon("minorIcon");

				break;

			case 6:
				icon = ImageManager.getInstance().getIcon("majorIcon");

				break;
			case -999:
				icon = ImageManager.getInstance().getIcon("suceedJobIcon");
				break;
			// Codes without their own case, including -9999, fall back to the info icon, the same
			// icon used for 0.
			default:
				icon = ImageManager.getInstance().getIcon("infoIcon");
				break;
		}
		return icon;
	}

}

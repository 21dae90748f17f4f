/*
 * Draws each combo-box list entry on one reused opaque label: a ClientEntity shows its client name
 * and any other value its toString. Colors follow the list's selection or normal colors.
 */
package telnerex.features.pushinstall;

import telnerex.msgs.CvEntities.ClientEntity;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class InstallerProxyOrCacheComboBoxRenderer extends JLabel
		implements ListCellRenderer {

	public InstallerProxyOrCacheComboBoxRenderer() {
		setOpaque(true);
		setHorizontalAlignment(LEFT);
		setVerticalAlignment(CENTER);

	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		// A null value keeps the text of the previously rendered row, because the same label
		// serves every row.
		if (value != null) {
			if (value instanceof ClientEntity) {
				setText(((ClientEntity) value).getClientName());
			} else {

				setText(value.toString());
			}
		}

		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}

		return this;

	}

}

/*
 * Shows client entities in a list by their display name and hands every other value to the default
 * renderer unchanged; both paths reuse the default label, so selection and focus colouring stay
 * standard.
 */
package telnerex.schedule.restore.postgresql;

import telnerex.msgs.CvEntities.ClientEntity;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

class ClientRenderer extends DefaultListCellRenderer {
	private static final long serialVersionUID = 1L;

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		if (value instanceof ClientEntity) {
			return (JLabel) super.getListCellRendererComponent(list, ((ClientEntity) value).getDisplayName(), index,
					isSelected, cellHasFocus);
		}
		return (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}

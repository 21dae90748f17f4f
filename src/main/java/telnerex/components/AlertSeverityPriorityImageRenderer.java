package telnerex.components;

import telnerex.table.AlertSeverityJobPriority;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a job's alert level and priority: the icon of the alert severity (as
 * AlertLeveImageRenderer draws it) beside the priority number, with the alert tooltip if any.
 */
public class AlertSeverityPriorityImageRenderer extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column)
    {
        Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (component instanceof JLabel)
        {
            JLabel label = (JLabel) component;
            if (value instanceof AlertSeverityJobPriority)
            {
                AlertSeverityJobPriority asjp = (AlertSeverityJobPriority) value;
                label.setIcon(AlertLeveImageRenderer.getImageIcon(asjp.getAlertServity().getSeverity()));
                label.setText(asjp.getJobPrority().toString());
                label.setToolTipText(asjp.getAlertToolTip());
            }
            else
            {
                // The renderer is reused for every cell, so an earlier icon and tooltip are cleared.
                label.setIcon(null);
                label.setToolTipText(null);
            }
        }
        return component;
    }
}

package telnerex.components;

import telnerex.sys.image.ImageManager;
import telnerex.table.AlertSeverity;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the alert level of a job stream as the icon of its severity instead of its number; an
 * anomalous level shows the icon of the level it is anomalous at, and a normal level no icon.
 */
public class AlertLeveImageRenderer extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column)
    {
        Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (component instanceof JLabel)
        {
            JLabel label = (JLabel) component;
            if (value instanceof AlertSeverity)
            {
                label.setIcon(getImageIcon(((AlertSeverity) value).getSeverity()));
                label.setText("");
            }
            else
            {
                // The renderer is reused for every cell, so an earlier icon is cleared.
                label.setIcon(null);
            }
        }
        return component;
    }

    /**
     * The icon of a level: minor, major and critical (also anomalous), an info icon for a bare
     * anomaly, none for normal.
     */
    public static ImageIcon getImageIcon(int severity)
    {
        int level = severity >= AlertSeverity.ANOMALOUS.getSeverity() ? severity - AlertSeverity.ANOMALOUS.getSeverity() : severity;
        if (level == AlertSeverity.CRITICAL.getSeverity())
            return ImageManager.getInstance().getIcon("criticalIcon");
        if (level == AlertSeverity.MAJOR.getSeverity())
            return ImageManager.getInstance().getIcon("majorIcon");
        if (level == AlertSeverity.MINOR.getSeverity())
            return ImageManager.getInstance().getIcon("minorIcon");
        if (severity == AlertSeverity.ANOMALOUS.getSeverity())
            return ImageManager.getInstance().getIcon("infoIcon");
        return null;
    }
}

package telnerex.cte.component.table.link;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.AbstractCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Renders and edits a link cell as a link: the cell's value (a LinkModel) is handed to the link
 * action, shown underlined (blue, purple once visited) with the given icon; a click does the
 * action, marks the link visited and ends the editing.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class LinkRenderer extends AbstractCellEditor implements TableCellRenderer, TableCellEditor, RolloverRenderer
{
    private static final Color LINK = new Color(0, 0, 204);
    private static final Color VISITED = new Color(102, 0, 153);

    private final LinkAction linkAction;
    private final JButton button = new JButton();

    public LinkRenderer()
    {
        this(null, null, null);
    }

    public LinkRenderer(LinkAction linkAction)
    {
        this(linkAction, null, null);
    }

    /** The target class is the class of the values shown (any when null). */
    public LinkRenderer(LinkAction linkAction, Class targetClass, Icon icon)
    {
        this.linkAction = linkAction;
        button.setIcon(icon);
        button.setBorderPainted(false);
        button.setContentAreaFilled(false);
        button.setFocusPainted(false);
        button.setOpaque(true);
        button.setHorizontalAlignment(SwingConstants.LEADING);
        button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        button.addActionListener(this::clicked);
    }

    private void clicked(ActionEvent e)
    {
        if (linkAction != null) {
            linkAction.actionPerformed(e);
            if (linkAction.getTarget() instanceof LinkModel) {
                ((LinkModel) linkAction.getTarget()).setVisited(true);
            }
        }
        fireEditingStopped();
    }

    private Component show(JTable table, Object value, boolean isSelected)
    {
        if (linkAction != null) {
            linkAction.setTarget(value);
        }
        String text = value instanceof LinkModel ? ((LinkModel) value).getText() : value == null ? "" : value.toString();
        boolean visited = value instanceof LinkModel && ((LinkModel) value).isVisited();
        button.setText("<html><u>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</u></html>");
        button.setForeground(isSelected ? table.getSelectionForeground() : visited ? VISITED : LINK);
        button.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        button.setFont(table.getFont());
        return button;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        return show(table, value, isSelected);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        return show(table, value, true);
    }

    public Object getCellEditorValue()
    {
        return linkAction == null ? null : linkAction.getTarget();
    }

    public boolean isEnabled()
    {
        return linkAction == null || linkAction.isEnabled();
    }

    public void doClick()
    {
        button.doClick();
    }
}

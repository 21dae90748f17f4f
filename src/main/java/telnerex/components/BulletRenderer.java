/*
 * Renders a table cell as a JList. The cell value's text is split on the delimiter, each trimmed
 * piece becomes a list row, and ComplexCellRenderer draws each non-blank row with a bullet icon.
 * The same list instance is reconfigured and returned for every cell, and it raises the row height
 * when the list needs more room.
 */
package telnerex.components;

import telnerex.cte.component.table.renderer.IBulletRenderer;
import telnerex.sys.image.ImageManager;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Table cell renderer that shows a delimited cell value as a bulleted list.
 */

public class BulletRenderer extends JList implements TableCellRenderer,
        IBulletRenderer {
    /**
     * One-pixel empty border used for cells without focus.
     */
    protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    private Color unselectedForeground;
    private Color unselectedBackground;
    private boolean m_bRowHeightChanged = false;
    private boolean m_bSetHeightRevalidation = false;
    private int m_iDefaultRowHeight = -1;
    private String delimiter;

    public BulletRenderer(String delimeterChar) {
        super();
        setCellRenderer(new ComplexCellRenderer());
        delimiter = delimeterChar;
    }

    
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        if (isSelected) {
            super.setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
        } else {
            // Unselected colours fall back to the table's own colours while the override fields
            // are null.
            super.setForeground((unselectedForeground != null) ? unselectedForeground
                    : table.getForeground());
            super.setBackground((unselectedBackground != null) ? unselectedBackground
                    : table.getBackground());
        }

        setFont(table.getFont());

        if (hasFocus) {
            setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            // An editable cell with focus takes the look-and-feel focus colours instead.
            if (table.isCellEditable(row, column)) {
                super.setForeground(UIManager
                        .getColor("Table.focusCellForeground"));
                super.setBackground(UIManager
                        .getColor("Table.focusCellBackground"));
            }
        } else {
            setBorder(noFocusBorder);
        }

        // A fresh model is built on each call; a null value gives an empty list.
        DefaultListModel listModel = new DefaultListModel();
        if (value != null) {
            String tempValue = value.toString();

            // String.split treats the delimiter as a regular expression, so characters such as |
            // or . must be escaped by the caller. Trailing empty pieces are dropped: with the
            // delimiter "," the value "a, b," yields the rows a and b.
            String items[] = tempValue.split(delimiter);
            for (String item : items) {
                listModel.addElement(item.trim());
            }

        }
        setModel(listModel);

        // ---- begin optimization to avoid painting background ----
        Color back = getBackground();
        // The list is made transparent when its background equals that of an opaque table, leaving
        // the table to paint it.
        boolean colorMatch = (back != null) && (back.equals(table.getBackground())) && table.isOpaque();
        setOpaque(!colorMatch);
        // ---- end optimization to aviod painting background ----

        // ---- begin optimization of row height ----
        if (table.getRowHeight(row) < getPreferredSize().getHeight()) {
            table.setRowHeight(row, (int) getPreferredSize().getHeight());
        }
        // ---- end optimization of row height ----

        return this;

    }

    /**
     * Delegates to a DefaultListCellRenderer and adds the bullet icon to the returned label.
     */
    private class ComplexCellRenderer implements ListCellRenderer {
        protected DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();

        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus) {
            Color color = null;
            JLabel renderer = (JLabel) defaultRenderer
                    .getListCellRendererComponent(list, value, index,
                            isSelected, cellHasFocus);
            if (!isSelected) {
                renderer.setForeground(color);
            }
            // Blank rows get no icon; with "a,,b" the middle piece is empty, so it shows as an
            // empty row without a bullet.
            if (value != null && value.toString().trim().length() > 0) {
                renderer.setIcon(ImageManager.getInstance().getIcon("bullet"));
            }
            return renderer;
        }
    }
}

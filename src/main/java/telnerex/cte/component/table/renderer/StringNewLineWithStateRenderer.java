/*
 * Renders a table cell holding a StringNewLineWithState as a JList with one row per text/state
 * pair, and the inner list renderer colors each row by its state. getTableCellRendererComponent
 * applies the table's selection, focus and font styling, rebuilds the list model from the pair
 * list, then adjusts the table row to the list's preferred height. The row is never set below the
 * first row height the renderer saw. Fields keep row-height state between calls, so every cell
 * drawn by one instance shares that state.
 */
package telnerex.cte.component.table.renderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Iterator;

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
 * StringNewLineWithStateRenderer.
 * Class used for the renderer handling strings with state.
 */
public class StringNewLineWithStateRenderer extends JList implements TableCellRenderer {
    protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

    /**
     * When this and the next field are null, the table's own foreground and background are used
     * for unselected cells.
     */
    private Color unselectedForeground;
    private Color unselectedBackground;
    /**
     * Records whether the latest call resized its row.
     */
    private boolean m_bRowHeightChanged = false;
    /**
     * Set after a resize and cleared by the next call that finds the row height already correct;
     * that call then revalidates and repaints the table.
     */
    private boolean m_bSetHeightRevalidation = false;
    /**
     * Stays -1 until the first call stores that row's height as the minimum row height.
     */
    private int m_iDefaultRowHeight = -1;

    public StringNewLineWithStateRenderer() {
        super();
        setCellRenderer(new ComplexCellRenderer());
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column) {

        // Other values return the renderer unchanged, so it still shows whatever the previous cell
        // put in it.
        if (!(value instanceof StringNewLineWithState)) {
            return this;
        }

        StringNewLineWithState snlws = (StringNewLineWithState) value;
        if (isSelected) {
            super.setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
        } else {
            super.setForeground((unselectedForeground != null) ? unselectedForeground
                    : table.getForeground());
            super.setBackground((unselectedBackground != null) ? unselectedBackground
                    : table.getBackground());
        }
        setFont(table.getFont());

        if (hasFocus) {
            setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));

            // The focus colors are applied only to editable cells, while the focus border is used
            // for every focused cell.
            if (table.isCellEditable(row, column)) {
                super.setForeground(UIManager.getColor("Table.focusCellForeground"));
                super.setBackground(UIManager.getColor("Table.focusCellBackground"));
            }
        } else {
            setBorder(noFocusBorder);
        }

        int colWidth = table.getColumnModel().getColumn(column).getWidth();
        setSize(new Dimension(colWidth, table.getRowHeight(row)));

        DefaultListModel dlm = new DefaultListModel();
        if (snlws != null) {
            Iterator itr = snlws.getPairList().iterator();
            StringNewLineWithState.StringStatePair ssp = null;
            while (itr.hasNext()) {
                ssp = (StringNewLineWithState.StringStatePair) itr.next();
                dlm.addElement(ssp);
            }
        }

        setModel(dlm);

        // Captured once, from whichever row is rendered first.
        if (m_iDefaultRowHeight == -1) {
            m_iDefaultRowHeight = table.getRowHeight(row);
        }

        // For example, if the list prefers 51 px and the stored default is 20, the row becomes 51;
        // a preferred height of 17 is raised to 20.
        int iNewRowHeight = (int) getPreferredSize().getHeight();
        if (iNewRowHeight < m_iDefaultRowHeight) {
            iNewRowHeight = m_iDefaultRowHeight;
        }

        // The row is resized only when its height differs, so a row that already fits leaves it
        // untouched.
        if (table.getRowHeight(row) != iNewRowHeight) {
            table.setRowHeight(row, iNewRowHeight);
            m_bRowHeightChanged = true;
            m_bSetHeightRevalidation = true;
        } else {
            m_bRowHeightChanged = false;
        }

        // After a resize, the next call that finds its row already the right height revalidates
        // and repaints the whole table once.
        if (!m_bRowHeightChanged && m_bSetHeightRevalidation) {
            m_bSetHeightRevalidation = false;
            table.revalidate();
            table.repaint();
        }

        Color back = getBackground();
        // The list becomes non-opaque when its background matches an opaque table's background,
        // letting the table paint that area instead.
        boolean colorMatch = (back != null) && (back.equals(table
                .getBackground())) && table.isOpaque();
        setOpaque(!colorMatch);
        return this;
    }

    /**
     * ComplexCellRenderer
     * This class is used to render strings with complex cases.
     */
    private class ComplexCellRenderer implements ListCellRenderer {

        protected DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();

        /**
         * getListCellRendererComponent method
         *
         * @param list
         * the list
         * @param value
         * - to use to get list cells value.
         * @param index
         * cell index
         * @param isSelected
         * - is selected flag
         * @param cellHasFocus
         * - true if list has focus
         * @return Component
         * - to display value
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                      boolean cellHasFocus) {
            JLabel label = null;
            Color myColor = null;

            // The stock list renderer supplies the label with its text and selection colors before
            // the state colors are applied.
            label = (JLabel) defaultRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            if (!isSelected) {
                label.setForeground(myColor);
            }

            if (value instanceof StringNewLineWithState.StringStatePair) {
                StringNewLineWithState.StringStatePair ssp = (StringNewLineWithState.StringStatePair) value;
                // State 0 gives white text on dark green and state 1 white on red, overriding any
                // selection colors; other states keep the colors set above.
                if (ssp.getState() == 0) {
                    label.setBackground(new Color(0, 100, 0));
                    label.setForeground(Color.WHITE);
                } else if (ssp.getState() == 1) {
                    label.setBackground(Color.RED);
                    label.setForeground(Color.WHITE);
                }
            }
            return label;
        }

    }
}

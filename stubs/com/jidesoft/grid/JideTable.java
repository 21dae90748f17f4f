/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A JTable that applies the cell styles of its model (a StyleModel anywhere in its chain of
 * wrapped models) and of its style provider, can give rows heights of their own or fit them to
 * their content, and fits a column to its content on a double click on its header's right edge.
 */
public class JideTable extends JTable
{
    private boolean variousRowHeights;
    private boolean rowAutoResizes;
    private boolean columnAutoResizable;
    private boolean cellRendererManagerEnabled = true;
    private boolean cellEditorManagerEnabled = true;
    private boolean optimized;
    private TableStyleProvider tableStyleProvider;
    private RowHeights rowHeights;

    public JideTable()
    {
        super();
    }

    public JideTable(TableModel model)
    {
        super(model);
    }

    public JideTable(TableModel model, TableColumnModel columnModel)
    {
        super(model, columnModel);
    }

    /** The columns of the model, each named by the identifier its model gives it (a ColumnIdentifierTableModel in the chain). */
    @Override
    public void createDefaultColumnsFromModel()
    {
        super.createDefaultColumnsFromModel();
        TableModel model = TableModelWrapperUtils.getActualTableModel(getModel(), ColumnIdentifierTableModel.class);
        if (model == null) {
            return;
        }
        for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
            javax.swing.table.TableColumn column = getColumnModel().getColumn(i);
            if (column.getModelIndex() < model.getColumnCount()) {
                Object identifier = ((ColumnIdentifierTableModel) model).getColumnIdentifier(column.getModelIndex());
                if (identifier != null) {
                    column.setIdentifier(identifier);
                }
            }
        }
    }

    public boolean isVariousRowHeights()
    {
        return variousRowHeights;
    }

    /** Off: all rows take the table's row height again. */
    public void setVariousRowHeights(boolean variousRowHeights)
    {
        this.variousRowHeights = variousRowHeights;
        if (!variousRowHeights) {
            setRowHeight(getRowHeight());
        }
    }

    public RowHeights getRowHeights()
    {
        if (rowHeights == null) {
            rowHeights = new RowHeights(this);
        }
        return rowHeights;
    }

    public boolean isRowAutoResizes()
    {
        return rowAutoResizes;
    }

    public void setRowAutoResizes(boolean rowAutoResizes)
    {
        this.rowAutoResizes = rowAutoResizes;
    }

    public boolean isColumnAutoResizable()
    {
        return columnAutoResizable;
    }

    public void setColumnAutoResizable(boolean columnAutoResizable)
    {
        this.columnAutoResizable = columnAutoResizable;
        JTableHeader header = getTableHeader();
        if (header != null && header.getClientProperty(JideTable.class) == null) {
            header.putClientProperty(JideTable.class, Boolean.TRUE);
            header.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e)
                {
                    if (!isColumnAutoResizable() || e.getClickCount() != 2) {
                        return;
                    }
                    JTableHeader h = (JTableHeader) e.getSource();
                    int column = h.columnAtPoint(e.getPoint());
                    if (column >= 0 && Math.abs(h.getHeaderRect(column).x + h.getHeaderRect(column).width - e.getX()) <= 3) {
                        TableUtils.autoResizeColumn(JideTable.this, column);
                    }
                }
            });
        }
    }

    public void setColumnResizable(boolean resizable)
    {
        if (getTableHeader() != null) {
            getTableHeader().setResizingAllowed(resizable);
        }
    }

    public boolean isCellRendererManagerEnabled()
    {
        return cellRendererManagerEnabled;
    }

    public void setCellRendererManagerEnabled(boolean enabled)
    {
        cellRendererManagerEnabled = enabled;
    }

    public boolean isCellEditorManagerEnabled()
    {
        return cellEditorManagerEnabled;
    }

    public void setCellEditorManagerEnabled(boolean enabled)
    {
        cellEditorManagerEnabled = enabled;
    }

    public boolean isOptimized()
    {
        return optimized;
    }

    public void setOptimized(boolean optimized)
    {
        this.optimized = optimized;
    }

    public TableStyleProvider getTableStyleProvider()
    {
        return tableStyleProvider;
    }

    public void setTableStyleProvider(TableStyleProvider provider)
    {
        tableStyleProvider = provider;
        repaint();
    }

    @Override
    public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
    {
        Component c = super.prepareRenderer(renderer, row, column);
        if (!isRowSelected(row)) {
            if (tableStyleProvider != null) {
                applyStyle(c, tableStyleProvider.getCellStyleAt(this, row, column));
            }
            TableModel styleModel = TableModelWrapperUtils.getActualTableModel(getModel(), StyleModel.class);
            if (styleModel != null && ((StyleModel) styleModel).isCellStyleOn()) {
                int styleRow = TableModelWrapperUtils.getRowAt(getModel(), styleModel, row);
                if (styleRow >= 0) {
                    applyStyle(c, ((StyleModel) styleModel).getCellStyleAt(styleRow, convertColumnIndexToModel(column)));
                }
            }
        }
        if (rowAutoResizes && variousRowHeights) {
            int height = c.getPreferredSize().height;
            if (height > getRowHeight(row)) {
                setRowHeight(row, height);
            }
        }
        return c;
    }

    private static void applyStyle(Component c, CellStyle style)
    {
        if (style == null) {
            return;
        }
        if (style.getBackground() != null) {
            c.setBackground(style.getBackground());
        }
        if (style.getForeground() != null) {
            c.setForeground(style.getForeground());
        }
        if (style.getFont() != null) {
            c.setFont(style.getFont());
        }
        if (style.getFontStyle() != -1 && c.getFont() != null) {
            c.setFont(c.getFont().deriveFont(style.getFontStyle()));
        }
        if (c instanceof JLabel) {
            JLabel label = (JLabel) c;
            if (style.getHorizontalAlignment() != -1) {
                label.setHorizontalAlignment(style.getHorizontalAlignment());
            }
            if (style.getVerticalAlignment() != -1) {
                label.setVerticalAlignment(style.getVerticalAlignment());
            }
            if (style.getIcon() != null) {
                label.setIcon(style.getIcon());
            }
        }
        if (c instanceof JComponent && style.getBackground() != null) {
            ((JComponent) c).setOpaque(true);
        }
    }
}

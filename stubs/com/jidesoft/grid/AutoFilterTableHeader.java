/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import com.jidesoft.combobox.ListChooserPanel;
import com.jidesoft.combobox.PopupPanel;
import com.jidesoft.filter.Filter;
import com.jidesoft.filter.WildcardFilter;

/**
 * A table header that, while auto filtering is on, opens on a click on the right edge of a column
 * the drop-down of the column's values: choosing one shows only the rows having it, "(All)" drops
 * the column's filter, "(Custom...)" asks for a pattern ('*' any text, '?' one character). The
 * filters go to the IFilterableTableModel in the table's chain of models (one is put in if there
 * is none). A filtered column shows its filter's name after its title when asked to.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class AutoFilterTableHeader extends JTableHeader
{
    private static final int BUTTON_WIDTH = 14;

    private boolean autoFilterEnabled;
    private boolean showFilterName;
    private boolean useNativeHeaderRenderer;
    private TableCellEditor defaultEditor;
    private int editingColumn = -1;

    public AutoFilterTableHeader(JTable table)
    {
        super(table.getColumnModel());
        setTable(table);
        final TableCellRenderer renderer = getDefaultRenderer();
        setDefaultRenderer(new TableCellRenderer() {
            public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus, int row, int column)
            {
                Component c = renderer.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
                if (c instanceof JLabel && autoFilterEnabled) {
                    String text = ((JLabel) c).getText();
                    IFilterableTableModel model = findFilterableTableModel();
                    int modelColumn = t.convertColumnIndexToModel(column);
                    if (showFilterName && model != null && model.hasFilter(modelColumn)) {
                        Filter[] filters = model.getFilters(modelColumn);
                        text = text + " (" + filters[filters.length - 1].getName() + ")";
                    }
                    ((JLabel) c).setText(useNativeHeaderRenderer ? text : text + " \u25BE");
                }
                return c;
            }
        });
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
                if (isInFilterArea(e)) {
                    showFilterPopup(columnAtPoint(e.getPoint()));
                }
            }
        });
    }

    public boolean isAutoFilterEnabled()
    {
        return autoFilterEnabled;
    }

    public void setAutoFilterEnabled(boolean autoFilterEnabled)
    {
        this.autoFilterEnabled = autoFilterEnabled;
        if (autoFilterEnabled) {
            getFilterableTableModel();
        }
        repaint();
    }

    public void setShowFilterName(boolean showFilterName)
    {
        this.showFilterName = showFilterName;
    }

    public void setUseNativeHeaderRenderer(boolean useNativeHeaderRenderer)
    {
        this.useNativeHeaderRenderer = useNativeHeaderRenderer;
    }

    /** The filterable model of the table's chain; while auto filtering is on, one is put in when there is none. */
    public IFilterableTableModel getFilterableTableModel()
    {
        IFilterableTableModel model = findFilterableTableModel();
        if (model == null && autoFilterEnabled && getTable() != null) {
            TableModel inner = getTable().getModel();
            if (inner instanceof ISortableTableModel) {
                inner = ((ISortableTableModel) inner).getActualModel();
            }
            model = new FilterableTableModel(inner);
            getTable().setModel(model);
        }
        return model;
    }

    private IFilterableTableModel findFilterableTableModel()
    {
        return getTable() == null ? null : (IFilterableTableModel) TableModelWrapperUtils.getActualTableModel(getTable().getModel(), IFilterableTableModel.class);
    }

    protected TableCellEditor createDefaultEditor()
    {
        return autoFilterEnabled ? new AutoFilterTableHeaderEditor() : null;
    }

    /** The header's editor (made on first use), which gives the drop-down boxes of the columns. */
    public TableCellEditor getDefaultEditor()
    {
        if (defaultEditor == null) {
            defaultEditor = createDefaultEditor();
            if (defaultEditor instanceof AutoFilterTableHeaderEditor) {
                ((AutoFilterTableHeaderEditor) defaultEditor).setHeader(this);
            }
        }
        return defaultEditor;
    }

    /** The column whose drop-down box is being set up. */
    public void setEditingColumn(int column)
    {
        editingColumn = column;
    }

    public int getEditingColumn()
    {
        return editingColumn;
    }

    /** True for a left press on the drop-down edge of a column while auto filtering is on. */
    boolean isInFilterArea(MouseEvent e)
    {
        int column = columnAtPoint(e.getPoint());
        if (!autoFilterEnabled || column < 0 || !SwingUtilities.isLeftMouseButton(e)) {
            return false;
        }
        Rectangle r = getHeaderRect(column);
        return e.getX() >= r.x + r.width - BUTTON_WIDTH;
    }

    private void showFilterPopup(int column)
    {
        Rectangle r = getHeaderRect(column);
        showFilterPopup(column, this, r.x, r.y + r.height);
    }

    /** The drop-down of a column's values, shown at (x, y) of the anchor; a choice puts its filter on the column. */
    void showFilterPopup(int column, Component anchor, int x, int y)
    {
        final IFilterableTableModel model = getFilterableTableModel();
        TableCellEditor editor = getDefaultEditor();
        if (model == null || !(editor instanceof AutoFilterTableHeaderEditor)) {
            return;
        }
        final int modelColumn = getTable().convertColumnIndexToModel(column);
        TableModel values = model.getActualModel();
        Comparator<Object> byText = (a, b) -> String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
        Object[] possible;
        if (model instanceof FilterableTableModel) {
            possible = ((FilterableTableModel) model).getPossibleValues(modelColumn, byText);
        }
        else {
            Set<Object> distinct = new LinkedHashSet<Object>();
            for (int row = 0; row < values.getRowCount(); row++) {
                distinct.add(values.getValueAt(row, modelColumn));
            }
            List<Object> list = new ArrayList<Object>(distinct);
            list.sort(byText);
            possible = list.toArray();
        }
        final AutoFilterBox box = (AutoFilterBox) editor.getTableCellEditorComponent(getTable(), null, false, -1, column);
        PopupPanel panel = box.createPopupPanel(values, modelColumn, possible);
        if (!(panel instanceof ListChooserPanel)) {
            return;
        }
        final JList chooser = ((ListChooserPanel) panel).getList();
        final JPopupMenu popup = new JPopupMenu();
        popup.add(panel);
        chooser.getModel().addListDataListener(new ListDataListener() {
            public void contentsChanged(ListDataEvent e)
            {
                if (e.getIndex0() == -1 && e.getIndex1() == -1) {
                    popup.setVisible(false);
                    applyChoice(box, modelColumn, ((javax.swing.ComboBoxModel) chooser.getModel()).getSelectedItem());
                }
            }

            public void intervalAdded(ListDataEvent e)
            {
            }

            public void intervalRemoved(ListDataEvent e)
            {
            }
        });
        popup.show(anchor, x, y);
    }

    private void applyChoice(AutoFilterBox box, int column, Object choice)
    {
        Filter filter = null;
        if (AutoFilterBox.CUSTOM.equals(choice)) {
            String pattern = JOptionPane.showInputDialog(this, getTable().getModel().getColumnName(column));
            if (pattern == null) {
                return;
            }
            filter = new WildcardFilter(pattern);
            filter.setName(pattern);
        }
        else if (!AutoFilterBox.ALL.equals(choice)) {
            filter = new SingleValueFilter(choice);
        }
        box.applyFilter(filter, column, true);
    }

    /** Puts the filter on the (model) column in place of its filters (none for null) and filters again. */
    void applyFilter(Filter filter, int column)
    {
        IFilterableTableModel model = getFilterableTableModel();
        if (model == null) {
            return;
        }
        model.removeAllFilters(column);
        if (filter != null) {
            model.addFilter(column, filter);
        }
        model.setFiltersApplied(true);
        model.refresh();
        if (model instanceof FilterableTableModel) {
            ((FilterableTableModel) model).fireFilterChanged(new FilterableTableModelEvent(model, column));
        }
        repaint();
        if (getParent() instanceof JComponent) {
            ((JComponent) getParent()).revalidate();
        }
    }
}

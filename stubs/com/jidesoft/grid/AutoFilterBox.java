/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.BorderLayout;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.TableModel;

import com.jidesoft.combobox.ListChooserPanel;
import com.jidesoft.combobox.PopupPanel;
import com.jidesoft.filter.Filter;

/**
 * The drop-down of one column of an AutoFilterTableHeader: a list of "(All)", "(Custom...)" when
 * custom filters are allowed, then the column's distinct values. applyFilter puts the filter
 * chosen on the column (null: none). Shown on its own (away from the header), the box is a button
 * with the column's name, and the name of its filter when one is on, that opens the drop-down.
 */
@SuppressWarnings("rawtypes")
public class AutoFilterBox extends JPanel
{
    public static final String ALL = "(All)";
    public static final String CUSTOM = "(Custom...)";

    private AutoFilterTableHeader header;
    private boolean showFilterIcon = true;
    private boolean showFilterName = true;
    private boolean filterIndicatorVisible = true;

    private int column = -1;
    private final JButton chooser = new JButton();

    public AutoFilterBox()
    {
        super(new BorderLayout());
        chooser.setHorizontalAlignment(SwingConstants.LEADING);
        chooser.addActionListener(e -> {
            if (header != null && column >= 0) {
                header.showFilterPopup(column, chooser, 0, chooser.getHeight());
            }
        });
        add(chooser, BorderLayout.CENTER);
    }

    void setHeader(AutoFilterTableHeader header)
    {
        this.header = header;
    }

    /** The (view) column of the header whose values the box filters. */
    void setColumn(int column)
    {
        this.column = column;
        showFilter();
    }

    /** The button's text: the column's name, then the name of the column's filter when one is on and names are shown. */
    private void showFilter()
    {
        if (header == null || header.getTable() == null || column < 0 || column >= header.getTable().getColumnCount()) {
            return;
        }
        String text = String.valueOf(header.getTable().getColumnModel().getColumn(column).getHeaderValue());
        IFilterableTableModel model = header.getFilterableTableModel();
        Filter[] filters = model == null ? null : model.getFilters(header.getTable().convertColumnIndexToModel(column));
        if (showFilterName && filters != null && filters.length > 0 && filters[0] != null && filters[0].getName() != null) {
            text += ": " + filters[0].getName();
        }
        chooser.setText(text);
    }

    public boolean isAllowCustomFilter()
    {
        return false;
    }

    public boolean isShowFilterIcon()
    {
        return showFilterIcon;
    }

    public void setShowFilterIcon(boolean showFilterIcon)
    {
        this.showFilterIcon = showFilterIcon;
        showFilter();
    }

    public boolean isShowFilterName()
    {
        return showFilterName;
    }

    public void setShowFilterName(boolean showFilterName)
    {
        this.showFilterName = showFilterName;
        if (header != null) {
            header.setShowFilterName(showFilterName);
        }
    }

    public boolean isFilterIndicatorVisible()
    {
        return filterIndicatorVisible;
    }

    public void setFilterIndicatorVisible(boolean filterIndicatorVisible)
    {
        this.filterIndicatorVisible = filterIndicatorVisible;
    }

    @SuppressWarnings("unchecked")
    protected PopupPanel createPopupPanel(TableModel model, int column, Object[] filterList)
    {
        DefaultComboBoxModel choices = new DefaultComboBoxModel();
        choices.addElement(ALL);
        if (isAllowCustomFilter()) {
            choices.addElement(CUSTOM);
        }
        for (Object value : filterList) {
            choices.addElement(value);
        }
        choices.setSelectedItem(null);
        ListChooserPanel panel = new ListChooserPanel(choices);
        panel.getList();
        return panel;
    }

    /** Puts the filter on the (model) column in place of its filters, or drops them for null, and filters again. */
    protected void applyFilter(Filter filter, int column, boolean selectedValueOnly)
    {
        if (header != null) {
            header.applyFilter(filter, column);
        }
        showFilter();
    }
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;
import javax.swing.table.TableModel;

import com.jidesoft.combobox.ListChooserPanel;
import com.jidesoft.combobox.PopupPanel;
import com.jidesoft.filter.Filter;

/**
 * The drop-down of one column of an AutoFilterTableHeader: a list of "(All)", "(Custom...)" when
 * custom filters are allowed, then the column's distinct values. applyFilter puts the filter
 * chosen on the column (null: none).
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

    void setHeader(AutoFilterTableHeader header)
    {
        this.header = header;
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
    }
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import com.jidesoft.filter.Filter;

/**
 * Fits columns and rows to their content, and keeps a table's layout (columns by name: order,
 * width, shown or not), its sorting and its model's filters as text, to restore them later.
 */
public class TableUtils
{
    public static int[] autoResizeAllColumns(JTable table)
    {
        return autoResizeAllColumns(table, true);
    }

    /** Fits every column to its content and, with includeHeader, to its header's text. */
    public static int[] autoResizeAllColumns(JTable table, boolean includeHeader)
    {
        int[] widths = new int[table.getColumnCount()];
        for (int i = 0; i < widths.length; i++) {
            widths[i] = autoResizeColumn(table, i, includeHeader);
        }
        return widths;
    }

    public static int autoResizeColumn(JTable table, int column)
    {
        return autoResizeColumn(table, column, true);
    }

    private static int autoResizeColumn(JTable table, int column, boolean includeHeader)
    {
        TableColumn tableColumn = table.getColumnModel().getColumn(column);
        int width = 0;
        if (includeHeader && table.getTableHeader() != null) {
            TableCellRenderer renderer = tableColumn.getHeaderRenderer() != null ? tableColumn.getHeaderRenderer()
                    : table.getTableHeader().getDefaultRenderer();
            width = renderer.getTableCellRendererComponent(table, tableColumn.getHeaderValue(), false, false, -1, column).getPreferredSize().width;
        }
        for (int row = 0; row < table.getRowCount(); row++) {
            Component c = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
            width = Math.max(width, c.getPreferredSize().width);
        }
        width += table.getIntercellSpacing().width + 4;
        tableColumn.setPreferredWidth(width);
        tableColumn.setWidth(width);
        return width;
    }

    /** Gives each row the height its tallest cell needs. */
    public static void autoResizeAllRows(JTable table)
    {
        for (int row = 0; row < table.getRowCount(); row++) {
            int height = 1;
            for (int column = 0; column < table.getColumnCount(); column++) {
                Component c = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
                height = Math.max(height, c.getPreferredSize().height);
            }
            if (table.getRowHeight(row) != height) {
                table.setRowHeight(row, height);
            }
        }
    }

    /** One line per column of the model, shown ones first in their order: name, width, shown. */
    public static String getTablePreferenceByName(JTable table)
    {
        StringBuilder pref = new StringBuilder();
        List<Integer> done = new ArrayList<Integer>();
        for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            done.add(column.getModelIndex());
            pref.append(table.getModel().getColumnName(column.getModelIndex())).append('\t').append(column.getWidth()).append("\ttrue\n");
        }
        for (int i = 0; i < table.getModel().getColumnCount(); i++) {
            if (!done.contains(i)) {
                pref.append(table.getModel().getColumnName(i)).append("\t0\tfalse\n");
            }
        }
        return pref.toString();
    }

    public static void setTablePreferenceByName(JTable table, String pref)
    {
        setTablePreferenceByName(table, pref, true, true);
    }

    /** Restores what getTablePreferenceByName kept: the order and, when asked, widths and shown columns. */
    public static void setTablePreferenceByName(JTable table, String pref, boolean restoreWidths, boolean restoreVisibility)
    {
        if (pref == null || pref.length() == 0) {
            return;
        }
        int position = 0;
        for (String line : pref.split("\n")) {
            String[] parts = line.split("\t");
            if (parts.length < 3) {
                continue;
            }
            int modelIndex = -1;
            for (int i = 0; i < table.getModel().getColumnCount() && modelIndex < 0; i++) {
                if (parts[0].equals(table.getModel().getColumnName(i))) {
                    modelIndex = i;
                }
            }
            if (modelIndex < 0) {
                continue;
            }
            boolean shown = Boolean.parseBoolean(parts[2]);
            if (restoreVisibility && !shown) {
                TableColumnChooser.hideColumn(table, modelIndex);
                continue;
            }
            TableColumnChooser.showColumn(table, modelIndex, position);
            for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
                TableColumn column = table.getColumnModel().getColumn(i);
                if (column.getModelIndex() == modelIndex) {
                    if (i != position && position < table.getColumnModel().getColumnCount()) {
                        table.getColumnModel().moveColumn(i, position);
                    }
                    if (restoreWidths && parts[1].matches("\\d+")) {
                        int width = Integer.parseInt(parts[1]);
                        column.setPreferredWidth(width);
                        column.setWidth(width);
                    }
                    position++;
                    break;
                }
            }
        }
    }

    /** The sorting columns, as "column:A" or "column:D" separated by ';'. */
    public static String getSortableTablePreference(SortableTable table)
    {
        StringBuilder pref = new StringBuilder();
        ISortableTableModel model = table.getSortableTableModel();
        if (model != null) {
            for (ISortableTableModel.SortItem item : model.getSortingColumns()) {
                pref.append(pref.length() == 0 ? "" : ";").append(item.getColumn()).append(item.isAscending() ? ":A" : ":D");
            }
        }
        return pref.toString();
    }

    public static void setSortableTablePreference(SortableTable table, String pref)
    {
        ISortableTableModel model = table.getSortableTableModel();
        if (model == null || pref == null) {
            return;
        }
        List<ISortableTableModel.SortItem> items = new ArrayList<ISortableTableModel.SortItem>();
        for (String item : pref.split(";")) {
            int colon = item.indexOf(':');
            try {
                if (colon > 0) {
                    items.add(new ISortableTableModel.SortItem(Integer.parseInt(item.substring(0, colon).trim()), item.endsWith("A")));
                }
            }
            catch (NumberFormatException e) {
                // an item not written by getSortableTablePreference sorts nothing
            }
        }
        model.setSortingColumns(items);
    }

    /** The filters of each column, as "column=serialized filters" separated by ';' (filters that can't be serialized are left out). */
    @SuppressWarnings("rawtypes")
    public static String getFilterableTableModelPreference(IFilterableTableModel model)
    {
        StringBuilder pref = new StringBuilder();
        for (int column = IFilterableTableModel.ALL_COLUMNS; column < model.getColumnCount(); column++) {
            List<Filter> kept = new ArrayList<Filter>();
            for (Filter filter : model.getFilters(column)) {
                if (serialize(new Filter[] { filter }) != null) {
                    kept.add(filter);
                }
            }
            if (!kept.isEmpty()) {
                pref.append(pref.length() == 0 ? "" : ";").append(column).append('=').append(serialize(kept.toArray(new Filter[kept.size()])));
            }
        }
        return pref.toString();
    }

    /** Replaces the model's filters with those kept by getFilterableTableModelPreference, and filters again. */
    @SuppressWarnings("rawtypes")
    public static void setFilterableTableModelPreference(IFilterableTableModel model, String pref)
    {
        model.clearFilters();
        if (pref != null && pref.length() > 0) {
            for (String item : pref.split(";")) {
                int equals = item.indexOf('=');
                if (equals <= 0) {
                    continue;
                }
                try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(item.substring(equals + 1))))) {
                    for (Filter filter : (Filter[]) in.readObject()) {
                        model.addFilter(Integer.parseInt(item.substring(0, equals)), filter);
                    }
                }
                catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
                    // a column whose filters can't be read keeps none
                }
            }
        }
        model.setFiltersApplied(model.hasFilter());
        model.refresh();
    }

    @SuppressWarnings("rawtypes")
    private static String serialize(Filter[] filters)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(filters);
        }
        catch (IOException e) {
            return null;
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }
}

/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/** Hides and shows the columns of a table by model index; a hidden column keeps its width for when it comes back. */
public class TableColumnChooser
{
    private static final String HIDDEN = "TableColumnChooser.hiddenColumns";

    @SuppressWarnings("unchecked")
    private static Map<Integer, TableColumn> hidden(JTable table)
    {
        Object map = table.getClientProperty(HIDDEN);
        if (!(map instanceof Map)) {
            map = new HashMap<Integer, TableColumn>();
            table.putClientProperty(HIDDEN, map);
        }
        return (Map<Integer, TableColumn>) map;
    }

    private static TableColumn find(TableColumnModel model, int modelIndex)
    {
        for (int i = 0; i < model.getColumnCount(); i++) {
            if (model.getColumn(i).getModelIndex() == modelIndex) {
                return model.getColumn(i);
            }
        }
        return null;
    }

    public static boolean isVisibleColumn(TableColumnModel model, int modelIndex)
    {
        return find(model, modelIndex) != null;
    }

    public static void hideColumn(JTable table, int modelIndex)
    {
        TableColumn column = find(table.getColumnModel(), modelIndex);
        if (column != null) {
            hidden(table).put(modelIndex, column);
            table.getColumnModel().removeColumn(column);
        }
    }

    /** Shows the column at the given view position (at the end when out of range). */
    public static void showColumn(JTable table, int modelIndex, int viewIndex)
    {
        TableColumnModel model = table.getColumnModel();
        if (find(model, modelIndex) != null || modelIndex < 0 || modelIndex >= table.getModel().getColumnCount()) {
            return;
        }
        TableColumn column = hidden(table).remove(modelIndex);
        if (column == null) {
            column = new TableColumn(modelIndex);
            column.setHeaderValue(table.getModel().getColumnName(modelIndex));
        }
        model.addColumn(column);
        int last = model.getColumnCount() - 1;
        if (viewIndex >= 0 && viewIndex < last) {
            model.moveColumn(last, viewIndex);
        }
    }

    /** Shows exactly the given columns, in this order after those already shown. */
    public static void showColumns(JTable table, int[] modelIndices)
    {
        java.util.Set<Integer> wanted = new java.util.HashSet<Integer>();
        for (int index : modelIndices) {
            wanted.add(index);
        }
        for (int i = table.getColumnModel().getColumnCount() - 1; i >= 0; i--) {
            int index = table.getColumnModel().getColumn(i).getModelIndex();
            if (!wanted.contains(index)) {
                hideColumn(table, index);
            }
        }
        for (int index : modelIndices) {
            showColumn(table, index, -1);
        }
    }

    public static void showAllColumns(JTable table)
    {
        for (int i = 0; i < table.getModel().getColumnCount(); i++) {
            showColumn(table, i, i);
        }
    }
}

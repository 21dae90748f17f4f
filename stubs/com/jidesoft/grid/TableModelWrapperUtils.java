/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.table.TableModel;

/** Walks a chain of TableModelWrappers down to the model that holds the data. */
public class TableModelWrapperUtils
{
    /** The row of the innermost model that the given row of the outer model shows, or -1. */
    public static int getActualRowAt(TableModel model, int row)
    {
        while (model instanceof TableModelWrapper && row >= 0) {
            row = ((TableModelWrapper) model).getActualRowAt(row);
            model = ((TableModelWrapper) model).getActualModel();
        }
        return row;
    }

    /** The row of the outer model that shows the given row of the innermost model, or -1. */
    public static int getVisualRowAt(TableModel model, int actualRow)
    {
        if (!(model instanceof TableModelWrapper)) {
            return actualRow;
        }
        TableModelWrapper wrapper = (TableModelWrapper) model;
        int inner = getVisualRowAt(wrapper.getActualModel(), actualRow);
        return inner < 0 ? -1 : wrapper.getVisualRowAt(inner);
    }

    public static TableModel getActualTableModel(TableModel model)
    {
        while (model instanceof TableModelWrapper) {
            model = ((TableModelWrapper) model).getActualModel();
        }
        return model;
    }

    /** The first model of the chain (the given one included) that is of the given class, or null. */
    public static TableModel getActualTableModel(TableModel model, Class<?> type)
    {
        while (model != null) {
            if (type.isInstance(model)) {
                return model;
            }
            model = model instanceof TableModelWrapper ? ((TableModelWrapper) model).getActualModel() : null;
        }
        return null;
    }

    /** The row of the inner model of the chain that the given row of the outer model shows, or -1. */
    public static int getRowAt(TableModel model, TableModel inner, int row)
    {
        while (model != inner && model instanceof TableModelWrapper && row >= 0) {
            row = ((TableModelWrapper) model).getActualRowAt(row);
            model = ((TableModelWrapper) model).getActualModel();
        }
        return model == inner ? row : -1;
    }
}

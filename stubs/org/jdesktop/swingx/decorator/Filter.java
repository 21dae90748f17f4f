/*
 * Stand-in for the row filter of old SwingX releases (0.9), which the SwingX release this program
 * builds with (1.6) no longer has: a small working class with only the members its subclasses
 * call. A filter is assigned a table model and shows some of its rows, in some order, through
 * getValueAt; subclasses say which rows by init, reset, filter, getSize and mapTowardModel.
 */
package org.jdesktop.swingx.decorator;

import javax.swing.table.TableModel;

public abstract class Filter
{
    /** For each model row, its row in this filter's output, or -1 when hidden (kept by subclasses). */
    protected int[] fromPrevious = new int[0];

    private int column;
    private TableModel model;

    protected Filter()
    {
        this(0);
    }

    protected Filter(int column)
    {
        this.column = column;
        init();
    }

    /** Filters the rows of model. */
    public void assign(TableModel model)
    {
        this.model = model;
        refresh();
    }

    /** Runs the filter again over the model's current rows. */
    public void refresh()
    {
        reset();
        filter();
    }

    public int getColumnIndex()
    {
        return column;
    }

    /** How many rows the model has. */
    protected int getInputSize()
    {
        return model == null ? 0 : model.getRowCount();
    }

    /** The value of a model row. */
    public Object getInputValue(int row, int column)
    {
        return model.getValueAt(row, column);
    }

    /** The value of a row of this filter's output. */
    public Object getValueAt(int row, int column)
    {
        return model.getValueAt(mapTowardModel(row), column);
    }

    protected abstract void init();

    protected abstract void reset();

    protected abstract void filter();

    /** How many rows the filter shows. */
    public abstract int getSize();

    /** The model row of a row of the output. */
    protected abstract int mapTowardModel(int row);
}

/*
 * Stand-in for the sorter of old SwingX releases (0.9), which the SwingX release this program
 * builds with (1.6) no longer has: a small working class with only the members its subclass
 * calls. It shows all the rows of the table model it is assigned, sorted by one column.
 */
package org.jdesktop.swingx.decorator;

import java.util.Arrays;
import java.util.Comparator;

public class ShuttleSorter extends Filter
{
    private boolean ascending = true;
    private Integer[] toPrevious;

    public ShuttleSorter()
    {
        this(0, true);
    }

    public ShuttleSorter(int column, boolean ascending)
    {
        super(column);
        this.ascending = ascending;
    }

    protected void init()
    {
        toPrevious = new Integer[0];
    }

    protected void reset()
    {
        int size = getInputSize();
        toPrevious = new Integer[size];
        fromPrevious = new int[size];
        for (int i = 0; i < size; i++)
            toPrevious[i] = i;
    }

    protected void filter()
    {
        final int column = getColumnIndex();
        Arrays.sort(toPrevious, new Comparator<Integer>() {
            public int compare(Integer r1, Integer r2)
            {
                int c = ShuttleSorter.this.compare(r1, r2, column);
                return ascending ? c : -c;
            }
        });
        for (int i = 0; i < toPrevious.length; i++)
            fromPrevious[toPrevious[i]] = i;
    }

    public int getSize()
    {
        return toPrevious.length;
    }

    protected int mapTowardModel(int row)
    {
        return toPrevious[row];
    }

    /** Compares two model rows in this sorter's column. */
    public int compare(int firstRow, int secondRow)
    {
        return compareValues(getInputValue(firstRow, getColumnIndex()), getInputValue(secondRow, getColumnIndex()));
    }

    /** Compares two model rows in a column. */
    public int compare(int firstRow, int secondRow, int columnIndex)
    {
        return compareValues(getInputValue(firstRow, columnIndex), getInputValue(secondRow, columnIndex));
    }

    /** Nulls first, Comparable values by their order, others by their text. */
    @SuppressWarnings("unchecked")
    private static int compareValues(Object o1, Object o2)
    {
        if (o1 == null || o2 == null)
            return o1 == null ? (o2 == null ? 0 : -1) : 1;
        if (o1 instanceof Comparable && o1.getClass().isInstance(o2))
            return ((Comparable<Object>) o1).compareTo(o2);
        return o1.toString().compareTo(o2.toString());
    }
}

package telnerex.snrconfig;

import telnerex.table.TableColumnTitleClassPair;

/**
 * A column's title and the class of its cells, as the table models of the SRM and console views
 * declare their columns; the same pairing as TableColumnTitleClassPair, under the name these
 * callers use.
 */
public class TableColumnPair extends TableColumnTitleClassPair
{
    public TableColumnPair(String title, Class type)
    {
        super(title, type);
    }
}

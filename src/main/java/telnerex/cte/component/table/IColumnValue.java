package telnerex.cte.component.table;

/**
 * Gives the value of one column of a row, for sorting rows by that column.
 */
public interface IColumnValue<E>
{
    Object getColumnValue(E row, int columnIndex);
}

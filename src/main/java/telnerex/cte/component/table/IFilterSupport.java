package telnerex.cte.component.table;

import java.util.List;

/**
 * A table model whose columns can be filtered by value: which columns can, the values a column
 * offers to filter by, and applying one of them.
 */
public interface IFilterSupport
{
    boolean isFilterSupported(int column);

    List getFilterNames(int column);

    void applyFilter(int column, Object value);
}

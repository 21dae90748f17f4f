package telnerex.cte.component.table;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Supplies the rows of a large table page by page: a table asks it to have the rows it is about
 * to show ready (setDataAvailable) and then reads them one by one.
 */
public interface PagedDataLoader<T>
{
    int getRowCount();

    T getRowAt(int row);

    /** The model to tell when rows arrive. */
    void setModel(AbstractTableModel model);

    /** Loads the pages holding rows start to end, inclusive. */
    void setDataAvailable(int start, int end) throws Exception;

    void loadAll();

    /** Moves the view to the row whose value in the named table column is keyValue. */
    void navigate(String tableAlias, Object keyValue);

    /** The page shown, counted from 0. */
    int getPage();

    void setPage(int page);

    int getNumOfPages();

    /** Stops loading rows. */
    void stop();

    /** The values the rows hold in the named column, to filter by. */
    List getFilterNames(String columnName);

    /** Orders the rows by the given column, reading each row's value through value. */
    void sortBy(int column, IColumnValue<T> value, boolean ascending);

    /** A loader of the same rows for saving them all to a file. */
    PagedDataLoader<T> getSavingToFileLoader() throws Exception;
}

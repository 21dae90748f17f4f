package telnerex.cte.component.table;

/**
 * Keeps the user's table settings that outlive a table: the folder a table was last saved to and
 * whether a search shows only the matching rows.
 */
public interface IPathHandler
{
    String getlastSavedPath();

    void setLastSavedPath(String path);

    boolean isEnabled();

    boolean isShowMatchingRowsOnly();

    void setShowMatchingRowsOnly(boolean showMatchingRowsOnly);
}

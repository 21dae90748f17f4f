package telnerex.cte.component.table;

import javax.swing.JComponent;

/**
 * Keeps the layout that the user saved for a table (by the table's kind): saves, applies and
 * deletes it, and tells whether one is saved.
 */
public interface ITableLayoutSaveHandler
{
    boolean isEnabled();

    boolean isTableLayoutSet(JComponent table);

    void saveLayout(JComponent table);

    void applyLayout(NTable table);

    void deleteLayout(JComponent table);

    /** Takes in the layouts deleted elsewhere (by another console). */
    void updateDeletedInfo();
}

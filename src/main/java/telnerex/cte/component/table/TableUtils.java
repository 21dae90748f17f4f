package telnerex.cte.component.table;

import javax.swing.table.TableModel;

/**
 * Helpers shared by the console's tables: the id under which a table keeps its preferences, its
 * rows as delimited text, and the path handler that keeps the user's table settings.
 */
public class TableUtils
{
    private static IPathHandler pathHandler;

    /**
     * The id of the table that shows the given model or node: the hash of its class name, so that
     * all tables of one kind share their saved layout; null for no model.
     */
    public static Integer createTableId(Object source)
    {
        return source == null ? null : Integer.valueOf(source.getClass().getName().hashCode());
    }

    /**
     * The rows from startRow up to endRow (excluded), one line each, their cells separated by the
     * delimiter; a cell holding the delimiter, a quote or a line break is quoted, its quotes doubled.
     */
    public static String convertToString(TableModel model, char delimiter, int startRow, int endRow)
    {
        StringBuilder text = new StringBuilder();
        for (int row = Math.max(startRow, 0); row < Math.min(endRow, model.getRowCount()); row++) {
            for (int column = 0; column < model.getColumnCount(); column++) {
                if (column > 0) {
                    text.append(delimiter);
                }
                Object value = model.getValueAt(row, column);
                String cell = value == null ? "" : value.toString();
                if (cell.indexOf(delimiter) >= 0 || cell.indexOf('"') >= 0 || cell.indexOf('\n') >= 0 || cell.indexOf('\r') >= 0) {
                    cell = '"' + cell.replace("\"", "\"\"") + '"';
                }
                text.append(cell);
            }
            text.append('\n');
        }
        return text.toString();
    }

    /** The handler of the user's table settings, or null when none is set. */
    public static IPathHandler getIPathHadler()
    {
        return pathHandler;
    }

    /** Sets the handler that getIPathHadler gives (the console's user preferences). */
    public static void setIPathHandler(IPathHandler handler)
    {
        pathHandler = handler;
    }
}

/*
 * Declares what a report table panel exposes: its table and model, an optional message and icon,
 * export text, cell lookup by screen point, printing and column sizing. ExcelHelper writes
 * getMessage when the table has no rows.
 */
package telnerex.cte.reports.components;

import java.awt.Point;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Common interface for report table panels.
 *
 */
public interface CNTablePanel {

    public JTable getTable();
    
    public TableModel getModel();
    
    public String getMessage();
    
    public Icon getMessageIcon();
    
    public StringBuffer getExportData();
    
    public int getRowAtPoint(Point p);
    
    public int getColumnAtPoint(Point p);
    
    public void printTable();
    
    public void setPreferredWidthOfColumns();
    
}

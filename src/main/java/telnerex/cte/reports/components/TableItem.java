package telnerex.cte.reports.components;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

/**
 * The TableItem is an entity representing a table in a report.
 * This is not a subclass of ReportElement and should not be used
 * other than to represent a table.
 *
 *
 */
public class TableItem {
    private CNTablePanel tablePanel = null;
    private JTable table = null;
    private boolean pageCheckRequired = true;
    /**
     * Untyped list of column indices; null means no columns are hidden.
     */
    private List hiddenHeaderList = null;  //List of indices of columns in the report that should not be shown
    private boolean isTreeTable=false;
    private boolean showBorders=false;
    private boolean boldHeaders=false;
    private boolean rightAlignNumeric = false;
    /**
     * Null until set; it is only meaningful together with rightAlignNumeric.
     */
    private ArrayList<Integer> numericColumns = null;

    /**
     * @return the showBorders
     */
    public boolean isShowBorders() {
        return showBorders;
    }

    /**
     * @param showBorders the showBorders to set
     */
    public void setShowBorders(boolean showBorders) {
        this.showBorders = showBorders;
    }

    /**
     * @return the boldHeaders
     */
    public boolean isBoldHeaders() {
        return boldHeaders;
    }

    /**
     * @param boldHeaders the boldHeaders to set
     */
    public void setBoldHeaders(boolean boldHeaders) {
        this.boldHeaders = boldHeaders;
    }



    /**
     * Constructor for TableItem: tablePanel is an instance of CNTablePanel
     * @param tablePanel
     */
    public TableItem(CNTablePanel tablePanel, int alignment) {
	this.tablePanel = tablePanel;
	table = tablePanel.getTable();
    }

    /**
     * Constructor for TableItem: table is an instance of JTable
     * @param table
     */
    public TableItem(JTable table){
	// No panel is kept, so getTablePanel returns null for items built this way.
	this.table = table;
    }

    /**
     * The method setHiddenHeaderList is used to specify the columns that should
     * not be shown in the report.
     * @param hiddenHeaderList - A list of indices of the columns that should not be
     * shown
     */
    public void setHiddenHeaderList(List hiddenHeaderList){
	this.hiddenHeaderList = hiddenHeaderList;
    }

    /**
     * The method getHiddenHeaderList is used to get the list of hidden columns
     * @return List - Returns a list of indices of the columns that should not be
     * shown
     */
    public List getHiddenHeaderList(){
	return hiddenHeaderList;
    }



    /**
     * Sets the isTreeTable.
     * @param isTreeTable The isTreeTable to set
     */
    public void setTreeTable(boolean isTreeTable) {
        this.isTreeTable = isTreeTable;
    }
    /**
     * Returns the isTreeTable.
     * @return boolean
     */
    public boolean isTreeTable() {
        return isTreeTable;
    }
    /**
     * Sets the pageCheckRequired.
     * @param setPageCheckRequired The pageCheckRequired to set
     */
    public void setPageCheckRequired(boolean setPageCheckRequired) {
        this.pageCheckRequired = setPageCheckRequired;
    }
    /**
     * Returns the pageCheckRequired.
     * @return boolean
     */
    public boolean isPageCheckRequired() {
        return pageCheckRequired;
    }

    /**
     * The method getTablePanel is used to get the CNTablePanel of the
     * TableItem object
     * @return Returns the tablePanel.
     */
    public CNTablePanel getTablePanel() {
	return tablePanel;
    }

    /**
     * The method getTable is used to get the JTable of the TableItem object
     * @return Returns the table.
     */
    public JTable getTable() {
	return table;
    }

    public boolean isRightAlignNumeric() {

	return rightAlignNumeric;
    }

    public void setRightAlignNumeric(boolean rightAlignNumeric) {

	this.rightAlignNumeric = rightAlignNumeric;
    }

    public ArrayList<Integer> getNumericColumns() {

	return numericColumns;
    }

    public void setNumericColumns(ArrayList<Integer> numericColumns) {

	this.numericColumns = numericColumns;
    }
}

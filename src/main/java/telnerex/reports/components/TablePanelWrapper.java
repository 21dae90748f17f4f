package telnerex.reports.components;

import telnerex.cte.component.table.NTable;

import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Used to track the tables and table titles.
 */
public class TablePanelWrapper {

    /** Contains the table panel instance. */
    private JPanel tablePanel = null;
    
    /** Contains the tables title. */
    private String title = null;
    
    /** Contains the tables data. */
    private ArrayList<String> dataItems = null;
    
    /**
     * Instantiates a new table panel wrapper.
     *
     * @param tablePanel the table panel
     * @param title the title
     */
    public TablePanelWrapper(JPanel tablePanel, String title) {
        this.tablePanel = tablePanel;
        this.title = title;
    }
    
    /**
     * Instantiates a new table panel wrapper.
     *
     * @param title the title
     */
    public TablePanelWrapper(String title) {
        this.title = title;
    }
    
    /**
     * Sets the table.
     *
     * @param tablePanel the new table
     */
    public void setTable(NTable tablePanel) {
        // The cast through Object compiles for any NTable, but fails with ClassCastException at
        // run time unless the table is a JPanel.
        this.tablePanel = (JPanel) (Object) tablePanel;
    }

    /**
     * Sets the title.
     *
     * @param title the new title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets the table panel.
     *
     * @param tablePanel the new table panel
     */
    public void setTablePanel(JPanel tablePanel) {
        this.tablePanel = tablePanel;
    }
    
    /**
     * Gets the table panel.
     *
     * @return the table panel
     */
    public JPanel getTablePanel() {
        return tablePanel;
    }
    
    /**
     * Gets the table title.
     *
     * @return the table title
     */
    public String getTableTitle() {
        return title;
    }
    
    /**
     * Adds the data item.
     *
     * @param item the item
     */
    public void addDataItem(String item) {
        if(dataItems == null) {
            dataItems = new ArrayList<String>();
        }
        dataItems.add(item);
    }
    
    /**
     * Gets the data items.
     *
     * @return the data items
     */
    public ArrayList<String> getDataItems() {
        // Returns null until the first item is added; the live list is returned, so caller changes
        // show up here.
        return dataItems;
    }
}

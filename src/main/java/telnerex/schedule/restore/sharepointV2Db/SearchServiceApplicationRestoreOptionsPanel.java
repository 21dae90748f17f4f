/*
 * Shows a SharePoint search service application restore as a three-column table (name, server,
 * directory location) built from the selected SharePoint DB object-type elements, then turns the
 * table rows into restore paths or SharePoint metadata records. The row list is built once at
 * construction and handed by reference to the table model, so cell edits write straight into the
 * row objects that the path builders read later. Each builder first stops any cell edit still in
 * progress, so a value the user is still typing reaches its row before it is read. Clients that
 * `ClientsUtil` reports as 5.0 get a different path format from `getPaths`.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.sharepointV2.SharePointDBObjectTypeElement;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.SharepointDBRestoreType;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SearchServiceApplicationRestoreOptionsPanel extends
        SPV2AbstractRestoreOptionsPanel
{
    /**
     * Source elements as given to the constructor; `createTableElementList` casts each one to
     * `SharePointDBObjectTypeElement`, so any other type fails with a ClassCastException at
     * construction.
     */
    private ArrayList   elementList;
    /**
     * One `TableMappedDataElement` per source element, in the same order; the model uses this same
     * list as its data, so table edits land here.
     */
    private ArrayList   tableElementList;
    /**
     * Checked on every `getPaths` call to choose between the 5.0 format and the normal path
     * format.
     */
    private int         clientId;
    private CVTask      task;
    private RstTableModel rstTableModel;
    private NTable      rstTb;
    private JButton restoreDefaultsBt;

    public SearchServiceApplicationRestoreOptionsPanel(CVTask task,
            ArrayList elementList, int clientId) {
        super(new BorderLayout());
        this.task = task;
        this.elementList = elementList;
        this.clientId = clientId;
        initPanel();
    }

    /**
     * Order matters: the row list must exist before the model captures it, and the table must
     * exist before its columns can be sized.
     */
    private void initPanel() {
        createTableElementList();
        this.rstTableModel = new RstTableModel();
        this.rstTb = new NTable(this.rstTableModel);
        this.rstTb.setPreferredSize(new Dimension(400, 160));
        this.rstTb.setMinimumSize(new Dimension(400, 160));
        // With auto-resize off, each column keeps the fixed width from `setTableColumnSizes`; 3
        // columns × 135 px gives 405 px, slightly wider than the 400 px preferred size.
        this.rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        setTableColumnSizes();
        this.restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, this.rstTableModel));

        JPanel tablePanel = new JPanel(new GridBagLayout());

        // The table takes a full row of the grid and stretches both ways to fill the panel.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(12, 15, 2, 20);
        gridBagConstraints.fill = GridBagConstraints.BOTH;

        tablePanel.add(this.rstTb, gridBagConstraints);

        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets(2, 10, 12, 20);

        add(tablePanel, BorderLayout.CENTER);
    }
    
    private IContext getContext(){
        return task.getContext();
    }

    private void setTableColumnSizes() {
        TableColumnModel cm = this.rstTb.getTable().getColumnModel();
        int columnCount = cm.getColumnCount();
        for (int i = 0; i < columnCount; i++)
            cm.getColumn(i).setPreferredWidth(135);
    }

    /**
     * Fills only serviceName, databaseServer and location, which are the fields the three columns
     * show; virtualServer, desc and dbName are left for `restoreTableElementList` to set.
     */
    private void createTableElementList() {
        Iterator iterator = this.elementList.iterator();
        this.tableElementList = new ArrayList();
        while (iterator.hasNext()) {
            SharePointDBObjectTypeElement spe = (SharePointDBObjectTypeElement) iterator
                    .next();
            SharePointRestoreTaskUtil.TableDataElement tableElement = new TableMappedDataElement();
            tableElement.element = spe;
            tableElement.serviceName = spe.getServiceName();
            tableElement.databaseServer = spe.getDbServer();
            tableElement.location = spe.getDbFileLocation();
            this.tableElementList.add(tableElement);
        }

    }

    /**
     * Resets virtualServer, desc, databaseServer and dbName from each row's source element;
     * serviceName and location are not touched, so an edited location survives, while an edited
     * server (column 1) is overwritten.
     */
    @Override
    public void restoreTableElementList() {
        for (SharePointRestoreTaskUtil.TableDataElement tableDataRow : (ArrayList<SharePointRestoreTaskUtil.TableDataElement>) this.tableElementList) {
            tableDataRow.virtualServer = tableDataRow.element.getVirtualServer();
            tableDataRow.desc = tableDataRow.element.getDesc();
            tableDataRow.databaseServer = tableDataRow.element.getDbServer();
            tableDataRow.dbName = tableDataRow.element.getDbName();
        }
    }

    /**
     * For non-5.0 clients each path is just the element's `toString()`; the edited server and
     * location values are not part of these strings.
     */
    @Override
    public ArrayList getPaths() {
    	if(ClientsUtil.getInstance(this.getContext()).is50Client(this.clientId)){
    		return getPathsFor50Client();
    	}
        // Commits a pending edit through `setValue`; without this, the last cell the user typed
        // into would be missing from the rows.
        TableCellEditor tce = this.rstTb.getTable().getCellEditor();
        if (tce != null) {
            tce.stopCellEditing();
        }
        Iterator iterator = this.tableElementList.iterator();
        ArrayList pathList = new ArrayList();
        while (iterator.hasNext()) {
            SharePointRestoreTaskUtil.TableDataElement row = (SharePointRestoreTaskUtil.TableDataElement) iterator.next();
            StringBuffer tmpBuffer = new StringBuffer();
            pathList.add(row.element.toString());
        }
        return pathList;
    }
    
    /**
     * Appends one `SharePointMetaData` per row to the list held in the task's restore options; the
     * list is not cleared first, so each call adds a full set of records. The returned list holds
     * only the element strings.
     */
    @Override
    public List getPathListForEditing(){
    	TableCellEditor tce = this.rstTb.getTable().getCellEditor();
    	List spV2MetadataList = this.task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
    	if (tce != null) {
            tce.stopCellEditing();
        }
        char[] tab = new char[1];
        tab[0] = '\t';
        String tabString = new String(tab);
        Iterator iterator = this.tableElementList.iterator();
        List pathList = new ArrayList();
        while (iterator.hasNext()) {
            SharePointRestoreTaskUtil.TableDataElement row = (SharePointRestoreTaskUtil.TableDataElement) iterator.next();
            SharePointMetaData spMetaData = new SharePointMetaData();
            spMetaData.setSourceItem(row.element.toString());
            pathList.add(row.element.toString());
            spMetaData.setSharePointMetaDataType(row.element.getDataTypeId());
            // A null or blank service name is sent as a single space, e.g. "  " becomes " "; any
            // other name is sent untrimmed.
            spMetaData.setNewServiceName(row.serviceName ==null|| row.serviceName.trim().length() ==0 ? " " : row.serviceName);
            // A null server or location leaves that metadata field unset instead of setting an
            // empty value; non-null values are trimmed.
            if(row.databaseServer != null)
            	spMetaData.setNewDatabaseServerName(row.databaseServer.trim());
            if(row.location !=null)
            	spMetaData.setNewDirectoryName(row.location.trim());
            spV2MetadataList.add(spMetaData);
        }
        return pathList;
    }
    
	/**
	 * Builds "element\virtualServer|databaseServer" for each row, e.g. element "E", virtual server
	 * "VS" and server "DB1" give "E\VS|DB1".
	 */
	private ArrayList getPathsFor50Client(){
        TableCellEditor tce = this.rstTb.getTable().getCellEditor();
        if (tce != null) {
            tce.stopCellEditing();
        }
        Iterator iterator = this.tableElementList.iterator();
        ArrayList pathList = new ArrayList();
        while (iterator.hasNext()) {
            SharePointRestoreTaskUtil.TableDataElement row = (SharePointRestoreTaskUtil.TableDataElement) iterator.next();
            StringBuffer tmpBuffer = new StringBuffer();
            tmpBuffer.append(row.element.toString());
            tmpBuffer.append("\\"); 
            tmpBuffer.append(row.virtualServer);
            tmpBuffer.append("|");
            tmpBuffer.append(row.databaseServer);
            pathList.add(tmpBuffer.toString());
        }
        return pathList;
	}

    /**
     * No checks are made for this panel, so any table content is accepted.
     */
    @Override
    public boolean isDataValid() {
        return true;
    }

    /**
     * Three String columns named from the base-class constants; `data` is the panel's row list
     * itself, not a copy.
     */
    private class RstTableModel extends TableModel implements
            IRefreshTableData
    {
        public RstTableModel() {
            this.columnNames = new String[] { SPV2AbstractRestoreOptionsPanel.NAME,
                    SPV2AbstractRestoreOptionsPanel.SERVER_NAME, SPV2AbstractRestoreOptionsPanel.DIRECTORY_LOCATION };
            this.columns = new TableColumnPair[] {
                    new TableColumnPair(this.columnNames[0], String.class),
                    new TableColumnPair(this.columnNames[1], String.class),
                    new TableColumnPair(this.columnNames[2],
                            String.class) };
            this.data = SearchServiceApplicationRestoreOptionsPanel.this.tableElementList;
        }

        @Override
        public NTable getTable() {
            return SearchServiceApplicationRestoreOptionsPanel.this.rstTb;
        }
    }

    /**
     * Maps table columns to row fields: 0 is serviceName, 1 is databaseServer, 2 is location.
     */
    private class TableMappedDataElement extends SharePointRestoreTaskUtil.TableDataElement
    {
        @Override
        public Object getValue(int column) {
            switch (column) {
            case 0:
                return this.serviceName;
            case 1:
                return this.databaseServer;
            case 2:
                return this.location;
            }
            return null;
        }

        /**
         * Null is stored as an empty string; column 0 is ignored, which matches its read-only
         * state in `isCellEditable`.
         */
        @Override
        public void setValue(int column, Object value) {
            if (value == null)
                value = "";
            switch (column) {

            case 1:
                this.databaseServer = value.toString();
                break;
            case 2:
                this.location = value.toString();
                break;
            }
        }

        /**
         * The restore type is read on every call, so switching to SameConfiguration makes the
         * whole table read-only without rebuilding it; otherwise only columns 1 and 2 can be
         * edited.
         */
        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
        	if(SearchServiceApplicationRestoreOptionsPanel.this.task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() ==SharepointDBRestoreType.SameConfiguration )
        			return false; 
            switch (columnIndex) {
            	case 0:
            		return false;
            }
            return true;
        }

    }
}

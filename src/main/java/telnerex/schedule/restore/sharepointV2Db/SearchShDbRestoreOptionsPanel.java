/*
 * Shows a search shared-service database restore as a six-column table of
 * `SharePointV2ContentElement` rows, with a restore-defaults button and, for clients that are not
 * 5.0, a cross-machine restore panel below the table. The row list is built at construction and
 * shared by reference with the table model, so edits go straight into the rows. `getPaths` builds
 * a pipe-separated string per row; for clients that are not 5.0, the cross-machine data is added
 * to each string, and a leading backslash is added when the task is not being edited. Validation
 * and edit-mode state come from the cross-machine panel through the base class.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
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

public class SearchShDbRestoreOptionsPanel extends
        SPV2AbstractRestoreOptionsPanel{
    /**
     * Source elements; each is cast to `SharePointV2ContentElement` while building rows, and is
     * also passed to the cross-machine panel in edit mode.
     */
    private ArrayList   elementList;
    /**
     * Row objects, one per source element in the same order, used as the table model's data.
     */
    private ArrayList   tableElementList;
    /**
     * Decides both the path format and whether the cross-machine panel is shown.
     */
    private int         clientId;
    private CVTask      task;
    private RstTableModel rstTableModel;
    private NTable      rstTb;
    private JButton restoreDefaultsBt;

    public SearchShDbRestoreOptionsPanel(CVTask task, ArrayList elementList,
            int clientId) {
        super(new BorderLayout());
        this.task = task;
        this.elementList = elementList;
        this.clientId = clientId;
        initPanel();
    }

    /**
     * Rows are built before the model that captures them, and the table exists before its columns
     * are sized and the button action is wired to the model.
     */
    private void initPanel() {
        createTableElementList();
        this.rstTableModel = new RstTableModel();
        this.rstTb = new NTable(this.rstTableModel);
        this.rstTb.setPreferredSize(new Dimension(400, 160));
        this.rstTb.setMinimumSize(new Dimension(400, 160));
        this.rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        setTableColumnSizes();
        this.restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, this.rstTableModel));

        // `parent` holds only the cross-machine panel and goes to the south of this panel;
        // `tablePanel` holds the table and button in the centre.
        JPanel parent = new JPanel(new GridBagLayout());
        JPanel tablePanel = new JPanel(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(12, 15, 2, 20);
        gridBagConstraints.fill = GridBagConstraints.BOTH;

        tablePanel.add(this.rstTb, gridBagConstraints);

        // The button sits on its own grid row, right-aligned at its natural size, below the
        // stretched table.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets(2, 10, 12, 20);
        tablePanel.add(this.restoreDefaultsBt, gridBagConstraints);

        add(tablePanel, BorderLayout.CENTER);

        GridBagConstraints crossMachineConstraints = new GridBagConstraints();
        crossMachineConstraints.gridwidth = GridBagConstraints.REMAINDER;
        crossMachineConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        crossMachineConstraints.fill = GridBagConstraints.BOTH;
        crossMachineConstraints.insets = new Insets(6, 15, 6, 20);
        // The cross-machine panel is created and registered for every client; only adding it to
        // the visible layout depends on the client version.
        setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());

        // 5.0 clients get no cross-machine restore options
        if(!ClientsUtil.getInstance(getContext()).is50Client(this.clientId))
        parent.add(getCrossMachineRestorePanel(), crossMachineConstraints);
        add(parent, BorderLayout.SOUTH);

        // When editing an existing task, the cross-machine panel is filled from the task and the
        // source elements before edit mode is applied.
        if (task.isEditing() && getCrossMachineRestorePanel() != null)
            this.getCrossMachineRestorePanel().updateData(this.task,
                    this.elementList);
        setEditing(task.isEditing());

    }
    
    private IContext getContext(){
        return task.getContext();
    }
    
    /**
     * Six columns × 130 px give 780 px, so the table is wider than its 400 px preferred size when
     * auto-resize is off.
     */
    private void setTableColumnSizes() {
        TableColumnModel cm = this.rstTb.getTable().getColumnModel();
        int columnCount = cm.getColumnCount();
        for (int i = 0; i < columnCount; i++)
            cm.getColumn(i).setPreferredWidth(130);
    }

    /**
     * Copies the element's fields into row fields; `getDesc()` is called on every element, so a
     * null description throws here.
     */
    private void createTableElementList() {
        Iterator iterator = this.elementList.iterator();
        this.tableElementList = new ArrayList();
        while (iterator.hasNext()) {
            SharePointV2ContentElement spe = (SharePointV2ContentElement) iterator
                    .next();
            SharePointRestoreTaskUtilOld.TableDataElement tableElement = new TableMappedDataElement();
            tableElement.element = spe;
            tableElement.virtualServer = spe.getVirtualServer();
            tableElement.portalSite = spe.getPortalSite();
            tableElement.desc = spe.getDesc();
            // Rows whose description equals the localized index-server label show the portal site
            // in the database-server column instead of the DB server, e.g. an index row shows its
            // portal site value there.
            if (spe.getDesc().equals(IdaStringBank.Search15Index_Server.getI18n()))
                tableElement.databaseServer = spe.getPortalSite();
            else
                tableElement.databaseServer = spe.getDbServer();
            tableElement.dbName = spe.getDbName();
            tableElement.wssName = spe.geWssNameOrIndexLocation();
            this.tableElementList.add(tableElement);
        }

    }
    
    /**
     * Hands the current cell editor and the rows to the base-class implementation, which builds
     * the list used for editing.
     */
    @Override
    public List getPathListForEditing(){
    	return super.getPathListForEditing(this.rstTb.getTable().getCellEditor(), this.tableElementList);
    }

    /**
     * Resets every editable row field, plus desc and dbName, from the source element, discarding
     * table edits.
     */
    @Override
    public void restoreTableElementList() {
        for (SharePointRestoreTaskUtilOld.TableDataElement tableDataRow : (ArrayList<SharePointRestoreTaskUtilOld.TableDataElement>) this.tableElementList) {
            tableDataRow.virtualServer = tableDataRow.element.getVirtualServer();
            tableDataRow.portalSite = tableDataRow.element.getPortalSite();
            tableDataRow.desc = tableDataRow.element.getDesc();
            tableDataRow.databaseServer = tableDataRow.element.getDbServer();
            tableDataRow.dbName = tableDataRow.element.getDbName();
            tableDataRow.wssName = tableDataRow.element.geWssNameOrIndexLocation();
        }
    }

    /**
     * Builds "[\]element\virtualServer|portalSite|databaseServer|wssName|crossMachineData", e.g.
     * E, VS, P, DB, W and C give "\E\VS|P|DB|W|C" for a new task and "E\VS|P|DB|W|C" when editing.
     */
    @Override
    public ArrayList getPaths() {
    	if(ClientsUtil.getInstance(this.getContext()).is50Client(this.clientId)){
    		return getPathsFor50Client();
    	}
        // Commits any cell still being edited, so its value is included in the path.
        TableCellEditor tce = this.rstTb.getTable().getCellEditor();
        if (tce != null) {
            tce.stopCellEditing();
        }
        Iterator iterator = this.tableElementList.iterator();
        ArrayList pathList = new ArrayList();
        while (iterator.hasNext()) {
            SharePointRestoreTaskUtilOld.TableDataElement row = (SharePointRestoreTaskUtilOld.TableDataElement) iterator.next();
            StringBuffer tmpBuffer = new StringBuffer();
            // The leading backslash is added only when a new task is being created, not when an
            // existing one is edited.
            if(!task.isEditing())
                tmpBuffer.append("\\");
            tmpBuffer.append(row.element.toString());
            tmpBuffer.append("\\");
            tmpBuffer.append(row.virtualServer);
            tmpBuffer.append("|");
            tmpBuffer.append(row.portalSite);
            tmpBuffer.append("|");
            tmpBuffer.append(row.databaseServer);
            tmpBuffer.append("|");
            tmpBuffer.append(row.wssName);
            tmpBuffer.append("|");
            // The same cross-machine string is appended to every row.
            tmpBuffer.append(getCrossMachineData());
            pathList.add(tmpBuffer.toString());
        }
        return pathList;
    }
    
	/**
	 * Same fields as `getPaths`, but with no leading backslash and no cross-machine segment, e.g.
	 * "E\VS|P|DB|W".
	 */
	private ArrayList getPathsFor50Client(){
        TableCellEditor tce = this.rstTb.getTable().getCellEditor();
        if (tce != null) {
            tce.stopCellEditing();
        }
        Iterator iterator = this.tableElementList.iterator();
        ArrayList pathList = new ArrayList();
        while (iterator.hasNext()) {
            SharePointRestoreTaskUtilOld.TableDataElement row = (SharePointRestoreTaskUtilOld.TableDataElement) iterator.next();
            StringBuffer tmpBuffer = new StringBuffer();
            tmpBuffer.append(row.element.toString());
            tmpBuffer.append("\\");
            tmpBuffer.append(row.virtualServer);
            tmpBuffer.append("|");
            tmpBuffer.append(row.portalSite);
            tmpBuffer.append("|");
            tmpBuffer.append(row.databaseServer);
            tmpBuffer.append("|");
            tmpBuffer.append(row.wssName);
            pathList.add(tmpBuffer.toString());
        }
        return pathList;
	}

    /**
     * Valid exactly when the base-class cross-machine check passes; the table itself is not
     * checked.
     */
    @Override
    public boolean isDataValid() {
    	if(!this.isCrossMachineDataValid())
 	           return false;
        return true;
    }

    /**
     * Six String columns: SSP name, web application URL, WSS name, description, database server
     * and database name.
     */
    private class RstTableModel extends TableModelOld implements
            IRefreshTableData
    {
        public RstTableModel() {
            this.columnNames = new String[] { SPV2AbstractRestoreOptionsPanel.SSP_NAME,
                    SPV2AbstractRestoreOptionsPanel.WEB_APP_URL, SPV2AbstractRestoreOptionsPanel.WSS_NAME, SPV2AbstractRestoreOptionsPanel.DESC,
                    SPV2AbstractRestoreOptionsPanel.DATABASE_SERVER, SPV2AbstractRestoreOptionsPanel.DATABASE_NAME };
            this.columns = new TableColumnPair[] {
                    new TableColumnPair(this.columnNames[0], String.class),
                    new TableColumnPair(this.columnNames[1], String.class),
                    new TableColumnPair(this.columnNames[2], String.class),
                    new TableColumnPair(this.columnNames[3], String.class),
                    new TableColumnPair(this.columnNames[4], String.class),
                    new TableColumnPair(this.columnNames[5],
                            String.class) };
            this.data = SearchShDbRestoreOptionsPanel.this.tableElementList;
        }

        @Override
        public NTable getTable() {
            return SearchShDbRestoreOptionsPanel.this.rstTb;
        }
    }

    /**
     * Columns 3 and 5 are read from the source element, not from row fields, so description and
     * database name always show the original values.
     */
    private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement
    {
        @Override
        public Object getValue(int column) {
            switch (column) {
            case 0:
                return this.virtualServer;
            case 1:
                return this.portalSite;
            case 2:
                return this.wssName;
            case 3:
                return this.element.getDesc();
            case 4:
                return this.databaseServer;
            case 5:
                return this.element.getDbName();
            }
            return null;
        }

        /**
         * Null becomes an empty string; writes to columns 3 and 5 are ignored, matching their
         * read-only state.
         */
        @Override
        public void setValue(int column, Object value) {
            if (value == null)
                value = "";
            switch (column) {
            case 0:
                this.virtualServer = value.toString();
                break;
            case 1:
                this.portalSite = value.toString();
                break;
            case 2:
                this.wssName = value.toString();
                break;
            case 4:
                this.databaseServer = value.toString();
                break;
            }
        }

        /**
         * Only columns 0, 1, 2 and 4 are editable, the same set that `setValue` stores.
         */
        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            switch (columnIndex) {
            case 0:
            case 1:
            case 2:
            case 4:
                return true;
            }
            return false;
        }
    }
}

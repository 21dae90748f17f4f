/*
 * Shows and edits where each selected SharePoint database is restored, when restoring to a new
 * configuration. The constructor builds a two-column table over tableElementList, plus a lower
 * panel whose recovery, restore-to-disk and cross-machine sections depend on the client's version.
 * An optional search service name field is also added. Table edits are written straight into the
 * row objects, which getPaths, getPathListForEditing and isDataValid read after ending any cell
 * edit still in progress. populateDestinationInstances fills clientServerMap from a server
 * request, and updateDatabaseServer reloads the server combo for one client and clears the servers
 * already typed into rows.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.sharepointV2.SharePointDBObjectTypeElement;
import telnerex.ida.sql.SqlStringBank;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SP_DB_RESTORE_OPT;
import telnerex.msgs.TMMsg.SharePointDBRestoreOption;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.SharepointDBRestoreType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.snrconfig.TableColumnPair;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ConfigDBRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel {
    
    /**
     * Selected SharePointDBObjectTypeElement items; createTableElementList casts every entry to
     * that type, so any other type throws ClassCastException.
     */
    private ArrayList          elementList;
    
    /**
     * One TableMappedDataElement per entry of elementList, in the same order; RstTableModel uses
     * this same list as its row data, so cell edits change these objects directly.
     */
    private ArrayList          tableElementList;
    
    /**
     * Client whose version decides which option panels are built and whether getPaths uses the 5.0
     * path format.
     */
    private int                clientId;
    
    private CVTask             task;
    
    /**
     * When true, initPanel adds the search service name row, and getPathListForEditing copies that
     * text into every metadata entry it builds.
     */
    boolean                    isSearchAdminDatabaseSelected = false;
    
    boolean                    isRestoreToDisk               = false;
    
    /**
     * Prefilled in initPanel from the new service name of the first existing metadata entry, if
     * there is one.
     */
    JTextField                 searchServiceApplnTf          = new JTextField(25);
    
    private JCheckBox       restoreToDiskCB             = null;
    private JTextField      restoreToPathTF             = null;
    
    private TogglePanel     restoreToDiskPanel          = null;
    /**
     * Created only for clients reported as version 11 or newer; while it is null, isDataValid
     * skips the restore-to-disk branch and checks the file location instead.
     */
    private RestoreToDiskPanel  diskPanel                   = null;
    private RecoveryTypePanel   recoveryPanel               = null;
    
    /**
     * The arguments are stored before initPanel runs, because initPanel reads task, elementList,
     * clientId and the search-admin flag.
     */
    public ConfigDBRestoreOptionsPanel(CVTask task, ArrayList elementList, int clientId, boolean isSearchAdminDatabaseSelected) {
        super(new BorderLayout());
        this.task = task;
        this.elementList = elementList;
        this.clientId = clientId;
        this.isSearchAdminDatabaseSelected = isSearchAdminDatabaseSelected;
        initPanel();
    }
    
    
    /**
     * Maps a client id to the instance names from populateDestinationInstances; names are appended
     * to an existing vector, so calling it again adds the same names a second time.
     */
    HashMap<Integer, Vector>      clientServerMap = new HashMap<Integer, Vector>();
    SComboBox                     comboServer;
    /**
     * Backs the combo editor of the server column; updateDatabaseServer empties and reloads it.
     */
    SortedComboBoxModel           comboModel;
    private RstTableModel         rstTableModel;
    private NTable                rstTb;
    private JButton               restoreDefaultsBt;
    
    private void initPanel() {
        // Must run before RstTableModel is built, because the model's constructor takes
        // tableElementList as its data; if the order were reversed, the table would get a null
        // list.
        createTableElementList();
        rstTableModel = new RstTableModel();
        rstTb = new NTable(rstTableModel);
        // The column is looked up by header text, so this name must match the first column name
        // set in RstTableModel.
        TableColumn databaseServerColumn = rstTb.getTable().getColumn(DATABASE_SERVER);
        
        comboModel = new SortedComboBoxModel();
        comboServer = new SComboBox();
        comboServer.setModel(comboModel);
        // Being editable lets the user type a server name that is not in the loaded list.
        comboServer.setEditable(true);
        setEditor(databaseServerColumn, comboServer);
        
        rstTb.setPreferredSize(new Dimension(400, 160));
        rstTb.setMinimumSize(new Dimension(400, 160));
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        // Called after the table exists, since it reads the table's column model.
        setTableColumnSizes();       
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, rstTableModel));
        
        JPanel pnl = new JPanel(new GridBagLayout());
        JPanel sPnl = new JPanel(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 15, 2, 20);
        gbc.fill = GridBagConstraints.BOTH;
        
         sPnl.add(rstTb, gbc);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        
        gbc.weighty = 0.0;
        
        gbc.insets = new Insets(2, 10, 12, 20);
        add(sPnl, BorderLayout.CENTER);
        
        GridBagConstraints cons = new GridBagConstraints();
        cons.gridwidth = GridBagConstraints.REMAINDER;
        cons.weightx = 1.0;
        gbc.weighty = 1.0;
        cons.fill = GridBagConstraints.BOTH;
        cons.insets = new Insets(6, 15, 6, 20);
        
        // The service name row goes at the top of the lower panel, before the recovery, disk and
        // cross-machine sections.
        if (isSearchAdminDatabaseSelected) {
            LayoutUtils.addRow(pnl, new JSLabel(IdaStringBank.New_Search_Service_Appln_name.getI18n()), searchServiceApplnTf, true);
            List list = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
            // An empty metadata list leaves the field blank; only the first entry is ever read.
            if (list.size() > 0)
                searchServiceApplnTf.setText(((SharePointMetaData) list.get(0)).getNewServiceName());
        }
        
        // Always created and registered, even for 5.0 clients where it is not added to the layout,
        // so later calls to getCrossMachineRestorePanel find this instance.
        CrossMachineRestoreInformationPanel machineRestoreInformationPanel = new CrossMachineRestoreInformationPanel();        
        setCrossMachineRestorePanel(machineRestoreInformationPanel);
        machineRestoreInformationPanel.setLogFileVisible(false);
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)) {
            recoveryPanel = new RecoveryTypePanel(task);
            setRecoveryPanel(recoveryPanel);
            pnl.add(recoveryPanel, cons);
        }
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)) {
            // The disk panel receives the cross-machine panel, so both share one instance.
            diskPanel = new RestoreToDiskPanel(task, machineRestoreInformationPanel);
            setRestoreToDiskPanel(diskPanel);
            pnl.add(diskPanel.createPanel(), cons);
        }
        if (!ClientsUtil.getInstance(getContext()).is50Client(clientId)) {
            pnl.add(getCrossMachineRestorePanel(), cons);
        }                
        add(pnl, BorderLayout.SOUTH);
        // When an existing new-configuration task with restore to disk turned on is reopened, the
        // file location is disabled so it matches the saved disk choice.
        if (task.isEditing() && task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() == SharepointDBRestoreType.NewConfiguration) {
            if (diskPanel != null && task.getRestoreOptions().getSqlServerRstOption().getRestoreToDisk()) {
                getCrossMachineRestorePanel().setFileLocationEnabled(false);
            }
        }
        // Loads the cross-machine panel from the task's current options and the selected elements.
        if(getCrossMachineRestorePanel()!=null)
            getCrossMachineRestorePanel().updateData(task, elementList);

        SQLIDAService sqlService = (SQLIDAService) IDAServiceFactory.instance(getContext()).getIDAService(81);
    }
    
    private IContext getContext() {
        return task.getContext();
    }

    /**
     * Gives every column a preferred width of 135; with two columns that is 270 inside a 400-wide
     * table, and AUTO_RESIZE_LAST_COLUMN lets the last column take up the rest.
     */
    private void setTableColumnSizes() {
        TableColumnModel colModel = rstTb.getTable().getColumnModel();
        int count = colModel.getColumnCount();
        for (int i = 0; i < count; ++i) {
            colModel.getColumn(i).setPreferredWidth(135);
        }

    }
    
    /**
     * Builds one row per element, copying the database name and, unless the SQL source is a pseudo
     * availability group client, the element's server; in that case the server stays null and must
     * be entered.
     */
    private void createTableElementList() {
        Iterator it = elementList.iterator();
        tableElementList = new ArrayList();
        while (it.hasNext()) {
            SharePointDBObjectTypeElement element = (SharePointDBObjectTypeElement) it.next();
            SharePointRestoreTaskUtil.TableDataElement dataElement = new TableMappedDataElement();
            dataElement.element = element;
            if (!isPseudoMSSQLAG())
                dataElement.databaseServer = element.getDbServer();
            dataElement.dbName = element.getDbName();
            tableElementList.add(dataElement);
        }
    }
    
    /**
     * Resets the virtual server, description, server and name of every row from its source
     * element, discarding table edits; unlike createTableElementList, it copies the server even
     * for a pseudo availability group source.
     */
    public void restoreTableElementList() {
        Iterator it = tableElementList.iterator();
        while (it.hasNext()) {
            SharePointRestoreTaskUtil.TableDataElement dataElement = (SharePointRestoreTaskUtil.TableDataElement) it.next();
            dataElement.virtualServer = dataElement.element.getVirtualServer();
            dataElement.desc = dataElement.element.getDesc();
            dataElement.databaseServer = dataElement.element.getDbServer();
            dataElement.dbName = dataElement.element.getDbName();
        }
    }
    
    private class TableMappedDataElement extends SharePointRestoreTaskUtil.TableDataElement {
        // columns: 0 = database server, 1 = database name, 2 = service name
        public Object getValue(int colNumber) {
            // Any column number other than 0 to 2 returns null.
            Object o = null;
            switch (colNumber) {
            case 0:
                o = databaseServer;
                break;
            case 1:
                o = dbName;
                break;
            case 2:
                o = serviceName;
                break;
            }
            return o;
        }
        
        public void setValue(int colNumber, Object o) {
            // A null value is stored as an empty string; isDataValid rejects both null and empty
            // servers.
            if (o == null) {
                o = "";
            }
            switch (colNumber) {
            case 0:
                databaseServer = o.toString();
                break;
            case 1:
                dbName = o.toString();
                break;
            case 2:
                serviceName = o.toString();
                break;
            }
        }
        
        public boolean isCellEditable(int row, int col) {
            // The restore type is read on each call, so switching to same configuration locks
            // every cell without rebuilding the table.
            if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() == SharepointDBRestoreType.SameConfiguration) return false;
            return true;
        }
    }
    
    /**
     * 5.0 clients get the "element\virtualServer|server" format; for other clients each row adds
     * only its element's string form to the returned list.
     */
    public ArrayList getPaths() {
        if (ClientsUtil.getInstance(getContext()).is50Client(clientId)) return getPathsFor50Client();
        
        TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
        // Ending the active edit first commits a half-typed cell value into its row object before
        // the rows are read.
        if (cellEditor != null) cellEditor.stopCellEditing();
        Iterator it = tableElementList.iterator();
        ArrayList paths = new ArrayList();
        while (it.hasNext()) {
            SharePointRestoreTaskUtil.TableDataElement dataElement = (SharePointRestoreTaskUtil.TableDataElement) it.next();
            paths.add(dataElement.element.toString());
            StringBuffer buf = new StringBuffer();
            buf.append(dataElement.element.toString());
            buf.append("\\");
            buf.append(dataElement.virtualServer);
            buf.append("|");
            buf.append(dataElement.databaseServer);
            buf.append("|");
            buf.append(getCrossMachineData());
        }
        return paths;
    }
    
    /**
     * Appends one new SharePointMetaData per row to the task's existing metadata list without
     * removing earlier entries, and returns each row's source element string. Null servers or
     * names are left unset, while non-null ones are trimmed; the directory comes from the
     * cross-machine panel for every row.
     */
    public List getPathListForEditing() {
        TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
        // The list is taken from the task before the loop, and each entry is added to it in place.
        List list = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
        if (cellEditor != null) cellEditor.stopCellEditing();
        Iterator it = tableElementList.iterator();
        List paths = new ArrayList();
        String separator = new String(new char[] { '\t' });
        while (it.hasNext()) {
            SharePointRestoreTaskUtil.TableDataElement dataElement = (SharePointRestoreTaskUtil.TableDataElement) it.next();
            SharePointMetaData metadata = new SharePointMetaData();
            metadata.setSourceItem(dataElement.element.toString());
            paths.add(dataElement.element.toString());
            if (dataElement.databaseServer != null) metadata.setNewDatabaseServerName(dataElement.databaseServer.trim());
            if (dataElement.dbName != null) metadata.setNewDatabaseName(dataElement.dbName.trim());
            metadata.setNewDirectoryName(getCrossMachineRestorePanel().getDbFileLocation().trim());
            if (isSearchAdminDatabaseSelected) metadata.setNewServiceName(searchServiceApplnTf.getText());
            metadata.setSharePointMetaDataType(dataElement.element.getDataTypeId());
            list.add(metadata);
        }
        return paths;
    }
    
    /**
     * Builds one "element\virtualServer|server" string per row; for example, element "X", virtual
     * server "VS1" and server "SQL1" give "X\VS1|SQL1". A null field appears as "null", because
     * StringBuffer.append writes null that way.
     */
    private ArrayList getPathsFor50Client() {
        TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
        if (cellEditor != null) cellEditor.stopCellEditing();
        Iterator it = tableElementList.iterator();
        ArrayList paths = new ArrayList();
        while (it.hasNext()) {
            SharePointRestoreTaskUtil.TableDataElement dataElement = (SharePointRestoreTaskUtil.TableDataElement) it.next();
            StringBuffer buf = new StringBuffer();
            buf.append(dataElement.element.toString());
            buf.append("\\");
            buf.append(dataElement.virtualServer);
            buf.append("|");
            buf.append(dataElement.databaseServer);
            paths.add(buf.toString());
        }
        return paths;
    }
    
    /**
     * Checks only run when the restore type is new configuration and the database option is null,
     * RESTORE_ALL, RESTORE_SQL, RESTORE_SQL_FS or RESTORE_SQL_SPWEBAPP; every other case returns
     * true. Each failure shows an error message and stops at the first problem found.
     */
    public boolean isDataValid() {
        SharePointDBRestoreOption option = task.getRestoreOptions().getSharePointDBRestoreOption();
        if ((option.getRestoreDatabaseOption() == null || option.getRestoreDatabaseOption() == SP_DB_RESTORE_OPT.RESTORE_ALL || option.getRestoreDatabaseOption() == SP_DB_RESTORE_OPT.RESTORE_SQL || option
                .getRestoreDatabaseOption() == SP_DB_RESTORE_OPT.RESTORE_SQL_FS || option.getRestoreDatabaseOption() == SP_DB_RESTORE_OPT.RESTORE_SQL_SPWEBAPP)
                && task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() == SharepointDBRestoreType.NewConfiguration) {
            // With restore to disk, the disk path is checked first and the focus moves to its
            // field if it fails; otherwise the database file location must be valid. Both branches
            // then require a server on every row.
            if (diskPanel != null && task.getRestoreOptions().getSqlServerRstOption().getRestoreToDisk()) {
                if (!isRestoreToDiskPathValid()) {
                    Utilities.showErrorMessage(SqlStringBank.RestoreToDiskPathValidation.getI18n());
                    diskPanel.setFocusOnPathField();
                    return false;
                } else {
                    TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
                    List list = option.getSharePointMetaData();
                    if (cellEditor != null) cellEditor.stopCellEditing();
                    Iterator it = tableElementList.iterator();
                    List paths = new ArrayList();
                    String separator = new String(new char[] { '\t' });
                    while (it.hasNext()) {
                        SharePointRestoreTaskUtil.TableDataElement dataElement = (SharePointRestoreTaskUtil.TableDataElement) it.next();
                        // Only null or empty strings fail this test, so a server made only of
                        // spaces passes.
                        if ((dataElement.databaseServer == null) || (dataElement.databaseServer != null && dataElement.databaseServer.isEmpty())) {
                            Utilities.showErrorMessage(ScheduleStringBank.Specify_database_server.getI18n());
                            return false;
                        }
                    }
                }
            } else {
                if (!isFileLocationDataValid()) {
                    Utilities.showErrorMessage(ScheduleStringBank.Specify_Database_File_Location.getI18n());
                    return false;
                }
                TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
                List list = option.getSharePointMetaData();
                if (cellEditor != null) cellEditor.stopCellEditing();
                Iterator it = tableElementList.iterator();
                List paths = new ArrayList();
                String separator = new String(new char[] { '\t' });
                while (it.hasNext()) {
                    SharePointRestoreTaskUtil.TableDataElement dataElement = (SharePointRestoreTaskUtil.TableDataElement) it.next();
                    if ((dataElement.databaseServer == null) || (dataElement.databaseServer != null && dataElement.databaseServer.isEmpty())) {
                        Utilities.showErrorMessage(ScheduleStringBank.Specify_database_server.getI18n());
                        return false;
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * A client id of 0 means no SQL source is set and gives false; otherwise the client must exist
     * and report itself as a pseudo MSSQL availability group.
     */
    public boolean isPseudoMSSQLAG() {
        int sqlClientId = task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlSource().getClientId();
        if (sqlClientId != 0 && ClientsNode.instance(getContext()).getClientForId(sqlClientId) != null && ClientsNode.instance(getContext()).getClientForId(sqlClientId).isPseudoMSSQLAG())
            return true;
        else
            return false;
    }
    
    /**
     * Sends a list-only instance-properties request for instance entities of the same application
     * id used with getIDAService in initPanel. The returned instance names are grouped by client
     * id in clientServerMap, and the names for clientNode are then loaded into the server combo.
     * Any exception is shown as an error message and the method returns normally.
     */
    public void populateDestinationInstances(ClientNode clientNode) {
        GetInstancePropertiesRequest request = null;
        Object obj = null;
        try {
            request = new GetInstancePropertiesRequest();
            ListOptions listOptions = new ListOptions();
            listOptions.setPropertyLevel(ListPropertyLevels.ListOnly);
            request.setFilterOptions(listOptions);
            GenericEntity applicationEntity = new GenericEntity();
            applicationEntity.setApplicationId(81);
            applicationEntity.set_type_(EntityType.INSTANCE_ENTITY);
            ArrayList list = new ArrayList();
            list.add(applicationEntity);
            Associations associations = new Associations();
            associations.setEntity(list);
            request.setAssociation(associations);
            obj = XMLServerObject.getInstance(task.getContext()).requestServer(request);
            if (obj instanceof GetInstancePropertiesResponse) {
                GetInstancePropertiesResponse response = (GetInstancePropertiesResponse) obj;
                // The response is used only when instance properties are present; any other kind
                // of reply leaves the map and the combo unchanged.
                if (response.getInstanceProperties(false) != null) {
                    Iterator it = response.getInstanceProperties().iterator();
                    while (it.hasNext()) {
                        InstanceInformation instanceInformation = (InstanceInformation) it.next();
                        int ClientId = instanceInformation.getInstance().getClientId();
                        String instanceName = instanceInformation.getInstance().getInstanceName();
                        if (clientServerMap.containsKey(ClientId)) {
                            clientServerMap.get(ClientId).add(instanceName);
                        } else {
                            Vector vector = new Vector();
                            vector.add(instanceName);
                            clientServerMap.put(ClientId, vector);
                        }
                    }
                    if (clientNode != null && clientServerMap != null) {
                        comboModel.addAll(clientServerMap.get(clientNode.getId()));
                    }
                }
            }
        } catch (Exception th) {
            Utilities.showErrorMessage(th.getMessage());
            obj = null;
        }
        
    }
    
    /**
     * Replaces the combo's entries with the instance names stored for sqlClient, ends any active
     * cell edit, and then sets every non-null row server to null, named instance or not, so each
     * row needs a new server choice.
     */
    public void updateDatabaseServer(ClientNode sqlClient) {
        if (comboModel != null) {
            // Runs only once initPanel has built the combo model.
            comboModel.removeAllElements();
            comboModel.addAll(clientServerMap.get(sqlClient.getId()));
        }
        
        TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
        List list = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
        if (cellEditor != null) cellEditor.stopCellEditing();
        Iterator it = tableElementList.iterator();
        List paths = new ArrayList();
        String separator = new String(new char[] { '\t' });
        while (it.hasNext()) {
            SharePointRestoreTaskUtil.TableDataElement dataElement = (SharePointRestoreTaskUtil.TableDataElement) it.next();
            if (dataElement.databaseServer != null) {
                String server = dataElement.databaseServer.trim();
                if (server.indexOf("\\") != -1) {
                    dataElement.databaseServer = null;
                } else {
                    dataElement.databaseServer = null;
                }
            }
        }
    }
    
    /**
     * Sets every row's server to null, like the end of updateDatabaseServer, but leaves the combo
     * and any active cell editor alone.
     */
    public void clearDatabaseServer() {
        
        Iterator it = tableElementList.iterator();
        while (it.hasNext()) {
            SharePointRestoreTaskUtil.TableDataElement dataElement = (SharePointRestoreTaskUtil.TableDataElement) it.next();
            if (dataElement.databaseServer != null) dataElement.databaseServer = null;
        }
    }
    
    /**
     * Exposes two String columns, server and database name; the service name column that
     * TableMappedDataElement supports at index 2 is not shown. The data field refers to the same
     * tableElementList object, not a copy.
     */
    private class RstTableModel extends TableModel implements IRefreshTableData {
        public RstTableModel() {
            columnNames = new String[] { DATABASE_SERVER, DATABASE_NAME };
            columns = new TableColumnPair[] { 
            		new TableColumnPair(columnNames[0], String.class),
                    new TableColumnPair(columnNames[1], String.class) };
            data = tableElementList;
        }
        
        public NTable getTable() {
            return rstTb;
        }
    }
    
    
    /**
     * Uses the combo as the column's cell editor; a DefaultCellEditor built on a JComboBox starts
     * editing after a single click.
     */
    void setEditor(TableColumn databaseServerColumn, JComboBox c) {
        databaseServerColumn.setCellEditor(new DefaultCellEditor(c) {});
    }
    
}

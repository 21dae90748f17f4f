/*
 * Shows a one-column table of service application proxies where the user can give each proxy a new
 * service name. It then produces restore paths and, for task editing, service name metadata.
 * initPanel builds tableElementList first because RstTableModel takes that list as its data. It
 * also installs a cross-machine restore panel, which is filled from the task when editing.
 * getPaths chooses a path format based on whether the client passes the is50Client check, and each
 * path method stops any open cell editor before reading rows so typed names are kept.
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

/**
 * Restore options panel for Service Application proxies
 */
public class ServiceApplicationProxyRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel {
	
    /**
     * Source proxy elements, each copied into one table row by createTableElementList.
     */
    private ArrayList elementList;

    /**
     * Row objects shared with RstTableModel as its data.
     */
    private ArrayList tableElementList;
 
    /**
     * Passed to ClientsUtil.is50Client to choose the path format.
     */
    private int clientId;
     
    private CVTask task;
    
    private RstTableModel rstTableModel;
    
    private NTable rstTb;
    
    private JButton restoreDefaultsBt; 

    /**
     * Constructor
     * @param task - task
     * @param elementList  - element's list
     * @param clientId - client id
     */
	public ServiceApplicationProxyRestoreOptionsPanel(CVTask task, ArrayList elementList, int clientId) {
		super(new BorderLayout());
		this.task = task;
		this.elementList = elementList;
		this.clientId = clientId;
		initPanel();

	}

	/**
	 * Initialize panel
	 */
	private void initPanel() {
        createTableElementList();

        rstTableModel = new RstTableModel();
                
        rstTb = new NTable(rstTableModel);
        
        rstTb.setPreferredSize(new Dimension(400, 160));
        rstTb.setMinimumSize(new Dimension(400, 160));
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Each column gets a preferred width of 135, and with auto resize off the columns keep
        // that width.
        setTableColumnSizes();
        
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, rstTableModel));

        JPanel topPanel = new JPanel(new GridBagLayout());
        JPanel tablePanel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridwidth = GridBagConstraints.REMAINDER;

        //Fill below the component occupy  
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(12, 15, 2, 20);
        c.fill = GridBagConstraints.BOTH;

        // The table fills its own panel, which is placed in the centre of this panel.
        tablePanel.add(rstTb, c);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.EAST;
        c.weighty = 0;
        c.insets = new Insets(2, 10, 12, 20);
       
        
        add(tablePanel, BorderLayout.CENTER);

        
        GridBagConstraints d = new GridBagConstraints();
        d.gridwidth = GridBagConstraints.REMAINDER;

        //Fill below the component occupy  
        d.weightx = 1.0;
        c.weighty = 1.0;
        d.fill = GridBagConstraints.BOTH;

        d.insets = new Insets(6, 15, 6, 20);

        // A new cross-machine panel is always set; when the task is being edited, it is loaded
        // from the task and the source elements.
        setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
        if (!ClientsUtil.getInstance(this.getContext()).is50Client(clientId)) {
        }
        
        add(topPanel, BorderLayout.SOUTH);
        if (task.isEditing() && getCrossMachineRestorePanel() != null) {
            getCrossMachineRestorePanel().updateData(task, elementList);
        }


    }
   
	/**
     * get context interface
     *
     * @return the task context
     */
    private IContext getContext() {
        return task.getContext();
    }

    /**
     * Set table column widths
     */
    private void setTableColumnSizes() {
        TableColumnModel columnModel = rstTb.getTable().getColumnModel();
        int columnCount = columnModel.getColumnCount();
        for(int i=0; i < columnCount; i++) {
            columnModel.getColumn(i).setPreferredWidth(135);
        }
    }

    /**
     * create table elements list
     */
	private void createTableElementList() {
        Iterator iterator = elementList.iterator();
        tableElementList = new ArrayList();
        while (iterator.hasNext()) {
            SharePointDBObjectTypeElement element = (SharePointDBObjectTypeElement) iterator.next();
            SharePointRestoreTaskUtil.TableDataElement tableElement = new TableMappedDataElement();
            tableElement.element = element;
            // Only the service name is copied here; virtual server, description, database server
            // and database name are filled by restoreTableElementList.
            tableElement.serviceName = element.getServiceName();
            tableElementList.add(tableElement);
        }

	}

    /**
	 * Restore table elements list
	 */
    public void restoreTableElementList() {
        // Resets the server and database fields of every row from its source element; the edited
        // service name is kept.
        for (SharePointRestoreTaskUtil.TableDataElement element : (ArrayList<SharePointRestoreTaskUtil.TableDataElement>) tableElementList) {
            element.virtualServer = element.element.getVirtualServer();
            element.desc = element.element.getDesc();
            element.databaseServer = element.element.getDbServer();
            element.dbName = element.element.getDbName();
        }
	}

	/**
	 * Gets the restore paths of the table rows
	 */
	public ArrayList getPaths() {
        // Clients that pass is50Client get the virtual server and database server format from
        // getPathsFor50Client; other clients get element strings only.
        if (ClientsUtil.getInstance(this.getContext()).is50Client(clientId)) {
            return getPathsFor50Client();
        }
        // stop the edit of table
        TableCellEditor editor = rstTb.getTable().getCellEditor();
        if (editor != null) {
            editor.stopCellEditing();
        }
        Iterator iterator = tableElementList.iterator();
        ArrayList paths = new ArrayList();
        while (iterator.hasNext()) {
        	SharePointRestoreTaskUtil.TableDataElement element = (SharePointRestoreTaskUtil.TableDataElement) iterator.next();
            StringBuffer buf = new StringBuffer();
            // Each row contributes only its element string to the returned list.
            paths.add(element.element.toString());
            buf.append(element.element.toString());
                buf.append("\\");
                buf.append(element.virtualServer);
                buf.append("|");
                buf.append(element.databaseServer);
                buf.append("|");
                buf.append(getCrossMachineData());
            }
        return paths;
	}

    /**
     * Gets the paths for editing and adds the service metadata to the restore options
     */
    public List getPathListForEditing() {
        // stop the edit of table
        TableCellEditor editor = rstTb.getTable().getCellEditor();
        // The metadata list belongs to the task's restore options, and one entry per row is
        // appended to it on each call.
        List metaDataList = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
        if (editor != null) {
            editor.stopCellEditing();
        }
        Iterator iterator = tableElementList.iterator();
        List paths = new ArrayList();
        char[] tabChar = {'\t'};
        String tabStr = new String(tabChar);
        while (iterator.hasNext()) {
            SharePointRestoreTaskUtil.TableDataElement element = (SharePointRestoreTaskUtil.TableDataElement) iterator.next();
            SharePointMetaData metaData = new SharePointMetaData();
            metaData.setSourceItem(element.element.toString());
            paths.add(element.element.toString());
            metaData.setSharePointMetaDataType(element.element.getDataTypeId());
            // A null or blank service name is sent as a single space.
            metaData.setNewServiceName((element.serviceName == null || element.serviceName.trim().length() == 0) ? " " : element.serviceName);
            metaDataList.add(metaData);
        }
        return paths;
    }

    /**
     * Gets the selected items
     *
     * @return selected items
     */
    private ArrayList getPathsFor50Client() {
        // stop the edit of table
        TableCellEditor editor = rstTb.getTable().getCellEditor();
        if (editor != null) {
            editor.stopCellEditing();
        }
        Iterator iterator = tableElementList.iterator();
        ArrayList paths = new ArrayList();
        while (iterator.hasNext()) {
            SharePointRestoreTaskUtil.TableDataElement element = (SharePointRestoreTaskUtil.TableDataElement) iterator.next();
            StringBuffer buf = new StringBuffer();
            // The path is element\virtualServer|databaseServer, for example "E\VS1|SQL1"; both
            // fields come from restoreTableElementList, because createTableElementList does not
            // set them.
            buf.append(element.element.toString());
            buf.append("\\");
            buf.append(element.virtualServer);
            buf.append("|");
            buf.append(element.databaseServer);
            paths.add(buf.toString());
        }
        return paths;
    }

	/**
	 * Validation data
	 */
	public boolean isDataValid() {		
	     // No check is made; the data is always reported as valid.
	     return true;
	 }


    /**
     * This class represent rows of table model
     */
    private class RstTableModel extends TableModel implements IRefreshTableData {

        public RstTableModel() {
            // There is a single column, so TableMappedDataElement handles only index 0.
            columnNames = new String[]{SERVICE_NAME};
            columns = new TableColumnPair[columnNames.length];

            columns[0] = new TableColumnPair(columnNames[0], String.class);
            data = tableElementList;
        }

        public NTable getTable() {
            return rstTb;
        }
    }

    /**
     * This class represent data element of table
     */
    private class TableMappedDataElement extends SharePointRestoreTaskUtil.TableDataElement {

        /**
         * Get value of table row by column position
         * @param column
         * @return value
         */
        public Object getValue(int column) {
            switch (column) {
                case 0: return serviceName;

                default:
                    return null;
            }

        }

        /**
         * Set value of table row by column position
         * @param column
         * @param value
         */
        public void setValue(int column, Object value) {
            // Null becomes an empty string, which is then stored as the service name.
            if (value == null) {
                value = "";
            }
            switch (column) {
                case 0:
                    serviceName = value.toString();
                    break;
            }
        }

        public boolean isCellEditable(int row, int column) {
            // Service names can be edited only when the restore type is not SameConfiguration; row
            // and column are ignored, so the whole table switches at once.
            return task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() == SharepointDBRestoreType.SameConfiguration ? false : true;
        }
    }
}

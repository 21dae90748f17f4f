/*
 * Shows a two-column table that maps each pluggable database found in the Oracle restore's source
 * paths to a destination name, and rewrites those paths into the destination path list when
 * updateCVTask runs. The constructor first decides whether the source client runs Windows. That
 * choice sets the separator used both to parse paths in initComponents and to rebuild them in
 * updateCVTask, so it must be settled before initPanel runs. addTable builds the model and combo
 * editor and fills the combo by browsing the destination; initComponents then loads the rows.
 * Destination cells can be edited only after setImportDB(true).
 */
package telnerex.schedule.restore.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.oracle.tablebrowse.OracleSrcDestPDBNode;
import telnerex.msgs.Api.DBBrowseRequest;
import telnerex.msgs.Api.DBBrowseResp;
import telnerex.msgs.App.OracleInfo;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.Clients;
import telnerex.msgs.EVGui.GalaxyClientsForPseudoClientReq;
import telnerex.msgs.EVGui.GalaxyClientsForPseudoClientResp;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class OracleTableRestorePDBMappingPanel extends BindingPanel implements OracleRstOption.Fields {
    private static final long serialVersionUID = -5829708549156982874L;

    CVTask task;
    NTable table;
    CVTableModel<OracleSrcDestPDBNode> tableModel;
    List<OracleSrcDestPDBNode> pdbsList;
    JComboBox<String> comboBox;
    /**
     * Path separator of the source client, switched to a backslash for Windows clients; it is used
     * both to split source paths and to rebuild them.
     */
    String separater = "/";
    boolean isWindowsClient = false;
    /**
     * While false, isCellEditable keeps the destination column read-only.
     */
    boolean isImportDB = false;

    public OracleTableRestorePDBMappingPanel(CVTask task1) {
        super(task1.getRestoreOptions().getOracleOpt());
        setLayout(new BorderLayout());
        task = task1;

        // A RAC source is a pseudo client, so its OS is taken from one of its member clients
        // rather than from the client id itself.
        if(ClientsNode.instance(task.getContext()).isRAC(task.getSourceAppId().getClientId())) {
        	isWindowsClient = isRACWindowsClient(task.getSourceAppId().getClientId());
        }else {
        	isWindowsClient = ClientsUtil.getInstance(task.getContext()).isWindowsOsClient(task.getSourceAppId().getClientId());
        }
        if(isWindowsClient) {
        	separater = "\\";
        }
        initPanel();
    }

    private void initPanel() {
        addTable();
        initComponents();
    }
    
    /**
     * Asks the server for the clients behind the source instance and uses the OS of the first one
     * returned. An empty list, an unexpected reply or a RemoteException (shown to the user) yields
     * false, so the separator stays "/".
     */
    private  boolean isRACWindowsClient(int clientId) {
		GalaxyClientsForPseudoClientReq reqMetaData = new GalaxyClientsForPseudoClientReq();
		reqMetaData.setAppTypeId(task.getSourceAppId().getApplicationId());
		reqMetaData.setInstanceId(task.getSourceAppId().getInstanceId());
		try {
			Object resp = XMLServerObject.getInstance(task.getContext()).requestServer(reqMetaData);
			if (resp instanceof GalaxyClientsForPseudoClientResp) {
				List<Clients> galaxyClients = ((GalaxyClientsForPseudoClientResp) resp).getClients();
				if (galaxyClients != null && galaxyClients.size() > 0) {
		        	return ClientsUtil.getInstance(task.getContext()).isWindowsOsClient(galaxyClients.get(0).getClientId());
				}
			}  
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		} 	
		
		return false;
	}
    
    private void initComponents() {
        List<OracleSrcDestPDBNode> nodeList = new ArrayList<OracleSrcDestPDBNode>();
        List<String> pdbNames = new ArrayList<String>();

        List<String> srcPathList = task.getRestoreOptions().getOracleOpt().getSourcePaths();

        // split takes a regex, so on Windows the backslash is doubled to match one literal
        // backslash; "/" needs no escaping.
        String identifier = separater;
        if(this.isWindowsClient) {
        	identifier = separater + separater;
        }
        if(srcPathList != null) {
        	for (String path : srcPathList) {
        		// /[InstanceName]/[PDBName]/...
                String[] strs = path.split(identifier);
                // Example: "/orcl/PDB1/HR/EMP" splits into ["", "orcl", "PDB1", "HR", "EMP"], so
                // index 2 is the PDB; a path such as "/orcl/PDB1", with three parts or fewer, adds
                // no row.
                if (strs.length > 3) {
                    // Several source paths can share one PDB, so each name is kept once, in
                    // first-seen order.
                    if (!pdbNames.contains(strs[2]))
                        pdbNames.add(strs[2]);
                }
            }
        }

        // Every row starts with an empty destination, which the user fills through the combo
        // editor.
        for (String pdb : pdbNames) {
            nodeList.add(new OracleSrcDestPDBNode(pdb, ""));
        }

        setData(nodeList);
    }
    
    /**
     * Replaces all table rows; this list is what getData hands to updateCVTask.
     */
    public void setData(List<OracleSrcDestPDBNode> data) {
        tableModel.setDatas(data);
    }
    
    public List<OracleSrcDestPDBNode> getData() {
        return tableModel.getDatas();
    }

    private void addTable() {
    	CVColumn col0 = new CVColumn<OracleSrcDestPDBNode>(OracleStringBank.Source_PDB.getI18n(), 50, String.class) {
    	    public Object getDisplayValue(OracleSrcDestPDBNode obj) {
    	        return obj.getSrcPDBName();
    	    }
    	};

		CVColumn col1 = new CVColumn<OracleSrcDestPDBNode>(OracleStringBank.Dest_PDB.getI18n(), 120, String.class) {
		    @Override
		    public Object getDisplayValue(OracleSrcDestPDBNode obj) {
		        return obj.getDestPDBName();
		    }
		
		    @Override
		    public void setValue(OracleSrcDestPDBNode obj, Object val) {
		        // Stores whatever the editor yields, including a typed name, since the combo is
		        // editable.
		        obj.setDestPDBName(val.toString());
		    }
		};
		
		List<CVColumn> columns = new ArrayList<CVColumn>();
		columns.add(col0);
		columns.add(col1);

		tableModel = new CVTableModel<OracleSrcDestPDBNode>((List) columns) {
		    private static final long serialVersionUID = 1L;
		
		    @Override
		    public boolean isCellEditable(int rowIndex, int columnIndex) {
		        // Only the destination column, index 1, can be edited, and only in import mode.
		        if (isImportDB && columnIndex == 1) {
		            return true;
		        }
		        return false;
		    }
		};

		// Rows set here are replaced by the setData call in initComponents, which runs right after
		// addTable.
		tableModel.setDatas(this.pdbsList);
		
		table = new NTable(tableModel);
		table.setNumberOfRowsVisible(5);

		TableColumn tc = table.getActualTable().getColumnModel().getColumn(1);

		// Editable so that a destination name missing from the browse result can be typed; the
		// combo must exist before getDestPDBList, which swaps its model.
		comboBox = new JComboBox<String>();
		comboBox.setEditable(true);
		tc.setCellEditor(new DefaultCellEditor(comboBox));
		getDestPDBList(false);
		add(table, BorderLayout.CENTER);
    }
    
    /**
     * Hands back its combo unchanged for every cell, without loading the cell's current value into
     * it.
     */
    class DestPDBNameComboBoxEditor extends DefaultCellEditor {
		private static final long serialVersionUID = 3420134599459944387L;

		public DestPDBNameComboBoxEditor() {
            super(new JComboBox());
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            return this.editorComponent;
        }
    }

	/**
	 * Browses the root path "/" of the destination and lists the database name of each returned
	 * entry. The destination is the chosen destination instance when its id is positive, and
	 * otherwise the task's own entity. The names replace the combo's model as a sorted model and
	 * are returned. A failed request or a reply of another type leaves the combo untouched and
	 * returns null.
	 */
	public List<String> getDestPDBList(boolean includeOptions) {
		String destPath = "/";
        GenericEntity entity = task.getEntity();
        if (task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId() > 0) {
            InstanceEntity instance = task.getRestoreOptions().getDestination().getDestinationInstance();

            entity = new GenericEntity();
            entity.setInstanceId(instance.getInstanceId());
            entity.setClientId(instance.getClientId());
            entity.setApplicationId(instance.getApplicationId());
        }
        // When no destination instance is chosen, this sets the CommCell id on the task's own
        // entity object.
        entity.setCommCellId(CommCellRuntimeContext.instance(task.getContext()).getCommCell().getId());

        DBBrowseRequest request = new DBBrowseRequest();
        request.setPath(destPath);
        if (includeOptions) {
            request.setOptions(2L);
        }
        request.setEntity(entity);
        Object obj = null;

        try {
            obj = XMLServerObject.getInstance(task.getContext()).requestServer(request);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if ((obj != null) && (obj instanceof DBBrowseResp)) {

            DBBrowseResp response = (DBBrowseResp) obj;
            List<OracleInfo> dbInfoList = response.getOracleContent();

            List<String> databaseList = new ArrayList<String>();
            for (OracleInfo oracleInfo : dbInfoList) {
                databaseList.add(oracleInfo.getDatabase());
            }

            comboBox.setModel(new SortedComboBoxModel(databaseList.toArray(new String[0])));
			return databaseList;
        }
		return null;
    }
	
    @Override
    public void updateCVTask() {
        List<OracleSrcDestPDBNode> dataList = getData();
        List<String> updatedDestPathList = new ArrayList<String>();

        // Paths are matched by prefix against the source instance name, so a source path whose
        // first segment differs from that name is not carried over.
        String identifier = this.separater + task.getSourceAppId().getInstanceIdNameItem().getName() + this.separater;
        List<String> srcPathList = task.getRestoreOptions().getOracleOpt().getSourcePaths();
        for (String path : srcPathList) {
            // /[InstanceName]/[PDBName]/...
            for (OracleSrcDestPDBNode node : dataList) {
                // The trailing separator keeps PDB1 from matching a path under PDB10. Example with
                // instance orcl and row PDB1 -> PDB2: "/orcl/PDB1/HR/EMP" matches "/orcl/PDB1/"
                // and becomes "/orcl/" + "PDB2" + "/HR/EMP".
                if (path.startsWith(identifier + node.getSrcPDBName() + this.separater)) {
                    // only the PDB segment of the path is renamed
                    String updatedPath = identifier + node.getDestPDBName()
                            + path.substring((identifier + node.getSrcPDBName()).length());
                    updatedDestPathList.add(updatedPath);
                    // The first matching row wins; a source path that matches no row is left out
                    // of the destination list.
                    break;
                }
            }
        }
        // Overwrites the destination path list, so it holds exactly the rewritten source paths, in
        // source order.
        task.getRestoreOptions().getDestination().setDestPath(updatedDestPathList);
    }

    @Override
    public boolean isUserInputValid() {
        return true;
    }

	public boolean isImportDB() {
		return isImportDB;
	}

	/**
	 * Only changes what isCellEditable reports for the destination column.
	 */
	public void setImportDB(boolean isImportDB) {
		this.isImportDB = isImportDB;
	}
}

/*
 * Shows a toggleable table that maps each database named in a data masking policy to a database on
 * the restore destination, then writes those pairs back into the task's masking options. Saved
 * pairs are read from the task once, at construction, and seed the defaults. Destination databases
 * are fetched from the server for each destination instance and cached. setDBDMPolicy rebuilds the
 * rows and the toggle reruns it; updateCVTask must be called to store edits in the task.
 */
package telnerex.ida.db;

import telnerex.components.LComboBox;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.Api.GetSQLDatabaseListRequest;
import telnerex.msgs.Api.GetSQLDatabaseListResponse;
import telnerex.msgs.Api.SQLContentListFilterMode;
import telnerex.msgs.App.DBDMPolicy;
import telnerex.msgs.App.SQLDatabaseInfo;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.DBDataMaskingOptions;
import telnerex.msgs.TMMsg.DBPair;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.table.MyAbstractTableModel;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.autocomplete.ComboBoxCellEditor;

public class DataMaskingDBMappingsPanel extends TogglePanel implements DBDataMaskingOptions.Fields{
		
    private MyAbstractTableModel tableModel;
	private NTable table;
	private CVTask task;
	// list of databases in destination client
	private List<String> destDbs = new ArrayList<String>();
	// cache of list of databases in destination client
	private Map<Integer, List<String>> destDbCache = new HashMap<Integer, List<String>>();
	
	private DBDMPolicy policy;
	private LComboBox destDbCb = new LComboBox();
	
	/**
	 * Maps each source database to its destination database, as saved in the task when the panel
	 * was built.
	 */
	private Map<String, String> savedConfigFromTask = new HashMap<String,String>();
	
	/**
	 * Shown where the destination is empty; it is saved as an empty string and read back as this
	 * text.
	 */
	private String DO_NOT_MASK = "- Do not mask -";

    public DataMaskingDBMappingsPanel(CVTask task){
    	super(getCheckBox(task));
    	this.task = task;
    	init();
    	// Toggling rebuilds the table from the last policy, or empties it when the toggle is
    	// switched off.
    	getToggleButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				setDBDMPolicy(policy);
			}
		});
    }
    
    private void init(){
    	
    	DBDataMaskingOptions dbDMOptions = task.getRestoreOptions().getDbDataMaskingOptions();
    	for(DBPair db : dbDMOptions.getDbMappings()) {
    		savedConfigFromTask.put(db.getFromDB(), db.getToDB());
    	}
    	
    	tableModel = new MyAbstractTableModel(
    			new Object[] { IdaStringBank.DB_In_Policy.getI18n(), IdaStringBank.DB_On_Destination.getI18n() }, 0);
    	tableModel.setColumnClassArray(new Class[]{String.class, String.class});
    	tableModel.setEditableColumns(new int[] { 1 });
    	
    	table = new NTable(tableModel);
    	table.getTable().getTableHeader().setReorderingAllowed(false);
    	table.setGroupingSupported(false);
    	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	table.setMinimumSize(new Dimension(150, 180));
    	// Destination cells are edited through destDbCb, which is refilled on each rebuild.
    	table.getTable().getColumnModel().getColumn(1).setCellEditor(new ComboBoxCellEditor(destDbCb));
    	setLayout(new GridBagLayout());
    	LayoutUtils.addRow(this, table, true);
    }
    
    public void setDBDMPolicy(DBDMPolicy policy) {
    	this.policy = policy;
    	// Rows are built later on the event thread and read the policy field at that time, so the
    	// last policy set wins.
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
		    	// Clear any rows present
		    	tableModel.removeAllRows();
		    	if(DataMaskingDBMappingsPanel.this.policy == null || !getToggleButton().isSelected()) {
		    		return;
		    	}
		    	// May call the server synchronously on this thread when the instance is not yet
		    	// cached.
		    	getDatabases();
		    	destDbCb.removeAllItems();
				for (String db : destDbs) {
					destDbCb.addItem(db);
				}

				List<String> sourceDbs = DataMaskingDBMappingsPanel.this.policy.getConfig().getTables().stream().map(table -> table.getDatabase())
						.distinct().collect(Collectors.toList());
				
				
				for(String srcDb: sourceDbs) {
					// The default for each source is the saved mapping, else the same name if the
					// destination has it, else DO_NOT_MASK. For example, Sales with no saved entry
					// and a Sales database on the destination maps to Sales, while HR, absent on
					// the destination, shows DO_NOT_MASK; a saved empty mapping also shows
					// DO_NOT_MASK.
					String defaultDestDb = savedConfigFromTask.containsKey(srcDb) ? savedConfigFromTask.get(srcDb) 
												: (destDbs.contains(srcDb) ? srcDb : new String()); 
					if(defaultDestDb.isEmpty()) {
						defaultDestDb = DO_NOT_MASK;
					}
					tableModel.addRow(new Object[]{srcDb, defaultDestDb});
		    	}
			}
    	});
    }
    
    public void updateCVTask() {
    	// Commits a cell edit in progress so it reaches the model before the rows are read.
    	if (table.getTable().isEditing()) {
			table.getTable().getCellEditor().stopCellEditing();
		}
    	DBDataMaskingOptions dbDMOptions = task.getRestoreOptions().getDbDataMaskingOptions();
    	dbDMOptions.setEnableDbMapping(getToggleButton().isSelected());
    	
    	// Mappings are replaced, not merged: every row with a non-empty source becomes one pair.
    	dbDMOptions.getDbMappings().clear();
    	
    	for(Vector row: (Vector<Vector>)tableModel.getDataVector()) {
    		if(row.size() == 2 && !row.get(0).toString().isEmpty()) {
    			DBPair db = new DBPair();
    			db.setFromDB(row.get(0).toString());
    			if(row.get(1).toString().equals(DO_NOT_MASK)) {
    				db.setToDB(new String());
    			} else {
    				db.setToDB(row.get(1).toString());
    			}
    			dbDMOptions.getDbMappings().add(db);
    		}
    	}
    }
    
    /**
     * Static because it runs as the argument to the super constructor; the checkbox is bound to
     * the task's enableDbMapping option.
     */
    private static JCheckBox getCheckBox(CVTask task) {
        return UIFactory.createCheckBox(task.getRestoreOptions().getDbDataMaskingOptions(),
                "enableDbMapping", IdaStringBank.Data_Masking_DB_Remap.getI18n());
    }
    
    private void getDatabases() {
    	InstanceEntity destInstance = task.getRestoreOptions().getDestination().getDestinationInstance();
    	// A cache hit skips the server. On an exception or an error code, destDbs keeps its
    	// earlier list and nothing is cached, so the next call asks again.
    	if(destDbCache.containsKey(destInstance.getInstanceId())) {
    		destDbs = destDbCache.get(destInstance.getInstanceId());
    		return;
    	}
    	Utilities.setBusyCursor(getDialog());
    	GetSQLDatabaseListRequest sqlDbRequest = new GetSQLDatabaseListRequest();
		InstanceEntity instanceObject = new InstanceEntity(destInstance);
		sqlDbRequest.setInstance(instanceObject);
		sqlDbRequest.setMode(SQLContentListFilterMode.All);
		
		GetSQLDatabaseListResponse response  = null;
    	
    	try {
    		response = (GetSQLDatabaseListResponse)XMLServerObject.getInstance(task.getContext()).requestServer(sqlDbRequest);
		} catch (Exception ex) {
			ex.printStackTrace();
			Utilities.showErrorMessage(getDialog(), ex.getMessage(), StringBank.ERROR.getI18n());
		}
		
		if(response != null) {
			if(response.getGenericError().getErrorCode() != 0) {
				Utilities.showErrorMessage(getDialog(), response.getGenericError().getErrorMessage(), StringBank.ERROR.getI18n());
			} else {
				destDbs = new ArrayList<String>();
				// DO_NOT_MASK is the first choice in every fetched list.
				destDbs.add(DO_NOT_MASK);
				for(SQLDatabaseInfo db : response.getDatabaseAssociation()) {
					destDbs.add(db.getDatabaseName());
				}
				destDbCache.put(instanceObject.getInstanceId(), destDbs);
			}			
		}
		Utilities.resetBusyCursor(getDialog());
    }
    private JDialog getDialog(){
    	 // Returns null when the panel is not inside a JDialog.
    	 return (JDialog)SwingUtilities.getAncestorOfClass(JDialog.class, this);
    }
}

/*
 * Shows an editable Swing table with one row per SubStore, where the user picks a target media
 * agent and path for each partition, may ask for a config-only change, and sees the state of any
 * move job. buildModel turns the store list into rows. SplitPathCellEditor opens AccessPathDialog
 * and writes an MASplitPath back into the target cell, and VSS volumes are kept the same across
 * rows that share a target media agent. Before a request is sent, checkValidity checks that
 * regular and config-only rows are not mixed, asks the server whether the media agents are
 * offline, and asks the user to confirm config-only changes. getRequestedDdbMoveStoreActions and
 * getDdbMoveVSSDestinations then read the edited model into request objects, matching rows to
 * store records by index and by sub store id.
 */
package telnerex.mediamanagement;

import telnerex.client.ClientNode;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdNameItem;
import telnerex.cte.util.ObjectCache;
import telnerex.mediamanagement.dialog.AccessPathDialog;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.EVGui.ParallelDedupConfig;
import telnerex.msgs.MediaManager.checkMediaAgentsOfflineStatusReq;
import telnerex.msgs.MediaManager.checkMediaAgentsOfflineStatusResp;
import telnerex.msgs.MediaManager.mediaAgentStatus;
import telnerex.msgs.TMMsg.IdName;
import telnerex.msgs.TMMsg.SubStore;
import telnerex.msgs.TMMsg.vssDestinationForMA;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * This class shows the internal table which shows all the records which has a default value and user can edit
 * those value. A particular row is for a sub store. As of now a sub store has source path ,destination path, change only config, 
 * Status of move etc.
 */
public class DdbMoveTable extends JPanel {

	/**
	 * Wrapper holding the JTable. It is created in initTable and reached through getTable() by the
	 * editor, getRowCount and the focus listener.
	 */
	private NTable ddbMoveTable;
	/**
	 * Built in buildModel. checkValidity, getMaList, getMaVSSVolumeMap, setVSSVolumeForMA and
	 * getRequestedDdbMoveStoreActions read its data vector directly, and setVSSVolumeForMA also
	 * writes to it.
	 */
	private DefaultTableModel configModel;
	/**
	 * Header order must match the index constants below, because isCellEditable finds a column by
	 * comparing its header text with entries of this array.
	 */
	private final static String COLUMNS[] = { 
		MediamanagementStringBank.Partition.getI18n(),								//	PARTITION_NUM
		MediamanagementStringBank.Media_Agent_And_Split_Path.getI18n(),				//	CURRENT_MEDIA_AGENT_AND_SPLIT_PATH
		MediamanagementStringBank.Target_Media_Agent_And_Partition_Path.getI18n(),	//	NEW_MEDIA_AGENT_AND_SPLIT_PATH
		MediamanagementStringBank.Change_Config_only.getI18n(),						//	CHANGE_ONLY_DB
		MediamanagementStringBank.Current_Move_Partition_Job_Status.getI18n()
	};
	
	/**
	 * Indices into each row vector as buildModel fills it: an Integer row number, the source
	 * MASplitPath, the target MASplitPath, a Boolean and a status String.
	 */
	private final static int PARTITION_NUM = 0;
	private final static int NEW_MEDIA_AGENT_AND_SPLIT_PATH = 2;
	private final static int CURRENT_MEDIA_AGENT_AND_SPLIT_PATH = 1;
	private final static int STATUS_OF_PARTITION_MOVE = 4;
	private final static int CHANGE_ONLY_DB = 3;
	
	// SubStore status codes for Move
	private final static int DBMOVE_COMPLETED = 0;

	// JMJobState	
	private final static int CVJOBSTATE_ERROR = 0;
	/**
	 * Job state values compared with getStatusOfSubStoreMove. isDDBMoveInProgress and the status
	 * column use only some of them.
	 */
	private final static int RUNNING = 1;
	private final static int PENDING = 2;
	private final static int WAITING = 3;
	private final static int COMPLETED = 4;
	private final static int STOPPED = 5;
	private final static int KILLPENDING = 6;
	private final static int STOPPENDING = 7;
	private final static int INTERRUPTPENDING = 8;
	private final static int COMPLETEDSUCCESS = 9;
	private final static int COMPLETEDFAIL = 10;
	private final static int STATEKILLED = 11;
	private final static int COMPLETEDPARTIAL = 12;
	private final static int SYSTEMKILLPENDING = 13;
	private final static int DORMANT = 14;
	private final static int QUEUED = 15;
	private final static int DORMANTSCHEDWAIT = 16;
	private final static int RUNNING_UNVERIFIABLE  = 17;
	private final static int DANGLINGJOBCLEANUP = 18;
	private final static int COMPLETEDWITHWARNINGS = 19;
	
	/**
	 * Passed unchanged to AccessPathDialog.
	 */
	private int ddbVersion;
	/**
	 * When a row's source media agent id is 1, the editor caches this media agent's node for the
	 * version check in place of the source one.
	 */
	private int copyMediaAgentId;
	private final Vector<String> columnNames;
	private final IContext context;
	/**
	 * Row i of the model is built from store.get(i), and the editor, the renderer and
	 * isCellEditable look records up by that same index, so rows must stay in store order.
	 */
	List <telnerex.msgs.TMMsg.SubStore> store ;	// 	this is list of sub store which will be edited by user. 
	/**
	 * checkValidity gives media agents with this offline reason their own error, checked before
	 * the other offline ones.
	 */
	private static final int HOST_STATUS_POWER_MANAGED_VM  = 7;

	/**
	 * Same index as CURRENT_MEDIA_AGENT_AND_SPLIT_PATH. getMaList reads the source cells through
	 * it.
	 */
	static final int SPLIT_PATH_COL = 1;

	/**
	 * Public constructor which will call the internal table build and table model create
	 */
	public DdbMoveTable(List <telnerex.msgs.TMMsg.SubStore> store,IContext context, int ddbVersion, int copyMediaAgentId) {
        super(new BorderLayout());
        this.store = store;
        this.context = context;
        this.ddbVersion = ddbVersion;
        this.copyMediaAgentId = copyMediaAgentId;
        columnNames = new Vector<String>();
        // DefaultTableModel takes the names as a Vector, so the static array is copied before
        // initTable builds the model and table.
        for (String col:COLUMNS) {
        	columnNames.add(col);
        }
        initTable();
    }

	/**
	 * 
	 * private editor for split path column using access path dialog.  
	 *
	 */
	private class SplitPathCellEditor extends AbstractCellEditor implements TableCellEditor, BrowsePath  {

		/**
		 * The cell being edited. getEditor replaces it with the dialog result, and
		 * getCellEditorValue copies it out.
		 */
		private MASplitPath data;
		private final IContext context;
		private JLabel lblDataField;

		SplitPathCellEditor(IContext context) {
			this.context = context;
		}
		
		/**
		 * Returns a new MASplitPath with the same four values. The table stores it in the target
		 * cell when editing stops.
		 */
		public Object getCellEditorValue() {
			return new MASplitPath(data.getSplitPath(), data.getMa(), data.getSubStoreRowId(), data.getVSSDestinationVolume());
		}

		public java.awt.Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			// The target cell always holds an MASplitPath, set either by buildModel or by an
			// earlier edit.
			data = (MASplitPath)value;
			return getEditor(data.toString(), row);
		}

		/**
		 * 
		 * @param path this will return the component which will shows the split path and media agent combination 
		 * with browse button for changing the path
		 * @param row
		 * @return
		 */
		private JComponent getEditor(String path, int row) {
	        lblDataField = new JLabel(path);
	        IdNameItem srcMa = new IdNameItem();
	        srcMa.setId(store.get(row).getSrcMediaAgent().getId());
	        srcMa.setName(store.get(row).getSrcMediaAgent().getName());
	        // Caches the source media agent's node under a fixed key, with -1 as the last
	        // argument, for the dialog's version check. The branch below may overwrite it.
	        ObjectCache.put( "MA_NODE_FOR_VERSION_CHECK", (MediaAgentNode)MediaAgentsNode.instance(this.context).getChildOfId(store.get(row).getSrcMediaAgent().getId()),-1L);
	        IdDisplayNameNameItem ma = new IdDisplayNameNameItem(data.getMa().getId(), data.getMa().getName(), data.getMa().getDisplayName());
	        // VSS volumes already set for target media agents in the other rows, with this row
	        // left out. It is handed to the dialog.
	        Map<Integer, String> maVSSVolumeMap = getMaVSSVolumeMap(row);
	        AccessPathInfo outputData = new AccessPathInfo();
	        List <Integer> validMa = null;
	        // For every other source id, validMa stays null and the dialog gets no restriction
	        // list.
	        if (srcMa.getId() == 1) { // restrict the choice to the media agents of the other rows
	        	ObjectCache.put( "MA_NODE_FOR_VERSION_CHECK", (MediaAgentNode)MediaAgentsNode.instance(context).getMediaAgentForId(copyMediaAgentId),-1L);
	        	validMa = getMaList(row);
	        }
	        AccessPathDialog dialog = new AccessPathDialog(context, ma, data.getSplitPath(),srcMa,data.getVSSDestinationVolume(), 0, false, validMa, ddbVersion,outputData);
	        dialog.setMaVSSVolumeMap(maVSSVolumeMap);
	        dialog.setVisible(true);
	        // Rebuilds data from the dialog's choices as soon as setVisible returns. The row's sub
	        // store id is kept, and the dialog's COW destination volume becomes the cell's VSS
	        // volume.
	        data = new MASplitPath(dialog.getSelectedPath(), (IdDisplayNameNameItem)dialog.getSelectedMa(), data.getSubStoreRowId(), dialog.getCOWDestinationVolume());
	        // An incomplete choice leaves a blue placeholder. A valid one is copied to every other
	        // row with the same target media agent, so each media agent carries a single volume.
	        if (!data.isValid()) {
		        lblDataField.setText("<html><div align='right'><i>Choose Path...</i></div></html>"); //NO I18N
		        lblDataField.setHorizontalTextPosition(SwingConstants.RIGHT);
		        lblDataField.setForeground(Color.BLUE);
	        } else {
		        lblDataField.setText(data.toString());
		        setVSSVolumeForMA(row, data.getMa().getId(), data.getVSSDestinationVolume());
	        }
            try {
                // Editing ends on a later event pass, after this label has been installed.
                // JTable.editingStopped stores getCellEditorValue into the model, so the dialog
                // does the real editing and the label shows only briefly.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        ddbMoveTable.getTable().editingStopped(new ChangeEvent(ddbMoveTable.getTable()));
                        fireEditingStopped();
                        fireEditingCanceled();
                    }
                });

            } catch (Exception ignoredExceptions) {
                ignoredExceptions.printStackTrace();
            }
			
			return lblDataField;
		}

		/**
		 * Part of BrowsePath. It changes only the label text, not the cell data.
		 */
		public void setSrcPath(Object value){
			lblDataField.setText(String.valueOf(value));
		}
	}

	/**
	 * Media agent and split path shown in a path cell of the table.
	 */
	private static class MASplitPath {
		/**
		 * All four fields are final, so setVSSVolumeForMA replaces a cell with a new instance
		 * instead of changing it.
		 */
		private final String splitPath;
		private final IdDisplayNameNameItem ma;
		/**
		 * Sub store id of the row. It is 0 in the empty target placeholder.
		 */
		private final int subStoreRowId;
		private final String vssDestinationVolume;
		
		/**
		 * Cells built by buildModel use this constructor, so their volume is "".
		 */
		public MASplitPath(String splitPath, IdDisplayNameNameItem ma, int subStoreRowId) {
			this.splitPath = splitPath;
			this.ma = ma;
			this.subStoreRowId =subStoreRowId;
			this.vssDestinationVolume = "";
		}
		public MASplitPath(String splitPath, IdDisplayNameNameItem ma, int subStoreRowId, String vssDestinationVolume) {
			this.splitPath = splitPath;
			this.ma = ma;
			this.subStoreRowId =subStoreRowId;
			this.vssDestinationVolume = vssDestinationVolume;
		}
		public int getSubStoreRowId() {
			return subStoreRowId;
		}
		public String getSplitPath() {
			return splitPath;
		}
		public IdDisplayNameNameItem getMa() {
			return ma;
		}
		public String getVSSDestinationVolume() {
			return vssDestinationVolume;
		}
		/**
		 * Needs a media agent with a non-empty name and a non-blank path. The placeholder (id 0,
		 * name "", path "") and a path of "  " both fail.
		 */
		public boolean isValid() {
			return ma != null && !ma.getName().equals("") && splitPath != null && !splitPath.trim().equals("");
		}
		/**
		 * A valid cell with display name "MA1" and path "/ddb/p1" gives "MA1 [/ddb/p1]". An
		 * invalid cell gives "".
		 */
		public String toString() {
			StringBuilder builder = new StringBuilder();
			if (isValid()) {
				builder.append(ma.getDisplayName()).append(" [").append(splitPath == null ? "" : splitPath).append("]"); //NO I18N
			}
			return builder.toString();
		}
	}
	
	/**
	 * This will build the table model with one row per sub store. 
	 */
	private void buildModel() {
    	Vector rowData;
    	Vector<Vector> allRows = new Vector<Vector>();
		Object volume;
		// Numbers the rows from 1 for the partition column.
		int count=1;
    	if (store != null) {	// sub store has something
    		for (SubStore sRec: store) {
    			volume = null;
    			// The node lookup can return null. The display name then falls back to "", and the
    			// checkbox column below becomes false.
    			MediaAgentNode srcMANode = (MediaAgentNode)MediaAgentsNode.instance(context).getMediaAgentForId(sRec.getSrcMediaAgent().getId());

    			IdName srcMA = sRec.getSrcMediaAgent();
    			IdDisplayNameNameItem srcMediaAgentDisplayNameItem = null;
    			
    			// A record with no source media agent gets an id 0 item with empty names.
    			if(srcMA == null) {
    				srcMediaAgentDisplayNameItem = new IdDisplayNameNameItem(0, "", ""); //NO I18N
    			}
    			else {
    				if(srcMANode != null) {
    					srcMediaAgentDisplayNameItem = new IdDisplayNameNameItem(srcMA.getId(), srcMA.getName(), srcMANode.getClientDisplayName());
    				}
    				else {
    					srcMediaAgentDisplayNameItem = new IdDisplayNameNameItem(srcMA.getId(), srcMA.getName(), "");	//NO I18N 
    				}
    			}
			
    			rowData = new Vector();
    			rowData.add(Integer.valueOf(count++));
    			rowData.add( new MASplitPath(sRec.getSrcPath(),srcMediaAgentDisplayNameItem,sRec.getSubStoreId()));

    			// An idle row gets an empty target placeholder with id 0. The renderer shows it as
    			// "Choose Path..." and the VSS map skips it. A row with a move under way shows the
    			// record's target instead, using the client's display name when ClientsNode knows
    			// that client.
    			if (!isDDBMoveInProgress(sRec)) {
        			IdDisplayNameNameItem ma = new IdDisplayNameNameItem(0, "", ""); //NO I18N
    				rowData.add(new MASplitPath("",ma,0) );
    			} else {
    				String maName = sRec.getTargetMaName();
    				ClientNode maClient = ClientsNode.instance(context).getClientForId(sRec.getTargetMaId());
    				if(maClient != null) {
    					maName = maClient.getDisplayName();
    				}
        			IdDisplayNameNameItem ma = new IdDisplayNameNameItem(sRec.getTargetMaId(), sRec.getTargetMaName(), maName);
    				rowData.add(new MASplitPath(sRec.getTargetPath(),ma,sRec.getSubStoreId()) );
    			}
    			// Version 13 or 14 gives true, and isCellEditable locks the box for those rows, so
    			// they always request a config-only change. Version 15 gives false and stays
    			// editable.
    			if (srcMANode != null && srcMANode.getVersionID()>=13 && srcMANode.getVersionID()<15) {
    				rowData.add(true);
    			} else {
    				rowData.add(false);    				
    			}
    				
    			// A status of 0 shows nothing. An active move other than stopped shows "in
    			// progress" with its job id, and stopped (5) shows "suspended". Any other value,
    			// such as 4 or 9, shows nothing. getRequestedDdbMoveStoreActions includes only
    			// rows whose status text is empty.
    			if (sRec.getStatusOfSubStoreMove() == DBMOVE_COMPLETED) {
    				rowData.add("");								// currently the move status is Completed not need to show anything on UI
    			} else if ( (sRec.getStatusOfSubStoreMove() != STOPPED) && isDDBMoveInProgress(sRec)){
    				rowData.add(MessageFormat.format(MediamanagementStringBank.Move_partition_in_progress.getI18n(), Integer.toString(sRec.getJobId())));
    			} else if ( (sRec.getStatusOfSubStoreMove() == STOPPED)) {
    				rowData.add(MessageFormat.format(MediamanagementStringBank.Move_partition_is_suspended.getI18n(), Integer.toString(sRec.getJobId())));
    			} else {
    				rowData.add("");
    			}
    			allRows.add(rowData);
    		}
    	}
    	configModel = new DefaultTableModel(allRows, columnNames) {

			@Override
			public boolean isCellEditable(int row, int column) {
				// Every other column, and any row with a move under way, stays read-only.
				boolean editable = false;
				String columnName = getColumnName(column);
				if( COLUMNS[NEW_MEDIA_AGENT_AND_SPLIT_PATH].equals(columnName) || COLUMNS[CHANGE_ONLY_DB].equals(columnName)) {	// if column is "Target_Media_Agent_And_Partition_Path" and "Change Config with out move partition"
				
					if (!isDDBMoveInProgress(store.get(row))) {
						// this is a fresh node
						if (COLUMNS[CHANGE_ONLY_DB].equals(columnName)) {
							// The checkbox is locked for sources at version 13 or 14, where
							// buildModel has already ticked it.
							MediaAgentNode maNode = (MediaAgentNode)MediaAgentsNode.instance(context).getMediaAgentForId(store.get(row).getSrcMediaAgent().getId());
							if (maNode != null && maNode.getVersionID()>=13 && maNode.getVersionID()<15) {
								return false;
							}
						}
						editable = true;
					}
				} 
				return editable;
			}
		};
	}    
    
    /**
     * 
     * @param rec, SubStore record which will be tested 
     * @return true if record(this will be a table row) has currently a substore move which is not stopped/completed 
     */
    private boolean isDDBMoveInProgress(SubStore rec) {
	   
		// True for states 1, 2, 3, 5, 6, 7, 8 and 13. Completed, killed, failed, queued and
		// dormant states count as idle, so such rows can be edited again.
		return rec.getStatusOfSubStoreMove() == RUNNING ||
	    		rec.getStatusOfSubStoreMove() == PENDING ||
	    		rec.getStatusOfSubStoreMove() == WAITING || 
	    		rec.getStatusOfSubStoreMove() == STOPPED ||
	    		rec.getStatusOfSubStoreMove() == KILLPENDING ||
	    		rec.getStatusOfSubStoreMove() == STOPPENDING ||
	    		rec.getStatusOfSubStoreMove() == INTERRUPTPENDING ||
	    		rec.getStatusOfSubStoreMove() == SYSTEMKILLPENDING;
	}
	
    /**
     * Applies the rules in order and shows a message and returns false at the first one that
     * fails. True means the move request may be sent.
     */
    public boolean checkValidity() {
		Vector dataVector = configModel.getDataVector();
		Set dest = new HashSet();
		String reason = "";
		String dmWarning="";
		List <Integer> maList = new ArrayList<Integer>();
		// -1 until a row with a target is seen, then 0 for a regular move or 1 for a config-only
		// change. Every later row must match it.
		int current = -1;
		String offlineMAs = "";
		String maEnabledWarning = "";
		String powerManagedVMOfflineMAs = "";
		checkMediaAgentsOfflineStatusReq reqMA = new checkMediaAgentsOfflineStatusReq();
    	checkMediaAgentsOfflineStatusResp respMA;

		for (Object data : dataVector) {
			Vector vec = (Vector) data;
			MASplitPath cura = (MASplitPath)vec.get(CURRENT_MEDIA_AGENT_AND_SPLIT_PATH);
			MASplitPath mas = (MASplitPath)vec.get(NEW_MEDIA_AGENT_AND_SPLIT_PATH);
			String k = cura.getSplitPath();
			// Only rows with a non-empty target path count. Both the source and target media agent
			// ids go into maList, so an id can appear more than once.
			if (mas!=null && mas.getSplitPath()!=null && !mas.getSplitPath().isEmpty()) {
				 dest.add(((k + cura.getMa().getId()).toLowerCase())); //NO I18N
					 maList.add(cura.getMa().getId());
					 maList.add(mas.getMa().getId());
				
				// Example: the first selected row is ticked, so current becomes 1. A later
				// unticked row finds 1 and fails with the "either config only or move" error.
				if(((Boolean)vec.get(CHANGE_ONLY_DB)).equals(Boolean.TRUE)) {
					// this is for change dB only; try to make sure all rows goes for change only 
					if(current == -1) {
						current = DBMOVE_COMPLETED + 1; 
					} else if (current == DBMOVE_COMPLETED) {
						Utilities.showErrorMessage(MediamanagementStringBank.Either_change_only_config_or_regular_move_partition.getI18n());
						return false;
					}
				} else {
					if(current == -1) {
						current = DBMOVE_COMPLETED;
					} else if (current == (DBMOVE_COMPLETED + 1)) {
						Utilities.showErrorMessage(MediamanagementStringBank.Either_change_only_config_or_regular_move_partition.getI18n());
						return false;
					}					
				}
				// Builds one "from/to" line per config-only row, for the confirmation dialog at
				// the end.
				if(current == DBMOVE_COMPLETED + 1) {
					dmWarning += MessageFormat.format(MediamanagementStringBank.from_partition_to.getI18n(), cura.getMa().getName(), k, mas.getMa().getName(), mas.getSplitPath());
				}
			}
		}
		
		// Adds target keys (path followed by media agent id, lower-cased) beside the source keys
		// from the first loop. Placeholders with id 0 are skipped.
		for (Object data : dataVector) {
			Vector vec = (Vector) data;
			MASplitPath mas = (MASplitPath)vec.get(NEW_MEDIA_AGENT_AND_SPLIT_PATH);
			String k = mas.getSplitPath();
			if( mas.getMa().getId() != 0) {	// no target media agent selected; no need to check
				dest.add( ( (k + mas.getMa().getId() ).toLowerCase() ));
			}
		}
		// If no row has a target path, the list is empty and the user is told no partition was
		// selected.
		if(maList.size()>0) {
			reqMA.setMediaAgentList(maList);
		} else {
			Utilities.showErrorMessage(MediamanagementStringBank.No_partition_was_slected_for_Move.getI18n(), MediamanagementStringBank.Move_Partitions.getI18n());
			return false;
		}
		respMA = null;
		// Only a regular move asks the server about media agent status. A config-only change skips
		// this round trip.
		if (current != DBMOVE_COMPLETED + 1) {
			System.out.print(reqMA);
	    	try {
	    		// A RemoteException is printed and leaves respMA null, which then shows the
	    		// "failed to get response" error.
	    		respMA = (checkMediaAgentsOfflineStatusResp)XMLServerObject.getInstance(context).requestSPFromServer(reqMA);
	    		System.out.print(respMA);
	    	} catch (RemoteException e) {
	    		e.printStackTrace();
	    	}
	    	if(respMA == null) {
		    	Utilities.showErrorMessage(MediamanagementStringBank.Failed_to_get_response_for_media_agent_offline_status_check.getI18n());
		    	return false;
	    	} else {
	    		for (Object maStatusTmp : respMA.getMediaAgentsStatusList()) {
	        		mediaAgentStatus maStatus = (mediaAgentStatus)maStatusTmp;
	        		MediaAgentNode maNode = (MediaAgentNode)MediaAgentsNode.instance(context).getMediaAgentForId((int)maStatus.getMediaAgentId());
	        		// A known media agent with activity status 0 goes into maEnabledWarning.
	        		if(maNode != null && maNode.getCurrentActivityStatus() == 0) {
	        			maEnabledWarning += maNode.getName() + ", ";
	        		} 
	        		// A status of 0 or less counts as offline, and the offline reason decides
	        		// which list the name joins.
	        		if (maStatus.getStatus() <= 0 && maNode != null) {
	        			if (maStatus.getOfflineReason() == HOST_STATUS_POWER_MANAGED_VM) {
	        				powerManagedVMOfflineMAs += maNode.getName() + ", ";
	        			} else {
	        				offlineMAs += maNode.getName() + ", ";
	        			}
		        	}
	        	}
	    		// Each list ends with ", ". For example, "ma1, ma2, " is trimmed at its last comma
	    		// to "ma1, ma2".
	    		if (powerManagedVMOfflineMAs.trim().endsWith(",")) {
	    			powerManagedVMOfflineMAs = powerManagedVMOfflineMAs.substring(0, powerManagedVMOfflineMAs.lastIndexOf(","));
	    		}
	    		if (offlineMAs.trim().endsWith(",")) {
	    			offlineMAs = offlineMAs.substring(0, offlineMAs.lastIndexOf(","));
	    		}
	    		if (maEnabledWarning.trim().endsWith(",")) {
	    			maEnabledWarning = maEnabledWarning.substring(0, maEnabledWarning.lastIndexOf(","));    	    			
	    		}
	        	// Reported in order: power-managed VMs first, then activity status, then other
	        	// offline media agents. Only the first non-empty list is shown.
	        	if (powerManagedVMOfflineMAs.trim().length() != 0) {
	            	Utilities.showErrorMessage(this, MessageFormat.format(MediamanagementStringBank.move_partition_media_agent_offline_cloud_vm_powermgmt_warning.getI18n(), powerManagedVMOfflineMAs));
		        	return false;		        		
	        	}
	        	if (maEnabledWarning.trim().length() != 0) {
	            	Utilities.showErrorMessage(this, MessageFormat.format(MediamanagementStringBank.move_partition_media_agent_enabled_warning.getI18n(), maEnabledWarning));
		        	return false;		        		
	        	}
	        	if (offlineMAs.trim().length() != 0) {
	            	Utilities.showErrorMessage(this, MessageFormat.format(MediamanagementStringBank.move_partition_media_agent_offline_warning.getI18n(), offlineMAs));
		        	return false;		        		
	        	}
	    	}
		}
		// Only config-only runs fill dmWarning, and the user must press OK to go on.
		if(dmWarning.trim().length() != 0) {
	    	int ok = Utilities.showOKCancelMessage(MessageFormat.format(MediamanagementStringBank.This_operation_will_change_the_path_in_DB_only.getI18n(), dmWarning), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
	        if (ok != JOptionPane.OK_OPTION) {
	            return false;
	        }
		}
		
		return true;
    }

    public boolean isDataValid() {
    	// Same result as checkValidity, including its dialogs and the server request.
    	return checkValidity();
    }
    
    
    /**
     * Lists the source media agents of the other rows, for the dialog opened on a row whose source
     * id is 1.
     */
    private List<Integer> getMaList(int row) {
		Vector dataVector = configModel.getDataVector();
		MediaAgentNode cNode;
		List<Integer> maList = new ArrayList();
		int i = 0;

		for (Object data : dataVector) {
			Vector vec = (Vector) data;
			MASplitPath mas = (MASplitPath)vec.get(SPLIT_PATH_COL);
			String k = mas.getSplitPath();
			// The row being edited is skipped, but i still advances so later rows keep their true
			// index.
			if(i == row)  // ignore the current row, for which we are launching the Split Path dialog!
			{
				i++;
				continue;
			}
			// Takes only rows with a non-blank source path and a source id above 1.
			if(mas.getMa() != null && k != null && !"".equals(k.trim()) && (mas.getMa() == null || mas.getMa().getId() > 1)) {
				// see if every MA is 64 bit!
				cNode = (MediaAgentNode)MediaAgentsNode.instance(context).getMediaAgentForId(mas.getMa().getId());
				// Stops at the first media agent that is neither 64-bit Windows nor 64-bit Linux,
				// and returns the ids gathered up to that point.
				if (!GUIMessage.isWindows64BitOS(cNode.getOSType().getId()) && !GUIMessage.isLinux64OS(cNode.getOSType().getId())) {
					return maList;
				}
				maList.add(mas.getMa().getId());
			}
			i++;
		}
    	return maList;
	}
    /**
     * This method shows the number of records available in the table.  
     * 
     * @return total rows in the table 
     */
    public int getRowCount() {
    	// Counts rows in the view. buildModel adds one row per store record.
    	return ddbMoveTable.getTable().getRowCount();
    }
    
    public void initTable() {
        
        // The model must exist before NTable wraps it. removeAll lets a second call replace the
        // earlier table.
        buildModel();
        ddbMoveTable = new NTable(configModel);
    	ddbMoveTable.getTable().addFocusListener(new FocusAdapter() {
	        @Override
	        public void focusLost(FocusEvent e) {
	        	super.focusLost(e);
	        	System.err.println("FOCUS LOST....");
	        }
    	});
        removeAll();
        add(ddbMoveTable, "Center");
        revalidate();
        // The partition-number column is fixed at 60 pixels.
        TableColumn col = ddbMoveTable.getTable().getColumnModel().getColumn(0);
        col.setResizable( true );
        col.setMaxWidth( 60 );
        col.setMinWidth( 60 );
        col.setPreferredWidth( 60 );
        
         //New Media Partition column
        col = ddbMoveTable.getTable().getColumnModel().getColumn(NEW_MEDIA_AGENT_AND_SPLIT_PATH);
        col.setCellEditor(new SplitPathCellEditor(context));

        col.setCellRenderer(new DefaultTableCellRenderer() {
        	public java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		        MASplitPath cellData = ((MASplitPath)value);
        		// A cell is drawn as text when it is valid or its row has a move under way.
        		// Otherwise it shows a blue "Choose Path..." hint.
        		if(cellData != null && (cellData.isValid() || isDDBMoveInProgress(store.get(row)))) {
			        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        		} else {
			        JLabel lbl = new JLabel("<html><i>Choose Path...</i></html>", SwingConstants.RIGHT); //NO I18N
			        lbl.setHorizontalTextPosition(SwingConstants.RIGHT);
			        lbl.setForeground(Color.BLUE);
			        return lbl;
        		}
		    }
        	});
        
        col = ddbMoveTable.getTable().getColumnModel().getColumn(CHANGE_ONLY_DB);
        // The checkbox editor writes a Boolean back, keeping the cast in checkValidity valid.
        col.setCellEditor(new DefaultCellEditor(new JCheckBox()));
        col.setCellRenderer(new DefaultTableCellRenderer() {
			public java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				JCheckBox box = new JCheckBox("");
				// The value is the Boolean from buildModel or from the checkbox editor. A new box
				// is made on each call.
				box.setSelected(value.equals(Boolean.TRUE));
				return box;
			}
        });
        // Swing client property that makes the JTable end editing when focus moves to another
        // component.
        ddbMoveTable.getTable().putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    }

    
    /**
     * Turns edited rows into SubStore requests, one per row that has a target path and an empty
     * status cell.
     */
    public List<telnerex.msgs.TMMsg.SubStore> getRequestedDdbMoveStoreActions() {

   	ParallelDedupConfig pdConf = new ParallelDedupConfig();
        List <telnerex.msgs.TMMsg.SubStore> mStore = new ArrayList<telnerex.msgs.TMMsg.SubStore>() ;
		Vector dataVector = configModel.getDataVector();
		int id = 0;
    	int k=0;

		for (Object data : dataVector) {
			Vector vec = (Vector) data;
			IdNameItem mi = ((MASplitPath)vec.get(1)).getMa();
			String maPath = ((MASplitPath)vec.get(1)).getSplitPath();
	        SubStore ddbConfig = new telnerex.msgs.TMMsg.SubStore();
	        // The row is matched to its store record by the sub store id held in the source cell.
	        id = store == null ?id :((MASplitPath)vec.get(1)).getSubStoreRowId();
	        for (SubStore rec: store ) {
	        	if(rec.getSubStoreId() == id) {
					String cJobId = (String)vec.get(STATUS_OF_PARTITION_MOVE);
					MASplitPath mas = (MASplitPath)vec.get(2);
					// A non-empty status means a move is under way or suspended, so that row is
					// left out.
					if ( (cJobId == null || cJobId.equalsIgnoreCase(""))
							&& !mas.getSplitPath().equalsIgnoreCase("")) {
						ddbConfig.setSubStoreId(id);
						ddbConfig.setStoreId(rec.getStoreId());
						ddbConfig.setSrcMediaAgent(rec.getSrcMediaAgent());
						ddbConfig.setSrcPath(rec.getSrcPath());
						MASplitPath cura = (MASplitPath)vec.get(1);
						IdNameItem destMaItem = mas.getMa();
						String destPath = mas.getSplitPath();
						IdName mi1 = new IdName();
						mi1.setId(destMaItem.getId());
						mi1.setName(destMaItem.getName());
						ddbConfig.setDestMediaAgent(mi1);
						ddbConfig.setDestPath(destPath);
	        			// The flag comes from the checkbox, and is forced to true when the source
	        			// media agent id is 1.
	        			ddbConfig.setChangeOnlyDB(((Boolean)vec.get(CHANGE_ONLY_DB)).booleanValue());
	        			if (mi.getId() == 1) {
	        				ddbConfig.setChangeOnlyDB(true);
	        			}
	        			if (!cura.equals(mas) && !mas.getSplitPath().equalsIgnoreCase("")) {
	        				mStore.add(ddbConfig);
	        			}
						break;
	        		}
				}
	        }
		}
    	return mStore;
    }

    public List<vssDestinationForMA> getDdbMoveVSSDestinations() {
    	// Builds one entry per target media agent whose VSS volume is not empty. It reads every
    	// row, because Integer.MAX_VALUE matches no row index.
    	List<vssDestinationForMA> moveVSSDestinations = new ArrayList<vssDestinationForMA>();
    	for(Map.Entry<Integer, String> entry:getMaVSSVolumeMap().entrySet()) {
    		if(entry.getValue() == null || (entry.getValue().isEmpty())) {
    			continue;
    		}
    		vssDestinationForMA vssDestinationForMA = new vssDestinationForMA();
    		vssDestinationForMA.setMaId(entry.getKey());
    		vssDestinationForMA.setVssDestination(entry.getValue());
    		moveVSSDestinations.add(vssDestinationForMA);
    	}
    	return moveVSSDestinations;
    }
    
    /*
     * Building map of all media agents for which vss configuration is done,
     * skipping the row whose path is being edited.
     * Key: Media agent id
     * Value: Volume set for vss config for that media agent.
     */
    public Map<Integer, String> getMaVSSVolumeMap(int disableMaForRowPathEdit) {
		// The first row for each media agent decides its volume, and LinkedHashMap keeps row
		// order. With rows targeting 5, 5 and 7 and volumes "X", "Y" and "Z", the result is
		// {5:"X", 7:"Z"}. Leaving out row 0 gives {5:"Y", 7:"Z"}.
		Vector dataVector = configModel.getDataVector();
    	Map<Integer, String> mediaAgentVssVolumeMap = new LinkedHashMap<Integer, String>();
    	int row = 0;
		for (Object data : dataVector) {
			Vector vec = (Vector) data;
			if(row++ != disableMaForRowPathEdit) {
				MASplitPath mas = (MASplitPath)vec.get(NEW_MEDIA_AGENT_AND_SPLIT_PATH);
				IdNameItem ma = mas.getMa();
				String volume = mas.getVSSDestinationVolume();
				if((ma != null) && (ma.getId() != 0) && !mediaAgentVssVolumeMap.containsKey(ma.getId())) {
					mediaAgentVssVolumeMap.put(ma.getId(), volume);
				}
			}
		}
    	return mediaAgentVssVolumeMap;
    }
    
    public Map<Integer, String> getMaVSSVolumeMap() {
    	// No row index reaches Integer.MAX_VALUE, so no row is skipped.
    	return getMaVSSVolumeMap(Integer.MAX_VALUE);
    }

    /*
     * Set the vss volume for the given media agent in all rows except the one being edited.
     */
    public void setVSSVolumeForMA(int disableMaForRowPathEdit, int maId, String volume) {
		// Writes into the model's data vector in place rather than through setValueAt, replacing
		// each matching target cell with a copy that carries the new volume.
		Vector dataVector = configModel.getDataVector();
		int row = 0;
		for (Object data : dataVector) {
			Vector vec = (Vector) data;
			if(row++ != disableMaForRowPathEdit) {
				MASplitPath mas = (MASplitPath)vec.get(NEW_MEDIA_AGENT_AND_SPLIT_PATH);
				if(mas.getMa() != null) {
					if(mas.getMa().getId() == maId) {
						vec.set(NEW_MEDIA_AGENT_AND_SPLIT_PATH, new MASplitPath(mas.getSplitPath(), mas.getMa(), mas.getSubStoreRowId(), volume));
					}
				}
			}
		}
    }
}

/*
 * Builds the "data to be copied" report table inside a SummaryChartTablePanel from a
 * DataToBeCopied_Rsp. The constructor records whether the node is flagged as aux copy fallen
 * behind, then initTable shows storage-policy-level rows when there are any and client-level rows
 * otherwise, each in a CVTableModel that turns the data size columns into Capacity values. A
 * shared renderer bolds summary rows, adds job-age tooltips and, when the flag is set, colours
 * large backlogs red. For policy-level tables, mouse and popup handlers map the clicked row to its
 * storage policy copy and either run a popup action or open a backup history dialog filtered by
 * the clicked job-count column. The flag also chooses between grouping by the first column and
 * sorting by data to be copied.
 */
package telnerex.newreports.storagesummary;

import com.jidesoft.grid.TableModelWrapperUtils;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Application;
import telnerex.jobmanager.BackupHistoryDialog;
import telnerex.jobmanager.BackupHistoryDialogForSelectiveCopy;
import telnerex.jobmanager.BackupHistoryTableModelForSelectiveCopy;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.EVGui.ClientAggregationDetails;
import telnerex.msgs.EVGui.DataToBeCopied_Rsp;
import telnerex.msgs.EVGui.StoragePolicyAggregationDetails;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.SummaryChartTablePanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.BackupHistoryTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class DataToBeCopiedTable{

    private  IContext context;
    
    private SummaryChartTablePanel chartPanel;
    /**
     * Set only when the node is a DevicesNode or DeviceNode and stays false for other nodes;
     * initTable and the renderer both read it.
     */
    private boolean auxCopyFallenBehind = false;

    private int datatobecopiedIndex = 3;
    /**
     * Shared by both table builders, each of which adds one view-jobs item;
     * StoragePolicyLevelMouseAction shows it on a right-button release over a copy row.
     */
    final JPopupMenu popup = new JPopupMenu();
    
    /**
     * initTable must run last because it reads both chartPanel and auxCopyFallenBehind, which are
     * set above it.
     */
    DataToBeCopiedTable(CommNetTreeNode node,SummaryChartTablePanel chartPanel,DataToBeCopied_Rsp resp){
    	 context = node.getContext();
    	 this.chartPanel = chartPanel;
    	 if(node instanceof DevicesNode){
    		 auxCopyFallenBehind =  ((DevicesNode)node).isAuxCopyFallenBehind();
    	 }
    	 if(node instanceof DeviceNode){
    		 auxCopyFallenBehind =  ((DeviceNode)node).isAuxCopyFallenBehind();
    	 }
    	 initTable(resp);
    }

    public IContext getContext(){
        return  context;
    }
    
    @SuppressWarnings("serial")
	private CVTableModel<StoragePolicyAggregationDetails> getDataTobeCopiedTableModel(List<StoragePolicyAggregationDetails> resp) {
    	
        List<String> labels = new ArrayList<String>();

        labels.add("archGrpName");
        labels.add("archGrpCopyName");
        labels.add("totalDataCopied");
        labels.add("totalDataTobeCopied");
        labels.add("amountOfCriticalData");
        labels.add("amountOfMajorData");
        labels.add("amountOfMinorData");
        labels.add("totalJobs");
        labels.add("totalCriticalJobs");
        labels.add("totalMajorJobs");
        labels.add("totalMinorJobs");
        
        @SuppressWarnings("rawtypes")
        CVTableModel<StoragePolicyAggregationDetails> model = new CVTableModel<StoragePolicyAggregationDetails>(StoragePolicyAggregationDetails.class, labels, resp){
        	
        	@Override
        	public Object getValueAt(int rowIndex, int columnIndex) {
        		Object value = super.getValueAt(rowIndex, columnIndex);
        		// data size columns are shown as capacities
        		if(columnIndex>1 && columnIndex < 7 && value instanceof Long){
        			Long longvalue = (Long)value;
        			return new Capacity(longvalue);
        		}
                return value;
        	}
        	
        	// The class is taken from the first row's value, so the size columns report Capacity;
        	// an empty model, an out-of-range column or a null value falls back to Object.
        	@Override
            public Class<?> getColumnClass(int col) {
                
            	if(getRowCount()>0 && col < getColumnCount() && col >=0){
                	Object obj = getValueAt(0, col);
                	if(obj != null){
                		return obj.getClass();
                	}
            	}
            	return Object.class;
        	}
        };
        return model;
    }

    @SuppressWarnings("rawtypes")
	private CVTableModel<ClientAggregationDetails> getDataTobeCopiedClientTableModel(
			List<ClientAggregationDetails> clientdatastoreDetail) {

		List<String> labels = new ArrayList<String>();
		
		labels.add("clientName");
		labels.add("subclientName");
		labels.add("totalDataCopied");
		labels.add("totalDataTobeCopied");
		labels.add("amountOfCriticalData");
		labels.add("amountOfMajorData");
		labels.add("amountOfMinorData");
		labels.add("totalJobs");
		labels.add("totalCriticalJobs");
		labels.add("totalMajorJobs");
		labels.add("totalMinorJobs");

		@SuppressWarnings("serial")
		CVTableModel<ClientAggregationDetails> model = new CVTableModel<ClientAggregationDetails>(
				ClientAggregationDetails.class, labels, clientdatastoreDetail) {

			@Override
			public Object getValueAt(int rowIndex, int columnIndex) {
				Object value = super.getValueAt(rowIndex, columnIndex);
				if (columnIndex > 1 && columnIndex < 7 && value instanceof Long) {
					Long longvalue = (Long) value;
					return new Capacity(longvalue);
				}
				return value;
			}
		};
		return model;
	}
    
    private int getColumnIndex(NTable table,String columnId){
    	for(int col =0; col< table.getColumnCount(); col++){
    		if(table.getModel().getColumnName(col).equals(columnId))
    			return col;
    	}
    	return -1;
    }
    /**
     * Wraps a DefaultTableCellRenderer and uses the model passed in to reach the row object, so
     * the same class serves both policy and client tables.
     */
    public class HighlightPolicySummRenderer implements TableCellRenderer{

        private final DefaultTableCellRenderer render = new DefaultTableCellRenderer();
        private CVTableModel<?> tableModel;
        
        public HighlightPolicySummRenderer(CVTableModel<?> model){
        	tableModel = model;
        }
		@Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = render.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            // The view row can differ from the model row once the table is sorted or grouped; a
            // negative result means no backing row, and the plain component is returned.
            int actualRow = TableModelWrapperUtils.getActualRowAt(table.getModel(), row);
        	if(value == null || actualRow <0) {
        		return c;
        	}
        		if(tableModel.getDatas().get(actualRow) instanceof StoragePolicyAggregationDetails){
        			StoragePolicyAggregationDetails storagedetail = (StoragePolicyAggregationDetails) tableModel.getDatas().get(actualRow);

	        		// rows without a copy id are policy summary rows
	        		if(storagedetail.getArchGrpCopyId()==0){
	              		((JLabel)c).setFont(((JLabel)c).getFont().deriveFont(Font.BOLD));
	              		((JLabel)c).setToolTipText(null);
	        		}else{
	        			
	             		int totalCriticalJobsIndex = tableModel.getColumnIndex("totalCriticalJobs");
	             		int totalMajorJobsIndex    = tableModel.getColumnIndex("totalMajorJobs");
	             		int totalMinorJobsIndex    = tableModel.getColumnIndex("totalMinorJobs");

	             		String tooltip = null;
	             		if(column == totalCriticalJobsIndex || column == totalMajorJobsIndex || column ==totalMinorJobsIndex){
	             			// Reads the displayed cell text; text that does not parse leaves
	             			// number at 0, so no tooltip is set.
	             			String val = table.getValueAt(row, column).toString().toString();
	             			Integer number = 0;
	             			try{
	             				number = Integer.parseInt(val);
	             			}catch(Exception exception){}
	             			
	             			// Only a positive count gets a tooltip: critical formats
	             			// JobsOlderThanTooltip with 90, while major and minor format
	             			// JobsOlderThanTooltip2 with 30 and 90 or 7 and 30.
	             			if(number>0){
	             				tooltip = "";
	             				if(column == totalCriticalJobsIndex){
	             					tooltip = MessageFormat.format(NewreportsStringBank.JobsOlderThanTooltip.getI18n(), 90);
	             				}else if(column ==totalMajorJobsIndex){
	             					tooltip = MessageFormat.format(NewreportsStringBank.JobsOlderThanTooltip2.getI18n(), 30,90);
	             				}else if(column ==totalMinorJobsIndex){
	             					tooltip = MessageFormat.format(NewreportsStringBank.JobsOlderThanTooltip2.getI18n(), 7,30);
	             				}
	             				((JLabel)c).setToolTipText(tooltip);
	             			}else
	             				((JLabel)c).setToolTipText(null);
	             		}else
	             			((JLabel)c).setToolTipText(null);
	        		}
	        		// When the flag is off the foreground is not touched here. When it is on, a
	        		// copy row with more than 25 * Utilities.ONE_TB still to copy turns red and
	        		// every other row is set to black, so colours reused from an earlier cell
	        		// don't carry over.
	        		if(auxCopyFallenBehind){
	        			if(storagedetail.getTotalDataTobeCopied() > (25 * Utilities.ONE_TB) && storagedetail.getArchGrpCopyId() != 0){
	                  		((JLabel)c).setForeground(Color.RED);
	                  	}else
	                  		((JLabel)c).setForeground(Color.black);
	        		}
        		}else{
        			// Any row that is not a StoragePolicyAggregationDetails is cast to
        			// ClientAggregationDetails; a subclient id of 0 marks a client summary row and
        			// is bolded.
        			ClientAggregationDetails clientdetail = (ClientAggregationDetails) tableModel.getDatas().get(actualRow);
        			if(clientdetail.getSubclientId()==0){
	              		((JLabel)c).setFont(((JLabel)c).getFont().deriveFont(Font.BOLD));
        			}
        		}
            return c;
        }
    }
    
    /**
     * Handles the view-jobs menu item. It finds the storage policy node for the selected row's
     * arch group id, populates it so its copies can be looked up, finds the copy, and returns
     * quietly if either is missing.
     */
    public class StoragePolicyLevelAction implements ActionListener{
    	
        private CVTableModel<StoragePolicyAggregationDetails> tablemodel;
        private NTable table;
        @SuppressWarnings("unchecked")
		StoragePolicyLevelAction(CVTableModel<StoragePolicyAggregationDetails> model,NTable t){
            tablemodel = model;
            table = t;
        }
        @Override
        public void actionPerformed(ActionEvent ae) {
            	// The unsorted selected row indexes the model list, so the right object is used
            	// even when the view is sorted.
            	StoragePolicyAggregationDetails it = tablemodel.getDatas().get(table.getUnsortedSelectedRow()) ;
                
                DeviceNode spNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(it.getArchGrpId());
                if(spNode==null){
					return;
				}
                spNode.populate();
            	CopyNode archCopy = spNode.getCopyById(it.getArchGrpCopyId());
				if(archCopy==null){
					return;
				}
                
                // The event source is cast to a JMenuItem inside a JPopupMenu, and the popup's
                // invoker is passed on as the component the action refers to.
                JPopupMenu parent = (JPopupMenu)((JMenuItem) ae.getSource()).getParent();
                Application.instance().getPopupActionHandler().performAction(ae.getActionCommand(),archCopy, parent.getInvoker());
        }
    }
    
    /**
     * Attached only to policy-level tables; it keeps row selection in step with the mouse and
     * turns clicks on job-count cells into backup history lookups.
     */
    public class StoragePolicyLevelMouseAction extends MouseAdapter{

        private CVTableModel<StoragePolicyAggregationDetails> tablemodel;
        private NTable table;
        @SuppressWarnings("unchecked")
		public StoragePolicyLevelMouseAction(CVTableModel<StoragePolicyAggregationDetails> model,NTable t){
            tablemodel = model;
            table = t;
        }
        @Override
        public void mouseReleased(MouseEvent e) {
        	
           // Selecting the row under the pointer before anything else makes a right click act on
           // that row; a release outside any row clears the selection, so the check below returns.
           int row = table.getTable().rowAtPoint(e.getPoint());
           if ( row >= 0 && row < table.getTable().getRowCount()) {
           	table.setRowSelectionInterval( row, row );
           }else{
           	table.clearSelection();
           }

           int r = table.getUnsortedSelectedRow();
           if ( r < 0 ) {
        	   return;
           }

           // Summary rows (copy id 0) never show the popup.
           if(tablemodel.getDatas().get(r).getArchGrpCopyId()==0) return; 
        	  
            if((SwingUtilities.isRightMouseButton(e)) && e.isPopupTrigger()){
            	if(e.getComponent() instanceof JTable)
                popup.show(e.getComponent(), e.getX(), e.getY());
            }
        }
        
        @Override
        public void mouseClicked(MouseEvent e){

        	// Only a single left click is handled; a double click or another button does nothing
        	// here.
        	if(SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 1){
                JTable t  = (JTable)e.getSource();
                	// The selected view row is used to read the displayed count, while
                	// getUnsortedSelectedRow below gives the model row for the data object.
                	int rSelected = t.getSelectedRow();
                    int cSelected = t.getSelectedColumn(); 
                    if ( rSelected < 0 ) return;
                    int totalCriticalJobsIndex = tablemodel.getColumnIndex("totalCriticalJobs");
               		int totalMajorJobsIndex    = tablemodel.getColumnIndex("totalMajorJobs");
               		int totalMinorJobsIndex    = tablemodel.getColumnIndex("totalMinorJobs");

               		if(cSelected ==totalCriticalJobsIndex || cSelected == totalMajorJobsIndex  || cSelected == totalMinorJobsIndex ){
               			String val = table.getTable().getValueAt(rSelected, cSelected).toString().toString();
               			Integer number = 0;
             			try{
             				number = Integer.parseInt(val);
             			}catch(Exception exception){}
               			StoragePolicyAggregationDetails clientagg = tablemodel.getDatas().get(table.getUnsortedSelectedRow());
             			// A zero or unparsable count, or a summary row, opens nothing.
             			if(number == 0){
             				return;
             			}
             			if(clientagg.getArchGrpCopyId()==0){
             				return;
             			}
             			// job age filter flag for the clicked column
             			int jobState = 0;

             			if(cSelected == totalCriticalJobsIndex){
             				jobState = jobState | 0x8;
             			}else if(cSelected ==totalMajorJobsIndex){
             				jobState = jobState | 0x4;
             			}else if(cSelected ==totalMinorJobsIndex){
             				jobState = jobState | 0x2;
             			}
             			
             			BackupHistoryTableModel backupHistoryTableModel = null;
             			BackupHistoryDialog backupHistoryDialog = null;

             			int policyId = clientagg.getArchGrpId();
             			// As in StoragePolicyLevelAction, the policy node must be populated before
             			// the copy is looked up, and a missing node or copy ends the click with no
             			// dialog.
             			DeviceNode spNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(clientagg.getArchGrpId());
                        if(spNode==null){
        					return;
        				}
                        spNode.populate();
                    	CopyNode archCopy = spNode.getCopyById(clientagg.getArchGrpCopyId());
                		if(archCopy==null){
        					return;
        				}
                		
             			final String title = getTitleForBackupHistoryDialog(clientagg.getArchGrpName(), clientagg.getArchGrpCopyName());
             			
             			if (archCopy != null) {
                                // Sparse copies get the selective-copy model and dialog and other
                                // copies get the standard ones; both are then given the policy id,
                                // copy id, synchronous flag and copy options.
                                if (archCopy.isSparseCopy()) {
                                    backupHistoryTableModel = new BackupHistoryTableModelForSelectiveCopy(getContext(), 1, 0,policyId);
                                    backupHistoryDialog = new BackupHistoryDialogForSelectiveCopy(1, title, (BackupHistoryTableModelForSelectiveCopy)backupHistoryTableModel);
                                } else {
                                    backupHistoryTableModel = new BackupHistoryTableModel(getContext(), 1, 0,0,policyId);
                                    backupHistoryDialog = new BackupHistoryDialog(1, title, 
                                            (BackupHistoryTableModel)backupHistoryTableModel, true);
                                }
                                backupHistoryDialog.setPolicyId(policyId);
                                backupHistoryDialog.setCopyId(archCopy.getId());
                                backupHistoryDialog.setSynchronous(archCopy.isSynchronousCopy());
                                backupHistoryDialog.setPopupMenu(true,false, archCopy.getCopyOptions());
                        }
             			
        		        Vector<Integer> additionalOptions = new Vector<Integer>();
        		        
        		        boolean aux = false;
        		        
        		        int jobtype =0x8 ;
        		        int jobState3 =0;
        		        int jobstate1 = 0;
        		        int jobstate2 =0;
        		        
        		        // The history is fetched for this policy and copy, with jobState passing
        		        // on the age bit chosen from the clicked column.
        		        backupHistoryTableModel.getBackupHistory(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, policyId, clientagg.getArchGrpCopyId(), jobtype,jobstate1,jobstate2,jobState3,additionalOptions,
						4,jobState,aux,0,0);
                    
               		}
            }
        }
    }
    
	/**
	 * Returns the job-manager message formatted with the storage policy name and copy name; the
	 * other locals take no part in the result.
	 */
	protected String getTitleForBackupHistoryDialog(String name,
			String copyname) {
		 Object commCell = null;
	        String commCellName = "";
	        Object [] args = { commCellName };
	        Object [] dialogTldeargs = { name,copyname  };
	        return MessageFormat.format(JobmanagerStringBank.Job_for_Storage_Policy_15100125_Copy1510112.getI18n(), dialogTldeargs);
	}
 
	@SuppressWarnings("unchecked")
    private void initTable(DataToBeCopied_Rsp resp){
        // A null response, or one whose policy and client lists are both empty, shows the no-data
        // message and builds no table.
        if(resp==null  || (resp.getStoragePolicyAggrDetails().getStoragePolicyLevelDetails().size()==0 && resp.getClientAggrDetails().getClientLevelDetails().size()==0)){
        	chartPanel.showInfoMessage(NewreportsStringBank.No_data_found.getI18n());
        	return;
        }
        
        // Policy-level details take precedence, so client details are shown only when the policy
        // list is empty.
        if(resp.getStoragePolicyAggrDetails().getStoragePolicyLevelDetails().size()>0)
        	buildSpLevelSummaryTable(resp);
        else
        	buildClientLevelSummaryTable(resp);
        
        // The table is fetched only after a builder has called updateTable, so the settings below
        // apply to the new model.
        NTable table =this.chartPanel.getTable();
        table.setSorting(true);
        
        // Without the flag, rows are grouped on column 0 (policy or client name); with it, the
        // table is sorted on totalDataTobeCopied instead.
        if(!auxCopyFallenBehind){
            table.setGroupingEnabled(true);
 		    int[] groupcols = new int[1];
 		    groupcols[0] = 0;
 		    table.setGroupingColumn(groupcols);
        }else{
        		// The column index is found by name through a cast to the policy model.
        		table.sortColumn(((CVTableModel<StoragePolicyAggregationDetails>) table.getTableModel()).getColumnIndex("totalDataTobeCopied"), true,false);
        }
        table.fitToData();
        table.setHorizontalScrollEnabled(true);
    }
    
    /**
     * Installs the client model and the highlight renderer and adds a view-jobs item to the popup;
     * this method attaches no mouse listeners or item action.
     */
    private void buildClientLevelSummaryTable(DataToBeCopied_Rsp resp) {
    	
    	
    	CVTableModel<ClientAggregationDetails> model = getDataTobeCopiedClientTableModel(resp.getClientAggrDetails().getClientLevelDetails());
        chartPanel.updateTable(model);
        NTable table = chartPanel.getTable();
        table.getTable().setDefaultRenderer(String.class, new HighlightPolicySummRenderer(model));
	    JMenuItem showJobsItem = new JMenuItem(StringBank.VIEW_JOBS_1.getI18n());
		popup.add(showJobsItem);
		
    }
    
    @SuppressWarnings("unchecked")
    private void buildSpLevelSummaryTable(DataToBeCopied_Rsp resp){
      CVTableModel<StoragePolicyAggregationDetails> model = getDataTobeCopiedTableModel(resp.getStoragePolicyAggrDetails().getStoragePolicyLevelDetails());
      chartPanel.updateTable(model);
      NTable table = chartPanel.getTable();
      table.setPreferredSize(new Dimension(200, 500));
      table.getTable().setDefaultRenderer(String.class, new HighlightPolicySummRenderer(model));
	  JMenuItem showJobsItem = new JMenuItem(StringBank.VIEW_JOBS_1.getI18n());
		popup.add(showJobsItem);
	  showJobsItem.addActionListener(new StoragePolicyLevelAction(model,table));
	  table.getTable().addMouseListener(new StoragePolicyLevelMouseAction(model,table));
	  
	  table.getTable().addMouseMotionListener( new MouseMotionAdapter() {
		    @Override
		    public void mouseMoved(MouseEvent event) {
		      Point point = event.getPoint();
		      JTable t = (JTable)event.getSource();
		      
		      int row = t.rowAtPoint(point); /* get the row for location */
		      // The hovered view row is converted to a model row so the summary-row check reads
		      // the right object; a negative result resets the cursor.
		      row = table.getUnsortedRow(row);
		      
		      Cursor cursor = Cursor.getDefaultCursor();
		        if ( row < 0) {
		        	table.getTable().setCursor(cursor);
		        	return;   
         		}
		        
               int column = t.columnAtPoint(point);/* get the column for location */
                   
               if(model.getDatas().get(row).getArchGrpCopyId()==0){
            	   table.getTable().setCursor(cursor);
            	   return;
               }
             		
         	   int totalCriticalJobs = model.getColumnIndex("totalCriticalJobs");
         	   int totalMajorJobs    = model.getColumnIndex("totalMajorJobs");
         	   int totalMinorJobs    = model.getColumnIndex("totalMinorJobs");

         		// A hand cursor appears only over a job-count cell of a copy row whose count is
         		// non-zero, which matches the cells where mouseClicked opens a dialog; the
         		// displayed value is read again with the view row.
         		if(column==totalCriticalJobs || column ==totalMajorJobs || column ==totalMinorJobs){
         			String val = t.getValueAt(t.rowAtPoint(event.getPoint()), column).toString().toString();
         			Integer number = 0;
         			try{
         				number = Integer.parseInt(val);
         			}catch(Exception exception){}
         			if(number!=0){
         				cursor = new Cursor(Cursor.HAND_CURSOR);
         			}
         		}
              
         		table.getTable().setCursor(cursor); /* configure mouse cursor */

		    }

		});
      if(auxCopyFallenBehind&& false){
      }
    }
}

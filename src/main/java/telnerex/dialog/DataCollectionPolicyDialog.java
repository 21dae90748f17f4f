/*
 * Lets a user view and edit the data-collection policy of each commcell returned by a server
 * request, listing the commcells in a table and editing the selected rows' policy in a side panel.
 * populateData copies every returned policy into dcPolicies and adds one name/host row per policy,
 * so model row i, dcPolicies[i] and the response list entry i describe the same commcell. Row
 * selection events and the OK button both run handleSelectionChange. When the panel differs from
 * what it last showed, that method asks whether to save, writes the panel into each previously
 * selected policy and sends them in one set request. Then it either refreshes the panel for the
 * new selection or disposes the dialog. prevSelectedPolicies (view rows) and
 * prevSelectedUnsortedPolicies (model rows, used as dcPolicies indices) carry the previous
 * selection between events, and selectionChangeReason chooses how the flow ends.
 */
package telnerex.dialog;

import com.jidesoft.swing.JideTabbedPane;

import telnerex.components.StringBank;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;
import telnerex.msgs.EVGui.CN2DataCollectionPolicyInfo;
import telnerex.msgs.EVGui.CN2DataCollectionPolicyInfoReq;
import telnerex.msgs.EVGui.CN2DataCollectionPolicyInfoResp;
import telnerex.msgs.EVGui.CN2SetDataCollectionPolicyInfoReq;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.net.XMLServerObject;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * This class provides an interface to change collection policy of commcell
 */
public class DataCollectionPolicyDialog extends PropertyDialog implements ListSelectionListener,ChangeListener 
{
	private static final String COMMCELLS_TITLE = DialogStringBank.CN2CommCells.getI18n();

    JideTabbedPane tabPane = new JideTabbedPane();
	NTableModel commCellTableModel = null; // holds all commcell table's data
	NTable commCellTable = null;          // the commcell table
	DataCollectionPolicyPanel collectionPolicyPanel = null;
	JSLabel commCellNameLabel = new JSLabel();
	/**
	 * Server response kept as loaded; its policy objects are updated only after a successful save,
	 * while edits go into the separate copies in dcPolicies.
	 */
	CN2DataCollectionPolicyInfoResp responseObject = null;
	CN2DataCollectionPolicyInfo []dcCCPolicies = null;
	CN2DataCollectionPolicyInfo []dcQSMPolicies = null;
	NTableModel cellTableModel = null; // currently selected tab cell table model
	NTable cellTable = null;			// currently selected tab cell table
	/**
	 * Policies for the table currently in use; the same array as dcCCPolicies once populateData
	 * has found rows.
	 */
	CN2DataCollectionPolicyInfo []dcPolicies = null;

	/**
	 * View-row indices of the selection the panel is showing; null until the first selection has
	 * been finalized.
	 */
	int []prevSelectedPolicies = null;
	/**
	 * Model-row counterparts of prevSelectedPolicies, in the same order, used to index dcPolicies
	 * regardless of how the table is sorted.
	 */
	int []prevSelectedUnsortedPolicies = null;

	private static final int SELECTION_CHANGE = 1;
	private static final int CLOSING_DIALOG = 2;
	/**
	 * Set just before each call to handleSelectionChange: SELECTION_CHANGE ends by refreshing the
	 * panel, CLOSING_DIALOG ends by disposing.
	 */
	int selectionChangeReason = SELECTION_CHANGE;

	boolean closeDialog = false;
	
	public DataCollectionPolicyDialog(IContext context)
	{
		super(context);
		setTitle(DialogStringBank.CN2CellDataCollectionPolicy.getI18n());
	    // The panel must exist before initCellTable, because populateData ends by calling showInfo
	    // on it.
	    collectionPolicyPanel = new DataCollectionPolicyPanel();

		setResizable(true);
		contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		initCellTable();
        // Width is the sum of the columns' preferred widths plus 20 pixels; for columns of 150 and
        // 120 this gives 290 by 200.
        commCellTable.setPreferredSize(new Dimension(getTotalWidth()+20,200));
        
        // Works directly on the selection model; once populateData has found rows the listener is
        // attached, so a change here runs valueChanged.
        commCellTable.getTable().getSelectionModel().setSelectionInterval(0,0);
        
        tabPane.add(DialogStringBank.CN2CommCells.getI18n(), new CVJScrollpane(commCellTable));
        
        tabPane.addChangeListener(this);        
        
		JSplitPane splitPane = new JSplitPane();
		splitPane.setLeftComponent(tabPane);		
		JPanel oppanel = new JPanel(new GridBagLayout());
		collectionPolicyPanel.setMinimumSize(collectionPolicyPanel.getPreferredSize());
		oppanel.add(collectionPolicyPanel, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(27, 5, 5, 5)));
		splitPane.setRightComponent(oppanel);
		// A weight of 1.0 gives all extra width to the left side, so on resize the table grows and
		// the policy panel keeps its size.
		splitPane.setResizeWeight(1.0);
        
        contentPane.add(splitPane, 
        	Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

        contentPane.add(new JSeparator(), 
        	Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
        // One row of three cells with a 5-pixel gap gives the OK, cancel and help buttons equal
        // width.
        JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        contentPane.add(buttonPanel, 
        	Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(15, 5, 5, 5)));

        pack();
    }

	public void initCellTable()
	{
		Vector columnNames = new Vector();
		columnNames.add(StringBank.Commcell_Name.getI18n());
		columnNames.add(DialogStringBank.CN2HostName.getI18n());
		Vector rowData = new Vector();
		commCellTableModel =  new NTableModel(columnNames, rowData);
		boolean[] columnTypes = {true, true};
		commCellTable = new NTable (commCellTableModel,columnTypes);        
		commCellTable.getTable().clearSelection();		
		commCellTable.setPreferredWithOfColumns();
		// The table and its model must be assigned before this call, since populateData fills
		// commCellTableModel and selects in commCellTable.
		populateData();
	}
    
    /**
     * Sums the preferred widths of the columns that getColumns(false) returns; the constructor
     * uses the total to size the table.
     */
    public int getTotalWidth()
    {
        int width = 0;
        List list = commCellTable.getColumns(false);
		TableColumn column = null;
		for(int i = 0; i<list.size(); i++)
		{
			column = (TableColumn)list.get(i);	                
            width =width+ column.getPreferredWidth();
		}
        return width;
    }

    /**
     * Runs for every selection event and for OK. When a previous selection exists and the panel
     * differs from its snapshot, the user picks Yes, No or Cancel. Cancel puts the old selection
     * back and returns, so OK does not close. Yes saves the previous rows and then refreshes or
     * closes. No falls through to finalizeSelectionChange, which redisplays from dcPolicies and so
     * discards the panel edits.
     */
    public void handleSelectionChange()
    {
		if(prevSelectedPolicies != null && collectionPolicyPanel.isModified()) 
		{
			int option = Utilities.showYesNoCancelMessage(this, DialogStringBank.CN2SaveChangesMsg.getI18n(), DialogStringBank.CN2Confirm.getI18n(), JOptionPane.QUESTION_MESSAGE);                    
			if(option == JOptionPane.CANCEL_OPTION) 
			{
				// reset selection
				if(prevSelectedPolicies != null)
				{
				    // The listener is detached while the old rows are reselected so the change
				    // does not re-enter this method and prompt again.
				    cellTable.getTable().getSelectionModel().removeListSelectionListener(this);
					cellTable.setRowSelectionInterval(prevSelectedPolicies[0], prevSelectedPolicies[0]);
					for(int i = 1; i < prevSelectedPolicies.length; ++i)
					{
						cellTable.getTable().addRowSelectionInterval(prevSelectedPolicies[i], prevSelectedPolicies[i]);
					}
					cellTable.getTable().getSelectionModel().addListSelectionListener(this);
				}
				return;
			} 
			else if(option == JOptionPane.YES_OPTION && prevSelectedUnsortedPolicies != null)
			{
				// Note : here you need to put Unsorted rows				
				GenericResp respObj = new GenericResp();
				// One request carries every edited policy: with three rows selected, saveInfo
				// writes the same panel values into all three entries before they are added.
				CN2SetDataCollectionPolicyInfoReq dataCollectionPolicyInfoReqObj = new CN2SetDataCollectionPolicyInfoReq();
				
				for(int i = 0; i< prevSelectedUnsortedPolicies.length; ++i)
				{
					// update all of the ccPolicies which got modified					
					collectionPolicyPanel.saveInfo(dcPolicies[prevSelectedUnsortedPolicies[i]]);
					dataCollectionPolicyInfoReqObj.getDcPolicies().add(dcPolicies[prevSelectedUnsortedPolicies[i]]);
				}
				if(dataCollectionPolicyInfoReqObj.getDcPolicies().size() > 0) 
				{
					closeDialog = false;
					// Records whether this save happens on the way out, so later steps skip table
					// and panel updates the disposed dialog no longer needs.
					if(selectionChangeReason == CLOSING_DIALOG) {
						closeDialog = true;
					}
					try
					{
						// On an exception the method returns without refreshing or disposing; the
						// dialog stays open and dcPolicies keep the values saveInfo just wrote.
						respObj = (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(dataCollectionPolicyInfoReqObj);
					}
					catch(Exception ex)
					{
						ex.printStackTrace();
						return;
					}	
					
					resetFullBusyCursor();
					// A nonzero error code is shown to the user; when not closing, the previous
					// rows are reselected so the panel still matches them, and on OK the dialog
					// stays open.
					if(respObj.getErrorCode() != 0) 
					{
						Utilities.showErrorMessage(this, respObj.getErrorMessage(), false);
						if(!closeDialog && prevSelectedPolicies != null)
						{
						    cellTable.getTable().getSelectionModel().removeListSelectionListener(this);
							cellTable.setRowSelectionInterval(prevSelectedPolicies[0], prevSelectedPolicies[0]);
							for(int i = 1; i < prevSelectedPolicies.length; ++i)
							{
								cellTable.getTable().addRowSelectionInterval(prevSelectedPolicies[i], prevSelectedPolicies[i]);
							}
							cellTable.getTable().getSelectionModel().addListSelectionListener(this);
						}
						return;
					}
					else 
					{
						// Dont modify responseobject, if dialog is gonna close
						if(!closeDialog) 
						{	
							for(int i = 0; i< prevSelectedUnsortedPolicies.length; ++i)
							{
								int currP = prevSelectedUnsortedPolicies[i];
								// The response list index equals the model row, because
								// populateData added one row per list entry in list order.
								CN2DataCollectionPolicyInfo dcInfo = (CN2DataCollectionPolicyInfo)responseObject.getDcPolicies().get(currP);
								// Copies the enable flag, start time and the configuration,
								// history, jobs, events, media and VT-action intervals from the
								// saved copy into the response object.
								dcInfo.setIsDCEnabled(dcPolicies[currP].getIsDCEnabled());
								dcInfo.setDcStartingAt(dcPolicies[currP].getDcStartingAt());
								dcInfo.setConfigurationInterval(dcPolicies[currP].getConfigurationInterval());
								dcInfo.setHistoryInterval(dcPolicies[currP].getHistoryInterval());
								dcInfo.setJobsInterval(dcPolicies[currP].getJobsInterval());
								dcInfo.setEventsInterval(dcPolicies[currP].getEventsInterval());
								dcInfo.setMediaInterval(dcPolicies[currP].getMediaInterval());
								dcInfo.setVtActionInterval(dcPolicies[currP].getVtActionInterval());
							}
							
							// The selection has already moved to the new rows, so they are read
							// back here and mapped to model rows before the panel redisplays them.
							prevSelectedPolicies = cellTable.getTable().getSelectedRows();
							prevSelectedUnsortedPolicies = new int[prevSelectedPolicies.length];
							for(int i = 0; i< prevSelectedPolicies.length; i++) 
							{
								prevSelectedUnsortedPolicies[i] = cellTable.getUnsortedRow(prevSelectedPolicies[i]);
							}
							
							
							if(prevSelectedPolicies.length > 0)
							{
								collectionPolicyPanel.showInfo(dcPolicies, prevSelectedUnsortedPolicies);
							}
							//enabling restore button
							if(prevSelectedPolicies.length > 1) 
							{
								// Restore is enabled only for a single selection; with several
								// rows selected it stays disabled.
								collectionPolicyPanel.enableRestore(false);
							} 
							else 
							{
								collectionPolicyPanel.enableRestore(true);
							}
							finalizeSelectionChange();
						}
					}
				}
			}
		}
        // Reached after No, after a save or when nothing was modified; for CLOSING_DIALOG this is
        // where the dialog is disposed.
        finalizeSelectionChange();
    }
    
	/**
	 * For SELECTION_CHANGE, captures the current selection and loads it into the panel; for
	 * CLOSING_DIALOG, disposes. The panel always needs at least one row, so an empty selection is
	 * replaced by row 0.
	 */
	public void finalizeSelectionChange()
	{
		if(selectionChangeReason == SELECTION_CHANGE)
		{
			prevSelectedPolicies = cellTable.getTable().getSelectedRows();
			if(prevSelectedPolicies == null || prevSelectedPolicies.length == 0)
			{
			    cellTable.getTable().getSelectionModel().removeListSelectionListener(this);			    
				// Selecting row 0 with the listener detached avoids a nested valueChanged while
				// the state is being rebuilt.
				cellTable.setRowSelectionInterval(0, 0);
				cellTable.getTable().getSelectionModel().addListSelectionListener(this);
				prevSelectedPolicies = cellTable.getTable().getSelectedRows();
			}
			prevSelectedUnsortedPolicies = new int[prevSelectedPolicies.length];
			for(int i = 0; i< prevSelectedPolicies.length; i++)
			{				 
				// Maps view rows to model rows: if a descending sort shows model row 2 at view row
				// 0, selecting view row 0 stores 2 and showInfo reads dcPolicies[2].
				prevSelectedUnsortedPolicies[i] = cellTable.getUnsortedRow(prevSelectedPolicies[i]);
			}
			if(prevSelectedPolicies.length > 0)
			{
				collectionPolicyPanel.showInfo(dcPolicies, prevSelectedUnsortedPolicies);
			}
			//enabling restore button
			if(prevSelectedPolicies.length > 1) 
			{
				collectionPolicyPanel.enableRestore(false);
			} 
			else
			{
				collectionPolicyPanel.enableRestore(true);
			}						
		}

		if(selectionChangeReason == CLOSING_DIALOG)
		{
			dispose();
		}
	}    
    
    /**
     * Every selection event, from the mouse or the code, ends up here and goes through the same
     * save check.
     */
    public void valueChanged(ListSelectionEvent e)
	{
		selectionChangeReason = SELECTION_CHANGE;
		handleSelectionChange();
    }

	/**
	 * OK uses the same save check as a selection change; the dialog is disposed only through
	 * finalizeSelectionChange, so Cancel, a failed save or a request exception leave it open.
	 */
	public void okButtonActionPerformed(ActionEvent e)
	{
		selectionChangeReason = CLOSING_DIALOG;
		handleSelectionChange();		
    }

	/**
	 * Drops the references to the table, panel and policy data before the window is released.
	 */
	public synchronized void dispose()
	{
		commCellTableModel = null;
		commCellTable = null;
		collectionPolicyPanel = null;
		commCellNameLabel = new JSLabel();		
		dcPolicies = null; 
		
		prevSelectedPolicies = null;
		prevSelectedUnsortedPolicies = null;				
		super.dispose();
	}

	/**
	 * Requests all policies from the server, makes an independent copy of each into dcCCPolicies
	 * and adds a name/host row for each. When there are rows it makes the commcell table current
	 * and selects row 0. On a request exception it returns with an empty table, dcPolicies still
	 * null and the busy cursor not reset.
	 */
	public void populateData()
	{
		responseObject = null;
		try
		{
			responseObject =  (CN2DataCollectionPolicyInfoResp)XMLServerObject.getInstance(getContext()).requestServer(new CN2DataCollectionPolicyInfoReq());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			return;
		}
		//store a copy of the policy info in a privately held array for future use.		
		Vector temp = new Vector();
		
		Iterator it = responseObject.getDcPolicies().iterator();
		
		while(it.hasNext())
		{
			// A field-by-field copy, so saveInfo can change dcPolicies without touching the
			// response objects that are compared and updated after a save.
			CN2DataCollectionPolicyInfo newSavePolicyInfo = new CN2DataCollectionPolicyInfo();			
			CN2DataCollectionPolicyInfo currSavePolicyInfo= (CN2DataCollectionPolicyInfo) it.next();
			
			newSavePolicyInfo.setCcNumber(currSavePolicyInfo.getCcNumber());
			newSavePolicyInfo.setCcClientName(currSavePolicyInfo.getCcClientName());
			newSavePolicyInfo.setInterfaceName(currSavePolicyInfo.getInterfaceName());
			newSavePolicyInfo.setIsDCEnabled(currSavePolicyInfo.getIsDCEnabled());
			newSavePolicyInfo.setDcStartingAt(currSavePolicyInfo.getDcStartingAt());
			newSavePolicyInfo.setConfigurationInterval(currSavePolicyInfo.getConfigurationInterval());
			newSavePolicyInfo.setHistoryInterval(currSavePolicyInfo.getHistoryInterval());
			newSavePolicyInfo.setJobsInterval(currSavePolicyInfo.getJobsInterval());
			newSavePolicyInfo.setEventsInterval(currSavePolicyInfo.getEventsInterval());
			newSavePolicyInfo.setFileRepsInterval(currSavePolicyInfo.getFileRepsInterval());
			newSavePolicyInfo.setResourceViewInterval(currSavePolicyInfo.getResourceViewInterval());
			newSavePolicyInfo.setMediaInterval(currSavePolicyInfo.getMediaInterval());
			newSavePolicyInfo.setVtActionInterval(currSavePolicyInfo.getVtActionInterval());
			newSavePolicyInfo.setSrmInterval(currSavePolicyInfo.getSrmInterval());
			
			temp.add(newSavePolicyInfo);
			
			Vector rowData = new Vector();
			// Row cells follow the column order set in initCellTable: commcell name, then host
			// name.
			rowData.add(currSavePolicyInfo.getCcClientName());			
			rowData.add(currSavePolicyInfo.getInterfaceName());
			
			commCellTableModel.addRowNFresh(rowData);
		}
		
		// Converts the list to an array in the same order, keeping index i aligned with model row
		// i.
		dcCCPolicies = new CN2DataCollectionPolicyInfo[temp.size()];		
		int index = 0;
		for(Iterator iter= temp.iterator(); iter.hasNext();)
		{
			dcCCPolicies[index] = (CN2DataCollectionPolicyInfo)iter.next();
			index++;
		}		
						
		if(commCellTableModel.getRowCount() > 0)
		{			
			commCellTableModel.fireTableRowsInserted(0, commCellTableModel.getRowCount());			
			dcPolicies = dcCCPolicies;			
			// Makes the commcell table current; handleSelectionChange and finalizeSelectionChange
			// work only through cellTable.
			cellTable = commCellTable;
			cellTableModel = commCellTableModel;          	
			commCellTable.getTable().getSelectionModel().addListSelectionListener(this);			
			// With the listener already attached, this selection fires valueChanged;
			// prevSelectedPolicies is still null, so that pass goes straight to
			// finalizeSelectionChange and fills the panel.
			commCellTable.getTable().setRowSelectionInterval(0, 0);
			selectionChangeReason = SELECTION_CHANGE;
			// By now the event above has set the previous selection, so this call compares the
			// panel with the snapshot showInfo has just taken.
			handleSelectionChange();
			prevSelectedPolicies = new int[1];
			prevSelectedPolicies[0] = commCellTable.getSelectedRow();
			collectionPolicyPanel.showInfo(dcPolicies, prevSelectedPolicies);            
		}        

		resetFullBusyCursor();
	}
    
    public void stateChanged(ChangeEvent e)
    {
    	if(e.getSource() == tabPane) 
    	{
    		if(tabPane.getTitleAt(tabPane.getSelectedIndex()).equals(COMMCELLS_TITLE))
    		{
    			if(cellTable == commCellTable)
				{
					return;
				}						
    		}
    	}
    }
    
    /**
     * Inner panel holding the policy editors. It reads the dialog's dcPolicies and
     * prevSelectedUnsortedPolicies for the restore button. showInfo loads widgets from one or more
     * policies and takes a snapshot, saveInfo writes widgets into a policy, and isModified
     * compares a fresh saveInfo result with that snapshot.
     */
    public class DataCollectionPolicyPanel extends JPanel implements ActionListener,ItemListener
    {
		JCheckBox dataCollectionEnabledCheckBox = new JCheckBox(DialogStringBank.CN2DataCollectionEnabled.getI18n(), false);
		TogglePanel togglePanel = new TogglePanel(dataCollectionEnabledCheckBox);
		/**
		 * Used only to carry the hour and minute of the start time into the hour chooser, in the
		 * server time zone.
		 */
		GregorianCalendar dataCollectionStartingCalendar = new GregorianCalendar(Application.commServerTimeZone);
		HourChooser dataCollectionStartingAt = new HourChooser();
		JSLabel dataCollectionStartingAtLabel = new JSLabel(DialogStringBank.CN2DCStartAt.getI18n());
		
		TimeIntervalChooser configurationInformationIntervalChooser = new TimeIntervalChooser(0, 30);
		JSLabel alertLabel = new JSLabel(DialogStringBank.CN2AlertsUpdate.getI18n());
		TimeIntervalChooser alertUpdateIntervalChooser = new TimeIntervalChooser(0, 30);
								 
		JSLabel jobLabel = new JSLabel(DialogStringBank.CN2CommCellJobs.getI18n());
		TimeIntervalChooser jobsInformationIntervalChooser = new TimeIntervalChooser(0, 30);
		
		JSLabel eventsLabel = new JSLabel(DialogStringBank.CN2CommCellEvents.getI18n());
		TimeIntervalChooser eventsInformationIntervalChooser = new TimeIntervalChooser(0, 30);
		
		JSLabel frMonitorLabel = new JSLabel(DialogStringBank.CN2RepMonUpdate.getI18n());
		TimeIntervalChooser frMonitorInformationIntervalChooser = new TimeIntervalChooser(0, 30);
								 
		JSLabel RVLabel = new JSLabel(DialogStringBank.CN2ResourceViewUpdate.getI18n());
		TimeIntervalChooser RVInformationIntervalChooser = new TimeIntervalChooser(0, 30);
		
		JSLabel mediaVTHistoryLabel = new JSLabel(DialogStringBank.CN2MediaUpdate.getI18n());
		TimeIntervalChooser mediaVTHistoryIntervalChooser = new TimeIntervalChooser(0, 30);
		JSLabel vtActionLabel = new JSLabel(DialogStringBank.CN2VtActionUpdate.getI18n());
		TimeIntervalChooser vtActionIntervalChooser = new TimeIntervalChooser(0, 30);
		JCheckBox mediaVTUpdateEnabledCheckBox = new JCheckBox(DialogStringBank.CN2MediaAndVTEnabled.getI18n(), true);
		TogglePanel mediaVTUpdateTogglePanel = new TogglePanel(mediaVTUpdateEnabledCheckBox);
		
		JCheckBox primaryStorageEnabledCheckBox = new JCheckBox(DialogStringBank.CN2PrimaryStorageDCEnabled.getI18n(), true);
		TimeIntervalChooser psIntervalChooser = new TimeIntervalChooser(1, 24);
		JSLabel psUpdateLabel = new JSLabel(DialogStringBank.CN2PrimStorageUpdate.getI18n());
		TogglePanel psUpdateTogglePanel = new TogglePanel(primaryStorageEnabledCheckBox);
		
		JButton restoreButton = new JButton(DialogStringBank.CN2RestoreValues.getI18n());
		/**
		 * Snapshot of the widget values as showInfo last left them, also holding the media,
		 * VT-action and SRM values that itemStateChanged checks for -1.
		 */
		CN2DataCollectionPolicyInfo savePolicyInfo = new CN2DataCollectionPolicyInfo();
		
		/**
		 * Fallback values when the matching interval is zero or negative: 4 hours = 14400 s, 20
		 * minutes = 1200 s and 24 hours = 86400 s.
		 */
		private final int MEDIA_UPDATE_DEFAULT_IN_SECS = 4 * 3600;
		private final int VT_UPDATE_DEFAULT_IN_SECS = 20 * 60;
		private final int PS_UPDATE_DEFAULT_IN_SECS = 24 * 3600;
		
		/**
		 * Lays out the start-time, jobs and events rows in the main toggle panel, sets minute
		 * lists and starting values on the choosers, and puts the restore button at the bottom.
		 */
		public DataCollectionPolicyPanel()
		{
			super(new BorderLayout());
			
			add(togglePanel, BorderLayout.CENTER);
			togglePanel.setLayout(new GridBagLayout());
			GridBagConstraints gc = new GridBagConstraints();
			JSLabel label = null;
			  
			dataCollectionStartingAt.setMinimumSize(dataCollectionStartingAt.getPreferredSize());
			dataCollectionStartingAt.setMinuteFieldDummy();
			dataCollectionStartingAtLabel.setLabelFor(dataCollectionStartingAt);
			addRow(togglePanel, gc, dataCollectionStartingAtLabel, dataCollectionStartingAt, 10, 5, 0, 15);
			
			label = new JSLabel(DialogStringBank.CN2DCConfiguration.getI18n());
			configurationInformationIntervalChooser.setMinimumSize(configurationInformationIntervalChooser.getPreferredSize());
			label.setLabelFor(configurationInformationIntervalChooser);
			
			alertUpdateIntervalChooser.setMinimumSize(configurationInformationIntervalChooser.getPreferredSize());
			Integer[] intervals = {new Integer(20), new Integer(30)};
			// The alerts chooser offers only 20 and 30 in minute mode.
			alertUpdateIntervalChooser.setMinumumIntervalValues(intervals);
			alertLabel.setLabelFor(alertUpdateIntervalChooser);
			
			jobsInformationIntervalChooser.setMinimumSize(jobsInformationIntervalChooser.getPreferredSize());
			// 600 s is 10 minutes, so the jobs chooser starts in minute mode with 10 selected; the
			// events chooser's 1200 s gives 20 minutes.
			jobsInformationIntervalChooser.setIntervalInSecs(600);
			jobLabel.setLabelFor(jobsInformationIntervalChooser);
			addRow(togglePanel, gc, jobLabel, jobsInformationIntervalChooser, 10, 5, 0, 15);
			
			eventsInformationIntervalChooser.setMinimumSize(eventsInformationIntervalChooser.getPreferredSize());
			eventsInformationIntervalChooser.setIntervalInSecs(1200);
			eventsLabel.setLabelFor(eventsInformationIntervalChooser);
			addRow(togglePanel, gc, eventsLabel, eventsInformationIntervalChooser, 10, 5, 0, 15);
			
			Integer[] fr_intervals = {new Integer(5), new Integer(10), new Integer(15), new Integer(20), new Integer(30)};
			// The minute list is replaced before the value is set, because setIntervalInSecs can
			// select only values in the current list.
			frMonitorInformationIntervalChooser.setMinumumIntervalValues(fr_intervals);
			frMonitorInformationIntervalChooser.setIntervalInSecs(1200);
			frMonitorInformationIntervalChooser.setMinimumSize(frMonitorInformationIntervalChooser.getPreferredSize());
			frMonitorLabel.setLabelFor(frMonitorInformationIntervalChooser);
			
			RVInformationIntervalChooser.setMinimumSize(RVInformationIntervalChooser.getPreferredSize());
			RVLabel.setLabelFor(RVInformationIntervalChooser);
			
			psIntervalChooser.setMinimumSize(psIntervalChooser.getPreferredSize());
			
			mediaVTHistoryIntervalChooser.setMinimumSize(mediaVTHistoryIntervalChooser.getPreferredSize());
			Integer[] media_intervals = {new Integer(20), new Integer(30)};
			mediaVTHistoryIntervalChooser.setMinumumIntervalValues(media_intervals);
			mediaVTHistoryLabel.setLabelFor(mediaVTHistoryIntervalChooser);
			vtActionIntervalChooser.setMinimumSize(vtActionIntervalChooser.getPreferredSize());
			vtActionLabel.setLabelFor(vtActionIntervalChooser);
			
			psUpdateTogglePanel.setLayout(new GridBagLayout());
			addRow(psUpdateTogglePanel, gc, psUpdateLabel, psIntervalChooser, 10, 5, 0, 15);
	        
			mediaVTUpdateTogglePanel.setLayout(new GridBagLayout());
			addRow(mediaVTUpdateTogglePanel, gc, mediaVTHistoryLabel, mediaVTHistoryIntervalChooser, 10, 5, 0, 15);
			addRow(mediaVTUpdateTogglePanel, gc, vtActionLabel, vtActionIntervalChooser, 10, 5, 0, 15);
			// Ticking or unticking data collection recomputes which media/VT and primary-storage
			// widgets are enabled.
			dataCollectionEnabledCheckBox.addItemListener(this);
			
			JSLabel tempLabel = new JSLabel("");
			// An empty label with a 170-pixel preferred width in the label position holds the
			// label column open.
			tempLabel.setPreferredSize(new Dimension(170, 5));
			addRow(togglePanel, gc, tempLabel, new JSLabel(""), 0, 0, 0, 0);
			
			togglePanel.add(new JSLabel(""), Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 15)));

			restoreButton.addActionListener(this);
			JPanel temp = new JPanel(new GridBagLayout());
			add(temp, BorderLayout.SOUTH);
			
			temp.add(restoreButton, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1, 1, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(15, 0, 5, 15)));

		}
		/**
		 * The media/VT group is disabled whenever both snapshot intervals are -1, and the
		 * primary-storage group whenever the snapshot SRM interval is -1. Otherwise each group
		 * follows the main checkbox. The snapshot comes from the last showInfo, so these checks
		 * use the last policy it processed.
		 */
		public void itemStateChanged(ItemEvent evnt)
		{
			if(savePolicyInfo.getVtActionInterval() == -1 && savePolicyInfo.getMediaInterval() == -1)
			{
				mediaVTUpdateEnabledCheckBox.setEnabled(false);
				mediaVTHistoryIntervalChooser.setEnabled(false);
				mediaVTHistoryLabel.setEnabled(false);
				vtActionIntervalChooser.setEnabled(false);
				vtActionLabel.setEnabled(false);
			}
			else
			{
				mediaVTUpdateEnabledCheckBox.setEnabled(dataCollectionEnabledCheckBox.isSelected());
				mediaVTHistoryIntervalChooser.setEnabled(dataCollectionEnabledCheckBox.isSelected());
				mediaVTHistoryLabel.setEnabled(dataCollectionEnabledCheckBox.isSelected());
				vtActionIntervalChooser.setEnabled(dataCollectionEnabledCheckBox.isSelected());
				vtActionLabel.setEnabled(dataCollectionEnabledCheckBox.isSelected());
			}
			if(savePolicyInfo.getSrmInterval() == -1)
			{
				primaryStorageEnabledCheckBox.setEnabled(false);
				psIntervalChooser.setEnabled(false);
				psUpdateLabel.setEnabled(false);
			}
			else
			{
				primaryStorageEnabledCheckBox.setEnabled(dataCollectionEnabledCheckBox.isSelected());
				psIntervalChooser.setEnabled(dataCollectionEnabledCheckBox.isSelected());
				psUpdateLabel.setEnabled(dataCollectionEnabledCheckBox.isSelected());
			}				
		}
		/**
		 * Adds a label and its editor in the same row: both share the top inset; the label's
		 * bottom inset is always 0 and its right gap 10, while the editor takes the caller's
		 * bottom and right insets.
		 */
		private void addRow(Container container, GridBagConstraints gc, JComponent attributeLabel, JComponent attributeEditor, int topInset, int leftInset, int bottomInset, int rightInset)
		{
			container.add(attributeLabel, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(topInset, leftInset, 0, 10)));
			container.add(attributeEditor, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(topInset, 0, bottomInset, rightInset)));
		}

		/**
		 * Writes the widget values into policyInfo. Media/VT and SRM are set from the choosers
		 * only when their checkboxes are ticked; when unticked, a positive value becomes 0 and a
		 * zero or negative value, such as -1, is left as it was.
		 */
		public void saveInfo(CN2DataCollectionPolicyInfo policyInfo)
    	{
			{
				policyInfo.setIsDCEnabled(dataCollectionEnabledCheckBox.isSelected()?1:0);
				// Drops the seconds from the start time: 8:30:45 is 30645 s, minus 45 gives 30600.
				policyInfo.setDcStartingAt(dataCollectionStartingAt.getSecondsAfterMidnight()- (dataCollectionStartingAt.getSecondsAfterMidnight()%60));
				policyInfo.setConfigurationInterval(configurationInformationIntervalChooser.getIntervalInSecs());
				policyInfo.setHistoryInterval(alertUpdateIntervalChooser.getIntervalInSecs());
				policyInfo.setJobsInterval(jobsInformationIntervalChooser.getIntervalInSecs());
				policyInfo.setEventsInterval(eventsInformationIntervalChooser.getIntervalInSecs());
				policyInfo.setFileRepsInterval(frMonitorInformationIntervalChooser.getIntervalInSecs());
				policyInfo.setResourceViewInterval(RVInformationIntervalChooser.getIntervalInSecs());
				if(mediaVTUpdateEnabledCheckBox.isSelected())
				{
					policyInfo.setMediaInterval(mediaVTHistoryIntervalChooser.getIntervalInSecs());
					policyInfo.setVtActionInterval(vtActionIntervalChooser.getIntervalInSecs());
				}
				else
				{
					if(policyInfo.getMediaInterval() > 0 || policyInfo.getVtActionInterval() > 0) {
						//Needed only if it was enabled earlier
						policyInfo.setMediaInterval(0);
						policyInfo.setVtActionInterval(0);
					}
				}
				if (primaryStorageEnabledCheckBox.isSelected()) {
					policyInfo.setSrmInterval(psIntervalChooser.getIntervalInSecs());
				}
				else {
					if (policyInfo.getSrmInterval() > 0) {
						//Needed only if it was enabled earlier
						policyInfo.setSrmInterval(0);
					}
				}
			}				
		}
		
		/**
		 * Loads index[0]'s policy into the widgets, then walks every selected index (the first
		 * again) and merges. Data collection shows on if any policy has it on. A differing start
		 * time resets to midnight, and differing configuration, alert, jobs or events intervals
		 * reset to 3600 s. File-replication, resource-view, media/VT and SRM values take the later
		 * policy's nonzero values. index must hold at least one entry.
		 */
		public void showInfo(CN2DataCollectionPolicyInfo[] policyInfo, int[] index)
		{
			CN2DataCollectionPolicyInfo policyInfo1;
			//First of all, put the values for the first one
			policyInfo1 = policyInfo[index[0]];
			{
				//Now take the saved values to display it
				dataCollectionEnabledCheckBox.setSelected(policyInfo1.getIsDCEnabled() != 0);
				//Take only hours
				int hr = policyInfo1.getDcStartingAt()/3600;
				dataCollectionStartingCalendar.set(Calendar.HOUR_OF_DAY, hr);
				//Take only minutes
				int min = (policyInfo1.getDcStartingAt()-hr*3600)/60;
				dataCollectionStartingCalendar.set(Calendar.MINUTE, min);
				dataCollectionStartingAt.setTime(dataCollectionStartingCalendar);
				Integer[] intervals = {new Integer(10), new Integer(15), new Integer(20), new Integer(30)};
				// The configuration chooser's minute list is reset to 10, 15, 20 and 30 on every
				// call, before its value is set.
				configurationInformationIntervalChooser.setMinumumIntervalValues(intervals);
				configurationInformationIntervalChooser.setIntervalInSecs(policyInfo1.getConfigurationInterval());
				alertUpdateIntervalChooser.setIntervalInSecs(policyInfo1.getHistoryInterval());
				jobsInformationIntervalChooser.setIntervalInSecs(policyInfo1.getJobsInterval());
				eventsInformationIntervalChooser.setIntervalInSecs(policyInfo1.getEventsInterval());
				frMonitorInformationIntervalChooser.setIntervalInSecs(policyInfo1.getFileRepsInterval());
				RVInformationIntervalChooser.setIntervalInSecs(policyInfo1.getResourceViewInterval());
				
				// Both intervals zero or negative mean the group is off. The checkbox is unticked
				// and can be enabled only when data collection is on and neither interval is -1.
				// The choosers show the 4-hour and 20-minute defaults.
				if (policyInfo1.getMediaInterval() <= 0 && policyInfo1.getVtActionInterval() <= 0) {
					//unselect the checkbox and reset the choosers to defaults
					mediaVTUpdateEnabledCheckBox.setSelected(false);
					if (policyInfo1.getIsDCEnabled()==1) {
						mediaVTUpdateEnabledCheckBox.setEnabled(policyInfo1.getMediaInterval()!=-1 && policyInfo1.getVtActionInterval() != -1);
					}
					else {
						mediaVTUpdateEnabledCheckBox.setEnabled(false);
					}
					mediaVTHistoryIntervalChooser.setIntervalInSecs(MEDIA_UPDATE_DEFAULT_IN_SECS);
					vtActionIntervalChooser.setIntervalInSecs(VT_UPDATE_DEFAULT_IN_SECS);
				}
				else {
					//At least one is enabled
					mediaVTUpdateEnabledCheckBox.setEnabled(policyInfo1.getIsDCEnabled() == 1);
					if (policyInfo1.getMediaInterval() != mediaVTHistoryIntervalChooser.getIntervalInSecs() && policyInfo1.getMediaInterval() != 0) {
						mediaVTHistoryIntervalChooser.setIntervalInSecs(policyInfo1.getMediaInterval());
					}
					if (policyInfo1.getVtActionInterval() != vtActionIntervalChooser.getIntervalInSecs() && policyInfo1.getVtActionInterval() != 0) {
						vtActionIntervalChooser.setIntervalInSecs(policyInfo1.getVtActionInterval());
					}
				}
				// SRM follows the same rule: zero or negative unticks the box and shows 24 hours,
				// and -1 also keeps the box disabled.
				if (policyInfo1.getSrmInterval() <= 0) {
					primaryStorageEnabledCheckBox.setSelected(false);
					if (policyInfo1.getIsDCEnabled()==1) {
						primaryStorageEnabledCheckBox.setEnabled(policyInfo1.getSrmInterval() != -1);
					} else {
						primaryStorageEnabledCheckBox.setEnabled(false);
					}
					psIntervalChooser.setIntervalInSecs(PS_UPDATE_DEFAULT_IN_SECS);
				} else {
					primaryStorageEnabledCheckBox.setEnabled(policyInfo1.getIsDCEnabled() == 1);
					psIntervalChooser.setIntervalInSecs(policyInfo1.getSrmInterval());
				}
			}

			//now if length is more than 1, check the values of those indexes
			//if it is not same, put default value
			for(int i=0; i<index.length; i++)
			{
				policyInfo1 = policyInfo[index[i]];
				if((policyInfo1.getIsDCEnabled() != 0) != dataCollectionEnabledCheckBox.isSelected() && policyInfo1.getIsDCEnabled()==1) {
					//If either ON/OFF in not same in all selections, make it ON.
					dataCollectionEnabledCheckBox.setSelected(true);
				}
				// Comparisons are against the widget's current value: with start times 08:00,
				// 09:00 and 00:00, the second resets to midnight and the third then matches.
				if(policyInfo1.getDcStartingAt() != dataCollectionStartingAt.getSecondsAfterMidnight()- (dataCollectionStartingAt.getSecondsAfterMidnight()%60)) {
					//differing start times fall back to midnight
					dataCollectionStartingCalendar.set(Calendar.HOUR_OF_DAY, 0);
					dataCollectionStartingCalendar.set(Calendar.MINUTE, 0);
					dataCollectionStartingAt.setTime(dataCollectionStartingCalendar);
				}
				if (policyInfo1.getConfigurationInterval() != configurationInformationIntervalChooser.getIntervalInSecs()) {
					configurationInformationIntervalChooser.setIntervalInSecs(3600);
				}
				if (policyInfo1.getHistoryInterval() != alertUpdateIntervalChooser.getIntervalInSecs()) {
					alertUpdateIntervalChooser.setIntervalInSecs(3600);
				}
				// With jobs intervals of 600 and 1200 s the second differs from the displayed 10
				// minutes and the chooser falls back to 1 hour; a third policy at 3600 s then
				// matches.
				if (policyInfo1.getJobsInterval() != jobsInformationIntervalChooser.getIntervalInSecs()) {
					//differing values fall back to 1 hour
					jobsInformationIntervalChooser.setIntervalInSecs(3600);
				}
				if (policyInfo1.getEventsInterval() != eventsInformationIntervalChooser.getIntervalInSecs()) {
					eventsInformationIntervalChooser.setIntervalInSecs(3600);
				}
				if (policyInfo1.getFileRepsInterval() != frMonitorInformationIntervalChooser.getIntervalInSecs() && policyInfo1.getFileRepsInterval() != 0) {
					frMonitorInformationIntervalChooser.setIntervalInSecs(policyInfo1.getFileRepsInterval());
				}
				if (policyInfo1.getResourceViewInterval() != RVInformationIntervalChooser.getIntervalInSecs() && policyInfo1.getResourceViewInterval() != 0) {
					RVInformationIntervalChooser.setIntervalInSecs(policyInfo1.getResourceViewInterval());
				}
				if (policyInfo1.getMediaInterval() <= 0 && policyInfo1.getVtActionInterval() <= 0) {
					//unselect the checkbox and reset the choosers to defaults
					mediaVTUpdateEnabledCheckBox.setSelected(false);
					if (policyInfo1.getIsDCEnabled()==1) {
						mediaVTUpdateEnabledCheckBox.setEnabled(policyInfo1.getMediaInterval()!=-1 && policyInfo1.getVtActionInterval() != -1);
					}
					else {
						mediaVTUpdateEnabledCheckBox.setEnabled(false);
					}
					mediaVTHistoryIntervalChooser.setIntervalInSecs(MEDIA_UPDATE_DEFAULT_IN_SECS);
					vtActionIntervalChooser.setIntervalInSecs(VT_UPDATE_DEFAULT_IN_SECS);
				}
				else {
					//At least one is enabled
					mediaVTUpdateEnabledCheckBox.setEnabled(policyInfo1.getIsDCEnabled() == 1);
					if (policyInfo1.getMediaInterval() != mediaVTHistoryIntervalChooser.getIntervalInSecs() && policyInfo1.getMediaInterval() != 0) {
						mediaVTHistoryIntervalChooser.setIntervalInSecs(policyInfo1.getMediaInterval());
					}
					if (policyInfo1.getVtActionInterval() != vtActionIntervalChooser.getIntervalInSecs() && policyInfo1.getVtActionInterval() != 0) {
						vtActionIntervalChooser.setIntervalInSecs(policyInfo1.getVtActionInterval());
					}
				}
				if (policyInfo1.getSrmInterval() <= 0) {
					primaryStorageEnabledCheckBox.setSelected(false);
					if (policyInfo1.getIsDCEnabled()==1) {
						primaryStorageEnabledCheckBox.setEnabled(policyInfo1.getSrmInterval() != -1);
					} else {
						primaryStorageEnabledCheckBox.setEnabled(false);
					}
					psIntervalChooser.setIntervalInSecs(PS_UPDATE_DEFAULT_IN_SECS);
				} else {
					primaryStorageEnabledCheckBox.setEnabled(policyInfo1.getIsDCEnabled() == 1);
					psIntervalChooser.setIntervalInSecs(policyInfo1.getSrmInterval());
				}
			}
			// Only the start-time, jobs and events editors stay visible, but the hidden choosers
			// still hold values that saveInfo writes and isModified compares.
			alertLabel.setVisible(false);
			alertUpdateIntervalChooser.setVisible(false);
			jobLabel.setVisible(true);
			jobsInformationIntervalChooser.setVisible(true);
			eventsLabel.setVisible(true);
			eventsInformationIntervalChooser.setVisible(true);
			frMonitorLabel.setVisible(false);
			frMonitorInformationIntervalChooser.setVisible(false);
			RVLabel.setVisible(false);
			RVInformationIntervalChooser.setVisible(false);
			mediaVTHistoryLabel.setVisible(false);
			mediaVTHistoryIntervalChooser.setVisible(false);
			vtActionLabel.setVisible(false);
			vtActionIntervalChooser.setVisible(false);
			mediaVTUpdateTogglePanel.setVisible(false);
			dataCollectionStartingAtLabel.setVisible(true);
			dataCollectionStartingAt.setVisible(true);
			psIntervalChooser.setVisible(false);
			psUpdateTogglePanel.setVisible(false);
			// After the loop policyInfo1 is the last selected policy; its media, VT-action and SRM
			// values are kept before saveInfo, so an unticked group leaves a -1 in place in the
			// snapshot.
			savePolicyInfo.setSrmInterval(policyInfo1.getSrmInterval());
			savePolicyInfo.setMediaInterval(policyInfo1.getMediaInterval());
			savePolicyInfo.setVtActionInterval(policyInfo1.getVtActionInterval());
			// Fills the rest of the snapshot from the widgets just set, so isModified starts out
			// false until the user changes something.
			saveInfo(savePolicyInfo);
		}

		/**
		 * Restore reloads the selected policies from dcPolicies, which change only when a save is
		 * made, so it drops unsaved edits in the panel.
		 */
		public void actionPerformed(ActionEvent e)
		{
			if(e.getSource().equals(restoreButton))
			{
				if(prevSelectedUnsortedPolicies != null) {
					showInfo(dcPolicies, prevSelectedUnsortedPolicies);
				}
			}
			else if (e.getActionCommand().equals(DialogStringBank.CN2Command.getI18n()))
			{
				JNumericTextField textValue = (JNumericTextField)(e.getSource());
				textValue.isInvalidValue();
			}
		}

		public void enableRestore(boolean flag) {
			restoreButton.setEnabled(flag);
		}
		
		/**
		 * Rebuilds a policy from the widgets and compares it with the snapshot. Changing the
		 * data-collection flag counts as a change. While data collection is off in both,
		 * differences in the start time and the first six intervals are ignored. The media/VT and
		 * SRM checks run in either case.
		 */
		public boolean isModified() {
			CN2DataCollectionPolicyInfo currentPolicy = new CN2DataCollectionPolicyInfo();
			saveInfo(currentPolicy);
			if((currentPolicy.getIsDCEnabled() == savePolicyInfo.getIsDCEnabled()) &&
				((currentPolicy.getIsDCEnabled() != 1) || 
						(currentPolicy.getDcStartingAt() == savePolicyInfo.getDcStartingAt() && 
						(currentPolicy.getConfigurationInterval() == savePolicyInfo.getConfigurationInterval()) &&
						(currentPolicy.getHistoryInterval() == savePolicyInfo.getHistoryInterval()) &&
						(currentPolicy.getJobsInterval() == savePolicyInfo.getJobsInterval()) &&
						(currentPolicy.getEventsInterval() == savePolicyInfo.getEventsInterval()) &&
						(currentPolicy.getFileRepsInterval() == savePolicyInfo.getFileRepsInterval()) &&
						(currentPolicy.getResourceViewInterval() == savePolicyInfo.getResourceViewInterval()))))
			{
				// Media/VT counts as changed when ticked with either interval differing, or when
				// unticked while the snapshot had data collection on and a positive interval.
				if((mediaVTUpdateEnabledCheckBox.isSelected() && (currentPolicy.getMediaInterval() != savePolicyInfo.getMediaInterval() || currentPolicy.getVtActionInterval() != savePolicyInfo.getVtActionInterval())) ||
						(!mediaVTUpdateEnabledCheckBox.isSelected() &&  (savePolicyInfo.getIsDCEnabled() != 0) && (savePolicyInfo.getMediaInterval()>0 || savePolicyInfo.getVtActionInterval()>0)))
				{
					return true;
				}
				// Primary storage follows the same two cases using the SRM interval.
				if((primaryStorageEnabledCheckBox.isSelected() && currentPolicy.getSrmInterval() != savePolicyInfo.getSrmInterval()) ||
						(!primaryStorageEnabledCheckBox.isSelected() && (savePolicyInfo.getIsDCEnabled() != 0) && savePolicyInfo.getSrmInterval() > 0))
				{
					return true;
				}
				return false;
			} else {
				return true;
			}
		}
    }

    /**
     * Panel with a count combo and a unit combo that together hold an interval. Choosing a unit
     * swaps the count combo between the minute list and the fixed hour list; the value is read and
     * written in seconds.
     */
    public static class TimeIntervalChooser extends JPanel implements ActionListener
    {
    	Integer[] hourValues = {new Integer(1), new Integer(2), new Integer(4), new Integer(6), new Integer(8), new Integer(12), new Integer(24)};
	    DefaultComboBoxModel hourIntervalModel = new DefaultComboBoxModel(hourValues);
	    Integer[] minValues = {new Integer(10), new Integer(15), new Integer(20), new Integer(30)};
	    DefaultComboBoxModel minIntervalModel = new DefaultComboBoxModel(minValues);
	    JComboBox intervalComboBox = new JComboBox(minIntervalModel);
	    DefaultComboBoxModel intervalTypeModel = new DefaultComboBoxModel();
	    JComboBox intervalTypeComboBox = new JComboBox(intervalTypeModel);
	    
	    /**
	     * These indices must match the order init adds the unit items: minutes first, then hours.
	     */
	    public static int MINUTES = 0;
	    public static int HOUR = 1;
	    		    
	    public TimeIntervalChooser()
	    {
		  super();
		  init();
	    }
	    /**
	     * minutesSelected is the unit index: 1 switches to hour mode through the unit listener, as
	     * for the primary-storage chooser.
	     */
	    public TimeIntervalChooser(int minutesSelected, int interval)
	    {
		  this();
	      intervalTypeComboBox.setSelectedIndex(minutesSelected);
	    }
	    /**
	     * Replaces only the minute list; a null argument leaves it unchanged.
	     */
	    public void setMinumumIntervalValues(Integer[] minvalues)
	    {
	    	if(minvalues == null) {
	    		return;
	    	}
	    	minIntervalModel.removeAllElements();
	    	for(int i=0; i<minvalues.length; i++) {
	    		minIntervalModel.addElement(minvalues[i]);
	    	}
	    }
	    /**
	     * Passes the flag to both combo boxes so the whole chooser greys out together.
	     */
	    public void setEnabled(boolean flag)
	    {
	    	intervalComboBox.setEnabled(flag);
	    	intervalTypeComboBox.setEnabled(flag);
	    	super.setEnabled(flag);
	    }
	    /**
	     * Under 60 minutes the value is shown in minutes; otherwise it is shown in whole hours,
	     * truncated: 5400 s is 90 minutes, shown as 1 hour. The unit is set first so the count is
	     * looked up in the matching list. A count not in the list leaves the combo's earlier
	     * choice, as JComboBox does for non-editable boxes.
	     */
	    public void setIntervalInSecs(int secs)
	    {
	    	int mins = secs/60;
	    	if (mins < 60) {
	    		//set as minutes
	    		intervalTypeComboBox.setSelectedIndex(MINUTES);
	    		intervalComboBox.setSelectedItem(new Integer(mins));
	    	}
	    	else {
	    		//set as hours
	    		intervalTypeComboBox.setSelectedIndex(HOUR);
	    		int hrs = mins/60;
	    		if (hrs == 0) {
	    			hrs = 1;
	    		}
	    		intervalComboBox.setSelectedItem(new Integer(hrs));
	    	}
	    }
	    /**
	     * Count times 3600 in hour mode and times 60 in minute mode: 4 hours gives 14400 and 20
	     * minutes 1200; no selection gives 0.
	     */
	    public int getIntervalInSecs()
	    {
	    	if(intervalTypeComboBox.getSelectedIndex() == HOUR)
	    	{
	    		//as hours
	    		Integer intObj = (Integer)intervalComboBox.getSelectedItem();
	    		if(intObj != null) {
	    			return intObj.intValue() * 60 * 60;
	    		}
	    		return 0;
	    	}
    		//as minutes
    		Integer intObj = (Integer)intervalComboBox.getSelectedItem();
    		if(intObj != null) {
    			return intObj.intValue() * 60;
    		}
    		return 0;
	    }
	    public void init()
	    {
	    	setLayout(new GridBagLayout());
	    	GridBagConstraints gc = new GridBagConstraints();
		  
		  // The listener is added after the items, so adding the first item, which selects it,
		  // does not run actionPerformed; the count combo starts on the minute list.
		  intervalTypeComboBox.addItem(StringBank.MINUTE3S4);
		  intervalTypeComboBox.addItem(StringBank.HOURS);
		  intervalTypeComboBox.addActionListener(this);
		  // Adds 10 pixels to the count combo's preferred width.
		  intervalComboBox.setPreferredSize(new Dimension (intervalComboBox.getPreferredSize().width+10,intervalComboBox.getPreferredSize().height));
		  add(intervalComboBox, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, -1, 1, 0, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5)));
		  add(intervalTypeComboBox, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
	    }
	    /**
	     * Swaps the count combo's model to match the chosen unit; each model keeps its own
	     * selected item across swaps.
	     */
	    public void actionPerformed(ActionEvent e)
	    {
			if(e.getSource() == intervalTypeComboBox)
			{
				if(intervalTypeComboBox.getSelectedIndex() == 0)
				{
					//setting the minutes model
					intervalComboBox.setModel(minIntervalModel);
				}
				else if(intervalTypeComboBox.getSelectedIndex() == 1)
				{
					//setting the hour model
					intervalComboBox.setModel(hourIntervalModel);
				}
			}
	    }
    }
}

/*
 * Shows the tracking (media movement) policies in a modal dialog and lets the user add, edit,
 * delete, run, schedule them or view their media. The constructor builds the UI and then requests
 * the policy list from VaultrackerGUIServer, passing the dialog itself as the observer. Results
 * come back asynchronously through update(), which fills the table model row by row and updates
 * the count label. Delete and run responses also arrive in update(); a nonzero response id
 * triggers refresh(), which clears the table and queries again. Button enablement follows the
 * table selection through valueChanged() and clearSelection().
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.wizard.MediaMovementPolicyTaskItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MediaMovementPolicyDialog extends PDialog implements ObserverEx, ListSelectionListener, RefreshListener {
	/**
	 * Backing rows for m_policyTableModel; each row is a Vector of four cells in column order:
	 * policy IdNameItem, destination IdIdNameItem, enabled Boolean, rule IdNameItem.
	 */
	Vector m_tableData = new Vector();  //vector of vectors
	NTable m_policyTable = null;
	NTableModel m_policyTableModel = null;
	JButton m_addButton = new JButton(StringBank.ADD.getI18n());
	JButton m_editButton = new JButton(StringBank.EDIT.getI18n());
	JButton m_deleteButton = new JButton(StringBank.DELETE.getI18n());
	JButton m_closeButton = new JButton(StringBank.CLOSE.getI18n());
	JButton m_runButton = new JButton(StringBank.RUN_1.getI18n());
	JButton m_scheduleButton = new JButton(StringBank.SCHEDULE.getI18n());
	JButton m_viewMediaButton = new JButton(StringBank.VIEW_MEDIA.getI18n());
	JPanel m_rightButtonPanel = new JPanel();
	JSLabel m_policyCountLabel = new JSLabel(MediamanagementStringBank.Total_Policies7.getI18n());
	JSLabel m_policyCountLabelValue = new JSLabel();
	Vector m_tableColumns = new Vector(); //column headers
	JPanel m_contentPanel = new JPanel();
	JPanel m_bottomPanel = new JPanel();
	/**
	 * One constraints object is passed to every Utilities.getConstraints call in the three layout
	 * methods.
	 */
	GridBagConstraints gridBagConstraints= new GridBagConstraints();
    private IContext context;
	
	/**
	 * The dialog is modal, so setVisible(true) at the end blocks the caller until the dialog is
	 * closed; the policy query has already been sent from initComponents by then.
	 */
	public MediaMovementPolicyDialog(IContext context) {
		super(context, BaseFrame.instance(), StringBank.TRACKING_POLICIES.getI18n(), true);
		this.context = context;
		// Clears whatever PDialog placed in the content pane so only m_contentPanel is shown in
		// the center.
		getContentPane().removeAll();
		initComponents();
		getContentPane().add(m_contentPanel, BorderLayout.CENTER);
		pack();
		setVisible(true);
	}
	
	public void initComponents() {
		m_addButton.setMnemonic('A');
		m_editButton.setMnemonic('E');
		m_deleteButton.setMnemonic('D');
		m_closeButton.setMnemonic('C');
		m_runButton.setMnemonic('R');
		m_scheduleButton.setMnemonic('S');
		m_viewMediaButton.setMnemonic('V');
		m_addButton.addActionListener(this);
		m_editButton.addActionListener(this);
		m_deleteButton.addActionListener(this);
		m_closeButton.addActionListener(this);
		m_runButton.addActionListener(this);
		m_scheduleButton.addActionListener(this);
		m_viewMediaButton.addActionListener(this);
		// Edit, delete, run, view and schedule start disabled because no row is selected;
		// valueChanged() enables them later.
		m_editButton.setEnabled(false);
		m_deleteButton.setEnabled(false);
		m_runButton.setEnabled(false);
		m_viewMediaButton.setEnabled(false);
		m_scheduleButton.setEnabled(false);
		m_policyCountLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		m_policyCountLabelValue.setFont(new Font("Dialog", Font.BOLD, 12));
		// The table data is still empty here, so the count starts at 0 until the end item of the
		// list response sets the real count.
		m_policyCountLabelValue.setText(Integer.toString(m_tableData.size()));
		// Column order must match the cell order used in update() and the casts in
		// getPolicyDataFromSelectedRow().
		m_tableColumns.add(MediamanagementStringBank.Policy_Name.getI18n());	//0	IdNameItem
		m_tableColumns.add(StringBank.DESTINATION_1.getI18n());	//1	IdIdNameItem
		m_tableColumns.add(StringBank.ENABLED_1.getI18n());		//2 Boolean
		m_tableColumns.add(MediamanagementStringBank.Rule.getI18n());				//3	IdNameItem
		m_policyTableModel = new NTableModel(m_tableColumns, m_tableData);
		// One editable flag per column, handed to NTable; only the rule column is false.
		boolean[] columnEditable = new boolean[4];
		columnEditable[0] = true;
		columnEditable[1] = true;
		columnEditable[2] = true;
		columnEditable[3] = false;
		m_policyTable = new NTable(m_policyTableModel, columnEditable);
		m_policyTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		m_policyTable.getTable().setPreferredScrollableViewportSize(new Dimension(400, 300));
		// Selection changes on the inner table drive button enablement through valueChanged().
		m_policyTable.getTable().getSelectionModel().addListSelectionListener(this);
		initRightButtonPanel();
		initBottomPanel();
		initContentPanel();
		// Issued last, after the table and panels exist, because the loading message is set on the
		// table's viewport.
		getMediaMovementPolicies();
	}
	
	private void initBottomPanel() {
		m_bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		m_bottomPanel.add(m_policyCountLabel);
		m_bottomPanel.add(m_policyCountLabelValue);
	}
	
	private void initContentPanel() {
		m_contentPanel.setBorder(new EmptyBorder( 10, 10, 10, 10 ) );
		m_contentPanel.setLayout(new GridBagLayout());
		
		m_contentPanel.add(m_policyTable, Utilities.getConstraints(gridBagConstraints, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				 GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 0)));
		m_contentPanel.add(m_rightButtonPanel, Utilities.getConstraints(gridBagConstraints, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.NONE, new java.awt.Insets(0,20,0,15)));
		m_contentPanel.add(m_bottomPanel, Utilities.getConstraints(gridBagConstraints, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.NONE, new java.awt.Insets(10,0,0,0)));
	}
	
	/**
	 * Buttons stack top to bottom in the order added, ending with helpButton inherited from
	 * PDialog.
	 */
	private void initRightButtonPanel() {
		m_rightButtonPanel.setLayout(new GridBagLayout());
		m_rightButtonPanel.add(m_addButton, Utilities.getConstraints(gridBagConstraints, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
				GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 0, 5, 0)));
		
		m_rightButtonPanel.add(m_editButton, Utilities.getConstraints(gridBagConstraints, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 0, 5, 0)));
		
		m_rightButtonPanel.add(m_runButton, Utilities.getConstraints(gridBagConstraints, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 0, 5, 0)));
		m_rightButtonPanel.add(m_scheduleButton, Utilities.getConstraints(gridBagConstraints, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 0, 5, 0)));
		m_rightButtonPanel.add(m_viewMediaButton, Utilities.getConstraints(gridBagConstraints, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 0, 5, 0)));
		m_rightButtonPanel.add(m_deleteButton, Utilities.getConstraints(gridBagConstraints, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 0, 5, 0)));
		m_rightButtonPanel.add(m_closeButton, Utilities.getConstraints(gridBagConstraints, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 0, 5, 0)));
		m_rightButtonPanel.add(helpButton, Utilities.getConstraints(gridBagConstraints, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, 
				GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 0, 5, 0)));
	}
	
	/**
	 * Only sends the request; rows arrive later in update(). The busy cursor stays on until
	 * update() handles the type 8 message or the list's end item.
	 */
	public synchronized void getMediaMovementPolicies() {
		setFullBusyCursor();
		VaultrackerGUIServer.instance(getContext()).getMediaMovementPolicies(this);
		// The viewport shows a loading message until the end item replaces it with either the
		// empty-list text or nothing.
		m_policyTable.getCVJViewPort().setDisplayParams(true, MediamanagementStringBank.Loading_Tracking_Policies.getI18n());
	}
	
	/**
	 * Called after a successful delete or run response, and by a schedule task item through
	 * setRefreshListener.
	 */
	public void refresh()
	{
		// The work runs on a new thread, so the caller returns at once; because
		// getMediaMovementPolicies() is synchronized, a requery started from inside update() waits
		// until update() releases the dialog's monitor.
		new Thread(new Runnable()
				   {
					 public void run()
					 {
					 	// Rows are removed before the requery so update() does not append the
					 	// fresh list after the old one.
					 	m_policyTableModel.removeAllRows();
					 	getMediaMovementPolicies();	//requery
					 }
				   }
				).start();
	}
	
	/**
	 * Dispatches by comparing the event source with each button field; sources other than these
	 * seven buttons are ignored here.
	 */
	public void actionPerformed(ActionEvent event) {
		Object obj = event.getSource();
		if(obj == m_addButton)
			addMovementPolicyAction();
		else if(obj == m_editButton)
			editMovementPolicyAction();
		else if(obj == m_deleteButton)
			deleteMovementPolicyAction();
		else if(obj == m_closeButton)
			cancelButtonActionPerformed(event);
		else if(obj == m_runButton)
			runPolicyActionPerformed();
		else if(obj == m_viewMediaButton)
			viewMediaPolicyActionPerformed();
		else if(obj == m_scheduleButton)
			scheduleTrackingPolicyAction();
	}
	
	public void scheduleTrackingPolicyAction() {
		// The returned index is used directly as a model row in getPolicyDataFromSelectedRow(); -1
		// means nothing is selected and the action does nothing.
		int selectedRow = m_policyTable.getUnsortedSelectedRow();
		if(selectedRow != -1) {
			MediaMovementPolicyData policy = getPolicyDataFromSelectedRow(selectedRow);
			setFullBusyCursor();
			MediaMovementPolicyTaskItem scheduleTaskItem = new MediaMovementPolicyTaskItem(policy, true);
			// Lets the task item call refresh() on this dialog so the table is re-queried.
			scheduleTaskItem.setRefreshListener(this);
			scheduleTaskItem.setObserver(scheduleTaskItem);
			ScheduleDetailDialog scheduleDetailDialog = new ScheduleDetailDialog(scheduleTaskItem);
			// The busy cursor covers only building the schedule dialog, not the time it is shown.
			resetFullBusyCursor();
			scheduleDetailDialog.setVisible(true);
		}
	}
	
	public void addMovementPolicyAction() {
		// A blank policy with id -1 and empty names for both policy and rule, whereas edit passes
		// data read from an existing row.
		MediaMovementPolicyData policy = new MediaMovementPolicyData();
		policy.setPolicyId(new IdNameItem(-1, UTF8String.emptyString));
		policy.setPolicyRuleId(new IdNameItem(-1, UTF8String.emptyString));
		policy.setDescription(UTF8String.emptyString);
		setFullBusyCursor();
		MediaMovementPolicyDetailDialog dialog = new MediaMovementPolicyDetailDialog(policy, this, null);
		resetFullBusyCursor();
		dialog.setVisible(true);
	}

	/**
	 * Rebuilds a MediaMovementPolicyData from the four cells of one model row; the casts depend on
	 * update() adding cells in column order. The description is not stored in the table, so it is
	 * not set here.
	 */
	private MediaMovementPolicyData getPolicyDataFromSelectedRow(int selectedRow) {
		IdNameItem policyId = (IdNameItem) ((NTableModel)m_policyTable.getModel()).getValueAt(selectedRow, 0);
		IdIdNameItem destIds = (IdIdNameItem) ((NTableModel)m_policyTable.getModel()).getValueAt(selectedRow, 1);
		Boolean enabled = (Boolean) ((NTableModel)m_policyTable.getModel()).getValueAt(selectedRow, 2);
		IdNameItem policyRuleId = (IdNameItem) ((NTableModel)m_policyTable.getModel()).getValueAt(selectedRow, 3);
		MediaMovementPolicyData policyData = new MediaMovementPolicyData();
		policyData.setPolicyId(policyId);
		policyData.setDestination(destIds);
		policyData.setEnabled(enabled);
		policyData.setPolicyRuleId(policyRuleId);
		return policyData;
	}
	
	public void editMovementPolicyAction() {
		int selectedRow = m_policyTable.getUnsortedSelectedRow();
		if(selectedRow != -1) {
			MediaMovementPolicyData policy = getPolicyDataFromSelectedRow(selectedRow);
			setFullBusyCursor();
			MediaMovementPolicyDetailDialog dialog = 
						new MediaMovementPolicyDetailDialog(policy.getCopy(), this, null);
			resetFullBusyCursor();
			dialog.setVisible(true);
		}
	}
	
	public void deleteMovementPolicyAction() {
		int ret = Utilities.showYesNoMessage(this, MediamanagementStringBank.Do_you_want_to_delete_the_tracking_policy9.getI18n(), 
										StringBank.CONFIRM.getI18n());
		// Any answer other than NO continues with the delete.
		if(ret == JOptionPane.NO_OPTION)
			return;
			
		//Get selection from table
		int[] selection = m_policyTable.getUnsortedSelectedRows();
		Vector policyIds = new Vector();
		for(int i=0; i<selection.length; i++) {
			policyIds.add((IdNameItem)((NTableModel)m_policyTable.getModel()).getValueAt(selection[i], 0));
		}
		setFullBusyCursor();
		// The result comes back through update(); a nonzero response id there triggers refresh().
		VaultrackerGUIServer.instance(getContext()).deleteMediaMovementPolicy(policyIds, this);
	}
	
	public void runPolicyActionPerformed() {
		int ret = Utilities.showYesNoMessage(this, MediamanagementStringBank.Do_you_want_to_run_the_tracking_policy9.getI18n(), 
										StringBank.CONFIRM.getI18n());
		if(ret == JOptionPane.NO_OPTION)
			return;
		//Get selection from table
		int[] selection = m_policyTable.getUnsortedSelectedRows();
		Vector policyIds = new Vector();
		for(int i=0; i<selection.length; i++) {
			// Same collection as delete: the column 0 policy item of each selected row.
			policyIds.add((IdNameItem)((NTableModel)m_policyTable.getModel()).getValueAt(selection[i], 0));
		}
		setFullBusyCursor();
		// The busy cursor is reset when update() receives the response.
		VaultrackerGUIServer.instance(getContext()).mediaMovementPolicyRun(policyIds, 98, this);
	}
	
	public void viewMediaPolicyActionPerformed() {
		//Get selection from table
		int[] selection = m_policyTable.getUnsortedSelectedRows();
		// Data is built for every selected row, but only the first element is passed on; the view
		// button is enabled only when exactly one row is selected.
		Vector policies = new Vector();
		for(int i=0; i<selection.length; i++) {
			policies.add(getPolicyDataFromSelectedRow(selection[i]));
		}
		new ViewMediaForMovementPolicyDialog(getContext(), (MediaMovementPolicyData)policies.get(0));
		
	}
	
	/**
	 * Receives server messages for the requests sent by this dialog. The message subtype selects
	 * the request, and the message type selects the branch. Synchronized together with
	 * getMediaMovementPolicies(), so one message is processed at a time.
	 */
	synchronized public void update(Observable o, Object arg) {
		GUIMessageIterator iterator = (GUIMessageIterator)arg;
		int requestId = iterator.getSubType();
		
		if(requestId == 1115) {	//policy list
			switch (iterator.getType())
	        {
	        	case 8 :
	        		RuntimeContext.instance();
	        		RuntimeContext.setProgress(0);
					RuntimeContext.resetStatusMessage();
					clearSelection();
					// Wakes any thread waiting on this dialog's monitor.
					notifyAll();
			    	resetFullBusyCursor();
	        		break;
	        		
	        	case 9 :
	        		try {
	        			// These hold the latest item of each kind within one message; a row is
	        			// built only when a destination item arrives, using whatever policy, rule
	        			// and enabled values were read before it.
	        			IdNameItem idNameItem=null;
	        			IdNameItem ruleIdNameItem=null;
	        			IdIdNameItem idIdNameItem = null;
	        			Boolean enabledFlag = null;
	        			String description = UTF8String.emptyString;
	        			// Defaults to true and is not reset between rows, so a row with no flag
	        			// item of its own inherits the previous row's flag.
	        			boolean enabled = true;
	        			int hasAsteriskFlag = 0;
				        while(iterator.next()) {
				        	int itemType, itemSize;
				        	itemType = iterator.getItemType();
				        	itemSize = iterator.getItemSize();
				        	Object[] displayObject2 = {"Item Type = " + itemType + " Size = " + itemSize};
				        		Logger.instance().println(displayObject2);
				        	if(itemType == 8462) {
				        		idNameItem = iterator.getIdNameItem();
				        		Object[] displayObject3 = {"TM_POLICY_ITEM Id = " + idNameItem.getId() + " Name = " + idNameItem.getName()};
				        		Logger.instance().println(displayObject3);
				        	}
				        	else if(itemType == 8475) {
				        		ruleIdNameItem = iterator.getIdNameItem();
				        		Object[] displayObject3 = {"TM_POLICY_RULE_ITEM Id = " + ruleIdNameItem.getId() + " Name = " + ruleIdNameItem.getName()};
				        		Logger.instance().println(displayObject3);
				        	}
				        	else if(itemType == 8466) {
				        		IdNameItem item = iterator.getIdNameItem();
				        		Object[] displayObject3 = {"TM_POLICY_FLAG_DESCRIPTION_ITEM " + " id = " + item.getId() + " Name = " + item.getName()};
								Logger.instance().println(displayObject3);
						        // Only bit 0 of the id counts: id 5 gives 5 & 1 = 1 and enabled
						        // true, and id 4 gives 0 and enabled false.
						        enabled = (item.getId() & 0x1) == 0x1;
						        hasAsteriskFlag = (item.getId() & 0x1) == 0x1 ? 1 : 0;
				        	}
				        	else if(itemType == 8464) {
				        		idIdNameItem = iterator.getIdIdNameItem();
				        		Object[] displayObject3 = {"TM_DESTINATION_ITEM Id1 = " + idIdNameItem.getFirstId() + " Id2 = " + idIdNameItem.getSecondId() + " Name = " + idIdNameItem.getName()};
				        		Logger.instance().println(displayObject3);
				        		Object[] displayObject4 = {"***********Adding Row****************"};
				        		Logger.instance().println(displayObject4);
				        		// Cell order must follow m_tableColumns: policy, destination,
				        		// enabled, rule.
				        		Vector row = new Vector();
				        		row.addElement(idNameItem);
				        		row.addElement(idIdNameItem);
				        		row.addElement(new Boolean(enabled));
				        		row.addElement(ruleIdNameItem);
				        		// Rows are appended one by one; the insert notification for the
				        		// whole range is fired at the end item.
				        		m_policyTableModel.addRow(row);
				        	}
				        	else if(itemType == 2052) {
				        		Object[] displayObject5 = {"END_ITEM"};
				        		Logger.instance().println(displayObject5);
				        		((NTableModel)m_policyTable.getModel()).fireTableRowsInserted(0, m_policyTableModel.getRowCount()-1);
				        		// An empty result replaces the loading text with the empty-list
				        		// text; otherwise the viewport message is turned off.
				        		if(m_policyTableModel.getRowCount() == 0)
									m_policyTable.getCVJViewPort().setDisplayParams(true, MediamanagementStringBank.No_Tracking_Policies_defined.getI18n());
								else 
									m_policyTable.getCVJViewPort().setDisplayParams(false, UTF8String.emptyString);
								// The count label is set only here, from the model's row count
								// after the end item.
								m_policyCountLabelValue.setText(Integer.toString(m_policyTableModel.getRowCount()));
				        		resetFullBusyCursor();
				        	}
				        } 
	        		}
	        		catch(Exception e) {
					        Object[] displayObject = {e};
							Logger.instance().println(displayObject);
					    }
	        		
	        		break; 
	        }
		}
		else if(requestId == 1024) {
			switch (iterator.getType())
	        {
	        	case 8 :
	        		RuntimeContext.instance();
	        		RuntimeContext.setProgress(0);
	        		resetFullBusyCursor();
	        		break;
	        	case 9 :
	        		try {
	        			while(iterator.next()) {
				        	int itemType, itemSize;
				        	itemType = iterator.getItemType();
				        	itemSize = iterator.getItemSize();
				        	Object[] displayObject2 = {"Item Type = " + itemType + " Size = " + itemSize};
			        		Logger.instance().println(displayObject2);
				        	// A response item decides the outcome: id 0 shows the item's name as
				        	// an error message, any other id re-queries the list through
				        	// refresh().
				        	if(itemType == 2051) {
					        	IdNameItem idNameItem = iterator.getIdNameItem();
					        	Object[] displayObject = {"RESPONSE_ITEM Id = " + idNameItem.getId() + " Name = " + idNameItem.getName()};
					        	Logger.instance().println(displayObject);
					    		resetFullBusyCursor();
					    		if(idNameItem.getId() == 0)
									Utilities.showErrorMessage(idNameItem.getName());
								else 
									refresh();
					        }
					        else {
					        	Object[] displayObject3 = {"Unrecognized item = " + itemType};
				        		Logger.instance().println(displayObject3);
					        	// Items of any other type are logged and discarded before the loop
					        	// advances.
					        	iterator.discard();
					        }
					    }
	        		}
	        		catch(Exception e) {
	        			
	        		}
	        		break;
	    	}
		}
		
	}
	
	/**
	 * Used after the type 8 message of the list request, so buttons that act on rows are disabled
	 * while no row is selected.
	 */
	public void clearSelection() {
		m_policyTable.clearSelection();
		m_editButton.setEnabled(false);
		m_viewMediaButton.setEnabled(false);
		m_deleteButton.setEnabled(false);
		m_runButton.setEnabled(false);
		m_scheduleButton.setEnabled(false);
	}
	
	/**
	 * Edit, view media and schedule handle one policy, so they are enabled only when exactly one
	 * row is selected. Delete and run work on the whole selection and are enabled for one row or
	 * many.
	 */
	public void valueChanged(ListSelectionEvent event) {
		int selection = m_policyTable.getSelectedRowCount();
		if(selection > 1) {
			m_editButton.setEnabled(false);
			m_viewMediaButton.setEnabled(false);
			m_scheduleButton.setEnabled(false);
		}
		else if(selection == 1) {
			m_editButton.setEnabled(true);
			m_viewMediaButton.setEnabled(true);
			m_scheduleButton.setEnabled(true);
		}
		m_deleteButton.setEnabled(true);
		m_runButton.setEnabled(true);
	}

    /**
     * Returns the context passed to the constructor; it selects the VaultrackerGUIServer instance
     * and is handed to the view-media dialog.
     */
    @Override
    public IContext getContext() {
        return context;
    }
}

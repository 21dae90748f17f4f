/*
 * Shows the tracking policies in a four-column table and runs add, edit, run, schedule, view-media
 * and delete actions against the server. Construction builds the table and buttons, shows a
 * loading placeholder and sends the list request with the dialog itself as observer. Replies
 * arrive in update, which turns the streamed items into rows and then sets the row count label and
 * the placeholder. Delete and run also send requests whose replies come to update, and a nonzero
 * result triggers refresh, which clears the model and asks for the list again on a new thread.
 * Every action reads its policies back from the selected rows, so the column order that update
 * writes must match the casts in getPolicyDataFromSelectedRow.
 */
package telnerex.dialog;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.components.MediaMovementPolicyData;
import telnerex.dialog.MediaMovementPolicyDetailDialog;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;
import telnerex.wizard.MediaMovementPolicyTaskItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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

/**
 * Dialog that lists the tracking policies and lets the user add, edit, run,
 * schedule and delete them.
 */
public class MediaMovementPolicyDialog extends PDialog implements ObserverEx, ListSelectionListener, RefreshListener {
    /**
     * Kept from the constructor and returned by getContext, which every server call and child
     * dialog in this class uses.
     */
    private IContext context;
    
    @Override
    public IContext getContext() {
        return context;
    }
    
    /**
     * Row storage handed to the table model at creation; it is still empty when the count label is
     * first set.
     */
    Vector m_tableData = new Vector();

    /**
     * Both are created in initComponents and must exist before initContentPanel adds the table and
     * before getMediaMovementPolicies sets its placeholder.
     */
    NTable m_policyTable = null;
    NTableModel m_policyTableModel = null;
    
    /**
     * Each button registers this dialog as its listener, and actionPerformed tells them apart by
     * object identity.
     */
    JButton m_addButton = new JButton(StringBank.ADD.getI18n());
    JButton m_editButton = new JButton(StringBank.EDIT.getI18n());
    JButton m_deleteButton = new JButton(StringBank.DELETE.getI18n());
    JButton m_closeButton = new JButton(StringBank.CLOSE.getI18n());
    JButton m_runButton = new JButton(StringBank.RUN_1.getI18n());
    JButton m_scheduleButton = new JButton(StringBank.SCHEDULE.getI18n());
    JButton m_viewMediaButton = new JButton(StringBank.VIEW_MEDIA.getI18n());
    
    JPanel m_rightButtonPanel = new JPanel();
    JSLabel m_policyCountLabel = new JSLabel(DialogStringBank.Total_Policies7.getI18n());
    JSLabel m_policyCountLabelValue = new JSLabel();
    Vector m_tableColumns = new Vector();
    JPanel m_contentPanel = new JPanel();
    JPanel m_bottomPanel = new JPanel();
    
    /**
     * A single constraints object passed to Utilities.getConstraints for every add in both
     * grid-bag panels.
     */
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    /**
     * The dialog is built, packed and made visible inside the constructor, so creating an instance
     * also shows it and starts the list request.
     */
    public MediaMovementPolicyDialog(IContext context) {
        super(context, BaseFrame.instance(), StringBank.TRACKING_POLICIES.getI18n(), true);
        this.context = context;
        // The content pane is emptied first so that only the panel built by initComponents ends up
        // in it.
        this.getContentPane().removeAll();
        initComponents();

        this.getContentPane().add(m_contentPanel, BorderLayout.CENTER);

        this.pack();
        
        this.setVisible(true);
    }

	/**
	 * The steps run in order: the table must exist before the panels are laid out, and the list
	 * request comes last because it writes a loading message into the table's viewport.
	 */
	public void initComponents()
	{
		//Set mnemonics
        m_addButton.setMnemonic('A');
        m_editButton.setMnemonic('E');
        m_deleteButton.setMnemonic('D');
        m_closeButton.setMnemonic('C');
        m_runButton.setMnemonic('R');
        m_scheduleButton.setMnemonic('S');
        m_viewMediaButton.setMnemonic('V');

        //Set action listeners
        m_addButton.addActionListener(this);
        m_editButton.addActionListener(this);
        m_deleteButton.addActionListener(this);
        m_closeButton.addActionListener(this);
        m_runButton.addActionListener(this);
        m_scheduleButton.addActionListener(this);
        m_viewMediaButton.addActionListener(this);
        
        // Edit, delete, run, view-media and schedule all act on selected rows, so they stay
        // disabled until valueChanged sees a selection.
        m_editButton.setEnabled(false);
        m_deleteButton.setEnabled(false);
        m_runButton.setEnabled(false);
        m_viewMediaButton.setEnabled(false);
        m_scheduleButton.setEnabled(false);
        
        m_policyCountLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        m_policyCountLabelValue.setFont(new Font("Dialog", Font.BOLD, 12));
        
        // At this point the label shows 0; the real count is written when the end item of the list
        // reply arrives.
        m_policyCountLabelValue.setText(Integer.toString(m_tableData.size()));

        // The four column headers follow the same order as the row vectors built in update:
        // policy, destination, enabled flag, rule.
        m_tableColumns.add(DialogStringBank.Policy_Name.getI18n());
        m_tableColumns.add(StringBank.DESTINATION_1.getI18n());
        m_tableColumns.add(StringBank.ENABLED_1.getI18n());
        m_tableColumns.add(DialogStringBank.Rule.getI18n());

        m_policyTableModel = new NTableModel(m_tableColumns, m_tableData);

        // One flag per column in the same order as the four headers; only the rule column gets
        // false.
        boolean[] columnEditable = { true, true, true, false };

        m_policyTable = new NTable(m_policyTableModel, columnEditable);
        m_policyTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        m_policyTable.getTable().setPreferredScrollableViewportSize(new Dimension(400, 300));
        
        // Selection changes go to valueChanged, which enables or disables the action buttons by
        // the number of selected rows.
        m_policyTable.getTable().getSelectionModel().addListSelectionListener(this);
        
        initRightButtonPanel();

        initBottomPanel();

        initContentPanel();
        
        getMediaMovementPolicies();
	}

    /**
     * Left-aligned row showing the bold label with the policy count next to it.
     */
    private void initBottomPanel() {
        m_bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        
        m_bottomPanel.add(m_policyCountLabel);
        m_bottomPanel.add(m_policyCountLabelValue);
    }
    
    /**
     * The table gets weight 1.0 in both directions and fills its cell, while the button panel and
     * the count row take their natural size.
     */
    private void initContentPanel() {
        m_contentPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        m_contentPanel.setLayout(new GridBagLayout());
        
        m_contentPanel.add(m_policyTable, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

        m_contentPanel.add(m_rightButtonPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 20, 0, 15)));

        m_contentPanel.add(m_bottomPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
        
    }

    /**
     * Stacks the buttons vertically, each filling the panel width so all of them come out equally
     * wide.
     */
    private void initRightButtonPanel() {

        m_rightButtonPanel.setLayout(new GridBagLayout());

        m_rightButtonPanel.add(m_addButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));
        
        m_rightButtonPanel.add(m_editButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));

        m_rightButtonPanel.add(m_runButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));

        m_rightButtonPanel.add(m_scheduleButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));
        
        m_rightButtonPanel.add(m_viewMediaButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));
        
        m_rightButtonPanel.add(m_deleteButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));

        m_rightButtonPanel.add(m_closeButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));

        // The help button is added to the panel but is not registered with this dialog, so
        // actionPerformed never sees it.
        m_rightButtonPanel.add(helpButton, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));
    }

    /**
     * Method to request the list of all tracking policies from the server
     */
	synchronized public void getMediaMovementPolicies()
	{
        // The busy cursor stays on until update handles the reply, either at the end item of the
        // list or on a reply of type 8.
        setFullBusyCursor();
        // Only sends the request; rows are added later when the reply reaches update with this
        // dialog as observer.
        VaultrackerGUIServer.instance(getContext()).getMediaMovementPolicies(this);
        // Shows the loading text in the empty table until the end item replaces it with the
        // no-policies text or hides it.
        m_policyTable.getCVJViewPort().setDisplayParams(true, DialogStringBank.Loading_Tracking_Policies.getI18n());
	}
	
    /**
     * Method to clear the table and load the data again in a background thread.
     */
    @Override
    public void refresh() {
        // A new thread runs the reload; because getMediaMovementPolicies is synchronized, it waits
        // until any update call in progress has released this dialog's monitor.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Old rows are removed before the request so the reply's rows are not added after
                // stale ones.
                m_policyTableModel.removeAllRows();
                getMediaMovementPolicies();
            }
        }).start();
    }

    /**
     * Method to process button events
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // Each button registered this dialog, so the source object decides which action runs;
        // unmatched sources do nothing.
        Object source = event.getSource();
        if (source == m_addButton) {
            addMovementPolicyAction();
		}
		else if (source == m_editButton)
		{
            editMovementPolicyAction();
		}
		else if (source == m_deleteButton)
		{
            deleteMovementPolicyAction();
		}
		else if (source == m_closeButton)
		{
            cancelButtonActionPerformed(event);
		}
        else if (source == m_runButton)
        {
            runPolicyActionPerformed();
        }
        else if (source == m_viewMediaButton) {
            viewMediaPolicyActionPerformed();
        }
        else if (source == m_scheduleButton) {
            scheduleTrackingPolicyAction();
        }
	}


    /**
     * Method to open the schedule dialog for the selected policy
     */
    public void scheduleTrackingPolicyAction() {
        // The check below treats -1 as no selected row, and then nothing happens.
        int rowno = m_policyTable.getUnsortedSelectedRow();

        if (rowno != -1) {
            MediaMovementPolicyData policyData = getPolicyDataFromSelectedRow(rowno);
            
            // The busy cursor covers only the building of the task and dialog and is reset before
            // the dialog is shown.
            setFullBusyCursor();
            MediaMovementPolicyTaskItem task = new MediaMovementPolicyTaskItem(policyData, true);
            // A change saved from the schedule dialog can call refresh on this dialog through the
            // task.
            task.setRefreshListener(this);
            task.setObserver(task);

            ScheduleDetailDialog policyDialog = new ScheduleDetailDialog(task);
            resetFullBusyCursor();

            policyDialog.setVisible(true);
        }
    }

    /**
	 * Method to handle add button action performed
	 */
	public void addMovementPolicyAction()
	{
        // A new policy carries ids of -1 with empty names, unlike the server ids that edit reads
        // from the table.
        MediaMovementPolicyData data = new MediaMovementPolicyData(getContext());
        data.setPolicyId(new IdNameItem(-1, UTF8String.emptyString));
        data.setPolicyRuleId(new IdNameItem(-1, UTF8String.emptyString));
        data.setDescription(UTF8String.emptyString);
        
        // The detail dialog gets this dialog as its refresh listener, so saving a policy reloads
        // the list.
        setFullBusyCursor();
        MediaMovementPolicyDetailDialog mediaMovementPolicyDetailDialog = new MediaMovementPolicyDetailDialog(getContext(), data, this);
        resetFullBusyCursor();
        mediaMovementPolicyDetailDialog.setVisible(true);
	}

    /**
     * 
     * @param rowno -row id selected.
     * @return policy data built from the row
     */
    private MediaMovementPolicyData getPolicyDataFromSelectedRow(int rowno) {
        // Column 0 holds an IdNameItem, 1 an IdIdNameItem, 2 a Boolean and 3 an IdNameItem; these
        // casts depend on the order used when rows are built in update.
        IdNameItem policyItem = (IdNameItem)((NTableModel)m_policyTable.getModel()).getValueAt(rowno, 0);
        IdIdNameItem destinationIdIdNameItem = (IdIdNameItem)((NTableModel)m_policyTable.getModel()).getValueAt(rowno, 1);
        // The enabled flag is the Boolean written from the flag item's lowest id bit when the row
        // was created.
        Boolean enableFlag = ((Boolean)((NTableModel)m_policyTable.getModel()).getValueAt(rowno, 2));
        IdNameItem ruleItem = (IdNameItem)((NTableModel)m_policyTable.getModel()).getValueAt(rowno, 3);
        
        MediaMovementPolicyData policyData = new MediaMovementPolicyData(getContext());
        policyData.setPolicyId(policyItem);
        policyData.setDestination(destinationIdIdNameItem);
        policyData.setEnabled(enableFlag);
        policyData.setPolicyRuleId(ruleItem);
        return policyData;
    }

    /**
	 * Method to handle edit button action performed
	 */
	public void editMovementPolicyAction() {
        // Only one row is used even when several are selected; the edit button is enabled only
        // when exactly one is selected.
        int rowno = m_policyTable.getUnsortedSelectedRow();

        if (rowno != -1) {
            MediaMovementPolicyData policyData = getPolicyDataFromSelectedRow(rowno);
            
            setFullBusyCursor();
            // The detail dialog receives the result of getCopy of the data built from the row,
            // together with this dialog as refresh listener.
            MediaMovementPolicyDetailDialog mediaMovementPolicyDetailDialog = new MediaMovementPolicyDetailDialog(getContext(), policyData.getCopy(), this);
            resetFullBusyCursor();

            mediaMovementPolicyDetailDialog.setVisible(true);
        }
    }

    /**
	 * Method to handle delete button action performed
	 */
	public void deleteMovementPolicyAction()
	{
        // Returns before anything is collected or sent when the user answers No.
        if (Utilities.showYesNoMessage(this, DialogStringBank.Do_you_want_to_delete_the_tracking_policy9.getI18n(), StringBank.CONFIRM.getI18n()) == JOptionPane.NO_OPTION)
        {
            return;
        }

        // The rows are indices in model order, matching the model lookups below, so a sorted view
        // still picks the right policies.
        int[] rows = m_policyTable.getUnsortedSelectedRows();
        Vector entities = new Vector();

        for (int i = 0; i < rows.length; i++)
        {
            // Only the policy IdNameItem from column 0 is sent for each selected row.
            entities.add((IdNameItem)((NTableModel)m_policyTable.getModel()).getValueAt(rows[i], 0));
        }

        setFullBusyCursor();
        // The reply comes back to update under the delete/run operation; a nonzero response id
        // there triggers refresh.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().deleteMediaMovementPolicy(entities, this);
	}

    /**
	 * Method to handle run policy button action performed
	 */
	public void runPolicyActionPerformed()
	{
		// Returns before any request is sent when the user answers No.
		if (Utilities.showYesNoMessage(this, DialogStringBank.Do_you_want_to_run_the_tracking_policy9.getI18n(), StringBank.CONFIRM.getI18n()) == JOptionPane.NO_OPTION)
		{
			return;
		}

		// Same collection as delete: model-order rows, and only the policy item from column 0 of
		// each.
		int[] rows = m_policyTable.getUnsortedSelectedRows();
		Vector entities = new Vector();

		for (int i = 0; i < rows.length; i++)
		{
			entities.add((IdNameItem)((NTableModel)m_policyTable.getModel()).getValueAt(rows[i], 0));
		}

		setFullBusyCursor();

		// The busy cursor set above is reset in update when the response item or a reply of type 8
		// arrives.
		VaultrackerGUIServer.instance(getContext()).mediaMovementPolicyRun(entities, 98,
				this);
	}

    /**
     * Method to display the Vault View Media Dialog
     */
    public void viewMediaPolicyActionPerformed() {
        // Builds policy data for every selected row, in model order.
        int[] rows = m_policyTable.getUnsortedSelectedRows();

        Vector entities = new Vector();
        for (int i = 0; i < rows.length; i++) {
            MediaMovementPolicyData policyData = this.getPolicyDataFromSelectedRow(rows[i]);

            entities.add(policyData);
        }
        
        // Only the first collected policy is passed to the media dialog; the view-media button is
        // enabled only when exactly one row is selected.
        ViewMediaForMovementPolicyDialog dlg = new ViewMediaForMovementPolicyDialog(getContext(), (MediaMovementPolicyData)entities.get(0));
    }
    
	/**
	 * Method to process responses
	 * 
	 * @param observable
	 *            Observable object
	 * @param object
	 *            Object to process
	 */
	@Override
	synchronized public void update(Observable observable, Object object)
	{
        // The argument is cast straight to GUIMessageIterator, so the observable that calls this
        // must pass that type.
        GUIMessageIterator gmi = (GUIMessageIterator) object;

        // The sub-type picks which request the reply answers, and the type in each branch chooses
        // between a short reply that resets state and one carrying items.
        int opType = gmi.getSubType();

        // 1115: policy list response, 1024: response to delete/run requests
        if (opType == 1115) {
            int type = gmi.getType();

            switch (type) {
                case 8:
                    // The type 8 list reply resets progress and status, clears the selection and
                    // wakes any thread waiting on this dialog's monitor, which update holds
                    // because it is synchronized.
                    RuntimeContext.instance().setProgress(0);

                    RuntimeContext.resetStatusMessage();
                    clearSelection();
                    this.notifyAll();
                    resetFullBusyCursor();
                    break;
                case 9:
                    // Items stream in one by one; the policy, rule and flag values are kept in
                    // locals until a destination item closes the row.
                    try {
                        IdNameItem tmPolicyIdNameItem = null;
                        IdNameItem tmPolicyRuleIdNameItem = null;
                        IdIdNameItem destinationIdIdNameItem = null;

                        // The enabled flag starts as true, so a row whose flag item never arrives
                        // is shown as enabled.
                        int tableRowCount = 0;
                        String description = UTF8String.emptyString;
                        boolean descriptionFlag = true;

                        // For a row to be correct, its policy, rule and flag items must come
                        // before its destination item; a value not sent again is reused from the
                        // previous row.
                        while (gmi.next()) {
                            int itemType = gmi.getItemType();
                            int size = gmi.getItemSize();

                            Object[] params = { "Item Type = " + itemType + " Size = " + size };
                            Logger.instance().println(params);

                            if (itemType == 8462) {
                                tmPolicyIdNameItem = gmi.getIdNameItem();
                                Object[] params1 = { "TM_POLICY_ITEM Id = " + tmPolicyIdNameItem.getId() + " Name = " + tmPolicyIdNameItem.getName() };
                                Logger.instance().println(params1);
                            } else if (itemType == 8475) {
                                tmPolicyRuleIdNameItem = gmi.getIdNameItem();
                                Object[] params1 = { "TM_POLICY_RULE_ITEM Id = " + tmPolicyRuleIdNameItem.getId() + " Name = " + tmPolicyRuleIdNameItem.getName() };
                                Logger.instance().println(params1);
                            } else if (itemType == 8466) {
                                IdNameItem item = gmi.getIdNameItem();
                                Object[] params1 = { "TM_POLICY_FLAG_DESCRIPTION_ITEM  id = " + item.getId() + " Name = " + item.getName() };
                                Logger.instance().println(params1);
                                
                                // lowest bit of the id is the enabled flag
                                descriptionFlag = ((item.getId() & 1) == 1);
                                boolean drawForEachLineFlag = ((item.getId() & 1) == 1);
                            } else if (itemType == 8464) {
                                // the destination item completes a row
                                destinationIdIdNameItem = gmi.getIdIdNameItem();
                                Object[] params1 = { "TM_DESTINATION_ITEM Id1 = " + destinationIdIdNameItem.getFirstId() + " Id2 = " + destinationIdIdNameItem.getSecondId() + " Name = " + destinationIdIdNameItem.getName() };
                                Logger.instance().println(params1);

                                Object[] params2 = { "***********Adding Row****************" };
                                Logger.instance().println(params2);
                                
                                // The vector order must match the four headers and the casts in
                                // getPolicyDataFromSelectedRow: policy, destination, enabled flag,
                                // rule.
                                Vector stringVector = new Vector();

                                stringVector.addElement(tmPolicyIdNameItem);
                                stringVector.addElement(destinationIdIdNameItem);
                                stringVector.addElement(new Boolean(descriptionFlag));
                                stringVector.addElement(tmPolicyRuleIdNameItem);
                                
                                // Each destination item adds one row at once; the count label and
                                // the placeholder are only updated when the end item arrives.
                                m_policyTableModel.addRow(stringVector);
                            } else if (itemType == 2052) {
                                Object[] params1 = { "END_ITEM" };
                                Logger.instance().println(params1);
                                ((NTableModel)m_policyTable.getModel()).fireTableRowsInserted(0, m_policyTableModel.getRowCount() - 1);
                                // With no rows the viewport shows the no-policies text; otherwise
                                // the loading text is hidden.
                                if (m_policyTableModel.getRowCount() == 0) {
                                    m_policyTable.getCVJViewPort().setDisplayParams(true, DialogStringBank.No_Tracking_Policies_defined.getI18n());
                                } else {
                                    m_policyTable.getCVJViewPort().setDisplayParams(false, UTF8String.emptyString);
                                }
                                // The count label and cursor are updated only at the end item, so
                                // a reply that stops early leaves them as they were.
                                m_policyCountLabelValue.setText(Integer.toString(m_policyTableModel.getRowCount()));
                                resetFullBusyCursor();
                            }
                        }

                    } catch (Exception exception) {
                        // An exception ends the parse; rows added before it stay in the table and
                        // the exception is only logged.
                        Object[] params = { exception };
                        Logger.instance().println(params);
                    }
                    break;
                default:
            }
        } else if (opType == 1024)
        {
            int type = gmi.getType();

            switch (type)
            {
                case 8:
                    // A type 8 reply to delete or run only resets progress and the cursor; the
                    // list and the selection stay unchanged.
                    RuntimeContext.instance().setProgress(0);
                    resetFullBusyCursor();
                    break;
                case 9:
                    try
                    {

                        // Any exception in this loop is dropped silently, which also stops the
                        // parse.
                        while (gmi.next())
                        {
                            int item_type = gmi.getItemType();
                            int size = gmi.getItemSize();

                            Object[] params = { "Item Type = " + item_type + " Size = " + size };
                            Logger.instance().println(params);

                            // A response item with id 0 shows its name as an error message; any
                            // other id reloads the whole list through refresh.
                            if (item_type == 2051) 
                            {
                                IdNameItem item = gmi.getIdNameItem();
                                Object[] params1 = { "RESPONSE_ITEM Id = " + item.getId() + " Name = " + item.getName() };
                                Logger.instance().println(params1);
                                resetFullBusyCursor();
                                if (item.getId() == 0) {
                                    Utilities.showErrorMessage(item.getName());
                                } else {
                                    // refresh starts its own thread, so this synchronized update
                                    // can return before the new list request is sent.
                                    refresh();
                                }
                            } else
                            {
                                Object[] params1 = { "Unrecognized item = " + item_type };
                                Logger.instance().println(params1);

                                // Items of any other type are logged and skipped with discard
                                // before the loop moves on.
                                gmi.discard();
                            }
                        }

                    } catch (Exception e)
                    {
                    }
                    break;
                default:
            }
        }

	}
	
    /**
     * Called after a type 8 list reply so that no selection survives into the reloaded table.
     */
    public void clearSelection() {
        m_policyTable.clearSelection();
        // The buttons are disabled after the table call, so a selection event raised by clearing
        // cannot leave delete and run enabled.
        m_editButton.setEnabled(false);
        m_viewMediaButton.setEnabled(false);
        m_deleteButton.setEnabled(false);
        m_runButton.setEnabled(false);
        m_scheduleButton.setEnabled(false);
    }

    /**
     * Method to process selection changes in the table
     * 
     * @param e
     *              ListSelectionEvent object
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // With more than one row selected the single-row actions are disabled; with exactly one
        // they are enabled; with none they keep their previous state.
        int selCount = m_policyTable.getSelectedRowCount();
        if (selCount > 1) {
            m_editButton.setEnabled(false);
            m_viewMediaButton.setEnabled(false);
            m_scheduleButton.setEnabled(false);
        } else if (selCount == 1) {
            m_editButton.setEnabled(true);
            m_viewMediaButton.setEnabled(true);
            m_scheduleButton.setEnabled(true);
        }
        
        // Delete and run work on every selected row, so they are enabled after each selection
        // change whatever the count.
        m_deleteButton.setEnabled(true);
        m_runButton.setEnabled(true);
    }

}

/*
 * A DB2 restore-options panel collects what to restore (entire database, a subset chosen in a
 * browse tree, or history files) and where to restore it (destination client, instance, database
 * name and path), then writes those choices into the task it was built from. The constructor seeds
 * a shared options object with the task's storage settings, builds the widgets and loads
 * destination clients on a pool thread. Item and action events keep the shared options object, the
 * browse tree and the instance list in step. updateTask copies both this panel's fields and the
 * shared object's values into the task before it is submitted directly or through the schedule
 * dialog.
 */
package telnerex.ida.db2.restore;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.databrowse.BrowseOptionInterface;
import telnerex.databrowse.TimeCollectDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.SqlScheduleDialog;
import telnerex.ida.db2.DB2ConfigPanel;
import telnerex.ida.db2.DB2InstanceNode;
import telnerex.ida.db2.DB2RedirectDatas;
import telnerex.ida.db2.Db2StringBank;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel;
import telnerex.oldschedule.ida.common.restore.RestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.DB2RstTask;
import telnerex.wizard.RestoreAdditionalField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class DB2SourceAndDestinationRestoreOptionPanel extends AbstractRestoreOptionsPanel 
	implements ItemListener, ActionListener, BrowseOptionInterface, BrowseString
{
	/**
	 * Passed to the browse panel as its second constructor argument.
	 */
	public static final String RESTORE_SUB = Character.toString((char) 0x12);
    private DB2RstTask task;
    private JRadioButton fullRb = new JRadioButton(Db2StringBank.Entire_Database.getI18n());
    private JRadioButton partRb = new JRadioButton(Db2StringBank.Database_Subset.getI18n());
    private JRadioButton historyRb = new JRadioButton(Db2StringBank.History_Files.getI18n());
    private DB2ConfigPanel browsePanel;
    private JCheckBox restoreDataCb = new JCheckBox(StringBank.RESTORE_DATA_1.getI18n());
    private JSLabel tableViewLb = new JSLabel(Db2StringBank.Choose_from_the_current_database_view.getI18n());
    private JButton refreshBt = new JButton(StringBank.REFRESH.getI18n());
    public JSLabel destClientLb = new JSLabel(StringBank.DESTINATION_COMPUTER_1.getI18n() + " ");
    private SortedComboBoxModel destClientModel = new SortedComboBoxModel();
    public SComboBox destClientCombo = new SComboBox(destClientModel);
    public JSLabel destInstanceLb = new JSLabel(Db2StringBank.Destination_Instance7.getI18n());
    public JSLabel dbNameLb = new JSLabel(Db2StringBank.Target_Database_Name7.getI18n());
    public JTextField dbNameTf = new JTextField();
    public JSLabel targetPathLb = new JSLabel (Db2StringBank.Target_Database_Path7.getI18n() + " ");
    public JTextField targetPathTf = new JTextField();
    public JButton targetPathBt = new JButton(StringBank.BROWSE.getI18n());
    private SortedComboBoxModel destInstanceModel = new SortedComboBoxModel();
    public SComboBox destInstanceCombo = new SComboBox(destInstanceModel);
    private DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT); 
	/**
	 * Last client whose instances were loaded; starting at 0 means the first real selection always
	 * loads its instances.
	 */
	private int selectedDestClientId = 0;
	/**
	 * Records which browse started, so the browse callback setSrcPath knows which field gets the
	 * chosen path; it is not reset afterwards.
	 */
	private int intRet = 0;
    private static final int TARGET_PATH_RET = 8;
    private DB2RedirectDatas redirectDatas;
    private DB2RestoreOptionsDialog parentDialog;
	
	/**
	 * The dialog must be a DB2RestoreOptionsDialog or the cast throws; the task is read before the
	 * two init calls because both of them use it.
	 */
	public DB2SourceAndDestinationRestoreOptionPanel(RestoreOptionsArgument optionsArg,  PDialog dialog) 
	{
		super(optionsArg);
        parentDialog = (DB2RestoreOptionsDialog)dialog;
		task = arg.getDB2Task();
        initiateRestoreOptions();
		initPanel();
	}

    /**
     * Copies the task's copy precedence, media agent, library and drive pool into a new options
     * item on the shared argument; updateTask later copies the argument's values back into the
     * task.
     */
    private void initiateRestoreOptions() 
	{
        RestoreOptionsItem optItem = new RestoreOptionsItem(getContext());
        optItem.copyPrecedence = task.getCopyId();

        optItem.mediaAgentId = task.getMediaAgent();
        optItem.library = task.getLibrary();
        optItem.drivePoolId = task.getDrivePool();
        arg.setRestoreOptionsItem(optItem);
    }

	/**
	 * The order of steps matters: listeners are attached before the radio buttons and the client
	 * combo are given values, so those initial selections reach itemStateChanged and set the
	 * recover flag and the instance list.
	 */
	protected void initPanel() 
	{
		setMnemonics();
		
		//group
		ButtonGroup bGroup = new ButtonGroup();
		bGroup.add(fullRb);
		bGroup.add(partRb);
		bGroup.add(historyRb);
		
		//browse panel
		browsePanel = new DB2ConfigPanel(task.getSelfAppIdItem(),
				RESTORE_SUB, new Vector(), false);
		// Restoring data is on by default, and the shared argument is told at once so its own
		// validation sees the same state.
		restoreDataCb.setSelected(true);
        arg.setRestoreDataCBselected(restoreDataCb.isSelected());
		
		//destination client
		destClientCombo.setPrototypeDisplayValue("AAAAAAAAAAAAAAAAAAAAAAAAAA");
		destInstanceCombo.setPrototypeDisplayValue("AAAAAAAAAAAAAAAAAAAAAAAAAA");
		
		//targetdb text field
		dbNameTf.setColumns(25);
		targetPathTf.setColumns(25);
		
        //listeners		
		fullRb.addItemListener(this);
		partRb.addItemListener(this);
		historyRb.addItemListener(this);

		// Loads the tree at the task's saved browse time, with the task's own source paths marked.
		browseAction(task.getBrowseTime(), true);

        targetPathBt.addActionListener(this);
		// A restore type of 0 selects the entire database; any other stored value, including 2 for
		// history files, shows the subset button.
		if (task.getRestoreType() == 0)
			fullRb.setSelected(true);
		else
			partRb.setSelected(true);
		// Applies the enable and select rules to the tree now, before it is laid out; the call is
		// made again after layout.
		restoreTypeSelected();
		
		restoreDataCb.addActionListener(this);
		
		destClientLb.setLabelFor(destClientCombo);
        // Added before populateDestClient so that its setSelectedItem on the model reaches
        // itemStateChanged and loads the matching instances.
        destClientCombo.addItemListener(this);
		populateDestClient();
		
		destInstanceLb.setLabelFor(destInstanceCombo);
		dbNameLb.setLabelFor(dbNameTf);
		targetPathLb.setLabelFor(targetPathTf);
		// The target database name defaults to the task's own name.
		dbNameTf.setText(task.getIdName().toString());
		dbNameTf.addActionListener(this);
		destInstanceCombo.addItemListener(this);

		//layout this
		layoutPanel();
		restoreTypeSelected();

	}

	/**
	 * Each label takes one cell and its field ends the row with REMAINDER, giving two columns; the
	 * target path row splits into a text field and a browse button.
	 */
	private void layoutPanel() 
	{
		JPanel panel = new JPanel(new GridBagLayout());
	
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(12, 10, 6, 20);
		panel.add(createRestoreDataPanel(), gbc);
        
        GridBagConstraints labelGBC = new GridBagConstraints();
        labelGBC.anchor = GridBagConstraints.WEST;
        labelGBC.insets = new Insets(6, 10, 6, 10);

        GridBagConstraints fieldGBC = new GridBagConstraints();
		fieldGBC.gridwidth = GridBagConstraints.REMAINDER;
        fieldGBC.weightx = 1.0;
        fieldGBC.fill = GridBagConstraints.HORIZONTAL;
        fieldGBC.insets = new Insets(6, 10, 6, 20);
	
		panel.add(destClientLb, labelGBC);
		panel.add(destClientCombo, fieldGBC);

		panel.add(destInstanceLb, labelGBC);
		panel.add(destInstanceCombo, fieldGBC);

		panel.add(dbNameLb, labelGBC);
        panel.add(dbNameTf, fieldGBC);

		panel.add(targetPathLb, labelGBC);	
        // The text field only takes one cell here, so the browse button can end the row; the
        // constraints are set back to their row-ending values below.
        fieldGBC.gridwidth = 1;
        fieldGBC.insets = new Insets(6, 10, 6, 10);
		panel.add(targetPathTf, fieldGBC);
        fieldGBC.weightx = 0;
        fieldGBC.gridwidth = GridBagConstraints.REMAINDER;
        fieldGBC.insets = new Insets(6, 10, 6, 20);
        // app type 103: no target path browse button
        boolean isDB2SavePointAgent = (arg.getAppTypeId() 
                            == 103)? true : false;

        if (!isDB2SavePointAgent){
            panel.add(targetPathBt, fieldGBC);
        }

		setLayout(new BorderLayout());
		add(panel, BorderLayout.NORTH);
	}
	
	/**
	 * The browse panel is the only child given vertical weight, so extra height goes to the tree.
	 */
	private TogglePanel createRestoreDataPanel() 
	{
		TogglePanel toggle = new TogglePanel(restoreDataCb);
		toggle.setLayout(new GridBagLayout());
	
		//radio panel
		JPanel radioPnl = new JPanel(new GridLayout(1, 0, 5, 5));
		radioPnl.add(fullRb);
		radioPnl.add(partRb);
		radioPnl.add(historyRb);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 10, 6, 20);
		toggle.add(radioPnl, gbc);
		gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(6, 10, 2, 20);
		toggle.add(tableViewLb, gbc);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(2, 10, 2, 20);
		toggle.add(browsePanel, gbc);
		gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(2, 10, 6, 20);
		toggle.add(refreshBt, gbc);
		return toggle;
	}
	
	private void setMnemonics() 
	{
		dbNameLb.setDisplayedMnemonic('T');
		targetPathLb.setDisplayedMnemonic('G');
		destInstanceLb.setDisplayedMnemonic('I');
        refreshBt.setMnemonic('F');
        restoreDataCb.setMnemonic('R');
        destClientLb.setDisplayedMnemonic('S');
        
        fullRb.setMnemonic('E');
        partRb.setMnemonic('D');
        historyRb.setMnemonic('H');
	}
	
	/**
	 * Runs on a shared pool thread; clients are added in the order the node returns them, and the
	 * one whose name matches the source client is selected, or nothing if no name matches.
	 */
	private void populateDestClient() 
	{
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
            public void run() {
                ClientsNode clients = ClientsNode.instance(getContext());
                
                Vector restoreClients = clients.getRestoreClients(
					task.getAppTypeIdItem().getId());
                
                Object selectedItem = null;
                String srcClientName = task.getClientIdName().toString();
                for (int l = 0; l < restoreClients.size(); l++) {
                    Object cNode = restoreClients.elementAt(l);
                    destClientModel.addElement(cNode);
                    if (cNode.toString().equals(srcClientName))
                        selectedItem = cNode;
                }
                destClientModel.setSelectedItem(selectedItem);
            }
		}); 
	}

    /**
     * Updates the view label first and then reloads the tree at the given time with the marked
     * paths.
     */
    private void browseAction(int browseTime, boolean updateTask) {
        setBrowseLb(browseTime);
        Vector vec = markOldData(updateTask);
        browsePanel.setBrowse(0 | 1, browseTime, vec);
    }

    //return a vector of paths marked as old data
    private Vector markOldData(boolean updateTask)
    {
        // At start-up the task's stored paths are used; on later calls the current tree state is
        // kept: null for an entire selection, otherwise the selected content.
        if (updateTask)
            return task.getSrcPaths();
        else
            return browsePanel.isEntire() ? null : browsePanel.getContentList();
    }
	
	private void setBrowseLb(int browseTime) 
	{
		// A browse time of 0 means the latest view, and no date is shown.
		if (browseTime == 0) {
			tableViewLb.setText(Db2StringBank.The_latest_Database_View7.getI18n());
		} 
		else {
			TimeChooser tc = new TimeChooser();
			tc.setTime(browseTime);
			// The time is formatted in the task's time zone, whose ID is appended so the label is
			// unambiguous.
			dateFormat.setTimeZone(task.getTimeZone());
			String dateTime = dateFormat.format(tc.getTime().getTime());
			tableViewLb.setText(Db2StringBank.The_Database_View_as_of7.getI18n()
					+ " " + dateTime + " " + 
					task.getTimeZone().getID());
            tableViewLb.setToolTipText(tableViewLb.getText());
		}
	}

    /**
     * Delegates to makeMin, which shows its own error dialog on the first failed check.
     */
    public boolean isUserInputValid() {
        return makeMin();
    }

    public void updateRestoreOptionsWithUserInput() {
        arg.setRestoreDataCBselected(restoreDataCb.isSelected());

        // With no client selected, the destination ID already on the argument is left as it was.
        if (destClientCombo.getSelectedItem() != null) {
            CommNetTreeNode treeNode = (CommNetTreeNode) destClientCombo.getSelectedItem();
            int clientId = treeNode.getId();
            arg.setDestinationClientID(clientId);
        }
    }

	/**
	 * Returns true even when the task is not submitted; updateTask as written always returns true.
	 */
	public boolean performAction() 
	{
		if (updateTask() == true) 
		{
			RestoreAdditionalField rsAdField = new RestoreAdditionalField();
			rsAdField.encrytionPass = arg.getEncryptionPass();                            
			task.setRestoreAdditionalField(rsAdField);
			task.submit();
		}
		return true;
	}

    public boolean submitRunImmediatelyJob(final JDialog dialog)
    {
        return performAction();
    }

    public boolean submitScheduleJob(final JDialog owner)
    {
        // The work runs on a pool thread and this method returns true at once, before the schedule
        // dialog closes.
        ThreadPoolManager.runJobInSharedInstance(new Runnable(){
            public void run() {
                if (updateTask() == true) {
                    SqlScheduleDialog schDialog = new SqlScheduleDialog(task,
                            task.getAppTypeID());
                    schDialog.setSourceDialog(owner);
                    schDialog.setVisible(true);
                    // The static flag lets only the first confirmed schedule dispose the parent
                    // dialog.
                    if (schDialog.isOkButtonClicked() && !RestoreOptionDialog.isReadyToDispose) {
                        RestoreOptionDialog.isReadyToDispose = true;
                        parentDialog.dispose();
                    }
                }
            }
        });
        return true;
    }

    /**
     * Returning false means this panel offers no save-as-script path.
     */
    public boolean submitSaveAsScriptJob(JDialog dialog)
    {
        return false;
    }

	/**
	 * Reads the selected client's node for this application type and loads its children on first
	 * use when it is still unpopulated.
	 */
	private void populateDestInstance() 
	{
		CommNetTreeNode selectedItem = (CommNetTreeNode) destClientCombo.getSelectedItem();
		if (selectedItem == null)
			return;
		CommNetTreeNode appNode = selectedItem.getChildOfId(
		task.getAppTypeIdItem().getId());
		if (appNode.isVirgin() == true) 
		{
			appNode.populate();
		}
		// The list is cleared first so switching clients does not mix in the previous client's
		// instances.
		destInstanceModel.removeAllElements();
		CommNetTreeNode instanceToSelect = null;
		for (int l = 0; l < appNode.getRowCount(); l++) 
		{
			CommNetTreeNode instanceNode = (CommNetTreeNode) appNode.getLogicalChildAt(l);
			destInstanceModel.addElement(instanceNode);
			 
			if (instanceNode instanceof DB2InstanceNode) {
				DB2InstanceNode dnode;

				dnode = (DB2InstanceNode) instanceNode;

				// Preselects the instance whose ID matches the task's source instance; if none
				// matches, nothing is selected and makeMin will reject the form.
				if (dnode.getId() == task.getInstanceIdItem().getId())
					instanceToSelect = instanceNode;
			}
		}
		// select the one.
		destInstanceModel.setSelectedItem(instanceToSelect);
	}
	
	/**
	 * Entire selects the whole tree and locks it; history files clear and lock it; subset unlocks
	 * it and keeps the current marks.
	 */
	private void restoreTypeSelected() 
	{
		if (fullRb.isSelected()) 
		{
			browsePanel.setAllSelected(true);
			browsePanel.setEnabled(false);
		} 
		else if (partRb.isSelected()) 
		{
			browsePanel.setEnabled(true);
		} 
		else if (historyRb.isSelected()) 
		{
			browsePanel.setAllSelected(false);
			browsePanel.setEnabled(false);
        }
	}

	public void itemStateChanged (ItemEvent e)
    {
		Object source = e.getSource();
		
		// Only SELECTED events are handled, so the matching DESELECTED event from the radio group
		// or combo does nothing.
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
	        if ((source == destClientCombo))
	        {
	        	if (destClientCombo.getSelectedItem() != null) {
	        		CommNetTreeNode treeNode = (CommNetTreeNode)destClientCombo.getSelectedItem();
	        		int clientId = treeNode.getId();
	        		arg.setDestinationClientID(clientId);
	        		// Reselecting the same client skips reloading, which would otherwise clear the
	        		// instance choice.
	        		if (clientId != selectedDestClientId) {
	        			selectedDestClientId = clientId;
	        			populateDestInstance();
	        		}
	            }
	        }
		
	        if ((source == fullRb) || (source == partRb) || (source == historyRb)) 
	        {
	        	restoreTypeSelected();
	        	
				// The recover-database flag is true only when the entire database is chosen.
				if (fullRb.isSelected()){
                    arg.recoverDB = true;
                }else {
                    arg.recoverDB = false;
                }
	        }
			if (source == destInstanceCombo){
				
				IdNameItem idNameItem = new IdNameItem();
				Object selectedObject = destInstanceCombo.getSelectedItem();
				if(selectedObject != null &&  ((CommNetTreeNode)selectedObject).getIdNameItem().getId() != arg.getDB2Task().getInstanceIdItem().getId()){
                }

            }
		}
    }	// End of ItemStateChanged
	
	/**
	 * Called on a new thread by actionPerformed, so the slow browse and refresh dialogs do not
	 * block the Swing event thread.
	 */
	public void actionPerformedInNewThread(ActionEvent e)
	{	
		Object source = e.getSource();
		if (source == refreshBt) 
		{
			refreshAction();
    	}
		else if (source == targetPathBt)
		{
            intRet = TARGET_PATH_RET;
            browseAction(Db2StringBank.Browsing_for_1Target_Database_Path1666.getI18n());
        }
        else if (source == restoreDataCb) 
		{
        	arg.setRestoreDataCBselected(restoreDataCb.isSelected());

			// Turning data restore off also turns recover-database off; turning it on applies the
			// current radio choice to the tree again.
			if (!restoreDataCb.isSelected()) {
                arg.setRecoverDB(false);
            }
			
			if (restoreDataCb.isSelected()) {
                restoreTypeSelected();
            }
		}

        else if (source == dbNameTf){
            // Any target name other than the backup set's own name turns recover-database off;
            // only pressing Enter in the field sends this event.
            String s1 = dbNameTf.getText();
			String s2 = arg.getDB2Task().getSelfAppIdItem().getBackupSetIdNameItem().getName();
			if(!s1.equals(s2)){
				arg.recoverDB = false;
            }
        }
    }
	
	/**
	 * A target path browse runs against the chosen destination client; any other value of intRet
	 * browses the source client, and the result comes back through setSrcPath.
	 */
	private void browseAction(String title) 
	{
        int clientId = 0;
        switch (intRet)
		{
        case TARGET_PATH_RET:
        	// This assumes a destination client is selected; the cast node is used without a null
        	// check.
        	CommNetTreeNode treeNode = (CommNetTreeNode)destClientCombo.getSelectedItem();
        	clientId = treeNode.getId();
            break;
        default:
        	clientId = task.getClientIdName().getId();
            break;
        }
        ClientsNode clients = ClientsNode.instance(getContext());
        clients.clientBrowse(clientId, title, this);
	}
	
	/**
	 * After the time dialog returns, its time zone is copied back into the task so later labels
	 * and browses use it.
	 */
	private void refreshAction() 
	{
		TimeCollectDialog getTime = new TimeCollectDialog(getContext(), this);
		getTime.setTimeZone(task.getTimeZone());
		getTime.setVisible(true);
		task.setTimeZone(getTime.getTimeZone());// update time zone
		getTime.dispose();
	}
	
    /**
     * Each action event gets its own thread, so two quick clicks can run their handlers at the
     * same time.
     */
    public void actionPerformed(final ActionEvent e)
    {

        new Thread()
        {
            public void run()
            {
                actionPerformedInNewThread(e);
            }
        }.start();
    }
	
	/**
	 * Returns the current moment.
	 */
	public GregorianCalendar getGTime() 
	{
		return new GregorianCalendar();
	}
	
	/**
	 * Called back with a chosen time; only the start time is kept, and it is written only when it
	 * differs, so length and time are unused.
	 */
	public void setFromTime (int fromTime, int length, GregorianCalendar time)
	{
		if (fromTime != task.getFromTime())
			task.setFromTime(fromTime);
	}
	
	public int getAppType() 
	{
		return task.getAppTypeID();
	}
	
	public void setSrcPath(Object srcPath) 
	{
	
		// A null path is ignored; a path is placed in the text field only when the last browse was
		// the target path one.
		if (srcPath != null) 
		{
			switch (intRet) 
			{
				case TARGET_PATH_RET:
					targetPathTf.setText(srcPath.toString());
					break;
			}
		}
	}
	
	
	/**
	 * Checks run in order and stop at the first failure: some restore part must be on; an online
	 * entire restore is refused; a subset needs at least one selected item; then client, instance
	 * and a non-blank name are required. For example, with data unchecked and roll-forward
	 * checked, the first check passes and only the destination checks remain.
	 */
	private boolean makeMin() 
	{
		if (restoreDataCb.isSelected() != true 
				&& arg.isrfCbSelected() != true 
				&& arg.isRestoreLogCbSelected() != true) 
		{
			Utilities.showErrorMessage(Db2StringBank.dialog_DB2RestoreOptionDialog_key411.getI18n());
			return false;
		}
		
		if (restoreDataCb.isSelected()) 
		{
			if (fullRb.isSelected() && arg.isOnlineRbSelected()) 
			{
				Utilities.showErrorMessage(Db2StringBank.dialog_DB2RestoreOptionDialog_key41.getI18n());
				return false;
            }
			if (partRb.isSelected()) 
			{
				Vector strValues = browsePanel.getContentList();
				if (strValues.size() == 0) 
				{
					Utilities.showErrorMessage(Db2StringBank.dialog_DB2RestoreOptionDialog_key42.getI18n());
					return false;
				}
            }
        }
        if (destClientCombo.getSelectedItem() == null)
        {
            Utilities.showErrorMessage(Db2StringBank.Need_to_select_1Destination_Computer16.getI18n());
			return false;
        }
        if (destInstanceCombo.getSelectedItem() == null)
        {
            Utilities.showErrorMessage(Db2StringBank.Need_to_select_1Destination_Instance16.getI18n());
			return false;
        }
        if (dbNameTf.getText().trim().length() == 0)
        {
            Utilities.showErrorMessage(Db2StringBank.Need_to_select_1Target_Database_Name16.getI18n());
			return false;
        }
		return true;
	}
	
	/**
	 * Creates the redirect data once and shares it through the argument; later calls keep the same
	 * object.
	 */
	protected void getRedirectDatas ()
	{
		if (redirectDatas == null)
		{
			redirectDatas = new DB2RedirectDatas(task);
			arg.setDB2RedirectData(redirectDatas);
		}
	}

	/**
	 * Expects makeMin to have passed first, since both combos are cast without a null check.
	 * Writes this panel's fields first, then the shared argument's source paths, log, roll-forward
	 * and storage options, and lets recover-database override some of them at the end.
	 */
	protected boolean updateTask() 
	{		
    	if (restoreDataCb.isSelected() == true) 
		{
			// restore type: 0 entire database, 1 subset, 2 history files
			int restoreType = 2;
			if (partRb.isSelected()) 
			{
				restoreType = 1;
			} 
			else if (fullRb.isSelected()) 
			{
				restoreType = 0;
			}
			task.setRestoreType(restoreType);
		} 
		else 
		{
			task.setRestoreData(false);
		}
		
		//destination client
		task.setDestClient(((CommNetTreeNode) destClientCombo.getSelectedItem()).getIdNameItem());
		
		//destination instance
		task.setDestInstance(((CommNetTreeNode)
			destInstanceCombo.getSelectedItem()).getIdNameItem());
		
        task.setTargetDb(dbNameTf.getText().trim());
        task.setTargetPath(targetPathTf.getText().trim());
		
		if(restoreDataCb.isSelected()) 
		{           
			// The redirect path reads the argument's redirect data, so getRedirectDatas must have
			// stored it beforehand.
			if(arg.getDB2Task().isRedirect() && !historyRb.isSelected()) 
			{
				//redirect restore
				//get redirect related data
				boolean browse = false;
				Vector subPaths = null;
				if (partRb.isSelected())
				{
					browse = true;
					subPaths = browsePanel.getContentList();
				}
				
				Vector v = arg.getDb2RedirectData().getSrcPaths(browse, subPaths);
				task.setSrcPaths(v);
			}
			else
			{//non-redirect restore
                // An entire restore sends an empty path list, meaning the whole database, and
                // redirect is switched off.
                if (partRb.isSelected()){
                    task.setSrcPaths(browsePanel.getContentList());
                }else{
                    task.setSrcPaths(new Vector());
                }
                
                task.setRedirect(false);
			}
			
		} else {
			task.setSrcPaths(new Vector());
		}
		
		task.setOnline(arg.isOnlineRbSelected());
		task.setReportFile(arg.getReportText()); 
		task.setBuffers(arg.getNumberOfBuffers()); 
		task.setBufferSize(arg.getBufferSize()); 
		
		if (restoreDataCb.isSelected()) 
		{
			// Backup image timestamps come from the argument's selection pane only when
			// recover-database is off; otherwise an empty array is sent.
			if (!arg.recoverDB)
            {
					task.setTimeStamps(
						arg.getSelectPane().getSelection());
					task.setRestIncr(arg.getSelectPane().isRestIncr());
                
            }	
			else
				task.setTimeStamps(new Object[0]);	
		} 
		else
		{
			task.setTimeStamps(new Object[0]);			
		}
		
		task.setRestLogs(arg.isRestoreLogCbSelected());
		
		// The point-in-time and LSN options each carry optional start and end bounds, and a bound
		// value is written only when its checkbox is on.
		if (arg.isRestoreLogCbSelected()) 
		{			
			task.setLogTime(arg.isPointInTimeRbSelected());
			
			if (arg.isPointInTimeRbSelected()) 
			{				
				task.setLogTimeStart(arg.isTimeStartCbSelected());
				
				if (arg.isTimeStartCbSelected()) 
				{
					task.setLogStartTime(
						arg.getTimeStartChooser().getUnixTime());
				}
				
				task.setLogTimeEnd(arg.isTimeEndCbSelected());
                
				if (arg.isTimeEndCbSelected()) 
				{
					task.setLogEndTime(
						arg.getTimeEndChooser().getUnixTime());
				}
			}
		
			task.setLogLSN(arg.isByLSNRbselected());
			
			if (arg.isByLSNRbselected()) 
			{
				task.setLogLSNStart(arg.isLSNstartCbSelected());
				
				if (arg.isLSNstartCbSelected()) 
				{
					task.setLSNStartNum(arg.getLSNstartTFnumber());
				}
                
				task.setLogLSNEnd(arg.isLSNEndCbSelected());
                
				if (arg.isLSNEndCbSelected()) 
				{
					task.setLSNEndNum(arg.getLSNEndTFnumber());	
				}
			}
		}

		task.setRollForwardPending(arg.isRfPendingCbSelected());	
		
		task.setRollForward(arg.isrfCbSelected());
		
		if (arg.isrfCbSelected()) 
		{			
			task.setUseAlternateLogFile(arg.isUseLogDirSelected());
			   
			if (arg.isUseLogDirSelected()) 
			{
				task.setAlternateLogFile(arg.getLogDirTfValue());
			}

            // A missing roll-forward directory becomes an empty string on the argument, so the
            // task never receives null.
            if (arg.getRfOverTfValue() == null) 
			{
				arg.setrfOverTfValue("");
			}
			 
			task.setRollForwardDir(arg.getRfOverTfValue());
			
			task.setRFToEnd(arg.isToEndRbSelected());
			
            // A roll-forward time is written only when rolling forward to a time rather than to
            // the end of the logs.
            if (!arg.isToEndRbSelected()) 
			{
				task.setRollForwardTime(arg.getToTimeChooserUnixTime());
            }
        }

        //storage policy
        task.setCopyId(arg.getCopyID());
        task.setLibrary(arg.getLibraryID());
        task.setDrivePool(arg.getDrivePoolID());
        task.setMediaAgent(arg.getMediaAgent());
        task.setUseDefaultPriority(arg.isM_useDefaultPriority());
        task.setNewPriority(arg.getM_newPriority());
        task.setStartJobInSuspendedState(arg.isStartJobInSuspendedState());
        task.setAlertId(arg.getAlertId());
        task.setJobRetryOptions(arg.getJobRetryOptions());
        // Extended option 52 always carries the recover-database flag, whether it is true or
        // false.
        task.setExtendedOption(52, arg.recoverDB);
        task.setDescription(arg.getDescription());
        // Recover-database forces roll-forward and log restore off, even if they were set above,
        // but still passes on the log directory and roll-forward settings.
        if(arg.recoverDB) 
		{	
			task.setRollForward(false);
			task.setRestLogs(false);
            task.setUseAlternateLogFile(arg.isUseLogDirSelected());
            if (arg.isUseLogDirSelected()) 
			{
                task.setAlternateLogFile(arg.getLogDirTfValue());
            }
            
            if (arg.getRfOverTfValue() == null) 
			{
                arg.setrfOverTfValue("");
            }
            task.setRollForwardDir(arg.getRfOverTfValue());
            task.setRFToEnd(arg.isToEndRbSelected());
            if (!arg.isToEndRbSelected()) 
			{
                task.setRollForwardTime(arg.getToTimeChooserUnixTime());
            }
			
			task.setValidateFlg(arg.isValidateCb());
			
			// With the history file option on, its path is stored through the alternate log file
			// setter, replacing any log directory set above, and extended option 53 is set.
			if(arg.isHistoryFileCb()) 
			{
				task.setHistoryFilePathFlg(true);
				task.setAlternateLogFile(arg.getHistoryFilePath());
				task.setExtendedOption(53, true);
			}
        }
		return true;
	}

    /**
     * Sets every non-primitive field declared here to null through reflection; exceptions are
     * swallowed, so the superclass cleanup always runs.
     */
    public void collectGarbage(){
        System.out.println("Disposing .............................." + this.getClass());
        try{
            Field []fields = this.getClass().getDeclaredFields();
            for (int i=0;i<fields.length;i++ ){
                if (!fields[i].getType().isPrimitive()){
                    fields[i].set(this, null);
                }
            }
        }catch (Exception exp){
            //ignore this
        }
        super.collectGarbage();
    }

    /**
     * The summary is always the fixed not-set text, whatever the argument is.
     */
    public String getOptionsSummmary(boolean supported) {
        return StringBank.SUMMARY_NOT_SET.getI18n();
    }

    public RestoreTaskExtendedOptions getExtendedOptions() {
        return null;
    }

    public int getClientId() {
        return 0;
    }
}

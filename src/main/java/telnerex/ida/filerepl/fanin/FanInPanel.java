/*
 * Builds a Swing panel with three tabs (pre/post commands, recovery-point options, and backup of
 * recovery points to a storage policy) for editing a replication set's fan-in settings.
 * loadViewFromModel copies a ReplicationSetData into the widgets, and updateModelFromView writes
 * the edited values back into one. The panel keeps the selected client, owner dialog and two
 * account/password pairs as shared state, which the browse and account-edit actions read and
 * replace. Callers attach behaviour from outside through the set…Listener methods and toggle parts
 * of the UI through the enable, hide and show methods.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.SetPrePostUserInterface;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.UserNamePasswordDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostUserDialog;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.filerepl.ReplicationSetPropertyDialog;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class FanInPanel extends JPanel implements CommCellAware {

    /**
     * Label texts are resolved from the string banks once, when the class loads, so all panels
     * share them.
     */
    private static final String ENABLE_FAN_IN = FilereplStringBank.Enable_Fan15In.getI18n();
    private static final String SELECT_SNAP_ENGINE_TYPE_FOR_RECOVERY_POINT_CREATION = FilereplStringBank.ida_filerepl_fanin_FanInPanel_key1.getI18n();
    private static final String MAXIMUM_NUMBER_OF_RECOVERY_POINTS = FilereplStringBank.Maximum_Number_of_Recovery_Points.getI18n();
    private static final String ENTER_MOUNTPOINTS = FilereplStringBank.Enter_Mountpoints.getI18n();
    private static final String AUTO_MOUNT_SNAPSHOTS_AFTER_RECOVERY_POINT_CREATION = FilereplStringBank.ida_filerepl_fanin_FanInPanel_key4.getI18n();
    private static final String USE_ONTAP_SNAP = FilereplStringBank.Use_ONTAP_Snap.getI18n();
    private static final String ALLOW_RECOVERY_POINTS = FilereplStringBank.Allow_Recovery_Points.getI18n();
    
	private static final String USER_ACCOUNT = StringBank.USER_ACCOUNT_2.getI18n();
    private static final String POST_RECOVERY_POINT_COMMAND = FilereplStringBank.Post15Recovery_Point_Command.getI18n();
    private static final String PRE_RECOVERY_POINT_COMMAND = FilereplStringBank.Pre15Recovery_Point_Command.getI18n();
    private static final String BROWSE_CLIENT_0 = FilereplStringBank.Browse_Client_10012.getI18n();
    private static final String USE_LOCAL_SYSTEM_ACCOUNT = StringBank.USE_LOCAL_FILE_SYSTEM_ACCOUNT_1.getI18n();
    private JTabbedPane tabbedPane;
    
    private JButton uiFileArchivebt;
    
    private JSLabel uiPreCmdLb;
    private JSLabel uiPostCmdLb;
    private JSLabel uiAccountLb;
    private JSLabel uiUserNameLb;

    
    private JTextField uiPreCmdTf;
    private JTextField uiPostCmdTf;
    private JTextField uiAccountTf;
    private JTextField uiUserNameTf;

    private JButton uiPreBrowseBt;
    private JButton uiPostBrowseBt;
    private JButton uiChangeAccountBt;
    private JButton uiUserNameEditBt;
    
    private JCheckBox uiAllowRecoveryPointsCb;
    private JCheckBox uiAutoMountCb;
    private JCheckBox uiUseOntapSnapCb;
    private JCheckBox uiBackupRecoveryPointsCb;
    
    private JButton uiEnterMountPointsBt;

    private JSLabel uiNumRecoveryPointsLb;

    private JSLabel uiStoragePolicyLb;
    private JSLabel uiBackupSetLb;

    private JNumericTextField uiNumRecoveryPointsNtf;

    private JRadioButton uiQSnapRb;
    private JRadioButton uiVSSRb;
    private JRadioButton uiLVMRb;
    
    private JComboBox uiStoragePolicyCombo;
    private LabelLikeTextField uiBackupSetTf;
    
    /**
     * Set through setClientNode; until then the Browse buttons do nothing.
     */
    private ClientNode clientNode;
    /**
     * Password for the replication-set account; set only by EditUserAccountAction or setPassword
     * and not written by updateModelFromView.
     */
    private String password;
    /**
     * Password for the pre/post command account; updateModelFromView copies it into the model
     * along with prePostUserNameItem.
     */
    private String prePostPassword;
    private IdNameItem userNameItem;
    private IdNameItem prePostUserNameItem;
    
    /**
     * Parent for the account dialogs; it stays null unless setOwnerDialog is called before an Edit
     * or Change button is pressed.
     */
    private JDialog ownerDialog;
    private JCheckBox uiCatalogueData;
    private IContext context;

    public FanInPanel(IContext context) {
    	super(new BorderLayout(5, 5));
    	this.context = context;
        // Components must exist before layout, and the user-name field is only created during
        // layout, so setUserNameItem works only after this call returns.
        initPanel();
    }
    
    private void initPanel() {
        initComponents();
        layoutPanel();
    }
    
    private void initComponents() {
        
        uiPreCmdLb = new JSLabel(PRE_RECOVERY_POINT_COMMAND + ":");
        uiPostCmdLb = new JSLabel(POST_RECOVERY_POINT_COMMAND + ":");
        
        uiAccountLb = new JSLabel(USER_ACCOUNT + ":");
        
        uiPreCmdTf = new JTextField(15);
        uiPostCmdTf = new JTextField(15);
        uiAccountTf = new LabelLikeTextField(15,true);

        // Both browse buttons share one action class, and the integer picks which command field
        // receives the browsed path.
        uiPreBrowseBt = new JButton(new BrowseAction(BROWSE_PRE_BACKUP));
        uiPostBrowseBt = new JButton(new BrowseAction(BROWSE_POST_BACKUP));
        uiChangeAccountBt = new JButton(new EditPrePostUserAccountAction());
        
        uiAllowRecoveryPointsCb = new JCheckBox(ENABLE_FAN_IN);
        uiAutoMountCb = new JCheckBox(AUTO_MOUNT_SNAPSHOTS_AFTER_RECOVERY_POINT_CREATION);
        
        uiUseOntapSnapCb = new JCheckBox(USE_ONTAP_SNAP);
        uiEnterMountPointsBt = new JButton(ENTER_MOUNTPOINTS);
        uiNumRecoveryPointsLb = new JSLabel(MAXIMUM_NUMBER_OF_RECOVERY_POINTS + ":");
        // Starts at 256, and the numeric document is built with the bounds 1 and 256.
        uiNumRecoveryPointsNtf = new JNumericTextField("256",new NumericDocument(1L,256L));
                
        uiQSnapRb = new JRadioButton("QSnap");
        // QSnap stays disabled, so the user cannot pick it, but loadViewFromModel can still mark
        // it selected.
        uiQSnapRb.setEnabled(false);
        uiVSSRb = new JRadioButton("VSS");
        uiLVMRb = new JRadioButton("LVM");
        // Grouping the three engines makes them mutually exclusive: selecting one clears the other
        // two.
        Utilities.addRadioButtonsToGroup(new JRadioButton[]{uiQSnapRb,uiVSSRb,uiLVMRb});
        uiBackupRecoveryPointsCb = new JCheckBox(FilereplStringBank.Backup_Recovery_Points.getI18n());
        uiStoragePolicyLb = new JSLabel(StringBank.STORAGE_POLICY2.getI18n());
        uiBackupSetLb = new JSLabel(StringBank.BACKUP_SET2.getI18n());
        uiStoragePolicyCombo = new JComboBox();
        uiBackupSetTf = new LabelLikeTextField(15, true);
        uiFileArchivebt = new JButton(FilereplStringBank.ConfigureRulesForFileArchiver.getI18n());
        uiCatalogueData = new JCheckBox(FilereplStringBank.Catalogue_data.getI18n());
    }
    
    private void layoutPanel() {
        tabbedPane = new JTabbedPane();
        add(tabbedPane, BorderLayout.CENTER);
        // The tab titles added here are the same strings that hideTabsForVirtualClient and
        // disableTabWithTitle look up, so they must stay identical.
        tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), createPrePostPanel());
        tabbedPane.add(TabNames.RECOVERY_POINTS, createReplicationOptionsPanel());
        
        tabbedPane.add(StringBank.STORAGE_POLICY.getI18n(), createStoragePolicyPanel());
    }
    
    private JPanel createStoragePolicyPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        
        // The checkbox is passed to TogglePanel as its header control, and the storage-policy
        // combo and backup-set field are placed inside that panel.
        TogglePanel togglePanel = new TogglePanel(uiBackupRecoveryPointsCb);
        GridbagHelper.addPanel(panel, togglePanel);
        // The empty stretched panel takes up the spare height so the rows above stay packed at the
        // top; the other two tabs use the same trick.
        GridbagHelper.addPanelStretched(panel, new JPanel());
        
        togglePanel.setLayout(new GridBagLayout());
        GridbagHelper.addLabelTextField(togglePanel, uiStoragePolicyLb, uiStoragePolicyCombo);
        GridbagHelper.addLabelTextField(togglePanel, uiBackupSetLb, uiBackupSetTf);
       
        return panel;
    }
    
    private JPanel createPrePostPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridbagHelper.addLabelTextFieldButton(panel, uiPreCmdLb, uiPreCmdTf, uiPreBrowseBt);
        GridbagHelper.addLabelTextFieldButton(panel, uiPostCmdLb, uiPostCmdTf, uiPostBrowseBt);
        GridbagHelper.addLabelTextFieldButton(panel, uiAccountLb, uiAccountTf, uiChangeAccountBt);
        
        GridbagHelper.addPanelStretched(panel, new JPanel());
        return panel;
    }

    
    private JPanel createReplicationOptionsPanel() {
    	
        JPanel panel = new JPanel(new GridBagLayout());
        
        GridbagHelper.addCheckBox(panel, uiAllowRecoveryPointsCb);
        GridbagHelper.addPanel(panel, GridbagHelper.createHorizontalBox(new JComponent[] {
        		uiAutoMountCb,
        		new JSLabel("  "),
        		uiEnterMountPointsBt
        }));
        GridbagHelper.addPanel(panel, GridbagHelper.createHorizontalBox(new JComponent[] {
        		uiUseOntapSnapCb,
				new JSLabel("  "),
        }));
        GridbagHelper.addPanel(panel, GridbagHelper.createHorizontalBox(new JComponent[] {
        		new JSLabel(""),
        		uiNumRecoveryPointsLb,
        		uiNumRecoveryPointsNtf
        }));

        //Create Replication set Group Account Information
        final JPanel accountPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        
        uiUserNameLb = new JSLabel(StringBank.USER_NAME.getI18n());
        uiUserNameTf = new JTextField(20);
        uiUserNameTf.setEnabled(false);
        
        // The action gets the panel's context now, because EditUserAccountAction keeps its own
        // copy rather than reading the outer field.
        uiUserNameEditBt = new JButton(new EditUserAccountAction(getContext()));
        uiUserNameEditBt.setPreferredSize(new Dimension(68, 23));
        uiUserNameTf.setEditable(false);
        
        JPanel snapPanel = new JPanel(new GridBagLayout());
        
        GridbagHelper.addPanelStretched(panel,new JPanel());
        
        return panel;
    }
    
    /**
     * Each field that updateModelFromView reads is set here first, so an unedited save returns the
     * loaded values. items becomes the storage-policy list and must hold IdNameItem entries.
     */
    public void loadViewFromModel(ReplicationSetData data, IdNameItem[] items) {
        uiPreCmdTf.setText(data.getPreBackupCommand());
        uiPostCmdTf.setText(data.getPostBackupCommand());
        setPrePostUserNameItem(data.getPrePostUserName());
        
        uiAllowRecoveryPointsCb.setSelected(data.isAllowConsistencyPoints());
        uiAutoMountCb.setSelected(data.isAutoMountSnapshots());
        // A stored maximum below 1 (for example 0 on a new set) shows as 1, the lowest accepted
        // value; larger values are passed through unchanged.
        if(data.getMaxNumOfConsistencyPoints() <  1 )
        {
            uiNumRecoveryPointsNtf.setInt(1); 
        }
        else
        {        
            uiNumRecoveryPointsNtf.setInt(data.getMaxNumOfConsistencyPoints());
        }
        uiQSnapRb.setSelected(data.isUseQsnap());
        uiVSSRb.setSelected(data.isUseVSS());
        setUserNameItem(data.getUserName());
        
        // A new model replaces the combo contents on every load, so earlier entries never linger.
        DefaultComboBoxModel comboBoxModel = new DefaultComboBoxModel(items);
        uiStoragePolicyCombo.setModel(comboBoxModel);
        uiBackupRecoveryPointsCb.setSelected(data.isBackupConsistencyPoints());
        // If the stored policy id is not in items, the index is -1, which leaves the combo with no
        // selection.
        uiStoragePolicyCombo.setSelectedIndex(getIndexOfStoragePolicy(items, data.getStoragePolicyId()));
        uiBackupSetTf.setText(data.getConsistencyPointsBackupSet().getName());
        
        // The mount-points button follows the auto-mount checkbox, so its state is synced directly
        // after that box is set.
        enableOrDisableEnterMountPointsBt(uiAutoMountCb.isSelected());
        uiUseOntapSnapCb.setSelected(data.isUseOntapSnap());
        uiCatalogueData.setSelected(data.isCatalogData());
        
    }

	/**
	 * Linear search by id: for items with ids 5, 9, 12 and storagePolicyId 9 it returns 1; with
	 * duplicate ids the first match wins.
	 */
	private int getIndexOfStoragePolicy(IdNameItem[] items, int storagePolicyId) {
    	for (int i = 0; i < items.length; i++) {
    		if (items[i].getId() == storagePolicyId) {
    			return i;
    		}
    	}
    	
    	return -1;
	}
    
    /**
     * The command texts are trimmed, so "  run.sh " is stored as "run.sh".
     */
    public void updateModelFromView(ReplicationSetData data) {
        data.setPreBackupCommand(uiPreCmdTf.getText().trim());
        data.setPostBackupCommand(uiPostCmdTf.getText().trim());
        data.setPrePostUserName(getPrePostUserNameItem());
        data.setPrePostPassword(getPrePostPassword());
        
        data.setAllowConsistencyPoints(uiAllowRecoveryPointsCb.isSelected());
        data.setAutoMountSnapshots(uiAutoMountCb.isSelected());
        data.setMaxNumOfConsistencyPoints(uiNumRecoveryPointsNtf.getInt());
        data.setUseQsnap(uiQSnapRb.isSelected());
        data.setUseVSS(uiVSSRb.isSelected());
        data.setUseLVM(uiLVMRb.isSelected());
        data.setBackupConsistencyPoints(uiBackupRecoveryPointsCb.isSelected());
        
        // A policy id is taken from the combo only while backup of recovery points is checked;
        // otherwise 0 is stored whatever the combo shows.
        if (uiBackupRecoveryPointsCb.isSelected()) {
        	data.setStoragePolicyId(((IdNameItem)uiStoragePolicyCombo.getSelectedItem()).getId());
        } else {
        	data.setStoragePolicyId(0);
        }
        data.setUseOntapSnap(uiUseOntapSnapCb.isSelected());
        data.setCatalogData(uiCatalogueData.isSelected());
    }

    /**
     * The LVM engine option is shown only for clients whose OS is Unix.
     */
    public void setClientNode(ClientNode node) {
        clientNode = node;
        uiLVMRb.setVisible(clientNode.isUnixOS());
    }
    
    public String getPassword() {
        return password;
    }
    
    public void setPassword(String pwd) {
        password = pwd;
    }
    
    public IdNameItem getUserNameItem() {
        return userNameItem;
    }
    
    /**
     * Keeps the item and shows its name in the read-only user-name field.
     */
    public void setUserNameItem(IdNameItem userNameItem) {
        this.userNameItem = userNameItem;
        uiUserNameTf.setText(userNameItem.getName());
    }
    
    /**
     * Only the user-name Edit button follows the fan-in selection.
     */
    public void enableOrDisableOptionsOnFanInSelection(boolean enabled) {
        
        uiUserNameEditBt.setEnabled(enabled);
    }
    
    public void enableOrDisableEnterMountPointsBt(boolean enabled) {
    	uiEnterMountPointsBt.setEnabled(enabled);
    }
    
    //Actions used in the UI components
    
    private static final int BROWSE_PRE_BACKUP = 0;
    private static final int BROWSE_POST_BACKUP = 1;
    
    /**
     * Opens a client-side file browser on the current client and writes the chosen path into the
     * pre or post command field.
     */
    private class BrowseAction extends AbstractAction {

        private int browseSrc;
        
        public BrowseAction(int src) {
            super(StringBank.BROWSE.getI18n());
            browseSrc = src;
        }
        
        public void actionPerformed(ActionEvent ae) {
            // Without a client there is nothing to browse, so the click is ignored.
            if (clientNode == null)
                return;            
            
            // The client's name is substituted into the dialog title pattern.
            String str = MessageFormat.format(BROWSE_CLIENT_0, clientNode.getName());
            
            JTextField tf = null;
            // Any source value other than BROWSE_PRE_BACKUP targets the post-command field.
            if (browseSrc == BROWSE_PRE_BACKUP) {
                tf = uiPreCmdTf;
            } else {
                tf = uiPostCmdTf;
            }
            // BrowseStringImpl carries the target text field into the browse dialog, so the chosen
            // path can be written back to it.
            BrowseStringImpl bs = new BrowseStringImpl(new JDialog(), tf);
                        
            ClientBrowseDialog dlg = new ClientBrowseDialog(false,bs,clientNode,
                                                    0,
                                                    1025,
                                                    0,str,false,1);
            dlg.enableWriteMode();
            dlg.setVisible(true);
        }
    }
    
    /**
     * @return Returns the prePostUserNameItem.
     */
    public IdNameItem getPrePostUserNameItem() {
        return prePostUserNameItem;
    }

    /**
     * @param prePostUserNameItem The prePostUserNameItem to set.
     */
    public void setPrePostUserNameItem(IdNameItem prePostUserNameItem) {
        this.prePostUserNameItem = prePostUserNameItem;
        uiAccountTf.setText(prePostUserNameItem.getName());
    }

    /**
     * @return Returns the prePostPassword.
     */
    public String getPrePostPassword() {
        return prePostPassword;
    }

    /**
     * @param prePostPassword The prePostPassword to set.
     */
    private void setPrePostUserPassword(String prePostPassword) {
        this.prePostPassword = prePostPassword;
    }
    
    /**
     * Opens the pre/post user dialog with the current account and password and passes itself as
     * the callback that receives the new values.
     */
    private class EditPrePostUserAccountAction extends AbstractAction implements SetPrePostUserInterface
    {
        public EditPrePostUserAccountAction()
        {
            super(StringBank.CHANGE.getI18n());
        }
        
        public void actionPerformed(ActionEvent e)
        {
            new PrePostUserDialog(getContext(), ownerDialog, prePostUserNameItem, prePostPassword, this);
        }

        /**
         * The incoming item is renamed in place before it is stored and shown.
         */
        public void setPrePostUser(IdNameItem prePostUser)
        {
            // id 1 is shown as the local system account
            if(prePostUser.getId() == 1)
            {
                prePostUser.setName(USE_LOCAL_SYSTEM_ACCOUNT);
            }
            setPrePostUserNameItem(prePostUser);
        }

        public void setPrePostPassword(String password)
        {
            setPrePostUserPassword(password);
        }
        
    }
    
    /**
     * @return the ownerDialog
     */
    public JDialog getOwnerDialog() {
        return ownerDialog;
    }

    /**
     * @param ownerDialog the ownerDialog to set
     */
    public void setOwnerDialog(JDialog ownerDialog) {
        this.ownerDialog = ownerDialog;
    }
    
    /**
     * Prompts for a replication-set user name and password and stores them in the panel.
     */
    private class EditUserAccountAction extends AbstractAction implements CommCellAware {
    	
    	private IContext context;
    	
    	public IContext getContext() {
    		return this.context;
    	}
    	
        public EditUserAccountAction(IContext context) {
            super(StringBank.EDIT.getI18n());
            this.context = context;
        }
        
        public void actionPerformed(ActionEvent ae) {
            // The dialog opens with the current user name, so userNameItem must be set (normally
            // by loadViewFromModel) before Edit is pressed.
            UserNamePasswordDialog dlg = new UserNamePasswordDialog(getContext(), ownerDialog,getUserNameItem().getName(),true);
            // A cancelled dialog leaves the stored name and password as they were.
            if (dlg.isCancelled())
                return;
    
            String userName = dlg.getUserName();
            String pwd = dlg.getPassword();
            
            // The typed name is wrapped in a new item with id 0, dropping any id the previous item
            // had.
            setUserNameItem(new IdNameItem(0,userName));
            setPassword(pwd);
        }
    }

    public void setEnterMountpointsListener(ActionListener al) {
    	uiEnterMountPointsBt.addActionListener(al);
    }
    
    /**
     * The listener stays on the combo across the model swaps in loadViewFromModel, so it also
     * receives the selection changes made during loading.
     */
    public void setStoragePolicyChangeListener(ItemListener il) {
    	uiStoragePolicyCombo.addItemListener(il);
    }
    /**
     * Displays the warning message if a user has changed storagepolicy on an existing Replication set.
     * @return true if the message dialog returned 1, otherwise false
     */
	public boolean showStoragePolicyChangeWarningMessage() {
		// The helper gets the combo as well as the message text; only a return value of 1 counts
		// as confirmed.
		return NewStorageDevicePanel.showStoragePolicyChangeMessage(getContext(), getStoragePolicyChangeWarningFirstLine(), this.uiStoragePolicyCombo) == 1;
	}

	/**
	 * The html wrapper lets the label render the bank text as HTML.
	 */
	private String getStoragePolicyChangeWarningFirstLine() {
		return "<html><p>" + 
		StringBank.CHANGING_STORAGE_POLICY_1.getI18n() + 
		"<p></html>";
	}

	public int getSelectedStoragePolicyIndex() {
		return this.uiStoragePolicyCombo.getSelectedIndex();
	}

	/**
	 * @return true if storagepolicy backup is selected and no storagepolicy is chosen, otherwise false
	 */
	public boolean isStoragePolicySelected() {
		// Returns true only when the backup checkbox is enabled, checked and the combo has no
		// selected item, which is the case loadViewFromModel leaves when the stored policy id is
		// not found.
		if (this.uiBackupRecoveryPointsCb.isEnabled() && this.uiBackupRecoveryPointsCb.isSelected()) {
			return uiStoragePolicyCombo.getSelectedItem() == null;
		}
		
		return false;
	}

	public boolean isBackupConsistencyPoints() {
		return uiBackupRecoveryPointsCb.isSelected();
	}

	/**
	 * Backup of recovery points is labelled as backup to tape; the listener fires on every check
	 * or uncheck of that box.
	 */
	public void setBackupToTapeSelectionListener(ItemListener l) {
		uiBackupRecoveryPointsCb.addItemListener(l);
	}

	public void showBackupToTapeDeselectedWarning() {
		Utilities.showWarningMessage(this, Utilities.wrapStringInHtml(ReplicationSetPropertyDialog.BACKUP_CONSISTENCY_POINTS_TO_TAPE_DESELECTION_WARNING));
	}

	public void setAllowRecoveryPointsSelectionListener(ActionListener l) {
		uiAllowRecoveryPointsCb.addActionListener(l);
	}

	public boolean isAllowRecoveryPoints() {
		return uiAllowRecoveryPointsCb.isSelected();
	}

	public boolean isAutoMountOptionSelected() {
		return uiAutoMountCb.isSelected();
	}

	public void showAllowRecoveryPointsWarning() {
		Utilities.showWarningMessage(this, Utilities.wrapStringInHtml(FilereplStringBank.ida_filerepl_fanin_FanInPanel_key15.getI18n()));
	}

	/**
	 * The tabs are removed, not hidden, so later calls to disableTabWithTitle for these titles
	 * find nothing and do nothing.
	 */
	public void hideTabsForVirtualClient() {
		Utilities.removeTabWithTitle(tabbedPane, TabNames.RECOVERY_POINTS);
		Utilities.removeTabWithTitle(tabbedPane, StringBank.STORAGE_POLICY.getI18n());
	}

	public void setCreateBackupsetForFSDMListener(ActionListener a) {
		uiFileArchivebt.addActionListener(a);
	}

	public void hideCreateFileArchiverButton() {
		uiFileArchivebt.setVisible(false);
	}
	/**
	 * Callers usually pair this with enableOrDisableEnterMountPointsBt to keep the mount-points
	 * button in step with the box.
	 */
	public void setEnterMountPointSelectionListener(ItemListener il) {
		uiAutoMountCb.addItemListener(il);
	}

    /**
     * Method to implement Catalog Data checkbox listener
     */
	public void setCatalogueDataListener(ActionListener l)
	{
		uiCatalogueData.addActionListener(l);
	}
	
	public IContext getContext() {
		return this.context;
	}

	/**
	 * b is passed straight to setEnabledAt, so true enables the tab and false disables it; an
	 * unknown title is ignored.
	 */
	public void disableTabWithTitle(String title, boolean b) {
		if (tabbedPane.indexOfTab(title) != -1) {
			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(title), b);
		}		
	}

    /**
     * Checks if Catalogue data checkbox is selected or not
     * @return true if selected.
     */
	public boolean isCatalogueDataSelected() {
		return uiCatalogueData.isSelected();
	}

	public Object getSelectedStoragePolicy() {
		return uiStoragePolicyCombo.getSelectedItem();
	}

	public void setCatalogueData(boolean catalogueData) {
		this.uiCatalogueData.setSelected(catalogueData);		
	}

	public void showErrorMessage(String message) {
		Utilities.showErrorMessage(this, message);
	}

	/**
	 * The checkbox's visibility is set to the argument, so true shows the fan-in option.
	 */
	public void hideFanInOption(boolean visible) {
		this.uiAllowRecoveryPointsCb.setVisible(visible);		
	}	
}

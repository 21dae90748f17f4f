/*
 * Shows and edits the properties of a mailbox backup set node in a tabbed dialog. The constructor
 * calls init to fill every control from backupSet, then lays out the General tab, and adds Auto
 * Discover and Security tabs depending on app type, client version and security mode. The OK
 * handler validates the name, rejects a sibling name clash, saves security, and then sendChange
 * posts the new values to the GUI server with this dialog as observer. update handles the server
 * reply, refreshes the node and disposes the dialog; dispose always cancels the lock held on
 * backupSet.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.XMBAutoDiscoverOptionPanel;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

public class XmbBackupSetPropertyDialog extends PDialog implements
		ObserverEx {
	JPanel propertiesPanel = new JPanel();
	JSLabel clientLabel = new JSLabel();
	JSLabel agentTypeLabel = new JSLabel();
	JSLabel setNameLabel = new JSLabel();
	JCheckBox defaultCheckBox = new JCheckBox();
	JCheckBox autoBackupCheckBox = new JCheckBox(XChangeStringBank.Auto_backup_newly_discovered_mailboxes.getI18n());
	JSLabel clientValueLabel = new JSLabel();
	JSLabel appTypeValueLabel = new JSLabel();
	NameTextField nameField = new NameTextField(32., "");
	/**
	 * Source of every displayed value and holder of the lock handle sent with the change; it must
	 * be assigned before init runs.
	 */
	XmbBackupSetNode backupSet = null;
	/**
	 * Stays null unless an Auto Discover tab is created, so isModified and sendChange test it and
	 * fall back to option 0.
	 */
	XMBAutoDiscoverOptionPanel autoDiscover = null;
	/**
	 * Only one of the two security panels is built, chosen by Utilities.isNewSecurityEnabled();
	 * the OK handler uses the same test to pick which panel to save.
	 */
	private SecurityPanel securityPanel;
	private SecurityPanelNew securityPanelNew;
    private JCheckBox useDataClassification = new JCheckBox(XChangeStringBank.Use_Data_Classification.getI18n());
	DescriptionPanel descriptionPanel = new DescriptionPanel();

	public XmbBackupSetPropertyDialog(XmbBackupSetNode b, boolean editable) {
		// Propagate context
		super(b.getContext());
		backupSet = b;
		// init reads all initial values from backupSet, so the assignment above has to come first.
		init(editable);
		propertiesPanel.setLayout(new GridBagLayout());
		tabbedPane.add(propertiesPanel);

		// Client
		GridBagConstraints c1 = new GridBagConstraints();
		c1.anchor = GridBagConstraints.WEST;
		c1.insets = new Insets(7, 10, 7, 10);
		clientLabel.setText(StringBank.CLIENT_COMPUTER.getI18n());
		propertiesPanel.add(clientLabel, c1);
		GridBagConstraints c2 = new GridBagConstraints();
		c2.gridwidth = GridBagConstraints.REMAINDER;
		c2.weightx = 1.0;
		c2.anchor = GridBagConstraints.WEST;
		c2.insets = new Insets(7, 10, 7, 20);
		propertiesPanel.add(clientValueLabel, c2);

		// IDA
		propertiesPanel.add(agentTypeLabel, c1);
		propertiesPanel.add(appTypeValueLabel, c2);
		//BILLING
		if (RuntimeContext.showBilling())
		{
			propertiesPanel.add(new JSLabel(XChangeStringBank.Billing_Department.getI18n()), c1);
			propertiesPanel.add(new JSLabel(b.getDepartmentString()), c2);			
		}
		
		// The set's label wording follows the parent's id: DMA gives archive-set text, the
		// content-index type gives content-index text, and anything else gives backup-set text.
		if (GUIMessage.isDMA(((CommNetTreeNode) b.getParent()).getId()))
		{
			setNameLabel.setText(XChangeStringBank.Archive_set7.getI18n());
			agentTypeLabel.setText(StringBank.AGENT_TYPE_1.getI18n());
		}
		else if(GUIMessage.isExMbContentIndexAppType(((CommNetTreeNode) b.getParent()).getId()))
		{
			//Content Indexing Backup Set
			setNameLabel.setText(XChangeStringBank.ContentIndex_set7.getI18n());
			agentTypeLabel.setText(StringBank.IDATAAGENT2.getI18n());
		}
		else
		{
			setNameLabel.setText(XChangeStringBank.Backup_set7.getI18n());
			agentTypeLabel.setText(StringBank.IDATAAGENT2.getI18n());
		}
		// Backup set
		propertiesPanel.add(setNameLabel, c1);
		propertiesPanel.add(nameField, c2);
		nameField.setColumns(20);

		defaultCheckBox.setText(XChangeStringBank.Make_this_the_default_Backup_Set.getI18n());
		
		// Both branches add the same checkbox; a DMA parent only changes its text to the
		// archive-set wording.
		if (!GUIMessage.isDMA(((CommNetTreeNode) b.getParent()).getId()))
		{
			propertiesPanel.add(defaultCheckBox, c2);
		}
		else
		{
			
			defaultCheckBox.setText(XChangeStringBank.Make_this_the_default_Archive_Set.getI18n());
			propertiesPanel.add(defaultCheckBox, c2);
		}

		// Content-index sets never offer the make-default option, so the checkbox added above is
		// taken back out.
		if(GUIMessage.isExMbContentIndexAppType(((CommNetTreeNode) b.getParent()).getId()))
		{
			//Content Indexing Backup Set
			propertiesPanel.remove(defaultCheckBox);
		}

		// Compliance sets of app type 54 also lose the make-default option.
		if(backupSet.getAppTypeId() == 54 && backupSet instanceof XmbBackupSetNode && backupSet.isComplianceBackupset())
		{
			//Compliance Backup Set
			propertiesPanel.remove(defaultCheckBox);
		}

		// The data classification row appears only when the client passes is80Client and its
		// client node reports DC installed.
		if (ClientsUtil.getInstance(getContext()).is80Client(backupSet.getClientId()) && hasDataClassification(backupSet.getClientId()))
			LayoutUtils.addRow(propertiesPanel, useDataClassification, true);

		GridbagHelper.addPanel(propertiesPanel, descriptionPanel);

		// Fillers
		c2.weighty = 1.0;
		c2.fill = GridBagConstraints.BOTH;
		propertiesPanel.add(new JPanel(), c2);
		// An out-of-range index is swallowed here, so a failed rename of tab 0 does not stop
		// construction.
		try {
			tabbedPane.setTitleAt(0, StringBank.GENERAL.getI18n());
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		
		// Auto Discover is offered for W2KXmb-like types, except archivers and sets on
		// reference-copy clients.
		if (GUIMessage.isW2KXmbLikeAppType(backupSet.getAppTypeId())
				&& !GUIMessage.isArchiver(backupSet.getAppTypeId()) && !this.isRefCopyClient(backupSet.getClientId())) {
			//AutoDiscovery
			tabbedPane.addTab(XChangeStringBank.Auto_Discover.getI18n(), createAutoDiscover());
		}

		// Autodiscover option for content indexing backup set
		if (GUIMessage.isExMbContentIndexAppType(backupSet.getAppTypeId())) {
			tabbedPane.addTab(XChangeStringBank.Auto_Discover.getI18n(), createAutoDiscover());			
		}

		// Clients failing is61OrMoreRecentClient still see the tab, but it is disabled; indexOfTab
		// returns -1 when no such tab exists, hence the check.
		if(!ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(backupSet.getClientId()))
		{
			int idx = tabbedPane.indexOfTab(XChangeStringBank.Auto_Discover.getI18n());
			if (idx > -1)
			{
				tabbedPane.setEnabledAt(idx, false);
			}
		}

		// Compliance sets of type 54 keep the tab disabled too, using the same lookup-and-check
		// pattern.
		if(backupSet.getAppTypeId() == 54 && backupSet instanceof XmbBackupSetNode && backupSet.isComplianceBackupset())
		{
			//Autodiscover is disabled for Compliance Backup set.
			int idx = tabbedPane.indexOfTab(XChangeStringBank.Auto_Discover.getI18n());
			if (idx > -1) {
				tabbedPane.setEnabledAt(idx, false);
			}
		}

		// The panel is always created, but it is shown as a tab only for file-system-like types.
		if (Utilities.isNewSecurityEnabled())
		{
			securityPanelNew = new telnerex.commcell.security.SecurityPanelNew(getContext(),backupSet.getEntity(),this);
			if (GUIMessage.isFileSystemLikeIDA(backupSet.getAppTypeId()))
				tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
		}
		else
		{
			securityPanel = new telnerex.commcell.SecurityPanel(backupSet);
			if (GUIMessage.isFileSystemLikeIDA(backupSet.getAppTypeId()))
				tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
		}
		int appTypeId = backupSet.getAppTypeId();
		String appTypeIdForHelp = Utilities.getHelpModuleExtension(appTypeId);
		String helpModuleName = Utilities.getHelpModuleTitle(appTypeId);
		// Help topics are registered by tab position 0, 1 and 2, whether or not the Auto Discover
		// and Security tabs were added.
		int idForTab = 0;
		createHelpBroker(helpModuleName);
		// 0
		addIDForTab(idForTab++, "english-en-us-"+appTypeIdForHelp+"-NO_TOCHEADINGS.txt-BackupSetProperty");

		// 1
		addIDForTab(idForTab++, "english-en-us-"+appTypeIdForHelp+"-NO_TOCHEADINGS.txt-BackupSetProperty(AutoDiscover)");
		// 2
		addIDForTab(idForTab++, "english-en-us-"+appTypeIdForHelp+"-NO_TOCHEADINGS.txt-BackupSetProperty(Security)");

		enableHelpKey(0);
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}
	@Override
	public IContext getContext() {
		return backupSet.getContext();
	}

	private JPanel createAutoDiscover()
	{
		autoDiscover = new XMBAutoDiscoverOptionPanel(backupSet);
		return autoDiscover;
	}
	/**
	 * The title comes from a localized pattern in which MessageFormat fills {0} with
	 * backupSet.toString(); DMA and content-index sets use the generic properties pattern, all
	 * others the backup-set pattern.
	 */
	private void init(boolean b) {
		String s = "";
		Object[] bindings = { backupSet.toString() };
		String msgPattern = "";
		if (GUIMessage.isDMA(backupSet.getAppTypeId()))
		{

			msgPattern =XChangeStringBank.Properties_of_10012.getI18n();
			setTitle(MessageFormat.format(msgPattern, bindings));
		}
		else if(GUIMessage.isExMbContentIndexAppType(backupSet.getAppTypeId()))
		{
			//for CI
			msgPattern =XChangeStringBank.Properties_of_10012.getI18n();
			setTitle(MessageFormat.format(msgPattern, bindings));
		}
		else
		{
			msgPattern =XChangeStringBank.Backup_Set_Properties_of_10012.getI18n();
			setTitle(MessageFormat.format(msgPattern, bindings));
		}

		// The editable flag gates the name field and both checkboxes before their values are
		// loaded.
		setEditable(b);
		nameField.setEnabled(b);
		defaultCheckBox.setEnabled(b);
		autoBackupCheckBox.setEnabled(b);
		// Values
		clientValueLabel.setText(backupSet.getClient().getName());
		appTypeValueLabel.setText(backupSet.getAppType().getName());
		nameField.setText(backupSet.toString());
		autoBackupCheckBox.setSelected(backupSet.getAutoBackup());
		defaultCheckBox.setSelected(backupSet.isDefault());
		// A set that is already the default cannot be unset here, so its checkbox is locked even
		// in an editable dialog.
		if (defaultCheckBox.isSelected())
			defaultCheckBox.setEnabled(false);

		// Mnemonics
		autoBackupCheckBox.setMnemonic('A');
		defaultCheckBox.setMnemonic('M');
		setNameLabel.setDisplayedMnemonic('B');
		setNameLabel.setLabelFor(nameField);

		//autobackup should never be enabled
		autoBackupCheckBox.setEnabled(false);
		
		// Data classification flag of the backup set
		useDataClassification.setSelected((backupSet.getBackupSetPropertiesFlag() & 0x10) != 0);
		
		// Description
		descriptionPanel.setDescription(backupSet.getDescription());
	}
	
	 
	
	
	/**
	 * Compares each control with the value stored on backupSet and returns true at the first
	 * difference; auto-discover is compared only when that tab exists.
	 */
	private boolean isModified() {
		// Compare backup set name
		String newName = nameField.getText();
		if (!newName.equals(backupSet.toString()))
			return true;
		// Compare auto backup
		if (isAutoBackup() != backupSet.getAutoBackup())
			return true;
		// compare default
		if (isDefault() != backupSet.isDefault())
			return true;

		if (autoDiscover != null) {
			if (backupSet.isAutoDiscoverEnabled() != autoDiscover
					.getAutoDiscoverOption())
				return true;
		}
		if (descriptionPanel.isModified())
			return true;
		return true;
	}

	private boolean isAutoBackup() {
		return autoBackupCheckBox.isSelected();
	}

	private boolean isDefault() {
		return defaultCheckBox.isSelected();
	}

	/**
	 * Returns true when there is no clash: s is the set's current name, or no child of the parent
	 * has exactly that text. With siblings "A" and "B" and current name "A", "A" gives true, "B"
	 * gives false and "C" gives true.
	 */
	private boolean checkNameConflict(String s) {
		if (s.equals(backupSet.toString()))
			return true;
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode) backupSet
				.getParent();
		for (int i = 0; i < parent.getChildCount(); i++) {
			if (parent.getChildAt(i).toString().equals(s))
				return false;
		}
		return true;
	}

	/**
	 * Runs in this order: name rules, sibling clash, security save, then the property change. Any
	 * failed check shows a message and returns, leaving the dialog open.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		// Check name
		
		if (!nameField.isValidText()) 
		{
		    // The last failed rule picks the message, and content-index sets get their own wording
		    // for each case.
		    if (nameField.getLastRuleIdentifier().equals("NameRule"))
			{
				if(GUIMessage.isExMbContentIndexAppType(backupSet.getAppTypeId()))
				{
					Utilities.showErrorMessage(this,XChangeStringBank.dialog_XmbBackupSetPropertyDialog_key19.getI18n());
				}
				else
				{
					Utilities.showErrorMessage(this,
						StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
				}
			}
		    else if (nameField.getLastRuleIdentifier().equals("NoSpaceRule"))
		    {
		    	if(GUIMessage.isExMbContentIndexAppType(backupSet.getAppTypeId()))
				{
					Utilities.showErrorMessage(this,XChangeStringBank.dialog_XmbBackupSetPropertyDialog_key20.getI18n());
				}
				else
				{
					Utilities.showErrorMessage(this, StringBank.NO_LEADING_1.getI18n());
				}
		    }
		    else
		    {
		    	if(GUIMessage.isExMbContentIndexAppType(backupSet.getAppTypeId()))
				{
		    		Utilities.showErrorMessage(this,XChangeStringBank.dialog_XmbBackupSetPropertyDialog_key21.getI18n());
				}
				else
				{
					Utilities.showErrorMessage(this,
						StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
				}
		    }
			return;
		}

		// The trimmed name is looked up among the parent's children; a match is accepted only when
		// it is this set itself, by id or by identity.
		String newName = nameField.getText().trim();		

		CommNetTreeNode parent = (CommNetTreeNode)backupSet.getParent();
		CommNetTreeNode existing = null;
		if(parent != null)
		{
			existing = parent.getChildOfName(newName);
			if (existing != null && existing.getId() != backupSet.getId() && existing != backupSet)
			{
				Utilities.showErrorMessage(this,XChangeStringBank.Name_conflicted_with_other_backup_set6.getI18n());
				return;
			}
		}
		// Security changes are saved before and independently of the property change, even when
		// isModified reports nothing changed.
		if (Utilities.isNewSecurityEnabled())
		{
			securityPanelNew.saveChanges(backupSet.getEntity());
		}
		else
		{
			securityPanel.saveChanges();
		}
		
		//Now save changes in dialog, if any
		if (isModified()) {
			sendChange();
			setVisible(false);
		}
		else  
			dispose();		
	}

	public void cancelButtonActionPerformed(ActionEvent e) {
		dispose();
	}

	public void helpButtonActionPerformed(ActionEvent e) {
		super.helpButtonActionPerformed(e);
	}

	/**
	 * Every close path that reaches dispose releases the edit lock on backupSet before the window
	 * is torn down.
	 */
	public void dispose() {
		backupSet.cancelLock();
		super.dispose();
	}

	/**
	 * Turns the two checkbox states into 1 or 0 and rechecks the name against siblings. It then
	 * makes the server call with this dialog as observer, so the result arrives later in update.
	 */
	private void sendChange() {
		int autoBackup = 0;
		if (isAutoBackup())
			autoBackup = 1;

		int defaultBackup = 0;
		if (isDefault())
			defaultBackup = 1;

		String name = nameField.getText();
		if (!checkNameConflict(name)){
			Utilities.showErrorMessage(this,XChangeStringBank.Name_conflicted6.getI18n());
			return;
		}

		CommCellRuntimeContext.instance(getContext()).getGUIServer().setXmbBackupSetProperty(backupSet.getLockHandle(),
						backupSet.getClientId(), backupSet.getAppTypeId(), backupSet.getInstanceId(),
						backupSet.getId(), autoBackup, defaultBackup,
						autoDiscover != null?autoDiscover.getAutoDiscoverOption(): 0, name,getBackupSetProperties(),descriptionPanel.getDescription(), this);
	}

	/**
	 * The checkbox maps to bit 0x10, so the result is 16 when checked and 0 otherwise.
	 */
	private int getBackupSetProperties() {
		int val = 0;
		if (useDataClassification.isSelected())
			val |= 0x10;
		return val;
	}

	/**
	 * Only messages of type 9 are processed. Each item's type and size is logged, type 2051
	 * carries an id/name pair, and every other item type is logged and discarded. An IOException
	 * from reading the iterator is printed and the dialog stays open.
	 */
	public void update(Observable o, Object arg) {
		try {
			GUIMessageIterator iterator = (GUIMessageIterator) arg;
			switch (iterator.getType()) {
			case 9: {
				iterator.getNoOfItems();
				while (iterator.next()) {
					int itemType = iterator.getItemType();
					int itemSize = iterator.getItemSize();
					Object[] s = { "Type = " + itemType + " Size = "
							+ itemSize };
					Logger.instance().println(s);
					switch (itemType) {
					case 2051: {
						IdNameItem idNameItem = iterator.getIdNameItem();
						Object[] s2 = { "RESPONSE_ITEM id = "
								+ idNameItem.getId() + " Name = "
								+ idNameItem.getName() };
						Logger.instance().println(s2);

						// An id of 0 means the name text is shown as an error, but the node is
						// refreshed and the dialog disposed either way.
						if (idNameItem.getId() == 0) {
							Utilities.showErrorMessage(idNameItem.getName());
						}
						backupSet.gumRefresh();
						dispose();
					}
						break;
					default: {
						Object[] unrecognized = { "Unrecognized type = ", itemType };
						Logger.instance().println(unrecognized);
						iterator.discard();
					}
					}
				}
				break;
			}
			default: {
			}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the General tab, index 0, sets an initial focus, on the name field.
	 */
	public void setFirstFocusForTab(int index) {
		switch (index) {
		case 0: // generalpanel
			nameField.requestFocus();
			break;
		default:
		}
	}
	/**
	 * Finds the client node by id under ClientsNode; a client that is not found counts as having
	 * no data classification.
	 */
	public boolean hasDataClassification(int clientId) 
	{
		ClientsNode clientsNode = ClientsNode.instance(getContext());	
		ClientNode node = (ClientNode)clientsNode.getChildOfId(clientId);	  
		if(node != null)
			return node.isDCInstalled();
		else
			return false;
	}

	/**
	 * Uses the same lookup as hasDataClassification; an unknown client id is treated as not a
	 * reference-copy client.
	 */
	public boolean isRefCopyClient(int clientId) 
	{
		ClientsNode clientsNode = ClientsNode.instance(getContext());	
		ClientNode node = (ClientNode)clientsNode.getChildOfId(clientId);  
		if(node != null)
			return node.isRefrenceCopyClient();
		else
			return false;
	}
	/**
	 * App type 105 reports a separate dialog name, while all other types keep the superclass name.
	 */
	public String getDialogClassName()
	{
		if (backupSet.getAppTypeId() == 105)
			return "XmbContentIndexSetPropertyDialog";
		return super.getDialogClassName();
	}	
}

/*
 * A Swing dialog that builds and sends one UpdateEmailPolicyAssociationReq, linking journal and
 * retention policies to mailboxes of the given subclient. The constructor picks one of three
 * layouts: discovery (a fixed discover-type combo, a Configure button and a mailbox table), assign
 * (the table only) or single mailbox (display name, SMTP address and content store client panel).
 * Every layout then gets a policies tab whose two combos are filled from the shared policy list.
 * Pressing OK validates input, collects the selected policies and mailboxes, sends the request,
 * and closes through the parent handler only when no error came back.
 */
package telnerex.ida.xChange.op;

import com.jidesoft.comparator.ObjectComparatorManager;

import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.ida.xChange.ExchangeManagementPoliciesNode;
import telnerex.ida.xChange.ExchangeOnePassConfigurationDialog;
import telnerex.ida.xChange.ExchangePolicyNode;
import telnerex.ida.xChange.ExchangeUserMailBoxNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.mailbox.ThinXmbMailboxNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ContentStoreMailboxInfo;
import telnerex.msgs.Ida.EmailConfigurationPolicies;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoverInfo;
import telnerex.msgs.Ida.EmailPolicyAssociation;
import telnerex.msgs.Ida.EmailPolicyType;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.GetContentStoreClientsReq;
import telnerex.msgs.Ida.GetContentStoreClientsResp;
import telnerex.msgs.Ida.MailboxType;
import telnerex.msgs.Ida.UpdateEmailPolicyAssociationReq;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.NTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.table.TableColumnExt;

public class ExchangeContentStorePolicyAssociationDialog extends PDialog implements
		ExchangeOnePassUIContants {

	/**
	 * Both policy combo models always hold a placeholder node with policy id 0 as their first
	 * entry, so "no policy" can be picked.
	 */
	SortedComboBoxModel retComboModel = new SortedComboBoxModel();
	SortedComboBoxModel journalComboModel = new SortedComboBoxModel();
	/**
	 * Policies to preselect in the combos; they are only read when edit is true.
	 */
	ConfigurationPolicy retPolicy;
	ConfigurationPolicy journalPolicy;
	EmailDiscoverByType discoverType;

	/**
	 * Set only by initUI when edit is true, so the discovery layout never hides a policy combo.
	 */
	boolean userEdit;
	boolean edit;
	boolean multipleUsersAssignEdit;
	boolean assignMenu;
	boolean discoveryMenu;
	/**
	 * Its entity supplies every identifier copied into the request's SubClientEntity, and it is
	 * handed to the configuration dialog.
	 */
	CommNetTreeNode subclientNode;
	ExchangeUserMailBoxNode.EditType editType;

	JTextField smtpTxt = new JTextField();
	JTextField displayNameTxt = new JTextField();

	SComboBox clientComboBox = new SComboBox();
	IContext context;

	NTable dialogTable = null;
	ContentsTableModel tableModel = null;
	ExchangeOnePassProxyPanel contentStoreClientPanel;
	ExchangeOnePassConfigurationDialog configDialog = null;

	public ExchangeContentStorePolicyAssociationDialog(
			CommNetTreeNode context, EmailDiscoverByType discoverType,
			boolean edit, boolean assignMenu, boolean multipleUsersAssignEdit,
			ExchangeUserMailBoxNode.EditType editType, CommNetTreeNode subclientNode,
			ConfigurationPolicy journalPolicy,
			ConfigurationPolicy retPolicy, boolean discoveryMenu) {
		super(context, BaseFrame.instance());
		this.context = context;
		this.discoverType = discoverType;
		this.edit = edit;
		this.assignMenu = assignMenu;
		this.multipleUsersAssignEdit = multipleUsersAssignEdit;
		this.editType = editType;
		this.discoveryMenu = discoveryMenu;
		this.subclientNode = subclientNode;
		this.journalPolicy = journalPolicy;
		this.retPolicy = retPolicy;
		if (discoveryMenu)
			initUIForDiscover();
		else
			initUI();

	}

	/**
	 * Field initializers run before the constructor body, so this button exists when
	 * initUIForDiscover registers the listener.
	 */
	JButton configureButton = new Utilities.NonDefaultButton(
			StringBank.CONFIGURE.getI18n());
	SComboBox onePassdiscovertypeCombo;

	private void initUIForDiscover() {
		this.setTitle(XChangeStringBank.Create_New_Assoc);

		
		this.configureButton.addActionListener(this);
		
		// Must run before the row is added, because it creates onePassdiscovertypeCombo, which is
		// null until then.
		initDiscoverTypeList();
		CVTabbedPane tabbedPane = getTabbedPane();
		JPanel generalPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(generalPanel, new JComponent[] {
				new JSLabel(XChangeStringBank.Discover_by.getI18n()),
				this.onePassdiscovertypeCombo, configureButton }, false);
		// initTable creates dialogTable and tableModel; the rows added below and refreshContent
		// both depend on them.
		initTable();
		LayoutUtils.addRow(generalPanel, dialogTable);
		LayoutUtils.fillRemaining(generalPanel, dialogTable);
		tabbedPane.addTab(StringBank.GENERAL.getI18n(), generalPanel);
		initPolicyTab();
		this.getContentPane().add(tabbedPane);
		this.pack();
	}

	/**
	 * The assign title is set last, so it wins when both edit and assignMenu are true.
	 */
	private void initUI() {
		if (edit)
			userEdit = true;
		this.setTitle(XChangeStringBank.Add_Mailbox_Config);
		if (edit)
			this.setTitle(XChangeStringBank.Edit_Mailbox_Config);
		if (assignMenu)
			this.setTitle(XChangeStringBank.Assing_Policy_Title);
		JPanel mailBoxInfoPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(mailBoxInfoPanel, new JSLabel(DISPLAY_NAME),
				this.displayNameTxt, true);
		LayoutUtils.addRow(mailBoxInfoPanel, new JSLabel(SMTP_ADDR),
				smtpTxt, true);

		// The client list is fetched from the server synchronously while the dialog is being
		// built; it is null if the call fails.
		contentStoreClientPanel = new ExchangeOnePassProxyPanel(
				getContext(),
				null,
				getExchangeContentStoreClientslist(), ClientEntity.class, true);
		LayoutUtils.addRow(mailBoxInfoPanel, new JSLabel(
				XChangeStringBank.ContentStore_Mail_Server.getI18n()), contentStoreClientPanel,
				true);
		mailBoxInfoPanel.setBorder(BorderFactory
				.createTitledBorder(XChangeStringBank.ContentStoreConfig_Border.getI18n()));

		CVTabbedPane tabbedPane = getTabbedPane();

		JPanel generalPanel = new JPanel(new GridBagLayout());
		// In assign mode the mailbox form is built but not added; the table replaces it on the
		// General tab.
		if (assignMenu == false)
			LayoutUtils.addRow(generalPanel, mailBoxInfoPanel);
		else {
			initTable();
			LayoutUtils.addRow(generalPanel, dialogTable);
			LayoutUtils.fillRemaining(generalPanel, dialogTable);
		}
		tabbedPane.addTab(StringBank.GENERAL.getI18n(), generalPanel);
		initPolicyTab();

		this.getContentPane().add(tabbedPane);
		this.pack();
	}
	
	private void initTable() {
		Vector<String> columns = new Vector<String>();
		// The columns field is set by its initializer before the constructor runs, so it holds
		// DISPLAY_NAME and SMTP_ADDR here.
		columns.addAll(Arrays.asList(this.columns));
		tableModel = new ContentsTableModel(columns, new Vector());
		dialogTable = new NTable(tableModel);
		// Registered on the shared ObjectComparatorManager, so ThinXmbMailboxNode values anywhere
		// sort by their first element, ignoring case: "alpha" sorts before "Beta".
		ObjectComparatorManager.registerComparator(ThinXmbMailboxNode.class,
				new Comparator<ThinXmbMailboxNode>() {

					@Override
					public int compare(ThinXmbMailboxNode o1,
							ThinXmbMailboxNode o2) {

						return String.CASE_INSENSITIVE_ORDER.compare(o1
								.elementAt(0).toString(), o2.elementAt(0)
								.toString());

					}

				});

		@SuppressWarnings("unchecked")
		Enumeration<TableColumn> tc = dialogTable.getTable().getColumnModel()
				.getColumns();
		// Removes at most one column, the first whose header matches MAILBOX_STORE_1 ignoring
		// case, and also hides it when it is a TableColumnExt.
		while (tc.hasMoreElements()) {
			TableColumn tableColumn = tc.nextElement();
			if (tableColumn.getHeaderValue().toString()
					.equalsIgnoreCase(StringBank.MAILBOX_STORE_1.getI18n())) {
				dialogTable.getTable().getColumnModel()
						.removeColumn(tableColumn);
				if (tableColumn instanceof TableColumnExt)
					((TableColumnExt) tableColumn).setVisible(false);
				break;
			}
		}
		
	}

	

	
	private void initDiscoverTypeList() {
		List<Object> list = new ArrayList<Object>();
		// CONTENTSTORE is the only choice, and the combo is disabled below, so the type shown
		// cannot be changed.
		list.add(EmailDiscoverByType.CONTENTSTORE);
		DefaultComboBoxModel cmodel = new DefaultComboBoxModel(list.toArray());
		cmodel.setSelectedItem(discoverType);
		this.onePassdiscovertypeCombo = new SComboBox(cmodel);
		this.onePassdiscovertypeCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX");
		this.onePassdiscovertypeCombo.setEnabled(false);
		this.onePassdiscovertypeCombo.setRenderer(new DefaultListCellRenderer() {

			@Override
			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				Component lbl = null;

				// Enum values are shown through their localized text; anything else falls back to
				// the default rendering.
				if (value instanceof EmailDiscoverByType) {
					lbl = super.getListCellRendererComponent(list,
							EnumUtil
									.getI18n((EmailDiscoverByType) value),
							index, isSelected, cellHasFocus);
				} else {
					lbl = super.getListCellRendererComponent(list, value,
							index, isSelected, cellHasFocus);
				}
				return lbl;
			}

		});
	}

	private void initPolicyTab() {

		JPanel generalPanel = new JPanel(new GridBagLayout());

		Vector policies = ExchangeManagementPoliciesNode.getInstance(
				getContext()).getPoliciesList();
		// Placeholder journal entry with policy id 0; the email policy type is set so it is of the
		// same kind as the real journal nodes.
		ConfigurationPolicy ret = new ConfigurationPolicy();
		ConfigurationPolicyEntity policyEntity = new ConfigurationPolicyEntity();
		policyEntity.setPolicyId(0);
		ret.setPolicyEntity(policyEntity);
		ret.getDetail().getEmailPolicy()
				.setEmailPolicyType(EmailPolicyType.JOURNAL);
		ExchangePolicyNode emptyNode = new ExchangePolicyNode(ret, getContext());
		this.journalComboModel.addElement(emptyNode);

		ConfigurationPolicy emptyRet = new ConfigurationPolicy();
		ConfigurationPolicyEntity emptyRetPolicyEntity = new ConfigurationPolicyEntity();
		emptyRetPolicyEntity.setPolicyId(0);
		emptyRet.setPolicyEntity(emptyRetPolicyEntity);
		emptyRet.getDetail().getEmailPolicy()
				.setEmailPolicyType(EmailPolicyType.RETENTION);
		ExchangePolicyNode emptyRetNode = new ExchangePolicyNode(emptyRet,
				getContext());
		this.retComboModel.addElement(emptyRetNode);

		// Each node from the shared list goes into the retention or the journal combo according to
		// its type; nodes of any other type are skipped.
		for (int i = 0; i < policies.size(); i++) {
			ExchangePolicyNode childNode = (ExchangePolicyNode) policies
					.get(i);
			if (childNode.getEmailPolicyType() == EmailPolicyType.RETENTION) {
				this.retComboModel.addElement(childNode);

				// In edit mode the node whose policy id equals the passed policy becomes selected;
				// for example retPolicy id 7 selects the retention node with id 7.
				if (edit) {
					if (retPolicy != null
							&& retPolicy.getPolicyEntity().getPolicyId() == childNode
									.getPolicyEntity().getPolicyId()) {
						this.retComboModel.setSelectedItem(childNode);
					}
				}
			} else if (childNode.getEmailPolicyType() == EmailPolicyType.JOURNAL) {
				this.journalComboModel.addElement(childNode);
				if (edit) {
					if (journalPolicy != null
							&& journalPolicy.getPolicyEntity().getPolicyId() == childNode
									.getPolicyEntity().getPolicyId()) {
						this.journalComboModel.setSelectedItem(childNode);
					}
				}
			}
		}

		SComboBox journalComboBox = new SComboBox(journalComboModel);
		JSLabel mailServerLabel = new JSLabel(
				XChangeStringBank.Journal_Policy.getI18n());

		LayoutUtils.addRow(generalPanel, mailServerLabel, journalComboBox,
				true);

		SComboBox retentionComboBox = new SComboBox(retComboModel);
		JSLabel contentStoreServerLabel = new JSLabel(
				XChangeStringBank.Retention_Policy.getI18n());

		LayoutUtils.addRow(generalPanel, contentStoreServerLabel,
				retentionComboBox, true);

		tabbedPane.addTab(StringBank.POLICIES_1.getI18n(), generalPanel);
		LayoutUtils.fillRemaining(generalPanel);
		// When editing a single policy kind, the other kind's label and combo are hidden; other
		// editType values leave both visible.
		if (userEdit) {
			switch (editType) {
			case Jounral_Policy:
				contentStoreServerLabel.setVisible(false);
				retentionComboBox.setVisible(false);
				break;
			case Ret_Policy:
				mailServerLabel.setVisible(false);
				journalComboBox.setVisible(false);
				break;

			}

		}

	}

	public boolean isUserInputValid() {
		Object journalPolicy = journalComboModel.getSelectedItem();
		Object retPolicy = retComboModel.getSelectedItem();
		// Display name and SMTP address are only checked in the single mailbox layout, since the
		// table layouts have no such fields.
		if (!assignMenu && !discoveryMenu) {
			if (displayNameTxt.getText().trim().isEmpty()
					|| smtpTxt.getText().trim().isEmpty()) {
				Utilities.showErrorMessage(XChangeStringBank.Please_Specify_SMTP_Configuration
						.getI18n());
				return false;
			}
			if (!isValidEmailAddress(smtpTxt.getText())) {
				Utilities.showErrorMessage(DialogStringBank.Please_enter_a_valid_email_address6
						.getI18n());
				return false;
			}
		}
		/*
		 * If No Policies is associated show warning
		 */
		if (discoverType == EmailDiscoverByType.CONTENTSTORE)
			if ((journalPolicy == null || journalPolicy.toString().isEmpty())
					&& (retPolicy == null || retPolicy.toString().isEmpty())) {
				int returnVal = Utilities.showConfirmMessage(
						XChangeStringBank.No_Policies_Associated_Warning.getI18n(),
						CteStringBank.Warning.getI18n(),
						3, 0);
				if (returnVal == 0) {
					return true;
				} else {
					return false;
				}
			}

		return true;
	}

	public boolean isValidEmailAddress(String emailAddress) {
		String emailAddressPattern = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,64}$";
		java.util.regex.Matcher m = Pattern.compile(emailAddressPattern,
				Pattern.CASE_INSENSITIVE).matcher(emailAddress);
		return m.find();
	}

	/**
	 * Reads the discover-type combo, so it is only usable in the discovery layout, where that
	 * combo exists.
	 */
	private void configureAction() {
		EmailDiscoverByType configuredType = (EmailDiscoverByType) this.onePassdiscovertypeCombo
				.getSelectedItem();
		configDialog = new ExchangeOnePassConfigurationDialog(getContext(),
				this, subclientNode, configuredType, true);

		Vector tableVector = this.tableModel.getData();
		// The configuration dialog gets a new Vector holding the same rows, so adding or removing
		// rows there does not change the table's own vector.
		configDialog.setContents(new Vector(tableVector));
		this.configDialog.setVisible(true);

	}

	@Override
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == configureButton) {
			// The configuration dialog is opened from a shared pool thread, and the event then
			// still falls through to super.actionPerformed below.
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				
				@Override
				public void run() {
					configureAction();
					
				}
			});
			
		}
		if (e.getSource() == okButton) {

			// Validation runs before the busy cursor is set, so an invalid input needs no cursor
			// reset.
			if (!isUserInputValid())
				return;
			setFullBusyCursor();
			EmailPolicyAssociation emailPolicyAssociation = new EmailPolicyAssociation();
			EmailConfigurationPolicies confPolicies = new EmailConfigurationPolicies();
			List policies = new ArrayList();
			ConfigurationPolicy journal = null;
			ConfigurationPolicy ret = null;

			Object journalPolicy = journalComboModel.getSelectedItem();
			// Whatever node is selected is sent, including the id-0 placeholder; in assign mode
			// only the policy kind named by editType is sent.
			if (journalPolicy != null) {
				journal = ((ExchangePolicyNode) journalPolicy).getPolicy();
				if (assignMenu) {
					if (editType == ExchangeUserMailBoxNode.EditType.Jounral_Policy) {
						policies.add(journal);
					}
				} else
					policies.add(journal);

			}
			Object retPolicy = retComboModel.getSelectedItem();
			if (retPolicy != null) {
				ret = ((ExchangePolicyNode) retPolicy).getPolicy();
				if (assignMenu) {
					if (editType == ExchangeUserMailBoxNode.EditType.Ret_Policy) {
						policies.add(ret);
					}
				} else
					policies.add(ret);

			}

			confPolicies.setEmailPolicies(policies);
			emailPolicyAssociation.setPolicies(confPolicies);

			EmailDiscoverInfo emailDiscoverinfo = new EmailDiscoverInfo();
			emailDiscoverinfo.setDiscoverByType(discoverType);

			List contentStoreMailboxInfos = new ArrayList();
			// In the table layouts every row is cast to ExchangeOnePassThinMailBoxNode; rows of
			// any other type would fail with a ClassCastException.
			if (assignMenu == true || this.discoveryMenu) {
				Vector tableVector = this.tableModel.getData();
				for (Object o : tableVector) {
					ExchangeOnePassThinMailBoxNode ob = (ExchangeOnePassThinMailBoxNode) o;
					contentStoreMailboxInfos.add(ob
							.getContentStoreMailboxInfo());
				}
				emailDiscoverinfo
						.setContentStoreMailboxes(contentStoreMailboxInfos);
			} else {
				// This is the object given to setValues (or a fresh one), changed in place before
				// it is sent.
				ContentStoreMailboxInfo contentStoreMailboxInfo = contentStoreMailBoxInfo;
				contentStoreMailboxInfo
						.setMailBoxType(MailboxType.SMTP_MAILBOXES);
				contentStoreMailboxInfo.setDisplayName(displayNameTxt.getText());
				contentStoreMailboxInfo.setSmtpAdrress(smtpTxt.getText());
				List selecteditems = new ArrayList();

				contentStoreMailboxInfo
						.setContentStoreClients(contentStoreClientPanel
								.getSelectedContentStoreServers());
				contentStoreMailboxInfos.add(contentStoreMailboxInfo);
				emailDiscoverinfo
						.setContentStoreMailboxes(contentStoreMailboxInfos);

			}

			emailPolicyAssociation.setEmailDiscoverinfo(emailDiscoverinfo);
			// Each identifier is copied field by field into a new SubClientEntity, so the request
			// carries ids and names rather than the node itself.
			CvEntity entity = subclientNode.getEntity();
			SubClientEntity sb = new SubClientEntity();
			sb.setClientId(entity.getClientId());
			sb.setClientName(entity.getClientName());
			sb.setApplicationId(entity.getApplicationId());
			sb.setAppName(entity.getAppName());
			sb.setInstanceId(entity.getInstanceId());
			sb.setInstanceName(entity.getInstanceName());
			sb.setBackupsetId(entity.getBackupsetId());
			sb.setBackupsetName(entity.getBackupsetName());
			sb.setSubclientId(entity.getSubclientId());
			sb.setSubclientName(entity.getSubclientName());
			emailPolicyAssociation.setSubclientEntity(sb);

			UpdateEmailPolicyAssociationReq req = null;
			Object updateResponse = null;
			GenericResp updateResp = null;
			req = new UpdateEmailPolicyAssociationReq();
			req.setEmailAssociation(emailPolicyAssociation);

			// On a RemoteException the cursor is reset, the error is shown and the method returns,
			// leaving the dialog open.
			try {
				updateResponse = XMLServerObject.getInstance(getContext())
						.requestSPFromServer(req);
				resetFullBusyCursor();

			} catch (RemoteException e1) {
				resetFullBusyCursor();
				Utilities.showErrorMessage(BaseFrame.instance(),
						e1.getMessage());
				Logger.instance().println(new Object[] { e1 });
				e1.printStackTrace();
				return;
			}
			// Any other response type is treated as success; an error code counts only when its
			// message is non-empty, and then the dialog stays open.
			if (updateResponse instanceof GenericResp) {
				updateResp = (GenericResp) updateResponse;
				if (updateResp.getErrorCode() != 0
						&& updateResp.getErrorMessage().length() > 0) {
					Utilities.showErrorMessage(BaseFrame.instance(),
							updateResp.getErrorMessage());
					return;
				}
			}

		}

		// Reached by the Configure button, by OK after a successful send, and by every other event
		// source.
		super.actionPerformed(e);
	}

	public List getExchangeContentStoreClientslist() {
		GetContentStoreClientsReq req = new GetContentStoreClientsReq();
		// The request carries the logged-in user and locale; the method returns null on a
		// RemoteException or on an unexpected response type.
		req.getProcessingInstructionInfo().setUser(
				CommCellRuntimeContext.instance(context).getUserEntity());
		req.getProcessingInstructionInfo().setLocale(
				RuntimeContext.instance().getLoggedInLocaleInfo());

		Object subclientResponse = null;
		GetContentStoreClientsResp resp = null;

		try {
			subclientResponse = XMLServerObject.getInstance(context)
					.requestSPFromServer(req);
		} catch (RemoteException e1) {
			Logger.instance().println(new Object[] { e1 });
			e1.printStackTrace();
			return null;
		}
		if (!(subclientResponse instanceof GetContentStoreClientsResp))
			return null;
		resp = (GetContentStoreClientsResp) subclientResponse;
		return resp.getContentStoreClients();
	}

	public void refreshContent(Vector contents) {
		// The model's data vector is replaced, not copied, and the change event makes the table
		// reload every row.
		this.tableModel.setData(contents);
		this.tableModel.fireTableDataChanged();
	}

	private class ContentsTableModel extends NTableModel {

		public ContentsTableModel(Vector<String> columns, Vector vector) {
			super(columns, vector);
		}

		protected void setData(Vector data) {
			this.data = data;
		}

		@Override
		public int getColumnCount() {
			return (columnNames != null) ? columnNames.size() : 0;
		}

		@Override
		public int getRowCount() {
			return data.size();
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			// Each row must be an ExchangeOnePassThinMailBoxNode; the column's display name picks
			// the getter, and an unknown name gives null.
			ExchangeOnePassThinMailBoxNode row = (ExchangeOnePassThinMailBoxNode) data
					.elementAt(rowIndex);
			String column = (String) columnNames.get(columnIndex);
			if (column.equals(SELECTED)) {
				return row.isSelected();
			}
			if (column.equals(DISPLAY_NAME)) {
				return row.getDisplayName();
			}
			if (column.equals(ALIAS_NAME)) {
				return row.getAliasName();
			}
			if (column.equals(SMTP_ADDR)) {
				return row.getSmtpAddress();
			}
			if (column.equals(CONTENT_STORE)) {
				return row.getContentStoreClient();
			}
			if (column.equals(SERVER_NAME)) {
				return row.getExchangeServer();
			}
			if (column.equals(DB_NAME)) {
				return row.getDatabaseName();
			}
			if (column.equals(AD_NAME)) {
				return row.getAdName();
			}

			return null;
		}

		@Override
		public Class getColumnClass(int colIndex) {
			// Every column reports String, including SELECTED, whose value is a boolean.
			return String.class;
		}

		public Vector getData() {
			// Returns the live vector; the OK handler iterates it directly.
			return this.data;
		}

	}

	private final String[] columns = new String[] { DISPLAY_NAME, SMTP_ADDR };

	ContentStoreMailboxInfo contentStoreMailBoxInfo = new ContentStoreMailboxInfo();

	/**
	 * Relies on contentStoreClientPanel, which exists only in the single mailbox and assign
	 * layouts; the stored object is the one the OK handler later fills in and sends.
	 */
	public void setValues(ContentStoreMailboxInfo contentStoreMailBoxInfo) {
		this.contentStoreMailBoxInfo = contentStoreMailBoxInfo;
		displayNameTxt.setText(contentStoreMailBoxInfo.getDisplayName());
		smtpTxt.setText(contentStoreMailBoxInfo.getSmtpAdrress());
		List selectedClients = contentStoreMailBoxInfo.getContentStoreClients();
		// The client selection is only pushed when the list is non-empty, so a null or empty list
		// leaves the panel unchanged.
		if (selectedClients != null && selectedClients.size() > 0) {
			contentStoreClientPanel.setSelectedListForContentStore(selectedClients);
		}
	}

}

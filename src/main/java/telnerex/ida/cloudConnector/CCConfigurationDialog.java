/*
 * Shows the user accounts discovered for a cloud-apps subclient in a table and lets the user move
 * each account to another subclient of the same backup set. On construction, getData fetches the
 * current account-to-subclient associations from the server, and setEditor builds the subclient
 * combo boxes before the dialog is laid out. Picks made in the per-cell combo or in the change-all
 * combo are recorded in modifiedAssociationMap, keyed by account name. OK applies those picks to
 * the rows, and callers then read them back through getContentAssociated or getAssociatedAccounts.
 * Discover sends an asynchronous request whose reply comes back through preProcessResponse,
 * processResponse and responseComplete while a progress dialog is shown.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.progressbar.CVProgressBar;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DiscoveryContent;
import telnerex.msgs.App.DiscoveryContentAssoc;
import telnerex.msgs.App.DiscoveryContentInfo;
import telnerex.msgs.App.DiscoveryContentReq;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class CCConfigurationDialog extends PropertyDialog2 implements XMLResponseReceiver {
	private static final long serialVersionUID = 1L;
	private NTable table = null;
	private CVTableModel<AssociatedContent> tableModel = null;
	private JButton discoveryButton = new Utilities.NonDefaultButton();
	private SubClientNode subClientNode;
	/**
	 * Created in setEditor rather than here, so init must call setEditor before adding this combo
	 * to the layout, or a null component would be added.
	 */
	private SComboBox changeAllCB;
	/**
	 * Filled by getAssociatedContentList with the first subclient named exactly "Do Not Backup".
	 * setEditor appends it to both combo lists only because init runs getData first.
	 */
	private SubClientEntity doNotBacupSub = null;
	/**
	 * Accounts the server reports under subclient id -1 are relabelled with this id, and
	 * getContentAssociated drops any group carrying it so those accounts are not sent back.
	 */
	private final int unAssignedSubClientId = -999;
	CloudAppsInstanceType cloudAppsInstanceType;
	private JCheckBox cacheRefresh = new JCheckBox(CloudConnectorStringBank.Force_cache_Refresh.getI18n());
	/**
	 * Mirrors the cache-refresh checkbox and is passed as the refresh-cache flag of the next
	 * discovery request.
	 */
	private boolean forceRefresh = false;
	private boolean showUserPrincipalName;

	public CCConfigurationDialog(SubClientNode sNode, boolean isEdit, CloudAppsInstanceType type) {
		super(sNode.getContext());
		this.subClientNode = sNode;
		this.cloudAppsInstanceType = type;
		// The user principal name column is shown only for OneDrive instances when the console key
		// is enabled; every other type hides it.
		this.showUserPrincipalName = type.equals(CloudAppsInstanceType.ONEDRIVE) && Utilities.isConsoleKeyEnabled("bShowOneDriveUserPrincipalName");
		init();
	}

	/**
	 * Order matters: the model must exist before the table, getData must run before setEditor so
	 * doNotBacupSub is known, and setEditor must run before changeAllCB is laid out.
	 */
	private void init() {
		JPanel panel = getCenterPanel();
		panel.setLayout(new GridBagLayout());
		tableModel = new CVTableModel<AssociatedContent>(getTableColumns()) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int col) {
				// Only the subclient column can be edited, and it is found by comparing against
				// its localized column name.
				if (getColumnName(col).equals(StringBank.SUBCLIENT.getI18n()))
					return true;
				else
					return false;
			}

		};
		table = new NTable(tableModel);
		tableModel.setDatas(getData());
		// existingTableContent is a separately fetched list, and processResponse re-adds it after
		// preProcessResponse empties the rows for a discovery.
		existingTableContent = getData();
		setEditor();
		tableModel.fireTableDataChanged();
		LayoutUtils.fillRemaining(panel, table);
		LayoutUtils.addRow(panel, new JLabel(CloudConnectorStringBank.Change_all_selected_accounts.getI18n()),changeAllCB, true);
		LayoutUtils.addRow(panel, cacheRefresh, true);
		cacheRefresh.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				if (cacheRefresh.isSelected()) {
					forceRefresh = true;
				} else {
					forceRefresh = false;
				}
			}
		});
		discoveryButton.setText(StringBank.DISCOVER_1.getI18n());
		discoveryButton.setMnemonic('D');
		discoveryButton.addActionListener(this);
		// The button panel is rebuilt so that Discover sits between OK and Cancel.
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(discoveryButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);
		setTitle(CloudConnectorStringBank.AddModifyUserAccounts.getI18n());
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	private List<CVColumn<AssociatedContent>> getTableColumns() {
		CVColumn<AssociatedContent> column1 = new CVColumn<AssociatedContent>(StringBank.DISPLAY_NAME_1.getI18n(),
				200, String.class) {
			public Object getDisplayValue(AssociatedContent content) {
				// Trailing markers on the content value pick the styling: "::1" and "::1::oq" give
				// bold italic, "::oq" gives italic, and a value without a marker is shown as is.
				// For example, "Ann::1::oq" is shown as bold italic "Ann". The "::1::oq" test must
				// come before the "::oq" test, because "::1::oq" also ends with "::oq".
				if (content.getContentInfo().getContentValue().endsWith("::1")) {
					return "<html><font color=black><i><b>"
							+ content.getContentInfo().getContentValue().substring(0,
									content.getContentInfo().getContentValue().indexOf("::1"))
							+ "</b></i></html>";
				} else if (content.getContentInfo().getContentValue().endsWith("::1::oq")) {
					return "<html><font color=black><i><b>"
							+ content.getContentInfo().getContentValue().substring(0,
									content.getContentInfo().getContentValue().indexOf("::1::oq"))
							+ "</b></i></html>";
				} else if (content.getContentInfo().getContentValue().endsWith("::oq")) {
					return "<html><font color=black><i>" + content.getContentInfo().getContentValue().substring(0,
							content.getContentInfo().getContentValue().indexOf("::oq")) + "</i></html>";
				} else {
					return content.getContentInfo().getContentValue();
				}
			}

		};
		CVColumn<AssociatedContent> column2 = new CVColumn<AssociatedContent>(StringBank.EmailAddress.getI18n(), 150,
				String.class) {
			public Object getDisplayValue(AssociatedContent content) {
				// The content name may hold "upn;email". With exactly two parts, the second part
				// is the email; otherwise the first part is used. So "a@x;b@y" shows "b@y", while
				// "a;b;c" shows "a".
				if (content.getContentInfo().getContentName().contains(";")) {
					String[] contentNameSplit = content.getContentInfo().getContentName().split(";");
					if (contentNameSplit.length == 2)
						return contentNameSplit[1];
					else
						return contentNameSplit[0];
				} else
					return content.getContentInfo().getContentName();
			}
		};
		CVColumn<AssociatedContent> upnColumn = new CVColumn<AssociatedContent>(XChangeStringBank.User_Principal_Name.getI18n(), 80,
				String.class) {
			public Object getDisplayValue(AssociatedContent content) {
				// The counterpart of the email column: it shows the first part only when there are
				// exactly two parts, and an empty string otherwise.
				if (content.getContentInfo().getContentName().contains(";")) {
					String[] contentNameSplit = content.getContentInfo().getContentName().split(";");
					if (contentNameSplit.length == 2)
						return contentNameSplit[0];
					else
						return "";
				} else
					return "";
			}
		};
		CVColumn<AssociatedContent> column3 = new CVColumn<AssociatedContent>(StringBank.SUBCLIENT.getI18n(), 200,
				SubClientEntity.class) {
			public Object getDisplayValue(AssociatedContent content) {
				// Returning the entity itself makes the table use the SubClientEntity editor
				// registered in setEditor for this column.
				return content.getScEntity();
			}

			@Override
			public void setValue(AssociatedContent content, Object value) {
				// Values that are not SubClientEntity objects are ignored, so the row keeps its
				// previous subclient.
				if (value instanceof SubClientEntity)
					content.setScEntity((SubClientEntity) value);
			}
		};
		List<CVColumn<AssociatedContent>> columns = new ArrayList<CVColumn<AssociatedContent>>();
		columns.add(column1);
		columns.add(column2);
		if(showUserPrincipalName)
			columns.add(upnColumn);
		if (cloudAppsInstanceType.equals(CloudAppsInstanceType.ONEDRIVE)) {
			columns.add(new CVColumn<AssociatedContent>(StringBank.OneDriveEnabledUser.getI18n(), 100, String.class) {
				public Object getDisplayValue(AssociatedContent content) {
					// An account counts as OneDrive-enabled only when its content value ends with
					// "::oq".
					if (content.getContentInfo().getContentValue().endsWith("::oq")) {
						return "Yes";
					} else {
						return "No";
					}
				}
			});
		}
		// The subclient column is always last, after the optional user principal name and OneDrive
		// columns.
		columns.add(column3);
		return columns;
	}

	/**
	 * Set by setEditor. getSubclientEntity falls back to it, but during init getData runs before
	 * setEditor, so only later requests such as discovery or cancel see it set.
	 */
	SubClientEntity defaultSubclient = null;

	/**
	 * Builds the choices for both combos in this order: a blank entry with id 0, each child of the
	 * parent backup set that is not a reference-copy subclient, this node itself when its id is
	 * -1, and finally doNotBacupSub when it is known.
	 */
	private void setEditor() {
		BackupSetNode parent = (BackupSetNode) subClientNode.getParent();
		// The size is only an initial capacity. The list may grow past it by the unsaved node and
		// the do-not-backup entry.
		List<SubClientEntity> subclientsList = new ArrayList<>(parent.getRowCount() + 1);
		IdNameItem item = new IdNameItem(0, "");
		SubClientEntity entity = new SubClientEntity();
		entity.setSubclientName(item.getName());
		entity.setSubclientId(item.getId());
		subclientsList.add(entity);
		// Get all the subclients under the parent backup set node
		for (int row = 0; row < parent.getRowCount(); row++) {
			SubClientNode node = (SubClientNode) parent.getLogicalChildAt(row);
			if (!node.isRefCopyBackup()) {
				IdNameItem idNameTemp = node.getIdNameItem();
				SubClientEntity subEntity = new SubClientEntity();
				subEntity.setSubclientName(idNameTemp.getName());
				subEntity.setSubclientId(idNameTemp.getId());
				subclientsList.add(subEntity);
				// If more than one child is flagged as the default, the last one found wins.
				if (node.isDefault()) {
					defaultSubclient = subEntity;
				}
			}
		}
		// adding subclient of added content to the list
		if (subClientNode.getId() == -1) {
			SubClientEntity subEntity = new SubClientEntity();
			subEntity.setSubclientName(subClientNode.getEntity().getSubclientName());
			subEntity.setSubclientId(subClientNode.getId());
			subclientsList.add(subEntity);
		}
		if (doNotBacupSub != null)
			subclientsList.add(doNotBacupSub);
		// Both combos hold the same entity objects, so a pick in either one stores the same
		// instance into the rows.
		SComboBox tableSubclientCellCombo = new SComboBox(subclientsList.toArray());
		DefaultCellEditor cellEditor = new DefaultCellEditor(tableSubclientCellCombo);
		table.getTable().setDefaultEditor(SubClientEntity.class, cellEditor);
		// Selection events are recorded only while the popup is open, because the popup listener
		// below raises isSubclientModified between opening and closing. Programmatic selections
		// made while the popup is closed are not recorded.
		tableSubclientCellCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (isSubclientModified) {
					Object selectedItem = tableSubclientCellCombo.getSelectedItem();
					setModifiedAssociations(selectedItem, false);
				}
			}
		});
		tableSubclientCellCombo.addPopupMenuListener(new PopupMenuListener() {

			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				isSubclientModified = true;
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				isSubclientModified = false;
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
				isSubclientModified = false;
			}
		});
		changeAllCB = new SComboBox(subclientsList.toArray());
		DefaultListSelectionModel selection = new DefaultListSelectionModel();
		selection.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// The change-all combo is enabled only while two or more rows are selected; with zero or
		// one row it stays disabled.
		selection.addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				boolean enabled = (table.getSelectedRowCount() > 1);
				changeAllCB.setEnabled(enabled);
			}
		});
		table.getTable().setSelectionModel(selection);
		changeAllCB.addPopupMenuListener(new PopupMenuListener() {

			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				isSubclientModified = true;
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				isSubclientModified = false;
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
				isSubclientModified = false;
			}
		});
		changeAllCB.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (isSubclientModified) {
					Object selectedItem = changeAllCB.getSelectedItem();
					setModifiedAssociations(selectedItem, true);
				}
			}
		});
		// This preselection happens while isSubclientModified is false, so it records no
		// association change.
		if (defaultSubclient != null) {
			changeAllCB.setSelectedItem(defaultSubclient);
		}
	}
	private boolean isSubclientModified=false;
	/**
	 * Each selected view row is converted to a model index, because sorting can make the two
	 * differ. The row's subclient is replaced at once, so the table shows the pick before OK. An
	 * old/new record is then stored under the account name, replacing any earlier record. For
	 * example, moving an account from A to B and then from B to C leaves old B and new C.
	 */
	private void setModifiedAssociations(Object selectedItem, boolean isMultiSelect) {
		int[] selectedRows = table.getTable().getSelectedRows();//This is the View Index
		if (selectedItem == null && !(selectedItem instanceof SubClientEntity))
			return;
		SubClientEntity selectedSubclient = (SubClientEntity) selectedItem;
		List<AssociatedContent> tableDatas = tableModel.getDatas();
		for (int i = 0; i < selectedRows.length; i++) {
			
			int modelIndex=table.getUnsortedRow(selectedRows[i]);//This is the Model Index
			SubClientEntity oldSelectedSubclient = tableDatas.get(modelIndex).getScEntity();
			DiscoveryContentInfo content = tableDatas.get(modelIndex).getContentInfo();
			String useraccount= tableDatas.get(modelIndex).contentInfo.getContentName();
			tableDatas.get(modelIndex).setScEntity(selectedSubclient);
			modifiedAssociationsObj = new ModifiedAssociations();
			modifiedAssociationsObj.setNewSubclientEntity(selectedSubclient);
			modifiedAssociationsObj.setOldSubclientEntity(oldSelectedSubclient);
			modifiedAssociationsObj.setUserAccount(useraccount);
			modifiedAssociationsObj.setContentInformation(content);
			modifiedAssociationMap.put(useraccount, modifiedAssociationsObj);
		}
		// Selection intervals are re-added for the picked rows so the multi-row selection stays in
		// place after a change-all pick.
		if (isMultiSelect) {
			ListSelectionModel model = table.getSelectionModel();
			for (int i = 0; i < selectedRows.length; i++) {
				model.addSelectionInterval(selectedRows[i], selectedRows[i]);
			}
		}

	}

	/**
	 * Returns the content of the rows whose current subclient id equals this node's id. For
	 * example, with node id 12, only rows assigned to id 12 are returned, whether or not they were
	 * changed in this dialog.
	 */
	public List<DiscoveryContentInfo> getAssociatedAccounts() {
		List<DiscoveryContentInfo> accounts = new ArrayList<>();
		IdNameItem item = subClientNode.getIdNameItem();
		List<AssociatedContent> contents = tableModel.getDatas();
		for (AssociatedContent associatedContent : contents) {
			if (associatedContent.getScEntity().getSubclientId() == item.getId())
				accounts.add(associatedContent.getContentInfo());
		}
		return accounts;
	}

	/**
	 * A synchronous request for all user accounts of this subclient. A RemoteException or a
	 * response of any other type leaves the returned list empty.
	 */
	private List<AssociatedContent> getData() {
		List<AssociatedContent> discoverdContents = new ArrayList<>();
		DiscoveryContentReq req = new DiscoveryContentReq();
		req.setDiscoveryType(CCContentDiscoveryType.USER_ACCOUNT_ALL);
		SubClientEntity subClientEntity = getSubclientEntity(subClientNode.getEntity());
		req.getSubclientList().add(subClientEntity);
		Object response = null;
		try {
			response = XMLServerObject.getInstance(subClientNode.getContext()).requestSPFromServer(req);
		} catch (RemoteException e) {
		}
		if (response instanceof DiscoveryContent) {
			List<DiscoveryContentAssoc> associatedList = ((DiscoveryContent) response).getScDiscoveryContent();
			discoverdContents.addAll(getAssociatedContentList(associatedList));
		}
		return discoverdContents;
	}

	/**
	 * Adjusts the entity objects taken from the response in place. Each content entry becomes one
	 * row, and rows from the same association share one entity instance.
	 */
	private List<AssociatedContent> getAssociatedContentList(List<DiscoveryContentAssoc> associatedList) {
		List<AssociatedContent> discoverdContents = new ArrayList<>();
		for (DiscoveryContentAssoc association : associatedList) {
			SubClientEntity associatedSubclient = association.getScEntity();
			if (associatedSubclient.getSubclientId() == -1) {
				associatedSubclient.setSubclientId(unAssignedSubClientId);
			} else if (associatedSubclient.getSubclientName().equals("Do Not Backup") && doNotBacupSub == null) {
				doNotBacupSub = associatedSubclient;
			}
			List<DiscoveryContentInfo> contentInfoList = association.getContentInfo();
			for (DiscoveryContentInfo content : contentInfoList) {
				AssociatedContent asContent = new AssociatedContent();
				asContent.setContentInfo(content);
				asContent.setScEntity(associatedSubclient);
				discoverdContents.add(asContent);
			}
		}
		return discoverdContents;
	}

	/**
	 * Groups the recorded changes by their new subclient, so changes whose new entity is the same
	 * key share one content list. Groups for the unassigned id are skipped. Accounts that were
	 * never changed are not included.
	 */
	public DiscoveryContent getContentAssociated() {
		DiscoveryContent discoveryContent = new DiscoveryContent();
		List<DiscoveryContentAssoc> dcAssoc = new ArrayList<DiscoveryContentAssoc>();
		Hashtable<SubClientEntity, List<DiscoveryContentInfo>> table = new Hashtable<SubClientEntity, List<DiscoveryContentInfo>>();
		for (Map.Entry<String, ModifiedAssociations> entry : modifiedAssociationMap.entrySet()) {
			SubClientEntity newSubclientEntity = entry.getValue().getNewSubclientEntity();
			List<DiscoveryContentInfo> info = table.get(newSubclientEntity);
			if (info == null) {
				info = new ArrayList<DiscoveryContentInfo>();
				table.put(newSubclientEntity, info);
			}
			info.add(entry.getValue().getContentInformation());
		}
		for (SubClientEntity key : table.keySet()) {
			if (key.getSubclientId() == unAssignedSubClientId)
				continue;
			DiscoveryContentAssoc assoc = new DiscoveryContentAssoc();
			assoc.setContentInfo(table.get(key));
			assoc.setScEntity(key);
			dcAssoc.add(assoc);
		}
		discoveryContent.setScDiscoveryContent(dcAssoc);
		return discoveryContent;
	}

	/**
	 * Copies the client, backup set, instance and application fields. The subclient id is copied
	 * only if it is positive; otherwise the default subclient's id is used when known, and if
	 * neither applies it is left unset.
	 */
	private SubClientEntity getSubclientEntity(CvEntity nEntity) {
		SubClientEntity entity = new SubClientEntity();
		entity.set_type_(EntityType.SUBCLIENT_ENTITY);
		entity.setClientId(nEntity.getClientId());
		entity.setClientName(nEntity.getClientName());
		entity.setBackupsetId(nEntity.getBackupsetId());
		entity.setBackupsetName(nEntity.getBackupsetName());
		entity.setInstanceId(nEntity.getInstanceId());
		entity.setInstanceName(nEntity.getInstanceName());
		entity.setApplicationId(nEntity.getApplicationId());
		if (nEntity.getSubclientId() > 0) {
			entity.setSubclientId(nEntity.getSubclientId());
		} else {
			if (defaultSubclient != null)
				entity.setSubclientId(defaultSubclient.getSubclientId());
		}
		entity.setSubclientName(nEntity.getSubclientName());
		return entity;
	}

	/**
	 * The request is asynchronous, and this dialog is its receiver. The progress dialog is shown
	 * after sending, and responseComplete hides it again.
	 */
	private void discoverAction() {
		CCContentDisoveryReq req = new CCContentDisoveryReq();
		req.setIsEnterprise(true);
		req.setRefreshCache(forceRefresh);
		req.getDiscoverySentTypes().add(CCContentDiscoveryType.USER_ACCOUNT_ALL);
		req.setSubclientDetails(getSubclientEntity(subClientNode.getEntity()));
		try {
			XMLServerObject.getInstance(getContext()).requestServer(req, this);
		} catch (RemoteException ex) {
			Utilities.showErrorMessage(ex.getMessage());
		}
		progressDialog = new ProgressBarDialog(getContext());
		progressDialog.setVisible(true);
	}

	/**
	 * A progress dialog with an indeterminate bar and only a Cancel button. Cancel sends a
	 * cancel-discovery request before closing.
	 */
	class ProgressBarDialog extends PropertyDialog2 {
		private static final long serialVersionUID = 1L;
		private CVProgressBar progressBar;

		ProgressBarDialog(IContext context) {
			super(context);
			setTitle(DialogStringBank.Discover_Progress.getI18n());
			progressBar = new CVProgressBar();
			progressBar.setIndeterminate(true);
			progressBar.setPreferredSize(new Dimension(300, 26));
			JPanel panel = getCenterPanel();
			panel.setLayout(new GridBagLayout());
			LayoutUtils.addRow(panel, new JLabel(CloudConnectorStringBank.Discover_Running.getI18n()));
			LayoutUtils.addRow(panel, progressBar, true);
			m_buttonPanel.remove(okButton);
			m_buttonPanel.remove(helpButton);
			pack();
		}

		public void cancelButtonActionPerformed(ActionEvent e) {
			// The cancel request is sent before the dialog closes, and cancelJobAction disposes
			// this dialog itself.
			cancelJobAction();
			super.cancelButtonActionPerformed(e);

		}

	}

	private ProgressBarDialog progressDialog = null;

	@Override
	public void actionPerformed(ActionEvent ev) {
		if (ev.getSource() == discoveryButton)
			discoverAction();
		else if (ev.getSource() == cancelButton) {
			modifiedAssociationMap.clear();
			super.actionPerformed(ev);
		} else if (ev.getSource() == okButton) {
			if(modifiedAssociationMap.size()>0)
				modifyTableContents(modifiedAssociationMap);
			super.actionPerformed(ev);
		} else {
			cacheRefresh.setSelected(false);
			super.actionPerformed(ev);
		} 
	}

	/**
	 * Every row whose content name matches a recorded account is updated, but only when the old
	 * and new subclient ids differ. Moving an account also removes "::1" from its value, so
	 * "Bob::1::oq" becomes "Bob::oq" and shows italic instead of bold, and "Bob::1" becomes plain
	 * "Bob".
	 */
	private void modifyTableContents(HashMap<String, ModifiedAssociations> modifiedAssociationMap2) {
		for (Map.Entry<String, ModifiedAssociations> entry : modifiedAssociationMap2.entrySet()) {
			SubClientEntity oldSubclientEntity = entry.getValue().getOldSubclientEntity();
			SubClientEntity newSubclientEntity = entry.getValue().getNewSubclientEntity();
			String emailAddress = entry.getValue().getUserAccount();
			List<AssociatedContent> associatedContent = tableModel.getDatas();
			for (AssociatedContent content : associatedContent) {
				if (content.contentInfo.getContentName().equals(emailAddress)) {
					if (oldSubclientEntity.getSubclientId() != newSubclientEntity.getSubclientId()) {
						content.setScEntity(newSubclientEntity);
						String contentVal = content.contentInfo.getContentValue();
						if (contentVal.endsWith("::1") || contentVal.endsWith("::1::oq")) {
							String replaceOneDriveEnabledString = contentVal.replaceAll("::1", "");
							content.contentInfo.setContentValue(replaceOneDriveEnabledString);
						}
					}
				}
			}
		}
		tableModel.fireTableDataChanged();
	}

	@Override
	public int getSeqNumber() {
		// This receiver always reports sequence 0, and setSeqNumber below stores nothing.
		return 0;
	}

	@Override
	public void setSeqNumber(int seqNumber) {

	}

	@Override
	public void preProcessResponse() {
		// Called before a discovery response is processed. It empties the rows so that
		// processResponse can rebuild them without duplicates.
		tableModel.getDatas().clear();
	}

	List<AssociatedContent> existingTableContent;

	@Override
	public void processResponse(Object response) {
		// The rows fetched at construction come first, and discovered associations are appended
		// after them. getAssociatedContentList is called twice; the rows actually added come from
		// the second call.
		tableModel.getDatas().addAll(existingTableContent);
		if (response instanceof DiscoveryContent) {
			List<DiscoveryContentAssoc> associationList = ((DiscoveryContent) response).getScDiscoveryContent(false);
			if ((associationList != null) && (associationList.size() > 0)
					&& (getAssociatedContentList(associationList).size() > 0)) {
				tableModel.getDatas().addAll(getAssociatedContentList(associationList));
				table.fireTableDataChanged();
			}
		} else {
			// Any response type other than DiscoveryContent is logged as XML, and the rows keep
			// only the restored existing content.
			try {
				Logger.instance()
						.println(new Object[] { "Received Response type is unknown =" + XMLEncoder.encode(response,true) });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void responseComplete() {
		// Ends the discovery wait begun in discoverAction, so progressDialog is expected to have
		// been created there.
		progressDialog.setVisible(false);
		progressDialog.dispose();
		table.fireTableDataChanged();
	}

	/**
	 * One table row: a discovered account paired with its subclient. The entity may be shared with
	 * other rows.
	 */
	class AssociatedContent {
		SubClientEntity scEntity;
		DiscoveryContentInfo contentInfo;

		public SubClientEntity getScEntity() {
			return scEntity;
		}

		public void setScEntity(SubClientEntity scEntity) {
			this.scEntity = scEntity;
		}

		public DiscoveryContentInfo getContentInfo() {
			return contentInfo;
		}

		public void setContentInfo(DiscoveryContentInfo contentInfo) {
			this.contentInfo = contentInfo;
		}
	}

	/**
	 * Keyed by the account's content name, so later picks for the same account overwrite earlier
	 * ones. It is cleared only by Cancel.
	 */
	HashMap<String, ModifiedAssociations> modifiedAssociationMap = new HashMap<String, ModifiedAssociations>();
	/**
	 * Holds only the most recent record created by setModifiedAssociations; the map is what keeps
	 * all of them.
	 */
	private ModifiedAssociations modifiedAssociationsObj;

	class ModifiedAssociations {
		SubClientEntity newSubclientEntity;
		SubClientEntity oldSubclientEntity;
		DiscoveryContentInfo contentInformation;
		String userAccount;

		public DiscoveryContentInfo getContentInformation() {
			return contentInformation;
		}

		public void setContentInformation(DiscoveryContentInfo contentInformation) {
			this.contentInformation = contentInformation;
		}

		public String getUserAccount() {
			return userAccount;
		}

		public void setUserAccount(String userAccount) {
			this.userAccount = userAccount;
		}

		public SubClientEntity getNewSubclientEntity() {
			return newSubclientEntity;
		}

		public void setNewSubclientEntity(SubClientEntity newSubclientEntity) {
			this.newSubclientEntity = newSubclientEntity;
		}

		public SubClientEntity getOldSubclientEntity() {
			return oldSubclientEntity;
		}

		public void setOldSubclientEntity(SubClientEntity oldSubclientEntity) {
			this.oldSubclientEntity = oldSubclientEntity;
		}

	}
	
	/**
	 * Sends a cancel-discovery request for this subclient with this dialog as its receiver, then
	 * disposes the progress dialog. A RemoteException is shown to the user, and the progress
	 * dialog is still disposed.
	 */
	public void cancelJobAction(){
		CCContentDisoveryReq req = new CCContentDisoveryReq();
		req.setIsEnterprise(true);
		req.getDiscoverySentTypes().add(CCContentDiscoveryType.CANCEL_DISCOVERY);
		req.setSubclientDetails(getSubclientEntity(subClientNode.getEntity()));
		try {
			XMLServerObject.getInstance(getContext()).requestServer(req, this);
		} catch (RemoteException ex) {
			Utilities.showErrorMessage(ex.getMessage());
		}
		progressDialog.dispose();
	}
}

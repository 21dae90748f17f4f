/*
 * Shows a dialog that lists discovered user groups (labelled for OneDrive or Google by the
 * instance type) and lets the user assign each one to a subclient of the parent backup set. The
 * constructor asks the server synchronously for the current group-to-subclient associations, turns
 * them into table rows, and fills two combo boxes from the backup set's children. The Discover
 * button sends an asynchronous discovery request with this dialog as the receiver and shows a
 * progress dialog. preProcessResponse clears the rows, processResponse refills them, and
 * responseComplete closes the progress dialog. Callers read the result through
 * getContentAssociated or getAssociatedAccounts.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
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
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class GoogleGroupsConfigurationDialog extends PropertyDialog2 implements XMLResponseReceiver {
	private static final long serialVersionUID = 1L;
	private NTable table = null;
	private CVTableModel<AssociatedContent> tableModel = null;
	private JButton discoveryButton = new Utilities.NonDefaultButton();
	private SubClientNode subClientNode;
	private SComboBox changeAllCB;
	private SubClientEntity doNotBacupSub = null;
	/**
	 * The server reports unassigned content with subclient id -1, which is also the id of a new,
	 * unsaved subclient. getAssContent remaps those rows to this value so the two cannot match,
	 * and getContentAss drops them.
	 */
	private final int unAssignedSubClientId = -999;// dummy id is assigned for unassigned content
	/**
	 * Filled by a second getData call, so its rows are different objects from the ones shown.
	 * Edits made in the table before a discovery are not part of it.
	 */
	private List<AssociatedContent> existingTableContent;

	public GoogleGroupsConfigurationDialog(SubClientNode subClientNode, boolean readOnly) {
		super(subClientNode.getContext());
		this.subClientNode = subClientNode;
		init();
	}

	private void init() {
		JPanel panel = getCenterPanel();
		panel.setLayout(new GridBagLayout());
		// Only the subclient column is editable; the column is found by comparing its localized
		// title.
		tableModel = new CVTableModel<>(getTableColumns()) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				if (getColumnName(columnIndex).equals(StringBank.SUBCLIENT.getI18n())) {
					return true;
				}
				return false;
			}
		};

		this.table = new NTable(tableModel, 2);
		// getData must run before setEditor, because getAssContent records the "Do Not Backup"
		// entity that setEditor then adds to the combos. defaultSubclient is still null at this
		// point, so getSubclientEntity gets no fallback id here.
		tableModel.setDatas(getData());
		existingTableContent = getData();
		setEditor();
		tableModel.fireTableDataChanged();
		LayoutUtils.fillRemaining(panel, table);
		// changeAllCB is created in setEditor, so setEditor must run before this row is added.
		LayoutUtils.addRow(panel, new JLabel(CloudConnectorStringBank.Change_all_selected_accounts.getI18n()), changeAllCB, true);

		discoveryButton.setText(StringBank.DISCOVER_1.getI18n());
		discoveryButton.setMnemonic('D');
		discoveryButton.addActionListener(this);

		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(discoveryButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);

		setTitle(CloudConnectorStringBank.ConfigureUserAccounts.getI18n());
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	private List<CVColumn<AssociatedContent>> getTableColumns() {

		String groupName = (subClientNode.getCloudAppsInstanceType() == CloudAppsInstanceType.ONEDRIVE)
				? CloudConnectorStringBank.OneDrive_Group.getI18n()
				: CloudConnectorStringBank.Google_Group.getI18n();

		CVColumn<AssociatedContent> nameCol = new CVColumn<AssociatedContent>(groupName, 150, String.class) {

			@Override
			public Object getDisplayValue(AssociatedContent obj) {

				return obj.getContentInfo().getContentName();

			}
		};

		CVColumn<AssociatedContent> subCol = new CVColumn<AssociatedContent>(StringBank.SUBCLIENT.getI18n(), 200,
				SubClientEntity.class) {

			@Override
			public Object getDisplayValue(AssociatedContent obj) {

				return obj.getScEntity();

			}

			@Override
			public void setValue(AssociatedContent obj, Object value) {
				if (value instanceof SubClientEntity) {
					obj.setScEntity((SubClientEntity) value);
				}
			}

		};

		List<CVColumn<AssociatedContent>> cols = new ArrayList<>();
		cols.add(nameCol);
		cols.add(subCol);
		return cols;

	}

	/**
	 * Set by setEditor to the backup set's default subclient; getSubclientEntity uses its id when
	 * the node's own id is not positive.
	 */
	SubClientEntity defaultSubclient = null;

	/**
	 * Builds the choices in this order: a blank entry with id 0; each child of the backup set that
	 * is not a reference-copy backup; this node itself if it is unsaved (id -1); and the "Do Not
	 * Backup" entity if the server returned one. The cell editor and the change-all combo both get
	 * copies of the same array.
	 */
	private void setEditor() {
		SubClientNode defaultSCNode;
		BackupSetNode bsNode = (BackupSetNode) subClientNode.getParent();
		// The extra slot is for the blank entry.
		List<SubClientEntity> scList = new ArrayList<>(bsNode.getRowCount() + 1);
		IdNameItem empty = new IdNameItem(0, "");
		SubClientEntity ent = new SubClientEntity();
		ent.setSubclientName(empty.getName());
		ent.setSubclientId(empty.getId());
		scList.add(ent);
		for (int i = 0; i < bsNode.getRowCount(); i++) {

			defaultSCNode = (SubClientNode) bsNode.getLogicalChildAt(i);
			if (!defaultSCNode.isRefCopyBackup()) {
				IdNameItem item = defaultSCNode.getIdNameItem();
				ent = new SubClientEntity();
				ent.setSubclientName(item.getName());
				ent.setSubclientId(item.getId());
				scList.add(ent);
				if (defaultSCNode.isDefault()) {
					defaultSubclient = ent;
				}
			}
		}
		if (subClientNode.getId() == -1) {
			ent = new SubClientEntity();
			ent.setSubclientName(subClientNode.getEntity().getSubclientName());
			ent.setSubclientId(subClientNode.getId());
			scList.add(ent);
		}
		if (doNotBacupSub != null) {
			scList.add(doNotBacupSub);
		}
		SComboBox comboBox = new SComboBox(scList.toArray());
		table.getTable().setDefaultEditor(SubClientEntity.class, new DefaultCellEditor(comboBox));
		changeAllCB = new SComboBox(scList.toArray());
		changeAllCB.addActionListener(this);

		if (defaultSubclient != null) {
			changeAllCB.setSelectedItem(defaultSubclient);
		}
	}

	/**
	 * Matches rows by subclient id, not by object. For a new subclient with id -1, this matches
	 * rows assigned to the entry added in setEditor, but not unassigned rows, which were remapped
	 * to -999.
	 */
	public List<DiscoveryContentInfo> getAssociatedAccounts() {

		List<DiscoveryContentInfo> assContentSelect = new ArrayList<>();
		IdNameItem idItem = subClientNode.getIdNameItem();
		for (AssociatedContent obj : tableModel.getDatas()) {
			if (obj.getScEntity().getSubclientId() == idItem.getId()) {
				assContentSelect.add(obj.getContentInfo());
			}
		}
		return assContentSelect;
	}

	/**
	 * Blocks on the server call. A RemoteException, or a response that is not a DiscoveryContent,
	 * gives an empty list.
	 */
	private List<AssociatedContent> getData() {
		List<AssociatedContent> datas = new ArrayList<>();

		DiscoveryContentReq req = new DiscoveryContentReq();

		SubClientEntity sce = getSubclientEntity(subClientNode.getEntity());
		req.getSubclientList().add(sce);
		req.setDiscoveryType(CCContentDiscoveryType.USERGROUP_ALL);

		Object response = null;
		try {
			response = XMLServerObject.getInstance(subClientNode.getContext()).requestSPFromServer(req);
		} catch (RemoteException e) {
		}
		if (response instanceof DiscoveryContent) {
			datas.addAll(getAssContent(((DiscoveryContent) response).getScDiscoveryContent()));
		}
		return datas;

	}

	/**
	 * Flattens each association into one row per content item. For example, one association with
	 * three items gives three rows that share the same SubClientEntity object. The entity is
	 * changed in place, both when -1 is remapped and when the first "Do Not Backup" entity is
	 * recorded.
	 */
	private List<AssociatedContent> getAssContent(List<DiscoveryContentAssoc> scDiscoveryContent) {
		List<AssociatedContent> datas = new ArrayList<>();
		for (DiscoveryContentAssoc discoverContentAssoc : scDiscoveryContent) {
			SubClientEntity scEnt = discoverContentAssoc.getScEntity();
			if (scEnt.getSubclientId() == -1) {// unassigned subclient id is same with new created subclient id from
												// list controller
				scEnt.setSubclientId(unAssignedSubClientId);
			} else if (scEnt.getSubclientName().equals("Do Not Backup")) {
				if (doNotBacupSub == null) {
					doNotBacupSub = scEnt;
				}
			}
			for (DiscoveryContentInfo info : discoverContentAssoc.getContentInfo()) {
				AssociatedContent obj = new AssociatedContent();
				obj.setContentInfo(info);
				obj.setScEntity(scEnt);
				datas.add(obj);
			}

		}
		return datas;

	}

	public DiscoveryContent getContentAssociated() {

		return getContentAss(tableModel.getDatas());
	}

	/**
	 * Reverses getAssContent by grouping rows by their SubClientEntity key in a Hashtable. Rows A
	 * and B on S1 and row C unassigned give one association, S1 with [A, B]. The order of the
	 * associations follows Hashtable key iteration, which is not defined.
	 */
	private DiscoveryContent getContentAss(List<AssociatedContent> datas) {
		DiscoveryContent content = new DiscoveryContent();

		Hashtable<SubClientEntity, List<DiscoveryContentInfo>> table = new Hashtable<>();
		for (AssociatedContent com : datas) {
			SubClientEntity sc = com.getScEntity();
			List<DiscoveryContentInfo> info = table.get(sc);
			if (info == null) {
				info = new ArrayList<>();
				table.put(sc, info);
			}
			info.add(com.getContentInfo());
		}
		List<DiscoveryContentAssoc> cassoc = new ArrayList<>();

		for (SubClientEntity scEnt : table.keySet()) {
			if (scEnt.getSubclientId() == unAssignedSubClientId) {
				continue;
			}
			DiscoveryContentAssoc assoc = new DiscoveryContentAssoc();
			assoc.setContentInfo(table.get(scEnt));
			assoc.setScEntity(scEnt);
			cassoc.add(assoc);
		}
		content.setScDiscoveryContent(cassoc);
		return content;
	}

	/**
	 * Copies the client, backup set, instance and application fields into a new SUBCLIENT_ENTITY.
	 * A positive subclient id is kept as is; otherwise the default subclient's id is used if one
	 * is known. The name is copied from the source in every case.
	 */
	private SubClientEntity getSubclientEntity(CvEntity cvEntity) {
		SubClientEntity scEntity = new SubClientEntity();
		scEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
		scEntity.setClientId(cvEntity.getClientId());
		scEntity.setClientName(cvEntity.getClientName());
		scEntity.setBackupsetId(cvEntity.getBackupsetId());
		scEntity.setBackupsetName(cvEntity.getBackupsetName());
		scEntity.setInstanceId(cvEntity.getInstanceId());
		scEntity.setInstanceName(cvEntity.getInstanceName());
		scEntity.setApplicationId(cvEntity.getApplicationId());
		if (cvEntity.getSubclientId() > 0) {
			scEntity.setSubclientId(cvEntity.getSubclientId());
		} else if (defaultSubclient != null) {
			scEntity.setSubclientId(defaultSubclient.getSubclientId());
		}
		scEntity.setSubclientName(cvEntity.getSubclientName());
		return scEntity;
	}

	/**
	 * Assigns the chosen subclient to every selected row.
	 */
	private void comboBoxAction() {
		Object selectedObj = changeAllCB.getSelectedItem();
		if (selectedObj == null && !(selectedObj instanceof SubClientEntity)) {
			return;
		}
		SubClientEntity clientEnt = (SubClientEntity) selectedObj;

		int selectRows[] = table.getTable().getSelectedRows();
		List<AssociatedContent> datas = tableModel.getDatas();
		for (int i = 0; i < selectRows.length; i++) {
			// Selected indices are view positions; getUnsortedRow maps each one to the model list
			// so this works when the table is sorted.
			datas.get(table.getUnsortedRow(selectRows[i])).setScEntity(clientEnt);
		}
		// Refreshing the data drops the selection, so the saved view indices are selected again
		// below.
		tableModel.fireTableDataChanged();
		ListSelectionModel selModel = table.getSelectionModel();
		for (int i = 0; i < selectRows.length; i++) {
			selModel.addSelectionInterval(selectRows[i], selectRows[i]);
		}
	}

	/**
	 * The request is asynchronous, and this dialog receives its responses through the
	 * XMLResponseReceiver methods. If the request throws, the error is shown, but the progress
	 * dialog still opens.
	 */
	private void discoverAction() {
		CCContentDisoveryReq req = new CCContentDisoveryReq();
		req.setIsEnterprise(true);
		req.getDiscoverySentTypes().add(CCContentDiscoveryType.USERGROUP_ALL);
		req.setSubclientDetails(getSubclientEntity(subClientNode.getEntity()));
		try {
			XMLServerObject.getInstance(getContext()).requestServer(req, this);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		progressDialog = new ProgressBarDialog(getContext());
		progressDialog.setVisible(true);
	}

	/**
	 * Indeterminate progress dialog that keeps only its cancel button. Cancelling first sends a
	 * cancel-discovery request through the outer dialog.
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

		@Override
		public void cancelButtonActionPerformed(ActionEvent e) {
			GoogleGroupsConfigurationDialog.this.cancelJobAction();
			super.cancelButtonActionPerformed(e);
		}
	}

	private ProgressBarDialog progressDialog = null;

	/**
	 * Sends each event to the handler for its source. OK on a subclient that already exists (id
	 * not -1) starts a background auto-discover before the superclass handles OK.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == discoveryButton) {
			discoverAction();
		} else if (e.getSource() == changeAllCB) {
			comboBoxAction();
		} else if (e.getSource() == this.okButton) {
			if (subClientNode.getEntity().getSubclientId()!= -1) { // -1 = new enumerated subclient 
			
				runSubclientAutoDiscover();
		
			}
			super.actionPerformed(e);
		} else {
			super.actionPerformed(e);
		}
	}

	@Override
	public int getSeqNumber() {
		return 0;
	}

	@Override
	public void setSeqNumber(int seq_num) {
	}

	/**
	 * Runs before processResponse and empties the model list, so each response rebuilds the rows
	 * from scratch.
	 */
	@Override
	public void preProcessResponse() {

		tableModel.getDatas().clear();
	}

	@Override
	public void processResponse(Object resp) {

		// Puts back the rows from construction time first; discovered rows are then added after
		// them, and no duplicates are merged.
		tableModel.getDatas().addAll(existingTableContent);

		if (resp instanceof DiscoveryContent) {
			List<DiscoveryContentAssoc> scDiscArray = ((DiscoveryContent) resp).getScDiscoveryContent(false);
			// getAssContent builds new row objects on each call; only the rows from the second
			// call are added.
			if (scDiscArray != null && scDiscArray.size() > 0 && getAssContent(scDiscArray).size() > 0) {
				tableModel.getDatas().addAll(getAssContent(scDiscArray));
				table.fireTableDataChanged();
			}

		} else {

			try {
				Object[] logMessage = new Object[] { "Received Response type is unknown ="
						+ XMLEncoder.encode(resp, true) };
				Logger.instance().println(logMessage);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Closes the progress dialog only if a discovery opened one, then refreshes the table.
	 */
	@Override
	public void responseComplete() {
		if (progressDialog != null) {
			progressDialog.setVisible(false);
			progressDialog.dispose();
			table.fireTableDataChanged();
		}

	}

	/**
	 * Uses this dialog as the receiver, so any response to the cancel also goes through
	 * preProcessResponse and processResponse. progressDialog must already exist; the only caller
	 * is its own cancel button.
	 */
	public void cancelJobAction() {

		CCContentDisoveryReq ccContentReq = new CCContentDisoveryReq();
		ccContentReq.setIsEnterprise(true);
		ccContentReq.getDiscoverySentTypes().add(CCContentDiscoveryType.CANCEL_DISCOVERY);
		ccContentReq.setSubclientDetails(getSubclientEntity(subClientNode.getEntity()));

		try {
			XMLServerObject.getInstance(getContext()).requestServer(ccContentReq, this);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		progressDialog.dispose();
	}

	/**
	 * One table row: a discovered content item and the subclient it is assigned to. setScEntity
	 * replaces the reference, so rows that share an entity object are not changed together.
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
	 * Runs the subclient auto-discover request in the background.
	 */
	private void runSubclientAutoDiscover() {
		// The request is sent without a receiver, so nothing comes back to the table. A
		// RemoteException is only logged, and done logs completion whether or not the request
		// succeeded.
		new SwingWorkerEx<Object, Object>() {

			@Override
			protected Object doInBackground() throws Exception {
				CCContentDisoveryReq ccContentReq = new CCContentDisoveryReq();
				ccContentReq.setIsEnterprise(true);
				ccContentReq.getDiscoverySentTypes().add(CCContentDiscoveryType.DISCOVER_SUBCLIENT_AUTODISCOVER);
				ccContentReq.setSubclientDetails(getSubclientEntity(subClientNode.getEntity()));
				try {
					XMLServerObject.getInstance(getContext()).requestServer(ccContentReq);
				} catch (RemoteException ex) {
					Object[] logMessage = new Object[] { ex.getLocalizedMessage() };
					Logger.instance().println(logMessage);
				}
				return null;
			}
			
			protected void done() {
				Object[] logMessage = new Object[] { "Subclient auto-discover completed" };
				Logger.instance().println(logMessage);
			};

		}.execute();
		
		
		
	};
}

/*
 * Lets the user discover Exchange mailboxes, content-store mailboxes, mailbox databases or AD
 * groups for a subclient, and pick which of them to hand back to a policy association dialog. The
 * discovery type fixes the table columns, the title, the note text, the total label wording and
 * the help ID. Pressing Discover sends an asynchronous request with this dialog as receiver and
 * shows an indeterminate progress dialog. processResponse appends returned entries as thin mailbox
 * nodes to the shared table data vector, and responseComplete then refreshes the table and hides
 * the progress dialog. On OK, every checked node is passed to whichever parent dialog was
 * supplied.
 */
package telnerex.ida.xChange;

import com.jidesoft.grid.CellStyle;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CheckBoxHeader;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.progressbar.CVProgressBar;
import telnerex.cte.component.table.NTable;
import telnerex.cte.help.CVHelp;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.op.ExchangeContentStorePolicyAssociationDialog;
import telnerex.ida.xChange.op.ExchangeOnePassADThinMailBoxNode;
import telnerex.ida.xChange.op.ExchangeOnePassContentStoreThinMailBoxNode;
import telnerex.ida.xChange.op.ExchangeOnePassDBThinMailBoxNode;
import telnerex.ida.xChange.op.ExchangeOnePassThinMailBoxNode;
import telnerex.ida.xChange.op.ExchangeOnePassUIContants;
import telnerex.ida.xChange.op.ExchangeOnePassUserThinMailBoxNode;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.ADGroupsInfo;
import telnerex.msgs.Ida.ContentStoreMailboxInfo;
import telnerex.msgs.Ida.EmailAssociation;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoverInfo;
import telnerex.msgs.Ida.EmailDiscoverReq;
import telnerex.msgs.Ida.EmailDiscoverResp;
import telnerex.msgs.Ida.ExchangeDatabaseInfo;
import telnerex.msgs.Ida.GetEmailAssociationsResp;
import telnerex.msgs.Ida.GetEmailPolicyAssociationReq;
import telnerex.msgs.Ida.ListPropertyLevels;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;

public class ExchangeOnePassConfigurationDialog extends PropertyDialog2 implements XMLResponseReceiver, ActionListener,
		ExchangeOnePassUIContants {
	/**
	 * Wrapper around the grid; its inner JTable is reached through getTable() for column widths,
	 * renderers and bulk checkbox updates.
	 */
	NTable table = null;
	/**
	 * Holds the discovered nodes. It is created in init only for a OnePass application type, and
	 * every later method reads it without a null check, so the dialog assumes that type.
	 */
	MyAbstractOnePassTableModel tableModel = null;
	private boolean isOK = false;
	int jobId = 0;
	JSLabel JLabel1 = new JSLabel();
	JButton JButton2 = new Utilities.NonDefaultButton();
	JButton JButton4 = new Utilities.NonDefaultButton();
	JSeparator JTextField1 = new JSeparator();
	int doNotBackupCount = 0;
	private int AppTypeId;
	private boolean newBackupSet;
	/**
	 * Set only by the user-policy constructor; receives the selection on OK for all discovery
	 * types except CONTENTSTORE, and is the window the dialog is centred on.
	 */
	private ExchangeUserPolicyAssociationDialog parent = null;
	/**
	 * Set only by the content-store constructor; receives the selection on OK when discovery is
	 * CONTENTSTORE.
	 */
	private ExchangeContentStorePolicyAssociationDialog contentStoreParent = null;
	/**
	 * Drives the columns, title, notes, the request sent and the OK target; processResponse reads
	 * the type from each response instead of this field.
	 */
	EmailDiscoverByType discoverByType;
	CommNetTreeNode subclientNode;
	JSLabel totalLb = new JSLabel();
	/**
	 * Starts selected and hidden; responseComplete shows it only after a discovery response with a
	 * type. When it is cleared, discoverAction asks the server to refresh the mailbox database.
	 */
	private JCheckBox forceRefreshChk = new JCheckBox(XChangeStringBank.Force_Refresh_Msg.getI18n());

	/**
	 * Server error codes that processResponse reports as information rather than as errors.
	 */
	private final int BACKGROUND_DISCOVERY_RESP_CODE = 469762468;
	private final int REFRESH_CACHE_RESP_CODE = 469762470;
	/**
	 * Set true by a typed discovery response and false by one of the two informational error
	 * codes; responseComplete uses it to show or hide the refresh checkbox.
	 */
	boolean showRefreshCacheOption = false;

	/**
	 * Used for every type except CONTENTSTORE; contentStoreParent stays null, so OK must not be
	 * reached with CONTENTSTORE through this path.
	 */
	private ExchangeOnePassConfigurationDialog(IContext context, ExchangeUserPolicyAssociationDialog parent,
			CommNetTreeNode subclientNode, EmailDiscoverByType discoverByType, boolean newBackupSet) {
		super(context);
		this.subclientNode = subclientNode;
		this.parent = parent;
		this.discoverByType = discoverByType;
		AppTypeId = subclientNode.getEntity().getApplicationId();
		init(newBackupSet);
		init2();
		// Shows a zero count before any discovery; the content-store constructor leaves the label
		// empty until a response or setContents arrives.
		setTotalLb(0);
		JButton4.setEnabled(false);
	}

	/**
	 * Content-store variant: parent stays null, so the dialog is centred on the main frame and OK
	 * sends the selection to contentStoreParent.
	 */
	public ExchangeOnePassConfigurationDialog(IContext context,
			ExchangeContentStorePolicyAssociationDialog contentStoreParent, CommNetTreeNode subclientNode,
			EmailDiscoverByType discoverByType, boolean newBackupSet) {
		super(context);
		this.subclientNode = subclientNode;
		this.contentStoreParent = contentStoreParent;
		this.discoverByType = discoverByType;
		AppTypeId = subclientNode.getEntity().getApplicationId();
		init(newBackupSet);
		init2();
		JButton4.setEnabled(false);
	}

	/**
	 * Builds the column list for the discovery type, with SELECTED first in every branch, then
	 * creates the model and table. ALL_USERS, ALL_OFFICE365_GROUPS and ALL_PUBLIC_FOLDERS get the
	 * same five columns as USER. For example, DATABASE gives three columns: the checkbox, the
	 * database name and the server name.
	 */
	public void init(boolean newBackupSet) {
		List list = new ArrayList();
		if (discoverByType == EmailDiscoverByType.USER || discoverByType == EmailDiscoverByType.MICROSOFT_JOURNAL) {
			list.add(SELECTED);
			list.add(DISPLAY_NAME);
			list.add(ALIAS_NAME);
			list.add(SMTP_ADDR);
			list.add(MAILBOX_STORE);
			this.setTitle(XChangeStringBank.Configure_Mailboxes_onepass.getI18n());
		} else if (discoverByType == EmailDiscoverByType.CONTENTSTORE) {
			list.add(SELECTED);
			list.add(DISPLAY_NAME);
			list.add(SMTP_ADDR);
			setTitle(XChangeStringBank.Configure_Mailboxes_onepass.getI18n());
		} else if (discoverByType == EmailDiscoverByType.DATABASE) {
			list.add(SELECTED);
			list.add(DB_NAME);
			list.add(SERVER_NAME);
			this.setTitle(XChangeStringBank.Configure_Mailbox_Stores_onepass.getI18n());
		} else if (discoverByType == EmailDiscoverByType.ADGROUPS) {
			list.add(SELECTED);
			list.add(AD_NAME);
			this.setTitle(XChangeStringBank.Configure_AD_User_Group_onepass.getI18n());
		} else if (discoverByType == EmailDiscoverByType.ALL_USERS
				|| discoverByType == EmailDiscoverByType.ALL_OFFICE365_GROUPS) {
			list.add(SELECTED);
			list.add(DISPLAY_NAME);
			list.add(ALIAS_NAME);
			list.add(SMTP_ADDR);
			list.add(MAILBOX_STORE);
			setTitle(XChangeStringBank.Configure_Mailboxes_onepass.getI18n());
		} else if (discoverByType == EmailDiscoverByType.ALL_PUBLIC_FOLDERS) {
			list.add(SELECTED);
			list.add(DISPLAY_NAME);
			list.add(ALIAS_NAME);
			list.add(SMTP_ADDR);
			list.add(MAILBOX_STORE);
			setTitle(XChangeStringBank.Configure_Mailboxes_onepass.getI18n());
		}
		Vector columns = new Vector();
		columns.addAll(list);
		if (GUIMessage.isExchangeOnePassAppType(AppTypeId))
			tableModel = new MyAbstractOnePassTableModel(discoverByType.getEnumValue(), columns, new Vector());
		// Allows several rows at once, which pairs with the shift-selection setting made in init2.
		table = new NTable(tableModel, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.setCaseInsensitiveSort(true);
		// Column 0 is the narrow checkbox column and column 1 the main name column; the header
		// checkbox in column 0 toggles every row through MyItemListener.
		table.getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(25);
		table.getTable().getTableHeader().getColumnModel().getColumn(1).setMinWidth(95);
		// The checkbox column cannot be sorted, since its header acts as a select-all toggle.
		table.setColumnSortable(0, false);
		table.getSelectionModel();
		table.getTable().setShowGrid(true);
		CheckBoxHeader _header = new CheckBoxHeader(new MyItemListener());
		table.getTable().getColumnModel().getColumn(0).setHeaderRenderer(_header);
		JLabel1.setEnabled(false);
	}

	/**
	 * Lays out the table, the total label, the hidden refresh checkbox and a type-specific note,
	 * then rebuilds the button panel with OK, Discover, Cancel and Help in that order. pack must
	 * run after all rows are added so the size fits them.
	 */
	private void init2() {

		JPanel p = getCenterPanel();
		p.setLayout(new GridBagLayout());
		LayoutUtils.fillRemaining(p, table);
		LayoutUtils.addRow(p, totalLb);
		LayoutUtils.addRow(p, forceRefreshChk);
		this.forceRefreshChk.setSelected(true);
		forceRefreshChk.setVisible(false);
		// ALL_USERS and the other bulk types are not counted as user-based here, so they get no
		// note row.
		if (isUserBasedDiscovery()) {
			LayoutUtils.addRow(p, new JSLabel(XChangeStringBank.Notes_Mailboxes_Association.getI18n()));
		} else if (discoverByType == EmailDiscoverByType.DATABASE) {
			LayoutUtils.addRow(p, new JSLabel(XChangeStringBank.Notes_Databases_Association.getI18n()));
		} else if (discoverByType == EmailDiscoverByType.ADGROUPS) {
			LayoutUtils.addRow(p, new JSLabel(XChangeStringBank.Notes_ADGroups_Association.getI18n()));
		}
		JButton2.setText(StringBank.DISCOVER_1.getI18n());
		JButton2.setMnemonic('D');
		JButton2.addActionListener(this);
		JButton4.setText(StringBank.APPLY_1.getI18n());
		JButton4.addActionListener(this);

		// Reads the field newBackupSet, not the constructor argument passed to init.
		if (newBackupSet)
			JButton4.setEnabled(false);
		table.setShiftSelectedEnabled(true);
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(JButton2);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);
		this.pack();
		// Centres on the user-policy parent when there is one, otherwise on the main frame.
		Window w = BaseFrame.instance();

		if (parent != null)
			w = parent;
		setLocationRelativeTo(w);
	}

	/**
	 * Convenience constructor that takes the context from the subclient node itself.
	 */
	public ExchangeOnePassConfigurationDialog(CommNetTreeNode subclientNode, ExchangeUserPolicyAssociationDialog parent,
			EmailDiscoverByType discoverByType, boolean newBackupSet) {
		this(subclientNode.getContext(), parent, subclientNode, discoverByType, newBackupSet);
	}

	/**
	 * True for USER, CONTENTSTORE and MICROSOFT_JOURNAL only; it picks the mailbox note in init2
	 * and the "(Mailboxes)" help suffix.
	 */
	boolean isUserBasedDiscovery() {
		if (discoverByType == EmailDiscoverByType.USER || discoverByType == EmailDiscoverByType.CONTENTSTORE
				|| discoverByType == EmailDiscoverByType.MICROSOFT_JOURNAL)
			return true;
		return false;
	}

	/**
	 * Discover picks the request by type. OK walks every row of the model's data and forwards the
	 * nodes whose checkbox is set, then closes through the base class. Any other button goes
	 * straight to the base class.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == JButton2) {
			if (discoverByType == EmailDiscoverByType.CONTENTSTORE)
				discoverActionForContentStore();
			else
				discoverAction();
		}
		if (e.getSource() == okButton) {
			Vector selectedData = new Vector();
			// Selection is read from the nodes themselves, which setValueAt updates when a
			// checkbox is clicked, not from the table's row selection.
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				Object obj = ((Vector) tableModel.getData()).get(i);
				if (((ExchangeOnePassThinMailBoxNode) obj).isSelected()) {
					selectedData.addElement((ExchangeOnePassThinMailBoxNode) obj);
				}

			}
			if (discoverByType == EmailDiscoverByType.CONTENTSTORE)
				contentStoreParent.refreshContent(selectedData);
			else
				parent.refreshContent(selectedData);
			super.actionPerformed(e);
		} else {
			super.actionPerformed(e);
		}

	}

	/**
	 * Asks for confirmation, then sends an EmailDiscoverReq for the subclient's client,
	 * application, instance and backup set. The result comes back through processResponse and
	 * responseComplete.
	 */
	private void discoverAction() {
		// Continues only when the yes/no prompt returns 0.
		if (Utilities.showYesNoMessage(this, XChangeStringBank.dialog_XmbConfigurationDialog_key13.getI18n(),
				XChangeStringBank.Discover_New_Mailbox.getI18n(), 3) != 0)
			return;

		CvEntity entity = subclientNode.getEntity();

		int client = entity.getClientId();
		int app = entity.getApplicationId();
		int inst = entity.getInstanceId();
		int backupSet = entity.getBackupsetId();

		EmailDiscoverReq emailDiscoverReq = new EmailDiscoverReq();
		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.setClientId(client);
		subClientEntity.setApplicationId(app);
		subClientEntity.setInstanceId(inst);
		subClientEntity.setBackupsetId(backupSet);

		EmailDiscoverInfo emailDiscoverInfo = new EmailDiscoverInfo();
		emailDiscoverInfo.setDiscoverByType(discoverByType);
		emailDiscoverReq.setDiscoverInfo(emailDiscoverInfo);
		// The refresh flag is set only when the refresh checkbox is cleared; a selected box sends
		// the request without it.
		if (!forceRefreshChk.isSelected()) {
			emailDiscoverReq.setRefreshMailboxDb(true);
		}
		emailDiscoverReq.setEntity(subClientEntity);
		try {

			// The request is asynchronous with this dialog as receiver, so the progress dialog is
			// created after sending and hidden by responseComplete.
			XMLServerObject.getInstance(getContext()).requestServer(emailDiscoverReq, this);

			progressDialog = new ProgressBarDialog(getContext());
			this.progressDialog.setVisible(true);

		} catch (RemoteException ex) {
			Utilities.showErrorMessage(BaseFrame.instance(), ex.getMessage());
			Logger.instance().println(ex);
			ex.printStackTrace();
		} finally {
			if (progressDialog != null) {
				progressDialog.setVisible(false);
				progressDialog.dispose();
			}
		}

	}

	/**
	 * Content-store variant: sends a GetEmailPolicyAssociationReq that also carries the subclient
	 * ID, asks for basic properties and mailbox discovery, and lets processResponse turn the
	 * returned associations into rows.
	 */
	private void discoverActionForContentStore() {
		if (Utilities.showYesNoMessage(this, XChangeStringBank.dialog_XmbConfigurationDialog_key13.getI18n(),
				XChangeStringBank.Discover_New_Mailbox.getI18n(), 3) != 0)
			return;

		CvEntity entity = subclientNode.getEntity();

		int client = entity.getClientId();
		int app = entity.getApplicationId();
		int inst = entity.getInstanceId();
		int backupSet = entity.getBackupsetId();
		int subclientId = entity.getSubclientId();

		GetEmailPolicyAssociationReq policyAssoReq = new GetEmailPolicyAssociationReq();
		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.setClientId(client);
		subClientEntity.setApplicationId(app);
		subClientEntity.setInstanceId(inst);
		subClientEntity.setBackupsetId(backupSet);
		subClientEntity.setSubclientId(subclientId);
		policyAssoReq.getEmailAssociation().setSubclientEntity(subClientEntity);
		policyAssoReq.setDiscoverType(discoverByType);
		policyAssoReq.setLevel(ListPropertyLevels.BasicProperties);
		policyAssoReq.setDiscoverMailboxes(true);
		try {
			XMLServerObject.getInstance(getContext()).requestServer(policyAssoReq, this);

			progressDialog = new ProgressBarDialog(getContext());
			this.progressDialog.setVisible(true);

		} catch (RemoteException ex) {
			Utilities.showErrorMessage(BaseFrame.instance(), ex.getMessage());
			Logger.instance().println(ex);
			ex.printStackTrace();
		} finally {
			if (progressDialog != null) {
				progressDialog.setVisible(false);
				progressDialog.dispose();
			}
		}

	}

	@SuppressWarnings("unchecked")
	public void setContents(Vector vec) {
		tableModel.setData(vec);
		if (vec != null) {
			setTotalLb(vec.size());
		}

		tableModel.fireTableDataChanged();
	}

	/**
	 * Table model whose rows are thin mailbox nodes. Each cell is looked up by column name, so the
	 * same model serves every column layout that init builds.
	 */
	private class MyAbstractOnePassTableModel extends NTableModel {
		int onePassDiscoverType;

		public MyAbstractOnePassTableModel(int aType, Vector columns, Vector d) {
			super(columns, d);
			this.onePassDiscoverType = aType;
		}

		/**
		 * Swaps the backing vector without firing an event; setContents fires the change itself.
		 */
		public void setData(Vector data) {
			this.data = data;
		}

		@Override
		public int getColumnCount() {
			if (columnNames != null)
				return columnNames.size();
			else
				return 0;
		}

		@Override
		public int getRowCount() {
			return this.data.size();
		}

		/**
		 * Maps the column name to a node getter. MAILBOX_STORE and DB_NAME both read the database
		 * name, and a column name that is not listed yields null.
		 */
		@Override
		public Object getValueAt(int row, int column) {
			ExchangeOnePassThinMailBoxNode thinMBObj = (ExchangeOnePassThinMailBoxNode) data.elementAt(row);

			String columnName = (String) this.columnNames.get(column);
			if (columnName.equals(SELECTED)) {
				return thinMBObj.isSelected();
			} else if (columnName.equals(DISPLAY_NAME)) {
				return thinMBObj.getDisplayName();
			} else if (columnName.equals(ALIAS_NAME)) {
				return thinMBObj.getAliasName();
			} else if (columnName.equals(SMTP_ADDR)) {
				return thinMBObj.getSmtpAddress();
			} else if (columnName.equals(MAILBOX_STORE)) {
				return thinMBObj.getDatabaseName();
			} else if (columnName.equals(SERVER_NAME)) // For Database based
														// discover
			{
				return thinMBObj.getExchangeServer();
			} else if (columnName.equals(DB_NAME)) {
				return thinMBObj.getDatabaseName();
			} else if (columnName.equals(AD_NAME)) {
				return thinMBObj.getAdName();
			}

			return null;
		}

		@Override
		public String getColumnName(int column) {
			return this.columnNames.get(column).toString();
		}

		/**
		 * Boolean for column 0 gives the checkbox renderer and editor; all other columns are plain
		 * objects.
		 */
		@Override
		public java.lang.Class getColumnClass(int column) {
			if (column == 0)
				return Boolean.class;
			return Object.class;
		}

		/**
		 * Only the checkbox column is editable, so names and addresses cannot be changed in the
		 * grid.
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			if (columnIndex == 0)
				return true;
			else
				return false;
		}

		/**
		 * Only a SELECTED cell is written back, into the node's selected flag, which is what OK
		 * later reads.
		 */
		@Override
		public void setValueAt(Object value, int row, int column) {
			String columnName = (String) this.columnNames.get(column);
			ExchangeOnePassThinMailBoxNode thinMBObj = (ExchangeOnePassThinMailBoxNode) data.elementAt(row);
			if (columnName.equals(SELECTED)) {
				thinMBObj.setSelected((Boolean) value);
			}
		}

		Vector getData() {
			return this.data;
		}

		/**
		 * Rows whose node is already associated are drawn in gray italic at size 11. Other rows
		 * reset both font and colour explicitly instead of keeping the base style's values.
		 */
		public CellStyle getCellStyleAt(int row, int column) {
			CellStyle style = super.getCellStyleAt(row, column);
			ExchangeOnePassThinMailBoxNode thinMBObj = (ExchangeOnePassThinMailBoxNode) data.elementAt(row);
			if (thinMBObj.isAssociated()) {
				style.setFont(ExchangeOnePassConfigurationDialog.this.getFont().deriveFont(Font.ITALIC, 11));
				style.setForeground(Color.GRAY);
			} else {
				style.setFont(null);
				style.setForeground(Color.BLACK);
			}
			return style;
		}
	}

	/**
	 * Called from the progress dialog's Cancel button; it closes the progress dialog.
	 */
	public void cancelJobAction() {
		getSeqNumber();
		progressDialog.dispose();
	}

	private Vector preDiscoverPaths = new Vector();

	/**
	 * Returns false if the path is already recorded; otherwise records it and returns true.
	 * Calling it twice with "a" gives true, then false.
	 */
	private boolean newPath(String path) {
		for (int i = 0; i < preDiscoverPaths.size(); i++) {
			if (preDiscoverPaths.elementAt(i).toString().equals(path))
				return false;
		}
		preDiscoverPaths.addElement(path);
		return true;
	}

	/**
	 * Handles the checkbox in the column 0 header: its checked state is written into column 0 of
	 * every row the inner table reports, and the model turns each write into setSelected on the
	 * node.
	 */
	class MyItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			Object source = e.getSource();
			if (!(source instanceof AbstractButton))
				return;
			boolean checked = e.getStateChange() == ItemEvent.SELECTED;
			int rowCount = table.getTable().getRowCount();
			for (int x = 0; x < rowCount; x++) {
				table.getTable().setValueAt(new Boolean(checked), x, 0);
			}
		}
	}

	/**
	 * Modal-style progress window with an indeterminate bar. OK and Help are removed, leaving
	 * Cancel, which routes through cancelJobAction before the base close.
	 */
	class ProgressBarDialog extends PropertyDialog2 {
		private static final long serialVersionUID = 1L;

		private CVProgressBar progressBar;

		ProgressBarDialog(IContext context) {
			super(context);
			this.setTitle(DialogStringBank.Discover_Progress.getI18n());
			progressBar = new CVProgressBar();
			progressBar.setIndeterminate(true);
			progressBar.setPreferredSize(new Dimension(300, 26));

			JPanel p = getCenterPanel();
			p.setLayout(new GridBagLayout());
			LayoutUtils.addRow(p, new JLabel(DialogStringBank.Job_percentage_done7.getI18n()));
			LayoutUtils.addRow(p, progressBar, true);

			m_buttonPanel.remove(okButton);
			m_buttonPanel.remove(helpButton);
			pack();
		}

		public void cancelButtonActionPerformed(ActionEvent e) {
			cancelJobAction();
			super.cancelButtonActionPerformed(e);
		}
	}

	private ProgressBarDialog progressDialog = null;
	int seqNumber;

	
	public int getSeqNumber() {
		return seqNumber;
	}

	
	public void setSeqNumber(int seqNumber) {
		this.seqNumber = seqNumber;
	}

	@Override
	public void preProcessResponse() {

	}

	/**
	 * Runs once per response received. Error replies show a message, while discovery and
	 * association replies append nodes to the shared data vector and update the total label.
	 * Appending, rather than replacing, is what lets repeated Discover presses accumulate rows.
	 */
	@Override
	public void processResponse(Object xaction) {

		Vector data = tableModel.getData();
		// When the table is empty, duplicate checks are skipped for the whole response. For
		// example, with 0 rows and a reply of 3 users, all 3 are appended and the label shows 3.
		boolean firstResponse = false;
		if (data.size() <= 0)
			firstResponse = true;

		if (xaction instanceof GenericResp) {
			GenericResp resp = (GenericResp) xaction;
			if (resp.getErrorCode() != 0) {
				if (resp.getErrorMessage() != null && resp.getErrorMessage().length() > 0) {
					// Background-discovery and cache-refresh codes are informational. With the
					// refresh box cleared, a fixed cache message is shown; otherwise the server's
					// own text is shown. Either way the refresh checkbox is hidden afterwards.
					if (resp.getErrorCode() == BACKGROUND_DISCOVERY_RESP_CODE
							|| resp.getErrorCode() == REFRESH_CACHE_RESP_CODE) {
						if (!forceRefreshChk.isSelected()) {
							Utilities.showInfoMessage(BaseFrame.instance(),
									XChangeStringBank.Cache_Refresh_Message.getI18n(), StringBank.INFORMATION.getI18n());
						} else {
							Utilities.showInfoMessage(BaseFrame.instance(), resp.getErrorMessage(),
									StringBank.INFORMATION.getI18n());
						}
						showRefreshCacheOption = false;
					} else
						Utilities.showErrorMessage(BaseFrame.instance(), resp.getErrorMessage());
				} else
					Utilities.showErrorMessage(BaseFrame.instance(), StringBank.UnknownError.getI18n());
			}
		} else if (xaction instanceof EmailDiscoverResp) {
			EmailDiscoverResp resp = (EmailDiscoverResp) xaction;
			try {
				// The response is encoded to XML and handed to RuntimeContext; a failure there is
				// only printed and does not stop the rows being added.
				RuntimeContext.writeXMLItem(XMLEncoder.encode(xaction, true));
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (resp.getResp() instanceof telnerex.msgs.Ida.GenericResp) {
				telnerex.msgs.Ida.GenericResp gResp = resp.getResp();
				// A non-zero inner error shows a message and returns early, so no rows are added
				// and the total label is not updated.
				if (gResp.getErrorCode() != 0) {
					if (gResp.getErrorMessage() != null && gResp.getErrorMessage().length() > 0) {
						Utilities.showErrorMessage(BaseFrame.instance(), gResp.getErrorMessage());
					} else
						Utilities.showErrorMessage(BaseFrame.instance(), StringBank.UnknownError.getI18n());
					return;
				}
			}
			EmailDiscoverInfo dInfo = resp.getDiscoverInfo();
			// This local shadows the field, so the row type follows what the server reported, not
			// the type the dialog was opened with.
			EmailDiscoverByType discoverByType = dInfo.getDiscoverByType();
			if (discoverByType != null) {
				if (discoverByType == EmailDiscoverByType.USER
						|| discoverByType == EmailDiscoverByType.MICROSOFT_JOURNAL) {
					List<UserMailBoxInfo> userInfos = dInfo.getMailBoxes();
					for (UserMailBoxInfo userInfo : userInfos) {
						ExchangeOnePassThinMailBoxNode node = new ExchangeOnePassUserThinMailBoxNode(userInfo);
						// On later responses a node already present is skipped. Vector.contains
						// compares with equals, so duplicate detection depends on the node
						// classes' equality.
						if (firstResponse != true && data.contains(node))
							continue;
						data.addElement(node);

					}
				} else if (discoverByType == EmailDiscoverByType.CONTENTSTORE) {
					List<ContentStoreMailboxInfo> csmInfos = dInfo.getContentStoreMailboxes();

					for (ContentStoreMailboxInfo csm : csmInfos) {
						ExchangeOnePassThinMailBoxNode node = new ExchangeOnePassContentStoreThinMailBoxNode(csm);
						if (firstResponse != true && data.contains(node))
							continue;
						data.addElement(node);
					}
				} else if (discoverByType == EmailDiscoverByType.DATABASE) {
					List<ExchangeDatabaseInfo> mbDBs = dInfo.getDatabases();

					for (ExchangeDatabaseInfo db : mbDBs) {
						ExchangeOnePassThinMailBoxNode node = new ExchangeOnePassDBThinMailBoxNode(db);
						if (firstResponse != true && data.contains(node))
							continue;
						data.addElement(node);
					}
				} else if (discoverByType == EmailDiscoverByType.ADGROUPS) {
					List<ADGroupsInfo> adgInfos = dInfo.getAdGroups();

					for (ADGroupsInfo adg : adgInfos) {
						ExchangeOnePassThinMailBoxNode node = new ExchangeOnePassADThinMailBoxNode(adg);
						if (firstResponse != true && data.contains(node))
							continue;
						data.addElement(node);
					}
				}
				// Set for any typed discovery response, even one with no entries, so the refresh
				// checkbox appears after it.
				showRefreshCacheOption = true;
			}
		} else if (xaction instanceof GetEmailAssociationsResp) {
			GetEmailAssociationsResp resp = (GetEmailAssociationsResp) xaction;

			try {
				RuntimeContext.writeXMLItem(XMLEncoder.encode(xaction, true));
			} catch (Exception e) {
				e.printStackTrace();
			}
			List<EmailAssociation> emailAssos = resp.getAssociations();

			// Each association contributes its content-store mailbox as a row, with the same
			// duplicate rule as discovery responses.
			for (EmailAssociation asso : emailAssos) {
				ContentStoreMailboxInfo csm = asso.getContentStoreMailbox();
				ExchangeOnePassThinMailBoxNode node = new ExchangeOnePassContentStoreThinMailBoxNode(csm);
				if (firstResponse != true && data.contains(node))
					continue;
				data.addElement(node);
			}

		}
		if (data != null)
			this.setTotalLb(data.size());
	}

	/**
	 * Runs after the responses: redraws the table, hides the progress dialog, and re-checks the
	 * refresh box so the next Discover does not send the refresh flag unless the user clears it
	 * again.
	 */
	@Override
	public void responseComplete() {
		table.fireTableDataChanged();
		progressDialog.setVisible(false);
		forceRefreshChk.setSelected(true);
		if (showRefreshCacheOption)
			forceRefreshChk.setVisible(true);
		else
			forceRefreshChk.setVisible(false);

	}

	/**
	 * Picks the label format by type, with mailboxes as the default, and fills in the count
	 * through MessageFormat. For example, DATABASE with 4 formats the Total_Databases string with
	 * 4.
	 */
	private void setTotalLb(int num) {
		String format = XChangeStringBank.Total7_10012_mailbox3es46.getI18n();
		if (discoverByType == EmailDiscoverByType.DATABASE) {
			format = XChangeStringBank.Total_Databases.getI18n();
		} else if (discoverByType == EmailDiscoverByType.ADGROUPS) {
			format = XChangeStringBank.Total_ADGroups.getI18n();
		}
		String mesg = MessageFormat.format(format, new Integer(num));
		totalLb.setText(mesg);
	}

	/**
	 * Adds a type suffix to the base class name, used for the help ID. USER gives className plus
	 * "(Mailboxes)", while ALL_USERS keeps the bare name because it is not user-based.
	 */
	@Override
	public String getDialogClassName() {
		String className = super.getDialogClassName();
		if (discoverByType == null) {
			return className;
		}
		if (this.isUserBasedDiscovery()) {
			return className + "(Mailboxes)";
		} else if (discoverByType == EmailDiscoverByType.DATABASE) {
			return className + "(Databases)";
		} else if (discoverByType == EmailDiscoverByType.ADGROUPS) {
			return className + "(ADGroups)";
		}
		return className;
	}

	@Override
	public void helpButtonActionPerformed(ActionEvent ae) {
		CVHelp helpBroker = new CVHelp(this);
		helpBroker.createHelpBroker(Utilities.MAINHELPMODULE);
		// The help topic ID is a fixed prefix followed by the suffixed dialog class name, so
		// changing getDialogClassName changes which help page opens.
		helpBroker.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-" + getDialogClassName());
		super.helpButtonActionPerformed(ae);
	}
}

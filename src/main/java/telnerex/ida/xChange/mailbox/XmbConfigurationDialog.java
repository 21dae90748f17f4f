/*
 * Lets the user assign each mailbox row of a backup set to a subclient, to a "do not" entry or to
 * nothing, either one row at a time in the table's editable column or for all selected rows at
 * once through the combo box. The shared `data` vector holds one row per mailbox, and element 4 of
 * each row is the assigned `IdNameItem`. Server replies arrive in `update`, which appends
 * discovered or do-not-backup mailboxes, or releases a save waiting in `sendChanges`. On OK or
 * Apply the rows are either diffed against the subclients' current contents and sent to the
 * server, or written straight into the subclient nodes for a new backup set.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DiscoverProgressDialog;
import telnerex.dialog.ProgressDialogObserver;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class XmbConfigurationDialog extends PropertyDialog2 implements ObserverEx, ProgressDialogObserver,
		ActionListener {

	/**
	 * Headers used when the app type is not W2K-XMB-like; here view column 3 shows the subclient,
	 * which `getValueAt` reads from row element 4.
	 */
	private final String columns[] = { ((StringBank.DISPLAY_NAME_1.getI18n())),
			((StringBank.ALIAS_NAME_1.getI18n())),
			((StringBank.SMTP_ADDRESS_1.getI18n())),
			((StringBank.SUBCLIENT.getI18n())) };

	/**
	 * Headers used for W2K-XMB-like app types that are not archivers; column 3 is the mailbox
	 * store and column 4 the subclient.
	 */
	private final String columns2[] = {
			(StringBank.DISPLAY_NAME_1.getI18n()),
			(StringBank.ALIAS_NAME_1.getI18n()),
			(StringBank.SMTP_ADDRESS_1.getI18n()),
			(StringBank.MAILBOX_STORE_1.getI18n()),
			(StringBank.SUBCLIENT.getI18n()) };

	private final String archiverColumns[] = {
			(StringBank.DISPLAY_NAME_1.getI18n()),
			(StringBank.ALIAS_NAME_1.getI18n()),
			(StringBank.SMTP_ADDRESS_1.getI18n()),
			(StringBank.MAILBOX_STORE_1.getI18n()),
			(StringBank.SUBCLIENT.getI18n()) };

	private boolean newBackupSet = false;

	/**
	 * The no content name identifier for subclient.
	 */
	public static final String NOCONTENT = telnerex.ida.xChange.XChangeStringBank._23No_content23
			.getI18n();
	/**
	 * Subclient being created alongside this dialog; rows assigned to it carry a negative id and
	 * are collected by `setNewSubClient`, and it is the fallback target in `setBackupSetFields`.
	 */
	private XmbSubClientNode newSubClientNode = null;
	/**
	 * Id of the do-not-backup subclient; it stays 0 until a 8551 reply carries a 2013 subclient
	 * item, and then `refresh` copies it into matching rows and combo entries.
	 */
	private int doNotBackupId = 0;
	private IdNameItem defaultIdNameItem = null;
	private XmbSubClientPropertyDialog parent = null;
	/**
	 * Written by `update` on the reply thread and read by the thread waiting in `sendChanges`;
	 * both accesses happen while holding the `backupSet` monitor or around its wait and notify.
	 */
	private boolean errorWhileSaving = false;

	/**
	 * Second layout pass, run after `init` has built the table and combo box, so `SList1` and
	 * `SComboBox1` are not null here.
	 */
	private void init2() {
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new GridBagLayout());
		int id = ((CommNetTreeNode) backupSet.getParent()).getId();
		LayoutUtils.fillRemaining(centerPanel, SList1);
		JLabel1.setText((XChangeStringBank.Change_all_selected_mailboxes_to7.getI18n()));
		LayoutUtils.addRow(centerPanel, JLabel1, SComboBox1, true);
		SComboBox1.addActionListener(this);
		JButton2.setText(StringBank.DISCOVER_1.getI18n());
		JButton2.setMnemonic('D');
		JButton2.addActionListener(this);
		JButton4.setText(StringBank.APPLY_1.getI18n());
		JButton4.addActionListener(this);
		if (newBackupSet)
			JButton4.setEnabled(false);
		SList1.setShiftSelectedEnabled(true);
		// The button bar is rebuilt with only OK, Discover, Cancel and Help, replacing whatever
		// `PropertyDialog2` put there.
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(JButton2);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);
		

		pack();
		// The dialog is centred on the owning subclient dialog when there is one, else on the main
		// frame.
		Window parent = BaseFrame.instance();
		if (this.parent != null)
			parent = this.parent;
		setLocationRelativeTo(parent);
	}

	/**
	 * Creates the dialog for an existing backup set, optionally adding the
	 * contents of a new subclient.
	 */
	public XmbConfigurationDialog(XmbNewBackupSetProblemsHandler dialog,
			XmbSubClientPropertyDialog parent, XmbBackupSetNode backupSet,
			boolean checkAll, XmbSubClientNode pSubClientNode) {
		// Besides the base setup, the new subclient is offered in both combo models, and its rows
		// are moved into the table.
		this(parent.getContext(), parent, backupSet, checkAll, false);
		this.handler = dialog;
		this.newSubClientNode = pSubClientNode;
		if (newSubClientNode != null) {
			this.comboBoxModel.addElement(newSubClientNode.getIdNameItem());
			this.dummyComboBoxModel
					.addElement(newSubClientNode.getIdNameItem());
			Vector data = newSubClientNode.getData();
			for (int i = 0, s = data.size(); i < s; i++) {
				// Each pass removes element 0, so the subclient's own vector is emptied as the
				// table fills; `s` is fixed before the loop, so all original rows are taken. A row
				// without an `IdNameItem` at index 4 gets the subclient's item inserted there,
				// shifting later elements right.
				Vector v = (Vector) data.remove(0);
				if (!(v.elementAt(4) instanceof IdNameItem))
					v.insertElementAt(newSubClientNode.getIdNameItem(), 4);
				this.data.addElement(v);
			}
			tableModel.fireTableDataChanged();
		}

	}

	/**
	 * Creates the dialog and moves the contents of the given subclient into
	 * the table.
	 */
	public XmbConfigurationDialog(boolean hasProblems,XmbNewBackupSetProblemsHandler handler,
			XmbSubClientPropertyDialog parent, XmbBackupSetNode backupSet, boolean checkAll,
			boolean newSet, XmbSubClientNode subclient) {
		// Same draining of the subclient's rows as the other public constructor, but the combo
		// entries are added by the private constructor it delegates to.
		this(parent, backupSet, checkAll, newSet, subclient);
		if (subclient != null) {
			Vector data = subclient.getData();
			for (int idx = 0, s = data.size(); idx < s; idx++) {
				Vector v = (Vector) data.remove(0);
				if (!(v.elementAt(4) instanceof IdNameItem))
					v.insertElementAt(subclient.getIdNameItem(), 4);
				this.data.addElement(v);
			}
			tableModel.fireTableDataChanged();
		}
		this.handler = handler;
		leftProblems = hasProblems;

	}
	boolean leftProblems = false;

	/**
	 * Problems handler; when set, OK hands unassigned rows back to it, discovery checks new paths
	 * against it, and Cancel returns recovered rows to it.
	 */
	XmbNewBackupSetProblemsHandler handler = null;

	/**
	 * Adds the given subclient to both combo models so it can be picked before it exists on the
	 * server.
	 */
	private XmbConfigurationDialog(XmbSubClientPropertyDialog parent,
			XmbBackupSetNode backupSet, boolean checkAll, boolean newSet,
			XmbSubClientNode subclient) {
		this(parent.getContext(), parent, backupSet, checkAll, newSet);
		newSubClientNode = subclient;
		if (newSubClientNode != null) {

			this.comboBoxModel.addElement(newSubClientNode.getIdNameItem());
			this.dummyComboBoxModel
					.addElement(newSubClientNode.getIdNameItem());
		}
	}

	/**
	 * Every constructor ends here: `init` must run before `init2` because `init2` lays out the
	 * table and combo box that `init` creates.
	 */
	private XmbConfigurationDialog(IContext parent,
			XmbSubClientPropertyDialog dialog, XmbBackupSetNode backupSet,
			boolean checkAll, boolean newSet) {
		super(parent);
		this.backupSet = backupSet;
		newBackupSet = newSet;
		this.parent = dialog;
		AppTypeId = backupSet.getAppTypeId();
		init(checkAll);
		init2();
		// Apply starts disabled regardless of `newSet`.
		JButton4.setEnabled(false);
		createHelpBroker(Utilities.getHelpModuleTitle(AppTypeId));
		setCurrentID("english-en-us-"
				+ Utilities.getHelpModuleExtension(AppTypeId)
				+ "-NO_TOCHEADINGS.txt-Add/ModifyMailboxes");
	}

	/**
	 * Standalone use with no owning subclient dialog, so `sendChanges` always sends at once, and a
	 * successful save reply triggers `backupSet.gumRefresh()` instead of local content updates.
	 */
	public XmbConfigurationDialog(XmbBackupSetNode backupSet, boolean checkAll) {
		this(backupSet.getContext(), null, backupSet, checkAll, false);
		confiOnly = true;
	}
	boolean confiOnly = false;

	/**
	 * Builds a fresh item on each call with the current `doNotBackupId`, labelled by app type:
	 * archive for DMA archivers, migrate for other DMA types, content index for that type,
	 * otherwise backup.
	 */
	private IdNameItem getDoNotBackupIdName() {
		IdNameItem item;
		if (GUIMessage.isDMA(AppTypeId)) {
			if (GUIMessage.isArchiver(AppTypeId))
				item = new IdNameItem(doNotBackupId,	"Do Not Archive");
			else
				item = new IdNameItem(doNotBackupId, ("Do Not Migrate"));

		} else if (GUIMessage.isExMbContentIndexAppType(AppTypeId))
			item = new IdNameItem(doNotBackupId, "Do Not ContentIndex");
		else
			item = new IdNameItem(doNotBackupId, ("Do Not Backup"));
		return item;
	}
	
	/**
	 * Builds the title, the table model, the two combo boxes and the selection handling; `data` is
	 * the backup set's child data, so the table edits that vector directly.
	 */
	private void init(boolean checkAll) {
		int id = ((CommNetTreeNode) backupSet.getParent()).getId();
		if (GUIMessage.isDMA(id)) {

			if (GUIMessage.isArchiver(id)) {
				setTitle((XChangeStringBank.Add26Modify_Mailboxes.getI18n()));
			} else {
				setTitle((XChangeStringBank.
						Re15distribute_mailboxes_among_sub15clients.getI18n()));
			}
		} else
			setTitle((XChangeStringBank.Add26Modify_Mailbox_in_Backup_Set7.getI18n())
					+ " " + backupSet.toString());
		
		data = backupSet.getChildData();
		final XmbConfigurationDialog proxy = this;
		if (!newBackupSet) {
			// The do-not-backup subclient lookup is sent from a pool thread; its reply comes back
			// through `update` with subtype 8551 and appends those mailboxes to `data`.
			ThreadPoolManager.runJobInSharedInstance( new Runnable()
			{
				public void run()
				{
					proxy.getDoNotBackupSubClient();
				}
			});
			
		}
		// Two separate models because a combo box model holds its own selected item: the bulk
		// combo box and the cell editor would otherwise change each other's selection.
		comboBoxModel = new SortedComboBoxModel();
		dummyComboBoxModel = new SortedComboBoxModel();
		for (int i = 0; i < backupSet.getRowCount(); i++) {
			XmbSubClientNode subClientNode = (XmbSubClientNode) backupSet
					.getLogicalChildAt(i);

			if (subClientNode.isRefCopyBackup()) continue;
			IdNameItem idName = subClientNode.getIdNameItem();
			if ( subClientNode.isDefault())
				defaultIdNameItem = new IdNameItem(idName.getId(),idName.getName());
			// Reference-copy subclients are skipped above, so they can never be chosen as a
			// target.
			comboBoxModel.addElement(idName);
			dummyComboBoxModel.addElement(idName);
		}
		// A blank entry with id 0 lets a row be left unassigned; `leaveUnconfig` and
		// `collectUnconfig` treat a trimmed empty name as unassigned.
		comboBoxModel.addElement(new IdNameItem(0 , " "));
		dummyComboBoxModel.addElement(new IdNameItem(0 , " "));
		if (!newBackupSet) {
			// The do-not entry is offered only for an existing backup set.
			comboBoxModel.addElement(getDoNotBackupIdName());
			dummyComboBoxModel.addElement(getDoNotBackupIdName());
		}
		SComboBox1 = new SComboBox(comboBoxModel);
		// Shows the localized archive label for items named "Do Not Migrate"; the item itself
		// keeps its name, which other code compares as a string.
		SComboBox1.setRenderer(new DefaultListCellRenderer(){
	         public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
	        	 if (value != null && value.toString().equals( "Do Not Migrate"))
	        		 value = XChangeStringBank.Do_Not_Archive.getI18n();
	            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	         }
	      });
		dummy = new SComboBox(dummyComboBoxModel);
		dummy.setRenderer(SComboBox1.getRenderer());
		tableModel = new MyAbstractTableModel();
		SList1 = new NTable(tableModel,
				ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		SList1.setCaseInsensitiveSort(true);
		
		if (!GUIMessage.isExMbContentIndexAppType(AppTypeId))
		{
			// Unless the app type is content index, the view drops its fourth column, while the
			// model still reports it.
			SList1.getTable().removeColumn (SList1.getTable().getColumnModel().getColumn(3));
		}	
		
		JTable table = SList1.getTable ();

		// Column 0 returns the whole row, so the renderer shows the row's element 0 as text and
		// switches to italic for auto-discovered mailboxes.
		table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				Component component = super.getTableCellRendererComponent(table,
						value, isSelected, hasFocus, row, column);
				if (value instanceof ThinXmbMailboxNode) {
					ThinXmbMailboxNode thinContent = (ThinXmbMailboxNode) value;
					((JLabel) component).setText(thinContent.elementAt(0) + "");
					if (thinContent.isContentAutoDiscovered()) 
						component.setFont( this.getFont().deriveFont( Font.ITALIC ));
				} else if (column == 3 && value != null && value.toString().equals("Do Not Migrate"))
		        		 value = XChangeStringBank.Do_Not_Archive.getI18n();
		         return component;
			}
		});
		
		table.setShowGrid( true );
		
		// The editor wraps `dummy`, so a single-row edit picks from the same items as the bulk
		// combo box without touching its selection.
		table.setDefaultEditor(Object.class, new DefaultCellEditor(dummy) );
		// A new selection model is installed so every selection change reaches
		// `listSelectionAction`.
		DefaultListSelectionModel l = new DefaultListSelectionModel();
		l.addListSelectionListener (new ListSelectionListener(){

			@Override
			public void valueChanged(ListSelectionEvent arg0) {
				listSelectionAction();
			}});
		l.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		table.setSelectionModel(l);
		// The bulk combo box and its label stay disabled until the first selection event.
		SComboBox1.setEnabled(false);
		JLabel1.setEnabled(false);
	}

	/**
	 * Reads and writes the shared `data` vector in place; each row is a `Vector` whose element 4
	 * is the subclient, and column 0 returns the row object itself.
	 */
	private class MyAbstractTableModel extends javax.swing.table.AbstractTableModel {
		public MyAbstractTableModel() {
		}

		/**
		 * Column count follows the header array for the app type, so the header chosen here and in
		 * `getColumnName` must always agree.
		 */
		public int getColumnCount() {
			if (GUIMessage.isW2KXmbLikeAppType(AppTypeId)) {
				if (GUIMessage.isArchiver(AppTypeId))
					return archiverColumns.length;
				else return columns2.length;
			}
			return columns.length;
		}

		public int getRowCount() {
				return data.size();
		}

		
		/**
		 * Column 3 maps to row element 4 for non-W2K-like types (3 + 1 + 0) and stays 3 for
		 * W2K-like ones (3 + 1 − 1), where column 4 already reads element 4.
		 */
		public Object getValueAt(int row, int column) {
			if (column == 0)
				return data.elementAt(row);
			// the subclient is kept at index 4 of each row
			if (column == 3)
				column +=1 + ( GUIMessage.isW2KXmbLikeAppType(AppTypeId)? -1:0) ;
			return ((Vector) data.elementAt(row)).elementAt(column);
		}

		public String getColumnName(int nCol) {
			if (GUIMessage.isW2KXmbLikeAppType(AppTypeId)) {
				if (GUIMessage.isArchiver(AppTypeId))
					return archiverColumns[nCol];
				else return columns2[nCol];
			}
			return columns[nCol];
		}

		public Class getColumnClass(int nCol) {
			if (nCol == 0) return ThinXmbMailboxNode.class ;
			return Object.class;
		}

		/**
		 * Only the subclient column is editable (4 for W2K-like types, else 3), and only while at
		 * most one row is selected; bulk changes go through the combo box.
		 */
		public boolean isCellEditable(int nRow, int nCol) {
			if (nCol == (GUIMessage.isW2KXmbLikeAppType(AppTypeId)?4:3) && !isMultableSelected()) {
				return true;
			}
			return false;
		}
		
		/**
		 * The column argument is ignored: any non-null value is written to element 4, and the row
		 * is cast to `ThinXmbMailboxNode` to clear its auto-discovered flag.
		 */
		public void setValueAt(Object aValue, int row, int column) {
		    if (aValue != null) {
		    	((Vector)data.elementAt(row)).setElementAt( aValue,4 );
		    	((ThinXmbMailboxNode)data.elementAt(row)).setContentAutoDiscovered( false);
		    }
		  }


	}

	/**
	 * Applies the combo box choice to every selected row. A null selection, which is what clearing
	 * the combo box on multi-selection leaves, is ignored.
	 */
	private void comboBoxAction() {
		Object o = SComboBox1.getSelectedItem();
		if (o == null )
			return ;
		JTable table = SList1.getTable();
		int[] selRows = table.getSelectedRows();
		int[] unsorted = new int[selRows.length];
		for (int i = 0; i < selRows.length; i++) {
			// Selected rows are view indices of a sortable table, so each is mapped back to its
			// model row before writing.
			unsorted[i] = SList1.getUnsortedRow(selRows[i]);
			tableModel.setValueAt( o, unsorted[i], 4);
		}
		// Firing a full data change clears the table selection, so the previous view indices are
		// selected again; the sort order does not change because the sort key columns were not
		// edited.
		tableModel.fireTableDataChanged ();
		ListSelectionModel model = table.getSelectionModel();
		for(int i = 0; i < selRows.length; i++)
			model.addSelectionInterval(selRows[i], selRows[i]);
	}

	/**
	 * True only when more than one table row is selected.
	 */
	public boolean isMultableSelected (){
		boolean b = false;
		if (SList1.getTable().getSelectedRowCount () > 1)
			b = true;
		return b;
	}

	boolean toggle = true;

	/**
	 * Enables the bulk combo box once there is a selection event, and blanks its shown choice when
	 * several rows are selected so no single subclient is implied.
	 */
	private void listSelectionAction() {
		
		int[] selRows = SList1.getTable().getSelectedRows ();
		
		if (selRows == null) {
			SComboBox1.setEnabled(false);
			JLabel1.setEnabled(false);
			return;
		}
		if (selRows.length > 1)
		{
			SComboBox1.setSelectedIndex (-1);
		}
		SComboBox1.setEnabled (true);
		JLabel1.setEnabled(true);
	}

	XmbBackupSetNode backupSet = null;

	NTable SList1 = null;

	AbstractTableModel tableModel = null;

	/**
	 * Shared row list; it is the backup set's child data, and it is appended to by `update`,
	 * trimmed by `collectUnconfig` and `cancelButtonActionPerformed`, and read by the save paths.
	 */
	public Vector data = null;
	
	/**
	 * Rows from the 8551 reply; it is the baseline contents of the do-not subclient in
	 * `getDiffContents`.
	 */
	private Vector doNotBackupContent = new Vector();
	private SComboBox dummy = null;
	SortedComboBoxModel comboBoxModel = null;
	SortedComboBoxModel dummyComboBoxModel = null;

	private boolean isOK = false;

	/**
	 * Discover job id from the 8548 item, used by `cancelJobAction`.
	 */
	int jobId = 0;

	JSLabel JLabel1 = new JSLabel ();
	JComboBox SComboBox1 = null;
	JButton JButton2 = new telnerex.components.Utilities.NonDefaultButton();
	JButton JButton4 = new Utilities.NonDefaultButton();
	JSeparator JTextField1 = new JSeparator();
	
	int doNotBackupCount = 0;


	/**
	 * Reports a change unconditionally, so OK and Apply always go through `sendChanges`.
	 */
	private boolean isModified()
	{
		return true;
	}
		

	/**
	 * Returns the first default subclient among the backup set's children, or null when none is
	 * marked default.
	 */
	private IdNameItem getDefaultSubClient() {
		for (int i = 0; i < backupSet.getRowCount(); i++ ) {
			XmbSubClientNode nd = (XmbSubClientNode) backupSet.getLogicalChildAt(i); 
				if (nd.isDefault())
				return (nd.getIdNameItem());
			}
		return null; 
	}
	/**
	 * Matches by id only, so an item whose name differs but whose id equals the default
	 * subclient's still counts.
	 */
	public boolean isDefaultSubClientNode(IdNameItem node) {
		boolean isDefault = false;
		for (int i = 0; i < backupSet.getRowCount(); i++ ) {
			XmbSubClientNode nd = (XmbSubClientNode) backupSet.getLogicalChildAt(i);
			if ( nd.isDefault() && (nd.getIdNameItem().getId() == node.getId()) ) {
				isDefault = true;
				break;
			}
		}
		return isDefault;
	}
	
	
	private boolean firstApply = true;

	
	/**
	 * Fills `removedContent` with each subclient's current rows, then strikes out every row still
	 * assigned to the same subclient; unmatched rows go to `addedContent`. For example, if A held
	 * r1 and r2 and r2 is now assigned to B, r1 is struck from A's list, r2 is not in B's list so
	 * it is added under B, and A's leftover list [r2] is what gets removed.
	 */
	private void getDiffContents(Map addedContent,Map removedContent) 
	{
		for (int i = 0; i < backupSet.getRowCount(); i ++)
		{
			XmbSubClientNode node = (XmbSubClientNode)backupSet.getLogicalChildAt(i);
			if (node.isRefCopyBackup()) continue;
			Vector subData = node.getData();
			removedContent.put(node.getIdNameItem(),subData);
		}
		// The do-not subclient's baseline is the mailboxes listed by the 8551 reply, keyed by an
		// item carrying the current `doNotBackupId`.
		removedContent.put(getDoNotBackupIdName(), doNotBackupContent);
		for (ThinXmbMailboxNode mbNode : (Vector<ThinXmbMailboxNode>) data)
		{
			IdNameItem idName = (IdNameItem) mbNode.get(4);
			String name = idName.getName();
			 // Rows picked from the combo box before the 8551 reply may still carry the old id, so
			 // any "do not" label is forced to the known id before lookup.
			 if (name.equals("Do Not Backup") || name.equals("Do Not Migrate") || name.equals("Do Not Archive"))
				 idName.setId(doNotBackupId);
			 
			// Rows with a negative id, as used for a subclient not yet created, are left out of
			// both maps.
			if (idName.getId() >= 0){
				Vector tmp = (Vector) removedContent.get(idName);
				if ( tmp==null || !tmp.remove(mbNode))
				{
					Vector tmp2 = (Vector) addedContent.get(idName);
					if (tmp2 == null) addedContent.put(idName,tmp2=new Vector());
					tmp2.add(mbNode);
				}
			}
		}

	}

	
	/**
	 * Computes the diff, then either sends it now and blocks until the server replies, or, when an
	 * owning dialog exists and this is not Apply, updates local contents and gives the send to the
	 * owner to run later.
	 */
	private void sendChanges( boolean applyFlag)
	{
		Vector contents = new Vector() ;
		// Rows assigned to the new subclient, marked by a negative id, become its content before
		// the diff is built.
		if(newSubClientNode != null){
			contents = setNewSubClient();
		}
		
		final Map addedContent = new HashMap();
		final Map removedContent = new HashMap();
		getDiffContents(addedContent,removedContent);
		final XmbConfigurationDialog temp = this;
		ActionListener listener = new ActionListener()
		{ 

			public void actionPerformed(ActionEvent e)
			{
				// Registers this dialog as the reply observer; `update` handles the response and
				// notifies on `backupSet`.
				CommCellRuntimeContext.instance (getContext()).getGUIServer().setXmbSubClientContents(backupSet,addedContent,removedContent,temp);
				// wait until update() reports the server response
				synchronized (backupSet)
				{
					// The flag is reset under the lock so that only a reply after this call can
					// set it; an error turns into a RuntimeException in the thread that runs the
					// listener.
					errorWhileSaving  = false;
					try
					{
						backupSet.wait();
					}
					catch (InterruptedException e1)
					{
						e1.printStackTrace();
					}
					if (errorWhileSaving)
							throw new RuntimeException("There was error while saving content from configuration Dialog");
				}
			}
			
		};
		// Apply, or having no owning dialog, always sends immediately.
		if (parent == null || applyFlag)
		{
			listener.actionPerformed(null);
			if(applyFlag && firstApply)
			{
				firstApply = false;
			}
		}
		else
		{
			// Without a new subclient, the owner's subclient content is emptied first and then
			// refilled from the table by `setSubClientContents`.
			if (newSubClientNode == null)
				parent.subClientNode.setContent(new Vector());
			setSubClientContents();
			parent.refreshContent();
			// The owner keeps the listener and runs it later; OK and Apply clear it with
			// `setConfigure(null)` first.
			parent.setConfigure(listener);
			if(applyFlag && firstApply)
			{
				firstApply = false;
			}
		}
	}
	
	/**
	 * Collects copies of every row whose subclient id is negative; mailbox nodes are cloned, and
	 * plain vectors are copied without the subclient element.
	 */
	private Vector setNewSubClient()
	{
		Vector contents = new Vector();
		for (int i=0; i < data.size(); i++)
		{
			Vector v = (Vector)data.elementAt(i);
			IdNameItem idName = (IdNameItem)v.elementAt(4);
			 if (idName.getId() < 0) 
			{
				 if (v instanceof ThinXmbMailboxNode)
		        	contents.addElement(((ThinXmbMailboxNode)v).theClone());
                else{
                	Vector tmp = new Vector();
                	tmp.addAll(v);
                	tmp.remove(4);
                	contents.addElement(tmp);
                }
			}			
    	}
		newSubClientNode.setContent(contents);
		return contents;
	}

	/**
	 * Used only for a new backup set: subclient contents are rebuilt straight from the table,
	 * without a server round trip.
	 */
	private void setBackupSetFields()
	{
		backupSet.cleanAllSubClientContents();
		for (int i =0; i < data.size(); i++)
		{
			Vector v = (Vector)data.elementAt(i);
			// `remove(4)` strips the subclient element from the row in `data` itself, so this
			// method must run only once, just before the dialog is disposed.
			IdNameItem idName = (IdNameItem)v.remove(4);
			String name = idName.getName().trim();
			XmbSubClientNode tmpNode = backupSet.getSubClientOfName(name);
			// A name that matches no subclient of the backup set falls back to the subclient being
			// created.
			if (tmpNode == null)
				tmpNode = newSubClientNode;
			tmpNode.setOneContent(v);
		}
	}
	/**
	 * Groups rows by subclient name: each group in `target` starts with an `IdNameItem(0, name)`
	 * header, followed by copies of the rows without their subclient element. The search is linear
	 * over the groups.
	 */
	private Vector addToSetData(Vector target, Vector source) {
		int sz = target.size();
		String id = ((IdNameItem)source.elementAt(4)).getName();
		Vector tmp = null ;
		for (int i = 0; i < sz; i ++)
		{
			tmp = (Vector)target.elementAt(i);
			IdNameItem na = (IdNameItem)tmp.elementAt(0);
			if (na.getName().equals(id))
				break;
			tmp = null;
		}
		// First row for this name: a new group is opened with its header.
		if (tmp == null){
			tmp = new Vector();
			tmp.addElement(new IdNameItem(0,id));
			target.addElement(tmp);
		}
		if (source instanceof ThinXmbMailboxNode)
			tmp.addElement(((ThinXmbMailboxNode)source).theClone());
		else
		{
			Vector t2 = new Vector();
			t2.addAll(source);
			t2.remove(4);
			tmp.addElement(t2);
		}
		return target;
	}

	/**
	 * Commits any open cell edit, checks unassigned rows, then saves either through `sendChanges`
	 * for an existing set or through `setBackupSetFields` for a new one.
	 */
	public void okButtonActionPerformed(java.awt.event.ActionEvent e) {

		

		// Without stopping the editor, a subclient being picked in a cell would not reach the row
		// before the save reads it.
		if (SList1.getTable ().isEditing()) {
			SList1.getTable ().getCellEditor().stopCellEditing();
		}
		// Returning here keeps the dialog open when the user declines to leave mailboxes
		// unassigned.
		if(!leaveUnconfig()) return;
		// Unassigned rows are moved out of `data` to the handler, so they take no part in the
		// diff.
		if(handler != null)
			collectUnconfig();
		// Any send the owner was holding from an earlier OK is dropped before a new one may be
		// registered.
		if (parent!=null)
			parent.setConfigure(null);
		if(!newBackupSet){
			
			if (isModified()) {
			sendChanges(false);
			setVisible(false);
			}
			else 
				dispose();
			isOK = true;
		}
		else{
			setBackupSetFields();
			if(parent != null){
			parent.refreshContent();
			}
			dispose();
		}
	}

	/**
	 * With a handler and recorded discovery counts, the rows added since discovery are taken back
	 * out of `data`, set to a blank subclient and returned to the handler; any exception is
	 * ignored and the dialog closes either way.
	 */
	public void cancelButtonActionPerformed(java.awt.event.ActionEvent e) {

		if (handler != null && recoverSize!= null) {
			try {
					Vector tmp = new Vector();
					// Removing repeatedly at the same index takes consecutive rows: with
					// `recoverSize` (5, 10), rows 10 to 14 are removed.
					for (int i = 0 ; i < recoverSize.getFirstId(); i ++){
						Vector v = (Vector)data.remove( recoverSize.getSecondId());
						v.setElementAt(new IdNameItem(0,""),4 );
						tmp.addElement(v);
					}
					handler.setData(tmp);
			} catch (Exception ec) {
			}

		}
		dispose();
	}

	public void helpButtonActionPerformed(java.awt.event.ActionEvent event) {
		super.helpButtonActionPerformed( event );
	   }
	/**
	 * After user confirmation, starts a discover request with this dialog as observer; progress
	 * and found mailboxes come back through `update` with subtype 8547.
	 */
	private void discoverAction(){
		
		if(Utilities.showYesNoMessage (this,(XChangeStringBank.dialog_XmbConfigurationDialog_key13.getI18n()),
				(XChangeStringBank.Discover_New_Mailbox
						.getI18n()),JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION)
			return;
		int clientId = backupSet.getClientId();
		int appTypeId = AppTypeId;
		int instanceId = backupSet.getInstanceId();
		int backupSetId = backupSet.getDiscoverId();

		// Create the progress dialog for the discover job.
		progressDialog = new DiscoverProgressDialog( getContext(),this) ;
		// Counters are reset per discovery; `refresh` uses `totalNewCount` to locate the appended
		// rows.
		totalCount = 0;
		totalNewCount = 0;
		CommCellRuntimeContext.instance( getContext() ).getGUIServer().getNewFound(clientId,
																			 appTypeId,
																			 instanceId,
																			 backupSetId,this);
		// Show it.
		progressDialog.setTitle ( true ) ;
		progressDialog.setVisible ( true ) ;

	}

	/**
	 * Moves every row with a blank subclient name to the handler. `x` counts removals so that `i -
	 * x` stays on the next unvisited row: for rows [A, "", B], index 1 is removed at i = 1, and at
	 * i = 2 the code reads index 1, which is now B.
	 */
	private void collectUnconfig(){
		Vector tmp = new Vector();
		int size = data.size();
		for (int i=0 ,x = 0; i < size;i++){
			Vector v = (Vector)data.elementAt(i - x);
			String id = ((IdNameItem)v.elementAt(4)).getName().trim();
			if((id.length() == 0 )){
				data.remove(v);
				tmp.addElement(v);
				x++;
				continue;
			}
		}
		if(tmp.size() > 0)
		handler.addData(tmp);
	}
	
	/**
	 * Returns false only when the user declines the warning; archivers always pass.
	 */
	private boolean leaveUnconfig(){
		if(GUIMessage.isArchiver(AppTypeId)){
			return true;
		}
		boolean isAutoDes = false;
		// Only the first default subclient found is checked, and its properties flag bit 29
		// decides whether unassigned rows trigger a warning.
		for (int i = 0 ; i < backupSet.getLogicalChildCount(); i ++ ){
			CommNetTreeNode node = backupSet.getLogicalChildAt(i);
			if (node instanceof XmbSubClientNode ){ 
				if (((XmbSubClientNode)node).isDefault()){
					long flag = ((XmbSubClientNode)node).getSubClientPropertiesFlag();
					isAutoDes = ((flag & (((long)1)<<29) ) > 0);
					break;
				}
			}
		}
		for(int i = 0; i < data.size(); i++ ){
			Vector v = (Vector)data.elementAt(i);
			String id = ((IdNameItem)v.elementAt(4)).getName().trim();
			// The warning is shown at most once, on the first unassigned row, and its answer is
			// returned at once; DMA types get a different message text.
			if((id.length() == 0 ) && isAutoDes){
				String tmp = XChangeStringBank.dialog_XmbConfigurationDialog_key15.getI18n();
				if(JOptionPane.showConfirmDialog(this, GUIMessage.isDMA(AppTypeId)?tmp:
					           (XChangeStringBank.dialog_XmbConfigurationDialog_key16.getI18n()), 
					            (StringBank.WARNING .getI18n()), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
					   return true;
					 else
					   return false;
			}
		}
		return true;
	}
	
	protected int getAppTypeId() {
		return AppTypeId;
	}
	private int AppTypeId = 0;
	String ttitle;
	
	
	/**
	 * Runs on a pool thread; the title is saved in `ttitle` and replaced while the 8551 reply is
	 * pending, and `refresh` restores it.
	 */
	private void getDoNotBackupSubClient()
	{
        final int clientId = backupSet.getClientId();
        final int appTypeId = AppTypeId;
        final int instanceId = backupSet.getInstanceId();
        final int backupsetId = backupSet.getId();
		CommCellRuntimeContext.instance( getContext() ).getGUIServer().getDoNotBackupSubClient( clientId,
                                                                          														 appTypeId,
                                                                          														 instanceId,
                                                                          														 backupsetId,
                                                                          														 this);
		doNotBackupCount = 0 ;
		ttitle = getTitle();
		setTitle( XChangeStringBank.Retrieving_information666.getI18n());		
	}
	/**
	 * Apply does nothing for a new backup set; otherwise it sends at once and clears any send held
	 * by the owner.
	 */
	private void applyAction(){
		if(newBackupSet) return ;
		if (isModified()){
			sendChanges(true);
			if (parent!= null)
			parent.setConfigure(null);
		}
	}
	
	
	public void dispose() {
		super.dispose();
	}
	
	/**
	 * Handles the end of a 8551 or 8547 reply: it closes the progress dialog on the event thread,
	 * then fixes do-not ids or merges rows recovered from the handler, and finally repaints the
	 * table.
	 */
	private void refresh(final int subType) {
		if(progressDialog != null && progressDialog.isVisible()) 
			SwingUtilities.invokeLater(new Runnable(){

			public void run() {
				if(progressDialog!=null){ 
				progressDialog.setVisible(false);
				progressDialog.dispose();
				}
			}
			
		});
		// 8551: reply to the do-not-backup subclient request
		if (subType == 8551)
		{
			// The do-not id is now known, so rows and combo entries with any "do not" label
			// receive it; `getDiffContents` relies on this for its lookups.
			for (int k=0; k < data.size(); k ++ )
			{
				IdNameItem idName = (IdNameItem)((Vector)data.elementAt(k)).elementAt(4);
				if(idName.getName().equals("Do Not Backup") || idName.getName().equals("Do Not Migrate")
						|| idName.getName().equals("Do Not Archive"))
					idName.setId(doNotBackupId);
			}
			for(int i = 0 ; i < comboBoxModel.getSize();i++) 
			{
				IdNameItem elementAt = (IdNameItem)comboBoxModel.getElementAt(i);
				String name = elementAt.getName();
				if (name.equals("Do Not Backup") || name.equals("Do Not Migrate") || name.equals("Do Not Archive"))
					elementAt.setId(doNotBackupId);
			}
			setTitle(ttitle);
		}
		else {
			if (handler!= null)
			{
				Vector tmp = handler.recover();
				// The first id counts the newly discovered rows plus the recovered rows, and the
				// second is the index where they start. For example, if `data` grows from 10 to 13
				// rows with 2 recovered rows, the result is (5, 10), which Cancel uses to take
				// them back.
				if (recoverSize == null)
					recoverSize = new IdIdItem(tmp.size() + totalNewCount, data.size()-totalNewCount);
				else {
					recoverSize.setFirstId(recoverSize.getFirstId() + totalNewCount);
					recoverSize.setSecondId(recoverSize.getSecondId()-totalNewCount);
				}
				
				// Recovered rows are appended after the discovered ones, inside the range recorded
				// above.
				if (tmp.size() != 0 )
				data.addAll( tmp);
			}
		}
		// The table notification is posted to the event thread because `update` may run on a reply
		// thread.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				tableModel.fireTableDataChanged();
			}
		});
	}

	IdIdItem recoverSize  = null;
	/*
	 *  (non-Javadoc)
	 * @see telnerex.dialog.ProgressDialogObserver#cancelJobAction()
	 */
	public void cancelJobAction() {

		int id = 0;
		int clientId = 0;

		// The cancel request names the job id captured from the 8548 item and passes no observer,
		// so no reply reaches this dialog.
		clientId = backupSet.getClientId();
		int appTypeId = AppTypeId;
        int instanceId = backupSet.getInstanceId();
		int discoverId = backupSet.getDiscoverId ();
		CommCellRuntimeContext.instance( getContext() ).getGUIServer().cancelDiscoverJob( clientId,
                                                                                                   appTypeId,
                                                                                                   instanceId,
                                                                                                   discoverId,
                                                                                                   jobId,
                                                                                                   (Observer) null);
		progressDialog.dispose();

	}

	private DiscoverProgressDialog progressDialog = null;
	/**
	 * Paths seen by `newPath`; the list only grows, so a path already reported earlier in this
	 * dialog is not added again.
	 */
	private Vector preDiscoverPaths = new Vector();

	/**
	 * Remembers the path and tells whether it was not seen before.
	 */
	private boolean newPath(String path) {
		// Paths are compared with `toString().equals`, by a linear scan.
		int size = preDiscoverPaths.size();
		for (int i = 0; i < size; i++) {
			if (preDiscoverPaths.elementAt(i).toString().equals(path))
				return false;
		}
		preDiscoverPaths.addElement(path);
		return true;
	}
	/**
	 * `totalNewCount` counts only rows accepted through the handler's `newPath`.
	 */
	int totalCount = 0;
	int totalNewCount = 0;
	/**
	 * Per-mailbox fields filled item by item and turned into a row at each 2052 item; they are
	 * fields, so values can carry over between messages until a 2052 item with a non-empty path
	 * resets them.
	 */
	String path = UTF8String.emptyString;
	String container = UTF8String.emptyString;
	String dirName = UTF8String.emptyString;
	String displayName = UTF8String.emptyString;
	String storeName = UTF8String.emptyString;
	/*
	 *  (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable source, Object message) {

		// Save replies and listing replies take separate paths; for a listing, a type 8 message
		// ends it and type 9 messages carry items.
		GUIMessageIterator msgIter = (GUIMessageIterator) message;
		final int subType = msgIter.getSubType();
		// replies other than discover (8547) and do-not-backup (8551) listings
		if (subType != 8551 && subType != 8547)
		{
			// Save reply: a 2051 item with id 0 is an error and skips the local refresh; every
			// 2051 item notifies the thread waiting in `sendChanges`.
			try 
			{
				
			
				switch (msgIter.getType() )
				{
				
					case 9:
	                
	                int numOfItems = msgIter.getNoOfItems ();
	                Object obj[] = {("Number of Items = " + numOfItems)};
	                Logger.instance().println(obj); 
					while (msgIter.next ()){
						
						final int type = msgIter.getItemType ();
	                    final int itemSize = msgIter.getItemSize ();
	                    if (type ==  2051)
	                    {
	                    	final IdNameItem item = msgIter.getIdNameItem();
	                    	boolean refresh = true;
	                    	if (item.getId() == 0)
	                    	{
	                    		// The error dialog is made non-modal and shown from a pool thread,
	                    		// so this reply thread can go on to notify the waiting save.
	                    		final JDialog messageDialog=new JOptionPane(item.getName(),JOptionPane.ERROR_MESSAGE).
	                    									   createDialog(BaseFrame.instance(), StringBank.ERROR.getI18n());
	                    	    messageDialog.setModal(false);
	                    	    ThreadPoolManager.runJobInSharedInstance(new Runnable(){

	                    			public void run()
	                    			{
	                    				messageDialog.setVisible(true);
	                    			}
	                    	    });
	                    	    refresh = false;
	                    	    errorWhileSaving = true;
	                    	}
	                    	// For standalone use the backup set is refreshed; otherwise local
	                    	// subclient contents and the owner are updated only on success.
	                    	if (confiOnly)
	                    		backupSet.gumRefresh();
	    					else if(refresh) 
	    					{
	    						setSubClientContents();
	    						if(parent != null)
	    							parent.refreshContent();
	    					}
	    					// release the thread waiting in sendChanges
	    					synchronized (backupSet)
							 {	
									backupSet.notify();
							 }
	                    }
	                    else if (type == 15978)
	                    {
	                        // A 15978 item updates the backup set's timestamp.
	                        backupSet.setTimeStamp(msgIter.readInt());
	                    }
					}
					break;

				}
			} 
			catch (IOException e) {
				e.printStackTrace();
			}
			return;
		}		
		if(msgIter.getType() == 8)
			refresh(subType);
		else if (msgIter.getType() == 9)
		{
		    // `nullIdName` is the subclient given to discovered rows; it starts blank and is
		    // replaced whenever a 2013 item arrives.
		    IdNameItem nullIdName = new IdNameItem(0,"") ;
		    // Do-not rows get id −1 here, which `getDiffContents` skips until `refresh` has set
		    // the real id.
		    IdNameItem doNotBackupIdName = new IdNameItem(-1,"Do Not Backup");
		    if(GUIMessage.isDMA(AppTypeId)) {
		    	if (GUIMessage.isArchiver(AppTypeId))
		    		doNotBackupIdName.setName("Do Not Archive");
		    	else 
		    		doNotBackupIdName.setName(("Do Not Migrate"));
		    		
		    }
		    try
		    {
			    int numOfItems = msgIter.getNoOfItems ();
		        Object obj[] = {("Number of Items = " + numOfItems)};
		        Logger.instance().println(obj);
		 
				while (msgIter.next ()) {
	
		            final int type = msgIter.getItemType ();
		            final int itemSize = msgIter.getItemSize ();
		
		            Object obj2[] = {("Type = " + type +" Size = " + itemSize)};
		            Logger.instance().println(obj2);
					
					if ( type == 2052 )
					{
						msgIter.discard ();
						Object obj3[] = {("END_ITEM")};
		                Logger.instance().println(obj3);
						// A 2052 item with an empty path adds no row.
						if (path.length () != 0)
						{
							if(subType != 8551)
								totalCount ++;
							ThinXmbMailboxNode thinContent = new ThinXmbMailboxNode(path,container,dirName,displayName,storeName);
							// Do-not rows are always added, without a path check, and also
							// recorded as that subclient's baseline.
							if(subType == 8551){
								thinContent.insertElementAt(doNotBackupIdName, 4);
								data.addElement(thinContent);	
								doNotBackupContent.add(thinContent);
							}
							else if (handler!= null)
							{
								// Through a handler, only paths the handler has not seen are added
								// and counted for `recoverSize`.
								if (handler.newPath(path))
								{
									thinContent.insertElementAt(nullIdName, 4);
									data.addElement(thinContent);
									totalNewCount ++;
								}
									
							}else {
								
								// Without a handler, this dialog's own path list filters repeats.
								if (newPath(path)){
									thinContent.insertElementAt(nullIdName, 4);
									data.addElement(thinContent);}
							}
							path = UTF8String.emptyString;
							container = UTF8String.emptyString;
							dirName = UTF8String.emptyString;
							displayName = UTF8String.emptyString;
							storeName = UTF8String.emptyString;
						}
					}
	                else if ( type == 8548 )
	                {
	                    final int id0 = msgIter.readInt();
	                    Object obj3[] = {("GET_NEW_FOUND_JOB_INFO_ITEM id = " + id0)};
		                Logger.instance().println(obj3);	                    
	                    // Kept for `cancelJobAction`.
	                    jobId = id0;
	                }
					else if ( type == 9010 )
					{
						final int id0 = msgIter.readInt();
						Object obj3[] = {("PERCENTAGE_DISCOVER_DONE_ITEM id = " + id0)};
			            Logger.instance().println(obj3);
						// Progress percentage; once it is above 0 the progress dialog switches its
						// title.
						progressDialog.setValue(id0);
						if (id0 > 0)
							progressDialog.setTitle( false );
					}
					else if ( type == 8539 )
					{
						final IdNameItem idName = msgIter.getIdNameItem ();
						Object obj3[] = {("SUB_CLIENT_CONTENT_ITEM id = " + idName.getId() + " Name = " + idName.getName())};
			            Logger.instance().println(obj3);
						// The mailbox path keys the row and is its duplicate check.
						path = idName.getName();
	
					}  
					else if ( type == 8540)
					{
						final IdNameItem idName = msgIter.getIdNameItem ();
						Object obj3[] = {("SUB_CLIENT_CONTAINER_ITEM id = " + idName.getId() + " Name = " + idName.getName())};
			            Logger.instance().println(obj3);
						container = idName.getName();
	
					}
					else if ( type == 8541 )
					{
						final IdNameItem idName = msgIter.getIdNameItem ();
						Object obj3[] = {("SUB_CLIENT_DIRECTORY_ITEM id = " + idName.getId() + " Name = " + idName.getName())};
			            Logger.instance().println(obj3);
						dirName = idName.getName();
	
					}
					else if ( type == 8542 )
					{
						final IdNameItem idName = msgIter.getIdNameItem ();
						Object obj3[] = {("SUB_CLIENT_DISPLAY_ITEM id = " + idName.getId() + " Name = " + idName.getName())};
			            Logger.instance().println(obj3);
						displayName = idName.getName();
	
					}	
					else if ( type == 9007 )
					{
						storeName = msgIter.getIdNameItem ().toString();
	
					}	
					else if ( type == 2013){
						// the subclient item is assigned to the following discovered mailboxes
						nullIdName = msgIter.getIdNameItem ();
						Object obj3[] = {("SUB_CLIENT_ITEM id = " + nullIdName.getId() + " Name = " + nullIdName.getName())};
			            Logger.instance().println(obj3);
					    // In a 8551 reply, the subclient item names the do-not subclient, so its
					    // id is stored for `refresh`.
					    if ( subType == 8551)
					    	doNotBackupId = nullIdName.getId() ;
					}
	                else
	                if ( type == 15978 )
	                {
	                    backupSet.setTimeStamp(msgIter.readInt());
	                } else
	                if ( type == 2051)
	                {
	                    final IdNameItem responseItem = msgIter.getIdNameItem();
	                    Object obj3[] = {("RESPONSE_ITEM id = " + responseItem.getId() + " Name = " + responseItem.getName())};
		    			Logger.instance().println(obj3);
	                    // An error response ends parsing of this message; the message box, cursor
	                    // reset and progress dialog closing run on the event thread.
	                    if(responseItem.getId() == 0) {
	                    	SwingUtilities.invokeLater(new Runnable()
	    					       {
	                   		        public void run()
	    					        {
	                   		        	Utilities.showErrorMessage(responseItem.getName());
	                   		     
	    					        	resetFullBusyCursor();
	    								if (progressDialog != null){
	    									progressDialog.setVisible(false);
	    									progressDialog.dispose();
	    								}
	    					        }
	    					       });
	                   		
						return;
	                    	 
	                    }
	                }
	            }
		    } 
		    
		    catch (IOException e) 
		    {
				e.printStackTrace();
			}
		}    
	}
	/**
	 * Writes the table's assignment back into the subclient nodes: rows are grouped by subclient
	 * name, and each group replaces the content of the subclient with that name. Groups with no
	 * such subclient, or for a reference-copy subclient, are dropped.
	 */
	private void setSubClientContents()
	{
		Vector temp = new Vector();
		for (int i =0; i < data.size(); i++)
		{
			Vector v = (Vector)data.elementAt(i);
			temp = addToSetData(temp,v);
		}
		for(int i=0; i < temp.size(); i++){
				Vector v = (Vector)temp.elementAt(i);
				// The group's header is removed, so only row copies remain as content.
				IdNameItem subName = (IdNameItem)v.remove(0);
				XmbSubClientNode node = backupSet.getSubClientOfName(subName.getName());
				if(node != null && node.isRefCopyBackup() )continue;
				if (node != null)
				node.setContent(v);
		}
	}
	/**
	 * Routes the combo box, Discover and Apply events; all other sources go to the base dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == SComboBox1)
			comboBoxAction();
		else if (e.getSource() == JButton2)
			discoverAction();
		else if (e.getSource() == JButton4)
			applyAction();
		else super.actionPerformed(e);
		
	}
	
	/**
	 * The context comes from the backup set, so it is valid only after the constructor has
	 * assigned `backupSet`.
	 */
	@Override
	public IContext getContext() {
		return backupSet.getContext();
	}

}

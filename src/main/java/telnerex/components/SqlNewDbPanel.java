/*
 * Lists the databases on a SQL instance that are not yet configured, and lets the user tick them
 * and pick a storage policy and a log storage policy for each. init builds the layout and then
 * asks the server for the list through populateInfo and sendRequest. The server answers through
 * update, which fills databaseList and, once the reply is complete, creates the table. The panel
 * is itself the table's model, the renderer for the first column and the editor for every column,
 * so cell edits and the bulk controls below the table all read and write the same databaseList.
 * Callers block in hasNewDb until the reply is complete, then read the choices from getNameArch or
 * getNameLogArch.
 */
package telnerex.components;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SQLGUIServer;
import telnerex.net.ServerException;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.EventObject;
import java.util.Observable;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class SqlNewDbPanel
	extends JPanel
	implements ObserverEx, TableModel, TableCellRenderer, TableCellEditor, ActionListener {

	/**
	 * Holds one DatabaseTableRow per database name received, in arrival order. Every TableModel
	 * method reads it, so indexes into it are model rows, not the possibly sorted view rows of the
	 * table.
	 */
	Vector databaseList = null;

	IdNameItem client = null;
	IdNameItem appType = null;
	IdNameItem instance = null;

	/**
	 * Column order here must match the column numbers used in getValueAt, getColumnClass and
	 * setValueAt; update also finds column 0 by this header when it installs the renderer.
	 */
	protected final String columns[] =
		{ StringBank.DATABASE.getI18n(),
			ComponentsStringBank.Database_Storage_Policy.getI18n(),
			StringBank.LOG_STORAGE_POLICY.getI18n()};

	/**
	 * Created in populateInfo and used as the editor for both policy columns; it lists the same
	 * devices as the bulk combo boxes.
	 */
	SComboBox editorComboBox = null;
	/**
	 * Reused to paint every cell of column 0, kept apart from editorCheckBox, which holds the
	 * value being edited.
	 */
	JCheckBox rendererCheckBox = new JCheckBox();
	JCheckBox editorCheckBox = new JCheckBox();

	int lockHandle = 0;

	NTable tb;

	/**
	 * Only one listener is kept; stopCellEditing commits an edit by notifying it.
	 */
	CellEditorListener cellEditorListener = null;

	/**
	 * Whichever of editorComboBox or editorCheckBox was last handed out; getCellEditorValue and
	 * actionPerformed depend on it.
	 */
	JComponent editor;

	/**
	 * Set to true under this object's monitor by update on message type 8; hasNewDb waits for it.
	 */
	boolean loaded = false;

	/**
	 * Filled from a 2051 item; when it is non-null, hasNewDb throws instead of answering.
	 */
	String serverErrorMessage = null;

	JPanel bottomPanel = new JPanel();

	/**
	 * Bulk control: allCbAction copies its ticked state to every selected row.
	 */
	JCheckBox allCb =
		new JCheckBox(
			ComponentsStringBank.All_highlighted_1525_Database_Storage_Policy7.getI18n());
	/**
	 * Bulk storage policy choice, enabled only while more than one row is selected.
	 */
	SComboBox SComboBox1 = null;
	JSLabel logSPLabel = new JSLabel(ComponentsStringBank.Log_Storage_Policy7.getI18n());
	/**
	 * Bulk log storage policy choice; it also needs isLogStoragePolicyAllowed to be enabled.
	 */
	SComboBox SComboBox2 = null;

	/**
	 * Replaced in init with the heading label's foreground, so that unselected check box text in
	 * column 0 matches the label.
	 */
	Color foreGround = java.awt.Color.white;

	/**
	 * Panel-wide switch: when false, no row takes its own log policy, and the log controls stay
	 * disabled.
	 */
	boolean isLogStoragePolicyAllowed = true;

	/**
	 * Does not call init, so nothing is built or requested here; a subclass must set client and
	 * whatever its own sendRequest reads, then call init itself.
	 */
	public SqlNewDbPanel(IContext context) {
		super();
		this.context = context;
	}

	public SqlNewDbPanel(
		IContext context,
		int lockHandle,
		IdNameItem client,
		IdNameItem appType,
		IdNameItem instance,
		boolean isLogStoragePolicyAllowed) {

		super();
		this.context = context;
		this.client = client;
		this.appType = appType;
		this.instance = instance;
		this.lockHandle = lockHandle;
		this.isLogStoragePolicyAllowed = isLogStoragePolicyAllowed;

		// Runs last because init ends by sending the server request, which reads client, appType
		// and instance.
		init();
	}

	/**
	 * populateInfo must run before the rest, because it creates SComboBox1 and SComboBox2, which
	 * are disabled and laid out below. The table is not added here; update puts it in CENTER when
	 * the reply completes. The bulk controls start disabled until listSelectionAction sees a
	 * selection of several rows.
	 */
	protected void init() {
		this.setLayout(new BorderLayout());
		this.setBorder(new EmptyBorder(5, 5, 5, 5));
		populateInfo();
		JSLabel l = new JSLabel(ComponentsStringBank.Unconfigured_databases_detected7.getI18n());
		foreGround = l.getForeground();
		add(l, BorderLayout.NORTH);
		add(bottomPanel, BorderLayout.SOUTH);
		allCb.setEnabled(false);
		SComboBox1.setEnabled(false);
		logSPLabel.setEnabled(false);
		SComboBox2.setEnabled(false);
		bottomPanel.setLayout(new GridBagLayout());
		GridBagConstraints gb = new GridBagConstraints();
		Dimension d = new Dimension(275, 22);
		allCb.setPreferredSize(d);
		allCb.setMinimumSize(d);
		bottomPanel.add(
			allCb,
			Utilities.getConstraints(
				gb,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				1,
				1,
				1.0,
				0.0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				new Insets(10, 10, 0, 0)));
		d = new Dimension(120, 22);
		SComboBox1.setPreferredSize(d);
		SComboBox1.setMinimumSize(d);
		bottomPanel.add(
			SComboBox1,
			Utilities.getConstraints(
				gb,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER,
				1,
				1.0,
				0.0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				new Insets(10, 5, 0, 10)));
		d = new Dimension(150, 22);
		logSPLabel.setPreferredSize(d);
		logSPLabel.setMinimumSize(d);
		bottomPanel.add(
			logSPLabel,
			Utilities.getConstraints(
				gb,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				1,
				1,
				1.0,
				0.0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				new Insets(10, 153, 0, 0)));
		d = new Dimension(120, 22);
		SComboBox2.setPreferredSize(d);
		SComboBox2.setMinimumSize(d);
		bottomPanel.add(
			SComboBox2,
			Utilities.getConstraints(
				gb,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER,
				1,
				1.0,
				0.0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				new Insets(10, 5, 0, 10)));
	}

	/**
	 * Cell value for column 0: a database name and whether it is ticked. toString gives the name,
	 * which getNameArch and getNameLogArch use.
	 */
	protected class BooleanString {

		public boolean state = false;
		public String string = null;
		public BooleanString() {
		}
		public BooleanString(boolean s, String t) {
			this.state = s;
			this.string = t;
		}
		public String toString() {
			return string;
		}
	}

	/**
	 * One table row. Both policy items start with id -1, meaning nothing chosen, which validateSP
	 * rejects for a ticked row.
	 */
	protected class DatabaseTableRow {

		public BooleanString database = new BooleanString();
		public IdNameItem storageP = new IdNameItem(-1, "");
		public IdNameItem logStorageP = new IdNameItem(-1, "");
		public boolean systemDatabase = false;

		public DatabaseTableRow(String name) {
			database.string = name;
		}

		public void setSystemDatabase() {
			systemDatabase = true;
		}

		public boolean isSystemDatabase() {
			return systemDatabase;
		}

		/**
		 * False for a system database or when the panel switch is off. In that case column 2 is
		 * not editable, and setValueAt makes the log policy copy the storage policy.
		 */
		public boolean isLogStoragePolicyAllowed() {
			return !isSystemDatabase() && isLogStoragePolicyAllowed;
		}

		/**
		 * Only ticked rows are checked. The storage policy is tested before the log policy, so a
		 * row missing both shows just the first dialog. Example: a ticked row with storageP id -1
		 * shows the key6 message and returns false.
		 */
		public boolean validateSP() {
			if (database.state && storageP.getId() < 0) {
				Utilities.showErrorMessage(
					ComponentsStringBank.components_SqlNewDbPanel_key6.getI18n(),
					StringBank.SELECT_A_STORAGE_POLICY.getI18n());
				return false;
			}

			if (database.state && logStorageP.getId() < 0) {
				Utilities.showErrorMessage(
					ComponentsStringBank.components_SqlNewDbPanel_key8.getI18n(),
					StringBank.SELECT_A_STORAGE_POLICY.getI18n());
				return false;
			}
			return true;
		}

	}

	/**
	 * Builds three separate models filled with the same standard devices, one for each combo box.
	 * It then registers this panel's listeners and sends the request last.
	 */
	void populateInfo() {

		SortedComboBoxModel model = new SortedComboBoxModel();
		SortedComboBoxModel model2 = new SortedComboBoxModel();
		SortedComboBoxModel model3 = new SortedComboBoxModel();

		Vector aa = telnerex.mediamanagement.treenode.DevicesNode.instance(getContext()).getStandardDevices();

		for (int i = 0; i < aa.size(); i++) {
			model.addElement(((telnerex.mediamanagement.treenode.DeviceNode) aa.elementAt(i)).getIdNameItem());
			model2.addElement(((telnerex.mediamanagement.treenode.DeviceNode) aa.elementAt(i)).getIdNameItem());
			model3.addElement(((telnerex.mediamanagement.treenode.DeviceNode) aa.elementAt(i)).getIdNameItem());
		}
		editorComboBox = new SComboBox(model);
		SComboBox1 = new SComboBox(model2);
		SComboBox2 = new SComboBox(model3);
		databaseList = new Vector();

		// This panel handles action events from the check box editor, the cell combo and both bulk
		// combos; actionPerformed tells them apart by source.
		editorCheckBox.addActionListener(this);
		editorComboBox.addActionListener(this);
		SComboBox1.addActionListener(this);
		SComboBox2.addActionListener(this);

		allCb.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				allCbAction();
			}
		});

		sendRequest();
	}

	/**
	 * Passes this panel as the observer, so the server's reply comes back through update;
	 * subclasses override this method to send a different request.
	 */
	protected void sendRequest() {
		SQLGUIServer.instance(getContext()).getListOfDataBases(
			client.getId(),
			appType.getId(),
			instance.getId(),
			SqlNewDbPanel.this);
	}

	/**
	 * Covers ticked rows only, each as an IdNameItem whose id is the storage policy id and whose
	 * name is the database name. The result is empty when nothing is ticked.
	 */
	public Vector getNameArch() {
		Vector ret = new Vector();
		for (int i = 0; i < databaseList.size(); i++) {
			DatabaseTableRow row = (DatabaseTableRow) databaseList.elementAt(i);
			if (row.database.state) {
				ret.addElement(new IdNameItem(row.storageP.getId(), row.database.toString()));
			}
		}
		return ret;
	}

	/**
	 * Like getNameArch, but each entry carries both the storage and log storage policy ids.
	 */
	public Vector getNameLogArch() {
		Vector ret = new Vector();
		for (int i = 0; i < databaseList.size(); i++) {
			DatabaseTableRow row = (DatabaseTableRow) databaseList.elementAt(i);
			if (row.database.state) {
				ret.addElement(
					new IdIdNameItem(
						row.storageP.getId(),
						row.logStorageP.getId(),
						row.database.toString()));
			}
		}
		return ret;
	}

	/**
	 * Blocks until update has handled message type 8. wait releases the monitor so that the
	 * synchronized update can run; an exception while waiting is printed and the loop waits again.
	 * A server error is thrown before any answer is given; otherwise the answer is true when at
	 * least one database was listed.
	 */
	public synchronized boolean hasNewDb() throws ServerException {
		while (!loaded) {
			try {
				wait();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (serverErrorMessage != null)
			throw new ServerException(serverErrorMessage);
		if (databaseList.size() > 0)
			return true;
		else
			return false;
	}

	/**
	 * stopCellEditing runs first so that a value still in an open editor is written into its row
	 * before the checks. The loop stops at the first row that fails.
	 */
	public boolean validateSP() {
		stopCellEditing();
		for (int i = 0; i < databaseList.size(); i++) {
			if (!((DatabaseTableRow) databaseList.elementAt(i)).validateSP())
				return false;
		}
		return true;
	}

	/**
	 * Type 9 messages carry items that are appended to databaseList; type 8 builds the table. Any
	 * other message type is ignored.
	 */
	public synchronized void update(Observable o, Object arg) {
		GUIMessageIterator iter = (GUIMessageIterator) arg;
		switch (iter.getType()) {
			// all databases received: build the table and wake up hasNewDb()
			case 8 :
				RuntimeContext.instance().getStatusBar().setProgress(0);
				// The table uses this panel as its model, so it shows every row received so far.
				tb = new NTable(this);
				tb.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				add(tb, BorderLayout.CENTER);
				tb.setPreferredSize(new Dimension(370, 180));
				JTable t = tb.getTable();
				// getColumnClass maps both policy columns to IdNameItem and column 0 to
				// BooleanString, so this panel edits every cell. Only column 0 gets this renderer;
				// the policy columns use the table's default rendering.
				t.setDefaultEditor(IdNameItem.class, this);
				t.setDefaultEditor(BooleanString.class, this);
				t
					.getColumn(StringBank.DATABASE.getI18n())
					.setCellRenderer(this);
				t.setShowGrid(true);
				// Multi-row selection is allowed here; listSelectionAction enables the bulk
				// controls when more than one row is selected.
				DefaultListSelectionModel selMod = new DefaultListSelectionModel();
				selMod.addListSelectionListener(new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						listSelectionAction();
					}
				});
				selMod
					.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
				t.setSelectionModel(selMod);
				// Setting loaded and calling notifyAll both happen under this monitor, which wakes
				// any thread waiting in hasNewDb.
				loaded = true;
				try {
					notifyAll();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 9 :
				try {
					int noOfItems = iter.getNoOfItems();
					Object strs[] = { "noOfItems=" + noOfItems };
					Logger.instance().println(strs);

					iter.getSubType();
					int progress = 0;
					// Holds the most recent database row, so a following 6027 item flags that row.
					// The flag is ignored if no name has arrived yet.
					DatabaseTableRow row = null;
					while (iter.next()) {
						int type = iter.getItemType();
						int size = iter.getItemSize();
						Object strs1[] = {
							"Received type=" + type + "; size=" + size };
						Logger.instance().println(strs1);
						byte[] data = null;
						if (type == 6009) {
							// database name
							data = new byte[size];
							iter.readFully(data);
							String name = UTF8String.newString(data);
							Object strs2[] = { "DataBaseName = " + name };
							Logger.instance().println(strs2);
							row = new DatabaseTableRow(name);
							databaseList.addElement(row);
						} else if (type == 2051) {
							// error message from the server
							iter.readInt();
							// The int read above takes the first 4 bytes of the item, and the text
							// is the rest: for size 20, 16 bytes.
							data = new byte[size - 4];
							iter.readFully(data);
							serverErrorMessage = UTF8String.newString(data);
						} else if (type == 6027) {
							// system database flags of the last database
							int val = iter.readInt();
							if (val != 0 && row != null) {
								row.setSystemDatabase();
							}
							Object strs2[] = { "System DataBase = " + val };
							Logger.instance().println(strs2);
						} else
							iter.skip(size);
						// The percentage is computed before the counter goes up, so with noOfItems
						// 4 the bar shows 0, 25, 50 and 75.
						int progressUpdated = (progress * 100) / noOfItems;
						RuntimeContext.instance().getStatusBar().setProgress(
							progressUpdated);
						progress++;
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}

	Vector listeners = new Vector();
	/**
	 * Listeners are kept here because the panel is its own TableModel; fireTableRowsUpdated
	 * notifies them.
	 */
	public void addTableModelListener(TableModelListener tableModelListener) {
		listeners.addElement(tableModelListener);
	}

	public void removeTableModelListener(TableModelListener tableModelListener) {
		listeners.removeElement(tableModelListener);
	}

	public int getColumnCount() {
		return columns.length;
	}

	public int getRowCount() {
		return databaseList.size();
	}

	/**
	 * Returns the objects held in the row itself: column 0 the BooleanString, column 1 the storage
	 * policy, column 2 the log policy.
	 */
	public Object getValueAt(int row, int column) {
		DatabaseTableRow r = (DatabaseTableRow) databaseList.elementAt(row);
		if (column == 0)
			return r.database;
		else if (column == 1)
			return r.storageP;
		else if (column == 2)
			return r.logStorageP;
		return null;
	}

	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	public Class getColumnClass(int columnIndex) {
		if (columnIndex == 0)
			return BooleanString.class;
		else if (columnIndex == 1)
			return IdNameItem.class;
		else if (columnIndex == 2)
			return IdNameItem.class;
		return Object.class;
	}

	/**
	 * Column 1 is locked while several rows are selected, so a change to them goes through
	 * SComboBox1. Column 2 is locked for rows that refuse their own log policy. Column 0 is always
	 * editable.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == 1) {
			if (isMultableSelected())
				return false;
		}

		if (columnIndex == 2) {
			DatabaseTableRow row = (DatabaseTableRow) databaseList.elementAt(rowIndex);
			if (row != null && !row.isLogStoragePolicyAllowed())
				return false;
		}

		return true;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		Object strs[] = {
			"setValueAt: "
				+ rowIndex
				+ ", "
				+ columnIndex
				+ "value="
				+ aValue };
		Logger.instance().println(strs);

		// rowIndex is a model row. Column 0 expects a Boolean, as produced by getCellEditorValue
		// and allCbAction.
		DatabaseTableRow r = (DatabaseTableRow) databaseList.elementAt(rowIndex);
		if (columnIndex == 0) {
			r.database.state = ((Boolean) aValue).booleanValue();
		} else if (columnIndex == 1) {
			r.storageP = (IdNameItem) aValue;
			// For a system database, or when the panel switch is off, the log policy follows the
			// storage policy, and the row is repainted to show it.
			if (!r.isLogStoragePolicyAllowed()) {
				r.logStorageP = r.storageP;
				fireTableRowsUpdated(rowIndex, rowIndex);
			}
		} else if (columnIndex == 2) {
			// On rows that refuse their own log policy, values for column 2 are ignored.
			if (r.isLogStoragePolicyAllowed())
				r.logStorageP = (IdNameItem) aValue;
		}
	}

	public void actionPerformed(ActionEvent e) {
		// Picking a value in a cell editor commits it at once, through the cell editor listener.
		if (e.getSource() == editor) {
			stopCellEditing();

		} else if (e.getSource() == SComboBox1) {
			comboBoxAction();
		} else if (e.getSource() == SComboBox2) {
			comboBoxAction2();
		}
	}

	/**
	 * Each selected view row is mapped to its model row with getUnsortedRow, because the view may
	 * be sorted. Each of those rows gets allCb's ticked state, and the original view rows are then
	 * added back to the selection.
	 */
	void allCbAction() {
		stopCellEditing();
		int col = 0;
		int[] selRows = tb.getTable().getSelectedRows();
		for (int i = 0; i < selRows.length; i++) {
			int row = tb.getUnsortedRow(selRows[i]);
			setValueAt(new Boolean(allCb.isSelected()), row, col);
			fireTableRowsUpdated(row, row);
		}
		setRowSelected(selRows);
	}

	private void comboBoxAction() {
		stopCellEditing();
		int col = 1;
		int[] selRows = tb.getTable().getSelectedRows();
		// Both branches end up in allCbAction: setSelected(true) fires the item listener, and the
		// else branch calls it directly. Either way every selected row is ticked before the policy
		// is applied. selRows is read before this.
		if (!allCb.isSelected()) {
			allCb.setSelected(true);
		} else {
			allCbAction();
		}
		Object aValue = SComboBox1.getSelectedItem();
		for (int i = 0; i < selRows.length; i++) {
			int row = tb.getUnsortedRow(selRows[i]);
			setValueAt(aValue, row, col);
			fireTableRowsUpdated(row, row);
		}
		setRowSelected(selRows);
	}

	private void comboBoxAction2() {
		stopCellEditing();
		int col = 2;
		int[] selRows = tb.getTable().getSelectedRows();
		if (!allCb.isSelected()) {
			allCb.setSelected(true);
		} else {
			allCbAction();
		}
		Object aValue = SComboBox2.getSelectedItem();
		for (int i = 0; i < selRows.length; i++) {
			int row = tb.getUnsortedRow(selRows[i]);
			setValueAt(aValue, row, col);
			fireTableRowsUpdated(row, row);
		}
		setRowSelected(selRows);
	}

	/**
	 * Adds each given view row back to the table's selection without clearing the existing
	 * selection.
	 */
	private void setRowSelected(int[] selRows) {
		for (int i = 0; i < selRows.length; i++) {
			tb.getTable().addRowSelectionInterval(selRows[i], selRows[i]);
		}
	}

	public boolean isMultableSelected() {
		boolean ret = false;
		JTable t = tb.getTable();
		if (t.getSelectedRowCount() > 1)
			ret = true;
		return ret;
	}

	/**
	 * The bulk controls are enabled only when more than one row is selected, and the log ones also
	 * need the panel switch. In that case any open cell edit is committed first.
	 */
	private void listSelectionAction() {
		if (isMultableSelected()) {
			stopCellEditing();
			SComboBox1.setEnabled(true);
			if (isLogStoragePolicyAllowed) {
				logSPLabel.setEnabled(true);
				SComboBox2.setEnabled(true);
			}
			allCb.setEnabled(true);
		} else {

			SComboBox1.setEnabled(false);
			logSPLabel.setEnabled(false);
			SComboBox2.setEnabled(false);
			allCb.setEnabled(false);

		}
	}

	/**
	 * Column -1 is TableModelEvent.ALL_COLUMNS, so whole rows are repainted.
	 */
	void fireTableRowsUpdated(int row1, int row2) {
		TableModelEvent e =
			new TableModelEvent(this, row1, row2, -1, TableModelEvent.UPDATE);
		for (int i = 0; i < listeners.size(); i++) {
			((TableModelListener) listeners.elementAt(i)).tableChanged(e);
		}
	}

	/**
	 * Installed on column 0 only, so value is always a BooleanString. The tooltip says what a
	 * click will do to the current state.
	 */
	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column) {
		if (((BooleanString) value).state) {
			rendererCheckBox.setToolTipText(
				ComponentsStringBank.Click_to_deselect.getI18n());
		} else {
			rendererCheckBox.setToolTipText(
				ComponentsStringBank.Click_to_select.getI18n());

		}
		rendererCheckBox.setBackground(
			isSelected ? SystemColor.textHighlight : table.getBackground());
		rendererCheckBox.setForeground(
			isSelected ? SystemColor.textHighlightText : foreGround);
		rendererCheckBox.setSelected(((BooleanString) value).state);
		rendererCheckBox.setText(((BooleanString) value).string);
		return rendererCheckBox;
	}

	/**
	 * Policy cells get the shared combo box with the current item preselected; column 0 cells get
	 * editorCheckBox. The choice is remembered in editor.
	 */
	public Component getTableCellEditorComponent(
		JTable table,
		Object value,
		boolean isSelected,
		int row,
		int column) {
		if (value instanceof IdNameItem) {

			editorComboBox.setSelectedItem(value);
			editor = editorComboBox;
		} else {
			editorCheckBox.setText(((BooleanString) value).string);
			editorCheckBox.setSelected(((BooleanString) value).state);
			editor = editorCheckBox;
		}
		return editor;
	}

	/**
	 * Returns a Boolean for the check box, which setValueAt unwraps for column 0; otherwise
	 * returns the combo box's selected item.
	 */
	public Object getCellEditorValue() {
		if (editor instanceof JCheckBox)
			return new Boolean(editorCheckBox.isSelected());
		return ((SComboBox) editor).getSelectedItem();
	}

	public boolean isCellEditable(EventObject anEvent) {
		return true;
	}

	public boolean shouldSelectCell(EventObject anEvent) {
		return true;
	}

	/**
	 * The listener, normally the JTable, reads getCellEditorValue and writes it back through
	 * setValueAt. With no listener nothing happens. Always returns true.
	 */
	public boolean stopCellEditing() {
		if (cellEditorListener != null)
			cellEditorListener.editingStopped(new ChangeEvent(this));
		return true;
	}

	public void cancelCellEditing() {

	}

	/**
	 * Keeps a single listener: adding one replaces the previous one, and removing clears it
	 * whatever the argument.
	 */
	public void addCellEditorListener(CellEditorListener l) {
		cellEditorListener = l;
	}

	public void removeCellEditorListener(CellEditorListener l) {
		cellEditorListener = null;
	}

	public IContext getContext() {
		return context;
	}
	private IContext context;
}

/*
 * Backs a modal dialog of advanced SQL restore options. It acts as both the table model and the
 * cell editor for a grid of database files, one row per file, where the user can rename target
 * databases and change physical file paths, and it also gathers the destination SQL servers.
 * Server replies arrive through update, which fills tableData and dbTable or the sorted server
 * model; setVisible shows the dialog only once both replies are in, and finishLoading shows it
 * later if it was asked for early. Edits are kept as old/new pairs, OK sends only changed pairs to
 * the parent restore dialog, and Cancel reverts them. getDstComboBox and resetOK block on this
 * object's monitor until update or setSqlServerModel call notifyAll.
 */
package telnerex.dialog;

import telnerex.components.SetCopyPrecedenceInterface;
import telnerex.components.SqlServerInstance;
import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GetDbFilesMessage;
import telnerex.net.GetSqlServersMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class SqlAdvancedRstOptionDialog extends PropertyDialog2 implements TableModel,
	TableCellEditor, ActionListener, FindAndReplaceListener, ObserverEx,
	SetCopyPrecedenceInterface {
    /**
     * The visibility last requested through setVisible, kept so that finishLoading can apply it
     * once the server replies have arrived.
     */
    boolean visibility = false;
    /**
     * The server entry whose instance id matches the parent's current destination, found while
     * servers load and selected in the combo box by setSqlServerModel.
     */
    Object initialSelectedItem = null;

    /**
     * Starts a background fetch of restore clients, then asks for the SQL servers and blocks the
     * caller until setSqlServerModel has set the model on destinationComboBox. wait releases this
     * monitor, so the synchronized update can run meanwhile. The flag must be cleared before the
     * request is sent, or a reply that arrives fast could be missed. The loop guards against
     * spurious wakeups. An interrupt is printed and the wait starts again.
     */
    public synchronized SComboBox getDstComboBox(final int appType){
	ThreadPoolManager.runJobInSharedInstance(new Runnable() {
	    public void run() {
		ClientsNode.instance(getContext()).getRestoreClients(parentDialog.getAppTypeId());
	    }
	});
	sqlServersReceived = false;
	new GetSqlServersMessage(getContext(), parentDialog.getAppTypeId(), appType, this).send();
	while (!sqlServersReceived) {
	    try {
		this.wait();
	    }catch(InterruptedException e) {
		e.printStackTrace();
	    }
	}
	return destinationComboBox;
    }

    /**
     * Scans every row's current, possibly edited, database name. Rows of the same database share
     * one cell, so a name can be compared more than once. Returns true on the first match.
     */
    public boolean isFullDatabaseName(String name, boolean iscasesensitive) {
	String edited;
	for (int i = 0; i < getRowCount(); i++) {
	    edited = ((CellData) this.getValueAt(i, 0)).newValue;
	    if ((iscasesensitive && edited.equals(name))
		    || (!iscasesensitive && edited.equalsIgnoreCase(name))) {
		return true;
	    }
	}
	return false;
    }

    /**
     * The function verifies for illegal names
     *
     * @return true if the name is illegal else it returns false
     */
    public boolean isIllegalDatabaseName(String name){
	return false;
    }

    /**
     * Note shown above the table; initForVSS disables it together with the table.
     */
    JSLabel noteLabel  = new JSLabel(DialogStringBank.dialog_SqlAdvancedRstOptionDialog_key6.getI18n());

    /**
     * Creates a new SqlAdvancedRstOptionDialog object.
     */
    public SqlAdvancedRstOptionDialog(SqlRstDialog parentDialog) {
        // The context comes straight from parentDialog because the parentDialog field is not yet
        // assigned while the super constructor runs, and the overridden getContext reads that
        // field.
        super(parentDialog.getContext(), parentDialog);
        
	setDisposeOnClose(false);
	this.parentDialog = parentDialog;

	setTitle(DialogStringBank.Advanced_SQL_Restore_Options.getI18n());

	setModal(true);

	JPanel container = getCenterPanel();

	// Each component below gets gridwidth REMAINDER, so each one takes a row of its own in the
	// grid bag.
	container.setLayout(new GridBagLayout());

	GridBagConstraints gblc = new GridBagConstraints();

	gblc.gridwidth = GridBagConstraints.REMAINDER;

	gblc.weightx = 1;
	gblc.anchor = GridBagConstraints.WEST;
	gblc.insets = new Insets(12, 15, 6, 20);

	// First row: the destination server label and the read-only server name, which setVisible
	// fills from the parent's destination server.
	Box a = new Box(BoxLayout.X_AXIS);

	destinationLabel.setText(DialogStringBank.Restore_to_this_SQL_Server7.getI18n());
	a.add(destinationLabel);
	a.add(Box.createHorizontalStrut(10));

	a.add(destinationLb);
	container.add(a, gblc);

	//now add copyLabel
	Box b = new Box(BoxLayout.X_AXIS);

	b.add(copyLabel);
	b.add(Box.createHorizontalStrut(10));
	b.add(changePrecedenceBt);
	changePrecedenceBt.addActionListener(this);
	// Only the insets change between rows; the other constraints are reused as set above.
	gblc.insets = new Insets(6, 15, 6, 20);
	container.add(b, gblc);

	gblc.insets = new Insets(6, 15, 1, 20);
	container.add(noteLabel, gblc);

	// The table uses this object as its model. Registering this object as the editor and
	// sqlRenderer for CellData ties them to columns 0 and 2, because getColumnClass returns
	// CellData for exactly those columns. longRenderer covers the Long size columns 3 and 4.
	table = new NTable(this);
	table.getTable().setDefaultEditor(CellData.class, this);
	table.getTable().setDefaultRenderer(CellData.class, sqlRenderer);
	table.getTable().setDefaultRenderer(Long.class, longRenderer);
	table.setColumnWidth(StringBank.DATABASE.getI18n(), 120);
	table.setColumnWidth(StringBank.LOGICAL_PATH_1.getI18n(), 100);
	table.setColumnWidth(StringBank.DATABASE_FILE_PATH_1.getI18n(), 220);

	table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	gblc.insets = new Insets(1, 15, 6, 20);
	container.add(table, gblc);
	table.setPreferredSize(new Dimension(588, 200));
	// A trailing empty panel with weighty 1 and fill BOTH takes all spare vertical space, which
	// keeps the real rows at the top when the dialog grows.
	gblc.weighty=1;
	gblc.fill= GridBagConstraints.BOTH;
	container.add(new JPanel(),gblc);

	editButton.setText(DialogStringBank.Find_14_Replace.getI18n());
	resetButton.setText(StringBank.RESET_1.getI18n());
	// Reset starts disabled; setDirty enables it after the first edit and disables it again when a
	// file list finishes loading.
	resetButton.setEnabled(false);

	// The inherited button panel is cleared and refilled so the buttons appear in this order, with
	// Find/Replace and Reset between Cancel and Help.
	m_buttonPanel.removeAll();

	m_buttonPanel.add(okButton);
	m_buttonPanel.add(cancelButton);
	m_buttonPanel.add(editButton);
	m_buttonPanel.add(resetButton);
	m_buttonPanel.add(helpButton);

	editButton.addActionListener(this);
	editor.addActionListener(this);
	resetButton.addActionListener(this);
        
	setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-AdvancedRestoreOptionsDialog");
	createHelpBroker(Utilities.SQLHELPMODULE);

	// Copy precedence is taken from the parent. Values of 1000 or more disable the change button;
	// setCopyId describes how such values are shown. The file request carries this precedence, and
	// its reply comes back later through update.
	copyPrecedence = parentDialog.getCopyPrecedence();
	changePrecedenceBt.setEnabled(!(copyPrecedence>=1000));
	new GetDbFilesMessage(getContext(), this.parentDialog.getAppIdItems(), parentDialog.getRestoreTime(),copyPrecedence,this).send();

	pack();
	setLocationRelativeTo(parentDialog);
    }

    /**
     * Makes the table and find/replace read-only while leaving OK, Cancel and Reset usable.
     */
    public void initForVSS(){
	table.getTable().setEnabled(false);
	editButton.setEnabled(false);
	noteLabel.setEnabled(false);
    }

    /**
     * Shows the dialog centered on the screen once the database files and the SQL servers
     * have been received.
     */
    public void setVisible(boolean v){
	// The request is stored first so that finishLoading can replay it. Showing is deferred until
	// both the file list and the servers have arrived. A hide request always goes through.
	visibility = v;
	if(dbFilesReceived && sqlServersReceived){
	    if(v){
		// Centers the dialog on screen, clamping negative positions to zero. For a 1920x1080
		// screen and a 600x400 dialog, x = (1920-600)/2 = 660 and y = (1080-400)/2 = 340.
		Dimension d1 = getToolkit().getScreenSize();
		Dimension d2 = getSize();
		int x = (d1.width - d2.width) / 2;
		int y = (d1.height - d2.height) / 2;
		x = x < 0
			? 0
			: x;
		y = (y < 0)
			? 0
			: y;
		setLocation(x, y);
		destinationLb.setText(parentDialog.getDestinationServer().toString());

	    }
	    super.setVisible(v);
	}
	else{
	    if(!v)
		super.setVisible(v);
	}
    }

    /**
     * Packs only on the first addNotify. The flag stops later peer creation from undoing a size
     * the user has set.
     */
    public void addNotify() {
	Dimension size = getSize();

	super.addNotify();

	if (frameSizeAdjusted) {
	    return;
	}

	frameSizeAdjusted = true;

	pack();
    }

    /**
     * Searches for the pattern row by row, starting at row offset and running to the end, then
     * wrapping to rows 0 through offset-1. In each row, bit 4 of findFlag checks the database name
     * and bit 8 checks the file path, with the name checked first. The first match selects its row
     * and returns that row index. If nothing matches, an info message is shown and -1 is returned.
     * Example: 5 rows, offset 3, match only in row 1: the first loop ends with i = 5, the second
     * breaks at i = 1, and 1 is returned.
     */
    public int find(int offset, String pattern, int findFlag) {
	int i, row = -1;
        Object [] args = {"find: offset=" +offset};
	Logger.instance().println(args);

	int rowcount = tableData.size();

	for (i = offset; i < rowcount; i++) {
	    RowData rowData = (RowData) tableData.get(i);
	    if ((findFlag & 4) != 0) {
		String dbNewValue = ((CellData)dbTable.get(rowData.backupSetId)).newValue;
		StringEditor edit = new StringEditor(dbNewValue);
		// Here row holds StringEditor's result for this cell, not a table row. Zero or more means
		// a match, and the break leaves the row loop.
		row = edit.findNext(pattern, findFlag);

		if (row >= 0) {
		    table.getTable().setRowSelectionInterval(i, i);
		    break;
		}
	    }
	    if ((findFlag & 8) != 0) {
		String filePathNewValue = rowData.physicalPath.newValue;
		StringEditor edit = new StringEditor(filePathNewValue);
		row = edit.findNext(pattern, findFlag);

		if (row >= 0) {
		    table.getTable().setRowSelectionInterval(i, i);
		    break;
		}
	    }
	}
        Object [] args4 = {"find: i ends at=" +i};
	Logger.instance().println(args4);

	// i is below rowcount only if a break happened, which means a match was found in the first
	// pass.
	if (i < rowcount) {
	    return i;
	}

	for (i = 0; i < offset; i++) {
	    RowData rowData = (RowData) tableData.get(i);
	    if ((findFlag & 4) != 0) {
		String dbNewValue = ((CellData)dbTable.get(rowData.backupSetId)).newValue;
		StringEditor edit = new StringEditor(dbNewValue);
		row = edit.findNext(pattern, findFlag);
		if (row >= 0) {
		    table.getTable().setRowSelectionInterval(i, i);
		    break;
		}
	    }
	    if ((findFlag & 8) != 0) {
		String filePathNewValue = rowData.physicalPath.newValue;
		StringEditor edit = new StringEditor(filePathNewValue);
		row = edit.findNext(pattern, findFlag);
		if (row >= 0) {
		    table.getTable().setRowSelectionInterval(i, i);
		    break;
		}
	    }
	}
        Object [] args5 = {"find: second i ends at=" +i};
	Logger.instance().println(args5);

	if (i < offset) {
	    return i;
	}

	Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(), StringBank.NO_MATCH_1.getI18n());

	return -1;	//pattern was not found
    }

    /**
     * A resumable search: offset's first id is the row and its second id the character position
     * within the cell. The search resumes at that position in the start row, and every later row
     * is searched from position 0. On a match both ids are updated in place, so the caller can
     * pass the same item again to find the next occurrence. Returns the row, or -1 after a
     * not-found message.
     */
    public int find(IdIdItem offset, String pattern, int findFlag) {

	int i, row = -1;
        Object [] args1 = {"find: row=" +offset.getFirstId()};
	Logger.instance().println(args1);
        Object [] args2 = {"find: offset=" +offset.getSecondId()};
	Logger.instance().println(args2);

	int rowcount = tableData.size();

	for (i = offset.getFirstId(); i < rowcount; i++) {
	    RowData rowData = (RowData) tableData.get(i);
	    if ((findFlag & 4) != 0) {
		String dbNewValue = ((CellData)dbTable.get(rowData.backupSetId)).newValue;
		StringEditor edit = new StringEditor(dbNewValue);
		row = edit.find(offset.getSecondId(), pattern, findFlag);

		if (row >= 0) {
		    table.getTable().setRowSelectionInterval(i, i);
		    offset.setFirstId(i);
		    // The next search starts just past this match. For example, if find returns 3 for the
		    // pattern "data" (length 4), the second id becomes 7.
		    offset.setSecondId(edit.find(offset.getSecondId(),pattern, findFlag)+pattern.length());
		    break;
		}
	    }
	    if ((findFlag & 8) != 0) {
		String filePathNewValue = rowData.physicalPath.newValue;
		StringEditor edit = new StringEditor(filePathNewValue);
		row = edit.find(offset.getSecondId(), pattern, findFlag);
		if (row >= 0) {
		    table.getTable().setRowSelectionInterval(i, i);
		    offset.setFirstId(i);
		    offset.setSecondId(edit.find(offset.getSecondId(), pattern, findFlag)+pattern.length());
		    Object [] args3 = {"find: row=" +offset.getFirstId()};
		    Logger.instance().println(args3);
		    Object [] args4 = {"find: offset=" +offset.getSecondId()};
		    Logger.instance().println(args4);
		    break;
		}
	    }
	    // Reached only when the row had no match, so the next row is searched from its first
	    // character.
	    offset.setSecondId(0);
	}

        Object [] args5 = {"find: i ends at=" +i};
	Logger.instance().println(args5);

	if (i < rowcount) {
	    return i;
	}

	// wrap around to the rows before the starting row
	int startRow = offset.getFirstId();
	for (i = 0; i < startRow; i++) {
	    RowData rowData = (RowData) tableData.get(i);
	    if ((findFlag & 4) != 0) {
		String dbNewValue = ((CellData)dbTable.get(rowData.backupSetId)).newValue;
		StringEditor edit = new StringEditor(dbNewValue);
		row = edit.findNext(pattern, findFlag);
		if (row >= 0) {
		    table.getTable().setRowSelectionInterval(i, i);
		    offset.setFirstId(i);
		    // In the wrap-around pass the position becomes findNext's result as returned, without
		    // adding the pattern length.
		    offset.setSecondId(edit.findNext(pattern, findFlag));
		    break;
		}
	    }
	    if ((findFlag & 8) != 0) {
		String filePathNewValue = rowData.physicalPath.newValue;
		StringEditor edit = new StringEditor(filePathNewValue);
		row = edit.findNext(pattern, findFlag);
		if (row >= 0) {
		    table.getTable().setRowSelectionInterval(i, i);
		    offset.setFirstId(i);
		    offset.setSecondId(edit.findNext(pattern, findFlag));
		    break;
		}
	    }
	}
        Object [] args6 = {"find: second i ends at=" +i};
	Logger.instance().println(args6);

	if (i < startRow) {
	    return i;
	}

	Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(), StringBank.NO_MATCH_1.getI18n());

	return -1;	//pattern was not found
    }

    /**
     * The key is a backupSetId into dbTable. All file rows of that database share the cell, so
     * syncDbColumn repaints each of them. Every occurrence in the name is replaced.
     */
    protected void replaceDb(Integer index, String pattern, String replacement, int findFlag) {
	//index is the key
	StringEditor edit = new StringEditor(((CellData)dbTable.get(index)).newValue);
	edit.replaceAll(pattern, replacement, findFlag);
	((CellData)dbTable.get(index)).newValue = edit.toString();
	syncDbColumn(index);
	setDirty(true);
    }

    /**
     * The index here is a position in tableData, so only that one row changes and is repainted.
     * Every occurrence in its path is replaced.
     */
    protected void replaceFile(int index, String pattern, String replacement, int findFlag) {
	//index is the data index
	RowData rowData = (RowData) tableData.get(index);
	StringEditor edit = new StringEditor(rowData.physicalPath.newValue);
	edit.replaceAll(pattern, replacement, findFlag);
	rowData.physicalPath.newValue = edit.toString();
	table.tableChanged(new TableModelEvent(this, index));
	setDirty(true);
    }

    /**
     * @return row number of the edited value
     */
    public int replace(int offset, String pattern, String replacement, int findFlag) {
        Object [] args = {"replace: offset=" +offset};
	Logger.instance().println(args);
	int i = find(offset, pattern, findFlag);

	if (i < 0) {
	    return -1;	//no match
	}
	int rowNumber = i;	//row Number the pattern is found at

	if ((findFlag & 4) != 0) {
	    RowData rowData = (RowData) tableData.get(i);
	    replaceDb(rowData.backupSetId, pattern, replacement, findFlag);
	}

	if ((findFlag & 8) != 0) {
	    replaceFile(i, pattern, replacement, findFlag);
	}
	return rowNumber;
    }

    /**
     * @return the given offset
     */
    public int replaceAll(int offset, String pattern, String replacement, int findFlag) {
        Object [] args = {"replaceAll: offset=" +offset};
	Logger.instance().println(args);
	if ((findFlag & 4) != 0) {
	    boolean match = false;
	    // Only the newValue of each entry changes, never the table's keys, so this iteration does
	    // not modify the Hashtable's structure.
	    Iterator iterator = dbTable.entrySet().iterator();
	    while(iterator.hasNext()){
	        Object [] args2 = {"replaceDb: itertor=" +iterator};
	        Logger.instance().println(args2);
	        Map.Entry entry = (Map.Entry)iterator.next();
	        String dbName = ((CellData)entry.getValue()).newValue;
	        Integer index = (Integer)entry.getKey();
	        StringEditor edit = new StringEditor(dbName);
	        int i = edit.findNext(pattern, findFlag);
	        if(i >= 0){
	            Object [] args5 = {"replaceDb: dbName=" +dbName + "|"};
	            Logger.instance().println(args5);
	            Object [] args3 = {"replaceDb: findPattern=" +pattern + "|"};
	            Logger.instance().println(args3);
	            match = true;
	            replaceDb(index, pattern, replacement, findFlag);
	        }
	    }
	    if(!match){

	        Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(), StringBank.NO_MATCH_1.getI18n());
	    }
	}

	if ((findFlag & 8) != 0) {
	    boolean match = false;
	    Object [] args2 = {"replaceFile: offset=" +offset};
	    Logger.instance().println(args2);
	    int rowCount = this.tableData.size();
	    for(int i=0; i<rowCount; i++){
	        String filePath = ((RowData)tableData.get(i)).physicalPath.newValue;
	        StringEditor edit = new StringEditor(filePath);
	        int j = edit.findNext(pattern, findFlag);
	        if(j >=0){
	            match = true;
	            replaceFile(i, pattern, replacement, findFlag);
	        }
	    }
	    if(!match){
	        Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(), StringBank.NO_MATCH_1.getI18n());
	    }

	}
	return offset;
    }



    /**
     * Holds the original and the edited value of a cell.
     */
    protected class CellData {
	String oldValue = null;
	String newValue = null;


	CellData(String oldValue) {
	    this.oldValue = oldValue;
	    this.newValue = oldValue;
	}

	CellData(String oldValue, String newValue) {
	    this.oldValue = oldValue;
	    this.newValue = newValue;
	}


	public String getOldValue() {
	    return oldValue;
	}
    }


    /**
     * One file row. backupSetId is the key of the shared database-name cell in dbTable, and fileId
     * is sent back with a changed path so the file can be identified.
     */
    protected class RowData {
	Integer backupSetId;
	String logicalPath;
	int fileId;
	CellData physicalPath;
	Long fileSize;
	Long maxSize;

	RowData(Integer backupSetId, String logicalPath, int fileId, CellData physicalPath,
		long fileSize, long maxSize) {
	    this.backupSetId = backupSetId;
	    this.logicalPath = logicalPath;
	    this.fileId = fileId;
	    this.physicalPath = physicalPath;
	    this.fileSize = new Long(fileSize);
	    this.maxSize = new Long(maxSize);
	}
    }

    /**
     * Column headers. Their order has to match the column switches in getValueAt, getColumnClass,
     * isCellEditable and setValueAt.
     */
    String [] columns = { StringBank.DATABASE.getI18n(), StringBank.LOGICAL_PATH_1.getI18n(),
		StringBank.DATABASE_FILE_PATH_1.getI18n(), DialogStringBank.Size_3MB4.getI18n(),
	    DialogStringBank.Max_3MB4.getI18n() };

    /**
     * Only the file list is requested at construction, so sqlServersReceived starts true.
     * getDstComboBox sets it false before requesting servers, and after that both flags gate
     * setVisible.
     */
    boolean dbFilesReceived = false;
    boolean sqlServersReceived = true;
    JCheckBox restoreLogs = new JCheckBox(StringBank.RESTORE_LOGS_1.getI18n());

    /**
     * Methods for TableModel interface.
     */
    public void addTableModelListener(TableModelListener sampleListener) {
    }

    public void removeTableModelListener(TableModelListener sampleListener) {
    }

    public int getColumnCount() {
	return columns.length;
    }

    public int getRowCount() {
	return tableData.size();
    }

    /**
     * Column 0 returns the dbTable cell shared by all rows with the same backupSetId, so editing
     * one row's database name changes every such row.
     */
    public Object getValueAt(int row, int column) {
	RowData rowData = (RowData) tableData.elementAt(row);

	switch (column) {
	    case 0:
		return (CellData)dbTable.get(rowData.backupSetId);
	    case 1:
		return rowData.logicalPath;
	    case 2:
		return rowData.physicalPath;
	    case 3:
		return rowData.fileSize;
	    case 4:
		return rowData.maxSize;
	}
	return null;
    }

    public String getColumnName(int column) {
	return columns[column];
    }

    /**
     * Columns 0 and 2 fall through to CellData, and 3 and 4 to Long. Any other index returns null.
     */
    public Class getColumnClass(int column) {
	Class cls = null;

	switch (column) {
	    case 0:

	    case 2:
		cls = CellData.class;

		break;

	    case 1:
		cls = String.class;

		break;

	    case 3:

	    case 4:
		cls = Long.class;
	}
	return cls;
    }

    /**
     * The file path is always editable. The database name is editable unless isIllegalDatabaseName
     * rejects the original name. The remaining columns are read-only.
     */
    public boolean isCellEditable(int row, int column) {
	if(column == 2)
	    return true;
	if (column == 0 && isIllegalDatabaseName(((CellData)getValueAt(row, 0)).getOldValue())==false)
	    return true;

	return false;
    }

    /**
     * aValue is the String from getCellEditorValue, so the casts hold for edits made through this
     * editor. The dialog is marked dirty even if the value is unchanged.
     */
    public void setValueAt(Object aValue, int row, int column) {
        Object [] args = {"setValueAt: "+row + ", "+column +"value="+aValue};
	Logger.instance().println(args);
	RowData rowData = (RowData) tableData.elementAt(row);

	switch (column) {
	    case 0:
		Integer dbIndex = rowData.backupSetId;
		IdNameItem dbNameItem = getSystemDataBase(dbIndex);
		// For a database that the parent lists as a system database, the parent gets a type flag
		// and whether the entered name still equals the system name, ignoring case. Names other
		// than the three checked send 0.
		if(dbNameItem != null){
		    boolean status = dbNameItem.getName().equalsIgnoreCase((String)aValue);
		    int dbType = 0x0;
		    if(DialogStringBank.master.getI18n().equalsIgnoreCase(dbNameItem.getName())){
			dbType = 4;
		    }
		    else if("Msdb".equalsIgnoreCase(dbNameItem.getName())){
			dbType = 32;
		    }
		    else if(DialogStringBank.Model.getI18n().equalsIgnoreCase(dbNameItem.getName())){
			dbType = 16;
		    }
		    parentDialog.setDBTypeFlag(dbType, status);
		}
		if(isIllegalDatabaseName((String)aValue)){
		    // A rejected name is not stored. The error message shows the current value instead.
		    Utilities.showErrorMessage(MessageFormat.format(DialogStringBank.dialog_SqlAdvancedRstOptionDialog_key34.getI18n(), ((CellData)dbTable.get(dbIndex)).newValue));
		}
		else
		    ((CellData)dbTable.get(dbIndex)).newValue = (String)aValue;
		// Repaints every row of this database, because all of them show the shared cell.
		syncDbColumn(dbIndex);
		break;

	    case 2:
		rowData.physicalPath.newValue = (String)aValue;
		table.tableChanged(new TableModelEvent(this, row));

		break;
	}
	setDirty(true);
    }

    /**
     * Linear search of the parent's system database list by id. Returns null when the backup set
     * is not one of them.
     */
    private IdNameItem getSystemDataBase(int backupSetId){
	Vector dbNames = parentDialog.getSystemDbNames();
	Iterator iterator = dbNames.iterator();
	while(iterator.hasNext()){
	    IdNameItem dbName = (IdNameItem)iterator.next();
	    if(dbName.getId()==backupSetId)
		return dbName;
	}
	return null;

    }

    /**
     * After the dbName is changed the filePath column has all the rows corresponds to the
     * current value of dbName selected. This method finds them and sets a fireEvent for
     * each of them.
     *
     * @param index the index of dbName to be set to the column associated
     */
    protected void syncDbColumn(Integer index) {
	int rowCount = tableData.size();

	for (int i = 0; i < rowCount; i++) {
	    if (((RowData) tableData.get(i)).backupSetId.equals(index)) {
		table.tableChanged(new TableModelEvent(this, i));
		Object [] args = {"syncDbColumn: TableModelEvent fired for " +i};
		Logger.instance().println(args);
	    }
	}
	// Reached for a key with no matching rows too; then only the invalidate happens.
	table.invalidate();
    }



    //Cell Editor
    JTextField editor = new JTextField();
    CellEditorListener cellEditorListener;

    /**
     * Every handler that reads or reloads data first stops any edit in progress, so a half-typed
     * value is committed before the action runs.
     */
    public void actionPerformed(ActionEvent e) {
	if (e.getSource() == editor) {
	    stopCellEditing();
	} else if (e.getSource() == this.editButton) {
	    stopCellEditing();
	    new FindAndReplaceDialog(this,this).setVisible(true);
	} else if(e.getSource() == this.resetButton){
	    // Reset is ignored while a file list is still loading. Otherwise it empties the rows and
	    // requests the file list again. As the reply arrives, dbTable.put replaces the name cells,
	    // which drops edited names. resetOK waits on the completion of this request.
	    if(!dbFilesReceived) return; //if the reading is not finished, not change
	    stopCellEditing();
	    dbFilesReceived = false;
	    tableData = new Vector();
	    table.tableChanged(new TableModelEvent(this));
	    new GetDbFilesMessage(getContext(), this.parentDialog.getAppIdItems(), parentDialog.getRestoreTime(),this).send();
	} else if (e.getSource() == changePrecedenceBt){
	    // The precedence dialog receives this object and the current value; through setCopyId it
	    // can update copyPrecedence and the label.
	    CopyPrecedenceDialog dialog =  new CopyPrecedenceDialog(getContext(), this, copyPrecedence, this.parentDialog.getAppTypeId());
	    dialog.SetEnableSparceCopy(false);
	    dialog.setVisible(true);
	} else
	    super.actionPerformed(e);
    }

    /**
     * The Reset button's enabled state doubles as the dirty flag that isDirty reads back.
     */
    protected void setDirty(boolean isdirty){
	resetButton.setEnabled(isdirty);
    }

    boolean illegalDatabaseName = false;

    /**
     * Builds three lists for the parent: changed database names (b), changed file paths as
     * backupSetId, fileId and new path (a), and every current database name. The parent is then
     * given these lists with the destination server and copy precedence, and the dialog hides.
     */
    public void okButtonActionPerformed(ActionEvent e) {
	stopCellEditing();

	Vector a = new Vector();
	Vector b = new Vector();
	Vector allDbValues = new Vector();

	// Reads keys and elements of the same Hashtable in step and relies on both enumerations
	// visiting the entries in the same order while the table is unchanged.
	Enumeration keys = dbTable.keys();
	Enumeration elements = dbTable.elements();

	while(elements.hasMoreElements()){

	    CellData temp = (CellData)elements.nextElement();
	    Integer index = (Integer)keys.nextElement();
	    if(!temp.newValue.equals(temp.oldValue)){
		b.add(new IdNameItem(index.intValue(), temp.newValue));
	    }

	    allDbValues.add(new IdNameItem(index.intValue(), temp.newValue));
	}

	Enumeration elements2 = tableData.elements();

	while (elements2.hasMoreElements()) {
	    RowData temp = (RowData) elements2.nextElement();
	    if (!temp.physicalPath.newValue.equals(temp.physicalPath.oldValue)) {
		a.add(new IdIdNameItem(temp.backupSetId.intValue(), temp.fileId, temp.physicalPath.newValue));
	    }
	}

	SqlServerInstance selected = parentDialog.getDestinationServer();
        Object [] args1 = {"destinationServer = " +selected.toString()};
	Logger.instance().println(args1);
	parentDialog.setAdvancedOption(selected,b,a, getCopyId(), allDbValues);

	setVisible(false);
    }

    /**
     * Stores the precedence and updates the label. 0 shows the no-precedence text. Values above
     * 1000 show the value minus 1000 marked selective, so 1003 shows "3" with the selective text.
     * Any other value, including exactly 1000, is shown as is with the synchronous text.
     */
    public void setCopyId(int copyId){
	copyPrecedence = copyId;

	String copyName;

	if(copyPrecedence == 0){
	    copyName = Utilities.NO_PRECEDENCE_STRING;
	}
	else if(copyPrecedence >1000){
	    int copyPrec = copyPrecedence-1000;
	    copyName =  Integer.toString(copyPrec)+" " + StringBank.SELECTIVE_BRACKET_1.getI18n();
	}
	else{
	    copyName =   Integer.toString(copyPrecedence)+" " + StringBank.SYNCHRONOUS_BRACKET_1.getI18n();
	}
	copyLabel.setText(StringBank.RESTORE_FROM_COPY_PRECEDENCE_1.getI18n() + " " + copyName);
    }

    int getCopyId(){
	return copyPrecedence;
    }

    public int getAppTypeID(){ return  parentDialog.getAppTypeId(); }

    /**
     * Hides the dialog, drops any edit in progress, and puts every cell back to its original
     * value.
     */
    public void cancelButtonActionPerformed(ActionEvent e) {
	setVisible(false);
	cancelCellEditing();
	resetTableData();
    }

    public void resetTableData(){
	Enumeration elements = dbTable.elements();

	while(elements.hasMoreElements()){
	    CellData temp = (CellData)elements.nextElement();
	    temp.newValue = temp.oldValue;
	}
	Enumeration elements2 = tableData.elements();

	while(elements2.hasMoreElements()){
	    RowData temp = (RowData)elements2.nextElement();
	    temp.physicalPath.newValue = temp.physicalPath.oldValue;
	}
    }

    SqlRenderer sqlRenderer = new SqlRenderer();
    LongRenderer longRenderer = new LongRenderer();


    /**
     * A two-row panel that shows a cell's original value above its edited value.
     */
    protected class CellRendererPanel extends JPanel {
	JSLabel oldLabel = new JSLabel();
	JSLabel newLabel = new JSLabel();

	protected CellRendererPanel() {
	    setLayout(new GridLayout(2, 1));
	    add(oldLabel);
	    add(newLabel);
	}

	void setValue(CellData value) {
	    oldLabel.setText(value.oldValue);
	     newLabel.setText(value.newValue);
	}
    }

    /**
     * Shows the edited value and the original value as tooltip.
     */
    protected class SqlRenderer
	    extends javax.swing.table.DefaultTableCellRenderer {
	/**
	 * Called by the superclass renderer with the cell value. Shows the edited value, or empty text
	 * for null.
	 */
	protected void setValue(Object value) {
	    this.setText((value == null)
		    ? ""
		    : ((CellData) value).newValue);
	}

	public java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row,
		int column) {
	    super.getTableCellRendererComponent(table, value, isSelected,
		    hasFocus, row, column);

	    // The tooltip shows the original value. Only columns 0 and 2 get one, and this renderer is
	    // registered for those columns through their CellData class.
	    switch (column) {
		case 0:
		    setToolTipText(DialogStringBank.original_database_name7.getI18n()+ " " + ((CellData)value).oldValue );
		    break;
		case 2:
		    setToolTipText(DialogStringBank.original_file_path7.getI18n() +  " " +((CellData)value).oldValue );
		    break;
	    }

	    return this;
	}
    }

    /**
     * Right aligned sizes; negative values are shown as unlimited.
     */
    protected class LongRenderer extends DefaultTableCellRenderer {
	LongRenderer() {
	    super();
	    setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
	}

	/**
	 * Null shows empty text and a negative size shows the unlimited text. Any other value is
	 * formatted for the default locale; for example, 12345 becomes "12,345" in a US locale.
	 */
	protected void setValue(Object value) {
	    if (value == null) {
		this.setText("");
	    }

	    else if (((Long) value).longValue() < 0) {
		this.setText(DialogStringBank.unlimited.getI18n());
	    }

	    else {
		this.setText(NumberFormat.getInstance().format(value));
	    }
	}
    }

    /**
     * Loads the edited value, not the original one, into the shared text field.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
	    int row, int column) {
	editor.setText(((CellData) value).newValue);

	return editor;
    }

    public Object getCellEditorValue() {
	return editor.getText();
    }

    public boolean isCellEditable(EventObject anEvent) {
	return true;
    }

    public boolean shouldSelectCell(EventObject anEvent) {
	return true;
    }

    public boolean stopCellEditing() {
	// Only the listener added last is notified, since addCellEditorListener keeps a single
	// listener.
	if (cellEditorListener != null)(cellEditorListener).editingStopped(new ChangeEvent(this));

	return true;
    }

    public void cancelCellEditing() {
	if (cellEditorListener != null)
	    (cellEditorListener).editingCanceled(new ChangeEvent(this));
    }

    public void addCellEditorListener(CellEditorListener sampleListener) {
	this.cellEditorListener = sampleListener;
    }

    /**
     * Clears the stored listener whichever listener is passed.
     */
    public void removeCellEditorListener(CellEditorListener sampleListener) {
	this.cellEditorListener = null;
    }

    /**
     * Handles the replies for the database files and the SQL servers.
     */
    public synchronized void update(Observable observable, Object obj) {
	GUIMessageIterator iterator = (GUIMessageIterator) obj;
	int subType = iterator.getSubType();

	String undoPath = null;
	int rowId = 0;
	int instanceId = 0;
	String logicalPath = null;
	String physicalPath = null;
	long fileSize = 0;
	long maxSize = 0;
	Integer dbIndex = null;
	String temp = null; //dbName
	String serverName = null;
	int bodySize = 0;
	boolean dirtyItem = false;
	switch (iterator.getType()) {
	    case 8:

		RuntimeContext.instance().getStatusBar().setProgress(0);
		RuntimeContext.instance().getStatusBar().resetStatusMessage();

		if (subType == 6856) {
		    setSqlServerModel();
		}

		if (subType == 6855){
		    dbFilesReceived = true;
		    table.tableChanged(new TableModelEvent(this));
		    setDirty(false);
		    if(resetWait){
			resetWait = false;
			this.notifyAll();
		    }
		}

		// If the dialog was asked to show before the data arrived, it is shown now.
		if (sqlServersReceived && dbFilesReceived && !isShowing()) {
		    finishLoading();
		}
		break;

	    case 9: {

		try {
		    RuntimeContext.instance().getStatusBar().setStatusMessage(DialogStringBank.Receiving_database_files_from_server666.getI18n());
		    RuntimeContext.instance().getStatusBar().setStatusMessage(DialogStringBank.Receiving_database_files_from_server666.getI18n());
		    int numItems = iterator.getNoOfItems();
		    Object[] args = {"Number of Items = ", new Integer(numItems)};
		    Logger.instance().println(args);

		    int i = 0;

		    while (iterator.next()) {
			int type = iterator.getItemType();
			int itemsize = iterator.getItemSize();
			i++;
		       
			Object[] args1 = {"Type = " + type + " Size = " + itemsize};
			Logger.instance().println(args1);


			// Locals other than dirtyItem are not cleared between records, so a record that lacks
			// an item reuses the previous record's value.
			if (type == 6017) {
			    IdNameItem item = iterator.getIdNameItem();
			    instanceId = item.getId();
			    serverName = item.getName();
			}            //---------instanceId of the server-----------//
			else if (type == 4105) {
			    bodySize = iterator.readInt();
			}				//------------read body size--------------//
			else if (type == 6001) {
			    undoPath = iterator.getUTFString();
			    Object[] args6 = {"undoPath=" + undoPath};
			    Logger.instance().println(args6);
			}						//---------------undo path---------------//
			else if (type == 2012) {
			    IdNameItem item = iterator.getIdNameItem();
			    dbIndex = new Integer(item.getId());
			    temp = item.getName();
			    // Database cells are added as soon as their item arrives, and put replaces any
			    // earlier cell with the same id.
			    dbTable.put(dbIndex, new CellData(temp));
			}
			//-----backup set id and name
			else if (type == 6016) {
			    logicalPath = iterator.getUTFString();
			}
			//-----logical path of the file
			else if (type == 6013) {
			    IdNameItem item = iterator.getIdNameItem();
			    rowId = item.getId();
			    physicalPath = item.getName();
			}	//----file id and previous physical path
			else if (type == 6014) {
			    // Positive sizes are scaled as size * 8 / 1024 + 1, so 1280 becomes 1280*8/1024 +
			    // 1 = 11. Zero and negative values are kept as they are, and LongRenderer shows
			    // negative values as unlimited.
			    fileSize = iterator.readInt();
			    Object[] args2 = {"fileSize=" +fileSize};
			    Logger.instance().println(args2);
			    if(fileSize>0)
				fileSize = fileSize * 8 / 1024 +1;
			}	//------file size
			else if (type == 6015) {
			    maxSize = ((Integer) iterator.readInt()).longValue();
			   if(maxSize>0)
			    maxSize = (maxSize * 8 / 1024) +1;
			}	//-----file max size
                        else if (type == 7501) {
                            if(iterator.readInt()!=0)
                                dirtyItem = true;
                            else
                                dirtyItem = false;
                        }	//-----flag: servers with a non-zero value are skipped
			else if (type == 2052) {		//end of a record
			    // Ends the record: the gathered values become a row or a server entry, and the
			    // flag is cleared for the next record.
			    iterator.discard();
			    if (subType == 6855)
				tableData.add(new RowData(dbIndex, logicalPath,rowId, new CellData(physicalPath),
					fileSize, maxSize));
			    else if (subType == 6856){
				if(!dirtyItem)
				    loadSqlServer(instanceId, serverName, undoPath, bodySize);
			    }
			    dirtyItem = false;
			} else {
			    iterator.discard();
			    Object[] args6 = {"Unrecognized item received!!!"};
			    Logger.instance().println(args6);
			}

			//-----progress
			RuntimeContext.instance().getStatusBar().setProgress((i * 100) / numItems);
		    }
		} catch (Exception e) {
		    e.printStackTrace();
		}

		break;
	    }
           default: break;
	}
    }

    /**
     * Called from update for a server reply, so this thread holds the monitor its notifyAll calls
     * need. With no servers it shows an error, still wakes the waiting getDstComboBox, and
     * disposes the dialog. Otherwise it preselects the parent's current destination if it was
     * seen, and sends the selected server to the parent with empty change lists.
     */
    protected void setSqlServerModel(){
	destinationComboBox.setModel(this.sqlServers);
	if(destinationComboBox.getItemCount()==0){
	    Utilities.showErrorMessage(DialogStringBank.dialog_SqlAdvancedRstOptionDialog_key29.getI18n(), StringBank.CANT_PERFORM_RESTORE_1.getI18n());
	    this.sqlServersReceived = true;
	    this.notifyAll();
	    this.dispose();
	    return;
	}
	if (initialSelectedItem != null){
	    destinationComboBox.setSelectedItem(initialSelectedItem);
	}

	sqlServersReceived = true;
        SqlServerInstance selected = (SqlServerInstance)this.destinationComboBox.getSelectedItem();
	if(selected != null)            		    
	{
	    parentDialog.setAdvancedOption(selected, new Vector(),new Vector(), getCopyId(), new Vector());
	}

	this.notifyAll();
    }

    SortedComboBoxModel sqlServers = new SortedComboBoxModel();

    /**
     * Wraps the server in SqlServerInstance and adds it to the sorted model. The entry that
     * matches the parent's current destination is remembered for preselection. The last parameter
     * receives the value read from item 4105.
     */
    protected void loadSqlServer(int instanceId, String serverName,
	    String undoPath, int noOfRogFile) {
	SqlServerInstance newItem = new SqlServerInstance(new IdNameItem(instanceId,
		serverName), undoPath, noOfRogFile);
	sqlServers.addElement(newItem);
	Object [] args = {"instanceId=" +instanceId};
	Logger.instance().println(args);
        Object [] args1 = {"parentDialog's instanceId=" +parentDialog.getDestinationServer().idNameItem.getId()};
	Logger.instance().println(args1);

	if(instanceId == parentDialog.getDestinationServer().idNameItem.getId()){
	    initialSelectedItem = newItem;
	}
    }

    /**
     * Replays the requested visibility on a pooled thread, so that update does not block while a
     * modal dialog is shown.
     */
    protected void finishLoading() {
	ThreadPoolManager.runJobInSharedInstance(new Runnable(){
	    public void run() {
		setVisible(visibility);
	    }
	});
    }

    /**
     * One RowData per database file, in arrival order; row indices in the table are positions in
     * this vector.
     */
    Vector tableData = new Vector(); //contains the rows

    /**
     * Maps backupSetId to the CellData that holds that database's original and edited name.
     */
    Hashtable dbTable = new Hashtable();	 //contains the information of the Database Cells
    private int copyPrecedence = 0;
    JSLabel destinationLabel = new JSLabel();
    SComboBox destinationComboBox = new SComboBox();
    JSLabel destinationLb = new JSLabel();
    SqlRstDialog parentDialog;
    NTable table;
    boolean resetWait = false;

    /**
     * Reloads the file list, waits for update to report that loading has finished, then clears the
     * copy precedence and applies OK. resetWait is set after the click. The monitor stays held
     * until wait releases it, so update cannot report completion before then.
     */
    public synchronized void resetOK() {
	resetButton.doClick();
	resetWait = true;
	try {
	    this.wait();
        }catch(Exception e){
	    e.printStackTrace();
	}
	copyPrecedence = 0;
	okButton.doClick();
    }

    JButton editButton = new JButton();
    JButton resetButton = new JButton();
    JSLabel copyLabel = new JSLabel(StringBank.RESTORE_COPY_PRECEDENCE_1.getI18n()+ " ");
    JButton changePrecedenceBt = new JButton(StringBank.CHANGE_DOT_1.getI18n());

    public boolean isDirty(){
        return resetButton.isEnabled();
    }
    /**
     * Methods for setting and getting the media agent.
     */
    public void setMediaAgent(int id) {
	parentDialog.setMediaAgent(id);
    }

    public int getMediaAgent() {
	return parentDialog.getMediaAgent();
    }

    /**
     * Clicks OK only when the given component is the OK button, and returns true in every case.
     */
    public boolean acceptChanges(java.awt.Component component){
	if(component == okButton)
	    okButton.doClick();

	return true;
    }

    public int getLibrary() {
	return parentDialog.getLibrary();
    }

    public void setLibrary(int id) {
	parentDialog.setLibrary(id);
    }

    public int getDrivePool() {
	return parentDialog.getDrivePool();
    }

    public void setDrivePool(int id) {
	parentDialog.setDrivePool(id);
    }
    /**
     * Delegates to the parent. This holds only after the constructor has assigned parentDialog.
     */
    public IContext getContext(){
	return parentDialog.getContext();
    }
    boolean frameSizeAdjusted = false;
}

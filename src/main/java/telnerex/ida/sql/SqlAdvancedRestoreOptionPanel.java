/*
 * Builds a Swing panel that lists the SQL restore task's database devices in a four-column table
 * and lets the user rename databases and physical files, either by editing cells or through a
 * find-and-replace dialog. The constructor takes the restore task from the RestoreOptionsArgument
 * and fills the table from it. The panel passes itself to FindAndReplaceDialog as the listener,
 * and the dialog's requests come back to the find, replace and replaceAll methods. Flag bit 4
 * selects matching on the database name and bit 8 on the physical name. Each rename records the
 * device's first old name, so updateRestoreOptionsObject can later write one delimited record per
 * renamed device back into the task's device list, in a format chosen by the destination client's
 * version.
 */
package telnerex.ida.sql;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.FindAndReplaceDialog;
import telnerex.dialog.FindAndReplaceListener;
import telnerex.ida.common.Utils;
import telnerex.net.IdIdItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;

@SuppressWarnings("serial")
public class SqlAdvancedRestoreOptionPanel extends JPanel implements FindAndReplaceListener, CommCellAware
{
    /** 
     * @return Returns the context.
     */
    public IContext getContext()
    {
        // Returns the context given to the constructor; updateRestoreOptionsObject relies on it to
        // reach ClientsUtil for the destination client's version checks.
        return context;
    }

    /**
     * Set once in the constructor and never reassigned, except by collectGarbage.
     */
    private IContext context;

    /** Describe database category table */
    private NTable m_databaseTable;

    /** Describe database category table model */
    private SqlRestoreOptionTableModel m_tableModel;

    /** Describe long value renderer */
    private LongRenderer m_longRenderer = new LongRenderer();

    /** Describe grid bag constraints */
    private GridBagConstraints gridBagConstraints = new GridBagConstraints();

    /** Describe restore option arguments, containing more information needed to process SQL restore task. */
    private RestoreOptionsArgument arg;
    /**
     * Read by populateTable as the source of rows and rewritten by updateRestoreOptionsObject, so
     * the same task object is both input and output of this panel.
     */
    private CVSqlRstTask m_rstTask = null;
    /**
     * Opens the find-and-replace dialog; initVSSRestore disables it together with the table.
     */
    JButton m_findButton = new JButton(SqlStringBank.Find_14_Replace.getI18n());
    /**
     * Owner passed to the find-and-replace dialog; it stays null until setDialog is called.
     */
    Dialog m_parentDialog = null;

    /**
     * Constructor
     * 
     * @param context new CommCell manager context
     * @param arg RestoreOptionsArgument
     */
    public SqlAdvancedRestoreOptionPanel(IContext context, RestoreOptionsArgument arg)
    {
        this.context = context;
        this.arg = arg;
        // Must be assigned before initComponents runs, because populateTable reads it; a null
        // argument or task fails here with a NullPointerException.
        m_rstTask = this.arg.getSqlRestoreTask();
        // Creates m_databaseTable, so it has to run before the table is added to the panel below.
        this.initComponents();
        JPanel panel = new JPanel(new GridBagLayout());
        panel.add(m_databaseTable, Utilities.getConstraints(gridBagConstraints,
                GridBagConstraints.RELATIVE, -1, 0, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(10, 10, 0, 10)));
        panel.add(m_findButton, Utilities.getConstraints(
                gridBagConstraints, GridBagConstraints.RELATIVE, -1, 0, 1, 0.0,
                0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
                new Insets(10, 10, 0, 10)));
        Utils.addRowNoFillLeftAligned(panel, null, new JPanel());
        this.setLayout(new BorderLayout());
        // NORTH keeps the panel at its preferred height instead of stretching it over the whole
        // area.
        this.add(panel, BorderLayout.NORTH);
        if (m_rstTask.isVSSBackup())
        {
        }
    }

    /**
     * The constructor does not apply this, so it must be called separately. For a VSS backup it
     * disables the table and the Find button so no names can be changed; otherwise it enables
     * both.
     */
    public void initVSSRestore()
    {
        boolean isVssRestore = m_rstTask.isVSSBackup();
        m_databaseTable.getTable().setEnabled(!isVssRestore);
        m_findButton.setEnabled(!isVssRestore);
    }

    /**
     * Call this before the user presses Find; otherwise the dialog is created with a null owner.
     */
    public void setDialog(Dialog parentDialog)
    {
        m_parentDialog = parentDialog;
    }

    /** 
     * Initializes options panel components
     */
    public void initComponents()
    {
        m_findButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                // Commits any cell still being typed into, so the search sees the value the user
                // entered rather than the old model value.
                stopEditing();
                FindAndReplaceDialog d = new FindAndReplaceDialog(
                        m_parentDialog, SqlAdvancedRestoreOptionPanel.this);
                d.setVisible(true);
            }
        });
        // Column headers
        Vector columnNames = new Vector();
        // Column order fixes the model columns. setColumnWidth below looks columns up by these
        // same localized header strings.
        columnNames.addElement(StringBank.DATABASE.getI18n());
        columnNames.addElement(StringBank.FILE_NAME_1.getI18n());
        columnNames.addElement(StringBank.PHYSICAL_PATH_1.getI18n());
        columnNames.addElement(StringBank.SIZE.getI18n());
        // Create the instance of the category table model
        m_tableModel = new SqlRestoreOptionTableModel(columnNames, new Vector());
        // Create the instance of the category table
        m_databaseTable = new NTable(m_tableModel);
        // Resize the table
        m_databaseTable.getTable().setAutoResizeMode(
                JTable.AUTO_RESIZE_OFF);
        m_databaseTable.getTable().setPreferredScrollableViewportSize(
                new Dimension(600, 250));
        // Set the column width
        m_databaseTable.setColumnWidth(StringBank.DATABASE.getI18n(), 100);
        m_databaseTable.setColumnWidth(StringBank.FILE_NAME_1.getI18n(), 100);
        m_databaseTable.setColumnWidth(StringBank.PHYSICAL_PATH_1.getI18n(), 320);
        m_databaseTable.setColumnWidth(StringBank.SIZE.getI18n(), 80);
        // The cast requires the table's default String editor to be a DefaultCellEditor. A click
        // count of 1 starts editing on a single click instead of the default double click.
        DefaultCellEditor editor = (DefaultCellEditor) m_databaseTable.getTable().getDefaultEditor(
                String.class);
        editor.setClickCountToStart(1);
        // Long cells, such as the size, use the shared LongRenderer, so negative sizes show as
        // invalid text.
        m_databaseTable.getTable().setDefaultRenderer(Long.class,
                m_longRenderer);
        // Runs last, because it needs the table model created above.
        this.populateTable();
    }

    /** 
     * Handle value changed
     * 
     * @param e The ListSelectionEvent refers to this event
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // Any selection change commits the pending edit, so a typed value is not lost when the
        // user moves to another row.
        this.stopEditing();
    }

    /** 
     * Stop editing cell
     */
    public void stopEditing()
    {
        // Does nothing when no cell is being edited. Otherwise the shared String editor writes its
        // value into the model.
        if (m_databaseTable.getTable().isEditing())
        {
            m_databaseTable.getTable().getDefaultEditor(String.class).stopCellEditing();
        }
    }

    /** 
     * Cancel editing cell
     */
    public void cancelCellEditing()
    {
        // Discards the pending edit instead of committing it; does nothing when no cell is being
        // edited.
        if (m_databaseTable.getTable().isEditing())
        {
            m_databaseTable.getTable().getDefaultEditor(String.class).cancelCellEditing();
        }
    }

    /** 
     * Populate the list with data
     */
    public void populateTable()
    {
        Vector dbDeviceList = null;
        // The task's current device list is shown when it has at least one entry. When it has zero
        // entries, originalDeviceList is shown instead.
        if (m_rstTask.getDeviceList().size() > 0)
        {
            dbDeviceList = m_rstTask.getDeviceList();
        }
        else
        {
            dbDeviceList = m_rstTask.originalDeviceList;
        }
        int iNum = dbDeviceList.size();
        for (int i = 0; i < iNum; i++)
        {
            // Each element must be a SqlDatabaseDevice; any other type throws a ClassCastException
            // here.
            m_tableModel.addRowNFresh((SqlDatabaseDevice) dbDeviceList.get(i));
        }
    }

	/**
	 * Accepts any input; it returns true in every case.
	 */
	public boolean isUserInputValid() {
		return true;
	}

    /** 
     * Collect garbage
     */
    public void collectGarbage()
    {
        // Sets each non-primitive field of this panel to null through reflection. Any exception is
        // swallowed and stops the loop, leaving the remaining fields as they were.
        System.out.println("Disposing .............................." + this.getClass());
        try
        {
            // getDeclaredFields returns only the fields declared by the runtime class, so
            // inherited JPanel state is left untouched.
            Field[] fields = this.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++)
            {
                if (!fields[i].getType().isPrimitive())
                {
                    // After this, any method that touches the table or the task throws a
                    // NullPointerException, so the panel must not be used again.
                    fields[i].set(this, null);
                }
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * This class describes a long renderer. It right align column it
     * applied to and sets it to the invalid text if the value < 0.
     */
    protected class LongRenderer extends DefaultTableCellRenderer
    {

        /**
         * Constructor.
         */
        LongRenderer()
        {
            super();
            // Alignment is set once here, because one instance renders every Long cell in the
            // table.
            setHorizontalAlignment(SwingConstants.RIGHT);
        }

        /** 
         * This method override the setValue() method to format the value
         * according to the needs of the long cells.
         * (From DefaultTableCellRenderer)
         */
        protected void setValue(Object object)
        {
            // The (Long) cast holds because the renderer is registered only for Long.class. A null
            // value shows blank, a negative value shows the localized INVALID text, and any other
            // value is grouped by the default locale; for example, 1234567 becomes "1,234,567"
            // with comma grouping.
            if (object == null)
                setText("");
            else if ((Long) object < 0)
                setText(StringBank.INVALID.getI18n());
            else
                setText(NumberFormat.getInstance().format(object));
        }
    }

    /** 
     * This method updates the Restore option object.
     */
    public void updateRestoreOptionsObject()
    {
        // Empties the task's own list in place, then refills it with one string per renamed row.
        // Rows with neither an old database id nor an old physical name are skipped, so an
        // untouched table leaves the list empty.
        Vector dbList = m_rstTask.getDeviceList();
        dbList.removeAllElements();
        String dbDeviceRec;
        int iSize = m_tableModel.getRowCount();
        for (int i = 0; i < iSize; i++)
        {
            SqlDatabaseDevice dbDevice = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
            if (dbDevice.getOldDatabaseId() == null
                    && dbDevice.getOldPhysicalName() == null)
            {
                continue;
            }
            // When only the file was renamed, the old database name falls back to the current
            // name; the physical name below follows the same rule.
            String oldDbName = null;
            if (dbDevice.getOldDatabaseId() == null)
            {
                oldDbName = dbDevice.getDatabaseId().getName();
            }
            else
            {
                oldDbName = dbDevice.getOldDatabaseId().getName();
            }
            String OldPhysicalName = null;
            if (dbDevice.getOldPhysicalName() == null)
            {
                OldPhysicalName = dbDevice.getPhysicalName();
            }
            else
            {
                OldPhysicalName = dbDevice.getOldPhysicalName();
            }
            String logicalName = dbDevice.getLogicalName();
            String physicalName = dbDevice.getPhysicalName();
            String newDatabaseName = dbDevice.getDatabaseId().getName();
            // The record format depends on the destination client. For 7.0 and later, four fields
            // are joined by U+0012, and for 8.0 and later the old physical name is added as a
            // fifth field. For example, old "Sales", new "Sales2", logical "Sales_Data", physical
            // "s2.mdf" and old physical "s.mdf" give Sales␒Sales2␒Sales_Data␒s2.mdf␒s.mdf.
            if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(
                    arg.getDestClientID()))
            {
                dbDeviceRec = oldDbName + '\u0012' + newDatabaseName
                        + '\u0012' + logicalName + '\u0012'
                        + physicalName; // Separate fields by end seperator 0x12
                // 7.0 or more
                if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(
                        arg.getDestClientID()))
                {
                    dbDeviceRec = dbDeviceRec + '\u0012'
                            + OldPhysicalName;
                }
            }
            else
            {              
                // Older clients get only four fields, joined by "::", and no old physical name;
                // the example above becomes "Sales::Sales2::Sales_Data::s2.mdf".
                dbDeviceRec = oldDbName + "::" + newDatabaseName + "::"
                        + logicalName + "::" + physicalName; // Separate fields by double colon
            }
            // Puts String records into the same list that populateTable reads SqlDatabaseDevice
            // objects from.
            dbList.addElement(dbDeviceRec);
        }
    }

    /**
     * find match the pattern in the table row and set selection.
     * 
     * @param int n the start pattern offset
     * @param String pattern the pattern to match
     * @param int flags pattern matching flags
     * @return int the row number if matched. If no matched, return -1;
     */
    public int find(int n, String pattern, int flags)
    {
        // Scans rows from n to the end, then wraps to rows 0 through n-1. The first row where an
        // enabled field contains the pattern is selected and its index returned. Within a row the
        // database name is checked before the physical name, and each cell gets a fresh
        // StringEditor.
        int i;
        int row = -1;
        Object[] message = { "find: offset=" + n };
        Logger.instance().println(message);
        int end = m_tableModel.getRowCount();
        // forward search
        for (i = n; i < end; i++)
        {
            SqlDatabaseDevice dbDevice = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
            // match in database name
            if ((flags & 4) != 0)
            {
                String dbName = dbDevice.getDatabaseId().getName();
                StringEditor editor = new StringEditor(dbName);
                if (editor.findNext(pattern, flags) >= 0)
                {
                    row = i;
                    m_databaseTable.getTable().setRowSelectionInterval(row, row);
                    break;
                }
                // else continue search
            }
            // match in physical file name
            if ((flags & 8) != 0)
            {
                String filename = dbDevice.m_physicalName;
                StringEditor editor = new StringEditor(filename);
                if (editor.findNext(pattern, flags) >= 0)
                {
                    row = i;
                    m_databaseTable.getTable().setRowSelectionInterval(row, row);
                    break;
                }
                // else continue search
            }
        }

        // i stays below end only when a break ended the loop, which means a match was found. For
        // example, with 5 rows, n = 3 and a match in row 4, the method returns 4; with no match, i
        // reaches 5 and the wrap pass scans rows 0 to 2.
        Object[] message2 = { "find: i ends at=" + i };
        Logger.instance().println(message2);
        // select in this row
        if (i < end)
            return row;
        // wrap forward
        else
        {
            for (i = 0; i < n; i++)
            {
                SqlDatabaseDevice dbDevice = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
                if ((flags & 4) != 0)
                {
                    String dbName = dbDevice.getDatabaseId().getName();
                    StringEditor editor = new StringEditor(dbName);
                    if (editor.findNext(pattern, flags) >= 0)
                    {
                        row = i;
                        m_databaseTable.getTable().setRowSelectionInterval(row, row);
                        break;
                    }
                    // else continue search
                }

                if ((flags & 8) != 0)
                {
                    String filename = dbDevice.m_physicalName;
                    StringEditor editor = new StringEditor(filename);
                    if (editor.findNext(pattern, flags) >= 0)
                    {
                        row = i;
                        m_databaseTable.getTable().setRowSelectionInterval(row, row);
                        break;
                    }
                    // else continue search
                }
            }
        }
        // select in row 0 till row = n-1
        Object[] message3 = { "find: second i ends at=" + i };
        Logger.instance().println(message3);

        // i equals n only when the wrap pass also failed. In that case the no-match message is
        // shown and -1 is returned.
        if (i < n)
            return row;
        Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(),
                StringBank.NO_MATCH_1.getI18n());
        return -1;
    }

    /**
     * find the matched pattern and set selection interval.
     * 
     * @param IdIdItem pos. pos.first is row. pos.next is the offset in cell.
     * @param String pattern the pattern to match
     * @param int flags pattern matching flags
     * @return int the row number if matched. If no matched, return -1;
     */
    public int find(IdIdItem pos, String pattern, int flags)
    {
        // pos works as a cursor in both directions: the first id is the row and the second id is
        // the character offset in the cell. The forward pass begins at that offset in the start
        // row only.
        int i;
        int row = -1;
        Object[] message = { "find: row=" + pos.getFirstId() };
        Logger.instance().println(message);
        Object[] message2 = { "find: offset=" + pos.getSecondId() };
        Logger.instance().println(message2);
        int end = m_tableModel.getRowCount();
        // forward search
        for (i = pos.getFirstId(); i < end; i++)
        {
            SqlDatabaseDevice dbDevice = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
            if ((flags & 4) != 0)
            {
                String dbName = dbDevice.getDatabaseId().getName();
                StringEditor editor = new StringEditor(dbName);
                // The search starts at the saved offset, so repeated calls move through several
                // matches inside one cell.
                int idx = editor.find(pos.getSecondId(), pattern, flags);
                if (idx >= 0)
                {
                    row = i;
                    m_databaseTable.getTable().setRowSelectionInterval(row, row);
                    pos.setFirstId(row);
                    // The offset is moved past the match. For example, "db" found at index 3 in
                    // row 2 leaves pos at (2, 5), and the next call resumes there.
                    pos.setSecondId(idx + pattern.length());
                    break;
                }
                // else continue search
            }
            if ((flags & 8) != 0)
            {
                String filename = dbDevice.m_physicalName;
                StringEditor editor = new StringEditor(filename);
                int idx = editor.find(pos.getSecondId(), pattern, flags);
                if (idx >= 0)
                {
                    row = i;
                    m_databaseTable.getTable().setRowSelectionInterval(row, row);
                    pos.setFirstId(row);
                    pos.setSecondId(idx + pattern.length());
                    Object[] message3 = { "find: row=" + pos.getFirstId() };
                    Logger.instance().println(message3);
                    Object[] message4 = { "find: offset=" + pos.getSecondId() };
                    Logger.instance().println(message4);
                    break;
                }
                // else continue search
            }
            // Reached only when this row had no match, because each break skips it. Later rows are
            // therefore searched from offset 0.
            pos.setSecondId(0); // only true when new line to be searched.
        }
        Object[] message7 = { "find: i ends at=" + i };
        Logger.instance().println(message7);
        // select in this row
        if (i < end)
            return row;
        // wrap forward
        else
        {
            // pos still holds the start row here, because the forward pass changes pos only when
            // it finds a match.
            for (i = 0; i < pos.getFirstId(); i++)
            {
                SqlDatabaseDevice dbDevice = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
                if ((flags & 4) != 0)
                {
                    String dbName = dbDevice.getDatabaseId().getName();
                    StringEditor editor = new StringEditor(dbName);
                    if (editor.findNext(pattern, flags) >= 0)
                    {
                        row = i;
                        m_databaseTable.getTable().setRowSelectionInterval(row, row);
                        pos.setFirstId(row);
                        pos.setSecondId(editor.findNext(pattern, flags));
                        break;
                    }
                    // else continue search
                }

                if ((flags & 8) != 0)
                {
                    String filename = dbDevice.m_physicalName;
                    StringEditor editor = new StringEditor(filename);
                    if (editor.findNext(pattern, flags) >= 0)
                    {
                        row = i;
                        m_databaseTable.getTable().setRowSelectionInterval(row, row);
                        pos.setFirstId(row);
                        pos.setSecondId(editor.findNext(pattern, flags));
                        break;
                    }
                    // else continue search
                }
            }
        }
        // select in row 0 till row = n-1
        Object[] message5 = { "find: second i ends at=" + i };
        Logger.instance().println(message5);

        if (i < pos.getFirstId())
            return row;
        Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(),
                StringBank.NO_MATCH_1.getI18n());
        return -1;
    }

    /**
     * find match the pattern in the table row and set selection.
     * 
     * @param int n the start pattern offset
     * @param String pattern the pattern to match
     * @param String new pattern to be replace
     * @param int flags pattern matching flags
     * @return int the row number if matched. If no matched, return -1;
     */
    public int replace(int n, String pattern, String new_pat, int flags)
    {
        Object[] o = { "replace: offset=" + n };
        Logger.instance().println(o);
        // find selects the matched row and returns its index. Only that row is changed, and -1 is
        // passed through when nothing matched.
        int pos = find(n, pattern, flags);
        if (pos < 0)
            return -1;
        SqlDatabaseDevice dbDevice = (SqlDatabaseDevice) m_tableModel.getDataAt(pos);
        int row = pos;
        // When both flags are set, both fields of the row are rewritten, whichever of them
        // produced the match.
        if ((flags & 4) != 0)
        {
            replaceDb(dbDevice, pattern, new_pat, flags);
            // replaceDb only changes the device, so this event repaints the row; replaceFile fires
            // its own event.
            m_databaseTable.tableChanged(new TableModelEvent(m_tableModel, pos));
        }
        if ((flags & 8) != 0)
            replaceFile(pos, pattern, new_pat, flags);
        return row;
    }

    /**
     * replaceAll match the pattern in all table rows.
     * 
     * @param int n the start pattern offset
     * @param String pattern the pattern to match
     * @param String new pattern to be replace
     * @param int flags pattern matching flags
     * @return int the given offset n
     */
    public int replaceAll(int n, String pattern, String new_pat, int flags)
    {
        Object[] o = { "replaceAll: offset=" + n };
        Logger.instance().println(o);
        // Ignores n apart from the log. Every row is scanned for each enabled field separately,
        // and each field with no match shows its own not-found message.
        boolean match = false; // if last matched
        if ((flags & 4) != 0)
        {
            match = false;
            Object[] o2 = { "replaceFile: offset=" + n };
            Logger.instance().println(o2);
            int end = m_tableModel.getRowCount();
            for (int i = 0; i < end; i++)
            {
                SqlDatabaseDevice dbDevice = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
                String dbName = dbDevice.getDatabaseId().getName();
                StringEditor editor = new StringEditor(dbName);
                int idx = editor.findNext(pattern, flags);
                if (idx >= 0)
                {
                    match = true;
                    replaceDb(dbDevice, pattern, new_pat, flags);
                    // Fires a change event for each renamed row only, so rows that did not match
                    // are not repainted.
                    m_databaseTable.tableChanged(new TableModelEvent(m_tableModel, i));
                }
            }
            if (!match)
                Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(),
                        StringBank.NO_MATCH_1.getI18n());
        }
        if ((flags & 8) != 0)
        {
            match = false;
            Object[] o2 = { "replaceFile: offset=" + n };
            Logger.instance().println(o2);
            int end = m_tableModel.getRowCount();
            for (int i = 0; i < end; i++)
            {
                SqlDatabaseDevice dbDevice = (SqlDatabaseDevice) m_tableModel.getDataAt(i);
                String filename = dbDevice.getPhysicalName();
                StringEditor editor = new StringEditor(filename);
                int idx = editor.findNext(pattern, flags);
                if (idx >= 0)
                {
                    match = true;
                    // replaceFile looks the device up again by row index and fires its own change
                    // event for the row.
                    replaceFile(i, pattern, new_pat, flags);
                }
            }
            if (!match)
                Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(),
                        StringBank.NO_MATCH_1.getI18n());
        }
        // Returns the offset it was given, whatever was replaced.
        return n;
    }

    /**
     * Rejects no name; it returns false for every input.
     */
    public boolean isIllegalDatabaseName(String dbName)
    {
        return false;
    }

    /**
     * Returns false for every input.
     */
    public boolean isFullDatabaseName(String text, boolean firstLast)
    {
        return false;
    }

    protected void replaceDb(SqlDatabaseDevice dbDevice, String pattern,
            String new_pattern, int flags)
    {
        // Replaces every occurrence of the pattern in the current database name, using the same
        // flags as the search.
        StringEditor editor = new StringEditor(dbDevice.getDatabaseId().getName());
        editor.replaceAll(pattern, new_pattern, flags);
        // The old id is recorded only on the first real change. After "Sales" becomes "Sales2" and
        // then "Sales3", the old id still says "Sales", and that is the name
        // updateRestoreOptionsObject reports.
        if (dbDevice.getOldDatabaseId() == null
                && !dbDevice.getDatabaseId().getName().equals(editor.toString()))
            dbDevice.setOldDatabaseId(dbDevice.m_databaseId.copy());
        dbDevice.m_databaseId.setName(editor.toString());
        // Only marks the layout invalid; the caller's tableChanged event repaints the row.
        m_databaseTable.invalidate();
    }

    protected void replaceFile(int row, String pattern, String new_pattern,
            int flags)
    {
        SqlDatabaseDevice dbDevice = (SqlDatabaseDevice) m_tableModel.getDataAt(row);
        StringEditor editor = new StringEditor(dbDevice.getPhysicalName());
        editor.replaceAll(pattern, new_pattern, flags);
        // Applies the same first-change rule to physical names, so the earliest path is kept as
        // the old physical name.
        if (dbDevice.getOldPhysicalName() == null
                && !dbDevice.getPhysicalName().equals(editor.toString()))
            dbDevice.setOldPhysicalName(dbDevice.getPhysicalName());
        dbDevice.setPhysicalName(editor.toString());
        // Refreshes only this row, so the new path appears at once in the table.
        m_databaseTable.tableChanged(new TableModelEvent(m_tableModel, row));
    }

}

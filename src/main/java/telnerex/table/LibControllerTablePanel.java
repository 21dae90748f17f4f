/*
 * Shows a library node's failover library controllers in a table with a Detail button, and lets
 * callers read back which controllers are enabled. The constructor takes the controller Vector
 * from the library and turns each controller into one table row, so row i always comes from
 * element i. It then wraps the rows in a table model and attaches a listener. The listener marks
 * hasChanged and logs each model change; callers read results through getEnabledStates or
 * getEnabledAndAliveControllers. replaceFailoverController changes the Vector in place and
 * rebuilds the rows, so table rows and Vector elements stay aligned by index.
 */
package telnerex.table;

import telnerex.components.StringBank;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.LibraryController;
import telnerex.mediamanagement.dialog.LibraryControllerDetailDialog;
import telnerex.mediamanagement.treenode.LibraryNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class LibControllerTablePanel extends JPanel
{
    /**
     * 
     * @link aggregation
     * @stereotype has
     * @supplierCardinality 1 
     * @clientCardinality 1
     */
    telnerex.mediamanagement.treenode.LibraryNode m_library;

    /**
     * 
     * @link aggregationByValue
     * @supplierCardinality 1...* 
     * @clientCardinality 1...*
     */
    Vector m_failoverLibraryControllers;

    NTable m_table;
    TableModel m_model;
    /**
     * Viewport created with a localised loading text; it is not added to the panel in this class.
     */
    CVJViewPort m_vp = new CVJViewPort(false, StringBank.LOADING_DOTS.getI18n());

    /**
     * Width of every row array built by populateTableData.
     */
    public static final int m_columnCount = 6;
    /**
     * Set by the model listener on any table change and never cleared in this class; reloadTable
     * detaches the listener first, so reloads do not set it.
     */
    private boolean hasChanged = false;

    JButton m_detailButton;
    /**
     * Rows last built from the controller Vector; rebuilt on every reload.
     */
    Object[][] m_tableData;

    /**
     * Header texts handed to the model on creation and again on every reload.
     */
    Object[] m_columnNames = { StringBank.LIBRARY_CONTROLLER.getI18n(),
            StringBank.MEDIA_AGENT.getI18n(),
            StringBank.ENABLED_1.getI18n(),
            TableStringBank.Soft_State.getI18n(),
            TableStringBank.SCSI_ID.getI18n() };

    /**
     * Kept in a field so reloadTable can detach and reattach the same listener object.
     */
    TableModelListener m_listener;

    public LibControllerTablePanel(LibraryNode lib)
    {
        m_library = lib;
        setLayout(new BorderLayout());

        // populateTableData reads this field, so it must be assigned before the rows are built,
        // and the model needs the rows before it is created.
        m_failoverLibraryControllers = m_library.getFailoverLibraryControllers();
        m_tableData = populateTableData();

        createTableModel();

        m_table = new NTable(m_model);
        // Preselecting the first row lets the Detail button work at once; an empty table is left
        // unselected.
        if (m_table.getTable().getRowCount() > 0) {
            m_table.getTable().addRowSelectionInterval(0, 0);
        }

        this.add(m_table);
        m_table.getTable().getColumnModel().getColumn(1).setPreferredWidth(70);
        JPanel detailPanel = new JPanel();
        detailPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        m_detailButton = new JButton(StringBank.DETAIL_DOT_1.getI18n());
        detailPanel.add(m_detailButton);
        m_detailButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Null when no row is selected, in which case the click does nothing.
                LibraryController c = getSelectedLibraryController();
                if (c != null) {
                    new LibraryControllerDetailDialog(c, m_library);
                }
            }
        });
        add(detailPanel, BorderLayout.SOUTH);

        // With no controllers the button stays disabled; reloadTable does not change its state.
        if (m_table.getTable().getRowCount() < 1) {
            m_detailButton.setEnabled(false);
        }

    }

    public Vector getFailoverLibraryControllers()
    {
        return m_failoverLibraryControllers;
    }

    /**
     * Builds one row per controller in Vector order: name, host name, enabled flag, soft-state
     * flag and SCSI ID. Null texts become the localised not-available string. A null or empty
     * Vector gives a zero-row array; three controllers give a 3 by m_columnCount array.
     */
    private Object[][] populateTableData()
    {
        Object[][] data;

        if (m_failoverLibraryControllers == null
                || m_failoverLibraryControllers.size() == 0) {
            Object o[] =
                { "failover library controllers list size = 0" };
            Logger.instance().println(o);
            data = new Object[0][m_columnCount];
        } else {
            int numControllers = m_failoverLibraryControllers.size();
            Object o[] =
                { "failover library controllers list size =" + numControllers };
            Logger.instance().println(o);
            data = new Object[numControllers][m_columnCount];

            for (int i = 0; i < numControllers; i++) {
                LibraryController c =
                        (LibraryController) m_failoverLibraryControllers
                                .elementAt(i);

                data[i][0] = c.m_name;
                if (data[i][0] == null) {
                    data[i][0] = TableStringBank.Not_available.getI18n();
                }

                data[i][1] = c.m_hostName;
                if (data[i][1] == null) {
                    data[i][1] = TableStringBank.Not_available.getI18n();
                }

                // Stored as Boolean objects because getEnabledStates casts column 2 back to
                // Boolean.
                data[i][2] = new Boolean(c.m_enabled);
                data[i][3] = new Boolean(c.m_softState);
                data[i][4] = c.m_scsiID;
                if (data[i][4] == null) {
                    data[i][4] = TableStringBank.Not_available.getI18n();
                }
                Object v[] =
                    { "library controller data: " + c.m_hostName + "-"
                            + c.m_enabled };
                Logger.instance().println(v);
            }
        }

        return data;
    }

    public boolean hasChanged()
    {
        return hasChanged;
    }

    /**
     * Reads column 2 from the model rather than from the controllers, so the result reflects user
     * edits; entry i belongs to element i of the controller Vector.
     */
    public boolean[] getEnabledStates()
    {
        int numRows = m_model.getRowCount();
        boolean[] isEnabled = new boolean[numRows];

        for (int i = 0; i < numRows; i++) {
            isEnabled[i] = ((Boolean) m_model.getValueAt(i, 2)).booleanValue();
        }

        return isEnabled;
    }

    /**
     * Takes the row index from NTable's getUnsortedSelectedRow and uses it directly as a Vector
     * index, which relies on row i matching element i. A negative index means no selection and
     * gives null.
     */
    public LibraryController getSelectedLibraryController()
    {
        int selectedRow = m_table.getUnsortedSelectedRow();
        LibraryController controller;

        if (selectedRow < 0) {
            return null;
        }

        controller =
                (LibraryController) m_failoverLibraryControllers
                        .elementAt(selectedRow);
        return controller;
    }

    /**
     * The enabled flag comes from the model's column 2, which may have been edited, while alive
     * comes from the controller's own m_softState. For rows (enabled, soft state) of (true, true),
     * (true, false) and (false, true), only the first controller is returned.
     */
    public Vector getEnabledAndAliveControllers()
    {
        boolean enabled;
        boolean isAlive;
        Vector enabledAndAlive = new Vector();
        int numRows = m_model.getRowCount();

        for (int i = 0; i < numRows; i++) {
            enabled = ((Boolean) m_model.getValueAt(i, 2)).booleanValue();
            isAlive =
                    ((LibraryController) m_failoverLibraryControllers
                            .elementAt(i)).m_softState;

            if (enabled && isAlive) {
                enabledAndAlive.add(m_failoverLibraryControllers.elementAt(i));
            }
        }
        return enabledAndAlive;
    }

    /**
     * indexOf matches by equals. A null newController deletes the entry instead of replacing it,
     * and either change is made to the Vector obtained from the library at construction.
     */
    public void replaceFailoverController(LibraryController oldController,
            LibraryController newController)
    {
        //---find the old controller in the failover controller list
        int i = m_failoverLibraryControllers.indexOf(oldController);
        // Unknown controller: log it and leave both the Vector and the table untouched.
        if (i == -1) {
            Object o[] =
                { oldController + " media agent not found in the list of failover controllers." };
            Logger.instance().println(o);
            return;
        }
        if (newController != null) {
            m_failoverLibraryControllers.setElementAt(newController, i);
        } else {
            m_failoverLibraryControllers.remove(i);
        }

        // Rebuild the rows so row i still matches element i after the replacement or removal.
        reloadTable();
    }

    private void reloadTable()
    {
        m_tableData = populateTableData();
        // The listener is detached so the data reset does not set hasChanged or log a change; it
        // is reattached after the repaint.
        m_model.removeTableModelListener(m_listener);
        ((DefaultTableModel) m_model).setDataVector(m_tableData, m_columnNames);
        m_table.repaint();
        m_model.addTableModelListener(m_listener);
    }

    private void createTableModel()
    {
        m_model = new LibControllerTableModel(m_tableData, m_columnNames);
        m_listener = new TableModelListener()
        {
            public void tableChanged(TableModelEvent e)
            {
                // Any change event sets the flag, including ones that leave the values the same.
                hasChanged = true;
                int firstRow = e.getFirstRow();
                int column = e.getColumn();
                Object newValue =
                        m_model.getValueAt(e.getFirstRow(), e.getColumn());

                StringBuffer msg = new StringBuffer(100);
                msg.append(" library controllers table changed: ");
                msg.append("\t column= " + column);
                msg.append("\t row= " + firstRow);
                msg.append("\t new value= " + newValue);
                msg.append("\n");
                Object o[] =
                    { msg.toString() };
                Logger.instance().println(o);
            }
        };
        m_model.addTableModelListener(m_listener);
    }

    public LibraryNode getLibrary()
    {
        return m_library;
    }

    /**
     * Builds six sample controllers with placeholder names and SCSI IDs. Controller i gets host ID
     * (i + 2) * 10, e.g. 20 for i = 0 and 70 for i = 5. All are enabled except i = 3 and i = 4.
     */
    private Vector populateFailoverControllers()
    {
        LibraryController c;
        Vector controllers = new Vector(6);

        for (int i = 0; i < 6; i++) {
            c = new LibraryController();
            controllers.add(c);
            c.m_id = i;
            c.m_name = "*Media Agent* " + i;
            c.m_hostID = (i + 2) * 10;
            c.m_hostName = "*Media Agent* " + i;
            c.m_active = false;
            c.m_enabled = true;
            if (i == 4 || i == 3) {
                c.m_enabled = false;
            }
            c.m_scsiID = "*SCSI ID* " + i;
        }

        return controllers;
    }
}

/*
 * Shows the devices of a MySQL restore in a table with database, device name, physical path and
 * size columns. The constructor takes the MySqlRestoreOptionData from arg and builds the table.
 * populateTable fills the rows from that data's database list, and updateRestoreOptionsObject
 * stores the data back into arg. stopEditing and cancelCellEditing end an in-progress cell edit.
 * collectGarbage nulls the panel's fields when it is torn down.
 */
package telnerex.ida.mySql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.Utils;
import telnerex.ida.sybase.SybaseDatabaseDevice;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;

public class MySqlAdvancedRestoreOptionPanel extends JPanel  {

    private MySqlRestoreOptionData m_restoreOptionData;
    private NTable                 m_databaseTable;
    private MySqlRestoreOptionTableModel m_tableModel;
    private LongRenderer           m_longRenderer = new LongRenderer();
    private GridBagConstraints gridBagConstraints = new GridBagConstraints();
    private RestoreOptionsArgument arg;

    public MySqlAdvancedRestoreOptionPanel(RestoreOptionsArgument arg) {

        super();
        this.arg                 = arg;
        this.m_restoreOptionData = this.arg.getMySqlRestoreData();
        // This must run before the code below, which adds m_databaseTable to the layout.
        this.initComponents();

        JPanel panel=new JPanel(new GridBagLayout());

        // The table spans the rest of its row and stretches both ways. An empty JPanel row follows
        // it, and the whole panel sits in NORTH, so BorderLayout gives it only its preferred
        // height.
        panel.add(m_databaseTable,
                                   Utilities.getConstraints(gridBagConstraints,
                                                   -1, -1,
                                                   GridBagConstraints.REMAINDER,1,
                                                   1.0, 1.0,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.BOTH,
                                   new Insets(10,10,0,10)));
        Utils.addRowNoFillLeftAligned(panel,null,new JPanel());
     
        this.setLayout(new BorderLayout());
        this.add(panel,BorderLayout.NORTH);

    }

    /**
     * The table starts with the four headers and no rows; populateTable adds the rows later. The
     * viewport is 600 by 250 pixels.
     */
    public  void initComponents() {
        Vector vector = new Vector();
        vector.addElement (StringBank.DATABASE.getI18n());
        vector.addElement (StringBank.DEVICE_NAME_2.getI18n());
        vector.addElement (StringBank.PHYSICAL_PATH_1.getI18n());
        vector.addElement (StringBank.SIZE.getI18n());
        
        m_tableModel = new MySqlRestoreOptionTableModel (vector, new Vector());
        m_databaseTable = new NTable(m_tableModel);
        m_databaseTable.getTable().setPreferredScrollableViewportSize (new Dimension (600, 250));
        m_databaseTable.sizeColumnsToFit (-1);

        ((DefaultCellEditor)m_databaseTable.getTable().getDefaultEditor(String.class)).setClickCountToStart(1);
        // Together with the line above, String cells start editing after a single click instead of
        // the default two. That cast assumes the String default editor is a DefaultCellEditor.
        // Long values are drawn by LongRenderer.
        m_databaseTable.getTable().setDefaultRenderer(Long.class,m_longRenderer);
    }

    /**
     * Commits any active edit when the selection changes, so a half-typed value is kept rather
     * than left open.
     */
    public void valueChanged(ListSelectionEvent e) 
    {
        stopEditing();
    }

    /**
     * Acts only while a cell is being edited, and goes through the String default editor. The
     * typed value is kept, whereas cancelCellEditing below drops it.
     */
    public void stopEditing()
    {
        if( m_databaseTable.getTable().isEditing() )
            m_databaseTable.getTable().getDefaultEditor(String.class).stopCellEditing();
    }

    public void cancelCellEditing()
    {
        if( m_databaseTable.getTable().isEditing() )
            m_databaseTable.getTable().getDefaultEditor(String.class).cancelCellEditing();
    }


    /**
     * Returns unchanged when the database list is null or empty. Otherwise it walks the databases
     * in order and appends one row per device; databases without devices add nothing. For example,
     * two databases with 2 and 0 devices give 2 rows. The list entries must be MySqlDatabase
     * objects and the devices SybaseDatabaseDevice objects, or the casts throw.
     */
    public void populateTable() {
       
        if((m_restoreOptionData.m_databaseList == null) || (m_restoreOptionData.m_databaseList.size()<=0)) {
            return;
        }
        int noOfDatabase = m_restoreOptionData.m_databaseList.size();
        MySqlDatabase db;
        int noOfDevices;
        SybaseDatabaseDevice sDbDev;

        for (int i=0; i<noOfDatabase; i++) {
            db = (MySqlDatabase) m_restoreOptionData.m_databaseList.get(i);
            if((db.m_devicesList != null) && (db.m_devicesList.size() > 0) ) {
                noOfDevices = db.m_devicesList.size();
                for (int j=0; j<noOfDevices; j++) {
                    sDbDev = (SybaseDatabaseDevice) db.m_devicesList.get(j);
                    m_tableModel.addRowNFresh (sDbDev);
                }
            }
        }
    }

    public boolean isUserInputValid() { return true; }

    /**
     * Sets each non-primitive field declared by the runtime class to null, so the panel cannot be
     * used afterwards. Any exception is swallowed, which ends the loop and leaves the remaining
     * fields untouched.
     */
    public void collectGarbage() {

        System.out.println("Disposing .............................." + this.getClass());
        try {
            // release every non-primitive field of this panel
            Field fields [] = this.getClass().getDeclaredFields();
            for(int i = 0; i<fields.length; i++) {
                if(!fields[i].getType().isPrimitive())
                    fields[i].set(this,null);
            }
        }
        catch(Exception e) {}
    }
 
    /**
     * Right-aligns the value. null shows as blank and a negative value shows the INVALID text.
     * Anything else is formatted with the default-locale NumberFormat, so 1234567 becomes
     * "1,234,567" in US English. Non-null values must be Long.
     */
    protected class LongRenderer extends DefaultTableCellRenderer {

        LongRenderer() {
            setHorizontalAlignment(RIGHT);
        }
        protected void setValue(Object object) {
            if(object == null) {
                setText("");
            }
            else {
                if(((Long) object).longValue() < 0)
                    setText(StringBank.INVALID.getI18n());
                else
                    setText(NumberFormat.getInstance().format(object));
            }
        }
    }

    /**
     * Stores m_restoreOptionData back into arg. Call stopEditing first so that any pending cell
     * edit is committed.
     */
    public void updateRestoreOptionsObject() {
        this.arg.setMySqlRestoreData(this.m_restoreOptionData);
    }

}

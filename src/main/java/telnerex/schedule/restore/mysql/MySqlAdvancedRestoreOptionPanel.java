/*
 * A Swing panel that shows a restore table with database, device name, physical path and size
 * columns. The table is backed by a MySqlRestoreOptionTableModel that starts with no rows.
 * initComponents builds the table, and the constructor then places it on a GridBagLayout panel
 * pinned to the top of the panel. Long cells are drawn right-aligned by LongRenderer. The editing
 * helpers end or discard an in-progress String cell edit, and collectGarbage drops this panel's
 * object references.
 */
package telnerex.schedule.restore.mysql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.Utils;
import telnerex.ida.mySql.MySqlRestoreOptionTableModel;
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

public class MySqlAdvancedRestoreOptionPanel extends JPanel {
    private MySqlRestoreOptionData m_restoreOptionData;
    private NTable m_databaseTable;
    private MySqlRestoreOptionTableModel m_tableModel;
    /**
     * Registered for Long columns in initComponents, so it handles every Long value the model
     * reports, such as sizes.
     */
    private LongRenderer m_longRenderer = new LongRenderer();
    private GridBagConstraints gridBagConstraints = new GridBagConstraints();
    private RestoreOptionsArgument arg;

    private MySqlRestoreOptionData data;

    public MySqlAdvancedRestoreOptionPanel( MySqlRestoreOptionData data ) {
        this.data = data;

        initComponents();
        JPanel panel = new JPanel(new GridBagLayout());

        panel.add(m_databaseTable, Utilities.getConstraints(gridBagConstraints,
            -1, -1, 0, 1, 1.0, 1.0, 17, 1,
            new Insets(10, 10, 0, 10)));
        Utils.addRowNoFillLeftAligned(panel, null, new JPanel());
        setLayout(new BorderLayout());
        // BorderLayout.NORTH gives the inner panel its preferred height, so the table stays at the
        // top instead of stretching to fill the panel.
        add(panel, BorderLayout.NORTH);
    } //MySqlAdvancedRestoreOptionPanel

    public void initComponents() {


        Vector columnNames = new Vector();
        columnNames.addElement(StringBank.DATABASE.getI18n());
        columnNames.addElement(StringBank.DEVICE_NAME_2.getI18n());
        columnNames.addElement(StringBank.PHYSICAL_PATH_1.getI18n());
        columnNames.addElement(StringBank.SIZE.getI18n());

        // The model starts with an empty row vector; rows come only from later changes to the
        // model.
        m_tableModel = new MySqlRestoreOptionTableModel(columnNames,
            new Vector());

        m_databaseTable = new NTable(m_tableModel);
        m_databaseTable.getTable().setPreferredScrollableViewportSize(new
            Dimension(400, 250));
        m_databaseTable.sizeColumnsToFit(-1);
        ((DefaultCellEditor) m_databaseTable.getTable().getDefaultEditor(
            String.class)).setClickCountToStart(1);
        m_databaseTable.getTable().setDefaultRenderer(Long.class,
            m_longRenderer);
    } //initComponents

    public void valueChanged( ListSelectionEvent event ) {
        // Commits any in-progress edit before the selection moves, so a typed value is not lost.
        stopEditing();
    } //valueChanged

    public void updateRestoreOptionsObject() {
    } //updateRestoreOptionsObject


    public void stopEditing() {
        // stopCellEditing is used only while a cell is being edited, and it tries to commit the
        // editor's value into the model.
        if( m_databaseTable.getTable().isEditing() ) {
            m_databaseTable.getTable().getDefaultEditor(String.class)
                .stopCellEditing();
        }
    } //stopEditing

    public void cancelCellEditing() {
        // Unlike stopEditing, this throws away the edited value and keeps the model's old value.
        if( m_databaseTable.getTable().isEditing() ) {
            m_databaseTable.getTable().getDefaultEditor(String.class)
                .cancelCellEditing();
        }
    } //cancelCellEditing

    public boolean isUserInputValid() {
        // No input is checked, so this panel never blocks the dialog.
        return true;
    }

    /**
     * After this runs, every object field is null, so calls such as stopEditing on this panel
     * would throw NullPointerException.
     */
    public void collectGarbage() {
        System.out.println( "Disposing .............................." + getClass() );

        // release every non-primitive field of this panel
        try {
            Field[] fields = getClass().getDeclaredFields();
            for( int i = 0; i < fields.length; i++ ) {
                // Primitive fields are skipped because setting a primitive field to null throws
                // IllegalArgumentException.
                if( !fields[i].getType().isPrimitive() ) {
                    fields[i].set( this, null );
                }
            }
        } catch( Exception e ) {
            e.printStackTrace();
        }
    } //collectGarbage

    protected class LongRenderer extends DefaultTableCellRenderer {
        LongRenderer() {
            super();
            setHorizontalAlignment(RIGHT);
        } //LongRenderer

        /**
         * Null shows blank and negatives show the localized invalid text; otherwise the default
         * locale groups digits, for example 1234567 becomes "1,234,567" in a US locale. The cast
         * requires the value to be a Long.
         */
        protected void setValue( Object value ) {
            if( value == null ) {
                setText("");
            } else if( ( (Long) value ).longValue() < 0 ) {
                setText(StringBank.INVALID.getI18n());
            } else {
                setText(NumberFormat.getInstance().format(value));
            }
        } //setValue
    } //LongRenderer

} //MySqlAdvancedRestoreOptionPanel

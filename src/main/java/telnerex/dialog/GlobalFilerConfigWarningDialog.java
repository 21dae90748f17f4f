/*
 * Shows the caller's filer names in a table so that the user can give each one a filer type,
 * primary and secondary clients and a NAS HTTP port. The constructor fills the type combo and both
 * client combos before initUI, because initUI wraps those combos as cell editors and picks their
 * starting selections. The table model's isCellEditable links columns 3 to 5 to the type item in
 * column 2: id 4 unlocks the two client columns and id 2 unlocks the port column. A shared
 * renderer greys out locked cells and draws the port as a numeric field, and NasPortEditor writes
 * each port change straight into the model.
 */
package telnerex.dialog;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.table.MyAbstractTableModel;
import javax.swing.AbstractCellEditor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

public class GlobalFilerConfigWarningDialog extends PDialog {

    protected MyAbstractTableModel filerTableModel;

    protected NTable filerTable;

    /**
     * The constructor replaces this with the caller's vector, and initUI clears it after building
     * rows, so the caller's list ends up empty.
     */
    private Vector<String> invalidFilers = new Vector<>(10);
    protected SortedComboBoxModel filerTypeComboModel = new SortedComboBoxModel();
    protected SComboBox filerTypeCombo = new SComboBox(filerTypeComboModel);
    protected SortedComboBoxModel primaryClientComboModel = new SortedComboBoxModel();
    protected SortedComboBoxModel secondaryClientComboModel= new SortedComboBoxModel();
    private SComboBox primaryClientCombo = new SComboBox(primaryClientComboModel);
    private SComboBox secondaryClientCombo = new SComboBox(secondaryClientComboModel);
    public JNumericTextField nasHttpPortNumTF = new JNumericTextField();

    /**
     * The combos are populated before initUI runs, and invalidFilers is assigned before it,
     * because initUI reads it to create the rows.
     */
    public GlobalFilerConfigWarningDialog(IContext context, String title, String message, Vector<String> invalidFilers) {
        super(context);
        setTitle(title);
        initFilerTypes();
        populatePrimAndSecondaryClient();
        this.invalidFilers = invalidFilers;
        initUI(message);
    }


    /**
     * These ids are the ones isCellEditable tests: 4 unlocks the client columns, 2 unlocks the
     * port column, and 3, the type given to every new row, unlocks neither.
     */
    public void initFilerTypes() {
        filerTypeComboModel.addElement(new IdNameItem(4, FsdmStringBank.FPolicy.getI18n()));
        filerTypeComboModel.addElement(new IdNameItem(2, FsdmStringBank.Celerra.getI18n()));
        filerTypeComboModel.addElement(new IdNameItem(3, FsdmStringBank.Network_File_Share.getI18n()));
    }

    /**
     * Both models are cleared first, so calling this again does not duplicate entries. Each list
     * starts with an id 0, empty-name entry and then gets the same clients, skipping any whose OS
     * type isNetwareOS accepts.
     */
    public void populatePrimAndSecondaryClient() {
        primaryClientComboModel.removeAllElements();
        secondaryClientComboModel.removeAllElements();
        primaryClientComboModel.addElement(new IdNameItem(0, ""));
        secondaryClientComboModel.addElement(new IdNameItem(0, ""));
        IClient clients[] = DataService.getInstance(getContext()).getDataService().getAllClients();
        for (int i = 0; i < clients.length; i++) {
            if (!GUIMessage.isNetwareOS(clients[i].getOsType())) {
                primaryClientComboModel.addElement(new IdNameItem(clients[i].getId(), clients[i].getName()));
                secondaryClientComboModel.addElement(new IdNameItem(clients[i].getId(), clients[i].getName()));
            }
        }
    }

    protected void initUI(String message) {

        filerTypeCombo.setEditable(false);
        DefaultCellEditor filerTypeEditor = new DefaultCellEditor(filerTypeCombo);
        filerTypeComboModel.setSelectedItem(new IdNameItem(3, FsdmStringBank.Network_File_Share.getI18n()));
        primaryClientCombo.setEditable(false);
        DefaultCellEditor primaryClientEditor = new DefaultCellEditor(primaryClientCombo);
        // Index 1 is the first real client after the empty placeholder at index 0.
        primaryClientCombo.setSelectedIndex(1);
        secondaryClientCombo.setEditable(false);
        DefaultCellEditor secondaryClientEditor = new DefaultCellEditor(secondaryClientCombo);
        secondaryClientCombo.setSelectedIndex(1);
        nasHttpPortNumTF.setEditable(true);
        NasPortEditor nasPortEditor=new NasPortEditor();
        ColumnDisabledTableCellRenderer cdtr= new ColumnDisabledTableCellRenderer();

        // Columns by index: 0 checkbox, 1 filer name, 2 type, 3 primary client, 4 secondary
        // client, 5 port; isCellEditable and the column setup below use these positions.
        String strColNames[] = {" ", StringBank.FILTER.getI18n(), FilerManagementStringBank.FilerType.getI18n(), FilerManagementStringBank.PRIMARY_CLIENT.getI18n(), FilerManagementStringBank.SECONDARY_CLIENT.getI18n(),FsdmStringBank.NAS_HTTP_Port_No6.getI18n()};

        filerTableModel = new MyAbstractTableModel(strColNames, 0) {
            // Worked cases: a row whose type id is 4 allows edits in columns 0, 2, 3 and 4; id 2
            // allows 0, 2 and 5; id 3 allows only 0 and 2. Column 1, the filer name, is never
            // editable.
            public boolean isCellEditable(int row, int col) {
                // The type cell is read whatever column is asked about; a null or non-IdNameItem
                // value leaves columns 3 to 5 locked.
                Object valueAt = getValueAt(row, 2);
                if (col == 0) {
                    return true;
                } else if (col == 2) {
                    return true;
                }
                else if (col == 3) {
                    if (valueAt != null && valueAt instanceof IdNameItem && ((IdNameItem) valueAt).getId() == 4) {
                        return true;
                    } else {
                        return false;
                    }
                } 
                else if(col == 4){
                    if (valueAt != null && valueAt instanceof IdNameItem && ((IdNameItem) valueAt).getId() == 4) {
                        return true;
                    } else {
                        return false;
                    }
                }
                else if(col == 5){
                    if (valueAt != null && valueAt instanceof IdNameItem && ((IdNameItem) valueAt).getId() == 2) {
                        return true;
                    } else {
                        return false;
                    }
                }
                else {
                    return false;
                }
            }
        };

        // Declaring column 5 as Integer is what routes it to NasPortEditor: it has no column
        // editor of its own, so JTable falls back to the default editor for Integer set further
        // down.
        Class cellType[] = {Boolean.class, String.class, SComboBox.class, SComboBox.class, SComboBox.class,Integer.class};

        filerTableModel.setColumnClassArray(cellType);

        filerTable = new NTable(filerTableModel);
        filerTable.setPreferredSize(new Dimension(550, 200));
        filerTable.getTable().getTableHeader().setReorderingAllowed(false);
        // Equal min and max widths pin each column; the checkbox column is held at 22 pixels.
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(22);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(0).setMinWidth(22);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(1).setMaxWidth(100);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(1).setMinWidth(100);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(2).setMaxWidth(100);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(2).setMinWidth(100);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(2).setCellEditor(filerTypeEditor);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(3).setMaxWidth(100);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(3).setMinWidth(100);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(3).setCellEditor(primaryClientEditor);
        // One renderer instance serves columns 3, 4 and 5, so its panel and numeric field are
        // reused for every cell it paints.
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(3).setCellRenderer(cdtr);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(4).setMaxWidth(100);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(4).setMinWidth(100);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(4).setCellEditor(secondaryClientEditor);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(4).setCellRenderer(cdtr);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(5).setMaxWidth(100);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(5).setMinWidth(100);
        filerTable.getTable().getTableHeader().getColumnModel().getColumn(5).setCellRenderer(cdtr);
        filerTable.getTable().setRowHeight(25);
        filerTable.getTable().setDefaultEditor(Integer.class, nasPortEditor);

        // Each row starts unchecked, with the filer name and type id 3, so a new row has only its
        // checkbox and type cells open. The client and port cells get no value here.
        for (int i = 0; i < invalidFilers.size(); i++) {
            Vector row = new Vector(2);
            row.add(Boolean.FALSE);
            row.add(invalidFilers.get(i));
            row.add(new IdNameItem(3, FsdmStringBank.Network_File_Share.getI18n()));
            filerTableModel.addRow(row);
        }

        // Because the constructor kept the caller's reference, this clear empties the caller's
        // vector too.
        invalidFilers.clear();

        JPanel fPanel = new JPanel(new GridBagLayout());
        add(fPanel);
        LayoutUtils.addRow(fPanel, new JSLabel(message), true);
        LayoutUtils.addRow(fPanel, filerTable, true);
        LayoutUtils.addRow(fPanel, new JSeparator(), true);


        removeHelpButton();
        setSize(600, 300);
        // pack replaces the 600x300 size set above with the layout's preferred size, and
        // setVisible then shows the dialog from inside the constructor.
        pack();
        setVisible(true);
    }
    
    /**
     * A single instance edits every port cell. It remembers the table, row and column of the last
     * edit it started, and propertyChange uses them to push each intValue change into the model
     * immediately, before the edit is stopped.
     */
    private class NasPortEditor extends AbstractCellEditor implements TableCellEditor,
                                                                    PropertyChangeListener{
        
        JTable table = null;
        JPanel fPanel = new JPanel();
        JNumericTextField nasHttpPortNumTF1 = new JNumericTextField("0", new NumericDocument(0L, Integer.MAX_VALUE));
        int row =0;
        int col=0;
        
        public NasPortEditor(){
            this.nasHttpPortNumTF1.setMaxValue(Integer.MAX_VALUE);
            Utils.addRow(this.fPanel, nasHttpPortNumTF1);
            this.fPanel.setSize(120,100);
            this.nasHttpPortNumTF1.setColumns(5);
            // The listener is registered only after this default is set, so the default cannot
            // reach propertyChange while table is still null.
            this.nasHttpPortNumTF1.setInt(8090);
            this.nasHttpPortNumTF1.addPropertyChangeListener("intValue", this);
        }
        
        public Component getTableCellEditorComponent(JTable table, Object value,
               boolean isSelected,
               int row,
               int col) {
            
            // Table, row and column are stored before setInt below, so any intValue event fired by
            // that call writes to this cell rather than to the one edited before.
            this.table = table;
            this.col = col;
            this.row = row;
            
            // A null or non-Integer value, such as a port cell that was never set, starts the
            // editor at 0.
            if (value != null && value instanceof Integer) {
                nasHttpPortNumTF1.setInt(((Integer)value).intValue());
             }else {
                nasHttpPortNumTF1.setInt(0);
            }
            
            return fPanel;
        }
        
        public Object getCellEditorValue() {
            // JTable stores this value through setValueAt when editing stops, in addition to the
            // per-change writes from propertyChange.
            return new Integer(nasHttpPortNumTF1.getInt());
        }
        
        public void propertyChange(PropertyChangeEvent pce){
            String prop = pce.getPropertyName();
            if (prop.equals("intValue")) {
                this.table.getModel().setValueAt(this.nasHttpPortNumTF1.getIntValue(), this.row, this.col);
            }
        }
    }

    /**
     * Greys the label and the shared port field when the table reports a cell as not editable.
     * Column 5 is drawn as a panel holding the numeric field, and every other column as the plain
     * label.
     */
    private class ColumnDisabledTableCellRenderer extends DefaultTableCellRenderer {

        JPanel fPanel = new JPanel();
        JNumericTextField nasHttpPortNumTF1 = new JNumericTextField("0", new NumericDocument(0L, Integer.MAX_VALUE));

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel retval = null;
            Component component = null;

            retval = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // table.isCellEditable defers to the model, so a cell is greyed whenever its row's
            // type id does not unlock that column.
            if (!table.isCellEditable(row, column)) {
                retval.setForeground(Color.LIGHT_GRAY);
                retval.setBackground(Color.LIGHT_GRAY);
                fPanel.setForeground(Color.LIGHT_GRAY);
                fPanel.setBackground(Color.LIGHT_GRAY);
                this.nasHttpPortNumTF1.setInt(0);
                this.nasHttpPortNumTF1.setEditable(false);
                this.nasHttpPortNumTF1.setEnabled(false);
                this.nasHttpPortNumTF1.setBackground(Color.LIGHT_GRAY);
                this.nasHttpPortNumTF1.setForeground(Color.LIGHT_GRAY);
            }
            if(column == 5){
               // As in the editor, a null or non-Integer value is shown as 0.
               if(value != null && value instanceof Integer){
                        nasHttpPortNumTF1.setInt(((Integer)value).intValue());
                }else{
                    nasHttpPortNumTF1.setInt(0);
                }
                setVerticalAlignment(SwingConstants.TOP);
                nasHttpPortNumTF1.setMaxValue(Integer.MAX_VALUE);
                Utils.addRow(this.fPanel, nasHttpPortNumTF1);
                this.fPanel.setSize(120,100);
                nasHttpPortNumTF1.setSize(100,100);
                this.nasHttpPortNumTF1.setColumns(5);
                component = fPanel;
            }else{
                component = retval;
            }
            return component;
        }
    }
}

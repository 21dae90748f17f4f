/*
 * Shows bring-your-own-key entries in a read-only four-column table inside a panel toggled by a
 * checkbox, with add and delete buttons. keysMap and the table model are kept in step:
 * setTableData loads existing KMS keys, addKey (fed by BringYourOwnKeyDialog) appends new ones,
 * and delete removes the selected row together with its map entry. Delete is enabled only when the
 * selected key's Associated column is false. getTableData, getBYOKFlag and isUserInputValid report
 * the result, and each of them depends on whether the checkbox is selected.
 */
package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.features.security.SecurityStringBank;
import telnerex.msgs.App.KMSKey;
import telnerex.msgs.CvEntities.EntityType;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

public class BringYourOwnKeyPanel extends JPanel {
    private DefaultTableModel byokTableModel;
    private NTable byokTable;
    private IContext context;

    @SuppressWarnings("serial")
    private Vector<Vector<Object>> tableData = new Vector<Vector<Object>>();

    private JButton addBtn = new JButton(ControlpanelStringBank.add.getI18n());
    
    private JButton deleteBtn = new JButton(ControlpanelStringBank.delete.getI18n());

    /**
     * Column headers
     */
    private Vector<String> columnNames = new Vector<String>();

    /**
     * Keys loaded by setTableData are stored under their id as given, while keys added through the
     * dialog are stored under the lowercased id. Its keySet is what the add dialog checks for
     * duplicates.
     */
    private HashMap<String, KMSKey> keysMap = new HashMap<String, KMSKey>();

    @SuppressWarnings("serial")
    private JCheckBox addCustomKeysCB = new JCheckBox(ControlpanelStringBank.EnableBringYourOwnKeys.getI18n());
    
    private ListWithButtons listWithButtons;
    
    private static final String []COLUMNS = new String[] {
        ControlpanelStringBank.Key_Id.getI18n(),
        ControlpanelStringBank.Associated.getI18n(),
        SecurityStringBank.Entity_Type.getI18n(),
        SecurityStringBank.Entity_Name.getI18n()
    };

    public BringYourOwnKeyPanel(IContext context) {
        super(new GridBagLayout());
        this.context = context;
        for (String string : COLUMNS) {
            columnNames.add(string);
        }

        initTable();
    }

    @SuppressWarnings("serial")
    public void initTable() {
        // Column classes come from the first row's values, so the Associated column is treated as
        // Boolean; no cell can be edited.
        byokTableModel = new DefaultTableModel(tableData, columnNames) {
            public Class getColumnClass(int columnIndex) {
                return getValueAt(0, columnIndex).getClass();
            }
            public boolean isCellEditable(int row, int col) {
                return false;      
            }
        };

        byokTable = new NTable(byokTableModel, 0);
        byokTable.setNumberOfRowsVisible(5);

        removeAll();
        
        // After the toggle applies the new child state, the inner table follows it, and while the
        // box is checked the delete button is re-evaluated from the current selection.
        TogglePanel byokPanel = new TogglePanel(addCustomKeysCB) {
            protected void setChildState(Container c, boolean enabled) {
                super.setChildState(c, enabled);
                byokTable.getActualTable().setEnabled(enabled);
                if (addCustomKeysCB.isSelected()) {
                    enableDisableDelButton();
                }
            }
        };
        
        byokPanel.setLayout(new BorderLayout());
        
        listWithButtons = new ListWithButtons("", byokTable, new JButton[]{addBtn, deleteBtn});
        
        byokPanel.add(listWithButtons);

        LayoutUtils.addRow(this, byokPanel);
        LayoutUtils.fillRemaining(this);
        
        byokTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            
            @Override
            public void valueChanged(ListSelectionEvent e) {
                enableDisableDelButton();
            }
        });

        addListeners();       
    }

    public void addListeners() {
        addBtn.addActionListener(new ActionListener() {

            @SuppressWarnings("serial")
            public void actionPerformed(ActionEvent arg0) {
                // keySet is a live view of keysMap, so the dialog checks against the current keys.
                // When the dialog rejects a duplicate, super leaves it open, and addKey then finds
                // the lowercased id already in the map and adds nothing.
                BringYourOwnKeyDialog dialog = new BringYourOwnKeyDialog(context, keysMap.keySet()) {
                    
                    public void okButtonActionPerformed(ActionEvent event) {
                        super.okButtonActionPerformed(event);
                        addKey(getKeyId());
                    }
                };

                dialog.setVisible(true);
            }
        });

        deleteBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                // The id is read from column 0 of the model at the unsorted selected row, the same
                // index used by the removal on the next line.
                String keyId = (String) byokTableModel.getValueAt(byokTable.getUnsortedSelectedRow(), 0);
                byokTableModel.removeRow(byokTable.getUnsortedSelectedRow());
                keysMap.remove(keyId);
                // keys added through the dialog are stored under their lower-case id
                if (keyId != null) {
                    keysMap.remove(keyId.toLowerCase());
                }
                // The table is notified after the model and map changes so the display and its
                // sorting pick up the removed row.
                byokTable.tableChanged(new TableModelEvent(byokTableModel));
                byokTable.fireTableDataChanged();
            }
        });

        addCustomKeysCB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Keeps the add button and header in step with the checkbox; delete still depends
                // on the selection and the Associated flag.
                addBtn.setEnabled(addCustomKeysCB.isSelected());
                byokTable.getTable().getTableHeader().setEnabled(addCustomKeysCB.isSelected());
                enableDisableDelButton();
            }
        });

    }
    
    /**
     * Delete is enabled only when a row is selected and column 1 of that row holds false;
     * associated keys and an empty selection both disable it.
     */
    public void enableDisableDelButton() {
        if(byokTable.getUnsortedSelectedRow() > -1) {
            int selectedRow = byokTable.getUnsortedSelectedRow();

            boolean isAssociated = (Boolean) byokTable.getTable().getValueAt(selectedRow, 1);

            deleteBtn.setEnabled(!isAssociated);

        } else {
            deleteBtn.setEnabled(false);
        }
        
    }

    @SuppressWarnings("serial")
    public void setTableData(List<KMSKey> keyList) {
        // Null or empty input returns early, leaving the checkbox unchecked and the table empty.
        if (keyList == null || keyList.size() <=0 ) {
            return;
        }
        addCustomKeysCB.setSelected(true);
        for (KMSKey kmsKey : keyList) {
            // Stored under the id as given, not lowercased, unlike keys added through addKey.
            keysMap.put(kmsKey.getKeyId(), kmsKey);

            Vector<Object> rowData = new Vector<Object>();
            rowData.add(kmsKey.getKeyId());
            // A key counts as associated when getEntity(false) returns an entity.
            rowData.add(new Boolean(kmsKey.getEntity(false) != null));
            rowData.add(getByokEntityType(kmsKey));
            rowData.add(getByokEntityName(kmsKey));
            byokTableModel.addRow(rowData);
        }
        byokTable.fitToData();
    }
    
    /**
     * Only storage policy copy entities get a name, built as policy name and copy name in
     * parentheses; for example, policy "P1" with copy "Primary" gives "P1(Primary)". Every other
     * entity type gets an empty string.
     */
    private String getByokEntityName(KMSKey kmsKey) {
        String entityName = "";
        if ( kmsKey.getEntity().get_type_() == EntityType.STORAGE_POLICY_COPY_ENTITY ) {
            entityName = kmsKey.getEntity().getStoragePolicyName() + "(" + kmsKey.getEntity().getCopyName() + ")";
        }
        return entityName;
    }

    private String getByokEntityType(KMSKey kmsKey){
        String entityType = "";
        if ( kmsKey.getEntity().get_type_() == EntityType.STORAGE_POLICY_COPY_ENTITY ) {
            entityType  = StringBank.Storage_Policy_Copy.getI18n();
        } 
        return entityType;
    }

    public void addKey(String id) {
        // The map key is lowercased while the KMSKey and the table keep the id as typed. For
        // example, adding "Key1" stores it under "key1" and shows "Key1", and a later "KEY1" is
        // skipped.
        String keyId = id.toLowerCase();
        if (!keysMap.containsKey(keyId)) {
            KMSKey kmsKey = new KMSKey();
            kmsKey.setKeyId(id);
            keysMap.put(keyId, kmsKey);

            Vector<Object> rowData = new Vector<Object>();
            rowData.add(kmsKey.getKeyId());
            // Newly added keys are never associated, so they can be deleted right away.
            rowData.add(Boolean.valueOf(false));
            rowData.add("");
            rowData.add("");

            byokTableModel.addRow(rowData);
            byokTable.tableChanged(new TableModelEvent(byokTableModel));
            byokTable.fireTableDataChanged();
           
        }
    }

    /**
     * The order follows HashMap iteration, not the table rows; while the checkbox is unchecked the
     * list is empty even if keys were loaded.
     */
    public List<KMSKey> getTableData() {
        List<KMSKey> list = new ArrayList<KMSKey>();
        if (addCustomKeysCB.isSelected()) {
            for(Map.Entry<String, KMSKey> entry : keysMap.entrySet())  {
                list.add(entry.getValue());
            } 
        }

        return list;
    }

    /**
     * A checked box with no keys is invalid; an unchecked box is always valid.
     */
    public boolean isUserInputValid() {
        if (addCustomKeysCB.isSelected() && keysMap.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Returns 1 when the checkbox is selected and 0 otherwise.
     */
    public int getBYOKFlag() {
       return addCustomKeysCB.isSelected() ? 1 : 0;
    }
}

/*
 * Cell editor for the "restore as" name of rows in a browse-and-restore tree table, sharing one
 * text field across all edits. Every text change is written straight into the new name of the
 * TreeNode in the table's selected row, so the edited row is selected before the field is filled.
 * Each vendor decides whether a child row starts with its stored new name, which border the field
 * gets, and whether an empty value clears the field. A top-level (level 0) row with no new name
 * takes its display name, and for the Amazon, Oracle Cloud and Google Cloud vendors leaving the
 * field empty on such a row puts that name back.
 */
package telnerex.schedule.restore.vm.components;

import com.jidesoft.grid.TreeTable;

import telnerex.msgs.Common.VSVendor;
import telnerex.schedule.restore.vm.TreeNode;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelBase;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellEditor;

public class RestoreAsCellEditor extends AbstractCellEditor implements TableCellEditor {

    protected JTextField field = new JTextField();
    protected TreeNode treeNode = null;
    protected int rownum = 0;
    private VSVendor vendor;
    private TreeTable jxTable;
    private VSABrowseRestorePanelBase parent;
    
    public RestoreAsCellEditor(VSVendor vendor, VSABrowseRestorePanelBase parent) {
        this.vendor = vendor;
        this.parent = parent;
        this.jxTable = parent.getTable();
        field.resetKeyboardActions();
        // All three document events write the current text to the node, so the name is stored as
        // it is typed, without waiting for the edit to stop.
        field.getDocument().addDocumentListener(new DocumentListener() {           
            @Override
            public void insertUpdate(DocumentEvent e) {
                executeAction(e);
            }
            @Override
            public void removeUpdate(DocumentEvent e) {
                executeAction(e);
            }
            @Override
            public void changedUpdate(DocumentEvent e) {
                executeAction(e);
            }
            protected void executeAction(DocumentEvent e) {
                // Uses the table's selected row, not rownum; getTableCellEditorComponent selects
                // the edited row first so the two match.
                int selectedRow = jxTable.getSelectedRow();
                if (selectedRow >= 0) {
                    TreeNode treeNode = (TreeNode) jxTable.getValueAt(selectedRow, 0);
                    treeNode.setNewName(field.getText());
                }
            }
        });

        // For these vendors a top-level row left empty gets its display name back on focus loss,
        // and the document listener then stores that as the new name too.
        if(vendor == VSVendor.AMAZON || vendor == VSVendor.ORACLE_CLOUD || vendor == VSVendor.GOOGLE_CLOUD){
            field.addFocusListener(new FocusListener(){  
                @Override
                public void focusLost(FocusEvent e) {
                    if(treeNode != null) {
                        if((treeNode.getLevela() == 0) && (field.getText().isEmpty()))
                           field.setText(treeNode.getDisplayName());
                    }
                    
                }

                @Override
                public void focusGained(FocusEvent e) {
                   
                }});
            }
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int rownum, int column) {

        // The parent is given the full selection before the next lines reduce it to the single
        // edited row.
        parent.setSelectedRows(jxTable.getSelectedRows(), rownum);
        
        this.rownum = rownum;
        treeNode = (TreeNode) table.getModel().getValueAt(rownum, 0);
        // Must run before any setText below, since each setText goes through the document listener
        // to the selected row's node.
        table.setRowSelectionInterval(rownum, rownum);
        
        // For these vendors a child row starts from its stored new name.
        if (((vendor == VSVendor.REDHAT) || (vendor == VSVendor.ORACLE_VM)
                || (vendor == VSVendor.ORACLE_CLOUD) 
                || (vendor == VSVendor.AMAZON) 
                || (vendor == VSVendor.OPENSTACK) || (vendor == VSVendor.DOCKER) || (vendor == VSVendor.GOOGLE_CLOUD)) && treeNode.getLevela() != 0)
            field.setText(treeNode.getNewName());

        // A top-level row with a blank new name gets its display name both in the field and on the
        // node.
        if (treeNode.getLevela() == 0
                && (treeNode.getNewName() == null || treeNode.getNewName()
                        .trim().length() == 0)) {
            field.setText(treeNode.getDisplayName());
            treeNode.setNewName(treeNode.getDisplayName());
        }
        
        // Child rows get no border unless the vendor is in this list; top-level rows always get an
        // etched border.
        if ((treeNode.getLevela() != 0)
                && !((vendor == VSVendor.REDHAT) || (vendor == VSVendor.ORACLE_VM)
                || (vendor == VSVendor.ORACLE_CLOUD) 
                || (vendor == VSVendor.AMAZON) || (vendor == VSVendor.MICROSOFT) || (vendor == VSVendor.GOOGLE_CLOUD)))
            field.setBorder(BorderFactory.createEmptyBorder());
        else
            field.setBorder(BorderFactory.createEtchedBorder());
        
        if (value != null && value.toString().trim().length() != 0) {
            field.setText(value.toString());
        }
        // For Microsoft an empty or null value clears the field, which through the listener also
        // clears the node's new name, even after the display-name step above.
        if(vendor == VSVendor.MICROSOFT && (value == null || value.toString().equals(""))){
            field.setText("");
        }
        
        return field;
    }

    @Override
    public Object getCellEditorValue() {
        return field.getText();
    }

}

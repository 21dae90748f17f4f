/*
 * Cell editor for a row's selection check box in a destination tree table. The cell value itself
 * is the JCheckBox that is returned for editing; it is visible only on top-level (level 0) rows
 * and is registered on the row's TreeNode so the node holds its own box.
 */
package telnerex.schedule.restore.vm.components;

import telnerex.schedule.restore.vm.DestinationPathModel;
import telnerex.schedule.restore.vm.TreeNode;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class RowSelectCellEditor extends AbstractCellEditor implements TableCellEditor{
    
    protected DestinationPathModel    jXmodel ;
    
    public RowSelectCellEditor(DestinationPathModel jXmodel){

        this.jXmodel = jXmodel ;
    } 
    
    protected class RowSelectItemListener {
        protected TreeNode selectedNode;

        public void setSelectedNode(TreeNode selectedNode) {
            this.selectedNode = selectedNode;
        }
    }
    
    @Override
    public Object getCellEditorValue() {
        // The editor reports no value; the check box returned below carries the state.
        return null;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {

        if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
            TreeNode treeNode= (TreeNode)table.getModel().getValueAt(row, 0);
            // The cell value is expected to be a JCheckBox, or null.
            JCheckBox cbox = (JCheckBox) value;
            if(cbox != null){
                if(treeNode.getLevela() != 0)
                    cbox.setVisible(false);        
                else
                    cbox.setVisible(true);
            }
            // The node gets the box even when it is null or hidden.
            treeNode.setSelectCB(cbox);
            return cbox ;
        } 
        return null;
    }
}

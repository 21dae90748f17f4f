/*
 * Cell editor for renaming disk rows in a destination table, editing each cell in one shared text
 * field. When editing starts it records the row and selects it, and when the field loses focus the
 * typed text is stored as the new name on that row's TreeNode, looked up in the model given to the
 * constructor.
 */
package telnerex.schedule.restore.vm.components;

import telnerex.schedule.restore.vm.DestinationPathModel;
import telnerex.schedule.restore.vm.TreeNode;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class RenameDiskCellEditor extends AbstractCellEditor implements
        TableCellEditor {

	protected JTextField field = new JTextField();
	protected TreeNode treeNode = null;
	/**
	 * Row being edited; the focus listener uses it to find which node receives the text.
	 */
	protected int rowNum = 0;
	private DestinationPathModel jXmodel;
	
	public RenameDiskCellEditor(DestinationPathModel jXmodelValue) {
	        this.jXmodel = jXmodelValue;
	        field.resetKeyboardActions();
	        field.addFocusListener(new FocusListener() {
	            @Override
	            public void focusGained(FocusEvent e) {
	            }

	            @Override
	            public void focusLost(FocusEvent e) {
	                // Looks the node up in the model passed to the constructor, not in the table's
	                // model.
	                TreeNode node = (TreeNode)jXmodel.getValueAt(rowNum, 0);
	                node.setNewName(field.getText());
	            }
	        });
    } 
	
	@Override
	public Component getTableCellEditorComponent (JTable table, Object value, boolean isSelected, int rowNum, int colIndex) {

		treeNode = (TreeNode) table.getModel().getValueAt(rowNum, 0);
		this.rowNum = rowNum;
		table.setRowSelectionInterval(rowNum, rowNum);
        if (treeNode.getLevela() != 0) {
            // The field is shared by all rows, so a non-level-0 node with no new name starts empty
            // instead of showing the last edit's text.
            if (treeNode.getNewName() == null || treeNode.getNewName().trim().length() == 0) {
                field.setText("");
            }
        }
         
		if (treeNode.getLevela() != 0) {
			field.setBorder(BorderFactory.createEtchedBorder());
		}
		
		// A non-blank cell value replaces whatever the earlier steps put in the field.
		if (value != null && value.toString().trim().length() != 0) {
            field.setText(value.toString());
        }
		return field;
	}

	@Override
	public Object getCellEditorValue() {
		return field.getText();
	}
}

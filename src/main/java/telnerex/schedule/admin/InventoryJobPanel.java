/*
 * Shows a choice between a quick and a full inventory for a library task, plus a full-scan check
 * box, and writes the chosen kind back into the task. The constructor binds the panel to the
 * task's inventory option and looks up the library node by the task's library id. It then
 * preselects the radio button that matches the task's current operation and stacks the three
 * controls in one column. Later, updateCVTaskWithUserInput copies the radio selection into the
 * library option's operation.
 */
package telnerex.schedule.admin;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.msgs.TMMsg.InventoryOption;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.schedule.CVTask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class InventoryJobPanel extends BindingPanel implements InventoryOption.Fields {

	CVTask	task;
	LibraryNode	libNode;
	
	public InventoryJobPanel(CVTask task) {
		super(task.getJob().getOptions().getAdminOpts().getLibraryOption().getInventoryOption());
		// Must be set before the next line, because getContext reads the task and the library
		// lookup goes through it.
		this.task    = task;
		// The cast throws ClassCastException if the child found for this library id is not a
		// LibraryNode.
		libNode      = (LibraryNode) LibrariesNode.instance(getContext()).getChildOfId(task.getJob().getOptions().getAdminOpts().getLibraryOption().getLibrary().getLibraryId());
		setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		// REMAINDER puts each added control on its own row, so the three controls stack
		// vertically.
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.weightx = 1.0;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(8,20,8,30);
        group.add(quickInventory);
        group.add(fullInventory);
        // Quick is the default, kept when the task's operation is neither inventory kind; the
        // button group clears it if full is selected below.
        quickInventory.setSelected(true);
		
		if (task.getJob().getOptions().getAdminOpts().getLibraryOption().getOperation() ==  LibraryOperationType.QUICK_INVENTORY){
			quickInventory.setSelected(true);
		}
		else if (task.getJob().getOptions().getAdminOpts().getLibraryOption().getOperation() ==  LibraryOperationType.FULL_INVENTORY){
			fullInventory.setSelected(true);
		}
		
		doFullScan   = createCheckBox("fullScan");
		
		add(quickInventory, gc); 
		add(fullInventory, gc);
		add(doFullScan, gc);
		
		LayoutUtils.fillRemaining(this);
		fullInventory.setMnemonic('F');
		quickInventory.setMnemonic('Q');
	}
	
	public void updateCVTaskWithUserInput() {
		// Any state other than quick selected, including neither button, is written as a full
		// inventory.
		if (quickInventory.isSelected()){
			task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.QUICK_INVENTORY);
		}
		else{
			task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.FULL_INVENTORY);
		}
	}

	/**
	 * These initializers run after super() returns and before the rest of the constructor body, so
	 * the buttons and the group already exist when the constructor adds them.
	 */
	JRadioButton fullInventory = new JRadioButton(StringBank.FULL_INVENTORY_1.getI18n());
	JRadioButton quickInventory = new JRadioButton(StringBank.QUICK_INVENTORY_1.getI18n()); 
	JCheckBox doFullScan;
	ButtonGroup group = new ButtonGroup();

	public IContext getContext() {
		return task.getContext();
	}
}

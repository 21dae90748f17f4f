/*
 * Provides the base Swing panel for one virtual-app operation type. A subclass checks the selected
 * machine rows, fills its page from an app and allocation policy, writes a summary and copies its
 * settings back into a VirtualApp. The operation type is fixed when the panel is built. The
 * context starts as the shared assigned context until a caller sets the public field.
 */
package telnerex.features.virtualapp;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.msgs.Ida.VMAllocationPolicy;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class AbstractOperationPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	public VAppOperation opType;
	public IContext context = CommCellAware.ASSIGNED;
	
	public AbstractOperationPanel(VAppOperation opType) {
			this.opType = opType;
	}
	
	// public abstract methods to be implemented by all subclasses
	public abstract List<String> validateSelection(List<VAppLibrary.MachineRow> machineRows); 
	public abstract boolean initPage(List<VAppLibrary.MachineRow> machineRows,	VirtualApp vapp, VMAllocationPolicy vmAllocationPolicy);
	public abstract String getSummary(VirtualApp vapp);
	public abstract VirtualApp loadApp(VirtualApp vapp);
	
	public void useVirtualLab(boolean b) {}
	
	// if has atleast one physical machine selected in the vapp
	public void setHasPhysical(boolean t) {}
	
	// returns true if the selected vapp is template
	public abstract boolean getIsLabTemplate();
	
	public IContext getContext() {
		return context;
	}
	
	public VAppOperation getOpType() {
		return opType;
	}
	
	/**
	 * Makes the label bold, underlines it with a one-pixel bottom border in its own foreground
	 * colour, then adds it as a full-width row of the container with no left-hand component.
	 */
	protected void addTitle(Container container, JLabel i18n){
		i18n.setFont(i18n.getFont().deriveFont(Font.BOLD));
        i18n.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, i18n.getForeground()));
        Utilities.getRightConstraints(GridBagConstraints.NORTHWEST, true, 0);
        Utilities.addRow(container, null, i18n, true);
	}
	
	
	
}

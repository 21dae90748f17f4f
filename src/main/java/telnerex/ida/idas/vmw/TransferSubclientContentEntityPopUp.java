/*
 * Offers Move and Copy items for the rows selected in a content or filter table, and turns a
 * choice into a transfer dialog. Choosing an item collects the selected rows' column-1 values that
 * are disk filters or subclient entities. It opens TransferSCPropsDialog with that list, then
 * reads the dialog's success flag once show returns. Only a successful move closes the parent
 * dialog as well.
 */
package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VMSubclientDiskFilter;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.treenode.SubClientNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class TransferSubclientContentEntityPopUp extends JPopupMenu implements ActionListener {

	private JMenuItem moveItem = new JMenuItem(StringBank.MOVE_1.getI18n() + " ...");
	private JMenuItem copyItem = new JMenuItem(StringBank.COPY_1.getI18n() + " ...");
	private IContext context;
	private PDialog parent;
	private NTable nTable;
	private boolean isFiltersTab;
	private SubClientNode subclientNode;

	/**
	 * The public constructor chains to this one, so both menu items are always added and wired to
	 * this listener before any field is set.
	 */
	private TransferSubclientContentEntityPopUp() {
		super();
		add(moveItem);
		add(copyItem);
		moveItem.addActionListener(this);
		copyItem.addActionListener(this);
	}

	public TransferSubclientContentEntityPopUp(IContext context, PDialog parent, NTable nTable,
			SubClientNode subclientNode, boolean isFiltersTab) {
		this();
		this.context = context;
		this.parent = parent;
		this.nTable = nTable;
		this.subclientNode = subclientNode;
		this.isFiltersTab = isFiltersTab;
	}

	/**
	 * Process the user selected rows in the table. Only content entities and
	 * disk filters are kept as part of the user selection
	 * 
	 * @return List of selected objects (VMSubClientEntity or VMSubclientDiskFilter)
	 */
	private List<Object> getSelectedRowsFromTable() {

		List<Object> userSelection = new ArrayList<Object>();
		// Rows whose column-1 value is neither a disk filter nor a subclient entity are dropped,
		// so the returned list can be shorter than the selection.
		for (int i: nTable.getSelectedRowIndexesFromView()) {
			Object objectAtRow = nTable.getTableModel().getValueAt(i, 1);
			if(objectAtRow instanceof VMSubclientDiskFilter || objectAtRow instanceof VMSubClientEntity) {
				userSelection.add(objectAtRow);
			}
		}
		return userSelection;
	}

	public boolean makeTransfer(boolean isMoveOperation) {

		List<Object> userSelection = getSelectedRowsFromTable();
		// An empty list shows an error and returns false without opening the dialog.
		if (!userSelection.isEmpty()) {
			TransferSCPropsDialog transferDialog = new TransferSCPropsDialog(context, parent, subclientNode,
					isMoveOperation, isFiltersTab, userSelection);
			transferDialog.show();
			// The dialog sets this flag only after the server answers with error code zero, so a
			// cancelled, refused or failed request returns false.
			return transferDialog.isOperationSuccess();
		} else {
			Utilities.showErrorMessage(IdasStringBank.nothing_selcted.getI18n());
		}
		return false;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {

		if (evt.getSource() == moveItem || evt.getSource() == copyItem) {
			boolean isMoveOperation = (evt.getSource() == moveItem) ? true : false;
			boolean operationSuccess = makeTransfer(isMoveOperation);
			// After a copy, or a move that did not succeed, the parent dialog stays open.
			if (isMoveOperation && operationSuccess) {
				parent.setVisible(false);
				parent.dispose();
			}
		}
	}
}

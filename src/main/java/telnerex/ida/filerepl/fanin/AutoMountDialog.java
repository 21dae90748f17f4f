/*
 * Modal editor for an AutoMountData object, showing its drive and mount point entries in a table
 * whose mount point column can be edited in place. Add opens AutoMountAddMPDialog and appends the
 * entry only if neither its drive nor its mount point clashes with an existing one; Remove deletes
 * the selected row. All edits go straight into the data object passed in, and the table model is
 * refreshed after each change.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.table.TableUtilities;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class AutoMountDialog extends PropertyDialog2 {

	private static final String CLICK_ON_ADD_LB =
    FilereplStringBank.ida_filerepl_fanin_AutoMountDialog_key1.getI18n();

	private static final String ENTER_MOUNT_POINTS =
		FilereplStringBank.Enter_Mount_Points.getI18n();

	/**
	 * The same object the caller passed in, changed in place; the caller reads the result from it
	 * rather than from this dialog.
	 */
	private AutoMountData 		data;
	
	private MultilineLabel 		uiEnterLb;
	private JTable 				uiMountPointsTb;
	private AutoMountTableModel tableModel;
	private JScrollPane 		uiMountPointsScrl;
	private JButton 			uiAddBt;
	private JButton 			uiRemoveBt;

	/**
	 * The final true makes the dialog modal.
	 */
	public AutoMountDialog(IContext context, JDialog parent, AutoMountData data) {
		super(context, parent, ENTER_MOUNT_POINTS,true);
		this.data = data;
		initDialog();
		setLocationRelativeTo(parent);
	}

	private void initDialog() {
		initComponents();
		layoutDialog();
		pack();
	}

	private void initComponents() {
		uiEnterLb = new MultilineLabel(CLICK_ON_ADD_LB);
		uiEnterLb.setColumns(20);
	
		// The model reads rows straight from data, so setTableData must come before the JTable is
		// built and first asks for a row count.
		tableModel = new AutoMountTableModel();
		tableModel.setTableData(data);
		uiMountPointsTb = new JTable(tableModel);
		uiMountPointsScrl = new JScrollPane(uiMountPointsTb);
		uiMountPointsScrl.setPreferredSize(new Dimension(300, 300));
		uiAddBt = new JButton(new AddAction(getContext()));
		uiRemoveBt = new JButton(new RemoveAction());
	}

	private void layoutDialog() {
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new GridBagLayout());
		GridbagHelper.addLabelListAndButtons(centerPanel, uiEnterLb,
			uiMountPointsScrl, new JComponent[] { uiAddBt, uiRemoveBt });
		GridbagHelper.addGapAtBottom(centerPanel);
	}

	private class AddAction extends AbstractAction implements CommCellAware {

		private IContext context;

		public IContext getContext() {
			return context;
		}

		public AddAction(IContext context) {
			super(StringBank.ADD.getI18n());
			this.context = context;
		}

		/**
		 * The child dialog is modal, so setVisible returns only after it closes and its values can
		 * be read.
		 */
		public void actionPerformed(ActionEvent event) {
			AutoMountAddMPDialog dialog = new AutoMountAddMPDialog(getContext(),
					AutoMountDialog.this);
			dialog.setVisible(true);
			if (dialog.isOkButtonClicked()) {
				AutoMountData.AutoMountEntry entry = new AutoMountData.AutoMountEntry(dialog.getDrive(),
						dialog.getMountPoint());
		    	// A clashing drive aborts the whole add without touching the table.
		    	if (data.entryExistsForDrive(entry.getDrive()))
		    	{
		    		String msg = MessageFormat.format(FilereplStringBank.DriveError.getI18n(),
		    				entry.getDrive());

		    		Utilities.showErrorMessage(msg);
		    		return;
		    	}
		    	// A mount point clash shows an error and skips the add; the refresh below then
		    	// runs anyway with the data unchanged.
		    	String driveName = data.entryExistsForMountPoint(entry.getMountPoint());
		    	if (driveName != null)
		    	{
		    		String msg = MessageFormat.format(FilereplStringBank.MountPointError.getI18n(),
		    			entry.getMountPoint(), driveName);
		    		Utilities.showErrorMessage(msg);
		    	}
		    	else
		    		data.addNewRow(entry);
				
				// A full refresh is needed because addNewRow re-sorts and the new row can land at
				// any index.
				tableModel.refresh();
			}
		}
	}

	private class RemoveAction extends AbstractAction {

		public RemoveAction() {
			super(StringBank.REMOVE.getI18n());
		}

		public void actionPerformed(ActionEvent event) {
			// No row sorter is set on this table, so the selected view row is also the index into
			// data; getSelectedRow gives -1 when nothing is selected.
			int idx = uiMountPointsTb.getSelectedRow();
			if (idx > -1) {
				data.removeRowAt(idx);
				tableModel.refresh();
			}
		}
	}
	
    @Override
    public String getDialogClassName() {
        // The returned name is the dialog's class name with "CDR" in front.
        return "CDR"+getClass().getSimpleName();
    }
    
    /* It could be in editing mode for the Mp column so it should stop and pick that value */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
    	// Commits a mount point cell still being edited through the model's setValueAt before the
    	// dialog closes, otherwise the typed value would be lost.
    	TableUtilities tu = TableUtilities.getInstance();
      	tu.stopCellEditing(uiMountPointsTb);
    	
    	super.okButtonActionPerformed(e);
    }
}

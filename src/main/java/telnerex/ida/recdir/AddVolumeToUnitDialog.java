/*
 * Shows a dialog where the user picks one or more volumes from a fixed list. The volume list is
 * copied into the list box when the dialog is built. Pressing OK refuses an empty selection, and
 * otherwise keeps the chosen values before the superclass OK handling runs. Callers read
 * getSelectedVolumes after the dialog finishes, and it returns null if OK never succeeded.
 */
package telnerex.ida.recdir;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ToolTipListBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AddVolumeToUnitDialog extends PropertyDialog2 {
	
	private ArrayList volumes = null;
	/**
	 * Stays null until an OK press with at least one volume selected.
	 */
	private ArrayList selectedVolumes = null;
	private JSLabel selectLb;
	private ToolTipListBox volumeLst;
		
	public AddVolumeToUnitDialog(IContext context, JDialog dialog,
							   ArrayList volumes, String title) {
		super(context, dialog, title, true);

		// volumes must be assigned before initDialog, which reads it to fill the list box.
		this.volumes = volumes;
		initDialog();
		setLocationRelativeTo(dialog);
	}
	
	public AddVolumeToUnitDialog(IContext context, JFrame frame,
								 ArrayList volumes, String title) {
		super(context, frame, title, true);

		this.volumes = volumes;
		initDialog();
		setLocationRelativeTo(frame);
	}
	
	private void initDialog() {
		selectLb = new JSLabel(RecdirStringBank.Select_multiple_volumes_by_holding_down_CTRL_key7.getI18n());
		// ArrayList.toArray makes a snapshot, so volumes added to the list later do not appear in
		// the dialog.
		volumeLst = new ToolTipListBox(volumes.toArray());
		
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new BorderLayout());
		
		JPanel panel = new JPanel(new GridBagLayout());
		centerPanel.add(panel, BorderLayout.NORTH);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 15, 2, 20);
		panel.add(selectLb, gbc);		

		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(2, 15, 6, 20);
		panel.add( new JScrollPane(volumeLst), gbc);
		
		// initialize help object
		createHelpLink();

		// pack runs before setLocationRelativeTo in the constructors, so the dialog is positioned
		// using its final size.
		pack();
	}

	
	
	/*******************************************************************
	 *   Event Listeners
	 ******************************************************************/
	
	@Override
	public void okButtonActionPerformed(ActionEvent e) {	
		// The selected values are the list items themselves, so no mapping back to indices is
		// needed.
		Object[] selectedVolumes = volumeLst.getSelectedValues();
		if (selectedVolumes.length == 0)
		{
			Utilities.showErrorMessage(AddVolumeToUnitDialog.this, RecdirStringBank.You_must_select_at_least_one_volume6.getI18n());
			return;
		}
		// The values are wrapped in a new ArrayList so that callers receive a growable list not
		// tied to the array.
		this.selectedVolumes = new ArrayList(Arrays.asList(selectedVolumes));
		super.okButtonActionPerformed(e);
	}
	
	
	/*******************************************************************
	 *   Public Methods
	 ******************************************************************/
	
	public List getSelectedVolumes() {
		// The return type is List, although the stored value is the ArrayList built on OK, or null
		// if OK never succeeded.
		return selectedVolumes;
	}
	
	
	
	/*******************************************************************
	 *   Private Methods
	 ******************************************************************/
		
	private void createHelpLink() {
		int moduleType = 72;
		String helpModuleExtension = Utilities.getHelpModuleExtension(moduleType);
		createHelpBroker(Utilities.getHelpModuleTitle(moduleType));
		setCurrentID("english-en-us-" + helpModuleExtension +
					 "-NO_TOCHEADINGS.txt-AddVolAppdialog");
	}
}

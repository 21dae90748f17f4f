/*
 * Builds a dialog whose content is only the base class's script panel inside a scroll pane. The
 * pre, post and UNC-path controls report to this dialog, and the UNC path field is read-only.
 * setData fills the fields before pack sizes the window, and the help button is then removed.
 */
package telnerex.features.virtualapp.operation;

import telnerex.cte.component.LayoutUtils;
import telnerex.features.virtualapp.VAppLibrary;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Ida.VMIPRangeSettings;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.util.HashMap;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class VAppFailoverConfigDialog extends VAppConfigDialogBase {

	public VAppFailoverConfigDialog(JTable jTable, String operation_script_defs,
			Component frame, VAppLibrary.VMBootModel model, InstanceEntity selectedVMIa,
			HashMap<String, VMIPRangeSettings> rangeMap, boolean enableIPAddressGroup) {
		super(jTable, operation_script_defs,frame, model, selectedVMIa, rangeMap, enableIPAddressGroup);
		initUI();
		// Positioned only after initUI has packed the dialog, so centring uses its final size.
		setLocationRelativeTo(frame);
	}

	protected void initUI() {
		
		JPanel panel = new JPanel(new GridBagLayout());

		setTitle(title);
		LayoutUtils.addRow(panel, getScriptPanel());

		preBt.addActionListener(this);
		postBt.addActionListener(this);
		useUncPath.addActionListener(this);
		uncPathTf.setEditable(false);
		// Runs after the listeners are attached and before packing, so the loaded values count
		// toward the packed size.
		setData();

		JScrollPane contentScrollpane = new JScrollPane();
		LayoutUtils.fillRemaining(panel);

		contentScrollpane.setViewportView(panel);
		getContentPane().add(contentScrollpane);

		
		pack();
		removeHelpButton();
	}

}

/*
 * Builds the panel where the user picks how an Oracle restore runs: in place, out of place, RMAN
 * duplicate or PDB clone. The constructor creates the radio buttons and pre-selects one from the
 * stored restore type before laying them out in one button group. RMAN duplicate is shown only for
 * restores that are not volume-level, and PDB clone only when every client and subclient check
 * passes. `updateCVTask` writes the chosen type into the task and then locks the panel.
 */
package telnerex.schedule.restore.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.HelpUtility;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class OracleRestoreTypePanel extends BindingPanel implements OracleRstOption.Fields {

	private JRadioButton inplaceRb;
	private JRadioButton outOfPlaceRb;
	private JRadioButton duplicateRb;
	private JRadioButton pdbCloneRb;
	private OracleRestoreOptionsData data;
	private CVTask task;

	private JPanel panel;

	public OracleRestoreTypePanel(CVTask task, OracleRestoreOptionsData data) {

		// Binds the panel to the task's Oracle restore option. `init` must run before `initUI`,
		// because `initUI` adds the buttons that `init` creates.
		super(task.getRestoreOptions().getOracleOpt());

		this.task = task;
		this.data = data;
		init();
		initUI();

		// A fixed preferred size is set only for a new task; an edited task keeps its
		// layout-derived size.
		if (!task.isEditing())
			setPreferredSize(new Dimension(620, 720));
	}

	private void init() {
		inplaceRb = new JRadioButton(
				RestoreStringBank.Restore_In_Place.getI18n());
		outOfPlaceRb = new JRadioButton(
				RestoreStringBank.Restore_Out_Of_Place.getI18n());

		duplicateRb = new JRadioButton(
				OracleStringBank.Rman_Dulicate_Db.getI18n());
		pdbCloneRb = new JRadioButton(OracleStringBank.PDB_Clone.getI18n());

		// An edited task shows its saved type. PDB clone is checked first, then RMAN duplicate;
		// any other saved type except in-place selects out-of-place.
		if (task.isEditing()) {

			if (data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.PDB_CLONE)
				pdbCloneRb.setSelected(true);

			else if (data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.RMAN_DUPLICATE_DB) {
				duplicateRb.setSelected(true);
			}

			else {
				if (data.getOracleRestoreType() == OracleRestoreOptionsData.OracleRestoreType.IN_PLACE_RESTORE)
					inplaceRb.setSelected(true);
				else
					outOfPlaceRb.setSelected(true);
			}
		}

		else {
			// A new task defaults to out-of-place.
			outOfPlaceRb.setSelected(true);
		}
	}

	private boolean isPDBCloneSupported() {

		// Loads the source client's tree node and scans its subclients. The answer is false as
		// soon as a default subclient reports snap engine 48. With no children the loop never runs
		// and the answer is true.
		CommNetTreeNode proxyNode = ClientsNode.instance(task.getContext())
				.getTreeNodeOfAppIdItem(task.getSourceAppId());
		proxyNode.populate();
		for (int i = 0; i < proxyNode.getChildrens().size(); i++) {
			OSubClientNode subClientNode = (OSubClientNode) proxyNode.getChildrens()
					.get(i);
			if (subClientNode.isDefault() && subClientNode.getSnapEngine() == 48) {
				return false;
			}
		}

		return true;
	}

	public boolean showRMANDuplicate() {
		// RMAN duplicate is offered only when the restore is not volume-level.
		return !task.getRestoreOptions().getVolumeRstOption()
				.getVolumeLeveRestore();
	}

	public boolean showPDBClone() {
		// All four checks must hold. `&&` short-circuits, so `isPDBCloneSupported`, which
		// populates the tree node, runs only after the cheaper checks pass.
		return ClientsUtil.getInstance(task.getContext())
				.is11OrMoreRecentClient(
						task.getSourceAppId().getClientId())
				&& data.isOracle12CPlugDb() && GUIMessage.isOracleAppType(task.getSourceAppId().getApplicationId()) && isPDBCloneSupported();
	}

	private void initUI() {

		setBorder(BorderFactory.createEtchedBorder());
		LayoutUtils
				.addRow(this, new HelpUtility()
						.getHeaderDisplayComponent(RestoreStringBank.Choose_Restore_Type
								.getI18n()), false);

		panel = new JPanel();
		panel.setBorder(BorderFactory.createEtchedBorder());
		panel.setLayout(new GridBagLayout());

		// The group makes the four choices mutually exclusive, including the buttons hidden below.
		ButtonGroup bg = new ButtonGroup();

		bg.add(inplaceRb);
		bg.add(outOfPlaceRb);
		bg.add(duplicateRb);
		bg.add(pdbCloneRb);

		LayoutUtils.addRow(panel, inplaceRb, false);
		LayoutUtils.addRow(panel, outOfPlaceRb, false);
		LayoutUtils.addRow(panel, duplicateRb, false);
		LayoutUtils.addRow(panel, pdbCloneRb, false);

		duplicateRb.setVisible(showRMANDuplicate());
		pdbCloneRb.setVisible(showPDBClone());

		LayoutUtils.fillRemaining(panel);

		LayoutUtils.addRow(this, panel);
		LayoutUtils.fillRemaining(this);

		// While editing, the restore type cannot be changed.
		if (task.isEditing())
			Utilities.disableComponent(panel, true);
	}

	@Override
	public void updateCVTask() {

		// In-place copies the source instance's identity onto the destination instance.
		// Out-of-place sets nothing here.
		if (inplaceRb.isSelected()) {
			Utilities.copyEntityFields(task.getSourceAppId(), task
					.getRestoreOptions().getDestination()
					.getDestinationInstance());
		}

		else if (duplicateRb.isSelected()) {
			task.getRestoreOptions().getOracleOpt().setDuplicate(true);
		}

		else {
			if (pdbCloneRb.isSelected()) {
				OracleRestoreOptionsHelper.setPDBClone(task, true);
			}
		}

		// Once the choice is written, the panel is disabled.
		Utilities.disableComponent(panel, true);
	}

}

/*
 * Extends the backup job history filter dialog with a group of creation-type check boxes and folds
 * their state into the job status mask sent by the filter. The constructor rebuilds the centre
 * panel as that group followed by the inherited time-zone panel and JPanel3, with every box
 * checked. actionPerformed keeps the All box consistent with the three individual boxes, and
 * makeMin refuses to proceed when none is checked. For OSSV nodes the labels and title are changed
 * and the snapshot box is hidden.
 */
package telnerex.dialog;

import telnerex.client.OSSVMigrationUtil;
import telnerex.client.OSSVStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ReplicationDataProtectionJobHistoryFilterDialog extends
		BackupJobHistoryFilterDialog {

	JCheckBox all = new JCheckBox(StringBank.ALL.getI18n());
	JCheckBox snap = new JCheckBox(DialogStringBank.Snap_Shot.getI18n());
	JCheckBox qrvo = new JCheckBox(DialogStringBank.QR_Volume_Creations.getI18n());
	JCheckBox incr2 = new JCheckBox(DialogStringBank.Incremental_Updates.getI18n());

	private int ht;
	private JPanel qrPane;

	public ReplicationDataProtectionJobHistoryFilterDialog(
			CommNetTreeNode parent, int statuses, int app, int timeFoption,
			int gfrom, int gto) {
		super(parent, statuses, app, timeFoption, gfrom, gto);

		ht = app;

		qrPane = new JPanel(new GridLayout(0, 2, 3, 3));
		qrPane.setBorder(BorderFactory
				.createTitledBorder(DialogStringBank.QR_Volume_Creation_Type.getI18n()));

		qrPane.add(all);
		qrPane.add(snap);
		qrPane.add(qrvo);
		qrPane.add(incr2);

		JPanel jPanel = getCenterPanel();

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(7, 10, 7, 15);

		// Discards the superclass layout and re-adds only the group and the two inherited panels,
		// in one column.
		jPanel.removeAll();
		jPanel.add(qrPane, constraints);

		jPanel.add(tzPanel, constraints);
		jPanel.add(JPanel3, constraints);

		all.setSelected(true);
		snap.setSelected(true);
		qrvo.setSelected(true);
		incr2.setSelected(true);

		// This dialog registers as the listener so that its actionPerformed override handles the
		// box coupling.
		all.addActionListener(this);
		snap.addActionListener(this);
		qrvo.addActionListener(this);
		incr2.addActionListener(this);

		jobStatusOptionsPanel.setMnemonicLetter();
		String m_helpModule = Utilities.getHelpModuleExtension(ht);
		createHelpBroker(Utilities.getHelpModuleTitle(ht));
		setCurrentID("english-en-us-" + m_helpModule
				+ "-NO_TOCHEADINGS.txt-BackupJobHistoryFilterDialog");
		pack();
		
		if(OSSVMigrationUtil.isOSSVNode(parent)){
			changeForOSSV();
		}
	}

	private void changeForOSSV() {

		qrPane.setBorder(BorderFactory.createTitledBorder(OSSVStringBank.Volume_Replication_Type.getI18n()));
		qrvo.setText(OSSVStringBank.Replicate_baselines.getI18n());
		incr2.setText(OSSVStringBank.Replicate_incremental_updates.getI18n());
		// The hidden box keeps its selected state, so it adds no toggle in getJobStatus unless it
		// was cleared before hiding.
		snap.setVisible(false);
		super.setTitle(OSSVStringBank.OSSV_Replication_Job_History.getI18n());
	}

	protected int getJobStatus() {
		// Bits 1 and 0x10 of the inherited status are always flipped. Bits 2, 4 and 8 are flipped
		// only when All is unchecked. Example: with All, snap and incr2 unchecked, the result is s
		// ^ 1 ^ 0x10 ^ 2 ^ 8.
		int status = (super.getJobStatus()) ^ 1 ^ 0x10;

		// toggle the flag of each unselected creation type
		if (!all.isSelected()) {
			if (!snap.isSelected()) {
				status = status ^ 2;
			}
			if (!qrvo.isSelected()) {
				status = status ^ 4;
			}

			if (!incr2.isSelected()) {
				status = status ^ 8;
			}
		}

		return status;
	}

	protected boolean makeMin() {
		// Rejects the filter when no box at all is checked, before the inherited checks run.
		if ((all.isSelected() || snap.isSelected() || qrvo.isSelected() || incr2.isSelected()) == false) {
			Utilities.showErrorMessage(DialogStringBank.Need_to_select_QR_Volume_Creation_Type6.getI18n());
			return false;
		}

		return super.makeMin();
	}

	 public void actionPerformed(ActionEvent evt)
	 {
		 if(evt.getSource() != qrvo && evt.getSource() != snap &&evt.getSource() != incr2){

			 if(evt.getSource() == all){

				 // Checking All checks the three boxes, while unchecking it leaves them as they
				 // are.
				 if(all.isSelected()){
					 snap.setSelected(true);
					 qrvo.setSelected(true);
					 incr2.setSelected(true);
				 }

			 }
			 else{
				 super.actionPerformed(evt);
			 }
			 
		 }
		 else
		 {

			 // Clicking one of the three individual boxes sets All to true only when all three are
			 // checked.
			 if((qrvo.isSelected() == false) || 	(snap.isSelected() == false) ||  (incr2.isSelected() == false) ){
				 all.setSelected(false);
			 }
			 else
			 {
				 all.setSelected(true);
			 }

		 }
	}
	

}

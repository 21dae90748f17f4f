/*
 * A BackupTaskItem describing a fan-in recovery-point job for one destination volume. The
 * constructor takes client, application and backup set from the caller, then adds fixed instance
 * and subclient ids, extended option 34 and the lowest options bit. It always reports itself as a
 * fan-in recovery-point task whose schedule details may not be modified. Each request for its
 * display component builds a new read-only summary panel from the current values.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.net.IdNameItem;
import telnerex.wizard.BackupTaskItem;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class DestinationRecoveryPointTaskItem extends BackupTaskItem {
	
	private static final String FAN_IN_RECOVERY_POINT_CREATION = FilereplStringBank.Fan15In_Recovery_Point_Creation
			.getI18n();
	
	/**
	 * Stored as given and exposed only through the fan-in volume accessors.
	 */
	private String volume;
	
	
	
	public DestinationRecoveryPointTaskItem(IdNameItem client, IdNameItem apptype, IdNameItem repset, String volume) {
		super();
		this.volume = volume;

		setClient(client);
		setApplication(apptype);
		setBackupSet(repset);

		initDefaultValues();
	}

	private void initDefaultValues() {
		setInstance(new IdNameItem(1, ""));
		setSubClient(new IdNameItem(0, ""));
		setExtendedOption(34, true);
		// Adds the lowest bit without clearing others, e.g. 0 becomes 1 and 4 becomes 5.
		options |= 1;
	}

	
	public String getFanInRecoveryPointDestinationVolume() {
		return volume;
	}
	

	public void setFanInRecoveryPointDestinationVolume(String volume) {
		this.volume = volume;
	}
	
	public boolean isFanInRecoveryPointTask() {
		return true;
	}
	
	public boolean isAllowModificationInScheduleDetails() {
		return false;
	}
	
	/**
	 * Alias for getDisplayComponent, so it also builds a fresh panel on each call.
	 */
	public JPanel getNDisplayComponent() {
		return getDisplayComponent();
	}
	
	@Override
	public JPanel getDisplayComponent() {
		// The new panel copies the values at this moment and does not follow later changes to the
		// item.
		return new JobSummaryDisplayPanel();
	}
	
	private class JobSummaryDisplayPanel extends JPanel {
		private JSLabel uiJobTypeLb;
		private JSLabel uiClientLb;
		private JSLabel uiApptypeLb;
		private JSLabel uiRepSetLb;

		private LabelLikeTextField uiJobTypeTf;
		private LabelLikeTextField uiClientTf;
		private LabelLikeTextField uiApptypeTf;
		private LabelLikeTextField uiRepSetTf;
		private JSLabel uiOptionsLb;
		private LabelLikeTextField uiOptionsTf;

		public JobSummaryDisplayPanel() {
			initPanel();
		}

		private void initPanel() {
			setLayout(new BorderLayout());
			// The grid sits at NORTH of a BorderLayout, so its rows keep their preferred height at
			// the top instead of spreading over the panel.
			JPanel panel = new JPanel(new GridBagLayout());
			add(panel, BorderLayout.NORTH);

			initComponentsForJobSummaryPanel();

			{
				// Each row is a label anchored west plus a field that ends the row (REMAINDER) and
				// stretches horizontally, giving one label and one field per line.
				GridBagConstraints leftSideLabelConstraints = new GridBagConstraints();
				leftSideLabelConstraints.anchor = GridBagConstraints.WEST;
				leftSideLabelConstraints.insets = new Insets(12, 15, 6, 10);

				GridBagConstraints rightSideElementConstraints = new GridBagConstraints();
				rightSideElementConstraints.gridwidth = GridBagConstraints.REMAINDER;
				rightSideElementConstraints.weightx = 1;
				rightSideElementConstraints.fill = GridBagConstraints.HORIZONTAL;
				rightSideElementConstraints.insets = new Insets(12, 10, 6, 20);

				panel.add(uiJobTypeLb, leftSideLabelConstraints);
				panel.add(uiJobTypeTf, rightSideElementConstraints);

				// Only the first row gets a 12-pixel top inset, the rest get 6. Reusing the
				// constraint objects is fine because GridBagLayout copies constraints when a
				// component is added.
				leftSideLabelConstraints.insets = new Insets(6, 15, 6, 10);
				rightSideElementConstraints.insets = new Insets(6, 10, 6, 20);
				panel.add(uiClientLb, leftSideLabelConstraints);
				panel.add(uiClientTf, rightSideElementConstraints);

				panel.add(uiApptypeLb, leftSideLabelConstraints);
				panel.add(uiApptypeTf, rightSideElementConstraints);

				
				panel.add(uiRepSetLb, leftSideLabelConstraints);
				panel.add(uiRepSetTf, rightSideElementConstraints);

				
				panel.add(uiOptionsLb, leftSideLabelConstraints);
				panel.add(uiOptionsTf, rightSideElementConstraints);
			}

		}

		private void initComponentsForJobSummaryPanel() {

			uiJobTypeLb = new JSLabel(StringBank.JOB_TYPE.getI18n());
			uiJobTypeTf = new LabelLikeTextField(FAN_IN_RECOVERY_POINT_CREATION);
			uiClientLb = new JSLabel(StringBank.CLIENT2.getI18n());
			// These names come from the items set in the constructor, so client, application and
			// backup set must be non-null before a panel is built.
			uiClientTf = new LabelLikeTextField(getClient().getName());
			uiApptypeLb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
			uiApptypeTf = new LabelLikeTextField(getApplication().getName());
			uiRepSetLb = new JSLabel(StringBank.REPLICATION_SET_2.getI18n());
			uiRepSetTf = new LabelLikeTextField(getBackupSet().getName());
			uiOptionsLb = new JSLabel(StringBank.OPTIONS_2.getI18n());
			uiOptionsTf = new LabelLikeTextField(getOptionText());

			// Shows N/A unless extended option 16 is set, which CreateFanInRecoveryPointData sets
			// when it fuses a tape backup.
			if (!isExtendedOptionSet(16)) {
				uiOptionsTf.setText(StringBank.N_SLASH_A.getI18n());
			}
		}

	}


}

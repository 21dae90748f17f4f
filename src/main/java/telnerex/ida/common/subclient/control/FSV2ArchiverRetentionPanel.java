/*
 * Retention panel for a V2-indexed archive subclient, built on FSV2RetentionPanel. initData binds
 * to the shared retention data and registers as listener, preInit creates the extend-retention
 * check box and a days-based archive panel, constructUI lays out and loads values, and
 * updateCVTask writes the UI back into the retention data. A new subclient with no one-pass
 * setting gets extended retention with indefinite archiving; an existing one shows its stored
 * flag. Retention supplied by a subclient policy makes the archive panel read-only.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.Period;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.common.ICContext;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.App.ArchiverRetentionMode;
import telnerex.msgs.Ida.RetentionType;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

public class FSV2ArchiverRetentionPanel extends FSV2RetentionPanel {

	private static final long serialVersionUID = -7277396009554810540L;

	private JSLabel archiveRetentionNoteLb;

	public FSV2ArchiverRetentionPanel(ICContext context, Enum panelName, Trigger trigger) {
		super(context, panelName, trigger, true);
	}

	@Override
	public void initData() {
		data = ((ISCompositeData) compositeData).getRetentionPanelData();
		hasSubclientPolicy = SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode());
		data.addDataChangeListener(this);
		compositeData.addViewListener(getPanelName().name(), this);
	}

	@Override
	public void preInit() {
		extendStoragePolicyRetentionChk = new JCheckBox(StringBank.ExtendStoragePolicyRetention.getI18n());
		extendStoragePolicyRetentionChk.addActionListener(parentPanelActionListener);

		archivePanel = new ArchivePanel(RetentionType.DAYS_BASED_RETENTION);
		archivePanel.setcomponentState(extendStoragePolicyRetentionChk.isSelected());
		archiveRetentionNoteLb = new JSLabel(FsdmStringBank.Archiveset_Subclient_Retention_Note.getI18n());

		data.putUpdateCondition("v2index", true);
	}

	public void constructUI() {
		LayoutUtils.addRow(this, archivePanel);
		LayoutUtils.addRow(this, archiveRetentionNoteLb);
		loadInitialData();
		loadPeriodPanelData();
		// Queued on the Swing event queue, so these run after constructUI returns.
		SwingUtilities.invokeLater(() -> updateRulesPanelState(false));

		if (hasSubclientPolicy && data.isUseSubclientPolicyRetention()) {
			SwingUtilities.invokeLater(() -> Utilities.disableComponent(archivePanel, true));
		}
		LayoutUtils.fillRemaining(this);
	}

	protected void loadInitialData() {
		if (isNewSubClient()) {
			if (data.isExtendStoragePolicyRetentionEnableOnePass() == null) {
				// fireUpdate is off around setEnableOnePass so the general panel data raises no
				// update event; the value passed is the check box state before it is selected
				// below.
				compositeData.getGeneralPanelData().fireUpdate = false;
				compositeData.getGeneralPanelData().setEnableOnePass(extendStoragePolicyRetentionChk.isSelected());
				compositeData.getGeneralPanelData().fireUpdate = true;

				extendStoragePolicyRetentionChk.setSelected(true);
				// Listening is paused while the radio button is set in code, so it is not handled
				// as a user action.
				archivePanel.setListener(false);

				// Update the composite data
				data.setIsModified(true);
				data.setExtendStoragePolicyRetentionEnableOnePass(true);
				data.setArchiverRetentionMode(ArchiverRetentionMode.EXTEND_RETENTION_INDEFINITELY);

				archivePanel.setExtendRetentionIndefinitelyRb(true);

				// resume listening to UI action events
				archivePanel.setListener(true);
			
			}

		} else {
			extendStoragePolicyRetentionChk
					.setSelected(data.isExtendStoragePolicyRetentionEnableOnePass() == null ? false : data
							.isExtendStoragePolicyRetentionEnableOnePass().booleanValue());
		}
	}

	protected void loadPeriodPanelData() {
		Period  period = null;
		int defaultArchiveDaysValue =1825;
		int retentionPeriodInDays;
		if (hasSubclientPolicy && data.isUseSubclientPolicyRetention()) {
			// With subclient policy retention a non-positive day count shows as 0.
			retentionPeriodInDays = data.getExtendRetentionForNDays() <= 0 ?  0 :data.getExtendRetentionForNDays();
			period = Period.getPeriod(retentionPeriodInDays);

			archivePanel.setDefaultArchiveDaysValue(data.getExtendRetentionForNDays());
		} else {
			// Otherwise a negative count, or 0 on a new subclient, falls back to 1825 days: -1
			// gives 1825, 30 gives 30. The default passed to the archive panel is -1 for a new
			// subclient with 0 days, else the stored count.
			retentionPeriodInDays = data.getExtendRetentionForNDays() < 0 ? defaultArchiveDaysValue : (data.getExtendRetentionForNDays() == 0 && isNewSubClient() ? defaultArchiveDaysValue : data.getExtendRetentionForNDays());

			period = Period.getPeriod(retentionPeriodInDays);
			archivePanel.setDefaultArchiveDaysValue((data.getExtendRetentionForNDays() == 0 && isNewSubClient()) ? -1 : data.getExtendRetentionForNDays());
		}
		archivePanel.setPeriodValue(period);
	}

	public void updateCVTask() {
		// Pending bound edits are committed first so the archive panel values read below are
		// current.
		if (trigger != null) {
			Bindings.commitImmediately();
			trigger.triggerCommit();
		}

		// Updates are muted while several fields change and switched back on at the end.
		data.fireUpdate = false;

		data.setExtendStoragePolicyRetentionEnableOnePass(extendStoragePolicyRetentionChk.isSelected());

		compositeData.getGeneralPanelData().fireUpdate = false;
		compositeData.getGeneralPanelData().setEnableOnePass(extendStoragePolicyRetentionChk.isSelected());
		compositeData.getGeneralPanelData().fireUpdate = true;

		data.setArchiverRetention(true);
		data.setBackupRetention(false);
		if (archivePanel.isExtendRetentionForRbSelected()) {
			data.setExtendRetentionForNDays(archivePanel.getPeriodValue());
		} else {
			// -1 days is stored when the extend-for-N-days option is not chosen.
			data.setExtendRetentionForNDays(-1);
		}

		data.fireUpdate = true;

	}

	public boolean isCommitMainPanelChangesRequired() {
		return false;
	}
}

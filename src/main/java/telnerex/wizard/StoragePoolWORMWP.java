/*
 * Collects the WORM options for a storage pool: hardware and software WORM check boxes plus an
 * optional toggle panel for overriding WORM lock days. The constructor calls init, which wires the
 * listeners and builds the layout through getComponentsPanel. The caller must call
 * setRetentionDays before setDefaultValues, because the minimum lock days, the recommended lock
 * days and the seal frequency shown are all derived from retentionDays. The seal frequency is the
 * lock days minus the retention days, and it is recomputed whenever the lock-day field fires an
 * action.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.mediamanagement.MediamanagementStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/*
 *  This class provides WORM storage pool details 
 *  
 */

public class StoragePoolWORMWP extends WizardPage {
	private final JCheckBox softwareWorm = new JCheckBox(
			MediamanagementStringBank.Software_Worm.getI18n());
	private final JCheckBox hardwareWorm = new JCheckBox(
			MediamanagementStringBank.Hardware_Worm.getI18n());
	private final JCheckBox overrideWORMLockDays = new JCheckBox(
			MediamanagementStringBank.Override_Worm_Lock_Days.getI18n());
	/**
	 * Built in init; its visibility is controlled by enableDisableWORMLockPanel.
	 */
	private TogglePanel overrideWormLockPanel;
	private String strHeaderText = new String(
			MediamanagementStringBank.Select_Worm_Options.getI18n());
	/**
	 * The document limits entry to 0 through 9999, and init and setDefaultValues raise the minimum
	 * further.
	 */
	private JNumericTextField lockDay = new JNumericTextField("1", new NumericDocument(0L, 9999L));

	private JSLabel lockLabel = new JSLabel(StringBank.DAYS.getI18n());
	private JSLabel wormLockDaysLb = new JSLabel(MediamanagementStringBank.Worm_Lock_Days.getI18n());
	private JSLabel sealFrqLabel = new JSLabel((WizardStringBank.Seal_Frequency.getI18n()));
	private JSLabel sealFrqLabelValue = new JSLabel();

	private JSLabel retentionLabel = new JSLabel(
			(WizardStringBank.Retention_Days7.getI18n()));
	private JSLabel retentionValue = new JSLabel(
			(MediamanagementStringBank.Worm_Lock_Days.getI18n()));

	private int defaultWORMLockDays = 0;
	private int retentionDays = 0;
	/**
	 * Only the initial minimum for lockDay; setDefaultValues replaces it with one and a half times
	 * the retention days.
	 */
	private int minWorkLockDays = 7;
	private boolean isDeduplicationEnabled = false;

	public StoragePoolWORMWP(Wizard wm) {
		super(wm);
		init();
	}

	/*
	 * Builds the WORM components, wires their listeners and adds them to the
	 * page. Called from the constructor.
	 */
	public void init() {
		overrideWormLockPanel = new TogglePanel(overrideWORMLockDays);
		overrideWormLockPanel.setLayout(new GridBagLayout());

		lockDay.setMinValue(minWorkLockDays);

		// Selecting hardware WORM forces software WORM on and locks it. Deselecting hardware WORM
		// re-enables software WORM but leaves it ticked, and it clears the override box so no
		// override stays active without hardware WORM.
		hardwareWorm.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				overrideWORMLockDays.setEnabled(hardwareWorm.isSelected());
				softwareWorm.setSelected(true);
				softwareWorm.setEnabled(!hardwareWorm.isSelected());
				if (!hardwareWorm.isSelected()) {
					overrideWORMLockDays.setSelected(false);
				}
			}
		});

		lockDay.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// For example, 60 lock days with 30 retention days shows 30.
				sealFrqLabelValue.setText(""
						+ (lockDay.getIntValue() - getRetentionDays()));
			}
		});

		helpUtil = new HelpUtility();
		helpUtil.setHeaderText(strHeaderText);

		addComponents();

	}

	@Override
	public JPanel getComponentsPanel() {
		final JPanel panel = new JPanel();

		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

		LayoutUtils.addRow(overrideWormLockPanel,
				new JComponent[] { wormLockDaysLb, lockDay, lockLabel }, 20, 10);
		LayoutUtils.addRow(overrideWormLockPanel, new JComponent[] {
				sealFrqLabel, sealFrqLabelValue }, 20, true, 10);
		LayoutUtils.addRow(overrideWormLockPanel, new JComponent[] {
				retentionLabel, retentionValue }, 20, true, 10);

		LayoutUtils.addRow(panel, hardwareWorm);
		LayoutUtils.addRow(panel, overrideWormLockPanel);
		LayoutUtils.addRow(panel, softwareWorm);

		return panel;

	}

	/*
	 * Sets defalut values.
	 */
	public void setDefaultValues(boolean dedupflag, int maxLockDays,
			boolean worMSupported) {
		setIsDeuplicationEnabled(dedupflag);
		setDefaultWORMLockDays(maxLockDays);
		hardwareWorm.setVisible(worMSupported);
		// The panel can only appear when dedup is on and WORM is supported, and
		// enableDisableWORMLockPanel additionally requires override support.
		enableDisableWORMLockPanel((dedupflag) && worMSupported);
		lockDay.setMinValue(getMinimumWORMLoackDays());
		lockDay.setInt(getRecommendedLockDays());
		overrideWORMLockDays.setEnabled(hardwareWorm.isSelected());
		retentionValue.setText("" + getRetentionDays());
		sealFrqLabelValue
				.setText("" + (lockDay.getIntValue() - getRetentionDays()));
	}

	public void setIsDeuplicationEnabled(boolean isDeduplicationEnabled) {
		this.isDeduplicationEnabled = isDeduplicationEnabled;
	}

	public boolean isDeduplicationEnabled() {
		return this.isDeduplicationEnabled;
	}

	/*
	 * Setting the default WORM Lock days.
	 */
	public void setDefaultWORMLockDays(int days) {
		defaultWORMLockDays = days;
	}

	/*
	 * Show or hide the worm lock panel.
	 */
	public void enableDisableWORMLockPanel(boolean isDDB) {

		// Hiding the panel also clears the override box, so isOverrideWormLockDaysEnabled cannot
		// report true while the panel is invisible.
		boolean state = isDDB && Utilities.isOverrideWORMLockDaysSupported();
		overrideWormLockPanel.setVisible(state);

		if (state == false) {

			overrideWORMLockDays.setSelected(false);

		}

	}

	/*
	 * get method for minimum WORM Lock Days
	 */
	public int getMinimumWORMLoackDays() {
		// Truncates toward zero: 30 retention days give 45, and 7 give 10 (10.5 truncated).
		return (int) (1.5 * getRetentionDays());

	}

	/*
	 * get method for WORM Lock Days from Panel.
	 */
	public int getWormLockDays() {
		return lockDay.getInt();
	}

	/*
	 * get method for retention days
	 */
	public int getRetentionDays() {
		return retentionDays;
	}

	/*
	 * get method for recommended lock days
	 */
	public int getRecommendedLockDays() {
		// With dedup on, the result is twice the retention capped at retention plus 365, but never
		// below the default. Retention 30 with default 0 gives max(0, min(60, 395)) = 60.
		// Retention 400 gives min(800, 765) = 765. With dedup off, it is just the retention.
		return isDeduplicationEnabled ? Math.max(defaultWORMLockDays,
				Math.min(2 * retentionDays, retentionDays + 365))
				: retentionDays;

	}

	/*
	 * set method for retentionDays
	 */
	public int setRetentionDays(int days) {
		// Returns the same value it stores, so a call can set and use it in one expression.
		this.retentionDays = days;
		return days;
	}

	/*
	 * Method return true if softwareWORM is selected
	 */
	public boolean isSoftwareWormEnabled() {
		return softwareWorm.isSelected();
	}

	public boolean isHardwareWormEnabled() {
		return hardwareWorm.isSelected();
	}

	public boolean isOverrideWormLockDaysEnabled() {
		return overrideWORMLockDays.isSelected();
	}

}

/*
 * Wizard page for a copy's retention that shows the storage pool's own retention rules and lets
 * the user override them. getComponentsPanel builds the layout through getRetentionTogglePanel,
 * which wraps the inherited retention controls from getRetentionPanel in a TogglePanel driven by
 * the override checkbox. updateRetentionSettings finds the pool node for the copy's global policy,
 * or its global aux copy, and loads its day and cycle rules into the fields and the info label.
 * enableDisableRetention stores the hardware WORM flag that the toggle panel checks when it
 * re-enables its children, and updateCopyInfoXML saves the checkbox as the override flag. preInit
 * must run before the panel is built, since it creates the checkbox and labels used there.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class CopyOverrideRetentionPage extends CopyRetentionPage {

	private JCheckBox overrideRetentionCB;
	private JSLabel storagePoolRetentionInfoLb;
	private JSLabel retentionInfoForStoragePoolLb;
	private JSLabel wormRetentionNote;

	private TogglePanel mainPanel;
	private boolean isBucketLevelWORMLock;
	/**
	 * Remembered so the toggle panel's setChildState can keep infiniteRB disabled after the
	 * override checkbox turns its children back on.
	 */
	private boolean isHWWORMLockEnabled;
	
	public CopyOverrideRetentionPage(Wizard wizard, CopyCreationInfo copyToHardeninfo) {
		super(wizard, copyToHardeninfo);

	}

	@Override
	public void preInit() {
		super.preInit();
		
		overrideRetentionCB= new JCheckBox(MediamanagementStringBank.OverrideRetention.getI18n());
		overrideRetentionCB.setToolTipText(MediamanagementStringBank.OverrideRetention_tooltip.getI18n());
		
		storagePoolRetentionInfoLb = new JSLabel();
		retentionInfoForStoragePoolLb = new JSLabel(MediamanagementStringBank.Retentin_Info_For_Pool.getI18n());
		wormRetentionNote = new JSLabel(MediamanagementStringBank.Note_WORM_Retention_Settings.getI18n());
	}
	@Override
	public JPanel getComponentsPanel() {
		return getRetentionTogglePanel();
	}

	@Override
	public JPanel getRetentionPanel() {

		JPanel retentionPanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
		retentionPanel.add(infiniteRB, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, 1, new Insets(5, 6, 0, 5)));
		
		JPanel retentionForComp = new JPanel(new FlowLayout(FlowLayout.LEFT));
		retentionForComp.add(retainForRB);
		retentionForComp.add(uiBasicRetentionDaysNtf);
		retentionForComp.add(uiBasicRetentionDaysLb);
		
		// Data migrator policies get no cycles field or label in this row.
		if (!getCopyInfo().getDevicenode().isDataMigratorPolicy()) {
			retentionForComp.add(Box.createHorizontalStrut(30));
			retentionForComp.add(uiBasicRetentionCyclesNtf);
			retentionForComp.add(uiBasicRetentionCyclesLb);
			retentionForComp.add(new JSLabel(""));	
		}
		
		retentionPanel.add(retentionForComp,Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, -1, new Insets(2, 0, 0, 5)));
		
		retentionPanel.add(retentionNote, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, 1, new Insets(5, 10, 0, 5)));
		
		
		JPanel outer = new JPanel(new GridBagLayout());
		// The strut below is added after addRow, but it still goes into retentionPanel, the same
		// object now inside outer, so it sets a minimum width on that panel.
		LayoutUtils.addRow(outer, retentionPanel,true);
		
		retentionPanel.add(Box.createHorizontalStrut(150),
				Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, 1,
						new Insets(0, 5, 10, 5)));
		return outer;
	}

	
	
	public JPanel getRetentionTogglePanel() {

		// The default child enabling would also turn infiniteRB on, so when children are enabled
		// it is set again from the stored hardware WORM flag.
		mainPanel = new TogglePanel(overrideRetentionCB) {
			@Override
			protected void setChildState(Container c, boolean newState) {
				super.setChildState(c, newState);
				if (newState) {
					infiniteRB.setEnabled(!CopyOverrideRetentionPage.this.isHWWORMLockEnabled());
				}
			}
		};

		
		JPanel retentionPanel = getRetentionPanel();
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
		mainPanel.add(retentionPanel,
				Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 1,
						new Insets(2, 0, 0, 5)));
		
		

		JPanel mainRetentionForStPoolPanel = new JPanel(new GridBagLayout());
		mainRetentionForStPoolPanel.add(retentionInfoForStoragePoolLb, LayoutUtils.getLeftConstraints());
		mainRetentionForStPoolPanel.add(storagePoolRetentionInfoLb, LayoutUtils.getRightConstraints());
		
		LayoutUtils.addRow(mainRetentionForStPoolPanel, wormRetentionNote, true);
		LayoutUtils.addRow(mainRetentionForStPoolPanel, mainPanel, true);

		mainRetentionForStPoolPanel.add(inheritPinJobCB,
				Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, 1,
						new Insets(10, 15, 0, 5)));
		// These four fields are disabled after enableDisableOptions so they start disabled
		// whatever that call set; they show the pool values until the checkbox enables them.
		enableDisableOptions();
		
		uiBasicRetentionDaysNtf.setEnabled(false);
		uiBasicRetentionCyclesNtf.setEnabled(false);
		uiBasicRetentionDaysLb.setEnabled(false);
		uiBasicRetentionCyclesLb.setEnabled(false);
		
		
		
		return mainRetentionForStPoolPanel;
	}

	protected void enableDisableRetention(boolean isHWWormLock, boolean isComplianceLock) {
		// Hidden under hardware WORM lock, except for a non-dedupe pool without bucket-level lock:
		// isHWWormLock true, non-dedupe true, bucket lock false gives visible.
		mainPanel.setVisible(!isHWWormLock || (getCopyInfo().isNonDedupePool() && !isBucketLevelWORMLock()));
		setHWWORMLockEnabled(isHWWormLock);
		infiniteRB.setEnabled(!isHWWormLock);
		// Hardware WORM text wins when both locks are set; with neither lock the text is left as
		// is but the note is hidden below.
		if (isHWWormLock) {
			wormRetentionNote.setText(MediamanagementStringBank.Note_WORM_Retention_Settings.getI18n());
		}
		else if(isComplianceLock) {
			wormRetentionNote.setText(MediamanagementStringBank.Note_Compliance_Lock_Retention_Settings.getI18n());
		}
		wormRetentionNote.setVisible(isHWWormLock|| isComplianceLock);
		
	}

	protected void setHWWORMLockEnabled(boolean value) {
		this.isHWWORMLockEnabled = value;
		
	}
	protected boolean isHWWORMLockEnabled() {
		return this.isHWWORMLockEnabled;
	}
	
	protected void setBucketLevelWORMLock(boolean value) {
		this.isBucketLevelWORMLock = value;
	}
	
	protected boolean isBucketLevelWORMLock() {
		return this.isBucketLevelWORMLock;
	}
	
	@Override
	protected void updateRetentionSettings() {
		super.updateRetentionSettings();
		StoragePolicyEntity usePlcEntity;
		// GACP copies take their retention from the global aux copy policy, all others from the
		// global policy in use.
		if (getCopyInfo().isGACP()) {
			usePlcEntity = getCopyInfo().getSpCopyInfo().getGlobalAuxCopy();
		} else {
			usePlcEntity = getCopyInfo().getSpCopyInfo().getUseGlobalPolicy();
		}
		// The pool may not be a child of the pools node, in which case getChildOfId gives null and
		// the fields keep what super set.
		StoragePoolNode poolNode = ((StoragePoolNode)StoragePoolsNode.instance(getContext()).getChildOfId(usePlcEntity.getStoragePolicyId()));
		
		if(poolNode != null) {
			long retainDays = poolNode.getStoragePoolInfo().getRetentionRules().getRetainBackupDataForDays();
			long retainCycles = poolNode.getStoragePoolInfo().getRetentionRules().getRetainBackupDataForCycles();
			
			// A negative day count means infinite retention, so the day and cycle fields are not
			// filled in that case.
			if (retainDays<0) {
				infiniteRB.setSelected(true);
			} else {
				retainForRB.setSelected(true);
				uiBasicRetentionDaysNtf.setLong(retainDays);
				uiBasicRetentionCyclesNtf.setLong(retainCycles);
			}
			storagePoolRetentionInfoLb.setText(getRetentionInfo(retainDays, retainCycles));
		}
		
	}
	
	/**
	 * The long values are boxed on the way in and unboxed for the comparison; for example, 30 days
	 * and 2 cycles give "30", the days word, "2", then the cycles word, joined by single spaces.
	 */
	private String getRetentionInfo(Long retainDays, Long retainCycles) {
		if(retainDays < 0)
			return MediamanagementStringBank.Infinite_Retention.getI18n();
		return String.valueOf(retainDays) + " " + StringBank.DAYS.getI18n() + " " +
			   String.valueOf(retainCycles) + " " +	StringBank.CYCLES_1.getI18n();
	}

	@Override
	public void updateCopyInfoXML() {
		super.updateCopyInfoXML();
		// An unchecked box is written as SET_FALSE rather than left unset, so the flag always
		// reflects the checkbox.
		getCopyInfo().getSpCopyInfo().getExtendedFlags().setOverRideGACPRetention((overrideRetentionCB.isSelected())?FlagEnum.SET_TRUE:FlagEnum.SET_FALSE);	
	}

}

/*
 * Builds the retention settings for a dependent copy, where one override check box decides whether
 * the copy keeps its own basic and extended retention rules or inherits them. initComponents
 * creates that box and the override panel, which is a TogglePanel gated by the box only when
 * extended option 2 is set and the copy is not a snap copy; addRetentionOption then fills that
 * panel and the outer container. WORM-pool checks feed isRetentionMisConfigured, which keeps the
 * override panel disabled but its box usable. The modified-checks compare current choices with
 * saved extended options and old rules, refreshing the inherited newRetentionRules field as they
 * go.
 */
package telnerex.mediamanagement;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.RetentionFlags;
import telnerex.msgs.App.RetentionRules;
import telnerex.msgs.App.StoragePolicyCopyExtendedFlags;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class DependentCopyRetentionPanel extends CopyRetentionPanel {

	public DependentCopyRetentionPanel(CopyCreationInfo copyCreationInfo) {
		super(copyCreationInfo);
	}

	protected void initComponents() {
		super.initComponents();	
		overideRetentionCB = new JCheckBox(MediamanagementStringBank.Overirde_Retention_Setting_For_GACP.getI18n ());
		if (copy.getExtendedOption(2))
		{
			if (!isSnapCopy()) {
				overRideRetentionPanel = new TogglePanel(overideRetentionCB,false);
			}else {
				overRideRetentionPanel = new JPanel();
				overRideRetentionPanel.setLayout(new GridBagLayout());// for snap panel, no need to create toggle panel
			}
		}
		else
		{
			overRideRetentionPanel = new JPanel();
			overRideRetentionPanel.setLayout(new GridBagLayout());
		}
				
        // Unless the pool is WORM or extended option 2 is set, the box is forced on so own rules
        // always apply; otherwise it reflects saved extended option 2048, which
        // isOverrideRetentionOptionModified compares against.
        boolean toEnable = isWORMPool() || copy.getExtendedOption(2); 
		if (!toEnable)	
			overideRetentionCB.setSelected(true);
		else
			overideRetentionCB.setSelected(copy.getExtendedOption(2048));
		
		overideRetentionCB.setLayout(new GridBagLayout());		
	
		overideRetentionCB.addItemListener(this);
	}	

	public void setDialogEditable (boolean isEnabled) {
		
		// The box is usable only while timeSelectionPanel.isDefault() holds, and the inherited
		// controls also need the dialog enabled and the box selected.
		overideRetentionCB.setEnabled(timeSelectionPanel.isDefault());
		super.setDialogEditable(isEnabled && timeSelectionPanel.isDefault() && overideRetentionCB.isSelected());
		
		// On a misconfigured WORM setup the panel contents are disabled and the box re-enabled
		// afterward, so the user can still clear the override that makes it misconfigured.
		if(isRetentionMisConfigured ()) {
			Utilities.disableComponent(overRideRetentionPanel, true);
			overideRetentionCB.setEnabled(true);
		}

	}
	
	/**
	 * Stand-alone means none of dedupe option 134217728, extended option 2 or extended option 8192
	 * is set.
	 */
	public boolean isStandAloneCopy() {
		return !copy.getDedupeOption(134217728) && 
		!copy.getExtendedOption(2) &&
		!copy.getExtendedOption(8192);
	}
	
	public boolean isOverrideRetentionSupported(){
		return !isSnapCopy() && !isStandAloneCopy();   // For Snap, it will always inheriting
	}
	
	protected void addRetentionOption(Container container) {
		JPanel basicPane	 	 = getBasicRetentionPanel();
		JPanel archiverPane	 	 = getArchiverRetentionPanel();
		JPanel tempPane 		 = null;
		JPanel pane = null;
		GridBagConstraints gbc = new GridBagConstraints();
		// Time selection, inherit-pin-job for non-primary copies, then the aging boxes for
		// non-snap copies or the disabled ignore-dependency box for snap copies go straight into
		// the container; the rest goes into the override panel.
		container.add(timeSelectionPanel);
		if(!isPrimary()) {
			pane = new JPanel (new FlowLayout (FlowLayout.LEFT));
			pane.add(inheritPinJobCB);
			container.add (pane);
		}
		
		if(!isSnapCopy()) {
			tempPane 		= new JPanel (new FlowLayout (FlowLayout.LEFT));
			tempPane.add(enableJustInTimeAgingCB);
			enableJustInTimeAgingCB.addActionListener(this);
			container.add (tempPane);
			
			tempPane		= new JPanel (new FlowLayout (FlowLayout.LEFT));
			tempPane.add(doNotRetainIncrDiffCB);
			doNotRetainIncrDiffCB.addActionListener(this);
			container.add (tempPane);			
		}
			
		if(isSnapCopy()) {
			pane = new JPanel (new FlowLayout (FlowLayout.LEFT));
			pane.add(ignoreJobDependCB);
			ignoreJobDependCB.setEnabled(false);
			container.add (pane);
		}
		
		if(!isSnapSecondaryCopy() && 
		!copy.getDedupeOption(2097152) &&
		!copy.getDedupeOption(262144)) {
			pane = new JPanel (new FlowLayout (FlowLayout.LEFT));
			pane.add(spoolCopyRB);
			// gbc is reused for every add, so each Utilities.getConstraints call rewrites the same
			// object before it is handed over.
			overRideRetentionPanel.add(pane, 
					Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
							GridBagConstraints.BOTH, new Insets(2,0,2,5)));
			
		}
		if(isSnapCopy()) {
			pane = new JPanel (new FlowLayout (FlowLayout.LEFT));
			pane.add(retainByJobsRB);
			pane.add(retentionByJobsNtf);
			overRideRetentionPanel.add(pane, 
					Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
							GridBagConstraints.BOTH, new Insets(2,0,2,5)));
			
		}
		overRideRetentionPanel.add(basicPane, 
				Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
						GridBagConstraints.BOTH, new Insets(2,5,2,5)));
		if(isArchiverRetentionSupported())
		overRideRetentionPanel.add(archiverPane, 
				Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
						GridBagConstraints.BOTH, new Insets(2,5,2,5)));

		// pane14 is skipped for data-migrator policies, archive type 4 and archive groups with
		// flag 0x10000000 set.
		if (!deviceNode.isDataMigratorPolicy () && deviceNode.getArchiveType() != 4 && 
				(deviceNode.getArchiveGroupFlags () & 0x10000000) == 0) {
			overRideRetentionPanel.add(pane14, 
					Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
							GridBagConstraints.BOTH, new Insets(2,5,2,5)));
		}

		//Adding Pool Retention setting display here        
		if ((copy.getExtendedOption(2) &&
				!isOverrideOptionSelected()) || !isOverrideOptionSelected())
		{
			// The surrounding condition holds exactly when the override box is cleared, so the
			// pool note shows only while the copy is not overriding.
			addStoragePoolRetentionDisplay(container);
		}
		
		container.add(overRideRetentionPanel);
		add(container, 
				Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
						GridBagConstraints.BOTH, new Insets(2,5,2,5)));

		add(noteForOverrideRetentionForGACP, 
				Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,
						GridBagConstraints.BOTH, new Insets(2,5,2,5)));

		// The note is shown only when extended option 2 is set and the override box is selected.
		noteForOverrideRetentionForGACP.setVisible (copy.getExtendedOption(2) && isOverrideOptionSelected ());
	}
	
	public boolean isWORMPool() {
		// Dedupe copies count as WORM whenever the pool is WORM-enabled; extended option 8192
		// copies also need lock storage type 2; all others never do.
		if(copy.getDedupeOption(134217728) ) 
			return copyCreationInfo.isWormEnabledPool();
		else if(copy.getExtendedOption(8192))
			return copyCreationInfo.isWormEnabledPool() && (copyCreationInfo.getWormLockStorageType() == 2);
		else
			return false;
		
	}
	public boolean showRetentionOptionDeDupePool() {		
		return (!copyCreationInfo.isWormEnabledPool() || isRetentionMisConfigured());
	}
	
	public boolean showRetentionOptionNonDedupe() {
		// Shown for non-WORM pools, WORM pools with lock storage type 1, or a misconfigured
		// override so it can be undone.
		return (!copyCreationInfo.isWormEnabledPool() || 
				(copyCreationInfo.isWormEnabledPool() && (copyCreationInfo.getWormLockStorageType() == 1)) || 
				isRetentionMisConfigured()
				);
	}

	public boolean showRetentionOption() {
		
		// Stand-alone, snap and archiver-supported copies always show the options; the rest depend
		// on the pool checks.
		if (isStandAloneCopy() || isSnapCopy()  ||
				isArchiverRetentionSupported()    )
		{
				return true;
		}
		if( copy.getDedupeOption(134217728))
			return showRetentionOptionDeDupePool();
		else if(copy.getExtendedOption(8192))
			return showRetentionOptionNonDedupe();
		else
			return true;			
		
	}
	
	public boolean isRetentionMisConfigured() {
		
		// Snap and stand-alone copies are never misconfigured; otherwise it means an override
		// selected on a WORM pool, with lock storage type 2 also required for extended option 8192
		// copies.
		if(!isOverrideRetentionSupported())
			return false;
		
		if(copy.getDedupeOption(134217728))
			return (copyCreationInfo.isWormEnabledPool() && isOverrideOptionSelected());
		else if(copy.getExtendedOption(8192))
			return (copyCreationInfo.isWormEnabledPool() && isOverrideOptionSelected() && (copyCreationInfo.getWormLockStorageType() == 2));
		else
			return false;
	}
	
	private void addStoragePoolRetentionDisplay(Container container){
		JPanel poolRetentionDisplayPanel = new JPanel();
		poolRetentionDisplayPanel.setLayout(new GridBagLayout());
		GridBagConstraints tempGBC = new GridBagConstraints();
		String labelString = (isWORMPool()) ?
				MediamanagementStringBank.Note_WORM_Retention_Settings.getI18n ():
					MediamanagementStringBank.Note_Pool_Retention_Setting.getI18n ();
		JSLabel label = new JSLabel(labelString);
		poolRetentionDisplayPanel.add(label, Utilities.getConstraints(tempGBC, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(3,15,10,0)));
		container.add(poolRetentionDisplayPanel);
		
	}
	
	public void enableDisableOverridePanel(boolean enable) {
		// Repeats the misconfiguration handling of setDialogEditable after the parent toggles the
		// panel.
		super.enableDisableOverridePanel(enable);
		if(isRetentionMisConfigured()) {
			Utilities.disableComponent(overRideRetentionPanel, true);
			overideRetentionCB.setEnabled(true);
		}
	}
	
	public RetentionRules getCopyRetentionRuleXML() {
		RetentionRules rr = new RetentionRules();
		RetentionFlags rf = new RetentionFlags ();
		// Common options are always written; basic and extended rules only when overriding, so an
		// inheriting copy sends none of its own.
		populateCopyRetentionOptions(rr,rf);
		
		if(isOverrideOptionSelected()) {
			populateCopyBasicRetentionOptions(rr,rf);			
			populateCopyExtendedRetentionOptions(rr,rf);
		}
		
		rr.setRetentionFlags(rf);	
		
		return rr;
	}

	
	public boolean isRetentionRulesModified (){		
		// A change of the override state alone counts as a modification and refreshes
		// newRetentionRules; otherwise overriding copies use the parent comparison and inheriting
		// ones compare only the dependent options.
		if(isOverrideRetentionOptionModified()) {
			newRetentionRules =  getCopyRetentionRuleXML();
                        return true;
		} else {
			return isOverrideOptionSelected()?
					super.isRetentionRulesModified():
						isDependentCopyRetentionOptionModified();
		}		
	}
	
	public boolean isRetentionRulesModifiedForDADisabledCheck(){		
		if(isOverrideRetentionOptionModified()) {			
			return true;
		} else {
			return isOverrideOptionSelected()?
					super.isRetentionRulesModifiedForDADisabledCheck():
						false;
		}
	}
	
	public boolean isDependentCopyRetentionOptionModified() {
		// Besides the rule comparison, a change of the inherit-pin-job box against saved bit
		// 0x400000 also counts, e.g. saved bit clear with the box now checked.
		newRetentionRules =  getCopyRetentionRuleXML();
		boolean isModified = !compareDependentCopyRetentionRule (oldRetentionRules, newRetentionRules);
		if(!isModified) {
			boolean isOldOptionSet = 	(copy.getExtendedOptions() & 0x400000) > 0;
			isModified = (isOldOptionSet != inheritPinJobCB.isSelected());
		}
		
		return isModified;
	}
	
		
	public boolean compareDependentCopyRetentionRule (RetentionRules oldRetentionRules,
		RetentionRules newRetentionRules) {
		// XOR catches exactly one side null; both null counts as equal, so the dereferences below
		// only see two non-null rules.
		if((oldRetentionRules == null) ^ (newRetentionRules == null))
				return false;
		
		if (oldRetentionRules == null && newRetentionRules == null)
			return true;
			
		if(oldRetentionRules.getSkipAgingEnableDateTime() == newRetentionRules.getSkipAgingEnableDateTime()
			&& oldRetentionRules.getSkipAgingEnableTimeZone() == newRetentionRules.getSkipAgingEnableTimeZone()
			&& (compareDependentCopyRetentionFlag (oldRetentionRules.getRetentionFlags(), newRetentionRules.getRetentionFlags()))) 
		{
				return true;
		}
		else 
		{
			return false;
		}

	}

	private boolean compareDependentCopyRetentionFlag (RetentionFlags oldRetentionFlag,
		RetentionFlags newRetentionFlag) {
		if((oldRetentionFlag == null) ^ (newRetentionFlag == null))
			return false;
		if (oldRetentionFlag == null && newRetentionFlag == null)
			return true;
			
		// Only four flags matter for a dependent copy: data aging, managed disk space, full and
		// last differential, and job dependency check.
		return (
				compareFlagEnum (oldRetentionFlag.getEnableDataAging(false), newRetentionFlag.getEnableDataAging(false)) &&
				compareFlagEnum (oldRetentionFlag.getEnableManagedDiskSpace(false), newRetentionFlag.getEnableManagedDiskSpace(false)) && 
				compareFlagEnum (oldRetentionFlag.getRetainFullAndLastDifferential (false), newRetentionFlag.getRetainFullAndLastDifferential(false)) &&
				compareFlagEnum (oldRetentionFlag.getIgnoreJobDependencyCheck (false), newRetentionFlag.getIgnoreJobDependencyCheck (false)));
	}
	
	public boolean isOverrideRetentionOptionModified() {
		// Only copies with extended option 2 track an override state, compared with saved extended
		// option 2048.
		if (copy.getExtendedOption(2))
			return isOverrideOptionSelected() !=
				copy.getExtendedOption(2048);
				else
				return false;
		}

	public boolean isOverrideOptionSelected() {
		return this.overideRetentionCB.isSelected();
	}

	public void getExtendedFlags(StoragePolicyCopyExtendedFlags extendedOptionFlags) {
		super.getExtendedFlags(extendedOptionFlags);
		// Records the override box as the override-GACP flag on top of the parent's flags.
		extendedOptionFlags.setOverRideGACPRetention(isOverrideOptionSelected () ? FlagEnum.SET_TRUE : FlagEnum.SET_FALSE);	
	}

	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == this.overideRetentionCB)
		{
			// Override controls follow the box only while the time selection is default;
			// re-enabling afterward keeps the box itself usable when the panel is turned off.
			enableDisableOverridePanel(this.overideRetentionCB.isSelected() && timeSelectionPanel.isDefault());
			overideRetentionCB.setEnabled(true);
		}
		else {
		super.itemStateChanged(e);
	}
	}
}

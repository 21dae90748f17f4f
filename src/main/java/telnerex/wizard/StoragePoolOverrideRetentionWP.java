/*
 * Wizard page for a storage pool's retention that shows the pool's own days and cycles and lets
 * the user override them. It reuses the number-of-streams chooser and retention controls inherited
 * from AGCNosChooserWP. After the superclass is built, updateRetentionSettings reads the pool's
 * retention rules, fills the day and cycle fields and the info label, and keeps the values in two
 * fields. getComponentsPanel picks a WORM layout when the pool has hardware or software WORM and
 * the ordinary layout otherwise. getRetentionTime, getRetentionCycles and validateInput use the
 * superclass input only while the override checkbox is ticked; otherwise they fall back to the
 * stored pool values.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import telnerex.sys.LicenseType;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class StoragePoolOverrideRetentionWP extends AGCNosChooserWP
{
	/**
	 * These stay 0 when there is no pool node; getRetentionInfo treats a day value of -1 as
	 * infinite.
	 */
	private long poolRetentionDays = 0;
	private long poolRetentionCycles = 0;
	private JSLabel wormRetentionNote;
	
	public StoragePoolOverrideRetentionWP(Wizard wizard, boolean isAGCEnabled, StoragePoolNode poolNode)
	{
		super(wizard,isAGCEnabled,poolNode,null);
		// Runs after the superclass constructor so that the inherited pool node and the day and
		// cycle fields can be read.
		updateRetentionSettings();
	}

	private boolean isHWWormStoragePool()
	{
		// A missing pool node counts as not WORM.
		return (this.storagePoolNode == null ? false : this.storagePoolNode.isHardwareWormEnabledOnPool());
	}
	
	private boolean isSWWormStoragePool()
	{
		return (this.storagePoolNode == null ? false : this.storagePoolNode.isSoftwareWormEnabledOnPool());
	}
		
	@Override
	public JPanel getComponentsPanel()
	{
		// Either kind of WORM selects the WORM layout.
		if (isHWWormStoragePool() || isSWWormStoragePool()) {
			return getComponentsPanelWORM();
		} else {
			return getComponentsPanelDependent();
		}
	}

	public JPanel getComponentsPanelDependent()
	{
		JPanel retPanel = new JPanel();
		retPanel.setLayout(new GridBagLayout());
		retPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		
		JPanel nosPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		nosPanel.add(nosChooserLabel);		
		nosPanel.add(Box.createHorizontalStrut(20));
		nosPanel.add(nosChooser);
		// The streams row is left out only when NetApp snap management is licensed and snap backup
		// is not; with both licensed, the row still appears.
		if (!LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() || LicenseType.instance(getContext()).isSnapBackupLicensed()) {
			LayoutUtils.addRow(retPanel,nosPanel,  true);
		}

		LayoutUtils.addRow(retPanel,retentionInfoForStoragePoolLb,storagePoolRetentionInfoLb,true);
		
		// The TogglePanel is built on the override checkbox and heads the backup retention box.
		JPanel autoBackupPanel = new TogglePanel(overrideRetentionCB); 
		JPanel daysPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,2));
		autoBackupPanel.setBorder(new TitledBorder(WizardStringBank.iDataAgent_Backup_data.getI18n()));
		daysPanel.add(infiniteCb);
		daysPanel.add(day);
		daysPanel.add(label4);
		daysPanel.add(cycles);
		daysPanel.add(label5);		
		LayoutUtils.addRowLeftAlign(autoBackupPanel,null,daysPanel,GridBagConstraints.WEST,false,0,3);
		
		LayoutUtils.addRow(retPanel, autoBackupPanel, true);
		LayoutUtils.addRow(retPanel, retentionNote, true);
		
		// The erase-data option is added only when the policy type is not 2 and selective deletion
		// is licensed.
		if (tempController.getPolicyType() != 2 && LicenseType.instance(getContext()).isSelectiveDeletionLicensed())
		{
			LayoutUtils.addRow(retPanel,allowEraseDataCB);
		}
		
		return retPanel;
	}
	
	public JPanel getComponentsPanelWORM()
	{
		// A new note label is made on each call.
		wormRetentionNote = new JSLabel(MediamanagementStringBank.Note_WORM_Retention_Settings.getI18n());
		
		JPanel retentionPanel = new TogglePanel(overrideRetentionCB);
		retentionPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		
		JPanel daysPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));		
		
		daysPanel.add(day);
		daysPanel.add(label4);
		
		daysPanel.add(Box.createHorizontalStrut(30));
		
		daysPanel.add(cycles);
		daysPanel.add(label5);
		
		daysPanel.add(new JSLabel(""));
		
		
		// The day and cycle row takes the rest of the grid row and all the spare horizontal width.
		retentionPanel.add(daysPanel,Utilities.getConstraints(gbc,
		        GridBagConstraints.RELATIVE,
		        GridBagConstraints.RELATIVE,
		        GridBagConstraints.REMAINDER,
		        1,
		        1.0,
		        0.0,
		        GridBagConstraints.NORTHWEST,
		        GridBagConstraints.RELATIVE,
		        new Insets(2, 0, 0, 5)));
		
		
		JPanel poolRPSPanel = new JPanel(new GridBagLayout());
		
		JPanel nosPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		nosPanel.add(nosChooserLabel);		
		nosPanel.add(Box.createHorizontalStrut(20));
		nosPanel.add(nosChooser);
		LayoutUtils.addRow(poolRPSPanel,nosPanel,  true);
		
		poolRPSPanel.add(retentionInfoForStoragePoolLb,LayoutUtils.getLeftConstraints());
		poolRPSPanel.add(storagePoolRetentionInfoLb,LayoutUtils.getRightConstraints());
		
		// When override is not allowed, only the WORM note is placed, so retentionPanel and the
		// retention note never appear on the page.
		if(!isOverridePoolRetentionAllowed()) poolRPSPanel.add(wormRetentionNote, LayoutUtils.getRightConstraints());
		else {
			LayoutUtils.addRow(poolRPSPanel, retentionPanel,true); 
			LayoutUtils.addRow(poolRPSPanel, retentionNote,true);
		}
		
		// Adding to retentionPanel after it joined poolRPSPanel still works, since Swing lays out
		// containers when they are validated.
		retentionPanel.add(Box.createHorizontalStrut(150),Utilities.getConstraints(gbc,
		        GridBagConstraints.RELATIVE,
		        GridBagConstraints.RELATIVE,
		        GridBagConstraints.REMAINDER,
		        1,
		        1.0,
		        0.0,
		        GridBagConstraints.CENTER,
		        GridBagConstraints.BOTH,
		        new Insets(0, 5, 10, 5)));
		
		// In the WORM layout both fields start disabled; enableDisableRetentionOption can turn
		// them back on along with their labels.
		day.setEnabled(false);
		cycles.setEnabled(false);
		
		return poolRPSPanel;
	}
	
	/**
	 * Dedupe pools allow override unless hardware WORM is on. Non-dedupe pools refuse it only when
	 * hardware WORM and bucket-level WORM lock are both on, and any other pool allows it. The node
	 * is dereferenced directly; the WORM layout calls this only after a WORM check has found a
	 * non-null node.
	 */
	public boolean isOverridePoolRetentionAllowed() 
	{
		if(storagePoolNode.isDedupePool())
		{
			return !isHWWormStoragePool();
		}
		else if(storagePoolNode.isNonDedupePool()) 
		{
			return !isHWWormStoragePool() || !storagePoolNode.isBucketLevelWORMLock();
		}
		else 
		{
			return true;
		}
	}
	
	public void enableDisableRetentionOption(boolean enable) 
	{
		day.setEnabled(enable);
		cycles.setEnabled(enable);
		label4.setEnabled(enable);
		label5.setEnabled(enable);
	}

	private void updateRetentionSettings() 
	{
		if (storagePoolNode != null)
		{
			// Looks the pool up again by id among the children of the StoragePoolsNode instance
			// and reads its retention rules from there, not from the node passed in.
			StoragePoolNode poolNode = (StoragePoolNode) StoragePoolsNode.instance(getContext()).getChildOfId(storagePoolNode.getId());
			poolRetentionDays = poolNode.getStoragePoolInfo().getRetentionRules().getRetainBackupDataForDays();
			poolRetentionCycles = poolNode.getStoragePoolInfo().getRetentionRules().getRetainBackupDataForCycles();
	
			// Filling the inherited fields means an override starts from the pool's values.
			day.setLong(poolRetentionDays);
			cycles.setLong(poolRetentionCycles);
			storagePoolRetentionInfoLb.setText(getRetentionInfo());
		}
	}

	/**
	 * Example: with override unticked and the pool at 30 days, this returns 30 whatever the day
	 * field holds. The stored long is narrowed to int.
	 */
	public int getRetentionTime()
	{
		if (overrideRetentionCB.isSelected()) {
			return super.getRetentionTime();
		}
		
		return (int) poolRetentionDays;
	}
	
	public int getRetentionCycles()
	{
		if (overrideRetentionCB.isSelected()) {
			return super.getRetentionCycles();
		}
		
		return (int) poolRetentionCycles;
	}
	
	/**
	 * Without override the pool's own values are used, so there is no input to check.
	 */
	public boolean validateInput()
	{
		if(overrideRetentionCB.isSelected()) {
			return super.validateInput();
		}
		return true;
	}
	
	private String getRetentionInfo() 
	{
		String retInfo = "";
		if(poolRetentionDays == -1 && poolRetentionDays == -1)
		{
			retInfo = StringBank.INFINITE.getI18n();
		}
		else 
		{
			// Example: 30 days and 2 cycles give "30 ", the localized days word, " 2 " and the
			// localized cycles word. A day value of -1 takes the infinite branch instead.
			retInfo = String.valueOf(poolRetentionDays) + " "+StringBank.DAYS.getI18n()+ " " + String.valueOf(poolRetentionCycles) + " "+StringBank.CYCLES_1.getI18n();
		}

		return retInfo;
	}
	
}

/*
 * Builds the VM archiving tab of a subclient property dialog. It has a power management section
 * and a collapsible archive management section, both seeded from the node's stored
 * VMArchivingRules, or from built-in defaults when those are unset. Checking the archive box goes
 * through a confirmation. On yes, the checkbox is locked, and VM disk filters and the Snap Backups
 * tab of a VMware subclient dialog are disabled; on no, the box is unchecked again. The
 * archivingEnabled flag is shared by the constructor, the click listener, stateChanged and
 * enableArchiveMgmtCB, and it decides whether the checkbox can still be changed.
 * saveVMArchiveParameters reads every control back into a fresh rules object held in the
 * properties field.
 */
package telnerex.ida.common.subclient;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.idas.vmw.VMWSubclientFiltersPanel;
import telnerex.ida.idas.vmw.VMWSubclientPropertyDialog;
import telnerex.ida.idas.vmw.VSApplicationNode;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.msgs.VirtualServer.VMArchivingRules;
import telnerex.net.CvEntity;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.SubClientNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class VMArchivingPanel extends JPanel implements ItemListener,SubClientNode.SubclientCreationListener,ChangeListener
{
	private JCheckBox archiveManagement;
	private JCheckBox powerManagement;
	TogglePanel amTogglePanel = null;
	TogglePanel pmTogglePanel = null;
	VMArchiveManagementPanel vmArchiveManagementPanel;
	private VMPowerManagementPanel vmPowerManagementPanel;
	VMArchivingRules properties;
	private IContext context;
	private SubClientPropertyDialog parentDialog;
	/**
	 * Whether the archive checkbox may still be toggled. The constructor applies it through
	 * enableArchivingManagement once all panels exist; the other paths set the checkbox's enabled
	 * state directly.
	 */
	private boolean archivingEnabled = false;
	/**
	 * Action command placed on the archive checkbox, whose item events also reach the parent
	 * dialog.
	 */
	public static final String ARCHIVE_MANAGEMENT = "ArchiveManagement";

//***************************************************************************
/**	Constructor. Creates container 
*/
	public VMArchivingPanel(SubClientNode node_, SubClientPropertyDialog parentDialog_)
	{
		super(null);

		archivingEnabled = isArchivingEnabledInApp(node_);
		CvEntity entity = node_.getEntity();
		VMArchivingRules prop = node_.getVMArchivingRules();
		// Stored rules count as unset when missing or when all eight day and percent thresholds
		// are zero. A new rule set with defaults is then used: power off after 2 days below 7%
		// CPU, or 7 days below 10 disk or network, and archive or migrate after 90 days powered
		// off. Flags on the stored rules are not carried over in that case.
		if (prop == null || (prop.getPowerOffCPUUsageBelowDays() == 0 &&
				prop.getPowerOffCPUUsageBelowPercent() == 0 &&
				prop.getPowerOffDiskUsageBelowDays() == 0 &&
				prop.getPowerOffDiskUsageBelowPercent() == 0 &&
				prop.getPowerOffNetworkUsageBelowDays() == 0 &&
				prop.getPowerOffNetworkUsageBelowPercent() == 0 &&
				prop.getArchiveWhenPoweredOffDays() == 0 &&
				prop.getMigrateWhenPoweredOffDays() == 0)){
			prop = new VMArchivingRules();
			prop.setPowerOffCPUUsageBelowDays(2);
			prop.setPowerOffCPUUsageBelowPercent(7);
			prop.setPowerOffDiskUsageBelowDays(7);
			prop.setPowerOffDiskUsageBelowPercent(10);
			prop.setPowerOffNetworkUsageBelowDays(7);
			prop.setPowerOffNetworkUsageBelowPercent(10);
			prop.setArchiveWhenPoweredOffDays(90);
			prop.setMigrateWhenPoweredOffDays(90);
		}

		context = entity.getContext();
		setLayout(new GridBagLayout());

		powerManagement = new JCheckBox(CommonStringBank.Power_Management.getI18n());
		powerManagement.setSelected(prop.getBPowerOff());
		vmPowerManagementPanel = new VMPowerManagementPanel(context, prop);
		pmTogglePanel = new TogglePanel(powerManagement);
		vmPowerManagementPanel.setBorder(BorderFactory.createTitledBorder(CommonStringBank.Power_Management.getI18n()));
		// Only the power management panel itself is placed on the form, under a titled border.
		LayoutUtils.addRow(this, vmPowerManagementPanel);
		
		archiveManagement = new JCheckBox(CommonStringBank.Archive_Management.getI18n());
		archiveManagement.setSelected(prop.getBArchive());
		// Rules that already have archiving on start with the box checked and locked.
		// archivingEnabled becomes false, replacing the value computed from the application node
		// above.
		archiveManagement.setEnabled(!prop.getBArchive());
		archivingEnabled = !prop.getBArchive();
		parentDialog = parentDialog_;
		archiveManagement.setActionCommand(ARCHIVE_MANAGEMENT);
		// The parent dialog hears every selection change of this box, including the unchecking
		// done by the click listener below.
		archiveManagement.addItemListener(parentDialog);
		vmArchiveManagementPanel = new VMArchiveManagementPanel(context, node_, prop);
		amTogglePanel = new TogglePanel(archiveManagement);
		// Handles clicks on the archive box. Unchecking passes without a prompt; checking is
		// refused while disk filters exist, and otherwise needs the user's confirmation.
		archiveManagement.addActionListener(new ActionListener(){
			VMWSubclientPropertyDialog subclientDialog=null;
			VMWSubclientFiltersPanel diskFiltersPanel =null;
	        private boolean executeAction() {

	        	if(!archiveManagement.isSelected())
	        	{
                    return false;
                }
	        	// On a VMware subclient dialog, a non-empty VM disk filter list blocks archiving:
	        	// the error is shown and the box is unchecked. With no such dialog, or a null
	        	// list, the check is skipped.
	        	if(subclientDialog != null){
	        		VMSubclientDiskFilterList vmDiskFilters = subclientDialog.getVMDiskFilters();
	        		if(vmDiskFilters != null)
	        		{
	        			if(!vmDiskFilters.getFilters().isEmpty())
	        			{
				        	Utilities.showErrorMessage(CommonStringBank.Turbo_MODE_CONVERION_ERROR.getI18n());
				            archiveManagement.setSelected(false);	        				
                            return false;
	        			}

	        		}
	        	}

                return true;
            }
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// The dialog and its filter panel are looked up on each click. For any other
				// dialog type both stay null, and only this panel's controls change.
				if(parentDialog instanceof VMWSubclientPropertyDialog) {
					subclientDialog  = ((VMWSubclientPropertyDialog)parentDialog);
				}
				if(subclientDialog != null){
					diskFiltersPanel =subclientDialog.getFilterPanel();
				}
                if (!executeAction()) {
                	return;
                }

                int choice = Utilities.showYesNoMessage(BaseFrame.instance(), CommonStringBank.Turbo_MODE_CONVERION_MESSAGE.getI18n(),CommonStringBank.Warning.getI18n());
                // On yes, archiving is committed: the box is locked, powered-off VMs are selected
                // for archiving, and disk filters and the Snap Backups tab are turned off. On no,
                // the selection is undone and both are turned back on.
                if(choice == JOptionPane.YES_OPTION)
                {
                	archiveManagement.setEnabled(false);
                	archivingEnabled = false;
                	vmArchiveManagementPanel.selectArchivePoweredOffVMs(true);
                	if(diskFiltersPanel != null)
                	{
                		diskFiltersPanel.enableVMDiskFilter(false);
                	}
                	if(subclientDialog != null)
                	{
                		subclientDialog.enableTab(CommonStringBank.Snap_Backups.getI18n(), false);
                	}		

                	
                }
                else
                {
                	archiveManagement.setSelected(false);
                	if(diskFiltersPanel != null)
                	{
                		diskFiltersPanel.enableVMDiskFilter(true);
                	}
                	if(subclientDialog != null)
                	{
                		subclientDialog.enableTab(CommonStringBank.Snap_Backups.getI18n(), true);
                	}                	
                }
            }
        });
		// Nests the archive details panel inside the toggle panel headed by the checkbox, then
		// adds that toggle panel as a row of this panel.
		LayoutUtils.addRow(amTogglePanel, null, vmArchiveManagementPanel, 17, true, 0, 5);
		LayoutUtils.addRow(this, amTogglePanel);

		RuntimeContext.setRequestStatusMessage();
		
		// Applied last because enableArchivingManagement touches both sub-panels, so they must
		// exist first.
		enableArchivingManagement(archivingEnabled);

		LayoutUtils.fillRemaining(this);
		vmPowerManagementPanel.restoreState();
	}

	// *********************************************************************************************************
	/** validate Input method 
	 */
	public boolean validateInput()
	{
		// Only the archive details are validated here; the power management values are not
		// checked.
		if(!vmArchiveManagementPanel.validateInput()) return false;
		return true;
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Passes the deselected state to Utilities.disableComponent for every control in this
		// panel, so the whole tab follows the watched item.
		Utilities.disableComponent(this, e.getStateChange() != ItemEvent.SELECTED);
	}	
	
	
	/**
	 * Collects the VM archiving and power management settings into properties.
	 */
	public void saveVMArchiveParameters()
	{
		//save attributes for VMArchiving rules
		properties = new VMArchivingRules();
		// The archive flag is read from the toggle panel's button rather than from the
		// archiveManagement field.
		properties.setBArchive(amTogglePanel.getToggleButton().isSelected());
		properties.setBArchiveWhenPoweredOff(vmArchiveManagementPanel.isArchiveWhenPoweredOff());
		properties.setArchiveWhenPoweredOffDays(vmArchiveManagementPanel.getArchiveWhenPoweredOffDays());
		properties.setBArchiveImmediately(vmArchiveManagementPanel.isArchiveImmediately());
		properties.setBMigrateWhenPoweredOff(vmArchiveManagementPanel.isMigrateWhenPoweredOff());
		properties.setBMigrateImmediately(vmArchiveManagementPanel.isMigrateImmediately());
		properties.setMigrateWhenPoweredOffDays(vmArchiveManagementPanel.getMigrateWhenPoweredOffDays());
		properties.setMigrateDestinationHost(vmArchiveManagementPanel.getMigrateDestinationHost());
		properties.setMigrateDestinatioDatastore(vmArchiveManagementPanel.getMigrateDestinatioDatastore());
		properties.setMigrateDestinationResourcePool(vmArchiveManagementPanel.getMigrateDestinationResourcePool());
		properties.setMigrateDestinationDiskFormat(vmArchiveManagementPanel.getMigrateDestinationDiskFormat());

		//save attributes for VMPower Managment
		properties.setBPowerOff(powerManagement.isSelected()); 
        // The three condition flags are reset, then getStates overwrites them, along with the
        // thresholds and the power-off flag. The power-off flag therefore ends up as the power
        // panel's own checkbox value, not the one set just above.
        properties.setBPowerOffCPUUsageBelow(false);
        properties.setBPowerOffDiskUsageBelow(false);
        properties.setBPowerOffNetworkUsageBelow(false);
		vmPowerManagementPanel.getStates(properties);

	}

	
	/** subclientCreated - stops listening for subclient creation once the subclient has been created.
	 */
	public void subclientCreated(final SubClientNode subClientNode)
	{
		// Removal is queued on the Swing event thread, so it runs after this callback returns
		// rather than inside it.
		SwingUtilities.invokeLater(new Runnable(){
			public void run() 
			{
					subClientNode.removeSubclientCreationListener(VMArchivingPanel.this);					
			}
		});

	}

	/** 
	 * Reapplies the archiving management enabled state.
	 */
	public void stateChanged(ChangeEvent e)
	{
		enableArchivingManagement(archivingEnabled);
	}
	
	/**
	 * 
	 * @return archivingEnabled
	 */
	public boolean isArchivingEnabled(){
		return archivingEnabled;
	}
	public boolean isArchivingSelected(){
		// Returns false if called before the checkbox exists.
		if (null != archiveManagement){
			return archiveManagement.isSelected();
		}
		else return false;
	}

	private boolean isArchivingEnabledInApp(SubClientNode subclientNode) {
		// True only for a VSApplicationNode whose agent properties flag is exactly 2; any other
		// node type gives false.
		if(subclientNode.getApplicationNode() instanceof VSApplicationNode) {
			VSApplicationNode appNode = (VSApplicationNode) subclientNode.getApplicationNode();
			int agentFlag = appNode.getAgentPropertiesFlag();
			return (agentFlag == 2);
		} else {
			return false;
		}
	}
	
	/**
	 * Changes only the flag and the checkbox, leaving the details panel's state as it is, unlike
	 * enableArchivingManagement.
	 */
	public void enableArchiveMgmtCB(boolean enable_) {
		this.archivingEnabled = enable_;
		archiveManagement.setEnabled(enable_);
	}
	
	/**
	 * The details panel is disabled whenever the box is unchecked. Its own enabled flag is false
	 * only when enable_ is true and the box is checked: enable_=false and checked gives true,
	 * while enable_=true and checked gives false.
	 */
	private void enableArchivingManagement(boolean enable_) {
		archiveManagement.setEnabled(enable_);
		Utilities.disableComponent(vmArchiveManagementPanel, !archiveManagement.isSelected());
		vmArchiveManagementPanel.setEnabled(!enable_ || !archiveManagement.isSelected());
		if(vmPowerManagementPanel != null) {
			vmPowerManagementPanel.restoreState();
		}
	}
}

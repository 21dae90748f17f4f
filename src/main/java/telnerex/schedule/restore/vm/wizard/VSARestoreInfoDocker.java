/*
 * Adapts the restore wizard to containers by overriding VSARestoreInfo captions. The proxy field
 * uses a destination-client label and the host field a host-and-port caption. The list, count,
 * overwrite and power-on summaries speak of containers instead of virtual machines, and early
 * release is switched off.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;

public class VSARestoreInfoDocker extends VSARestoreInfo 
{

	public VSARestoreInfoDocker(IContext context, CVTask task, VirtaulServerInstanceInfo item) 
	{
		super(context, task, item);
	}
	
    @Override
    public boolean isEarlyReleaseSupport()
    {
        // Early release is never offered for container restores.
        return false;
    }

	@Override
	public String getProxyClientLabel() 
	{
		// The proxy field is labelled as a destination client instead of a proxy.
		return IdasStringBank.VSA_Restore_Destination_Client.getI18n();
	}

	@Override
	public String getVirtualizationClientLabel() 
	{
		return IdasStringBank.VSA_Restore_Virtualization_Client.getI18n();
	}
	
	@Override
	public String getVirtualizationClientDetailLabel() 
	{
		return IdasStringBank.VSA_Restore_Instance_Details.getI18n();
	}
	
	@Override
	public String getVirtualizationUserLabel() 
	{	
		return IdasStringBank.User.getI18n();
	}

	@Override
	public String getVirtualizationHostLabel() 
	{
		return IdasStringBank.Docker_host_port.getI18n();
	}

	@Override
	public String getDestinationVendorInstanceID() 
	{
		// Fixed destination vendor identifier string.
		return "1001";
	}

	@Override
	public String getVirtualMachinesOptionsLabel()
	{
		// Container caption for the options page; the summary overrides below keep the same
		// container wording throughout the wizard.
		return IdasStringBank.VSA_Restore_Container_Configuration.getI18n();
	}	
	
	@Override
	public String getOverwriteLabelForSummary()
	{
		return IdasStringBank.VSA_Restore_Overwrite_Existing_Container_Summary.getI18n();
	}
	
	@Override
	public String getVirtualMachinesLabel()
	{
		return IdasStringBank.VM_and_Disk_Container.getI18n();
	}
	
	@Override
	public String getLabelForVMCountForSummary()
	{
		return IdasStringBank.VSA_Restore_Number_Of_Containers.getI18n();
	}
	
	@Override
	public String getPowerONVMForSummary()
	{
		return IdasStringBank.VSA_Restore_Power_ON_Container_Summary.getI18n();
	}
}

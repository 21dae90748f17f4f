/*
 * Gives the restore wizard Hyper-V captions and rules by overriding VSARestoreInfo. The
 * virtualization client is labelled as the destination client, and the host label is empty and
 * reported as not displayed. Disk provisioning is offered except for replication tasks, with Thick
 * and Thin shown as Fixed and Dynamic, and early release is switched off.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;

public class VSARestoreInfoHyperv extends VSARestoreInfo 
{

	public VSARestoreInfoHyperv(IContext context, CVTask task, VirtaulServerInstanceInfo item) 
	{
		super(context, task, item);
	}

	@Override
	public String getProxyClientLabel() 
	{
		return IdasStringBank.VSA_Restore_Proxy_Client.getI18n();
	}
	
	@Override
	public String getVirtualizationClientLabel() 
	{
		return IdasStringBank.VSA_Restore_Destination_Client.getI18n();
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
	
    /**
     * Keeps the host caption hidden, in line with the empty host label below.
     */
    public boolean isHostLabelDisplayed()
    {
	    return false;
    }
	
	@Override
	public String getVirtualizationHostLabel() 
	{
		return "";
	}

	@Override
	public String getDestinationVendorInstanceID() 
	{
		// Fixed destination vendor identifier string.
		return "102";
	}	
	
	@Override
	public String getAddNewServerLabel()
	{
		return RestoreStringBank.Select_New_Server.getI18n();
	}

	@Override
	boolean isDiskProvisionSupported()
	{
		// Replication tasks get no disk provisioning choice; every other task does.
		if (RestoreTaskUtil.isReplicationTask(getTask())) 
		{
			return false;
		} else 
		{
			return true;
		}
	}

	@Override
	public String getDiskProvisionTypeLabel(DiskOption diskProvisionType)
	{
		// Thick maps to Fixed and Thin to Dynamic; any other option, such as ThickEagerZero, uses
		// the enum's generic localized name.
		if (diskProvisionType == DiskOption.Thick) 
		{
			return RestoreStringBank.Fixed.getI18n();
		}
		if (diskProvisionType == DiskOption.Thin) 
		{
			return RestoreStringBank.Dynamic.getI18n();
		}
		return EnumUtil.getI18n(diskProvisionType);
	}
    @Override
    public boolean isEarlyReleaseSupport()
    {
        return false;
    }


}

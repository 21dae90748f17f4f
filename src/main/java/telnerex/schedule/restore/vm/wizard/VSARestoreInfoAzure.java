/*
 * Gives the restore wizard Azure captions through overrides of VSARestoreInfo, including the
 * subscription-ID caption for the host field and an Azure overwrite warning. The power option is
 * turned off for replication tasks and otherwise left to the base class.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;

public class VSARestoreInfoAzure extends VSARestoreInfo
{
	public VSARestoreInfoAzure(IContext context, CVTask task, VirtaulServerInstanceInfo item)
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
		return IdasStringBank.VSA_Restore_Virtualization_Client.getI18n();
	}
	
	@Override
	public String getVirtualizationClientDetailLabel()
	{
		return IdasStringBank.VSA_Restore_Azure_Instance_Details.getI18n();
	}
	
	@Override
	public String getVirtualizationUserLabel()
	{
		return IdasStringBank.User.getI18n();
	}
	
	@Override
	public String getVirtualizationHostLabel()
	{
		return IdasStringBank.VSA_Restore_Azure_Subscription_ID.getI18n();
	}
	
	@Override
	public String getDestinationVendorInstanceID()
	{
		// Fixed destination vendor identifier string, distinct from the other Azure variants'
		// values.
		return "401";
	}	
	
	@Override
	public String getOverwriteVMWarning()
	{
		return IdasStringBank.Unconditional_overrwrite_warning_Azure.getI18n();
	}
	
	@Override
	boolean isPowerOptionSupported() 
	{
		// Replication tasks never offer the power option; all other tasks defer to the inherited
		// rule.
		if (RestoreTaskUtil.isReplicationTask(super.getTask())) 
		{
			return false;
		}
		else
		{
			return super.isPowerOptionSupported();
		}
	}
}

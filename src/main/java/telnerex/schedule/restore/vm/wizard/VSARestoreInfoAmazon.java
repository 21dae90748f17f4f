/*
 * Supplies the restore wizard's Amazon wording and behaviour by overriding hooks of
 * VSARestoreInfo, which the wizard queries; most overrides return a fixed localized string or a
 * constant. The user label depends on the destination instance info held by the base class.
 * Staging-area values pass through a normalizer before reaching the base setter, so placeholder
 * text shown while a list loads or before a choice is made is not stored.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

public class VSARestoreInfoAmazon extends VSARestoreInfo
{
	
	public VSARestoreInfoAmazon(IContext context, CVTask task, VirtaulServerInstanceInfo item)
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
		// An empty string is returned instead of a localized caption, so the client detail caption
		// has no text.
		return "";
	}
	
	@Override
	public String getVirtualizationUserLabel()
	{
		// Each level of the chain is null-checked because getUseIamRole yields a Boolean that may
		// be null. Only a non-null true selects the IAM role label; any missing level falls back
		// to the Amazon user label.
		if(destInstanceInfo != null && destInstanceInfo.getAmazonInstanceInfo(false) != null && destInstanceInfo.getAmazonInstanceInfo(false).getUseIamRole(false)!= null && 
			destInstanceInfo.getAmazonInstanceInfo(false).getUseIamRole(false))
		{
			return CvmmInstStringBank.IAM_Role.getI18n();
		} 
		return CvmmInstStringBank.AmazonUser.getI18n();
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
		return "301";
	}
	
	@Override
	public String getRestoreVMWizardTitle()
	{
		return RestoreStringBank.VSA_Restore_Instance.getI18n();
	}
	@Override
	public String getVirtualMachinesLabel()
	{
		return IdasStringBank.VSA_Restore_Instances.getI18n();
	}
	
	@Override
	public String getLabelForVMCountForSummary()
	{
		return IdasStringBank.VSA_Restore_Number_Of_Instances.getI18n();
	}
	
	@Override
	public String getOverwriteLabelForSummary()
	{
		return IdasStringBank.VSA_Restore_Overwrite_Existing_Instance_Summary.getI18n();
	}
	
	@Override
	public String getPowerONVMForSummary()
	{
		return IdasStringBank.VSA_Restore_Power_ON_Instance_Summary.getI18n();
	}
	
	@Override
	public String getOverwriteVMWarning()
	{
		return IdasStringBank.Unconditional_overrwrite_warning_Amazon.getI18n();
	}
	
	@Override
	boolean isStagingAreaSupported()
	{
		return false;
	}
	
	@Override
	public void setStagingAreaInRestoreOption(String stagingArea)
	{
		// Null, the loading placeholder and the Select prompt are compared case-insensitively
		// against localized text and become an empty string, so the base setter never receives
		// placeholder text.
		if(stagingArea == null || stagingArea.equalsIgnoreCase(StringBank.LOADING_DATA_DOTS.getI18n()) || stagingArea.equalsIgnoreCase(IdasStringBank.Select.getI18n()))
		{
			stagingArea = "";
		}
		super.setStagingAreaInRestoreOption(stagingArea);
	}
	
	@Override
	public void proxyChangeHandler(int proxyClientId)
	{
		// Choosing the same proxy again does nothing. For a new proxy, the staging area is cleared
		// only if that proxy is hypervisor-specific: switching from id 5 to id 7 clears it only
		// when 7 qualifies.
		if(getProxyClientId() != proxyClientId)
		{
			if (isHypervisorSpecificProxy(new Integer(proxyClientId)))
			{
				setStagingAreaInRestoreOption("");
			}			
		}
	}
	
	@Override
	public String getEsxServerNameFromVirtualClient(ClientInstanceItem virtualInstance)
	{
		// The client name serves directly as the host name; a null virtualInstance throws
		// NullPointerException here.
		String hostName = virtualInstance.getClientName();				
		return hostName;
	}
}

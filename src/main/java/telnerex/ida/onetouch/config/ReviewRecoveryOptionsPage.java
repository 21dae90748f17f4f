/*
 * Wizard page that embeds the tabbed pane of a ShowResponseFileDialog built from the wizard's
 * CVTask. The first activation builds the dialog. Later activations rebuild it only when the
 * recovery point's browse time has changed, and otherwise just refresh the VM target options. For
 * requests that are not one-touch, those options (ESX server, data center, data stores, mini-setup
 * lock) come from the VMInfoCacheHandler. Validation is delegated to the dialog, and deactivation
 * writes the dialog's values back into the task.
 */
package telnerex.ida.onetouch.config;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.DataStoreItem;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ReviewRecoveryOptionsPage  extends AbstractOneTouchWizardPage {

	private static final long serialVersionUID = 1L;
	
	OneTouchConfigurerParams params;
	ShowResponseFileDialog dialog;
	VMInfoCacheHandler vmInfoCacheHandler;
	/**
	 * Browse time recorded by the last populate, compared on each activation to detect a changed
	 * recovery point.
	 */
	CVDate recoveryPointDate;
	
	public ReviewRecoveryOptionsPage(WizardDialog wizard,OneTouchConfigurerParams params, VMInfoCacheHandler vmInfoCacheHandler) {
		super(wizard);
		this.params = params;
		this.vmInfoCacheHandler = vmInfoCacheHandler;
		setTitle(IdaStringBank.reviewRecoveryOptions.getI18n());
		setLayout(new GridBagLayout());
		addTitle();
	}
	
	public void activated() {
		CVTask cvTask = (CVTask)getWizardController().getData();
		if(dialog==null) {
			addCenterPan(cvTask);
		}else {
			
	        SubTaskInfo subTaskInfo = (SubTaskInfo)cvTask.getTaskInfo().getSubTasks().get(0);
	        VMOpReq vmOpReq = (VMOpReq)subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption().getVirtualMachineOption().get(0);
	        
			CVDate browseDate = vmOpReq.getOneTouchResponse().getDataBrowseTime();
			// A changed browse time discards the whole page and builds a fresh dialog, because the
			// response file behind the old tabs no longer matches.
			if(recoveryPointDate!=null && recoveryPointDate.getTime()!=browseDate.getTime()) {
				removeAll();
				addCenterPan(cvTask);
			}else {
				populateVMeOptions(cvTask);
				dialog.getTabbedPane().updateUI();
			}
		}
	}
	
	/**
	 * Options are populated before constructTabs, so the data store list, cache handler and server
	 * reach the panels before their UI is built.
	 */
	private void addCenterPan(CVTask cvTask) {
		dialog = new ShowResponseFileDialog(params, cvTask);
		populateVMeOptions(cvTask);
		dialog.constructTabs(getWizardController().getMode());
		if(params.is90orOlderConfigXML()) {
			LayoutUtils.addRow(this, new JSLabel(IdaStringBank.oldConfigurationXML_warrning_message.getI18n()));
		}
		LayoutUtils.fillRemaining(this, dialog.getTabbedPane());
	}
	
	/**
	 * Takes the response file from the first VM option of the first subtask, the same path the
	 * dialog uses, and records its browse time.
	 */
	private void populateVMeOptions(CVTask cvTask) {
		SubTaskInfo subTaskInfo = (SubTaskInfo)cvTask.getTaskInfo().getSubTasks().get(0);
        VMOpReq vmOpReq = (VMOpReq)subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption().getVirtualMachineOption().get(0);
		recoveryPointDate = vmOpReq.getOneTouchResponse().getDataBrowseTime();
		if(!params.isOneTouchRequest()) {

			// The target is the host name, except for Oracle Cloud, which uses the vCenter value
			// instead.
			String esxServer = vmOpReq.getVmInfo().getVmLocation().getHostName();
			if((params.getVendor() != null && params.getVendor()==VSVendor.ORACLE_CLOUD))
			{
				esxServer = vmOpReq.getVmInfo().getVmLocation().getVCenter();
			}
			
			if(!params.isOneTouchRequest()) {
		        dialog.setVMCacheHandler(vmInfoCacheHandler);
		        // With no configured vCenter, the data store list, server and data center are all
		        // cleared.
		        if(vmInfoCacheHandler.getVCenterItem().isConfigured()) {
		            if(params.getVendor() != null && params.getVendor()!=VSVendor.ORACLE_CLOUD)
		            {
		            	populateDataStoreList(esxServer);
		            	dialog.setDataStoreList(vmInfoCacheHandler.getDataStores(esxServer));
		            }
		        	dialog.setEsxServerNameAndDataCenter(esxServer, vmInfoCacheHandler.getVCenterItem().getDCEntity());
		        } else {
		        	dialog.setDataStoreList(null);
		        	dialog.setEsxServerNameAndDataCenter(null, null);
		        }
		        
		        dialog.enableDisableMiniSetup(params.isDisableMiniSetup());
			}
		}	
	}
	
	@Override
    public boolean isUserInputValid() {
        return dialog.isUserInputValid();
    }
	/**
	 * Uses the cached data stores for the server, fetching them under a busy cursor on a cache
	 * miss, except when the originator is the Hyper-V virtualize-me flow, in which case a null
	 * list is passed on.
	 */
	private void populateDataStoreList(String esxServer) {

		List dataStoreList = vmInfoCacheHandler.getDataStores(esxServer);
        if(dataStoreList == null) {
        	if(!params.getOriginator().equals(StringBank.Virtualize_Me_Hyper_V.getI18n())) {
        
	        	Utilities.setBusyCursor();
	
	        	vmInfoCacheHandler.populateDataStoreCache(esxServer);	
	        	
	        	Utilities.resetBusyCursor();
	        	dataStoreList = vmInfoCacheHandler.getDataStores(esxServer);
	        	
	        	// Still nothing after the fetch: a one-entry list is built whose data store has
	        	// zero sizes, an empty file path list and type Unknown.
	        	if(dataStoreList == null) {
	        		//add fake data store
	        		String dsName="";
	        		dataStoreList = new Vector();
	        		DataStoreItem dsEntity = new DataStoreItem(dsName);
	        		VMDataStoreInfo dsObj = new VMDataStoreInfo();
	        		dsObj.setDataStoreName(dsName);
	        		dsObj.setTotalSizeInBytes(new Long(0));
	        		dsObj.setFreeSpaceInBytes(new Long(0));
	        		dsObj.setDataStoreType("Unknown");
	        		dsObj.setFilepath(new ArrayList());
	        		dsEntity.setDataStoreObj(dsObj);
	        		dataStoreList.add(dsEntity);
	        	}
        	}
        }
        
        dialog.setDataStoreList(dataStoreList);
	}

	@Override
	public boolean checkValid() {
		return true;
	}

	@Override
	public void deactivated() {
		dialog.updateCVTask();
	}
	
	@Override
	public String getHelpLink() {

		// For requests that are not one-touch, the help link gets "_" plus the Virtualize_Me
		// constant name appended.
		if(params.isOneTouchRequest()){
			return super.getHelpLink();
		}

		return super.getHelpLink()+"_"+ IdaStringBank.Virtualize_Me.name();
		
	}
	
}

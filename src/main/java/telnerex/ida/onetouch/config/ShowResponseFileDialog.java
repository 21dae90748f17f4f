/*
 * Holds the per-tab panels that edit the ResponseFileBean taken from the first VM option of the
 * task's first subtask. The constructor creates the panels, with disk, advanced and restore panels
 * only for Linux, FreeBSD and Windows. constructTabs then adds them to tabbedPane. Setters forward
 * to panels only when they exist. updateCVTask copies every panel into the bean. isUserInputValid
 * checks panels in a fixed order, selects the tab that failed and also writes advanced and restore
 * values back before final bean checks.
 */
package telnerex.ida.onetouch.config;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.CheckOneTouchUserCapabilities;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.ResponseFile.ClientInfo;
import telnerex.msgs.ResponseFile.DomainCredsForWindows;
import telnerex.msgs.ResponseFile.Platform;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.DataStoreItem;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;

import java.util.List;

public class ShowResponseFileDialog  extends PDialog {

	private static final long	serialVersionUID	= 1L;
	protected ResponseFileBean responseFileBean;
	protected OneTouchConfigurerParams params;
	protected SubTaskInfo subTaskInfo;
	protected CVTask task;
	protected CommServeInfoPanel commServerPanel;
	protected ConfigurationPanel configPanel;
	protected AdvancedPanel advancedPanel;
	protected RestoreOptionsPanel restoreOptionsPanel;
	protected DiskConfigurationPanel diskConfigurationPanel;

	public ShowResponseFileDialog(OneTouchConfigurerParams params,final CVTask task) {
		super(params.getContext());

		this.params = params;
		this.task = task;
        
		SubTaskInfo subTaskInfo = (SubTaskInfo)task.getTaskInfo().getSubTasks().get(0);
        VMOpReq vmOpReq = (VMOpReq)subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption().getVirtualMachineOption().get(0);
        responseFileBean = vmOpReq.getOneTouchResponse();
		commServerPanel = new CommServeInfoPanel(responseFileBean, params, subTaskInfo);
		configPanel = new ConfigurationPanel(responseFileBean, params, task);
		if (params.getPlatform() == Platform.LINUX || params.getPlatform() == Platform.FREEBSD 
						|| params.getPlatform() == Platform.WINDOWS) {
			diskConfigurationPanel = new DiskConfigurationPanel(responseFileBean, params, task); 
			advancedPanel = new AdvancedPanel(responseFileBean, params);
			restoreOptionsPanel = new RestoreOptionsPanel(responseFileBean, params);
		}
	}
	
	public void constructTabs() {
		// Mode 0 is the default passed to the panels' constructUI.
		constructTabs(0);
	}
	
	public void constructTabs(int mode) {
		tabbedPane.addTab(IdaStringBank.general, commServerPanel.constructUI());
		tabbedPane.addTab(StringBank.CONFIGURATION.getI18n(), configPanel.constructUI(mode));
		if (params.getPlatform() == Platform.LINUX || params.getPlatform() == Platform.FREEBSD 
						|| params.getPlatform() == Platform.WINDOWS) {

			// The disk tab is skipped only for a one-touch request with a 9.0-or-older config XML,
			// the same case in which updateCVTask skips the disk panel.
			if(!params.isOneTouchRequest() || !params.is90orOlderConfigXML()) {
				tabbedPane.addTab(IdaStringBank.diskConfiguration.getI18n(), diskConfigurationPanel.constructUI(mode));
			}
			tabbedPane.addTab(StringBank.RESTORE_OPTIONS_1.getI18n(), restoreOptionsPanel);
			// The advanced panel is left out of the tabs for old config XML, but updateCVTask
			// still writes it back.
			if(!params.is90orOlderConfigXML()) {
				tabbedPane.addTab(StringBank.ADVANCED, advancedPanel);
			}
		}
	}
	
	public ConfigurationPanel getConfigurationPanel() {
	    return configPanel;
	}
	
	/**
	 * The forwarding setters check for null because the panels they feed exist only for the
	 * supported platforms.
	 */
	public void setEsxServerNameAndDataCenter(String esxServer, DataCenterEntity dataCenterEntity) {
		
		if(configPanel != null) {
			configPanel.setEsxServerNameAndDataCenter(esxServer, dataCenterEntity);
		}
	}
	public void setVMCacheHandler(VMInfoCacheHandler vmInfoCacheHandler) {
		if(diskConfigurationPanel != null) {
			diskConfigurationPanel.setVMCacheHandler(vmInfoCacheHandler);
		}
	}
	
	public void setDataStoreList(List<DataStoreItem> dataStoreList) {
		if(diskConfigurationPanel != null) {
			diskConfigurationPanel.setDataStoreList(dataStoreList);
		}
	}
	
	public void enableDisableMiniSetup(boolean enableCB)
	{
		if(restoreOptionsPanel !=null)
		{
			restoreOptionsPanel.enableDisableMiniSetup(enableCB);
		}
	}
	
	public void updateCVTask() {
		commServerPanel.updateCVTask();
		configPanel.updateCVTask();
		// Skipped under the same condition that keeps the disk tab out of constructTabs.
		if(diskConfigurationPanel != null && (!(params.isOneTouchRequest() && params.is90orOlderConfigXML()))) {
			diskConfigurationPanel.updateCVTask();
		}
		if(advancedPanel != null) {
			advancedPanel.updateCVTask();
		}
		if(restoreOptionsPanel != null) {
			restoreOptionsPanel.updateCVTask();
		}
	}

	/**
	 * Checks run in this order: advanced, general, user capability, disk, configuration. The first
	 * failure returns false, and most failures select their tab; the capability and disk checks
	 * select none here.
	 */
	public boolean isUserInputValid()
    {
		
	    if(advancedPanel != null && !advancedPanel.isUserInputValid())
	    {
	    	tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.ADVANCED.getI18n()));
	    	return false;
	    }
	    
	    if(!commServerPanel.isUserInputValid()) {
	    	tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(IdaStringBank.general.getI18n()));
        	return false;
        }
	    
	    // The server capability check applies only to one-touch requests and is not made for the
	    // AIX OS group.
	    if(params.isOneTouchRequest() && !OneTouchReponseFileUtils.isAixOsGroup(params.getPlatform())) {
		    if(!isUserCanRestore(task)) {
		    	return false;
		    }
	    }
	    
	    if(diskConfigurationPanel != null && !diskConfigurationPanel.isUserInputValid()) {
	    	return false;
	    }
	    
	    if(configPanel != null && !configPanel.isUserInputValid()) {
        	tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.CONFIGURATION.getI18n()));
	    	return false;
        }
	    // Advanced and restore values are written into the bean here so the checks below see the
	    // latest domain credentials.
	    if(advancedPanel != null) {
	    	advancedPanel.updateCVTask();
		}
	    
	    if(restoreOptionsPanel != null) {
	    	restoreOptionsPanel.updateCVTask();
		}

        // A firewall group still equal to the select prompt text means none was chosen, so the
        // group name and certificate blob are cleared.
        if (responseFileBean.getCsinfo().getFwClientGroupName().compareTo(IdaStringBank.SELECT_FIREWALL_GROUP.getI18n()) == 0) {
            responseFileBean.getCsinfo().setFwClientGroupName("");
            responseFileBean.getNetconfig().getFirewall().setCertificateBlob("");
        }
        
        ClientInfo clientInfo = responseFileBean.getClients().get(0);
		DomainCredsForWindows domainCreds =  clientInfo.getPlatformConfig().getWin_DomainCreds(); 
		// A cloned client in a domain with a blank domain username asks for confirmation; an
		// answer returning 0 opens the restore options tab and fails validation.
		if(clientInfo.getClone() && domainCreds.getIsClientInDomain()) {
        	if((domainCreds.getDomainCreds().getUserName(false)==null || domainCreds.getDomainCreds().getUserName(false).trim().length()==0)
        			&& (Utilities.showConfirmMessage(IdaStringBank.domainCredentials_WarningMessage.getI18n(),
        		             StringBank.CONFIRM.getI18n(), 3, 0)==0)) {
        		tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.RESTORE_OPTIONS_1.getI18n()));
        		return false;
        	}
        }        
        return true;
    }
	
	/**
	 * Sends CheckOneTouchUserCapabilities for the task's entity with the CommServe username. Only
	 * a GenericResp with a non-zero error code fails, after showing its message; any other
	 * response passes.
	 */
	private boolean isUserCanRestore(CVTask cvTask) {
		CheckOneTouchUserCapabilities cmd = new CheckOneTouchUserCapabilities();
    	cmd.setEntityToCheck(cvTask.getEntity());
    	String userName = responseFileBean.getCsinfo().getCreds().getUserName();
    	cmd.getEntityToCheck().setUserName(userName);
    	GenericResp genericResp =  new GenericResp();
		Object resp = XMLServerObject.sendRquestObject(cvTask.getContext(), cmd, genericResp, true);
		if(resp instanceof GenericResp && ((GenericResp)resp).getErrorCode()!=0) {
			Utilities.showErrorMessage(((GenericResp)resp).getErrorMessage());
			return false;
		}
		
		return true;
	}
	
	@Override
	public void dispose() {
		if (commServerPanel != null) {
			commServerPanel.dispose();
		}
		commServerPanel = null;
	}

	/**
	 * Validates only the configuration panel, and passes when that panel is absent.
	 */
	public boolean isUserInputValidForLinuxBootServer() {
		if(configPanel != null && !configPanel.isUserInputValidForLinuxBootServer()) {
	    	return false;
	    }
		return true;
	}
}

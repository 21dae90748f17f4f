/*
 * Builds and orders the pages of the VM restore wizard. initPageVectors must run first: it decides
 * whether the restore is run by an end user, may swap in the parent instance's info as the
 * destination, and picks a vendor-specific restore info. It then creates only the pages that info
 * supports, using vendor-specific page classes. addPages queues those pages in a fixed order.
 * nextPage and prevPage rebuild the queue whenever the wizard is on its first page, so the page
 * set always matches the current restore info.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardPage;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class VSARestoreController extends DefaultWizardController {
	private static final long										serialVersionUID	= 7062820538977330948L;
	private IContext												context;
	private VSARestoreDestinationPage								destinationClientPage;
	private VSARestoreVMPage										vmListPage;
	private VSARestoreConfigPage									configPage;
	private VSARestoreJobOptionsPage								jobPage;
	private VSARestoreSummaryPage									summaryPage;
	private VSARestoreDialog										wizardDialog;
	private VSARestoreInfo											restoreOption;
	private VSARestoreVMWBLRRecoveryPage							vmwareBlockRecoveryPage;
	private VSARestoreDefaultSettingsPage							defaultSettingsPage;
	private VSARestoreVMSelectionsPage								vmSelectionPage;
	/**
	 * Mirrors, in add order, only the pages of type VSARestoreBasePage that go through addPage.
	 * The overrides of addPage, removePage and removeAllPages keep it in step with the superclass
	 * page list.
	 */
	private final List<VSARestoreBasePage>		pageList			= new ArrayList<>();
	
	public VSARestoreController(Frame f, String title) {
	}
	
	/**
	 * The context is used by the end-user checks in initPageVectors and is passed into the restore
	 * info built there.
	 */
	public VSARestoreController(IContext context, Frame f, String title) {
		this(f, title);
		this.context = context;
	}
	
	public IContext getContext() {
		return context;
	}
	
	private static final String	EMPTY_FILLED_MSG	= CteStringBank.cte_component_wizard_WizardDialog_key1.getI18n();
	
	/**
	 * Requires initPageVectors to have run, because it reads restoreOption and the page fields.
	 * The summary page always comes last. End users skip the Destination page and the three VMware
	 * block-replication pages. Only the non-end-user path checks for null pages, because
	 * getVMSelectionPage and getDefaultSettingsPage can return null even when the info reports
	 * support.
	 */
	public void addPages() {
		if (restoreOption.isEndUSerVMRestore()) {
			// For Endusers remove the "Destination" page
			if (restoreOption.isVSARestoreVMPageSupported()) {
				addPage(vmListPage);
			}
			if (restoreOption.isRestoreOptionPageSupported()) {
				addPage(configPage);
			}
			if (restoreOption.isJobOptionPageSupported()) {
				addPage(jobPage);
			}
			addPage(summaryPage);
			return;
		}
		
		// Full order for a VMware block-replication restore: Destination, VM selections, default
		// settings, block recovery, VM list, config, job options, summary, with pages the info
		// does not support left out.
		addPage(destinationClientPage);
		if (restoreOption.isVMSelectionsPageSupported() && vmSelectionPage != null) {
			addPage(vmSelectionPage);
		}
		if (restoreOption.isDefaultSettingsPageSupported() && defaultSettingsPage != null) {
			addPage(defaultSettingsPage);
		}
		if (restoreOption.isRecoveryOptionPageSupported() && vmwareBlockRecoveryPage != null) {
			addPage(vmwareBlockRecoveryPage);
		}
		if (restoreOption.isVSARestoreVMPageSupported()) {
			addPage(vmListPage);
		}
		if (restoreOption.isRestoreOptionPageSupported()) {
			addPage(configPage);
		}
		if (restoreOption.isJobOptionPageSupported()) {
			addPage(jobPage);
		}
		addPage(summaryPage);
	}
	@Override
	public void removePage(IWizardPage page) {
		super.removePage(page);
		pageList.remove(page);
	}
	
	@Override
	public void removeAllPages() {
		super.removeAllPages();
		pageList.clear();
	}
	
	@Override
	public void addPage(IWizardPage page) {
		super.addPage(page);
		if(page instanceof VSARestoreBasePage)
			pageList.add((VSARestoreBasePage)page);
	}
	
	/**
	 * Returns the live list, not a copy, so callers see every later add and remove.
	 */
	public List getPages() {
		return pageList;
	}
	
	/**
	 * The end-user check uses the source app's parent VM instance entity. Example: if the parent
	 * instance is 5, the source instance is 7 and the parent client cannot be found through
	 * ClientsUtil, the restore counts as an end-user restore. When there is no parent entity,
	 * VSARestoreUtilities decides instead. A parent whose instance id is 0 or less leaves
	 * isEndUser false and the destination unchanged.
	 */
	public void initPageVectors(VSARestoreDialog wizardDialog, CVTask restoreTask, VirtaulServerInstanceInfo destInstanceInfo) {
		this.wizardDialog = wizardDialog;
		boolean isEndUser = false;
		CvEntity parentEntity = Utilities.getParentVMinstanceEntity(restoreTask.getSourceAppId());
		if(parentEntity != null && parentEntity.getInstanceId() > 0) {
			//Source instance differs from the parent instance: end user if the parent client is not visible
			if (parentEntity.getInstanceId() != restoreTask.getSourceAppId().getInstanceId()) {
				ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
				if(clientsUtil != null && clientsUtil.getClient(parentEntity.getClientId()) == null)
					isEndUser = true;
			}
			// If the parent instance properties cannot be fetched, the RemoteException is only
			// printed and the caller's destInstanceInfo is kept.
			VirtaulServerInstanceInfo parentInstanceInfo = null;
			try {
				parentInstanceInfo = VMWIDAContext.getInstanceProperty(parentEntity);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			if(parentInstanceInfo != null)
				destInstanceInfo = parentInstanceInfo;
		}
		else
		if (parentEntity == null && VSARestoreUtilities.isEndUserForVSA(restoreTask.getSourceAppId().getClientId(), context))
			isEndUser = true;
		
		// The restore info is built after the possible swap, so for a parent-backed source the
		// vendor fallback uses the parent instance's info.
		restoreOption = getVSARestoreInfo(context, restoreTask, destInstanceInfo);
		restoreOption.setVMRestoreByEndUSer(isEndUser);
		// The destination page is always created. The other page fields are set only when the info
		// reports support, and stay as they were otherwise.
		destinationClientPage = getVSARestoreDestinationPage(this.wizardDialog, restoreOption);
		if (restoreOption.isVMSelectionsPageSupported()) {
			vmSelectionPage = getVMSelectionPage(this.wizardDialog, restoreOption);
		}
		if (restoreOption.isDefaultSettingsPageSupported()) {
			defaultSettingsPage = getDefaultSettingsPage(this.wizardDialog, restoreOption);
		}
		if (restoreOption.isRestoreOptionPageSupported()) {
			configPage = getVSARestoreConfigPage(this.wizardDialog, restoreOption);
		}
		if (restoreOption.isVSARestoreVMPageSupported()) {
			vmListPage = new VSARestoreVMPage(this.wizardDialog,restoreOption);
		}
		if (restoreOption.isRecoveryOptionPageSupported()) {
			vmwareBlockRecoveryPage = new VSARestoreVMWBLRRecoveryPage(this.wizardDialog, restoreOption);
		}
		
		if (restoreOption.isJobOptionPageSupported()) {
			jobPage = new VSARestoreJobOptionsPage(this.wizardDialog,restoreOption);
		}
		summaryPage = new VSARestoreSummaryPage(this.wizardDialog,restoreOption);
		// The early-release panel and the title both come from the vendor-specific restore info,
		// so they follow the destination vendor.
		wizardDialog.showEarlyReleasePanel(restoreOption.isEarlyReleaseSupport());
		this.wizardDialog.setTitle(restoreOption.getRestoreVMWizardTitle());
	}
	
	/**
	 * The task's volume restore option names the vendor. NONE means the task does not name one,
	 * and the destination instance's vendor is used instead. Example: with NONE on the task and
	 * NUTANIX on the instance, the result is VSARestoreInfoNutanix. For VMW, block replication
	 * tasks get their own info class.
	 */
	private VSARestoreInfo getVSARestoreInfo(IContext context, CVTask cvTask, VirtaulServerInstanceInfo destinationInstanceInfo) {
		VSVendor destVendor = cvTask.getRestoreOptions().getVolumeRstOption().getDestinationVendor();
		if (destVendor == VSVendor.NONE) {
			destVendor = destinationInstanceInfo.getVendor();
		}
		switch (destVendor) {
			case AZURE:
				return new VSARestoreInfoAzure(context, cvTask, destinationInstanceInfo);
			case AZURE_V2:
				return new VSARestoreInfoAzureV2(context, cvTask, destinationInstanceInfo);
			case AMAZON:
				return new VSARestoreInfoAmazon(context, cvTask, destinationInstanceInfo);
			case DOCKER:
				return new VSARestoreInfoDocker(context, cvTask, destinationInstanceInfo);
			case FUSIONCOMPUTE:
				return new VSARestoreInfoFusionCompute(context, cvTask, destinationInstanceInfo);
			case MICROSOFT:
				return new VSARestoreInfoHyperv(context, cvTask, destinationInstanceInfo);
			case NUTANIX:
				return new VSARestoreInfoNutanix(context, cvTask,destinationInstanceInfo);
			case OPENSTACK:
				return new VSARestoreInfoOpenstack(context, cvTask,destinationInstanceInfo);
			case ORACLE_VM:
				return new VSARestoreInfoOracleVM(context, cvTask, destinationInstanceInfo);
			case ORACLE_CLOUD:
				return new VSARestoreInfoOracleCloud(context, cvTask, destinationInstanceInfo);
			case REDHAT:
				return new VSARestoreInfoRedhat(context, cvTask, destinationInstanceInfo);
			case XEN_SERVER:
				return new VSARestoreInfoXen(context, cvTask,destinationInstanceInfo);
			case VMW:
				if (Utilities.isVMWareBlockReplicationTask(cvTask)) {
					return new VSARestoreInfoVMWBLR(context, cvTask, destinationInstanceInfo);
				}
				return new VSARestoreInfoVMWare(context, cvTask, destinationInstanceInfo);
			case GOOGLE_CLOUD:
				return new VSARestoreInfoGoogleCloud(context, cvTask, destinationInstanceInfo);
			case AZURE_STACK:
				return new VSARestoreInfoAzureStack(context, cvTask, destinationInstanceInfo);
			case VCLOUD:
				return new VSARestoreInfoVCloud(context, cvTask, destinationInstanceInfo);
			//Any other vendor falls back to VMware
			default:
				return new VSARestoreInfoVMWare(context, cvTask,
						destinationInstanceInfo);
		}
	}
	
	/**
	 * Switches on the vendor held by the restore info, not the task. A vendor with no case of its
	 * own here, VCLOUD among them, gets the VMware destination page.
	 */
	private VSARestoreDestinationPage getVSARestoreDestinationPage(WizardDialog templateDlg, VSARestoreInfo restoreData) {
		switch (restoreData.getDestVendor()) {
			case AZURE:
				return new VSARestoreDestinationAzurePage(templateDlg, restoreData);
			case AZURE_V2:
				return new VSARestoreDestinationAzureV2Page(templateDlg, restoreData);
			case AMAZON:
				return new VSARestoreDestinationAmazonPage(templateDlg, restoreData);
			case DOCKER:
				return new VSARestoreDestinationDockerPage(templateDlg, restoreData);
			case FUSIONCOMPUTE:
				return new VSARestoreDestinationFusionComputePage(templateDlg, restoreData);
			case MICROSOFT:
				return new VSARestoreDestinationHypervPage(templateDlg,restoreData);
			case NUTANIX:
				return new VSARestoreDestinationNutanixPage(templateDlg, restoreData);
			case OPENSTACK:
				return new VSARestoreDestinationOpenstackPage(templateDlg, restoreData);
			case ORACLE_VM:
				return new VSARestoreDestinationOracleVMPage(templateDlg, restoreData);
			case ORACLE_CLOUD:
				return new VSARestoreDestinationOracleCloudPage(templateDlg, restoreData);
			case REDHAT:
				return new VSARestoreDestinationRedhatPage(templateDlg, restoreData);
			case XEN_SERVER:
				return new VSARestoreDestinationXenPage(templateDlg,restoreData);
			case VMW:
				if(restoreData.isBlockReplication()){
					return new VSARestoreDestinationVMWBLRPage(templateDlg, restoreData);
				}
				return new VSARestoreDestinationVMWarePage(templateDlg,restoreData);
			case GOOGLE_CLOUD:
				return new VSARestoreDestinationGoogleCloudPage(templateDlg, restoreData);
			case AZURE_STACK:
				return new VSARestoreDestinationAzureStackPage(templateDlg, restoreData);
			default:
				return new VSARestoreDestinationVMWarePage(templateDlg,restoreData);
		}
	}
	
	/**
	 * Returns a page only for VMW with block replication. For VMW without block replication,
	 * control falls through to default and the method returns null. The controller's dialog is
	 * passed as the page's status change listener.
	 */
	private VSARestoreVMSelectionsPage getVMSelectionPage(WizardDialog templateDlg, VSARestoreInfo restoreData) {
		switch (restoreData.getDestVendor()) {
			case VMW:
				if (restoreData.isBlockReplication()) {
					return new VSARestoreVMSelectionsPage(templateDlg, restoreData, wizardDialog);
				}
			default:
				break;
		}
		return null;
		
	}
	
	/**
	 * Same rule as getVMSelectionPage: a page only for VMW block replication, otherwise null.
	 */
	private VSARestoreDefaultSettingsPage getDefaultSettingsPage(WizardDialog templateDlg, VSARestoreInfo restoreData) {
		switch (restoreData.getDestVendor()) {
			case VMW:
				if (restoreData.isBlockReplication()) {
					return new VSARestoreDefaultSettingsPage(templateDlg, restoreData, wizardDialog);
				}
			default:
				break;
		}
		return null;
	}	
	
	/**
	 * Unlike the destination page factory, VCLOUD has its own config page here. Any unlisted
	 * vendor gets the VMware config page.
	 */
	private VSARestoreConfigPage getVSARestoreConfigPage(WizardDialog templateDlg, VSARestoreInfo restoreData) {
		VSARestoreConfigPage configParam = null;
		switch (restoreData.getDestVendor()) {
			case AZURE:
				configParam = new VSARestoreConfigAzurePage(templateDlg, restoreData);
				break;
			case AZURE_V2:
				configParam = new VSARestoreConfigAzureV2Page(templateDlg, restoreData);
				break;
			case AMAZON:
				configParam = new VSARestoreConfigAmazonPage(templateDlg, restoreData);
				break;
			case DOCKER:
				configParam = new VSARestoreConfigDockerPage(templateDlg, restoreData);
				break;
			case FUSIONCOMPUTE:
				configParam = new VSARestoreConfigFusionComputePage(templateDlg, restoreData);
				break;
			case MICROSOFT:
				configParam = new VSARestoreConfigHypervPage(templateDlg, restoreData);
				break;
			case NUTANIX:
				configParam = new VSARestoreConfigNutanixPage(templateDlg, restoreData);
				break;
			case OPENSTACK:
				configParam = new VSARestoreConfigOpenstackPage(templateDlg, restoreData);
				break;
			case ORACLE_VM:
				configParam = new VSARestoreConfigOracleVMPage(templateDlg, restoreData);
				break;
			case ORACLE_CLOUD:
				configParam = new VSARestoreConfigOracleCloudPage(templateDlg, restoreData);
				break;
			case REDHAT:
				configParam = new VSARestoreConfigRedhatPage(templateDlg, restoreData);
				break;
			case XEN_SERVER:
				configParam = new VSARestoreConfigXenPage(templateDlg, restoreData);
				break;
			case VMW:
				configParam = new VSARestoreConfigVMwarePage(templateDlg, restoreData);
				break;
			case GOOGLE_CLOUD:
				configParam = new VSARestoreConfigGoogleCloudPage(templateDlg, restoreData);
				break;
			case AZURE_STACK:
				configParam = new VSARestoreConfigAzureStackPage(templateDlg, restoreData);
				break;
			case VCLOUD:
				configParam = new VSARestoreConfigVCloudPage(templateDlg, restoreData);
				break;
			default:
				configParam = new VSARestoreConfigVMwarePage(templateDlg, restoreData);
				break;
		}
		return configParam;
	}
	
	@Override
	public synchronized void nextPage() {
		// If new pages are added/removed, reset page collection before using it.
		if(currentIndex == 0) {
			removeAllPages();
			addPages();
		}
		super.nextPage();
	}
	
	@Override
	public synchronized void prevPage() {
		// The rebuild runs after the move back. On reaching the first page, pages built for
		// earlier choices are dropped, and the next forward move rebuilds the set again.
		super.prevPage();
		if(currentIndex == 0) {
			removeAllPages();
			addPages();
		}
	}
}

/*
 * Answers restore-screen requests for file-system data. The destination-list endpoint fetches
 * candidate clients: a distributed file-system list when applicationId is 64, otherwise a broad
 * filtered client list. It then resolves the source client's cached info to learn whether it
 * allows out-of-place restores and what its OS delimiter is. File-system clients and VMs are
 * admitted by their restore capabilities into a sorted TreeSet of FsRestoreClient, which is
 * written as JSON. File-system clients are handled first because their ids are used to drop VMs
 * with the same id.
 */
package telnerex.web.restore;

import telnerex.msgs.web.App.ClientScope;
import telnerex.msgs.web.App.GetInstancePropertiesResponse;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.App.LapTopClientListFilter;
import telnerex.msgs.web.App.LapTopClientLstResp;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.web.backupbrowse.fs.FsBaseBackupBrowseHandler;
import telnerex.web.config.CVConfig;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.AppType;
import telnerex.web.model.LaptopBackupInfo;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.FsCci;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.model.cci.VirtualServerCci;
import telnerex.web.model.cci.VirtualServerCciKey;
import telnerex.web.util.AppTypeUtil;
import telnerex.web.util.ClientManager;
import telnerex.web.util.VMBrowseHelper;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@MultiRequestHandler
public class FsRestoreHandler extends RestoreHandler {
	/**
	 * Supplies the agentless VM restore switch and the backup-set-level browse switch.
	 */
	@Inject
	private CVConfig cvConfig;
	@Inject
	private RequestUtil reqUtil;
	

	@RequestHandlerMethod(url = "doGetFsRestoreDestinationClientList", requestMethod = RequestMethod.POST)
	public void handleGetFsRestoreDestinationClientList() {
		// A TreeSet, so entries come out sorted, and entries that compare equal under
		// FsRestoreClient.compareTo are kept only once.
		TreeSet<FsRestoreClient> clientList = new TreeSet<FsRestoreClient>();
		// Defaults to 0; this is the source id that each destination is compared against below.
		int clientId = reqUtil.getIntegerParameter(RestoreConstants.PARAM_CLIENT_ID, 0);
		String appType = reqUtil.getParameter(RestoreConstants.APPTYPE);
		int applicationId = reqUtil.getIntegerParameter("applicationId", 0);
		LapTopClientLstResp resp = new LapTopClientLstResp();
		// applicationId 64 selects the distributed file-system client list, and the
		// distributedFileSystemRestore flag is passed through to it.
		if (applicationId == 64) {
			ClientEntity sourceClient = new ClientEntity();
			sourceClient.setClientId(clientId);
			boolean distributedRestore = reqUtil.getBooleanParameter(RestoreConstants.PARAM_DISTRIBUTED_FS, false);
			resp = ClientManager.retrieveDistributedFsLaptopClientList(ClientScope.MyClients, sourceClient, false,
					distributedRestore);
		} else {
			// Otherwise a blank filter is widened to file-system-like clients, VMs, SharePoint
			// clients, schedules, all properties and file-system-like clients for distributed
			// apps.
			LapTopClientListFilter filter = ClientManager.createBlankFilter();
			filter.setGetFsLikeClients(true);
			filter.setGetVMs(true);
			filter.setGetSharePointClients(true);
			filter.setGetSchedules(true);
			filter.setGetAllProperties(true);
			filter.setFsLikeClientsForDistributedApps(true);
			resp = ClientManager.retrieveLaptopClientListForApps(ClientScope.MyClients, null, null, filter);
		}

		CachedClientInfo sCci = null;
		// The source info is keyed by VM during VM image browse, by sync folder for the SYNCFOLDER
		// app type, and by the request's file-system key otherwise.
		if (VMBrowseHelper.isVMImageBrowse()) {
			sCci = ClientManager.getClientInfo(new VirtualServerCciKey(Integer.valueOf(clientId)));
		} else if (appType.equals(AppType.SYNCFOLDER.toString())) {
			sCci = ClientManager.getClientInfo(new SyncFolderCciKey(getRequest()));
		} else {
			sCci = ClientManager.getClientInfo(new FsCciKey(getRequest()));
		}

		// Read once from the source; when false, file-system clients and agentless VMs other than
		// the source are rejected below.
		boolean isOutOfPlaceRestoreOnSourceOk = sCci.getCapabilitiesWrapper().isRestoreOutOfPlace();

		List<Integer> fsClientIds = new ArrayList<Integer>();
		if (resp.getClientsFileSystem(false) != null) {
			for (LapTopClientInfo info : resp.getClientsFileSystem(false)) {
				// Edge drive entries, recognised either by an edge drive object or by the
				// edge-drive status flag, are never destinations.
				if (info.getEdgeDrive(false) != null
						|| LaptopBackupInfo.isClientStatusSet(info.getClientStatus(), LaptopBackupInfo.CV_STATUS_EDGE_DRIVE)) {
					continue;
				}

				if (info.getSubClient(false) != null) {
					CachedClientInfo cci = ClientManager.getClientInfo(new FsCciKey(info.getSubClient(false).getClientId(false)));
					// For example, a source with id 5 that lacks out-of-place support keeps
					// destination 5 but drops destination 7, even if 7 allows in-place restores.
					boolean inPlaceRestoreOk = cci.getCapabilitiesWrapper().isRestoreInPlace();
					// a destination other than the source needs the source to support out of place restore
					if (inPlaceRestoreOk && !isOutOfPlaceRestoreOnSourceOk && cci.getClientId() != clientId) {
					    inPlaceRestoreOk = false;
					}
					if (inPlaceRestoreOk) {
						if (logger.isDebugEnabled()) {
							logger.debug("File System client added to allowed restore destination list: clientId="
									+ cci.getClientId() + ", clientName=" + cci.getClientName());
						}
						// With no source OS delimiter the OS-match flag is false; otherwise it is
						// a case-insensitive comparison of the two delimiters.
						if (sCci.getOsDelim() == null) {
							clientList.add(new FsRestoreClient(cci.getClientId(), cci.getClientName(), false, false, false, true));
						} else {
							clientList.add(new FsRestoreClient(cci.getClientId(), cci.getClientName(), false, false,
									sCci.getOsDelim().equalsIgnoreCase(cci.getOsDelim()), true));
						}
						// Recorded so that the VM loop skips a VM whose id is already listed as a
						// file-system client.
						fsClientIds.add(cci.getClientId());
					} else {
						if (logger.isDebugEnabled()) {
							logger.debug("File System client disqualified for restore destination: clientId="
									+ cci.getClientId() + ", clientName=" + cci.getClientName());
						}
						continue;
					}
				}
			}
		}

		if (resp.getClientsVMs(false) != null) {
			for (LapTopClientInfo info : resp.getClientsVMs(false)) {
				if (info.getVmEntity(false) != null) {
					CachedClientInfo cci = ClientManager.getClientInfo(new VirtualServerCciKey(info.getVmEntity(false).getClientId()));

					// Built only when debug logging is on, which is the only case in which it is
					// read.
					String dbinfo = null;
					if (logger.isDebugEnabled()) {
						dbinfo = ": clientId=" + cci.getClientId() + ", clientName=" + cci.getClientName() + 
								", hasFileSystemRestoreAgent=" + ((VirtualServerCci) cci).getHasFileSystemRestoreAgent() + 
								", vendorType=" + ((VirtualServerCci) cci).getVendorType();
					}

					// A VM sharing its client id with an admitted file-system client is skipped,
					// keeping one entry per client.
					if (fsClientIds.contains(cci.getClientId())) {
						if (logger.isDebugEnabled()) {
							logger.debug("VM client omitted from out of place restore list (file system client with same clientName)"
									+ dbinfo);
						}
						continue;
					}

					// The cast assumes the VirtualServerCciKey lookup returns a VirtualServerCci.
					// A VM whose file-system restore agent allows out-of-place restore is admitted
					// directly, without the source capability check.
					FsCci fileSystemRestoreAgent = ((VirtualServerCci) cci).getFileSystemRestoreAgent();
					if (fileSystemRestoreAgent != null
							&& fileSystemRestoreAgent.getCapabilitiesWrapper().isRestoreOutOfPlace()) {
						if (logger.isDebugEnabled()) {
							logger.debug("VM client with restore agent added to out of place restore list" + dbinfo);
						}
						clientList.add(new FsRestoreClient(cci.getClientId(), cci.getClientName(), true, true, sCci
								.getOsDelim() != null && sCci.getOsDelim().equalsIgnoreCase(cci.getOsDelim()), true));
					} else if (!VMBrowseHelper.isVMImageBrowse()) {
						if (logger.isDebugEnabled()) {
							logger.debug("VM client without restore agent omitted (restores to agentless VMs supported only from VM browse)"
									+ dbinfo);
						}
						continue;
					} else if (!cvConfig.isEnableVmAgentlessRestore()) {
						if (logger.isDebugEnabled()) {
							logger.debug("VM client without restore agent omitted because agentless restores are not enabled"
									+ dbinfo);
						}
						continue;
					} else {
						// Applies the same source/destination rule as for file-system clients.
						boolean inPlaceRestoreOk = cci.getCapabilitiesWrapper().isRestoreInPlace();
						if (inPlaceRestoreOk && !isOutOfPlaceRestoreOnSourceOk && cci.getClientId() != clientId) {
						    inPlaceRestoreOk = false;
						}
						if (inPlaceRestoreOk) {
							if (logger.isDebugEnabled()) {
								logger.debug("VM client without restore agent added to out of place restore list" + dbinfo);
							}
							VSVendor vendorType = ((VirtualServerCci) cci).getVendorType();
							// Live browse is reported as unsupported only for the MICROSOFT vendor
							// type.
							boolean liveBrowseSupported=!(vendorType == VSVendor.MICROSOFT);
							clientList.add(new FsRestoreClient(cci.getClientId(), cci.getClientName(), true, false, sCci
									.getOsDelim() != null && sCci.getOsDelim().equalsIgnoreCase(cci.getOsDelim()), liveBrowseSupported));
						} else {
							if (logger.isDebugEnabled()) {
								logger.debug("VM client omitted from out of place restore list (restoreInPlace capability missing)"
										+ dbinfo);
							}
							continue;
						}
					}
				}
			}
		}

		// The output order is the FsRestoreClient sort order.
		Util.writeResponseAsJson(clientList);
	}

	@Deprecated
	@RequestHandlerMethod(url = "doFsRestore", requestMethod = RequestMethod.POST)
	public void handleInitiateFsRestore() {
		// The app type comes from the file-system browse state, and restoreToVm=true routes the
		// request to the VM restore flow.
		AppType appType = FsBaseBackupBrowseHandler.getFsBrowseAppType();

		boolean restoreToVm = reqUtil.getBooleanParameter(RestoreConstants.PARAM_RESTORE_TO_VM, false);
		if (restoreToVm) {
			handleInitiateRestoreToVm(appType);
		} else {
			handleInitiateRestore(appType);
		}
	}

	@RequestHandlerMethod(url = "doRestore", requestMethod = RequestMethod.POST)
	public void handleInitiateRestore() {
		// The request's app type wins; the file-system browse app type is used only when none is
		// given.
		AppType appType = AppTypeUtil.getAppType();
		if (appType == null) {
			appType = FsBaseBackupBrowseHandler.getFsBrowseAppType();
		}
		handleInitiateRestore(appType);
	}
	
	@RequestHandlerMethod(url = "doGetDistributedFsRestoreDestinationInstanceList", requestMethod = RequestMethod.POST)
	public void handleGetDistributedFsRestoreDestinationInstanceList() {
		int clientId = reqUtil.getIntegerParameter(RestoreConstants.PARAM_CLIENT_ID, 0);
		// Asks for the instances of the given client with propertyLevel=1; a missing clientId
		// sends 0.
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + "Instance?clientId=" + clientId + "&propertyLevel=1", null);
		requestObject.setRequestMethod(RequestMethod.GET);
		GetInstancePropertiesResponse resp = (GetInstancePropertiesResponse) serverBroker.getResponse(requestObject,
				GetInstancePropertiesResponse.class);
		List<InstanceEntity> instancesList = new ArrayList<InstanceEntity>();
		// Only the instance entity of each result is returned.
		for (InstanceInformation instInfo : resp.getInstanceProperties()) {
			instancesList.add(instInfo.getInstance());
		}
		Util.writeResponseAsJson(instancesList);
	}

	@Override
	protected boolean isBackupSetRestore(AppType appType) {
		// Backup-set restore applies only to FILESYSTEM, only with backup-set-level browse
		// enabled, and only outside VM image browse.
		return appType == AppType.FILESYSTEM && cvConfig.isUseFsBackupsetLevelBrowse()
				&& !VMBrowseHelper.isVMImageBrowse();
	}
}

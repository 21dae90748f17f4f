/*
 * Builds the cached client info for a sync folder from one of three sources: a laptop client
 * record, a share description, or the response to creating a sync web folder. Each constructor
 * fills the inherited client fields and a capability mask, then the folder-specific fields. The
 * root GUID and root file path are resolved lazily by their getters through
 * SyncFolderBrowseHandler, and the path is built from the GUID, share folder id and cloud id. The
 * share constructor therefore sets the GUID and cloud id before it builds the path. The laptop and
 * create-response constructors also store the client id in the HTTP session.
 */
package telnerex.web.model.cci;

import telnerex.msgs.web.App.CreateSyncWebFolderResp;
import telnerex.msgs.web.App.EdgeSystemDriveTypes;
import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.App.ShareBrowsePath;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.SharePermission;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.web.backupbrowse.fs.SyncFolderBrowseHandler;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.model.LaptopBackupInfo;

public class SyncFolderCci extends CachedClientInfo {
	/**
	 * Looked up once per instance and read only by the share constructor to decide ownership; each
	 * step of that check guards against null, so a missing context just leaves ownership unset.
	 */
	private LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
	
	private boolean isSyncFolder;
	private Integer syncFolderId;
	private String syncFolderName;
	private String syncFolderRootGuid;
	private String syncFolderRootPath;
	private Integer cloudId;
	private EdgeSystemDriveTypes driveType;
	private boolean hasEdgeDriveEnabledLaptop;
	private boolean hasSyncBlackListedLaptop;
	
	
	
	/**
	 * Laptop path: copies ids from the subclient entity and adds ADD_APPEND to the laptop's own
	 * capabilities. Folder id and name are filled only when the client status carries the edge
	 * drive bit and an edge drive entity is present.
	 */
	public SyncFolderCci(LapTopClientInfo laptopClientInfo) {
		// client properties
		SubClientEntity scEntity = laptopClientInfo.getSubClient();
		this.setClientName(scEntity.getClientName());
		this.setClientId(scEntity.getClientId());
		this.setAppTypeId(scEntity.getApplicationId());		
		this.setBackupsetId(scEntity.getBackupsetId());
		this.setInstanceId(scEntity.getInstanceId());
		this.setSubclientId(scEntity.getSubclientId());
		this.setCiEnabled(true);
		CapabilitiesWrapper caps = new CapabilitiesWrapper(laptopClientInfo.getCapabilities());
		caps.addCapability(CapabilitiesWrapper.Capabilities.ADD_APPEND.getEnumValue());
		this.setCapabilities(caps.getCapabilities());
		this.setOsDelim(laptopClientInfo.getDirDelim());
		this.setCloudId(laptopClientInfo.getCloudId());
		this.setHasEdgeDriveEnabledLaptop(laptopClientInfo.getHasEdgeDriveEnabledLaptop());
		this.setHasSyncBlackListedLaptop(laptopClientInfo.getHasSyncBlackListedLaptop());
		// A null drive type makes isNfsObjectStore false for laptop-built instances.
		this.setDriveType(null);
		
		// Edge Drive properties
		if (LaptopBackupInfo.isClientStatusSet(laptopClientInfo.getClientStatus().intValue(), LaptopBackupInfo.CV_STATUS_EDGE_DRIVE)) {
			this.setSyncFolder(LaptopBackupInfo.isClientStatusSet(laptopClientInfo.getClientStatus().intValue(), LaptopBackupInfo.CV_STATUS_EDGE_DRIVE));
			SyncWebFolderEntity syncWebFolderEntity = laptopClientInfo.getEdgeDrive(false);
			if (syncWebFolderEntity != null) {
				this.setSyncFolderId(syncWebFolderEntity.getSyncWebFolderId(false));
				this.setSyncFolderName(syncWebFolderEntity.getSyncWebFolderName(false));
				// Left null on purpose, so the first getSyncFolderRootGuid call looks the GUID up
				// from syncFolderId and cloudId.
				this.setSyncFolderRootGuid(null);
			}
		}
		
		// Each construction from a laptop or create response overwrites the EDGE_CLIENT_ID session
		// attribute with this client id.
		this.setOwner(laptopClientInfo.getIsOwner());
		// Give JSP pages easier access to client ID
		RequestContext.getSession().setAttribute("EDGE_CLIENT_ID", this.getClientId());
	}
	
	/**
	 * Same as the two-argument form with the root file path computed eagerly.
	 */
	public SyncFolderCci(ShareInfo shareInfo) {
		this(shareInfo, true);
	}
	
	/**
	 * Share path: the instance is keyed by the share folder id rather than a client, and it
	 * carries the share's type, permission, public flag and browse info.
	 */
	public SyncFolderCci(ShareInfo shareInfo, boolean createRootFilePath) {
		this.setShareType(shareInfo.getShareType());
		this.setShareFolderId(shareInfo.getShareFolder().getSyncWebFolderId());
		this.setSyncFolderName(shareInfo.getShareFolder().getSyncWebFolderName());
		this.setShareFolderName(shareInfo.getShareFolder().getSyncWebFolderName());
		// Client id 0 marks a share-based instance; SyncFolderCciKey likewise treats a clientId
		// parameter of "0" as absent.
		this.setClientId(0);
		this.setDriveType(shareInfo.getDriveType());
		// Populate capabilities (all browse and restore rights)
		CapabilitiesWrapper caps = new CapabilitiesWrapper(0L);
		caps.addCapability(CapabilitiesWrapper.Capabilities.BROWSE.getEnumValue());
		caps.addCapability(CapabilitiesWrapper.Capabilities.OUT_OF_PLACE_RECOVER.getEnumValue());
		caps.addCapability(CapabilitiesWrapper.Capabilities.DOWNLOAD.getEnumValue());	
		// Upload and append are granted for EDIT permission or PUBLICUPLOAD status; for example, a
		// share whose status is PUBLIC and whose permission is not EDIT gets only browse,
		// out-of-place recover and download.
		if((shareInfo.getUserPermission() != null && shareInfo.getUserPermission().equals(SharePermission.EDIT))
				||(shareInfo.getStatus() != null && shareInfo.getStatus().equals(ShareStatus.PUBLICUPLOAD))) {
			caps.addCapability(CapabilitiesWrapper.Capabilities.UPLOAD.getEnumValue());
			caps.addCapability(CapabilitiesWrapper.Capabilities.ADD_APPEND.getEnumValue());
		}
		// Set capabilities for CCI Key
		this.setCapabilities(caps.getCapabilities());
		this.setCiEnabled(true);
		// Root GUID comes from the first browse path of the share
		if (shareInfo.getBrowseInfo(false) != null && shareInfo.getBrowseInfo().getPaths(false) != null
				&& shareInfo.getBrowseInfo().getPaths().size() > 0 && shareInfo.getBrowseInfo().getPaths().get(0) != null
				) {
			// The first path entry is cast to ShareBrowsePath and taken as the GUID. If there are
			// no paths, the GUID stays null and the getter would later look it up by syncFolderId,
			// which this constructor never sets.
			this.setSyncFolderRootGuid(((ShareBrowsePath) shareInfo.getBrowseInfo().getPaths().get(0)).getPath());
		}
		if (shareInfo.getBrowseInfo(false) != null && shareInfo.getBrowseInfo().getCloudId(false) != null) {
			// Without a cloud id in the browse info, cloudId stays null and is passed on as null
			// to the root path builders.
			this.setCloudId(shareInfo.getBrowseInfo().getCloudId());
		}
		// Must run after the GUID and cloud id are set, because getRootFilePath is handed both.
		// When false, getSyncFolderRootPath computes the path on first use instead.
		if (createRootFilePath) {
			// Set the root path 
			this.setSyncFolderRootPath(SyncFolderBrowseHandler.getRootFilePath(
					Util.getBaseUrl(), this.getSyncFolderRootGuid(), true, this.getShareFolderId(), this.getCloudId()));
		}
		// The current user owns the share if the user IDs match
		if (shareInfo.getOwner(false) != null && shareInfo.getOwner().getUserId(false) != null
				) {
			if(this.loginContext != null 
					&& this.loginContext.getUserEntity() != null 
					&& this.loginContext.getUserEntity().getUserId().equals(shareInfo.getOwner().getUserId())) {
			// Ownership is only ever turned on here; a non-matching or missing owner leaves the
			// inherited value untouched.
			this.setOwner(true);
			}
		}
		// Both PUBLIC and PUBLICUPLOAD count as public; every other status, including null, gives
		// false.
		this.setIsPublic(shareInfo.getStatus() == ShareStatus.PUBLIC || shareInfo.getStatus() == ShareStatus.PUBLICUPLOAD);
		this.setBrowseInfo(shareInfo.getBrowseInfo());
		this.setCanReshare(shareInfo.getCanReshare());
		this.setSharePermission(shareInfo.getUserPermission());
		
	}
	
	/**
	 * Create-response path: every field comes from the response, and the root GUID is set
	 * directly, so no lazy lookup is needed for it.
	 */
	public SyncFolderCci(CreateSyncWebFolderResp edgeDriveResp) {
		// client properties
		GenericEntity entity = edgeDriveResp.getResponse().getEntity();
		this.setClientName(entity.getClientName());
		this.setClientId(entity.getClientId());
		this.setAppTypeId(entity.getApplicationId());		
		this.setBackupsetId(entity.getBackupsetId());
		this.setInstanceId(entity.getInstanceId());
		this.setSubclientId(entity.getSubclientId());
		this.setCiEnabled(true);
		CapabilitiesWrapper caps = new CapabilitiesWrapper(edgeDriveResp.getEdgeDriveInfo().getCapabilities());
		caps.addCapability(CapabilitiesWrapper.Capabilities.ADD_APPEND.getEnumValue());
		this.setCapabilities(caps.getCapabilities());
		this.setOsDelim(edgeDriveResp.getEdgeDriveInfo().getDirDelim());
		this.setCloudId(edgeDriveResp.getEdgeDriveInfo().getCloudId());
		
		// Edge Drive properties
		this.setSyncFolder(true);
		this.setSyncFolderId(edgeDriveResp.getSyncWebFolder().getSyncWebFolderId());
		this.setSyncFolderName(edgeDriveResp.getSyncWebFolder().getSyncWebFolderName());
		this.setSyncFolderRootGuid(edgeDriveResp.getEdgeDriveInfo().getRootGUID());
		this.setDriveType(edgeDriveResp.getEdgeDriveInfo().getDriveType());
		
		// A newly created folder built from this response is never marked as owned.
		this.setOwner(false);
		this.setHasEdgeDriveEnabledLaptop(edgeDriveResp.getEdgeDriveInfo().getHasEdgeDriveEnabledLaptop());
		this.setHasSyncBlackListedLaptop(edgeDriveResp.getEdgeDriveInfo().getHasSyncBlackListedLaptop());
		// Give JSP pages easier access to client ID
		RequestContext.getSession().setAttribute("EDGE_CLIENT_ID", this.getClientId());
	}
	
	/**
	 * @return the syncFolderId
	 */
	public Integer getSyncFolderId() {
		return syncFolderId;
	}
	/**
	 * @param syncFolderId the syncFolderId to set
	 */
	public void setSyncFolderId(Integer syncFolderId) {
		this.syncFolderId = syncFolderId;
	}
	/**
	 * @return the syncFolderName
	 */
	public String getSyncFolderName() {
		return syncFolderName;
	}
	/**
	 * @param syncFolderName the syncFolderName to set
	 */
	public void setSyncFolderName(String syncFolderName) {
		this.syncFolderName = syncFolderName;
	}

	
	public Integer getCloudId() {
		return cloudId;
	}

	public void setCloudId(Integer cloudId) {
		this.cloudId = cloudId;
	}

	/**
	 * @return the isSyncFolder
	 */
	public boolean isSyncFolder() {
		return isSyncFolder;
	}
	/**
	 * @param isSyncFolder the isSyncFolder to set
	 */
	public void setSyncFolder(boolean isSyncFolder) {
		this.isSyncFolder = isSyncFolder;
	}

	/**
	 * @return the syncFolderRootGuid, looked up if not yet set
	 */
	public String getSyncFolderRootGuid() {		
		// Lazily resolved from syncFolderId and cloudId and then cached. A null result is not
		// cached, so the lookup runs again on the next call.
		if(syncFolderRootGuid == null) {
			syncFolderRootGuid = SyncFolderBrowseHandler.getRootBrowsePath(Util.getBaseUrl(), syncFolderId, getCloudId());
		}		
		return syncFolderRootGuid;
	}
	
	public void setSyncFolderRootGuid(String syncFolderRootGuid) {
		this.syncFolderRootGuid = syncFolderRootGuid;
	}

	/**	
	 * @return the syncFolderRootPath
	 */
	public String getSyncFolderRootPath() {		
		
		// Chains through getSyncFolderRootGuid, so the first call may trigger two lookups; the
		// result is cached unless it is null.
		if(syncFolderRootPath == null) {
			syncFolderRootPath = SyncFolderBrowseHandler.getRootFilePath(Util.getBaseUrl(), getSyncFolderRootGuid(), true, getShareFolderId(), getCloudId());
		}		
		return syncFolderRootPath;
	}

	public void setSyncFolderRootPath(String syncFolderRootPath) {
		this.syncFolderRootPath = syncFolderRootPath;
	}
	
	public boolean isSharedSyncFolder() {
		Integer tempShareFolderId = getShareFolderId();
		// A null or non-positive share folder id means the instance is not shared; the share
		// constructor is the only one shown that sets it.
		return (tempShareFolderId != null && tempShareFolderId > 0);
	}

	public void setDriveType(EdgeSystemDriveTypes driveType) {
		this.driveType = driveType;
	}

	public EdgeSystemDriveTypes getDriveType() {
		return this.driveType;
	}

	public boolean isNfsObjectStore() {
		// Calling equals on the constant keeps a null driveType from throwing, and null gives
		// false.
		return EdgeSystemDriveTypes.NFS_OBJECT_STORE.equals(this.driveType);
	}

	/**
	 * @return the hasEdgeDriveEnabledLaptop
	 */
	public boolean getHasEdgeDriveEnabledLaptop() {
		return hasEdgeDriveEnabledLaptop;
	}

	/**
	 * @param hasEdgeDriveEnabledLaptop the hasEdgeDriveEnabledLaptop to set
	 */
	public void setHasEdgeDriveEnabledLaptop(boolean hasEdgeDriveEnabledLaptop) {
		this.hasEdgeDriveEnabledLaptop = hasEdgeDriveEnabledLaptop;
	}

	/**
	 * @return the hasSyncBlackListedLaptop
	 */
	public boolean getHasSyncBlackListedLaptop() {
		return hasSyncBlackListedLaptop;
	}

	/**
	 * @param hasSyncBlackListedLaptop the hasSyncBlackListedLaptop to set
	 */
	public void setHasSyncBlackListedLaptop(boolean hasSyncBlackListedLaptop) {
		this.hasSyncBlackListedLaptop = hasSyncBlackListedLaptop;
	}
}

/*
 * Holds cached client info for a file system client, built from a laptop client record (with
 * whether it is a NAS or a laptop client, from its status bits) or from the description of a
 * shared folder. A share-based instance has client id 0 and is keyed by its share folder id.
 */
package telnerex.web.model.cci;

import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.SharePermission;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.web.commonForAllAgents.utils.AppTypesUtil;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.model.LaptopBackupInfo;

public class FsCci extends CachedClientInfo {
	private boolean nasClient;
	private boolean laptopClient;
	private String userProfileMappingName;
	private Integer isClientDeconfigured;
	private boolean syncUserMapped;

	public FsCci(LapTopClientInfo laptopClientInfo) {
		// client properties
		SubClientEntity scEntity = laptopClientInfo.getSubClient();
		this.setClientName(scEntity.getClientName());
		this.setClientId(scEntity.getClientId());
		this.setAppTypeId(scEntity.getApplicationId());
		this.setBackupsetId(scEntity.getBackupsetId());
		this.setInstanceId(scEntity.getInstanceId());
		this.setSubclientId(scEntity.getSubclientId());
		this.setCiEnabled(laptopClientInfo.getContentIndexingEnabled());
		this.setCapabilities(laptopClientInfo.getCapabilities());
		this.setOsDelim(laptopClientInfo.getDirDelim());
		this.setClientEnabled(laptopClientInfo.getIsClientActive());
		this.setOwner(laptopClientInfo.getIsOwner());
		int status = laptopClientInfo.getClientStatus().intValue();
		this.nasClient = LaptopBackupInfo.isClientStatusSet(status, LaptopBackupInfo.CV_STATUS_NAS);
		this.laptopClient = LaptopBackupInfo.isClientStatusSet(status, LaptopBackupInfo.CV_STATUS_DESKTOP_SERVER);
		this.isClientDeconfigured = laptopClientInfo.getIsClientDeconfigured();
		this.syncUserMapped = Boolean.TRUE.equals(laptopClientInfo.getIsSyncUserProfilePresent());
	}

	public FsCci(ShareInfo shareInfo) {
		this.setShareType(shareInfo.getShareType());
		this.setShareFolderId(shareInfo.getShareFolder().getSyncWebFolderId());
		this.setShareFolderName(shareInfo.getShareFolder().getSyncWebFolderName());
		this.setClientId(0);
		// Browse, restore and download rights; upload and append for EDIT permission or a
		// PUBLICUPLOAD share.
		CapabilitiesWrapper caps = new CapabilitiesWrapper(0L);
		caps.addCapability(CapabilitiesWrapper.Capabilities.BROWSE.getEnumValue());
		caps.addCapability(CapabilitiesWrapper.Capabilities.OUT_OF_PLACE_RECOVER.getEnumValue());
		caps.addCapability(CapabilitiesWrapper.Capabilities.DOWNLOAD.getEnumValue());
		if ((shareInfo.getUserPermission() != null && shareInfo.getUserPermission().equals(SharePermission.EDIT))
				|| (shareInfo.getStatus() != null && shareInfo.getStatus().equals(ShareStatus.PUBLICUPLOAD))) {
			caps.addCapability(CapabilitiesWrapper.Capabilities.UPLOAD.getEnumValue());
			caps.addCapability(CapabilitiesWrapper.Capabilities.ADD_APPEND.getEnumValue());
		}
		this.setCapabilities(caps.getCapabilities());
		this.setCiEnabled(true);
		this.setIsPublic(shareInfo.getStatus() == ShareStatus.PUBLIC || shareInfo.getStatus() == ShareStatus.PUBLICUPLOAD);
		this.setBrowseInfo(shareInfo.getBrowseInfo());
		this.setCanReshare(shareInfo.getCanReshare());
		this.setSharePermission(shareInfo.getUserPermission());
	}

	/** A NAS client (its status has the NAS bit). */
	public boolean isNasClient() {
		return nasClient;
	}

	/** A laptop or desktop client (its status has the desktop bit). */
	public boolean isLaptopClient() {
		return laptopClient;
	}

	/** A folder that another user shared (the instance is keyed by its share folder id). */
	public boolean isSharedFsFolder() {
		Integer shareFolderId = getShareFolderId();
		return shareFolderId != null && shareFolderId > 0;
	}

	/** The laptop client's deconfigured flag (null for a shared folder). */
	public Integer getIsClientDeconfigured() {
		return isClientDeconfigured;
	}

	public String getUserProfileMappingName() {
		return userProfileMappingName;
	}

	public void setUserProfileMappingName(String userProfileMappingName) {
		this.userProfileMappingName = userProfileMappingName;
	}

	/** Whether the laptop client has a user profile mapped for sync (false for a shared folder). */
	public boolean getSyncUserMapped() {
		return syncUserMapped;
	}

	/** A distributed file system client (its agent the Hadoop one). */
	public boolean isDistributedFs() {
		Integer appTypeId = getAppTypeId();
		return appTypeId != null && AppTypesUtil.isHadoopAgent(appTypeId);
	}
}

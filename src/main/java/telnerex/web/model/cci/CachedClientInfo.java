/*
 * Holds the base data of one cached client info entry. This covers the client, backupset,
 * subclient, application and instance ids, capability bits, flags and share folder details.
 * Subclass constructors fill most fields through the protected setters. The share-related fields
 * and the indexing flag also have public setters, so other code can change them later. The three
 * entity getters build a new message object from the stored ids on every call, so changing one of
 * those objects does not change this entry. Every field starts as null or false until it is set.
 */
package telnerex.web.model.cci;

import telnerex.msgs.web.App.ShareBrowseInfo;
import telnerex.msgs.web.App.SharePermission;
import telnerex.msgs.web.App.ShareType;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.core.util.CapabilitiesWrapper;

import java.io.Serializable;

/**
 * The base information that a CachedClientInfo (CCI) entry can contain. 
 */
public abstract class CachedClientInfo implements Serializable {

  /**
   * Each id and name may stay null when a subclass constructor does not set it.
   */
  private String clientName;
  private Integer clientId;
  private String osDelim;
  /**
   * Only reachable through the protected accessor, so it is read by subclasses or classes in this
   * package.
   */
  private boolean isClientEnabled;
  private Integer subclientId;
  private Integer backupsetId;
  private Integer appTypeId;
  private Integer instanceId;
  /**
   * Raw capability bits; ExchangeMailboxCci stores -1 here while SharepointCci copies the value
   * from its source.
   */
  private Long capabilities;
  private boolean ciEnabled;
  private boolean isOwner;
  //By default make indexing v2 flag as false.
  private boolean indexingV2Client = false;
  private Integer shareFolderId;
  private String shareFolderName;
  private String shareFolderPath;
  private boolean isPublic;
  private boolean canReshare;
  private ShareBrowseInfo browseInfo;
  private SharePermission sharePermission;
  /**
   * Share-related fields have public setters and are filled outside the subclass constructors.
   */
  private ShareType shareType;
  
  public void setShareType(final ShareType type) {
    shareType = type;
  }
  
  public ShareType getShareType() {
    return shareType;
  }

  /**
   * Protected so only subclasses create entries.
   */
  protected CachedClientInfo() {}
  
  public void setIndexingV2Client(boolean indexingV2Client) {
    this.indexingV2Client = indexingV2Client;
  }

  public boolean isIndexingV2Client() {
    return indexingV2Client;
  }
  
  public String getClientName() {
    return this.clientName;
  }

  protected void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public Integer getClientId() {
    return this.clientId;
  }

  protected void setClientId(Integer clientId) {
    this.clientId = clientId;
  }

  protected void setSubclientId(Integer subclientId) {
    this.subclientId = subclientId;
  }

  protected void setBackupsetId(Integer backupsetId) {
    this.backupsetId = backupsetId;
  }

  protected void setAppTypeId(Integer applicationId) {
    this.appTypeId = applicationId;
  }

  protected void setInstanceId(Integer instanceId) {
    this.instanceId = instanceId;
  }

  public Long getCapabilities() {
    return capabilities;
  }
  
  /**
   * Builds a new wrapper on each call from the raw value, which may be null.
   */
  public CapabilitiesWrapper getCapabilitiesWrapper() {
    return new CapabilitiesWrapper(capabilities);
  }

  public Integer getSubclientId() {
    return this.subclientId;
  }

  public Integer getBackupsetId() {
    return this.backupsetId;
  }

  public Integer getAppTypeId() {
    return appTypeId;
  }

  public Integer getInstanceId() {
    return instanceId;
  }
  
  public String getOsDelim() {
    return osDelim;
  }

  protected void setOsDelim(String osDelim) {
    this.osDelim = osDelim;
  }

  protected boolean isClientEnabled() {
    return isClientEnabled;
  }

  protected void setClientEnabled(boolean isClientEnabled) {
    this.isClientEnabled = isClientEnabled;
  }

  /**
   * Final so subclasses cannot change how capabilities, and the content indexing flag below, are
   * stored.
   */
  protected final void setCapabilities(Long capabilities) {
    this.capabilities = capabilities;
  }

  public final boolean isCiEnabled() {
    return ciEnabled;
  }

  protected final void setCiEnabled(boolean ciEnabled) {
    this.ciEnabled = ciEnabled;
  }
  
  public Integer getShareFolderId() {
    return shareFolderId;
  }

  public void setShareFolderId(Integer shareFolderId) {
    this.shareFolderId = shareFolderId;
  }
  
  public boolean isOwner() {
    return isOwner;
  }

  protected void setOwner(boolean isOwner) {
    this.isOwner = isOwner;
  }
  
  public String getShareFolderPath() {
    return this.shareFolderPath;
  }

  protected void setShareFolderPath(String sharePath) {
    this.shareFolderPath = sharePath;
  }
  
  /**
   * Named getIsPublic, not isPublic, so callers that look up accessors by name must use this form.
   */
  public boolean getIsPublic() {
    return this.isPublic;
  }

  public void setIsPublic(boolean isPublic) {
    this.isPublic = isPublic;
  }

  public ShareBrowseInfo getBrowseInfo() {
    return browseInfo;
  }

  public void setBrowseInfo(ShareBrowseInfo browseInfo) {
    this.browseInfo = browseInfo;
  }
  
  public String getShareFolderName() {
    return shareFolderName;
  }

  public void setShareFolderName(String shareFolderName) {
    this.shareFolderName = shareFolderName;
  }
  
  /**
   * Only the client id is copied; every other field of the entity keeps its default.
   */
  public ClientEntity getClientEntity() {
      ClientEntity clientEntity = new ClientEntity();
      clientEntity.setClientId(this.getClientId());
      return clientEntity;
  }
  
  /**
   * Null ids are passed to the entity unchanged.
   */
  public GenericEntity getBackupSetEntity() {
      GenericEntity backupSetEntity = new GenericEntity();
      backupSetEntity.set_type_(EntityType.BACKUPSET_ENTITY);
      backupSetEntity.setClientId(this.getClientId());
      backupSetEntity.setApplicationId(this.getAppTypeId());
      backupSetEntity.setInstanceId(this.getInstanceId());
      backupSetEntity.setBackupsetId(this.getBackupsetId());
      return backupSetEntity;
  }
  
  /**
   * Same ids as the backupset entity plus the subclient id, typed as SUBCLIENT_ENTITY.
   */
  public GenericEntity getSubClientEntity() {
      GenericEntity subClientEntity = new GenericEntity();
      subClientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
      subClientEntity.setClientId(this.getClientId());
      subClientEntity.setApplicationId(this.getAppTypeId());
      subClientEntity.setInstanceId(this.getInstanceId());
      subClientEntity.setBackupsetId(this.getBackupsetId());
      subClientEntity.setSubclientId(this.getSubclientId());
      return subClientEntity;
  }
  public boolean isCanReshare() {
    return canReshare;
  }

  public void setCanReshare(boolean canReshare) {
    this.canReshare = canReshare;
  }

  public SharePermission getSharePermission() {
    return sharePermission;
  }

  public void setSharePermission(SharePermission sharePermission) {
    this.sharePermission = sharePermission;
  }
}

/*
 * Carries the attributes of one entry in a backup browse result as plain private fields, each
 * written by a setter and read by a getter with no checks and no derived values. The class is
 * abstract, so only subclasses are ever created. No field is linked to another: the size text and
 * the numeric unformatted size, or the path and the display path, are set separately and can
 * disagree unless the caller keeps them in step.
 */
package telnerex.web.backupbrowse;

public abstract class BrowseResultItem {

    /**
     * The only field declared above the accessors; like the other wrapper-typed fields it stays
     * null until its setter is called.
     */
    private Integer appTypeId;

    /**
     * Primitive boolean getters such as this one return false for an item whose setter was never
     * called.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isEditableUsingWopi() {
        return isEditableUsingWopi;
    }

    public void setEditableUsingWopi(boolean isEditable) {
        this.isEditableUsingWopi = isEditable;
    }

    public String getStarVisibility() {
        return starVisibility;
    }

    public void setStarVisibility(String starVisibility) {
        this.starVisibility = starVisibility;
    }

    public String getStarStateClass() {
        return starStateClass;
    }

    public void setStarStateClass(String starStateClass) {
        this.starStateClass = starStateClass;
    }

    public Integer getStarValue() {
        return starValue;
    }

    public void setStarValue(Integer starValue) {
        this.starValue = starValue;
    }

    public boolean isLiveBrowse() {
        return isLiveBrowse;
    }

    public void setLiveBrowse(boolean isLiveBrowse) {
        this.isLiveBrowse = isLiveBrowse;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
    
    /**
     * Stores the string exactly as passed; no encoding happens in this class.
     */
    public void setSelectionAttrsEncoded(String selectionAttrsEncoded){
        this.selectionAttrsEncoded = selectionAttrsEncoded;
    }
    
    public void setFolder(boolean isFolder){
        this.isFolder = isFolder;
    }
    
    public void setPath(String path){
        this.path = path;
    }
    
    public String getDisplayPath() {
        return displayPath;
    }

    public void setDisplayPath(String displayPath) {
        this.displayPath = displayPath;
    }
    
    public void setMenuPath(String menuPath){
        this.menuPath = menuPath;
    }

    /**
     * Writes objGuid, which is a separate field from objectGuid; setting one leaves the other
     * unchanged, and getObjGuid and getObjectGuid each read only their own field.
     */
    public void setObjGuid(String objGuid) {
        this.objGuid = objGuid;
    }
    
    public String getObjectGuid() {
        return objectGuid;
    }

    public void setObjectGuid(String objectGuid) {
        this.objectGuid = objectGuid;
    }
    
    public String getVersionGuid() {
        return versionGuid;
    }

    public void setVersionGuid(String versionGuid) {
        this.versionGuid = versionGuid;
    }

    public String getSelectionAttrsEncoded() {
        return selectionAttrsEncoded;
    }

    public boolean isFolder() {
        return isFolder;
    }

    public String getPath() {
        return path;
    }

    public String getMenuPath() {
        return menuPath;
    }

    public String getObjGuid() {
        return objGuid;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    /**
     * Returns null when never set, so unboxing the result into an int throws a
     * NullPointerException; the same holds for the other Integer and Long getters.
     */
    public Integer getAfId() {
        return afId;
    }

    public void setAfId(Integer afId) {
        this.afId = afId;
    }
    
    public String getCommCellNumber() {
        return commCellNumber;
    }

    public void setCommCellNumber(String commcellNumber) {
        this.commCellNumber = commcellNumber;
    }
    
    public String getSubclientId() {
        return subclientId;
    }

    public void setSubclientId(String subclientId) {
        this.subclientId = subclientId;
    }
    /**
     * Holds the size as text; the numeric value lives in unformattedSize, and neither is computed
     * from the other.
     */
    public void setSize(String size)   {
        this.size = size;
    }
    
    public String getSize() {
        return this.size;
    }

    public Long getAfOffset() {
        return afOffset;
    }

    public void setAfOffset(Long afOffset) {
        this.afOffset = afOffset;
    }

    public Integer getAppTypeId() {
        return appTypeId;
    }

    public void setAppTypeId(Integer appTypeId) {
        this.appTypeId = appTypeId;
    }

    public Integer getShareFolderId() {
        return shareFolderId;
    }

    public void setShareFolderId(Integer shareFolderId) {
        this.shareFolderId = shareFolderId;
    }

    public Integer getPublicShareFolderId() {
        return publicShareFolderId;
    }

    public void setPublicShareFolderId(Integer publicShareFolderId) {
        this.publicShareFolderId = publicShareFolderId;
    }

    public String getVersionOwner() {
        return versionOwner;
    }

    public void setVersionOwner(String versionOwner) {
        this.versionOwner = versionOwner;
    }

    public boolean isVersionItem() {
        return isVersionItem;
    }

    /**
     * Sets isVersionItem only; the version number and versionOwner are separate fields and are not
     * touched here.
     */
    public void setVersionItem(boolean isVersion) {
        this.isVersionItem = isVersion;
    }
    
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
    
    public Integer getUploadLinkShareFolderId() {
        return uploadLinkShareFolderId;
    }

    public void setUploadLinkShareFolderId(Integer uploadLinkShareFolderId) {
        this.uploadLinkShareFolderId = uploadLinkShareFolderId;
    }

    /**
     * Primitive long, so an item whose size was never set reports 0 rather than null.
     */
    public long getUnformattedSize() {
        return unformattedSize;
    }

    public void setUnformattedSize(long unformattedSize) {
        this.unformattedSize = unformattedSize;
    }
    
    public String getOrigSubclientGuid() {
        return origSubclientGuid;
    }

    public void setOrigSubclientGuid(String origSubclientGuid) {
        this.origSubclientGuid = origSubclientGuid;
    }
    
    /**
     * Integer wrapper, so this returns null when no time was stored.
     */
    public Integer getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(Integer modificationTime) {
        this.modificationTime = modificationTime;
    }
    
    public boolean isStub() {
        return isStub;
    }

    public void setStub(boolean isStub) {
        this.isStub = isStub;
    }

    public boolean isHasExtents() {
        return hasExtents;
    }

    public void setHasExtents(boolean hasExtents) {
        this.hasExtents = hasExtents;
    }
    
    public String getName() {
        return this.name;
    }

    /**
     * The argument goes into name only; displayPath is set separately through setDisplayPath.
     */
    public void setName(String displayName) {
        this.name = displayName;
    }

    /**
     * The fields are declared after the accessors. Boolean fields start false and object fields
     * start null until their setters run.
     */
    private String name;
    private String        selectionAttrsEncoded;
    private boolean       isFolder;
    private String        displayPath;
    private String        path;
    private String        menuPath;
    /**
     * Marked deprecated but still read and written through getObjGuid and setObjGuid,
     * independently of objectGuid.
     */
    @Deprecated
    private String        objGuid;
    private String        objectGuid;
    private String        versionGuid;
    private boolean       failed;
    private Integer       shareFolderId;
    private Integer       publicShareFolderId;
    private Integer       uploadLinkShareFolderId;
    private String        versionOwner;
    private Integer       afId;
    private Long          afOffset;
    private String        commCellNumber;
    private String        subclientId;
    /**
     * Defaults to 0 when unset, unlike the other numeric fields, which are nullable wrappers.
     */
    private long          unformattedSize;
    private String        size;
    private boolean       isFavorite;
    private boolean       isLiveBrowse;
    private String        starStateClass;
    private Integer       starValue;
    private String        starVisibility;
    private boolean        isEditableUsingWopi;
    private boolean       isVersionItem;
    private Integer       version;
    private String        origSubclientGuid;
    private Integer       modificationTime;
    private boolean       isStub;
    private boolean       hasExtents;
    private boolean       isDeleted;
}

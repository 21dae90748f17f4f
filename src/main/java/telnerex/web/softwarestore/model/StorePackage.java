/*
 * Describes one store package as a mutable bean: identity, display text, category and subcategory,
 * release and version data, group, platforms, vendor, access flags and a list of further
 * StorePackage entries. Nothing is validated, so object fields start null and primitive fields
 * start at 0 or false until set. The only coupling between members is that setId also writes
 * packageId, so the two ids stay equal unless setPackageId is called afterwards.
 */
package telnerex.web.softwarestore.model;

import telnerex.msgs.web.App.DCLookupEntity;
import telnerex.msgs.web.App.DCPlatform;

import java.util.List;

public class StorePackage
{
    /**
     * A closed set of package groups; group holds one of these or null, and groupLabel is a
     * separate free string that nothing here keeps in step with it.
     */
    public enum Group 
    {
        FREE,
        PREMIUM,
        PROACTIVE_SUPPORT,
        COMMUNITY
    };
    
    /**
     * setId writes both ids, while setPackageId writes only packageId; for example, setId(42) then
     * setPackageId(7) leaves getId() at 42 and getPackageId() at 7.
     */
    private int packageId;
    private int id;
    private String name;
    private String description;
    private String whatsNew;
    private Category category;
    private SubCategory subCategory;
    private StoreAction action;
    private String releaseDate;
    /**
     * A boxed Long, so it can be null when unset, unlike the primitive fields.
     */
    private Long validFrom;
    private String version;
    private String icon;
    /**
     * A byte, so only -128..127 can be stored, and a wider value must be narrowed by the caller
     * before setRating.
     */
    private byte rating;
    private String revision;
    private String localRevision;
    private String guid;
    private Group group;
    private String groupLabel;
    /**
     * The setters store the caller's list reference directly, so later changes to that list show
     * through the getter.
     */
    private List<DCPlatform> platforms;
    private DCLookupEntity vendor;
    private boolean freeDownload;
    private String minCommCellVersion;
    private String launchURL;
    /**
     * Each entry is itself a StorePackage with its own otherVersions field, so the structure can
     * nest as deep as the builder sets it.
     */
    private List<StorePackage> otherVersions;
    /**
     * authorized and freeDownload read false until their setters are called.
     */
    private boolean authorized;

    public int getId()
    {
        return id;
    }
    /**
     * Sets id and mirrors it into packageId through setPackageId, so either getter sees the new
     * value.
     */
    public void setId(int id)
    {
        this.id = id;
        setPackageId(id);
    }
    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }
    public String getDescription()
    {
        return description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }
    public Category getCategory()
    {
        return category;
    }
    public void setCategory(Category category)
    {
        this.category = category;
    }
    public StoreAction getAction()
    {
        return action;
    }
    public void setAction(StoreAction action)
    {
        this.action = action;
    }
    public String getReleaseDate()
    {
        return releaseDate;
    }
    public void setReleaseDate(String releaseDate)
    {
        this.releaseDate = releaseDate;
    }
    public String getVersion()
    {
        return version;
    }
    public void setVersion(String version)
    {
        this.version = version;
    }
    public String getIcon()
    {
        return icon;
    }
    public void setIcon(String icon)
    {
        this.icon = icon;
    }
    public byte getRating()
    {
        return rating;
    }
    public void setRating(byte rating)
    {
        this.rating = rating;
    }
    public SubCategory getSubCategory()
    {
        return subCategory;
    }
    public void setSubCategory(SubCategory subCategory)
    {
        this.subCategory = subCategory;
    }
    
    public Long getValidFrom() {
        return validFrom;
    }
    public void setValidFrom(Long validFrom) {
        this.validFrom = validFrom;
    }
    
    public String getRevision() {
        return revision;
    }
    public void setRevision(String revision) {
        this.revision = revision;
    }
    
    public String getLocalRevision() {
        return localRevision;
    }
    public void setLocalRevision(String localRevision) {
        this.localRevision = localRevision;
    }
    
    public String getGuid() {
        return guid;
    }
    public void setGuid(String guid) {
        this.guid = guid;
    }
    public Group getGroup() {
        return group;
    }
    public void setGroup(Group group) {
        this.group = group;
    }
    public String getGroupLabel() {
        return groupLabel;
    }
    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }
    public List<DCPlatform> getPlatforms() {
        return platforms;
    }
    public void setPlatforms(List<DCPlatform> platforms) {
        this.platforms = platforms;
    }
    public int getPackageId() {
        return packageId;
    }
    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }
    
    public DCLookupEntity getVendor() {
        return vendor;
    }
    public void setVendor(DCLookupEntity vendor) {
        this.vendor = vendor;
    }
    public boolean isFreeDownload() {
        return freeDownload;
    }
    public void setFreeDownload(boolean freeDownload) {
        this.freeDownload = freeDownload;
    }
    public String getMinCommCellVersion() {
        return minCommCellVersion;
    }
    public void setMinCommCellVersion(String minCommCellVersion) {
        this.minCommCellVersion = minCommCellVersion;
    }
    public String getLaunchURL() {
        return launchURL;
    }
    public void setLaunchURL(String launchURL) {
        this.launchURL = launchURL;
    }
    public List<StorePackage> getOtherVersions()
    {
        return otherVersions;
    }
    public void setOtherVersions(List<StorePackage> otherVersions)
    {
        this.otherVersions = otherVersions;
    }
    public boolean isAuthorized()
    {
        return authorized;
    }
    public void setAuthorized(boolean authorized)
    {
        this.authorized = authorized;
    }
    public String getWhatsNew() {
        return whatsNew;
    }
    public void setWhatsNew(String whatsNew) {
        this.whatsNew = whatsNew;
    }
}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCPackage
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer packageId = null;
    protected String name = null;
    protected GenericResp errorDetail = null;
    protected String visibility = null;
    protected List<DCUserEntity> visibleTo = null;
    protected List<DCUserEntity> earlyPreviewUsers = null;
    protected List<DCUserEntity> notVisibleTo = null;
    protected DCLookupEntity vendor = null;
    protected Long validFrom = null;
    protected Long validTo = null;
    protected Integer rank = null;
    protected Integer priceWeightage = null;
    protected String description = null;
    protected DCLookupEntity productVersion = null;
    protected List<DCPlatform> platforms = null;
    protected DCLookupEntity category = null;
    protected ExtraPropContainer extraPropContainer = null;
    protected String remoteSecureAccessLink = null;
    protected String bolLink = null;
    protected DCSubCategory subCategory = null;
    protected DCLookupEntity recutNumber = null;
    protected String notification = null;
    protected String packageIconFileName = null;
    protected String packageIcon = null;
    protected String localPackageFileName = null;
    protected Boolean isPresentOnVisibleTo = null;
    protected Integer status = null;
    protected Boolean isPresentOnEarlyPreview = null;
    protected String localIconPath = null;

    public DCPackage()
    {
    }

    public Integer getPackageId(boolean init)
    {
        if(init)
        {
            return this.getPackageId();
        }
        return this.packageId;
    }
    public Integer getPackageId()
    {
        if(this.packageId == null)
        {
            this.packageId = 0;
        }
        return this.packageId;
    }

    public DCPackage setPackageId(Integer packageId)
    {
        this.packageId = packageId;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public DCPackage setName(String name)
    {
        this.name = name;
        return this;
    }

    public GenericResp getErrorDetail(boolean init)
    {
        if(init)
        {
            return this.getErrorDetail();
        }
        return this.errorDetail;
    }
    public GenericResp getErrorDetail()
    {
        if(this.errorDetail == null)
        {
            this.errorDetail = new GenericResp();
        }
        return this.errorDetail;
    }

    public DCPackage setErrorDetail(GenericResp errorDetail)
    {
        this.errorDetail = errorDetail;
        return this;
    }

    public String getVisibility(boolean init)
    {
        if(init)
        {
            return this.getVisibility();
        }
        return this.visibility;
    }
    public String getVisibility()
    {
        if(this.visibility == null)
        {
            this.visibility = "";
        }
        return this.visibility;
    }

    public DCPackage setVisibility(String visibility)
    {
        this.visibility = visibility;
        return this;
    }

    public List<DCUserEntity> getVisibleTo(boolean init)
    {
        if(init)
        {
            return this.getVisibleTo();
        }
        return this.visibleTo;
    }
    public List<DCUserEntity> getVisibleTo()
    {
        if(this.visibleTo == null)
        {
            this.visibleTo = new ArrayList<DCUserEntity>();
        }
        return this.visibleTo;
    }

    public DCPackage setVisibleTo(List<DCUserEntity> visibleTo)
    {
        this.visibleTo = visibleTo;
        return this;
    }

    public List<DCUserEntity> getEarlyPreviewUsers(boolean init)
    {
        if(init)
        {
            return this.getEarlyPreviewUsers();
        }
        return this.earlyPreviewUsers;
    }
    public List<DCUserEntity> getEarlyPreviewUsers()
    {
        if(this.earlyPreviewUsers == null)
        {
            this.earlyPreviewUsers = new ArrayList<DCUserEntity>();
        }
        return this.earlyPreviewUsers;
    }

    public DCPackage setEarlyPreviewUsers(List<DCUserEntity> earlyPreviewUsers)
    {
        this.earlyPreviewUsers = earlyPreviewUsers;
        return this;
    }

    public List<DCUserEntity> getNotVisibleTo(boolean init)
    {
        if(init)
        {
            return this.getNotVisibleTo();
        }
        return this.notVisibleTo;
    }
    public List<DCUserEntity> getNotVisibleTo()
    {
        if(this.notVisibleTo == null)
        {
            this.notVisibleTo = new ArrayList<DCUserEntity>();
        }
        return this.notVisibleTo;
    }

    public DCPackage setNotVisibleTo(List<DCUserEntity> notVisibleTo)
    {
        this.notVisibleTo = notVisibleTo;
        return this;
    }

    public DCLookupEntity getVendor(boolean init)
    {
        if(init)
        {
            return this.getVendor();
        }
        return this.vendor;
    }
    public DCLookupEntity getVendor()
    {
        if(this.vendor == null)
        {
            this.vendor = new DCLookupEntity();
        }
        return this.vendor;
    }

    public DCPackage setVendor(DCLookupEntity vendor)
    {
        this.vendor = vendor;
        return this;
    }

    public Long getValidFrom(boolean init)
    {
        if(init)
        {
            return this.getValidFrom();
        }
        return this.validFrom;
    }
    public Long getValidFrom()
    {
        if(this.validFrom == null)
        {
            this.validFrom = 0L;
        }
        return this.validFrom;
    }

    public DCPackage setValidFrom(Long validFrom)
    {
        this.validFrom = validFrom;
        return this;
    }

    public Long getValidTo(boolean init)
    {
        if(init)
        {
            return this.getValidTo();
        }
        return this.validTo;
    }
    public Long getValidTo()
    {
        if(this.validTo == null)
        {
            this.validTo = 0L;
        }
        return this.validTo;
    }

    public DCPackage setValidTo(Long validTo)
    {
        this.validTo = validTo;
        return this;
    }

    public Integer getRank(boolean init)
    {
        if(init)
        {
            return this.getRank();
        }
        return this.rank;
    }
    public Integer getRank()
    {
        if(this.rank == null)
        {
            this.rank = 0;
        }
        return this.rank;
    }

    public DCPackage setRank(Integer rank)
    {
        this.rank = rank;
        return this;
    }

    public Integer getPriceWeightage(boolean init)
    {
        if(init)
        {
            return this.getPriceWeightage();
        }
        return this.priceWeightage;
    }
    public Integer getPriceWeightage()
    {
        if(this.priceWeightage == null)
        {
            this.priceWeightage = 0;
        }
        return this.priceWeightage;
    }

    public DCPackage setPriceWeightage(Integer priceWeightage)
    {
        this.priceWeightage = priceWeightage;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public DCPackage setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public DCLookupEntity getProductVersion(boolean init)
    {
        if(init)
        {
            return this.getProductVersion();
        }
        return this.productVersion;
    }
    public DCLookupEntity getProductVersion()
    {
        if(this.productVersion == null)
        {
            this.productVersion = new DCLookupEntity();
        }
        return this.productVersion;
    }

    public DCPackage setProductVersion(DCLookupEntity productVersion)
    {
        this.productVersion = productVersion;
        return this;
    }

    public List<DCPlatform> getPlatforms(boolean init)
    {
        if(init)
        {
            return this.getPlatforms();
        }
        return this.platforms;
    }
    public List<DCPlatform> getPlatforms()
    {
        if(this.platforms == null)
        {
            this.platforms = new ArrayList<DCPlatform>();
        }
        return this.platforms;
    }

    public DCPackage setPlatforms(List<DCPlatform> platforms)
    {
        this.platforms = platforms;
        return this;
    }

    public DCLookupEntity getCategory(boolean init)
    {
        if(init)
        {
            return this.getCategory();
        }
        return this.category;
    }
    public DCLookupEntity getCategory()
    {
        if(this.category == null)
        {
            this.category = new DCLookupEntity();
        }
        return this.category;
    }

    public DCPackage setCategory(DCLookupEntity category)
    {
        this.category = category;
        return this;
    }

    public ExtraPropContainer getExtraPropContainer(boolean init)
    {
        if(init)
        {
            return this.getExtraPropContainer();
        }
        return this.extraPropContainer;
    }
    public ExtraPropContainer getExtraPropContainer()
    {
        if(this.extraPropContainer == null)
        {
            this.extraPropContainer = new ExtraPropContainer();
        }
        return this.extraPropContainer;
    }

    public DCPackage setExtraPropContainer(ExtraPropContainer extraPropContainer)
    {
        this.extraPropContainer = extraPropContainer;
        return this;
    }

    public String getRemoteSecureAccessLink(boolean init)
    {
        if(init)
        {
            return this.getRemoteSecureAccessLink();
        }
        return this.remoteSecureAccessLink;
    }
    public String getRemoteSecureAccessLink()
    {
        if(this.remoteSecureAccessLink == null)
        {
            this.remoteSecureAccessLink = "";
        }
        return this.remoteSecureAccessLink;
    }

    public DCPackage setRemoteSecureAccessLink(String remoteSecureAccessLink)
    {
        this.remoteSecureAccessLink = remoteSecureAccessLink;
        return this;
    }

    public String getBolLink(boolean init)
    {
        if(init)
        {
            return this.getBolLink();
        }
        return this.bolLink;
    }
    public String getBolLink()
    {
        if(this.bolLink == null)
        {
            this.bolLink = "";
        }
        return this.bolLink;
    }

    public DCPackage setBolLink(String bolLink)
    {
        this.bolLink = bolLink;
        return this;
    }

    public DCSubCategory getSubCategory(boolean init)
    {
        if(init)
        {
            return this.getSubCategory();
        }
        return this.subCategory;
    }
    public DCSubCategory getSubCategory()
    {
        if(this.subCategory == null)
        {
            this.subCategory = new DCSubCategory();
        }
        return this.subCategory;
    }

    public DCPackage setSubCategory(DCSubCategory subCategory)
    {
        this.subCategory = subCategory;
        return this;
    }

    public DCLookupEntity getRecutNumber(boolean init)
    {
        if(init)
        {
            return this.getRecutNumber();
        }
        return this.recutNumber;
    }
    public DCLookupEntity getRecutNumber()
    {
        if(this.recutNumber == null)
        {
            this.recutNumber = new DCLookupEntity();
        }
        return this.recutNumber;
    }

    public DCPackage setRecutNumber(DCLookupEntity recutNumber)
    {
        this.recutNumber = recutNumber;
        return this;
    }

    public String getNotification(boolean init)
    {
        if(init)
        {
            return this.getNotification();
        }
        return this.notification;
    }
    public String getNotification()
    {
        if(this.notification == null)
        {
            this.notification = "";
        }
        return this.notification;
    }

    public DCPackage setNotification(String notification)
    {
        this.notification = notification;
        return this;
    }

    public String getPackageIconFileName(boolean init)
    {
        if(init)
        {
            return this.getPackageIconFileName();
        }
        return this.packageIconFileName;
    }
    public String getPackageIconFileName()
    {
        if(this.packageIconFileName == null)
        {
            this.packageIconFileName = "";
        }
        return this.packageIconFileName;
    }

    public DCPackage setPackageIconFileName(String packageIconFileName)
    {
        this.packageIconFileName = packageIconFileName;
        return this;
    }

    public String getPackageIcon(boolean init)
    {
        if(init)
        {
            return this.getPackageIcon();
        }
        return this.packageIcon;
    }
    public String getPackageIcon()
    {
        if(this.packageIcon == null)
        {
            this.packageIcon = "";
        }
        return this.packageIcon;
    }

    public DCPackage setPackageIcon(String packageIcon)
    {
        this.packageIcon = packageIcon;
        return this;
    }

    public String getLocalPackageFileName(boolean init)
    {
        if(init)
        {
            return this.getLocalPackageFileName();
        }
        return this.localPackageFileName;
    }
    public String getLocalPackageFileName()
    {
        if(this.localPackageFileName == null)
        {
            this.localPackageFileName = "";
        }
        return this.localPackageFileName;
    }

    public DCPackage setLocalPackageFileName(String localPackageFileName)
    {
        this.localPackageFileName = localPackageFileName;
        return this;
    }

    public Boolean getIsPresentOnVisibleTo(boolean init)
    {
        if(init)
        {
            return this.getIsPresentOnVisibleTo();
        }
        return this.isPresentOnVisibleTo;
    }
    public Boolean getIsPresentOnVisibleTo()
    {
        if(this.isPresentOnVisibleTo == null)
        {
            this.isPresentOnVisibleTo = false;
        }
        return this.isPresentOnVisibleTo;
    }

    public DCPackage setIsPresentOnVisibleTo(Boolean isPresentOnVisibleTo)
    {
        this.isPresentOnVisibleTo = isPresentOnVisibleTo;
        return this;
    }

    public Integer getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public Integer getStatus()
    {
        if(this.status == null)
        {
            this.status = 0;
        }
        return this.status;
    }

    public DCPackage setStatus(Integer status)
    {
        this.status = status;
        return this;
    }

    public Boolean getIsPresentOnEarlyPreview(boolean init)
    {
        if(init)
        {
            return this.getIsPresentOnEarlyPreview();
        }
        return this.isPresentOnEarlyPreview;
    }
    public Boolean getIsPresentOnEarlyPreview()
    {
        if(this.isPresentOnEarlyPreview == null)
        {
            this.isPresentOnEarlyPreview = false;
        }
        return this.isPresentOnEarlyPreview;
    }

    public DCPackage setIsPresentOnEarlyPreview(Boolean isPresentOnEarlyPreview)
    {
        this.isPresentOnEarlyPreview = isPresentOnEarlyPreview;
        return this;
    }

    public String getLocalIconPath(boolean init)
    {
        if(init)
        {
            return this.getLocalIconPath();
        }
        return this.localIconPath;
    }
    public String getLocalIconPath()
    {
        if(this.localIconPath == null)
        {
            this.localIconPath = "";
        }
        return this.localIconPath;
    }

    public DCPackage setLocalIconPath(String localIconPath)
    {
        this.localIconPath = localIconPath;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public DCPackage setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCPackage addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCPackage addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("packageId");
        list.add("name");
        list.add("errorDetail");
        list.add("visibility");
        list.add("visibleTo");
        list.add("earlyPreviewUsers");
        list.add("notVisibleTo");
        list.add("vendor");
        list.add("validFrom");
        list.add("validTo");
        list.add("rank");
        list.add("priceWeightage");
        list.add("description");
        list.add("productVersion");
        list.add("platforms");
        list.add("category");
        list.add("extraPropContainer");
        list.add("remoteSecureAccessLink");
        list.add("bolLink");
        list.add("subCategory");
        list.add("recutNumber");
        list.add("notification");
        list.add("packageIconFileName");
        list.add("packageIcon");
        list.add("localPackageFileName");
        list.add("isPresentOnVisibleTo");
        list.add("status");
        list.add("isPresentOnEarlyPreview");
        list.add("localIconPath");
        return list;
    }

    public interface Fields
    {
        String PACKAGE_ID = "packageId";
        String NAME = "name";
        String ERROR_DETAIL = "errorDetail";
        String VISIBILITY = "visibility";
        String VISIBLE_TO = "visibleTo";
        String EARLY_PREVIEW_USERS = "earlyPreviewUsers";
        String NOT_VISIBLE_TO = "notVisibleTo";
        String VENDOR = "vendor";
        String VALID_FROM = "validFrom";
        String VALID_TO = "validTo";
        String RANK = "rank";
        String PRICE_WEIGHTAGE = "priceWeightage";
        String DESCRIPTION = "description";
        String PRODUCT_VERSION = "productVersion";
        String PLATFORMS = "platforms";
        String CATEGORY = "category";
        String EXTRA_PROP_CONTAINER = "extraPropContainer";
        String REMOTE_SECURE_ACCESS_LINK = "remoteSecureAccessLink";
        String BOL_LINK = "bolLink";
        String SUB_CATEGORY = "subCategory";
        String RECUT_NUMBER = "recutNumber";
        String NOTIFICATION = "notification";
        String PACKAGE_ICON_FILE_NAME = "packageIconFileName";
        String PACKAGE_ICON = "packageIcon";
        String LOCAL_PACKAGE_FILE_NAME = "localPackageFileName";
        String IS_PRESENT_ON_VISIBLE_TO = "isPresentOnVisibleTo";
        String STATUS = "status";
        String IS_PRESENT_ON_EARLY_PREVIEW = "isPresentOnEarlyPreview";
        String LOCAL_ICON_PATH = "localIconPath";
    }

}

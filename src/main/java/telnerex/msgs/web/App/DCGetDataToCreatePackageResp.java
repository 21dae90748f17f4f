package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCGetDataToCreatePackageResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DCLookupEntity> downloadTypes = null;
    protected List<DCLookupEntity> categories = null;
    protected List<DCSubCategory> subCategories = null;
    protected List<DCPlatform> platforms = null;
    protected List<DCLookupEntity> productVersions = null;
    protected List<DCLookupEntity> recutNumbers = null;
    protected List<DCLookupEntity> vendors = null;
    protected List<DCLookupEntity> serversForBrowse = null;
    protected String servicePacks = null;
    protected GenericResp errorDetail = null;

    public DCGetDataToCreatePackageResp()
    {
    }

    public List<DCLookupEntity> getDownloadTypes(boolean init)
    {
        if(init)
        {
            return this.getDownloadTypes();
        }
        return this.downloadTypes;
    }
    public List<DCLookupEntity> getDownloadTypes()
    {
        if(this.downloadTypes == null)
        {
            this.downloadTypes = new ArrayList<DCLookupEntity>();
        }
        return this.downloadTypes;
    }

    public DCGetDataToCreatePackageResp setDownloadTypes(List<DCLookupEntity> downloadTypes)
    {
        this.downloadTypes = downloadTypes;
        return this;
    }

    public List<DCLookupEntity> getCategories(boolean init)
    {
        if(init)
        {
            return this.getCategories();
        }
        return this.categories;
    }
    public List<DCLookupEntity> getCategories()
    {
        if(this.categories == null)
        {
            this.categories = new ArrayList<DCLookupEntity>();
        }
        return this.categories;
    }

    public DCGetDataToCreatePackageResp setCategories(List<DCLookupEntity> categories)
    {
        this.categories = categories;
        return this;
    }

    public List<DCSubCategory> getSubCategories(boolean init)
    {
        if(init)
        {
            return this.getSubCategories();
        }
        return this.subCategories;
    }
    public List<DCSubCategory> getSubCategories()
    {
        if(this.subCategories == null)
        {
            this.subCategories = new ArrayList<DCSubCategory>();
        }
        return this.subCategories;
    }

    public DCGetDataToCreatePackageResp setSubCategories(List<DCSubCategory> subCategories)
    {
        this.subCategories = subCategories;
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

    public DCGetDataToCreatePackageResp setPlatforms(List<DCPlatform> platforms)
    {
        this.platforms = platforms;
        return this;
    }

    public List<DCLookupEntity> getProductVersions(boolean init)
    {
        if(init)
        {
            return this.getProductVersions();
        }
        return this.productVersions;
    }
    public List<DCLookupEntity> getProductVersions()
    {
        if(this.productVersions == null)
        {
            this.productVersions = new ArrayList<DCLookupEntity>();
        }
        return this.productVersions;
    }

    public DCGetDataToCreatePackageResp setProductVersions(List<DCLookupEntity> productVersions)
    {
        this.productVersions = productVersions;
        return this;
    }

    public List<DCLookupEntity> getRecutNumbers(boolean init)
    {
        if(init)
        {
            return this.getRecutNumbers();
        }
        return this.recutNumbers;
    }
    public List<DCLookupEntity> getRecutNumbers()
    {
        if(this.recutNumbers == null)
        {
            this.recutNumbers = new ArrayList<DCLookupEntity>();
        }
        return this.recutNumbers;
    }

    public DCGetDataToCreatePackageResp setRecutNumbers(List<DCLookupEntity> recutNumbers)
    {
        this.recutNumbers = recutNumbers;
        return this;
    }

    public List<DCLookupEntity> getVendors(boolean init)
    {
        if(init)
        {
            return this.getVendors();
        }
        return this.vendors;
    }
    public List<DCLookupEntity> getVendors()
    {
        if(this.vendors == null)
        {
            this.vendors = new ArrayList<DCLookupEntity>();
        }
        return this.vendors;
    }

    public DCGetDataToCreatePackageResp setVendors(List<DCLookupEntity> vendors)
    {
        this.vendors = vendors;
        return this;
    }

    public List<DCLookupEntity> getServersForBrowse(boolean init)
    {
        if(init)
        {
            return this.getServersForBrowse();
        }
        return this.serversForBrowse;
    }
    public List<DCLookupEntity> getServersForBrowse()
    {
        if(this.serversForBrowse == null)
        {
            this.serversForBrowse = new ArrayList<DCLookupEntity>();
        }
        return this.serversForBrowse;
    }

    public DCGetDataToCreatePackageResp setServersForBrowse(List<DCLookupEntity> serversForBrowse)
    {
        this.serversForBrowse = serversForBrowse;
        return this;
    }

    public String getServicePacks(boolean init)
    {
        if(init)
        {
            return this.getServicePacks();
        }
        return this.servicePacks;
    }
    public String getServicePacks()
    {
        if(this.servicePacks == null)
        {
            this.servicePacks = "";
        }
        return this.servicePacks;
    }

    public DCGetDataToCreatePackageResp setServicePacks(String servicePacks)
    {
        this.servicePacks = servicePacks;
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

    public DCGetDataToCreatePackageResp setErrorDetail(GenericResp errorDetail)
    {
        this.errorDetail = errorDetail;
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
    public DCGetDataToCreatePackageResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCGetDataToCreatePackageResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCGetDataToCreatePackageResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("downloadTypes");
        list.add("categories");
        list.add("subCategories");
        list.add("platforms");
        list.add("productVersions");
        list.add("recutNumbers");
        list.add("vendors");
        list.add("serversForBrowse");
        list.add("servicePacks");
        list.add("errorDetail");
        return list;
    }

    public interface Fields
    {
        String DOWNLOAD_TYPES = "downloadTypes";
        String CATEGORIES = "categories";
        String SUB_CATEGORIES = "subCategories";
        String PLATFORMS = "platforms";
        String PRODUCT_VERSIONS = "productVersions";
        String RECUT_NUMBERS = "recutNumbers";
        String VENDORS = "vendors";
        String SERVERS_FOR_BROWSE = "serversForBrowse";
        String SERVICE_PACKS = "servicePacks";
        String ERROR_DETAIL = "errorDetail";
    }

}

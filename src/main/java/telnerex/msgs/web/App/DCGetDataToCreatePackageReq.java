package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCGetDataToCreatePackageReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean getCategories = null;
    protected Boolean getSubCategories = null;
    protected Boolean getListOfUsers = null;
    protected Boolean getListOfGroups = null;
    protected Boolean getPlatforms = null;
    protected Boolean getDownloadTypes = null;
    protected Boolean getProductVersions = null;
    protected Boolean getRecutNumbers = null;
    protected Boolean getVendors = null;
    protected Boolean getDownloadedPackageUsers = null;
    protected Integer packageId = null;
    protected Boolean getServerTypes = null;

    public DCGetDataToCreatePackageReq()
    {
    }

    public Boolean getGetCategories(boolean init)
    {
        if(init)
        {
            return this.getGetCategories();
        }
        return this.getCategories;
    }
    public Boolean getGetCategories()
    {
        if(this.getCategories == null)
        {
            this.getCategories = false;
        }
        return this.getCategories;
    }

    public DCGetDataToCreatePackageReq setGetCategories(Boolean getCategories)
    {
        this.getCategories = getCategories;
        return this;
    }

    public Boolean getGetSubCategories(boolean init)
    {
        if(init)
        {
            return this.getGetSubCategories();
        }
        return this.getSubCategories;
    }
    public Boolean getGetSubCategories()
    {
        if(this.getSubCategories == null)
        {
            this.getSubCategories = false;
        }
        return this.getSubCategories;
    }

    public DCGetDataToCreatePackageReq setGetSubCategories(Boolean getSubCategories)
    {
        this.getSubCategories = getSubCategories;
        return this;
    }

    public Boolean getGetListOfUsers(boolean init)
    {
        if(init)
        {
            return this.getGetListOfUsers();
        }
        return this.getListOfUsers;
    }
    public Boolean getGetListOfUsers()
    {
        if(this.getListOfUsers == null)
        {
            this.getListOfUsers = false;
        }
        return this.getListOfUsers;
    }

    public DCGetDataToCreatePackageReq setGetListOfUsers(Boolean getListOfUsers)
    {
        this.getListOfUsers = getListOfUsers;
        return this;
    }

    public Boolean getGetListOfGroups(boolean init)
    {
        if(init)
        {
            return this.getGetListOfGroups();
        }
        return this.getListOfGroups;
    }
    public Boolean getGetListOfGroups()
    {
        if(this.getListOfGroups == null)
        {
            this.getListOfGroups = false;
        }
        return this.getListOfGroups;
    }

    public DCGetDataToCreatePackageReq setGetListOfGroups(Boolean getListOfGroups)
    {
        this.getListOfGroups = getListOfGroups;
        return this;
    }

    public Boolean getGetPlatforms(boolean init)
    {
        if(init)
        {
            return this.getGetPlatforms();
        }
        return this.getPlatforms;
    }
    public Boolean getGetPlatforms()
    {
        if(this.getPlatforms == null)
        {
            this.getPlatforms = false;
        }
        return this.getPlatforms;
    }

    public DCGetDataToCreatePackageReq setGetPlatforms(Boolean getPlatforms)
    {
        this.getPlatforms = getPlatforms;
        return this;
    }

    public Boolean getGetDownloadTypes(boolean init)
    {
        if(init)
        {
            return this.getGetDownloadTypes();
        }
        return this.getDownloadTypes;
    }
    public Boolean getGetDownloadTypes()
    {
        if(this.getDownloadTypes == null)
        {
            this.getDownloadTypes = false;
        }
        return this.getDownloadTypes;
    }

    public DCGetDataToCreatePackageReq setGetDownloadTypes(Boolean getDownloadTypes)
    {
        this.getDownloadTypes = getDownloadTypes;
        return this;
    }

    public Boolean getGetProductVersions(boolean init)
    {
        if(init)
        {
            return this.getGetProductVersions();
        }
        return this.getProductVersions;
    }
    public Boolean getGetProductVersions()
    {
        if(this.getProductVersions == null)
        {
            this.getProductVersions = false;
        }
        return this.getProductVersions;
    }

    public DCGetDataToCreatePackageReq setGetProductVersions(Boolean getProductVersions)
    {
        this.getProductVersions = getProductVersions;
        return this;
    }

    public Boolean getGetRecutNumbers(boolean init)
    {
        if(init)
        {
            return this.getGetRecutNumbers();
        }
        return this.getRecutNumbers;
    }
    public Boolean getGetRecutNumbers()
    {
        if(this.getRecutNumbers == null)
        {
            this.getRecutNumbers = false;
        }
        return this.getRecutNumbers;
    }

    public DCGetDataToCreatePackageReq setGetRecutNumbers(Boolean getRecutNumbers)
    {
        this.getRecutNumbers = getRecutNumbers;
        return this;
    }

    public Boolean getGetVendors(boolean init)
    {
        if(init)
        {
            return this.getGetVendors();
        }
        return this.getVendors;
    }
    public Boolean getGetVendors()
    {
        if(this.getVendors == null)
        {
            this.getVendors = false;
        }
        return this.getVendors;
    }

    public DCGetDataToCreatePackageReq setGetVendors(Boolean getVendors)
    {
        this.getVendors = getVendors;
        return this;
    }

    public Boolean getGetDownloadedPackageUsers(boolean init)
    {
        if(init)
        {
            return this.getGetDownloadedPackageUsers();
        }
        return this.getDownloadedPackageUsers;
    }
    public Boolean getGetDownloadedPackageUsers()
    {
        if(this.getDownloadedPackageUsers == null)
        {
            this.getDownloadedPackageUsers = false;
        }
        return this.getDownloadedPackageUsers;
    }

    public DCGetDataToCreatePackageReq setGetDownloadedPackageUsers(Boolean getDownloadedPackageUsers)
    {
        this.getDownloadedPackageUsers = getDownloadedPackageUsers;
        return this;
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

    public DCGetDataToCreatePackageReq setPackageId(Integer packageId)
    {
        this.packageId = packageId;
        return this;
    }

    public Boolean getGetServerTypes(boolean init)
    {
        if(init)
        {
            return this.getGetServerTypes();
        }
        return this.getServerTypes;
    }
    public Boolean getGetServerTypes()
    {
        if(this.getServerTypes == null)
        {
            this.getServerTypes = false;
        }
        return this.getServerTypes;
    }

    public DCGetDataToCreatePackageReq setGetServerTypes(Boolean getServerTypes)
    {
        this.getServerTypes = getServerTypes;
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
    public DCGetDataToCreatePackageReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCGetDataToCreatePackageReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCGetDataToCreatePackageReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("getCategories");
        list.add("getSubCategories");
        list.add("getListOfUsers");
        list.add("getListOfGroups");
        list.add("getPlatforms");
        list.add("getDownloadTypes");
        list.add("getProductVersions");
        list.add("getRecutNumbers");
        list.add("getVendors");
        list.add("getDownloadedPackageUsers");
        list.add("packageId");
        list.add("getServerTypes");
        return list;
    }

    public interface Fields
    {
        String GET_CATEGORIES = "getCategories";
        String GET_SUB_CATEGORIES = "getSubCategories";
        String GET_LIST_OF_USERS = "getListOfUsers";
        String GET_LIST_OF_GROUPS = "getListOfGroups";
        String GET_PLATFORMS = "getPlatforms";
        String GET_DOWNLOAD_TYPES = "getDownloadTypes";
        String GET_PRODUCT_VERSIONS = "getProductVersions";
        String GET_RECUT_NUMBERS = "getRecutNumbers";
        String GET_VENDORS = "getVendors";
        String GET_DOWNLOADED_PACKAGE_USERS = "getDownloadedPackageUsers";
        String PACKAGE_ID = "packageId";
        String GET_SERVER_TYPES = "getServerTypes";
    }

}

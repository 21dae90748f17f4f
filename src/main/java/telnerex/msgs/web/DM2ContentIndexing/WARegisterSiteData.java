package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WARegisterSiteData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String email = null;
    protected String siteGUID = null;
    protected Error errorObject = null;
    protected List<String> listOfDomains = null;
    protected Integer userID = null;
    protected String siteData = null;
    protected String siteName = null;
    protected Long modifiedTime = null;
    protected Long creationTime = null;
    protected String clientName = null;
    protected Integer userPermission = null;

    public WARegisterSiteData()
    {
    }

    public String getEmail(boolean init)
    {
        if(init)
        {
            return this.getEmail();
        }
        return this.email;
    }
    public String getEmail()
    {
        if(this.email == null)
        {
            this.email = "";
        }
        return this.email;
    }

    public WARegisterSiteData setEmail(String email)
    {
        this.email = email;
        return this;
    }

    public String getSiteGUID(boolean init)
    {
        if(init)
        {
            return this.getSiteGUID();
        }
        return this.siteGUID;
    }
    public String getSiteGUID()
    {
        if(this.siteGUID == null)
        {
            this.siteGUID = "";
        }
        return this.siteGUID;
    }

    public WARegisterSiteData setSiteGUID(String siteGUID)
    {
        this.siteGUID = siteGUID;
        return this;
    }

    public Error getErrorObject(boolean init)
    {
        if(init)
        {
            return this.getErrorObject();
        }
        return this.errorObject;
    }
    public Error getErrorObject()
    {
        if(this.errorObject == null)
        {
            this.errorObject = new Error();
        }
        return this.errorObject;
    }

    public WARegisterSiteData setErrorObject(Error errorObject)
    {
        this.errorObject = errorObject;
        return this;
    }

    public List<String> getListOfDomains(boolean init)
    {
        if(init)
        {
            return this.getListOfDomains();
        }
        return this.listOfDomains;
    }
    public List<String> getListOfDomains()
    {
        if(this.listOfDomains == null)
        {
            this.listOfDomains = new ArrayList<String>();
        }
        return this.listOfDomains;
    }

    public WARegisterSiteData setListOfDomains(List<String> listOfDomains)
    {
        this.listOfDomains = listOfDomains;
        return this;
    }

    public Integer getUserID(boolean init)
    {
        if(init)
        {
            return this.getUserID();
        }
        return this.userID;
    }
    public Integer getUserID()
    {
        if(this.userID == null)
        {
            this.userID = 0;
        }
        return this.userID;
    }

    public WARegisterSiteData setUserID(Integer userID)
    {
        this.userID = userID;
        return this;
    }

    public String getSiteData(boolean init)
    {
        if(init)
        {
            return this.getSiteData();
        }
        return this.siteData;
    }
    public String getSiteData()
    {
        if(this.siteData == null)
        {
            this.siteData = "";
        }
        return this.siteData;
    }

    public WARegisterSiteData setSiteData(String siteData)
    {
        this.siteData = siteData;
        return this;
    }

    public String getSiteName(boolean init)
    {
        if(init)
        {
            return this.getSiteName();
        }
        return this.siteName;
    }
    public String getSiteName()
    {
        if(this.siteName == null)
        {
            this.siteName = "";
        }
        return this.siteName;
    }

    public WARegisterSiteData setSiteName(String siteName)
    {
        this.siteName = siteName;
        return this;
    }

    public Long getModifiedTime(boolean init)
    {
        if(init)
        {
            return this.getModifiedTime();
        }
        return this.modifiedTime;
    }
    public Long getModifiedTime()
    {
        if(this.modifiedTime == null)
        {
            this.modifiedTime = 0L;
        }
        return this.modifiedTime;
    }

    public WARegisterSiteData setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
        return this;
    }

    public Long getCreationTime(boolean init)
    {
        if(init)
        {
            return this.getCreationTime();
        }
        return this.creationTime;
    }
    public Long getCreationTime()
    {
        if(this.creationTime == null)
        {
            this.creationTime = 0L;
        }
        return this.creationTime;
    }

    public WARegisterSiteData setCreationTime(Long creationTime)
    {
        this.creationTime = creationTime;
        return this;
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public WARegisterSiteData setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public Integer getUserPermission(boolean init)
    {
        if(init)
        {
            return this.getUserPermission();
        }
        return this.userPermission;
    }
    public Integer getUserPermission()
    {
        if(this.userPermission == null)
        {
            this.userPermission = 0;
        }
        return this.userPermission;
    }

    public WARegisterSiteData setUserPermission(Integer userPermission)
    {
        this.userPermission = userPermission;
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
    public WARegisterSiteData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WARegisterSiteData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WARegisterSiteData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("email");
        list.add("siteGUID");
        list.add("errorObject");
        list.add("listOfDomains");
        list.add("userID");
        list.add("siteData");
        list.add("siteName");
        list.add("modifiedTime");
        list.add("creationTime");
        list.add("clientName");
        list.add("userPermission");
        return list;
    }

    public interface Fields
    {
        String USER_PERMISSION = "userPermission";
        String CLIENT_NAME = "clientName";
        String EMAIL = "email";
        String SITE_GUID = "siteGUID";
        String ERROR_OBJECT = "errorObject";
        String LIST_OF_DOMAINS = "listOfDomains";
        String USER_ID = "userID";
        String SITE_DATA = "siteData";
        String SITE_NAME = "siteName";
        String MODIFIED_TIME = "modifiedTime";
        String CREATION_TIME = "creationTime";
    }

}

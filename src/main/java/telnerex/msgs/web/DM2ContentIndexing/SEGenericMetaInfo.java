package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SEGenericMetaInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String password = null;
    protected Integer cloudId = null;
    protected SEMetaInfoType type = null;
    protected String username = null;
    protected SESchemaInfo schemaInfo = null;
    protected Integer accessNodeClientId = null;
    protected String companyName = null;
    protected NameValueMaps additionalInfos = null;
    protected String driver = null;
    protected String url = null;
    protected Boolean isFlatQuery = null;
    protected SEQueryInfo queryInfo = null;
    protected NameValueMaps nameValueMaps = null;
    protected Error error = null;

    public SEGenericMetaInfo()
    {
    }

    public String getPassword(boolean init)
    {
        if(init)
        {
            return this.getPassword();
        }
        return this.password;
    }
    public String getPassword()
    {
        if(this.password == null)
        {
            this.password = "";
        }
        return this.password;
    }

    public SEGenericMetaInfo setPassword(String password)
    {
        this.password = password;
        return this;
    }

    public Integer getCloudId(boolean init)
    {
        if(init)
        {
            return this.getCloudId();
        }
        return this.cloudId;
    }
    public Integer getCloudId()
    {
        if(this.cloudId == null)
        {
            this.cloudId = 0;
        }
        return this.cloudId;
    }

    public SEGenericMetaInfo setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
        return this;
    }

    public SEMetaInfoType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public SEMetaInfoType getType()
    {
        return this.type;
    }

    public SEGenericMetaInfo setType(SEMetaInfoType type)
    {
        this.type = type;
        return this;
    }

    public String getUsername(boolean init)
    {
        if(init)
        {
            return this.getUsername();
        }
        return this.username;
    }
    public String getUsername()
    {
        if(this.username == null)
        {
            this.username = "";
        }
        return this.username;
    }

    public SEGenericMetaInfo setUsername(String username)
    {
        this.username = username;
        return this;
    }

    public SESchemaInfo getSchemaInfo(boolean init)
    {
        if(init)
        {
            return this.getSchemaInfo();
        }
        return this.schemaInfo;
    }
    public SESchemaInfo getSchemaInfo()
    {
        if(this.schemaInfo == null)
        {
            this.schemaInfo = new SESchemaInfo();
        }
        return this.schemaInfo;
    }

    public SEGenericMetaInfo setSchemaInfo(SESchemaInfo schemaInfo)
    {
        this.schemaInfo = schemaInfo;
        return this;
    }

    public Integer getAccessNodeClientId(boolean init)
    {
        if(init)
        {
            return this.getAccessNodeClientId();
        }
        return this.accessNodeClientId;
    }
    public Integer getAccessNodeClientId()
    {
        if(this.accessNodeClientId == null)
        {
            this.accessNodeClientId = 0;
        }
        return this.accessNodeClientId;
    }

    public SEGenericMetaInfo setAccessNodeClientId(Integer accessNodeClientId)
    {
        this.accessNodeClientId = accessNodeClientId;
        return this;
    }

    public String getCompanyName(boolean init)
    {
        if(init)
        {
            return this.getCompanyName();
        }
        return this.companyName;
    }
    public String getCompanyName()
    {
        if(this.companyName == null)
        {
            this.companyName = "";
        }
        return this.companyName;
    }

    public SEGenericMetaInfo setCompanyName(String companyName)
    {
        this.companyName = companyName;
        return this;
    }

    public NameValueMaps getAdditionalInfos(boolean init)
    {
        if(init)
        {
            return this.getAdditionalInfos();
        }
        return this.additionalInfos;
    }
    public NameValueMaps getAdditionalInfos()
    {
        if(this.additionalInfos == null)
        {
            this.additionalInfos = new NameValueMaps();
        }
        return this.additionalInfos;
    }

    public SEGenericMetaInfo setAdditionalInfos(NameValueMaps additionalInfos)
    {
        this.additionalInfos = additionalInfos;
        return this;
    }

    public String getDriver(boolean init)
    {
        if(init)
        {
            return this.getDriver();
        }
        return this.driver;
    }
    public String getDriver()
    {
        if(this.driver == null)
        {
            this.driver = "";
        }
        return this.driver;
    }

    public SEGenericMetaInfo setDriver(String driver)
    {
        this.driver = driver;
        return this;
    }

    public String getUrl(boolean init)
    {
        if(init)
        {
            return this.getUrl();
        }
        return this.url;
    }
    public String getUrl()
    {
        if(this.url == null)
        {
            this.url = "";
        }
        return this.url;
    }

    public SEGenericMetaInfo setUrl(String url)
    {
        this.url = url;
        return this;
    }

    public Boolean getIsFlatQuery(boolean init)
    {
        if(init)
        {
            return this.getIsFlatQuery();
        }
        return this.isFlatQuery;
    }
    public Boolean getIsFlatQuery()
    {
        if(this.isFlatQuery == null)
        {
            this.isFlatQuery = false;
        }
        return this.isFlatQuery;
    }

    public SEGenericMetaInfo setIsFlatQuery(Boolean isFlatQuery)
    {
        this.isFlatQuery = isFlatQuery;
        return this;
    }

    public SEQueryInfo getQueryInfo(boolean init)
    {
        if(init)
        {
            return this.getQueryInfo();
        }
        return this.queryInfo;
    }
    public SEQueryInfo getQueryInfo()
    {
        if(this.queryInfo == null)
        {
            this.queryInfo = new SEQueryInfo();
        }
        return this.queryInfo;
    }

    public SEGenericMetaInfo setQueryInfo(SEQueryInfo queryInfo)
    {
        this.queryInfo = queryInfo;
        return this;
    }

    public NameValueMaps getNameValueMaps(boolean init)
    {
        if(init)
        {
            return this.getNameValueMaps();
        }
        return this.nameValueMaps;
    }
    public NameValueMaps getNameValueMaps()
    {
        if(this.nameValueMaps == null)
        {
            this.nameValueMaps = new NameValueMaps();
        }
        return this.nameValueMaps;
    }

    public SEGenericMetaInfo setNameValueMaps(NameValueMaps nameValueMaps)
    {
        this.nameValueMaps = nameValueMaps;
        return this;
    }

    public Error getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public Error getError()
    {
        return this.error;
    }

    public SEGenericMetaInfo setError(Error error)
    {
        this.error = error;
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
    public SEGenericMetaInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SEGenericMetaInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SEGenericMetaInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("password");
        list.add("cloudId");
        list.add("type");
        list.add("username");
        list.add("schemaInfo");
        list.add("accessNodeClientId");
        list.add("companyName");
        list.add("additionalInfos");
        list.add("driver");
        list.add("url");
        list.add("isFlatQuery");
        list.add("queryInfo");
        list.add("nameValueMaps");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String PASSWORD = "password";
        String CLOUD_ID = "cloudId";
        String TYPE = "type";
        String USERNAME = "username";
        String SCHEMA_INFO = "schemaInfo";
        String ACCESS_NODE_CLIENT_ID = "accessNodeClientId";
        String COMPANY_NAME = "companyName";
        String ADDITIONAL_INFOS = "additionalInfos";
        String DRIVER = "driver";
        String URL = "url";
        String IS_FLAT_QUERY = "isFlatQuery";
        String QUERY_INFO = "queryInfo";
        String NAME_VALUE_MAPS = "nameValueMaps";
        String ERROR = "error";
    }

}

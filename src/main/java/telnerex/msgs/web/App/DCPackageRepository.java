package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCPackageRepository
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp errorDetail = null;
    protected Integer repositoryId = null;
    protected Integer serverType = null;
    protected String networkPath = null;
    protected Integer clientId = null;
    protected Integer attribute = null;
    protected Integer createdBy = null;
    protected Long createTime = null;
    protected String respositoryName = null;
    protected String domainAndUserName = null;
    protected String encodedPassword = null;
    protected Long modifiedTime = null;
    protected DCProperties properties = null;

    public DCPackageRepository()
    {
    }

    public DCPackageRepository(DCPackageRepository obj)
    {
        if (obj == null)
        {
            return;
        }

        this.errorDetail = obj.errorDetail;

        this.repositoryId = obj.repositoryId;

        this.serverType = obj.serverType;

        this.networkPath = obj.networkPath;

        this.clientId = obj.clientId;

        this.attribute = obj.attribute;

        this.createdBy = obj.createdBy;

        this.createTime = obj.createTime;

        this.respositoryName = obj.respositoryName;

        this.domainAndUserName = obj.domainAndUserName;

        this.encodedPassword = obj.encodedPassword;

        this.modifiedTime = obj.modifiedTime;

        this.properties = obj.properties;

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

    public DCPackageRepository setErrorDetail(GenericResp errorDetail)
    {
        this.errorDetail = errorDetail;
        return this;
    }

    public Integer getRepositoryId(boolean init)
    {
        if(init)
        {
            return this.getRepositoryId();
        }
        return this.repositoryId;
    }
    public Integer getRepositoryId()
    {
        if(this.repositoryId == null)
        {
            this.repositoryId = 0;
        }
        return this.repositoryId;
    }

    public DCPackageRepository setRepositoryId(Integer repositoryId)
    {
        this.repositoryId = repositoryId;
        return this;
    }

    public Integer getServerType(boolean init)
    {
        if(init)
        {
            return this.getServerType();
        }
        return this.serverType;
    }
    public Integer getServerType()
    {
        if(this.serverType == null)
        {
            this.serverType = 0;
        }
        return this.serverType;
    }

    public DCPackageRepository setServerType(Integer serverType)
    {
        this.serverType = serverType;
        return this;
    }

    public String getNetworkPath(boolean init)
    {
        if(init)
        {
            return this.getNetworkPath();
        }
        return this.networkPath;
    }
    public String getNetworkPath()
    {
        if(this.networkPath == null)
        {
            this.networkPath = "";
        }
        return this.networkPath;
    }

    public DCPackageRepository setNetworkPath(String networkPath)
    {
        this.networkPath = networkPath;
        return this;
    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public DCPackageRepository setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public Integer getAttribute(boolean init)
    {
        if(init)
        {
            return this.getAttribute();
        }
        return this.attribute;
    }
    public Integer getAttribute()
    {
        if(this.attribute == null)
        {
            this.attribute = 0;
        }
        return this.attribute;
    }

    public DCPackageRepository setAttribute(Integer attribute)
    {
        this.attribute = attribute;
        return this;
    }

    public Integer getCreatedBy(boolean init)
    {
        if(init)
        {
            return this.getCreatedBy();
        }
        return this.createdBy;
    }
    public Integer getCreatedBy()
    {
        if(this.createdBy == null)
        {
            this.createdBy = 0;
        }
        return this.createdBy;
    }

    public DCPackageRepository setCreatedBy(Integer createdBy)
    {
        this.createdBy = createdBy;
        return this;
    }

    public Long getCreateTime(boolean init)
    {
        if(init)
        {
            return this.getCreateTime();
        }
        return this.createTime;
    }
    public Long getCreateTime()
    {
        if(this.createTime == null)
        {
            this.createTime = 0L;
        }
        return this.createTime;
    }

    public DCPackageRepository setCreateTime(Long createTime)
    {
        this.createTime = createTime;
        return this;
    }

    public String getRespositoryName(boolean init)
    {
        if(init)
        {
            return this.getRespositoryName();
        }
        return this.respositoryName;
    }
    public String getRespositoryName()
    {
        if(this.respositoryName == null)
        {
            this.respositoryName = "";
        }
        return this.respositoryName;
    }

    public DCPackageRepository setRespositoryName(String respositoryName)
    {
        this.respositoryName = respositoryName;
        return this;
    }

    public String getDomainAndUserName(boolean init)
    {
        if(init)
        {
            return this.getDomainAndUserName();
        }
        return this.domainAndUserName;
    }
    public String getDomainAndUserName()
    {
        if(this.domainAndUserName == null)
        {
            this.domainAndUserName = "";
        }
        return this.domainAndUserName;
    }

    public DCPackageRepository setDomainAndUserName(String domainAndUserName)
    {
        this.domainAndUserName = domainAndUserName;
        return this;
    }

    public String getEncodedPassword(boolean init)
    {
        if(init)
        {
            return this.getEncodedPassword();
        }
        return this.encodedPassword;
    }
    public String getEncodedPassword()
    {
        if(this.encodedPassword == null)
        {
            this.encodedPassword = "";
        }
        return this.encodedPassword;
    }

    public DCPackageRepository setEncodedPassword(String encodedPassword)
    {
        this.encodedPassword = encodedPassword;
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

    public DCPackageRepository setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
        return this;
    }

    public DCProperties getProperties(boolean init)
    {
        if(init)
        {
            return this.getProperties();
        }
        return this.properties;
    }
    public DCProperties getProperties()
    {
        if(this.properties == null)
        {
            this.properties = new DCProperties();
        }
        return this.properties;
    }

    public DCPackageRepository setProperties(DCProperties properties)
    {
        this.properties = properties;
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
    public DCPackageRepository setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCPackageRepository addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCPackageRepository addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorDetail");
        list.add("repositoryId");
        list.add("serverType");
        list.add("networkPath");
        list.add("clientId");
        list.add("attribute");
        list.add("createdBy");
        list.add("createTime");
        list.add("respositoryName");
        list.add("domainAndUserName");
        list.add("encodedPassword");
        list.add("modifiedTime");
        list.add("properties");
        return list;
    }

    public interface Fields
    {
        String ERROR_DETAIL = "errorDetail";
        String REPOSITORY_ID = "repositoryId";
        String SERVER_TYPE = "serverType";
        String NETWORK_PATH = "networkPath";
        String CLIENT_ID = "clientId";
        String ATTRIBUTE = "attribute";
        String CREATED_BY = "createdBy";
        String CREATE_TIME = "createTime";
        String RESPOSITORY_NAME = "respositoryName";
        String DOMAIN_AND_USER_NAME = "domainAndUserName";
        String ENCODED_PASSWORD = "encodedPassword";
        String MODIFIED_TIME = "modifiedTime";
        String PROPERTIES = "properties";
    }

}

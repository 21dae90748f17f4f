package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SEDataSource
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Status status = null;
    protected Integer datasourceId = null;
    protected String datasourceName = null;
    protected DM2OwnerType ownerType = null;
    protected SEDSType datasourceType = null;
    protected Integer attribute = null;
    protected Integer createUTCTime = null;
    protected List<SEProperty> properties = null;
    protected String zkQuorum = null;
    protected String description = null;
    protected String connectionProperty = null;
    protected SESchedule schedule = null;

    public SEDataSource()
    {
    }

    public Status getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public Status getStatus()
    {
        if(this.status == null)
        {
            this.status = new Status();
        }
        return this.status;
    }

    public SEDataSource setStatus(Status status)
    {
        this.status = status;
        return this;
    }

    public Integer getDatasourceId(boolean init)
    {
        if(init)
        {
            return this.getDatasourceId();
        }
        return this.datasourceId;
    }
    public Integer getDatasourceId()
    {
        if(this.datasourceId == null)
        {
            this.datasourceId = 0;
        }
        return this.datasourceId;
    }

    public SEDataSource setDatasourceId(Integer datasourceId)
    {
        this.datasourceId = datasourceId;
        return this;
    }

    public String getDatasourceName(boolean init)
    {
        if(init)
        {
            return this.getDatasourceName();
        }
        return this.datasourceName;
    }
    public String getDatasourceName()
    {
        if(this.datasourceName == null)
        {
            this.datasourceName = "";
        }
        return this.datasourceName;
    }

    public SEDataSource setDatasourceName(String datasourceName)
    {
        this.datasourceName = datasourceName;
        return this;
    }

    public DM2OwnerType getOwnerType(boolean init)
    {
        if(init)
        {
            return this.getOwnerType();
        }
        return this.ownerType;
    }
    public DM2OwnerType getOwnerType()
    {
        if(this.ownerType == null)
        {
            this.ownerType = new DM2OwnerType();
        }
        return this.ownerType;
    }

    public SEDataSource setOwnerType(DM2OwnerType ownerType)
    {
        this.ownerType = ownerType;
        return this;
    }

    public SEDSType getDatasourceType(boolean init)
    {
        if(init)
        {
            return this.getDatasourceType();
        }
        return this.datasourceType;
    }
    public SEDSType getDatasourceType()
    {
        return this.datasourceType;
    }

    public SEDataSource setDatasourceType(SEDSType datasourceType)
    {
        this.datasourceType = datasourceType;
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

    public SEDataSource setAttribute(Integer attribute)
    {
        this.attribute = attribute;
        return this;
    }

    public Integer getCreateUTCTime(boolean init)
    {
        if(init)
        {
            return this.getCreateUTCTime();
        }
        return this.createUTCTime;
    }
    public Integer getCreateUTCTime()
    {
        if(this.createUTCTime == null)
        {
            this.createUTCTime = 0;
        }
        return this.createUTCTime;
    }

    public SEDataSource setCreateUTCTime(Integer createUTCTime)
    {
        this.createUTCTime = createUTCTime;
        return this;
    }

    public List<SEProperty> getProperties(boolean init)
    {
        if(init)
        {
            return this.getProperties();
        }
        return this.properties;
    }
    public List<SEProperty> getProperties()
    {
        if(this.properties == null)
        {
            this.properties = new ArrayList<SEProperty>();
        }
        return this.properties;
    }

    public SEDataSource setProperties(List<SEProperty> properties)
    {
        this.properties = properties;
        return this;
    }

    public String getZkQuorum(boolean init)
    {
        if(init)
        {
            return this.getZkQuorum();
        }
        return this.zkQuorum;
    }
    public String getZkQuorum()
    {
        if(this.zkQuorum == null)
        {
            this.zkQuorum = "";
        }
        return this.zkQuorum;
    }

    public SEDataSource setZkQuorum(String zkQuorum)
    {
        this.zkQuorum = zkQuorum;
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

    public SEDataSource setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public String getConnectionProperty(boolean init)
    {
        if(init)
        {
            return this.getConnectionProperty();
        }
        return this.connectionProperty;
    }
    public String getConnectionProperty()
    {
        if(this.connectionProperty == null)
        {
            this.connectionProperty = "";
        }
        return this.connectionProperty;
    }

    public SEDataSource setConnectionProperty(String connectionProperty)
    {
        this.connectionProperty = connectionProperty;
        return this;
    }

    public SESchedule getSchedule(boolean init)
    {
        if(init)
        {
            return this.getSchedule();
        }
        return this.schedule;
    }
    public SESchedule getSchedule()
    {
        if(this.schedule == null)
        {
            this.schedule = new SESchedule();
        }
        return this.schedule;
    }

    public SEDataSource setSchedule(SESchedule schedule)
    {
        this.schedule = schedule;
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
    public SEDataSource setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SEDataSource addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SEDataSource addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("status");
        list.add("datasourceId");
        list.add("datasourceName");
        list.add("ownerType");
        list.add("datasourceType");
        list.add("attribute");
        list.add("createUTCTime");
        list.add("properties");
        list.add("zkQuorum");
        list.add("description");
        list.add("connectionProperty");
        list.add("schedule");
        return list;
    }

    public interface Fields
    {
        String STATUS = "status";
        String DATASOURCE_ID = "datasourceId";
        String DATASOURCE_NAME = "datasourceName";
        String OWNER_TYPE = "ownerType";
        String DATASOURCE_TYPE = "datasourceType";
        String ATTRIBUTE = "attribute";
        String CREATE_UTC_TIME = "createUTCTime";
        String PROPERTIES = "properties";
        String ZK_QUORUM = "zkQuorum";
        String DESCRIPTION = "description";
        String CONNECTION_PROPERTY = "connectionProperty";
        String SCHEDULE = "schedule";
    }

}

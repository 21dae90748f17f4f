package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SECollectionInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SEDataSource> datasources = null;
    protected String coreId = null;
    protected Integer cloudId = null;
    protected String clientId = null;
    protected CVSchema schema = null;
    protected String coreName = null;

    public SECollectionInfo()
    {
    }

    public List<SEDataSource> getDatasources(boolean init)
    {
        if(init)
        {
            return this.getDatasources();
        }
        return this.datasources;
    }
    public List<SEDataSource> getDatasources()
    {
        if(this.datasources == null)
        {
            this.datasources = new ArrayList<SEDataSource>();
        }
        return this.datasources;
    }

    public SECollectionInfo setDatasources(List<SEDataSource> datasources)
    {
        this.datasources = datasources;
        return this;
    }

    public String getCoreId(boolean init)
    {
        if(init)
        {
            return this.getCoreId();
        }
        return this.coreId;
    }
    public String getCoreId()
    {
        if(this.coreId == null)
        {
            this.coreId = "";
        }
        return this.coreId;
    }

    public SECollectionInfo setCoreId(String coreId)
    {
        this.coreId = coreId;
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

    public SECollectionInfo setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
        return this;
    }

    public String getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public String getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = "";
        }
        return this.clientId;
    }

    public SECollectionInfo setClientId(String clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public CVSchema getSchema(boolean init)
    {
        if(init)
        {
            return this.getSchema();
        }
        return this.schema;
    }
    public CVSchema getSchema()
    {
        if(this.schema == null)
        {
            this.schema = new CVSchema();
        }
        return this.schema;
    }

    public SECollectionInfo setSchema(CVSchema schema)
    {
        this.schema = schema;
        return this;
    }

    public String getCoreName(boolean init)
    {
        if(init)
        {
            return this.getCoreName();
        }
        return this.coreName;
    }
    public String getCoreName()
    {
        if(this.coreName == null)
        {
            this.coreName = "";
        }
        return this.coreName;
    }

    public SECollectionInfo setCoreName(String coreName)
    {
        this.coreName = coreName;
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
    public SECollectionInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SECollectionInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SECollectionInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("datasources");
        list.add("coreId");
        list.add("cloudId");
        list.add("clientId");
        list.add("schema");
        list.add("coreName");
        return list;
    }

    public interface Fields
    {
        String DATASOURCES = "datasources";
        String CORE_ID = "coreId";
        String CLOUD_ID = "cloudId";
        String CLIENT_ID = "clientId";
        String SCHEMA = "schema";
        String CORE_NAME = "coreName";
    }

}

package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSet
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String dataSetName = null;
    protected Integer dataSetId = null;
    protected DataSet dataSet = null;
    protected String guid = null;
    protected String revision = null;
    protected String description = null;
    protected Boolean version = null;
    protected DCubeDataSet DCubeDataSet = null;
    protected GetOperation getOperation = null;
    protected Endpoint endpoint = null;
    protected List<DataSource> dataSources = null;

    public DataSet()
    {
    }

    public DataSet(DataSet obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.dataSet != null)
            this.dataSet = new DataSet(obj.dataSet);

        this.guid = obj.guid;

        this.revision = obj.revision;

        this.description = obj.description;

        this.version = obj.version;

        if (obj.DCubeDataSet != null)
            this.DCubeDataSet = new DCubeDataSet(obj.DCubeDataSet);

        this.getOperation = obj.getOperation;

        this.endpoint = obj.endpoint;

        if (obj.dataSources != null)
        {
            this.dataSources = new ArrayList<DataSource>(obj.dataSources.size());
            for (DataSource elem : obj.dataSources)
                this.dataSources.add(elem);
        }

    }

    public DataSet getDataSet(boolean init)
    {
        if(init)
        {
            return this.getDataSet();
        }
        return this.dataSet;
    }
    public DataSet getDataSet()
    {
        if(this.dataSet == null)
        {
            this.dataSet = new DataSet();
        }
        return this.dataSet;
    }

    public DataSet setDataSet(DataSet dataSet)
    {
        this.dataSet = dataSet;
        return this;
    }

    public String getGuid(boolean init)
    {
        if(init)
        {
            return this.getGuid();
        }
        return this.guid;
    }
    public String getGuid()
    {
        if(this.guid == null)
        {
            this.guid = "";
        }
        return this.guid;
    }

    public DataSet setGuid(String guid)
    {
        this.guid = guid;
        return this;
    }

    public String getRevision(boolean init)
    {
        if(init)
        {
            return this.getRevision();
        }
        return this.revision;
    }
    public String getRevision()
    {
        if(this.revision == null)
        {
            this.revision = "";
        }
        return this.revision;
    }

    public DataSet setRevision(String revision)
    {
        this.revision = revision;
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

    public DataSet setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public Boolean getVersion(boolean init)
    {
        if(init)
        {
            return this.getVersion();
        }
        return this.version;
    }
    public Boolean getVersion()
    {
        if(this.version == null)
        {
            this.version = false;
        }
        return this.version;
    }

    public DataSet setVersion(Boolean version)
    {
        this.version = version;
        return this;
    }

    public DCubeDataSet getDCubeDataSet(boolean init)
    {
        if(init)
        {
            return this.getDCubeDataSet();
        }
        return this.DCubeDataSet;
    }
    public DCubeDataSet getDCubeDataSet()
    {
        if(this.DCubeDataSet == null)
        {
            this.DCubeDataSet = new DCubeDataSet();
        }
        return this.DCubeDataSet;
    }

    public DataSet setDCubeDataSet(DCubeDataSet DCubeDataSet)
    {
        this.DCubeDataSet = DCubeDataSet;
        return this;
    }

    public GetOperation getGetOperation(boolean init)
    {
        if(init)
        {
            return this.getGetOperation();
        }
        return this.getOperation;
    }
    public GetOperation getGetOperation()
    {
        if(this.getOperation == null)
        {
            this.getOperation = new GetOperation();
        }
        return this.getOperation;
    }

    public DataSet setGetOperation(GetOperation getOperation)
    {
        this.getOperation = getOperation;
        return this;
    }

    public Endpoint getEndpoint(boolean init)
    {
        if(init)
        {
            return this.getEndpoint();
        }
        return this.endpoint;
    }
    public Endpoint getEndpoint()
    {
        return this.endpoint;
    }

    public DataSet setEndpoint(Endpoint endpoint)
    {
        this.endpoint = endpoint;
        return this;
    }

    public List<DataSource> getDataSources(boolean init)
    {
        if(init)
        {
            return this.getDataSources();
        }
        return this.dataSources;
    }
    public List<DataSource> getDataSources()
    {
        if(this.dataSources == null)
        {
            this.dataSources = new ArrayList<DataSource>();
        }
        return this.dataSources;
    }

    public DataSet setDataSources(List<DataSource> dataSources)
    {
        this.dataSources = dataSources;
        return this;
    }

    public String getDataSetName(boolean init)
    {
        if(init)
        {
            return this.getDataSetName();
        }
        return this.dataSetName;
    }
    public String getDataSetName()
    {
        if(this.dataSetName == null)
        {
            this.dataSetName = "";
        }
        return this.dataSetName;
    }

    public DataSet setDataSetName(String dataSetName)
    {
        this.dataSetName = dataSetName;
        return this;
    }

    public Integer getDataSetId(boolean init)
    {
        if(init)
        {
            return this.getDataSetId();
        }
        return this.dataSetId;
    }
    public Integer getDataSetId()
    {
        if(this.dataSetId == null)
        {
            this.dataSetId = 0;
        }
        return this.dataSetId;
    }

    public DataSet setDataSetId(Integer dataSetId)
    {
        this.dataSetId = dataSetId;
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
    public DataSet setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataSet addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataSet addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataSetId");
        list.add("dataSetName");
        list.add("dataSet");
        list.add("guid");
        list.add("revision");
        list.add("description");
        list.add("version");
        list.add("DCubeDataSet");
        list.add("getOperation");
        list.add("endpoint");
        list.add("dataSources");
        return list;
    }

    public interface Fields
    {
        String DATA_SET_ID = "dataSetId";
        String DATA_SET_NAME = "dataSetName";
        String DATA_SET = "dataSet";
        String GUID = "guid";
        String REVISION = "revision";
        String DESCRIPTION = "description";
        String VERSION = "version";
        String D_CUBE_DATA_SET = "DCubeDataSet";
        String GET_OPERATION = "getOperation";
        String ENDPOINT = "endpoint";
        String DATA_SOURCES = "dataSources";
    }

}

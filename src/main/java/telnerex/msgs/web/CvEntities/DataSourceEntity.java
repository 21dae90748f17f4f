package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSourceEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String dataSourceName = null;
    protected Integer dataSourceId = null;

    public DataSourceEntity()
    {
    }

    public String getDataSourceName(boolean init)
    {
        if(init)
        {
            return this.getDataSourceName();
        }
        return this.dataSourceName;
    }
    public String getDataSourceName()
    {
        if(this.dataSourceName == null)
        {
            this.dataSourceName = "";
        }
        return this.dataSourceName;
    }

    public DataSourceEntity setDataSourceName(String dataSourceName)
    {
        this.dataSourceName = dataSourceName;
        return this;
    }

    public Integer getDataSourceId(boolean init)
    {
        if(init)
        {
            return this.getDataSourceId();
        }
        return this.dataSourceId;
    }
    public Integer getDataSourceId()
    {
        if(this.dataSourceId == null)
        {
            this.dataSourceId = 0;
        }
        return this.dataSourceId;
    }

    public DataSourceEntity setDataSourceId(Integer dataSourceId)
    {
        this.dataSourceId = dataSourceId;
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
    public DataSourceEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataSourceEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataSourceEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataSourceName");
        list.add("dataSourceId");
        return list;
    }

    public interface Fields
    {
        String DATA_SOURCE_NAME = "dataSourceName";
        String DATA_SOURCE_ID = "dataSourceId";
    }

}

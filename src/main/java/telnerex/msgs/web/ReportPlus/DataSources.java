package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSources
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DataSource> dataSource = null;

    public DataSources()
    {
    }

    public List<DataSource> getDataSource(boolean init)
    {
        if(init)
        {
            return this.getDataSource();
        }
        return this.dataSource;
    }
    public List<DataSource> getDataSource()
    {
        if(this.dataSource == null)
        {
            this.dataSource = new ArrayList<DataSource>();
        }
        return this.dataSource;
    }

    public DataSources setDataSource(List<DataSource> dataSource)
    {
        this.dataSource = dataSource;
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
    public DataSources setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataSources addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataSources addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataSource");
        return list;
    }

    public interface Fields
    {
        String DATA_SOURCE = "dataSource";
    }

}

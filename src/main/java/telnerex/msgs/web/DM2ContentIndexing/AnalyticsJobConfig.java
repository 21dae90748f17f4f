package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsJobConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AnalyticsJobColumn> columnConfig = null;
    protected AnalyticsFnType fnType = null;

    public AnalyticsJobConfig()
    {
    }

    public List<AnalyticsJobColumn> getColumnConfig(boolean init)
    {
        if(init)
        {
            return this.getColumnConfig();
        }
        return this.columnConfig;
    }
    public List<AnalyticsJobColumn> getColumnConfig()
    {
        if(this.columnConfig == null)
        {
            this.columnConfig = new ArrayList<AnalyticsJobColumn>();
        }
        return this.columnConfig;
    }

    public AnalyticsJobConfig setColumnConfig(List<AnalyticsJobColumn> columnConfig)
    {
        this.columnConfig = columnConfig;
        return this;
    }

    public AnalyticsFnType getFnType(boolean init)
    {
        if(init)
        {
            return this.getFnType();
        }
        return this.fnType;
    }
    public AnalyticsFnType getFnType()
    {
        return this.fnType;
    }

    public AnalyticsJobConfig setFnType(AnalyticsFnType fnType)
    {
        this.fnType = fnType;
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
    public AnalyticsJobConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AnalyticsJobConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AnalyticsJobConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("columnConfig");
        list.add("fnType");
        return list;
    }

    public interface Fields
    {
        String COLUMN_CONFIG = "columnConfig";
        String FN_TYPE = "fnType";
    }

}

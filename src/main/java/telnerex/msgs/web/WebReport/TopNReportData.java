package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopNReportData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer severityLevel = null;
    protected Integer count = null;

    public TopNReportData()
    {
    }

    public Integer getSeverityLevel(boolean init)
    {
        if(init)
        {
            return this.getSeverityLevel();
        }
        return this.severityLevel;
    }
    public Integer getSeverityLevel()
    {
        if(this.severityLevel == null)
        {
            this.severityLevel = 0;
        }
        return this.severityLevel;
    }

    public TopNReportData setSeverityLevel(Integer severityLevel)
    {
        this.severityLevel = severityLevel;
        return this;
    }

    public Integer getCount(boolean init)
    {
        if(init)
        {
            return this.getCount();
        }
        return this.count;
    }
    public Integer getCount()
    {
        if(this.count == null)
        {
            this.count = 0;
        }
        return this.count;
    }

    public TopNReportData setCount(Integer count)
    {
        this.count = count;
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
    public TopNReportData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TopNReportData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TopNReportData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("severityLevel");
        list.add("count");
        return list;
    }

    public interface Fields
    {
        String SEVERITY_LEVEL = "severityLevel";
        String COUNT = "count";
    }

}

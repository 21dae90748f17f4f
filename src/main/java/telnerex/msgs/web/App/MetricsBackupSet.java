package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetricsBackupSet
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String metrics = null;

    public MetricsBackupSet()
    {
    }

    public String getMetrics(boolean init)
    {
        if(init)
        {
            return this.getMetrics();
        }
        return this.metrics;
    }
    public String getMetrics()
    {
        if(this.metrics == null)
        {
            this.metrics = "";
        }
        return this.metrics;
    }

    public MetricsBackupSet setMetrics(String metrics)
    {
        this.metrics = metrics;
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
    public MetricsBackupSet setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MetricsBackupSet addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MetricsBackupSet addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("metrics");
        return list;
    }

    public interface Fields
    {
        String METRICS = "metrics";
    }

}

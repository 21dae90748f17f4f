package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Status
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TileSeverity status = null;
    protected String thresholdTitle = null;
    protected List<String> thresholds = null;

    public Status()
    {
    }

    public TileSeverity getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public TileSeverity getStatus()
    {
        return this.status;
    }

    public Status setStatus(TileSeverity status)
    {
        this.status = status;
        return this;
    }

    public String getThresholdTitle(boolean init)
    {
        if(init)
        {
            return this.getThresholdTitle();
        }
        return this.thresholdTitle;
    }
    public String getThresholdTitle()
    {
        if(this.thresholdTitle == null)
        {
            this.thresholdTitle = "";
        }
        return this.thresholdTitle;
    }

    public Status setThresholdTitle(String thresholdTitle)
    {
        this.thresholdTitle = thresholdTitle;
        return this;
    }

    public List<String> getThresholds(boolean init)
    {
        if(init)
        {
            return this.getThresholds();
        }
        return this.thresholds;
    }
    public List<String> getThresholds()
    {
        if(this.thresholds == null)
        {
            this.thresholds = new ArrayList<String>();
        }
        return this.thresholds;
    }

    public Status setThresholds(List<String> thresholds)
    {
        this.thresholds = thresholds;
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
    public Status setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Status addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Status addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("status");
        list.add("thresholdTitle");
        list.add("thresholds");
        return list;
    }

    public interface Fields
    {
        String STATUS = "status";
        String THRESHOLD_TITLE = "thresholdTitle";
        String THRESHOLDS = "thresholds";
    }

}

package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Thresholds
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean enabled = null;
    protected Integer threshold = null;

    public Thresholds()
    {
    }

    public Boolean getEnabled(boolean init)
    {
        if(init)
        {
            return this.getEnabled();
        }
        return this.enabled;
    }
    public Boolean getEnabled()
    {
        if(this.enabled == null)
        {
            this.enabled = false;
        }
        return this.enabled;
    }

    public Thresholds setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public Integer getThreshold(boolean init)
    {
        if(init)
        {
            return this.getThreshold();
        }
        return this.threshold;
    }
    public Integer getThreshold()
    {
        if(this.threshold == null)
        {
            this.threshold = 0;
        }
        return this.threshold;
    }

    public Thresholds setThreshold(Integer threshold)
    {
        this.threshold = threshold;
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
    public Thresholds setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Thresholds addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Thresholds addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("enabled");
        list.add("threshold");
        return list;
    }

    public interface Fields
    {
        String ENABLED = "enabled";
        String THRESHOLD = "threshold";
    }

}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMRangeInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long lower = null;
    protected Long upper = null;

    public LMRangeInfo()
    {
    }

    public Long getLower(boolean init)
    {
        if(init)
        {
            return this.getLower();
        }
        return this.lower;
    }
    public Long getLower()
    {
        if(this.lower == null)
        {
            this.lower = 0L;
        }
        return this.lower;
    }

    public LMRangeInfo setLower(Long lower)
    {
        this.lower = lower;
        return this;
    }

    public Long getUpper(boolean init)
    {
        if(init)
        {
            return this.getUpper();
        }
        return this.upper;
    }
    public Long getUpper()
    {
        if(this.upper == null)
        {
            this.upper = 0L;
        }
        return this.upper;
    }

    public LMRangeInfo setUpper(Long upper)
    {
        this.upper = upper;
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
    public LMRangeInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMRangeInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMRangeInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("lower");
        list.add("upper");
        return list;
    }

    public interface Fields
    {
        String LOWER = "lower";
        String UPPER = "upper";
    }

}

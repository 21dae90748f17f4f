package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SybaseRstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean pointofTime = null;
    protected CVDate pointInTime = null;
    protected CVDate refTime = null;
    protected CVDate fromTime = null;

    public SybaseRstOption()
    {
    }

    public Boolean getPointofTime(boolean init)
    {
        if(init)
        {
            return this.getPointofTime();
        }
        return this.pointofTime;
    }
    public Boolean getPointofTime()
    {
        if(this.pointofTime == null)
        {
            this.pointofTime = false;
        }
        return this.pointofTime;
    }

    public SybaseRstOption setPointofTime(Boolean pointofTime)
    {
        this.pointofTime = pointofTime;
        return this;
    }

    public CVDate getPointInTime(boolean init)
    {
        if(init)
        {
            return this.getPointInTime();
        }
        return this.pointInTime;
    }
    public CVDate getPointInTime()
    {
        if(this.pointInTime == null)
        {
            this.pointInTime = new CVDate();
        }
        return this.pointInTime;
    }

    public SybaseRstOption setPointInTime(CVDate pointInTime)
    {
        this.pointInTime = pointInTime;
        return this;
    }

    public CVDate getRefTime(boolean init)
    {
        if(init)
        {
            return this.getRefTime();
        }
        return this.refTime;
    }
    public CVDate getRefTime()
    {
        if(this.refTime == null)
        {
            this.refTime = new CVDate();
        }
        return this.refTime;
    }

    public SybaseRstOption setRefTime(CVDate refTime)
    {
        this.refTime = refTime;
        return this;
    }

    public CVDate getFromTime(boolean init)
    {
        if(init)
        {
            return this.getFromTime();
        }
        return this.fromTime;
    }
    public CVDate getFromTime()
    {
        if(this.fromTime == null)
        {
            this.fromTime = new CVDate();
        }
        return this.fromTime;
    }

    public SybaseRstOption setFromTime(CVDate fromTime)
    {
        this.fromTime = fromTime;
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
    public SybaseRstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SybaseRstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SybaseRstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pointofTime");
        list.add("pointInTime");
        list.add("refTime");
        list.add("fromTime");
        return list;
    }

    public interface Fields
    {
        String POINTOF_TIME = "pointofTime";
        String POINT_IN_TIME = "pointInTime";
        String REF_TIME = "refTime";
        String FROM_TIME = "fromTime";
    }

}

package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostgresRstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean pointInTime = null;
    protected CVDate pointOfTime = null;
    protected CVDate fromTime = null;
    protected CVDate refTime = null;

    public PostgresRstOption()
    {
    }

    public Boolean getPointInTime(boolean init)
    {
        if(init)
        {
            return this.getPointInTime();
        }
        return this.pointInTime;
    }
    public Boolean getPointInTime()
    {
        if(this.pointInTime == null)
        {
            this.pointInTime = false;
        }
        return this.pointInTime;
    }

    public PostgresRstOption setPointInTime(Boolean pointInTime)
    {
        this.pointInTime = pointInTime;
        return this;
    }

    public CVDate getPointOfTime(boolean init)
    {
        if(init)
        {
            return this.getPointOfTime();
        }
        return this.pointOfTime;
    }
    public CVDate getPointOfTime()
    {
        if(this.pointOfTime == null)
        {
            this.pointOfTime = new CVDate();
        }
        return this.pointOfTime;
    }

    public PostgresRstOption setPointOfTime(CVDate pointOfTime)
    {
        this.pointOfTime = pointOfTime;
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

    public PostgresRstOption setFromTime(CVDate fromTime)
    {
        this.fromTime = fromTime;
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

    public PostgresRstOption setRefTime(CVDate refTime)
    {
        this.refTime = refTime;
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
    public PostgresRstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PostgresRstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PostgresRstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pointInTime");
        list.add("pointOfTime");
        list.add("fromTime");
        list.add("refTime");
        return list;
    }

    public interface Fields
    {
        String POINT_IN_TIME = "pointInTime";
        String POINT_OF_TIME = "pointOfTime";
        String FROM_TIME = "fromTime";
        String REF_TIME = "refTime";
    }

}

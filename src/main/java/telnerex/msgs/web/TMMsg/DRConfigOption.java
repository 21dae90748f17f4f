package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DRConfigOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long pointInTime = null;
    protected Integer replicationId = null;

    public DRConfigOption()
    {
    }

    public Long getPointInTime(boolean init)
    {
        if(init)
        {
            return this.getPointInTime();
        }
        return this.pointInTime;
    }
    public Long getPointInTime()
    {
        if(this.pointInTime == null)
        {
            this.pointInTime = 0L;
        }
        return this.pointInTime;
    }

    public DRConfigOption setPointInTime(Long pointInTime)
    {
        this.pointInTime = pointInTime;
        return this;
    }

    public Integer getReplicationId(boolean init)
    {
        if(init)
        {
            return this.getReplicationId();
        }
        return this.replicationId;
    }
    public Integer getReplicationId()
    {
        if(this.replicationId == null)
        {
            this.replicationId = 0;
        }
        return this.replicationId;
    }

    public DRConfigOption setReplicationId(Integer replicationId)
    {
        this.replicationId = replicationId;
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
    public DRConfigOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DRConfigOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DRConfigOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pointInTime");
        list.add("replicationId");
        return list;
    }

    public interface Fields
    {
        String POINT_IN_TIME = "pointInTime";
        String REPLICATION_ID = "replicationId";
    }

}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VSAReplicationInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VSAReplicationStatus status = null;
    protected Long lastRestoreTime = null;
    protected String spare1 = null;
    protected Integer replicationId = null;
    protected String sourceGuid = null;
    protected SubClientEntity entity = null;

    public VSAReplicationInfo()
    {
    }

    public VSAReplicationStatus getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public VSAReplicationStatus getStatus()
    {
        return this.status;
    }

    public VSAReplicationInfo setStatus(VSAReplicationStatus status)
    {
        this.status = status;
        return this;
    }

    public Long getLastRestoreTime(boolean init)
    {
        if(init)
        {
            return this.getLastRestoreTime();
        }
        return this.lastRestoreTime;
    }
    public Long getLastRestoreTime()
    {
        if(this.lastRestoreTime == null)
        {
            this.lastRestoreTime = 0L;
        }
        return this.lastRestoreTime;
    }

    public VSAReplicationInfo setLastRestoreTime(Long lastRestoreTime)
    {
        this.lastRestoreTime = lastRestoreTime;
        return this;
    }

    public String getSpare1(boolean init)
    {
        if(init)
        {
            return this.getSpare1();
        }
        return this.spare1;
    }
    public String getSpare1()
    {
        if(this.spare1 == null)
        {
            this.spare1 = "";
        }
        return this.spare1;
    }

    public VSAReplicationInfo setSpare1(String spare1)
    {
        this.spare1 = spare1;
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

    public VSAReplicationInfo setReplicationId(Integer replicationId)
    {
        this.replicationId = replicationId;
        return this;
    }

    public String getSourceGuid(boolean init)
    {
        if(init)
        {
            return this.getSourceGuid();
        }
        return this.sourceGuid;
    }
    public String getSourceGuid()
    {
        if(this.sourceGuid == null)
        {
            this.sourceGuid = "";
        }
        return this.sourceGuid;
    }

    public VSAReplicationInfo setSourceGuid(String sourceGuid)
    {
        this.sourceGuid = sourceGuid;
        return this;
    }

    public SubClientEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public SubClientEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new SubClientEntity();
        }
        return this.entity;
    }

    public VSAReplicationInfo setEntity(SubClientEntity entity)
    {
        this.entity = entity;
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
    public VSAReplicationInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VSAReplicationInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VSAReplicationInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("status");
        list.add("lastRestoreTime");
        list.add("spare1");
        list.add("replicationId");
        list.add("sourceGuid");
        list.add("entity");
        return list;
    }

    public interface Fields
    {
        String STATUS = "status";
        String LAST_RESTORE_TIME = "lastRestoreTime";
        String SPARE1 = "spare1";
        String REPLICATION_ID = "replicationId";
        String SOURCE_GUID = "sourceGuid";
        String ENTITY = "entity";
    }

}

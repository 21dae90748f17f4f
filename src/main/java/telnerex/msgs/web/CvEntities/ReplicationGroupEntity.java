package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReplicationGroupEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer replicationGroupId = null;
    protected String replicationGroupName = null;

    public ReplicationGroupEntity()
    {
    }

    public ReplicationGroupEntity(ReplicationGroupEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.replicationGroupId = obj.replicationGroupId;

        this.replicationGroupName = obj.replicationGroupName;

    }

    public Integer getReplicationGroupId(boolean init)
    {
        if(init)
        {
            return this.getReplicationGroupId();
        }
        return this.replicationGroupId;
    }
    public Integer getReplicationGroupId()
    {
        if(this.replicationGroupId == null)
        {
            this.replicationGroupId = 0;
        }
        return this.replicationGroupId;
    }

    public ReplicationGroupEntity setReplicationGroupId(Integer replicationGroupId)
    {
        this.replicationGroupId = replicationGroupId;
        return this;
    }

    public String getReplicationGroupName(boolean init)
    {
        if(init)
        {
            return this.getReplicationGroupName();
        }
        return this.replicationGroupName;
    }
    public String getReplicationGroupName()
    {
        if(this.replicationGroupName == null)
        {
            this.replicationGroupName = "";
        }
        return this.replicationGroupName;
    }

    public ReplicationGroupEntity setReplicationGroupName(String replicationGroupName)
    {
        this.replicationGroupName = replicationGroupName;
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
    public ReplicationGroupEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReplicationGroupEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReplicationGroupEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("replicationGroupId");
        list.add("replicationGroupName");
        return list;
    }

    public interface Fields
    {
        String REPLICATION_GROUP_ID = "replicationGroupId";
        String REPLICATION_GROUP_NAME = "replicationGroupName";
    }

}

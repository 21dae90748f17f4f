package telnerex.msgs.web.Api;

import telnerex.msgs.web.TMMsg.GuestCredentials;
import telnerex.msgs.web.CvEntities.ReplicationGroupEntity;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.ReplicationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReplicationGroupInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientInfo sourceInfo = null;
    protected PlanInfo replicationInfo = null;
    protected ReplicationGroupEntity replicationGroup = null;
    protected ReplicationType type = null;
    protected GuestCredentials vmGuestCredentials = null;

    public ReplicationGroupInfo()
    {
    }

    public SubClientInfo getSourceInfo(boolean init)
    {
        if(init)
        {
            return this.getSourceInfo();
        }
        return this.sourceInfo;
    }
    public SubClientInfo getSourceInfo()
    {
        if(this.sourceInfo == null)
        {
            this.sourceInfo = new SubClientInfo();
        }
        return this.sourceInfo;
    }

    public ReplicationGroupInfo setSourceInfo(SubClientInfo sourceInfo)
    {
        this.sourceInfo = sourceInfo;
        return this;
    }

    public PlanInfo getReplicationInfo(boolean init)
    {
        if(init)
        {
            return this.getReplicationInfo();
        }
        return this.replicationInfo;
    }
    public PlanInfo getReplicationInfo()
    {
        if(this.replicationInfo == null)
        {
            this.replicationInfo = new PlanInfo();
        }
        return this.replicationInfo;
    }

    public ReplicationGroupInfo setReplicationInfo(PlanInfo replicationInfo)
    {
        this.replicationInfo = replicationInfo;
        return this;
    }

    public ReplicationGroupEntity getReplicationGroup(boolean init)
    {
        if(init)
        {
            return this.getReplicationGroup();
        }
        return this.replicationGroup;
    }
    public ReplicationGroupEntity getReplicationGroup()
    {
        if(this.replicationGroup == null)
        {
            this.replicationGroup = new ReplicationGroupEntity();
        }
        return this.replicationGroup;
    }

    public ReplicationGroupInfo setReplicationGroup(ReplicationGroupEntity replicationGroup)
    {
        this.replicationGroup = replicationGroup;
        return this;
    }

    public ReplicationType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public ReplicationType getType()
    {
        return this.type;
    }

    public ReplicationGroupInfo setType(ReplicationType type)
    {
        this.type = type;
        return this;
    }

    public GuestCredentials getVmGuestCredentials(boolean init)
    {
        if(init)
        {
            return this.getVmGuestCredentials();
        }
        return this.vmGuestCredentials;
    }
    public GuestCredentials getVmGuestCredentials()
    {
        if(this.vmGuestCredentials == null)
        {
            this.vmGuestCredentials = new GuestCredentials();
        }
        return this.vmGuestCredentials;
    }

    public ReplicationGroupInfo setVmGuestCredentials(GuestCredentials vmGuestCredentials)
    {
        this.vmGuestCredentials = vmGuestCredentials;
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
    public ReplicationGroupInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReplicationGroupInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReplicationGroupInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sourceInfo");
        list.add("replicationInfo");
        list.add("replicationGroup");
        list.add("type");
        list.add("vmGuestCredentials");
        return list;
    }

    public interface Fields
    {
        String SOURCE_INFO = "sourceInfo";
        String REPLICATION_INFO = "replicationInfo";
        String REPLICATION_GROUP = "replicationGroup";
        String TYPE = "type";
        String VM_GUEST_CREDENTIALS = "vmGuestCredentials";
    }

}

package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReplicationGroupListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> replicationGroups = null;

    public ReplicationGroupListResp()
    {
    }

    public List<String> getReplicationGroups(boolean init)
    {
        if(init)
        {
            return this.getReplicationGroups();
        }
        return this.replicationGroups;
    }
    public List<String> getReplicationGroups()
    {
        if(this.replicationGroups == null)
        {
            this.replicationGroups = new ArrayList<String>();
        }
        return this.replicationGroups;
    }

    public ReplicationGroupListResp setReplicationGroups(List<String> replicationGroups)
    {
        this.replicationGroups = replicationGroups;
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
    public ReplicationGroupListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReplicationGroupListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReplicationGroupListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("replicationGroups");
        return list;
    }

    public interface Fields
    {
        String REPLICATION_GROUPS = "replicationGroups";
    }

}

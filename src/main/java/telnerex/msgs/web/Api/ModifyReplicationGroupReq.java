package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.ReplicationGroupDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModifyReplicationGroupReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ReplicationGroupDetails replicationGroupDetails = null;

    public ModifyReplicationGroupReq()
    {
    }

    public ReplicationGroupDetails getReplicationGroupDetails(boolean init)
    {
        if(init)
        {
            return this.getReplicationGroupDetails();
        }
        return this.replicationGroupDetails;
    }
    public ReplicationGroupDetails getReplicationGroupDetails()
    {
        if(this.replicationGroupDetails == null)
        {
            this.replicationGroupDetails = new ReplicationGroupDetails();
        }
        return this.replicationGroupDetails;
    }

    public ModifyReplicationGroupReq setReplicationGroupDetails(ReplicationGroupDetails replicationGroupDetails)
    {
        this.replicationGroupDetails = replicationGroupDetails;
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
    public ModifyReplicationGroupReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ModifyReplicationGroupReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ModifyReplicationGroupReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("replicationGroupDetails");
        return list;
    }

    public interface Fields
    {
        String REPLICATION_GROUP_DETAILS = "replicationGroupDetails";
    }

}

package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateReplicationGroupReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ReplicationGroupInfo replicationGroupInfo = null;

    public CreateReplicationGroupReq()
    {
    }

    public ReplicationGroupInfo getReplicationGroupInfo(boolean init)
    {
        if(init)
        {
            return this.getReplicationGroupInfo();
        }
        return this.replicationGroupInfo;
    }
    public ReplicationGroupInfo getReplicationGroupInfo()
    {
        if(this.replicationGroupInfo == null)
        {
            this.replicationGroupInfo = new ReplicationGroupInfo();
        }
        return this.replicationGroupInfo;
    }

    public CreateReplicationGroupReq setReplicationGroupInfo(ReplicationGroupInfo replicationGroupInfo)
    {
        this.replicationGroupInfo = replicationGroupInfo;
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
    public CreateReplicationGroupReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateReplicationGroupReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateReplicationGroupReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("replicationGroupInfo");
        return list;
    }

    public interface Fields
    {
        String REPLICATION_GROUP_INFO = "replicationGroupInfo";
    }

}

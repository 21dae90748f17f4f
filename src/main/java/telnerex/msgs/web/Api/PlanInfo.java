package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.StoragePolicyInfoResp;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StoragePolicyInfoResp storage = null;
    protected ReplicationTargets replicationTargets = null;
    protected Summary summary = null;

    public PlanInfo()
    {
    }

    public PlanInfo(PlanInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.storage != null)
            this.storage = new StoragePolicyInfoResp(obj.storage);

        this.replicationTargets = obj.replicationTargets;

        this.summary = obj.summary;

    }

    public StoragePolicyInfoResp getStorage(boolean init)
    {
        if(init)
        {
            return this.getStorage();
        }
        return this.storage;
    }
    public StoragePolicyInfoResp getStorage()
    {
        if(this.storage == null)
        {
            this.storage = new StoragePolicyInfoResp();
        }
        return this.storage;
    }

    public PlanInfo setStorage(StoragePolicyInfoResp storage)
    {
        this.storage = storage;
        return this;
    }

    public ReplicationTargets getReplicationTargets(boolean init)
    {
        if(init)
        {
            return this.getReplicationTargets();
        }
        return this.replicationTargets;
    }
    public ReplicationTargets getReplicationTargets()
    {
        if(this.replicationTargets == null)
        {
            this.replicationTargets = new ReplicationTargets();
        }
        return this.replicationTargets;
    }

    public PlanInfo setReplicationTargets(ReplicationTargets replicationTargets)
    {
        this.replicationTargets = replicationTargets;
        return this;
    }

    public Summary getSummary(boolean init)
    {
        if(init)
        {
            return this.getSummary();
        }
        return this.summary;
    }
    public Summary getSummary()
    {
        if(this.summary == null)
        {
            this.summary = new Summary();
        }
        return this.summary;
    }

    public PlanInfo setSummary(Summary summary)
    {
        this.summary = summary;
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
    public PlanInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PlanInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PlanInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("storage");
        list.add("replicationTargets");
        list.add("summary");
        return list;
    }

    public interface Fields
    {
        String STORAGE = "storage";
        String REPLICATION_TARGETS = "replicationTargets";
        String SUMMARY = "summary";
    }

}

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
    protected String replicationTargets = null;
    protected String summary = null;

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

    public String getReplicationTargets(boolean init)
    {
        if(init)
        {
            return this.getReplicationTargets();
        }
        return this.replicationTargets;
    }
    public String getReplicationTargets()
    {
        if(this.replicationTargets == null)
        {
            this.replicationTargets = "";
        }
        return this.replicationTargets;
    }

    public PlanInfo setReplicationTargets(String replicationTargets)
    {
        this.replicationTargets = replicationTargets;
        return this;
    }

    public String getSummary(boolean init)
    {
        if(init)
        {
            return this.getSummary();
        }
        return this.summary;
    }
    public String getSummary()
    {
        if(this.summary == null)
        {
            this.summary = "";
        }
        return this.summary;
    }

    public PlanInfo setSummary(String summary)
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

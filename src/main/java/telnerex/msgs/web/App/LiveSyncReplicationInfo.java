package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveSyncReplicationInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer replicationId = null;
    protected String sourceGuid = null;
    protected String replicationGuid = null;
    protected Source source = null;

    public LiveSyncReplicationInfo()
    {
    }

    public LiveSyncReplicationInfo(LiveSyncReplicationInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.replicationId = obj.replicationId;

        this.sourceGuid = obj.sourceGuid;

        this.replicationGuid = obj.replicationGuid;

        this.source = obj.source;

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

    public LiveSyncReplicationInfo setReplicationId(Integer replicationId)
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

    public LiveSyncReplicationInfo setSourceGuid(String sourceGuid)
    {
        this.sourceGuid = sourceGuid;
        return this;
    }

    public String getReplicationGuid(boolean init)
    {
        if(init)
        {
            return this.getReplicationGuid();
        }
        return this.replicationGuid;
    }
    public String getReplicationGuid()
    {
        if(this.replicationGuid == null)
        {
            this.replicationGuid = "";
        }
        return this.replicationGuid;
    }

    public LiveSyncReplicationInfo setReplicationGuid(String replicationGuid)
    {
        this.replicationGuid = replicationGuid;
        return this;
    }

    public Source getSource(boolean init)
    {
        if(init)
        {
            return this.getSource();
        }
        return this.source;
    }
    public Source getSource()
    {
        if(this.source == null)
        {
            this.source = new Source();
        }
        return this.source;
    }

    public LiveSyncReplicationInfo setSource(Source source)
    {
        this.source = source;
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
    public LiveSyncReplicationInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LiveSyncReplicationInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LiveSyncReplicationInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("replicationId");
        list.add("sourceGuid");
        list.add("replicationGuid");
        list.add("source");
        return list;
    }

    public interface Fields
    {
        String REPLICATION_ID = "replicationId";
        String SOURCE_GUID = "sourceGuid";
        String REPLICATION_GUID = "replicationGuid";
        String SOURCE = "source";
    }

}

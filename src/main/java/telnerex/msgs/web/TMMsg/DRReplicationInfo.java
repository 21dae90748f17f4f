package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.AgentTypeEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DRReplicationInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Integer> replicationId = null;
    protected AgentTypeEntity appType = null;
    protected Integer taskId = null;
    protected List<DRConfigOption> configOption = null;
    protected DRReplicationType replicationType = null;
    protected Boolean useSelectiveReplication = null;

    public DRReplicationInfo()
    {
    }

    public List<Integer> getReplicationId(boolean init)
    {
        if(init)
        {
            return this.getReplicationId();
        }
        return this.replicationId;
    }
    public List<Integer> getReplicationId()
    {
        if(this.replicationId == null)
        {
            this.replicationId = new ArrayList<Integer>();
        }
        return this.replicationId;
    }

    public DRReplicationInfo setReplicationId(List<Integer> replicationId)
    {
        this.replicationId = replicationId;
        return this;
    }

    public AgentTypeEntity getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public AgentTypeEntity getAppType()
    {
        if(this.appType == null)
        {
            this.appType = new AgentTypeEntity();
        }
        return this.appType;
    }

    public DRReplicationInfo setAppType(AgentTypeEntity appType)
    {
        this.appType = appType;
        return this;
    }

    public Integer getTaskId(boolean init)
    {
        if(init)
        {
            return this.getTaskId();
        }
        return this.taskId;
    }
    public Integer getTaskId()
    {
        if(this.taskId == null)
        {
            this.taskId = 0;
        }
        return this.taskId;
    }

    public DRReplicationInfo setTaskId(Integer taskId)
    {
        this.taskId = taskId;
        return this;
    }

    public List<DRConfigOption> getConfigOption(boolean init)
    {
        if(init)
        {
            return this.getConfigOption();
        }
        return this.configOption;
    }
    public List<DRConfigOption> getConfigOption()
    {
        if(this.configOption == null)
        {
            this.configOption = new ArrayList<DRConfigOption>();
        }
        return this.configOption;
    }

    public DRReplicationInfo setConfigOption(List<DRConfigOption> configOption)
    {
        this.configOption = configOption;
        return this;
    }

    public DRReplicationType getReplicationType(boolean init)
    {
        return this.replicationType;
    }
    public DRReplicationType getReplicationType()
    {
        return this.replicationType;
    }

    public DRReplicationInfo setReplicationType(DRReplicationType replicationType)
    {
        this.replicationType = replicationType;
        return this;
    }

    public Boolean getUseSelectiveReplication(boolean init)
    {
        if(init)
        {
            return this.getUseSelectiveReplication();
        }
        return this.useSelectiveReplication;
    }
    public Boolean getUseSelectiveReplication()
    {
        if(this.useSelectiveReplication == null)
        {
            this.useSelectiveReplication = false;
        }
        return this.useSelectiveReplication;
    }

    public DRReplicationInfo setUseSelectiveReplication(Boolean useSelectiveReplication)
    {
        this.useSelectiveReplication = useSelectiveReplication;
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
    public DRReplicationInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DRReplicationInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DRReplicationInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("replicationId");
        list.add("appType");
        list.add("taskId");
        list.add("configOption");
        list.add("replicationType");
        list.add("useSelectiveReplication");
        return list;
    }

    public interface Fields
    {
        String USE_SELECTIVE_REPLICATION = "useSelectiveReplication";
        String REPLICATION_TYPE = "replicationType";
        String REPLICATION_ID = "replicationId";
        String APP_TYPE = "appType";
        String TASK_ID = "taskId";
        String CONFIG_OPTION = "configOption";
    }

}

package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloneInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TgtDatabase tgtDatabase = null;
    protected TgtClient tgtClient = null;
    protected TgtInstance tgtInstance = null;
    protected Integer creationDate = null;
    protected Integer expiryDate = null;
    protected CloneStatus cloneStatus = null;
    protected Integer workflowJobId = null;
    protected Integer cloneJobId = null;

    public CloneInfo()
    {
    }

    public TgtDatabase getTgtDatabase(boolean init)
    {
        if(init)
        {
            return this.getTgtDatabase();
        }
        return this.tgtDatabase;
    }
    public TgtDatabase getTgtDatabase()
    {
        if(this.tgtDatabase == null)
        {
            this.tgtDatabase = new TgtDatabase();
        }
        return this.tgtDatabase;
    }

    public CloneInfo setTgtDatabase(TgtDatabase tgtDatabase)
    {
        this.tgtDatabase = tgtDatabase;
        return this;
    }

    public TgtClient getTgtClient(boolean init)
    {
        if(init)
        {
            return this.getTgtClient();
        }
        return this.tgtClient;
    }
    public TgtClient getTgtClient()
    {
        if(this.tgtClient == null)
        {
            this.tgtClient = new TgtClient();
        }
        return this.tgtClient;
    }

    public CloneInfo setTgtClient(TgtClient tgtClient)
    {
        this.tgtClient = tgtClient;
        return this;
    }

    public TgtInstance getTgtInstance(boolean init)
    {
        if(init)
        {
            return this.getTgtInstance();
        }
        return this.tgtInstance;
    }
    public TgtInstance getTgtInstance()
    {
        if(this.tgtInstance == null)
        {
            this.tgtInstance = new TgtInstance();
        }
        return this.tgtInstance;
    }

    public CloneInfo setTgtInstance(TgtInstance tgtInstance)
    {
        this.tgtInstance = tgtInstance;
        return this;
    }

    public Integer getCreationDate(boolean init)
    {
        if(init)
        {
            return this.getCreationDate();
        }
        return this.creationDate;
    }
    public Integer getCreationDate()
    {
        if(this.creationDate == null)
        {
            this.creationDate = 0;
        }
        return this.creationDate;
    }

    public CloneInfo setCreationDate(Integer creationDate)
    {
        this.creationDate = creationDate;
        return this;
    }

    public Integer getExpiryDate(boolean init)
    {
        if(init)
        {
            return this.getExpiryDate();
        }
        return this.expiryDate;
    }
    public Integer getExpiryDate()
    {
        if(this.expiryDate == null)
        {
            this.expiryDate = 0;
        }
        return this.expiryDate;
    }

    public CloneInfo setExpiryDate(Integer expiryDate)
    {
        this.expiryDate = expiryDate;
        return this;
    }

    public CloneStatus getCloneStatus(boolean init)
    {
        if(init)
        {
            return this.getCloneStatus();
        }
        return this.cloneStatus;
    }
    public CloneStatus getCloneStatus()
    {
        if(this.cloneStatus == null)
        {
            this.cloneStatus = new CloneStatus();
        }
        return this.cloneStatus;
    }

    public CloneInfo setCloneStatus(CloneStatus cloneStatus)
    {
        this.cloneStatus = cloneStatus;
        return this;
    }

    public Integer getWorkflowJobId(boolean init)
    {
        if(init)
        {
            return this.getWorkflowJobId();
        }
        return this.workflowJobId;
    }
    public Integer getWorkflowJobId()
    {
        if(this.workflowJobId == null)
        {
            this.workflowJobId = 0;
        }
        return this.workflowJobId;
    }

    public CloneInfo setWorkflowJobId(Integer workflowJobId)
    {
        this.workflowJobId = workflowJobId;
        return this;
    }

    public Integer getCloneJobId(boolean init)
    {
        if(init)
        {
            return this.getCloneJobId();
        }
        return this.cloneJobId;
    }
    public Integer getCloneJobId()
    {
        if(this.cloneJobId == null)
        {
            this.cloneJobId = 0;
        }
        return this.cloneJobId;
    }

    public CloneInfo setCloneJobId(Integer cloneJobId)
    {
        this.cloneJobId = cloneJobId;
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
    public CloneInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloneInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloneInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("tgtDatabase");
        list.add("tgtClient");
        list.add("tgtInstance");
        list.add("creationDate");
        list.add("expiryDate");
        list.add("cloneStatus");
        list.add("workflowJobId");
        list.add("cloneJobId");
        return list;
    }

    public interface Fields
    {
        String TGT_DATABASE = "tgtDatabase";
        String TGT_CLIENT = "tgtClient";
        String TGT_INSTANCE = "tgtInstance";
        String CREATION_DATE = "creationDate";
        String EXPIRY_DATE = "expiryDate";
        String CLONE_STATUS = "cloneStatus";
        String WORKFLOW_JOB_ID = "workflowJobId";
        String CLONE_JOB_ID = "cloneJobId";
    }

}

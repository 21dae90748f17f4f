package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetWebFormInteractionRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer interactionId = null;
    protected String inputXml = null;
    protected Integer flags = null;
    protected Long jobId = null;
    protected Integer processStepId = null;
    protected Boolean okClicked = null;
    protected String sessionId = null;
    protected CommCellEntity commCell = null;
    protected ClientEntity client = null;
    protected String action = null;
    protected String interactionGuid = null;

    public SetWebFormInteractionRequest()
    {
    }

    public Integer getInteractionId(boolean init)
    {
        if(init)
        {
            return this.getInteractionId();
        }
        return this.interactionId;
    }
    public Integer getInteractionId()
    {
        if(this.interactionId == null)
        {
            this.interactionId = 0;
        }
        return this.interactionId;
    }

    public SetWebFormInteractionRequest setInteractionId(Integer interactionId)
    {
        this.interactionId = interactionId;
        return this;
    }

    public String getInputXml(boolean init)
    {
        if(init)
        {
            return this.getInputXml();
        }
        return this.inputXml;
    }
    public String getInputXml()
    {
        if(this.inputXml == null)
        {
            this.inputXml = "";
        }
        return this.inputXml;
    }

    public SetWebFormInteractionRequest setInputXml(String inputXml)
    {
        this.inputXml = inputXml;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public SetWebFormInteractionRequest setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public Long getJobId(boolean init)
    {
        if(init)
        {
            return this.getJobId();
        }
        return this.jobId;
    }
    public Long getJobId()
    {
        if(this.jobId == null)
        {
            this.jobId = 0L;
        }
        return this.jobId;
    }

    public SetWebFormInteractionRequest setJobId(Long jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public Integer getProcessStepId(boolean init)
    {
        if(init)
        {
            return this.getProcessStepId();
        }
        return this.processStepId;
    }
    public Integer getProcessStepId()
    {
        if(this.processStepId == null)
        {
            this.processStepId = 0;
        }
        return this.processStepId;
    }

    public SetWebFormInteractionRequest setProcessStepId(Integer processStepId)
    {
        this.processStepId = processStepId;
        return this;
    }

    public Boolean getOkClicked(boolean init)
    {
        if(init)
        {
            return this.getOkClicked();
        }
        return this.okClicked;
    }
    public Boolean getOkClicked()
    {
        if(this.okClicked == null)
        {
            this.okClicked = false;
        }
        return this.okClicked;
    }

    public SetWebFormInteractionRequest setOkClicked(Boolean okClicked)
    {
        this.okClicked = okClicked;
        return this;
    }

    public String getSessionId(boolean init)
    {
        if(init)
        {
            return this.getSessionId();
        }
        return this.sessionId;
    }
    public String getSessionId()
    {
        if(this.sessionId == null)
        {
            this.sessionId = "";
        }
        return this.sessionId;
    }

    public SetWebFormInteractionRequest setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
        return this;
    }

    public CommCellEntity getCommCell(boolean init)
    {
        if(init)
        {
            return this.getCommCell();
        }
        return this.commCell;
    }
    public CommCellEntity getCommCell()
    {
        if(this.commCell == null)
        {
            this.commCell = new CommCellEntity();
        }
        return this.commCell;
    }

    public SetWebFormInteractionRequest setCommCell(CommCellEntity commCell)
    {
        this.commCell = commCell;
        return this;
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public SetWebFormInteractionRequest setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public String getAction(boolean init)
    {
        if(init)
        {
            return this.getAction();
        }
        return this.action;
    }
    public String getAction()
    {
        if(this.action == null)
        {
            this.action = "";
        }
        return this.action;
    }

    public SetWebFormInteractionRequest setAction(String action)
    {
        this.action = action;
        return this;
    }

    public String getInteractionGuid(boolean init)
    {
        if(init)
        {
            return this.getInteractionGuid();
        }
        return this.interactionGuid;
    }
    public String getInteractionGuid()
    {
        if(this.interactionGuid == null)
        {
            this.interactionGuid = "";
        }
        return this.interactionGuid;
    }

    public SetWebFormInteractionRequest setInteractionGuid(String interactionGuid)
    {
        this.interactionGuid = interactionGuid;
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
    public SetWebFormInteractionRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetWebFormInteractionRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetWebFormInteractionRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("interactionId");
        list.add("inputXml");
        list.add("flags");
        list.add("jobId");
        list.add("processStepId");
        list.add("okClicked");
        list.add("sessionId");
        list.add("commCell");
        list.add("client");
        list.add("action");
        list.add("interactionGuid");
        return list;
    }

    public interface Fields
    {
        String INTERACTION_ID = "interactionId";
        String INPUT_XML = "inputXml";
        String FLAGS = "flags";
        String JOB_ID = "jobId";
        String PROCESS_STEP_ID = "processStepId";
        String OK_CLICKED = "okClicked";
        String SESSION_ID = "sessionId";
        String COMM_CELL = "commCell";
        String CLIENT = "client";
        String ACTION = "action";
        String INTERACTION_GUID = "interactionGuid";
    }

}

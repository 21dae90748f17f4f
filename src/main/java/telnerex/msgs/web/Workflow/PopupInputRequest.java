package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PopupInputRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;
    protected CommCellEntity commCell = null;
    protected Long jobId = null;
    protected Integer processStepId = null;
    protected String sessionId = null;
    protected String inputXml = null;
    protected Boolean okClicked = null;
    protected String action = null;

    public PopupInputRequest()
    {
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

    public PopupInputRequest setClient(ClientEntity client)
    {
        this.client = client;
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

    public PopupInputRequest setCommCell(CommCellEntity commCell)
    {
        this.commCell = commCell;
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

    public PopupInputRequest setJobId(Long jobId)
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

    public PopupInputRequest setProcessStepId(Integer processStepId)
    {
        this.processStepId = processStepId;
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

    public PopupInputRequest setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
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

    public PopupInputRequest setInputXml(String inputXml)
    {
        this.inputXml = inputXml;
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

    public PopupInputRequest setOkClicked(Boolean okClicked)
    {
        this.okClicked = okClicked;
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

    public PopupInputRequest setAction(String action)
    {
        this.action = action;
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
    public PopupInputRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PopupInputRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PopupInputRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("commCell");
        list.add("jobId");
        list.add("processStepId");
        list.add("sessionId");
        list.add("inputXml");
        list.add("okClicked");
        list.add("action");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
        String COMM_CELL = "commCell";
        String JOB_ID = "jobId";
        String PROCESS_STEP_ID = "processStepId";
        String SESSION_ID = "sessionId";
        String INPUT_XML = "inputXml";
        String OK_CLICKED = "okClicked";
        String ACTION = "action";
    }

}

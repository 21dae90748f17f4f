package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.WorkflowEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StartWorkflow
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String options = null;
    protected WorkflowEntity workflow = null;
    protected ClientEntity client = null;
    protected Boolean waitForResponse = null;
    protected OutputFormat outputFormat = null;

    public StartWorkflow()
    {
    }

    public String getOptions(boolean init)
    {
        if(init)
        {
            return this.getOptions();
        }
        return this.options;
    }
    public String getOptions()
    {
        if(this.options == null)
        {
            this.options = "";
        }
        return this.options;
    }

    public StartWorkflow setOptions(String options)
    {
        this.options = options;
        return this;
    }

    public WorkflowEntity getWorkflow(boolean init)
    {
        if(init)
        {
            return this.getWorkflow();
        }
        return this.workflow;
    }
    public WorkflowEntity getWorkflow()
    {
        if(this.workflow == null)
        {
            this.workflow = new WorkflowEntity();
        }
        return this.workflow;
    }

    public StartWorkflow setWorkflow(WorkflowEntity workflow)
    {
        this.workflow = workflow;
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

    public StartWorkflow setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public Boolean getWaitForResponse(boolean init)
    {
        if(init)
        {
            return this.getWaitForResponse();
        }
        return this.waitForResponse;
    }
    public Boolean getWaitForResponse()
    {
        if(this.waitForResponse == null)
        {
            this.waitForResponse = false;
        }
        return this.waitForResponse;
    }

    public StartWorkflow setWaitForResponse(Boolean waitForResponse)
    {
        this.waitForResponse = waitForResponse;
        return this;
    }

    public OutputFormat getOutputFormat(boolean init)
    {
        if(init)
        {
            return this.getOutputFormat();
        }
        return this.outputFormat;
    }
    public OutputFormat getOutputFormat()
    {
        return this.outputFormat;
    }

    public StartWorkflow setOutputFormat(OutputFormat outputFormat)
    {
        this.outputFormat = outputFormat;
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
    public StartWorkflow setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StartWorkflow addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StartWorkflow addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("options");
        list.add("workflow");
        list.add("client");
        list.add("waitForResponse");
        list.add("outputFormat");
        return list;
    }

    public interface Fields
    {
        String OPTIONS = "options";
        String WORKFLOW = "workflow";
        String CLIENT = "client";
        String WAIT_FOR_RESPONSE = "waitForResponse";
        String OUTPUT_FORMAT = "outputFormat";
    }

}

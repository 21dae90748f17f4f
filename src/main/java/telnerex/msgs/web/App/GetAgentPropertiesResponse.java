package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAgentPropertiesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> errors = null;
    protected List<IDAInfo> agentProperties = null;

    public GetAgentPropertiesResponse()
    {
    }

    public List<String> getErrors(boolean init)
    {
        if(init)
        {
            return this.getErrors();
        }
        return this.errors;
    }
    public List<String> getErrors()
    {
        if(this.errors == null)
        {
            this.errors = new ArrayList<String>();
        }
        return this.errors;
    }

    public GetAgentPropertiesResponse setErrors(List<String> errors)
    {
        this.errors = errors;
        return this;
    }

    public List<IDAInfo> getAgentProperties(boolean init)
    {
        if(init)
        {
            return this.getAgentProperties();
        }
        return this.agentProperties;
    }
    public List<IDAInfo> getAgentProperties()
    {
        if(this.agentProperties == null)
        {
            this.agentProperties = new ArrayList<IDAInfo>();
        }
        return this.agentProperties;
    }

    public GetAgentPropertiesResponse setAgentProperties(List<IDAInfo> agentProperties)
    {
        this.agentProperties = agentProperties;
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
    public GetAgentPropertiesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAgentPropertiesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAgentPropertiesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errors");
        list.add("agentProperties");
        return list;
    }

    public interface Fields
    {
        String ERRORS = "errors";
        String AGENT_PROPERTIES = "agentProperties";
    }

}

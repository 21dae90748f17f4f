package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetAgentPropertiesRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected IDAInfo agentProperties = null;
    protected Associations association = null;

    public SetAgentPropertiesRequest()
    {
    }

    public IDAInfo getAgentProperties(boolean init)
    {
        if(init)
        {
            return this.getAgentProperties();
        }
        return this.agentProperties;
    }
    public IDAInfo getAgentProperties()
    {
        if(this.agentProperties == null)
        {
            this.agentProperties = new IDAInfo();
        }
        return this.agentProperties;
    }

    public SetAgentPropertiesRequest setAgentProperties(IDAInfo agentProperties)
    {
        this.agentProperties = agentProperties;
        return this;
    }

    public Associations getAssociation(boolean init)
    {
        if(init)
        {
            return this.getAssociation();
        }
        return this.association;
    }
    public Associations getAssociation()
    {
        if(this.association == null)
        {
            this.association = new Associations();
        }
        return this.association;
    }

    public SetAgentPropertiesRequest setAssociation(Associations association)
    {
        this.association = association;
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
    public SetAgentPropertiesRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetAgentPropertiesRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetAgentPropertiesRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("agentProperties");
        list.add("association");
        return list;
    }

    public interface Fields
    {
        String AGENT_PROPERTIES = "agentProperties";
        String ASSOCIATION = "association";
    }

}

package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCClient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String clientName = null;
    protected List<CCAppType> agent = null;

    public CCClient()
    {
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public CCClient setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public List<CCAppType> getAgent(boolean init)
    {
        if(init)
        {
            return this.getAgent();
        }
        return this.agent;
    }
    public List<CCAppType> getAgent()
    {
        if(this.agent == null)
        {
            this.agent = new ArrayList<CCAppType>();
        }
        return this.agent;
    }

    public CCClient setAgent(List<CCAppType> agent)
    {
        this.agent = agent;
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
    public CCClient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CCClient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CCClient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientName");
        list.add("agent");
        return list;
    }

    public interface Fields
    {
        String CLIENT_NAME = "clientName";
        String AGENT = "agent";
    }

}

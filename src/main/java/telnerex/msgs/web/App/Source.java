package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Source
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String clientName = null;
    protected String subclientName = null;

    public Source()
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

    public Source setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public String getSubclientName(boolean init)
    {
        if(init)
        {
            return this.getSubclientName();
        }
        return this.subclientName;
    }
    public String getSubclientName()
    {
        if(this.subclientName == null)
        {
            this.subclientName = "";
        }
        return this.subclientName;
    }

    public Source setSubclientName(String subclientName)
    {
        this.subclientName = subclientName;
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
    public Source setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Source addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Source addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientName");
        list.add("subclientName");
        return list;
    }

    public interface Fields
    {
        String CLIENT_NAME = "clientName";
        String SUBCLIENT_NAME = "subclientName";
    }

}

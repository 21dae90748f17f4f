package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuthorizeDeleteRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Integer> transClientID = null;
    protected AuthorizeDeleteAction action = null;

    public AuthorizeDeleteRequest()
    {
    }

    public List<Integer> getTransClientID(boolean init)
    {
        if(init)
        {
            return this.getTransClientID();
        }
        return this.transClientID;
    }
    public List<Integer> getTransClientID()
    {
        if(this.transClientID == null)
        {
            this.transClientID = new ArrayList<Integer>();
        }
        return this.transClientID;
    }

    public AuthorizeDeleteRequest setTransClientID(List<Integer> transClientID)
    {
        this.transClientID = transClientID;
        return this;
    }

    public AuthorizeDeleteAction getAction(boolean init)
    {
        if(init)
        {
            return this.getAction();
        }
        return this.action;
    }
    public AuthorizeDeleteAction getAction()
    {
        return this.action;
    }

    public AuthorizeDeleteRequest setAction(AuthorizeDeleteAction action)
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
    public AuthorizeDeleteRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AuthorizeDeleteRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AuthorizeDeleteRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("transClientID");
        list.add("action");
        return list;
    }

    public interface Fields
    {
        String TRANS_CLIENT_ID = "transClientID";
        String ACTION = "action";
    }

}

package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RenewSessionReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String sessionId = null;

    public RenewSessionReq()
    {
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

    public RenewSessionReq setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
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
    public RenewSessionReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RenewSessionReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RenewSessionReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sessionId");
        return list;
    }

    public interface Fields
    {
        String SESSION_ID = "sessionId";
    }

}

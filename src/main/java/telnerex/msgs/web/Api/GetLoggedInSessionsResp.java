package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLoggedInSessionsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String sessions = null;

    public GetLoggedInSessionsResp()
    {
    }

    public String getSessions(boolean init)
    {
        if(init)
        {
            return this.getSessions();
        }
        return this.sessions;
    }
    public String getSessions()
    {
        if(this.sessions == null)
        {
            this.sessions = "";
        }
        return this.sessions;
    }

    public GetLoggedInSessionsResp setSessions(String sessions)
    {
        this.sessions = sessions;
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
    public GetLoggedInSessionsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetLoggedInSessionsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetLoggedInSessionsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sessions");
        return list;
    }

    public interface Fields
    {
        String SESSIONS = "sessions";
    }

}

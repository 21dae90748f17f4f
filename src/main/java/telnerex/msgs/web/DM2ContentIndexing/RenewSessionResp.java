package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RenewSessionResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String token = null;

    public RenewSessionResp()
    {
    }

    public String getToken(boolean init)
    {
        if(init)
        {
            return this.getToken();
        }
        return this.token;
    }
    public String getToken()
    {
        if(this.token == null)
        {
            this.token = "";
        }
        return this.token;
    }

    public RenewSessionResp setToken(String token)
    {
        this.token = token;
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
    public RenewSessionResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RenewSessionResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RenewSessionResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("token");
        return list;
    }

    public interface Fields
    {
        String TOKEN = "token";
    }

}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetRelaySamlTokenReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String spEntityId = null;
    protected String samlToken = null;

    public GetRelaySamlTokenReq()
    {
    }

    public String getSpEntityId(boolean init)
    {
        if(init)
        {
            return this.getSpEntityId();
        }
        return this.spEntityId;
    }
    public String getSpEntityId()
    {
        if(this.spEntityId == null)
        {
            this.spEntityId = "";
        }
        return this.spEntityId;
    }

    public GetRelaySamlTokenReq setSpEntityId(String spEntityId)
    {
        this.spEntityId = spEntityId;
        return this;
    }

    public String getSamlToken(boolean init)
    {
        if(init)
        {
            return this.getSamlToken();
        }
        return this.samlToken;
    }
    public String getSamlToken()
    {
        if(this.samlToken == null)
        {
            this.samlToken = "";
        }
        return this.samlToken;
    }

    public GetRelaySamlTokenReq setSamlToken(String samlToken)
    {
        this.samlToken = samlToken;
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
    public GetRelaySamlTokenReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetRelaySamlTokenReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetRelaySamlTokenReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("spEntityId");
        list.add("samlToken");
        return list;
    }

    public interface Fields
    {
        String SP_ENTITY_ID = "spEntityId";
        String SAML_TOKEN = "samlToken";
    }

}

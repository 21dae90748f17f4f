package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetClientThirdPartyAppPropResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntityResponse error = null;
    protected List<ClientThirdPartyAppProp> clientThirdPartyApps = null;

    public GetClientThirdPartyAppPropResp()
    {
    }

    public GenericEntityResponse getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericEntityResponse getError()
    {
        if(this.error == null)
        {
            this.error = new GenericEntityResponse();
        }
        return this.error;
    }

    public GetClientThirdPartyAppPropResp setError(GenericEntityResponse error)
    {
        this.error = error;
        return this;
    }

    public List<ClientThirdPartyAppProp> getClientThirdPartyApps(boolean init)
    {
        if(init)
        {
            return this.getClientThirdPartyApps();
        }
        return this.clientThirdPartyApps;
    }
    public List<ClientThirdPartyAppProp> getClientThirdPartyApps()
    {
        if(this.clientThirdPartyApps == null)
        {
            this.clientThirdPartyApps = new ArrayList<ClientThirdPartyAppProp>();
        }
        return this.clientThirdPartyApps;
    }

    public GetClientThirdPartyAppPropResp setClientThirdPartyApps(List<ClientThirdPartyAppProp> clientThirdPartyApps)
    {
        this.clientThirdPartyApps = clientThirdPartyApps;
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
    public GetClientThirdPartyAppPropResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetClientThirdPartyAppPropResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetClientThirdPartyAppPropResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("clientThirdPartyApps");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String CLIENT_THIRD_PARTY_APPS = "clientThirdPartyApps";
    }

}

package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThirdpartyAppReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientThirdPartyAppOperation opType = null;
    protected List<ClientThirdPartyAppProp> clientThirdPartyApps = null;

    public ThirdpartyAppReq()
    {
    }

    public ClientThirdPartyAppOperation getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public ClientThirdPartyAppOperation getOpType()
    {
        return this.opType;
    }

    public ThirdpartyAppReq setOpType(ClientThirdPartyAppOperation opType)
    {
        this.opType = opType;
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

    public ThirdpartyAppReq setClientThirdPartyApps(List<ClientThirdPartyAppProp> clientThirdPartyApps)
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
    public ThirdpartyAppReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ThirdpartyAppReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ThirdpartyAppReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("opType");
        list.add("clientThirdPartyApps");
        return list;
    }

    public interface Fields
    {
        String OP_TYPE = "opType";
        String CLIENT_THIRD_PARTY_APPS = "clientThirdPartyApps";
    }

}

package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LicenseReconfigurationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity clientInfo = null;
    protected List<Integer> platformTypes = null;

    public LicenseReconfigurationReq()
    {
    }

    public ClientEntity getClientInfo(boolean init)
    {
        if(init)
        {
            return this.getClientInfo();
        }
        return this.clientInfo;
    }
    public ClientEntity getClientInfo()
    {
        if(this.clientInfo == null)
        {
            this.clientInfo = new ClientEntity();
        }
        return this.clientInfo;
    }

    public LicenseReconfigurationReq setClientInfo(ClientEntity clientInfo)
    {
        this.clientInfo = clientInfo;
        return this;
    }

    public List<Integer> getPlatformTypes(boolean init)
    {
        if(init)
        {
            return this.getPlatformTypes();
        }
        return this.platformTypes;
    }
    public List<Integer> getPlatformTypes()
    {
        if(this.platformTypes == null)
        {
            this.platformTypes = new ArrayList<Integer>();
        }
        return this.platformTypes;
    }

    public LicenseReconfigurationReq setPlatformTypes(List<Integer> platformTypes)
    {
        this.platformTypes = platformTypes;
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
    public LicenseReconfigurationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LicenseReconfigurationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LicenseReconfigurationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientInfo");
        list.add("platformTypes");
        return list;
    }

    public interface Fields
    {
        String CLIENT_INFO = "clientInfo";
        String PLATFORM_TYPES = "platformTypes";
    }

}

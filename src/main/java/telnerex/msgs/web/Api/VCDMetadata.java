package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.VirtualServer.VSObjType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VCDMetadata
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VSObjType objType = null;
    protected String objGUID = null;
    protected ClientEntity hypervisorInfo = null;
    protected String keyName = null;
    protected String keyValue = null;

    public VCDMetadata()
    {
    }

    public VSObjType getObjType(boolean init)
    {
        if(init)
        {
            return this.getObjType();
        }
        return this.objType;
    }
    public VSObjType getObjType()
    {
        return this.objType;
    }

    public VCDMetadata setObjType(VSObjType objType)
    {
        this.objType = objType;
        return this;
    }

    public String getObjGUID(boolean init)
    {
        if(init)
        {
            return this.getObjGUID();
        }
        return this.objGUID;
    }
    public String getObjGUID()
    {
        if(this.objGUID == null)
        {
            this.objGUID = "";
        }
        return this.objGUID;
    }

    public VCDMetadata setObjGUID(String objGUID)
    {
        this.objGUID = objGUID;
        return this;
    }

    public ClientEntity getHypervisorInfo(boolean init)
    {
        if(init)
        {
            return this.getHypervisorInfo();
        }
        return this.hypervisorInfo;
    }
    public ClientEntity getHypervisorInfo()
    {
        if(this.hypervisorInfo == null)
        {
            this.hypervisorInfo = new ClientEntity();
        }
        return this.hypervisorInfo;
    }

    public VCDMetadata setHypervisorInfo(ClientEntity hypervisorInfo)
    {
        this.hypervisorInfo = hypervisorInfo;
        return this;
    }

    public String getKeyName(boolean init)
    {
        if(init)
        {
            return this.getKeyName();
        }
        return this.keyName;
    }
    public String getKeyName()
    {
        if(this.keyName == null)
        {
            this.keyName = "";
        }
        return this.keyName;
    }

    public VCDMetadata setKeyName(String keyName)
    {
        this.keyName = keyName;
        return this;
    }

    public String getKeyValue(boolean init)
    {
        if(init)
        {
            return this.getKeyValue();
        }
        return this.keyValue;
    }
    public String getKeyValue()
    {
        if(this.keyValue == null)
        {
            this.keyValue = "";
        }
        return this.keyValue;
    }

    public VCDMetadata setKeyValue(String keyValue)
    {
        this.keyValue = keyValue;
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
    public VCDMetadata setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VCDMetadata addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VCDMetadata addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("objType");
        list.add("objGUID");
        list.add("hypervisorInfo");
        list.add("keyName");
        list.add("keyValue");
        return list;
    }

    public interface Fields
    {
        String OBJ_TYPE = "objType";
        String OBJ_GUID = "objGUID";
        String HYPERVISOR_INFO = "hypervisorInfo";
        String KEY_NAME = "keyName";
        String KEY_VALUE = "keyValue";
    }

}

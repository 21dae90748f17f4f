package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvEndPointInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;
    protected Integer addressType = null;
    protected String address = null;
    protected Integer endPointId = null;

    public MMSProvEndPointInfo()
    {
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public MMSProvEndPointInfo setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public Integer getAddressType(boolean init)
    {
        if(init)
        {
            return this.getAddressType();
        }
        return this.addressType;
    }
    public Integer getAddressType()
    {
        if(this.addressType == null)
        {
            this.addressType = 0;
        }
        return this.addressType;
    }

    public MMSProvEndPointInfo setAddressType(Integer addressType)
    {
        this.addressType = addressType;
        return this;
    }

    public String getAddress(boolean init)
    {
        if(init)
        {
            return this.getAddress();
        }
        return this.address;
    }
    public String getAddress()
    {
        if(this.address == null)
        {
            this.address = "";
        }
        return this.address;
    }

    public MMSProvEndPointInfo setAddress(String address)
    {
        this.address = address;
        return this;
    }

    public Integer getEndPointId(boolean init)
    {
        if(init)
        {
            return this.getEndPointId();
        }
        return this.endPointId;
    }
    public Integer getEndPointId()
    {
        if(this.endPointId == null)
        {
            this.endPointId = 0;
        }
        return this.endPointId;
    }

    public MMSProvEndPointInfo setEndPointId(Integer endPointId)
    {
        this.endPointId = endPointId;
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
    public MMSProvEndPointInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvEndPointInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvEndPointInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("addressType");
        list.add("address");
        list.add("endPointId");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
        String ADDRESS_TYPE = "addressType";
        String ADDRESS = "address";
        String END_POINT_ID = "endPointId";
    }

}

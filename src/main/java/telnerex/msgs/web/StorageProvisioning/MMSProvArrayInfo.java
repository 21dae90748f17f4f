package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvArrayInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer arrayNum = null;
    protected Client client = null;
    protected String arrayName = null;
    protected Boolean enabled = null;
    protected Integer status = null;
    protected MMSProvReserve reserve = null;
    protected Integer flags = null;
    protected Integer selectionType = null;

    public MMSProvArrayInfo()
    {
    }

    public Integer getArrayNum(boolean init)
    {
        if(init)
        {
            return this.getArrayNum();
        }
        return this.arrayNum;
    }
    public Integer getArrayNum()
    {
        if(this.arrayNum == null)
        {
            this.arrayNum = 0;
        }
        return this.arrayNum;
    }

    public MMSProvArrayInfo setArrayNum(Integer arrayNum)
    {
        this.arrayNum = arrayNum;
        return this;
    }

    public Client getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public Client getClient()
    {
        if(this.client == null)
        {
            this.client = new Client();
        }
        return this.client;
    }

    public MMSProvArrayInfo setClient(Client client)
    {
        this.client = client;
        return this;
    }

    public String getArrayName(boolean init)
    {
        if(init)
        {
            return this.getArrayName();
        }
        return this.arrayName;
    }
    public String getArrayName()
    {
        if(this.arrayName == null)
        {
            this.arrayName = "";
        }
        return this.arrayName;
    }

    public MMSProvArrayInfo setArrayName(String arrayName)
    {
        this.arrayName = arrayName;
        return this;
    }

    public Boolean getEnabled(boolean init)
    {
        if(init)
        {
            return this.getEnabled();
        }
        return this.enabled;
    }
    public Boolean getEnabled()
    {
        if(this.enabled == null)
        {
            this.enabled = false;
        }
        return this.enabled;
    }

    public MMSProvArrayInfo setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public Integer getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public Integer getStatus()
    {
        if(this.status == null)
        {
            this.status = 0;
        }
        return this.status;
    }

    public MMSProvArrayInfo setStatus(Integer status)
    {
        this.status = status;
        return this;
    }

    public MMSProvReserve getReserve(boolean init)
    {
        if(init)
        {
            return this.getReserve();
        }
        return this.reserve;
    }
    public MMSProvReserve getReserve()
    {
        if(this.reserve == null)
        {
            this.reserve = new MMSProvReserve();
        }
        return this.reserve;
    }

    public MMSProvArrayInfo setReserve(MMSProvReserve reserve)
    {
        this.reserve = reserve;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public MMSProvArrayInfo setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public Integer getSelectionType(boolean init)
    {
        if(init)
        {
            return this.getSelectionType();
        }
        return this.selectionType;
    }
    public Integer getSelectionType()
    {
        if(this.selectionType == null)
        {
            this.selectionType = 0;
        }
        return this.selectionType;
    }

    public MMSProvArrayInfo setSelectionType(Integer selectionType)
    {
        this.selectionType = selectionType;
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
    public MMSProvArrayInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvArrayInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvArrayInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("arrayNum");
        list.add("client");
        list.add("arrayName");
        list.add("enabled");
        list.add("status");
        list.add("reserve");
        list.add("flags");
        list.add("selectionType");
        return list;
    }

    public interface Fields
    {
        String ARRAY_NUM = "arrayNum";
        String CLIENT = "client";
        String ARRAY_NAME = "arrayName";
        String ENABLED = "enabled";
        String STATUS = "status";
        String RESERVE = "reserve";
        String FLAGS = "flags";
        String SELECTION_TYPE = "selectionType";
    }

}

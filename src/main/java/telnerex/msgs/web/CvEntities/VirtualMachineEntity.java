package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualMachineEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer clientId = null;
    protected String clientName = null;
    protected String vmName = null;
    protected String vmGUID = null;
    protected String hostName = null;
    protected String GUID = null;

    public VirtualMachineEntity()
    {
    }

    public VirtualMachineEntity(VirtualMachineEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.GUID = obj.GUID;

        this.clientId = obj.clientId;

        this.clientName = obj.clientName;

        this.vmName = obj.vmName;

        this.vmGUID = obj.vmGUID;

        this.hostName = obj.hostName;

    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public VirtualMachineEntity setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public VirtualMachineEntity setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public String getVmName(boolean init)
    {
        if(init)
        {
            return this.getVmName();
        }
        return this.vmName;
    }
    public String getVmName()
    {
        if(this.vmName == null)
        {
            this.vmName = "";
        }
        return this.vmName;
    }

    public VirtualMachineEntity setVmName(String vmName)
    {
        this.vmName = vmName;
        return this;
    }

    public String getVmGUID(boolean init)
    {
        if(init)
        {
            return this.getVmGUID();
        }
        return this.vmGUID;
    }
    public String getVmGUID()
    {
        if(this.vmGUID == null)
        {
            this.vmGUID = "";
        }
        return this.vmGUID;
    }

    public VirtualMachineEntity setVmGUID(String vmGUID)
    {
        this.vmGUID = vmGUID;
        return this;
    }

    public String getHostName(boolean init)
    {
        if(init)
        {
            return this.getHostName();
        }
        return this.hostName;
    }
    public String getHostName()
    {
        if(this.hostName == null)
        {
            this.hostName = "";
        }
        return this.hostName;
    }

    public VirtualMachineEntity setHostName(String hostName)
    {
        this.hostName = hostName;
        return this;
    }

    public String getGUID(boolean init)
    {
        if(init)
        {
            return this.getGUID();
        }
        return this.GUID;
    }
    public String getGUID()
    {
        if(this.GUID == null)
        {
            this.GUID = "";
        }
        return this.GUID;
    }

    public VirtualMachineEntity setGUID(String GUID)
    {
        this.GUID = GUID;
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
    public VirtualMachineEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualMachineEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualMachineEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientId");
        list.add("clientName");
        list.add("vmName");
        list.add("vmGUID");
        list.add("hostName");
        list.add("GUID");
        return list;
    }

    public interface Fields
    {
        String GUID = "GUID";
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String VM_NAME = "vmName";
        String VM_GUID = "vmGUID";
        String HOST_NAME = "hostName";
    }

}

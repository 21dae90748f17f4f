package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A virtual machine of a hypervisor as the VM list gives it: its GUID, name and host. */
public class VMInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String vmGuid = null;
    protected String vmName = null;
    protected String vmHost = null;

    public VMInfo()
    {
    }

    public String getVmGuid()
    {
        if(this.vmGuid == null)
        {
            this.vmGuid = "";
        }
        return this.vmGuid;
    }

    public VMInfo setVmGuid(String vmGuid)
    {
        this.vmGuid = vmGuid;
        return this;
    }

    public String getVmName()
    {
        if(this.vmName == null)
        {
            this.vmName = "";
        }
        return this.vmName;
    }

    public VMInfo setVmName(String vmName)
    {
        this.vmName = vmName;
        return this;
    }

    public String getVmHost()
    {
        if(this.vmHost == null)
        {
            this.vmHost = "";
        }
        return this.vmHost;
    }

    public VMInfo setVmHost(String vmHost)
    {
        this.vmHost = vmHost;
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

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vmGuid");
        list.add("vmName");
        list.add("vmHost");
        return list;
    }

    public interface Fields
    {
        String VM_GUID = "vmGuid";
        String VM_NAME = "vmName";
        String VM_HOST = "vmHost";
    }

}

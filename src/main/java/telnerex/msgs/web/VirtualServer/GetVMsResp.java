package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The virtual machines of a hypervisor. */
public class GetVMsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMInfo> vmInfo = null;

    public GetVMsResp()
    {
    }

    public List<VMInfo> getVmInfo()
    {
        if(this.vmInfo == null)
        {
            this.vmInfo = new ArrayList<VMInfo>();
        }
        return this.vmInfo;
    }

    public GetVMsResp setVmInfo(List<VMInfo> vmInfo)
    {
        this.vmInfo = vmInfo;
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
        list.add("vmInfo");
        return list;
    }

    public interface Fields
    {
        String VM_INFO = "vmInfo";
    }

}

package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VSAVirtualLabOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMGroup> vmGroups = null;
    protected VMIPAddressOptions vmIPMasqueradeRange = null;
    protected VMAllocationPolicyEntity vmPolicy = null;
    protected Boolean powerOnVirtualLabAfterRestore = null;

    public VSAVirtualLabOption()
    {
    }

    public List<VMGroup> getVmGroups(boolean init)
    {
        if(init)
        {
            return this.getVmGroups();
        }
        return this.vmGroups;
    }
    public List<VMGroup> getVmGroups()
    {
        if(this.vmGroups == null)
        {
            this.vmGroups = new ArrayList<VMGroup>();
        }
        return this.vmGroups;
    }

    public VSAVirtualLabOption setVmGroups(List<VMGroup> vmGroups)
    {
        this.vmGroups = vmGroups;
        return this;
    }

    public VMIPAddressOptions getVmIPMasqueradeRange(boolean init)
    {
        if(init)
        {
            return this.getVmIPMasqueradeRange();
        }
        return this.vmIPMasqueradeRange;
    }
    public VMIPAddressOptions getVmIPMasqueradeRange()
    {
        if(this.vmIPMasqueradeRange == null)
        {
            this.vmIPMasqueradeRange = new VMIPAddressOptions();
        }
        return this.vmIPMasqueradeRange;
    }

    public VSAVirtualLabOption setVmIPMasqueradeRange(VMIPAddressOptions vmIPMasqueradeRange)
    {
        this.vmIPMasqueradeRange = vmIPMasqueradeRange;
        return this;
    }

    public VMAllocationPolicyEntity getVmPolicy(boolean init)
    {
        if(init)
        {
            return this.getVmPolicy();
        }
        return this.vmPolicy;
    }
    public VMAllocationPolicyEntity getVmPolicy()
    {
        if(this.vmPolicy == null)
        {
            this.vmPolicy = new VMAllocationPolicyEntity();
        }
        return this.vmPolicy;
    }

    public VSAVirtualLabOption setVmPolicy(VMAllocationPolicyEntity vmPolicy)
    {
        this.vmPolicy = vmPolicy;
        return this;
    }

    public Boolean getPowerOnVirtualLabAfterRestore(boolean init)
    {
        if(init)
        {
            return this.getPowerOnVirtualLabAfterRestore();
        }
        return this.powerOnVirtualLabAfterRestore;
    }
    public Boolean getPowerOnVirtualLabAfterRestore()
    {
        if(this.powerOnVirtualLabAfterRestore == null)
        {
            this.powerOnVirtualLabAfterRestore = false;
        }
        return this.powerOnVirtualLabAfterRestore;
    }

    public VSAVirtualLabOption setPowerOnVirtualLabAfterRestore(Boolean powerOnVirtualLabAfterRestore)
    {
        this.powerOnVirtualLabAfterRestore = powerOnVirtualLabAfterRestore;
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
    public VSAVirtualLabOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VSAVirtualLabOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VSAVirtualLabOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vmGroups");
        list.add("vmIPMasqueradeRange");
        list.add("vmPolicy");
        list.add("powerOnVirtualLabAfterRestore");
        return list;
    }

    public interface Fields
    {
        String VM_GROUPS = "vmGroups";
        String VM_IP_MASQUERADE_RANGE = "vmIPMasqueradeRange";
        String VM_POLICY = "vmPolicy";
        String POWER_ON_VIRTUAL_LAB_AFTER_RESTORE = "powerOnVirtualLabAfterRestore";
    }

}

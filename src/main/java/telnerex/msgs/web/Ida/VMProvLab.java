package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.web.CvEntities.VirtualLabEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMProvLab
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VMAllocationPolicyEntity labPolicy = null;
    protected VirtualLabEntity lab = null;
    protected Integer vmCount = null;
    protected CVDate expirationTime = null;
    protected VMState status = null;

    public VMProvLab()
    {
    }

    public VMProvLab(VMProvLab obj)
    {
        if (obj == null)
        {
            return;
        }
        this.metaInfo = obj.metaInfo;
        this.labPolicy = obj.labPolicy;
        this.lab = obj.lab;
        this.vmCount = obj.vmCount;
        this.expirationTime = obj.expirationTime;
        this.status = obj.status;
    }

    public VMAllocationPolicyEntity getLabPolicy(boolean init)
    {
        if(init)
        {
            return this.getLabPolicy();
        }
        return this.labPolicy;
    }
    public VMAllocationPolicyEntity getLabPolicy()
    {
        if(this.labPolicy == null)
        {
            this.labPolicy = new VMAllocationPolicyEntity();
        }
        return this.labPolicy;
    }

    public VMProvLab setLabPolicy(VMAllocationPolicyEntity labPolicy)
    {
        this.labPolicy = labPolicy;
        return this;
    }

    public VirtualLabEntity getLab(boolean init)
    {
        if(init)
        {
            return this.getLab();
        }
        return this.lab;
    }
    public VirtualLabEntity getLab()
    {
        if(this.lab == null)
        {
            this.lab = new VirtualLabEntity();
        }
        return this.lab;
    }

    public VMProvLab setLab(VirtualLabEntity lab)
    {
        this.lab = lab;
        return this;
    }

    public Integer getVmCount(boolean init)
    {
        if(init)
        {
            return this.getVmCount();
        }
        return this.vmCount;
    }
    public Integer getVmCount()
    {
        if(this.vmCount == null)
        {
            this.vmCount = 0;
        }
        return this.vmCount;
    }

    public VMProvLab setVmCount(Integer vmCount)
    {
        this.vmCount = vmCount;
        return this;
    }

    public CVDate getExpirationTime(boolean init)
    {
        if(init)
        {
            return this.getExpirationTime();
        }
        return this.expirationTime;
    }
    public CVDate getExpirationTime()
    {
        if(this.expirationTime == null)
        {
            this.expirationTime = new CVDate();
        }
        return this.expirationTime;
    }

    public VMProvLab setExpirationTime(CVDate expirationTime)
    {
        this.expirationTime = expirationTime;
        return this;
    }

    public VMState getStatus(boolean init)
    {
        return this.status;
    }
    public VMState getStatus()
    {
        return this.status;
    }

    public VMProvLab setStatus(VMState status)
    {
        this.status = status;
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
    public VMProvLab setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMProvLab addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMProvLab addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("labPolicy");
        list.add("lab");
        list.add("vmCount");
        list.add("expirationTime");
        list.add("status");
        return list;
    }

    public interface Fields
    {
        String STATUS = "status";
        String LAB_POLICY = "labPolicy";
        String LAB = "lab";
        String VM_COUNT = "vmCount";
        String EXPIRATION_TIME = "expirationTime";
    }

}

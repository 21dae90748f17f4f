package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobOptionResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VMProvisioningOption vmProvOption = null;
    protected Long jobId = null;

    public JobOptionResp()
    {
    }

    public VMProvisioningOption getVmProvOption(boolean init)
    {
        if(init)
        {
            return this.getVmProvOption();
        }
        return this.vmProvOption;
    }
    public VMProvisioningOption getVmProvOption()
    {
        if(this.vmProvOption == null)
        {
            this.vmProvOption = new VMProvisioningOption();
        }
        return this.vmProvOption;
    }

    public JobOptionResp setVmProvOption(VMProvisioningOption vmProvOption)
    {
        this.vmProvOption = vmProvOption;
        return this;
    }

    public Long getJobId(boolean init)
    {
        if(init)
        {
            return this.getJobId();
        }
        return this.jobId;
    }
    public Long getJobId()
    {
        if(this.jobId == null)
        {
            this.jobId = 0L;
        }
        return this.jobId;
    }

    public JobOptionResp setJobId(Long jobId)
    {
        this.jobId = jobId;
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
    public JobOptionResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobOptionResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobOptionResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vmProvOption");
        list.add("jobId");
        return list;
    }

    public interface Fields
    {
        String VM_PROV_OPTION = "vmProvOption";
        String JOB_ID = "jobId";
    }

}

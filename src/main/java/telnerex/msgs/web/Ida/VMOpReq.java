package telnerex.msgs.web.Ida;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;
import telnerex.msgs.web.ResponseFile.ResponseFileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMOpReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ResponseFileBean oneTouchResponse = null;
    protected VSVendor vendor = null;
    protected VMAllocationPolicyEntity vmAllocPolicy = null;
    protected VirtualMachine vmInfo = null;
    protected UserPassword password = null;
    protected VMTargetType vmTargetType = null;
    protected VirtualMachineEntity vmEntity = null;
    protected Boolean doLinkedCloneFromLocalTemplateCopy = null;
    protected Boolean powerOnVM = null;
    protected String isoPath = null;
    protected Integer flags = null;
    protected Boolean useLinkedClone = null;

    public VMOpReq()
    {
    }

    public ResponseFileBean getOneTouchResponse(boolean init)
    {
        if(init)
        {
            return this.getOneTouchResponse();
        }
        return this.oneTouchResponse;
    }
    public ResponseFileBean getOneTouchResponse()
    {
        if(this.oneTouchResponse == null)
        {
            this.oneTouchResponse = new ResponseFileBean();
        }
        return this.oneTouchResponse;
    }

    public VMOpReq setOneTouchResponse(ResponseFileBean oneTouchResponse)
    {
        this.oneTouchResponse = oneTouchResponse;
        return this;
    }

    public VSVendor getVendor(boolean init)
    {
        if(init)
        {
            return this.getVendor();
        }
        return this.vendor;
    }
    public VSVendor getVendor()
    {
        return this.vendor;
    }

    public VMOpReq setVendor(VSVendor vendor)
    {
        this.vendor = vendor;
        return this;
    }

    public VMAllocationPolicyEntity getVmAllocPolicy(boolean init)
    {
        if(init)
        {
            return this.getVmAllocPolicy();
        }
        return this.vmAllocPolicy;
    }
    public VMAllocationPolicyEntity getVmAllocPolicy()
    {
        if(this.vmAllocPolicy == null)
        {
            this.vmAllocPolicy = new VMAllocationPolicyEntity();
        }
        return this.vmAllocPolicy;
    }

    public VMOpReq setVmAllocPolicy(VMAllocationPolicyEntity vmAllocPolicy)
    {
        this.vmAllocPolicy = vmAllocPolicy;
        return this;
    }

    public VirtualMachine getVmInfo(boolean init)
    {
        if(init)
        {
            return this.getVmInfo();
        }
        return this.vmInfo;
    }
    public VirtualMachine getVmInfo()
    {
        if(this.vmInfo == null)
        {
            this.vmInfo = new VirtualMachine();
        }
        return this.vmInfo;
    }

    public VMOpReq setVmInfo(VirtualMachine vmInfo)
    {
        this.vmInfo = vmInfo;
        return this;
    }

    public UserPassword getPassword(boolean init)
    {
        if(init)
        {
            return this.getPassword();
        }
        return this.password;
    }
    public UserPassword getPassword()
    {
        if(this.password == null)
        {
            this.password = new UserPassword();
        }
        return this.password;
    }

    public VMOpReq setPassword(UserPassword password)
    {
        this.password = password;
        return this;
    }

    public VMTargetType getVmTargetType(boolean init)
    {
        if(init)
        {
            return this.getVmTargetType();
        }
        return this.vmTargetType;
    }
    public VMTargetType getVmTargetType()
    {
        return this.vmTargetType;
    }

    public VMOpReq setVmTargetType(VMTargetType vmTargetType)
    {
        this.vmTargetType = vmTargetType;
        return this;
    }

    public VirtualMachineEntity getVmEntity(boolean init)
    {
        if(init)
        {
            return this.getVmEntity();
        }
        return this.vmEntity;
    }
    public VirtualMachineEntity getVmEntity()
    {
        if(this.vmEntity == null)
        {
            this.vmEntity = new VirtualMachineEntity();
        }
        return this.vmEntity;
    }

    public VMOpReq setVmEntity(VirtualMachineEntity vmEntity)
    {
        this.vmEntity = vmEntity;
        return this;
    }

    public Boolean getDoLinkedCloneFromLocalTemplateCopy(boolean init)
    {
        if(init)
        {
            return this.getDoLinkedCloneFromLocalTemplateCopy();
        }
        return this.doLinkedCloneFromLocalTemplateCopy;
    }
    public Boolean getDoLinkedCloneFromLocalTemplateCopy()
    {
        if(this.doLinkedCloneFromLocalTemplateCopy == null)
        {
            this.doLinkedCloneFromLocalTemplateCopy = false;
        }
        return this.doLinkedCloneFromLocalTemplateCopy;
    }

    public VMOpReq setDoLinkedCloneFromLocalTemplateCopy(Boolean doLinkedCloneFromLocalTemplateCopy)
    {
        this.doLinkedCloneFromLocalTemplateCopy = doLinkedCloneFromLocalTemplateCopy;
        return this;
    }

    public Boolean getPowerOnVM(boolean init)
    {
        if(init)
        {
            return this.getPowerOnVM();
        }
        return this.powerOnVM;
    }
    public Boolean getPowerOnVM()
    {
        if(this.powerOnVM == null)
        {
            this.powerOnVM = false;
        }
        return this.powerOnVM;
    }

    public VMOpReq setPowerOnVM(Boolean powerOnVM)
    {
        this.powerOnVM = powerOnVM;
        return this;
    }

    public String getIsoPath(boolean init)
    {
        if(init)
        {
            return this.getIsoPath();
        }
        return this.isoPath;
    }
    public String getIsoPath()
    {
        if(this.isoPath == null)
        {
            this.isoPath = "";
        }
        return this.isoPath;
    }

    public VMOpReq setIsoPath(String isoPath)
    {
        this.isoPath = isoPath;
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

    public VMOpReq setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public Boolean getUseLinkedClone(boolean init)
    {
        if(init)
        {
            return this.getUseLinkedClone();
        }
        return this.useLinkedClone;
    }
    public Boolean getUseLinkedClone()
    {
        if(this.useLinkedClone == null)
        {
            this.useLinkedClone = false;
        }
        return this.useLinkedClone;
    }

    public VMOpReq setUseLinkedClone(Boolean useLinkedClone)
    {
        this.useLinkedClone = useLinkedClone;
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
    public VMOpReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMOpReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMOpReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("oneTouchResponse");
        list.add("vendor");
        list.add("vmAllocPolicy");
        list.add("vmInfo");
        list.add("password");
        list.add("vmTargetType");
        list.add("vmEntity");
        list.add("doLinkedCloneFromLocalTemplateCopy");
        list.add("powerOnVM");
        list.add("isoPath");
        list.add("flags");
        list.add("useLinkedClone");
        return list;
    }

    public interface Fields
    {
        String ONE_TOUCH_RESPONSE = "oneTouchResponse";
        String VENDOR = "vendor";
        String VM_ALLOC_POLICY = "vmAllocPolicy";
        String VM_INFO = "vmInfo";
        String PASSWORD = "password";
        String VM_TARGET_TYPE = "vmTargetType";
        String VM_ENTITY = "vmEntity";
        String DO_LINKED_CLONE_FROM_LOCAL_TEMPLATE_COPY = "doLinkedCloneFromLocalTemplateCopy";
        String POWER_ON_VM = "powerOnVM";
        String ISO_PATH = "isoPath";
        String FLAGS = "flags";
        String USE_LINKED_CLONE = "useLinkedClone";
    }

}

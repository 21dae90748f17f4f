package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VirtualAppEntity;
import telnerex.msgs.web.CvEntities.WorkflowEntity;
import telnerex.msgs.web.Ida.VMOpReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMProvisioningOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VMOperationType operationType = null;
    protected List<VMOpReq> virtualMachineOption = null;
    protected Boolean invokeWorkflowperJob = null;
    protected VirtualAppEntity VAppEntity = null;
    protected WorkflowEntity workflow = null;
    protected List<String> users = null;
    protected GenericEntity validationEntity = null;

    public VMProvisioningOption()
    {
    }

    public VMOperationType getOperationType(boolean init)
    {
        if(init)
        {
            return this.getOperationType();
        }
        return this.operationType;
    }
    public VMOperationType getOperationType()
    {
        return this.operationType;
    }

    public VMProvisioningOption setOperationType(VMOperationType operationType)
    {
        this.operationType = operationType;
        return this;
    }

    public List<VMOpReq> getVirtualMachineOption(boolean init)
    {
        if(init)
        {
            return this.getVirtualMachineOption();
        }
        return this.virtualMachineOption;
    }
    public List<VMOpReq> getVirtualMachineOption()
    {
        if(this.virtualMachineOption == null)
        {
            this.virtualMachineOption = new ArrayList<VMOpReq>();
        }
        return this.virtualMachineOption;
    }

    public VMProvisioningOption setVirtualMachineOption(List<VMOpReq> virtualMachineOption)
    {
        this.virtualMachineOption = virtualMachineOption;
        return this;
    }

    public Boolean getInvokeWorkflowperJob(boolean init)
    {
        if(init)
        {
            return this.getInvokeWorkflowperJob();
        }
        return this.invokeWorkflowperJob;
    }
    public Boolean getInvokeWorkflowperJob()
    {
        if(this.invokeWorkflowperJob == null)
        {
            this.invokeWorkflowperJob = false;
        }
        return this.invokeWorkflowperJob;
    }

    public VMProvisioningOption setInvokeWorkflowperJob(Boolean invokeWorkflowperJob)
    {
        this.invokeWorkflowperJob = invokeWorkflowperJob;
        return this;
    }

    public VirtualAppEntity getVAppEntity(boolean init)
    {
        if(init)
        {
            return this.getVAppEntity();
        }
        return this.VAppEntity;
    }
    public VirtualAppEntity getVAppEntity()
    {
        if(this.VAppEntity == null)
        {
            this.VAppEntity = new VirtualAppEntity();
        }
        return this.VAppEntity;
    }

    public VMProvisioningOption setVAppEntity(VirtualAppEntity VAppEntity)
    {
        this.VAppEntity = VAppEntity;
        return this;
    }

    public WorkflowEntity getWorkflow(boolean init)
    {
        if(init)
        {
            return this.getWorkflow();
        }
        return this.workflow;
    }
    public WorkflowEntity getWorkflow()
    {
        if(this.workflow == null)
        {
            this.workflow = new WorkflowEntity();
        }
        return this.workflow;
    }

    public VMProvisioningOption setWorkflow(WorkflowEntity workflow)
    {
        this.workflow = workflow;
        return this;
    }

    public List<String> getUsers(boolean init)
    {
        if(init)
        {
            return this.getUsers();
        }
        return this.users;
    }
    public List<String> getUsers()
    {
        if(this.users == null)
        {
            this.users = new ArrayList<String>();
        }
        return this.users;
    }

    public VMProvisioningOption setUsers(List<String> users)
    {
        this.users = users;
        return this;
    }

    public GenericEntity getValidationEntity(boolean init)
    {
        if(init)
        {
            return this.getValidationEntity();
        }
        return this.validationEntity;
    }
    public GenericEntity getValidationEntity()
    {
        if(this.validationEntity == null)
        {
            this.validationEntity = new GenericEntity();
        }
        return this.validationEntity;
    }

    public VMProvisioningOption setValidationEntity(GenericEntity validationEntity)
    {
        this.validationEntity = validationEntity;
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
    public VMProvisioningOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMProvisioningOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMProvisioningOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operationType");
        list.add("virtualMachineOption");
        list.add("invokeWorkflowperJob");
        list.add("VAppEntity");
        list.add("workflow");
        list.add("users");
        list.add("validationEntity");
        return list;
    }

    public interface Fields
    {
        String OPERATION_TYPE = "operationType";
        String VIRTUAL_MACHINE_OPTION = "virtualMachineOption";
        String INVOKE_WORKFLOWPER_JOB = "invokeWorkflowperJob";
        String V_APP_ENTITY = "VAppEntity";
        String WORKFLOW = "workflow";
        String USERS = "users";
        String VALIDATION_ENTITY = "validationEntity";
    }

}

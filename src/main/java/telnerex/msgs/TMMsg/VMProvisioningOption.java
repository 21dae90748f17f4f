package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.VirtualAppEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.Ida.VMSnapOpReq;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMProvisioningOption Java Class definition</p>
*/

@Id(4704473)
@TagId(12)
public class VMProvisioningOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION_TYPE = "operationType";
        String VIRTUAL_MACHINE_OPTION = "virtualMachineOption";
        String INVOKE_WORKFLOWPER_JOB = "invokeWorkflowperJob";
        String V_APP_ENTITY = "VAppEntity";
        String WORKFLOW = "workflow";
        String USERS = "users";
        String VALIDATION_ENTITY = "validationEntity";
        String DELAY_MINS = "delayMins";
        String VM_SNAP_OPTION = "vmSnapOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 210129866, "VMOperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef VirtualMachineOption = new BinaryFieldDef(Fields.VIRTUAL_MACHINE_OPTION, "", "", 373979782, "VMOpReq", 0, 0, 0, true, false, false, true, 0, 10502737, false, false);
        BinaryFieldDef InvokeWorkflowperJob = new BinaryFieldDef(Fields.INVOKE_WORKFLOWPER_JOB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9677943, false, false);
        BinaryFieldDef VAppEntity = new BinaryFieldDef(Fields.V_APP_ENTITY, "", "", 311848633, "VirtualAppEntity", 0, 0, 0, false, false, false, true, 0, 5017006, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
        BinaryFieldDef Users = new BinaryFieldDef(Fields.USERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10915336, false, false);
        BinaryFieldDef ValidationEntity = new BinaryFieldDef(Fields.VALIDATION_ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10885564, false, false);
        BinaryFieldDef DelayMins = new BinaryFieldDef(Fields.DELAY_MINS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 448644, false, false);
        BinaryFieldDef VmSnapOption = new BinaryFieldDef(Fields.VM_SNAP_OPTION, "", "", 382008412, "VMSnapOpReq", 0, 0, 0, true, false, false, true, 0, 11867894, false, false);
    }

    protected VMOperationType  operationType = null;
    protected List<VMOpReq>  virtualMachineOption = null;
    protected Boolean  invokeWorkflowperJob = null;
    protected VirtualAppEntity  VAppEntity = null;
    protected WorkflowEntity  workflow = null;
    protected List<String>  users = null;
    protected GenericEntity  validationEntity = null;
    protected Integer  delayMins = null;
    protected List<VMSnapOpReq>  vmSnapOption = null;

    public VMProvisioningOption()
    {
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public VMOperationType getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public VMOperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(VMOperationType operationType)
    {
        VMOperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'VirtualMachineOption' property.
    */ 
    public List<VMOpReq> getVirtualMachineOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualMachineOption();
        }
        else{
            return virtualMachineOption;
        }
    }

   /**
    *Gets the value of the 'VirtualMachineOption' property.
    */      
    public List<VMOpReq> getVirtualMachineOption()
    {
        if(virtualMachineOption == null)
        {
            virtualMachineOption = new ArrayList<VMOpReq>();
        }
        return virtualMachineOption;
    }

   /**
    *Sets the value of the 'VirtualMachineOption' property.
    */   
    public void setVirtualMachineOption(List<VMOpReq> virtualMachineOption)
    {
        List<VMOpReq> _oldVirtualMachineOption = this.virtualMachineOption;
        this.virtualMachineOption = virtualMachineOption;
        firePropertyChange(Fields.VIRTUAL_MACHINE_OPTION, _oldVirtualMachineOption, this.virtualMachineOption); 
    }

   /**
    *Gets the value of the 'InvokeWorkflowperJob' property.
    */ 
    public Boolean getInvokeWorkflowperJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getInvokeWorkflowperJob();
        }
        else{
            return invokeWorkflowperJob;
        }
    }

   /**
    *Gets the value of the 'InvokeWorkflowperJob' property.
    */      
    public boolean getInvokeWorkflowperJob()
    {
        if(invokeWorkflowperJob == null)
        {
            invokeWorkflowperJob = false;
        }
        return invokeWorkflowperJob;
    }

   /**
    *Sets the value of the 'InvokeWorkflowperJob' property.
    */   
    public void setInvokeWorkflowperJob(boolean invokeWorkflowperJob)
    {
        Boolean _oldInvokeWorkflowperJob = this.invokeWorkflowperJob;
        this.invokeWorkflowperJob = invokeWorkflowperJob;
        firePropertyChange(Fields.INVOKE_WORKFLOWPER_JOB, _oldInvokeWorkflowperJob, this.invokeWorkflowperJob); 
    }

   /**
    *Gets the value of the 'VAppEntity' property.
    */ 
    public VirtualAppEntity getVAppEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getVAppEntity();
        }
        else{
            return VAppEntity;
        }
    }

   /**
    *Gets the value of the 'VAppEntity' property.
    */      
    public VirtualAppEntity getVAppEntity()
    {
        if(VAppEntity == null)
        {
            VAppEntity = new VirtualAppEntity();
        }
        return VAppEntity;
    }

   /**
    *Sets the value of the 'VAppEntity' property.
    */   
    public void setVAppEntity(VirtualAppEntity VAppEntity)
    {
        VirtualAppEntity _oldVAppEntity = this.VAppEntity;
        this.VAppEntity = VAppEntity;
        firePropertyChange(Fields.V_APP_ENTITY, _oldVAppEntity, this.VAppEntity); 
    }

   /**
    *Gets the value of the 'Workflow' property.
    */ 
    public WorkflowEntity getWorkflow(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflow();
        }
        else{
            return workflow;
        }
    }

   /**
    *Gets the value of the 'Workflow' property.
    */      
    public WorkflowEntity getWorkflow()
    {
        if(workflow == null)
        {
            workflow = new WorkflowEntity();
        }
        return workflow;
    }

   /**
    *Sets the value of the 'Workflow' property.
    */   
    public void setWorkflow(WorkflowEntity workflow)
    {
        WorkflowEntity _oldWorkflow = this.workflow;
        this.workflow = workflow;
        firePropertyChange(Fields.WORKFLOW, _oldWorkflow, this.workflow); 
    }

   /**
    *Gets the value of the 'Users' property.
    */ 
    public List<String> getUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsers();
        }
        else{
            return users;
        }
    }

   /**
    *Gets the value of the 'Users' property.
    */      
    public List<String> getUsers()
    {
        if(users == null)
        {
            users = new ArrayList<String>();
        }
        return users;
    }

   /**
    *Sets the value of the 'Users' property.
    */   
    public void setUsers(List<String> users)
    {
        List<String> _oldUsers = this.users;
        this.users = users;
        firePropertyChange(Fields.USERS, _oldUsers, this.users); 
    }

   /**
    *Gets the value of the 'ValidationEntity' property.
    */ 
    public GenericEntity getValidationEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidationEntity();
        }
        else{
            return validationEntity;
        }
    }

   /**
    *Gets the value of the 'ValidationEntity' property.
    */      
    public GenericEntity getValidationEntity()
    {
        if(validationEntity == null)
        {
            validationEntity = new GenericEntity();
        }
        return validationEntity;
    }

   /**
    *Sets the value of the 'ValidationEntity' property.
    */   
    public void setValidationEntity(GenericEntity validationEntity)
    {
        GenericEntity _oldValidationEntity = this.validationEntity;
        this.validationEntity = validationEntity;
        firePropertyChange(Fields.VALIDATION_ENTITY, _oldValidationEntity, this.validationEntity); 
    }

   /**
    *Gets the value of the 'DelayMins' property.
    */ 
    public Integer getDelayMins(boolean checkNull)
    {
        if(checkNull)
        {
            return getDelayMins();
        }
        else{
            return delayMins;
        }
    }

   /**
    *Gets the value of the 'DelayMins' property.
    */      
    public int getDelayMins()
    {
        if(delayMins == null)
        {
            delayMins = 0;
        }
        return delayMins;
    }

   /**
    *Sets the value of the 'DelayMins' property.
    */   
    public void setDelayMins(int delayMins)
    {
        Integer _oldDelayMins = this.delayMins;
        this.delayMins = delayMins;
        firePropertyChange(Fields.DELAY_MINS, _oldDelayMins, this.delayMins); 
    }

   /**
    *Gets the value of the 'VmSnapOption' property.
    */ 
    public List<VMSnapOpReq> getVmSnapOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmSnapOption();
        }
        else{
            return vmSnapOption;
        }
    }

   /**
    *Gets the value of the 'VmSnapOption' property.
    */      
    public List<VMSnapOpReq> getVmSnapOption()
    {
        if(vmSnapOption == null)
        {
            vmSnapOption = new ArrayList<VMSnapOpReq>();
        }
        return vmSnapOption;
    }

   /**
    *Sets the value of the 'VmSnapOption' property.
    */   
    public void setVmSnapOption(List<VMSnapOpReq> vmSnapOption)
    {
        List<VMSnapOpReq> _oldVmSnapOption = this.vmSnapOption;
        this.vmSnapOption = vmSnapOption;
        firePropertyChange(Fields.VM_SNAP_OPTION, _oldVmSnapOption, this.vmSnapOption); 
    }

   /**
    *Gets the names of the fields declared in the VMPROVISIONINGOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.VIRTUAL_MACHINE_OPTION);
        allFields.add(Fields.INVOKE_WORKFLOWPER_JOB);
        allFields.add(Fields.V_APP_ENTITY);
        allFields.add(Fields.WORKFLOW);
        allFields.add(Fields.USERS);
        allFields.add(Fields.VALIDATION_ENTITY);
        allFields.add(Fields.DELAY_MINS);
        allFields.add(Fields.VM_SNAP_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMPROVISIONINGOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.VirtualMachineOption);
        fDefList.add(FieldDefs.InvokeWorkflowperJob);
        fDefList.add(FieldDefs.VAppEntity);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Users);
        fDefList.add(FieldDefs.ValidationEntity);
        fDefList.add(FieldDefs.DelayMins);
        fDefList.add(FieldDefs.VmSnapOption);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
                if (id == 8113473)
                    return FieldDefs.OperationType;
                if (id == 9677943)
                    return FieldDefs.InvokeWorkflowperJob;
            case 4:
                if (id == 448644)
                    return FieldDefs.DelayMins;
                if (id == 10885564)
                    return FieldDefs.ValidationEntity;
                if (id == 11867894)
                    return FieldDefs.VmSnapOption;
            case 6:
                if (id == 5017006)
                    return FieldDefs.VAppEntity;
                if (id == 10915336)
                    return FieldDefs.Users;
            case 7:
                if (id == 10502737)
                    return FieldDefs.VirtualMachineOption;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4704473;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 1824703)
                        return this.workflow;
                if (id == 8113473)
                        return this.operationType;
                if (id == 9677943)
                        return this.invokeWorkflowperJob;
            case 4:
                if (id == 448644)
                        return this.delayMins;
                if (id == 10885564)
                        return this.validationEntity;
                if (id == 11867894)
                        return this.vmSnapOption;
            case 6:
                if (id == 5017006)
                        return this.VAppEntity;
                if (id == 10915336)
                        return this.users;
            case 7:
                if (id == 10502737)
                        return this.virtualMachineOption;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
                if (id == 8113473)
                {
                    this.operationType = (VMOperationType)value;
                    return;
                }
                if (id == 9677943)
                {
                    this.invokeWorkflowperJob = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 448644)
                {
                    this.delayMins = (Integer)value;
                    return;
                }
                if (id == 10885564)
                {
                    this.validationEntity = (GenericEntity)value;
                    return;
                }
                if (id == 11867894)
                {
                    this.vmSnapOption = (List)value;
                    return;
                }
            case 6:
                if (id == 5017006)
                {
                    this.VAppEntity = (VirtualAppEntity)value;
                    return;
                }
                if (id == 10915336)
                {
                    this.users = (List)value;
                    return;
                }
            case 7:
                if (id == 10502737)
                {
                    this.virtualMachineOption = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

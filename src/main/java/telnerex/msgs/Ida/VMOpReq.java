package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.ResponseFile.ResponseFileBean;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMOpReq Java Class definition</p>
*/

@Id(4881030)
@TagId(22)
public class VMOpReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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
        String V_ME_RESTORE_TYPE = "VMeRestoreType";
        String CREATE_PUBLIC_IP = "createPublicIp";
        String RESTORE_AS_MANAGED_VM = "restoreAsManagedVM";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OneTouchResponse = new BinaryFieldDef(Fields.ONE_TOUCH_RESPONSE, "", "", 562186957, "ResponseFileBean", 0, 0, 0, false, false, false, true, 0, 5717978, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
        BinaryFieldDef VmAllocPolicy = new BinaryFieldDef(Fields.VM_ALLOC_POLICY, "", "", 302866508, "VMAllocationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 7489936, false, false);
        BinaryFieldDef VmInfo = new BinaryFieldDef(Fields.VM_INFO, "", "", 384014044, "VirtualMachine", 0, 0, 0, false, false, false, true, 0, 8303621, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 9026203, false, false);
        BinaryFieldDef VmTargetType = new BinaryFieldDef(Fields.VM_TARGET_TYPE, "", "", 373977730, "VMTargetType", 0, 0, 0, false, true, false, false, 0, 1406594, false, false);
        BinaryFieldDef VmEntity = new BinaryFieldDef(Fields.VM_ENTITY, "", "", 305713631, "VirtualMachineEntity", 0, 0, 0, false, false, false, true, 0, 13941114, false, false);
        BinaryFieldDef DoLinkedCloneFromLocalTemplateCopy = new BinaryFieldDef(Fields.DO_LINKED_CLONE_FROM_LOCAL_TEMPLATE_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13281239, false, false);
        BinaryFieldDef PowerOnVM = new BinaryFieldDef(Fields.POWER_ON_VM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6164347, false, false);
        BinaryFieldDef IsoPath = new BinaryFieldDef(Fields.ISO_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15574602, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef UseLinkedClone = new BinaryFieldDef(Fields.USE_LINKED_CLONE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3548861, false, false);
        BinaryFieldDef VMeRestoreType = new BinaryFieldDef(Fields.V_ME_RESTORE_TYPE, "", "", 373123623, "VirtualizeMeRestoreType", 0, 0, 0, false, true, false, false, 0, 1406330, false, false);
        BinaryFieldDef CreatePublicIp = new BinaryFieldDef(Fields.CREATE_PUBLIC_IP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1576588, false, false);
        BinaryFieldDef RestoreAsManagedVM = new BinaryFieldDef(Fields.RESTORE_AS_MANAGED_VM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13413142, false, false);
    }

    protected ResponseFileBean  oneTouchResponse = null;
    protected VSVendor  vendor = null;
    protected VMAllocationPolicyEntity  vmAllocPolicy = null;
    protected VirtualMachine  vmInfo = null;
    protected UserPassword  password = null;
    protected VMTargetType  vmTargetType = null;
    protected VirtualMachineEntity  vmEntity = null;
    protected Boolean  doLinkedCloneFromLocalTemplateCopy = null;
    protected Boolean  powerOnVM = null;
    protected String  isoPath = null;
    protected Integer  flags = null;
    protected Boolean  useLinkedClone = null;
    protected VirtualizeMeRestoreType  VMeRestoreType = null;
    protected Boolean  createPublicIp = null;
    protected Boolean  restoreAsManagedVM = null;

    public VMOpReq()
    {
    }

   /**
    *Gets the value of the 'OneTouchResponse' property.
    */ 
    public ResponseFileBean getOneTouchResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getOneTouchResponse();
        }
        else{
            return oneTouchResponse;
        }
    }

   /**
    *Gets the value of the 'OneTouchResponse' property.
    */      
    public ResponseFileBean getOneTouchResponse()
    {
        if(oneTouchResponse == null)
        {
            oneTouchResponse = new ResponseFileBean();
        }
        return oneTouchResponse;
    }

   /**
    *Sets the value of the 'OneTouchResponse' property.
    */   
    public void setOneTouchResponse(ResponseFileBean oneTouchResponse)
    {
        ResponseFileBean _oldOneTouchResponse = this.oneTouchResponse;
        this.oneTouchResponse = oneTouchResponse;
        firePropertyChange(Fields.ONE_TOUCH_RESPONSE, _oldOneTouchResponse, this.oneTouchResponse); 
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public VSVendor getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public VSVendor getVendor()
    {
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(VSVendor vendor)
    {
        VSVendor _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'VmAllocPolicy' property.
    */ 
    public VMAllocationPolicyEntity getVmAllocPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmAllocPolicy();
        }
        else{
            return vmAllocPolicy;
        }
    }

   /**
    *Gets the value of the 'VmAllocPolicy' property.
    */      
    public VMAllocationPolicyEntity getVmAllocPolicy()
    {
        if(vmAllocPolicy == null)
        {
            vmAllocPolicy = new VMAllocationPolicyEntity();
        }
        return vmAllocPolicy;
    }

   /**
    *Sets the value of the 'VmAllocPolicy' property.
    */   
    public void setVmAllocPolicy(VMAllocationPolicyEntity vmAllocPolicy)
    {
        VMAllocationPolicyEntity _oldVmAllocPolicy = this.vmAllocPolicy;
        this.vmAllocPolicy = vmAllocPolicy;
        firePropertyChange(Fields.VM_ALLOC_POLICY, _oldVmAllocPolicy, this.vmAllocPolicy); 
    }

   /**
    *Gets the value of the 'VmInfo' property.
    */ 
    public VirtualMachine getVmInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmInfo();
        }
        else{
            return vmInfo;
        }
    }

   /**
    *Gets the value of the 'VmInfo' property.
    */      
    public VirtualMachine getVmInfo()
    {
        if(vmInfo == null)
        {
            vmInfo = new VirtualMachine();
        }
        return vmInfo;
    }

   /**
    *Sets the value of the 'VmInfo' property.
    */   
    public void setVmInfo(VirtualMachine vmInfo)
    {
        VirtualMachine _oldVmInfo = this.vmInfo;
        this.vmInfo = vmInfo;
        firePropertyChange(Fields.VM_INFO, _oldVmInfo, this.vmInfo); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public UserPassword getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public UserPassword getPassword()
    {
        if(password == null)
        {
            password = new UserPassword();
        }
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(UserPassword password)
    {
        UserPassword _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'VmTargetType' property.
    */ 
    public VMTargetType getVmTargetType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmTargetType();
        }
        else{
            return vmTargetType;
        }
    }

   /**
    *Gets the value of the 'VmTargetType' property.
    */      
    public VMTargetType getVmTargetType()
    {
        return vmTargetType;
    }

   /**
    *Sets the value of the 'VmTargetType' property.
    */   
    public void setVmTargetType(VMTargetType vmTargetType)
    {
        VMTargetType _oldVmTargetType = this.vmTargetType;
        this.vmTargetType = vmTargetType;
        firePropertyChange(Fields.VM_TARGET_TYPE, _oldVmTargetType, this.vmTargetType); 
    }

   /**
    *Gets the value of the 'VmEntity' property.
    */ 
    public VirtualMachineEntity getVmEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmEntity();
        }
        else{
            return vmEntity;
        }
    }

   /**
    *Gets the value of the 'VmEntity' property.
    */      
    public VirtualMachineEntity getVmEntity()
    {
        if(vmEntity == null)
        {
            vmEntity = new VirtualMachineEntity();
        }
        return vmEntity;
    }

   /**
    *Sets the value of the 'VmEntity' property.
    */   
    public void setVmEntity(VirtualMachineEntity vmEntity)
    {
        VirtualMachineEntity _oldVmEntity = this.vmEntity;
        this.vmEntity = vmEntity;
        firePropertyChange(Fields.VM_ENTITY, _oldVmEntity, this.vmEntity); 
    }

   /**
    *Gets the value of the 'DoLinkedCloneFromLocalTemplateCopy' property.
    */ 
    public Boolean getDoLinkedCloneFromLocalTemplateCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoLinkedCloneFromLocalTemplateCopy();
        }
        else{
            return doLinkedCloneFromLocalTemplateCopy;
        }
    }

   /**
    *Gets the value of the 'DoLinkedCloneFromLocalTemplateCopy' property.
    */      
    public boolean getDoLinkedCloneFromLocalTemplateCopy()
    {
        if(doLinkedCloneFromLocalTemplateCopy == null)
        {
            doLinkedCloneFromLocalTemplateCopy = false;
        }
        return doLinkedCloneFromLocalTemplateCopy;
    }

   /**
    *Sets the value of the 'DoLinkedCloneFromLocalTemplateCopy' property.
    */   
    public void setDoLinkedCloneFromLocalTemplateCopy(boolean doLinkedCloneFromLocalTemplateCopy)
    {
        Boolean _oldDoLinkedCloneFromLocalTemplateCopy = this.doLinkedCloneFromLocalTemplateCopy;
        this.doLinkedCloneFromLocalTemplateCopy = doLinkedCloneFromLocalTemplateCopy;
        firePropertyChange(Fields.DO_LINKED_CLONE_FROM_LOCAL_TEMPLATE_COPY, _oldDoLinkedCloneFromLocalTemplateCopy, this.doLinkedCloneFromLocalTemplateCopy); 
    }

   /**
    *Gets the value of the 'PowerOnVM' property.
    */ 
    public Boolean getPowerOnVM(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerOnVM();
        }
        else{
            return powerOnVM;
        }
    }

   /**
    *Gets the value of the 'PowerOnVM' property.
    */      
    public boolean getPowerOnVM()
    {
        if(powerOnVM == null)
        {
            powerOnVM = false;
        }
        return powerOnVM;
    }

   /**
    *Sets the value of the 'PowerOnVM' property.
    */   
    public void setPowerOnVM(boolean powerOnVM)
    {
        Boolean _oldPowerOnVM = this.powerOnVM;
        this.powerOnVM = powerOnVM;
        firePropertyChange(Fields.POWER_ON_VM, _oldPowerOnVM, this.powerOnVM); 
    }

   /**
    *Gets the value of the 'IsoPath' property.
    */ 
    public String getIsoPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsoPath();
        }
        else{
            return isoPath;
        }
    }

   /**
    *Gets the value of the 'IsoPath' property.
    */      
    public String getIsoPath()
    {
        if(isoPath == null)
        {
            isoPath = "";
        }
        return isoPath;
    }

   /**
    *Sets the value of the 'IsoPath' property.
    */   
    public void setIsoPath(String isoPath)
    {
        String _oldIsoPath = this.isoPath;
        this.isoPath = isoPath;
        firePropertyChange(Fields.ISO_PATH, _oldIsoPath, this.isoPath); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'UseLinkedClone' property.
    */ 
    public Boolean getUseLinkedClone(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseLinkedClone();
        }
        else{
            return useLinkedClone;
        }
    }

   /**
    *Gets the value of the 'UseLinkedClone' property.
    */      
    public boolean getUseLinkedClone()
    {
        if(useLinkedClone == null)
        {
            useLinkedClone = false;
        }
        return useLinkedClone;
    }

   /**
    *Sets the value of the 'UseLinkedClone' property.
    */   
    public void setUseLinkedClone(boolean useLinkedClone)
    {
        Boolean _oldUseLinkedClone = this.useLinkedClone;
        this.useLinkedClone = useLinkedClone;
        firePropertyChange(Fields.USE_LINKED_CLONE, _oldUseLinkedClone, this.useLinkedClone); 
    }

   /**
    *Gets the value of the 'VMeRestoreType' property.
    */ 
    public VirtualizeMeRestoreType getVMeRestoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVMeRestoreType();
        }
        else{
            return VMeRestoreType;
        }
    }

   /**
    *Gets the value of the 'VMeRestoreType' property.
    */      
    public VirtualizeMeRestoreType getVMeRestoreType()
    {
        return VMeRestoreType;
    }

   /**
    *Sets the value of the 'VMeRestoreType' property.
    */   
    public void setVMeRestoreType(VirtualizeMeRestoreType VMeRestoreType)
    {
        VirtualizeMeRestoreType _oldVMeRestoreType = this.VMeRestoreType;
        this.VMeRestoreType = VMeRestoreType;
        firePropertyChange(Fields.V_ME_RESTORE_TYPE, _oldVMeRestoreType, this.VMeRestoreType); 
    }

   /**
    *Gets the value of the 'CreatePublicIp' property.
    */ 
    public Boolean getCreatePublicIp(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatePublicIp();
        }
        else{
            return createPublicIp;
        }
    }

   /**
    *Gets the value of the 'CreatePublicIp' property.
    */      
    public boolean getCreatePublicIp()
    {
        if(createPublicIp == null)
        {
            createPublicIp = false;
        }
        return createPublicIp;
    }

   /**
    *Sets the value of the 'CreatePublicIp' property.
    */   
    public void setCreatePublicIp(boolean createPublicIp)
    {
        Boolean _oldCreatePublicIp = this.createPublicIp;
        this.createPublicIp = createPublicIp;
        firePropertyChange(Fields.CREATE_PUBLIC_IP, _oldCreatePublicIp, this.createPublicIp); 
    }

   /**
    *Gets the value of the 'RestoreAsManagedVM' property.
    */ 
    public Boolean getRestoreAsManagedVM(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAsManagedVM();
        }
        else{
            return restoreAsManagedVM;
        }
    }

   /**
    *Gets the value of the 'RestoreAsManagedVM' property.
    */      
    public boolean getRestoreAsManagedVM()
    {
        if(restoreAsManagedVM == null)
        {
            restoreAsManagedVM = false;
        }
        return restoreAsManagedVM;
    }

   /**
    *Sets the value of the 'RestoreAsManagedVM' property.
    */   
    public void setRestoreAsManagedVM(boolean restoreAsManagedVM)
    {
        Boolean _oldRestoreAsManagedVM = this.restoreAsManagedVM;
        this.restoreAsManagedVM = restoreAsManagedVM;
        firePropertyChange(Fields.RESTORE_AS_MANAGED_VM, _oldRestoreAsManagedVM, this.restoreAsManagedVM); 
    }

   /**
    *Gets the names of the fields declared in the VMOPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ONE_TOUCH_RESPONSE);
        allFields.add(Fields.VENDOR);
        allFields.add(Fields.VM_ALLOC_POLICY);
        allFields.add(Fields.VM_INFO);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.VM_TARGET_TYPE);
        allFields.add(Fields.VM_ENTITY);
        allFields.add(Fields.DO_LINKED_CLONE_FROM_LOCAL_TEMPLATE_COPY);
        allFields.add(Fields.POWER_ON_VM);
        allFields.add(Fields.ISO_PATH);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.USE_LINKED_CLONE);
        allFields.add(Fields.V_ME_RESTORE_TYPE);
        allFields.add(Fields.CREATE_PUBLIC_IP);
        allFields.add(Fields.RESTORE_AS_MANAGED_VM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMOPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OneTouchResponse);
        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.VmAllocPolicy);
        fDefList.add(FieldDefs.VmInfo);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.VmTargetType);
        fDefList.add(FieldDefs.VmEntity);
        fDefList.add(FieldDefs.DoLinkedCloneFromLocalTemplateCopy);
        fDefList.add(FieldDefs.PowerOnVM);
        fDefList.add(FieldDefs.IsoPath);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.UseLinkedClone);
        fDefList.add(FieldDefs.VMeRestoreType);
        fDefList.add(FieldDefs.CreatePublicIp);
        fDefList.add(FieldDefs.RestoreAsManagedVM);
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
            case 0:
                if (id == 1406330)
                    return FieldDefs.VMeRestoreType;
            case 1:
                if (id == 3548861)
                    return FieldDefs.UseLinkedClone;
                if (id == 8303621)
                    return FieldDefs.VmInfo;
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
                if (id == 13413142)
                    return FieldDefs.RestoreAsManagedVM;
                if (id == 15574602)
                    return FieldDefs.IsoPath;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 1406594)
                    return FieldDefs.VmTargetType;
                if (id == 13941114)
                    return FieldDefs.VmEntity;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 7489936)
                    return FieldDefs.VmAllocPolicy;
            case 7:
                if (id == 6164347)
                    return FieldDefs.PowerOnVM;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1576588)
                    return FieldDefs.CreatePublicIp;
                if (id == 5717978)
                    return FieldDefs.OneTouchResponse;
            case 9:
                if (id == 13281239)
                    return FieldDefs.DoLinkedCloneFromLocalTemplateCopy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4881030;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1406330)
                        return this.VMeRestoreType;
            case 1:
                if (id == 3548861)
                        return this.useLinkedClone;
                if (id == 8303621)
                        return this.vmInfo;
            case 2:
                if (id == 2008392)
                        return this.vendor;
                if (id == 13413142)
                        return this.restoreAsManagedVM;
                if (id == 15574602)
                        return this.isoPath;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 1406594)
                        return this.vmTargetType;
                if (id == 13941114)
                        return this.vmEntity;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 7489936)
                        return this.vmAllocPolicy;
            case 7:
                if (id == 6164347)
                        return this.powerOnVM;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1576588)
                        return this.createPublicIp;
                if (id == 5717978)
                        return this.oneTouchResponse;
            case 9:
                if (id == 13281239)
                        return this.doLinkedCloneFromLocalTemplateCopy;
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
            case 0:
                if (id == 1406330)
                {
                    this.VMeRestoreType = (VirtualizeMeRestoreType)value;
                    return;
                }
            case 1:
                if (id == 3548861)
                {
                    this.useLinkedClone = (Boolean)value;
                    return;
                }
                if (id == 8303621)
                {
                    this.vmInfo = (VirtualMachine)value;
                    return;
                }
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (VSVendor)value;
                    return;
                }
                if (id == 13413142)
                {
                    this.restoreAsManagedVM = (Boolean)value;
                    return;
                }
                if (id == 15574602)
                {
                    this.isoPath = (String)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (UserPassword)value;
                    return;
                }
            case 4:
                if (id == 1406594)
                {
                    this.vmTargetType = (VMTargetType)value;
                    return;
                }
                if (id == 13941114)
                {
                    this.vmEntity = (VirtualMachineEntity)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 7489936)
                {
                    this.vmAllocPolicy = (VMAllocationPolicyEntity)value;
                    return;
                }
            case 7:
                if (id == 6164347)
                {
                    this.powerOnVM = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1576588)
                {
                    this.createPublicIp = (Boolean)value;
                    return;
                }
                if (id == 5717978)
                {
                    this.oneTouchResponse = (ResponseFileBean)value;
                    return;
                }
            case 9:
                if (id == 13281239)
                {
                    this.doLinkedCloneFromLocalTemplateCopy = (Boolean)value;
                    return;
                }
        }
    }
}

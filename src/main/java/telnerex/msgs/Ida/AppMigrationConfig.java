package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;

import com.jgoodies.binding.value.ValueModel;
import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppMigrationConfig Java Class definition</p>
*/

@Id(2843759)
@TagId(22)
public class AppMigrationConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SRC_INST = "srcInst";
        String LIVE_SYNC_OPTIONS_XML = "liveSyncOptionsXML";
        String TARGET_CLOUD_MACHINE = "targetCloudMachine";
        String CLOUD_MACHINE_NAME = "cloudMachineName";
        String CLOUD_TYPE = "cloudType";
        String CLOUD_ALLOCATION_POLICY = "cloudAllocationPolicy";
        String CLIENT_GROUP = "clientGroup";
        String CREATE_NEW_MACHINE = "createNewMachine";
        String APP_META_DATA_LIST = "appMetaData_list";
        String MACHINE_CONFIG = "machineConfig";
        String VALIDATION_SCRIPT = "validationScript";
        String SOFTWARE_CONFIG = "softwareConfig";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SrcInst = new BinaryFieldDef(Fields.SRC_INST, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 9111114, false, false);
        BinaryFieldDef LiveSyncOptionsXML = new BinaryFieldDef(Fields.LIVE_SYNC_OPTIONS_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6291872, false, false);
        BinaryFieldDef TargetCloudMachine = new BinaryFieldDef(Fields.TARGET_CLOUD_MACHINE, "", "", 384014044, "VirtualMachine", 0, 0, 0, false, false, false, true, 0, 752771, false, false);
        BinaryFieldDef CloudMachineName = new BinaryFieldDef(Fields.CLOUD_MACHINE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13696509, false, false);
        BinaryFieldDef CloudType = new BinaryFieldDef(Fields.CLOUD_TYPE, "", "", 318509539, "VMAllocationPolicyType", 0, 0, 0, false, true, false, false, 0, 10075919, false, false);
        BinaryFieldDef CloudAllocationPolicy = new BinaryFieldDef(Fields.CLOUD_ALLOCATION_POLICY, "", "", 371899145, "VMAllocationPolicy", 0, 0, 0, false, false, false, true, 0, 6673031, false, false);
        BinaryFieldDef ClientGroup = new BinaryFieldDef(Fields.CLIENT_GROUP, "", "", 381444436, "ClientGroup", 0, 0, 0, false, false, false, true, 0, 5421428, false, false);
        BinaryFieldDef CreateNewMachine = new BinaryFieldDef(Fields.CREATE_NEW_MACHINE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7573667, false, false);
        BinaryFieldDef AppMetaData_list = new BinaryFieldDef(Fields.APP_META_DATA_LIST, "", "", 370984048, "AppMetaData", 0, 0, 0, true, false, false, true, 0, 370413, false, false);
        BinaryFieldDef MachineConfig = new BinaryFieldDef(Fields.MACHINE_CONFIG, "", "", 370671631, "MachineConfiguration", 0, 0, 0, false, false, false, true, 0, 11346537, false, false);
        BinaryFieldDef ValidationScript = new BinaryFieldDef(Fields.VALIDATION_SCRIPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15599268, false, false);
        BinaryFieldDef SoftwareConfig = new BinaryFieldDef(Fields.SOFTWARE_CONFIG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11253705, false, false);
    }

    protected InstanceEntity  srcInst = null;
    protected String  liveSyncOptionsXML = null;
    protected VirtualMachine  targetCloudMachine = null;
    protected String  cloudMachineName = null;
    protected VMAllocationPolicyType  cloudType = null;
    protected VMAllocationPolicy  cloudAllocationPolicy = null;
    protected ClientGroup  clientGroup = null;
    protected Boolean  createNewMachine = null;
    protected List<AppMetaData>  appMetaData_list = null;
    protected MachineConfiguration  machineConfig = null;
    protected String  validationScript = null;
    protected ValueModel  softwareConfig = null;

    public AppMigrationConfig()
    {
    }

   /**
    *Gets the value of the 'SrcInst' property.
    */ 
    public InstanceEntity getSrcInst(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcInst();
        }
        else{
            return srcInst;
        }
    }

   /**
    *Gets the value of the 'SrcInst' property.
    */      
    public InstanceEntity getSrcInst()
    {
        if(srcInst == null)
        {
            srcInst = new InstanceEntity();
        }
        return srcInst;
    }

   /**
    *Sets the value of the 'SrcInst' property.
    */   
    public void setSrcInst(InstanceEntity srcInst)
    {
        InstanceEntity _oldSrcInst = this.srcInst;
        this.srcInst = srcInst;
        firePropertyChange(Fields.SRC_INST, _oldSrcInst, this.srcInst); 
    }

   /**
    *Gets the value of the 'LiveSyncOptionsXML' property.
    */ 
    public String getLiveSyncOptionsXML(boolean checkNull)
    {
        if(checkNull)
        {
            return getLiveSyncOptionsXML();
        }
        else{
            return liveSyncOptionsXML;
        }
    }

   /**
    *Gets the value of the 'LiveSyncOptionsXML' property.
    */      
    public String getLiveSyncOptionsXML()
    {
        if(liveSyncOptionsXML == null)
        {
            liveSyncOptionsXML = "";
        }
        return liveSyncOptionsXML;
    }

   /**
    *Sets the value of the 'LiveSyncOptionsXML' property.
    */   
    public void setLiveSyncOptionsXML(String liveSyncOptionsXML)
    {
        String _oldLiveSyncOptionsXML = this.liveSyncOptionsXML;
        this.liveSyncOptionsXML = liveSyncOptionsXML;
        firePropertyChange(Fields.LIVE_SYNC_OPTIONS_XML, _oldLiveSyncOptionsXML, this.liveSyncOptionsXML); 
    }

   /**
    *Gets the value of the 'TargetCloudMachine' property.
    */ 
    public VirtualMachine getTargetCloudMachine(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetCloudMachine();
        }
        else{
            return targetCloudMachine;
        }
    }

   /**
    *Gets the value of the 'TargetCloudMachine' property.
    */      
    public VirtualMachine getTargetCloudMachine()
    {
        if(targetCloudMachine == null)
        {
            targetCloudMachine = new VirtualMachine();
        }
        return targetCloudMachine;
    }

   /**
    *Sets the value of the 'TargetCloudMachine' property.
    */   
    public void setTargetCloudMachine(VirtualMachine targetCloudMachine)
    {
        VirtualMachine _oldTargetCloudMachine = this.targetCloudMachine;
        this.targetCloudMachine = targetCloudMachine;
        firePropertyChange(Fields.TARGET_CLOUD_MACHINE, _oldTargetCloudMachine, this.targetCloudMachine); 
    }

   /**
    *Gets the value of the 'CloudMachineName' property.
    */ 
    public String getCloudMachineName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudMachineName();
        }
        else{
            return cloudMachineName;
        }
    }

   /**
    *Gets the value of the 'CloudMachineName' property.
    */      
    public String getCloudMachineName()
    {
        if(cloudMachineName == null)
        {
            cloudMachineName = "";
        }
        return cloudMachineName;
    }

   /**
    *Sets the value of the 'CloudMachineName' property.
    */   
    public void setCloudMachineName(String cloudMachineName)
    {
        String _oldCloudMachineName = this.cloudMachineName;
        this.cloudMachineName = cloudMachineName;
        firePropertyChange(Fields.CLOUD_MACHINE_NAME, _oldCloudMachineName, this.cloudMachineName); 
    }

   /**
    *Gets the value of the 'CloudType' property.
    */ 
    public VMAllocationPolicyType getCloudType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudType();
        }
        else{
            return cloudType;
        }
    }

   /**
    *Gets the value of the 'CloudType' property.
    */      
    public VMAllocationPolicyType getCloudType()
    {
        return cloudType;
    }

   /**
    *Sets the value of the 'CloudType' property.
    */   
    public void setCloudType(VMAllocationPolicyType cloudType)
    {
        VMAllocationPolicyType _oldCloudType = this.cloudType;
        this.cloudType = cloudType;
        firePropertyChange(Fields.CLOUD_TYPE, _oldCloudType, this.cloudType); 
    }

   /**
    *Gets the value of the 'CloudAllocationPolicy' property.
    */ 
    public VMAllocationPolicy getCloudAllocationPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudAllocationPolicy();
        }
        else{
            return cloudAllocationPolicy;
        }
    }

   /**
    *Gets the value of the 'CloudAllocationPolicy' property.
    */      
    public VMAllocationPolicy getCloudAllocationPolicy()
    {
        if(cloudAllocationPolicy == null)
        {
            cloudAllocationPolicy = new VMAllocationPolicy();
        }
        return cloudAllocationPolicy;
    }

   /**
    *Sets the value of the 'CloudAllocationPolicy' property.
    */   
    public void setCloudAllocationPolicy(VMAllocationPolicy cloudAllocationPolicy)
    {
        VMAllocationPolicy _oldCloudAllocationPolicy = this.cloudAllocationPolicy;
        this.cloudAllocationPolicy = cloudAllocationPolicy;
        firePropertyChange(Fields.CLOUD_ALLOCATION_POLICY, _oldCloudAllocationPolicy, this.cloudAllocationPolicy); 
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */ 
    public ClientGroup getClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroup();
        }
        else{
            return clientGroup;
        }
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */      
    public ClientGroup getClientGroup()
    {
        if(clientGroup == null)
        {
            clientGroup = new ClientGroup();
        }
        return clientGroup;
    }

   /**
    *Sets the value of the 'ClientGroup' property.
    */   
    public void setClientGroup(ClientGroup clientGroup)
    {
ClientGroup _oldClientGroup = this.clientGroup;
        this.clientGroup = clientGroup;
        firePropertyChange(Fields.CLIENT_GROUP, _oldClientGroup, this.clientGroup); 
    }

   /**
    *Gets the value of the 'CreateNewMachine' property.
    */ 
    public Boolean getCreateNewMachine(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateNewMachine();
        }
        else{
            return createNewMachine;
        }
    }

   /**
    *Gets the value of the 'CreateNewMachine' property.
    */      
    public boolean getCreateNewMachine()
    {
        if(createNewMachine == null)
        {
            createNewMachine = false;
        }
        return createNewMachine;
    }

   /**
    *Sets the value of the 'CreateNewMachine' property.
    */   
    public void setCreateNewMachine(boolean createNewMachine)
    {
        Boolean _oldCreateNewMachine = this.createNewMachine;
        this.createNewMachine = createNewMachine;
        firePropertyChange(Fields.CREATE_NEW_MACHINE, _oldCreateNewMachine, this.createNewMachine); 
    }

   /**
    *Gets the value of the 'AppMetaData_list' property.
    */ 
    public List<AppMetaData> getAppMetaData_list(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppMetaData_list();
        }
        else{
            return appMetaData_list;
        }
    }

   /**
    *Gets the value of the 'AppMetaData_list' property.
    */      
    public List<AppMetaData> getAppMetaData_list()
    {
        if(appMetaData_list == null)
        {
            appMetaData_list = new ArrayList<AppMetaData>();
        }
        return appMetaData_list;
    }

   /**
    *Sets the value of the 'AppMetaData_list' property.
    */   
    public void setAppMetaData_list(List<AppMetaData> appMetaData_list)
    {
        List<AppMetaData> _oldAppMetaData_list = this.appMetaData_list;
        this.appMetaData_list = appMetaData_list;
        firePropertyChange(Fields.APP_META_DATA_LIST, _oldAppMetaData_list, this.appMetaData_list); 
    }

   /**
    *Gets the value of the 'MachineConfig' property.
    */ 
    public MachineConfiguration getMachineConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getMachineConfig();
        }
        else{
            return machineConfig;
        }
    }

   /**
    *Gets the value of the 'MachineConfig' property.
    */      
    public MachineConfiguration getMachineConfig()
    {
        if(machineConfig == null)
        {
            machineConfig = new MachineConfiguration();
        }
        return machineConfig;
    }

   /**
    *Sets the value of the 'MachineConfig' property.
    */   
    public void setMachineConfig(MachineConfiguration machineConfig)
    {
        MachineConfiguration _oldMachineConfig = this.machineConfig;
        this.machineConfig = machineConfig;
        firePropertyChange(Fields.MACHINE_CONFIG, _oldMachineConfig, this.machineConfig); 
    }

   /**
    *Gets the value of the 'ValidationScript' property.
    */ 
    public String getValidationScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidationScript();
        }
        else{
            return validationScript;
        }
    }

   /**
    *Gets the value of the 'ValidationScript' property.
    */      
    public String getValidationScript()
    {
        if(validationScript == null)
        {
            validationScript = "";
        }
        return validationScript;
    }

   /**
    *Sets the value of the 'ValidationScript' property.
    */   
    public void setValidationScript(String validationScript)
    {
        String _oldValidationScript = this.validationScript;
        this.validationScript = validationScript;
        firePropertyChange(Fields.VALIDATION_SCRIPT, _oldValidationScript, this.validationScript); 
    }

   /**
    *Gets the value of the 'SoftwareConfig' property.
    */ 
    public ValueModel getSoftwareConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getSoftwareConfig();
        }
        else{
            return softwareConfig;
        }
    }

   /**
    *Gets the value of the 'SoftwareConfig' property.
    */      
    public ValueModel getSoftwareConfig()
    {
        return softwareConfig;
    }

   /**
    *Sets the value of the 'SoftwareConfig' property.
    */   
    public void setSoftwareConfig(ValueModel softwareConfig)
    {
        ValueModel _oldSoftwareConfig = this.softwareConfig;
        this.softwareConfig = softwareConfig;
        firePropertyChange(Fields.SOFTWARE_CONFIG, _oldSoftwareConfig, this.softwareConfig); 
    }

   /**
    *Gets the names of the fields declared in the APPMIGRATIONCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SRC_INST);
        allFields.add(Fields.LIVE_SYNC_OPTIONS_XML);
        allFields.add(Fields.TARGET_CLOUD_MACHINE);
        allFields.add(Fields.CLOUD_MACHINE_NAME);
        allFields.add(Fields.CLOUD_TYPE);
        allFields.add(Fields.CLOUD_ALLOCATION_POLICY);
        allFields.add(Fields.CLIENT_GROUP);
        allFields.add(Fields.CREATE_NEW_MACHINE);
        allFields.add(Fields.APP_META_DATA_LIST);
        allFields.add(Fields.MACHINE_CONFIG);
        allFields.add(Fields.VALIDATION_SCRIPT);
        allFields.add(Fields.SOFTWARE_CONFIG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPMIGRATIONCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SrcInst);
        fDefList.add(FieldDefs.LiveSyncOptionsXML);
        fDefList.add(FieldDefs.TargetCloudMachine);
        fDefList.add(FieldDefs.CloudMachineName);
        fDefList.add(FieldDefs.CloudType);
        fDefList.add(FieldDefs.CloudAllocationPolicy);
        fDefList.add(FieldDefs.ClientGroup);
        fDefList.add(FieldDefs.CreateNewMachine);
        fDefList.add(FieldDefs.AppMetaData_list);
        fDefList.add(FieldDefs.MachineConfig);
        fDefList.add(FieldDefs.ValidationScript);
        fDefList.add(FieldDefs.SoftwareConfig);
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
            case 1:
                if (id == 752771)
                    return FieldDefs.TargetCloudMachine;
                if (id == 6673031)
                    return FieldDefs.CloudAllocationPolicy;
            case 2:
                if (id == 6291872)
                    return FieldDefs.LiveSyncOptionsXML;
            case 3:
                if (id == 370413)
                    return FieldDefs.AppMetaData_list;
            case 4:
                if (id == 9111114)
                    return FieldDefs.SrcInst;
            case 5:
                if (id == 11253705)
                    return FieldDefs.SoftwareConfig;
            case 7:
                if (id == 7573667)
                    return FieldDefs.CreateNewMachine;
                if (id == 11346537)
                    return FieldDefs.MachineConfig;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5421428)
                    return FieldDefs.ClientGroup;
                if (id == 15599268)
                    return FieldDefs.ValidationScript;
            case 9:
                if (id == 10075919)
                    return FieldDefs.CloudType;
                if (id == 13696509)
                    return FieldDefs.CloudMachineName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2843759;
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
            case 1:
                if (id == 752771)
                        return this.targetCloudMachine;
                if (id == 6673031)
                        return this.cloudAllocationPolicy;
            case 2:
                if (id == 6291872)
                        return this.liveSyncOptionsXML;
            case 3:
                if (id == 370413)
                        return this.appMetaData_list;
            case 4:
                if (id == 9111114)
                        return this.srcInst;
            case 5:
                if (id == 11253705)
                        return this.softwareConfig;
            case 7:
                if (id == 7573667)
                        return this.createNewMachine;
                if (id == 11346537)
                        return this.machineConfig;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5421428)
                        return this.clientGroup;
                if (id == 15599268)
                        return this.validationScript;
            case 9:
                if (id == 10075919)
                        return this.cloudType;
                if (id == 13696509)
                        return this.cloudMachineName;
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
            case 1:
                if (id == 752771)
                {
                    this.targetCloudMachine = (VirtualMachine)value;
                    return;
                }
                if (id == 6673031)
                {
                    this.cloudAllocationPolicy = (VMAllocationPolicy)value;
                    return;
                }
            case 2:
                if (id == 6291872)
                {
                    this.liveSyncOptionsXML = (String)value;
                    return;
                }
            case 3:
                if (id == 370413)
                {
                    this.appMetaData_list = (List)value;
                    return;
                }
            case 4:
                if (id == 9111114)
                {
                    this.srcInst = (InstanceEntity)value;
                    return;
                }
            case 5:
                if (id == 11253705)
                {
                    this.softwareConfig = (ValueModel)value;
                    return;
                }
            case 7:
                if (id == 7573667)
                {
                    this.createNewMachine = (Boolean)value;
                    return;
                }
                if (id == 11346537)
                {
                    this.machineConfig = (MachineConfiguration)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5421428)
                {
                    this.clientGroup = (ClientGroup)value;
                    return;
                }
                if (id == 15599268)
                {
                    this.validationScript = (String)value;
                    return;
                }
            case 9:
                if (id == 10075919)
                {
                    this.cloudType = (VMAllocationPolicyType)value;
                    return;
                }
                if (id == 13696509)
                {
                    this.cloudMachineName = (String)value;
                    return;
                }
        }
    }
}

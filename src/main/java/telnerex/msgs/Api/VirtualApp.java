package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.TMMsg.VSAVirtualLabOption;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.VirtualAppEntity;
import telnerex.msgs.Ida.OracleEBSConfig;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.msgs.Ida.VAppSource;
import telnerex.msgs.Ida.VMAllocationPolicy;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualApp Java Class definition</p>
*/

@Id(8806198)
@TagId(118)
public class VirtualApp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String V_APP_ENTITY = "VAppEntity";
        String IS_CLIENT_GROUP = "isClientGroup";
        String SELECTED_ENTITIES = "selectedEntities";
        String CLIENT_LIST = "clientList";
        String CONFIG = "config";
        String OPERATION_TYPE = "operationType";
        String REPLICATION_TYPE = "replicationType";
        String ORA_EBS_CONFIG = "oraEBSConfig";
        String DESCRIPTION = "description";
        String SOURCE = "source";
        String AUTOFAILOVER = "autofailover";
        String INCLUDE_ALL_CLIENTS = "includeAllClients";
        String POLICY = "policy";
        String IS_VIRTUAL_LAB = "isVirtualLab";
        String SUMMARY = "summary";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VAppEntity = new BinaryFieldDef(Fields.V_APP_ENTITY, "", "", 311848633, "VirtualAppEntity", 0, 0, 0, false, false, false, true, 0, 5017006, false, false);
        BinaryFieldDef IsClientGroup = new BinaryFieldDef(Fields.IS_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4675050, false, false);
        BinaryFieldDef SelectedEntities = new BinaryFieldDef(Fields.SELECTED_ENTITIES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 15848316, false, false);
        BinaryFieldDef ClientList = new BinaryFieldDef(Fields.CLIENT_LIST, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 11680521, false, false);
        BinaryFieldDef Config = new BinaryFieldDef(Fields.CONFIG, "", "", 211123931, "VSAVirtualLabOption", 0, 0, 0, false, false, false, true, 0, 4162370, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 383505340, "VAppOperation", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef ReplicationType = new BinaryFieldDef(Fields.REPLICATION_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11748646, false, false);
        BinaryFieldDef OraEBSConfig = new BinaryFieldDef(Fields.ORA_EBS_CONFIG, "", "", 370158170, "OracleEBSConfig", 0, 0, 0, false, false, false, true, 0, 8080666, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Source = new BinaryFieldDef(Fields.SOURCE, "", "", 373232102, "VAppSource", 0, 0, 0, false, true, false, false, 0, 9463835, false, false);
        BinaryFieldDef Autofailover = new BinaryFieldDef(Fields.AUTOFAILOVER, "", "", 1991625697, "AutoFailover", 0, 0, 0, false, false, false, true, 0, 1053601, false, false);
        BinaryFieldDef IncludeAllClients = new BinaryFieldDef(Fields.INCLUDE_ALL_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5061615, false, false);
        BinaryFieldDef Policy = new BinaryFieldDef(Fields.POLICY, "", "", 371899145, "VMAllocationPolicy", 0, 0, 0, false, false, false, true, 0, 7185714, false, false);
        BinaryFieldDef IsVirtualLab = new BinaryFieldDef(Fields.IS_VIRTUAL_LAB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2074444, false, false);
        BinaryFieldDef Summary = new BinaryFieldDef(Fields.SUMMARY, "", "", 1988050822, "Summary", 0, 0, 0, false, false, false, true, 0, 4630438, false, false);
    }

    protected VirtualAppEntity  VAppEntity = null;
    protected Boolean  isClientGroup = null;
    protected List<GenericEntity>  selectedEntities = null;
    protected List<GenericEntity>  clientList = null;
    protected VSAVirtualLabOption  config = null;
    protected VAppOperation  operationType = null;
    protected String  replicationType = null;
    protected OracleEBSConfig  oraEBSConfig = null;
    protected String  description = null;
    protected VAppSource  source = null;
    protected AutoFailover  autofailover = null;
    protected Boolean  includeAllClients = null;
    protected VMAllocationPolicy  policy = null;
    protected Boolean  isVirtualLab = null;
    protected Summary  summary = null;

    public VirtualApp()
    {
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
    *Gets the value of the 'IsClientGroup' property.
    */ 
    public Boolean getIsClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsClientGroup();
        }
        else{
            return isClientGroup;
        }
    }

   /**
    *Gets the value of the 'IsClientGroup' property.
    */      
    public boolean getIsClientGroup()
    {
        if(isClientGroup == null)
        {
            isClientGroup = false;
        }
        return isClientGroup;
    }

   /**
    *Sets the value of the 'IsClientGroup' property.
    */   
    public void setIsClientGroup(boolean isClientGroup)
    {
        Boolean _oldIsClientGroup = this.isClientGroup;
        this.isClientGroup = isClientGroup;
        firePropertyChange(Fields.IS_CLIENT_GROUP, _oldIsClientGroup, this.isClientGroup); 
    }

   /**
    *Gets the value of the 'SelectedEntities' property.
    */ 
    public List<GenericEntity> getSelectedEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedEntities();
        }
        else{
            return selectedEntities;
        }
    }

   /**
    *Gets the value of the 'SelectedEntities' property.
    */      
    public List<GenericEntity> getSelectedEntities()
    {
        if(selectedEntities == null)
        {
            selectedEntities = new ArrayList<GenericEntity>();
        }
        return selectedEntities;
    }

   /**
    *Sets the value of the 'SelectedEntities' property.
    */   
    public void setSelectedEntities(List<GenericEntity> selectedEntities)
    {
        List<GenericEntity> _oldSelectedEntities = this.selectedEntities;
        this.selectedEntities = selectedEntities;
        firePropertyChange(Fields.SELECTED_ENTITIES, _oldSelectedEntities, this.selectedEntities); 
    }

   /**
    *Gets the value of the 'ClientList' property.
    */ 
    public List<GenericEntity> getClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientList();
        }
        else{
            return clientList;
        }
    }

   /**
    *Gets the value of the 'ClientList' property.
    */      
    public List<GenericEntity> getClientList()
    {
        if(clientList == null)
        {
            clientList = new ArrayList<GenericEntity>();
        }
        return clientList;
    }

   /**
    *Sets the value of the 'ClientList' property.
    */   
    public void setClientList(List<GenericEntity> clientList)
    {
        List<GenericEntity> _oldClientList = this.clientList;
        this.clientList = clientList;
        firePropertyChange(Fields.CLIENT_LIST, _oldClientList, this.clientList); 
    }

   /**
    *Gets the value of the 'Config' property.
    */ 
    public VSAVirtualLabOption getConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfig();
        }
        else{
            return config;
        }
    }

   /**
    *Gets the value of the 'Config' property.
    */      
    public VSAVirtualLabOption getConfig()
    {
        if(config == null)
        {
            config = new VSAVirtualLabOption();
        }
        return config;
    }

   /**
    *Sets the value of the 'Config' property.
    */   
    public void setConfig(VSAVirtualLabOption config)
    {
        VSAVirtualLabOption _oldConfig = this.config;
        this.config = config;
        firePropertyChange(Fields.CONFIG, _oldConfig, this.config); 
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public VAppOperation getOperationType(boolean checkNull)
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
    public VAppOperation getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(VAppOperation operationType)
    {
        VAppOperation _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'ReplicationType' property.
    */ 
    public String getReplicationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationType();
        }
        else{
            return replicationType;
        }
    }

   /**
    *Gets the value of the 'ReplicationType' property.
    */      
    public String getReplicationType()
    {
        if(replicationType == null)
        {
            replicationType = "";
        }
        return replicationType;
    }

   /**
    *Sets the value of the 'ReplicationType' property.
    */   
    public void setReplicationType(String replicationType)
    {
        String _oldReplicationType = this.replicationType;
        this.replicationType = replicationType;
        firePropertyChange(Fields.REPLICATION_TYPE, _oldReplicationType, this.replicationType); 
    }

   /**
    *Gets the value of the 'OraEBSConfig' property.
    */ 
    public OracleEBSConfig getOraEBSConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getOraEBSConfig();
        }
        else{
            return oraEBSConfig;
        }
    }

   /**
    *Gets the value of the 'OraEBSConfig' property.
    */      
    public OracleEBSConfig getOraEBSConfig()
    {
        if(oraEBSConfig == null)
        {
            oraEBSConfig = new OracleEBSConfig();
        }
        return oraEBSConfig;
    }

   /**
    *Sets the value of the 'OraEBSConfig' property.
    */   
    public void setOraEBSConfig(OracleEBSConfig oraEBSConfig)
    {
        OracleEBSConfig _oldOraEBSConfig = this.oraEBSConfig;
        this.oraEBSConfig = oraEBSConfig;
        firePropertyChange(Fields.ORA_EBS_CONFIG, _oldOraEBSConfig, this.oraEBSConfig); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'Source' property.
    */ 
    public VAppSource getSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getSource();
        }
        else{
            return source;
        }
    }

   /**
    *Gets the value of the 'Source' property.
    */      
    public VAppSource getSource()
    {
        return source;
    }

   /**
    *Sets the value of the 'Source' property.
    */   
    public void setSource(VAppSource source)
    {
        VAppSource _oldSource = this.source;
        this.source = source;
        firePropertyChange(Fields.SOURCE, _oldSource, this.source); 
    }

   /**
    *Gets the value of the 'Autofailover' property.
    */ 
    public AutoFailover getAutofailover(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutofailover();
        }
        else{
            return autofailover;
        }
    }

   /**
    *Gets the value of the 'Autofailover' property.
    */      
    public AutoFailover getAutofailover()
    {
        if(autofailover == null)
        {
            autofailover = new AutoFailover();
        }
        return autofailover;
    }

   /**
    *Sets the value of the 'Autofailover' property.
    */   
    public void setAutofailover(AutoFailover autofailover)
    {
AutoFailover _oldAutofailover = this.autofailover;
        this.autofailover = autofailover;
        firePropertyChange(Fields.AUTOFAILOVER, _oldAutofailover, this.autofailover); 
    }

   /**
    *Gets the value of the 'IncludeAllClients' property.
    */ 
    public Boolean getIncludeAllClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAllClients();
        }
        else{
            return includeAllClients;
        }
    }

   /**
    *Gets the value of the 'IncludeAllClients' property.
    */      
    public boolean getIncludeAllClients()
    {
        if(includeAllClients == null)
        {
            includeAllClients = false;
        }
        return includeAllClients;
    }

   /**
    *Sets the value of the 'IncludeAllClients' property.
    */   
    public void setIncludeAllClients(boolean includeAllClients)
    {
        Boolean _oldIncludeAllClients = this.includeAllClients;
        this.includeAllClients = includeAllClients;
        firePropertyChange(Fields.INCLUDE_ALL_CLIENTS, _oldIncludeAllClients, this.includeAllClients); 
    }

   /**
    *Gets the value of the 'Policy' property.
    */ 
    public VMAllocationPolicy getPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicy();
        }
        else{
            return policy;
        }
    }

   /**
    *Gets the value of the 'Policy' property.
    */      
    public VMAllocationPolicy getPolicy()
    {
        if(policy == null)
        {
            policy = new VMAllocationPolicy();
        }
        return policy;
    }

   /**
    *Sets the value of the 'Policy' property.
    */   
    public void setPolicy(VMAllocationPolicy policy)
    {
        VMAllocationPolicy _oldPolicy = this.policy;
        this.policy = policy;
        firePropertyChange(Fields.POLICY, _oldPolicy, this.policy); 
    }

   /**
    *Gets the value of the 'IsVirtualLab' property.
    */ 
    public Boolean getIsVirtualLab(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVirtualLab();
        }
        else{
            return isVirtualLab;
        }
    }

   /**
    *Gets the value of the 'IsVirtualLab' property.
    */      
    public boolean getIsVirtualLab()
    {
        if(isVirtualLab == null)
        {
            isVirtualLab = false;
        }
        return isVirtualLab;
    }

   /**
    *Sets the value of the 'IsVirtualLab' property.
    */   
    public void setIsVirtualLab(boolean isVirtualLab)
    {
        Boolean _oldIsVirtualLab = this.isVirtualLab;
        this.isVirtualLab = isVirtualLab;
        firePropertyChange(Fields.IS_VIRTUAL_LAB, _oldIsVirtualLab, this.isVirtualLab); 
    }

   /**
    *Gets the value of the 'Summary' property.
    */ 
    public Summary getSummary(boolean checkNull)
    {
        if(checkNull)
        {
            return getSummary();
        }
        else{
            return summary;
        }
    }

   /**
    *Gets the value of the 'Summary' property.
    */      
    public Summary getSummary()
    {
        if(summary == null)
        {
            summary = new Summary();
        }
        return summary;
    }

   /**
    *Sets the value of the 'Summary' property.
    */   
    public void setSummary(Summary summary)
    {
        Summary _oldSummary = this.summary;
        this.summary = summary;
        firePropertyChange(Fields.SUMMARY, _oldSummary, this.summary); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALAPP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.V_APP_ENTITY);
        allFields.add(Fields.IS_CLIENT_GROUP);
        allFields.add(Fields.SELECTED_ENTITIES);
        allFields.add(Fields.CLIENT_LIST);
        allFields.add(Fields.CONFIG);
        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.REPLICATION_TYPE);
        allFields.add(Fields.ORA_EBS_CONFIG);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.SOURCE);
        allFields.add(Fields.AUTOFAILOVER);
        allFields.add(Fields.INCLUDE_ALL_CLIENTS);
        allFields.add(Fields.POLICY);
        allFields.add(Fields.IS_VIRTUAL_LAB);
        allFields.add(Fields.SUMMARY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALAPP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VAppEntity);
        fDefList.add(FieldDefs.IsClientGroup);
        fDefList.add(FieldDefs.SelectedEntities);
        fDefList.add(FieldDefs.ClientList);
        fDefList.add(FieldDefs.Config);
        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.ReplicationType);
        fDefList.add(FieldDefs.OraEBSConfig);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Source);
        fDefList.add(FieldDefs.Autofailover);
        fDefList.add(FieldDefs.IncludeAllClients);
        fDefList.add(FieldDefs.Policy);
        fDefList.add(FieldDefs.IsVirtualLab);
        fDefList.add(FieldDefs.Summary);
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
                if (id == 4162370)
                    return FieldDefs.Config;
                if (id == 4675050)
                    return FieldDefs.IsClientGroup;
            case 1:
                if (id == 1053601)
                    return FieldDefs.Autofailover;
                if (id == 11680521)
                    return FieldDefs.ClientList;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 4:
                if (id == 2074444)
                    return FieldDefs.IsVirtualLab;
                if (id == 7185714)
                    return FieldDefs.Policy;
            case 5:
                if (id == 5061615)
                    return FieldDefs.IncludeAllClients;
                if (id == 9463835)
                    return FieldDefs.Source;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 5017006)
                    return FieldDefs.VAppEntity;
                if (id == 8080666)
                    return FieldDefs.OraEBSConfig;
                if (id == 11748646)
                    return FieldDefs.ReplicationType;
                if (id == 15848316)
                    return FieldDefs.SelectedEntities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4630438)
                    return FieldDefs.Summary;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8806198;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4162370)
                        return this.config;
                if (id == 4675050)
                        return this.isClientGroup;
            case 1:
                if (id == 1053601)
                        return this.autofailover;
                if (id == 11680521)
                        return this.clientList;
            case 3:
                if (id == 8113473)
                        return this.operationType;
            case 4:
                if (id == 2074444)
                        return this.isVirtualLab;
                if (id == 7185714)
                        return this.policy;
            case 5:
                if (id == 5061615)
                        return this.includeAllClients;
                if (id == 9463835)
                        return this.source;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 5017006)
                        return this.VAppEntity;
                if (id == 8080666)
                        return this.oraEBSConfig;
                if (id == 11748646)
                        return this.replicationType;
                if (id == 15848316)
                        return this.selectedEntities;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4630438)
                        return this.summary;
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
                if (id == 4162370)
                {
                    this.config = (VSAVirtualLabOption)value;
                    return;
                }
                if (id == 4675050)
                {
                    this.isClientGroup = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 1053601)
                {
                    this.autofailover = (AutoFailover)value;
                    return;
                }
                if (id == 11680521)
                {
                    this.clientList = (List)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (VAppOperation)value;
                    return;
                }
            case 4:
                if (id == 2074444)
                {
                    this.isVirtualLab = (Boolean)value;
                    return;
                }
                if (id == 7185714)
                {
                    this.policy = (VMAllocationPolicy)value;
                    return;
                }
            case 5:
                if (id == 5061615)
                {
                    this.includeAllClients = (Boolean)value;
                    return;
                }
                if (id == 9463835)
                {
                    this.source = (VAppSource)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 5017006)
                {
                    this.VAppEntity = (VirtualAppEntity)value;
                    return;
                }
                if (id == 8080666)
                {
                    this.oraEBSConfig = (OracleEBSConfig)value;
                    return;
                }
                if (id == 11748646)
                {
                    this.replicationType = (String)value;
                    return;
                }
                if (id == 15848316)
                {
                    this.selectedEntities = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4630438)
                {
                    this.summary = (Summary)value;
                    return;
                }
        }
    }
}

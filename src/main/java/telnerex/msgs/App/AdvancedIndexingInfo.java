package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AdvancedIndexingInfo Java Class definition</p>
*/

@Id(9643008)
@TagId(30)
public class AdvancedIndexingInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INDEXING_STATUS = "indexingStatus";
        String INDEXING_STATUS_MESSAGE = "indexingStatusMessage";
        String VM_LEVEL_FILE_INDEXING_STATUS = "vmLevelFileIndexingStatus";
        String INDEX_SERVER = "indexServer";
        String CONFIG_POLICY = "configPolicy";
        String ENABLE_INDEXING = "enableIndexing";
        String ENABLE_SYNCHRONOUSLY = "enableSynchronously";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IndexingStatus = new BinaryFieldDef(Fields.INDEXING_STATUS, "", "", 517596642, "Indexingstatus", 0, 0, 0, false, false, false, true, 0, 16254434, false, false);
        BinaryFieldDef IndexingStatusMessage = new BinaryFieldDef(Fields.INDEXING_STATUS_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13995973, false, false);
        BinaryFieldDef VmLevelFileIndexingStatus = new BinaryFieldDef(Fields.VM_LEVEL_FILE_INDEXING_STATUS, "", "", 518586949, "VMLevelFileIndexingStatusType", 0, 0, 0, false, true, false, false, 0, 9349227, false, false);
        BinaryFieldDef IndexServer = new BinaryFieldDef(Fields.INDEX_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4251317, false, false);
        BinaryFieldDef ConfigPolicy = new BinaryFieldDef(Fields.CONFIG_POLICY, "", "", 304590763, "ConfigurationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 8330004, false, false);
        BinaryFieldDef EnableIndexing = new BinaryFieldDef(Fields.ENABLE_INDEXING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3423347, false, false);
        BinaryFieldDef EnableSynchronously = new BinaryFieldDef(Fields.ENABLE_SYNCHRONOUSLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3797459, false, false);
    }

    protected Indexingstatus  indexingStatus = null;
    protected String  indexingStatusMessage = null;
    protected VMLevelFileIndexingStatusType  vmLevelFileIndexingStatus = null;
    protected ClientEntity  indexServer = null;
    protected ConfigurationPolicyEntity  configPolicy = null;
    protected Boolean  enableIndexing = null;
    protected Boolean  enableSynchronously = null;

    public AdvancedIndexingInfo()
    {
    }

   /**
    *Gets the value of the 'IndexingStatus' property.
    */ 
    public Indexingstatus getIndexingStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexingStatus();
        }
        else{
            return indexingStatus;
        }
    }

   /**
    *Gets the value of the 'IndexingStatus' property.
    */      
    public Indexingstatus getIndexingStatus()
    {
        if(indexingStatus == null)
        {
            indexingStatus = new Indexingstatus();
        }
        return indexingStatus;
    }

   /**
    *Sets the value of the 'IndexingStatus' property.
    */   
    public void setIndexingStatus(Indexingstatus indexingStatus)
    {
        Indexingstatus _oldIndexingStatus = this.indexingStatus;
        this.indexingStatus = indexingStatus;
        firePropertyChange(Fields.INDEXING_STATUS, _oldIndexingStatus, this.indexingStatus); 
    }

   /**
    *Gets the value of the 'IndexingStatusMessage' property.
    */ 
    public String getIndexingStatusMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexingStatusMessage();
        }
        else{
            return indexingStatusMessage;
        }
    }

   /**
    *Gets the value of the 'IndexingStatusMessage' property.
    */      
    public String getIndexingStatusMessage()
    {
        if(indexingStatusMessage == null)
        {
            indexingStatusMessage = "";
        }
        return indexingStatusMessage;
    }

   /**
    *Sets the value of the 'IndexingStatusMessage' property.
    */   
    public void setIndexingStatusMessage(String indexingStatusMessage)
    {
        String _oldIndexingStatusMessage = this.indexingStatusMessage;
        this.indexingStatusMessage = indexingStatusMessage;
        firePropertyChange(Fields.INDEXING_STATUS_MESSAGE, _oldIndexingStatusMessage, this.indexingStatusMessage); 
    }

   /**
    *Gets the value of the 'VmLevelFileIndexingStatus' property.
    */ 
    public VMLevelFileIndexingStatusType getVmLevelFileIndexingStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmLevelFileIndexingStatus();
        }
        else{
            return vmLevelFileIndexingStatus;
        }
    }

   /**
    *Gets the value of the 'VmLevelFileIndexingStatus' property.
    */      
    public VMLevelFileIndexingStatusType getVmLevelFileIndexingStatus()
    {
        return vmLevelFileIndexingStatus;
    }

   /**
    *Sets the value of the 'VmLevelFileIndexingStatus' property.
    */   
    public void setVmLevelFileIndexingStatus(VMLevelFileIndexingStatusType vmLevelFileIndexingStatus)
    {
        VMLevelFileIndexingStatusType _oldVmLevelFileIndexingStatus = this.vmLevelFileIndexingStatus;
        this.vmLevelFileIndexingStatus = vmLevelFileIndexingStatus;
        firePropertyChange(Fields.VM_LEVEL_FILE_INDEXING_STATUS, _oldVmLevelFileIndexingStatus, this.vmLevelFileIndexingStatus); 
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */ 
    public ClientEntity getIndexServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServer();
        }
        else{
            return indexServer;
        }
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */      
    public ClientEntity getIndexServer()
    {
        if(indexServer == null)
        {
            indexServer = new ClientEntity();
        }
        return indexServer;
    }

   /**
    *Sets the value of the 'IndexServer' property.
    */   
    public void setIndexServer(ClientEntity indexServer)
    {
        ClientEntity _oldIndexServer = this.indexServer;
        this.indexServer = indexServer;
        firePropertyChange(Fields.INDEX_SERVER, _oldIndexServer, this.indexServer); 
    }

   /**
    *Gets the value of the 'ConfigPolicy' property.
    */ 
    public ConfigurationPolicyEntity getConfigPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigPolicy();
        }
        else{
            return configPolicy;
        }
    }

   /**
    *Gets the value of the 'ConfigPolicy' property.
    */      
    public ConfigurationPolicyEntity getConfigPolicy()
    {
        if(configPolicy == null)
        {
            configPolicy = new ConfigurationPolicyEntity();
        }
        return configPolicy;
    }

   /**
    *Sets the value of the 'ConfigPolicy' property.
    */   
    public void setConfigPolicy(ConfigurationPolicyEntity configPolicy)
    {
        ConfigurationPolicyEntity _oldConfigPolicy = this.configPolicy;
        this.configPolicy = configPolicy;
        firePropertyChange(Fields.CONFIG_POLICY, _oldConfigPolicy, this.configPolicy); 
    }

   /**
    *Gets the value of the 'EnableIndexing' property.
    */ 
    public Boolean getEnableIndexing(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableIndexing();
        }
        else{
            return enableIndexing;
        }
    }

   /**
    *Gets the value of the 'EnableIndexing' property.
    */      
    public boolean getEnableIndexing()
    {
        if(enableIndexing == null)
        {
            enableIndexing = false;
        }
        return enableIndexing;
    }

   /**
    *Sets the value of the 'EnableIndexing' property.
    */   
    public void setEnableIndexing(boolean enableIndexing)
    {
        Boolean _oldEnableIndexing = this.enableIndexing;
        this.enableIndexing = enableIndexing;
        firePropertyChange(Fields.ENABLE_INDEXING, _oldEnableIndexing, this.enableIndexing); 
    }

   /**
    *Gets the value of the 'EnableSynchronously' property.
    */ 
    public Boolean getEnableSynchronously(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableSynchronously();
        }
        else{
            return enableSynchronously;
        }
    }

   /**
    *Gets the value of the 'EnableSynchronously' property.
    */      
    public boolean getEnableSynchronously()
    {
        if(enableSynchronously == null)
        {
            enableSynchronously = false;
        }
        return enableSynchronously;
    }

   /**
    *Sets the value of the 'EnableSynchronously' property.
    */   
    public void setEnableSynchronously(boolean enableSynchronously)
    {
        Boolean _oldEnableSynchronously = this.enableSynchronously;
        this.enableSynchronously = enableSynchronously;
        firePropertyChange(Fields.ENABLE_SYNCHRONOUSLY, _oldEnableSynchronously, this.enableSynchronously); 
    }

   /**
    *Gets the names of the fields declared in the ADVANCEDINDEXINGINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INDEXING_STATUS);
        allFields.add(Fields.INDEXING_STATUS_MESSAGE);
        allFields.add(Fields.VM_LEVEL_FILE_INDEXING_STATUS);
        allFields.add(Fields.INDEX_SERVER);
        allFields.add(Fields.CONFIG_POLICY);
        allFields.add(Fields.ENABLE_INDEXING);
        allFields.add(Fields.ENABLE_SYNCHRONOUSLY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADVANCEDINDEXINGINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IndexingStatus);
        fDefList.add(FieldDefs.IndexingStatusMessage);
        fDefList.add(FieldDefs.VmLevelFileIndexingStatus);
        fDefList.add(FieldDefs.IndexServer);
        fDefList.add(FieldDefs.ConfigPolicy);
        fDefList.add(FieldDefs.EnableIndexing);
        fDefList.add(FieldDefs.EnableSynchronously);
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
                if (id == 13995973)
                    return FieldDefs.IndexingStatusMessage;
            case 4:
                if (id == 8330004)
                    return FieldDefs.ConfigPolicy;
                if (id == 16254434)
                    return FieldDefs.IndexingStatus;
            case 7:
                if (id == 3423347)
                    return FieldDefs.EnableIndexing;
                if (id == 4251317)
                    return FieldDefs.IndexServer;
                if (id == 9349227)
                    return FieldDefs.VmLevelFileIndexingStatus;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3797459)
                    return FieldDefs.EnableSynchronously;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9643008;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 13995973)
                        return this.indexingStatusMessage;
            case 4:
                if (id == 8330004)
                        return this.configPolicy;
                if (id == 16254434)
                        return this.indexingStatus;
            case 7:
                if (id == 3423347)
                        return this.enableIndexing;
                if (id == 4251317)
                        return this.indexServer;
                if (id == 9349227)
                        return this.vmLevelFileIndexingStatus;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3797459)
                        return this.enableSynchronously;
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
                if (id == 13995973)
                {
                    this.indexingStatusMessage = (String)value;
                    return;
                }
            case 4:
                if (id == 8330004)
                {
                    this.configPolicy = (ConfigurationPolicyEntity)value;
                    return;
                }
                if (id == 16254434)
                {
                    this.indexingStatus = (Indexingstatus)value;
                    return;
                }
            case 7:
                if (id == 3423347)
                {
                    this.enableIndexing = (Boolean)value;
                    return;
                }
                if (id == 4251317)
                {
                    this.indexServer = (ClientEntity)value;
                    return;
                }
                if (id == 9349227)
                {
                    this.vmLevelFileIndexingStatus = (VMLevelFileIndexingStatusType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3797459)
                {
                    this.enableSynchronously = (Boolean)value;
                    return;
                }
        }
    }
}

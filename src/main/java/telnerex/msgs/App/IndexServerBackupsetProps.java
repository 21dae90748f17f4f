package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IndexServerBackupsetProps Java Class definition</p>
*/

@Id(10930149)
@TagId(30)
public class IndexServerBackupsetProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CURRENT_INDEX_SERVER = "currentIndexServer";
        String QUALIFYING_INDEX_SERVERS = "qualifyingIndexServers";
        String IS_PRUNING_ENABLED = "isPruningEnabled";
        String OVERRIDE_INDEX_PRUNING = "overrideIndexPruning";
        String INDEX_RET_DAYS = "indexRetDays";
        String INDEX_RET_CYCLE = "indexRetCycle";
        String INDEX_PRUNING_TYPE = "indexPruningType";
        String CURRENT_INDEX_BACKUP_SP = "currentIndexBackupSP";
        String ELIGIBLE_INDEX_BACKUP_SP = "eligibleIndexBackupSP";
        String INDEX_PATH = "indexPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CurrentIndexServer = new BinaryFieldDef(Fields.CURRENT_INDEX_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 11391868, false, false);
        BinaryFieldDef QualifyingIndexServers = new BinaryFieldDef(Fields.QUALIFYING_INDEX_SERVERS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 4341363, false, false);
        BinaryFieldDef IsPruningEnabled = new BinaryFieldDef(Fields.IS_PRUNING_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15355684, false, false);
        BinaryFieldDef OverrideIndexPruning = new BinaryFieldDef(Fields.OVERRIDE_INDEX_PRUNING, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7935649, false, false);
        BinaryFieldDef IndexRetDays = new BinaryFieldDef(Fields.INDEX_RET_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16393062, false, false);
        BinaryFieldDef IndexRetCycle = new BinaryFieldDef(Fields.INDEX_RET_CYCLE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4638647, false, false);
        BinaryFieldDef IndexPruningType = new BinaryFieldDef(Fields.INDEX_PRUNING_TYPE, "", "", 514121135, "IndexPruningType", 0, 0, 0, false, true, false, false, 0, 14719375, false, false);
        BinaryFieldDef CurrentIndexBackupSP = new BinaryFieldDef(Fields.CURRENT_INDEX_BACKUP_SP, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 13472152, false, false);
        BinaryFieldDef EligibleIndexBackupSP = new BinaryFieldDef(Fields.ELIGIBLE_INDEX_BACKUP_SP, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, true, false, false, true, 0, 3251706, false, false);
        BinaryFieldDef IndexPath = new BinaryFieldDef(Fields.INDEX_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14436375, false, false);
    }

    protected ClientEntity  currentIndexServer = null;
    protected List<ClientEntity>  qualifyingIndexServers = null;
    protected Integer  isPruningEnabled = null;
    protected Integer  overrideIndexPruning = null;
    protected Integer  indexRetDays = null;
    protected Integer  indexRetCycle = null;
    protected IndexPruningType  indexPruningType = null;
    protected StoragePolicyEntity  currentIndexBackupSP = null;
    protected List<StoragePolicyEntity>  eligibleIndexBackupSP = null;
    protected String  indexPath = null;

    public IndexServerBackupsetProps()
    {
    }

   /**
    *Gets the value of the 'CurrentIndexServer' property.
    */ 
    public ClientEntity getCurrentIndexServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentIndexServer();
        }
        else{
            return currentIndexServer;
        }
    }

   /**
    *Gets the value of the 'CurrentIndexServer' property.
    */      
    public ClientEntity getCurrentIndexServer()
    {
        if(currentIndexServer == null)
        {
            currentIndexServer = new ClientEntity();
        }
        return currentIndexServer;
    }

   /**
    *Sets the value of the 'CurrentIndexServer' property.
    */   
    public void setCurrentIndexServer(ClientEntity currentIndexServer)
    {
        ClientEntity _oldCurrentIndexServer = this.currentIndexServer;
        this.currentIndexServer = currentIndexServer;
        firePropertyChange(Fields.CURRENT_INDEX_SERVER, _oldCurrentIndexServer, this.currentIndexServer); 
    }

   /**
    *Gets the value of the 'QualifyingIndexServers' property.
    */ 
    public List<ClientEntity> getQualifyingIndexServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getQualifyingIndexServers();
        }
        else{
            return qualifyingIndexServers;
        }
    }

   /**
    *Gets the value of the 'QualifyingIndexServers' property.
    */      
    public List<ClientEntity> getQualifyingIndexServers()
    {
        if(qualifyingIndexServers == null)
        {
            qualifyingIndexServers = new ArrayList<ClientEntity>();
        }
        return qualifyingIndexServers;
    }

   /**
    *Sets the value of the 'QualifyingIndexServers' property.
    */   
    public void setQualifyingIndexServers(List<ClientEntity> qualifyingIndexServers)
    {
        List<ClientEntity> _oldQualifyingIndexServers = this.qualifyingIndexServers;
        this.qualifyingIndexServers = qualifyingIndexServers;
        firePropertyChange(Fields.QUALIFYING_INDEX_SERVERS, _oldQualifyingIndexServers, this.qualifyingIndexServers); 
    }

   /**
    *Gets the value of the 'IsPruningEnabled' property.
    */ 
    public Integer getIsPruningEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPruningEnabled();
        }
        else{
            return isPruningEnabled;
        }
    }

   /**
    *Gets the value of the 'IsPruningEnabled' property.
    */      
    public int getIsPruningEnabled()
    {
        if(isPruningEnabled == null)
        {
            isPruningEnabled = 0;
        }
        return isPruningEnabled;
    }

   /**
    *Sets the value of the 'IsPruningEnabled' property.
    */   
    public void setIsPruningEnabled(int isPruningEnabled)
    {
        Integer _oldIsPruningEnabled = this.isPruningEnabled;
        this.isPruningEnabled = isPruningEnabled;
        firePropertyChange(Fields.IS_PRUNING_ENABLED, _oldIsPruningEnabled, this.isPruningEnabled); 
    }

   /**
    *Gets the value of the 'OverrideIndexPruning' property.
    */ 
    public Integer getOverrideIndexPruning(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideIndexPruning();
        }
        else{
            return overrideIndexPruning;
        }
    }

   /**
    *Gets the value of the 'OverrideIndexPruning' property.
    */      
    public int getOverrideIndexPruning()
    {
        if(overrideIndexPruning == null)
        {
            overrideIndexPruning = 0;
        }
        return overrideIndexPruning;
    }

   /**
    *Sets the value of the 'OverrideIndexPruning' property.
    */   
    public void setOverrideIndexPruning(int overrideIndexPruning)
    {
        Integer _oldOverrideIndexPruning = this.overrideIndexPruning;
        this.overrideIndexPruning = overrideIndexPruning;
        firePropertyChange(Fields.OVERRIDE_INDEX_PRUNING, _oldOverrideIndexPruning, this.overrideIndexPruning); 
    }

   /**
    *Gets the value of the 'IndexRetDays' property.
    */ 
    public Integer getIndexRetDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexRetDays();
        }
        else{
            return indexRetDays;
        }
    }

   /**
    *Gets the value of the 'IndexRetDays' property.
    */      
    public int getIndexRetDays()
    {
        if(indexRetDays == null)
        {
            indexRetDays = 0;
        }
        return indexRetDays;
    }

   /**
    *Sets the value of the 'IndexRetDays' property.
    */   
    public void setIndexRetDays(int indexRetDays)
    {
        Integer _oldIndexRetDays = this.indexRetDays;
        this.indexRetDays = indexRetDays;
        firePropertyChange(Fields.INDEX_RET_DAYS, _oldIndexRetDays, this.indexRetDays); 
    }

   /**
    *Gets the value of the 'IndexRetCycle' property.
    */ 
    public Integer getIndexRetCycle(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexRetCycle();
        }
        else{
            return indexRetCycle;
        }
    }

   /**
    *Gets the value of the 'IndexRetCycle' property.
    */      
    public int getIndexRetCycle()
    {
        if(indexRetCycle == null)
        {
            indexRetCycle = 0;
        }
        return indexRetCycle;
    }

   /**
    *Sets the value of the 'IndexRetCycle' property.
    */   
    public void setIndexRetCycle(int indexRetCycle)
    {
        Integer _oldIndexRetCycle = this.indexRetCycle;
        this.indexRetCycle = indexRetCycle;
        firePropertyChange(Fields.INDEX_RET_CYCLE, _oldIndexRetCycle, this.indexRetCycle); 
    }

   /**
    *Gets the value of the 'IndexPruningType' property.
    */ 
    public IndexPruningType getIndexPruningType(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexPruningType();
        }
        else{
            return indexPruningType;
        }
    }

   /**
    *Gets the value of the 'IndexPruningType' property.
    */      
    public IndexPruningType getIndexPruningType()
    {
        return indexPruningType;
    }

   /**
    *Sets the value of the 'IndexPruningType' property.
    */   
    public void setIndexPruningType(IndexPruningType indexPruningType)
    {
        IndexPruningType _oldIndexPruningType = this.indexPruningType;
        this.indexPruningType = indexPruningType;
        firePropertyChange(Fields.INDEX_PRUNING_TYPE, _oldIndexPruningType, this.indexPruningType); 
    }

   /**
    *Gets the value of the 'CurrentIndexBackupSP' property.
    */ 
    public StoragePolicyEntity getCurrentIndexBackupSP(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentIndexBackupSP();
        }
        else{
            return currentIndexBackupSP;
        }
    }

   /**
    *Gets the value of the 'CurrentIndexBackupSP' property.
    */      
    public StoragePolicyEntity getCurrentIndexBackupSP()
    {
        if(currentIndexBackupSP == null)
        {
            currentIndexBackupSP = new StoragePolicyEntity();
        }
        return currentIndexBackupSP;
    }

   /**
    *Sets the value of the 'CurrentIndexBackupSP' property.
    */   
    public void setCurrentIndexBackupSP(StoragePolicyEntity currentIndexBackupSP)
    {
        StoragePolicyEntity _oldCurrentIndexBackupSP = this.currentIndexBackupSP;
        this.currentIndexBackupSP = currentIndexBackupSP;
        firePropertyChange(Fields.CURRENT_INDEX_BACKUP_SP, _oldCurrentIndexBackupSP, this.currentIndexBackupSP); 
    }

   /**
    *Gets the value of the 'EligibleIndexBackupSP' property.
    */ 
    public List<StoragePolicyEntity> getEligibleIndexBackupSP(boolean checkNull)
    {
        if(checkNull)
        {
            return getEligibleIndexBackupSP();
        }
        else{
            return eligibleIndexBackupSP;
        }
    }

   /**
    *Gets the value of the 'EligibleIndexBackupSP' property.
    */      
    public List<StoragePolicyEntity> getEligibleIndexBackupSP()
    {
        if(eligibleIndexBackupSP == null)
        {
            eligibleIndexBackupSP = new ArrayList<StoragePolicyEntity>();
        }
        return eligibleIndexBackupSP;
    }

   /**
    *Sets the value of the 'EligibleIndexBackupSP' property.
    */   
    public void setEligibleIndexBackupSP(List<StoragePolicyEntity> eligibleIndexBackupSP)
    {
        List<StoragePolicyEntity> _oldEligibleIndexBackupSP = this.eligibleIndexBackupSP;
        this.eligibleIndexBackupSP = eligibleIndexBackupSP;
        firePropertyChange(Fields.ELIGIBLE_INDEX_BACKUP_SP, _oldEligibleIndexBackupSP, this.eligibleIndexBackupSP); 
    }

   /**
    *Gets the value of the 'IndexPath' property.
    */ 
    public String getIndexPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexPath();
        }
        else{
            return indexPath;
        }
    }

   /**
    *Gets the value of the 'IndexPath' property.
    */      
    public String getIndexPath()
    {
        if(indexPath == null)
        {
            indexPath = "";
        }
        return indexPath;
    }

   /**
    *Sets the value of the 'IndexPath' property.
    */   
    public void setIndexPath(String indexPath)
    {
        String _oldIndexPath = this.indexPath;
        this.indexPath = indexPath;
        firePropertyChange(Fields.INDEX_PATH, _oldIndexPath, this.indexPath); 
    }

   /**
    *Gets the names of the fields declared in the INDEXSERVERBACKUPSETPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CURRENT_INDEX_SERVER);
        allFields.add(Fields.QUALIFYING_INDEX_SERVERS);
        allFields.add(Fields.IS_PRUNING_ENABLED);
        allFields.add(Fields.OVERRIDE_INDEX_PRUNING);
        allFields.add(Fields.INDEX_RET_DAYS);
        allFields.add(Fields.INDEX_RET_CYCLE);
        allFields.add(Fields.INDEX_PRUNING_TYPE);
        allFields.add(Fields.CURRENT_INDEX_BACKUP_SP);
        allFields.add(Fields.ELIGIBLE_INDEX_BACKUP_SP);
        allFields.add(Fields.INDEX_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INDEXSERVERBACKUPSETPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CurrentIndexServer);
        fDefList.add(FieldDefs.QualifyingIndexServers);
        fDefList.add(FieldDefs.IsPruningEnabled);
        fDefList.add(FieldDefs.OverrideIndexPruning);
        fDefList.add(FieldDefs.IndexRetDays);
        fDefList.add(FieldDefs.IndexRetCycle);
        fDefList.add(FieldDefs.IndexPruningType);
        fDefList.add(FieldDefs.CurrentIndexBackupSP);
        fDefList.add(FieldDefs.EligibleIndexBackupSP);
        fDefList.add(FieldDefs.IndexPath);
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
            case 2:
                if (id == 13472152)
                    return FieldDefs.CurrentIndexBackupSP;
                if (id == 16393062)
                    return FieldDefs.IndexRetDays;
            case 3:
                if (id == 4341363)
                    return FieldDefs.QualifyingIndexServers;
            case 4:
                if (id == 15355684)
                    return FieldDefs.IsPruningEnabled;
            case 5:
                if (id == 14436375)
                    return FieldDefs.IndexPath;
                if (id == 14719375)
                    return FieldDefs.IndexPruningType;
            case 6:
                if (id == 3251706)
                    return FieldDefs.EligibleIndexBackupSP;
            case 7:
                if (id == 4638647)
                    return FieldDefs.IndexRetCycle;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11391868)
                    return FieldDefs.CurrentIndexServer;
            case 9:
                if (id == 7935649)
                    return FieldDefs.OverrideIndexPruning;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10930149;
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
            case 2:
                if (id == 13472152)
                        return this.currentIndexBackupSP;
                if (id == 16393062)
                        return this.indexRetDays;
            case 3:
                if (id == 4341363)
                        return this.qualifyingIndexServers;
            case 4:
                if (id == 15355684)
                        return this.isPruningEnabled;
            case 5:
                if (id == 14436375)
                        return this.indexPath;
                if (id == 14719375)
                        return this.indexPruningType;
            case 6:
                if (id == 3251706)
                        return this.eligibleIndexBackupSP;
            case 7:
                if (id == 4638647)
                        return this.indexRetCycle;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11391868)
                        return this.currentIndexServer;
            case 9:
                if (id == 7935649)
                        return this.overrideIndexPruning;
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
            case 2:
                if (id == 13472152)
                {
                    this.currentIndexBackupSP = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 16393062)
                {
                    this.indexRetDays = (Integer)value;
                    return;
                }
            case 3:
                if (id == 4341363)
                {
                    this.qualifyingIndexServers = (List)value;
                    return;
                }
            case 4:
                if (id == 15355684)
                {
                    this.isPruningEnabled = (Integer)value;
                    return;
                }
            case 5:
                if (id == 14436375)
                {
                    this.indexPath = (String)value;
                    return;
                }
                if (id == 14719375)
                {
                    this.indexPruningType = (IndexPruningType)value;
                    return;
                }
            case 6:
                if (id == 3251706)
                {
                    this.eligibleIndexBackupSP = (List)value;
                    return;
                }
            case 7:
                if (id == 4638647)
                {
                    this.indexRetCycle = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11391868)
                {
                    this.currentIndexServer = (ClientEntity)value;
                    return;
                }
            case 9:
                if (id == 7935649)
                {
                    this.overrideIndexPruning = (Integer)value;
                    return;
                }
        }
    }
}

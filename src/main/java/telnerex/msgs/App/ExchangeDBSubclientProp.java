package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchangeDBSubclientProp Java Class definition</p>
*/

@Id(7954317)
@TagId(30)
public class ExchangeDBSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVER_TYPE = "serverType";
        String EXCH_DB_ASSOCIATED_SERVER = "exchDBAssociatedServer";
        String ASSOCIATED_SERVER_OPERATION_TYPE = "associatedServerOperationType";
        String NUMBER_OF_EXCHANGE_BACKUP_STREAMS = "numberOfExchangeBackupStreams";
        String BACKUP_FROM_PASSIVE_COPY = "backupFromPassiveCopy";
        String BACKUP_FROM_ACTIVE_COPY = "backupFromActiveCopy";
        String USE_LAST_ACTIVATION = "useLastActivation";
        String OPTIMIZE_FOR_MESSAGE_LEVEL_RECOVERY = "optimizeForMessageLevelRecovery";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ServerType = new BinaryFieldDef(Fields.SERVER_TYPE, "", "", 508358835, "ExchDBServerType", 0, 0, 0, false, true, false, false, 0, 2808093, false, false);
        BinaryFieldDef ExchDBAssociatedServer = new BinaryFieldDef(Fields.EXCH_DB_ASSOCIATED_SERVER, "", "", 504867667, "ExchangeDAGDBInfo", 0, 0, 0, true, false, false, true, 0, 6125279, false, false);
        BinaryFieldDef AssociatedServerOperationType = new BinaryFieldDef(Fields.ASSOCIATED_SERVER_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 3394520, false, false);
        BinaryFieldDef NumberOfExchangeBackupStreams = new BinaryFieldDef(Fields.NUMBER_OF_EXCHANGE_BACKUP_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 823374, false, false);
        BinaryFieldDef BackupFromPassiveCopy = new BinaryFieldDef(Fields.BACKUP_FROM_PASSIVE_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1142544, false, false);
        BinaryFieldDef BackupFromActiveCopy = new BinaryFieldDef(Fields.BACKUP_FROM_ACTIVE_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10067271, false, false);
        BinaryFieldDef UseLastActivation = new BinaryFieldDef(Fields.USE_LAST_ACTIVATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2229683, false, false);
        BinaryFieldDef OptimizeForMessageLevelRecovery = new BinaryFieldDef(Fields.OPTIMIZE_FOR_MESSAGE_LEVEL_RECOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10390846, false, false);
    }

    protected ExchDBServerType  serverType = null;
    protected List<ExchangeDAGDBInfo>  exchDBAssociatedServer = null;
    protected ListOperationType  associatedServerOperationType = null;
    protected Integer  numberOfExchangeBackupStreams = null;
    protected Boolean  backupFromPassiveCopy = null;
    protected Boolean  backupFromActiveCopy = null;
    protected Boolean  useLastActivation = null;
    protected Boolean  optimizeForMessageLevelRecovery = null;

    public ExchangeDBSubclientProp()
    {
    }

   /**
    *Gets the value of the 'ServerType' property.
    */ 
    public ExchDBServerType getServerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerType();
        }
        else{
            return serverType;
        }
    }

   /**
    *Gets the value of the 'ServerType' property.
    */      
    public ExchDBServerType getServerType()
    {
        return serverType;
    }

   /**
    *Sets the value of the 'ServerType' property.
    */   
    public void setServerType(ExchDBServerType serverType)
    {
        ExchDBServerType _oldServerType = this.serverType;
        this.serverType = serverType;
        firePropertyChange(Fields.SERVER_TYPE, _oldServerType, this.serverType); 
    }

   /**
    *Gets the value of the 'ExchDBAssociatedServer' property.
    */ 
    public List<ExchangeDAGDBInfo> getExchDBAssociatedServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchDBAssociatedServer();
        }
        else{
            return exchDBAssociatedServer;
        }
    }

   /**
    *Gets the value of the 'ExchDBAssociatedServer' property.
    */      
    public List<ExchangeDAGDBInfo> getExchDBAssociatedServer()
    {
        if(exchDBAssociatedServer == null)
        {
            exchDBAssociatedServer = new ArrayList<ExchangeDAGDBInfo>();
        }
        return exchDBAssociatedServer;
    }

   /**
    *Sets the value of the 'ExchDBAssociatedServer' property.
    */   
    public void setExchDBAssociatedServer(List<ExchangeDAGDBInfo> exchDBAssociatedServer)
    {
        List<ExchangeDAGDBInfo> _oldExchDBAssociatedServer = this.exchDBAssociatedServer;
        this.exchDBAssociatedServer = exchDBAssociatedServer;
        firePropertyChange(Fields.EXCH_DB_ASSOCIATED_SERVER, _oldExchDBAssociatedServer, this.exchDBAssociatedServer); 
    }

   /**
    *Gets the value of the 'AssociatedServerOperationType' property.
    */ 
    public ListOperationType getAssociatedServerOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedServerOperationType();
        }
        else{
            return associatedServerOperationType;
        }
    }

   /**
    *Gets the value of the 'AssociatedServerOperationType' property.
    */      
    public ListOperationType getAssociatedServerOperationType()
    {
        return associatedServerOperationType;
    }

   /**
    *Sets the value of the 'AssociatedServerOperationType' property.
    */   
    public void setAssociatedServerOperationType(ListOperationType associatedServerOperationType)
    {
        ListOperationType _oldAssociatedServerOperationType = this.associatedServerOperationType;
        this.associatedServerOperationType = associatedServerOperationType;
        firePropertyChange(Fields.ASSOCIATED_SERVER_OPERATION_TYPE, _oldAssociatedServerOperationType, this.associatedServerOperationType); 
    }

   /**
    *Gets the value of the 'NumberOfExchangeBackupStreams' property.
    */ 
    public Integer getNumberOfExchangeBackupStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfExchangeBackupStreams();
        }
        else{
            return numberOfExchangeBackupStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfExchangeBackupStreams' property.
    */      
    public int getNumberOfExchangeBackupStreams()
    {
        if(numberOfExchangeBackupStreams == null)
        {
            numberOfExchangeBackupStreams = 0;
        }
        return numberOfExchangeBackupStreams;
    }

   /**
    *Sets the value of the 'NumberOfExchangeBackupStreams' property.
    */   
    public void setNumberOfExchangeBackupStreams(int numberOfExchangeBackupStreams)
    {
        Integer _oldNumberOfExchangeBackupStreams = this.numberOfExchangeBackupStreams;
        this.numberOfExchangeBackupStreams = numberOfExchangeBackupStreams;
        firePropertyChange(Fields.NUMBER_OF_EXCHANGE_BACKUP_STREAMS, _oldNumberOfExchangeBackupStreams, this.numberOfExchangeBackupStreams); 
    }

   /**
    *Gets the value of the 'BackupFromPassiveCopy' property.
    */ 
    public Boolean getBackupFromPassiveCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupFromPassiveCopy();
        }
        else{
            return backupFromPassiveCopy;
        }
    }

   /**
    *Gets the value of the 'BackupFromPassiveCopy' property.
    */      
    public boolean getBackupFromPassiveCopy()
    {
        if(backupFromPassiveCopy == null)
        {
            backupFromPassiveCopy = false;
        }
        return backupFromPassiveCopy;
    }

   /**
    *Sets the value of the 'BackupFromPassiveCopy' property.
    */   
    public void setBackupFromPassiveCopy(boolean backupFromPassiveCopy)
    {
        Boolean _oldBackupFromPassiveCopy = this.backupFromPassiveCopy;
        this.backupFromPassiveCopy = backupFromPassiveCopy;
        firePropertyChange(Fields.BACKUP_FROM_PASSIVE_COPY, _oldBackupFromPassiveCopy, this.backupFromPassiveCopy); 
    }

   /**
    *Gets the value of the 'BackupFromActiveCopy' property.
    */ 
    public Boolean getBackupFromActiveCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupFromActiveCopy();
        }
        else{
            return backupFromActiveCopy;
        }
    }

   /**
    *Gets the value of the 'BackupFromActiveCopy' property.
    */      
    public boolean getBackupFromActiveCopy()
    {
        if(backupFromActiveCopy == null)
        {
            backupFromActiveCopy = false;
        }
        return backupFromActiveCopy;
    }

   /**
    *Sets the value of the 'BackupFromActiveCopy' property.
    */   
    public void setBackupFromActiveCopy(boolean backupFromActiveCopy)
    {
        Boolean _oldBackupFromActiveCopy = this.backupFromActiveCopy;
        this.backupFromActiveCopy = backupFromActiveCopy;
        firePropertyChange(Fields.BACKUP_FROM_ACTIVE_COPY, _oldBackupFromActiveCopy, this.backupFromActiveCopy); 
    }

   /**
    *Gets the value of the 'UseLastActivation' property.
    */ 
    public Boolean getUseLastActivation(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseLastActivation();
        }
        else{
            return useLastActivation;
        }
    }

   /**
    *Gets the value of the 'UseLastActivation' property.
    */      
    public boolean getUseLastActivation()
    {
        if(useLastActivation == null)
        {
            useLastActivation = false;
        }
        return useLastActivation;
    }

   /**
    *Sets the value of the 'UseLastActivation' property.
    */   
    public void setUseLastActivation(boolean useLastActivation)
    {
        Boolean _oldUseLastActivation = this.useLastActivation;
        this.useLastActivation = useLastActivation;
        firePropertyChange(Fields.USE_LAST_ACTIVATION, _oldUseLastActivation, this.useLastActivation); 
    }

   /**
    *Gets the value of the 'OptimizeForMessageLevelRecovery' property.
    */ 
    public Boolean getOptimizeForMessageLevelRecovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptimizeForMessageLevelRecovery();
        }
        else{
            return optimizeForMessageLevelRecovery;
        }
    }

   /**
    *Gets the value of the 'OptimizeForMessageLevelRecovery' property.
    */      
    public boolean getOptimizeForMessageLevelRecovery()
    {
        if(optimizeForMessageLevelRecovery == null)
        {
            optimizeForMessageLevelRecovery = false;
        }
        return optimizeForMessageLevelRecovery;
    }

   /**
    *Sets the value of the 'OptimizeForMessageLevelRecovery' property.
    */   
    public void setOptimizeForMessageLevelRecovery(boolean optimizeForMessageLevelRecovery)
    {
        Boolean _oldOptimizeForMessageLevelRecovery = this.optimizeForMessageLevelRecovery;
        this.optimizeForMessageLevelRecovery = optimizeForMessageLevelRecovery;
        firePropertyChange(Fields.OPTIMIZE_FOR_MESSAGE_LEVEL_RECOVERY, _oldOptimizeForMessageLevelRecovery, this.optimizeForMessageLevelRecovery); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEDBSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVER_TYPE);
        allFields.add(Fields.EXCH_DB_ASSOCIATED_SERVER);
        allFields.add(Fields.ASSOCIATED_SERVER_OPERATION_TYPE);
        allFields.add(Fields.NUMBER_OF_EXCHANGE_BACKUP_STREAMS);
        allFields.add(Fields.BACKUP_FROM_PASSIVE_COPY);
        allFields.add(Fields.BACKUP_FROM_ACTIVE_COPY);
        allFields.add(Fields.USE_LAST_ACTIVATION);
        allFields.add(Fields.OPTIMIZE_FOR_MESSAGE_LEVEL_RECOVERY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEDBSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ServerType);
        fDefList.add(FieldDefs.ExchDBAssociatedServer);
        fDefList.add(FieldDefs.AssociatedServerOperationType);
        fDefList.add(FieldDefs.NumberOfExchangeBackupStreams);
        fDefList.add(FieldDefs.BackupFromPassiveCopy);
        fDefList.add(FieldDefs.BackupFromActiveCopy);
        fDefList.add(FieldDefs.UseLastActivation);
        fDefList.add(FieldDefs.OptimizeForMessageLevelRecovery);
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
                if (id == 3394520)
                    return FieldDefs.AssociatedServerOperationType;
            case 1:
                if (id == 10067271)
                    return FieldDefs.BackupFromActiveCopy;
            case 3:
                if (id == 2229683)
                    return FieldDefs.UseLastActivation;
                if (id == 2808093)
                    return FieldDefs.ServerType;
            case 4:
                if (id == 823374)
                    return FieldDefs.NumberOfExchangeBackupStreams;
                if (id == 1142544)
                    return FieldDefs.BackupFromPassiveCopy;
            case 6:
                if (id == 10390846)
                    return FieldDefs.OptimizeForMessageLevelRecovery;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6125279)
                    return FieldDefs.ExchDBAssociatedServer;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7954317;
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
            case 0:
                if (id == 3394520)
                        return this.associatedServerOperationType;
            case 1:
                if (id == 10067271)
                        return this.backupFromActiveCopy;
            case 3:
                if (id == 2229683)
                        return this.useLastActivation;
                if (id == 2808093)
                        return this.serverType;
            case 4:
                if (id == 823374)
                        return this.numberOfExchangeBackupStreams;
                if (id == 1142544)
                        return this.backupFromPassiveCopy;
            case 6:
                if (id == 10390846)
                        return this.optimizeForMessageLevelRecovery;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6125279)
                        return this.exchDBAssociatedServer;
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
                if (id == 3394520)
                {
                    this.associatedServerOperationType = (ListOperationType)value;
                    return;
                }
            case 1:
                if (id == 10067271)
                {
                    this.backupFromActiveCopy = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 2229683)
                {
                    this.useLastActivation = (Boolean)value;
                    return;
                }
                if (id == 2808093)
                {
                    this.serverType = (ExchDBServerType)value;
                    return;
                }
            case 4:
                if (id == 823374)
                {
                    this.numberOfExchangeBackupStreams = (Integer)value;
                    return;
                }
                if (id == 1142544)
                {
                    this.backupFromPassiveCopy = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 10390846)
                {
                    this.optimizeForMessageLevelRecovery = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6125279)
                {
                    this.exchDBAssociatedServer = (List)value;
                    return;
                }
        }
    }
}

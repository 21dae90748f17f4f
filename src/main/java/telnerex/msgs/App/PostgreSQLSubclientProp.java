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
* <p>Description: PostgreSQLSubclientProp Java Class definition</p>
*/

@Id(9145626)
@TagId(30)
public class PostgreSQLSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
        String COLLECT_OBJECT_LIST_DURING_BACKUP = "collectObjectListDuringBackup";
        String SUBCLIENT_TYPE_FLAG = "subclientTypeFlag";
        String IS_USE_BLOCK_LEVEL_BACKUP = "isUseBlockLevelBackup";
        String PARALLEL_DUMP_OPT = "parallelDumpOpt";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NumberOfBackupStreams = new BinaryFieldDef(Fields.NUMBER_OF_BACKUP_STREAMS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3440049, false, false);
        BinaryFieldDef CollectObjectListDuringBackup = new BinaryFieldDef(Fields.COLLECT_OBJECT_LIST_DURING_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5092938, false, false);
        BinaryFieldDef SubclientTypeFlag = new BinaryFieldDef(Fields.SUBCLIENT_TYPE_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3145969, false, false);
        BinaryFieldDef IsUseBlockLevelBackup = new BinaryFieldDef(Fields.IS_USE_BLOCK_LEVEL_BACKUP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5809590, false, false);
        BinaryFieldDef ParallelDumpOpt = new BinaryFieldDef(Fields.PARALLEL_DUMP_OPT, "", "", 508716863, "PostgresParallelDumpOpt", 0, 0, 0, false, false, false, true, 0, 2698264, false, false);
    }

    protected Long  numberOfBackupStreams = null;
    protected Boolean  collectObjectListDuringBackup = null;
    protected Integer  subclientTypeFlag = null;
    protected Integer  isUseBlockLevelBackup = null;
    protected PostgresParallelDumpOpt  parallelDumpOpt = null;

    public PostgreSQLSubclientProp()
    {
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */ 
    public Long getNumberOfBackupStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfBackupStreams();
        }
        else{
            return numberOfBackupStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */      
    public long getNumberOfBackupStreams()
    {
        if(numberOfBackupStreams == null)
        {
            numberOfBackupStreams = 0L;
        }
        return numberOfBackupStreams;
    }

   /**
    *Sets the value of the 'NumberOfBackupStreams' property.
    */   
    public void setNumberOfBackupStreams(long numberOfBackupStreams)
    {
        Long _oldNumberOfBackupStreams = this.numberOfBackupStreams;
        this.numberOfBackupStreams = numberOfBackupStreams;
        firePropertyChange(Fields.NUMBER_OF_BACKUP_STREAMS, _oldNumberOfBackupStreams, this.numberOfBackupStreams); 
    }

   /**
    *Gets the value of the 'CollectObjectListDuringBackup' property.
    */ 
    public Boolean getCollectObjectListDuringBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectObjectListDuringBackup();
        }
        else{
            return collectObjectListDuringBackup;
        }
    }

   /**
    *Gets the value of the 'CollectObjectListDuringBackup' property.
    */      
    public boolean getCollectObjectListDuringBackup()
    {
        if(collectObjectListDuringBackup == null)
        {
            collectObjectListDuringBackup = false;
        }
        return collectObjectListDuringBackup;
    }

   /**
    *Sets the value of the 'CollectObjectListDuringBackup' property.
    */   
    public void setCollectObjectListDuringBackup(boolean collectObjectListDuringBackup)
    {
        Boolean _oldCollectObjectListDuringBackup = this.collectObjectListDuringBackup;
        this.collectObjectListDuringBackup = collectObjectListDuringBackup;
        firePropertyChange(Fields.COLLECT_OBJECT_LIST_DURING_BACKUP, _oldCollectObjectListDuringBackup, this.collectObjectListDuringBackup); 
    }

   /**
    *Gets the value of the 'SubclientTypeFlag' property.
    */ 
    public Integer getSubclientTypeFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientTypeFlag();
        }
        else{
            return subclientTypeFlag;
        }
    }

   /**
    *Gets the value of the 'SubclientTypeFlag' property.
    */      
    public int getSubclientTypeFlag()
    {
        if(subclientTypeFlag == null)
        {
            subclientTypeFlag = 0;
        }
        return subclientTypeFlag;
    }

   /**
    *Sets the value of the 'SubclientTypeFlag' property.
    */   
    public void setSubclientTypeFlag(int subclientTypeFlag)
    {
        Integer _oldSubclientTypeFlag = this.subclientTypeFlag;
        this.subclientTypeFlag = subclientTypeFlag;
        firePropertyChange(Fields.SUBCLIENT_TYPE_FLAG, _oldSubclientTypeFlag, this.subclientTypeFlag); 
    }

   /**
    *Gets the value of the 'IsUseBlockLevelBackup' property.
    */ 
    public Integer getIsUseBlockLevelBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUseBlockLevelBackup();
        }
        else{
            return isUseBlockLevelBackup;
        }
    }

   /**
    *Gets the value of the 'IsUseBlockLevelBackup' property.
    */      
    public int getIsUseBlockLevelBackup()
    {
        if(isUseBlockLevelBackup == null)
        {
            isUseBlockLevelBackup = 0;
        }
        return isUseBlockLevelBackup;
    }

   /**
    *Sets the value of the 'IsUseBlockLevelBackup' property.
    */   
    public void setIsUseBlockLevelBackup(int isUseBlockLevelBackup)
    {
        Integer _oldIsUseBlockLevelBackup = this.isUseBlockLevelBackup;
        this.isUseBlockLevelBackup = isUseBlockLevelBackup;
        firePropertyChange(Fields.IS_USE_BLOCK_LEVEL_BACKUP, _oldIsUseBlockLevelBackup, this.isUseBlockLevelBackup); 
    }

   /**
    *Gets the value of the 'ParallelDumpOpt' property.
    */ 
    public PostgresParallelDumpOpt getParallelDumpOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getParallelDumpOpt();
        }
        else{
            return parallelDumpOpt;
        }
    }

   /**
    *Gets the value of the 'ParallelDumpOpt' property.
    */      
    public PostgresParallelDumpOpt getParallelDumpOpt()
    {
        if(parallelDumpOpt == null)
        {
            parallelDumpOpt = new PostgresParallelDumpOpt();
        }
        return parallelDumpOpt;
    }

   /**
    *Sets the value of the 'ParallelDumpOpt' property.
    */   
    public void setParallelDumpOpt(PostgresParallelDumpOpt parallelDumpOpt)
    {
        PostgresParallelDumpOpt _oldParallelDumpOpt = this.parallelDumpOpt;
        this.parallelDumpOpt = parallelDumpOpt;
        firePropertyChange(Fields.PARALLEL_DUMP_OPT, _oldParallelDumpOpt, this.parallelDumpOpt); 
    }

   /**
    *Gets the names of the fields declared in the POSTGRESQLSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NUMBER_OF_BACKUP_STREAMS);
        allFields.add(Fields.COLLECT_OBJECT_LIST_DURING_BACKUP);
        allFields.add(Fields.SUBCLIENT_TYPE_FLAG);
        allFields.add(Fields.IS_USE_BLOCK_LEVEL_BACKUP);
        allFields.add(Fields.PARALLEL_DUMP_OPT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the POSTGRESQLSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NumberOfBackupStreams);
        fDefList.add(FieldDefs.CollectObjectListDuringBackup);
        fDefList.add(FieldDefs.SubclientTypeFlag);
        fDefList.add(FieldDefs.IsUseBlockLevelBackup);
        fDefList.add(FieldDefs.ParallelDumpOpt);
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
                if (id == 5809590)
                    return FieldDefs.IsUseBlockLevelBackup;
            case 4:
                if (id == 2698264)
                    return FieldDefs.ParallelDumpOpt;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5092938)
                    return FieldDefs.CollectObjectListDuringBackup;
            case 9:
                if (id == 3145969)
                    return FieldDefs.SubclientTypeFlag;
                if (id == 3440049)
                    return FieldDefs.NumberOfBackupStreams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9145626;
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
                if (id == 5809590)
                        return this.isUseBlockLevelBackup;
            case 4:
                if (id == 2698264)
                        return this.parallelDumpOpt;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5092938)
                        return this.collectObjectListDuringBackup;
            case 9:
                if (id == 3145969)
                        return this.subclientTypeFlag;
                if (id == 3440049)
                        return this.numberOfBackupStreams;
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
                if (id == 5809590)
                {
                    this.isUseBlockLevelBackup = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2698264)
                {
                    this.parallelDumpOpt = (PostgresParallelDumpOpt)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5092938)
                {
                    this.collectObjectListDuringBackup = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 3145969)
                {
                    this.subclientTypeFlag = (Integer)value;
                    return;
                }
                if (id == 3440049)
                {
                    this.numberOfBackupStreams = (Long)value;
                    return;
                }
        }
    }
}

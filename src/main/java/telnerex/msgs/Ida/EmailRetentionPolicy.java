package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmailRetentionPolicy Java Class definition</p>
*/

@Id(14980820)
@TagId(22)
public class EmailRetentionPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TYPE = "type";
        String ADVANCE_RETENTION_OPTION = "advanceRetentionOption";
        String NUM_OF_DAYS_FOR_MEDIA_PRUNING = "numOfDaysForMediaPruning";
        String NUM_OF_DAYS_FOR_MEDIA_PRUNING_FOR_DELETED_MB = "numOfDaysForMediaPruningForDeletedMb";
        String NUM_OF_DAYS_FOR_RETAINING_BACKUP_VERSIONS = "numOfDaysForRetainingBackupVersions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 372794869, "ExchangeRetentionType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef AdvanceRetentionOption = new BinaryFieldDef(Fields.ADVANCE_RETENTION_OPTION, "", "", 376502900, "ExchangeAdvanceRetentionOption", 0, 0, 0, false, false, false, true, 0, 1753169, false, false);
        BinaryFieldDef NumOfDaysForMediaPruning = new BinaryFieldDef(Fields.NUM_OF_DAYS_FOR_MEDIA_PRUNING, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11402296, false, false);
        BinaryFieldDef NumOfDaysForMediaPruningForDeletedMb = new BinaryFieldDef(Fields.NUM_OF_DAYS_FOR_MEDIA_PRUNING_FOR_DELETED_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12531997, false, false);
        BinaryFieldDef NumOfDaysForRetainingBackupVersions = new BinaryFieldDef(Fields.NUM_OF_DAYS_FOR_RETAINING_BACKUP_VERSIONS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3167909, false, false);
    }

    protected ExchangeRetentionType  type = null;
    protected ExchangeAdvanceRetentionOption  advanceRetentionOption = null;
    protected Integer  numOfDaysForMediaPruning = null;
    protected Integer  numOfDaysForMediaPruningForDeletedMb = null;
    protected Integer  numOfDaysForRetainingBackupVersions = null;

    public EmailRetentionPolicy()
    {
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public ExchangeRetentionType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public ExchangeRetentionType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(ExchangeRetentionType type)
    {
        ExchangeRetentionType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'AdvanceRetentionOption' property.
    */ 
    public ExchangeAdvanceRetentionOption getAdvanceRetentionOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvanceRetentionOption();
        }
        else{
            return advanceRetentionOption;
        }
    }

   /**
    *Gets the value of the 'AdvanceRetentionOption' property.
    */      
    public ExchangeAdvanceRetentionOption getAdvanceRetentionOption()
    {
        if(advanceRetentionOption == null)
        {
            advanceRetentionOption = new ExchangeAdvanceRetentionOption();
        }
        return advanceRetentionOption;
    }

   /**
    *Sets the value of the 'AdvanceRetentionOption' property.
    */   
    public void setAdvanceRetentionOption(ExchangeAdvanceRetentionOption advanceRetentionOption)
    {
        ExchangeAdvanceRetentionOption _oldAdvanceRetentionOption = this.advanceRetentionOption;
        this.advanceRetentionOption = advanceRetentionOption;
        firePropertyChange(Fields.ADVANCE_RETENTION_OPTION, _oldAdvanceRetentionOption, this.advanceRetentionOption); 
    }

   /**
    *Gets the value of the 'NumOfDaysForMediaPruning' property.
    */ 
    public Integer getNumOfDaysForMediaPruning(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfDaysForMediaPruning();
        }
        else{
            return numOfDaysForMediaPruning;
        }
    }

   /**
    *Gets the value of the 'NumOfDaysForMediaPruning' property.
    */      
    public int getNumOfDaysForMediaPruning()
    {
        if(numOfDaysForMediaPruning == null)
        {
            numOfDaysForMediaPruning = 0;
        }
        return numOfDaysForMediaPruning;
    }

   /**
    *Sets the value of the 'NumOfDaysForMediaPruning' property.
    */   
    public void setNumOfDaysForMediaPruning(int numOfDaysForMediaPruning)
    {
        Integer _oldNumOfDaysForMediaPruning = this.numOfDaysForMediaPruning;
        this.numOfDaysForMediaPruning = numOfDaysForMediaPruning;
        firePropertyChange(Fields.NUM_OF_DAYS_FOR_MEDIA_PRUNING, _oldNumOfDaysForMediaPruning, this.numOfDaysForMediaPruning); 
    }

   /**
    *Gets the value of the 'NumOfDaysForMediaPruningForDeletedMb' property.
    */ 
    public Integer getNumOfDaysForMediaPruningForDeletedMb(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfDaysForMediaPruningForDeletedMb();
        }
        else{
            return numOfDaysForMediaPruningForDeletedMb;
        }
    }

   /**
    *Gets the value of the 'NumOfDaysForMediaPruningForDeletedMb' property.
    */      
    public int getNumOfDaysForMediaPruningForDeletedMb()
    {
        if(numOfDaysForMediaPruningForDeletedMb == null)
        {
            numOfDaysForMediaPruningForDeletedMb = 0;
        }
        return numOfDaysForMediaPruningForDeletedMb;
    }

   /**
    *Sets the value of the 'NumOfDaysForMediaPruningForDeletedMb' property.
    */   
    public void setNumOfDaysForMediaPruningForDeletedMb(int numOfDaysForMediaPruningForDeletedMb)
    {
        Integer _oldNumOfDaysForMediaPruningForDeletedMb = this.numOfDaysForMediaPruningForDeletedMb;
        this.numOfDaysForMediaPruningForDeletedMb = numOfDaysForMediaPruningForDeletedMb;
        firePropertyChange(Fields.NUM_OF_DAYS_FOR_MEDIA_PRUNING_FOR_DELETED_MB, _oldNumOfDaysForMediaPruningForDeletedMb, this.numOfDaysForMediaPruningForDeletedMb); 
    }

   /**
    *Gets the value of the 'NumOfDaysForRetainingBackupVersions' property.
    */ 
    public Integer getNumOfDaysForRetainingBackupVersions(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfDaysForRetainingBackupVersions();
        }
        else{
            return numOfDaysForRetainingBackupVersions;
        }
    }

   /**
    *Gets the value of the 'NumOfDaysForRetainingBackupVersions' property.
    */      
    public int getNumOfDaysForRetainingBackupVersions()
    {
        if(numOfDaysForRetainingBackupVersions == null)
        {
            numOfDaysForRetainingBackupVersions = 0;
        }
        return numOfDaysForRetainingBackupVersions;
    }

   /**
    *Sets the value of the 'NumOfDaysForRetainingBackupVersions' property.
    */   
    public void setNumOfDaysForRetainingBackupVersions(int numOfDaysForRetainingBackupVersions)
    {
        Integer _oldNumOfDaysForRetainingBackupVersions = this.numOfDaysForRetainingBackupVersions;
        this.numOfDaysForRetainingBackupVersions = numOfDaysForRetainingBackupVersions;
        firePropertyChange(Fields.NUM_OF_DAYS_FOR_RETAINING_BACKUP_VERSIONS, _oldNumOfDaysForRetainingBackupVersions, this.numOfDaysForRetainingBackupVersions); 
    }

   /**
    *Gets the names of the fields declared in the EMAILRETENTIONPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TYPE);
        allFields.add(Fields.ADVANCE_RETENTION_OPTION);
        allFields.add(Fields.NUM_OF_DAYS_FOR_MEDIA_PRUNING);
        allFields.add(Fields.NUM_OF_DAYS_FOR_MEDIA_PRUNING_FOR_DELETED_MB);
        allFields.add(Fields.NUM_OF_DAYS_FOR_RETAINING_BACKUP_VERSIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILRETENTIONPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.AdvanceRetentionOption);
        fDefList.add(FieldDefs.NumOfDaysForMediaPruning);
        fDefList.add(FieldDefs.NumOfDaysForMediaPruningForDeletedMb);
        fDefList.add(FieldDefs.NumOfDaysForRetainingBackupVersions);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 6:
                if (id == 11402296)
                    return FieldDefs.NumOfDaysForMediaPruning;
            case 7:
                if (id == 12531997)
                    return FieldDefs.NumOfDaysForMediaPruningForDeletedMb;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1753169)
                    return FieldDefs.AdvanceRetentionOption;
                if (id == 3167909)
                    return FieldDefs.NumOfDaysForRetainingBackupVersions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14980820;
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
                if (id == 3575610)
                        return this.type;
            case 6:
                if (id == 11402296)
                        return this.numOfDaysForMediaPruning;
            case 7:
                if (id == 12531997)
                        return this.numOfDaysForMediaPruningForDeletedMb;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1753169)
                        return this.advanceRetentionOption;
                if (id == 3167909)
                        return this.numOfDaysForRetainingBackupVersions;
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
                if (id == 3575610)
                {
                    this.type = (ExchangeRetentionType)value;
                    return;
                }
            case 6:
                if (id == 11402296)
                {
                    this.numOfDaysForMediaPruning = (Integer)value;
                    return;
                }
            case 7:
                if (id == 12531997)
                {
                    this.numOfDaysForMediaPruningForDeletedMb = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1753169)
                {
                    this.advanceRetentionOption = (ExchangeAdvanceRetentionOption)value;
                    return;
                }
                if (id == 3167909)
                {
                    this.numOfDaysForRetainingBackupVersions = (Integer)value;
                    return;
                }
        }
    }
}

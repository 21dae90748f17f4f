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
* <p>Description: ExchangeOnePassBackupSetProps Java Class definition</p>
*/

@Id(14488324)
@TagId(30)
public class ExchangeOnePassBackupSetProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUPSET_TYPE = "backupsetType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupsetType = new BinaryFieldDef(Fields.BACKUPSET_TYPE, "", "", 514272070, "ExchangeOnePassBackupsetType", 0, 0, 0, false, true, false, false, 0, 11971258, false, false);
    }

    protected ExchangeOnePassBackupsetType  backupsetType = null;

    public ExchangeOnePassBackupSetProps()
    {
    }

   /**
    *Gets the value of the 'BackupsetType' property.
    */ 
    public ExchangeOnePassBackupsetType getBackupsetType(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetType();
        }
        else{
            return backupsetType;
        }
    }

   /**
    *Gets the value of the 'BackupsetType' property.
    */      
    public ExchangeOnePassBackupsetType getBackupsetType()
    {
        return backupsetType;
    }

   /**
    *Sets the value of the 'BackupsetType' property.
    */   
    public void setBackupsetType(ExchangeOnePassBackupsetType backupsetType)
    {
        ExchangeOnePassBackupsetType _oldBackupsetType = this.backupsetType;
        this.backupsetType = backupsetType;
        firePropertyChange(Fields.BACKUPSET_TYPE, _oldBackupsetType, this.backupsetType); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEONEPASSBACKUPSETPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUPSET_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEONEPASSBACKUPSETPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupsetType);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11971258)
                    return FieldDefs.BackupsetType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14488324;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11971258)
                        return this.backupsetType;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11971258)
                {
                    this.backupsetType = (ExchangeOnePassBackupsetType)value;
                    return;
                }
        }
    }
}

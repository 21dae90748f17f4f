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
* <p>Description: GetBackupsetPropertiesResponse Java Class definition</p>
*/

@Id(9182462)
@TagId(30)
public class GetBackupsetPropertiesResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERRORS = "errors";
        String BACKUPSET_PROPERTIES = "backupsetProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Errors = new BinaryFieldDef(Fields.ERRORS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13987691, false, false);
        BinaryFieldDef BackupsetProperties = new BinaryFieldDef(Fields.BACKUPSET_PROPERTIES, "", "", 512313326, "BackupSetInfo", 0, 0, 0, true, false, false, true, 0, 11208883, false, false);
    }

    protected List<String>  errors = null;
    protected List<BackupSetInfo>  backupsetProperties = null;

    public GetBackupsetPropertiesResponse()
    {
    }

   /**
    *Gets the value of the 'Errors' property.
    */ 
    public List<String> getErrors(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrors();
        }
        else{
            return errors;
        }
    }

   /**
    *Gets the value of the 'Errors' property.
    */      
    public List<String> getErrors()
    {
        if(errors == null)
        {
            errors = new ArrayList<String>();
        }
        return errors;
    }

   /**
    *Sets the value of the 'Errors' property.
    */   
    public void setErrors(List<String> errors)
    {
        List<String> _oldErrors = this.errors;
        this.errors = errors;
        firePropertyChange(Fields.ERRORS, _oldErrors, this.errors); 
    }

   /**
    *Gets the value of the 'BackupsetProperties' property.
    */ 
    public List<BackupSetInfo> getBackupsetProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetProperties();
        }
        else{
            return backupsetProperties;
        }
    }

   /**
    *Gets the value of the 'BackupsetProperties' property.
    */      
    public List<BackupSetInfo> getBackupsetProperties()
    {
        if(backupsetProperties == null)
        {
            backupsetProperties = new ArrayList<BackupSetInfo>();
        }
        return backupsetProperties;
    }

   /**
    *Sets the value of the 'BackupsetProperties' property.
    */   
    public void setBackupsetProperties(List<BackupSetInfo> backupsetProperties)
    {
        List<BackupSetInfo> _oldBackupsetProperties = this.backupsetProperties;
        this.backupsetProperties = backupsetProperties;
        firePropertyChange(Fields.BACKUPSET_PROPERTIES, _oldBackupsetProperties, this.backupsetProperties); 
    }

   /**
    *Gets the names of the fields declared in the GETBACKUPSETPROPERTIESRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERRORS);
        allFields.add(Fields.BACKUPSET_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETBACKUPSETPROPERTIESRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Errors);
        fDefList.add(FieldDefs.BackupsetProperties);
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
                if (id == 13987691)
                    return FieldDefs.Errors;
            case 3:
                if (id == 11208883)
                    return FieldDefs.BackupsetProperties;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9182462;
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
            case 1:
                if (id == 13987691)
                        return this.errors;
            case 3:
                if (id == 11208883)
                        return this.backupsetProperties;
            case 7:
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
            case 1:
                if (id == 13987691)
                {
                    this.errors = (List)value;
                    return;
                }
            case 3:
                if (id == 11208883)
                {
                    this.backupsetProperties = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

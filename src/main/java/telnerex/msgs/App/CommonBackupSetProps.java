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
* <p>Description: CommonBackupSetProps Java Class definition</p>
*/

@Id(3634427)
@TagId(30)
public class CommonBackupSetProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_DEFAULT_BACKUP_SET = "isDefaultBackupSet";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsDefaultBackupSet = new BinaryFieldDef(Fields.IS_DEFAULT_BACKUP_SET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10903369, false, false);
    }

    protected Boolean  isDefaultBackupSet = null;

    public CommonBackupSetProps()
    {
    }

   /**
    *Gets the value of the 'IsDefaultBackupSet' property.
    */ 
    public Boolean getIsDefaultBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefaultBackupSet();
        }
        else{
            return isDefaultBackupSet;
        }
    }

   /**
    *Gets the value of the 'IsDefaultBackupSet' property.
    */      
    public boolean getIsDefaultBackupSet()
    {
        if(isDefaultBackupSet == null)
        {
            isDefaultBackupSet = false;
        }
        return isDefaultBackupSet;
    }

   /**
    *Sets the value of the 'IsDefaultBackupSet' property.
    */   
    public void setIsDefaultBackupSet(boolean isDefaultBackupSet)
    {
        Boolean _oldIsDefaultBackupSet = this.isDefaultBackupSet;
        this.isDefaultBackupSet = isDefaultBackupSet;
        firePropertyChange(Fields.IS_DEFAULT_BACKUP_SET, _oldIsDefaultBackupSet, this.isDefaultBackupSet); 
    }

   /**
    *Gets the names of the fields declared in the COMMONBACKUPSETPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_DEFAULT_BACKUP_SET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMONBACKUPSETPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsDefaultBackupSet);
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
            case 9:
                if (id == 10903369)
                    return FieldDefs.IsDefaultBackupSet;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3634427;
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
            case 9:
                if (id == 10903369)
                        return this.isDefaultBackupSet;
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
            case 9:
                if (id == 10903369)
                {
                    this.isDefaultBackupSet = (Boolean)value;
                    return;
                }
        }
    }
}

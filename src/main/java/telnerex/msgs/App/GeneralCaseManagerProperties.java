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
* <p>Description: GeneralCaseManagerProperties Java Class definition</p>
*/

@Id(11635592)
@TagId(30)
public class GeneralCaseManagerProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOLD_TYPE = "holdType";
        String BACKUPSET_NAME = "backupsetName";
        String SUBCLIENT_NAME = "subclientName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HoldType = new BinaryFieldDef(Fields.HOLD_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4358297, false, false);
        BinaryFieldDef BackupsetName = new BinaryFieldDef(Fields.BACKUPSET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11769355, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
    }

    protected Integer  holdType = null;
    protected String  backupsetName = null;
    protected String  subclientName = null;

    public GeneralCaseManagerProperties()
    {
    }

   /**
    *Gets the value of the 'HoldType' property.
    */ 
    public Integer getHoldType(boolean checkNull)
    {
        if(checkNull)
        {
            return getHoldType();
        }
        else{
            return holdType;
        }
    }

   /**
    *Gets the value of the 'HoldType' property.
    */      
    public int getHoldType()
    {
        if(holdType == null)
        {
            holdType = 0;
        }
        return holdType;
    }

   /**
    *Sets the value of the 'HoldType' property.
    */   
    public void setHoldType(int holdType)
    {
        Integer _oldHoldType = this.holdType;
        this.holdType = holdType;
        firePropertyChange(Fields.HOLD_TYPE, _oldHoldType, this.holdType); 
    }

   /**
    *Gets the value of the 'BackupsetName' property.
    */ 
    public String getBackupsetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetName();
        }
        else{
            return backupsetName;
        }
    }

   /**
    *Gets the value of the 'BackupsetName' property.
    */      
    public String getBackupsetName()
    {
        if(backupsetName == null)
        {
            backupsetName = "";
        }
        return backupsetName;
    }

   /**
    *Sets the value of the 'BackupsetName' property.
    */   
    public void setBackupsetName(String backupsetName)
    {
        String _oldBackupsetName = this.backupsetName;
        this.backupsetName = backupsetName;
        firePropertyChange(Fields.BACKUPSET_NAME, _oldBackupsetName, this.backupsetName); 
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */ 
    public String getSubclientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientName();
        }
        else{
            return subclientName;
        }
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */      
    public String getSubclientName()
    {
        if(subclientName == null)
        {
            subclientName = "";
        }
        return subclientName;
    }

   /**
    *Sets the value of the 'SubclientName' property.
    */   
    public void setSubclientName(String subclientName)
    {
        String _oldSubclientName = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange(Fields.SUBCLIENT_NAME, _oldSubclientName, this.subclientName); 
    }

   /**
    *Gets the names of the fields declared in the GENERALCASEMANAGERPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOLD_TYPE);
        allFields.add(Fields.BACKUPSET_NAME);
        allFields.add(Fields.SUBCLIENT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GENERALCASEMANAGERPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HoldType);
        fDefList.add(FieldDefs.BackupsetName);
        fDefList.add(FieldDefs.SubclientName);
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
                if (id == 4977462)
                    return FieldDefs.SubclientName;
            case 5:
                if (id == 11769355)
                    return FieldDefs.BackupsetName;
            case 7:
                if (id == 4358297)
                    return FieldDefs.HoldType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11635592;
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
                if (id == 4977462)
                        return this.subclientName;
            case 5:
                if (id == 11769355)
                        return this.backupsetName;
            case 7:
                if (id == 4358297)
                        return this.holdType;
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
            case 2:
                if (id == 4977462)
                {
                    this.subclientName = (String)value;
                    return;
                }
            case 5:
                if (id == 11769355)
                {
                    this.backupsetName = (String)value;
                    return;
                }
            case 7:
                if (id == 4358297)
                {
                    this.holdType = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

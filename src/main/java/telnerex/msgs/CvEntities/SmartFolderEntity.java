package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SmartFolderEntity Java Class definition</p>
*/

@Id(4728378)
@TagId(18)
public class SmartFolderEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SMART_FOLDER_NAME = "smartFolderName";
        String SMART_FOLDER_ID = "smartFolderId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SmartFolderName = new BinaryFieldDef(Fields.SMART_FOLDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14003906, false, false);
        BinaryFieldDef SmartFolderId = new BinaryFieldDef(Fields.SMART_FOLDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4186898, false, false);
    }

    protected String  smartFolderName = null;
    protected Integer  smartFolderId = null;


    public SmartFolderEntity()
    {
    }

   /**
    *Gets the value of the 'SmartFolderName' property.
    */ 
    public String getSmartFolderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmartFolderName();
        }
        else{
            return smartFolderName;
        }
    }

   /**
    *Gets the value of the 'SmartFolderName' property.
    */      
    public String getSmartFolderName()
    {
        if(smartFolderName == null)
        {
            smartFolderName = "";
        }
        return smartFolderName;
    }

   /**
    *Sets the value of the 'SmartFolderName' property.
    */   
    public void setSmartFolderName(String smartFolderName)
    {
        String _oldSmartFolderName = this.smartFolderName;
        this.smartFolderName = smartFolderName;
        firePropertyChange(Fields.SMART_FOLDER_NAME, _oldSmartFolderName, this.smartFolderName); 
    }

   /**
    *Gets the value of the 'SmartFolderId' property.
    */ 
    public Integer getSmartFolderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmartFolderId();
        }
        else{
            return smartFolderId;
        }
    }

   /**
    *Gets the value of the 'SmartFolderId' property.
    */      
    public int getSmartFolderId()
    {
        if(smartFolderId == null)
        {
            smartFolderId = 0;
        }
        return smartFolderId;
    }

   /**
    *Sets the value of the 'SmartFolderId' property.
    */   
    public void setSmartFolderId(int smartFolderId)
    {
        Integer _oldSmartFolderId = this.smartFolderId;
        this.smartFolderId = smartFolderId;
        firePropertyChange(Fields.SMART_FOLDER_ID, _oldSmartFolderId, this.smartFolderId); 
    }

   /**
    *Gets the names of the fields declared in the SMARTFOLDERENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SMART_FOLDER_NAME);
        allFields.add(Fields.SMART_FOLDER_ID);

        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SMARTFOLDERENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SmartFolderName);
        fDefList.add(FieldDefs.SmartFolderId);

        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 14003906)
            return FieldDefs.SmartFolderName;
        if (id == 4186898)
            return FieldDefs.SmartFolderId;
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4728378;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        if (id == 14003906)
            return this.smartFolderName;
        if (id == 4186898)
            return this.smartFolderId;
        switch (id % 10) 
        {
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
        if (id == 14003906)
        {
            this.smartFolderName = (String)value;
            return;
        }
        if (id == 4186898)
        {
            this.smartFolderId = (Integer)value;
            return;
        }
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SelectedItem Java Class definition</p>
*/

@Id(3371118)
@TagId(12)
public class SelectedItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ITEM_NAME = "itemName";
        String ITEM_TYPE = "itemType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ItemName = new BinaryFieldDef(Fields.ITEM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2926654, false, false);
        BinaryFieldDef ItemType = new BinaryFieldDef(Fields.ITEM_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3128557, false, false);
    }

    protected String  itemName = null;
    protected String  itemType = null;

    public SelectedItem()
    {
    }

   /**
    *Gets the value of the 'ItemName' property.
    */ 
    public String getItemName(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemName();
        }
        else{
            return itemName;
        }
    }

   /**
    *Gets the value of the 'ItemName' property.
    */      
    public String getItemName()
    {
        if(itemName == null)
        {
            itemName = "";
        }
        return itemName;
    }

   /**
    *Sets the value of the 'ItemName' property.
    */   
    public void setItemName(String itemName)
    {
        String _oldItemName = this.itemName;
        this.itemName = itemName;
        firePropertyChange(Fields.ITEM_NAME, _oldItemName, this.itemName); 
    }

   /**
    *Gets the value of the 'ItemType' property.
    */ 
    public String getItemType(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemType();
        }
        else{
            return itemType;
        }
    }

   /**
    *Gets the value of the 'ItemType' property.
    */      
    public String getItemType()
    {
        if(itemType == null)
        {
            itemType = "";
        }
        return itemType;
    }

   /**
    *Sets the value of the 'ItemType' property.
    */   
    public void setItemType(String itemType)
    {
        String _oldItemType = this.itemType;
        this.itemType = itemType;
        firePropertyChange(Fields.ITEM_TYPE, _oldItemType, this.itemType); 
    }

   /**
    *Gets the names of the fields declared in the SELECTEDITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ITEM_NAME);
        allFields.add(Fields.ITEM_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SELECTEDITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ItemName);
        fDefList.add(FieldDefs.ItemType);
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
            case 4:
                if (id == 2926654)
                    return FieldDefs.ItemName;
            case 7:
                if (id == 3128557)
                    return FieldDefs.ItemType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3371118;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 2926654)
                        return this.itemName;
            case 7:
                if (id == 3128557)
                        return this.itemType;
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
            case 4:
                if (id == 2926654)
                {
                    this.itemName = (String)value;
                    return;
                }
            case 7:
                if (id == 3128557)
                {
                    this.itemType = (String)value;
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

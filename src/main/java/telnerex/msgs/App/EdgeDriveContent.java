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
* <p>Description: EdgeDriveContent Java Class definition</p>
*/

@Id(7116300)
@TagId(30)
public class EdgeDriveContent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ITEM_PATH = "itemPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ItemPath = new BinaryFieldDef(Fields.ITEM_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2986456, false, false);
    }

    protected String  itemPath = null;

    public EdgeDriveContent()
    {
    }

   /**
    *Gets the value of the 'ItemPath' property.
    */ 
    public String getItemPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemPath();
        }
        else{
            return itemPath;
        }
    }

   /**
    *Gets the value of the 'ItemPath' property.
    */      
    public String getItemPath()
    {
        if(itemPath == null)
        {
            itemPath = "";
        }
        return itemPath;
    }

   /**
    *Sets the value of the 'ItemPath' property.
    */   
    public void setItemPath(String itemPath)
    {
        String _oldItemPath = this.itemPath;
        this.itemPath = itemPath;
        firePropertyChange(Fields.ITEM_PATH, _oldItemPath, this.itemPath); 
    }

   /**
    *Gets the names of the fields declared in the EDGEDRIVECONTENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ITEM_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EDGEDRIVECONTENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ItemPath);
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
            case 6:
                if (id == 2986456)
                    return FieldDefs.ItemPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7116300;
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
            case 6:
                if (id == 2986456)
                        return this.itemPath;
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
            case 6:
                if (id == 2986456)
                {
                    this.itemPath = (String)value;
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

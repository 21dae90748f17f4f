package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseInventory Java Class definition</p>
*/

@Id(7407058)
@TagId(50)
public class BrowseInventory extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INVENTORY_INFO = "inventoryInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InventoryInfo = new BinaryFieldDef(Fields.INVENTORY_INFO, "", "", 840526515, "VMInventoryInfo", 0, 0, 0, true, false, false, true, 0, 975914, false, false);
    }

    protected List<VMInventoryInfo>  inventoryInfo = null;

    public BrowseInventory()
    {
    }

   /**
    *Gets the value of the 'InventoryInfo' property.
    */ 
    public List<VMInventoryInfo> getInventoryInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getInventoryInfo();
        }
        else{
            return inventoryInfo;
        }
    }

   /**
    *Gets the value of the 'InventoryInfo' property.
    */      
    public List<VMInventoryInfo> getInventoryInfo()
    {
        if(inventoryInfo == null)
        {
            inventoryInfo = new ArrayList<VMInventoryInfo>();
        }
        return inventoryInfo;
    }

   /**
    *Sets the value of the 'InventoryInfo' property.
    */   
    public void setInventoryInfo(List<VMInventoryInfo> inventoryInfo)
    {
        List<VMInventoryInfo> _oldInventoryInfo = this.inventoryInfo;
        this.inventoryInfo = inventoryInfo;
        firePropertyChange(Fields.INVENTORY_INFO, _oldInventoryInfo, this.inventoryInfo); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEINVENTORY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INVENTORY_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEINVENTORY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InventoryInfo);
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
                if (id == 975914)
                    return FieldDefs.InventoryInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7407058;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 975914)
                        return this.inventoryInfo;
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
            case 4:
                if (id == 975914)
                {
                    this.inventoryInfo = (List)value;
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

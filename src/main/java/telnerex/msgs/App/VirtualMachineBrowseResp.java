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
* <p>Description: VirtualMachineBrowseResp Java Class definition</p>
*/

@Id(7188854)
@TagId(30)
public class VirtualMachineBrowseResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BROWSE_ITEMS = "browseItems";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BrowseItems = new BinaryFieldDef(Fields.BROWSE_ITEMS, "", "", 513684548, "MachineBrowseItem", 0, 0, 0, true, false, false, true, 0, 10082134, false, false);
    }

    protected List<MachineBrowseItem>  browseItems = null;

    public VirtualMachineBrowseResp()
    {
    }

   /**
    *Gets the value of the 'BrowseItems' property.
    */ 
    public List<MachineBrowseItem> getBrowseItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseItems();
        }
        else{
            return browseItems;
        }
    }

   /**
    *Gets the value of the 'BrowseItems' property.
    */      
    public List<MachineBrowseItem> getBrowseItems()
    {
        if(browseItems == null)
        {
            browseItems = new ArrayList<MachineBrowseItem>();
        }
        return browseItems;
    }

   /**
    *Sets the value of the 'BrowseItems' property.
    */   
    public void setBrowseItems(List<MachineBrowseItem> browseItems)
    {
        List<MachineBrowseItem> _oldBrowseItems = this.browseItems;
        this.browseItems = browseItems;
        firePropertyChange(Fields.BROWSE_ITEMS, _oldBrowseItems, this.browseItems); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALMACHINEBROWSERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BROWSE_ITEMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALMACHINEBROWSERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BrowseItems);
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
                if (id == 10082134)
                    return FieldDefs.BrowseItems;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7188854;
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
            case 4:
                if (id == 10082134)
                        return this.browseItems;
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
                if (id == 10082134)
                {
                    this.browseItems = (List)value;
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

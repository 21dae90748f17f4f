package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseViewLinkData Java Class definition</p>
*/

@Id(1501267)
@TagId(101)
public class BrowseViewLinkData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ITEM_PATH = "itemPath";
        String ITEM_QUERY = "itemQuery";
        String ITEM_PATH_LIST = "itemPathList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ItemPath = new BinaryFieldDef(Fields.ITEM_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2986456, false, false);
        BinaryFieldDef ItemQuery = new BinaryFieldDef(Fields.ITEM_QUERY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10199413, false, false);
        BinaryFieldDef ItemPathList = new BinaryFieldDef(Fields.ITEM_PATH_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 330390, false, false);
    }

    protected String  itemPath = null;
    protected String  itemQuery = null;
    protected List<String>  itemPathList = null;

    public BrowseViewLinkData()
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
    *Gets the value of the 'ItemQuery' property.
    */ 
    public String getItemQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemQuery();
        }
        else{
            return itemQuery;
        }
    }

   /**
    *Gets the value of the 'ItemQuery' property.
    */      
    public String getItemQuery()
    {
        if(itemQuery == null)
        {
            itemQuery = "";
        }
        return itemQuery;
    }

   /**
    *Sets the value of the 'ItemQuery' property.
    */   
    public void setItemQuery(String itemQuery)
    {
        String _oldItemQuery = this.itemQuery;
        this.itemQuery = itemQuery;
        firePropertyChange(Fields.ITEM_QUERY, _oldItemQuery, this.itemQuery); 
    }

   /**
    *Gets the value of the 'ItemPathList' property.
    */ 
    public List<String> getItemPathList(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemPathList();
        }
        else{
            return itemPathList;
        }
    }

   /**
    *Gets the value of the 'ItemPathList' property.
    */      
    public List<String> getItemPathList()
    {
        if(itemPathList == null)
        {
            itemPathList = new ArrayList<String>();
        }
        return itemPathList;
    }

   /**
    *Sets the value of the 'ItemPathList' property.
    */   
    public void setItemPathList(List<String> itemPathList)
    {
        List<String> _oldItemPathList = this.itemPathList;
        this.itemPathList = itemPathList;
        firePropertyChange(Fields.ITEM_PATH_LIST, _oldItemPathList, this.itemPathList); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEVIEWLINKDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ITEM_PATH);
        allFields.add(Fields.ITEM_QUERY);
        allFields.add(Fields.ITEM_PATH_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEVIEWLINKDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ItemPath);
        fDefList.add(FieldDefs.ItemQuery);
        fDefList.add(FieldDefs.ItemPathList);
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
                if (id == 330390)
                    return FieldDefs.ItemPathList;
            case 3:
                if (id == 10199413)
                    return FieldDefs.ItemQuery;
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
        return 1501267;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 330390)
                        return this.itemPathList;
            case 3:
                if (id == 10199413)
                        return this.itemQuery;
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
            case 0:
                if (id == 330390)
                {
                    this.itemPathList = (List)value;
                    return;
                }
            case 3:
                if (id == 10199413)
                {
                    this.itemQuery = (String)value;
                    return;
                }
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

package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SearchEntitiesResp Java Class definition</p>
*/

@Id(1411353)
@TagId(97)
public class SearchEntitiesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SEARCH_ENTITIES_LIST = "searchEntitiesList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SearchEntitiesList = new BinaryFieldDef(Fields.SEARCH_ENTITIES_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5185991, false, false);
    }

    protected List  searchEntitiesList = null;

    public SearchEntitiesResp()
    {
    }

   /**
    *Gets the value of the 'SearchEntitiesList' property.
    */ 
    public List getSearchEntitiesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchEntitiesList();
        }
        else{
            return searchEntitiesList;
        }
    }

   /**
    *Gets the value of the 'SearchEntitiesList' property.
    */      
    public List getSearchEntitiesList()
    {
        if(searchEntitiesList == null)
        {
            searchEntitiesList = new ArrayList<Object>();
        }
        return searchEntitiesList;
    }

   /**
    *Sets the value of the 'SearchEntitiesList' property.
    */   
    public void setSearchEntitiesList(List searchEntitiesList)
    {
        List _oldSearchEntitiesList = this.searchEntitiesList;
        this.searchEntitiesList = searchEntitiesList;
        firePropertyChange(Fields.SEARCH_ENTITIES_LIST, _oldSearchEntitiesList, this.searchEntitiesList); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHENTITIESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SEARCH_ENTITIES_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHENTITIESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SearchEntitiesList);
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
                if (id == 5185991)
                    return FieldDefs.SearchEntitiesList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1411353;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 5185991)
                        return this.searchEntitiesList;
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
                if (id == 5185991)
                {
                    this.searchEntitiesList = (List)value;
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

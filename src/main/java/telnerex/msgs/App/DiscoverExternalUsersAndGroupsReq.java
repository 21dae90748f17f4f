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
* <p>Description: DiscoverExternalUsersAndGroupsReq Java Class definition</p>
*/

@Id(3637159)
@TagId(30)
public class DiscoverExternalUsersAndGroupsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SEARCH_LIST = "searchList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SearchList = new BinaryFieldDef(Fields.SEARCH_LIST, "", "", 511005318, "SearchList", 0, 0, 0, true, false, false, true, 0, 10712678, false, false);
    }

    protected List<SearchList>  searchList = null;

    public DiscoverExternalUsersAndGroupsReq()
    {
    }

   /**
    *Gets the value of the 'SearchList' property.
    */ 
    public List<SearchList> getSearchList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchList();
        }
        else{
            return searchList;
        }
    }

   /**
    *Gets the value of the 'SearchList' property.
    */      
    public List<SearchList> getSearchList()
    {
        if(searchList == null)
        {
            searchList = new ArrayList<SearchList>();
        }
        return searchList;
    }

   /**
    *Sets the value of the 'SearchList' property.
    */   
    public void setSearchList(List<SearchList> searchList)
    {
        List<SearchList> _oldSearchList = this.searchList;
        this.searchList = searchList;
        firePropertyChange(Fields.SEARCH_LIST, _oldSearchList, this.searchList); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVEREXTERNALUSERSANDGROUPSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SEARCH_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVEREXTERNALUSERSANDGROUPSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SearchList);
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
            case 8:
                if (id == 10712678)
                    return FieldDefs.SearchList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3637159;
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
            case 8:
                if (id == 10712678)
                        return this.searchList;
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
            case 8:
                if (id == 10712678)
                {
                    this.searchList = (List)value;
                    return;
                }
        }
    }
}

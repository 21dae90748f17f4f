package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InsertPowerRstSearchPathReq Java Class definition</p>
*/

@Id(9502122)
@TagId(96)
public class InsertPowerRstSearchPathReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SEARCH_ID = "searchId";
        String PATHS = "paths";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SearchId = new BinaryFieldDef(Fields.SEARCH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16229603, false, false);
        BinaryFieldDef Paths = new BinaryFieldDef(Fields.PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5775598, false, false);
    }

    protected Integer  searchId = null;
    protected List  paths = null;

    public InsertPowerRstSearchPathReq()
    {
    }

   /**
    *Gets the value of the 'SearchId' property.
    */ 
    public Integer getSearchId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchId();
        }
        else{
            return searchId;
        }
    }

   /**
    *Gets the value of the 'SearchId' property.
    */      
    public int getSearchId()
    {
        if(searchId == null)
        {
            searchId = 0;
        }
        return searchId;
    }

   /**
    *Sets the value of the 'SearchId' property.
    */   
    public void setSearchId(int searchId)
    {
        Integer _oldSearchId = this.searchId;
        this.searchId = searchId;
        firePropertyChange(Fields.SEARCH_ID, _oldSearchId, this.searchId); 
    }

   /**
    *Gets the value of the 'Paths' property.
    */ 
    public List getPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getPaths();
        }
        else{
            return paths;
        }
    }

   /**
    *Gets the value of the 'Paths' property.
    */      
    public List getPaths()
    {
        if(paths == null)
        {
            paths = new ArrayList<Object>();
        }
        return paths;
    }

   /**
    *Sets the value of the 'Paths' property.
    */   
    public void setPaths(List paths)
    {
        List _oldPaths = this.paths;
        this.paths = paths;
        firePropertyChange(Fields.PATHS, _oldPaths, this.paths); 
    }

   /**
    *Gets the names of the fields declared in the INSERTPOWERRSTSEARCHPATHREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SEARCH_ID);
        allFields.add(Fields.PATHS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSERTPOWERRSTSEARCHPATHREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SearchId);
        fDefList.add(FieldDefs.Paths);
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
            case 3:
                if (id == 16229603)
                    return FieldDefs.SearchId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5775598)
                    return FieldDefs.Paths;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9502122;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 16229603)
                        return this.searchId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5775598)
                        return this.paths;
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
            case 3:
                if (id == 16229603)
                {
                    this.searchId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5775598)
                {
                    this.paths = (List)value;
                    return;
                }
        }
    }
}

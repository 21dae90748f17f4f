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
* <p>Description: GetAllCDRDestPathsResponse Java Class definition</p>
*/

@Id(11433671)
@TagId(50)
public class GetAllCDRDestPathsResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIST_OFPATHS = "listOfpaths";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ListOfpaths = new BinaryFieldDef(Fields.LIST_OFPATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13875961, false, false);
    }

    protected List<String>  listOfpaths = null;

    public GetAllCDRDestPathsResponse()
    {
    }

   /**
    *Gets the value of the 'ListOfpaths' property.
    */ 
    public List<String> getListOfpaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getListOfpaths();
        }
        else{
            return listOfpaths;
        }
    }

   /**
    *Gets the value of the 'ListOfpaths' property.
    */      
    public List<String> getListOfpaths()
    {
        if(listOfpaths == null)
        {
            listOfpaths = new ArrayList<String>();
        }
        return listOfpaths;
    }

   /**
    *Sets the value of the 'ListOfpaths' property.
    */   
    public void setListOfpaths(List<String> listOfpaths)
    {
        List<String> _oldListOfpaths = this.listOfpaths;
        this.listOfpaths = listOfpaths;
        firePropertyChange(Fields.LIST_OFPATHS, _oldListOfpaths, this.listOfpaths); 
    }

   /**
    *Gets the names of the fields declared in the GETALLCDRDESTPATHSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIST_OFPATHS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETALLCDRDESTPATHSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ListOfpaths);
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
                if (id == 13875961)
                    return FieldDefs.ListOfpaths;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11433671;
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
            case 1:
                if (id == 13875961)
                        return this.listOfpaths;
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
                if (id == 13875961)
                {
                    this.listOfpaths = (List)value;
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

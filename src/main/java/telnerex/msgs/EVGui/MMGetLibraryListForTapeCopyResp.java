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
* <p>Description: MMGetLibraryListForTapeCopyResp Java Class definition</p>
*/

@Id(11737229)
@TagId(50)
public class MMGetLibraryListForTapeCopyResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESTINATION_LIBRARY_LIST = "destinationLibraryList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestinationLibraryList = new BinaryFieldDef(Fields.DESTINATION_LIBRARY_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2974475, false, false);
    }

    protected List<String>  destinationLibraryList = null;

    public MMGetLibraryListForTapeCopyResp()
    {
    }

   /**
    *Gets the value of the 'DestinationLibraryList' property.
    */ 
    public List<String> getDestinationLibraryList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationLibraryList();
        }
        else{
            return destinationLibraryList;
        }
    }

   /**
    *Gets the value of the 'DestinationLibraryList' property.
    */      
    public List<String> getDestinationLibraryList()
    {
        if(destinationLibraryList == null)
        {
            destinationLibraryList = new ArrayList<String>();
        }
        return destinationLibraryList;
    }

   /**
    *Sets the value of the 'DestinationLibraryList' property.
    */   
    public void setDestinationLibraryList(List<String> destinationLibraryList)
    {
        List<String> _oldDestinationLibraryList = this.destinationLibraryList;
        this.destinationLibraryList = destinationLibraryList;
        firePropertyChange(Fields.DESTINATION_LIBRARY_LIST, _oldDestinationLibraryList, this.destinationLibraryList); 
    }

   /**
    *Gets the names of the fields declared in the MMGETLIBRARYLISTFORTAPECOPYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DESTINATION_LIBRARY_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMGETLIBRARYLISTFORTAPECOPYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestinationLibraryList);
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
            case 5:
                if (id == 2974475)
                    return FieldDefs.DestinationLibraryList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11737229;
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
            case 5:
                if (id == 2974475)
                        return this.destinationLibraryList;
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
            case 5:
                if (id == 2974475)
                {
                    this.destinationLibraryList = (List)value;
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

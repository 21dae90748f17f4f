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
* <p>Description: DataAgingGetCopyByLibResp Java Class definition</p>
*/

@Id(3006565)
@TagId(50)
public class DataAgingGetCopyByLibResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIB_COPY_LIST = "libCopyList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibCopyList = new BinaryFieldDef(Fields.LIB_COPY_LIST, "", "", 853926055, "LibCopyAssociation", 0, 0, 0, true, false, false, true, 0, 8110936, false, false);
    }

    protected List<LibCopyAssociation>  libCopyList = null;

    public DataAgingGetCopyByLibResp()
    {
    }

   /**
    *Gets the value of the 'LibCopyList' property.
    */ 
    public List<LibCopyAssociation> getLibCopyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibCopyList();
        }
        else{
            return libCopyList;
        }
    }

   /**
    *Gets the value of the 'LibCopyList' property.
    */      
    public List<LibCopyAssociation> getLibCopyList()
    {
        if(libCopyList == null)
        {
            libCopyList = new ArrayList<LibCopyAssociation>();
        }
        return libCopyList;
    }

   /**
    *Sets the value of the 'LibCopyList' property.
    */   
    public void setLibCopyList(List<LibCopyAssociation> libCopyList)
    {
        List<LibCopyAssociation> _oldLibCopyList = this.libCopyList;
        this.libCopyList = libCopyList;
        firePropertyChange(Fields.LIB_COPY_LIST, _oldLibCopyList, this.libCopyList); 
    }

   /**
    *Gets the names of the fields declared in the DATAAGINGGETCOPYBYLIBRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIB_COPY_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAAGINGGETCOPYBYLIBRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibCopyList);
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
                if (id == 8110936)
                    return FieldDefs.LibCopyList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3006565;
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
            case 6:
                if (id == 8110936)
                        return this.libCopyList;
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
                if (id == 8110936)
                {
                    this.libCopyList = (List)value;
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

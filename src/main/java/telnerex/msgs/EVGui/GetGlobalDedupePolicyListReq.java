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
* <p>Description: GetGlobalDedupePolicyListReq Java Class definition</p>
*/

@Id(4737870)
@TagId(50)
public class GetGlobalDedupePolicyListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MA_CLIENT_ID = "MAClientId";
        String LIBRARY_ID = "libraryId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MAClientId = new BinaryFieldDef(Fields.MA_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7786490, false, false);
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
    }

    protected Integer  MAClientId = null;
    protected Integer  libraryId = null;

    public GetGlobalDedupePolicyListReq()
    {
    }

   /**
    *Gets the value of the 'MAClientId' property.
    */ 
    public Integer getMAClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMAClientId();
        }
        else{
            return MAClientId;
        }
    }

   /**
    *Gets the value of the 'MAClientId' property.
    */      
    public int getMAClientId()
    {
        if(MAClientId == null)
        {
            MAClientId = 0;
        }
        return MAClientId;
    }

   /**
    *Sets the value of the 'MAClientId' property.
    */   
    public void setMAClientId(int MAClientId)
    {
        Integer _oldMAClientId = this.MAClientId;
        this.MAClientId = MAClientId;
        firePropertyChange(Fields.MA_CLIENT_ID, _oldMAClientId, this.MAClientId); 
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */ 
    public Integer getLibraryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryId();
        }
        else{
            return libraryId;
        }
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */      
    public int getLibraryId()
    {
        if(libraryId == null)
        {
            libraryId = 0;
        }
        return libraryId;
    }

   /**
    *Sets the value of the 'LibraryId' property.
    */   
    public void setLibraryId(int libraryId)
    {
        Integer _oldLibraryId = this.libraryId;
        this.libraryId = libraryId;
        firePropertyChange(Fields.LIBRARY_ID, _oldLibraryId, this.libraryId); 
    }

   /**
    *Gets the names of the fields declared in the GETGLOBALDEDUPEPOLICYLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MA_CLIENT_ID);
        allFields.add(Fields.LIBRARY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETGLOBALDEDUPEPOLICYLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MAClientId);
        fDefList.add(FieldDefs.LibraryId);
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
                if (id == 7786490)
                    return FieldDefs.MAClientId;
            case 2:
                if (id == 7465782)
                    return FieldDefs.LibraryId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4737870;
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
            case 0:
                if (id == 7786490)
                        return this.MAClientId;
            case 2:
                if (id == 7465782)
                        return this.libraryId;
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
                if (id == 7786490)
                {
                    this.MAClientId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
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

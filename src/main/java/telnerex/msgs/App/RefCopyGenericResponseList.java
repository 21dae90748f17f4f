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
* <p>Description: RefCopyGenericResponseList Java Class definition</p>
*/

@Id(15531086)
@TagId(30)
public class RefCopyGenericResponseList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSES = "responses";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Responses = new BinaryFieldDef(Fields.RESPONSES, "", "", 511909776, "RefCopyGenericResponse", 0, 0, 0, true, false, false, true, 0, 2847826, false, false);
    }

    protected List<RefCopyGenericResponse>  responses = null;

    public RefCopyGenericResponseList()
    {
    }

   /**
    *Gets the value of the 'Responses' property.
    */ 
    public List<RefCopyGenericResponse> getResponses(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponses();
        }
        else{
            return responses;
        }
    }

   /**
    *Gets the value of the 'Responses' property.
    */      
    public List<RefCopyGenericResponse> getResponses()
    {
        if(responses == null)
        {
            responses = new ArrayList<RefCopyGenericResponse>();
        }
        return responses;
    }

   /**
    *Sets the value of the 'Responses' property.
    */   
    public void setResponses(List<RefCopyGenericResponse> responses)
    {
        List<RefCopyGenericResponse> _oldResponses = this.responses;
        this.responses = responses;
        firePropertyChange(Fields.RESPONSES, _oldResponses, this.responses); 
    }

   /**
    *Gets the names of the fields declared in the REFCOPYGENERICRESPONSELIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REFCOPYGENERICRESPONSELIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Responses);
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
                if (id == 2847826)
                    return FieldDefs.Responses;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15531086;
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
            case 6:
                if (id == 2847826)
                        return this.responses;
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
                if (id == 2847826)
                {
                    this.responses = (List)value;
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

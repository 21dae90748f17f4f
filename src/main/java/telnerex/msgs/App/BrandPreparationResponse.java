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
* <p>Description: BrandPreparationResponse Java Class definition</p>
*/

@Id(13559057)
@TagId(30)
public class BrandPreparationResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
        String CS_IS_BRAND_READY = "csIsBrandReady";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", 512850017, "Response", 0, 0, 0, false, false, false, true, 0, 11998273, false, false);
        BinaryFieldDef CsIsBrandReady = new BinaryFieldDef(Fields.CS_IS_BRAND_READY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 323510, false, false);
    }

    protected Response  response = null;
    protected Boolean  csIsBrandReady = null;

    public BrandPreparationResponse()
    {
    }

   /**
    *Gets the value of the 'Response' property.
    */ 
    public Response getResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponse();
        }
        else{
            return response;
        }
    }

   /**
    *Gets the value of the 'Response' property.
    */      
    public Response getResponse()
    {
        if(response == null)
        {
            response = new Response();
        }
        return response;
    }

   /**
    *Sets the value of the 'Response' property.
    */   
    public void setResponse(Response response)
    {
        Response _oldResponse = this.response;
        this.response = response;
        firePropertyChange(Fields.RESPONSE, _oldResponse, this.response); 
    }

   /**
    *Gets the value of the 'CsIsBrandReady' property.
    */ 
    public Boolean getCsIsBrandReady(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsIsBrandReady();
        }
        else{
            return csIsBrandReady;
        }
    }

   /**
    *Gets the value of the 'CsIsBrandReady' property.
    */      
    public boolean getCsIsBrandReady()
    {
        if(csIsBrandReady == null)
        {
            csIsBrandReady = false;
        }
        return csIsBrandReady;
    }

   /**
    *Sets the value of the 'CsIsBrandReady' property.
    */   
    public void setCsIsBrandReady(boolean csIsBrandReady)
    {
        Boolean _oldCsIsBrandReady = this.csIsBrandReady;
        this.csIsBrandReady = csIsBrandReady;
        firePropertyChange(Fields.CS_IS_BRAND_READY, _oldCsIsBrandReady, this.csIsBrandReady); 
    }

   /**
    *Gets the names of the fields declared in the BRANDPREPARATIONRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        allFields.add(Fields.CS_IS_BRAND_READY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BRANDPREPARATIONRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
        fDefList.add(FieldDefs.CsIsBrandReady);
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
                if (id == 323510)
                    return FieldDefs.CsIsBrandReady;
            case 3:
                if (id == 11998273)
                    return FieldDefs.Response;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13559057;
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
            case 0:
                if (id == 323510)
                        return this.csIsBrandReady;
            case 3:
                if (id == 11998273)
                        return this.response;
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
                if (id == 323510)
                {
                    this.csIsBrandReady = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 11998273)
                {
                    this.response = (Response)value;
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

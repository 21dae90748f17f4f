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
* <p>Description: DetectNDMPServerResponse Java Class definition</p>
*/

@Id(14571232)
@TagId(30)
public class DetectNDMPServerResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
        String NDMP_SERVER_PROPERTIES = "ndmpServerProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", 518941403, "GenericEntityResponse", 0, 0, 0, false, false, false, true, 0, 11998273, false, false);
        BinaryFieldDef NdmpServerProperties = new BinaryFieldDef(Fields.NDMP_SERVER_PROPERTIES, "", "", 510624348, "NasPseudoClientProperties", 0, 0, 0, false, false, false, true, 0, 1611983, false, false);
    }

    protected GenericEntityResponse  response = null;
    protected NasPseudoClientProperties  ndmpServerProperties = null;

    public DetectNDMPServerResponse()
    {
    }

   /**
    *Gets the value of the 'Response' property.
    */ 
    public GenericEntityResponse getResponse(boolean checkNull)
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
    public GenericEntityResponse getResponse()
    {
        if(response == null)
        {
            response = new GenericEntityResponse();
        }
        return response;
    }

   /**
    *Sets the value of the 'Response' property.
    */   
    public void setResponse(GenericEntityResponse response)
    {
        GenericEntityResponse _oldResponse = this.response;
        this.response = response;
        firePropertyChange(Fields.RESPONSE, _oldResponse, this.response); 
    }

   /**
    *Gets the value of the 'NdmpServerProperties' property.
    */ 
    public NasPseudoClientProperties getNdmpServerProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getNdmpServerProperties();
        }
        else{
            return ndmpServerProperties;
        }
    }

   /**
    *Gets the value of the 'NdmpServerProperties' property.
    */      
    public NasPseudoClientProperties getNdmpServerProperties()
    {
        if(ndmpServerProperties == null)
        {
            ndmpServerProperties = new NasPseudoClientProperties();
        }
        return ndmpServerProperties;
    }

   /**
    *Sets the value of the 'NdmpServerProperties' property.
    */   
    public void setNdmpServerProperties(NasPseudoClientProperties ndmpServerProperties)
    {
        NasPseudoClientProperties _oldNdmpServerProperties = this.ndmpServerProperties;
        this.ndmpServerProperties = ndmpServerProperties;
        firePropertyChange(Fields.NDMP_SERVER_PROPERTIES, _oldNdmpServerProperties, this.ndmpServerProperties); 
    }

   /**
    *Gets the names of the fields declared in the DETECTNDMPSERVERRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        allFields.add(Fields.NDMP_SERVER_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DETECTNDMPSERVERRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
        fDefList.add(FieldDefs.NdmpServerProperties);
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
                if (id == 1611983)
                    return FieldDefs.NdmpServerProperties;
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
        return 14571232;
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
            case 3:
                if (id == 1611983)
                        return this.ndmpServerProperties;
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
            case 3:
                if (id == 1611983)
                {
                    this.ndmpServerProperties = (NasPseudoClientProperties)value;
                    return;
                }
                if (id == 11998273)
                {
                    this.response = (GenericEntityResponse)value;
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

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
* <p>Description: DistributedClusterInstanceResp Java Class definition</p>
*/

@Id(11259292)
@TagId(30)
public class DistributedClusterInstanceResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
        String DC_INSTANCE = "dcInstance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", 512850017, "Response", 0, 0, 0, false, false, false, true, 0, 11998273, false, false);
        BinaryFieldDef DcInstance = new BinaryFieldDef(Fields.DC_INSTANCE, "", "", 513717164, "DistributedClusterInstance", 0, 0, 0, false, false, false, true, 0, 1578548, false, false);
    }

    protected Response  response = null;
    protected DistributedClusterInstance  dcInstance = null;

    public DistributedClusterInstanceResp()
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
    *Gets the value of the 'DcInstance' property.
    */ 
    public DistributedClusterInstance getDcInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getDcInstance();
        }
        else{
            return dcInstance;
        }
    }

   /**
    *Gets the value of the 'DcInstance' property.
    */      
    public DistributedClusterInstance getDcInstance()
    {
        if(dcInstance == null)
        {
            dcInstance = new DistributedClusterInstance();
        }
        return dcInstance;
    }

   /**
    *Sets the value of the 'DcInstance' property.
    */   
    public void setDcInstance(DistributedClusterInstance dcInstance)
    {
        DistributedClusterInstance _oldDcInstance = this.dcInstance;
        this.dcInstance = dcInstance;
        firePropertyChange(Fields.DC_INSTANCE, _oldDcInstance, this.dcInstance); 
    }

   /**
    *Gets the names of the fields declared in the DISTRIBUTEDCLUSTERINSTANCERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        allFields.add(Fields.DC_INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISTRIBUTEDCLUSTERINSTANCERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
        fDefList.add(FieldDefs.DcInstance);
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
                if (id == 11998273)
                    return FieldDefs.Response;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1578548)
                    return FieldDefs.DcInstance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11259292;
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
                if (id == 11998273)
                        return this.response;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1578548)
                        return this.dcInstance;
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
            case 8:
                if (id == 1578548)
                {
                    this.dcInstance = (DistributedClusterInstance)value;
                    return;
                }
        }
    }
}

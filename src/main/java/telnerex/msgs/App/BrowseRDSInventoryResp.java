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
* <p>Description: BrowseRDSInventoryResp Java Class definition</p>
*/

@Id(2077461)
@TagId(30)
public class BrowseRDSInventoryResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
        String RDS_DB_INSTANCES = "rdsDBInstances";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", 512850017, "Response", 0, 0, 0, false, false, false, true, 0, 11998273, false, false);
        BinaryFieldDef RdsDBInstances = new BinaryFieldDef(Fields.RDS_DB_INSTANCES, "", "", 509975124, "RDSDBInstance", 0, 0, 0, true, false, false, true, 0, 10248319, false, false);
    }

    protected Response  response = null;
    protected List<RDSDBInstance>  rdsDBInstances = null;

    public BrowseRDSInventoryResp()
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
    *Gets the value of the 'RdsDBInstances' property.
    */ 
    public List<RDSDBInstance> getRdsDBInstances(boolean checkNull)
    {
        if(checkNull)
        {
            return getRdsDBInstances();
        }
        else{
            return rdsDBInstances;
        }
    }

   /**
    *Gets the value of the 'RdsDBInstances' property.
    */      
    public List<RDSDBInstance> getRdsDBInstances()
    {
        if(rdsDBInstances == null)
        {
            rdsDBInstances = new ArrayList<RDSDBInstance>();
        }
        return rdsDBInstances;
    }

   /**
    *Sets the value of the 'RdsDBInstances' property.
    */   
    public void setRdsDBInstances(List<RDSDBInstance> rdsDBInstances)
    {
        List<RDSDBInstance> _oldRdsDBInstances = this.rdsDBInstances;
        this.rdsDBInstances = rdsDBInstances;
        firePropertyChange(Fields.RDS_DB_INSTANCES, _oldRdsDBInstances, this.rdsDBInstances); 
    }

   /**
    *Gets the names of the fields declared in the BROWSERDSINVENTORYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        allFields.add(Fields.RDS_DB_INSTANCES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSERDSINVENTORYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
        fDefList.add(FieldDefs.RdsDBInstances);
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
            case 9:
                if (id == 10248319)
                    return FieldDefs.RdsDBInstances;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2077461;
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
            case 9:
                if (id == 10248319)
                        return this.rdsDBInstances;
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
            case 9:
                if (id == 10248319)
                {
                    this.rdsDBInstances = (List)value;
                    return;
                }
        }
    }
}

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
* <p>Description: FetchDbSoftwareConfigResp Java Class definition</p>
*/

@Id(5265937)
@TagId(30)
public class FetchDbSoftwareConfigResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
        String DB_PROXY_CLIENT_LIST = "dbProxyClientList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", 512850017, "Response", 0, 0, 0, false, false, false, true, 0, 11998273, false, false);
        BinaryFieldDef DbProxyClientList = new BinaryFieldDef(Fields.DB_PROXY_CLIENT_LIST, "", "", 508142715, "DBProxyClient", 0, 0, 0, true, false, false, true, 0, 3706809, false, false);
    }

    protected Response  response = null;
    protected List<DBProxyClient>  dbProxyClientList = null;

    public FetchDbSoftwareConfigResp()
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
    *Gets the value of the 'DbProxyClientList' property.
    */ 
    public List<DBProxyClient> getDbProxyClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbProxyClientList();
        }
        else{
            return dbProxyClientList;
        }
    }

   /**
    *Gets the value of the 'DbProxyClientList' property.
    */      
    public List<DBProxyClient> getDbProxyClientList()
    {
        if(dbProxyClientList == null)
        {
            dbProxyClientList = new ArrayList<DBProxyClient>();
        }
        return dbProxyClientList;
    }

   /**
    *Sets the value of the 'DbProxyClientList' property.
    */   
    public void setDbProxyClientList(List<DBProxyClient> dbProxyClientList)
    {
        List<DBProxyClient> _oldDbProxyClientList = this.dbProxyClientList;
        this.dbProxyClientList = dbProxyClientList;
        firePropertyChange(Fields.DB_PROXY_CLIENT_LIST, _oldDbProxyClientList, this.dbProxyClientList); 
    }

   /**
    *Gets the names of the fields declared in the FETCHDBSOFTWARECONFIGRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        allFields.add(Fields.DB_PROXY_CLIENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FETCHDBSOFTWARECONFIGRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
        fDefList.add(FieldDefs.DbProxyClientList);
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
                if (id == 3706809)
                    return FieldDefs.DbProxyClientList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5265937;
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
                if (id == 3706809)
                        return this.dbProxyClientList;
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
                if (id == 3706809)
                {
                    this.dbProxyClientList = (List)value;
                    return;
                }
        }
    }
}

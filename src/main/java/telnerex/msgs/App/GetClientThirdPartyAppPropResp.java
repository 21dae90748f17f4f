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
* <p>Description: GetClientThirdPartyAppPropResp Java Class definition</p>
*/

@Id(1338292)
@TagId(30)
public class GetClientThirdPartyAppPropResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String CLIENT_THIRD_PARTY_APPS = "clientThirdPartyApps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 518941403, "GenericEntityResponse", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef ClientThirdPartyApps = new BinaryFieldDef(Fields.CLIENT_THIRD_PARTY_APPS, "", "", 510718394, "ClientThirdPartyAppProp", 0, 0, 0, true, false, false, true, 0, 12973436, false, false);
    }

    protected GenericEntityResponse  error = null;
    protected List<ClientThirdPartyAppProp>  clientThirdPartyApps = null;

    public GetClientThirdPartyAppPropResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericEntityResponse getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericEntityResponse getError()
    {
        if(error == null)
        {
            error = new GenericEntityResponse();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericEntityResponse error)
    {
        GenericEntityResponse _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'ClientThirdPartyApps' property.
    */ 
    public List<ClientThirdPartyAppProp> getClientThirdPartyApps(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientThirdPartyApps();
        }
        else{
            return clientThirdPartyApps;
        }
    }

   /**
    *Gets the value of the 'ClientThirdPartyApps' property.
    */      
    public List<ClientThirdPartyAppProp> getClientThirdPartyApps()
    {
        if(clientThirdPartyApps == null)
        {
            clientThirdPartyApps = new ArrayList<ClientThirdPartyAppProp>();
        }
        return clientThirdPartyApps;
    }

   /**
    *Sets the value of the 'ClientThirdPartyApps' property.
    */   
    public void setClientThirdPartyApps(List<ClientThirdPartyAppProp> clientThirdPartyApps)
    {
        List<ClientThirdPartyAppProp> _oldClientThirdPartyApps = this.clientThirdPartyApps;
        this.clientThirdPartyApps = clientThirdPartyApps;
        firePropertyChange(Fields.CLIENT_THIRD_PARTY_APPS, _oldClientThirdPartyApps, this.clientThirdPartyApps); 
    }

   /**
    *Gets the names of the fields declared in the GETCLIENTTHIRDPARTYAPPPROPRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.CLIENT_THIRD_PARTY_APPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTTHIRDPARTYAPPPROPRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.ClientThirdPartyApps);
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
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 6:
                if (id == 12973436)
                    return FieldDefs.ClientThirdPartyApps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1338292;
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
            case 4:
                if (id == 12898824)
                        return this.error;
            case 6:
                if (id == 12973436)
                        return this.clientThirdPartyApps;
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
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericEntityResponse)value;
                    return;
                }
            case 6:
                if (id == 12973436)
                {
                    this.clientThirdPartyApps = (List)value;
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

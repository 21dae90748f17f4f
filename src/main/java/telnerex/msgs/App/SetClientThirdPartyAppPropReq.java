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
* <p>Description: SetClientThirdPartyAppPropReq Java Class definition</p>
*/

@Id(9294406)
@TagId(30)
public class SetClientThirdPartyAppPropReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OP_TYPE = "opType";
        String CLIENT_THIRD_PARTY_APPS = "clientThirdPartyApps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 517268848, "ClientThirdPartyAppOperation", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef ClientThirdPartyApps = new BinaryFieldDef(Fields.CLIENT_THIRD_PARTY_APPS, "", "", 510718394, "ClientThirdPartyAppProp", 0, 0, 0, true, false, false, true, 0, 12973436, false, false);
    }

    protected ClientThirdPartyAppOperation  opType = null;
    protected List<ClientThirdPartyAppProp>  clientThirdPartyApps = null;

    public SetClientThirdPartyAppPropReq()
    {
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public ClientThirdPartyAppOperation getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public ClientThirdPartyAppOperation getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(ClientThirdPartyAppOperation opType)
    {
        ClientThirdPartyAppOperation _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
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
    *Gets the names of the fields declared in the SETCLIENTTHIRDPARTYAPPPROPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.CLIENT_THIRD_PARTY_APPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETCLIENTTHIRDPARTYAPPPROPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OpType);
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
            case 1:
                if (id == 12335291)
                    return FieldDefs.OpType;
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
        return 9294406;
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
            case 1:
                if (id == 12335291)
                        return this.opType;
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
            case 1:
                if (id == 12335291)
                {
                    this.opType = (ClientThirdPartyAppOperation)value;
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

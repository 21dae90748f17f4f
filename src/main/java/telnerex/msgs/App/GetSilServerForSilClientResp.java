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
* <p>Description: GetSilServerForSilClientResp Java Class definition</p>
*/

@Id(5054635)
@TagId(30)
public class GetSilServerForSilClientResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientID = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438694, false, false);
    }

    protected Integer  clientID = null;

    public GetSilServerForSilClientResp()
    {
    }

   /**
    *Gets the value of the 'ClientID' property.
    */ 
    public Integer getClientID(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientID();
        }
        else{
            return clientID;
        }
    }

   /**
    *Gets the value of the 'ClientID' property.
    */      
    public int getClientID()
    {
        if(clientID == null)
        {
            clientID = 0;
        }
        return clientID;
    }

   /**
    *Sets the value of the 'ClientID' property.
    */   
    public void setClientID(int clientID)
    {
        Integer _oldClientID = this.clientID;
        this.clientID = clientID;
        firePropertyChange(Fields.CLIENT_ID, _oldClientID, this.clientID); 
    }

   /**
    *Gets the names of the fields declared in the GETSILSERVERFORSILCLIENTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSILSERVERFORSILCLIENTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientID);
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
                if (id == 2438694)
                    return FieldDefs.ClientID;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5054635;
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
                if (id == 2438694)
                        return this.clientID;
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
                if (id == 2438694)
                {
                    this.clientID = (Integer)value;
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

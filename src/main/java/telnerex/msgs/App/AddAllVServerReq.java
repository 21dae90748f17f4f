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
* <p>Description: AddAllVServerReq Java Class definition</p>
*/

@Id(7123973)
@TagId(30)
public class AddAllVServerReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String V_SERVER_LIST = "VServerList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", 506978918, "IdName", 0, 0, 0, false, false, false, true, 0, 2438726, false, false);
        BinaryFieldDef VServerList = new BinaryFieldDef(Fields.V_SERVER_LIST, "", "", 512125785, "vServer", 0, 0, 0, true, false, false, true, 0, 13427575, false, false);
    }

    protected IdName  clientId = null;
    protected List<vServer>  VServerList = null;

    public AddAllVServerReq()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public IdName getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public IdName getClientId()
    {
        if(clientId == null)
        {
            clientId = new IdName();
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(IdName clientId)
    {
        IdName _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'VServerList' property.
    */ 
    public List<vServer> getVServerList(boolean checkNull)
    {
        if(checkNull)
        {
            return getVServerList();
        }
        else{
            return VServerList;
        }
    }

   /**
    *Gets the value of the 'VServerList' property.
    */      
    public List<vServer> getVServerList()
    {
        if(VServerList == null)
        {
            VServerList = new ArrayList<vServer>();
        }
        return VServerList;
    }

   /**
    *Sets the value of the 'VServerList' property.
    */   
    public void setVServerList(List<vServer> VServerList)
    {
List<vServer> _oldVServerList = this.VServerList;
        this.VServerList = VServerList;
        firePropertyChange(Fields.V_SERVER_LIST, _oldVServerList, this.VServerList); 
    }

   /**
    *Gets the names of the fields declared in the ADDALLVSERVERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.V_SERVER_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADDALLVSERVERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.VServerList);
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
            case 5:
                if (id == 13427575)
                    return FieldDefs.VServerList;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7123973;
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
            case 5:
                if (id == 13427575)
                        return this.VServerList;
            case 6:
                if (id == 2438726)
                        return this.clientId;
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
            case 5:
                if (id == 13427575)
                {
                    this.VServerList = (List)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (IdName)value;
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

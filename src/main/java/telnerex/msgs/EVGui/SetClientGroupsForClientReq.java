package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetClientGroupsForClientReq Java Class definition</p>
*/

@Id(1662859)
@TagId(50)
public class SetClientGroupsForClientReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DELETE_CLIENT_GROUP_IDS = "deleteClientGroupIds";
        String ADD_CLIENT_GROUP_IDS = "addClientGroupIds";
        String CLIENT_ID = "clientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DeleteClientGroupIds = new BinaryFieldDef(Fields.DELETE_CLIENT_GROUP_IDS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, true, false, false, false, 0, 11340591, false, false);
        BinaryFieldDef AddClientGroupIds = new BinaryFieldDef(Fields.ADD_CLIENT_GROUP_IDS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, true, false, false, false, 0, 1087397, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
    }

    protected List<Long>  deleteClientGroupIds = null;
    protected List<Long>  addClientGroupIds = null;
    protected Integer  clientId = null;

    public SetClientGroupsForClientReq()
    {
    }

   /**
    *Gets the value of the 'DeleteClientGroupIds' property.
    */ 
    public List<Long> getDeleteClientGroupIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteClientGroupIds();
        }
        else{
            return deleteClientGroupIds;
        }
    }

   /**
    *Gets the value of the 'DeleteClientGroupIds' property.
    */      
    public List<Long> getDeleteClientGroupIds()
    {
        if(deleteClientGroupIds == null)
        {
            deleteClientGroupIds = new ArrayList<Long>();
        }
        return deleteClientGroupIds;
    }

   /**
    *Sets the value of the 'DeleteClientGroupIds' property.
    */   
    public void setDeleteClientGroupIds(List<Long> deleteClientGroupIds)
    {
        List<Long> _oldDeleteClientGroupIds = this.deleteClientGroupIds;
        this.deleteClientGroupIds = deleteClientGroupIds;
        firePropertyChange(Fields.DELETE_CLIENT_GROUP_IDS, _oldDeleteClientGroupIds, this.deleteClientGroupIds); 
    }

   /**
    *Gets the value of the 'AddClientGroupIds' property.
    */ 
    public List<Long> getAddClientGroupIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddClientGroupIds();
        }
        else{
            return addClientGroupIds;
        }
    }

   /**
    *Gets the value of the 'AddClientGroupIds' property.
    */      
    public List<Long> getAddClientGroupIds()
    {
        if(addClientGroupIds == null)
        {
            addClientGroupIds = new ArrayList<Long>();
        }
        return addClientGroupIds;
    }

   /**
    *Sets the value of the 'AddClientGroupIds' property.
    */   
    public void setAddClientGroupIds(List<Long> addClientGroupIds)
    {
        List<Long> _oldAddClientGroupIds = this.addClientGroupIds;
        this.addClientGroupIds = addClientGroupIds;
        firePropertyChange(Fields.ADD_CLIENT_GROUP_IDS, _oldAddClientGroupIds, this.addClientGroupIds); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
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
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the names of the fields declared in the SETCLIENTGROUPSFORCLIENTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DELETE_CLIENT_GROUP_IDS);
        allFields.add(Fields.ADD_CLIENT_GROUP_IDS);
        allFields.add(Fields.CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETCLIENTGROUPSFORCLIENTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DeleteClientGroupIds);
        fDefList.add(FieldDefs.AddClientGroupIds);
        fDefList.add(FieldDefs.ClientId);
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
                if (id == 11340591)
                    return FieldDefs.DeleteClientGroupIds;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 1087397)
                    return FieldDefs.AddClientGroupIds;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1662859;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 11340591)
                        return this.deleteClientGroupIds;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 1087397)
                        return this.addClientGroupIds;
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
                if (id == 11340591)
                {
                    this.deleteClientGroupIds = (List)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1087397)
                {
                    this.addClientGroupIds = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}

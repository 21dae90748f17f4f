package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetNetworkConfigToCSReq Java Class definition</p>
*/

@Id(6558617)
@TagId(96)
public class GetNetworkConfigToCSReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_GROUP_ENTITY = "clientGroupEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientGroupEntity = new BinaryFieldDef(Fields.CLIENT_GROUP_ENTITY, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 16360055, false, false);
    }

    protected ClientGroupEntity  clientGroupEntity = null;

    public GetNetworkConfigToCSReq()
    {
    }

   /**
    *Gets the value of the 'ClientGroupEntity' property.
    */ 
    public ClientGroupEntity getClientGroupEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupEntity();
        }
        else{
            return clientGroupEntity;
        }
    }

   /**
    *Gets the value of the 'ClientGroupEntity' property.
    */      
    public ClientGroupEntity getClientGroupEntity()
    {
        if(clientGroupEntity == null)
        {
            clientGroupEntity = new ClientGroupEntity();
        }
        return clientGroupEntity;
    }

   /**
    *Sets the value of the 'ClientGroupEntity' property.
    */   
    public void setClientGroupEntity(ClientGroupEntity clientGroupEntity)
    {
        ClientGroupEntity _oldClientGroupEntity = this.clientGroupEntity;
        this.clientGroupEntity = clientGroupEntity;
        firePropertyChange(Fields.CLIENT_GROUP_ENTITY, _oldClientGroupEntity, this.clientGroupEntity); 
    }

   /**
    *Gets the names of the fields declared in the GETNETWORKCONFIGTOCSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_GROUP_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETNETWORKCONFIGTOCSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientGroupEntity);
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
                if (id == 16360055)
                    return FieldDefs.ClientGroupEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6558617;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 16360055)
                        return this.clientGroupEntity;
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
                if (id == 16360055)
                {
                    this.clientGroupEntity = (ClientGroupEntity)value;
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

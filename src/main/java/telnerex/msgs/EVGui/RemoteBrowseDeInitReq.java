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
* <p>Description: RemoteBrowseDeInitReq Java Class definition</p>
*/

@Id(16161021)
@TagId(50)
public class RemoteBrowseDeInitReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RB_SESSION_ID = "rbSessionId";
        String CLIENT_ID = "clientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RbSessionId = new BinaryFieldDef(Fields.RB_SESSION_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10569217, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
    }

    protected Long  rbSessionId = null;
    protected Integer  clientId = null;

    public RemoteBrowseDeInitReq()
    {
    }

   /**
    *Gets the value of the 'RbSessionId' property.
    */ 
    public Long getRbSessionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRbSessionId();
        }
        else{
            return rbSessionId;
        }
    }

   /**
    *Gets the value of the 'RbSessionId' property.
    */      
    public long getRbSessionId()
    {
        if(rbSessionId == null)
        {
            rbSessionId = 0L;
        }
        return rbSessionId;
    }

   /**
    *Sets the value of the 'RbSessionId' property.
    */   
    public void setRbSessionId(long rbSessionId)
    {
        Long _oldRbSessionId = this.rbSessionId;
        this.rbSessionId = rbSessionId;
        firePropertyChange(Fields.RB_SESSION_ID, _oldRbSessionId, this.rbSessionId); 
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
    *Gets the names of the fields declared in the REMOTEBROWSEDEINITREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RB_SESSION_ID);
        allFields.add(Fields.CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REMOTEBROWSEDEINITREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RbSessionId);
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
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 10569217)
                    return FieldDefs.RbSessionId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16161021;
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
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 10569217)
                        return this.rbSessionId;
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
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 10569217)
                {
                    this.rbSessionId = (Long)value;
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

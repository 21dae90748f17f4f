package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetBlackListClientReq Java Class definition</p>
*/

@Id(7864312)
@TagId(12)
public class SetBlackListClientReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BLACK_LIST_CLIENT = "blackListClient";
        String OPERATION_TYPE = "operationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BlackListClient = new BinaryFieldDef(Fields.BLACK_LIST_CLIENT, "", "", 217953607, "BlacklistedClient", 0, 0, 0, true, false, false, true, 0, 5233512, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
    }

    protected List<BlacklistedClient>  blackListClient = null;
    protected OperationType  operationType = null;

    public SetBlackListClientReq()
    {
    }

   /**
    *Gets the value of the 'BlackListClient' property.
    */ 
    public List<BlacklistedClient> getBlackListClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlackListClient();
        }
        else{
            return blackListClient;
        }
    }

   /**
    *Gets the value of the 'BlackListClient' property.
    */      
    public List<BlacklistedClient> getBlackListClient()
    {
        if(blackListClient == null)
        {
            blackListClient = new ArrayList<BlacklistedClient>();
        }
        return blackListClient;
    }

   /**
    *Sets the value of the 'BlackListClient' property.
    */   
    public void setBlackListClient(List<BlacklistedClient> blackListClient)
    {
        List<BlacklistedClient> _oldBlackListClient = this.blackListClient;
        this.blackListClient = blackListClient;
        firePropertyChange(Fields.BLACK_LIST_CLIENT, _oldBlackListClient, this.blackListClient); 
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public OperationType getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public OperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(OperationType operationType)
    {
        OperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the names of the fields declared in the SETBLACKLISTCLIENTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BLACK_LIST_CLIENT);
        allFields.add(Fields.OPERATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETBLACKLISTCLIENTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BlackListClient);
        fDefList.add(FieldDefs.OperationType);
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
            case 2:
                if (id == 5233512)
                    return FieldDefs.BlackListClient;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7864312;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 5233512)
                        return this.blackListClient;
            case 3:
                if (id == 8113473)
                        return this.operationType;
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
            case 2:
                if (id == 5233512)
                {
                    this.blackListClient = (List)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (OperationType)value;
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

package telnerex.msgs.App;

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
* <p>Description: vServer Java Class definition</p>
*/

@Id(8809305)
@TagId(30)
public class vServer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String V_SERVER_ID = "vServerId";
        String CLIENT_ID = "clientId";
        String IS_INTELLI_SNAP_ENABLED = "isIntelliSnapEnabled";
        String V_SERVER_OP_TYPE = "vServerOpType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VServerId = new BinaryFieldDef(Fields.V_SERVER_ID, "", "", 506978918, "IdName", 0, 0, 0, false, false, false, true, 0, 10027604, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", 506978918, "IdName", 0, 0, 0, false, false, false, true, 0, 2438726, false, false);
        BinaryFieldDef IsIntelliSnapEnabled = new BinaryFieldDef(Fields.IS_INTELLI_SNAP_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5124110, false, false);
        BinaryFieldDef VServerOpType = new BinaryFieldDef(Fields.V_SERVER_OP_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 16116084, false, false);
    }
    protected IdName  vServerId = null;
    protected IdName  clientId = null;
    protected Boolean  isIntelliSnapEnabled = null;
    protected OperationType  vServerOpType = null;


    public vServer()
    {
    }

   /**
    *Gets the value of the 'VServerId' property.
    */ 
    public IdName getVServerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVServerId();
        }
        else{
            return vServerId;
        }
    }

   /**
    *Gets the value of the 'VServerId' property.
    */      
    public IdName getVServerId()
    {
        if(vServerId == null)
        {
            vServerId = new IdName();
        }
        return vServerId;
    }

   /**
    *Sets the value of the 'VServerId' property.
    */   
    public void setVServerId(IdName vServerId)
    {
        IdName _oldVServerId = this.vServerId;
        this.vServerId = vServerId;
        firePropertyChange(Fields.V_SERVER_ID, _oldVServerId, this.vServerId); 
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
    *Gets the value of the 'IsIntelliSnapEnabled' property.
    */ 
    public Boolean getIsIntelliSnapEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsIntelliSnapEnabled();
        }
        else{
            return isIntelliSnapEnabled;
        }
    }

   /**
    *Gets the value of the 'IsIntelliSnapEnabled' property.
    */      
    public boolean getIsIntelliSnapEnabled()
    {
        if(isIntelliSnapEnabled == null)
        {
            isIntelliSnapEnabled = false;
        }
        return isIntelliSnapEnabled;
    }

   /**
    *Sets the value of the 'IsIntelliSnapEnabled' property.
    */   
    public void setIsIntelliSnapEnabled(boolean isIntelliSnapEnabled)
    {
        Boolean _oldIsIntelliSnapEnabled = this.isIntelliSnapEnabled;
        this.isIntelliSnapEnabled = isIntelliSnapEnabled;
        firePropertyChange(Fields.IS_INTELLI_SNAP_ENABLED, _oldIsIntelliSnapEnabled, this.isIntelliSnapEnabled); 
    }

   /**
    *Gets the value of the 'VServerOpType' property.
    */ 
    public OperationType getVServerOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVServerOpType();
        }
        else{
            return vServerOpType;
        }
    }

   /**
    *Gets the value of the 'VServerOpType' property.
    */      
    public OperationType getVServerOpType()
    {
        return vServerOpType;
    }

   /**
    *Sets the value of the 'VServerOpType' property.
    */   
    public void setVServerOpType(OperationType vServerOpType)
    {
        OperationType _oldVServerOpType = this.vServerOpType;
        this.vServerOpType = vServerOpType;
        firePropertyChange(Fields.V_SERVER_OP_TYPE, _oldVServerOpType, this.vServerOpType); 
    }

   /**
    *Gets the names of the fields declared in the VSERVER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.V_SERVER_ID);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.IS_INTELLI_SNAP_ENABLED);
        allFields.add(Fields.V_SERVER_OP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSERVER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VServerId);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.IsIntelliSnapEnabled);
        fDefList.add(FieldDefs.VServerOpType);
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
            case 0:
                if (id == 5124110)
                    return FieldDefs.IsIntelliSnapEnabled;
            case 4:
                if (id == 16116084)
                    return FieldDefs.VServerOpType;
                if (id == 10027604)
                    return FieldDefs.VServerId;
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
        return 8809305;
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
            case 0:
                if (id == 5124110)
                        return this.isIntelliSnapEnabled;
            case 4:
                if (id == 16116084)
                        return this.vServerOpType;
                if (id == 10027604)
                        return this.vServerId;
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
            case 0:
                if (id == 5124110)
                {
                    this.isIntelliSnapEnabled = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 16116084)
                {
                    this.vServerOpType = (OperationType)value;
                    return;
                }
                if (id == 10027604)
                {
                    this.vServerId = (IdName)value;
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

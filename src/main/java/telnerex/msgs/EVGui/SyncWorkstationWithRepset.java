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
* <p>Description: SyncWorkstationWithRepset Java Class definition</p>
*/

@Id(13152371)
@TagId(50)
public class SyncWorkstationWithRepset extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_GROUP_IDS = "clientGroupIds";
        String CLIENT_ID = "clientId";
        String REPSET_POLICY_ID = "repsetPolicyId";
        String REPSET_NAME = "repsetName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientGroupIds = new BinaryFieldDef(Fields.CLIENT_GROUP_IDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 12353700, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef RepsetPolicyId = new BinaryFieldDef(Fields.REPSET_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5864370, false, false);
        BinaryFieldDef RepsetName = new BinaryFieldDef(Fields.REPSET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8746704, false, false);
    }

    protected List  clientGroupIds = null;
    protected List  clientId = null;
    protected Integer  repsetPolicyId = null;
    protected String  repsetName = null;

    public SyncWorkstationWithRepset()
    {
    }

   /**
    *Gets the value of the 'ClientGroupIds' property.
    */ 
    public List getClientGroupIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupIds();
        }
        else{
            return clientGroupIds;
        }
    }

   /**
    *Gets the value of the 'ClientGroupIds' property.
    */      
    public List getClientGroupIds()
    {
        if(clientGroupIds == null)
        {
            clientGroupIds = new ArrayList<Object>();
        }
        return clientGroupIds;
    }

   /**
    *Sets the value of the 'ClientGroupIds' property.
    */   
    public void setClientGroupIds(List clientGroupIds)
    {
        List _oldClientGroupIds = this.clientGroupIds;
        this.clientGroupIds = clientGroupIds;
        firePropertyChange(Fields.CLIENT_GROUP_IDS, _oldClientGroupIds, this.clientGroupIds); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public List getClientId(boolean checkNull)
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
    public List getClientId()
    {
        if(clientId == null)
        {
            clientId = new ArrayList<Object>();
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(List clientId)
    {
        List _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'RepsetPolicyId' property.
    */ 
    public Integer getRepsetPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepsetPolicyId();
        }
        else{
            return repsetPolicyId;
        }
    }

   /**
    *Gets the value of the 'RepsetPolicyId' property.
    */      
    public int getRepsetPolicyId()
    {
        if(repsetPolicyId == null)
        {
            repsetPolicyId = 0;
        }
        return repsetPolicyId;
    }

   /**
    *Sets the value of the 'RepsetPolicyId' property.
    */   
    public void setRepsetPolicyId(int repsetPolicyId)
    {
        Integer _oldRepsetPolicyId = this.repsetPolicyId;
        this.repsetPolicyId = repsetPolicyId;
        firePropertyChange(Fields.REPSET_POLICY_ID, _oldRepsetPolicyId, this.repsetPolicyId); 
    }

   /**
    *Gets the value of the 'RepsetName' property.
    */ 
    public String getRepsetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepsetName();
        }
        else{
            return repsetName;
        }
    }

   /**
    *Gets the value of the 'RepsetName' property.
    */      
    public String getRepsetName()
    {
        if(repsetName == null)
        {
            repsetName = "";
        }
        return repsetName;
    }

   /**
    *Sets the value of the 'RepsetName' property.
    */   
    public void setRepsetName(String repsetName)
    {
        String _oldRepsetName = this.repsetName;
        this.repsetName = repsetName;
        firePropertyChange(Fields.REPSET_NAME, _oldRepsetName, this.repsetName); 
    }

   /**
    *Gets the names of the fields declared in the SYNCWORKSTATIONWITHREPSET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_GROUP_IDS);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.REPSET_POLICY_ID);
        allFields.add(Fields.REPSET_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCWORKSTATIONWITHREPSET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientGroupIds);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.RepsetPolicyId);
        fDefList.add(FieldDefs.RepsetName);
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
                if (id == 5864370)
                    return FieldDefs.RepsetPolicyId;
                if (id == 12353700)
                    return FieldDefs.ClientGroupIds;
            case 4:
                if (id == 8746704)
                    return FieldDefs.RepsetName;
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
        return 13152371;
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
            case 0:
                if (id == 5864370)
                        return this.repsetPolicyId;
                if (id == 12353700)
                        return this.clientGroupIds;
            case 4:
                if (id == 8746704)
                        return this.repsetName;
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
                if (id == 5864370)
                {
                    this.repsetPolicyId = (Integer)value;
                    return;
                }
                if (id == 12353700)
                {
                    this.clientGroupIds = (List)value;
                    return;
                }
            case 4:
                if (id == 8746704)
                {
                    this.repsetName = (String)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (List)value;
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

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
* <p>Description: CreateRepsetFromWorkstationPolicyReq Java Class definition</p>
*/

@Id(12791572)
@TagId(50)
public class CreateRepsetFromWorkstationPolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String APP_TYPE_ID = "appTypeId";
        String POLICY_ID = "policyId";
        String REPSET_NAME = "repsetName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef PolicyId = new BinaryFieldDef(Fields.POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10037741, false, false);
        BinaryFieldDef RepsetName = new BinaryFieldDef(Fields.REPSET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8746704, false, false);
    }

    protected Integer  clientId = null;
    protected Integer  appTypeId = null;
    protected Integer  policyId = null;
    protected String  repsetName = null;

    public CreateRepsetFromWorkstationPolicyReq()
    {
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
    *Gets the value of the 'AppTypeId' property.
    */ 
    public Integer getAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeId();
        }
        else{
            return appTypeId;
        }
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */      
    public int getAppTypeId()
    {
        if(appTypeId == null)
        {
            appTypeId = 0;
        }
        return appTypeId;
    }

   /**
    *Sets the value of the 'AppTypeId' property.
    */   
    public void setAppTypeId(int appTypeId)
    {
Integer _oldAppTypeId = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, _oldAppTypeId, this.appTypeId); 
    }

   /**
    *Gets the value of the 'PolicyId' property.
    */ 
    public Integer getPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyId();
        }
        else{
            return policyId;
        }
    }

   /**
    *Gets the value of the 'PolicyId' property.
    */      
    public int getPolicyId()
    {
        if(policyId == null)
        {
            policyId = 0;
        }
        return policyId;
    }

   /**
    *Sets the value of the 'PolicyId' property.
    */   
    public void setPolicyId(int policyId)
    {
        Integer _oldPolicyId = this.policyId;
        this.policyId = policyId;
        firePropertyChange(Fields.POLICY_ID, _oldPolicyId, this.policyId); 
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
    *Gets the names of the fields declared in the CREATEREPSETFROMWORKSTATIONPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.POLICY_ID);
        allFields.add(Fields.REPSET_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATEREPSETFROMWORKSTATIONPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.PolicyId);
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
            case 1:
                if (id == 10037741)
                    return FieldDefs.PolicyId;
            case 4:
                if (id == 8746704)
                    return FieldDefs.RepsetName;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12791572;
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
                if (id == 10037741)
                        return this.policyId;
            case 4:
                if (id == 8746704)
                        return this.repsetName;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6306678)
                        return this.appTypeId;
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
                if (id == 10037741)
                {
                    this.policyId = (Integer)value;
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
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.GenericResp;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetMonitoringPolicyResponse Java Class definition</p>
*/

@Id(4495185)
@TagId(71)
public class GetMonitoringPolicyResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_ID = "userId";
        String MONITORING_POLICIES = "monitoringPolicies";
        String ERROR = "error";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
        BinaryFieldDef MonitoringPolicies = new BinaryFieldDef(Fields.MONITORING_POLICIES, "", "", 1202791354, "MonitoringPolicy", 0, 0, 0, true, false, false, true, 0, 3355064, false, false);
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 519224871, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
    }

    protected String  userId = null;
    protected List<MonitoringPolicy>  monitoringPolicies = null;
    protected GenericResp  error = null;

    public GetMonitoringPolicyResponse()
    {
    }

   /**
    *Gets the value of the 'UserId' property.
    */ 
    public String getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public String getUserId()
    {
        if(userId == null)
        {
            userId = "";
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(String userId)
    {
        String _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the value of the 'MonitoringPolicies' property.
    */ 
    public List<MonitoringPolicy> getMonitoringPolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicies();
        }
        else{
            return monitoringPolicies;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicies' property.
    */      
    public List<MonitoringPolicy> getMonitoringPolicies()
    {
        if(monitoringPolicies == null)
        {
            monitoringPolicies = new ArrayList<MonitoringPolicy>();
        }
        return monitoringPolicies;
    }

   /**
    *Sets the value of the 'MonitoringPolicies' property.
    */   
    public void setMonitoringPolicies(List<MonitoringPolicy> monitoringPolicies)
    {
        List<MonitoringPolicy> _oldMonitoringPolicies = this.monitoringPolicies;
        this.monitoringPolicies = monitoringPolicies;
        firePropertyChange(Fields.MONITORING_POLICIES, _oldMonitoringPolicies, this.monitoringPolicies); 
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the names of the fields declared in the GETMONITORINGPOLICYRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_ID);
        allFields.add(Fields.MONITORING_POLICIES);
        allFields.add(Fields.ERROR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMONITORINGPOLICYRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserId);
        fDefList.add(FieldDefs.MonitoringPolicies);
        fDefList.add(FieldDefs.Error);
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
                if (id == 2829894)
                    return FieldDefs.UserId;
                if (id == 3355064)
                    return FieldDefs.MonitoringPolicies;
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4495185;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 2829894)
                        return this.userId;
                if (id == 3355064)
                        return this.monitoringPolicies;
                if (id == 12898824)
                        return this.error;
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
                if (id == 2829894)
                {
                    this.userId = (String)value;
                    return;
                }
                if (id == 3355064)
                {
                    this.monitoringPolicies = (List)value;
                    return;
                }
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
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

package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetMonitoringPoliciesListResp Java Class definition</p>
*/

@Id(14801724)
@TagId(71)
public class GetMonitoringPoliciesListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MONITORING_POLICIES = "monitoringPolicies";
        String CAN_SEE_ALL_POLICY = "canSeeAllPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MonitoringPolicies = new BinaryFieldDef(Fields.MONITORING_POLICIES, "", "", 1202791354, "MonitoringPolicy", 0, 0, 0, true, false, false, true, 0, 3355064, false, false);
        BinaryFieldDef CanSeeAllPolicy = new BinaryFieldDef(Fields.CAN_SEE_ALL_POLICY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5225232, false, false);
    }

    protected List<MonitoringPolicy>  monitoringPolicies = null;
    protected Integer  canSeeAllPolicy = null;

    public GetMonitoringPoliciesListResp()
    {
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
    *Gets the value of the 'CanSeeAllPolicy' property.
    */ 
    public Integer getCanSeeAllPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCanSeeAllPolicy();
        }
        else{
            return canSeeAllPolicy;
        }
    }

   /**
    *Gets the value of the 'CanSeeAllPolicy' property.
    */      
    public int getCanSeeAllPolicy()
    {
        if(canSeeAllPolicy == null)
        {
            canSeeAllPolicy = 0;
        }
        return canSeeAllPolicy;
    }

   /**
    *Sets the value of the 'CanSeeAllPolicy' property.
    */   
    public void setCanSeeAllPolicy(int canSeeAllPolicy)
    {
        Integer _oldCanSeeAllPolicy = this.canSeeAllPolicy;
        this.canSeeAllPolicy = canSeeAllPolicy;
        firePropertyChange(Fields.CAN_SEE_ALL_POLICY, _oldCanSeeAllPolicy, this.canSeeAllPolicy); 
    }

   /**
    *Gets the names of the fields declared in the GETMONITORINGPOLICIESLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MONITORING_POLICIES);
        allFields.add(Fields.CAN_SEE_ALL_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMONITORINGPOLICIESLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MonitoringPolicies);
        fDefList.add(FieldDefs.CanSeeAllPolicy);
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
                if (id == 5225232)
                    return FieldDefs.CanSeeAllPolicy;
            case 4:
                if (id == 3355064)
                    return FieldDefs.MonitoringPolicies;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14801724;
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
            case 2:
                if (id == 5225232)
                        return this.canSeeAllPolicy;
            case 4:
                if (id == 3355064)
                        return this.monitoringPolicies;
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
                if (id == 5225232)
                {
                    this.canSeeAllPolicy = (Integer)value;
                    return;
                }
            case 4:
                if (id == 3355064)
                {
                    this.monitoringPolicies = (List)value;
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

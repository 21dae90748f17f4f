package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.TMMsg.MonitoringApplicationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetMonitoringPoliciesListReq Java Class definition</p>
*/

@Id(5348274)
@TagId(71)
public class GetMonitoringPoliciesListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MONITORING_POLICY_IDS = "monitoringPolicyIds";
        String APP_TYPE = "appType";
        String MON_TYPE = "monType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MonitoringPolicyIds = new BinaryFieldDef(Fields.MONITORING_POLICY_IDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 3793086, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 209140514, "MonitoringApplicationType", 0, 0, 0, false, true, false, false, 0, 11371771, false, false);
        BinaryFieldDef MonType = new BinaryFieldDef(Fields.MON_TYPE, "", "", 1205342146, "MonitoringType", 0, 0, 0, false, true, false, false, 0, 10962022, false, false);
    }

    protected List<Integer>  monitoringPolicyIds = null;
    protected MonitoringApplicationType  appType = null;
    protected MonitoringType  monType = null;

    public GetMonitoringPoliciesListReq()
    {
    }

   /**
    *Gets the value of the 'MonitoringPolicyIds' property.
    */ 
    public List<Integer> getMonitoringPolicyIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyIds();
        }
        else{
            return monitoringPolicyIds;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyIds' property.
    */      
    public List<Integer> getMonitoringPolicyIds()
    {
        if(monitoringPolicyIds == null)
        {
            monitoringPolicyIds = new ArrayList<Integer>();
        }
        return monitoringPolicyIds;
    }

   /**
    *Sets the value of the 'MonitoringPolicyIds' property.
    */   
    public void setMonitoringPolicyIds(List<Integer> monitoringPolicyIds)
    {
        List<Integer> _oldMonitoringPolicyIds = this.monitoringPolicyIds;
        this.monitoringPolicyIds = monitoringPolicyIds;
        firePropertyChange(Fields.MONITORING_POLICY_IDS, _oldMonitoringPolicyIds, this.monitoringPolicyIds); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public MonitoringApplicationType getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public MonitoringApplicationType getAppType()
    {
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(MonitoringApplicationType appType)
    {
        MonitoringApplicationType _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'MonType' property.
    */ 
    public MonitoringType getMonType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonType();
        }
        else{
            return monType;
        }
    }

   /**
    *Gets the value of the 'MonType' property.
    */      
    public MonitoringType getMonType()
    {
        return monType;
    }

   /**
    *Sets the value of the 'MonType' property.
    */   
    public void setMonType(MonitoringType monType)
    {
        MonitoringType _oldMonType = this.monType;
        this.monType = monType;
        firePropertyChange(Fields.MON_TYPE, _oldMonType, this.monType); 
    }

   /**
    *Gets the names of the fields declared in the GETMONITORINGPOLICIESLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MONITORING_POLICY_IDS);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.MON_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMONITORINGPOLICIESLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MonitoringPolicyIds);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.MonType);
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
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 2:
                if (id == 10962022)
                    return FieldDefs.MonType;
            case 6:
                if (id == 3793086)
                    return FieldDefs.MonitoringPolicyIds;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5348274;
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
            case 1:
                if (id == 11371771)
                        return this.appType;
            case 2:
                if (id == 10962022)
                        return this.monType;
            case 6:
                if (id == 3793086)
                        return this.monitoringPolicyIds;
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
            case 1:
                if (id == 11371771)
                {
                    this.appType = (MonitoringApplicationType)value;
                    return;
                }
            case 2:
                if (id == 10962022)
                {
                    this.monType = (MonitoringType)value;
                    return;
                }
            case 6:
                if (id == 3793086)
                {
                    this.monitoringPolicyIds = (List)value;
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

package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MonitoringPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AnalyticsSubclientProp Java Class definition</p>
*/

@Id(640584)
@TagId(30)
public class AnalyticsSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NUM_OF_STREAMS = "numOfStreams";
        String ENABLE_ANALYTICS = "enableAnalytics";
        String MONITORING_POLICY = "monitoringPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NumOfStreams = new BinaryFieldDef(Fields.NUM_OF_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 214582, false, false);
        BinaryFieldDef EnableAnalytics = new BinaryFieldDef(Fields.ENABLE_ANALYTICS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8526147, false, false);
        BinaryFieldDef MonitoringPolicy = new BinaryFieldDef(Fields.MONITORING_POLICY, "", "", 307544125, "MonitoringPolicyEntity", 0, 0, 0, false, false, false, true, 0, 15523738, false, false);
    }

    protected Integer  numOfStreams = null;
    protected Boolean  enableAnalytics = null;
    protected MonitoringPolicyEntity  monitoringPolicy = null;

    public AnalyticsSubclientProp()
    {
    }

   /**
    *Gets the value of the 'NumOfStreams' property.
    */ 
    public Integer getNumOfStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfStreams();
        }
        else{
            return numOfStreams;
        }
    }

   /**
    *Gets the value of the 'NumOfStreams' property.
    */      
    public int getNumOfStreams()
    {
        if(numOfStreams == null)
        {
            numOfStreams = 0;
        }
        return numOfStreams;
    }

   /**
    *Sets the value of the 'NumOfStreams' property.
    */   
    public void setNumOfStreams(int numOfStreams)
    {
        Integer _oldNumOfStreams = this.numOfStreams;
        this.numOfStreams = numOfStreams;
        firePropertyChange(Fields.NUM_OF_STREAMS, _oldNumOfStreams, this.numOfStreams); 
    }

   /**
    *Gets the value of the 'EnableAnalytics' property.
    */ 
    public Boolean getEnableAnalytics(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAnalytics();
        }
        else{
            return enableAnalytics;
        }
    }

   /**
    *Gets the value of the 'EnableAnalytics' property.
    */      
    public boolean getEnableAnalytics()
    {
        if(enableAnalytics == null)
        {
            enableAnalytics = false;
        }
        return enableAnalytics;
    }

   /**
    *Sets the value of the 'EnableAnalytics' property.
    */   
    public void setEnableAnalytics(boolean enableAnalytics)
    {
        Boolean _oldEnableAnalytics = this.enableAnalytics;
        this.enableAnalytics = enableAnalytics;
        firePropertyChange(Fields.ENABLE_ANALYTICS, _oldEnableAnalytics, this.enableAnalytics); 
    }

   /**
    *Gets the value of the 'MonitoringPolicy' property.
    */ 
    public MonitoringPolicyEntity getMonitoringPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicy();
        }
        else{
            return monitoringPolicy;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicy' property.
    */      
    public MonitoringPolicyEntity getMonitoringPolicy()
    {
        if(monitoringPolicy == null)
        {
            monitoringPolicy = new MonitoringPolicyEntity();
        }
        return monitoringPolicy;
    }

   /**
    *Sets the value of the 'MonitoringPolicy' property.
    */   
    public void setMonitoringPolicy(MonitoringPolicyEntity monitoringPolicy)
    {
        MonitoringPolicyEntity _oldMonitoringPolicy = this.monitoringPolicy;
        this.monitoringPolicy = monitoringPolicy;
        firePropertyChange(Fields.MONITORING_POLICY, _oldMonitoringPolicy, this.monitoringPolicy); 
    }

   /**
    *Gets the names of the fields declared in the ANALYTICSSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NUM_OF_STREAMS);
        allFields.add(Fields.ENABLE_ANALYTICS);
        allFields.add(Fields.MONITORING_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ANALYTICSSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NumOfStreams);
        fDefList.add(FieldDefs.EnableAnalytics);
        fDefList.add(FieldDefs.MonitoringPolicy);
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
                if (id == 214582)
                    return FieldDefs.NumOfStreams;
            case 7:
                if (id == 8526147)
                    return FieldDefs.EnableAnalytics;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15523738)
                    return FieldDefs.MonitoringPolicy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 640584;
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
            case 2:
                if (id == 214582)
                        return this.numOfStreams;
            case 7:
                if (id == 8526147)
                        return this.enableAnalytics;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15523738)
                        return this.monitoringPolicy;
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
                if (id == 214582)
                {
                    this.numOfStreams = (Integer)value;
                    return;
                }
            case 7:
                if (id == 8526147)
                {
                    this.enableAnalytics = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15523738)
                {
                    this.monitoringPolicy = (MonitoringPolicyEntity)value;
                    return;
                }
        }
    }
}

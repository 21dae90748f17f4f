package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Eventreport Java Class definition</p>
*/

@Id(14586926)
@TagId(12)
public class Eventreport extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GROUP_BY = "groupBy";
        String SEVERITY_LEVELS = "severityLevels";
        String INCLUDE_EVENT_DETAILS = "includeEventDetails";
        String JOBID = "jobid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GroupBy = new BinaryFieldDef(Fields.GROUP_BY, "", "", 207825173, "RptGroupByOption", 0, 0, 0, false, true, false, false, 0, 8215350, false, false);
        BinaryFieldDef SeverityLevels = new BinaryFieldDef(Fields.SEVERITY_LEVELS, "", "", 204252752, "RptEventSeverityLevels", 0, 0, 0, false, false, false, true, 0, 8839884, false, false);
        BinaryFieldDef IncludeEventDetails = new BinaryFieldDef(Fields.INCLUDE_EVENT_DETAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3064592, false, false);
        BinaryFieldDef Jobid = new BinaryFieldDef(Fields.JOBID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 634264, false, false);
    }

    protected RptGroupByOption  groupBy = null;
    protected RptEventSeverityLevels  severityLevels = null;
    protected Boolean  includeEventDetails = null;
    protected Integer  jobid = null;

    public Eventreport()
    {
    }

   /**
    *Gets the value of the 'GroupBy' property.
    */ 
    public RptGroupByOption getGroupBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupBy();
        }
        else{
            return groupBy;
        }
    }

   /**
    *Gets the value of the 'GroupBy' property.
    */      
    public RptGroupByOption getGroupBy()
    {
        return groupBy;
    }

   /**
    *Sets the value of the 'GroupBy' property.
    */   
    public void setGroupBy(RptGroupByOption groupBy)
    {
        RptGroupByOption _oldGroupBy = this.groupBy;
        this.groupBy = groupBy;
        firePropertyChange(Fields.GROUP_BY, _oldGroupBy, this.groupBy); 
    }

   /**
    *Gets the value of the 'SeverityLevels' property.
    */ 
    public RptEventSeverityLevels getSeverityLevels(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeverityLevels();
        }
        else{
            return severityLevels;
        }
    }

   /**
    *Gets the value of the 'SeverityLevels' property.
    */      
    public RptEventSeverityLevels getSeverityLevels()
    {
        if(severityLevels == null)
        {
            severityLevels = new RptEventSeverityLevels();
        }
        return severityLevels;
    }

   /**
    *Sets the value of the 'SeverityLevels' property.
    */   
    public void setSeverityLevels(RptEventSeverityLevels severityLevels)
    {
        RptEventSeverityLevels _oldSeverityLevels = this.severityLevels;
        this.severityLevels = severityLevels;
        firePropertyChange(Fields.SEVERITY_LEVELS, _oldSeverityLevels, this.severityLevels); 
    }

   /**
    *Gets the value of the 'IncludeEventDetails' property.
    */ 
    public Boolean getIncludeEventDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeEventDetails();
        }
        else{
            return includeEventDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeEventDetails' property.
    */      
    public boolean getIncludeEventDetails()
    {
        if(includeEventDetails == null)
        {
            includeEventDetails = false;
        }
        return includeEventDetails;
    }

   /**
    *Sets the value of the 'IncludeEventDetails' property.
    */   
    public void setIncludeEventDetails(boolean includeEventDetails)
    {
        Boolean _oldIncludeEventDetails = this.includeEventDetails;
        this.includeEventDetails = includeEventDetails;
        firePropertyChange(Fields.INCLUDE_EVENT_DETAILS, _oldIncludeEventDetails, this.includeEventDetails); 
    }

   /**
    *Gets the value of the 'Jobid' property.
    */ 
    public Integer getJobid(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobid();
        }
        else{
            return jobid;
        }
    }

   /**
    *Gets the value of the 'Jobid' property.
    */      
    public int getJobid()
    {
        if(jobid == null)
        {
            jobid = 0;
        }
        return jobid;
    }

   /**
    *Sets the value of the 'Jobid' property.
    */   
    public void setJobid(int jobid)
    {
        Integer _oldJobid = this.jobid;
        this.jobid = jobid;
        firePropertyChange(Fields.JOBID, _oldJobid, this.jobid); 
    }

   /**
    *Gets the names of the fields declared in the EVENTREPORT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GROUP_BY);
        allFields.add(Fields.SEVERITY_LEVELS);
        allFields.add(Fields.INCLUDE_EVENT_DETAILS);
        allFields.add(Fields.JOBID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EVENTREPORT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GroupBy);
        fDefList.add(FieldDefs.SeverityLevels);
        fDefList.add(FieldDefs.IncludeEventDetails);
        fDefList.add(FieldDefs.Jobid);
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
                if (id == 8215350)
                    return FieldDefs.GroupBy;
            case 2:
                if (id == 3064592)
                    return FieldDefs.IncludeEventDetails;
            case 4:
                if (id == 634264)
                    return FieldDefs.Jobid;
                if (id == 8839884)
                    return FieldDefs.SeverityLevels;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14586926;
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
            case 0:
                if (id == 8215350)
                        return this.groupBy;
            case 2:
                if (id == 3064592)
                        return this.includeEventDetails;
            case 4:
                if (id == 634264)
                        return this.jobid;
                if (id == 8839884)
                        return this.severityLevels;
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
                if (id == 8215350)
                {
                    this.groupBy = (RptGroupByOption)value;
                    return;
                }
            case 2:
                if (id == 3064592)
                {
                    this.includeEventDetails = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 634264)
                {
                    this.jobid = (Integer)value;
                    return;
                }
                if (id == 8839884)
                {
                    this.severityLevels = (RptEventSeverityLevels)value;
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

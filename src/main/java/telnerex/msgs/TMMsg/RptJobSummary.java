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
* <p>Description: RptJobSummary Java Class definition</p>
*/

@Id(15380383)
@TagId(12)
public class RptJobSummary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_OPTIONS = "jobOptions";
        String RPT_SELECTIONS = "rptSelections";
        String GROUP_BY = "groupBy";
        String JOB_ID = "jobId";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String FILTER_ON_SUB_CLIENT_DESC = "filterOnSubClientDesc";
        String SUB_CLIENT_DESCRIPTION = "subClientDescription";
        String SUBCLIENT_FILTER = "subclientFilter";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobOptions = new BinaryFieldDef(Fields.JOB_OPTIONS, "", "", 209720608, "RptJobSummaryJobOptions", 0, 0, 0, false, false, false, true, 0, 476193, false, false);
        BinaryFieldDef RptSelections = new BinaryFieldDef(Fields.RPT_SELECTIONS, "", "", 209259229, "RptSelections", 0, 0, 0, false, false, false, true, 0, 14277373, false, false);
        BinaryFieldDef GroupBy = new BinaryFieldDef(Fields.GROUP_BY, "", "", 207825173, "RptGroupByOption", 0, 0, 0, false, true, false, false, 0, 8215350, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", 201960749, "BooleanLongValue", 0, 0, 0, false, false, false, true, 0, 633272, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
        BinaryFieldDef FilterOnSubClientDesc = new BinaryFieldDef(Fields.FILTER_ON_SUB_CLIENT_DESC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 181541, false, false);
        BinaryFieldDef SubClientDescription = new BinaryFieldDef(Fields.SUB_CLIENT_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5457105, false, false);
        BinaryFieldDef SubclientFilter = new BinaryFieldDef(Fields.SUBCLIENT_FILTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15058275, false, false);
    }

    protected RptJobSummaryJobOptions  jobOptions = null;
    protected RptSelections  rptSelections = null;
    protected RptGroupByOption  groupBy = null;
    protected BooleanLongValue  jobId = null;
    protected Boolean  errorCode = null;
    protected String  errorMessage = null;
    protected Boolean  filterOnSubClientDesc = null;
    protected String  subClientDescription = null;
    protected Boolean  subclientFilter = null;

    public RptJobSummary()
    {
    }

   /**
    *Gets the value of the 'JobOptions' property.
    */ 
    public RptJobSummaryJobOptions getJobOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobOptions();
        }
        else{
            return jobOptions;
        }
    }

   /**
    *Gets the value of the 'JobOptions' property.
    */      
    public RptJobSummaryJobOptions getJobOptions()
    {
        if(jobOptions == null)
        {
            jobOptions = new RptJobSummaryJobOptions();
        }
        return jobOptions;
    }

   /**
    *Sets the value of the 'JobOptions' property.
    */   
    public void setJobOptions(RptJobSummaryJobOptions jobOptions)
    {
RptJobSummaryJobOptions _oldJobOptions = this.jobOptions;
        this.jobOptions = jobOptions;
        firePropertyChange(Fields.JOB_OPTIONS, _oldJobOptions, this.jobOptions); 
    }

   /**
    *Gets the value of the 'RptSelections' property.
    */ 
    public RptSelections getRptSelections(boolean checkNull)
    {
        if(checkNull)
        {
            return getRptSelections();
        }
        else{
            return rptSelections;
        }
    }

   /**
    *Gets the value of the 'RptSelections' property.
    */      
    public RptSelections getRptSelections()
    {
        if(rptSelections == null)
        {
            rptSelections = new RptSelections();
        }
        return rptSelections;
    }

   /**
    *Sets the value of the 'RptSelections' property.
    */   
    public void setRptSelections(RptSelections rptSelections)
    {
        RptSelections _oldRptSelections = this.rptSelections;
        this.rptSelections = rptSelections;
        firePropertyChange(Fields.RPT_SELECTIONS, _oldRptSelections, this.rptSelections); 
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
    *Gets the value of the 'JobId' property.
    */ 
    public BooleanLongValue getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public BooleanLongValue getJobId()
    {
        if(jobId == null)
        {
            jobId = new BooleanLongValue();
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(BooleanLongValue jobId)
    {
        BooleanLongValue _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Boolean getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public boolean getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = false;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(boolean errorCode)
    {
        Boolean _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */ 
    public String getErrorMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorMessage();
        }
        else{
            return errorMessage;
        }
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */      
    public String getErrorMessage()
    {
        if(errorMessage == null)
        {
            errorMessage = "";
        }
        return errorMessage;
    }

   /**
    *Sets the value of the 'ErrorMessage' property.
    */   
    public void setErrorMessage(String errorMessage)
    {
        String _oldErrorMessage = this.errorMessage;
        this.errorMessage = errorMessage;
        firePropertyChange(Fields.ERROR_MESSAGE, _oldErrorMessage, this.errorMessage); 
    }

   /**
    *Gets the value of the 'FilterOnSubClientDesc' property.
    */ 
    public Boolean getFilterOnSubClientDesc(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterOnSubClientDesc();
        }
        else{
            return filterOnSubClientDesc;
        }
    }

   /**
    *Gets the value of the 'FilterOnSubClientDesc' property.
    */      
    public boolean getFilterOnSubClientDesc()
    {
        if(filterOnSubClientDesc == null)
        {
            filterOnSubClientDesc = false;
        }
        return filterOnSubClientDesc;
    }

   /**
    *Sets the value of the 'FilterOnSubClientDesc' property.
    */   
    public void setFilterOnSubClientDesc(boolean filterOnSubClientDesc)
    {
        Boolean _oldFilterOnSubClientDesc = this.filterOnSubClientDesc;
        this.filterOnSubClientDesc = filterOnSubClientDesc;
        firePropertyChange(Fields.FILTER_ON_SUB_CLIENT_DESC, _oldFilterOnSubClientDesc, this.filterOnSubClientDesc); 
    }

   /**
    *Gets the value of the 'SubClientDescription' property.
    */ 
    public String getSubClientDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientDescription();
        }
        else{
            return subClientDescription;
        }
    }

   /**
    *Gets the value of the 'SubClientDescription' property.
    */      
    public String getSubClientDescription()
    {
        if(subClientDescription == null)
        {
            subClientDescription = "";
        }
        return subClientDescription;
    }

   /**
    *Sets the value of the 'SubClientDescription' property.
    */   
    public void setSubClientDescription(String subClientDescription)
    {
        String _oldSubClientDescription = this.subClientDescription;
        this.subClientDescription = subClientDescription;
        firePropertyChange(Fields.SUB_CLIENT_DESCRIPTION, _oldSubClientDescription, this.subClientDescription); 
    }

   /**
    *Gets the value of the 'SubclientFilter' property.
    */ 
    public Boolean getSubclientFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientFilter();
        }
        else{
            return subclientFilter;
        }
    }

   /**
    *Gets the value of the 'SubclientFilter' property.
    */      
    public boolean getSubclientFilter()
    {
        if(subclientFilter == null)
        {
            subclientFilter = false;
        }
        return subclientFilter;
    }

   /**
    *Sets the value of the 'SubclientFilter' property.
    */   
    public void setSubclientFilter(boolean subclientFilter)
    {
        Boolean _oldSubclientFilter = this.subclientFilter;
        this.subclientFilter = subclientFilter;
        firePropertyChange(Fields.SUBCLIENT_FILTER, _oldSubclientFilter, this.subclientFilter); 
    }

   /**
    *Gets the names of the fields declared in the RPTJOBSUMMARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_OPTIONS);
        allFields.add(Fields.RPT_SELECTIONS);
        allFields.add(Fields.GROUP_BY);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        allFields.add(Fields.FILTER_ON_SUB_CLIENT_DESC);
        allFields.add(Fields.SUB_CLIENT_DESCRIPTION);
        allFields.add(Fields.SUBCLIENT_FILTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTJOBSUMMARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobOptions);
        fDefList.add(FieldDefs.RptSelections);
        fDefList.add(FieldDefs.GroupBy);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMessage);
        fDefList.add(FieldDefs.FilterOnSubClientDesc);
        fDefList.add(FieldDefs.SubClientDescription);
        fDefList.add(FieldDefs.SubclientFilter);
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
            case 1:
                if (id == 181541)
                    return FieldDefs.FilterOnSubClientDesc;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 3:
                if (id == 476193)
                    return FieldDefs.JobOptions;
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
                if (id == 14277373)
                    return FieldDefs.RptSelections;
            case 5:
                if (id == 5457105)
                    return FieldDefs.SubClientDescription;
                if (id == 15058275)
                    return FieldDefs.SubclientFilter;
            case 7:
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15380383;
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
            case 1:
                if (id == 181541)
                        return this.filterOnSubClientDesc;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 3:
                if (id == 476193)
                        return this.jobOptions;
                if (id == 10268693)
                        return this.errorCode;
                if (id == 14277373)
                        return this.rptSelections;
            case 5:
                if (id == 5457105)
                        return this.subClientDescription;
                if (id == 15058275)
                        return this.subclientFilter;
            case 7:
                if (id == 12053727)
                        return this.errorMessage;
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
            case 1:
                if (id == 181541)
                {
                    this.filterOnSubClientDesc = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (BooleanLongValue)value;
                    return;
                }
            case 3:
                if (id == 476193)
                {
                    this.jobOptions = (RptJobSummaryJobOptions)value;
                    return;
                }
                if (id == 10268693)
                {
                    this.errorCode = (Boolean)value;
                    return;
                }
                if (id == 14277373)
                {
                    this.rptSelections = (RptSelections)value;
                    return;
                }
            case 5:
                if (id == 5457105)
                {
                    this.subClientDescription = (String)value;
                    return;
                }
                if (id == 15058275)
                {
                    this.subclientFilter = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 12053727)
                {
                    this.errorMessage = (String)value;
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

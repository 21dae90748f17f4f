package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeRange;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AuxcopyOption Java Class definition</p>
*/

@Id(4259310)
@TagId(12)
public class AuxcopyOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALL_COPIES = "allCopies";
        String MAX_NUMBER_OF_STREAMS = "maxNumberOfStreams";
        String USE_MAXIMUM_STREAMS = "useMaximumStreams";
        String JOBS_TIME_RANGE = "jobsTimeRange";
        String TOTAL_JOBS_TO_PROCESS = "totalJobsToProcess";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AllCopies = new BinaryFieldDef(Fields.ALL_COPIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11755476, false, false);
        BinaryFieldDef MaxNumberOfStreams = new BinaryFieldDef(Fields.MAX_NUMBER_OF_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11485135, false, false);
        BinaryFieldDef UseMaximumStreams = new BinaryFieldDef(Fields.USE_MAXIMUM_STREAMS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10565658, false, false);
        BinaryFieldDef JobsTimeRange = new BinaryFieldDef(Fields.JOBS_TIME_RANGE, "", "", 308844349, "CVTimeRange", 0, 0, 0, false, false, false, true, 0, 11760314, false, false);
        BinaryFieldDef TotalJobsToProcess = new BinaryFieldDef(Fields.TOTAL_JOBS_TO_PROCESS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14417626, false, false);
    }

    protected Boolean  allCopies = null;
    protected Integer  maxNumberOfStreams = null;
    protected Boolean  useMaximumStreams = null;
    protected CVTimeRange  jobsTimeRange = null;
    protected Integer  totalJobsToProcess = null;

    public AuxcopyOption()
    {
    }

   /**
    *Gets the value of the 'AllCopies' property.
    */ 
    public Boolean getAllCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllCopies();
        }
        else{
            return allCopies;
        }
    }

   /**
    *Gets the value of the 'AllCopies' property.
    */      
    public boolean getAllCopies()
    {
        if(allCopies == null)
        {
            allCopies = false;
        }
        return allCopies;
    }

   /**
    *Sets the value of the 'AllCopies' property.
    */   
    public void setAllCopies(boolean allCopies)
    {
        Boolean _oldAllCopies = this.allCopies;
        this.allCopies = allCopies;
        firePropertyChange(Fields.ALL_COPIES, _oldAllCopies, this.allCopies); 
    }

   /**
    *Gets the value of the 'MaxNumberOfStreams' property.
    */ 
    public Integer getMaxNumberOfStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxNumberOfStreams();
        }
        else{
            return maxNumberOfStreams;
        }
    }

   /**
    *Gets the value of the 'MaxNumberOfStreams' property.
    */      
    public int getMaxNumberOfStreams()
    {
        if(maxNumberOfStreams == null)
        {
            maxNumberOfStreams = 0;
        }
        return maxNumberOfStreams;
    }

   /**
    *Sets the value of the 'MaxNumberOfStreams' property.
    */   
    public void setMaxNumberOfStreams(int maxNumberOfStreams)
    {
        Integer _oldMaxNumberOfStreams = this.maxNumberOfStreams;
        this.maxNumberOfStreams = maxNumberOfStreams;
        firePropertyChange(Fields.MAX_NUMBER_OF_STREAMS, _oldMaxNumberOfStreams, this.maxNumberOfStreams); 
    }

   /**
    *Gets the value of the 'UseMaximumStreams' property.
    */ 
    public Boolean getUseMaximumStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseMaximumStreams();
        }
        else{
            return useMaximumStreams;
        }
    }

   /**
    *Gets the value of the 'UseMaximumStreams' property.
    */      
    public boolean getUseMaximumStreams()
    {
        if(useMaximumStreams == null)
        {
            useMaximumStreams = false;
        }
        return useMaximumStreams;
    }

   /**
    *Sets the value of the 'UseMaximumStreams' property.
    */   
    public void setUseMaximumStreams(boolean useMaximumStreams)
    {
        Boolean _oldUseMaximumStreams = this.useMaximumStreams;
        this.useMaximumStreams = useMaximumStreams;
        firePropertyChange(Fields.USE_MAXIMUM_STREAMS, _oldUseMaximumStreams, this.useMaximumStreams); 
    }

   /**
    *Gets the value of the 'JobsTimeRange' property.
    */ 
    public CVTimeRange getJobsTimeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsTimeRange();
        }
        else{
            return jobsTimeRange;
        }
    }

   /**
    *Gets the value of the 'JobsTimeRange' property.
    */      
    public CVTimeRange getJobsTimeRange()
    {
        if(jobsTimeRange == null)
        {
            jobsTimeRange = new CVTimeRange();
        }
        return jobsTimeRange;
    }

   /**
    *Sets the value of the 'JobsTimeRange' property.
    */   
    public void setJobsTimeRange(CVTimeRange jobsTimeRange)
    {
        CVTimeRange _oldJobsTimeRange = this.jobsTimeRange;
        this.jobsTimeRange = jobsTimeRange;
        firePropertyChange(Fields.JOBS_TIME_RANGE, _oldJobsTimeRange, this.jobsTimeRange); 
    }

   /**
    *Gets the value of the 'TotalJobsToProcess' property.
    */ 
    public Integer getTotalJobsToProcess(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalJobsToProcess();
        }
        else{
            return totalJobsToProcess;
        }
    }

   /**
    *Gets the value of the 'TotalJobsToProcess' property.
    */      
    public int getTotalJobsToProcess()
    {
        if(totalJobsToProcess == null)
        {
            totalJobsToProcess = 0;
        }
        return totalJobsToProcess;
    }

   /**
    *Sets the value of the 'TotalJobsToProcess' property.
    */   
    public void setTotalJobsToProcess(int totalJobsToProcess)
    {
        Integer _oldTotalJobsToProcess = this.totalJobsToProcess;
        this.totalJobsToProcess = totalJobsToProcess;
        firePropertyChange(Fields.TOTAL_JOBS_TO_PROCESS, _oldTotalJobsToProcess, this.totalJobsToProcess); 
    }

   /**
    *Gets the names of the fields declared in the AUXCOPYOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALL_COPIES);
        allFields.add(Fields.MAX_NUMBER_OF_STREAMS);
        allFields.add(Fields.USE_MAXIMUM_STREAMS);
        allFields.add(Fields.JOBS_TIME_RANGE);
        allFields.add(Fields.TOTAL_JOBS_TO_PROCESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AUXCOPYOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AllCopies);
        fDefList.add(FieldDefs.MaxNumberOfStreams);
        fDefList.add(FieldDefs.UseMaximumStreams);
        fDefList.add(FieldDefs.JobsTimeRange);
        fDefList.add(FieldDefs.TotalJobsToProcess);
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
                if (id == 11760314)
                    return FieldDefs.JobsTimeRange;
            case 5:
                if (id == 11485135)
                    return FieldDefs.MaxNumberOfStreams;
            case 6:
                if (id == 11755476)
                    return FieldDefs.AllCopies;
                if (id == 14417626)
                    return FieldDefs.TotalJobsToProcess;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10565658)
                    return FieldDefs.UseMaximumStreams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4259310;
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
            case 4:
                if (id == 11760314)
                        return this.jobsTimeRange;
            case 5:
                if (id == 11485135)
                        return this.maxNumberOfStreams;
            case 6:
                if (id == 11755476)
                        return this.allCopies;
                if (id == 14417626)
                        return this.totalJobsToProcess;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10565658)
                        return this.useMaximumStreams;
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
                if (id == 11760314)
                {
                    this.jobsTimeRange = (CVTimeRange)value;
                    return;
                }
            case 5:
                if (id == 11485135)
                {
                    this.maxNumberOfStreams = (Integer)value;
                    return;
                }
            case 6:
                if (id == 11755476)
                {
                    this.allCopies = (Boolean)value;
                    return;
                }
                if (id == 14417626)
                {
                    this.totalJobsToProcess = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10565658)
                {
                    this.useMaximumStreams = (Boolean)value;
                    return;
                }
        }
    }
}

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
* <p>Description: PerformanceJobOptions Java Class definition</p>
*/

@Id(13304913)
@TagId(12)
public class PerformanceJobOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BKP_PERF_JOB_OPTS = "bkpPerfJobOpts";
        String RST_PERF_JOB_OPTS = "rstPerfJobOpts";
        String IS_PERFORMANCE_JOB = "isPerformanceJob";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BkpPerfJobOpts = new BinaryFieldDef(Fields.BKP_PERF_JOB_OPTS, "", "", 202524173, "BkupPerformanceJobOptions", 0, 0, 0, false, false, false, true, 0, 8894093, false, false);
        BinaryFieldDef RstPerfJobOpts = new BinaryFieldDef(Fields.RST_PERF_JOB_OPTS, "", "", 204156926, "RstPerformanceJobOptions", 0, 0, 0, false, false, false, true, 0, 4397569, false, false);
        BinaryFieldDef IsPerformanceJob = new BinaryFieldDef(Fields.IS_PERFORMANCE_JOB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6647095, false, false);
    }
    protected BkupPerformanceJobOptions  bkpPerfJobOpts = null;
    protected RstPerformanceJobOptions  rstPerfJobOpts = null;
    protected Boolean  isPerformanceJob = null;


    public PerformanceJobOptions()
    {
    }

   /**
    *Gets the value of the 'BkpPerfJobOpts' property.
    */ 
    public BkupPerformanceJobOptions getBkpPerfJobOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpPerfJobOpts();
        }
        else{
            return bkpPerfJobOpts;
        }
    }

   /**
    *Gets the value of the 'BkpPerfJobOpts' property.
    */      
    public BkupPerformanceJobOptions getBkpPerfJobOpts()
    {
        if(bkpPerfJobOpts == null)
        {
            bkpPerfJobOpts = new BkupPerformanceJobOptions();
        }
        return bkpPerfJobOpts;
    }

   /**
    *Sets the value of the 'BkpPerfJobOpts' property.
    */   
    public void setBkpPerfJobOpts(BkupPerformanceJobOptions bkpPerfJobOpts)
    {
        BkupPerformanceJobOptions _oldBkpPerfJobOpts = this.bkpPerfJobOpts;
        this.bkpPerfJobOpts = bkpPerfJobOpts;
        firePropertyChange(Fields.BKP_PERF_JOB_OPTS, _oldBkpPerfJobOpts, this.bkpPerfJobOpts); 
    }

   /**
    *Gets the value of the 'RstPerfJobOpts' property.
    */ 
    public RstPerformanceJobOptions getRstPerfJobOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getRstPerfJobOpts();
        }
        else{
            return rstPerfJobOpts;
        }
    }

   /**
    *Gets the value of the 'RstPerfJobOpts' property.
    */      
    public RstPerformanceJobOptions getRstPerfJobOpts()
    {
        if(rstPerfJobOpts == null)
        {
            rstPerfJobOpts = new RstPerformanceJobOptions();
        }
        return rstPerfJobOpts;
    }

   /**
    *Sets the value of the 'RstPerfJobOpts' property.
    */   
    public void setRstPerfJobOpts(RstPerformanceJobOptions rstPerfJobOpts)
    {
        RstPerformanceJobOptions _oldRstPerfJobOpts = this.rstPerfJobOpts;
        this.rstPerfJobOpts = rstPerfJobOpts;
        firePropertyChange(Fields.RST_PERF_JOB_OPTS, _oldRstPerfJobOpts, this.rstPerfJobOpts); 
    }

   /**
    *Gets the value of the 'IsPerformanceJob' property.
    */ 
    public Boolean getIsPerformanceJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPerformanceJob();
        }
        else{
            return isPerformanceJob;
        }
    }

   /**
    *Gets the value of the 'IsPerformanceJob' property.
    */      
    public boolean getIsPerformanceJob()
    {
        if(isPerformanceJob == null)
        {
            isPerformanceJob = false;
        }
        return isPerformanceJob;
    }

   /**
    *Sets the value of the 'IsPerformanceJob' property.
    */   
    public void setIsPerformanceJob(boolean isPerformanceJob)
    {
        Boolean _oldIsPerformanceJob = this.isPerformanceJob;
        this.isPerformanceJob = isPerformanceJob;
        firePropertyChange(Fields.IS_PERFORMANCE_JOB, _oldIsPerformanceJob, this.isPerformanceJob); 
    }

   /**
    *Gets the names of the fields declared in the PERFORMANCEJOBOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BKP_PERF_JOB_OPTS);
        allFields.add(Fields.RST_PERF_JOB_OPTS);
        allFields.add(Fields.IS_PERFORMANCE_JOB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PERFORMANCEJOBOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BkpPerfJobOpts);
        fDefList.add(FieldDefs.RstPerfJobOpts);
        fDefList.add(FieldDefs.IsPerformanceJob);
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
            case 3:
                if (id == 8894093)
                    return FieldDefs.BkpPerfJobOpts;
            case 5:
                if (id == 6647095)
                    return FieldDefs.IsPerformanceJob;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4397569)
                    return FieldDefs.RstPerfJobOpts;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13304913;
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
            case 3:
                if (id == 8894093)
                        return this.bkpPerfJobOpts;
            case 5:
                if (id == 6647095)
                        return this.isPerformanceJob;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4397569)
                        return this.rstPerfJobOpts;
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
            case 3:
                if (id == 8894093)
                {
                    this.bkpPerfJobOpts = (BkupPerformanceJobOptions)value;
                    return;
                }
            case 5:
                if (id == 6647095)
                {
                    this.isPerformanceJob = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4397569)
                {
                    this.rstPerfJobOpts = (RstPerformanceJobOptions)value;
                    return;
                }
        }
    }
}

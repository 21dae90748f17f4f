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
* <p>Description: RptMediaForRecovery Java Class definition</p>
*/

@Id(9622256)
@TagId(12)
public class RptMediaForRecovery extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_TYPE = "jobType";
        String DAYS_NEED_MEDIA_REFRESH = "daysNeedMediaRefresh";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobType = new BinaryFieldDef(Fields.JOB_TYPE, "", "", 201993604, "mediaPredictionJobType", 0, 0, 0, false, true, false, false, 0, 4946071, false, false);
        BinaryFieldDef DaysNeedMediaRefresh = new BinaryFieldDef(Fields.DAYS_NEED_MEDIA_REFRESH, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6497412, false, false);
    }

    protected mediaPredictionJobType  jobType = null;
    protected Long  daysNeedMediaRefresh = null;

    public RptMediaForRecovery()
    {
    }

   /**
    *Gets the value of the 'JobType' property.
    */ 
    public mediaPredictionJobType getJobType(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobType();
        }
        else{
            return jobType;
        }
    }

   /**
    *Gets the value of the 'JobType' property.
    */      
    public mediaPredictionJobType getJobType()
    {
        return jobType;
    }

   /**
    *Sets the value of the 'JobType' property.
    */   
    public void setJobType(mediaPredictionJobType jobType)
    {
mediaPredictionJobType _oldJobType = this.jobType;
        this.jobType = jobType;
        firePropertyChange(Fields.JOB_TYPE, _oldJobType, this.jobType); 
    }

   /**
    *Gets the value of the 'DaysNeedMediaRefresh' property.
    */ 
    public Long getDaysNeedMediaRefresh(boolean checkNull)
    {
        if(checkNull)
        {
            return getDaysNeedMediaRefresh();
        }
        else{
            return daysNeedMediaRefresh;
        }
    }

   /**
    *Gets the value of the 'DaysNeedMediaRefresh' property.
    */      
    public long getDaysNeedMediaRefresh()
    {
        if(daysNeedMediaRefresh == null)
        {
            daysNeedMediaRefresh = 0L;
        }
        return daysNeedMediaRefresh;
    }

   /**
    *Sets the value of the 'DaysNeedMediaRefresh' property.
    */   
    public void setDaysNeedMediaRefresh(long daysNeedMediaRefresh)
    {
        Long _oldDaysNeedMediaRefresh = this.daysNeedMediaRefresh;
        this.daysNeedMediaRefresh = daysNeedMediaRefresh;
        firePropertyChange(Fields.DAYS_NEED_MEDIA_REFRESH, _oldDaysNeedMediaRefresh, this.daysNeedMediaRefresh); 
    }

   /**
    *Gets the names of the fields declared in the RPTMEDIAFORRECOVERY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_TYPE);
        allFields.add(Fields.DAYS_NEED_MEDIA_REFRESH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTMEDIAFORRECOVERY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobType);
        fDefList.add(FieldDefs.DaysNeedMediaRefresh);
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
                if (id == 4946071)
                    return FieldDefs.JobType;
            case 2:
                if (id == 6497412)
                    return FieldDefs.DaysNeedMediaRefresh;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9622256;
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
            case 1:
                if (id == 4946071)
                        return this.jobType;
            case 2:
                if (id == 6497412)
                        return this.daysNeedMediaRefresh;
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
                if (id == 4946071)
                {
                    this.jobType = (mediaPredictionJobType)value;
                    return;
                }
            case 2:
                if (id == 6497412)
                {
                    this.daysNeedMediaRefresh = (Long)value;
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

package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataVerification Java Class definition</p>
*/

@Id(5779205)
@TagId(30)
public class DataVerification extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOBS_ON_OR_AFTER_DATE = "jobsOnOrAfterDate";
        String VERIFICATION_EXPIRES_AFTER_PERIOD = "verificationExpiresAfterPeriod";
        String VERIFICATION_EXPIRES_AFTER_PERIOD_TYPE = "verificationExpiresAfterPeriodType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobsOnOrAfterDate = new BinaryFieldDef(Fields.JOBS_ON_OR_AFTER_DATE, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 7091442, false, false);
        BinaryFieldDef VerificationExpiresAfterPeriod = new BinaryFieldDef(Fields.VERIFICATION_EXPIRES_AFTER_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16067684, false, false);
        BinaryFieldDef VerificationExpiresAfterPeriodType = new BinaryFieldDef(Fields.VERIFICATION_EXPIRES_AFTER_PERIOD_TYPE, "", "", 515542203, "PeriodType", 0, 0, 0, false, true, false, false, 0, 2645438, false, false);
    }

    protected CVDate  jobsOnOrAfterDate = null;
    protected Integer  verificationExpiresAfterPeriod = null;
    protected PeriodType  verificationExpiresAfterPeriodType = null;

    public DataVerification()
    {
    }

   /**
    *Gets the value of the 'JobsOnOrAfterDate' property.
    */ 
    public CVDate getJobsOnOrAfterDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsOnOrAfterDate();
        }
        else{
            return jobsOnOrAfterDate;
        }
    }

   /**
    *Gets the value of the 'JobsOnOrAfterDate' property.
    */      
    public CVDate getJobsOnOrAfterDate()
    {
        if(jobsOnOrAfterDate == null)
        {
            jobsOnOrAfterDate = new CVDate();
        }
        return jobsOnOrAfterDate;
    }

   /**
    *Sets the value of the 'JobsOnOrAfterDate' property.
    */   
    public void setJobsOnOrAfterDate(CVDate jobsOnOrAfterDate)
    {
        CVDate _oldJobsOnOrAfterDate = this.jobsOnOrAfterDate;
        this.jobsOnOrAfterDate = jobsOnOrAfterDate;
        firePropertyChange(Fields.JOBS_ON_OR_AFTER_DATE, _oldJobsOnOrAfterDate, this.jobsOnOrAfterDate); 
    }

   /**
    *Gets the value of the 'VerificationExpiresAfterPeriod' property.
    */ 
    public Integer getVerificationExpiresAfterPeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getVerificationExpiresAfterPeriod();
        }
        else{
            return verificationExpiresAfterPeriod;
        }
    }

   /**
    *Gets the value of the 'VerificationExpiresAfterPeriod' property.
    */      
    public int getVerificationExpiresAfterPeriod()
    {
        if(verificationExpiresAfterPeriod == null)
        {
            verificationExpiresAfterPeriod = 0;
        }
        return verificationExpiresAfterPeriod;
    }

   /**
    *Sets the value of the 'VerificationExpiresAfterPeriod' property.
    */   
    public void setVerificationExpiresAfterPeriod(int verificationExpiresAfterPeriod)
    {
        Integer _oldVerificationExpiresAfterPeriod = this.verificationExpiresAfterPeriod;
        this.verificationExpiresAfterPeriod = verificationExpiresAfterPeriod;
        firePropertyChange(Fields.VERIFICATION_EXPIRES_AFTER_PERIOD, _oldVerificationExpiresAfterPeriod, this.verificationExpiresAfterPeriod); 
    }

   /**
    *Gets the value of the 'VerificationExpiresAfterPeriodType' property.
    */ 
    public PeriodType getVerificationExpiresAfterPeriodType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVerificationExpiresAfterPeriodType();
        }
        else{
            return verificationExpiresAfterPeriodType;
        }
    }

   /**
    *Gets the value of the 'VerificationExpiresAfterPeriodType' property.
    */      
    public PeriodType getVerificationExpiresAfterPeriodType()
    {
        return verificationExpiresAfterPeriodType;
    }

   /**
    *Sets the value of the 'VerificationExpiresAfterPeriodType' property.
    */   
    public void setVerificationExpiresAfterPeriodType(PeriodType verificationExpiresAfterPeriodType)
    {
PeriodType _oldVerificationExpiresAfterPeriodType = this.verificationExpiresAfterPeriodType;
        this.verificationExpiresAfterPeriodType = verificationExpiresAfterPeriodType;
        firePropertyChange(Fields.VERIFICATION_EXPIRES_AFTER_PERIOD_TYPE, _oldVerificationExpiresAfterPeriodType, this.verificationExpiresAfterPeriodType); 
    }

   /**
    *Gets the names of the fields declared in the DATAVERIFICATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOBS_ON_OR_AFTER_DATE);
        allFields.add(Fields.VERIFICATION_EXPIRES_AFTER_PERIOD);
        allFields.add(Fields.VERIFICATION_EXPIRES_AFTER_PERIOD_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAVERIFICATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobsOnOrAfterDate);
        fDefList.add(FieldDefs.VerificationExpiresAfterPeriod);
        fDefList.add(FieldDefs.VerificationExpiresAfterPeriodType);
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
                if (id == 7091442)
                    return FieldDefs.JobsOnOrAfterDate;
            case 4:
                if (id == 16067684)
                    return FieldDefs.VerificationExpiresAfterPeriod;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2645438)
                    return FieldDefs.VerificationExpiresAfterPeriodType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5779205;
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
                if (id == 7091442)
                        return this.jobsOnOrAfterDate;
            case 4:
                if (id == 16067684)
                        return this.verificationExpiresAfterPeriod;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2645438)
                        return this.verificationExpiresAfterPeriodType;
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
                if (id == 7091442)
                {
                    this.jobsOnOrAfterDate = (CVDate)value;
                    return;
                }
            case 4:
                if (id == 16067684)
                {
                    this.verificationExpiresAfterPeriod = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2645438)
                {
                    this.verificationExpiresAfterPeriodType = (PeriodType)value;
                    return;
                }
        }
    }
}

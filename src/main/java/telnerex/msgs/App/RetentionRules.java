package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RetentionRules Java Class definition</p>
*/

@Id(10815641)
@TagId(30)
public class RetentionRules extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RETENTION_FLAGS = "retentionFlags";
        String RETAIN_BACKUP_DATA_FOR_DAYS = "retainBackupDataForDays";
        String RETAIN_BACKUP_DATA_FOR_CYCLES = "retainBackupDataForCycles";
        String RETAIN_ARCHIVER_DATA_FOR_DAYS = "retainArchiverDataForDays";
        String JOBS = "jobs";
        String EXTENDED_RETENTION_RULE_ONE = "extendedRetentionRuleOne";
        String EXTENDED_RETENTION_RULE_TWO = "extendedRetentionRuleTwo";
        String EXTENDED_RETENTION_RULE_THREE = "extendedRetentionRuleThree";
        String FINANCIAL_CALENDAR_XML = "financialCalendarXML";
        String SKIP_AGING_ENABLE_TIME_ZONE = "skipAgingEnableTimeZone";
        String SKIP_AGING_ENABLE_DATE_TIME = "skipAgingEnableDateTime";
        String INHERIT_JOB_RETENTION_ON_EXISTING_JOBS = "inheritJobRetentionOnExistingJobs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RetentionFlags = new BinaryFieldDef(Fields.RETENTION_FLAGS, "", "", 519548457, "RetentionFlags", 0, 0, 0, false, false, false, true, 0, 11592201, false, false);
        BinaryFieldDef RetainBackupDataForDays = new BinaryFieldDef(Fields.RETAIN_BACKUP_DATA_FOR_DAYS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15742991, false, false);
        BinaryFieldDef RetainBackupDataForCycles = new BinaryFieldDef(Fields.RETAIN_BACKUP_DATA_FOR_CYCLES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5619205, false, false);
        BinaryFieldDef RetainArchiverDataForDays = new BinaryFieldDef(Fields.RETAIN_ARCHIVER_DATA_FOR_DAYS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7043681, false, false);
        BinaryFieldDef Jobs = new BinaryFieldDef(Fields.JOBS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3267670, false, false);
        BinaryFieldDef ExtendedRetentionRuleOne = new BinaryFieldDef(Fields.EXTENDED_RETENTION_RULE_ONE, "", "", 506151521, "ExtendedRetentionRule", 0, 0, 0, false, false, false, true, 0, 5548069, false, false);
        BinaryFieldDef ExtendedRetentionRuleTwo = new BinaryFieldDef(Fields.EXTENDED_RETENTION_RULE_TWO, "", "", 506151521, "ExtendedRetentionRule", 0, 0, 0, false, false, false, true, 0, 5553163, false, false);
        BinaryFieldDef ExtendedRetentionRuleThree = new BinaryFieldDef(Fields.EXTENDED_RETENTION_RULE_THREE, "", "", 506151521, "ExtendedRetentionRule", 0, 0, 0, false, false, false, true, 0, 994205, false, false);
        BinaryFieldDef FinancialCalendarXML = new BinaryFieldDef(Fields.FINANCIAL_CALENDAR_XML, "", "", 516401104, "FinancialCalendarXML", 0, 0, 0, false, false, false, true, 0, 160688, false, false);
        BinaryFieldDef SkipAgingEnableTimeZone = new BinaryFieldDef(Fields.SKIP_AGING_ENABLE_TIME_ZONE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4465625, false, false);
        BinaryFieldDef SkipAgingEnableDateTime = new BinaryFieldDef(Fields.SKIP_AGING_ENABLE_DATE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15636315, false, false);
        BinaryFieldDef InheritJobRetentionOnExistingJobs = new BinaryFieldDef(Fields.INHERIT_JOB_RETENTION_ON_EXISTING_JOBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5055388, false, false);
    }

    protected RetentionFlags  retentionFlags = null;
    protected Long  retainBackupDataForDays = null;
    protected Long  retainBackupDataForCycles = null;
    protected Long  retainArchiverDataForDays = null;
    protected Integer  jobs = null;
    protected ExtendedRetentionRule  extendedRetentionRuleOne = null;
    protected ExtendedRetentionRule  extendedRetentionRuleTwo = null;
    protected ExtendedRetentionRule  extendedRetentionRuleThree = null;
    protected FinancialCalendarXML  financialCalendarXML = null;
    protected Long  skipAgingEnableTimeZone = null;
    protected Long  skipAgingEnableDateTime = null;
    protected Boolean  inheritJobRetentionOnExistingJobs = null;

    public RetentionRules()
    {
    }

   /**
    *Gets the value of the 'RetentionFlags' property.
    */ 
    public RetentionFlags getRetentionFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionFlags();
        }
        else{
            return retentionFlags;
        }
    }

   /**
    *Gets the value of the 'RetentionFlags' property.
    */      
    public RetentionFlags getRetentionFlags()
    {
        if(retentionFlags == null)
        {
            retentionFlags = new RetentionFlags();
        }
        return retentionFlags;
    }

   /**
    *Sets the value of the 'RetentionFlags' property.
    */   
    public void setRetentionFlags(RetentionFlags retentionFlags)
    {
        RetentionFlags _oldRetentionFlags = this.retentionFlags;
        this.retentionFlags = retentionFlags;
        firePropertyChange(Fields.RETENTION_FLAGS, _oldRetentionFlags, this.retentionFlags); 
    }

   /**
    *Gets the value of the 'RetainBackupDataForDays' property.
    */ 
    public Long getRetainBackupDataForDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainBackupDataForDays();
        }
        else{
            return retainBackupDataForDays;
        }
    }

   /**
    *Gets the value of the 'RetainBackupDataForDays' property.
    */      
    public long getRetainBackupDataForDays()
    {
        if(retainBackupDataForDays == null)
        {
            retainBackupDataForDays = 0L;
        }
        return retainBackupDataForDays;
    }

   /**
    *Sets the value of the 'RetainBackupDataForDays' property.
    */   
    public void setRetainBackupDataForDays(long retainBackupDataForDays)
    {
        Long _oldRetainBackupDataForDays = this.retainBackupDataForDays;
        this.retainBackupDataForDays = retainBackupDataForDays;
        firePropertyChange(Fields.RETAIN_BACKUP_DATA_FOR_DAYS, _oldRetainBackupDataForDays, this.retainBackupDataForDays); 
    }

   /**
    *Gets the value of the 'RetainBackupDataForCycles' property.
    */ 
    public Long getRetainBackupDataForCycles(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainBackupDataForCycles();
        }
        else{
            return retainBackupDataForCycles;
        }
    }

   /**
    *Gets the value of the 'RetainBackupDataForCycles' property.
    */      
    public long getRetainBackupDataForCycles()
    {
        if(retainBackupDataForCycles == null)
        {
            retainBackupDataForCycles = 0L;
        }
        return retainBackupDataForCycles;
    }

   /**
    *Sets the value of the 'RetainBackupDataForCycles' property.
    */   
    public void setRetainBackupDataForCycles(long retainBackupDataForCycles)
    {
        Long _oldRetainBackupDataForCycles = this.retainBackupDataForCycles;
        this.retainBackupDataForCycles = retainBackupDataForCycles;
        firePropertyChange(Fields.RETAIN_BACKUP_DATA_FOR_CYCLES, _oldRetainBackupDataForCycles, this.retainBackupDataForCycles); 
    }

   /**
    *Gets the value of the 'RetainArchiverDataForDays' property.
    */ 
    public Long getRetainArchiverDataForDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainArchiverDataForDays();
        }
        else{
            return retainArchiverDataForDays;
        }
    }

   /**
    *Gets the value of the 'RetainArchiverDataForDays' property.
    */      
    public long getRetainArchiverDataForDays()
    {
        if(retainArchiverDataForDays == null)
        {
            retainArchiverDataForDays = 0L;
        }
        return retainArchiverDataForDays;
    }

   /**
    *Sets the value of the 'RetainArchiverDataForDays' property.
    */   
    public void setRetainArchiverDataForDays(long retainArchiverDataForDays)
    {
        Long _oldRetainArchiverDataForDays = this.retainArchiverDataForDays;
        this.retainArchiverDataForDays = retainArchiverDataForDays;
        firePropertyChange(Fields.RETAIN_ARCHIVER_DATA_FOR_DAYS, _oldRetainArchiverDataForDays, this.retainArchiverDataForDays); 
    }

   /**
    *Gets the value of the 'Jobs' property.
    */ 
    public Integer getJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobs();
        }
        else{
            return jobs;
        }
    }

   /**
    *Gets the value of the 'Jobs' property.
    */      
    public int getJobs()
    {
        if(jobs == null)
        {
            jobs = 0;
        }
        return jobs;
    }

   /**
    *Sets the value of the 'Jobs' property.
    */   
    public void setJobs(int jobs)
    {
        Integer _oldJobs = this.jobs;
        this.jobs = jobs;
        firePropertyChange(Fields.JOBS, _oldJobs, this.jobs); 
    }

   /**
    *Gets the value of the 'ExtendedRetentionRuleOne' property.
    */ 
    public ExtendedRetentionRule getExtendedRetentionRuleOne(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedRetentionRuleOne();
        }
        else{
            return extendedRetentionRuleOne;
        }
    }

   /**
    *Gets the value of the 'ExtendedRetentionRuleOne' property.
    */      
    public ExtendedRetentionRule getExtendedRetentionRuleOne()
    {
        if(extendedRetentionRuleOne == null)
        {
            extendedRetentionRuleOne = new ExtendedRetentionRule();
        }
        return extendedRetentionRuleOne;
    }

   /**
    *Sets the value of the 'ExtendedRetentionRuleOne' property.
    */   
    public void setExtendedRetentionRuleOne(ExtendedRetentionRule extendedRetentionRuleOne)
    {
        ExtendedRetentionRule _oldExtendedRetentionRuleOne = this.extendedRetentionRuleOne;
        this.extendedRetentionRuleOne = extendedRetentionRuleOne;
        firePropertyChange(Fields.EXTENDED_RETENTION_RULE_ONE, _oldExtendedRetentionRuleOne, this.extendedRetentionRuleOne); 
    }

   /**
    *Gets the value of the 'ExtendedRetentionRuleTwo' property.
    */ 
    public ExtendedRetentionRule getExtendedRetentionRuleTwo(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedRetentionRuleTwo();
        }
        else{
            return extendedRetentionRuleTwo;
        }
    }

   /**
    *Gets the value of the 'ExtendedRetentionRuleTwo' property.
    */      
    public ExtendedRetentionRule getExtendedRetentionRuleTwo()
    {
        if(extendedRetentionRuleTwo == null)
        {
            extendedRetentionRuleTwo = new ExtendedRetentionRule();
        }
        return extendedRetentionRuleTwo;
    }

   /**
    *Sets the value of the 'ExtendedRetentionRuleTwo' property.
    */   
    public void setExtendedRetentionRuleTwo(ExtendedRetentionRule extendedRetentionRuleTwo)
    {
        ExtendedRetentionRule _oldExtendedRetentionRuleTwo = this.extendedRetentionRuleTwo;
        this.extendedRetentionRuleTwo = extendedRetentionRuleTwo;
        firePropertyChange(Fields.EXTENDED_RETENTION_RULE_TWO, _oldExtendedRetentionRuleTwo, this.extendedRetentionRuleTwo); 
    }

   /**
    *Gets the value of the 'ExtendedRetentionRuleThree' property.
    */ 
    public ExtendedRetentionRule getExtendedRetentionRuleThree(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedRetentionRuleThree();
        }
        else{
            return extendedRetentionRuleThree;
        }
    }

   /**
    *Gets the value of the 'ExtendedRetentionRuleThree' property.
    */      
    public ExtendedRetentionRule getExtendedRetentionRuleThree()
    {
        if(extendedRetentionRuleThree == null)
        {
            extendedRetentionRuleThree = new ExtendedRetentionRule();
        }
        return extendedRetentionRuleThree;
    }

   /**
    *Sets the value of the 'ExtendedRetentionRuleThree' property.
    */   
    public void setExtendedRetentionRuleThree(ExtendedRetentionRule extendedRetentionRuleThree)
    {
        ExtendedRetentionRule _oldExtendedRetentionRuleThree = this.extendedRetentionRuleThree;
        this.extendedRetentionRuleThree = extendedRetentionRuleThree;
        firePropertyChange(Fields.EXTENDED_RETENTION_RULE_THREE, _oldExtendedRetentionRuleThree, this.extendedRetentionRuleThree); 
    }

   /**
    *Gets the value of the 'FinancialCalendarXML' property.
    */ 
    public FinancialCalendarXML getFinancialCalendarXML(boolean checkNull)
    {
        if(checkNull)
        {
            return getFinancialCalendarXML();
        }
        else{
            return financialCalendarXML;
        }
    }

   /**
    *Gets the value of the 'FinancialCalendarXML' property.
    */      
    public FinancialCalendarXML getFinancialCalendarXML()
    {
        if(financialCalendarXML == null)
        {
            financialCalendarXML = new FinancialCalendarXML();
        }
        return financialCalendarXML;
    }

   /**
    *Sets the value of the 'FinancialCalendarXML' property.
    */   
    public void setFinancialCalendarXML(FinancialCalendarXML financialCalendarXML)
    {
        FinancialCalendarXML _oldFinancialCalendarXML = this.financialCalendarXML;
        this.financialCalendarXML = financialCalendarXML;
        firePropertyChange(Fields.FINANCIAL_CALENDAR_XML, _oldFinancialCalendarXML, this.financialCalendarXML); 
    }

   /**
    *Gets the value of the 'SkipAgingEnableTimeZone' property.
    */ 
    public Long getSkipAgingEnableTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipAgingEnableTimeZone();
        }
        else{
            return skipAgingEnableTimeZone;
        }
    }

   /**
    *Gets the value of the 'SkipAgingEnableTimeZone' property.
    */      
    public long getSkipAgingEnableTimeZone()
    {
        if(skipAgingEnableTimeZone == null)
        {
            skipAgingEnableTimeZone = 0L;
        }
        return skipAgingEnableTimeZone;
    }

   /**
    *Sets the value of the 'SkipAgingEnableTimeZone' property.
    */   
    public void setSkipAgingEnableTimeZone(long skipAgingEnableTimeZone)
    {
        Long _oldSkipAgingEnableTimeZone = this.skipAgingEnableTimeZone;
        this.skipAgingEnableTimeZone = skipAgingEnableTimeZone;
        firePropertyChange(Fields.SKIP_AGING_ENABLE_TIME_ZONE, _oldSkipAgingEnableTimeZone, this.skipAgingEnableTimeZone); 
    }

   /**
    *Gets the value of the 'SkipAgingEnableDateTime' property.
    */ 
    public Long getSkipAgingEnableDateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipAgingEnableDateTime();
        }
        else{
            return skipAgingEnableDateTime;
        }
    }

   /**
    *Gets the value of the 'SkipAgingEnableDateTime' property.
    */      
    public long getSkipAgingEnableDateTime()
    {
        if(skipAgingEnableDateTime == null)
        {
            skipAgingEnableDateTime = 0L;
        }
        return skipAgingEnableDateTime;
    }

   /**
    *Sets the value of the 'SkipAgingEnableDateTime' property.
    */   
    public void setSkipAgingEnableDateTime(long skipAgingEnableDateTime)
    {
        Long _oldSkipAgingEnableDateTime = this.skipAgingEnableDateTime;
        this.skipAgingEnableDateTime = skipAgingEnableDateTime;
        firePropertyChange(Fields.SKIP_AGING_ENABLE_DATE_TIME, _oldSkipAgingEnableDateTime, this.skipAgingEnableDateTime); 
    }

   /**
    *Gets the value of the 'InheritJobRetentionOnExistingJobs' property.
    */ 
    public Boolean getInheritJobRetentionOnExistingJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getInheritJobRetentionOnExistingJobs();
        }
        else{
            return inheritJobRetentionOnExistingJobs;
        }
    }

   /**
    *Gets the value of the 'InheritJobRetentionOnExistingJobs' property.
    */      
    public boolean getInheritJobRetentionOnExistingJobs()
    {
        if(inheritJobRetentionOnExistingJobs == null)
        {
            inheritJobRetentionOnExistingJobs = false;
        }
        return inheritJobRetentionOnExistingJobs;
    }

   /**
    *Sets the value of the 'InheritJobRetentionOnExistingJobs' property.
    */   
    public void setInheritJobRetentionOnExistingJobs(boolean inheritJobRetentionOnExistingJobs)
    {
        Boolean _oldInheritJobRetentionOnExistingJobs = this.inheritJobRetentionOnExistingJobs;
        this.inheritJobRetentionOnExistingJobs = inheritJobRetentionOnExistingJobs;
        firePropertyChange(Fields.INHERIT_JOB_RETENTION_ON_EXISTING_JOBS, _oldInheritJobRetentionOnExistingJobs, this.inheritJobRetentionOnExistingJobs); 
    }

   /**
    *Gets the names of the fields declared in the RETENTIONRULES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RETENTION_FLAGS);
        allFields.add(Fields.RETAIN_BACKUP_DATA_FOR_DAYS);
        allFields.add(Fields.RETAIN_BACKUP_DATA_FOR_CYCLES);
        allFields.add(Fields.RETAIN_ARCHIVER_DATA_FOR_DAYS);
        allFields.add(Fields.JOBS);
        allFields.add(Fields.EXTENDED_RETENTION_RULE_ONE);
        allFields.add(Fields.EXTENDED_RETENTION_RULE_TWO);
        allFields.add(Fields.EXTENDED_RETENTION_RULE_THREE);
        allFields.add(Fields.FINANCIAL_CALENDAR_XML);
        allFields.add(Fields.SKIP_AGING_ENABLE_TIME_ZONE);
        allFields.add(Fields.SKIP_AGING_ENABLE_DATE_TIME);
        allFields.add(Fields.INHERIT_JOB_RETENTION_ON_EXISTING_JOBS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RETENTIONRULES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RetentionFlags);
        fDefList.add(FieldDefs.RetainBackupDataForDays);
        fDefList.add(FieldDefs.RetainBackupDataForCycles);
        fDefList.add(FieldDefs.RetainArchiverDataForDays);
        fDefList.add(FieldDefs.Jobs);
        fDefList.add(FieldDefs.ExtendedRetentionRuleOne);
        fDefList.add(FieldDefs.ExtendedRetentionRuleTwo);
        fDefList.add(FieldDefs.ExtendedRetentionRuleThree);
        fDefList.add(FieldDefs.FinancialCalendarXML);
        fDefList.add(FieldDefs.SkipAgingEnableTimeZone);
        fDefList.add(FieldDefs.SkipAgingEnableDateTime);
        fDefList.add(FieldDefs.InheritJobRetentionOnExistingJobs);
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
                if (id == 3267670)
                    return FieldDefs.Jobs;
            case 1:
                if (id == 7043681)
                    return FieldDefs.RetainArchiverDataForDays;
                if (id == 11592201)
                    return FieldDefs.RetentionFlags;
                if (id == 15742991)
                    return FieldDefs.RetainBackupDataForDays;
            case 3:
                if (id == 5553163)
                    return FieldDefs.ExtendedRetentionRuleTwo;
            case 5:
                if (id == 994205)
                    return FieldDefs.ExtendedRetentionRuleThree;
                if (id == 4465625)
                    return FieldDefs.SkipAgingEnableTimeZone;
                if (id == 5619205)
                    return FieldDefs.RetainBackupDataForCycles;
                if (id == 15636315)
                    return FieldDefs.SkipAgingEnableDateTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 160688)
                    return FieldDefs.FinancialCalendarXML;
                if (id == 5055388)
                    return FieldDefs.InheritJobRetentionOnExistingJobs;
            case 9:
                if (id == 5548069)
                    return FieldDefs.ExtendedRetentionRuleOne;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10815641;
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
            case 0:
                if (id == 3267670)
                        return this.jobs;
            case 1:
                if (id == 7043681)
                        return this.retainArchiverDataForDays;
                if (id == 11592201)
                        return this.retentionFlags;
                if (id == 15742991)
                        return this.retainBackupDataForDays;
            case 3:
                if (id == 5553163)
                        return this.extendedRetentionRuleTwo;
            case 5:
                if (id == 994205)
                        return this.extendedRetentionRuleThree;
                if (id == 4465625)
                        return this.skipAgingEnableTimeZone;
                if (id == 5619205)
                        return this.retainBackupDataForCycles;
                if (id == 15636315)
                        return this.skipAgingEnableDateTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 160688)
                        return this.financialCalendarXML;
                if (id == 5055388)
                        return this.inheritJobRetentionOnExistingJobs;
            case 9:
                if (id == 5548069)
                        return this.extendedRetentionRuleOne;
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
                if (id == 3267670)
                {
                    this.jobs = (Integer)value;
                    return;
                }
            case 1:
                if (id == 7043681)
                {
                    this.retainArchiverDataForDays = (Long)value;
                    return;
                }
                if (id == 11592201)
                {
                    this.retentionFlags = (RetentionFlags)value;
                    return;
                }
                if (id == 15742991)
                {
                    this.retainBackupDataForDays = (Long)value;
                    return;
                }
            case 3:
                if (id == 5553163)
                {
                    this.extendedRetentionRuleTwo = (ExtendedRetentionRule)value;
                    return;
                }
            case 5:
                if (id == 994205)
                {
                    this.extendedRetentionRuleThree = (ExtendedRetentionRule)value;
                    return;
                }
                if (id == 4465625)
                {
                    this.skipAgingEnableTimeZone = (Long)value;
                    return;
                }
                if (id == 5619205)
                {
                    this.retainBackupDataForCycles = (Long)value;
                    return;
                }
                if (id == 15636315)
                {
                    this.skipAgingEnableDateTime = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 160688)
                {
                    this.financialCalendarXML = (FinancialCalendarXML)value;
                    return;
                }
                if (id == 5055388)
                {
                    this.inheritJobRetentionOnExistingJobs = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 5548069)
                {
                    this.extendedRetentionRuleOne = (ExtendedRetentionRule)value;
                    return;
                }
        }
    }
}

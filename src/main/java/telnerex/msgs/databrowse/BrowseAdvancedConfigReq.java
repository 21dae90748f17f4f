package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseAdvancedConfigReq Java Class definition</p>
*/

@Id(11383408)
@TagId(121)
public class BrowseAdvancedConfigReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_DELEGATE_ACCESS = "isDelegateAccess";
        String ADDITIONAL_FLAGS = "additionalFlags";
        String CURRENT_JOB_ID = "currentJobId";
        String JOB_TYPE = "jobType";
        String DO_NOT_FALL_BACK_FOR_FILTERS = "doNotFallBackForFilters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsDelegateAccess = new BinaryFieldDef(Fields.IS_DELEGATE_ACCESS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1117971, false, false);
        BinaryFieldDef AdditionalFlags = new BinaryFieldDef(Fields.ADDITIONAL_FLAGS, "", "", 2033372243, "AdditionalFlag", 0, 0, 0, true, false, false, true, 0, 9701024, false, false);
        BinaryFieldDef CurrentJobId = new BinaryFieldDef(Fields.CURRENT_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6520767, false, false);
        BinaryFieldDef JobType = new BinaryFieldDef(Fields.JOB_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4946071, false, false);
        BinaryFieldDef DoNotFallBackForFilters = new BinaryFieldDef(Fields.DO_NOT_FALL_BACK_FOR_FILTERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2070524, false, false);
    }

    protected Boolean  isDelegateAccess = null;
    protected List<AdditionalFlag>  additionalFlags = null;
    protected Long  currentJobId = null;
    protected Integer  jobType = null;
    protected Boolean  doNotFallBackForFilters = null;

    public BrowseAdvancedConfigReq()
    {
    }

   /**
    *Gets the value of the 'IsDelegateAccess' property.
    */ 
    public Boolean getIsDelegateAccess(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDelegateAccess();
        }
        else{
            return isDelegateAccess;
        }
    }

   /**
    *Gets the value of the 'IsDelegateAccess' property.
    */      
    public boolean getIsDelegateAccess()
    {
        if(isDelegateAccess == null)
        {
            isDelegateAccess = false;
        }
        return isDelegateAccess;
    }

   /**
    *Sets the value of the 'IsDelegateAccess' property.
    */   
    public void setIsDelegateAccess(boolean isDelegateAccess)
    {
        Boolean _oldIsDelegateAccess = this.isDelegateAccess;
        this.isDelegateAccess = isDelegateAccess;
        firePropertyChange(Fields.IS_DELEGATE_ACCESS, _oldIsDelegateAccess, this.isDelegateAccess); 
    }

   /**
    *Gets the value of the 'AdditionalFlags' property.
    */ 
    public List<AdditionalFlag> getAdditionalFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalFlags();
        }
        else{
            return additionalFlags;
        }
    }

   /**
    *Gets the value of the 'AdditionalFlags' property.
    */      
    public List<AdditionalFlag> getAdditionalFlags()
    {
        if(additionalFlags == null)
        {
            additionalFlags = new ArrayList<AdditionalFlag>();
        }
        return additionalFlags;
    }

   /**
    *Sets the value of the 'AdditionalFlags' property.
    */   
    public void setAdditionalFlags(List<AdditionalFlag> additionalFlags)
    {
        List<AdditionalFlag> _oldAdditionalFlags = this.additionalFlags;
        this.additionalFlags = additionalFlags;
        firePropertyChange(Fields.ADDITIONAL_FLAGS, _oldAdditionalFlags, this.additionalFlags); 
    }

   /**
    *Gets the value of the 'CurrentJobId' property.
    */ 
    public Long getCurrentJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentJobId();
        }
        else{
            return currentJobId;
        }
    }

   /**
    *Gets the value of the 'CurrentJobId' property.
    */      
    public long getCurrentJobId()
    {
        if(currentJobId == null)
        {
            currentJobId = 0L;
        }
        return currentJobId;
    }

   /**
    *Sets the value of the 'CurrentJobId' property.
    */   
    public void setCurrentJobId(long currentJobId)
    {
        Long _oldCurrentJobId = this.currentJobId;
        this.currentJobId = currentJobId;
        firePropertyChange(Fields.CURRENT_JOB_ID, _oldCurrentJobId, this.currentJobId); 
    }

   /**
    *Gets the value of the 'JobType' property.
    */ 
    public Integer getJobType(boolean checkNull)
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
    public int getJobType()
    {
        if(jobType == null)
        {
            jobType = 0;
        }
        return jobType;
    }

   /**
    *Sets the value of the 'JobType' property.
    */   
    public void setJobType(int jobType)
    {
        Integer _oldJobType = this.jobType;
        this.jobType = jobType;
        firePropertyChange(Fields.JOB_TYPE, _oldJobType, this.jobType); 
    }

   /**
    *Gets the value of the 'DoNotFallBackForFilters' property.
    */ 
    public Boolean getDoNotFallBackForFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotFallBackForFilters();
        }
        else{
            return doNotFallBackForFilters;
        }
    }

   /**
    *Gets the value of the 'DoNotFallBackForFilters' property.
    */      
    public boolean getDoNotFallBackForFilters()
    {
        if(doNotFallBackForFilters == null)
        {
            doNotFallBackForFilters = false;
        }
        return doNotFallBackForFilters;
    }

   /**
    *Sets the value of the 'DoNotFallBackForFilters' property.
    */   
    public void setDoNotFallBackForFilters(boolean doNotFallBackForFilters)
    {
        Boolean _oldDoNotFallBackForFilters = this.doNotFallBackForFilters;
        this.doNotFallBackForFilters = doNotFallBackForFilters;
        firePropertyChange(Fields.DO_NOT_FALL_BACK_FOR_FILTERS, _oldDoNotFallBackForFilters, this.doNotFallBackForFilters); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEADVANCEDCONFIGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_DELEGATE_ACCESS);
        allFields.add(Fields.ADDITIONAL_FLAGS);
        allFields.add(Fields.CURRENT_JOB_ID);
        allFields.add(Fields.JOB_TYPE);
        allFields.add(Fields.DO_NOT_FALL_BACK_FOR_FILTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEADVANCEDCONFIGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsDelegateAccess);
        fDefList.add(FieldDefs.AdditionalFlags);
        fDefList.add(FieldDefs.CurrentJobId);
        fDefList.add(FieldDefs.JobType);
        fDefList.add(FieldDefs.DoNotFallBackForFilters);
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
                if (id == 1117971)
                    return FieldDefs.IsDelegateAccess;
            case 4:
                if (id == 2070524)
                    return FieldDefs.DoNotFallBackForFilters;
                if (id == 9701024)
                    return FieldDefs.AdditionalFlags;
            case 7:
                if (id == 6520767)
                    return FieldDefs.CurrentJobId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11383408;
    }

    public int getTagIdValue() 
    {
        return 121;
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
                if (id == 1117971)
                        return this.isDelegateAccess;
            case 4:
                if (id == 2070524)
                        return this.doNotFallBackForFilters;
                if (id == 9701024)
                        return this.additionalFlags;
            case 7:
                if (id == 6520767)
                        return this.currentJobId;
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
                    this.jobType = (Integer)value;
                    return;
                }
                if (id == 1117971)
                {
                    this.isDelegateAccess = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 2070524)
                {
                    this.doNotFallBackForFilters = (Boolean)value;
                    return;
                }
                if (id == 9701024)
                {
                    this.additionalFlags = (List)value;
                    return;
                }
            case 7:
                if (id == 6520767)
                {
                    this.currentJobId = (Long)value;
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

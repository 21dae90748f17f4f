package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JobListRequest Java Class definition</p>
*/

@Id(4168756)
@TagId(19)
public class JobListRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PAGING_CONFIG = "pagingConfig";
        String JOB_FILTER = "jobFilter";
        String SCOPE = "scope";
        String CATEGORY = "category";
        String LOCALE_ID = "localeId";
        String IS_ACTIVE_JOB_VIEW = "isActiveJobView";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PagingConfig = new BinaryFieldDef(Fields.PAGING_CONFIG, "", "", 332464654, "PagingConfig", 0, 0, 0, false, false, false, true, 0, 372206, false, false);
        BinaryFieldDef JobFilter = new BinaryFieldDef(Fields.JOB_FILTER, "", "", 335212917, "JobFilter", 0, 0, 0, false, false, false, true, 0, 8966549, false, false);
        BinaryFieldDef Scope = new BinaryFieldDef(Fields.SCOPE, "", "", 325848377, "JobListScope", 0, 0, 0, false, true, false, false, 0, 8601172, false, false);
        BinaryFieldDef Category = new BinaryFieldDef(Fields.CATEGORY, "", "", 321341433, "JobListCategory", 0, 0, 0, false, true, false, false, 0, 179454, false, false);
        BinaryFieldDef LocaleId = new BinaryFieldDef(Fields.LOCALE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4974869, false, false);
        BinaryFieldDef IsActiveJobView = new BinaryFieldDef(Fields.IS_ACTIVE_JOB_VIEW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4112658, false, false);
    }

    protected PagingConfig  pagingConfig = null;
    protected JobFilter  jobFilter = null;
    protected JobListScope  scope = null;
    protected JobListCategory  category = null;
    protected Integer  localeId = null;
    protected Boolean  isActiveJobView = null;

    public JobListRequest()
    {
    }

   /**
    *Gets the value of the 'PagingConfig' property.
    */ 
    public PagingConfig getPagingConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getPagingConfig();
        }
        else{
            return pagingConfig;
        }
    }

   /**
    *Gets the value of the 'PagingConfig' property.
    */      
    public PagingConfig getPagingConfig()
    {
        if(pagingConfig == null)
        {
            pagingConfig = new PagingConfig();
        }
        return pagingConfig;
    }

   /**
    *Sets the value of the 'PagingConfig' property.
    */   
    public void setPagingConfig(PagingConfig pagingConfig)
    {
        PagingConfig _oldPagingConfig = this.pagingConfig;
        this.pagingConfig = pagingConfig;
        firePropertyChange(Fields.PAGING_CONFIG, _oldPagingConfig, this.pagingConfig); 
    }

   /**
    *Gets the value of the 'JobFilter' property.
    */ 
    public JobFilter getJobFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobFilter();
        }
        else{
            return jobFilter;
        }
    }

   /**
    *Gets the value of the 'JobFilter' property.
    */      
    public JobFilter getJobFilter()
    {
        if(jobFilter == null)
        {
            jobFilter = new JobFilter();
        }
        return jobFilter;
    }

   /**
    *Sets the value of the 'JobFilter' property.
    */   
    public void setJobFilter(JobFilter jobFilter)
    {
        JobFilter _oldJobFilter = this.jobFilter;
        this.jobFilter = jobFilter;
        firePropertyChange(Fields.JOB_FILTER, _oldJobFilter, this.jobFilter); 
    }

   /**
    *Gets the value of the 'Scope' property.
    */ 
    public JobListScope getScope(boolean checkNull)
    {
        if(checkNull)
        {
            return getScope();
        }
        else{
            return scope;
        }
    }

   /**
    *Gets the value of the 'Scope' property.
    */      
    public JobListScope getScope()
    {
        return scope;
    }

   /**
    *Sets the value of the 'Scope' property.
    */   
    public void setScope(JobListScope scope)
    {
        JobListScope _oldScope = this.scope;
        this.scope = scope;
        firePropertyChange(Fields.SCOPE, _oldScope, this.scope); 
    }

   /**
    *Gets the value of the 'Category' property.
    */ 
    public JobListCategory getCategory(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategory();
        }
        else{
            return category;
        }
    }

   /**
    *Gets the value of the 'Category' property.
    */      
    public JobListCategory getCategory()
    {
        return category;
    }

   /**
    *Sets the value of the 'Category' property.
    */   
    public void setCategory(JobListCategory category)
    {
        JobListCategory _oldCategory = this.category;
        this.category = category;
        firePropertyChange(Fields.CATEGORY, _oldCategory, this.category); 
    }

   /**
    *Gets the value of the 'LocaleId' property.
    */ 
    public Integer getLocaleId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocaleId();
        }
        else{
            return localeId;
        }
    }

   /**
    *Gets the value of the 'LocaleId' property.
    */      
    public int getLocaleId()
    {
        if(localeId == null)
        {
            localeId = 0;
        }
        return localeId;
    }

   /**
    *Sets the value of the 'LocaleId' property.
    */   
    public void setLocaleId(int localeId)
    {
        Integer _oldLocaleId = this.localeId;
        this.localeId = localeId;
        firePropertyChange(Fields.LOCALE_ID, _oldLocaleId, this.localeId); 
    }

   /**
    *Gets the value of the 'IsActiveJobView' property.
    */ 
    public Boolean getIsActiveJobView(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsActiveJobView();
        }
        else{
            return isActiveJobView;
        }
    }

   /**
    *Gets the value of the 'IsActiveJobView' property.
    */      
    public boolean getIsActiveJobView()
    {
        if(isActiveJobView == null)
        {
            isActiveJobView = false;
        }
        return isActiveJobView;
    }

   /**
    *Sets the value of the 'IsActiveJobView' property.
    */   
    public void setIsActiveJobView(boolean isActiveJobView)
    {
        Boolean _oldIsActiveJobView = this.isActiveJobView;
        this.isActiveJobView = isActiveJobView;
        firePropertyChange(Fields.IS_ACTIVE_JOB_VIEW, _oldIsActiveJobView, this.isActiveJobView); 
    }

   /**
    *Gets the names of the fields declared in the JOBLISTREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PAGING_CONFIG);
        allFields.add(Fields.JOB_FILTER);
        allFields.add(Fields.SCOPE);
        allFields.add(Fields.CATEGORY);
        allFields.add(Fields.LOCALE_ID);
        allFields.add(Fields.IS_ACTIVE_JOB_VIEW);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBLISTREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PagingConfig);
        fDefList.add(FieldDefs.JobFilter);
        fDefList.add(FieldDefs.Scope);
        fDefList.add(FieldDefs.Category);
        fDefList.add(FieldDefs.LocaleId);
        fDefList.add(FieldDefs.IsActiveJobView);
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
                if (id == 8601172)
                    return FieldDefs.Scope;
            case 4:
                if (id == 179454)
                    return FieldDefs.Category;
            case 6:
                if (id == 372206)
                    return FieldDefs.PagingConfig;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4112658)
                    return FieldDefs.IsActiveJobView;
            case 9:
                if (id == 4974869)
                    return FieldDefs.LocaleId;
                if (id == 8966549)
                    return FieldDefs.JobFilter;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4168756;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 8601172)
                        return this.scope;
            case 4:
                if (id == 179454)
                        return this.category;
            case 6:
                if (id == 372206)
                        return this.pagingConfig;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4112658)
                        return this.isActiveJobView;
            case 9:
                if (id == 4974869)
                        return this.localeId;
                if (id == 8966549)
                        return this.jobFilter;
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
                if (id == 8601172)
                {
                    this.scope = (JobListScope)value;
                    return;
                }
            case 4:
                if (id == 179454)
                {
                    this.category = (JobListCategory)value;
                    return;
                }
            case 6:
                if (id == 372206)
                {
                    this.pagingConfig = (PagingConfig)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4112658)
                {
                    this.isActiveJobView = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 4974869)
                {
                    this.localeId = (Integer)value;
                    return;
                }
                if (id == 8966549)
                {
                    this.jobFilter = (JobFilter)value;
                    return;
                }
        }
    }
}

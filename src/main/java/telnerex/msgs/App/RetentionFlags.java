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
* <p>Description: RetentionFlags Java Class definition</p>
*/

@Id(16231977)
@TagId(30)
public class RetentionFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_MANAGED_DISK_SPACE = "enableManagedDiskSpace";
        String ENABLE_DATA_AGING = "enableDataAging";
        String IGNORE_JOB_DEPENDENCY_CHECK = "ignoreJobDependencyCheck";
        String RETAIN_FULL_AND_LAST_DIFFERENTIAL = "retainFullAndLastDifferential";
        String JOB_BASED_RETENTION = "jobBasedRetention";
        String SELECT_JOBS_FROM_PREVIOUS_TIER = "selectJobsFromPreviousTier";
        String EXTENDED_RETENTION_FIRST = "extendedRetentionFirst";
        String DIRTY_EXTENDED_RETENTION = "dirtyExtendedRetention";
        String GRC_REMOTE_COPY = "grcRemoteCopy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableManagedDiskSpace = new BinaryFieldDef(Fields.ENABLE_MANAGED_DISK_SPACE, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 4400173, false, false);
        BinaryFieldDef EnableDataAging = new BinaryFieldDef(Fields.ENABLE_DATA_AGING, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 1452591, false, false);
        BinaryFieldDef IgnoreJobDependencyCheck = new BinaryFieldDef(Fields.IGNORE_JOB_DEPENDENCY_CHECK, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 10529906, false, false);
        BinaryFieldDef RetainFullAndLastDifferential = new BinaryFieldDef(Fields.RETAIN_FULL_AND_LAST_DIFFERENTIAL, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5557076, false, false);
        BinaryFieldDef JobBasedRetention = new BinaryFieldDef(Fields.JOB_BASED_RETENTION, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 13778376, false, false);
        BinaryFieldDef SelectJobsFromPreviousTier = new BinaryFieldDef(Fields.SELECT_JOBS_FROM_PREVIOUS_TIER, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 8204757, false, false);
        BinaryFieldDef ExtendedRetentionFirst = new BinaryFieldDef(Fields.EXTENDED_RETENTION_FIRST, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 4581323, false, false);
        BinaryFieldDef DirtyExtendedRetention = new BinaryFieldDef(Fields.DIRTY_EXTENDED_RETENTION, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 9952307, false, false);
        BinaryFieldDef GrcRemoteCopy = new BinaryFieldDef(Fields.GRC_REMOTE_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 2082771, false, false);
    }

    protected FlagEnum  enableManagedDiskSpace = null;
    protected FlagEnum  enableDataAging = null;
    protected FlagEnum  ignoreJobDependencyCheck = null;
    protected FlagEnum  retainFullAndLastDifferential = null;
    protected FlagEnum  jobBasedRetention = null;
    protected FlagEnum  selectJobsFromPreviousTier = null;
    protected FlagEnum  extendedRetentionFirst = null;
    protected FlagEnum  dirtyExtendedRetention = null;
    protected FlagEnum  grcRemoteCopy = null;

    public RetentionFlags()
    {
    }

   /**
    *Gets the value of the 'EnableManagedDiskSpace' property.
    */ 
    public FlagEnum getEnableManagedDiskSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableManagedDiskSpace();
        }
        else{
            return enableManagedDiskSpace;
        }
    }

   /**
    *Gets the value of the 'EnableManagedDiskSpace' property.
    */      
    public FlagEnum getEnableManagedDiskSpace()
    {
        return enableManagedDiskSpace;
    }

   /**
    *Sets the value of the 'EnableManagedDiskSpace' property.
    */   
    public void setEnableManagedDiskSpace(FlagEnum enableManagedDiskSpace)
    {
        FlagEnum _oldEnableManagedDiskSpace = this.enableManagedDiskSpace;
        this.enableManagedDiskSpace = enableManagedDiskSpace;
        firePropertyChange(Fields.ENABLE_MANAGED_DISK_SPACE, _oldEnableManagedDiskSpace, this.enableManagedDiskSpace); 
    }

   /**
    *Gets the value of the 'EnableDataAging' property.
    */ 
    public FlagEnum getEnableDataAging(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDataAging();
        }
        else{
            return enableDataAging;
        }
    }

   /**
    *Gets the value of the 'EnableDataAging' property.
    */      
    public FlagEnum getEnableDataAging()
    {
        return enableDataAging;
    }

   /**
    *Sets the value of the 'EnableDataAging' property.
    */   
    public void setEnableDataAging(FlagEnum enableDataAging)
    {
        FlagEnum _oldEnableDataAging = this.enableDataAging;
        this.enableDataAging = enableDataAging;
        firePropertyChange(Fields.ENABLE_DATA_AGING, _oldEnableDataAging, this.enableDataAging); 
    }

   /**
    *Gets the value of the 'IgnoreJobDependencyCheck' property.
    */ 
    public FlagEnum getIgnoreJobDependencyCheck(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreJobDependencyCheck();
        }
        else{
            return ignoreJobDependencyCheck;
        }
    }

   /**
    *Gets the value of the 'IgnoreJobDependencyCheck' property.
    */      
    public FlagEnum getIgnoreJobDependencyCheck()
    {
        return ignoreJobDependencyCheck;
    }

   /**
    *Sets the value of the 'IgnoreJobDependencyCheck' property.
    */   
    public void setIgnoreJobDependencyCheck(FlagEnum ignoreJobDependencyCheck)
    {
        FlagEnum _oldIgnoreJobDependencyCheck = this.ignoreJobDependencyCheck;
        this.ignoreJobDependencyCheck = ignoreJobDependencyCheck;
        firePropertyChange(Fields.IGNORE_JOB_DEPENDENCY_CHECK, _oldIgnoreJobDependencyCheck, this.ignoreJobDependencyCheck); 
    }

   /**
    *Gets the value of the 'RetainFullAndLastDifferential' property.
    */ 
    public FlagEnum getRetainFullAndLastDifferential(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainFullAndLastDifferential();
        }
        else{
            return retainFullAndLastDifferential;
        }
    }

   /**
    *Gets the value of the 'RetainFullAndLastDifferential' property.
    */      
    public FlagEnum getRetainFullAndLastDifferential()
    {
        return retainFullAndLastDifferential;
    }

   /**
    *Sets the value of the 'RetainFullAndLastDifferential' property.
    */   
    public void setRetainFullAndLastDifferential(FlagEnum retainFullAndLastDifferential)
    {
        FlagEnum _oldRetainFullAndLastDifferential = this.retainFullAndLastDifferential;
        this.retainFullAndLastDifferential = retainFullAndLastDifferential;
        firePropertyChange(Fields.RETAIN_FULL_AND_LAST_DIFFERENTIAL, _oldRetainFullAndLastDifferential, this.retainFullAndLastDifferential); 
    }

   /**
    *Gets the value of the 'JobBasedRetention' property.
    */ 
    public FlagEnum getJobBasedRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobBasedRetention();
        }
        else{
            return jobBasedRetention;
        }
    }

   /**
    *Gets the value of the 'JobBasedRetention' property.
    */      
    public FlagEnum getJobBasedRetention()
    {
        return jobBasedRetention;
    }

   /**
    *Sets the value of the 'JobBasedRetention' property.
    */   
    public void setJobBasedRetention(FlagEnum jobBasedRetention)
    {
        FlagEnum _oldJobBasedRetention = this.jobBasedRetention;
        this.jobBasedRetention = jobBasedRetention;
        firePropertyChange(Fields.JOB_BASED_RETENTION, _oldJobBasedRetention, this.jobBasedRetention); 
    }

   /**
    *Gets the value of the 'SelectJobsFromPreviousTier' property.
    */ 
    public FlagEnum getSelectJobsFromPreviousTier(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectJobsFromPreviousTier();
        }
        else{
            return selectJobsFromPreviousTier;
        }
    }

   /**
    *Gets the value of the 'SelectJobsFromPreviousTier' property.
    */      
    public FlagEnum getSelectJobsFromPreviousTier()
    {
        return selectJobsFromPreviousTier;
    }

   /**
    *Sets the value of the 'SelectJobsFromPreviousTier' property.
    */   
    public void setSelectJobsFromPreviousTier(FlagEnum selectJobsFromPreviousTier)
    {
        FlagEnum _oldSelectJobsFromPreviousTier = this.selectJobsFromPreviousTier;
        this.selectJobsFromPreviousTier = selectJobsFromPreviousTier;
        firePropertyChange(Fields.SELECT_JOBS_FROM_PREVIOUS_TIER, _oldSelectJobsFromPreviousTier, this.selectJobsFromPreviousTier); 
    }

   /**
    *Gets the value of the 'ExtendedRetentionFirst' property.
    */ 
    public FlagEnum getExtendedRetentionFirst(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedRetentionFirst();
        }
        else{
            return extendedRetentionFirst;
        }
    }

   /**
    *Gets the value of the 'ExtendedRetentionFirst' property.
    */      
    public FlagEnum getExtendedRetentionFirst()
    {
        return extendedRetentionFirst;
    }

   /**
    *Sets the value of the 'ExtendedRetentionFirst' property.
    */   
    public void setExtendedRetentionFirst(FlagEnum extendedRetentionFirst)
    {
        FlagEnum _oldExtendedRetentionFirst = this.extendedRetentionFirst;
        this.extendedRetentionFirst = extendedRetentionFirst;
        firePropertyChange(Fields.EXTENDED_RETENTION_FIRST, _oldExtendedRetentionFirst, this.extendedRetentionFirst); 
    }

   /**
    *Gets the value of the 'DirtyExtendedRetention' property.
    */ 
    public FlagEnum getDirtyExtendedRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getDirtyExtendedRetention();
        }
        else{
            return dirtyExtendedRetention;
        }
    }

   /**
    *Gets the value of the 'DirtyExtendedRetention' property.
    */      
    public FlagEnum getDirtyExtendedRetention()
    {
        return dirtyExtendedRetention;
    }

   /**
    *Sets the value of the 'DirtyExtendedRetention' property.
    */   
    public void setDirtyExtendedRetention(FlagEnum dirtyExtendedRetention)
    {
FlagEnum _oldDirtyExtendedRetention = this.dirtyExtendedRetention;
        this.dirtyExtendedRetention = dirtyExtendedRetention;
        firePropertyChange(Fields.DIRTY_EXTENDED_RETENTION, _oldDirtyExtendedRetention, this.dirtyExtendedRetention); 
    }

   /**
    *Gets the value of the 'GrcRemoteCopy' property.
    */ 
    public FlagEnum getGrcRemoteCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getGrcRemoteCopy();
        }
        else{
            return grcRemoteCopy;
        }
    }

   /**
    *Gets the value of the 'GrcRemoteCopy' property.
    */      
    public FlagEnum getGrcRemoteCopy()
    {
        return grcRemoteCopy;
    }

   /**
    *Sets the value of the 'GrcRemoteCopy' property.
    */   
    public void setGrcRemoteCopy(FlagEnum grcRemoteCopy)
    {
FlagEnum _oldGrcRemoteCopy = this.grcRemoteCopy;
        this.grcRemoteCopy = grcRemoteCopy;
        firePropertyChange(Fields.GRC_REMOTE_COPY, _oldGrcRemoteCopy, this.grcRemoteCopy); 
    }

   /**
    *Gets the names of the fields declared in the RETENTIONFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_MANAGED_DISK_SPACE);
        allFields.add(Fields.ENABLE_DATA_AGING);
        allFields.add(Fields.IGNORE_JOB_DEPENDENCY_CHECK);
        allFields.add(Fields.RETAIN_FULL_AND_LAST_DIFFERENTIAL);
        allFields.add(Fields.JOB_BASED_RETENTION);
        allFields.add(Fields.SELECT_JOBS_FROM_PREVIOUS_TIER);
        allFields.add(Fields.EXTENDED_RETENTION_FIRST);
        allFields.add(Fields.DIRTY_EXTENDED_RETENTION);
        allFields.add(Fields.GRC_REMOTE_COPY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RETENTIONFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableManagedDiskSpace);
        fDefList.add(FieldDefs.EnableDataAging);
        fDefList.add(FieldDefs.IgnoreJobDependencyCheck);
        fDefList.add(FieldDefs.RetainFullAndLastDifferential);
        fDefList.add(FieldDefs.JobBasedRetention);
        fDefList.add(FieldDefs.SelectJobsFromPreviousTier);
        fDefList.add(FieldDefs.ExtendedRetentionFirst);
        fDefList.add(FieldDefs.DirtyExtendedRetention);
        fDefList.add(FieldDefs.GrcRemoteCopy);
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
                if (id == 1452591)
                    return FieldDefs.EnableDataAging;
                if (id == 2082771)
                    return FieldDefs.GrcRemoteCopy;
            case 3:
                if (id == 4400173)
                    return FieldDefs.EnableManagedDiskSpace;
                if (id == 4581323)
                    return FieldDefs.ExtendedRetentionFirst;
            case 6:
                if (id == 5557076)
                    return FieldDefs.RetainFullAndLastDifferential;
                if (id == 10529906)
                    return FieldDefs.IgnoreJobDependencyCheck;
                if (id == 13778376)
                    return FieldDefs.JobBasedRetention;
            case 7:
                if (id == 8204757)
                    return FieldDefs.SelectJobsFromPreviousTier;
                if (id == 9952307)
                    return FieldDefs.DirtyExtendedRetention;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16231977;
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
            case 1:
                if (id == 1452591)
                        return this.enableDataAging;
                if (id == 2082771)
                        return this.grcRemoteCopy;
            case 3:
                if (id == 4400173)
                        return this.enableManagedDiskSpace;
                if (id == 4581323)
                        return this.extendedRetentionFirst;
            case 6:
                if (id == 5557076)
                        return this.retainFullAndLastDifferential;
                if (id == 10529906)
                        return this.ignoreJobDependencyCheck;
                if (id == 13778376)
                        return this.jobBasedRetention;
            case 7:
                if (id == 8204757)
                        return this.selectJobsFromPreviousTier;
                if (id == 9952307)
                        return this.dirtyExtendedRetention;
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
                if (id == 1452591)
                {
                    this.enableDataAging = (FlagEnum)value;
                    return;
                }
                if (id == 2082771)
                {
                    this.grcRemoteCopy = (FlagEnum)value;
                    return;
                }
            case 3:
                if (id == 4400173)
                {
                    this.enableManagedDiskSpace = (FlagEnum)value;
                    return;
                }
                if (id == 4581323)
                {
                    this.extendedRetentionFirst = (FlagEnum)value;
                    return;
                }
            case 6:
                if (id == 5557076)
                {
                    this.retainFullAndLastDifferential = (FlagEnum)value;
                    return;
                }
                if (id == 10529906)
                {
                    this.ignoreJobDependencyCheck = (FlagEnum)value;
                    return;
                }
                if (id == 13778376)
                {
                    this.jobBasedRetention = (FlagEnum)value;
                    return;
                }
            case 7:
                if (id == 8204757)
                {
                    this.selectJobsFromPreviousTier = (FlagEnum)value;
                    return;
                }
                if (id == 9952307)
                {
                    this.dirtyExtendedRetention = (FlagEnum)value;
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

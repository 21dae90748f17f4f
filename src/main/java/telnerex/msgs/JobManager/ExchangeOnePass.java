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
* <p>Description: ExchangeOnePass Java Class definition</p>
*/

@Id(16582612)
@TagId(19)
public class ExchangeOnePass extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLEAN_JOB = "cleanJob";
        String ARCH_JOB = "archJob";
        String RESTORE_JOB = "restoreJob";
        String CI_JOB = "CIJob";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CleanJob = new BinaryFieldDef(Fields.CLEAN_JOB, "", "", 327448217, "CleanupJob", 0, 0, 0, false, false, false, true, 0, 1629364, false, false);
        BinaryFieldDef ArchJob = new BinaryFieldDef(Fields.ARCH_JOB, "", "", 328617915, "ArchiveJob", 0, 0, 0, false, false, false, true, 0, 6843271, false, false);
        BinaryFieldDef RestoreJob = new BinaryFieldDef(Fields.RESTORE_JOB, "", "", 333412975, "RestoreJob", 0, 0, 0, false, false, false, true, 0, 892495, false, false);
        BinaryFieldDef CIJob = new BinaryFieldDef(Fields.CI_JOB, "", "", 332560759, "CIJob", 0, 0, 0, false, false, false, true, 0, 13793655, false, false);
    }
    protected CleanupJob  cleanJob = null;
    protected ArchiveJob  archJob = null;
    protected RestoreJob  restoreJob = null;
    protected CIJob  CIJob = null;


    public ExchangeOnePass()
    {
    }

   /**
    *Gets the value of the 'CleanJob' property.
    */ 
    public CleanupJob getCleanJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getCleanJob();
        }
        else{
            return cleanJob;
        }
    }

   /**
    *Gets the value of the 'CleanJob' property.
    */      
    public CleanupJob getCleanJob()
    {
        if(cleanJob == null)
        {
            cleanJob = new CleanupJob();
        }
        return cleanJob;
    }

   /**
    *Sets the value of the 'CleanJob' property.
    */   
    public void setCleanJob(CleanupJob cleanJob)
    {
        CleanupJob _oldCleanJob = this.cleanJob;
        this.cleanJob = cleanJob;
        firePropertyChange(Fields.CLEAN_JOB, _oldCleanJob, this.cleanJob); 
    }

   /**
    *Gets the value of the 'ArchJob' property.
    */ 
    public ArchiveJob getArchJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchJob();
        }
        else{
            return archJob;
        }
    }

   /**
    *Gets the value of the 'ArchJob' property.
    */      
    public ArchiveJob getArchJob()
    {
        if(archJob == null)
        {
            archJob = new ArchiveJob();
        }
        return archJob;
    }

   /**
    *Sets the value of the 'ArchJob' property.
    */   
    public void setArchJob(ArchiveJob archJob)
    {
        ArchiveJob _oldArchJob = this.archJob;
        this.archJob = archJob;
        firePropertyChange(Fields.ARCH_JOB, _oldArchJob, this.archJob); 
    }

   /**
    *Gets the value of the 'RestoreJob' property.
    */ 
    public RestoreJob getRestoreJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreJob();
        }
        else{
            return restoreJob;
        }
    }

   /**
    *Gets the value of the 'RestoreJob' property.
    */      
    public RestoreJob getRestoreJob()
    {
        if(restoreJob == null)
        {
            restoreJob = new RestoreJob();
        }
        return restoreJob;
    }

   /**
    *Sets the value of the 'RestoreJob' property.
    */   
    public void setRestoreJob(RestoreJob restoreJob)
    {
        RestoreJob _oldRestoreJob = this.restoreJob;
        this.restoreJob = restoreJob;
        firePropertyChange(Fields.RESTORE_JOB, _oldRestoreJob, this.restoreJob); 
    }

   /**
    *Gets the value of the 'CIJob' property.
    */ 
    public CIJob getCIJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getCIJob();
        }
        else{
            return CIJob;
        }
    }

   /**
    *Gets the value of the 'CIJob' property.
    */      
    public CIJob getCIJob()
    {
        if(CIJob == null)
        {
            CIJob = new CIJob();
        }
        return CIJob;
    }

   /**
    *Sets the value of the 'CIJob' property.
    */   
    public void setCIJob(CIJob CIJob)
    {
        CIJob _oldCIJob = this.CIJob;
        this.CIJob = CIJob;
        firePropertyChange(Fields.CI_JOB, _oldCIJob, this.CIJob); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEONEPASS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLEAN_JOB);
        allFields.add(Fields.ARCH_JOB);
        allFields.add(Fields.RESTORE_JOB);
        allFields.add(Fields.CI_JOB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEONEPASS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CleanJob);
        fDefList.add(FieldDefs.ArchJob);
        fDefList.add(FieldDefs.RestoreJob);
        fDefList.add(FieldDefs.CIJob);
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
                if (id == 6843271)
                    return FieldDefs.ArchJob;
            case 4:
                if (id == 1629364)
                    return FieldDefs.CleanJob;
            case 5:
                if (id == 13793655)
                    return FieldDefs.CIJob;
                if (id == 892495)
                    return FieldDefs.RestoreJob;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16582612;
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
            case 1:
                if (id == 6843271)
                        return this.archJob;
            case 4:
                if (id == 1629364)
                        return this.cleanJob;
            case 5:
                if (id == 13793655)
                        return this.CIJob;
                if (id == 892495)
                        return this.restoreJob;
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
                if (id == 6843271)
                {
                    this.archJob = (ArchiveJob)value;
                    return;
                }
            case 4:
                if (id == 1629364)
                {
                    this.cleanJob = (CleanupJob)value;
                    return;
                }
            case 5:
                if (id == 13793655)
                {
                    this.CIJob = (CIJob)value;
                    return;
                }
                if (id == 892495)
                {
                    this.restoreJob = (RestoreJob)value;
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

package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CheckForArchiveJobResp Java Class definition</p>
*/

@Id(9075500)
@TagId(10)
public class CheckForArchiveJobResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ARCHIVE_JOB_EXISTS = "isArchiveJobExists";
        String IS_EDGE_BACKUP_JOBS_EXISTS = "isEdgeBackupJobsExists";
        String IS_REFERENCE_COPY_JOB_EXISTS = "isReferenceCopyJobExists";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsArchiveJobExists = new BinaryFieldDef(Fields.IS_ARCHIVE_JOB_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3911969, false, false);
        BinaryFieldDef IsEdgeBackupJobsExists = new BinaryFieldDef(Fields.IS_EDGE_BACKUP_JOBS_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 707547, false, false);
        BinaryFieldDef IsReferenceCopyJobExists = new BinaryFieldDef(Fields.IS_REFERENCE_COPY_JOB_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16744131, false, false);
    }

    protected Boolean  isArchiveJobExists = null;
    protected Boolean  isEdgeBackupJobsExists = null;
    protected Boolean  isReferenceCopyJobExists = null;

    public CheckForArchiveJobResp()
    {
    }

   /**
    *Gets the value of the 'IsArchiveJobExists' property.
    */ 
    public Boolean getIsArchiveJobExists(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsArchiveJobExists();
        }
        else{
            return isArchiveJobExists;
        }
    }

   /**
    *Gets the value of the 'IsArchiveJobExists' property.
    */      
    public boolean getIsArchiveJobExists()
    {
        if(isArchiveJobExists == null)
        {
            isArchiveJobExists = false;
        }
        return isArchiveJobExists;
    }

   /**
    *Sets the value of the 'IsArchiveJobExists' property.
    */   
    public void setIsArchiveJobExists(boolean isArchiveJobExists)
    {
        Boolean _oldIsArchiveJobExists = this.isArchiveJobExists;
        this.isArchiveJobExists = isArchiveJobExists;
        firePropertyChange(Fields.IS_ARCHIVE_JOB_EXISTS, _oldIsArchiveJobExists, this.isArchiveJobExists); 
    }

   /**
    *Gets the value of the 'IsEdgeBackupJobsExists' property.
    */ 
    public Boolean getIsEdgeBackupJobsExists(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEdgeBackupJobsExists();
        }
        else{
            return isEdgeBackupJobsExists;
        }
    }

   /**
    *Gets the value of the 'IsEdgeBackupJobsExists' property.
    */      
    public boolean getIsEdgeBackupJobsExists()
    {
        if(isEdgeBackupJobsExists == null)
        {
            isEdgeBackupJobsExists = false;
        }
        return isEdgeBackupJobsExists;
    }

   /**
    *Sets the value of the 'IsEdgeBackupJobsExists' property.
    */   
    public void setIsEdgeBackupJobsExists(boolean isEdgeBackupJobsExists)
    {
        Boolean _oldIsEdgeBackupJobsExists = this.isEdgeBackupJobsExists;
        this.isEdgeBackupJobsExists = isEdgeBackupJobsExists;
        firePropertyChange(Fields.IS_EDGE_BACKUP_JOBS_EXISTS, _oldIsEdgeBackupJobsExists, this.isEdgeBackupJobsExists); 
    }

   /**
    *Gets the value of the 'IsReferenceCopyJobExists' property.
    */ 
    public Boolean getIsReferenceCopyJobExists(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsReferenceCopyJobExists();
        }
        else{
            return isReferenceCopyJobExists;
        }
    }

   /**
    *Gets the value of the 'IsReferenceCopyJobExists' property.
    */      
    public boolean getIsReferenceCopyJobExists()
    {
        if(isReferenceCopyJobExists == null)
        {
            isReferenceCopyJobExists = false;
        }
        return isReferenceCopyJobExists;
    }

   /**
    *Sets the value of the 'IsReferenceCopyJobExists' property.
    */   
    public void setIsReferenceCopyJobExists(boolean isReferenceCopyJobExists)
    {
        Boolean _oldIsReferenceCopyJobExists = this.isReferenceCopyJobExists;
        this.isReferenceCopyJobExists = isReferenceCopyJobExists;
        firePropertyChange(Fields.IS_REFERENCE_COPY_JOB_EXISTS, _oldIsReferenceCopyJobExists, this.isReferenceCopyJobExists); 
    }

   /**
    *Gets the names of the fields declared in the CHECKFORARCHIVEJOBRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ARCHIVE_JOB_EXISTS);
        allFields.add(Fields.IS_EDGE_BACKUP_JOBS_EXISTS);
        allFields.add(Fields.IS_REFERENCE_COPY_JOB_EXISTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKFORARCHIVEJOBRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsArchiveJobExists);
        fDefList.add(FieldDefs.IsEdgeBackupJobsExists);
        fDefList.add(FieldDefs.IsReferenceCopyJobExists);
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
                if (id == 16744131)
                    return FieldDefs.IsReferenceCopyJobExists;
            case 7:
                if (id == 707547)
                    return FieldDefs.IsEdgeBackupJobsExists;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3911969)
                    return FieldDefs.IsArchiveJobExists;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9075500;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 16744131)
                        return this.isReferenceCopyJobExists;
            case 7:
                if (id == 707547)
                        return this.isEdgeBackupJobsExists;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3911969)
                        return this.isArchiveJobExists;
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
                if (id == 16744131)
                {
                    this.isReferenceCopyJobExists = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 707547)
                {
                    this.isEdgeBackupJobsExists = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3911969)
                {
                    this.isArchiveJobExists = (Boolean)value;
                    return;
                }
        }
    }
}

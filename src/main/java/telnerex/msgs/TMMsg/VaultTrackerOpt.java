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
* <p>Description: VaultTrackerOpt Java Class definition</p>
*/

@Id(8135693)
@TagId(12)
public class VaultTrackerOpt extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXPORT_MEDIA_AFTER_JOB_FINISHES = "exportMediaAfterJobFinishes";
        String MEDIA_STATUS = "mediaStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExportMediaAfterJobFinishes = new BinaryFieldDef(Fields.EXPORT_MEDIA_AFTER_JOB_FINISHES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9442450, false, false);
        BinaryFieldDef MediaStatus = new BinaryFieldDef(Fields.MEDIA_STATUS, "", "", 206133462, "MediaStatus", 0, 0, 0, false, false, false, true, 0, 14659830, false, false);
    }

    protected Boolean  exportMediaAfterJobFinishes = null;
    protected MediaStatus  mediaStatus = null;

    public VaultTrackerOpt()
    {
    }

   /**
    *Gets the value of the 'ExportMediaAfterJobFinishes' property.
    */ 
    public Boolean getExportMediaAfterJobFinishes(boolean checkNull)
    {
        if(checkNull)
        {
            return getExportMediaAfterJobFinishes();
        }
        else{
            return exportMediaAfterJobFinishes;
        }
    }

   /**
    *Gets the value of the 'ExportMediaAfterJobFinishes' property.
    */      
    public boolean getExportMediaAfterJobFinishes()
    {
        if(exportMediaAfterJobFinishes == null)
        {
            exportMediaAfterJobFinishes = false;
        }
        return exportMediaAfterJobFinishes;
    }

   /**
    *Sets the value of the 'ExportMediaAfterJobFinishes' property.
    */   
    public void setExportMediaAfterJobFinishes(boolean exportMediaAfterJobFinishes)
    {
        Boolean _oldExportMediaAfterJobFinishes = this.exportMediaAfterJobFinishes;
        this.exportMediaAfterJobFinishes = exportMediaAfterJobFinishes;
        firePropertyChange(Fields.EXPORT_MEDIA_AFTER_JOB_FINISHES, _oldExportMediaAfterJobFinishes, this.exportMediaAfterJobFinishes); 
    }

   /**
    *Gets the value of the 'MediaStatus' property.
    */ 
    public MediaStatus getMediaStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaStatus();
        }
        else{
            return mediaStatus;
        }
    }

   /**
    *Gets the value of the 'MediaStatus' property.
    */      
    public MediaStatus getMediaStatus()
    {
        if(mediaStatus == null)
        {
            mediaStatus = new MediaStatus();
        }
        return mediaStatus;
    }

   /**
    *Sets the value of the 'MediaStatus' property.
    */   
    public void setMediaStatus(MediaStatus mediaStatus)
    {
        MediaStatus _oldMediaStatus = this.mediaStatus;
        this.mediaStatus = mediaStatus;
        firePropertyChange(Fields.MEDIA_STATUS, _oldMediaStatus, this.mediaStatus); 
    }

   /**
    *Gets the names of the fields declared in the VAULTTRACKEROPT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXPORT_MEDIA_AFTER_JOB_FINISHES);
        allFields.add(Fields.MEDIA_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VAULTTRACKEROPT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExportMediaAfterJobFinishes);
        fDefList.add(FieldDefs.MediaStatus);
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
                if (id == 14659830)
                    return FieldDefs.MediaStatus;
                if (id == 9442450)
                    return FieldDefs.ExportMediaAfterJobFinishes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8135693;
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
            case 0:
                if (id == 14659830)
                        return this.mediaStatus;
                if (id == 9442450)
                        return this.exportMediaAfterJobFinishes;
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
            case 0:
                if (id == 14659830)
                {
                    this.mediaStatus = (MediaStatus)value;
                    return;
                }
                if (id == 9442450)
                {
                    this.exportMediaAfterJobFinishes = (Boolean)value;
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

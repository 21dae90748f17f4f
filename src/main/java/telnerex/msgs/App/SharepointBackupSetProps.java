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
* <p>Description: SharepointBackupSetProps Java Class definition</p>
*/

@Id(14670241)
@TagId(30)
public class SharepointBackupSetProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_OFFICE365_BACKUP_SET_PROP = "spOffice365BackupSetProp";
        String SHAREPOINT_BACKUP_SET_TYPE = "sharepointBackupSetType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpOffice365BackupSetProp = new BinaryFieldDef(Fields.SP_OFFICE365_BACKUP_SET_PROP, "", "", 503722826, "SpOffice365BackupSetProp", 0, 0, 0, false, false, false, true, 0, 3673898, false, false);
        BinaryFieldDef SharepointBackupSetType = new BinaryFieldDef(Fields.SHAREPOINT_BACKUP_SET_TYPE, "", "", 508245225, "SharepointBackupSetType", 0, 0, 0, false, true, false, false, 0, 8281353, false, false);
    }

    protected SpOffice365BackupSetProp  spOffice365BackupSetProp = null;
    protected SharepointBackupSetType  sharepointBackupSetType = null;

    public SharepointBackupSetProps()
    {
    }

   /**
    *Gets the value of the 'SpOffice365BackupSetProp' property.
    */ 
    public SpOffice365BackupSetProp getSpOffice365BackupSetProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpOffice365BackupSetProp();
        }
        else{
            return spOffice365BackupSetProp;
        }
    }

   /**
    *Gets the value of the 'SpOffice365BackupSetProp' property.
    */      
    public SpOffice365BackupSetProp getSpOffice365BackupSetProp()
    {
        if(spOffice365BackupSetProp == null)
        {
            spOffice365BackupSetProp = new SpOffice365BackupSetProp();
        }
        return spOffice365BackupSetProp;
    }

   /**
    *Sets the value of the 'SpOffice365BackupSetProp' property.
    */   
    public void setSpOffice365BackupSetProp(SpOffice365BackupSetProp spOffice365BackupSetProp)
    {
        SpOffice365BackupSetProp _oldSpOffice365BackupSetProp = this.spOffice365BackupSetProp;
        this.spOffice365BackupSetProp = spOffice365BackupSetProp;
        firePropertyChange(Fields.SP_OFFICE365_BACKUP_SET_PROP, _oldSpOffice365BackupSetProp, this.spOffice365BackupSetProp); 
    }

   /**
    *Gets the value of the 'SharepointBackupSetType' property.
    */ 
    public SharepointBackupSetType getSharepointBackupSetType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharepointBackupSetType();
        }
        else{
            return sharepointBackupSetType;
        }
    }

   /**
    *Gets the value of the 'SharepointBackupSetType' property.
    */      
    public SharepointBackupSetType getSharepointBackupSetType()
    {
        return sharepointBackupSetType;
    }

   /**
    *Sets the value of the 'SharepointBackupSetType' property.
    */   
    public void setSharepointBackupSetType(SharepointBackupSetType sharepointBackupSetType)
    {
        SharepointBackupSetType _oldSharepointBackupSetType = this.sharepointBackupSetType;
        this.sharepointBackupSetType = sharepointBackupSetType;
        firePropertyChange(Fields.SHAREPOINT_BACKUP_SET_TYPE, _oldSharepointBackupSetType, this.sharepointBackupSetType); 
    }

   /**
    *Gets the names of the fields declared in the SHAREPOINTBACKUPSETPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_OFFICE365_BACKUP_SET_PROP);
        allFields.add(Fields.SHAREPOINT_BACKUP_SET_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREPOINTBACKUPSETPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpOffice365BackupSetProp);
        fDefList.add(FieldDefs.SharepointBackupSetType);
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
                if (id == 8281353)
                    return FieldDefs.SharepointBackupSetType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3673898)
                    return FieldDefs.SpOffice365BackupSetProp;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14670241;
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
            case 3:
                if (id == 8281353)
                        return this.sharepointBackupSetType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3673898)
                        return this.spOffice365BackupSetProp;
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
                if (id == 8281353)
                {
                    this.sharepointBackupSetType = (SharepointBackupSetType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3673898)
                {
                    this.spOffice365BackupSetProp = (SpOffice365BackupSetProp)value;
                    return;
                }
        }
    }
}

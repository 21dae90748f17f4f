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
* <p>Description: ArchiveCheckOption Java Class definition</p>
*/

@Id(14502299)
@TagId(12)
public class ArchiveCheckOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DDB_VERIFICATION_LEVEL = "ddbVerificationLevel";
        String BACKUP_LEVEL = "backupLevel";
        String DEFRAGMENTATION_PERCENTAGE = "defragmentationPercentage";
        String MEDIA_TO_VERIFY = "mediaToVerify";
        String OCL = "ocl";
        String FULL_OCL = "fullOCL";
        String RUN_DEFRAG = "runDefrag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DdbVerificationLevel = new BinaryFieldDef(Fields.DDB_VERIFICATION_LEVEL, "", "", 213967495, "DDBVerificationLevel", 0, 0, 0, false, true, false, false, 0, 8661607, false, false);
        BinaryFieldDef BackupLevel = new BinaryFieldDef(Fields.BACKUP_LEVEL, "", "", 202712770, "BackupLevel", 0, 0, 0, false, true, false, false, 0, 11239138, false, false);
        BinaryFieldDef DefragmentationPercentage = new BinaryFieldDef(Fields.DEFRAGMENTATION_PERCENTAGE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10043774, false, false);
        BinaryFieldDef MediaToVerify = new BinaryFieldDef(Fields.MEDIA_TO_VERIFY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8334040, false, false);
        BinaryFieldDef Ocl = new BinaryFieldDef(Fields.OCL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 109848, false, false);
        BinaryFieldDef FullOCL = new BinaryFieldDef(Fields.FULL_OCL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8835081, false, false);
        BinaryFieldDef RunDefrag = new BinaryFieldDef(Fields.RUN_DEFRAG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1657950, false, false);
    }
    protected DDBVerificationLevel  ddbVerificationLevel = null;
    protected BackupLevel  backupLevel = null;
    protected Integer  defragmentationPercentage = null;
    protected List<String>  mediaToVerify = null;
    protected Boolean  ocl = null;
    protected Boolean  fullOCL = null;
    protected Boolean  runDefrag = null;


    public ArchiveCheckOption()
    {
    }

   /**
    *Gets the value of the 'DdbVerificationLevel' property.
    */ 
    public DDBVerificationLevel getDdbVerificationLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getDdbVerificationLevel();
        }
        else{
            return ddbVerificationLevel;
        }
    }

   /**
    *Gets the value of the 'DdbVerificationLevel' property.
    */      
    public DDBVerificationLevel getDdbVerificationLevel()
    {
        return ddbVerificationLevel;
    }

   /**
    *Sets the value of the 'DdbVerificationLevel' property.
    */   
    public void setDdbVerificationLevel(DDBVerificationLevel ddbVerificationLevel)
    {
        DDBVerificationLevel _oldDdbVerificationLevel = this.ddbVerificationLevel;
        this.ddbVerificationLevel = ddbVerificationLevel;
        firePropertyChange(Fields.DDB_VERIFICATION_LEVEL, _oldDdbVerificationLevel, this.ddbVerificationLevel); 
    }

   /**
    *Gets the value of the 'BackupLevel' property.
    */ 
    public BackupLevel getBackupLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupLevel();
        }
        else{
            return backupLevel;
        }
    }

   /**
    *Gets the value of the 'BackupLevel' property.
    */      
    public BackupLevel getBackupLevel()
    {
        return backupLevel;
    }

   /**
    *Sets the value of the 'BackupLevel' property.
    */   
    public void setBackupLevel(BackupLevel backupLevel)
    {
        BackupLevel _oldBackupLevel = this.backupLevel;
        this.backupLevel = backupLevel;
        firePropertyChange(Fields.BACKUP_LEVEL, _oldBackupLevel, this.backupLevel); 
    }

   /**
    *Gets the value of the 'DefragmentationPercentage' property.
    */ 
    public Integer getDefragmentationPercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefragmentationPercentage();
        }
        else{
            return defragmentationPercentage;
        }
    }

   /**
    *Gets the value of the 'DefragmentationPercentage' property.
    */      
    public int getDefragmentationPercentage()
    {
        if(defragmentationPercentage == null)
        {
            defragmentationPercentage = 0;
        }
        return defragmentationPercentage;
    }

   /**
    *Sets the value of the 'DefragmentationPercentage' property.
    */   
    public void setDefragmentationPercentage(int defragmentationPercentage)
    {
        Integer _oldDefragmentationPercentage = this.defragmentationPercentage;
        this.defragmentationPercentage = defragmentationPercentage;
        firePropertyChange(Fields.DEFRAGMENTATION_PERCENTAGE, _oldDefragmentationPercentage, this.defragmentationPercentage); 
    }

   /**
    *Gets the value of the 'MediaToVerify' property.
    */ 
    public List<String> getMediaToVerify(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaToVerify();
        }
        else{
            return mediaToVerify;
        }
    }

   /**
    *Gets the value of the 'MediaToVerify' property.
    */      
    public List<String> getMediaToVerify()
    {
        if(mediaToVerify == null)
        {
            mediaToVerify = new ArrayList<String>();
        }
        return mediaToVerify;
    }

   /**
    *Sets the value of the 'MediaToVerify' property.
    */   
    public void setMediaToVerify(List<String> mediaToVerify)
    {
        List<String> _oldMediaToVerify = this.mediaToVerify;
        this.mediaToVerify = mediaToVerify;
        firePropertyChange(Fields.MEDIA_TO_VERIFY, _oldMediaToVerify, this.mediaToVerify); 
    }

   /**
    *Gets the value of the 'Ocl' property.
    */ 
    public Boolean getOcl(boolean checkNull)
    {
        if(checkNull)
        {
            return getOcl();
        }
        else{
            return ocl;
        }
    }

   /**
    *Gets the value of the 'Ocl' property.
    */      
    public boolean getOcl()
    {
        if(ocl == null)
        {
            ocl = false;
        }
        return ocl;
    }

   /**
    *Sets the value of the 'Ocl' property.
    */   
    public void setOcl(boolean ocl)
    {
        Boolean _oldOcl = this.ocl;
        this.ocl = ocl;
        firePropertyChange(Fields.OCL, _oldOcl, this.ocl); 
    }

   /**
    *Gets the value of the 'FullOCL' property.
    */ 
    public Boolean getFullOCL(boolean checkNull)
    {
        if(checkNull)
        {
            return getFullOCL();
        }
        else{
            return fullOCL;
        }
    }

   /**
    *Gets the value of the 'FullOCL' property.
    */      
    public boolean getFullOCL()
    {
        if(fullOCL == null)
        {
            fullOCL = false;
        }
        return fullOCL;
    }

   /**
    *Sets the value of the 'FullOCL' property.
    */   
    public void setFullOCL(boolean fullOCL)
    {
        Boolean _oldFullOCL = this.fullOCL;
        this.fullOCL = fullOCL;
        firePropertyChange(Fields.FULL_OCL, _oldFullOCL, this.fullOCL); 
    }

   /**
    *Gets the value of the 'RunDefrag' property.
    */ 
    public Boolean getRunDefrag(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunDefrag();
        }
        else{
            return runDefrag;
        }
    }

   /**
    *Gets the value of the 'RunDefrag' property.
    */      
    public boolean getRunDefrag()
    {
        if(runDefrag == null)
        {
            runDefrag = false;
        }
        return runDefrag;
    }

   /**
    *Sets the value of the 'RunDefrag' property.
    */   
    public void setRunDefrag(boolean runDefrag)
    {
        Boolean _oldRunDefrag = this.runDefrag;
        this.runDefrag = runDefrag;
        firePropertyChange(Fields.RUN_DEFRAG, _oldRunDefrag, this.runDefrag); 
    }

   /**
    *Gets the names of the fields declared in the ARCHIVECHECKOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DDB_VERIFICATION_LEVEL);
        allFields.add(Fields.BACKUP_LEVEL);
        allFields.add(Fields.DEFRAGMENTATION_PERCENTAGE);
        allFields.add(Fields.MEDIA_TO_VERIFY);
        allFields.add(Fields.OCL);
        allFields.add(Fields.FULL_OCL);
        allFields.add(Fields.RUN_DEFRAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARCHIVECHECKOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DdbVerificationLevel);
        fDefList.add(FieldDefs.BackupLevel);
        fDefList.add(FieldDefs.DefragmentationPercentage);
        fDefList.add(FieldDefs.MediaToVerify);
        fDefList.add(FieldDefs.Ocl);
        fDefList.add(FieldDefs.FullOCL);
        fDefList.add(FieldDefs.RunDefrag);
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
                if (id == 1657950)
                    return FieldDefs.RunDefrag;
                if (id == 8334040)
                    return FieldDefs.MediaToVerify;
            case 1:
                if (id == 8835081)
                    return FieldDefs.FullOCL;
            case 4:
                if (id == 10043774)
                    return FieldDefs.DefragmentationPercentage;
            case 7:
                if (id == 8661607)
                    return FieldDefs.DdbVerificationLevel;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 109848)
                    return FieldDefs.Ocl;
                if (id == 11239138)
                    return FieldDefs.BackupLevel;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14502299;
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
                if (id == 1657950)
                        return this.runDefrag;
                if (id == 8334040)
                        return this.mediaToVerify;
            case 1:
                if (id == 8835081)
                        return this.fullOCL;
            case 4:
                if (id == 10043774)
                        return this.defragmentationPercentage;
            case 7:
                if (id == 8661607)
                        return this.ddbVerificationLevel;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 109848)
                        return this.ocl;
                if (id == 11239138)
                        return this.backupLevel;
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
                if (id == 1657950)
                {
                    this.runDefrag = (Boolean)value;
                    return;
                }
                if (id == 8334040)
                {
                    this.mediaToVerify = (List)value;
                    return;
                }
            case 1:
                if (id == 8835081)
                {
                    this.fullOCL = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 10043774)
                {
                    this.defragmentationPercentage = (Integer)value;
                    return;
                }
            case 7:
                if (id == 8661607)
                {
                    this.ddbVerificationLevel = (DDBVerificationLevel)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 109848)
                {
                    this.ocl = (Boolean)value;
                    return;
                }
                if (id == 11239138)
                {
                    this.backupLevel = (BackupLevel)value;
                    return;
                }
        }
    }
}

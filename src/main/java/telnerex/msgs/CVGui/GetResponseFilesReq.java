package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.ResponseFile.Platform;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetResponseFilesReq Java Class definition</p>
*/

@Id(6305118)
@TagId(96)
public class GetResponseFilesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PLATFORM = "platform";
        String VIRTUALIZE_ME = "virtualizeME";
        String ENTITY = "entity";
        String RECOVERY_TIME = "recoveryTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Platform = new BinaryFieldDef(Fields.PLATFORM, "", "", 563596435, "Platform", 0, 0, 0, false, true, false, false, 0, 12413043, false, false);
        BinaryFieldDef VirtualizeME = new BinaryFieldDef(Fields.VIRTUALIZE_ME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14167489, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311031587, "BackupSetEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef RecoveryTime = new BinaryFieldDef(Fields.RECOVERY_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 6452226, false, false);
    }

    protected Platform  platform = null;
    protected Boolean  virtualizeME = null;
    protected BackupSetEntity  entity = null;
    protected CVDate  recoveryTime = null;

    public GetResponseFilesReq()
    {
    }

   /**
    *Gets the value of the 'Platform' property.
    */ 
    public Platform getPlatform(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlatform();
        }
        else{
            return platform;
        }
    }

   /**
    *Gets the value of the 'Platform' property.
    */      
    public Platform getPlatform()
    {
        return platform;
    }

   /**
    *Sets the value of the 'Platform' property.
    */   
    public void setPlatform(Platform platform)
    {
        Platform _oldPlatform = this.platform;
        this.platform = platform;
        firePropertyChange(Fields.PLATFORM, _oldPlatform, this.platform); 
    }

   /**
    *Gets the value of the 'VirtualizeME' property.
    */ 
    public Boolean getVirtualizeME(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualizeME();
        }
        else{
            return virtualizeME;
        }
    }

   /**
    *Gets the value of the 'VirtualizeME' property.
    */      
    public boolean getVirtualizeME()
    {
        if(virtualizeME == null)
        {
            virtualizeME = false;
        }
        return virtualizeME;
    }

   /**
    *Sets the value of the 'VirtualizeME' property.
    */   
    public void setVirtualizeME(boolean virtualizeME)
    {
        Boolean _oldVirtualizeME = this.virtualizeME;
        this.virtualizeME = virtualizeME;
        firePropertyChange(Fields.VIRTUALIZE_ME, _oldVirtualizeME, this.virtualizeME); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public BackupSetEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public BackupSetEntity getEntity()
    {
        if(entity == null)
        {
            entity = new BackupSetEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(BackupSetEntity entity)
    {
        BackupSetEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'RecoveryTime' property.
    */ 
    public CVDate getRecoveryTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoveryTime();
        }
        else{
            return recoveryTime;
        }
    }

   /**
    *Gets the value of the 'RecoveryTime' property.
    */      
    public CVDate getRecoveryTime()
    {
        if(recoveryTime == null)
        {
            recoveryTime = new CVDate();
        }
        return recoveryTime;
    }

   /**
    *Sets the value of the 'RecoveryTime' property.
    */   
    public void setRecoveryTime(CVDate recoveryTime)
    {
        CVDate _oldRecoveryTime = this.recoveryTime;
        this.recoveryTime = recoveryTime;
        firePropertyChange(Fields.RECOVERY_TIME, _oldRecoveryTime, this.recoveryTime); 
    }

   /**
    *Gets the names of the fields declared in the GETRESPONSEFILESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PLATFORM);
        allFields.add(Fields.VIRTUALIZE_ME);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.RECOVERY_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETRESPONSEFILESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Platform);
        fDefList.add(FieldDefs.VirtualizeME);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.RecoveryTime);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 3:
                if (id == 12413043)
                    return FieldDefs.Platform;
            case 6:
                if (id == 6452226)
                    return FieldDefs.RecoveryTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14167489)
                    return FieldDefs.VirtualizeME;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6305118;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 3:
                if (id == 12413043)
                        return this.platform;
            case 6:
                if (id == 6452226)
                        return this.recoveryTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14167489)
                        return this.virtualizeME;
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
                if (id == 10347491)
                {
                    this.entity = (BackupSetEntity)value;
                    return;
                }
            case 3:
                if (id == 12413043)
                {
                    this.platform = (Platform)value;
                    return;
                }
            case 6:
                if (id == 6452226)
                {
                    this.recoveryTime = (CVDate)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14167489)
                {
                    this.virtualizeME = (Boolean)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.BackupSetEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubClientPolicy Java Class definition</p>
*/

@Id(11053853)
@TagId(30)
public class SubClientPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT_POLICY = "subClientPolicy";
        String IDATYPE = "idatype";
        String STATUS = "status";
        String BACKUP_SET_ENTITY = "backupSetEntity";
        String MODIFIED_TIME = "modifiedTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClientPolicy = new BinaryFieldDef(Fields.SUB_CLIENT_POLICY, "", "", 514370333, "SubClientPolicy", 0, 0, 0, false, false, false, true, 0, 1438525, false, false);
        BinaryFieldDef Idatype = new BinaryFieldDef(Fields.IDATYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10511072, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef BackupSetEntity = new BinaryFieldDef(Fields.BACKUP_SET_ENTITY, "", "", 311031587, "BackupSetEntity", 0, 0, 0, false, false, false, true, 0, 16203587, false, false);
        BinaryFieldDef ModifiedTime = new BinaryFieldDef(Fields.MODIFIED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12008758, false, false);
    }

    protected SubClientPolicy  subClientPolicy = null;
    protected Integer  idatype = null;
    protected Integer  status = null;
    protected BackupSetEntity  backupSetEntity = null;
    protected Integer  modifiedTime = null;

    public SubClientPolicy()
    {
    }

   /**
    *Gets the value of the 'SubClientPolicy' property.
    */ 
    public SubClientPolicy getSubClientPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientPolicy();
        }
        else{
            return subClientPolicy;
        }
    }

   /**
    *Gets the value of the 'SubClientPolicy' property.
    */      
    public SubClientPolicy getSubClientPolicy()
    {
        if(subClientPolicy == null)
        {
            subClientPolicy = new SubClientPolicy();
        }
        return subClientPolicy;
    }

   /**
    *Sets the value of the 'SubClientPolicy' property.
    */   
    public void setSubClientPolicy(SubClientPolicy subClientPolicy)
    {
        SubClientPolicy _oldSubClientPolicy = this.subClientPolicy;
        this.subClientPolicy = subClientPolicy;
        firePropertyChange(Fields.SUB_CLIENT_POLICY, _oldSubClientPolicy, this.subClientPolicy); 
    }

   /**
    *Gets the value of the 'Idatype' property.
    */ 
    public Integer getIdatype(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdatype();
        }
        else{
            return idatype;
        }
    }

   /**
    *Gets the value of the 'Idatype' property.
    */      
    public int getIdatype()
    {
        if(idatype == null)
        {
            idatype = 0;
        }
        return idatype;
    }

   /**
    *Sets the value of the 'Idatype' property.
    */   
    public void setIdatype(int idatype)
    {
        Integer _oldIdatype = this.idatype;
        this.idatype = idatype;
        firePropertyChange(Fields.IDATYPE, _oldIdatype, this.idatype); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'BackupSetEntity' property.
    */ 
    public BackupSetEntity getBackupSetEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSetEntity();
        }
        else{
            return backupSetEntity;
        }
    }

   /**
    *Gets the value of the 'BackupSetEntity' property.
    */      
    public BackupSetEntity getBackupSetEntity()
    {
        if(backupSetEntity == null)
        {
            backupSetEntity = new BackupSetEntity();
        }
        return backupSetEntity;
    }

   /**
    *Sets the value of the 'BackupSetEntity' property.
    */   
    public void setBackupSetEntity(BackupSetEntity backupSetEntity)
    {
        BackupSetEntity _oldBackupSetEntity = this.backupSetEntity;
        this.backupSetEntity = backupSetEntity;
        firePropertyChange(Fields.BACKUP_SET_ENTITY, _oldBackupSetEntity, this.backupSetEntity); 
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */ 
    public Integer getModifiedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedTime();
        }
        else{
            return modifiedTime;
        }
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */      
    public int getModifiedTime()
    {
        if(modifiedTime == null)
        {
            modifiedTime = 0;
        }
        return modifiedTime;
    }

   /**
    *Sets the value of the 'ModifiedTime' property.
    */   
    public void setModifiedTime(int modifiedTime)
    {
        Integer _oldModifiedTime = this.modifiedTime;
        this.modifiedTime = modifiedTime;
        firePropertyChange(Fields.MODIFIED_TIME, _oldModifiedTime, this.modifiedTime); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT_POLICY);
        allFields.add(Fields.IDATYPE);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.BACKUP_SET_ENTITY);
        allFields.add(Fields.MODIFIED_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClientPolicy);
        fDefList.add(FieldDefs.Idatype);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.BackupSetEntity);
        fDefList.add(FieldDefs.ModifiedTime);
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
                if (id == 10511072)
                    return FieldDefs.Idatype;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 1438525)
                    return FieldDefs.SubClientPolicy;
            case 7:
                if (id == 16203587)
                    return FieldDefs.BackupSetEntity;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12008758)
                    return FieldDefs.ModifiedTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11053853;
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
            case 2:
                if (id == 10511072)
                        return this.idatype;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 1438525)
                        return this.subClientPolicy;
            case 7:
                if (id == 16203587)
                        return this.backupSetEntity;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12008758)
                        return this.modifiedTime;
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
                if (id == 10511072)
                {
                    this.idatype = (Integer)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
            case 5:
                if (id == 1438525)
                {
                    this.subClientPolicy = (SubClientPolicy)value;
                    return;
                }
            case 7:
                if (id == 16203587)
                {
                    this.backupSetEntity = (BackupSetEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12008758)
                {
                    this.modifiedTime = (Integer)value;
                    return;
                }
        }
    }
}

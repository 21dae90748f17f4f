package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VSABkpOption Java Class definition</p>
*/

@Id(2423768)
@TagId(12)
public class VSABkpOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_FAILBACK = "isFailback";
        String SELECTIVE_VM_INFO = "selectiveVMInfo";
        String BACKUP_FAILED_V_MS_ONLY = "backupFailedVMsOnly";
        String PROXIES = "proxies";
        String BACKUP_CWEV_MS_WITH_FAILED_V_MS = "backupCWEVMsWithFailedVMs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsFailback = new BinaryFieldDef(Fields.IS_FAILBACK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16303183, false, false);
        BinaryFieldDef SelectiveVMInfo = new BinaryFieldDef(Fields.SELECTIVE_VM_INFO, "", "", 212462493, "VSASelectiveVMInfo", 0, 0, 0, true, false, false, true, 0, 16313697, false, false);
        BinaryFieldDef BackupFailedVMsOnly = new BinaryFieldDef(Fields.BACKUP_FAILED_V_MS_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9532649, false, false);
        BinaryFieldDef Proxies = new BinaryFieldDef(Fields.PROXIES, "", "", 214912876, "Proxies", 0, 0, 0, false, false, false, true, 0, 9877388, false, false);
        BinaryFieldDef BackupCWEVMsWithFailedVMs = new BinaryFieldDef(Fields.BACKUP_CWEV_MS_WITH_FAILED_V_MS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13518124, false, false);
    }

    protected Boolean  isFailback = null;
    protected List<VSASelectiveVMInfo>  selectiveVMInfo = null;
    protected Boolean  backupFailedVMsOnly = null;
    protected Proxies  proxies = null;
    protected Boolean  backupCWEVMsWithFailedVMs = null;

    public VSABkpOption()
    {
    }

   /**
    *Initializes a new instance of the VSABKPOPTION class using the data from an existing VSABKPOPTION object.
    */   
    public VSABkpOption(VSABkpOption existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.isFailback = existingObject.isFailback;

        if (existingObject.selectiveVMInfo != null)
        {
            this.selectiveVMInfo = new ArrayList<VSASelectiveVMInfo>(existingObject.selectiveVMInfo.size());
            for (VSASelectiveVMInfo elem : existingObject.selectiveVMInfo)
                this.selectiveVMInfo.add(elem);
        }

        this.backupFailedVMsOnly = existingObject.backupFailedVMsOnly;

        this.proxies = existingObject.proxies;

        this.backupCWEVMsWithFailedVMs = existingObject.backupCWEVMsWithFailedVMs;

    }

   /**
    *Gets the value of the 'IsFailback' property.
    */ 
    public Boolean getIsFailback(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFailback();
        }
        else{
            return isFailback;
        }
    }

   /**
    *Gets the value of the 'IsFailback' property.
    */      
    public boolean getIsFailback()
    {
        if(isFailback == null)
        {
            isFailback = false;
        }
        return isFailback;
    }

   /**
    *Sets the value of the 'IsFailback' property.
    */   
    public void setIsFailback(boolean isFailback)
    {
        Boolean _oldIsFailback = this.isFailback;
        this.isFailback = isFailback;
        firePropertyChange(Fields.IS_FAILBACK, _oldIsFailback, this.isFailback); 
    }

   /**
    *Gets the value of the 'SelectiveVMInfo' property.
    */ 
    public List<VSASelectiveVMInfo> getSelectiveVMInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectiveVMInfo();
        }
        else{
            return selectiveVMInfo;
        }
    }

   /**
    *Gets the value of the 'SelectiveVMInfo' property.
    */      
    public List<VSASelectiveVMInfo> getSelectiveVMInfo()
    {
        if(selectiveVMInfo == null)
        {
            selectiveVMInfo = new ArrayList<VSASelectiveVMInfo>();
        }
        return selectiveVMInfo;
    }

   /**
    *Sets the value of the 'SelectiveVMInfo' property.
    */   
    public void setSelectiveVMInfo(List<VSASelectiveVMInfo> selectiveVMInfo)
    {
        List<VSASelectiveVMInfo> _oldSelectiveVMInfo = this.selectiveVMInfo;
        this.selectiveVMInfo = selectiveVMInfo;
        firePropertyChange(Fields.SELECTIVE_VM_INFO, _oldSelectiveVMInfo, this.selectiveVMInfo); 
    }

   /**
    *Gets the value of the 'BackupFailedVMsOnly' property.
    */ 
    public Boolean getBackupFailedVMsOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupFailedVMsOnly();
        }
        else{
            return backupFailedVMsOnly;
        }
    }

   /**
    *Gets the value of the 'BackupFailedVMsOnly' property.
    */      
    public boolean getBackupFailedVMsOnly()
    {
        if(backupFailedVMsOnly == null)
        {
            backupFailedVMsOnly = false;
        }
        return backupFailedVMsOnly;
    }

   /**
    *Sets the value of the 'BackupFailedVMsOnly' property.
    */   
    public void setBackupFailedVMsOnly(boolean backupFailedVMsOnly)
    {
        Boolean _oldBackupFailedVMsOnly = this.backupFailedVMsOnly;
        this.backupFailedVMsOnly = backupFailedVMsOnly;
        firePropertyChange(Fields.BACKUP_FAILED_V_MS_ONLY, _oldBackupFailedVMsOnly, this.backupFailedVMsOnly); 
    }

   /**
    *Gets the value of the 'Proxies' property.
    */ 
    public Proxies getProxies(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxies();
        }
        else{
            return proxies;
        }
    }

   /**
    *Gets the value of the 'Proxies' property.
    */      
    public Proxies getProxies()
    {
        if(proxies == null)
        {
            proxies = new Proxies();
        }
        return proxies;
    }

   /**
    *Sets the value of the 'Proxies' property.
    */   
    public void setProxies(Proxies proxies)
    {
        Proxies _oldProxies = this.proxies;
        this.proxies = proxies;
        firePropertyChange(Fields.PROXIES, _oldProxies, this.proxies); 
    }

   /**
    *Gets the value of the 'BackupCWEVMsWithFailedVMs' property.
    */ 
    public Boolean getBackupCWEVMsWithFailedVMs(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupCWEVMsWithFailedVMs();
        }
        else{
            return backupCWEVMsWithFailedVMs;
        }
    }

   /**
    *Gets the value of the 'BackupCWEVMsWithFailedVMs' property.
    */      
    public boolean getBackupCWEVMsWithFailedVMs()
    {
        if(backupCWEVMsWithFailedVMs == null)
        {
            backupCWEVMsWithFailedVMs = false;
        }
        return backupCWEVMsWithFailedVMs;
    }

   /**
    *Sets the value of the 'BackupCWEVMsWithFailedVMs' property.
    */   
    public void setBackupCWEVMsWithFailedVMs(boolean backupCWEVMsWithFailedVMs)
    {
        Boolean _oldBackupCWEVMsWithFailedVMs = this.backupCWEVMsWithFailedVMs;
        this.backupCWEVMsWithFailedVMs = backupCWEVMsWithFailedVMs;
        firePropertyChange(Fields.BACKUP_CWEV_MS_WITH_FAILED_V_MS, _oldBackupCWEVMsWithFailedVMs, this.backupCWEVMsWithFailedVMs); 
    }

   /**
    *Gets the names of the fields declared in the VSABKPOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_FAILBACK);
        allFields.add(Fields.SELECTIVE_VM_INFO);
        allFields.add(Fields.BACKUP_FAILED_V_MS_ONLY);
        allFields.add(Fields.PROXIES);
        allFields.add(Fields.BACKUP_CWEV_MS_WITH_FAILED_V_MS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSABKPOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsFailback);
        fDefList.add(FieldDefs.SelectiveVMInfo);
        fDefList.add(FieldDefs.BackupFailedVMsOnly);
        fDefList.add(FieldDefs.Proxies);
        fDefList.add(FieldDefs.BackupCWEVMsWithFailedVMs);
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
                if (id == 16303183)
                    return FieldDefs.IsFailback;
            case 4:
                if (id == 13518124)
                    return FieldDefs.BackupCWEVMsWithFailedVMs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16313697)
                    return FieldDefs.SelectiveVMInfo;
            case 8:
                if (id == 9877388)
                    return FieldDefs.Proxies;
            case 9:
                if (id == 9532649)
                    return FieldDefs.BackupFailedVMsOnly;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2423768;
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
            case 3:
                if (id == 16303183)
                        return this.isFailback;
            case 4:
                if (id == 13518124)
                        return this.backupCWEVMsWithFailedVMs;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16313697)
                        return this.selectiveVMInfo;
            case 8:
                if (id == 9877388)
                        return this.proxies;
            case 9:
                if (id == 9532649)
                        return this.backupFailedVMsOnly;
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
                if (id == 16303183)
                {
                    this.isFailback = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 13518124)
                {
                    this.backupCWEVMsWithFailedVMs = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16313697)
                {
                    this.selectiveVMInfo = (List)value;
                    return;
                }
            case 8:
                if (id == 9877388)
                {
                    this.proxies = (Proxies)value;
                    return;
                }
            case 9:
                if (id == 9532649)
                {
                    this.backupFailedVMsOnly = (Boolean)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseRecoveryOptions Java Class definition</p>
*/

@Id(9574719)
@TagId(50)
public class BrowseRecoveryOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APPLE_ENCODED_FILES = "appleEncodedFiles";
        String DO_NOT_SHOW_INDEX_RESTORE_JOBS_IN_HISTORY = "doNotShowIndexRestoreJobsInHistory";
        String DAYS_TO_BROWSE = "daysToBrowse";
        String SHOW_AGED_DATA = "showAgedData";
        String DISABLE_CONFIRM_FOR_KILL = "disableConfirmForKill";
        String GLOBAL_PAGE_SIZE = "globalPageSize";
        String HIDE_BACKUP_SYSTEM_STATE_ON_FULL_OPTION = "hideBackupSystemStateOnFullOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppleEncodedFiles = new BinaryFieldDef(Fields.APPLE_ENCODED_FILES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2350723, false, false);
        BinaryFieldDef DoNotShowIndexRestoreJobsInHistory = new BinaryFieldDef(Fields.DO_NOT_SHOW_INDEX_RESTORE_JOBS_IN_HISTORY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4967960, false, false);
        BinaryFieldDef DaysToBrowse = new BinaryFieldDef(Fields.DAYS_TO_BROWSE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5351004, false, false);
        BinaryFieldDef ShowAgedData = new BinaryFieldDef(Fields.SHOW_AGED_DATA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2544300, false, false);
        BinaryFieldDef DisableConfirmForKill = new BinaryFieldDef(Fields.DISABLE_CONFIRM_FOR_KILL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10748399, false, false);
        BinaryFieldDef GlobalPageSize = new BinaryFieldDef(Fields.GLOBAL_PAGE_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14478323, false, false);
        BinaryFieldDef HideBackupSystemStateOnFullOption = new BinaryFieldDef(Fields.HIDE_BACKUP_SYSTEM_STATE_ON_FULL_OPTION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2548129, false, false);
    }

    protected Integer  appleEncodedFiles = null;
    protected Integer  doNotShowIndexRestoreJobsInHistory = null;
    protected Integer  daysToBrowse = null;
    protected Integer  showAgedData = null;
    protected Integer  disableConfirmForKill = null;
    protected Integer  globalPageSize = null;
    protected Integer  hideBackupSystemStateOnFullOption = null;

    public BrowseRecoveryOptions()
    {
    }

   /**
    *Gets the value of the 'AppleEncodedFiles' property.
    */ 
    public Integer getAppleEncodedFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppleEncodedFiles();
        }
        else{
            return appleEncodedFiles;
        }
    }

   /**
    *Gets the value of the 'AppleEncodedFiles' property.
    */      
    public int getAppleEncodedFiles()
    {
        if(appleEncodedFiles == null)
        {
            appleEncodedFiles = 0;
        }
        return appleEncodedFiles;
    }

   /**
    *Sets the value of the 'AppleEncodedFiles' property.
    */   
    public void setAppleEncodedFiles(int appleEncodedFiles)
    {
        Integer _oldAppleEncodedFiles = this.appleEncodedFiles;
        this.appleEncodedFiles = appleEncodedFiles;
        firePropertyChange(Fields.APPLE_ENCODED_FILES, _oldAppleEncodedFiles, this.appleEncodedFiles); 
    }

   /**
    *Gets the value of the 'DoNotShowIndexRestoreJobsInHistory' property.
    */ 
    public Integer getDoNotShowIndexRestoreJobsInHistory(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotShowIndexRestoreJobsInHistory();
        }
        else{
            return doNotShowIndexRestoreJobsInHistory;
        }
    }

   /**
    *Gets the value of the 'DoNotShowIndexRestoreJobsInHistory' property.
    */      
    public int getDoNotShowIndexRestoreJobsInHistory()
    {
        if(doNotShowIndexRestoreJobsInHistory == null)
        {
            doNotShowIndexRestoreJobsInHistory = 0;
        }
        return doNotShowIndexRestoreJobsInHistory;
    }

   /**
    *Sets the value of the 'DoNotShowIndexRestoreJobsInHistory' property.
    */   
    public void setDoNotShowIndexRestoreJobsInHistory(int doNotShowIndexRestoreJobsInHistory)
    {
        Integer _oldDoNotShowIndexRestoreJobsInHistory = this.doNotShowIndexRestoreJobsInHistory;
        this.doNotShowIndexRestoreJobsInHistory = doNotShowIndexRestoreJobsInHistory;
        firePropertyChange(Fields.DO_NOT_SHOW_INDEX_RESTORE_JOBS_IN_HISTORY, _oldDoNotShowIndexRestoreJobsInHistory, this.doNotShowIndexRestoreJobsInHistory); 
    }

   /**
    *Gets the value of the 'DaysToBrowse' property.
    */ 
    public Integer getDaysToBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getDaysToBrowse();
        }
        else{
            return daysToBrowse;
        }
    }

   /**
    *Gets the value of the 'DaysToBrowse' property.
    */      
    public int getDaysToBrowse()
    {
        if(daysToBrowse == null)
        {
            daysToBrowse = 0;
        }
        return daysToBrowse;
    }

   /**
    *Sets the value of the 'DaysToBrowse' property.
    */   
    public void setDaysToBrowse(int daysToBrowse)
    {
Integer _oldDaysToBrowse = this.daysToBrowse;
        this.daysToBrowse = daysToBrowse;
        firePropertyChange(Fields.DAYS_TO_BROWSE, _oldDaysToBrowse, this.daysToBrowse); 
    }

   /**
    *Gets the value of the 'ShowAgedData' property.
    */ 
    public Integer getShowAgedData(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowAgedData();
        }
        else{
            return showAgedData;
        }
    }

   /**
    *Gets the value of the 'ShowAgedData' property.
    */      
    public int getShowAgedData()
    {
        if(showAgedData == null)
        {
            showAgedData = 0;
        }
        return showAgedData;
    }

   /**
    *Sets the value of the 'ShowAgedData' property.
    */   
    public void setShowAgedData(int showAgedData)
    {
        Integer _oldShowAgedData = this.showAgedData;
        this.showAgedData = showAgedData;
        firePropertyChange(Fields.SHOW_AGED_DATA, _oldShowAgedData, this.showAgedData); 
    }

   /**
    *Gets the value of the 'DisableConfirmForKill' property.
    */ 
    public Integer getDisableConfirmForKill(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableConfirmForKill();
        }
        else{
            return disableConfirmForKill;
        }
    }

   /**
    *Gets the value of the 'DisableConfirmForKill' property.
    */      
    public int getDisableConfirmForKill()
    {
        if(disableConfirmForKill == null)
        {
            disableConfirmForKill = 0;
        }
        return disableConfirmForKill;
    }

   /**
    *Sets the value of the 'DisableConfirmForKill' property.
    */   
    public void setDisableConfirmForKill(int disableConfirmForKill)
    {
        Integer _oldDisableConfirmForKill = this.disableConfirmForKill;
        this.disableConfirmForKill = disableConfirmForKill;
        firePropertyChange(Fields.DISABLE_CONFIRM_FOR_KILL, _oldDisableConfirmForKill, this.disableConfirmForKill); 
    }

   /**
    *Gets the value of the 'GlobalPageSize' property.
    */ 
    public Integer getGlobalPageSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalPageSize();
        }
        else{
            return globalPageSize;
        }
    }

   /**
    *Gets the value of the 'GlobalPageSize' property.
    */      
    public int getGlobalPageSize()
    {
        if(globalPageSize == null)
        {
            globalPageSize = 0;
        }
        return globalPageSize;
    }

   /**
    *Sets the value of the 'GlobalPageSize' property.
    */   
    public void setGlobalPageSize(int globalPageSize)
    {
Integer _oldGlobalPageSize = this.globalPageSize;
        this.globalPageSize = globalPageSize;
        firePropertyChange(Fields.GLOBAL_PAGE_SIZE, _oldGlobalPageSize, this.globalPageSize); 
    }

   /**
    *Gets the value of the 'HideBackupSystemStateOnFullOption' property.
    */ 
    public Integer getHideBackupSystemStateOnFullOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getHideBackupSystemStateOnFullOption();
        }
        else{
            return hideBackupSystemStateOnFullOption;
        }
    }

   /**
    *Gets the value of the 'HideBackupSystemStateOnFullOption' property.
    */      
    public int getHideBackupSystemStateOnFullOption()
    {
        if(hideBackupSystemStateOnFullOption == null)
        {
            hideBackupSystemStateOnFullOption = 0;
        }
        return hideBackupSystemStateOnFullOption;
    }

   /**
    *Sets the value of the 'HideBackupSystemStateOnFullOption' property.
    */   
    public void setHideBackupSystemStateOnFullOption(int hideBackupSystemStateOnFullOption)
    {
        Integer _oldHideBackupSystemStateOnFullOption = this.hideBackupSystemStateOnFullOption;
        this.hideBackupSystemStateOnFullOption = hideBackupSystemStateOnFullOption;
        firePropertyChange(Fields.HIDE_BACKUP_SYSTEM_STATE_ON_FULL_OPTION, _oldHideBackupSystemStateOnFullOption, this.hideBackupSystemStateOnFullOption); 
    }

   /**
    *Gets the names of the fields declared in the BROWSERECOVERYOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APPLE_ENCODED_FILES);
        allFields.add(Fields.DO_NOT_SHOW_INDEX_RESTORE_JOBS_IN_HISTORY);
        allFields.add(Fields.DAYS_TO_BROWSE);
        allFields.add(Fields.SHOW_AGED_DATA);
        allFields.add(Fields.DISABLE_CONFIRM_FOR_KILL);
        allFields.add(Fields.GLOBAL_PAGE_SIZE);
        allFields.add(Fields.HIDE_BACKUP_SYSTEM_STATE_ON_FULL_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSERECOVERYOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppleEncodedFiles);
        fDefList.add(FieldDefs.DoNotShowIndexRestoreJobsInHistory);
        fDefList.add(FieldDefs.DaysToBrowse);
        fDefList.add(FieldDefs.ShowAgedData);
        fDefList.add(FieldDefs.DisableConfirmForKill);
        fDefList.add(FieldDefs.GlobalPageSize);
        fDefList.add(FieldDefs.HideBackupSystemStateOnFullOption);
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
                if (id == 2544300)
                    return FieldDefs.ShowAgedData;
                if (id == 4967960)
                    return FieldDefs.DoNotShowIndexRestoreJobsInHistory;
            case 3:
                if (id == 14478323)
                    return FieldDefs.GlobalPageSize;
                if (id == 2350723)
                    return FieldDefs.AppleEncodedFiles;
            case 4:
                if (id == 5351004)
                    return FieldDefs.DaysToBrowse;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2548129)
                    return FieldDefs.HideBackupSystemStateOnFullOption;
                if (id == 10748399)
                    return FieldDefs.DisableConfirmForKill;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9574719;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2544300)
                        return this.showAgedData;
                if (id == 4967960)
                        return this.doNotShowIndexRestoreJobsInHistory;
            case 3:
                if (id == 14478323)
                        return this.globalPageSize;
                if (id == 2350723)
                        return this.appleEncodedFiles;
            case 4:
                if (id == 5351004)
                        return this.daysToBrowse;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2548129)
                        return this.hideBackupSystemStateOnFullOption;
                if (id == 10748399)
                        return this.disableConfirmForKill;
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
                if (id == 2544300)
                {
                    this.showAgedData = (Integer)value;
                    return;
                }
                if (id == 4967960)
                {
                    this.doNotShowIndexRestoreJobsInHistory = (Integer)value;
                    return;
                }
            case 3:
                if (id == 14478323)
                {
                    this.globalPageSize = (Integer)value;
                    return;
                }
                if (id == 2350723)
                {
                    this.appleEncodedFiles = (Integer)value;
                    return;
                }
            case 4:
                if (id == 5351004)
                {
                    this.daysToBrowse = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2548129)
                {
                    this.hideBackupSystemStateOnFullOption = (Integer)value;
                    return;
                }
                if (id == 10748399)
                {
                    this.disableConfirmForKill = (Integer)value;
                    return;
                }
        }
    }
}

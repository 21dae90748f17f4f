package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SnapshotToTapeProps Java Class definition</p>
*/

@Id(7195823)
@TagId(50)
public class SnapshotToTapeProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_GROUP_TO_APP_LIST_WITH_EXCLUDE = "archGroupToAppListWithExclude";
        String ARCH_GROUP_TO_APP_INCLUDES = "archGroupToAppIncludes";
        String ARCH_GROUP_ID = "archGroupId";
        String ENABLE = "enable";
        String TYPE = "type";
        String FLAGS = "flags";
        String START_TIME = "startTime";
        String SOURCE_COPY_ID = "sourceCopyId";
        String DEFERRED_DAYS = "deferredDays";
        String NUM_PERIOD = "numPeriod";
        String DAY_NUMBER = "dayNumber";
        String CALENDAR_ID = "calendarId";
        String NUM_OF_READERS = "numOfReaders";
        String INFO_FLAGS = "infoFlags";
        String ARCH_GROUP_TO_APP_LIST = "archGroupToAppList";
        String ALERT_TIME_INTERVAL_IN_HOURS = "alertTimeIntervalInHours";
        String ALERT_TIME_INTERVAL_IN_DAYS = "alertTimeIntervalInDays";
        String IS_BACKUP_COPY_ALERT_ENABLED = "isBackupCopyAlertEnabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchGroupToAppListWithExclude = new BinaryFieldDef(Fields.ARCH_GROUP_TO_APP_LIST_WITH_EXCLUDE, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 773529, false, false);
        BinaryFieldDef ArchGroupToAppIncludes = new BinaryFieldDef(Fields.ARCH_GROUP_TO_APP_INCLUDES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 10755912, false, false);
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
        BinaryFieldDef Enable = new BinaryFieldDef(Fields.ENABLE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9774467, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef SourceCopyId = new BinaryFieldDef(Fields.SOURCE_COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9454443, false, false);
        BinaryFieldDef DeferredDays = new BinaryFieldDef(Fields.DEFERRED_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11101398, false, false);
        BinaryFieldDef NumPeriod = new BinaryFieldDef(Fields.NUM_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10539239, false, false);
        BinaryFieldDef DayNumber = new BinaryFieldDef(Fields.DAY_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10298885, false, false);
        BinaryFieldDef CalendarId = new BinaryFieldDef(Fields.CALENDAR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9252089, false, false);
        BinaryFieldDef NumOfReaders = new BinaryFieldDef(Fields.NUM_OF_READERS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9725267, false, false);
        BinaryFieldDef InfoFlags = new BinaryFieldDef(Fields.INFO_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 349817, false, false);
        BinaryFieldDef ArchGroupToAppList = new BinaryFieldDef(Fields.ARCH_GROUP_TO_APP_LIST, "", "", 855181739, "archGroupToAppInfo", 0, 0, 0, true, false, false, true, 0, 16405915, false, false);
        BinaryFieldDef AlertTimeIntervalInHours = new BinaryFieldDef(Fields.ALERT_TIME_INTERVAL_IN_HOURS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13594332, false, false);
        BinaryFieldDef AlertTimeIntervalInDays = new BinaryFieldDef(Fields.ALERT_TIME_INTERVAL_IN_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12753642, false, false);
        BinaryFieldDef IsBackupCopyAlertEnabled = new BinaryFieldDef(Fields.IS_BACKUP_COPY_ALERT_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12921350, false, false);
    }

    protected List<GenericEntity>  archGroupToAppListWithExclude = null;
    protected List<GenericEntity>  archGroupToAppIncludes = null;
    protected Integer  archGroupId = null;
    protected Integer  enable = null;
    protected Integer  type = null;
    protected Integer  flags = null;
    protected Integer  startTime = null;
    protected Integer  sourceCopyId = null;
    protected Integer  deferredDays = null;
    protected Integer  numPeriod = null;
    protected Integer  dayNumber = null;
    protected Integer  calendarId = null;
    protected Integer  numOfReaders = null;
    protected Integer  infoFlags = null;
    protected List<archGroupToAppInfo>  archGroupToAppList = null;
    protected Integer  alertTimeIntervalInHours = null;
    protected Integer  alertTimeIntervalInDays = null;
    protected Integer  isBackupCopyAlertEnabled = null;

    public SnapshotToTapeProps()
    {
    }

   /**
    *Gets the value of the 'ArchGroupToAppListWithExclude' property.
    */ 
    public List<GenericEntity> getArchGroupToAppListWithExclude(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupToAppListWithExclude();
        }
        else{
            return archGroupToAppListWithExclude;
        }
    }

   /**
    *Gets the value of the 'ArchGroupToAppListWithExclude' property.
    */      
    public List<GenericEntity> getArchGroupToAppListWithExclude()
    {
        if(archGroupToAppListWithExclude == null)
        {
            archGroupToAppListWithExclude = new ArrayList<GenericEntity>();
        }
        return archGroupToAppListWithExclude;
    }

   /**
    *Sets the value of the 'ArchGroupToAppListWithExclude' property.
    */   
    public void setArchGroupToAppListWithExclude(List<GenericEntity> archGroupToAppListWithExclude)
    {
        List<GenericEntity> _oldArchGroupToAppListWithExclude = this.archGroupToAppListWithExclude;
        this.archGroupToAppListWithExclude = archGroupToAppListWithExclude;
        firePropertyChange(Fields.ARCH_GROUP_TO_APP_LIST_WITH_EXCLUDE, _oldArchGroupToAppListWithExclude, this.archGroupToAppListWithExclude); 
    }

   /**
    *Gets the value of the 'ArchGroupToAppIncludes' property.
    */ 
    public List<GenericEntity> getArchGroupToAppIncludes(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupToAppIncludes();
        }
        else{
            return archGroupToAppIncludes;
        }
    }

   /**
    *Gets the value of the 'ArchGroupToAppIncludes' property.
    */      
    public List<GenericEntity> getArchGroupToAppIncludes()
    {
        if(archGroupToAppIncludes == null)
        {
            archGroupToAppIncludes = new ArrayList<GenericEntity>();
        }
        return archGroupToAppIncludes;
    }

   /**
    *Sets the value of the 'ArchGroupToAppIncludes' property.
    */   
    public void setArchGroupToAppIncludes(List<GenericEntity> archGroupToAppIncludes)
    {
        List<GenericEntity> _oldArchGroupToAppIncludes = this.archGroupToAppIncludes;
        this.archGroupToAppIncludes = archGroupToAppIncludes;
        firePropertyChange(Fields.ARCH_GROUP_TO_APP_INCLUDES, _oldArchGroupToAppIncludes, this.archGroupToAppIncludes); 
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */ 
    public Integer getArchGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupId();
        }
        else{
            return archGroupId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */      
    public int getArchGroupId()
    {
        if(archGroupId == null)
        {
            archGroupId = 0;
        }
        return archGroupId;
    }

   /**
    *Sets the value of the 'ArchGroupId' property.
    */   
    public void setArchGroupId(int archGroupId)
    {
        Integer _oldArchGroupId = this.archGroupId;
        this.archGroupId = archGroupId;
        firePropertyChange(Fields.ARCH_GROUP_ID, _oldArchGroupId, this.archGroupId); 
    }

   /**
    *Gets the value of the 'Enable' property.
    */ 
    public Integer getEnable(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnable();
        }
        else{
            return enable;
        }
    }

   /**
    *Gets the value of the 'Enable' property.
    */      
    public int getEnable()
    {
        if(enable == null)
        {
            enable = 0;
        }
        return enable;
    }

   /**
    *Sets the value of the 'Enable' property.
    */   
    public void setEnable(int enable)
    {
        Integer _oldEnable = this.enable;
        this.enable = enable;
        firePropertyChange(Fields.ENABLE, _oldEnable, this.enable); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public Integer getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public int getType()
    {
        if(type == null)
        {
            type = 0;
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(int type)
    {
        Integer _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public Integer getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return startTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public int getStartTime()
    {
        if(startTime == null)
        {
            startTime = 0;
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(int startTime)
    {
        Integer _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'SourceCopyId' property.
    */ 
    public Integer getSourceCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceCopyId();
        }
        else{
            return sourceCopyId;
        }
    }

   /**
    *Gets the value of the 'SourceCopyId' property.
    */      
    public int getSourceCopyId()
    {
        if(sourceCopyId == null)
        {
            sourceCopyId = 0;
        }
        return sourceCopyId;
    }

   /**
    *Sets the value of the 'SourceCopyId' property.
    */   
    public void setSourceCopyId(int sourceCopyId)
    {
        Integer _oldSourceCopyId = this.sourceCopyId;
        this.sourceCopyId = sourceCopyId;
        firePropertyChange(Fields.SOURCE_COPY_ID, _oldSourceCopyId, this.sourceCopyId); 
    }

   /**
    *Gets the value of the 'DeferredDays' property.
    */ 
    public Integer getDeferredDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeferredDays();
        }
        else{
            return deferredDays;
        }
    }

   /**
    *Gets the value of the 'DeferredDays' property.
    */      
    public int getDeferredDays()
    {
        if(deferredDays == null)
        {
            deferredDays = 0;
        }
        return deferredDays;
    }

   /**
    *Sets the value of the 'DeferredDays' property.
    */   
    public void setDeferredDays(int deferredDays)
    {
        Integer _oldDeferredDays = this.deferredDays;
        this.deferredDays = deferredDays;
        firePropertyChange(Fields.DEFERRED_DAYS, _oldDeferredDays, this.deferredDays); 
    }

   /**
    *Gets the value of the 'NumPeriod' property.
    */ 
    public Integer getNumPeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumPeriod();
        }
        else{
            return numPeriod;
        }
    }

   /**
    *Gets the value of the 'NumPeriod' property.
    */      
    public int getNumPeriod()
    {
        if(numPeriod == null)
        {
            numPeriod = 0;
        }
        return numPeriod;
    }

   /**
    *Sets the value of the 'NumPeriod' property.
    */   
    public void setNumPeriod(int numPeriod)
    {
        Integer _oldNumPeriod = this.numPeriod;
        this.numPeriod = numPeriod;
        firePropertyChange(Fields.NUM_PERIOD, _oldNumPeriod, this.numPeriod); 
    }

   /**
    *Gets the value of the 'DayNumber' property.
    */ 
    public Integer getDayNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getDayNumber();
        }
        else{
            return dayNumber;
        }
    }

   /**
    *Gets the value of the 'DayNumber' property.
    */      
    public int getDayNumber()
    {
        if(dayNumber == null)
        {
            dayNumber = 0;
        }
        return dayNumber;
    }

   /**
    *Sets the value of the 'DayNumber' property.
    */   
    public void setDayNumber(int dayNumber)
    {
        Integer _oldDayNumber = this.dayNumber;
        this.dayNumber = dayNumber;
        firePropertyChange(Fields.DAY_NUMBER, _oldDayNumber, this.dayNumber); 
    }

   /**
    *Gets the value of the 'CalendarId' property.
    */ 
    public Integer getCalendarId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCalendarId();
        }
        else{
            return calendarId;
        }
    }

   /**
    *Gets the value of the 'CalendarId' property.
    */      
    public int getCalendarId()
    {
        if(calendarId == null)
        {
            calendarId = 0;
        }
        return calendarId;
    }

   /**
    *Sets the value of the 'CalendarId' property.
    */   
    public void setCalendarId(int calendarId)
    {
        Integer _oldCalendarId = this.calendarId;
        this.calendarId = calendarId;
        firePropertyChange(Fields.CALENDAR_ID, _oldCalendarId, this.calendarId); 
    }

   /**
    *Gets the value of the 'NumOfReaders' property.
    */ 
    public Integer getNumOfReaders(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfReaders();
        }
        else{
            return numOfReaders;
        }
    }

   /**
    *Gets the value of the 'NumOfReaders' property.
    */      
    public int getNumOfReaders()
    {
        if(numOfReaders == null)
        {
            numOfReaders = 0;
        }
        return numOfReaders;
    }

   /**
    *Sets the value of the 'NumOfReaders' property.
    */   
    public void setNumOfReaders(int numOfReaders)
    {
        Integer _oldNumOfReaders = this.numOfReaders;
        this.numOfReaders = numOfReaders;
        firePropertyChange(Fields.NUM_OF_READERS, _oldNumOfReaders, this.numOfReaders); 
    }

   /**
    *Gets the value of the 'InfoFlags' property.
    */ 
    public Integer getInfoFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfoFlags();
        }
        else{
            return infoFlags;
        }
    }

   /**
    *Gets the value of the 'InfoFlags' property.
    */      
    public int getInfoFlags()
    {
        if(infoFlags == null)
        {
            infoFlags = 0;
        }
        return infoFlags;
    }

   /**
    *Sets the value of the 'InfoFlags' property.
    */   
    public void setInfoFlags(int infoFlags)
    {
        Integer _oldInfoFlags = this.infoFlags;
        this.infoFlags = infoFlags;
        firePropertyChange(Fields.INFO_FLAGS, _oldInfoFlags, this.infoFlags); 
    }

   /**
    *Gets the value of the 'ArchGroupToAppList' property.
    */ 
    public List<archGroupToAppInfo> getArchGroupToAppList(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupToAppList();
        }
        else{
            return archGroupToAppList;
        }
    }

   /**
    *Gets the value of the 'ArchGroupToAppList' property.
    */      
    public List<archGroupToAppInfo> getArchGroupToAppList()
    {
        if(archGroupToAppList == null)
        {
            archGroupToAppList = new ArrayList<archGroupToAppInfo>();
        }
        return archGroupToAppList;
    }

   /**
    *Sets the value of the 'ArchGroupToAppList' property.
    */   
    public void setArchGroupToAppList(List<archGroupToAppInfo> archGroupToAppList)
    {
List<archGroupToAppInfo> _oldArchGroupToAppList = this.archGroupToAppList;
        this.archGroupToAppList = archGroupToAppList;
        firePropertyChange(Fields.ARCH_GROUP_TO_APP_LIST, _oldArchGroupToAppList, this.archGroupToAppList); 
    }

   /**
    *Gets the value of the 'AlertTimeIntervalInHours' property.
    */ 
    public Integer getAlertTimeIntervalInHours(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertTimeIntervalInHours();
        }
        else{
            return alertTimeIntervalInHours;
        }
    }

   /**
    *Gets the value of the 'AlertTimeIntervalInHours' property.
    */      
    public int getAlertTimeIntervalInHours()
    {
        if(alertTimeIntervalInHours == null)
        {
            alertTimeIntervalInHours = 0;
        }
        return alertTimeIntervalInHours;
    }

   /**
    *Sets the value of the 'AlertTimeIntervalInHours' property.
    */   
    public void setAlertTimeIntervalInHours(int alertTimeIntervalInHours)
    {
        Integer _oldAlertTimeIntervalInHours = this.alertTimeIntervalInHours;
        this.alertTimeIntervalInHours = alertTimeIntervalInHours;
        firePropertyChange(Fields.ALERT_TIME_INTERVAL_IN_HOURS, _oldAlertTimeIntervalInHours, this.alertTimeIntervalInHours); 
    }

   /**
    *Gets the value of the 'AlertTimeIntervalInDays' property.
    */ 
    public Integer getAlertTimeIntervalInDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertTimeIntervalInDays();
        }
        else{
            return alertTimeIntervalInDays;
        }
    }

   /**
    *Gets the value of the 'AlertTimeIntervalInDays' property.
    */      
    public int getAlertTimeIntervalInDays()
    {
        if(alertTimeIntervalInDays == null)
        {
            alertTimeIntervalInDays = 0;
        }
        return alertTimeIntervalInDays;
    }

   /**
    *Sets the value of the 'AlertTimeIntervalInDays' property.
    */   
    public void setAlertTimeIntervalInDays(int alertTimeIntervalInDays)
    {
        Integer _oldAlertTimeIntervalInDays = this.alertTimeIntervalInDays;
        this.alertTimeIntervalInDays = alertTimeIntervalInDays;
        firePropertyChange(Fields.ALERT_TIME_INTERVAL_IN_DAYS, _oldAlertTimeIntervalInDays, this.alertTimeIntervalInDays); 
    }

   /**
    *Gets the value of the 'IsBackupCopyAlertEnabled' property.
    */ 
    public Integer getIsBackupCopyAlertEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsBackupCopyAlertEnabled();
        }
        else{
            return isBackupCopyAlertEnabled;
        }
    }

   /**
    *Gets the value of the 'IsBackupCopyAlertEnabled' property.
    */      
    public int getIsBackupCopyAlertEnabled()
    {
        if(isBackupCopyAlertEnabled == null)
        {
            isBackupCopyAlertEnabled = 0;
        }
        return isBackupCopyAlertEnabled;
    }

   /**
    *Sets the value of the 'IsBackupCopyAlertEnabled' property.
    */   
    public void setIsBackupCopyAlertEnabled(int isBackupCopyAlertEnabled)
    {
        Integer _oldIsBackupCopyAlertEnabled = this.isBackupCopyAlertEnabled;
        this.isBackupCopyAlertEnabled = isBackupCopyAlertEnabled;
        firePropertyChange(Fields.IS_BACKUP_COPY_ALERT_ENABLED, _oldIsBackupCopyAlertEnabled, this.isBackupCopyAlertEnabled); 
    }

   /**
    *Gets the names of the fields declared in the SNAPSHOTTOTAPEPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_GROUP_TO_APP_LIST_WITH_EXCLUDE);
        allFields.add(Fields.ARCH_GROUP_TO_APP_INCLUDES);
        allFields.add(Fields.ARCH_GROUP_ID);
        allFields.add(Fields.ENABLE);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.SOURCE_COPY_ID);
        allFields.add(Fields.DEFERRED_DAYS);
        allFields.add(Fields.NUM_PERIOD);
        allFields.add(Fields.DAY_NUMBER);
        allFields.add(Fields.CALENDAR_ID);
        allFields.add(Fields.NUM_OF_READERS);
        allFields.add(Fields.INFO_FLAGS);
        allFields.add(Fields.ARCH_GROUP_TO_APP_LIST);
        allFields.add(Fields.ALERT_TIME_INTERVAL_IN_HOURS);
        allFields.add(Fields.ALERT_TIME_INTERVAL_IN_DAYS);
        allFields.add(Fields.IS_BACKUP_COPY_ALERT_ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPSHOTTOTAPEPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchGroupToAppListWithExclude);
        fDefList.add(FieldDefs.ArchGroupToAppIncludes);
        fDefList.add(FieldDefs.ArchGroupId);
        fDefList.add(FieldDefs.Enable);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.SourceCopyId);
        fDefList.add(FieldDefs.DeferredDays);
        fDefList.add(FieldDefs.NumPeriod);
        fDefList.add(FieldDefs.DayNumber);
        fDefList.add(FieldDefs.CalendarId);
        fDefList.add(FieldDefs.NumOfReaders);
        fDefList.add(FieldDefs.InfoFlags);
        fDefList.add(FieldDefs.ArchGroupToAppList);
        fDefList.add(FieldDefs.AlertTimeIntervalInHours);
        fDefList.add(FieldDefs.AlertTimeIntervalInDays);
        fDefList.add(FieldDefs.IsBackupCopyAlertEnabled);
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
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 12921350)
                    return FieldDefs.IsBackupCopyAlertEnabled;
            case 2:
                if (id == 10755912)
                    return FieldDefs.ArchGroupToAppIncludes;
                if (id == 12753642)
                    return FieldDefs.AlertTimeIntervalInDays;
                if (id == 13594332)
                    return FieldDefs.AlertTimeIntervalInHours;
            case 3:
                if (id == 1411663)
                    return FieldDefs.StartTime;
                if (id == 9454443)
                    return FieldDefs.SourceCopyId;
            case 5:
                if (id == 10298885)
                    return FieldDefs.DayNumber;
                if (id == 13627015)
                    return FieldDefs.Flags;
                if (id == 16405915)
                    return FieldDefs.ArchGroupToAppList;
            case 7:
                if (id == 349817)
                    return FieldDefs.InfoFlags;
                if (id == 9725267)
                    return FieldDefs.NumOfReaders;
                if (id == 9774467)
                    return FieldDefs.Enable;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
                if (id == 11101398)
                    return FieldDefs.DeferredDays;
            case 9:
                if (id == 773529)
                    return FieldDefs.ArchGroupToAppListWithExclude;
                if (id == 9252089)
                    return FieldDefs.CalendarId;
                if (id == 10539239)
                    return FieldDefs.NumPeriod;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7195823;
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
                if (id == 3575610)
                        return this.type;
                if (id == 12921350)
                        return this.isBackupCopyAlertEnabled;
            case 2:
                if (id == 10755912)
                        return this.archGroupToAppIncludes;
                if (id == 12753642)
                        return this.alertTimeIntervalInDays;
                if (id == 13594332)
                        return this.alertTimeIntervalInHours;
            case 3:
                if (id == 1411663)
                        return this.startTime;
                if (id == 9454443)
                        return this.sourceCopyId;
            case 5:
                if (id == 10298885)
                        return this.dayNumber;
                if (id == 13627015)
                        return this.flags;
                if (id == 16405915)
                        return this.archGroupToAppList;
            case 7:
                if (id == 349817)
                        return this.infoFlags;
                if (id == 9725267)
                        return this.numOfReaders;
                if (id == 9774467)
                        return this.enable;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 210628)
                        return this.archGroupId;
                if (id == 11101398)
                        return this.deferredDays;
            case 9:
                if (id == 773529)
                        return this.archGroupToAppListWithExclude;
                if (id == 9252089)
                        return this.calendarId;
                if (id == 10539239)
                        return this.numPeriod;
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
                if (id == 3575610)
                {
                    this.type = (Integer)value;
                    return;
                }
                if (id == 12921350)
                {
                    this.isBackupCopyAlertEnabled = (Integer)value;
                    return;
                }
            case 2:
                if (id == 10755912)
                {
                    this.archGroupToAppIncludes = (List)value;
                    return;
                }
                if (id == 12753642)
                {
                    this.alertTimeIntervalInDays = (Integer)value;
                    return;
                }
                if (id == 13594332)
                {
                    this.alertTimeIntervalInHours = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1411663)
                {
                    this.startTime = (Integer)value;
                    return;
                }
                if (id == 9454443)
                {
                    this.sourceCopyId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10298885)
                {
                    this.dayNumber = (Integer)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
                if (id == 16405915)
                {
                    this.archGroupToAppList = (List)value;
                    return;
                }
            case 7:
                if (id == 349817)
                {
                    this.infoFlags = (Integer)value;
                    return;
                }
                if (id == 9725267)
                {
                    this.numOfReaders = (Integer)value;
                    return;
                }
                if (id == 9774467)
                {
                    this.enable = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 210628)
                {
                    this.archGroupId = (Integer)value;
                    return;
                }
                if (id == 11101398)
                {
                    this.deferredDays = (Integer)value;
                    return;
                }
            case 9:
                if (id == 773529)
                {
                    this.archGroupToAppListWithExclude = (List)value;
                    return;
                }
                if (id == 9252089)
                {
                    this.calendarId = (Integer)value;
                    return;
                }
                if (id == 10539239)
                {
                    this.numPeriod = (Integer)value;
                    return;
                }
        }
    }
}

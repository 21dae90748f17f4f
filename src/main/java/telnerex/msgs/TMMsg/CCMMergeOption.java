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
* <p>Description: CCMMergeOption Java Class definition</p>
*/

@Id(10480800)
@TagId(12)
public class CCMMergeOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STAGING_PATH = "stagingPath";
        String FALLBACK_MEDIA_AGENT = "fallbackMediaAgent";
        String ALWAYS_USE_FALLBACK_DATA_PATH = "alwaysUseFallbackDataPath";
        String PRUNE_IMPORTED_DUMP = "pruneImportedDump";
        String FORCE_OVERWRITE = "forceOverwrite";
        String FAIL_IF_ENTITY_ALREADY_EXISTS = "failIfEntityAlreadyExists";
        String FORCE_OVERWRITE_HOLIDAYS = "forceOverwriteHolidays";
        String FORCE_OVERWRITE_OPERATION_WINDOW = "forceOverwriteOperationWindow";
        String FORCE_OVERWRITE_SCHEDULE = "forceOverwriteSchedule";
        String failIfEntityAlreadyExists = FAIL_IF_ENTITY_ALREADY_EXISTS;
        String forceOverwrite = FORCE_OVERWRITE;
        String FALLBACK_LIBRARY = "fallbackLibrary";
        String FALLBACK_DRIVE_POOL = "fallbackDrivePool";
        String FALLBACK_SPARE_GROUP = "fallbackSpareGroup";
        String CONSUME_LICENSE = "consumeLicense";
        String REUSE_TAPES = "reuseTapes";
        String SKIP_CONFLICT_MEDIA = "skipConflictMedia";
        String SPECIFY_STAGING_PATH = "specifyStagingPath";
        String MERGE_SCHEDULES = "mergeSchedules";
        String MERGE_ACTIVITY_CONTROL = "mergeActivityControl";
        String MERGE_OPERATION_WINDOW = "mergeOperationWindow";
        String MERGE_HOLIDAYS = "mergeHolidays";
        String READ_ANSWERS = "readAnswers";
        String DELETE_ENTITIES_NOT_PRESENT = "deleteEntitiesNotPresent";
        String DELETE_ENTITIES_IF_ONLYFROM_SOURCE = "deleteEntitiesIfOnlyfromSource";
        String consumeLicense = CONSUME_LICENSE;
        String reuseTapes = REUSE_TAPES;
        String skipConflictMedia = SKIP_CONFLICT_MEDIA;
        String specifyStagingPath = SPECIFY_STAGING_PATH;
        String mergeSchedules = MERGE_SCHEDULES;
        String mergeActivityControl = MERGE_ACTIVITY_CONTROL;
        String mergeOperationWindow = MERGE_OPERATION_WINDOW;
        String mergeHolidays = MERGE_HOLIDAYS;
        String readAnswers = READ_ANSWERS;
        String deleteEntitiesNotPresent = DELETE_ENTITIES_NOT_PRESENT;
        String deleteEntitiesIfOnlyfromSource = DELETE_ENTITIES_IF_ONLYFROM_SOURCE;
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8346368, false, false);
        BinaryFieldDef FallbackMediaAgent = new BinaryFieldDef(Fields.FALLBACK_MEDIA_AGENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3342851, false, false);
        BinaryFieldDef AlwaysUseFallbackDataPath = new BinaryFieldDef(Fields.ALWAYS_USE_FALLBACK_DATA_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13733129, false, false);
        BinaryFieldDef PruneImportedDump = new BinaryFieldDef(Fields.PRUNE_IMPORTED_DUMP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16104418, false, false);
        BinaryFieldDef ForceOverwrite = new BinaryFieldDef(Fields.FORCE_OVERWRITE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12430560, false, false);
        BinaryFieldDef FailIfEntityAlreadyExists = new BinaryFieldDef(Fields.FAIL_IF_ENTITY_ALREADY_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10649302, false, false);
        BinaryFieldDef ForceOverwriteHolidays = new BinaryFieldDef(Fields.FORCE_OVERWRITE_HOLIDAYS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10294299, false, false);
        BinaryFieldDef ForceOverwriteOperationWindow = new BinaryFieldDef(Fields.FORCE_OVERWRITE_OPERATION_WINDOW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14902071, false, false);
        BinaryFieldDef ForceOverwriteSchedule = new BinaryFieldDef(Fields.FORCE_OVERWRITE_SCHEDULE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7586711, false, false);
        BinaryFieldDef FallbackLibrary = new BinaryFieldDef(Fields.FALLBACK_LIBRARY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12841849, false, false);
        BinaryFieldDef FallbackDrivePool = new BinaryFieldDef(Fields.FALLBACK_DRIVE_POOL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10741764, false, false);
        BinaryFieldDef FallbackSpareGroup = new BinaryFieldDef(Fields.FALLBACK_SPARE_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8262250, false, false);
        BinaryFieldDef ConsumeLicense = new BinaryFieldDef(Fields.CONSUME_LICENSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5893285, false, false);
        BinaryFieldDef ReuseTapes = new BinaryFieldDef(Fields.REUSE_TAPES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3228029, false, false);
        BinaryFieldDef SkipConflictMedia = new BinaryFieldDef(Fields.SKIP_CONFLICT_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13129715, false, false);
        BinaryFieldDef SpecifyStagingPath = new BinaryFieldDef(Fields.SPECIFY_STAGING_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5032671, false, false);
        BinaryFieldDef MergeSchedules = new BinaryFieldDef(Fields.MERGE_SCHEDULES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1538916, false, false);
        BinaryFieldDef MergeActivityControl = new BinaryFieldDef(Fields.MERGE_ACTIVITY_CONTROL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10315766, false, false);
        BinaryFieldDef MergeOperationWindow = new BinaryFieldDef(Fields.MERGE_OPERATION_WINDOW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8966367, false, false);
        BinaryFieldDef MergeHolidays = new BinaryFieldDef(Fields.MERGE_HOLIDAYS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11416435, false, false);
        BinaryFieldDef ReadAnswers = new BinaryFieldDef(Fields.READ_ANSWERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7021055, false, false);
        BinaryFieldDef DeleteEntitiesNotPresent = new BinaryFieldDef(Fields.DELETE_ENTITIES_NOT_PRESENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4822548, false, false);
        BinaryFieldDef DeleteEntitiesIfOnlyfromSource = new BinaryFieldDef(Fields.DELETE_ENTITIES_IF_ONLYFROM_SOURCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16261690, false, false);
    }

    protected String  stagingPath = null;
    protected String  fallbackMediaAgent = null;
    protected Boolean  alwaysUseFallbackDataPath = null;
    protected String  pruneImportedDump = null;
    protected Boolean  forceOverwrite = null;
    protected Boolean  failIfEntityAlreadyExists = null;
    protected Boolean  forceOverwriteHolidays = null;
    protected Boolean  forceOverwriteOperationWindow = null;
    protected Boolean  forceOverwriteSchedule = null;
    protected String  fallbackLibrary = null;
    protected String  fallbackDrivePool = null;
    protected String  fallbackSpareGroup = null;
    protected Boolean  consumeLicense = null;
    protected Boolean  reuseTapes = null;
    protected Boolean  skipConflictMedia = null;
    protected Boolean  specifyStagingPath = null;
    protected Boolean  mergeSchedules = null;
    protected Boolean  mergeActivityControl = null;
    protected Boolean  mergeOperationWindow = null;
    protected Boolean  mergeHolidays = null;
    protected Boolean  readAnswers = null;
    protected Boolean  deleteEntitiesNotPresent = null;
    protected Boolean  deleteEntitiesIfOnlyfromSource = null;

    public CCMMergeOption()
    {
    }

   /**
    *Initializes a new instance of the CCMMERGEOPTION class using the data from an existing CCMMERGEOPTION object.
    */   
    public CCMMergeOption(CCMMergeOption existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.stagingPath = existingObject.stagingPath;

        this.fallbackMediaAgent = existingObject.fallbackMediaAgent;

        this.alwaysUseFallbackDataPath = existingObject.alwaysUseFallbackDataPath;

        this.fallbackLibrary = existingObject.fallbackLibrary;

        this.fallbackDrivePool = existingObject.fallbackDrivePool;

        this.fallbackSpareGroup = existingObject.fallbackSpareGroup;

        this.pruneImportedDump = existingObject.pruneImportedDump;

        this.forceOverwrite = existingObject.forceOverwrite;

        this.failIfEntityAlreadyExists = existingObject.failIfEntityAlreadyExists;

        this.forceOverwriteHolidays = existingObject.forceOverwriteHolidays;

        this.forceOverwriteOperationWindow = existingObject.forceOverwriteOperationWindow;

        this.forceOverwriteSchedule = existingObject.forceOverwriteSchedule;

        this.consumeLicense = existingObject.consumeLicense;

        this.reuseTapes = existingObject.reuseTapes;

        this.skipConflictMedia = existingObject.skipConflictMedia;

        this.specifyStagingPath = existingObject.specifyStagingPath;

        this.mergeSchedules = existingObject.mergeSchedules;

        this.mergeActivityControl = existingObject.mergeActivityControl;

        this.mergeOperationWindow = existingObject.mergeOperationWindow;

        this.mergeHolidays = existingObject.mergeHolidays;

        this.readAnswers = existingObject.readAnswers;

        this.deleteEntitiesNotPresent = existingObject.deleteEntitiesNotPresent;

        this.deleteEntitiesIfOnlyfromSource = existingObject.deleteEntitiesIfOnlyfromSource;

    }

   /**
    *Gets the value of the 'StagingPath' property.
    */ 
    public String getStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingPath();
        }
        else{
            return stagingPath;
        }
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */      
    public String getStagingPath()
    {
        if(stagingPath == null)
        {
            stagingPath = "";
        }
        return stagingPath;
    }

   /**
    *Sets the value of the 'StagingPath' property.
    */   
    public void setStagingPath(String stagingPath)
    {
        String _oldStagingPath = this.stagingPath;
        this.stagingPath = stagingPath;
        firePropertyChange(Fields.STAGING_PATH, _oldStagingPath, this.stagingPath); 
    }

   /**
    *Gets the value of the 'FallbackMediaAgent' property.
    */ 
    public String getFallbackMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getFallbackMediaAgent();
        }
        else{
            return fallbackMediaAgent;
        }
    }

   /**
    *Gets the value of the 'FallbackMediaAgent' property.
    */      
    public String getFallbackMediaAgent()
    {
        if(fallbackMediaAgent == null)
        {
            fallbackMediaAgent = "";
        }
        return fallbackMediaAgent;
    }

   /**
    *Sets the value of the 'FallbackMediaAgent' property.
    */   
    public void setFallbackMediaAgent(String fallbackMediaAgent)
    {
        String _oldFallbackMediaAgent = this.fallbackMediaAgent;
        this.fallbackMediaAgent = fallbackMediaAgent;
        firePropertyChange(Fields.FALLBACK_MEDIA_AGENT, _oldFallbackMediaAgent, this.fallbackMediaAgent); 
    }

   /**
    *Gets the value of the 'AlwaysUseFallbackDataPath' property.
    */ 
    public Boolean getAlwaysUseFallbackDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlwaysUseFallbackDataPath();
        }
        else{
            return alwaysUseFallbackDataPath;
        }
    }

   /**
    *Gets the value of the 'AlwaysUseFallbackDataPath' property.
    */      
    public boolean getAlwaysUseFallbackDataPath()
    {
        if(alwaysUseFallbackDataPath == null)
        {
            alwaysUseFallbackDataPath = false;
        }
        return alwaysUseFallbackDataPath;
    }

   /**
    *Sets the value of the 'AlwaysUseFallbackDataPath' property.
    */   
    public void setAlwaysUseFallbackDataPath(boolean alwaysUseFallbackDataPath)
    {
        Boolean _oldAlwaysUseFallbackDataPath = this.alwaysUseFallbackDataPath;
        this.alwaysUseFallbackDataPath = alwaysUseFallbackDataPath;
        firePropertyChange(Fields.ALWAYS_USE_FALLBACK_DATA_PATH, _oldAlwaysUseFallbackDataPath, this.alwaysUseFallbackDataPath); 
    }

   /**
    *Gets the value of the 'PruneImportedDump' property.
    */ 
    public String getPruneImportedDump(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneImportedDump();
        }
        else{
            return pruneImportedDump;
        }
    }

   /**
    *Gets the value of the 'PruneImportedDump' property.
    */      
    public String getPruneImportedDump()
    {
        if(pruneImportedDump == null)
        {
            pruneImportedDump = "";
        }
        return pruneImportedDump;
    }

   /**
    *Sets the value of the 'PruneImportedDump' property.
    */   
    public void setPruneImportedDump(String pruneImportedDump)
    {
        String _oldPruneImportedDump = this.pruneImportedDump;
        this.pruneImportedDump = pruneImportedDump;
        firePropertyChange(Fields.PRUNE_IMPORTED_DUMP, _oldPruneImportedDump, this.pruneImportedDump); 
    }

   /**
    *Gets the value of the 'ForceOverwrite' property.
    */ 
    public Boolean getForceOverwrite(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceOverwrite();
        }
        else{
            return forceOverwrite;
        }
    }

   /**
    *Gets the value of the 'ForceOverwrite' property.
    */      
    public boolean getForceOverwrite()
    {
        if(forceOverwrite == null)
        {
            forceOverwrite = false;
        }
        return forceOverwrite;
    }

   /**
    *Sets the value of the 'ForceOverwrite' property.
    */   
    public void setForceOverwrite(boolean forceOverwrite)
    {
        Boolean _oldForceOverwrite = this.forceOverwrite;
        this.forceOverwrite = forceOverwrite;
        firePropertyChange(Fields.FORCE_OVERWRITE, _oldForceOverwrite, this.forceOverwrite); 
    }

   /**
    *Gets the value of the 'FailIfEntityAlreadyExists' property.
    */ 
    public Boolean getFailIfEntityAlreadyExists(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailIfEntityAlreadyExists();
        }
        else{
            return failIfEntityAlreadyExists;
        }
    }

   /**
    *Gets the value of the 'FailIfEntityAlreadyExists' property.
    */      
    public boolean getFailIfEntityAlreadyExists()
    {
        if(failIfEntityAlreadyExists == null)
        {
            failIfEntityAlreadyExists = false;
        }
        return failIfEntityAlreadyExists;
    }

   /**
    *Sets the value of the 'FailIfEntityAlreadyExists' property.
    */   
    public void setFailIfEntityAlreadyExists(boolean failIfEntityAlreadyExists)
    {
        Boolean _oldFailIfEntityAlreadyExists = this.failIfEntityAlreadyExists;
        this.failIfEntityAlreadyExists = failIfEntityAlreadyExists;
        firePropertyChange(Fields.FAIL_IF_ENTITY_ALREADY_EXISTS, _oldFailIfEntityAlreadyExists, this.failIfEntityAlreadyExists); 
    }

   /**
    *Gets the value of the 'ForceOverwriteHolidays' property.
    */ 
    public Boolean getForceOverwriteHolidays(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceOverwriteHolidays();
        }
        else{
            return forceOverwriteHolidays;
        }
    }

   /**
    *Gets the value of the 'ForceOverwriteHolidays' property.
    */      
    public boolean getForceOverwriteHolidays()
    {
        if(forceOverwriteHolidays == null)
        {
            forceOverwriteHolidays = false;
        }
        return forceOverwriteHolidays;
    }

   /**
    *Sets the value of the 'ForceOverwriteHolidays' property.
    */   
    public void setForceOverwriteHolidays(boolean forceOverwriteHolidays)
    {
        Boolean _oldForceOverwriteHolidays = this.forceOverwriteHolidays;
        this.forceOverwriteHolidays = forceOverwriteHolidays;
        firePropertyChange(Fields.FORCE_OVERWRITE_HOLIDAYS, _oldForceOverwriteHolidays, this.forceOverwriteHolidays); 
    }

   /**
    *Gets the value of the 'ForceOverwriteOperationWindow' property.
    */ 
    public Boolean getForceOverwriteOperationWindow(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceOverwriteOperationWindow();
        }
        else{
            return forceOverwriteOperationWindow;
        }
    }

   /**
    *Gets the value of the 'ForceOverwriteOperationWindow' property.
    */      
    public boolean getForceOverwriteOperationWindow()
    {
        if(forceOverwriteOperationWindow == null)
        {
            forceOverwriteOperationWindow = false;
        }
        return forceOverwriteOperationWindow;
    }

   /**
    *Sets the value of the 'ForceOverwriteOperationWindow' property.
    */   
    public void setForceOverwriteOperationWindow(boolean forceOverwriteOperationWindow)
    {
        Boolean _oldForceOverwriteOperationWindow = this.forceOverwriteOperationWindow;
        this.forceOverwriteOperationWindow = forceOverwriteOperationWindow;
        firePropertyChange(Fields.FORCE_OVERWRITE_OPERATION_WINDOW, _oldForceOverwriteOperationWindow, this.forceOverwriteOperationWindow); 
    }

   /**
    *Gets the value of the 'ForceOverwriteSchedule' property.
    */ 
    public Boolean getForceOverwriteSchedule(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceOverwriteSchedule();
        }
        else{
            return forceOverwriteSchedule;
        }
    }

   /**
    *Gets the value of the 'ForceOverwriteSchedule' property.
    */      
    public boolean getForceOverwriteSchedule()
    {
        if(forceOverwriteSchedule == null)
        {
            forceOverwriteSchedule = false;
        }
        return forceOverwriteSchedule;
    }

   /**
    *Sets the value of the 'ForceOverwriteSchedule' property.
    */   
    public void setForceOverwriteSchedule(boolean forceOverwriteSchedule)
    {
        Boolean _oldForceOverwriteSchedule = this.forceOverwriteSchedule;
        this.forceOverwriteSchedule = forceOverwriteSchedule;
        firePropertyChange(Fields.FORCE_OVERWRITE_SCHEDULE, _oldForceOverwriteSchedule, this.forceOverwriteSchedule); 
    }

   /**
    *Gets the value of the 'FallbackLibrary' property.
    */ 
    public String getFallbackLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getFallbackLibrary();
        }
        else{
            return fallbackLibrary;
        }
    }

   /**
    *Gets the value of the 'FallbackLibrary' property.
    */      
    public String getFallbackLibrary()
    {
        if(fallbackLibrary == null)
        {
            fallbackLibrary = "";
        }
        return fallbackLibrary;
    }

   /**
    *Sets the value of the 'FallbackLibrary' property.
    */   
    public void setFallbackLibrary(String fallbackLibrary)
    {
        String _oldFallbackLibrary = this.fallbackLibrary;
        this.fallbackLibrary = fallbackLibrary;
        firePropertyChange(Fields.FALLBACK_LIBRARY, _oldFallbackLibrary, this.fallbackLibrary); 
    }

   /**
    *Gets the value of the 'FallbackDrivePool' property.
    */ 
    public String getFallbackDrivePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getFallbackDrivePool();
        }
        else{
            return fallbackDrivePool;
        }
    }

   /**
    *Gets the value of the 'FallbackDrivePool' property.
    */      
    public String getFallbackDrivePool()
    {
        if(fallbackDrivePool == null)
        {
            fallbackDrivePool = "";
        }
        return fallbackDrivePool;
    }

   /**
    *Sets the value of the 'FallbackDrivePool' property.
    */   
    public void setFallbackDrivePool(String fallbackDrivePool)
    {
        String _oldFallbackDrivePool = this.fallbackDrivePool;
        this.fallbackDrivePool = fallbackDrivePool;
        firePropertyChange(Fields.FALLBACK_DRIVE_POOL, _oldFallbackDrivePool, this.fallbackDrivePool); 
    }

   /**
    *Gets the value of the 'FallbackSpareGroup' property.
    */ 
    public String getFallbackSpareGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getFallbackSpareGroup();
        }
        else{
            return fallbackSpareGroup;
        }
    }

   /**
    *Gets the value of the 'FallbackSpareGroup' property.
    */      
    public String getFallbackSpareGroup()
    {
        if(fallbackSpareGroup == null)
        {
            fallbackSpareGroup = "";
        }
        return fallbackSpareGroup;
    }

   /**
    *Sets the value of the 'FallbackSpareGroup' property.
    */   
    public void setFallbackSpareGroup(String fallbackSpareGroup)
    {
        String _oldFallbackSpareGroup = this.fallbackSpareGroup;
        this.fallbackSpareGroup = fallbackSpareGroup;
        firePropertyChange(Fields.FALLBACK_SPARE_GROUP, _oldFallbackSpareGroup, this.fallbackSpareGroup); 
    }

   /**
    *Gets the value of the 'ConsumeLicense' property.
    */ 
    public Boolean getConsumeLicense(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsumeLicense();
        }
        else{
            return consumeLicense;
        }
    }

   /**
    *Gets the value of the 'ConsumeLicense' property.
    */      
    public boolean getConsumeLicense()
    {
        if(consumeLicense == null)
        {
            consumeLicense = false;
        }
        return consumeLicense;
    }

   /**
    *Sets the value of the 'ConsumeLicense' property.
    */   
    public void setConsumeLicense(boolean consumeLicense)
    {
        Boolean _oldConsumeLicense = this.consumeLicense;
        this.consumeLicense = consumeLicense;
        firePropertyChange(Fields.CONSUME_LICENSE, _oldConsumeLicense, this.consumeLicense); 
    }

   /**
    *Gets the value of the 'ReuseTapes' property.
    */ 
    public Boolean getReuseTapes(boolean checkNull)
    {
        if(checkNull)
        {
            return getReuseTapes();
        }
        else{
            return reuseTapes;
        }
    }

   /**
    *Gets the value of the 'ReuseTapes' property.
    */      
    public boolean getReuseTapes()
    {
        if(reuseTapes == null)
        {
            reuseTapes = false;
        }
        return reuseTapes;
    }

   /**
    *Sets the value of the 'ReuseTapes' property.
    */   
    public void setReuseTapes(boolean reuseTapes)
    {
        Boolean _oldReuseTapes = this.reuseTapes;
        this.reuseTapes = reuseTapes;
        firePropertyChange(Fields.REUSE_TAPES, _oldReuseTapes, this.reuseTapes); 
    }

   /**
    *Gets the value of the 'SkipConflictMedia' property.
    */ 
    public Boolean getSkipConflictMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipConflictMedia();
        }
        else{
            return skipConflictMedia;
        }
    }

   /**
    *Gets the value of the 'SkipConflictMedia' property.
    */      
    public boolean getSkipConflictMedia()
    {
        if(skipConflictMedia == null)
        {
            skipConflictMedia = false;
        }
        return skipConflictMedia;
    }

   /**
    *Sets the value of the 'SkipConflictMedia' property.
    */   
    public void setSkipConflictMedia(boolean skipConflictMedia)
    {
        Boolean _oldSkipConflictMedia = this.skipConflictMedia;
        this.skipConflictMedia = skipConflictMedia;
        firePropertyChange(Fields.SKIP_CONFLICT_MEDIA, _oldSkipConflictMedia, this.skipConflictMedia); 
    }

   /**
    *Gets the value of the 'MergeHolidays' property.
    */ 
    public Boolean getMergeHolidays(boolean checkNull)
    {
        if(checkNull)
        {
            return getMergeHolidays();
        }
        else{
            return mergeHolidays;
        }
    }

   /**
    *Gets the value of the 'MergeHolidays' property.
    */      
    public boolean getMergeHolidays()
    {
        if(mergeHolidays == null)
        {
            mergeHolidays = false;
        }
        return mergeHolidays;
    }

   /**
    *Sets the value of the 'MergeHolidays' property.
    */   
    public void setMergeHolidays(boolean mergeHolidays)
    {
        Boolean _oldMergeHolidays = this.mergeHolidays;
        this.mergeHolidays = mergeHolidays;
        firePropertyChange(Fields.MERGE_HOLIDAYS, _oldMergeHolidays, this.mergeHolidays); 
    }

   /**
    *Gets the value of the 'MergeOperationWindow' property.
    */ 
    public Boolean getMergeOperationWindow(boolean checkNull)
    {
        if(checkNull)
        {
            return getMergeOperationWindow();
        }
        else{
            return mergeOperationWindow;
        }
    }

   /**
    *Gets the value of the 'MergeOperationWindow' property.
    */      
    public boolean getMergeOperationWindow()
    {
        if(mergeOperationWindow == null)
        {
            mergeOperationWindow = false;
        }
        return mergeOperationWindow;
    }

   /**
    *Sets the value of the 'MergeOperationWindow' property.
    */   
    public void setMergeOperationWindow(boolean mergeOperationWindow)
    {
        Boolean _oldMergeOperationWindow = this.mergeOperationWindow;
        this.mergeOperationWindow = mergeOperationWindow;
        firePropertyChange(Fields.MERGE_OPERATION_WINDOW, _oldMergeOperationWindow, this.mergeOperationWindow); 
    }

   /**
    *Gets the value of the 'MergeActivityControl' property.
    */ 
    public Boolean getMergeActivityControl(boolean checkNull)
    {
        if(checkNull)
        {
            return getMergeActivityControl();
        }
        else{
            return mergeActivityControl;
        }
    }

   /**
    *Gets the value of the 'MergeActivityControl' property.
    */      
    public boolean getMergeActivityControl()
    {
        if(mergeActivityControl == null)
        {
            mergeActivityControl = false;
        }
        return mergeActivityControl;
    }

   /**
    *Sets the value of the 'MergeActivityControl' property.
    */   
    public void setMergeActivityControl(boolean mergeActivityControl)
    {
        Boolean _oldMergeActivityControl = this.mergeActivityControl;
        this.mergeActivityControl = mergeActivityControl;
        firePropertyChange(Fields.MERGE_ACTIVITY_CONTROL, _oldMergeActivityControl, this.mergeActivityControl); 
    }

   /**
    *Gets the value of the 'MergeSchedules' property.
    */ 
    public Boolean getMergeSchedules(boolean checkNull)
    {
        if(checkNull)
        {
            return getMergeSchedules();
        }
        else{
            return mergeSchedules;
        }
    }

   /**
    *Gets the value of the 'MergeSchedules' property.
    */      
    public boolean getMergeSchedules()
    {
        if(mergeSchedules == null)
        {
            mergeSchedules = false;
        }
        return mergeSchedules;
    }

   /**
    *Sets the value of the 'MergeSchedules' property.
    */   
    public void setMergeSchedules(boolean mergeSchedules)
    {
        Boolean _oldMergeSchedules = this.mergeSchedules;
        this.mergeSchedules = mergeSchedules;
        firePropertyChange(Fields.MERGE_SCHEDULES, _oldMergeSchedules, this.mergeSchedules); 
    }

   /**
    *Gets the value of the 'SpecifyStagingPath' property.
    */ 
    public Boolean getSpecifyStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpecifyStagingPath();
        }
        else{
            return specifyStagingPath;
        }
    }

   /**
    *Gets the value of the 'SpecifyStagingPath' property.
    */      
    public boolean getSpecifyStagingPath()
    {
        if(specifyStagingPath == null)
        {
            specifyStagingPath = false;
        }
        return specifyStagingPath;
    }

   /**
    *Sets the value of the 'SpecifyStagingPath' property.
    */   
    public void setSpecifyStagingPath(boolean specifyStagingPath)
    {
        Boolean _oldSpecifyStagingPath = this.specifyStagingPath;
        this.specifyStagingPath = specifyStagingPath;
        firePropertyChange(Fields.SPECIFY_STAGING_PATH, _oldSpecifyStagingPath, this.specifyStagingPath); 
    }

   /**
    *Gets the value of the 'ReadAnswers' property.
    */ 
    public Boolean getReadAnswers(boolean checkNull)
    {
        if(checkNull)
        {
            return getReadAnswers();
        }
        else{
            return readAnswers;
        }
    }

   /**
    *Gets the value of the 'ReadAnswers' property.
    */      
    public boolean getReadAnswers()
    {
        if(readAnswers == null)
        {
            readAnswers = false;
        }
        return readAnswers;
    }

   /**
    *Sets the value of the 'ReadAnswers' property.
    */   
    public void setReadAnswers(boolean readAnswers)
    {
        Boolean _oldReadAnswers = this.readAnswers;
        this.readAnswers = readAnswers;
        firePropertyChange(Fields.READ_ANSWERS, _oldReadAnswers, this.readAnswers); 
    }

   /**
    *Gets the value of the 'DeleteEntitiesNotPresent' property.
    */ 
    public Boolean getDeleteEntitiesNotPresent(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteEntitiesNotPresent();
        }
        else{
            return deleteEntitiesNotPresent;
        }
    }

   /**
    *Gets the value of the 'DeleteEntitiesNotPresent' property.
    */      
    public boolean getDeleteEntitiesNotPresent()
    {
        if(deleteEntitiesNotPresent == null)
        {
            deleteEntitiesNotPresent = false;
        }
        return deleteEntitiesNotPresent;
    }

   /**
    *Sets the value of the 'DeleteEntitiesNotPresent' property.
    */   
    public void setDeleteEntitiesNotPresent(boolean deleteEntitiesNotPresent)
    {
        Boolean _oldDeleteEntitiesNotPresent = this.deleteEntitiesNotPresent;
        this.deleteEntitiesNotPresent = deleteEntitiesNotPresent;
        firePropertyChange(Fields.DELETE_ENTITIES_NOT_PRESENT, _oldDeleteEntitiesNotPresent, this.deleteEntitiesNotPresent); 
    }

   /**
    *Gets the value of the 'DeleteEntitiesIfOnlyfromSource' property.
    */ 
    public Boolean getDeleteEntitiesIfOnlyfromSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteEntitiesIfOnlyfromSource();
        }
        else{
            return deleteEntitiesIfOnlyfromSource;
        }
    }

   /**
    *Gets the value of the 'DeleteEntitiesIfOnlyfromSource' property.
    */      
    public boolean getDeleteEntitiesIfOnlyfromSource()
    {
        if(deleteEntitiesIfOnlyfromSource == null)
        {
            deleteEntitiesIfOnlyfromSource = false;
        }
        return deleteEntitiesIfOnlyfromSource;
    }

   /**
    *Sets the value of the 'DeleteEntitiesIfOnlyfromSource' property.
    */   
    public void setDeleteEntitiesIfOnlyfromSource(boolean deleteEntitiesIfOnlyfromSource)
    {
        Boolean _oldDeleteEntitiesIfOnlyfromSource = this.deleteEntitiesIfOnlyfromSource;
        this.deleteEntitiesIfOnlyfromSource = deleteEntitiesIfOnlyfromSource;
        firePropertyChange(Fields.DELETE_ENTITIES_IF_ONLYFROM_SOURCE, _oldDeleteEntitiesIfOnlyfromSource, this.deleteEntitiesIfOnlyfromSource); 
    }

   /**
    *Gets the names of the fields declared in the CCMMERGEOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STAGING_PATH);
        allFields.add(Fields.FALLBACK_MEDIA_AGENT);
        allFields.add(Fields.ALWAYS_USE_FALLBACK_DATA_PATH);
        allFields.add(Fields.PRUNE_IMPORTED_DUMP);
        allFields.add(Fields.FORCE_OVERWRITE);
        allFields.add(Fields.FAIL_IF_ENTITY_ALREADY_EXISTS);
        allFields.add(Fields.FORCE_OVERWRITE_HOLIDAYS);
        allFields.add(Fields.FORCE_OVERWRITE_OPERATION_WINDOW);
        allFields.add(Fields.FORCE_OVERWRITE_SCHEDULE);
        allFields.add(Fields.FALLBACK_LIBRARY);
        allFields.add(Fields.FALLBACK_DRIVE_POOL);
        allFields.add(Fields.FALLBACK_SPARE_GROUP);
        allFields.add(Fields.CONSUME_LICENSE);
        allFields.add(Fields.REUSE_TAPES);
        allFields.add(Fields.SKIP_CONFLICT_MEDIA);
        allFields.add(Fields.SPECIFY_STAGING_PATH);
        allFields.add(Fields.MERGE_SCHEDULES);
        allFields.add(Fields.MERGE_ACTIVITY_CONTROL);
        allFields.add(Fields.MERGE_OPERATION_WINDOW);
        allFields.add(Fields.MERGE_HOLIDAYS);
        allFields.add(Fields.READ_ANSWERS);
        allFields.add(Fields.DELETE_ENTITIES_NOT_PRESENT);
        allFields.add(Fields.DELETE_ENTITIES_IF_ONLYFROM_SOURCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMMERGEOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StagingPath);
        fDefList.add(FieldDefs.FallbackMediaAgent);
        fDefList.add(FieldDefs.AlwaysUseFallbackDataPath);
        fDefList.add(FieldDefs.PruneImportedDump);
        fDefList.add(FieldDefs.ForceOverwrite);
        fDefList.add(FieldDefs.FailIfEntityAlreadyExists);
        fDefList.add(FieldDefs.ForceOverwriteHolidays);
        fDefList.add(FieldDefs.ForceOverwriteOperationWindow);
        fDefList.add(FieldDefs.ForceOverwriteSchedule);
        fDefList.add(FieldDefs.FallbackLibrary);
        fDefList.add(FieldDefs.FallbackDrivePool);
        fDefList.add(FieldDefs.FallbackSpareGroup);
        fDefList.add(FieldDefs.ConsumeLicense);
        fDefList.add(FieldDefs.ReuseTapes);
        fDefList.add(FieldDefs.SkipConflictMedia);
        fDefList.add(FieldDefs.SpecifyStagingPath);
        fDefList.add(FieldDefs.MergeSchedules);
        fDefList.add(FieldDefs.MergeActivityControl);
        fDefList.add(FieldDefs.MergeOperationWindow);
        fDefList.add(FieldDefs.MergeHolidays);
        fDefList.add(FieldDefs.ReadAnswers);
        fDefList.add(FieldDefs.DeleteEntitiesNotPresent);
        fDefList.add(FieldDefs.DeleteEntitiesIfOnlyfromSource);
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
            case 6:
                if (id == 1538916)
                    return FieldDefs.MergeSchedules;
                if (id == 10315766)
                    return FieldDefs.MergeActivityControl;
            case 5:
                if (id == 11416435)
                    return FieldDefs.MergeHolidays;
                if (id == 13129715)
                    return FieldDefs.SkipConflictMedia;
                if (id == 7021055)
                    return FieldDefs.ReadAnswers;
                if (id == 5893285)
                    return FieldDefs.ConsumeLicense;
            case 0:
                if (id == 16261690)
                    return FieldDefs.DeleteEntitiesIfOnlyfromSource;
                if (id == 8262250)
                    return FieldDefs.FallbackSpareGroup;
                if (id == 12430560)
                    return FieldDefs.ForceOverwrite;
            case 1:
                if (id == 5032671)
                    return FieldDefs.SpecifyStagingPath;
                if (id == 7586711)
                    return FieldDefs.ForceOverwriteSchedule;
                if (id == 14902071)
                    return FieldDefs.ForceOverwriteOperationWindow;
                if (id == 3342851)
                    return FieldDefs.FallbackMediaAgent;
            case 2:
                if (id == 10649302)
                    return FieldDefs.FailIfEntityAlreadyExists;
            case 4:
                if (id == 10741764)
                    return FieldDefs.FallbackDrivePool;
            case 7:
                if (id == 8966367)
                    return FieldDefs.MergeOperationWindow;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4822548)
                    return FieldDefs.DeleteEntitiesNotPresent;
                if (id == 16104418)
                    return FieldDefs.PruneImportedDump;
                if (id == 8346368)
                    return FieldDefs.StagingPath;
            case 9:
                if (id == 3228029)
                    return FieldDefs.ReuseTapes;
                if (id == 12841849)
                    return FieldDefs.FallbackLibrary;
                if (id == 10294299)
                    return FieldDefs.ForceOverwriteHolidays;
                if (id == 13733129)
                    return FieldDefs.AlwaysUseFallbackDataPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10480800;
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
            case 6:
                if (id == 1538916)
                        return this.mergeSchedules;
                if (id == 10315766)
                        return this.mergeActivityControl;
            case 5:
                if (id == 11416435)
                        return this.mergeHolidays;
                if (id == 13129715)
                        return this.skipConflictMedia;
                if (id == 7021055)
                        return this.readAnswers;
                if (id == 5893285)
                        return this.consumeLicense;
            case 0:
                if (id == 16261690)
                        return this.deleteEntitiesIfOnlyfromSource;
                if (id == 8262250)
                        return this.fallbackSpareGroup;
                if (id == 12430560)
                        return this.forceOverwrite;
            case 1:
                if (id == 5032671)
                        return this.specifyStagingPath;
                if (id == 7586711)
                        return this.forceOverwriteSchedule;
                if (id == 14902071)
                        return this.forceOverwriteOperationWindow;
                if (id == 3342851)
                        return this.fallbackMediaAgent;
            case 2:
                if (id == 10649302)
                        return this.failIfEntityAlreadyExists;
            case 4:
                if (id == 10741764)
                        return this.fallbackDrivePool;
            case 7:
                if (id == 8966367)
                        return this.mergeOperationWindow;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4822548)
                        return this.deleteEntitiesNotPresent;
                if (id == 16104418)
                        return this.pruneImportedDump;
                if (id == 8346368)
                        return this.stagingPath;
            case 9:
                if (id == 3228029)
                        return this.reuseTapes;
                if (id == 12841849)
                        return this.fallbackLibrary;
                if (id == 10294299)
                        return this.forceOverwriteHolidays;
                if (id == 13733129)
                        return this.alwaysUseFallbackDataPath;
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
            case 6:
                if (id == 1538916)
                {
                    this.mergeSchedules = (Boolean)value;
                    return;
                }
                if (id == 10315766)
                {
                    this.mergeActivityControl = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 11416435)
                {
                    this.mergeHolidays = (Boolean)value;
                    return;
                }
                if (id == 13129715)
                {
                    this.skipConflictMedia = (Boolean)value;
                    return;
                }
                if (id == 7021055)
                {
                    this.readAnswers = (Boolean)value;
                    return;
                }
                if (id == 5893285)
                {
                    this.consumeLicense = (Boolean)value;
                    return;
                }
            case 0:
                if (id == 16261690)
                {
                    this.deleteEntitiesIfOnlyfromSource = (Boolean)value;
                    return;
                }
                if (id == 8262250)
                {
                    this.fallbackSpareGroup = (String)value;
                    return;
                }
                if (id == 12430560)
                {
                    this.forceOverwrite = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 5032671)
                {
                    this.specifyStagingPath = (Boolean)value;
                    return;
                }
                if (id == 7586711)
                {
                    this.forceOverwriteSchedule = (Boolean)value;
                    return;
                }
                if (id == 14902071)
                {
                    this.forceOverwriteOperationWindow = (Boolean)value;
                    return;
                }
                if (id == 3342851)
                {
                    this.fallbackMediaAgent = (String)value;
                    return;
                }
            case 2:
                if (id == 10649302)
                {
                    this.failIfEntityAlreadyExists = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 10741764)
                {
                    this.fallbackDrivePool = (String)value;
                    return;
                }
            case 7:
                if (id == 8966367)
                {
                    this.mergeOperationWindow = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4822548)
                {
                    this.deleteEntitiesNotPresent = (Boolean)value;
                    return;
                }
                if (id == 16104418)
                {
                    this.pruneImportedDump = (String)value;
                    return;
                }
                if (id == 8346368)
                {
                    this.stagingPath = (String)value;
                    return;
                }
            case 9:
                if (id == 3228029)
                {
                    this.reuseTapes = (Boolean)value;
                    return;
                }
                if (id == 12841849)
                {
                    this.fallbackLibrary = (String)value;
                    return;
                }
                if (id == 10294299)
                {
                    this.forceOverwriteHolidays = (Boolean)value;
                    return;
                }
                if (id == 13733129)
                {
                    this.alwaysUseFallbackDataPath = (Boolean)value;
                    return;
                }
        }
    }
}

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
* <p>Description: SetCommcellLevelSLA Java Class definition</p>
*/

@Id(14775284)
@TagId(30)
public class SetCommcellLevelSLA extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SLA_COPY_REDUNDANCY = "slaCopyRedundancy";
        String SLA_COPY_FALLEN_BEHIND_DAYS = "slaCopyFallenBehindDays";
        String RPO_MINUTES = "rpoMinutes";
        String RTO_MINUTES = "rtoMinutes";
        String SLA_INTERVAL = "slaInterval";
        String STRIKE_IGNORE_INTERVAL = "strikeIgnoreInterval";
        String INCR_CLEAR_FULL_STRIKE = "incrClearFullStrike";
        String SLA_GRACE_PERIOD_DAYS = "slaGracePeriodDays";
        String SLA_MAX_OFFLINE_DAYS = "slaMaxOfflineDays";
        String SLA_EXCLUDE_CMD_LINE = "slaExcludeCmdLine";
        String SLA_COUNT_SNAP_JOBS = "slaCountSnapJobs";
        String SNAP_MET_SLA_IF_BACKUP_COPY_DISABLED = "snapMetSLAIfBackupCopyDisabled";
        String SLA_SKIP_WEEKEND = "slaSkipWeekend";
        String SLA_COUNT_VSA_AND_ID_AS = "slaCountVSAAndIDAs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SlaCopyRedundancy = new BinaryFieldDef(Fields.SLA_COPY_REDUNDANCY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12626874, false, false);
        BinaryFieldDef SlaCopyFallenBehindDays = new BinaryFieldDef(Fields.SLA_COPY_FALLEN_BEHIND_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6742034, false, false);
        BinaryFieldDef RpoMinutes = new BinaryFieldDef(Fields.RPO_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16325038, false, false);
        BinaryFieldDef RtoMinutes = new BinaryFieldDef(Fields.RTO_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 710066, false, false);
        BinaryFieldDef SlaInterval = new BinaryFieldDef(Fields.SLA_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8412685, false, false);
        BinaryFieldDef StrikeIgnoreInterval = new BinaryFieldDef(Fields.STRIKE_IGNORE_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1450249, false, false);
        BinaryFieldDef IncrClearFullStrike = new BinaryFieldDef(Fields.INCR_CLEAR_FULL_STRIKE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12811866, false, false);
        BinaryFieldDef SlaGracePeriodDays = new BinaryFieldDef(Fields.SLA_GRACE_PERIOD_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5991752, false, false);
        BinaryFieldDef SlaMaxOfflineDays = new BinaryFieldDef(Fields.SLA_MAX_OFFLINE_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8955934, false, false);
        BinaryFieldDef SlaExcludeCmdLine = new BinaryFieldDef(Fields.SLA_EXCLUDE_CMD_LINE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6696028, false, false);
        BinaryFieldDef SlaCountSnapJobs = new BinaryFieldDef(Fields.SLA_COUNT_SNAP_JOBS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4953383, false, false);
        BinaryFieldDef SnapMetSLAIfBackupCopyDisabled = new BinaryFieldDef(Fields.SNAP_MET_SLA_IF_BACKUP_COPY_DISABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4391718, false, false);
        BinaryFieldDef SlaSkipWeekend = new BinaryFieldDef(Fields.SLA_SKIP_WEEKEND, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16673696, false, false);
        BinaryFieldDef SlaCountVSAAndIDAs = new BinaryFieldDef(Fields.SLA_COUNT_VSA_AND_ID_AS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12351303, false, false);
    }

    protected Integer  slaCopyRedundancy = null;
    protected Integer  slaCopyFallenBehindDays = null;
    protected Integer  rpoMinutes = null;
    protected Integer  rtoMinutes = null;
    protected Integer  slaInterval = null;
    protected Integer  strikeIgnoreInterval = null;
    protected Integer  incrClearFullStrike = null;
    protected Integer  slaGracePeriodDays = null;
    protected Integer  slaMaxOfflineDays = null;
    protected Integer  slaExcludeCmdLine = null;
    protected Integer  slaCountSnapJobs = null;
    protected Integer  snapMetSLAIfBackupCopyDisabled = null;
    protected Integer  slaSkipWeekend = null;
    protected Integer  slaCountVSAAndIDAs = null;

    public SetCommcellLevelSLA()
    {
    }

   /**
    *Gets the value of the 'SlaCopyRedundancy' property.
    */ 
    public Integer getSlaCopyRedundancy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaCopyRedundancy();
        }
        else{
            return slaCopyRedundancy;
        }
    }

   /**
    *Gets the value of the 'SlaCopyRedundancy' property.
    */      
    public int getSlaCopyRedundancy()
    {
        if(slaCopyRedundancy == null)
        {
            slaCopyRedundancy = 0;
        }
        return slaCopyRedundancy;
    }

   /**
    *Sets the value of the 'SlaCopyRedundancy' property.
    */   
    public void setSlaCopyRedundancy(int slaCopyRedundancy)
    {
        Integer _oldSlaCopyRedundancy = this.slaCopyRedundancy;
        this.slaCopyRedundancy = slaCopyRedundancy;
        firePropertyChange(Fields.SLA_COPY_REDUNDANCY, _oldSlaCopyRedundancy, this.slaCopyRedundancy); 
    }

   /**
    *Gets the value of the 'SlaCopyFallenBehindDays' property.
    */ 
    public Integer getSlaCopyFallenBehindDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaCopyFallenBehindDays();
        }
        else{
            return slaCopyFallenBehindDays;
        }
    }

   /**
    *Gets the value of the 'SlaCopyFallenBehindDays' property.
    */      
    public int getSlaCopyFallenBehindDays()
    {
        if(slaCopyFallenBehindDays == null)
        {
            slaCopyFallenBehindDays = 0;
        }
        return slaCopyFallenBehindDays;
    }

   /**
    *Sets the value of the 'SlaCopyFallenBehindDays' property.
    */   
    public void setSlaCopyFallenBehindDays(int slaCopyFallenBehindDays)
    {
        Integer _oldSlaCopyFallenBehindDays = this.slaCopyFallenBehindDays;
        this.slaCopyFallenBehindDays = slaCopyFallenBehindDays;
        firePropertyChange(Fields.SLA_COPY_FALLEN_BEHIND_DAYS, _oldSlaCopyFallenBehindDays, this.slaCopyFallenBehindDays); 
    }

   /**
    *Gets the value of the 'RpoMinutes' property.
    */ 
    public Integer getRpoMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpoMinutes();
        }
        else{
            return rpoMinutes;
        }
    }

   /**
    *Gets the value of the 'RpoMinutes' property.
    */      
    public int getRpoMinutes()
    {
        if(rpoMinutes == null)
        {
            rpoMinutes = 0;
        }
        return rpoMinutes;
    }

   /**
    *Sets the value of the 'RpoMinutes' property.
    */   
    public void setRpoMinutes(int rpoMinutes)
    {
        Integer _oldRpoMinutes = this.rpoMinutes;
        this.rpoMinutes = rpoMinutes;
        firePropertyChange(Fields.RPO_MINUTES, _oldRpoMinutes, this.rpoMinutes); 
    }

   /**
    *Gets the value of the 'RtoMinutes' property.
    */ 
    public Integer getRtoMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getRtoMinutes();
        }
        else{
            return rtoMinutes;
        }
    }

   /**
    *Gets the value of the 'RtoMinutes' property.
    */      
    public int getRtoMinutes()
    {
        if(rtoMinutes == null)
        {
            rtoMinutes = 0;
        }
        return rtoMinutes;
    }

   /**
    *Sets the value of the 'RtoMinutes' property.
    */   
    public void setRtoMinutes(int rtoMinutes)
    {
        Integer _oldRtoMinutes = this.rtoMinutes;
        this.rtoMinutes = rtoMinutes;
        firePropertyChange(Fields.RTO_MINUTES, _oldRtoMinutes, this.rtoMinutes); 
    }

   /**
    *Gets the value of the 'SlaInterval' property.
    */ 
    public Integer getSlaInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaInterval();
        }
        else{
            return slaInterval;
        }
    }

   /**
    *Gets the value of the 'SlaInterval' property.
    */      
    public int getSlaInterval()
    {
        if(slaInterval == null)
        {
            slaInterval = 0;
        }
        return slaInterval;
    }

   /**
    *Sets the value of the 'SlaInterval' property.
    */   
    public void setSlaInterval(int slaInterval)
    {
        Integer _oldSlaInterval = this.slaInterval;
        this.slaInterval = slaInterval;
        firePropertyChange(Fields.SLA_INTERVAL, _oldSlaInterval, this.slaInterval); 
    }

   /**
    *Gets the value of the 'StrikeIgnoreInterval' property.
    */ 
    public Integer getStrikeIgnoreInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getStrikeIgnoreInterval();
        }
        else{
            return strikeIgnoreInterval;
        }
    }

   /**
    *Gets the value of the 'StrikeIgnoreInterval' property.
    */      
    public int getStrikeIgnoreInterval()
    {
        if(strikeIgnoreInterval == null)
        {
            strikeIgnoreInterval = 0;
        }
        return strikeIgnoreInterval;
    }

   /**
    *Sets the value of the 'StrikeIgnoreInterval' property.
    */   
    public void setStrikeIgnoreInterval(int strikeIgnoreInterval)
    {
        Integer _oldStrikeIgnoreInterval = this.strikeIgnoreInterval;
        this.strikeIgnoreInterval = strikeIgnoreInterval;
        firePropertyChange(Fields.STRIKE_IGNORE_INTERVAL, _oldStrikeIgnoreInterval, this.strikeIgnoreInterval); 
    }

   /**
    *Gets the value of the 'IncrClearFullStrike' property.
    */ 
    public Integer getIncrClearFullStrike(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncrClearFullStrike();
        }
        else{
            return incrClearFullStrike;
        }
    }

   /**
    *Gets the value of the 'IncrClearFullStrike' property.
    */      
    public int getIncrClearFullStrike()
    {
        if(incrClearFullStrike == null)
        {
            incrClearFullStrike = 0;
        }
        return incrClearFullStrike;
    }

   /**
    *Sets the value of the 'IncrClearFullStrike' property.
    */   
    public void setIncrClearFullStrike(int incrClearFullStrike)
    {
        Integer _oldIncrClearFullStrike = this.incrClearFullStrike;
        this.incrClearFullStrike = incrClearFullStrike;
        firePropertyChange(Fields.INCR_CLEAR_FULL_STRIKE, _oldIncrClearFullStrike, this.incrClearFullStrike); 
    }

   /**
    *Gets the value of the 'SlaGracePeriodDays' property.
    */ 
    public Integer getSlaGracePeriodDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaGracePeriodDays();
        }
        else{
            return slaGracePeriodDays;
        }
    }

   /**
    *Gets the value of the 'SlaGracePeriodDays' property.
    */      
    public int getSlaGracePeriodDays()
    {
        if(slaGracePeriodDays == null)
        {
            slaGracePeriodDays = 0;
        }
        return slaGracePeriodDays;
    }

   /**
    *Sets the value of the 'SlaGracePeriodDays' property.
    */   
    public void setSlaGracePeriodDays(int slaGracePeriodDays)
    {
        Integer _oldSlaGracePeriodDays = this.slaGracePeriodDays;
        this.slaGracePeriodDays = slaGracePeriodDays;
        firePropertyChange(Fields.SLA_GRACE_PERIOD_DAYS, _oldSlaGracePeriodDays, this.slaGracePeriodDays); 
    }

   /**
    *Gets the value of the 'SlaMaxOfflineDays' property.
    */ 
    public Integer getSlaMaxOfflineDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaMaxOfflineDays();
        }
        else{
            return slaMaxOfflineDays;
        }
    }

   /**
    *Gets the value of the 'SlaMaxOfflineDays' property.
    */      
    public int getSlaMaxOfflineDays()
    {
        if(slaMaxOfflineDays == null)
        {
            slaMaxOfflineDays = 0;
        }
        return slaMaxOfflineDays;
    }

   /**
    *Sets the value of the 'SlaMaxOfflineDays' property.
    */   
    public void setSlaMaxOfflineDays(int slaMaxOfflineDays)
    {
        Integer _oldSlaMaxOfflineDays = this.slaMaxOfflineDays;
        this.slaMaxOfflineDays = slaMaxOfflineDays;
        firePropertyChange(Fields.SLA_MAX_OFFLINE_DAYS, _oldSlaMaxOfflineDays, this.slaMaxOfflineDays); 
    }

   /**
    *Gets the value of the 'SlaExcludeCmdLine' property.
    */ 
    public Integer getSlaExcludeCmdLine(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaExcludeCmdLine();
        }
        else{
            return slaExcludeCmdLine;
        }
    }

   /**
    *Gets the value of the 'SlaExcludeCmdLine' property.
    */      
    public int getSlaExcludeCmdLine()
    {
        if(slaExcludeCmdLine == null)
        {
            slaExcludeCmdLine = 0;
        }
        return slaExcludeCmdLine;
    }

   /**
    *Sets the value of the 'SlaExcludeCmdLine' property.
    */   
    public void setSlaExcludeCmdLine(int slaExcludeCmdLine)
    {
        Integer _oldSlaExcludeCmdLine = this.slaExcludeCmdLine;
        this.slaExcludeCmdLine = slaExcludeCmdLine;
        firePropertyChange(Fields.SLA_EXCLUDE_CMD_LINE, _oldSlaExcludeCmdLine, this.slaExcludeCmdLine); 
    }

   /**
    *Gets the value of the 'SlaCountSnapJobs' property.
    */ 
    public Integer getSlaCountSnapJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaCountSnapJobs();
        }
        else{
            return slaCountSnapJobs;
        }
    }

   /**
    *Gets the value of the 'SlaCountSnapJobs' property.
    */      
    public int getSlaCountSnapJobs()
    {
        if(slaCountSnapJobs == null)
        {
            slaCountSnapJobs = 0;
        }
        return slaCountSnapJobs;
    }

   /**
    *Sets the value of the 'SlaCountSnapJobs' property.
    */   
    public void setSlaCountSnapJobs(int slaCountSnapJobs)
    {
        Integer _oldSlaCountSnapJobs = this.slaCountSnapJobs;
        this.slaCountSnapJobs = slaCountSnapJobs;
        firePropertyChange(Fields.SLA_COUNT_SNAP_JOBS, _oldSlaCountSnapJobs, this.slaCountSnapJobs); 
    }

   /**
    *Gets the value of the 'SnapMetSLAIfBackupCopyDisabled' property.
    */ 
    public Integer getSnapMetSLAIfBackupCopyDisabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapMetSLAIfBackupCopyDisabled();
        }
        else{
            return snapMetSLAIfBackupCopyDisabled;
        }
    }

   /**
    *Gets the value of the 'SnapMetSLAIfBackupCopyDisabled' property.
    */      
    public int getSnapMetSLAIfBackupCopyDisabled()
    {
        if(snapMetSLAIfBackupCopyDisabled == null)
        {
            snapMetSLAIfBackupCopyDisabled = 0;
        }
        return snapMetSLAIfBackupCopyDisabled;
    }

   /**
    *Sets the value of the 'SnapMetSLAIfBackupCopyDisabled' property.
    */   
    public void setSnapMetSLAIfBackupCopyDisabled(int snapMetSLAIfBackupCopyDisabled)
    {
        Integer _oldSnapMetSLAIfBackupCopyDisabled = this.snapMetSLAIfBackupCopyDisabled;
        this.snapMetSLAIfBackupCopyDisabled = snapMetSLAIfBackupCopyDisabled;
        firePropertyChange(Fields.SNAP_MET_SLA_IF_BACKUP_COPY_DISABLED, _oldSnapMetSLAIfBackupCopyDisabled, this.snapMetSLAIfBackupCopyDisabled); 
    }

   /**
    *Gets the value of the 'SlaSkipWeekend' property.
    */ 
    public Integer getSlaSkipWeekend(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaSkipWeekend();
        }
        else{
            return slaSkipWeekend;
        }
    }

   /**
    *Gets the value of the 'SlaSkipWeekend' property.
    */      
    public int getSlaSkipWeekend()
    {
        if(slaSkipWeekend == null)
        {
            slaSkipWeekend = 0;
        }
        return slaSkipWeekend;
    }

   /**
    *Sets the value of the 'SlaSkipWeekend' property.
    */   
    public void setSlaSkipWeekend(int slaSkipWeekend)
    {
        Integer _oldSlaSkipWeekend = this.slaSkipWeekend;
        this.slaSkipWeekend = slaSkipWeekend;
        firePropertyChange(Fields.SLA_SKIP_WEEKEND, _oldSlaSkipWeekend, this.slaSkipWeekend); 
    }

   /**
    *Gets the value of the 'SlaCountVSAAndIDAs' property.
    */ 
    public Integer getSlaCountVSAAndIDAs(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaCountVSAAndIDAs();
        }
        else{
            return slaCountVSAAndIDAs;
        }
    }

   /**
    *Gets the value of the 'SlaCountVSAAndIDAs' property.
    */      
    public int getSlaCountVSAAndIDAs()
    {
        if(slaCountVSAAndIDAs == null)
        {
            slaCountVSAAndIDAs = 0;
        }
        return slaCountVSAAndIDAs;
    }

   /**
    *Sets the value of the 'SlaCountVSAAndIDAs' property.
    */   
    public void setSlaCountVSAAndIDAs(int slaCountVSAAndIDAs)
    {
        Integer _oldSlaCountVSAAndIDAs = this.slaCountVSAAndIDAs;
        this.slaCountVSAAndIDAs = slaCountVSAAndIDAs;
        firePropertyChange(Fields.SLA_COUNT_VSA_AND_ID_AS, _oldSlaCountVSAAndIDAs, this.slaCountVSAAndIDAs); 
    }

   /**
    *Gets the names of the fields declared in the SETCOMMCELLLEVELSLA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SLA_COPY_REDUNDANCY);
        allFields.add(Fields.SLA_COPY_FALLEN_BEHIND_DAYS);
        allFields.add(Fields.RPO_MINUTES);
        allFields.add(Fields.RTO_MINUTES);
        allFields.add(Fields.SLA_INTERVAL);
        allFields.add(Fields.STRIKE_IGNORE_INTERVAL);
        allFields.add(Fields.INCR_CLEAR_FULL_STRIKE);
        allFields.add(Fields.SLA_GRACE_PERIOD_DAYS);
        allFields.add(Fields.SLA_MAX_OFFLINE_DAYS);
        allFields.add(Fields.SLA_EXCLUDE_CMD_LINE);
        allFields.add(Fields.SLA_COUNT_SNAP_JOBS);
        allFields.add(Fields.SNAP_MET_SLA_IF_BACKUP_COPY_DISABLED);
        allFields.add(Fields.SLA_SKIP_WEEKEND);
        allFields.add(Fields.SLA_COUNT_VSA_AND_ID_AS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETCOMMCELLLEVELSLA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SlaCopyRedundancy);
        fDefList.add(FieldDefs.SlaCopyFallenBehindDays);
        fDefList.add(FieldDefs.RpoMinutes);
        fDefList.add(FieldDefs.RtoMinutes);
        fDefList.add(FieldDefs.SlaInterval);
        fDefList.add(FieldDefs.StrikeIgnoreInterval);
        fDefList.add(FieldDefs.IncrClearFullStrike);
        fDefList.add(FieldDefs.SlaGracePeriodDays);
        fDefList.add(FieldDefs.SlaMaxOfflineDays);
        fDefList.add(FieldDefs.SlaExcludeCmdLine);
        fDefList.add(FieldDefs.SlaCountSnapJobs);
        fDefList.add(FieldDefs.SnapMetSLAIfBackupCopyDisabled);
        fDefList.add(FieldDefs.SlaSkipWeekend);
        fDefList.add(FieldDefs.SlaCountVSAAndIDAs);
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
                if (id == 5991752)
                    return FieldDefs.SlaGracePeriodDays;
            case 3:
                if (id == 4953383)
                    return FieldDefs.SlaCountSnapJobs;
                if (id == 12351303)
                    return FieldDefs.SlaCountVSAAndIDAs;
            case 4:
                if (id == 6742034)
                    return FieldDefs.SlaCopyFallenBehindDays;
                if (id == 8955934)
                    return FieldDefs.SlaMaxOfflineDays;
                if (id == 12626874)
                    return FieldDefs.SlaCopyRedundancy;
            case 5:
                if (id == 8412685)
                    return FieldDefs.SlaInterval;
            case 6:
                if (id == 710066)
                    return FieldDefs.RtoMinutes;
                if (id == 12811866)
                    return FieldDefs.IncrClearFullStrike;
                if (id == 16673696)
                    return FieldDefs.SlaSkipWeekend;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4391718)
                    return FieldDefs.SnapMetSLAIfBackupCopyDisabled;
                if (id == 6696028)
                    return FieldDefs.SlaExcludeCmdLine;
                if (id == 16325038)
                    return FieldDefs.RpoMinutes;
            case 9:
                if (id == 1450249)
                    return FieldDefs.StrikeIgnoreInterval;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14775284;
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
                if (id == 5991752)
                        return this.slaGracePeriodDays;
            case 3:
                if (id == 4953383)
                        return this.slaCountSnapJobs;
                if (id == 12351303)
                        return this.slaCountVSAAndIDAs;
            case 4:
                if (id == 6742034)
                        return this.slaCopyFallenBehindDays;
                if (id == 8955934)
                        return this.slaMaxOfflineDays;
                if (id == 12626874)
                        return this.slaCopyRedundancy;
            case 5:
                if (id == 8412685)
                        return this.slaInterval;
            case 6:
                if (id == 710066)
                        return this.rtoMinutes;
                if (id == 12811866)
                        return this.incrClearFullStrike;
                if (id == 16673696)
                        return this.slaSkipWeekend;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4391718)
                        return this.snapMetSLAIfBackupCopyDisabled;
                if (id == 6696028)
                        return this.slaExcludeCmdLine;
                if (id == 16325038)
                        return this.rpoMinutes;
            case 9:
                if (id == 1450249)
                        return this.strikeIgnoreInterval;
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
                if (id == 5991752)
                {
                    this.slaGracePeriodDays = (Integer)value;
                    return;
                }
            case 3:
                if (id == 4953383)
                {
                    this.slaCountSnapJobs = (Integer)value;
                    return;
                }
                if (id == 12351303)
                {
                    this.slaCountVSAAndIDAs = (Integer)value;
                    return;
                }
            case 4:
                if (id == 6742034)
                {
                    this.slaCopyFallenBehindDays = (Integer)value;
                    return;
                }
                if (id == 8955934)
                {
                    this.slaMaxOfflineDays = (Integer)value;
                    return;
                }
                if (id == 12626874)
                {
                    this.slaCopyRedundancy = (Integer)value;
                    return;
                }
            case 5:
                if (id == 8412685)
                {
                    this.slaInterval = (Integer)value;
                    return;
                }
            case 6:
                if (id == 710066)
                {
                    this.rtoMinutes = (Integer)value;
                    return;
                }
                if (id == 12811866)
                {
                    this.incrClearFullStrike = (Integer)value;
                    return;
                }
                if (id == 16673696)
                {
                    this.slaSkipWeekend = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4391718)
                {
                    this.snapMetSLAIfBackupCopyDisabled = (Integer)value;
                    return;
                }
                if (id == 6696028)
                {
                    this.slaExcludeCmdLine = (Integer)value;
                    return;
                }
                if (id == 16325038)
                {
                    this.rpoMinutes = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1450249)
                {
                    this.strikeIgnoreInterval = (Integer)value;
                    return;
                }
        }
    }
}

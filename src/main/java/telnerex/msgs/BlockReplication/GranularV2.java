package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GranularV2 Java Class definition</p>
*/

@Id(14548508)
@TagId(13)
public class GranularV2 extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CCRP_INTERVAL = "ccrpInterval";
        String ACRP_INTERVAL = "acrpInterval";
        String RP_MERGE_DELAY = "rpMergeDelay";
        String RP_RETENTION = "rpRetention";
        String MAX_RP_INTERVAL = "maxRpInterval";
        String MAX_RP_STORE_OFFLINE_TIME = "maxRpStoreOfflineTime";
        String USE_OFF_PEAK_SCHEDULE = "useOffPeakSchedule";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CcrpInterval = new BinaryFieldDef(Fields.CCRP_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10702211, false, false);
        BinaryFieldDef AcrpInterval = new BinaryFieldDef(Fields.ACRP_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4195013, false, false);
        BinaryFieldDef RpMergeDelay = new BinaryFieldDef(Fields.RP_MERGE_DELAY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7322889, false, false);
        BinaryFieldDef RpRetention = new BinaryFieldDef(Fields.RP_RETENTION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11277952, false, false);
        BinaryFieldDef MaxRpInterval = new BinaryFieldDef(Fields.MAX_RP_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10374567, false, false);
        BinaryFieldDef MaxRpStoreOfflineTime = new BinaryFieldDef(Fields.MAX_RP_STORE_OFFLINE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10525329, false, false);
        BinaryFieldDef UseOffPeakSchedule = new BinaryFieldDef(Fields.USE_OFF_PEAK_SCHEDULE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4046622, false, false);
    }

    protected Integer  ccrpInterval = null;
    protected Integer  acrpInterval = null;
    protected Integer  rpMergeDelay = null;
    protected Integer  rpRetention = null;
    protected Integer  maxRpInterval = null;
    protected Integer  maxRpStoreOfflineTime = null;
    protected Boolean  useOffPeakSchedule = null;

    public GranularV2()
    {
    }

   /**
    *Gets the value of the 'CcrpInterval' property.
    */ 
    public Integer getCcrpInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcrpInterval();
        }
        else{
            return ccrpInterval;
        }
    }

   /**
    *Gets the value of the 'CcrpInterval' property.
    */      
    public int getCcrpInterval()
    {
        if(ccrpInterval == null)
        {
            ccrpInterval = 0;
        }
        return ccrpInterval;
    }

   /**
    *Sets the value of the 'CcrpInterval' property.
    */   
    public void setCcrpInterval(int ccrpInterval)
    {
        Integer _oldCcrpInterval = this.ccrpInterval;
        this.ccrpInterval = ccrpInterval;
        firePropertyChange(Fields.CCRP_INTERVAL, _oldCcrpInterval, this.ccrpInterval); 
    }

   /**
    *Gets the value of the 'AcrpInterval' property.
    */ 
    public Integer getAcrpInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getAcrpInterval();
        }
        else{
            return acrpInterval;
        }
    }

   /**
    *Gets the value of the 'AcrpInterval' property.
    */      
    public int getAcrpInterval()
    {
        if(acrpInterval == null)
        {
            acrpInterval = 0;
        }
        return acrpInterval;
    }

   /**
    *Sets the value of the 'AcrpInterval' property.
    */   
    public void setAcrpInterval(int acrpInterval)
    {
        Integer _oldAcrpInterval = this.acrpInterval;
        this.acrpInterval = acrpInterval;
        firePropertyChange(Fields.ACRP_INTERVAL, _oldAcrpInterval, this.acrpInterval); 
    }

   /**
    *Gets the value of the 'RpMergeDelay' property.
    */ 
    public Integer getRpMergeDelay(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpMergeDelay();
        }
        else{
            return rpMergeDelay;
        }
    }

   /**
    *Gets the value of the 'RpMergeDelay' property.
    */      
    public int getRpMergeDelay()
    {
        if(rpMergeDelay == null)
        {
            rpMergeDelay = 0;
        }
        return rpMergeDelay;
    }

   /**
    *Sets the value of the 'RpMergeDelay' property.
    */   
    public void setRpMergeDelay(int rpMergeDelay)
    {
        Integer _oldRpMergeDelay = this.rpMergeDelay;
        this.rpMergeDelay = rpMergeDelay;
        firePropertyChange(Fields.RP_MERGE_DELAY, _oldRpMergeDelay, this.rpMergeDelay); 
    }

   /**
    *Gets the value of the 'RpRetention' property.
    */ 
    public Integer getRpRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpRetention();
        }
        else{
            return rpRetention;
        }
    }

   /**
    *Gets the value of the 'RpRetention' property.
    */      
    public int getRpRetention()
    {
        if(rpRetention == null)
        {
            rpRetention = 0;
        }
        return rpRetention;
    }

   /**
    *Sets the value of the 'RpRetention' property.
    */   
    public void setRpRetention(int rpRetention)
    {
        Integer _oldRpRetention = this.rpRetention;
        this.rpRetention = rpRetention;
        firePropertyChange(Fields.RP_RETENTION, _oldRpRetention, this.rpRetention); 
    }

   /**
    *Gets the value of the 'MaxRpInterval' property.
    */ 
    public Integer getMaxRpInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxRpInterval();
        }
        else{
            return maxRpInterval;
        }
    }

   /**
    *Gets the value of the 'MaxRpInterval' property.
    */      
    public int getMaxRpInterval()
    {
        if(maxRpInterval == null)
        {
            maxRpInterval = 0;
        }
        return maxRpInterval;
    }

   /**
    *Sets the value of the 'MaxRpInterval' property.
    */   
    public void setMaxRpInterval(int maxRpInterval)
    {
        Integer _oldMaxRpInterval = this.maxRpInterval;
        this.maxRpInterval = maxRpInterval;
        firePropertyChange(Fields.MAX_RP_INTERVAL, _oldMaxRpInterval, this.maxRpInterval); 
    }

   /**
    *Gets the value of the 'MaxRpStoreOfflineTime' property.
    */ 
    public Integer getMaxRpStoreOfflineTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxRpStoreOfflineTime();
        }
        else{
            return maxRpStoreOfflineTime;
        }
    }

   /**
    *Gets the value of the 'MaxRpStoreOfflineTime' property.
    */      
    public int getMaxRpStoreOfflineTime()
    {
        if(maxRpStoreOfflineTime == null)
        {
            maxRpStoreOfflineTime = 0;
        }
        return maxRpStoreOfflineTime;
    }

   /**
    *Sets the value of the 'MaxRpStoreOfflineTime' property.
    */   
    public void setMaxRpStoreOfflineTime(int maxRpStoreOfflineTime)
    {
        Integer _oldMaxRpStoreOfflineTime = this.maxRpStoreOfflineTime;
        this.maxRpStoreOfflineTime = maxRpStoreOfflineTime;
        firePropertyChange(Fields.MAX_RP_STORE_OFFLINE_TIME, _oldMaxRpStoreOfflineTime, this.maxRpStoreOfflineTime); 
    }

   /**
    *Gets the value of the 'UseOffPeakSchedule' property.
    */ 
    public Boolean getUseOffPeakSchedule(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseOffPeakSchedule();
        }
        else{
            return useOffPeakSchedule;
        }
    }

   /**
    *Gets the value of the 'UseOffPeakSchedule' property.
    */      
    public boolean getUseOffPeakSchedule()
    {
        if(useOffPeakSchedule == null)
        {
            useOffPeakSchedule = false;
        }
        return useOffPeakSchedule;
    }

   /**
    *Sets the value of the 'UseOffPeakSchedule' property.
    */   
    public void setUseOffPeakSchedule(boolean useOffPeakSchedule)
    {
        Boolean _oldUseOffPeakSchedule = this.useOffPeakSchedule;
        this.useOffPeakSchedule = useOffPeakSchedule;
        firePropertyChange(Fields.USE_OFF_PEAK_SCHEDULE, _oldUseOffPeakSchedule, this.useOffPeakSchedule); 
    }

   /**
    *Gets the names of the fields declared in the GRANULARV2 class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CCRP_INTERVAL);
        allFields.add(Fields.ACRP_INTERVAL);
        allFields.add(Fields.RP_MERGE_DELAY);
        allFields.add(Fields.RP_RETENTION);
        allFields.add(Fields.MAX_RP_INTERVAL);
        allFields.add(Fields.MAX_RP_STORE_OFFLINE_TIME);
        allFields.add(Fields.USE_OFF_PEAK_SCHEDULE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GRANULARV2 object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CcrpInterval);
        fDefList.add(FieldDefs.AcrpInterval);
        fDefList.add(FieldDefs.RpMergeDelay);
        fDefList.add(FieldDefs.RpRetention);
        fDefList.add(FieldDefs.MaxRpInterval);
        fDefList.add(FieldDefs.MaxRpStoreOfflineTime);
        fDefList.add(FieldDefs.UseOffPeakSchedule);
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
                if (id == 10702211)
                    return FieldDefs.CcrpInterval;
            case 2:
                if (id == 4046622)
                    return FieldDefs.UseOffPeakSchedule;
                if (id == 11277952)
                    return FieldDefs.RpRetention;
            case 3:
                if (id == 4195013)
                    return FieldDefs.AcrpInterval;
            case 7:
                if (id == 10374567)
                    return FieldDefs.MaxRpInterval;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10525329)
                    return FieldDefs.MaxRpStoreOfflineTime;
                if (id == 7322889)
                    return FieldDefs.RpMergeDelay;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14548508;
    }

    public int getTagIdValue() 
    {
        return 13;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 10702211)
                        return this.ccrpInterval;
            case 2:
                if (id == 4046622)
                        return this.useOffPeakSchedule;
                if (id == 11277952)
                        return this.rpRetention;
            case 3:
                if (id == 4195013)
                        return this.acrpInterval;
            case 7:
                if (id == 10374567)
                        return this.maxRpInterval;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10525329)
                        return this.maxRpStoreOfflineTime;
                if (id == 7322889)
                        return this.rpMergeDelay;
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
                if (id == 10702211)
                {
                    this.ccrpInterval = (Integer)value;
                    return;
                }
            case 2:
                if (id == 4046622)
                {
                    this.useOffPeakSchedule = (Boolean)value;
                    return;
                }
                if (id == 11277952)
                {
                    this.rpRetention = (Integer)value;
                    return;
                }
            case 3:
                if (id == 4195013)
                {
                    this.acrpInterval = (Integer)value;
                    return;
                }
            case 7:
                if (id == 10374567)
                {
                    this.maxRpInterval = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10525329)
                {
                    this.maxRpStoreOfflineTime = (Integer)value;
                    return;
                }
                if (id == 7322889)
                {
                    this.rpMergeDelay = (Integer)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMArchivingRules Java Class definition</p>
*/

@Id(11867599)
@TagId(26)
public class VMArchivingRules extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String B_ARCHIVE_WHEN_POWERED_OFF = "BArchiveWhenPoweredOff";
        String ARCHIVE_WHEN_POWERED_OFF_DAYS = "archiveWhenPoweredOffDays";
        String B_ARCHIVE_IMMEDIATELY = "BArchiveImmediately";
        String B_MIGRATE_WHEN_POWERED_OFF = "BMigrateWhenPoweredOff";
        String MIGRATE_WHEN_POWERED_OFF_DAYS = "migrateWhenPoweredOffDays";
        String B_MIGRATE_IMMEDIATELY = "BMigrateImmediately";
        String MIGRATE_DESTINATION_HOST = "migrateDestinationHost";
        String MIGRATE_DESTINATION_RESOURCE_POOL = "migrateDestinationResourcePool";
        String MIGRATE_DESTINATION_DISK_FORMAT = "migrateDestinationDiskFormat";
        String MIGRATE_DESTINATIO_DATASTORE = "migrateDestinatioDatastore";
        String POWER_OFF_CPU_USAGE_BELOW_DAYS = "powerOffCPUUsageBelowDays";
        String POWER_OFF_CPU_USAGE_BELOW_PERCENT = "powerOffCPUUsageBelowPercent";
        String POWER_OFF_DISK_USAGE_BELOW_DAYS = "powerOffDiskUsageBelowDays";
        String POWER_OFF_DISK_USAGE_BELOW_PERCENT = "powerOffDiskUsageBelowPercent";
        String POWER_OFF_NETWORK_USAGE_BELOW_DAYS = "powerOffNetworkUsageBelowDays";
        String POWER_OFF_NETWORK_USAGE_BELOW_PERCENT = "powerOffNetworkUsageBelowPercent";
        String B_POWER_OFF = "BPowerOff";
        String B_ARCHIVE = "BArchive";
        String B_POWER_OFF_CPU_USAGE_BELOW = "BPowerOffCPUUsageBelow";
        String B_POWER_OFF_DISK_USAGE_BELOW = "BPowerOffDiskUsageBelow";
        String B_POWER_OFF_NETWORK_USAGE_BELOW = "BPowerOffNetworkUsageBelow";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BArchiveWhenPoweredOff = new BinaryFieldDef(Fields.B_ARCHIVE_WHEN_POWERED_OFF, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6236037, false, false);
        BinaryFieldDef ArchiveWhenPoweredOffDays = new BinaryFieldDef(Fields.ARCHIVE_WHEN_POWERED_OFF_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15233950, false, false);
        BinaryFieldDef BArchiveImmediately = new BinaryFieldDef(Fields.B_ARCHIVE_IMMEDIATELY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12232382, false, false);
        BinaryFieldDef BMigrateWhenPoweredOff = new BinaryFieldDef(Fields.B_MIGRATE_WHEN_POWERED_OFF, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12832942, false, false);
        BinaryFieldDef MigrateWhenPoweredOffDays = new BinaryFieldDef(Fields.MIGRATE_WHEN_POWERED_OFF_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1204295, false, false);
        BinaryFieldDef BMigrateImmediately = new BinaryFieldDef(Fields.B_MIGRATE_IMMEDIATELY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8238645, false, false);
        BinaryFieldDef MigrateDestinationHost = new BinaryFieldDef(Fields.MIGRATE_DESTINATION_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16018859, false, false);
        BinaryFieldDef MigrateDestinationResourcePool = new BinaryFieldDef(Fields.MIGRATE_DESTINATION_RESOURCE_POOL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11394637, false, false);
        BinaryFieldDef MigrateDestinationDiskFormat = new BinaryFieldDef(Fields.MIGRATE_DESTINATION_DISK_FORMAT, "", "", 451190266, "MigrateToDiskFormat", 0, 0, 0, false, true, false, false, 0, 14987703, false, false);
        BinaryFieldDef MigrateDestinatioDatastore = new BinaryFieldDef(Fields.MIGRATE_DESTINATIO_DATASTORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1248076, false, false);
        BinaryFieldDef PowerOffCPUUsageBelowDays = new BinaryFieldDef(Fields.POWER_OFF_CPU_USAGE_BELOW_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1466949, false, false);
        BinaryFieldDef PowerOffCPUUsageBelowPercent = new BinaryFieldDef(Fields.POWER_OFF_CPU_USAGE_BELOW_PERCENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 754583, false, false);
        BinaryFieldDef PowerOffDiskUsageBelowDays = new BinaryFieldDef(Fields.POWER_OFF_DISK_USAGE_BELOW_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10007118, false, false);
        BinaryFieldDef PowerOffDiskUsageBelowPercent = new BinaryFieldDef(Fields.POWER_OFF_DISK_USAGE_BELOW_PERCENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11225838, false, false);
        BinaryFieldDef PowerOffNetworkUsageBelowDays = new BinaryFieldDef(Fields.POWER_OFF_NETWORK_USAGE_BELOW_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5665099, false, false);
        BinaryFieldDef PowerOffNetworkUsageBelowPercent = new BinaryFieldDef(Fields.POWER_OFF_NETWORK_USAGE_BELOW_PERCENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10473169, false, false);
        BinaryFieldDef BPowerOff = new BinaryFieldDef(Fields.B_POWER_OFF, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11228300, false, false);
        BinaryFieldDef BArchive = new BinaryFieldDef(Fields.B_ARCHIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11471392, false, false);
        BinaryFieldDef BPowerOffCPUUsageBelow = new BinaryFieldDef(Fields.B_POWER_OFF_CPU_USAGE_BELOW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10781100, false, false);
        BinaryFieldDef BPowerOffDiskUsageBelow = new BinaryFieldDef(Fields.B_POWER_OFF_DISK_USAGE_BELOW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9502777, false, false);
        BinaryFieldDef BPowerOffNetworkUsageBelow = new BinaryFieldDef(Fields.B_POWER_OFF_NETWORK_USAGE_BELOW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4416690, false, false);
    }

    protected Boolean  BArchiveWhenPoweredOff = null;
    protected Integer  archiveWhenPoweredOffDays = null;
    protected Boolean  BArchiveImmediately = null;
    protected Boolean  BMigrateWhenPoweredOff = null;
    protected Integer  migrateWhenPoweredOffDays = null;
    protected Boolean  BMigrateImmediately = null;
    protected String  migrateDestinationHost = null;
    protected String  migrateDestinationResourcePool = null;
    protected MigrateToDiskFormat  migrateDestinationDiskFormat = null;
    protected String  migrateDestinatioDatastore = null;
    protected Integer  powerOffCPUUsageBelowDays = null;
    protected Integer  powerOffCPUUsageBelowPercent = null;
    protected Integer  powerOffDiskUsageBelowDays = null;
    protected Integer  powerOffDiskUsageBelowPercent = null;
    protected Integer  powerOffNetworkUsageBelowDays = null;
    protected Integer  powerOffNetworkUsageBelowPercent = null;
    protected Boolean  BPowerOff = null;
    protected Boolean  BArchive = null;
    protected Boolean  BPowerOffCPUUsageBelow = null;
    protected Boolean  BPowerOffDiskUsageBelow = null;
    protected Boolean  BPowerOffNetworkUsageBelow = null;

    public VMArchivingRules()
    {
    }

   /**
    *Gets the value of the 'BArchiveWhenPoweredOff' property.
    */ 
    public Boolean getBArchiveWhenPoweredOff(boolean checkNull)
    {
        if(checkNull)
        {
            return getBArchiveWhenPoweredOff();
        }
        else{
            return BArchiveWhenPoweredOff;
        }
    }

   /**
    *Gets the value of the 'BArchiveWhenPoweredOff' property.
    */      
    public boolean getBArchiveWhenPoweredOff()
    {
        if(BArchiveWhenPoweredOff == null)
        {
            BArchiveWhenPoweredOff = false;
        }
        return BArchiveWhenPoweredOff;
    }

   /**
    *Sets the value of the 'BArchiveWhenPoweredOff' property.
    */   
    public void setBArchiveWhenPoweredOff(boolean BArchiveWhenPoweredOff)
    {
        Boolean _oldBArchiveWhenPoweredOff = this.BArchiveWhenPoweredOff;
        this.BArchiveWhenPoweredOff = BArchiveWhenPoweredOff;
        firePropertyChange(Fields.B_ARCHIVE_WHEN_POWERED_OFF, _oldBArchiveWhenPoweredOff, this.BArchiveWhenPoweredOff); 
    }

   /**
    *Gets the value of the 'ArchiveWhenPoweredOffDays' property.
    */ 
    public Integer getArchiveWhenPoweredOffDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveWhenPoweredOffDays();
        }
        else{
            return archiveWhenPoweredOffDays;
        }
    }

   /**
    *Gets the value of the 'ArchiveWhenPoweredOffDays' property.
    */      
    public int getArchiveWhenPoweredOffDays()
    {
        if(archiveWhenPoweredOffDays == null)
        {
            archiveWhenPoweredOffDays = 0;
        }
        return archiveWhenPoweredOffDays;
    }

   /**
    *Sets the value of the 'ArchiveWhenPoweredOffDays' property.
    */   
    public void setArchiveWhenPoweredOffDays(int archiveWhenPoweredOffDays)
    {
        Integer _oldArchiveWhenPoweredOffDays = this.archiveWhenPoweredOffDays;
        this.archiveWhenPoweredOffDays = archiveWhenPoweredOffDays;
        firePropertyChange(Fields.ARCHIVE_WHEN_POWERED_OFF_DAYS, _oldArchiveWhenPoweredOffDays, this.archiveWhenPoweredOffDays); 
    }

   /**
    *Gets the value of the 'BArchiveImmediately' property.
    */ 
    public Boolean getBArchiveImmediately(boolean checkNull)
    {
        if(checkNull)
        {
            return getBArchiveImmediately();
        }
        else{
            return BArchiveImmediately;
        }
    }

   /**
    *Gets the value of the 'BArchiveImmediately' property.
    */      
    public boolean getBArchiveImmediately()
    {
        if(BArchiveImmediately == null)
        {
            BArchiveImmediately = false;
        }
        return BArchiveImmediately;
    }

   /**
    *Sets the value of the 'BArchiveImmediately' property.
    */   
    public void setBArchiveImmediately(boolean BArchiveImmediately)
    {
        Boolean _oldBArchiveImmediately = this.BArchiveImmediately;
        this.BArchiveImmediately = BArchiveImmediately;
        firePropertyChange(Fields.B_ARCHIVE_IMMEDIATELY, _oldBArchiveImmediately, this.BArchiveImmediately); 
    }

   /**
    *Gets the value of the 'BMigrateWhenPoweredOff' property.
    */ 
    public Boolean getBMigrateWhenPoweredOff(boolean checkNull)
    {
        if(checkNull)
        {
            return getBMigrateWhenPoweredOff();
        }
        else{
            return BMigrateWhenPoweredOff;
        }
    }

   /**
    *Gets the value of the 'BMigrateWhenPoweredOff' property.
    */      
    public boolean getBMigrateWhenPoweredOff()
    {
        if(BMigrateWhenPoweredOff == null)
        {
            BMigrateWhenPoweredOff = false;
        }
        return BMigrateWhenPoweredOff;
    }

   /**
    *Sets the value of the 'BMigrateWhenPoweredOff' property.
    */   
    public void setBMigrateWhenPoweredOff(boolean BMigrateWhenPoweredOff)
    {
        Boolean _oldBMigrateWhenPoweredOff = this.BMigrateWhenPoweredOff;
        this.BMigrateWhenPoweredOff = BMigrateWhenPoweredOff;
        firePropertyChange(Fields.B_MIGRATE_WHEN_POWERED_OFF, _oldBMigrateWhenPoweredOff, this.BMigrateWhenPoweredOff); 
    }

   /**
    *Gets the value of the 'MigrateWhenPoweredOffDays' property.
    */ 
    public Integer getMigrateWhenPoweredOffDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getMigrateWhenPoweredOffDays();
        }
        else{
            return migrateWhenPoweredOffDays;
        }
    }

   /**
    *Gets the value of the 'MigrateWhenPoweredOffDays' property.
    */      
    public int getMigrateWhenPoweredOffDays()
    {
        if(migrateWhenPoweredOffDays == null)
        {
            migrateWhenPoweredOffDays = 0;
        }
        return migrateWhenPoweredOffDays;
    }

   /**
    *Sets the value of the 'MigrateWhenPoweredOffDays' property.
    */   
    public void setMigrateWhenPoweredOffDays(int migrateWhenPoweredOffDays)
    {
        Integer _oldMigrateWhenPoweredOffDays = this.migrateWhenPoweredOffDays;
        this.migrateWhenPoweredOffDays = migrateWhenPoweredOffDays;
        firePropertyChange(Fields.MIGRATE_WHEN_POWERED_OFF_DAYS, _oldMigrateWhenPoweredOffDays, this.migrateWhenPoweredOffDays); 
    }

   /**
    *Gets the value of the 'BMigrateImmediately' property.
    */ 
    public Boolean getBMigrateImmediately(boolean checkNull)
    {
        if(checkNull)
        {
            return getBMigrateImmediately();
        }
        else{
            return BMigrateImmediately;
        }
    }

   /**
    *Gets the value of the 'BMigrateImmediately' property.
    */      
    public boolean getBMigrateImmediately()
    {
        if(BMigrateImmediately == null)
        {
            BMigrateImmediately = false;
        }
        return BMigrateImmediately;
    }

   /**
    *Sets the value of the 'BMigrateImmediately' property.
    */   
    public void setBMigrateImmediately(boolean BMigrateImmediately)
    {
        Boolean _oldBMigrateImmediately = this.BMigrateImmediately;
        this.BMigrateImmediately = BMigrateImmediately;
        firePropertyChange(Fields.B_MIGRATE_IMMEDIATELY, _oldBMigrateImmediately, this.BMigrateImmediately); 
    }

   /**
    *Gets the value of the 'MigrateDestinationHost' property.
    */ 
    public String getMigrateDestinationHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getMigrateDestinationHost();
        }
        else{
            return migrateDestinationHost;
        }
    }

   /**
    *Gets the value of the 'MigrateDestinationHost' property.
    */      
    public String getMigrateDestinationHost()
    {
        if(migrateDestinationHost == null)
        {
            migrateDestinationHost = "";
        }
        return migrateDestinationHost;
    }

   /**
    *Sets the value of the 'MigrateDestinationHost' property.
    */   
    public void setMigrateDestinationHost(String migrateDestinationHost)
    {
        String _oldMigrateDestinationHost = this.migrateDestinationHost;
        this.migrateDestinationHost = migrateDestinationHost;
        firePropertyChange(Fields.MIGRATE_DESTINATION_HOST, _oldMigrateDestinationHost, this.migrateDestinationHost); 
    }

   /**
    *Gets the value of the 'MigrateDestinationResourcePool' property.
    */ 
    public String getMigrateDestinationResourcePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getMigrateDestinationResourcePool();
        }
        else{
            return migrateDestinationResourcePool;
        }
    }

   /**
    *Gets the value of the 'MigrateDestinationResourcePool' property.
    */      
    public String getMigrateDestinationResourcePool()
    {
        if(migrateDestinationResourcePool == null)
        {
            migrateDestinationResourcePool = "";
        }
        return migrateDestinationResourcePool;
    }

   /**
    *Sets the value of the 'MigrateDestinationResourcePool' property.
    */   
    public void setMigrateDestinationResourcePool(String migrateDestinationResourcePool)
    {
        String _oldMigrateDestinationResourcePool = this.migrateDestinationResourcePool;
        this.migrateDestinationResourcePool = migrateDestinationResourcePool;
        firePropertyChange(Fields.MIGRATE_DESTINATION_RESOURCE_POOL, _oldMigrateDestinationResourcePool, this.migrateDestinationResourcePool); 
    }

   /**
    *Gets the value of the 'MigrateDestinationDiskFormat' property.
    */ 
    public MigrateToDiskFormat getMigrateDestinationDiskFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getMigrateDestinationDiskFormat();
        }
        else{
            return migrateDestinationDiskFormat;
        }
    }

   /**
    *Gets the value of the 'MigrateDestinationDiskFormat' property.
    */      
    public MigrateToDiskFormat getMigrateDestinationDiskFormat()
    {
        return migrateDestinationDiskFormat;
    }

   /**
    *Sets the value of the 'MigrateDestinationDiskFormat' property.
    */   
    public void setMigrateDestinationDiskFormat(MigrateToDiskFormat migrateDestinationDiskFormat)
    {
        MigrateToDiskFormat _oldMigrateDestinationDiskFormat = this.migrateDestinationDiskFormat;
        this.migrateDestinationDiskFormat = migrateDestinationDiskFormat;
        firePropertyChange(Fields.MIGRATE_DESTINATION_DISK_FORMAT, _oldMigrateDestinationDiskFormat, this.migrateDestinationDiskFormat); 
    }

   /**
    *Gets the value of the 'MigrateDestinatioDatastore' property.
    */ 
    public String getMigrateDestinatioDatastore(boolean checkNull)
    {
        if(checkNull)
        {
            return getMigrateDestinatioDatastore();
        }
        else{
            return migrateDestinatioDatastore;
        }
    }

   /**
    *Gets the value of the 'MigrateDestinatioDatastore' property.
    */      
    public String getMigrateDestinatioDatastore()
    {
        if(migrateDestinatioDatastore == null)
        {
            migrateDestinatioDatastore = "";
        }
        return migrateDestinatioDatastore;
    }

   /**
    *Sets the value of the 'MigrateDestinatioDatastore' property.
    */   
    public void setMigrateDestinatioDatastore(String migrateDestinatioDatastore)
    {
        String _oldMigrateDestinatioDatastore = this.migrateDestinatioDatastore;
        this.migrateDestinatioDatastore = migrateDestinatioDatastore;
        firePropertyChange(Fields.MIGRATE_DESTINATIO_DATASTORE, _oldMigrateDestinatioDatastore, this.migrateDestinatioDatastore); 
    }

   /**
    *Gets the value of the 'PowerOffCPUUsageBelowDays' property.
    */ 
    public Integer getPowerOffCPUUsageBelowDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerOffCPUUsageBelowDays();
        }
        else{
            return powerOffCPUUsageBelowDays;
        }
    }

   /**
    *Gets the value of the 'PowerOffCPUUsageBelowDays' property.
    */      
    public int getPowerOffCPUUsageBelowDays()
    {
        if(powerOffCPUUsageBelowDays == null)
        {
            powerOffCPUUsageBelowDays = 0;
        }
        return powerOffCPUUsageBelowDays;
    }

   /**
    *Sets the value of the 'PowerOffCPUUsageBelowDays' property.
    */   
    public void setPowerOffCPUUsageBelowDays(int powerOffCPUUsageBelowDays)
    {
        Integer _oldPowerOffCPUUsageBelowDays = this.powerOffCPUUsageBelowDays;
        this.powerOffCPUUsageBelowDays = powerOffCPUUsageBelowDays;
        firePropertyChange(Fields.POWER_OFF_CPU_USAGE_BELOW_DAYS, _oldPowerOffCPUUsageBelowDays, this.powerOffCPUUsageBelowDays); 
    }

   /**
    *Gets the value of the 'PowerOffCPUUsageBelowPercent' property.
    */ 
    public Integer getPowerOffCPUUsageBelowPercent(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerOffCPUUsageBelowPercent();
        }
        else{
            return powerOffCPUUsageBelowPercent;
        }
    }

   /**
    *Gets the value of the 'PowerOffCPUUsageBelowPercent' property.
    */      
    public int getPowerOffCPUUsageBelowPercent()
    {
        if(powerOffCPUUsageBelowPercent == null)
        {
            powerOffCPUUsageBelowPercent = 0;
        }
        return powerOffCPUUsageBelowPercent;
    }

   /**
    *Sets the value of the 'PowerOffCPUUsageBelowPercent' property.
    */   
    public void setPowerOffCPUUsageBelowPercent(int powerOffCPUUsageBelowPercent)
    {
        Integer _oldPowerOffCPUUsageBelowPercent = this.powerOffCPUUsageBelowPercent;
        this.powerOffCPUUsageBelowPercent = powerOffCPUUsageBelowPercent;
        firePropertyChange(Fields.POWER_OFF_CPU_USAGE_BELOW_PERCENT, _oldPowerOffCPUUsageBelowPercent, this.powerOffCPUUsageBelowPercent); 
    }

   /**
    *Gets the value of the 'PowerOffDiskUsageBelowDays' property.
    */ 
    public Integer getPowerOffDiskUsageBelowDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerOffDiskUsageBelowDays();
        }
        else{
            return powerOffDiskUsageBelowDays;
        }
    }

   /**
    *Gets the value of the 'PowerOffDiskUsageBelowDays' property.
    */      
    public int getPowerOffDiskUsageBelowDays()
    {
        if(powerOffDiskUsageBelowDays == null)
        {
            powerOffDiskUsageBelowDays = 0;
        }
        return powerOffDiskUsageBelowDays;
    }

   /**
    *Sets the value of the 'PowerOffDiskUsageBelowDays' property.
    */   
    public void setPowerOffDiskUsageBelowDays(int powerOffDiskUsageBelowDays)
    {
        Integer _oldPowerOffDiskUsageBelowDays = this.powerOffDiskUsageBelowDays;
        this.powerOffDiskUsageBelowDays = powerOffDiskUsageBelowDays;
        firePropertyChange(Fields.POWER_OFF_DISK_USAGE_BELOW_DAYS, _oldPowerOffDiskUsageBelowDays, this.powerOffDiskUsageBelowDays); 
    }

   /**
    *Gets the value of the 'PowerOffDiskUsageBelowPercent' property.
    */ 
    public Integer getPowerOffDiskUsageBelowPercent(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerOffDiskUsageBelowPercent();
        }
        else{
            return powerOffDiskUsageBelowPercent;
        }
    }

   /**
    *Gets the value of the 'PowerOffDiskUsageBelowPercent' property.
    */      
    public int getPowerOffDiskUsageBelowPercent()
    {
        if(powerOffDiskUsageBelowPercent == null)
        {
            powerOffDiskUsageBelowPercent = 0;
        }
        return powerOffDiskUsageBelowPercent;
    }

   /**
    *Sets the value of the 'PowerOffDiskUsageBelowPercent' property.
    */   
    public void setPowerOffDiskUsageBelowPercent(int powerOffDiskUsageBelowPercent)
    {
        Integer _oldPowerOffDiskUsageBelowPercent = this.powerOffDiskUsageBelowPercent;
        this.powerOffDiskUsageBelowPercent = powerOffDiskUsageBelowPercent;
        firePropertyChange(Fields.POWER_OFF_DISK_USAGE_BELOW_PERCENT, _oldPowerOffDiskUsageBelowPercent, this.powerOffDiskUsageBelowPercent); 
    }

   /**
    *Gets the value of the 'PowerOffNetworkUsageBelowDays' property.
    */ 
    public Integer getPowerOffNetworkUsageBelowDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerOffNetworkUsageBelowDays();
        }
        else{
            return powerOffNetworkUsageBelowDays;
        }
    }

   /**
    *Gets the value of the 'PowerOffNetworkUsageBelowDays' property.
    */      
    public int getPowerOffNetworkUsageBelowDays()
    {
        if(powerOffNetworkUsageBelowDays == null)
        {
            powerOffNetworkUsageBelowDays = 0;
        }
        return powerOffNetworkUsageBelowDays;
    }

   /**
    *Sets the value of the 'PowerOffNetworkUsageBelowDays' property.
    */   
    public void setPowerOffNetworkUsageBelowDays(int powerOffNetworkUsageBelowDays)
    {
        Integer _oldPowerOffNetworkUsageBelowDays = this.powerOffNetworkUsageBelowDays;
        this.powerOffNetworkUsageBelowDays = powerOffNetworkUsageBelowDays;
        firePropertyChange(Fields.POWER_OFF_NETWORK_USAGE_BELOW_DAYS, _oldPowerOffNetworkUsageBelowDays, this.powerOffNetworkUsageBelowDays); 
    }

   /**
    *Gets the value of the 'PowerOffNetworkUsageBelowPercent' property.
    */ 
    public Integer getPowerOffNetworkUsageBelowPercent(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerOffNetworkUsageBelowPercent();
        }
        else{
            return powerOffNetworkUsageBelowPercent;
        }
    }

   /**
    *Gets the value of the 'PowerOffNetworkUsageBelowPercent' property.
    */      
    public int getPowerOffNetworkUsageBelowPercent()
    {
        if(powerOffNetworkUsageBelowPercent == null)
        {
            powerOffNetworkUsageBelowPercent = 0;
        }
        return powerOffNetworkUsageBelowPercent;
    }

   /**
    *Sets the value of the 'PowerOffNetworkUsageBelowPercent' property.
    */   
    public void setPowerOffNetworkUsageBelowPercent(int powerOffNetworkUsageBelowPercent)
    {
        Integer _oldPowerOffNetworkUsageBelowPercent = this.powerOffNetworkUsageBelowPercent;
        this.powerOffNetworkUsageBelowPercent = powerOffNetworkUsageBelowPercent;
        firePropertyChange(Fields.POWER_OFF_NETWORK_USAGE_BELOW_PERCENT, _oldPowerOffNetworkUsageBelowPercent, this.powerOffNetworkUsageBelowPercent); 
    }

   /**
    *Gets the value of the 'BPowerOff' property.
    */ 
    public Boolean getBPowerOff(boolean checkNull)
    {
        if(checkNull)
        {
            return getBPowerOff();
        }
        else{
            return BPowerOff;
        }
    }

   /**
    *Gets the value of the 'BPowerOff' property.
    */      
    public boolean getBPowerOff()
    {
        if(BPowerOff == null)
        {
            BPowerOff = false;
        }
        return BPowerOff;
    }

   /**
    *Sets the value of the 'BPowerOff' property.
    */   
    public void setBPowerOff(boolean BPowerOff)
    {
        Boolean _oldBPowerOff = this.BPowerOff;
        this.BPowerOff = BPowerOff;
        firePropertyChange(Fields.B_POWER_OFF, _oldBPowerOff, this.BPowerOff); 
    }

   /**
    *Gets the value of the 'BArchive' property.
    */ 
    public Boolean getBArchive(boolean checkNull)
    {
        if(checkNull)
        {
            return getBArchive();
        }
        else{
            return BArchive;
        }
    }

   /**
    *Gets the value of the 'BArchive' property.
    */      
    public boolean getBArchive()
    {
        if(BArchive == null)
        {
            BArchive = false;
        }
        return BArchive;
    }

   /**
    *Sets the value of the 'BArchive' property.
    */   
    public void setBArchive(boolean BArchive)
    {
        Boolean _oldBArchive = this.BArchive;
        this.BArchive = BArchive;
        firePropertyChange(Fields.B_ARCHIVE, _oldBArchive, this.BArchive); 
    }

   /**
    *Gets the value of the 'BPowerOffCPUUsageBelow' property.
    */ 
    public Boolean getBPowerOffCPUUsageBelow(boolean checkNull)
    {
        if(checkNull)
        {
            return getBPowerOffCPUUsageBelow();
        }
        else{
            return BPowerOffCPUUsageBelow;
        }
    }

   /**
    *Gets the value of the 'BPowerOffCPUUsageBelow' property.
    */      
    public boolean getBPowerOffCPUUsageBelow()
    {
        if(BPowerOffCPUUsageBelow == null)
        {
            BPowerOffCPUUsageBelow = false;
        }
        return BPowerOffCPUUsageBelow;
    }

   /**
    *Sets the value of the 'BPowerOffCPUUsageBelow' property.
    */   
    public void setBPowerOffCPUUsageBelow(boolean BPowerOffCPUUsageBelow)
    {
        Boolean _oldBPowerOffCPUUsageBelow = this.BPowerOffCPUUsageBelow;
        this.BPowerOffCPUUsageBelow = BPowerOffCPUUsageBelow;
        firePropertyChange(Fields.B_POWER_OFF_CPU_USAGE_BELOW, _oldBPowerOffCPUUsageBelow, this.BPowerOffCPUUsageBelow); 
    }

   /**
    *Gets the value of the 'BPowerOffDiskUsageBelow' property.
    */ 
    public Boolean getBPowerOffDiskUsageBelow(boolean checkNull)
    {
        if(checkNull)
        {
            return getBPowerOffDiskUsageBelow();
        }
        else{
            return BPowerOffDiskUsageBelow;
        }
    }

   /**
    *Gets the value of the 'BPowerOffDiskUsageBelow' property.
    */      
    public boolean getBPowerOffDiskUsageBelow()
    {
        if(BPowerOffDiskUsageBelow == null)
        {
            BPowerOffDiskUsageBelow = false;
        }
        return BPowerOffDiskUsageBelow;
    }

   /**
    *Sets the value of the 'BPowerOffDiskUsageBelow' property.
    */   
    public void setBPowerOffDiskUsageBelow(boolean BPowerOffDiskUsageBelow)
    {
        Boolean _oldBPowerOffDiskUsageBelow = this.BPowerOffDiskUsageBelow;
        this.BPowerOffDiskUsageBelow = BPowerOffDiskUsageBelow;
        firePropertyChange(Fields.B_POWER_OFF_DISK_USAGE_BELOW, _oldBPowerOffDiskUsageBelow, this.BPowerOffDiskUsageBelow); 
    }

   /**
    *Gets the value of the 'BPowerOffNetworkUsageBelow' property.
    */ 
    public Boolean getBPowerOffNetworkUsageBelow(boolean checkNull)
    {
        if(checkNull)
        {
            return getBPowerOffNetworkUsageBelow();
        }
        else{
            return BPowerOffNetworkUsageBelow;
        }
    }

   /**
    *Gets the value of the 'BPowerOffNetworkUsageBelow' property.
    */      
    public boolean getBPowerOffNetworkUsageBelow()
    {
        if(BPowerOffNetworkUsageBelow == null)
        {
            BPowerOffNetworkUsageBelow = false;
        }
        return BPowerOffNetworkUsageBelow;
    }

   /**
    *Sets the value of the 'BPowerOffNetworkUsageBelow' property.
    */   
    public void setBPowerOffNetworkUsageBelow(boolean BPowerOffNetworkUsageBelow)
    {
        Boolean _oldBPowerOffNetworkUsageBelow = this.BPowerOffNetworkUsageBelow;
        this.BPowerOffNetworkUsageBelow = BPowerOffNetworkUsageBelow;
        firePropertyChange(Fields.B_POWER_OFF_NETWORK_USAGE_BELOW, _oldBPowerOffNetworkUsageBelow, this.BPowerOffNetworkUsageBelow); 
    }

   /**
    *Gets the names of the fields declared in the VMARCHIVINGRULES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.B_ARCHIVE_WHEN_POWERED_OFF);
        allFields.add(Fields.ARCHIVE_WHEN_POWERED_OFF_DAYS);
        allFields.add(Fields.B_ARCHIVE_IMMEDIATELY);
        allFields.add(Fields.B_MIGRATE_WHEN_POWERED_OFF);
        allFields.add(Fields.MIGRATE_WHEN_POWERED_OFF_DAYS);
        allFields.add(Fields.B_MIGRATE_IMMEDIATELY);
        allFields.add(Fields.MIGRATE_DESTINATION_HOST);
        allFields.add(Fields.MIGRATE_DESTINATION_RESOURCE_POOL);
        allFields.add(Fields.MIGRATE_DESTINATION_DISK_FORMAT);
        allFields.add(Fields.MIGRATE_DESTINATIO_DATASTORE);
        allFields.add(Fields.POWER_OFF_CPU_USAGE_BELOW_DAYS);
        allFields.add(Fields.POWER_OFF_CPU_USAGE_BELOW_PERCENT);
        allFields.add(Fields.POWER_OFF_DISK_USAGE_BELOW_DAYS);
        allFields.add(Fields.POWER_OFF_DISK_USAGE_BELOW_PERCENT);
        allFields.add(Fields.POWER_OFF_NETWORK_USAGE_BELOW_DAYS);
        allFields.add(Fields.POWER_OFF_NETWORK_USAGE_BELOW_PERCENT);
        allFields.add(Fields.B_POWER_OFF);
        allFields.add(Fields.B_ARCHIVE);
        allFields.add(Fields.B_POWER_OFF_CPU_USAGE_BELOW);
        allFields.add(Fields.B_POWER_OFF_DISK_USAGE_BELOW);
        allFields.add(Fields.B_POWER_OFF_NETWORK_USAGE_BELOW);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMARCHIVINGRULES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BArchiveWhenPoweredOff);
        fDefList.add(FieldDefs.ArchiveWhenPoweredOffDays);
        fDefList.add(FieldDefs.BArchiveImmediately);
        fDefList.add(FieldDefs.BMigrateWhenPoweredOff);
        fDefList.add(FieldDefs.MigrateWhenPoweredOffDays);
        fDefList.add(FieldDefs.BMigrateImmediately);
        fDefList.add(FieldDefs.MigrateDestinationHost);
        fDefList.add(FieldDefs.MigrateDestinationResourcePool);
        fDefList.add(FieldDefs.MigrateDestinationDiskFormat);
        fDefList.add(FieldDefs.MigrateDestinatioDatastore);
        fDefList.add(FieldDefs.PowerOffCPUUsageBelowDays);
        fDefList.add(FieldDefs.PowerOffCPUUsageBelowPercent);
        fDefList.add(FieldDefs.PowerOffDiskUsageBelowDays);
        fDefList.add(FieldDefs.PowerOffDiskUsageBelowPercent);
        fDefList.add(FieldDefs.PowerOffNetworkUsageBelowDays);
        fDefList.add(FieldDefs.PowerOffNetworkUsageBelowPercent);
        fDefList.add(FieldDefs.BPowerOff);
        fDefList.add(FieldDefs.BArchive);
        fDefList.add(FieldDefs.BPowerOffCPUUsageBelow);
        fDefList.add(FieldDefs.BPowerOffDiskUsageBelow);
        fDefList.add(FieldDefs.BPowerOffNetworkUsageBelow);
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
                if (id == 4416690)
                    return FieldDefs.BPowerOffNetworkUsageBelow;
                if (id == 10781100)
                    return FieldDefs.BPowerOffCPUUsageBelow;
                if (id == 11228300)
                    return FieldDefs.BPowerOff;
                if (id == 15233950)
                    return FieldDefs.ArchiveWhenPoweredOffDays;
            case 2:
                if (id == 11471392)
                    return FieldDefs.BArchive;
                if (id == 12232382)
                    return FieldDefs.BArchiveImmediately;
                if (id == 12832942)
                    return FieldDefs.BMigrateWhenPoweredOff;
            case 3:
                if (id == 754583)
                    return FieldDefs.PowerOffCPUUsageBelowPercent;
                if (id == 14987703)
                    return FieldDefs.MigrateDestinationDiskFormat;
            case 5:
                if (id == 1204295)
                    return FieldDefs.MigrateWhenPoweredOffDays;
                if (id == 8238645)
                    return FieldDefs.BMigrateImmediately;
            case 6:
                if (id == 1248076)
                    return FieldDefs.MigrateDestinatioDatastore;
            case 7:
                if (id == 6236037)
                    return FieldDefs.BArchiveWhenPoweredOff;
                if (id == 9502777)
                    return FieldDefs.BPowerOffDiskUsageBelow;
                if (id == 11394637)
                    return FieldDefs.MigrateDestinationResourcePool;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10007118)
                    return FieldDefs.PowerOffDiskUsageBelowDays;
                if (id == 11225838)
                    return FieldDefs.PowerOffDiskUsageBelowPercent;
            case 9:
                if (id == 1466949)
                    return FieldDefs.PowerOffCPUUsageBelowDays;
                if (id == 5665099)
                    return FieldDefs.PowerOffNetworkUsageBelowDays;
                if (id == 10473169)
                    return FieldDefs.PowerOffNetworkUsageBelowPercent;
                if (id == 16018859)
                    return FieldDefs.MigrateDestinationHost;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11867599;
    }

    public int getTagIdValue() 
    {
        return 26;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4416690)
                        return this.BPowerOffNetworkUsageBelow;
                if (id == 10781100)
                        return this.BPowerOffCPUUsageBelow;
                if (id == 11228300)
                        return this.BPowerOff;
                if (id == 15233950)
                        return this.archiveWhenPoweredOffDays;
            case 2:
                if (id == 11471392)
                        return this.BArchive;
                if (id == 12232382)
                        return this.BArchiveImmediately;
                if (id == 12832942)
                        return this.BMigrateWhenPoweredOff;
            case 3:
                if (id == 754583)
                        return this.powerOffCPUUsageBelowPercent;
                if (id == 14987703)
                        return this.migrateDestinationDiskFormat;
            case 5:
                if (id == 1204295)
                        return this.migrateWhenPoweredOffDays;
                if (id == 8238645)
                        return this.BMigrateImmediately;
            case 6:
                if (id == 1248076)
                        return this.migrateDestinatioDatastore;
            case 7:
                if (id == 6236037)
                        return this.BArchiveWhenPoweredOff;
                if (id == 9502777)
                        return this.BPowerOffDiskUsageBelow;
                if (id == 11394637)
                        return this.migrateDestinationResourcePool;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10007118)
                        return this.powerOffDiskUsageBelowDays;
                if (id == 11225838)
                        return this.powerOffDiskUsageBelowPercent;
            case 9:
                if (id == 1466949)
                        return this.powerOffCPUUsageBelowDays;
                if (id == 5665099)
                        return this.powerOffNetworkUsageBelowDays;
                if (id == 10473169)
                        return this.powerOffNetworkUsageBelowPercent;
                if (id == 16018859)
                        return this.migrateDestinationHost;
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
                if (id == 4416690)
                {
                    this.BPowerOffNetworkUsageBelow = (Boolean)value;
                    return;
                }
                if (id == 10781100)
                {
                    this.BPowerOffCPUUsageBelow = (Boolean)value;
                    return;
                }
                if (id == 11228300)
                {
                    this.BPowerOff = (Boolean)value;
                    return;
                }
                if (id == 15233950)
                {
                    this.archiveWhenPoweredOffDays = (Integer)value;
                    return;
                }
            case 2:
                if (id == 11471392)
                {
                    this.BArchive = (Boolean)value;
                    return;
                }
                if (id == 12232382)
                {
                    this.BArchiveImmediately = (Boolean)value;
                    return;
                }
                if (id == 12832942)
                {
                    this.BMigrateWhenPoweredOff = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 754583)
                {
                    this.powerOffCPUUsageBelowPercent = (Integer)value;
                    return;
                }
                if (id == 14987703)
                {
                    this.migrateDestinationDiskFormat = (MigrateToDiskFormat)value;
                    return;
                }
            case 5:
                if (id == 1204295)
                {
                    this.migrateWhenPoweredOffDays = (Integer)value;
                    return;
                }
                if (id == 8238645)
                {
                    this.BMigrateImmediately = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 1248076)
                {
                    this.migrateDestinatioDatastore = (String)value;
                    return;
                }
            case 7:
                if (id == 6236037)
                {
                    this.BArchiveWhenPoweredOff = (Boolean)value;
                    return;
                }
                if (id == 9502777)
                {
                    this.BPowerOffDiskUsageBelow = (Boolean)value;
                    return;
                }
                if (id == 11394637)
                {
                    this.migrateDestinationResourcePool = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10007118)
                {
                    this.powerOffDiskUsageBelowDays = (Integer)value;
                    return;
                }
                if (id == 11225838)
                {
                    this.powerOffDiskUsageBelowPercent = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1466949)
                {
                    this.powerOffCPUUsageBelowDays = (Integer)value;
                    return;
                }
                if (id == 5665099)
                {
                    this.powerOffNetworkUsageBelowDays = (Integer)value;
                    return;
                }
                if (id == 10473169)
                {
                    this.powerOffNetworkUsageBelowPercent = (Integer)value;
                    return;
                }
                if (id == 16018859)
                {
                    this.migrateDestinationHost = (String)value;
                    return;
                }
        }
    }
}

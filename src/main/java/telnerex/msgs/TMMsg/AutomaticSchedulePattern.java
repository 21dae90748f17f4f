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
* <p>Description: AutomaticSchedulePattern Java Class definition</p>
*/

@Id(8968046)
@TagId(12)
public class AutomaticSchedulePattern extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MIN_BACKUP_INTERVAL = "minBackupInterval";
        String MIN_BACKUP_INTERVAL_MINUTES = "minBackupIntervalMinutes";
        String MAX_BACKUP_INTERVAL = "maxBackupInterval";
        String MAX_BACKUP_INTERVAL_MINUTES = "maxBackupIntervalMinutes";
        String STOP_IF_ON_BATTERY = "stopIfOnBattery";
        String AC_POWER = "acPower";
        String CPU_UTILIZATION = "cpuUtilization";
        String DISK_SPACE = "diskSpace";
        String MIN_SYNC_INTERVAL = "minSyncInterval";
        String MIN_SYNC_INTERVAL_MINUTES = "minSyncIntervalMinutes";
        String IGNORE_OP_WINDOW_PAST_MAX_INTERVAL = "ignoreOpWindowPastMaxInterval";
        String CPU_UTILIZATION_ABOVE = "cpuUtilizationAbove";
        String WIRED_NETWORK_CONNECTION = "wiredNetworkConnection";
        String DONT_USE_METERED_NETWORK = "dontUseMeteredNetwork";
        String USE_SELECTED_SSID = "useSelectedSSID";
        String SPECFIFIC_NETWORK = "specfificNetwork";
        String MIN_NETWORK_BANDWIDTH = "minNetworkBandwidth";
        String THROTTLE = "throttle";
        String MAX_NETWORK_BANDWIDTH = "maxNetworkBandwidth";
        String NEW_OR_MODIFIED_FILE = "newOrModifiedFile";
        String STOP_SLEEP_IF_BACK_UP = "stopSleepIfBackUp";
        String EMERGENCY_BACKUP = "emergencyBackup";
        String LOG_FILE_NUM = "logFileNum";
        String DISK_USED_PERCENT = "diskUsedPercent";
        String LOG_PERCENT = "logPercent";
        String USE_STORAGE_SPACE_FROM_MA = "useStorageSpaceFromMA";
        String SWEEP_START_TIME = "sweepStartTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MinBackupInterval = new BinaryFieldDef(Fields.MIN_BACKUP_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15194009, false, false);
        BinaryFieldDef MinBackupIntervalMinutes = new BinaryFieldDef(Fields.MIN_BACKUP_INTERVAL_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3002118, false, false);
        BinaryFieldDef MaxBackupInterval = new BinaryFieldDef(Fields.MAX_BACKUP_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15404843, false, false);
        BinaryFieldDef MaxBackupIntervalMinutes = new BinaryFieldDef(Fields.MAX_BACKUP_INTERVAL_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14307124, false, false);
        BinaryFieldDef StopIfOnBattery = new BinaryFieldDef(Fields.STOP_IF_ON_BATTERY, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 7085359, false, false);
        BinaryFieldDef AcPower = new BinaryFieldDef(Fields.AC_POWER, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 13095427, false, false);
        BinaryFieldDef CpuUtilization = new BinaryFieldDef(Fields.CPU_UTILIZATION, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 12204890, false, false);
        BinaryFieldDef DiskSpace = new BinaryFieldDef(Fields.DISK_SPACE, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 14675305, false, false);
        BinaryFieldDef MinSyncInterval = new BinaryFieldDef(Fields.MIN_SYNC_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4302834, false, false);
        BinaryFieldDef MinSyncIntervalMinutes = new BinaryFieldDef(Fields.MIN_SYNC_INTERVAL_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7510157, false, false);
        BinaryFieldDef IgnoreOpWindowPastMaxInterval = new BinaryFieldDef(Fields.IGNORE_OP_WINDOW_PAST_MAX_INTERVAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6554420, false, false);
        BinaryFieldDef CpuUtilizationAbove = new BinaryFieldDef(Fields.CPU_UTILIZATION_ABOVE, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 13172835, false, false);
        BinaryFieldDef WiredNetworkConnection = new BinaryFieldDef(Fields.WIRED_NETWORK_CONNECTION, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 1597677, false, false);
        BinaryFieldDef DontUseMeteredNetwork = new BinaryFieldDef(Fields.DONT_USE_METERED_NETWORK, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 10415356, false, false);
        BinaryFieldDef UseSelectedSSID = new BinaryFieldDef(Fields.USE_SELECTED_SSID, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 13774781, false, false);
        BinaryFieldDef SpecfificNetwork = new BinaryFieldDef(Fields.SPECFIFIC_NETWORK, "", "", 206342639, "IPThresholds", 0, 0, 0, false, false, false, true, 0, 13193804, false, false);
        BinaryFieldDef MinNetworkBandwidth = new BinaryFieldDef(Fields.MIN_NETWORK_BANDWIDTH, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 10494101, false, false);
        BinaryFieldDef Throttle = new BinaryFieldDef(Fields.THROTTLE, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 7047978, false, false);
        BinaryFieldDef MaxNetworkBandwidth = new BinaryFieldDef(Fields.MAX_NETWORK_BANDWIDTH, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 11778983, false, false);
        BinaryFieldDef NewOrModifiedFile = new BinaryFieldDef(Fields.NEW_OR_MODIFIED_FILE, "", "", 210952968, "NewOrModifiedFile", 0, 0, 0, false, false, false, true, 0, 13542184, false, false);
        BinaryFieldDef StopSleepIfBackUp = new BinaryFieldDef(Fields.STOP_SLEEP_IF_BACK_UP, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 3860596, false, false);
        BinaryFieldDef EmergencyBackup = new BinaryFieldDef(Fields.EMERGENCY_BACKUP, "", "", 215002771, "EmergencyBackup", 0, 0, 0, false, false, false, true, 0, 4060851, false, false);
        BinaryFieldDef LogFileNum = new BinaryFieldDef(Fields.LOG_FILE_NUM, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 8584326, false, false);
        BinaryFieldDef DiskUsedPercent = new BinaryFieldDef(Fields.DISK_USED_PERCENT, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 7124971, false, false);
        BinaryFieldDef LogPercent = new BinaryFieldDef(Fields.LOG_PERCENT, "", "", 204244360, "Thresholds", 0, 0, 0, false, false, false, true, 0, 124001, false, false);
        BinaryFieldDef UseStorageSpaceFromMA = new BinaryFieldDef(Fields.USE_STORAGE_SPACE_FROM_MA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15845328, false, false);
        BinaryFieldDef SweepStartTime = new BinaryFieldDef(Fields.SWEEP_START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8619203, false, false);
    }

    protected Integer  minBackupInterval = null;
    protected Integer  minBackupIntervalMinutes = null;
    protected Integer  maxBackupInterval = null;
    protected Integer  maxBackupIntervalMinutes = null;
    protected Thresholds  stopIfOnBattery = null;
    protected Thresholds  acPower = null;
    protected Thresholds  cpuUtilization = null;
    protected Thresholds  diskSpace = null;
    protected Integer  minSyncInterval = null;
    protected Integer  minSyncIntervalMinutes = null;
    protected Boolean  ignoreOpWindowPastMaxInterval = null;
    protected Thresholds  cpuUtilizationAbove = null;
    protected Thresholds  wiredNetworkConnection = null;
    protected Thresholds  dontUseMeteredNetwork = null;
    protected Thresholds  useSelectedSSID = null;
    protected IPThresholds  specfificNetwork = null;
    protected Thresholds  minNetworkBandwidth = null;
    protected Thresholds  throttle = null;
    protected Thresholds  maxNetworkBandwidth = null;
    protected NewOrModifiedFile  newOrModifiedFile = null;
    protected Thresholds  stopSleepIfBackUp = null;
    protected EmergencyBackup  emergencyBackup = null;
    protected Thresholds  logFileNum = null;
    protected Thresholds  diskUsedPercent = null;
    protected Thresholds  logPercent = null;
    protected Boolean  useStorageSpaceFromMA = null;
    protected Integer  sweepStartTime = null;

    public AutomaticSchedulePattern()
    {
    }

   /**
    *Gets the value of the 'MinBackupInterval' property.
    */ 
    public Integer getMinBackupInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinBackupInterval();
        }
        else{
            return minBackupInterval;
        }
    }

   /**
    *Gets the value of the 'MinBackupInterval' property.
    */      
    public int getMinBackupInterval()
    {
        if(minBackupInterval == null)
        {
            minBackupInterval = 0;
        }
        return minBackupInterval;
    }

   /**
    *Sets the value of the 'MinBackupInterval' property.
    */   
    public void setMinBackupInterval(int minBackupInterval)
    {
        Integer _oldMinBackupInterval = this.minBackupInterval;
        this.minBackupInterval = minBackupInterval;
        firePropertyChange(Fields.MIN_BACKUP_INTERVAL, _oldMinBackupInterval, this.minBackupInterval); 
    }

   /**
    *Gets the value of the 'MinBackupIntervalMinutes' property.
    */ 
    public Integer getMinBackupIntervalMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinBackupIntervalMinutes();
        }
        else{
            return minBackupIntervalMinutes;
        }
    }

   /**
    *Gets the value of the 'MinBackupIntervalMinutes' property.
    */      
    public int getMinBackupIntervalMinutes()
    {
        if(minBackupIntervalMinutes == null)
        {
            minBackupIntervalMinutes = 0;
        }
        return minBackupIntervalMinutes;
    }

   /**
    *Sets the value of the 'MinBackupIntervalMinutes' property.
    */   
    public void setMinBackupIntervalMinutes(int minBackupIntervalMinutes)
    {
        Integer _oldMinBackupIntervalMinutes = this.minBackupIntervalMinutes;
        this.minBackupIntervalMinutes = minBackupIntervalMinutes;
        firePropertyChange(Fields.MIN_BACKUP_INTERVAL_MINUTES, _oldMinBackupIntervalMinutes, this.minBackupIntervalMinutes); 
    }

   /**
    *Gets the value of the 'MaxBackupInterval' property.
    */ 
    public Integer getMaxBackupInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxBackupInterval();
        }
        else{
            return maxBackupInterval;
        }
    }

   /**
    *Gets the value of the 'MaxBackupInterval' property.
    */      
    public int getMaxBackupInterval()
    {
        if(maxBackupInterval == null)
        {
            maxBackupInterval = 0;
        }
        return maxBackupInterval;
    }

   /**
    *Sets the value of the 'MaxBackupInterval' property.
    */   
    public void setMaxBackupInterval(int maxBackupInterval)
    {
        Integer _oldMaxBackupInterval = this.maxBackupInterval;
        this.maxBackupInterval = maxBackupInterval;
        firePropertyChange(Fields.MAX_BACKUP_INTERVAL, _oldMaxBackupInterval, this.maxBackupInterval); 
    }

   /**
    *Gets the value of the 'MaxBackupIntervalMinutes' property.
    */ 
    public Integer getMaxBackupIntervalMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxBackupIntervalMinutes();
        }
        else{
            return maxBackupIntervalMinutes;
        }
    }

   /**
    *Gets the value of the 'MaxBackupIntervalMinutes' property.
    */      
    public int getMaxBackupIntervalMinutes()
    {
        if(maxBackupIntervalMinutes == null)
        {
            maxBackupIntervalMinutes = 0;
        }
        return maxBackupIntervalMinutes;
    }

   /**
    *Sets the value of the 'MaxBackupIntervalMinutes' property.
    */   
    public void setMaxBackupIntervalMinutes(int maxBackupIntervalMinutes)
    {
        Integer _oldMaxBackupIntervalMinutes = this.maxBackupIntervalMinutes;
        this.maxBackupIntervalMinutes = maxBackupIntervalMinutes;
        firePropertyChange(Fields.MAX_BACKUP_INTERVAL_MINUTES, _oldMaxBackupIntervalMinutes, this.maxBackupIntervalMinutes); 
    }

   /**
    *Gets the value of the 'StopIfOnBattery' property.
    */ 
    public Thresholds getStopIfOnBattery(boolean checkNull)
    {
        if(checkNull)
        {
            return getStopIfOnBattery();
        }
        else{
            return stopIfOnBattery;
        }
    }

   /**
    *Gets the value of the 'StopIfOnBattery' property.
    */      
    public Thresholds getStopIfOnBattery()
    {
        if(stopIfOnBattery == null)
        {
            stopIfOnBattery = new Thresholds();
        }
        return stopIfOnBattery;
    }

   /**
    *Sets the value of the 'StopIfOnBattery' property.
    */   
    public void setStopIfOnBattery(Thresholds stopIfOnBattery)
    {
        Thresholds _oldStopIfOnBattery = this.stopIfOnBattery;
        this.stopIfOnBattery = stopIfOnBattery;
        firePropertyChange(Fields.STOP_IF_ON_BATTERY, _oldStopIfOnBattery, this.stopIfOnBattery); 
    }

   /**
    *Gets the value of the 'AcPower' property.
    */ 
    public Thresholds getAcPower(boolean checkNull)
    {
        if(checkNull)
        {
            return getAcPower();
        }
        else{
            return acPower;
        }
    }

   /**
    *Gets the value of the 'AcPower' property.
    */      
    public Thresholds getAcPower()
    {
        if(acPower == null)
        {
            acPower = new Thresholds();
        }
        return acPower;
    }

   /**
    *Sets the value of the 'AcPower' property.
    */   
    public void setAcPower(Thresholds acPower)
    {
        Thresholds _oldAcPower = this.acPower;
        this.acPower = acPower;
        firePropertyChange(Fields.AC_POWER, _oldAcPower, this.acPower); 
    }

   /**
    *Gets the value of the 'CpuUtilization' property.
    */ 
    public Thresholds getCpuUtilization(boolean checkNull)
    {
        if(checkNull)
        {
            return getCpuUtilization();
        }
        else{
            return cpuUtilization;
        }
    }

   /**
    *Gets the value of the 'CpuUtilization' property.
    */      
    public Thresholds getCpuUtilization()
    {
        if(cpuUtilization == null)
        {
            cpuUtilization = new Thresholds();
        }
        return cpuUtilization;
    }

   /**
    *Sets the value of the 'CpuUtilization' property.
    */   
    public void setCpuUtilization(Thresholds cpuUtilization)
    {
        Thresholds _oldCpuUtilization = this.cpuUtilization;
        this.cpuUtilization = cpuUtilization;
        firePropertyChange(Fields.CPU_UTILIZATION, _oldCpuUtilization, this.cpuUtilization); 
    }

   /**
    *Gets the value of the 'DiskSpace' property.
    */ 
    public Thresholds getDiskSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskSpace();
        }
        else{
            return diskSpace;
        }
    }

   /**
    *Gets the value of the 'DiskSpace' property.
    */      
    public Thresholds getDiskSpace()
    {
        if(diskSpace == null)
        {
            diskSpace = new Thresholds();
        }
        return diskSpace;
    }

   /**
    *Sets the value of the 'DiskSpace' property.
    */   
    public void setDiskSpace(Thresholds diskSpace)
    {
        Thresholds _oldDiskSpace = this.diskSpace;
        this.diskSpace = diskSpace;
        firePropertyChange(Fields.DISK_SPACE, _oldDiskSpace, this.diskSpace); 
    }

   /**
    *Gets the value of the 'MinSyncInterval' property.
    */ 
    public Integer getMinSyncInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinSyncInterval();
        }
        else{
            return minSyncInterval;
        }
    }

   /**
    *Gets the value of the 'MinSyncInterval' property.
    */      
    public int getMinSyncInterval()
    {
        if(minSyncInterval == null)
        {
            minSyncInterval = 0;
        }
        return minSyncInterval;
    }

   /**
    *Sets the value of the 'MinSyncInterval' property.
    */   
    public void setMinSyncInterval(int minSyncInterval)
    {
        Integer _oldMinSyncInterval = this.minSyncInterval;
        this.minSyncInterval = minSyncInterval;
        firePropertyChange(Fields.MIN_SYNC_INTERVAL, _oldMinSyncInterval, this.minSyncInterval); 
    }

   /**
    *Gets the value of the 'MinSyncIntervalMinutes' property.
    */ 
    public Integer getMinSyncIntervalMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinSyncIntervalMinutes();
        }
        else{
            return minSyncIntervalMinutes;
        }
    }

   /**
    *Gets the value of the 'MinSyncIntervalMinutes' property.
    */      
    public int getMinSyncIntervalMinutes()
    {
        if(minSyncIntervalMinutes == null)
        {
            minSyncIntervalMinutes = 0;
        }
        return minSyncIntervalMinutes;
    }

   /**
    *Sets the value of the 'MinSyncIntervalMinutes' property.
    */   
    public void setMinSyncIntervalMinutes(int minSyncIntervalMinutes)
    {
        Integer _oldMinSyncIntervalMinutes = this.minSyncIntervalMinutes;
        this.minSyncIntervalMinutes = minSyncIntervalMinutes;
        firePropertyChange(Fields.MIN_SYNC_INTERVAL_MINUTES, _oldMinSyncIntervalMinutes, this.minSyncIntervalMinutes); 
    }

   /**
    *Gets the value of the 'IgnoreOpWindowPastMaxInterval' property.
    */ 
    public Boolean getIgnoreOpWindowPastMaxInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreOpWindowPastMaxInterval();
        }
        else{
            return ignoreOpWindowPastMaxInterval;
        }
    }

   /**
    *Gets the value of the 'IgnoreOpWindowPastMaxInterval' property.
    */      
    public boolean getIgnoreOpWindowPastMaxInterval()
    {
        if(ignoreOpWindowPastMaxInterval == null)
        {
            ignoreOpWindowPastMaxInterval = false;
        }
        return ignoreOpWindowPastMaxInterval;
    }

   /**
    *Sets the value of the 'IgnoreOpWindowPastMaxInterval' property.
    */   
    public void setIgnoreOpWindowPastMaxInterval(boolean ignoreOpWindowPastMaxInterval)
    {
        Boolean _oldIgnoreOpWindowPastMaxInterval = this.ignoreOpWindowPastMaxInterval;
        this.ignoreOpWindowPastMaxInterval = ignoreOpWindowPastMaxInterval;
        firePropertyChange(Fields.IGNORE_OP_WINDOW_PAST_MAX_INTERVAL, _oldIgnoreOpWindowPastMaxInterval, this.ignoreOpWindowPastMaxInterval); 
    }

   /**
    *Gets the value of the 'CpuUtilizationAbove' property.
    */ 
    public Thresholds getCpuUtilizationAbove(boolean checkNull)
    {
        if(checkNull)
        {
            return getCpuUtilizationAbove();
        }
        else{
            return cpuUtilizationAbove;
        }
    }

   /**
    *Gets the value of the 'CpuUtilizationAbove' property.
    */      
    public Thresholds getCpuUtilizationAbove()
    {
        if(cpuUtilizationAbove == null)
        {
            cpuUtilizationAbove = new Thresholds();
        }
        return cpuUtilizationAbove;
    }

   /**
    *Sets the value of the 'CpuUtilizationAbove' property.
    */   
    public void setCpuUtilizationAbove(Thresholds cpuUtilizationAbove)
    {
        Thresholds _oldCpuUtilizationAbove = this.cpuUtilizationAbove;
        this.cpuUtilizationAbove = cpuUtilizationAbove;
        firePropertyChange(Fields.CPU_UTILIZATION_ABOVE, _oldCpuUtilizationAbove, this.cpuUtilizationAbove); 
    }

   /**
    *Gets the value of the 'WiredNetworkConnection' property.
    */ 
    public Thresholds getWiredNetworkConnection(boolean checkNull)
    {
        if(checkNull)
        {
            return getWiredNetworkConnection();
        }
        else{
            return wiredNetworkConnection;
        }
    }

   /**
    *Gets the value of the 'WiredNetworkConnection' property.
    */      
    public Thresholds getWiredNetworkConnection()
    {
        if(wiredNetworkConnection == null)
        {
            wiredNetworkConnection = new Thresholds();
        }
        return wiredNetworkConnection;
    }

   /**
    *Sets the value of the 'WiredNetworkConnection' property.
    */   
    public void setWiredNetworkConnection(Thresholds wiredNetworkConnection)
    {
        Thresholds _oldWiredNetworkConnection = this.wiredNetworkConnection;
        this.wiredNetworkConnection = wiredNetworkConnection;
        firePropertyChange(Fields.WIRED_NETWORK_CONNECTION, _oldWiredNetworkConnection, this.wiredNetworkConnection); 
    }

   /**
    *Gets the value of the 'DontUseMeteredNetwork' property.
    */ 
    public Thresholds getDontUseMeteredNetwork(boolean checkNull)
    {
        if(checkNull)
        {
            return getDontUseMeteredNetwork();
        }
        else{
            return dontUseMeteredNetwork;
        }
    }

   /**
    *Gets the value of the 'DontUseMeteredNetwork' property.
    */      
    public Thresholds getDontUseMeteredNetwork()
    {
        if(dontUseMeteredNetwork == null)
        {
            dontUseMeteredNetwork = new Thresholds();
        }
        return dontUseMeteredNetwork;
    }

   /**
    *Sets the value of the 'DontUseMeteredNetwork' property.
    */   
    public void setDontUseMeteredNetwork(Thresholds dontUseMeteredNetwork)
    {
        Thresholds _oldDontUseMeteredNetwork = this.dontUseMeteredNetwork;
        this.dontUseMeteredNetwork = dontUseMeteredNetwork;
        firePropertyChange(Fields.DONT_USE_METERED_NETWORK, _oldDontUseMeteredNetwork, this.dontUseMeteredNetwork); 
    }

   /**
    *Gets the value of the 'UseSelectedSSID' property.
    */ 
    public Thresholds getUseSelectedSSID(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSelectedSSID();
        }
        else{
            return useSelectedSSID;
        }
    }

   /**
    *Gets the value of the 'UseSelectedSSID' property.
    */      
    public Thresholds getUseSelectedSSID()
    {
        if(useSelectedSSID == null)
        {
            useSelectedSSID = new Thresholds();
        }
        return useSelectedSSID;
    }

   /**
    *Sets the value of the 'UseSelectedSSID' property.
    */   
    public void setUseSelectedSSID(Thresholds useSelectedSSID)
    {
        Thresholds _oldUseSelectedSSID = this.useSelectedSSID;
        this.useSelectedSSID = useSelectedSSID;
        firePropertyChange(Fields.USE_SELECTED_SSID, _oldUseSelectedSSID, this.useSelectedSSID); 
    }

   /**
    *Gets the value of the 'SpecfificNetwork' property.
    */ 
    public IPThresholds getSpecfificNetwork(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpecfificNetwork();
        }
        else{
            return specfificNetwork;
        }
    }

   /**
    *Gets the value of the 'SpecfificNetwork' property.
    */      
    public IPThresholds getSpecfificNetwork()
    {
        if(specfificNetwork == null)
        {
            specfificNetwork = new IPThresholds();
        }
        return specfificNetwork;
    }

   /**
    *Sets the value of the 'SpecfificNetwork' property.
    */   
    public void setSpecfificNetwork(IPThresholds specfificNetwork)
    {
        IPThresholds _oldSpecfificNetwork = this.specfificNetwork;
        this.specfificNetwork = specfificNetwork;
        firePropertyChange(Fields.SPECFIFIC_NETWORK, _oldSpecfificNetwork, this.specfificNetwork); 
    }

   /**
    *Gets the value of the 'MinNetworkBandwidth' property.
    */ 
    public Thresholds getMinNetworkBandwidth(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinNetworkBandwidth();
        }
        else{
            return minNetworkBandwidth;
        }
    }

   /**
    *Gets the value of the 'MinNetworkBandwidth' property.
    */      
    public Thresholds getMinNetworkBandwidth()
    {
        if(minNetworkBandwidth == null)
        {
            minNetworkBandwidth = new Thresholds();
        }
        return minNetworkBandwidth;
    }

   /**
    *Sets the value of the 'MinNetworkBandwidth' property.
    */   
    public void setMinNetworkBandwidth(Thresholds minNetworkBandwidth)
    {
        Thresholds _oldMinNetworkBandwidth = this.minNetworkBandwidth;
        this.minNetworkBandwidth = minNetworkBandwidth;
        firePropertyChange(Fields.MIN_NETWORK_BANDWIDTH, _oldMinNetworkBandwidth, this.minNetworkBandwidth); 
    }

   /**
    *Gets the value of the 'Throttle' property.
    */ 
    public Thresholds getThrottle(boolean checkNull)
    {
        if(checkNull)
        {
            return getThrottle();
        }
        else{
            return throttle;
        }
    }

   /**
    *Gets the value of the 'Throttle' property.
    */      
    public Thresholds getThrottle()
    {
        if(throttle == null)
        {
            throttle = new Thresholds();
        }
        return throttle;
    }

   /**
    *Sets the value of the 'Throttle' property.
    */   
    public void setThrottle(Thresholds throttle)
    {
        Thresholds _oldThrottle = this.throttle;
        this.throttle = throttle;
        firePropertyChange(Fields.THROTTLE, _oldThrottle, this.throttle); 
    }

   /**
    *Gets the value of the 'MaxNetworkBandwidth' property.
    */ 
    public Thresholds getMaxNetworkBandwidth(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxNetworkBandwidth();
        }
        else{
            return maxNetworkBandwidth;
        }
    }

   /**
    *Gets the value of the 'MaxNetworkBandwidth' property.
    */      
    public Thresholds getMaxNetworkBandwidth()
    {
        if(maxNetworkBandwidth == null)
        {
            maxNetworkBandwidth = new Thresholds();
        }
        return maxNetworkBandwidth;
    }

   /**
    *Sets the value of the 'MaxNetworkBandwidth' property.
    */   
    public void setMaxNetworkBandwidth(Thresholds maxNetworkBandwidth)
    {
        Thresholds _oldMaxNetworkBandwidth = this.maxNetworkBandwidth;
        this.maxNetworkBandwidth = maxNetworkBandwidth;
        firePropertyChange(Fields.MAX_NETWORK_BANDWIDTH, _oldMaxNetworkBandwidth, this.maxNetworkBandwidth); 
    }

   /**
    *Gets the value of the 'NewOrModifiedFile' property.
    */ 
    public NewOrModifiedFile getNewOrModifiedFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewOrModifiedFile();
        }
        else{
            return newOrModifiedFile;
        }
    }

   /**
    *Gets the value of the 'NewOrModifiedFile' property.
    */      
    public NewOrModifiedFile getNewOrModifiedFile()
    {
        if(newOrModifiedFile == null)
        {
            newOrModifiedFile = new NewOrModifiedFile();
        }
        return newOrModifiedFile;
    }

   /**
    *Sets the value of the 'NewOrModifiedFile' property.
    */   
    public void setNewOrModifiedFile(NewOrModifiedFile newOrModifiedFile)
    {
        NewOrModifiedFile _oldNewOrModifiedFile = this.newOrModifiedFile;
        this.newOrModifiedFile = newOrModifiedFile;
        firePropertyChange(Fields.NEW_OR_MODIFIED_FILE, _oldNewOrModifiedFile, this.newOrModifiedFile); 
    }

   /**
    *Gets the value of the 'StopSleepIfBackUp' property.
    */ 
    public Thresholds getStopSleepIfBackUp(boolean checkNull)
    {
        if(checkNull)
        {
            return getStopSleepIfBackUp();
        }
        else{
            return stopSleepIfBackUp;
        }
    }

   /**
    *Gets the value of the 'StopSleepIfBackUp' property.
    */      
    public Thresholds getStopSleepIfBackUp()
    {
        if(stopSleepIfBackUp == null)
        {
            stopSleepIfBackUp = new Thresholds();
        }
        return stopSleepIfBackUp;
    }

   /**
    *Sets the value of the 'StopSleepIfBackUp' property.
    */   
    public void setStopSleepIfBackUp(Thresholds stopSleepIfBackUp)
    {
        Thresholds _oldStopSleepIfBackUp = this.stopSleepIfBackUp;
        this.stopSleepIfBackUp = stopSleepIfBackUp;
        firePropertyChange(Fields.STOP_SLEEP_IF_BACK_UP, _oldStopSleepIfBackUp, this.stopSleepIfBackUp); 
    }

   /**
    *Gets the value of the 'EmergencyBackup' property.
    */ 
    public EmergencyBackup getEmergencyBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmergencyBackup();
        }
        else{
            return emergencyBackup;
        }
    }

   /**
    *Gets the value of the 'EmergencyBackup' property.
    */      
    public EmergencyBackup getEmergencyBackup()
    {
        if(emergencyBackup == null)
        {
            emergencyBackup = new EmergencyBackup();
        }
        return emergencyBackup;
    }

   /**
    *Sets the value of the 'EmergencyBackup' property.
    */   
    public void setEmergencyBackup(EmergencyBackup emergencyBackup)
    {
        EmergencyBackup _oldEmergencyBackup = this.emergencyBackup;
        this.emergencyBackup = emergencyBackup;
        firePropertyChange(Fields.EMERGENCY_BACKUP, _oldEmergencyBackup, this.emergencyBackup); 
    }

   /**
    *Gets the value of the 'LogFileNum' property.
    */ 
    public Thresholds getLogFileNum(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogFileNum();
        }
        else{
            return logFileNum;
        }
    }

   /**
    *Gets the value of the 'LogFileNum' property.
    */      
    public Thresholds getLogFileNum()
    {
        if(logFileNum == null)
        {
            logFileNum = new Thresholds();
        }
        return logFileNum;
    }

   /**
    *Sets the value of the 'LogFileNum' property.
    */   
    public void setLogFileNum(Thresholds logFileNum)
    {
        Thresholds _oldLogFileNum = this.logFileNum;
        this.logFileNum = logFileNum;
        firePropertyChange(Fields.LOG_FILE_NUM, _oldLogFileNum, this.logFileNum); 
    }

   /**
    *Gets the value of the 'DiskUsedPercent' property.
    */ 
    public Thresholds getDiskUsedPercent(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskUsedPercent();
        }
        else{
            return diskUsedPercent;
        }
    }

   /**
    *Gets the value of the 'DiskUsedPercent' property.
    */      
    public Thresholds getDiskUsedPercent()
    {
        if(diskUsedPercent == null)
        {
            diskUsedPercent = new Thresholds();
        }
        return diskUsedPercent;
    }

   /**
    *Sets the value of the 'DiskUsedPercent' property.
    */   
    public void setDiskUsedPercent(Thresholds diskUsedPercent)
    {
        Thresholds _oldDiskUsedPercent = this.diskUsedPercent;
        this.diskUsedPercent = diskUsedPercent;
        firePropertyChange(Fields.DISK_USED_PERCENT, _oldDiskUsedPercent, this.diskUsedPercent); 
    }

   /**
    *Gets the value of the 'LogPercent' property.
    */ 
    public Thresholds getLogPercent(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogPercent();
        }
        else{
            return logPercent;
        }
    }

   /**
    *Gets the value of the 'LogPercent' property.
    */      
    public Thresholds getLogPercent()
    {
        if(logPercent == null)
        {
            logPercent = new Thresholds();
        }
        return logPercent;
    }

   /**
    *Sets the value of the 'LogPercent' property.
    */   
    public void setLogPercent(Thresholds logPercent)
    {
        Thresholds _oldLogPercent = this.logPercent;
        this.logPercent = logPercent;
        firePropertyChange(Fields.LOG_PERCENT, _oldLogPercent, this.logPercent); 
    }

   /**
    *Gets the value of the 'UseStorageSpaceFromMA' property.
    */ 
    public Boolean getUseStorageSpaceFromMA(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseStorageSpaceFromMA();
        }
        else{
            return useStorageSpaceFromMA;
        }
    }

   /**
    *Gets the value of the 'UseStorageSpaceFromMA' property.
    */      
    public boolean getUseStorageSpaceFromMA()
    {
        if(useStorageSpaceFromMA == null)
        {
            useStorageSpaceFromMA = false;
        }
        return useStorageSpaceFromMA;
    }

   /**
    *Sets the value of the 'UseStorageSpaceFromMA' property.
    */   
    public void setUseStorageSpaceFromMA(boolean useStorageSpaceFromMA)
    {
        Boolean _oldUseStorageSpaceFromMA = this.useStorageSpaceFromMA;
        this.useStorageSpaceFromMA = useStorageSpaceFromMA;
        firePropertyChange(Fields.USE_STORAGE_SPACE_FROM_MA, _oldUseStorageSpaceFromMA, this.useStorageSpaceFromMA); 
    }

   /**
    *Gets the value of the 'SweepStartTime' property.
    */ 
    public Integer getSweepStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSweepStartTime();
        }
        else{
            return sweepStartTime;
        }
    }

   /**
    *Gets the value of the 'SweepStartTime' property.
    */      
    public int getSweepStartTime()
    {
        if(sweepStartTime == null)
        {
            sweepStartTime = 0;
        }
        return sweepStartTime;
    }

   /**
    *Sets the value of the 'SweepStartTime' property.
    */   
    public void setSweepStartTime(int sweepStartTime)
    {
        Integer _oldSweepStartTime = this.sweepStartTime;
        this.sweepStartTime = sweepStartTime;
        firePropertyChange(Fields.SWEEP_START_TIME, _oldSweepStartTime, this.sweepStartTime); 
    }

   /**
    *Gets the names of the fields declared in the AUTOMATICSCHEDULEPATTERN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MIN_BACKUP_INTERVAL);
        allFields.add(Fields.MIN_BACKUP_INTERVAL_MINUTES);
        allFields.add(Fields.MAX_BACKUP_INTERVAL);
        allFields.add(Fields.MAX_BACKUP_INTERVAL_MINUTES);
        allFields.add(Fields.STOP_IF_ON_BATTERY);
        allFields.add(Fields.AC_POWER);
        allFields.add(Fields.CPU_UTILIZATION);
        allFields.add(Fields.DISK_SPACE);
        allFields.add(Fields.MIN_SYNC_INTERVAL);
        allFields.add(Fields.MIN_SYNC_INTERVAL_MINUTES);
        allFields.add(Fields.IGNORE_OP_WINDOW_PAST_MAX_INTERVAL);
        allFields.add(Fields.CPU_UTILIZATION_ABOVE);
        allFields.add(Fields.WIRED_NETWORK_CONNECTION);
        allFields.add(Fields.DONT_USE_METERED_NETWORK);
        allFields.add(Fields.USE_SELECTED_SSID);
        allFields.add(Fields.SPECFIFIC_NETWORK);
        allFields.add(Fields.MIN_NETWORK_BANDWIDTH);
        allFields.add(Fields.THROTTLE);
        allFields.add(Fields.MAX_NETWORK_BANDWIDTH);
        allFields.add(Fields.NEW_OR_MODIFIED_FILE);
        allFields.add(Fields.STOP_SLEEP_IF_BACK_UP);
        allFields.add(Fields.EMERGENCY_BACKUP);
        allFields.add(Fields.LOG_FILE_NUM);
        allFields.add(Fields.DISK_USED_PERCENT);
        allFields.add(Fields.LOG_PERCENT);
        allFields.add(Fields.USE_STORAGE_SPACE_FROM_MA);
        allFields.add(Fields.SWEEP_START_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AUTOMATICSCHEDULEPATTERN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MinBackupInterval);
        fDefList.add(FieldDefs.MinBackupIntervalMinutes);
        fDefList.add(FieldDefs.MaxBackupInterval);
        fDefList.add(FieldDefs.MaxBackupIntervalMinutes);
        fDefList.add(FieldDefs.StopIfOnBattery);
        fDefList.add(FieldDefs.AcPower);
        fDefList.add(FieldDefs.CpuUtilization);
        fDefList.add(FieldDefs.DiskSpace);
        fDefList.add(FieldDefs.MinSyncInterval);
        fDefList.add(FieldDefs.MinSyncIntervalMinutes);
        fDefList.add(FieldDefs.IgnoreOpWindowPastMaxInterval);
        fDefList.add(FieldDefs.CpuUtilizationAbove);
        fDefList.add(FieldDefs.WiredNetworkConnection);
        fDefList.add(FieldDefs.DontUseMeteredNetwork);
        fDefList.add(FieldDefs.UseSelectedSSID);
        fDefList.add(FieldDefs.SpecfificNetwork);
        fDefList.add(FieldDefs.MinNetworkBandwidth);
        fDefList.add(FieldDefs.Throttle);
        fDefList.add(FieldDefs.MaxNetworkBandwidth);
        fDefList.add(FieldDefs.NewOrModifiedFile);
        fDefList.add(FieldDefs.StopSleepIfBackUp);
        fDefList.add(FieldDefs.EmergencyBackup);
        fDefList.add(FieldDefs.LogFileNum);
        fDefList.add(FieldDefs.DiskUsedPercent);
        fDefList.add(FieldDefs.LogPercent);
        fDefList.add(FieldDefs.UseStorageSpaceFromMA);
        fDefList.add(FieldDefs.SweepStartTime);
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
                if (id == 6554420)
                    return FieldDefs.IgnoreOpWindowPastMaxInterval;
                if (id == 12204890)
                    return FieldDefs.CpuUtilization;
            case 1:
                if (id == 124001)
                    return FieldDefs.LogPercent;
                if (id == 4060851)
                    return FieldDefs.EmergencyBackup;
                if (id == 7124971)
                    return FieldDefs.DiskUsedPercent;
                if (id == 10494101)
                    return FieldDefs.MinNetworkBandwidth;
                if (id == 13774781)
                    return FieldDefs.UseSelectedSSID;
            case 3:
                if (id == 8619203)
                    return FieldDefs.SweepStartTime;
                if (id == 11778983)
                    return FieldDefs.MaxNetworkBandwidth;
                if (id == 15404843)
                    return FieldDefs.MaxBackupInterval;
            case 4:
                if (id == 4302834)
                    return FieldDefs.MinSyncInterval;
                if (id == 13193804)
                    return FieldDefs.SpecfificNetwork;
                if (id == 13542184)
                    return FieldDefs.NewOrModifiedFile;
                if (id == 14307124)
                    return FieldDefs.MaxBackupIntervalMinutes;
            case 5:
                if (id == 13172835)
                    return FieldDefs.CpuUtilizationAbove;
                if (id == 14675305)
                    return FieldDefs.DiskSpace;
            case 6:
                if (id == 3860596)
                    return FieldDefs.StopSleepIfBackUp;
                if (id == 8584326)
                    return FieldDefs.LogFileNum;
                if (id == 10415356)
                    return FieldDefs.DontUseMeteredNetwork;
            case 7:
                if (id == 1597677)
                    return FieldDefs.WiredNetworkConnection;
                if (id == 7510157)
                    return FieldDefs.MinSyncIntervalMinutes;
                if (id == 13095427)
                    return FieldDefs.AcPower;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3002118)
                    return FieldDefs.MinBackupIntervalMinutes;
                if (id == 7047978)
                    return FieldDefs.Throttle;
                if (id == 15845328)
                    return FieldDefs.UseStorageSpaceFromMA;
            case 9:
                if (id == 7085359)
                    return FieldDefs.StopIfOnBattery;
                if (id == 15194009)
                    return FieldDefs.MinBackupInterval;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8968046;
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
                if (id == 6554420)
                        return this.ignoreOpWindowPastMaxInterval;
                if (id == 12204890)
                        return this.cpuUtilization;
            case 1:
                if (id == 124001)
                        return this.logPercent;
                if (id == 4060851)
                        return this.emergencyBackup;
                if (id == 7124971)
                        return this.diskUsedPercent;
                if (id == 10494101)
                        return this.minNetworkBandwidth;
                if (id == 13774781)
                        return this.useSelectedSSID;
            case 3:
                if (id == 8619203)
                        return this.sweepStartTime;
                if (id == 11778983)
                        return this.maxNetworkBandwidth;
                if (id == 15404843)
                        return this.maxBackupInterval;
            case 4:
                if (id == 4302834)
                        return this.minSyncInterval;
                if (id == 13193804)
                        return this.specfificNetwork;
                if (id == 13542184)
                        return this.newOrModifiedFile;
                if (id == 14307124)
                        return this.maxBackupIntervalMinutes;
            case 5:
                if (id == 13172835)
                        return this.cpuUtilizationAbove;
                if (id == 14675305)
                        return this.diskSpace;
            case 6:
                if (id == 3860596)
                        return this.stopSleepIfBackUp;
                if (id == 8584326)
                        return this.logFileNum;
                if (id == 10415356)
                        return this.dontUseMeteredNetwork;
            case 7:
                if (id == 1597677)
                        return this.wiredNetworkConnection;
                if (id == 7510157)
                        return this.minSyncIntervalMinutes;
                if (id == 13095427)
                        return this.acPower;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3002118)
                        return this.minBackupIntervalMinutes;
                if (id == 7047978)
                        return this.throttle;
                if (id == 15845328)
                        return this.useStorageSpaceFromMA;
            case 9:
                if (id == 7085359)
                        return this.stopIfOnBattery;
                if (id == 15194009)
                        return this.minBackupInterval;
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
                if (id == 6554420)
                {
                    this.ignoreOpWindowPastMaxInterval = (Boolean)value;
                    return;
                }
                if (id == 12204890)
                {
                    this.cpuUtilization = (Thresholds)value;
                    return;
                }
            case 1:
                if (id == 124001)
                {
                    this.logPercent = (Thresholds)value;
                    return;
                }
                if (id == 4060851)
                {
                    this.emergencyBackup = (EmergencyBackup)value;
                    return;
                }
                if (id == 7124971)
                {
                    this.diskUsedPercent = (Thresholds)value;
                    return;
                }
                if (id == 10494101)
                {
                    this.minNetworkBandwidth = (Thresholds)value;
                    return;
                }
                if (id == 13774781)
                {
                    this.useSelectedSSID = (Thresholds)value;
                    return;
                }
            case 3:
                if (id == 8619203)
                {
                    this.sweepStartTime = (Integer)value;
                    return;
                }
                if (id == 11778983)
                {
                    this.maxNetworkBandwidth = (Thresholds)value;
                    return;
                }
                if (id == 15404843)
                {
                    this.maxBackupInterval = (Integer)value;
                    return;
                }
            case 4:
                if (id == 4302834)
                {
                    this.minSyncInterval = (Integer)value;
                    return;
                }
                if (id == 13193804)
                {
                    this.specfificNetwork = (IPThresholds)value;
                    return;
                }
                if (id == 13542184)
                {
                    this.newOrModifiedFile = (NewOrModifiedFile)value;
                    return;
                }
                if (id == 14307124)
                {
                    this.maxBackupIntervalMinutes = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13172835)
                {
                    this.cpuUtilizationAbove = (Thresholds)value;
                    return;
                }
                if (id == 14675305)
                {
                    this.diskSpace = (Thresholds)value;
                    return;
                }
            case 6:
                if (id == 3860596)
                {
                    this.stopSleepIfBackUp = (Thresholds)value;
                    return;
                }
                if (id == 8584326)
                {
                    this.logFileNum = (Thresholds)value;
                    return;
                }
                if (id == 10415356)
                {
                    this.dontUseMeteredNetwork = (Thresholds)value;
                    return;
                }
            case 7:
                if (id == 1597677)
                {
                    this.wiredNetworkConnection = (Thresholds)value;
                    return;
                }
                if (id == 7510157)
                {
                    this.minSyncIntervalMinutes = (Integer)value;
                    return;
                }
                if (id == 13095427)
                {
                    this.acPower = (Thresholds)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3002118)
                {
                    this.minBackupIntervalMinutes = (Integer)value;
                    return;
                }
                if (id == 7047978)
                {
                    this.throttle = (Thresholds)value;
                    return;
                }
                if (id == 15845328)
                {
                    this.useStorageSpaceFromMA = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 7085359)
                {
                    this.stopIfOnBattery = (Thresholds)value;
                    return;
                }
                if (id == 15194009)
                {
                    this.minBackupInterval = (Integer)value;
                    return;
                }
        }
    }
}

package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AutomaticSchedulePattern
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer minBackupInterval = null;
    protected Integer minBackupIntervalMinutes = null;
    protected Integer maxBackupInterval = null;
    protected Integer maxBackupIntervalMinutes = null;
    protected Thresholds stopIfOnBattery = null;
    protected Thresholds acPower = null;
    protected Thresholds cpuUtilization = null;
    protected Thresholds diskSpace = null;

    public AutomaticSchedulePattern()
    {
    }

    public AutomaticSchedulePattern(AutomaticSchedulePattern obj)
    {
        if (obj == null)
        {
            return;
        }

        this.minBackupInterval = obj.minBackupInterval;

        this.minBackupIntervalMinutes = obj.minBackupIntervalMinutes;

        this.maxBackupInterval = obj.maxBackupInterval;

        this.maxBackupIntervalMinutes = obj.maxBackupIntervalMinutes;

        this.stopIfOnBattery = obj.stopIfOnBattery;

        this.acPower = obj.acPower;

        this.cpuUtilization = obj.cpuUtilization;

        this.diskSpace = obj.diskSpace;

    }

    public Integer getMinBackupInterval(boolean init)
    {
        if(init)
        {
            return this.getMinBackupInterval();
        }
        return this.minBackupInterval;
    }
    public Integer getMinBackupInterval()
    {
        if(this.minBackupInterval == null)
        {
            this.minBackupInterval = 0;
        }
        return this.minBackupInterval;
    }

    public AutomaticSchedulePattern setMinBackupInterval(Integer minBackupInterval)
    {
        this.minBackupInterval = minBackupInterval;
        return this;
    }

    public Integer getMinBackupIntervalMinutes(boolean init)
    {
        if(init)
        {
            return this.getMinBackupIntervalMinutes();
        }
        return this.minBackupIntervalMinutes;
    }
    public Integer getMinBackupIntervalMinutes()
    {
        if(this.minBackupIntervalMinutes == null)
        {
            this.minBackupIntervalMinutes = 0;
        }
        return this.minBackupIntervalMinutes;
    }

    public AutomaticSchedulePattern setMinBackupIntervalMinutes(Integer minBackupIntervalMinutes)
    {
        this.minBackupIntervalMinutes = minBackupIntervalMinutes;
        return this;
    }

    public Integer getMaxBackupInterval(boolean init)
    {
        if(init)
        {
            return this.getMaxBackupInterval();
        }
        return this.maxBackupInterval;
    }
    public Integer getMaxBackupInterval()
    {
        if(this.maxBackupInterval == null)
        {
            this.maxBackupInterval = 0;
        }
        return this.maxBackupInterval;
    }

    public AutomaticSchedulePattern setMaxBackupInterval(Integer maxBackupInterval)
    {
        this.maxBackupInterval = maxBackupInterval;
        return this;
    }

    public Integer getMaxBackupIntervalMinutes(boolean init)
    {
        if(init)
        {
            return this.getMaxBackupIntervalMinutes();
        }
        return this.maxBackupIntervalMinutes;
    }
    public Integer getMaxBackupIntervalMinutes()
    {
        if(this.maxBackupIntervalMinutes == null)
        {
            this.maxBackupIntervalMinutes = 0;
        }
        return this.maxBackupIntervalMinutes;
    }

    public AutomaticSchedulePattern setMaxBackupIntervalMinutes(Integer maxBackupIntervalMinutes)
    {
        this.maxBackupIntervalMinutes = maxBackupIntervalMinutes;
        return this;
    }

    public Thresholds getStopIfOnBattery(boolean init)
    {
        if(init)
        {
            return this.getStopIfOnBattery();
        }
        return this.stopIfOnBattery;
    }
    public Thresholds getStopIfOnBattery()
    {
        if(this.stopIfOnBattery == null)
        {
            this.stopIfOnBattery = new Thresholds();
        }
        return this.stopIfOnBattery;
    }

    public AutomaticSchedulePattern setStopIfOnBattery(Thresholds stopIfOnBattery)
    {
        this.stopIfOnBattery = stopIfOnBattery;
        return this;
    }

    public Thresholds getAcPower(boolean init)
    {
        if(init)
        {
            return this.getAcPower();
        }
        return this.acPower;
    }
    public Thresholds getAcPower()
    {
        if(this.acPower == null)
        {
            this.acPower = new Thresholds();
        }
        return this.acPower;
    }

    public AutomaticSchedulePattern setAcPower(Thresholds acPower)
    {
        this.acPower = acPower;
        return this;
    }

    public Thresholds getCpuUtilization(boolean init)
    {
        if(init)
        {
            return this.getCpuUtilization();
        }
        return this.cpuUtilization;
    }
    public Thresholds getCpuUtilization()
    {
        if(this.cpuUtilization == null)
        {
            this.cpuUtilization = new Thresholds();
        }
        return this.cpuUtilization;
    }

    public AutomaticSchedulePattern setCpuUtilization(Thresholds cpuUtilization)
    {
        this.cpuUtilization = cpuUtilization;
        return this;
    }

    public Thresholds getDiskSpace(boolean init)
    {
        if(init)
        {
            return this.getDiskSpace();
        }
        return this.diskSpace;
    }
    public Thresholds getDiskSpace()
    {
        if(this.diskSpace == null)
        {
            this.diskSpace = new Thresholds();
        }
        return this.diskSpace;
    }

    public AutomaticSchedulePattern setDiskSpace(Thresholds diskSpace)
    {
        this.diskSpace = diskSpace;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public AutomaticSchedulePattern setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AutomaticSchedulePattern addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AutomaticSchedulePattern addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("minBackupInterval");
        list.add("minBackupIntervalMinutes");
        list.add("maxBackupInterval");
        list.add("maxBackupIntervalMinutes");
        list.add("stopIfOnBattery");
        list.add("acPower");
        list.add("cpuUtilization");
        list.add("diskSpace");
        return list;
    }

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
    }

}

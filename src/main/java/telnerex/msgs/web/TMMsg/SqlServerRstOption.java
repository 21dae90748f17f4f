package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqlServerRstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> database = null;
    protected List<String> restoreSource = null;
    protected SqlRestoreType sqlRestoreType = null;
    protected Boolean pointOfTimeRst = null;
    protected CVDate pointInTime = null;
    protected List<String> deviceInfo = null;
    protected String restoreToDiskPath = null;
    protected List<String> device = null;

    public SqlServerRstOption()
    {
    }

    public List<String> getDatabase(boolean init)
    {
        if(init)
        {
            return this.getDatabase();
        }
        return this.database;
    }
    public List<String> getDatabase()
    {
        if(this.database == null)
        {
            this.database = new ArrayList<String>();
        }
        return this.database;
    }

    public SqlServerRstOption setDatabase(List<String> database)
    {
        this.database = database;
        return this;
    }

    public List<String> getRestoreSource(boolean init)
    {
        if(init)
        {
            return this.getRestoreSource();
        }
        return this.restoreSource;
    }
    public List<String> getRestoreSource()
    {
        if(this.restoreSource == null)
        {
            this.restoreSource = new ArrayList<String>();
        }
        return this.restoreSource;
    }

    public SqlServerRstOption setRestoreSource(List<String> restoreSource)
    {
        this.restoreSource = restoreSource;
        return this;
    }

    public SqlRestoreType getSqlRestoreType(boolean init)
    {
        if(init)
        {
            return this.getSqlRestoreType();
        }
        return this.sqlRestoreType;
    }
    public SqlRestoreType getSqlRestoreType()
    {
        return this.sqlRestoreType;
    }

    public SqlServerRstOption setSqlRestoreType(SqlRestoreType sqlRestoreType)
    {
        this.sqlRestoreType = sqlRestoreType;
        return this;
    }

    public Boolean getPointOfTimeRst(boolean init)
    {
        if(init)
        {
            return this.getPointOfTimeRst();
        }
        return this.pointOfTimeRst;
    }
    public Boolean getPointOfTimeRst()
    {
        if(this.pointOfTimeRst == null)
        {
            this.pointOfTimeRst = false;
        }
        return this.pointOfTimeRst;
    }

    public SqlServerRstOption setPointOfTimeRst(Boolean pointOfTimeRst)
    {
        this.pointOfTimeRst = pointOfTimeRst;
        return this;
    }

    public CVDate getPointInTime(boolean init)
    {
        if(init)
        {
            return this.getPointInTime();
        }
        return this.pointInTime;
    }
    public CVDate getPointInTime()
    {
        if(this.pointInTime == null)
        {
            this.pointInTime = new CVDate();
        }
        return this.pointInTime;
    }

    public SqlServerRstOption setPointInTime(CVDate pointInTime)
    {
        this.pointInTime = pointInTime;
        return this;
    }

    public List<String> getDeviceInfo(boolean init)
    {
        if(init)
        {
            return this.getDeviceInfo();
        }
        return this.deviceInfo;
    }
    public List<String> getDeviceInfo()
    {
        if(this.deviceInfo == null)
        {
            this.deviceInfo = new ArrayList<String>();
        }
        return this.deviceInfo;
    }

    public SqlServerRstOption setDeviceInfo(List<String> deviceInfo)
    {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public String getRestoreToDiskPath(boolean init)
    {
        if(init)
        {
            return this.getRestoreToDiskPath();
        }
        return this.restoreToDiskPath;
    }
    public String getRestoreToDiskPath()
    {
        if(this.restoreToDiskPath == null)
        {
            this.restoreToDiskPath = "";
        }
        return this.restoreToDiskPath;
    }

    public SqlServerRstOption setRestoreToDiskPath(String restoreToDiskPath)
    {
        this.restoreToDiskPath = restoreToDiskPath;
        return this;
    }

    public List<String> getDevice(boolean init)
    {
        if(init)
        {
            return this.getDevice();
        }
        return this.device;
    }
    public List<String> getDevice()
    {
        if(this.device == null)
        {
            this.device = new ArrayList<String>();
        }
        return this.device;
    }

    public SqlServerRstOption setDevice(List<String> device)
    {
        this.device = device;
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
    public SqlServerRstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SqlServerRstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SqlServerRstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("database");
        list.add("restoreSource");
        list.add("sqlRestoreType");
        list.add("pointOfTimeRst");
        list.add("pointInTime");
        list.add("deviceInfo");
        list.add("restoreToDiskPath");
        list.add("device");
        return list;
    }

    public interface Fields
    {
        String DATABASE = "database";
        String RESTORE_SOURCE = "restoreSource";
        String SQL_RESTORE_TYPE = "sqlRestoreType";
        String POINT_OF_TIME_RST = "pointOfTimeRst";
        String POINT_IN_TIME = "pointInTime";
        String DEVICE_INFO = "deviceInfo";
        String RESTORE_TO_DISK_PATH = "restoreToDiskPath";
        String DEVICE = "device";
    }

}

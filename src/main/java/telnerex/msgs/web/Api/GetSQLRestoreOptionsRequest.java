package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.SQLDatabaseInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSQLRestoreOptionsRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer sourceInstanceId = null;
    protected List<SQLDatabaseInfo> selectedDatabases = null;
    protected Integer restoreDbType = null;
    protected Long pointInTime = null;
    protected MSSQLRestoreOperationType restoreType = null;

    public GetSQLRestoreOptionsRequest()
    {
    }

    public Integer getSourceInstanceId(boolean init)
    {
        if(init)
        {
            return this.getSourceInstanceId();
        }
        return this.sourceInstanceId;
    }
    public Integer getSourceInstanceId()
    {
        if(this.sourceInstanceId == null)
        {
            this.sourceInstanceId = 0;
        }
        return this.sourceInstanceId;
    }

    public GetSQLRestoreOptionsRequest setSourceInstanceId(Integer sourceInstanceId)
    {
        this.sourceInstanceId = sourceInstanceId;
        return this;
    }

    public List<SQLDatabaseInfo> getSelectedDatabases(boolean init)
    {
        if(init)
        {
            return this.getSelectedDatabases();
        }
        return this.selectedDatabases;
    }
    public List<SQLDatabaseInfo> getSelectedDatabases()
    {
        if(this.selectedDatabases == null)
        {
            this.selectedDatabases = new ArrayList<SQLDatabaseInfo>();
        }
        return this.selectedDatabases;
    }

    public GetSQLRestoreOptionsRequest setSelectedDatabases(List<SQLDatabaseInfo> selectedDatabases)
    {
        this.selectedDatabases = selectedDatabases;
        return this;
    }

    public Integer getRestoreDbType(boolean init)
    {
        if(init)
        {
            return this.getRestoreDbType();
        }
        return this.restoreDbType;
    }
    public Integer getRestoreDbType()
    {
        if(this.restoreDbType == null)
        {
            this.restoreDbType = 0;
        }
        return this.restoreDbType;
    }

    public GetSQLRestoreOptionsRequest setRestoreDbType(Integer restoreDbType)
    {
        this.restoreDbType = restoreDbType;
        return this;
    }

    public Long getPointInTime(boolean init)
    {
        if(init)
        {
            return this.getPointInTime();
        }
        return this.pointInTime;
    }
    public Long getPointInTime()
    {
        if(this.pointInTime == null)
        {
            this.pointInTime = 0L;
        }
        return this.pointInTime;
    }

    public GetSQLRestoreOptionsRequest setPointInTime(Long pointInTime)
    {
        this.pointInTime = pointInTime;
        return this;
    }

    public MSSQLRestoreOperationType getRestoreType(boolean init)
    {
        if(init)
        {
            return this.getRestoreType();
        }
        return this.restoreType;
    }
    public MSSQLRestoreOperationType getRestoreType()
    {
        return this.restoreType;
    }

    public GetSQLRestoreOptionsRequest setRestoreType(MSSQLRestoreOperationType restoreType)
    {
        this.restoreType = restoreType;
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
    public GetSQLRestoreOptionsRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSQLRestoreOptionsRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSQLRestoreOptionsRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sourceInstanceId");
        list.add("selectedDatabases");
        list.add("restoreDbType");
        list.add("pointInTime");
        list.add("restoreType");
        return list;
    }

    public interface Fields
    {
        String SOURCE_INSTANCE_ID = "sourceInstanceId";
        String SELECTED_DATABASES = "selectedDatabases";
        String RESTORE_DB_TYPE = "restoreDbType";
        String POINT_IN_TIME = "pointInTime";
        String RESTORE_TYPE = "restoreType";
    }

}

/*
 * Holds the Sybase restore settings of a task on top of DbRestoreOptionsData: the time zone, the
 * database list, the instance-restore flag and the selected database chain. The constructor
 * resolves the stored time-zone id into a TimeZone. For a task that is not being edited, it also
 * moves the databases out of the task's SybaseRstOption into m_databaseList. The time-zone and
 * copy-precedence setters write straight into the task's restore options, so this object and the
 * task stay in step.
 */
package telnerex.schedule.restore.sybase;

import telnerex.cte.util.Application;
import telnerex.ida.sybase.DatabaseChainObject;
import telnerex.ida.sybase.SybaseDatabase;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.util.TimeZone;
import java.util.Vector;

public class SybaseRestoreOptionData extends DbRestoreOptionsData
{


	
    /**
     * Initialized after super(task) returns but before the constructor body, so getTimeZoneId can
     * fall back to this server time zone.
     */
    private TimeZone timeZone = Application.commServerTimeZone;
    
    public Vector               originalDeviceList          = new Vector();
    // Defaults are undefined, unless the data is taken from the restore options
    public Vector   m_databaseList                          = null;

    // True if its for instance restore, otherwise this is a database restore
    public boolean m_instanceRestore = false;

    // Selected database chain object
    public DatabaseChainObject m_selectedDatabaseChain = null;
    
    public SybaseRestoreOptionData(CVTask task)
    {
    	super(task);
        // An id missing from the application's time-zone map yields null, so the server time zone
        // set above is kept.
        timeZone = getTimeZoneId(task.getRestoreOptions().getSybaseRstOption().getTimeZone().getTimeZoneID());
        if(!task.isEditing())
        {
           if ((task.getRestoreOptions().getSybaseRstOption().getSybaseDatabase() != null) && (task.getRestoreOptions().getSybaseRstOption().getSybaseDatabase().size() > 0))
           {
             if (m_databaseList == null)
             {
               m_databaseList = new Vector();
             }
             m_databaseList.addAll(task.getRestoreOptions().getSybaseRstOption().getSybaseDatabase());
           }
           // Cleared even when there were no databases, so after construction of a new task the
           // databases live only in m_databaseList.
           task.getRestoreOptions().getSybaseRstOption().setSybaseDatabase(null);
        }
        m_instanceRestore = task.getRestoreOptions().getSybaseRstOption().getInstanceRestore();
    }
    
    public TimeZone getTimeZone()
    {
        return timeZone;
    }

    

    /**
     * @param timeZone The timeZone to set.
     */
    public void setTimeZone(TimeZone timeZone)
    {
        this.timeZone = timeZone;
        // getId() differs from Java timezone.ID value, because of different
        // Formats
        CVTimeZone cvTimeZone = new CVTimeZone();
        // The numeric id comes from RestoreTaskUtil, while the name keeps the Java zone ID.
        cvTimeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(this.timeZone));
        cvTimeZone.setTimeZoneName(this.timeZone.getID());
        cvTimeZone.set_type_(EntityType.TIME_ZONE);
        task.getRestoreOptions().getSybaseRstOption().setTimeZone(cvTimeZone);
    }

    private TimeZone getTimeZoneId(int id)
    {
        TimeZone tmpTimeZone = (TimeZone) Application.instance().getTimezones().get(id);
        if (null == tmpTimeZone)
        {
            tmpTimeZone = this.timeZone;
        }
        return tmpTimeZone;
    }

    /**
     * Converts the task's copy precedence to an int; setCopyId converts back, so one round trip
     * leaves the stored precedence unchanged.
     */
    public int getCopyId()
    {
        return RestoreTaskUtil.getCopyPrecedenceAsInteger(task.getRestoreOptions().getBrowseOption().getMediaOption().getCopyPrecedence());
    }
    
    public void setCopyId(int id)
    {
    task.getRestoreOptions().getBrowseOption().getMediaOption().setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(id));
    }

    /**
     * Linear search by the numeric database id, returning the first match. It returns null when
     * the list is null or empty, or when no entry matches. The index advances only when an entry
     * does not match, and a match ends the loop.
     */
    public SybaseDatabase getDatabaseFromList(int databaseId)
    {
        if ((m_databaseList == null) || (m_databaseList.size() == 0))
        {
            return null;
        }

        SybaseDatabase remDatabase = null;
        int numDatabases    = m_databaseList.size();
        SybaseDatabase database;
        for (int i = 0;i < numDatabases;)
        {
            database = (SybaseDatabase)(m_databaseList.get(i));
            if (database.m_databaseId.getId() == databaseId)
            {
                remDatabase = database;
                break;
            }
            else
            {
                i++;
            }
        }
        return remDatabase;
    }
    /**
     * Creates the list on first use, then appends the database unless an entry with an equal
     * m_databaseId is already present, so duplicates are silently ignored and insertion order is
     * kept.
     */
    public void addDatabase(SybaseDatabase database)
    {
        if (m_databaseList == null)
        {
          m_databaseList = new Vector();
        }

        // Does database already exist in the list?
        int       dbAppNum        = m_databaseList.size();
        SybaseDatabase    tempDatabase    = null;
        for (int i = 0;i < dbAppNum;i++)
        {
            tempDatabase = (SybaseDatabase)m_databaseList.get(i);
            if (database.m_databaseId.equals(tempDatabase.m_databaseId))
            {
                return;
            }
        }
        m_databaseList.addElement(database);
    }
    
    /**
     * Read directly from the task's option, so it reflects whatever the binding panel last stored
     * there.
     */
    public boolean getRenameDatabases()
    {
    	return task.getRestoreOptions().getSybaseRstOption().getRenameDatabases();
    }
}

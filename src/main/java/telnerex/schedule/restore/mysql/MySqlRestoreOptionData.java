/*
 * Holds the MySQL restore choices for one task on top of DbRestoreOptionsData. The constructor
 * takes the time zone from the first element of the task's ArrayList user object, falling back to
 * the communication server's zone. It reads the instance-restore flag from the task and picks a
 * path separator from the source client's operating system. Copy id reads and writes the task's
 * media copy precedence. The database list, added to without duplicates, is turned into source
 * paths.
 */
package telnerex.schedule.restore.mysql;

import telnerex.cte.util.Application;
import telnerex.ida.mySql.MySqlDatabase;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.Vector;

public class MySqlRestoreOptionData extends DbRestoreOptionsData {
    /**
     * Default used when the task carries no ArrayList user object, or when that list is empty.
     */
    private TimeZone timeZone = Application.commServerTimeZone;

    public Vector originalDeviceList = new Vector();
    public Vector m_databaseList = null;
    public boolean m_instanceRestore = false;
    /**
     * Set once in the constructor: "/" for a Unix source client, a backslash otherwise.
     */
    private final String SEPARATOR;

    public MySqlRestoreOptionData( CVTask task ) {
        super(task);

        if( task.getUserObject() != null
            && task.getUserObject() instanceof ArrayList ) {
            ArrayList userObject = (ArrayList) task.getUserObject();

            if( userObject.size() > 0 ) {
                setTimeZone((TimeZone) userObject.get(0));
            }
        }

        m_instanceRestore = task.getRestoreOptions().getMySqlRstOption()
            .getInstanceRestore();
        int clientId = task.getSourceAppId().getClientId();
        if(ClientsNode.instance(task.getContext()).getClientForId(clientId).isUnixOS() ) {
            SEPARATOR = "/";
        } else {
            SEPARATOR = "\\";
        }
    } //MySqlRestoreOptionData


    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone( TimeZone timeZone ) {
        this.timeZone = timeZone;
    }


    public int getCopyId() {
        // Converts between the task's copy precedence and an integer through RestoreTaskUtil;
        // setCopyId is the inverse and writes straight into the task.
        return RestoreTaskUtil.getCopyPrecedenceAsInteger(task
            .getRestoreOptions().getBrowseOption().getMediaOption()
            .getCopyPrecedence());
    } //getCopyId

    public void setCopyId( int copyId ) {
        task.getRestoreOptions().getBrowseOption().getMediaOption()
            .setCopyPrecedence(
                RestoreTaskUtil.getCopyPrecedenceFromInteger(copyId));
    } //setCopyId


    /**
     * A linear search that returns the first database whose id matches, or null when the list is
     * null, empty or has no match.
     */
    public MySqlDatabase getDatabaseFromList( int databaseId ) {
        if( m_databaseList == null || m_databaseList.size() == 0 ) {
            return null;
        }

        int size = m_databaseList.size();
        MySqlDatabase db = null;

        for( int j = 0; j < size; j++ ) {
            MySqlDatabase d = (MySqlDatabase) m_databaseList.get(j);
            if( d.m_databaseId.getId() == databaseId ) {
                db = d;
                break;
            }
        }
        return db;
    } //getDatabaseFromList

    public Vector<String> getSourcePaths() {
        Vector<String> sourcePaths = new Vector<String>(10);
        // Instance restore always adds the root "/" first, whatever the client's separator.
        if( m_instanceRestore ) {
            sourcePaths.add("/");
        }
        if( m_databaseList != null && m_databaseList.size() > 0 ) {
            int size = m_databaseList.size();
            for( int i = 0; i < size; i++ ) {
                MySqlDatabase db = (MySqlDatabase) m_databaseList.get(i);
                // For example, an instance restore with databases a and b on a Unix client gives
                // ["/", "/a", "/b"]; on any other client it gives ["/", "\a", "\b"].
                sourcePaths.add(SEPARATOR + db.m_databaseId.getName());
            }
        }
        return sourcePaths;
    } // getSourcePaths

    public void addDatabase( MySqlDatabase database ) {
        // The list is created on the first add.
        if( m_databaseList == null ) {
            m_databaseList = new Vector();
        }
        int size = m_databaseList.size();
        for( int i = 0; i < size; i++ ) {
            MySqlDatabase db = (MySqlDatabase) m_databaseList.get(i);
            // A database whose id equals one already listed is ignored, so the list keeps
            // insertion order without duplicates.
            if( database.m_databaseId.equals(db.m_databaseId) ) {
                return;
            }
        }
        m_databaseList.addElement(database);
    } // addDatabase
} //MySqlRestoreOptionData

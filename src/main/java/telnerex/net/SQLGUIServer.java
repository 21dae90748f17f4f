package telnerex.net;

import telnerex.commcell.CommCellFactory;
import telnerex.components.SqlNewInstanceInfo;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observer;

/**
 * GUIServer for the SQL Server iDA: the instance, backup set (database) and subclient requests of
 * the SQL nodes and dialogs, and the lookups of the restore dialogs. Each request carries the
 * caller's arguments as AbstractGUIServer.requestArgs sends them; a last argument that is an
 * Observer gets the replies. Returns the sequence id.
 */
@Singleton
public class SQLGUIServer extends GUIServer
{
    private SQLGUIServer(IContext inContext) throws IOException
    {
        // use the socket of the GUIServer that is present in the context
        super(inContext, CommCellRuntimeContext.instance(inContext).getGUIServer().getSocket());
    }

    /**
     * Left empty so that creating this server does not replace the context's main GUIServer.
     */
    @Override
    protected void setGUIServer()
    {
    }

    public synchronized static SQLGUIServer instance(final IContext inContext)
    {
        return CommCellFactory.instance(inContext).createInstance(SQLGUIServer.class);
    }

    /** Adds the instance the new-instance form holds (named by the form's text); the reply goes back to the form. */
    public int createInstance(SqlNewInstanceInfo info)
    {
        return requestArgs(MSG_SQL_CREATE_INSTANCE, info, info.operation, info.clientId, info.appId,
            info.toString(), info.undoPath, info.saName, info.saPassword,
            info.userName, info.userPassword, info.arch, info.logArch, info.getDatabases());
    }

    public int getInstance(Object... args)
    {
        return requestObjects(MSG_SQL_GET_INSTANCES, args);
    }

    public int setSqlInstance(Object... args)
    {
        return requestObjects(MSG_SQL_SET_INSTANCE, args);
    }

    public int setSqlAppType(Object... args)
    {
        return requestObjects(MSG_SQL_SET_APP_TYPE, args);
    }

    public int getBackupSetList(Object... args)
    {
        return requestObjects(MSG_SQL_GET_BACKUP_SETS, args);
    }

    public int createSqlBackupSet(Object... args)
    {
        return requestObjects(MSG_SQL_CREATE_BACKUP_SET, args);
    }

    public int setSqlBackupSet(Object... args)
    {
        return requestObjects(MSG_SQL_SET_BACKUP_SET, args);
    }

    public int getSubClients(Object... args)
    {
        return requestObjects(MSG_SQL_GET_SUB_CLIENTS, args);
    }

    public int createSqlSubClient(Object... args)
    {
        return requestObjects(MSG_SQL_CREATE_SUB_CLIENT, args);
    }

    public int setSqlSubClient(Object... args)
    {
        return requestObjects(MSG_SQL_SET_SUB_CLIENT, args);
    }

    public int getDatabaseContents(Object... args)
    {
        return requestObjects(MSG_SQL_GET_DATABASE_CONTENTS, args);
    }

    public int getListOfDataBases(Object... args)
    {
        return requestObjects(MSG_SQL_GET_DATABASES, args);
    }

    /** The databases of an instance as the given SQL login sees them. */
    public int getListOfDataBases2(Object... args)
    {
        return requestObjects(MSG_SQL_GET_DATABASES_AS_USER, args);
    }

    public int getSystemDatabase(Object... args)
    {
        return requestObjects(MSG_SQL_GET_SYSTEM_DATABASES, args);
    }

    public int getDatabaseLogMarkNames(Object... args)
    {
        return requestObjects(MSG_SQL_GET_LOG_MARK_NAMES, args);
    }

    public int getDatabaseState(Object... args)
    {
        return requestObjects(MSG_SQL_GET_DATABASE_STATE, args);
    }

    /** The objects below the entity's level as of the browse time (SqlBrowseMessage). */
    public int browse(CvEntity entity, int browseTime, Observer observer)
    {
        return requestArgs(MSG_SQL_BROWSE, observer, entity.getClientId(), entity.getApplicationId(),
            entity.getInstanceId(), entity.getBackupsetId(), browseTime);
    }
}

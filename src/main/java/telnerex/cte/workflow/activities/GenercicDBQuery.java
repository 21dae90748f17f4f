/*
 * Runs a SQL batch against a database given by server, database name and credentials. It builds a
 * JDBC URL, which uses a jTDS NTLMv2 form when the user name carries a backslash domain prefix. It
 * then adds any extra properties and runs the query through GenericQuery. The result sets, the
 * error code and message, and the warnings are published as outputs.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.db.GenericQuery;
import telnerex.cte.workflow.db.WorkflowConnection;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;

import workflow.types.DatabaseType;
import workflow.types.EncryptedString;
import workflow.types.SQLParameter;
import workflow.types.data.DataSet;

public class GenercicDBQuery implements Activity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ExecuteCommand.class);

    @Input(documentation = "the type of database", defaultValue = "MSSQL")
    public DatabaseType databaseType;

    @Input(documentation = "the server and instance to connect to (i.e. dbserver\\dbinstance")
    public String server;

    @Input(documentation = "the name of the database to connect to")
    public String databaseName;

    @Input(documentation = "allows for additional properties added to the JDBC url")
    public String properties;

    @Input(documentation = "the username to connect to the database")
    public String userName;

    @Input(documentation = "the password to connect to the database")
    public EncryptedString password;

    @Input(documentation = "the sql query to execute on the database")
    public String query;

    @Input(visible = false)
    public List<SQLParameter> parameters;

    @Output
    public List<DataSet> resultSets;

    @Output
    public int errorCode;

    @Output
    public String errorMessage;

    @Output
    public List<String> warnings = new ArrayList<>();

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        // The error outputs are reset at the start of each run, so a successful run reports code 0
        // and an empty message.
        errorCode = 0;
        errorMessage = "";

        // An empty or missing query ends as SUCCESS with no connection opened and no result sets.
        if (query == null || query.length() == 0) {
            logger.warn(context.getJobId(), "no query to execute");
            return AttemptStatus.SUCCESS;
        }
        if (databaseType == null) {
            databaseType = DatabaseType.MSSQL;
        }

        String url;
        int idx = userName.indexOf('\\');
        if (idx > -1) {
            String domain = userName.substring(0, idx);
            // This overwrites the userName input with the part after the backslash. The server
            // input is likewise cut to the host part below.
            userName = userName.substring(idx + 1);

            String instance = null;
            idx = server.indexOf('\\');
            if (idx > -1) {
                instance = server.substring(idx + 1);
                server = server.substring(0, idx);
            }

            url = String.format("jdbc:jtds:sqlserver://%s/%s;useNTLMv2=true;domain=%s", server, databaseName, domain);
            if (instance != null) {
                url += String.format(";instance=%s", instance);
            }

        } else {
            // Without a domain, the URL comes from WorkflowConnection using only the server and
            // the database name.
            url = WorkflowConnection.getDatabaseURL(server, databaseName);
        }

        if (properties != null && properties.length() > 0) {
            logger.debug("appending additional properties [" + properties + "] to jdbc url [" + url + "]");
            // A separator is added only when needed. A URL ending in ";" gets the properties
            // appended directly, otherwise ";" comes first: "...;domain=DOM" plus "ssl=require"
            // gives "...;domain=DOM;ssl=require".
            if (!url.endsWith(";")) {
                url += ";";
            }
            url += properties;
        }

        // The warnings output list is handed to the query object, which shares that list instance.
        GenericQuery dbq =  new GenericQuery(url, userName, password, warnings);
        try {
            resultSets = dbq.executeBatch(query, parameters);
        } catch (CTEDBException excep) {
            this.errorCode = excep.getErrorCode();
            this.errorMessage = excep.getMessage();
            logger.error(context.getJobId(), "failed to execute database query [" + query + "]", excep);
            context.setFailureReason(excep.getMessage());
            return AttemptStatus.FAILED;
        }
        return AttemptStatus.SUCCESS;
    }
}

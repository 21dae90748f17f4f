/*
 * Maps the 23-column WF_Deployments table. It differs from the other mappings in that the XML
 * Definition column, position 8, can be lazy. With the default or boolean-true constructor,
 * Definition is a DelayedXmlColumn, which fetches its value with a separate query on the first
 * getValue call. Because of that, the row's DeploymentId must be set before anyone reads
 * Definition. The column list is built by initialize after initDefinition has chosen which
 * Definition type to use. The static select overloads and newInstance all use the default
 * constructor, so the rows they create use the lazy column.
 */
package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.CTEDBBoolean;
import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;
import telnerex.cte.db.CTEDBXml;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

public class WF_Deployments_t extends EngineStorage
{
    private static final CTELogger.LoggerInstance logger = CTELogger
            .getLogger(WF_Deployments_t.class);
    
    public static List<WF_Deployments_t> select()
        throws CTEDBException
    {
        return (new WF_Deployments_t()).executeSelect();
    }

    public static List<WF_Deployments_t> select( String sWhere )
        throws CTEDBException
    {
        return (new WF_Deployments_t()).executeSelect(sWhere);
    }

    public static List<WF_Deployments_t> select( String sWhere, String sOrderBy )
        throws CTEDBException
    {
        return (new WF_Deployments_t()).executeSelect(sWhere, sOrderBy);
    }

    /**
     * DeploymentId is the primary-key and identity column, and DelayedXmlColumn uses its value to
     * find the row it loads.
     */
    public CTEDBInteger DeploymentId = new CTEDBInteger("DeploymentId", 1, true, true);
    public CTEDBInteger DeployId = new CTEDBInteger("DeployId", 2, false, false);
    public CTEDBInteger WorkflowId = new CTEDBInteger("WorkflowId", 3, false, false);
    public CTEDBInteger userId = new CTEDBInteger("userId", 4, false, false);
    public CTEDBInteger Version = new CTEDBInteger("Version", 5, false, false);
    public CTEDBString WorkflowName = new CTEDBString("WorkflowName", 6, false, false);
    public CTEDBString Description = new CTEDBString("Description", 7, false, false);
    /**
     * Definition has no initializer; initDefinition assigns it while the object is being
     * constructed.
     */
    public CTEDBXml Definition;
    public CTEDBString InputSchema = new CTEDBString("InputSchema", 9, false, false);
    public CTEDBString Inputs = new CTEDBString("Inputs", 10, false, false);
    public CTEDBString VariableSchema = new CTEDBString("VariableSchema", 11, false, false);
    public CTEDBString Variables = new CTEDBString("Variables", 12, false, false);
    public CTEDBString OnStart = new CTEDBString("OnStart", 13, false, false);
    public CTEDBString OnComplete = new CTEDBString("OnComplete", 14, false, false);
    public CTEDBInteger Deployed = new CTEDBInteger("Deployed", 15, false, false);
    public CTEDBBoolean Status = new CTEDBBoolean("Status", 16, false, false);
    public CTEDBInteger Creator = new CTEDBInteger("Creator", 17, false, false);
    public CTEDBString OutputSchema = new CTEDBString("OutputSchema", 18, false, false);
    public CTEDBString Outputs = new CTEDBString("Outputs", 19, false, false);
    public CTEDBInteger DeployedRel = new CTEDBInteger("DeployedRel", 20, false, false);
    public CTEDBXml SchemaDefinition = new CTEDBXml("SchemaDefinition", 21, false, false);
    public CTEDBInteger flags = new CTEDBInteger("flags", 22, false, false);
    public CTEDBString Configuration = new CTEDBString("Configuration", 23, false, false);

    public WF_Deployments_t()
    {
        // By default Definition is loaded lazily.
        this(true);
    }

    public WF_Deployments_t( boolean delayDefinition )
    {
        super();
        // initDefinition must run before initialize, or the column list would receive Definition
        // while it is still null.
        initDefinition(delayDefinition);
        initialize();
    }

    public WF_Deployments_t( final CTEDBConnection connection )
    {
        super(connection);
        initialize();
    }

    /**
     * When true, the DelayedXmlColumn is used and Definition is read on demand; when false, it is
     * an ordinary CTEDBXml column. Both keep name Definition and position 8.
     */
    protected void initDefinition(boolean delayDefinition)
    {
        if (delayDefinition)
        {
            Definition = new DelayedXmlColumn("Definition", 8, false, false);
        }
        else
        {
            Definition = new CTEDBXml("Definition", 8, false, false);
        }

    }

    protected void initialize()
    {
        getColumnStorage().clear();
        getColumnStorage().add(DeploymentId);
        getColumnStorage().add(DeployId);
        getColumnStorage().add(WorkflowId);
        getColumnStorage().add(userId);
        getColumnStorage().add(Version);
        getColumnStorage().add(WorkflowName);
        getColumnStorage().add(Description);
        getColumnStorage().add(Definition);
        getColumnStorage().add(InputSchema);
        getColumnStorage().add(Inputs);
        getColumnStorage().add(VariableSchema);
        getColumnStorage().add(Variables);
        getColumnStorage().add(OnStart);
        getColumnStorage().add(OnComplete);
        getColumnStorage().add(Deployed);
        getColumnStorage().add(Status);
        getColumnStorage().add(Creator);
        getColumnStorage().add(OutputSchema);
        getColumnStorage().add(Outputs);
        getColumnStorage().add(DeployedRel);
        getColumnStorage().add(SchemaDefinition);
        getColumnStorage().add(flags);
        getColumnStorage().add(Configuration);
    }

    public String getName()
    {
        return "WF_Deployments";
    }

    public CTEDBStorageType getType()
    {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    @Override
    public WF_Deployments_t newInstance()
    {
        // Uses the default constructor, so every instance made here has the lazy Definition
        // column.
        return new WF_Deployments_t();
    }

    public void setValues(WF_Deployments_t row)
    {
        super.setValues(row);
    }

    /**
     * XML column that loads the Definition value from the database on first access.
     */
    private class DelayedXmlColumn extends CTEDBXml
    {
        /**
         * retrieved is set to true only after a query finishes without error, so a failed load is
         * retried on the next getValue call.
         */
        private boolean retrieved = false;
    
        public DelayedXmlColumn(String colName, int idx, boolean primaryKey,
                boolean identity)
        {
    
            super(colName, idx, primaryKey, identity);
        }
    
        @Override
        public synchronized Object getValue()
        {
            // If DeploymentId is still null, no query runs and retrieved stays false, so a later
            // call loads the value once an id is present.
            if ((!retrieved) && (!WF_Deployments_t.this.DeploymentId.isNull()))
            {
                // The id is joined directly into the SQL text. For example, DeploymentId 42 gives:
                // Select Definition From WF_Deployments Where DeploymentId = 42.
                String sql = "Select Definition From WF_Deployments Where DeploymentId = "
                        + WF_Deployments_t.this.DeploymentId.get();
                // Each load takes its own reservation from the engine connection held by
                // WorkflowProperties, not the connection this row may have been given.
                CTEDBReservation res = WorkflowProperties.getInstance()
                        .getEngineConnection().createReservation();
                try
                {
                    PreparedStatement stmt = res.createStatement(sql);
                    ResultSet rs = stmt.executeQuery();
                    // Only the first result row is read. If no row matches, the column keeps its
                    // current value, and retrieved still becomes true.
                    if (rs.next())
                    {
                        set(rs.getString("Definition"));
                    }
                }
                catch (Exception excep)
                {
                    // Any failure in creating the statement, running the query or reading the
                    // result is rethrown wrapped in an Error, so callers of getValue do not get a
                    // checked exception.
                    throw new Error(excep);
                }
                finally
                {
                    // The reservation is closed in the finally block, so it is released whether
                    // the load succeeds or throws.
                    res.close();
                }
                // Reached only if no exception occurred, so later calls skip the query and return
                // the stored value.
                retrieved = true;
            }
            return super.getValue();
        }
    
        /**
         * Returns false for this column, so its value reaches the row only through the query in
         * getValue above.
         */
        protected boolean isSelectable()
        {
            return false;
        }
    }

}

/*
 * Maps the WF_Imports table, where each row records an import's id, its DeploymentId, a name and a
 * class name. Column objects are created by the field initializers and then registered in position
 * order by initialize, which both constructors call after the base EngineStorage constructor. The
 * static select helpers create a temporary instance and return its executeSelect results.
 */
package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;

import java.util.List;

public class WF_Imports_t extends EngineStorage
{
    public static List<WF_Imports_t> select()
        throws CTEDBException
    {
        return (new WF_Imports_t()).executeSelect();
    }

    public static List<WF_Imports_t> select( String sWhere )
        throws CTEDBException
    {
        return (new WF_Imports_t()).executeSelect(sWhere);
    }

    public static List<WF_Imports_t> select( String sWhere, String sOrderBy )
        throws CTEDBException
    {
        return (new WF_Imports_t()).executeSelect(sWhere, sOrderBy);
    }

    /**
     * ImportId is the key and identity column. DeploymentId below is an ordinary integer column,
     * even though it shares its name with the key of WF_Deployments.
     */
    public CTEDBInteger ImportId = new CTEDBInteger("ImportId", 1, true, true);
    public CTEDBInteger DeploymentId = new CTEDBInteger("DeploymentId", 2, false, false);
    public CTEDBString Name = new CTEDBString("Name", 3, false, false);
    public CTEDBString ClassName = new CTEDBString("ClassName", 4, false, false);

    public WF_Imports_t()
    {
        super();
        initialize();
    }

    public WF_Imports_t( final CTEDBConnection connection )
    {
        super(connection);
        initialize();
    }

    protected void initialize()
    {
        // Clearing first keeps the list at exactly four entries, in positions 1 to 4, if
        // initialize runs more than once.
        getColumnStorage().clear();
        getColumnStorage().add(ImportId);
        getColumnStorage().add(DeploymentId);
        getColumnStorage().add(Name);
        getColumnStorage().add(ClassName);
    }

    public String getName()
    {
        return "WF_Imports";
    }

    public CTEDBStorageType getType()
    {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    @Override
    public WF_Imports_t newInstance()
    {
        // Built with the default constructor, so the new row has no explicit connection.
        return new WF_Imports_t();
    }

    public void setValues(WF_Imports_t row)
    {
        super.setValues(row);
    }

}

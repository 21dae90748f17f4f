/*
 * Context contract that adds a get/set pair for the MSSQL subclient type.
 */
package telnerex.ida.common.subclient;

import telnerex.ida.common.ICContext;
import telnerex.msgs.App.SqlSubClientType;

public  interface IMSSQLCContext extends ICContext
{
    public SqlSubClientType getSqlSubClientType();

    public void setSqlSubClientType(SqlSubClientType sqlSubClientType);

}

/*
 * Builds a context for a CommCell registered on the local one, turning its registration,
 * database-info and client rows into entities and a database connection. Both load methods first
 * return the shared WorkflowProperties instance when the request names the local CommCell, so a
 * new CommCellProperties is made only for other CommCells. The rows are read in a fixed order,
 * each keyed by a value from the registration row. A missing row stops loading with an Exception
 * naming what was not found. The master user is fetched on first request and then kept.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBConnInfo;
import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.workflow.db.SimpleConnection;
import telnerex.cte.workflow.db.cs.APP_Client_t;
import telnerex.cte.workflow.db.cs.APP_CommCellInfo_t;
import telnerex.cte.workflow.db.cs.APP_CommCell_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellEntity;

public class CommCellProperties extends BaseProperties implements CommCellContext
{
	private	static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CommCellProperties.class);

	
	private	CTEDBConnInfo connInfo;
	private	CTEDBConnection conn;
	private	String commServHost;
	private	ClientEntity commServClient;
	private	CommCellEntity commCell;
	private	UserModel masterUser;
	
	
	/**
	 * load by commcell id
	 */
	public static CommCellContext load(int commCellId) throws Exception
	{
		CommCellProperties rc;
		APP_CommCell_t appCommCell;
		APP_CommCellInfo_t appCommCellInfo;
		APP_Client_t appClient;
		
		
		// The local check comes before any query, so asking for the local id never touches
		// APP_CommCell.
		if(commCellId == WorkflowProperties.getInstance().getCommCell().getCommCellId())
			return WorkflowProperties.getInstance();
		
		appCommCell = new APP_CommCell_t();
		
		if(!appCommCell.fill(String.format("id = %s", commCellId)))
			throw new Exception("commcell id [" + commCellId + "] is not registered on local commcell [" + WorkflowProperties.getInstance().getCommCell().getCommCellName() + "]");
		
		appCommCellInfo = new APP_CommCellInfo_t();
		
		// The info and client lookups use the id and clientId of the registration row, so that row
		// must be filled first.
		if(!appCommCellInfo.fill(String.format("commcellId = %s", appCommCell.id.get())))
			throw new Exception("failed to find APP_CommCellInfo row for commCell id [" + appCommCell.id.get() + "]");

		appClient = new APP_Client_t();
		
		if(!appClient.fill(String.format("id = %s", appCommCell.clientId.get())))
			throw new Exception("failed to find client for registered commcell [" + appCommCell.aliasName.get() + "], client id [" + appCommCell.clientId.get() + "]");
				
		rc = new CommCellProperties(appCommCell, appCommCellInfo, appClient);
		return rc;
	}
	
	
	/**
	 * load by commcell name
	 */
	public static CommCellContext load(String commCell) throws Exception
	{
		CommCellProperties rc;
		APP_CommCell_t appCommCell;
		APP_CommCellInfo_t appCommCellInfo;
		APP_Client_t appClient;
			
		// A null or empty name counts as the local CommCell, as does the local name in any letter
		// case.
		if(commCell == null || commCell.length() == 0 || commCell.equalsIgnoreCase(WorkflowProperties.getInstance().getCommCell().getCommCellName()))
			return WorkflowProperties.getInstance();
			
		// For example, a name a'b is queried as aliasName = 'a''b'.
		appCommCell = new APP_CommCell_t();
			
		//escape quotes so the name cannot break out of the literal
		if(!appCommCell.fill(String.format("aliasName = '%s'", commCell.replace("'", "''"))))
			throw new Exception("commcell [" + commCell + "] is not registered on local commcell [" + WorkflowProperties.getInstance().getCommCell().getCommCellName() + "]");
			
		// An alias that differs from the local name can still resolve to the local id; that case
		// also returns the shared local instance.
		if(appCommCell.id.get().intValue() == WorkflowProperties.getInstance().getCommCell().getCommCellId())
			return WorkflowProperties.getInstance();
			
		appCommCellInfo = new APP_CommCellInfo_t();
			
		if(!appCommCellInfo.fill(String.format("commcellId = %s", appCommCell.id.get())))
			throw new Exception("failed to find APP_CommCellInfo row for commCell id [" + appCommCell.id.get() + "]");
	
		appClient = new APP_Client_t();
			
		if(!appClient.fill(String.format("id = %s", appCommCell.clientId.get())))
			throw new Exception("failed to find client for registered commcell [" + commCell + "], client id [" + appCommCell.clientId.get() + "]");
					
		rc = new CommCellProperties(appCommCell, appCommCellInfo, appClient);
		return rc;
	}
	
	
	/**
	 * Private, so instances come only from the load methods after all three rows are found.
	 * Connection settings and host come from the info row, the client identity from the client
	 * row, and the id and alias from the registration row.
	 */
	private	CommCellProperties(APP_CommCell_t appCommCell, APP_CommCellInfo_t appCommCellInfo, APP_Client_t appClient)
	{
		connInfo = WorkflowUtils.getDatabaseConnection(appCommCellInfo);
		conn = new SimpleConnection(connInfo, "CommServ");
		commServHost = appCommCellInfo.CCHostName.get();
		commServClient = new ClientEntity();
		commServClient.setClientId(appClient.id.get());
		commServClient.setClientName(appClient.name.get());
		commCell = new CommCellEntity();
		commCell.setCommCellId(appCommCell.id.get());
		commCell.setCommCellName(appCommCell.aliasName.get());
	}
	
	@Override
	public	String	getCommServHost()
	{
		return commServHost;
	}
	
	@Override
	public	String	getCommServClient()
	{
		return commServClient.getClientName();
	}
	
	@Override
	public	CommCellEntity	getCommCell()
	{
		return commCell;
	}

	@Override
	public CTEDBConnection getCommCellConnection()
	{
		return conn;
	}

	@Override
	public CTEDBConnInfo getConnInfo()
	{
		return connInfo;
	}
	

	@Override
	public	UserModel	getMasterUser()
	{
		// Loaded through this CommCell's own connection. A failure becomes a RuntimeException
		// naming the CommServ client, and because the field stays null the next call tries again.
		if(masterUser == null)
		{
			try
			{
				masterUser = UserModel.loadAdmin(conn);
			}
			catch(Exception excep)
			{
				throw new RuntimeException("failed to retrieve master user on commcell [" + getCommServClient() + "]", excep);
			}
		}
		
		return masterUser;
	}
	
}

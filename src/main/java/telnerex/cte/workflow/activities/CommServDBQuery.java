/*
 * Runs a SQL query against the CommServ database of one or more CommCells and returns the result
 * sets, merged across CommCells by position. The query and the target may come from the direct
 * inputs or from an older sql definition XML. Each CommCell name is resolved, checked for the
 * administrative management capability, connected through GenericQuery and queried in one batch
 * with the given parameters. validate rewrites the stored query at design time. processExpressions
 * can double single quotes in substituted values so that expression results sit inside SQL string
 * literals.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.db.CTEDBConnInfo;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.Capability;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EvSecurity;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.ActivityValidator;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.db.GenericQuery;
import telnerex.cte.workflow.db.QueryContext;
import telnerex.cte.workflow.db.WorkflowConnection;
import telnerex.cte.workflow.db.cs.APP_CommCellInfo_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.dom.XMLStreamReader;
import telnerex.cte.workflow.eval.EvalContext;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.SqlDefinition;

import java.util.ArrayList;
import java.util.List;

import workflow.types.SQLParameter;
import workflow.types.XML;
import workflow.types.data.DataRow;
import workflow.types.data.DataSet;

public class CommServDBQuery implements Activity, ActivityValidator, ExpressionHandler {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CommServDBQuery.class);

	/**
	 * Cached registry setting, loaded on first use by isEscapeSQLStrings. Null means not yet
	 * loaded; once loaded, this class never resets it.
	 */
	private static Boolean AUTO_ESCAPE_SQL_STRINGS;
	
	@Input
	public List<Object> commCell;
	
	@Input
	public String query;
	
	@Input(visible = false)
	public List<SQLParameter> parameters;
	
	@Input
	public XML sql;
	
	@Output
	public List<DataSet> resultSets;
	
	@Output
	public int errorCode;
	
	@Output
	public String errorMessage;

	private static boolean isEscapeSQLStrings() {
		if ( AUTO_ESCAPE_SQL_STRINGS == null ) {
			AUTO_ESCAPE_SQL_STRINGS = WorkflowRegistry.getInstance().isEscapeSQLStrings();
		}
		
		return AUTO_ESCAPE_SQL_STRINGS;
	}
	
	@Output
	public List<String> warnings;
	
	private String xml;
	
	public CommServDBQuery() {
		this.warnings = new ArrayList<String>();
	}
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		// Outputs are reset at the start of every attempt, so a retry does not report an earlier
		// error.
		errorCode = 0;
		errorMessage = "";
		
		if ( !context.getContext().isLoggedIn() ) {
			errorCode = 1;
			errorMessage = "user is not logged in";
			logger.error(context.getJobId(), "user is not logged in");
			context.setFailureReason(new EvMessageContainer("user is not logged in"));
			return AttemptStatus.FAILED;
		}
		
		SqlDefinition oldDefinition = new SqlDefinition();
		if ( sql != null ) {
				try {
					// A decode failure is only logged. The empty SqlDefinition then leaves the
					// query and the CommCell to the direct inputs or the defaults.
					oldDefinition = (SqlDefinition)XMLDecoder.decode(new XMLStreamReader((WorkflowElement)sql), new SqlDefinition());
				} catch (Exception excep) {
					logger.error(context.getJobId(), "failed to decode script definition [" + sql + "]", excep);
				}			
		}
		
		// A missing query is not an error. With nothing from either source, the step succeeds
		// without touching the database and leaves resultSets as it was.
		if ( query == null || query.length() == 0 ) {
			if ( oldDefinition.getQuery().length() > 0 ) {
				query = oldDefinition.getQuery();
			}
			else {
				logger.info(context.getJobId(), "no query provided to execute");
				return AttemptStatus.SUCCESS;
			}
		}
		
		if ( commCell == null ) {
			commCell = new ArrayList<Object>();
		}
		
		// Target order of preference: the commCell input, then the definition's CommCell, then the
		// CommCell the user is logged into.
		if ( commCell.size() == 0 ) {
			if ( oldDefinition.getCommCell().length() > 0 ) {
				commCell.add(oldDefinition.getCommCell());
			}
			else {
				commCell.add(context.getContext().getCommCell().getCommCellName());
			}
		}
		
		resultSets = new ArrayList<DataSet>();
		boolean failed = false;
		for ( Object o : commCell ) {
			String ccName = null;
			if ( o instanceof CommCellEntity) {
				ccName = ((CommCellEntity)o).getCommCellName();
			}
			else {
				ccName = String.valueOf(o);
			}
			
			List<DataSet> dataSets = null;
			
			try {
				dataSets = performQuery(context, ccName);
			} catch (EvFailureException excep) {
				// A failing CommCell does not stop the loop. The rest are still queried, and the
				// step returns FAILED at the end, with errorCode and errorMessage holding the
				// values from the last failure.
				context.setFailureReason("failed to execute database query, please check workflow engine log for more details");
				failed = true;
				continue;
				
			}
			if ( dataSets != null ) {
				// The first CommCell that returns data fixes the shape of the list, and its
				// DataSet objects become the merge targets.
				if ( resultSets.size() == 0 ) {
					resultSets.addAll(dataSets);
				}
				else {
					// merge rows of each result set with the ones from earlier commcells
					for (int i = 0; i < resultSets.size(); i++) {
						// Sets are paired by index. Example: if the first CommCell returned 2 sets
						// and a later one returns 3, rows of sets 0 and 1 are appended and the
						// third is dropped. If the later one returns only 1, index 1 logs a
						// warning.
						if ( dataSets.size() > i ) {
							DataSet ds = resultSets.get(i);
							DataSet merge = dataSets.get(i);
							if ( merge.getCommCell() != null ) {				
								ds.getCommCells().add(merge.getCommCell());
							}
							
							for (DataRow dr : merge.getRows() ) {
								// Rows are rebuilt against the target set's metadata, so columns
								// are taken to line up by position across CommCells.
								ds.add(new DataRow(ds.getMetaData(), dr.getColumns()));
							}
						}
						else {
							logger.warn(context.getJobId(), "could not find result set index [%s] for commCell [%s]", i, ccName);
						}
					}
				}
			}
			else {
				logger.debug(context.getJobId(), "no result sets where returned from commcell [%s]", ccName);
			}
		}
		
		if ( !failed ) {
			return AttemptStatus.SUCCESS;
		}
		return AttemptStatus.FAILED;
	}
	
	/**
	 * Picks a connection by name. The logged-in CommCell uses the context's own connection info
	 * and impersonation. Any other name is looked up in APP_CommCellInfo and checked through the
	 * master impersonation. Every failure sets errorCode and errorMessage before throwing
	 * EvFailureException.
	 */
	private List<DataSet> performQuery(ActivityContext context, String ccName) throws EvFailureException, InterruptedException {
		QueryContext query;
		
		if ( ccName.equalsIgnoreCase(context.getContext().getCommCell().getCommCellName())) {
			try {
				if (!EvSecurity.isAdministrativeCapabilityRetry(context.getContext().getCommCell().getCommCellId(), context.getContext())) {
					errorCode = -1;
					errorMessage = String.format("impersonated user [%s] does not have required capability [%s]", context.getContext().getUserName(), Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName());
					logger.error(context.getJobId(), errorMessage);
					
					EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", 
							context.getContext().getUserName(), Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), WorkflowProperties.getInstance().getCommCell().getCommCellName());
					throw new EvFailureException(container);
				}
			} catch (CTEDBException excep) {
				errorCode = -1;
				errorMessage = excep.getMessage();
				logger.error(context.getJobId(), "failed to check if user [" + context.getContext().getUserName() + "] has capability [" +  Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName() + "] on commCell [" + ccName + "]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}	
			
			CTEDBConnInfo connInfo = context.getContext().getConnInfo();
			String url = WorkflowConnection.getDatabaseURL(connInfo, "CommServ");

			query =  new GenericQuery(context.getContext().getCommCell(), url, connInfo.getUserId(), connInfo.getPassword(), warnings);
		}
		else {		
			APP_CommCellInfo_t commCellInfo = new APP_CommCellInfo_t();
			// Single quotes in the name are doubled before it goes into the literal, so a'b
			// becomes a''b.
			String sWhere = String.format("commcellId in (Select id from APP_CommCell Where aliasName = '%s')", ccName.replace("'", "''"));
				
			try {
				// A false result from fill is treated as no matching row and reported as an
				// unknown commcell.
				if (!commCellInfo.fill(sWhere)) {
					errorCode = -1;
					errorMessage = String.format("failed to find commCell information for [%s]", ccName);
					logger.error(context.getJobId(), "failed to find commCell information for [" + ccName + "] from [APP_CommCellInfo] table");
					throw new EvFailureException(new EvMessageContainer("unknown commcell [%s]", ccName));
				}
			} catch (CTEDBException excep) {
				errorCode = -1;
				errorMessage = excep.getMessage();
				logger.error(context.getJobId(), "failed to select from [APP_CommCellInfo] using where clause [" + sWhere + "]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			
			// Check for cap with impersonation 
			try {
				if ( ! EvSecurity.isAdministrativeCapabilityRetry(commCellInfo.commcellId.get(), context.getContext().getMasterImpersonation())) {
					errorCode = -1;
					errorMessage = String.format("impersonated user [%s] does not have required capability [%s] for commCell [%s]", context.getContext().getUserName(), 
							Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), ccName);					
					logger.error(context.getJobId(), errorMessage);
					
					EvMessageContainer container = EventMessage.getContainer("GUIMSG_SECURITY_USER_CAPABILITY", 
							context.getContext().getUserName(), Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName(), ccName);
					throw new EvFailureException(container);
				}
			} catch (CTEDBException excep) {
				errorCode = -1;
				errorMessage = excep.getMessage();
				logger.error(context.getJobId(), "failed to check if user [" + context.getContext().getUserName() + "] has capability [" +  Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName() + "] on commCell [" + ccName + "]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "failed to check if user [" + context.getContext().getUserName() + "] has capability [" +  Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName() + "] on commCell [" + ccName + "]");
				throw excep;
			}						
			
			// This local entity shadows the commCell field and identifies the remote CommCell to
			// GenericQuery.
			CommCellEntity commCell = new CommCellEntity();
			commCell.setCommCellId( commCellInfo.commcellId.get());
			commCell.setCommCellName( ccName );
		
			CTEDBConnInfo connInfo = WorkflowUtils.getDatabaseConnection(commCellInfo);
			String url = WorkflowConnection.getDatabaseURL(connInfo, "CommServ");

			query =  new GenericQuery(commCell, url, connInfo.getUserId(), connInfo.getPassword(), warnings);
		}
		
		logger.debug(context.getJobId(), "executing sql query [%s]", this.query);
		List<DataSet> dataSets;
		try {
			// The SQL text comes from the field query, which the local QueryContext variable
			// shadows.
			dataSets = query.executeBatch(this.query, this.parameters);
		} catch (CTEDBException excep) {
			errorCode = excep.getErrorCode();
			errorMessage = excep.getMessage();
			logger.error(context.getJobId(), "failed to execute query [" + this.query + "] on commCell [" + ccName +  "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));			
		}
		
		return dataSets;
	}
	
	// prepends SET NOCOUNT ON to the query unless it already handles row counts itself
	public void validate(ActivityDefinition activity) throws EvFailureException {
		// Only the first serialized input element is examined; missing inputs or a missing query
		// child leave the definition unchanged. The check is case-insensitive, so a query already
		// containing Set NoCount Off or @@ROWCOUNT is left as is.
		if (activity.getInputs().size() == 0) {
			return;
		}
		
		WorkflowElement inputElement = WorkflowElement.parse(activity.getInputs().get(0));
		if (inputElement == null) {
			return;
		}
		
		WorkflowElement queryElement = inputElement.getChild("query");
		if ( queryElement == null ) {
			return;
		}
		
		String query = queryElement.getText();
		if ( (!query.toLowerCase().contains("set nocount")) && (!query.toLowerCase().contains("@@rowcount")) ) {
			// The inputs list is replaced by the rewritten element, so the saved activity carries
			// the prefixed query.
			queryElement.setText("SET NOCOUNT ON\n" + query);
			activity.getInputs().clear();
			activity.getInputs().add(inputElement.toString());
		}	
	}
	
	/**
	 * Chooses the evaluator for expressions in the SQL inputs by the registry's
	 * isAutoEscapeSQLString setting. With that setting on, values substituted into the element go
	 * through SQLEncoderEvalutor.
	 */
	public void processExpressions(ActivityContext context, WorkflowElement element) throws Exception {
		logger.debug(context.getJobId(), "begin processing expressions for sql inputs [%s]", element);
		WorkflowEvaluator ev;
		if ( WorkflowRegistry.getInstance().isAutoEscapeSQLString() ) {
			ev = new SQLEncoderEvalutor(context.getEvaluator());
		}
		else {
			ev = new WorkflowEvaluator(context.getEvaluator());
		}
		
		ev.processElement(element);
	}
		
	/**
	 * Escaping needs both the setting checked in processExpressions and the cached one checked
	 * here.
	 */
	public class SQLEncoderEvalutor extends WorkflowEvaluator {
		public SQLEncoderEvalutor(EvalContext eval) {
			super(eval);
		}
	
		@Override
		protected String getStringValue(Object obj) {
			// When escaping is on, every substituted value is turned into text with String.valueOf
			// and has its single quotes doubled, so it's becomes it''s and a null becomes the text
			// null. Otherwise the normal conversion applies.
			if ( isEscapeSQLStrings() ) {
				return String.valueOf(obj).replace("'", "''");
			}
			
			return super.getStringValue(obj);	
		}	
	}

}

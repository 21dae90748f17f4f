/*
 * Runs a CSDB database query written as csdb:{...}:java and returns one value from its result. By
 * the time eval runs, EvalManager has already stripped the wrapper. The query text is then passed
 * through WorkflowEvaluator.parseString and run against the CommCell connection under the
 * workflow's security context. The value that DataSet.get(0) gives is returned.
 */
package telnerex.cte.workflow.eval;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.db.DatabaseQuery;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.ScriptLanguage;

import workflow.types.data.DataSet;

public class CommServQueryEvaluator implements Evaluator{
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger( CommServQueryEvaluator.class );

	public boolean canEvaluate( String expression ) {
		// Case-insensitive, and [\S\s]* lets the query span lines, but the text must be wrapped
		// exactly as csdb:{...}:java.
		return expression.matches( "(?i)csdb:\\{[\\S\\s]*}:java" );
	}

	public Object eval( String expression, EvalContext context ) throws EvFailureException {
		WorkflowEvaluator we = new WorkflowEvaluator( context );
		String parsedQuery = we.parseString( expression );
		
		DatabaseQuery query = new DatabaseQuery( context.getWorkflow().getContext(), WorkflowProperties.getInstance().getCommCellConnection() );
		
		logger.trace( context.getJobId(), "begin execution of csdb query [%s]", parsedQuery );
		DataSet ds;
		try {
			ds = query.execute( parsedQuery );
		} catch( CTEDBException excep ) {
			logger.error( context.getJobId(), "failed to execute query [" + parsedQuery + "]", excep );
			// Database failures reach the caller as EvFailureException carrying only the exception
			// message; the query text goes to the log alone.
			throw new EvFailureException( new EvMessageContainer( excep.getMessage() ) );
		}
		
		// An empty result is not an error for the caller: null is returned after logging.
		if( ds.hasNext() ) {
			logger.debug( context.getJobId(), "csdb query returned value [%s]", ds.get( 0 ) );
			return ds.get( 0 );
		} else {
			logger.error( context.getJobId(), "query [" + parsedQuery + "] did not return a result" );
			return null;
		}
	}

	@Override
	public ScriptLanguage getLanguage() {
		// With no script language, the language comparison in
		// EvalManager.evaluate(ScriptDefinition) does not select this evaluator; it is reached
		// through canEvaluate.
		return null;
	}

	@Override
	public String getTag() {
		return "csdb";
	}

}

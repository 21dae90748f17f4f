/*
 * Recognises jython:{...}:jython expressions but no longer runs them. eval only logs a deprecation
 * warning and returns null, so any expression routed here evaluates to null.
 */
package telnerex.cte.workflow.eval;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.ScriptLanguage;

public class JythonEvaluator implements Evaluator {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger( JythonEvaluator.class );
	
	public Object eval( String expression, EvalContext context ) throws EvFailureException {
		logger.warn( context.getJobId(), "jython evaluator has been deprecated" );
		return null;
	}

	public boolean canEvaluate( String expression ) {
		// Only the suffixed form matches; jython:{...} alone is not accepted.
		return expression.matches( "(?i)jython:\\{[\\S\\s]*}:jython" );
	}

	@Override
	public ScriptLanguage getLanguage() {
		return ScriptLanguage.JYTHON;
	}
	
	public String getTag(){return "jython";}
}

/*
 * Runs groovy:{...} and groovy:{...}:groovy expressions through the JavaEvaluator pipeline,
 * differing only in match patterns, language, tag and Groovy engine.
 */
package telnerex.cte.workflow.eval;

import telnerex.cte.workflow.script.WorkflowScriptEngine;
import telnerex.cte.workflow.script.WorkflowScriptGroovy;
import telnerex.msgs.Workflow.ScriptLanguage;

public class GroovyEvaluator extends JavaEvaluator {

	public boolean canEvaluate( String expression ) {
		return expression.matches( "(?i)groovy:\\{[\\S\\s]*}:groovy" ) || expression.matches( "(?i)groovy:\\{[\\S\\s]*}" );
	}
	
	/**
	 * Bypassed when WorkflowRegistry names a Java engine; JavaEvaluator.eval then uses that engine
	 * instead.
	 */
	protected WorkflowScriptEngine getScriptEngine(){ return new WorkflowScriptGroovy(); }

	public ScriptLanguage getLanguage() {
		return ScriptLanguage.GROOVY;
	}
	
	public String getTag(){return "groovy";}

}

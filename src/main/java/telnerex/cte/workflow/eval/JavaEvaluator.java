/*
 * Evaluates Java-style script text in a script engine after binding a standard set of workflow
 * objects into it. eval picks the engine, binds workflow imports, helper objects and the current
 * activity, and optionally adds default class imports. It then calls EvalContext.parseScript,
 * which turns embedded expressions into engine variables before the script runs. A value stored in
 * the bound eval object takes precedence over the script's own return value. Subclasses reuse the
 * whole pipeline by overriding canEvaluate, getScriptEngine, getLanguage and getTag.
 */
package telnerex.cte.workflow.eval;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowImport;
import telnerex.cte.workflow.WorkflowLogger;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.db.DatabaseQuery;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.script.WorkflowScriptBeanshell;
import telnerex.cte.workflow.script.WorkflowScriptEngine;
import telnerex.cte.workflow.script.WorkflowScriptGroovy;
import telnerex.cte.workflow.utils.EventUtil;
import telnerex.cte.workflow.utils.ImportUtils;
import telnerex.cte.workflow.utils.ScriptUtils;
import telnerex.msgs.Workflow.ScriptLanguage;

import org.apache.commons.lang.exception.ExceptionUtils;

import workflow.types.EncryptedString;
import workflow.types.Time;
import workflow.types.XML;
import workflow.types.data.DataSet;
import workflow.types.data.ResultSet;

public class JavaEvaluator implements Evaluator {
	static public final CTELogger.LoggerInstance logger = CTELogger.getLogger( JavaEvaluator.class );
	
	/**
	 * Types added to every script when WorkflowRegistry.isAddImports is set; the count is also
	 * used to adjust Groovy error line numbers.
	 */
	private static final Class<?>[] CLASS_IMPORTS = new Class<?>[]{
			DatabaseQuery.class,
			DataSet.class,
			ResultSet.class,
			XML.class,
			EncryptedString.class,
			Time.class
	};

	/**
	 * Set once at class load by probing for the BeanShell interpreter; getScriptEngine uses it to
	 * pick the engine.
	 */
	public static boolean BSH_EXISTS;
	
	static {
		try{
			Class.forName("bsh.Interpreter");
			BSH_EXISTS = true;
		}catch(ClassNotFoundException e){
			BSH_EXISTS = false;
		}
	}
	
	public boolean canEvaluate( String expression ) {
		// Accepts java:{...} with or without the :java suffix, in any letter case, spanning lines.
		return expression.matches( "(?i)java:\\{[\\S\\s]*}:java" ) || expression.matches( "(?i)java:\\{[\\S\\s]*}" );
	}

	public Object eval( String expression, final EvalContext context ) throws EvFailureException {
		logger.trace( context.getJobId(), "evaluating java expression [%s]", expression );
		
		WorkflowScriptEngine engine;
		
		// An empty configured engine name leaves the choice to getScriptEngine, which subclasses
		// override. Otherwise every subclass also uses the configured Java engine.
		if( WorkflowRegistry.getInstance().getJavaEngine().length() == 0 ) {
			engine = getScriptEngine();
		} else {
			engine = WorkflowScriptEngine.getJavaEngine();
		}
		
		// Each workflow import is loaded by class name through this class's loader and created
		// with its no-argument constructor, then bound under its declared name. Any failure aborts
		// evaluation.
		for( WorkflowImport pi : context.getWorkflow().getImports() ) {
			try {
				logger.trace( context.getJobId(), "loading utility class, name [%s], class [%s]", pi.getName(), pi.getClass() );
				
				Class<?> uc = this.getClass().getClassLoader().loadClass( pi.getClassName() );
				
				engine.put( pi.getName(), uc.newInstance() );
			} catch ( Exception e ) {
				logger.error( context.getJobId(), "failed to add java utility class [" + pi.getName() + "]", e );
				throw new EvFailureException( new EvMessageContainer( e.getMessage() ) );
			}
		}
		
		try {
			engine.put( "import", new ImportUtils() );
		} catch ( Exception excep ) {
			logger.error( context.getJobId(), "error adding java variable [import]", excep );
			throw new EvFailureException( new EvMessageContainer( excep.getMessage() ) );
		}
		
		try {
			engine.put( "workflow", context.getWorkflow() );
		} catch ( Exception excep ) {
			logger.error( context.getJobId(), "error adding java variable [workflow]", excep );
			throw new EvFailureException( new EvMessageContainer( excep.getMessage() ) );
		}
		
		try {
			// csdb targets the CommCell database and wfdb the engine database, both under the
			// workflow's security context.
			engine.put( "csdb", new DatabaseQuery( context.getWorkflow().getContext(), WorkflowProperties.getInstance().getCommCellConnection() ) );
		} catch ( Exception excep ) {
			logger.error( context.getJobId(), "error adding java variable [csdb]", excep );
			throw new EvFailureException( new EvMessageContainer( excep.getMessage() ) );
		}
		
		try {
			engine.put( "wfdb", new DatabaseQuery( context.getWorkflow().getContext(), WorkflowProperties.getInstance().getEngineConnection() ) );
		} catch ( Exception excep ) {
			logger.error( context.getJobId(), "error adding java variable [wfdb]", excep );
			throw new EvFailureException( new EvMessageContainer( excep.getMessage() ) );
		}
		
		try {
			engine.put( "logger", WorkflowLogger.getInstance().getCustomLogger( context.getWorkflow() ) );
		} catch ( Exception excep ) {
			logger.error( context.getJobId(), "error adding java variable [logger]", excep );
			throw new EvFailureException( new EvMessageContainer( excep.getMessage() ) );
		}
		
		try {
			engine.put( "event", new EventUtil( context.getWorkflow() ) );
		} catch ( Exception excep ) {
			logger.error( context.getJobId(), "error adding java variable [event]", excep );
			throw new EvFailureException( new EvMessageContainer( excep.getMessage() ) );
		}
		
		try {
			engine.put( "utils", new ScriptUtils( context.getWorkflow() ) );
		} catch ( Exception excep ) {
			logger.error( context.getJobId(), "error adding java variable [utils]", excep );
			throw new EvFailureException( new EvMessageContainer( excep.getMessage() ) );
		}
		
		// Activity bindings exist only when the context carries an activity, and the same object
		// is bound both under the workflow's unique name and as activity.
		if( context.getActivity() != null ) {
			logger.trace( context.getJobId(), "adding java variable [%s] as object [%s]", context.getWorkflow().getUniqueName(), context.getActivity().getClass() );
			
			try {
				engine.put( context.getWorkflow().getUniqueName(), context.getActivity() );
			} catch ( Exception excep ) {
				logger.error( context.getJobId(), "error adding java activity variable [" + context.getWorkflow().getUniqueName() + "] as activity [" + context.getActivity().getClass() + "]", excep );
				throw new EvFailureException( new EvMessageContainer( excep.getMessage() ) );
			}
			
			logger.trace( context.getJobId(), "adding java variable [%s] as object [%s]", "activity", context.getActivity().getClass() );
			
			try {
				engine.put( "activity", context.getActivity() );
			} catch ( Exception excep ) {
				logger.error( context.getJobId(), "error adding java activity variable [activity] as activity [" + context.getActivity().getClass() + "]", excep );
				throw new EvFailureException( new EvMessageContainer( excep.getMessage() ) );
			}
		}
		
		if( WorkflowRegistry.getInstance().isAddImports() ) {
			for( Class<?> c : CLASS_IMPORTS ) {
				engine.addImport( c );
			}
		}
		
		// A script can hand back a value through this object instead of its last expression.
		// Failing to bind it is logged but does not stop evaluation.
		EvalResult result = new EvalResult();
		
		try {
			engine.put( "eval", result );
		} catch ( Exception excep ) {
			logger.error( context.getJobId(), "error adding java variable [eval]", excep );
		}
		
		// Runs after all bindings. The callback puts each embedded expression's value into this
		// same engine under its generated name, so engine must stay effectively final for the
		// anonymous class.
		String parsedExpression = context.parseScript( expression, new EvalConfig(){
			public void setVariable( String varId, Object value ) throws Throwable {
				engine.put( varId, value );
			}
		} );
		
		Object returnValue;
		
		try {
			returnValue = engine.eval( parsedExpression );
		} catch ( Exception e ) {
			if (engine instanceof WorkflowScriptGroovy) {
				// derive the failing script line from the Groovy stack trace
				try {
					String es = ExceptionUtils.getStackTrace(e);
					
					int si = es.indexOf( "(Script1.groovy:" );
					int ei = es.indexOf( ")", si );
					// The skipped 16 characters are the length of "(Script1.groovy:", so a trace
					// containing (Script1.groovy:9) yields 9, reported as 3 after subtracting the
					// six import lines. If the marker is absent, parsing fails and the generic
					// message is logged instead.
					int lineNum = Integer.parseInt( es.substring( si+16, ei ) );
					
					logger.error( "error on line [" + ( lineNum - CLASS_IMPORTS.length ) + "], script [" + parsedExpression + "]", e );
				} catch( Throwable t ) {
					logger.error( context.getJobId(), "error executing script [" + parsedExpression + "]", e );
				}
			} else {
				logger.error( context.getJobId(), "error executing script [" + parsedExpression + "]", e );
			}
			
			
			// Every engine failure reaches the caller as EvFailureException carrying only the
			// exception message.
			throw new EvFailureException( new EvMessageContainer( e.getMessage() ) );
		}

		// A non-null value stored in eval wins; otherwise the engine's return value, possibly
		// null, is returned.
		if ( result.get() != null ) {
			return result.get();
		} else {
			return returnValue;
		}
	}
	
	/**
	 * BeanShell is used when its interpreter was found at class load; Groovy otherwise.
	 */
	protected WorkflowScriptEngine getScriptEngine(){
		if(BSH_EXISTS)
			return new WorkflowScriptBeanshell();
		else
			return new WorkflowScriptGroovy();
	
	}

	public ScriptLanguage getLanguage() {
		return ScriptLanguage.JAVA;
	}
	
	public String getTag(){return "java";}

}

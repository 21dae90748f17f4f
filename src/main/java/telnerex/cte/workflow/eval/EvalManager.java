/*
 * Dispatches workflow expressions and scripts to the evaluator that accepts them, and is itself
 * the EvalContext those evaluators read the workflow, activity, XPath query and security context
 * from. Expressions go through evaluate(String), which asks each registered evaluator in turn
 * through canEvaluate and strips the wrapper before calling eval. Scripts with a declared language
 * go through evaluate(ScriptDefinition). Evaluators call parseScript to replace expressions
 * embedded in a script with generated variable names, recursing into evaluate for each one and
 * binding the results through EvalConfig.
 */
package telnerex.cte.workflow.eval;

import telnerex.cte.common.workflow.ExpressionParser;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.SecurityContext;
import telnerex.cte.workflow.WorkflowContext;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.Marshaller;
import telnerex.msgs.Workflow.ScriptDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import workflow.types.XPathQuery;

public class EvalManager implements EvalContext {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger( EvalManager.class );
	
	private WorkflowContext workflow;
	private Activity activity;
	private XPathQuery query;
	
	/**
	 * Order matters: the first evaluator whose canEvaluate accepts an expression wins.
	 */
	private List<Evaluator> evaluators = new ArrayList<Evaluator>();
	private JavaEvaluator defaultEvaluator;
	
	public EvalManager( WorkflowContext workflow ) throws EvFailureException {
		this( workflow, null );
	}
	
	public EvalManager( WorkflowContext workflow, Activity activity ) {
		// Without an explicit query, the workflow itself is used when it is an XPathQuery;
		// otherwise its parent is used.
		this( workflow, activity, workflow instanceof XPathQuery ? (XPathQuery) workflow : workflow.getParent() );
	}
	
	public EvalManager( WorkflowContext workflow, Activity activity, XPathQuery query ) {
		this.workflow = workflow;
		this.activity = activity;
		this.query = query;
		
		evaluators.add( new XPathEvaluator() );
		evaluators.add( new JavaEvaluator() );
		evaluators.add( new JythonEvaluator() );
		evaluators.add( new NashornEvaluator() );
		evaluators.add( new CommServQueryEvaluator() );
		evaluators.add( new GroovyEvaluator() );
		evaluators.add( new DotNotationEvalutor() );
		
		defaultEvaluator = new JavaEvaluator();
		// The default JavaEvaluator is also the last list entry, and it is reused when no
		// evaluator or language matches.
		evaluators.add( defaultEvaluator );
	}
	
	public String getName() {
		return workflow.getName();
	}

	@Override
	public long getJobId() {
		return workflow.getJobId();
	}

	@Override
	public int getCommCellId() {
		return workflow.getCommCellId();
	}
	
	public Object evaluate( ScriptDefinition script ) throws EvFailureException {
		// Blank or whitespace-only script text yields null without reaching any evaluator.
		if( script.getScript().trim().length() == 0 ) {
			return null;
		}
		
		if( script.getLanguage( false ) != null ) {
			for( Evaluator e : evaluators ) {
				if( script.getLanguage().equals( e.getLanguage() ) ) {
					return e.eval( script.getScript(), this );
				}
			}
		}
		
		// Reached when the script declares no language or no evaluator reports that language, so
		// such scripts run as Java.
		return defaultEvaluator.eval( script.getScript(), this );
	}
	
	public Object evaluate( String expression ) throws EvFailureException {
		if( expression.trim().length() == 0 ) {
			return null;
		}
		
		for( Evaluator e : evaluators ) {
			if( e.canEvaluate( expression ) ) {
				// Only the inner text is passed on: java:{1+1}:java becomes 1+1, and {{a.b}}
				// becomes /workflow/a/b.
				return e.eval( ExpressionUtils.getExpression(expression), this );
			}
		}
		
		logger.warn( getJobId(), "could not find an evaluator for expression [%s], using default java evaluator", expression );
		// The fallback receives the raw expression, wrapper included.
		return defaultEvaluator.eval( expression, this );
	}
	
	public XPathQuery getXPathQuery() { return query; }
	
	public Activity getActivity() { return activity; }
	
	public Marshaller getMarshaller() { return workflow.getMarshaller(); }
	
	public WorkflowContext getWorkflow() { return workflow; }
	
	public SecurityContext getUserContext() { return workflow.getContext(); }
	
	public String parseScript( String script, EvalConfig config ) throws EvFailureException {
		ExpressionParser matcher = new ExpressionParser( script );
		StringBuffer sb = new StringBuffer();
		
		while( matcher.find() ) {
			String expression = matcher.group();
			
			logger.trace( this.getJobId(), "found expression in script [%s], attempt to evaluate", expression );
			// Each embedded expression is evaluated recursively through evaluate(String) with this
			// same context.
			Object value = this.evaluate( expression );
			
			// Hyphens are replaced so the name is a valid script identifier. Each expression gets
			// a fresh random name, so two identical expressions are bound as separate variables.
			String varId = "v_" + UUID.randomUUID().toString().replaceAll("-", "_");
			matcher.appendReplacement( sb, varId );
			
			if( value != null ) {
				logger.debug( this.getJobId(), "replacing expression %s (%s) with value [%s], type [%s]",
								expression,
								varId,
								value, value.getClass().getName() );
			} else {
				logger.debug( this.getJobId(), "replacing expression %s (%s) with null value",
						expression,
						varId );
			}
			
			try {
				config.setVariable( varId, value );
			} catch( Throwable excep ) {
				if( value != null ) {
					logger.error( this.getJobId(), "error setting expression [" + expression + "] with value [" + varId + "], type [" + value.getClass().getName() + "]", excep );
				} else {
					logger.error( this.getJobId(), "error setting expression [" + expression + "] with null value", excep );
				}
				
				// Any binding failure aborts the whole parse, and the text substituted so far is
				// discarded.
				throw new EvFailureException( new EvMessageContainer( excep.getMessage() ) );
			}
		}
		
		// Copies the text after the last match so the returned script is complete.
		matcher.appendTail( sb );
		
		return sb.toString();
	}
}

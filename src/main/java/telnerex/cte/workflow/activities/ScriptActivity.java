/*
 * Runs a script described in the activity's raw XML inputs. setInputs stores the XML, and execute
 * parses it, decodes its script child into a ScriptDefinition and passes that to the context's
 * evaluator, storing the returned value in output. setInputs must run before execute, because
 * execute reads only the stored string. Parse, decode and evaluation errors each set the context's
 * failure reason and return FAILED, while a missing script element only logs a warning and returns
 * SUCCESS.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.activity.XMLInput;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.dom.XMLStreamReader;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.ScriptDefinition;

public class ScriptActivity implements Activity,XMLInput,ExpressionHandler
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger( ScriptActivity.class );
	
	
	/**
	 * Raw input XML kept from setInputs; execute parses a fresh element tree from it on every
	 * call.
	 */
	private String xml;
	@Output
	public Object output;
	
	
	
	
	@Override
    public AttemptStatus execute(ActivityContext context)
		throws InterruptedException
	{
		WorkflowElement inputs;
		try
		{
			inputs = WorkflowElement.parse(xml);
		}
		catch (EvFailureException excep)
		{
			logger.error(context.getJobId(), "failed to parse input xml [" + this.xml +"]" );
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		
		WorkflowElement script = inputs.getChild("script");
		if( script == null )
		{
			logger.warn(context.getJobId(), "could not find script element" );
			return AttemptStatus.SUCCESS;
		}
		
		
		ScriptDefinition scriptDefinition;
		try
		{
			// Decoding reads a stream over the script element alone and fills a new
			// ScriptDefinition.
			scriptDefinition = (ScriptDefinition) XMLDecoder.decode(new XMLStreamReader(script), new ScriptDefinition());
		}
		catch( Exception excep )
		{
			logger.error( context.getJobId(), "failed to decode script definition [" + script + "]", excep );
			// A generic decode exception carries no message container, so one is built from the
			// exception's message.
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		
		
		try
		{
			this.output = context.getEvaluator().evaluate(scriptDefinition);
		}
		catch( EvFailureException excep )
		{
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		
		// A null result still counts as success; only the log level differs.
		if( this.output == null )
		{
			logger.debug(context.getJobId(), "script activity did not return a value" );
		}
		else
		{
			logger.info(context.getJobId(), "script activity returned value [%s]", String.valueOf( this.output ) );
		}
		
		
	    return AttemptStatus.SUCCESS;
    }


	/**
	 * Empty on purpose here: source expressions are not rewritten before execute, and the
	 * evaluator handles the script as decoded.
	 */
	@Override
    public void processExpressions( ActivityContext context, WorkflowElement src )
	{
    }


	@Override
    public void setInputs( String xml )
	{
		this.xml = xml;
    }
}

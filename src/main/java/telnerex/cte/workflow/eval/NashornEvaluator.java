/*
 * Evaluates JavaScript workflow expressions: each eval call binds helper objects, the workflow's
 * declared imports, the current activity and a result holder into the script engine, lets the
 * context parse the script and add its own variables through the EvalConfig callback, then runs
 * the parsed text. Any failure while binding or running is logged against the job and rethrown as
 * EvFailureException carrying only the original exception's message. canEvaluate decides which
 * expressions reach this evaluator.
 */
package telnerex.cte.workflow.eval;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowImport;
import telnerex.cte.workflow.WorkflowLogger;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.db.DatabaseQuery;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.script.WorkflowScriptEngine;
import telnerex.cte.workflow.utils.EventUtil;
import telnerex.cte.workflow.utils.ImportUtils;
import telnerex.cte.workflow.utils.ScriptUtils;
import telnerex.msgs.Workflow.ScriptLanguage;

public class NashornEvaluator implements Evaluator
{
	private static final CTELogger.LoggerInstance 	logger = CTELogger.getLogger(NashornEvaluator.class);
	
	
	@Override
	public Object eval(final String script, final EvalContext context) throws EvFailureException
	{
		logger.trace(context.getJobId(), "evaluating java script expression [%s]", script);
		 
		// The engine is fetched on every call, so all bindings below are put again each time.
		final WorkflowScriptEngine engine = WorkflowScriptEngine.getScriptEngine();
		
		// Each import is loaded by class name through this class's loader and bound under its
		// declared name as a fresh instance, which needs an accessible no-argument constructor;
		// the first import that fails stops the whole evaluation.
		for (WorkflowImport workflowImport : context.getWorkflow().getImports())
		{
			try
			{
				Class importClass = getClass().getClassLoader().loadClass(workflowImport.getClassName());
				engine.put(workflowImport.getName(), importClass.newInstance());
			}
			catch (Exception excep)
			{
				logger.error(context.getJobId(), "failed to load class [" + workflowImport.getClassName() + "]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
		}
		
		try
		{
			// Helpers are bound as import, workflow, csdb, wfdb, logger, event and utils; csdb and
			// wfdb are both DatabaseQuery objects over the workflow context, using the CommCell
			// and engine connections respectively.
			engine.put("import", new ImportUtils());
		}
		catch (Exception e)
		{
			logger.error(context.getJobId(), "error adding script variable [import]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		
		try
		{
			engine.put("workflow", context.getWorkflow());
		}
		catch (Exception e)
		{
			logger.error(context.getJobId(), "error adding script variable [workflow]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		
		try
		{
			engine.put("csdb", new DatabaseQuery(context.getWorkflow().getContext(), WorkflowProperties.getInstance().getCommCellConnection()));
		}
		catch (Exception e)
		{
			logger.error(context.getJobId(), "error adding script variable [csdb]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		
		try
		{
			engine.put("wfdb", new DatabaseQuery(context.getWorkflow().getContext(), WorkflowProperties.getInstance().getEngineConnection()));
		}
		catch (Exception e)
		{
			logger.error(context.getJobId(), "error adding script variable [wfdb]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		
		
		try
		{
			engine.put("logger",  WorkflowLogger.getInstance().getCustomLogger(context.getWorkflow()));
		}
		catch (Exception e)
		{
			logger.error(context.getJobId(), "error adding script variable [logger]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		
		
		try
		{
			engine.put("event", new EventUtil(context.getWorkflow()));
		}
		catch (Exception e)
		{
			logger.error(context.getJobId(), "error adding script variable [event]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		
		try
		{
			engine.put("utils", new ScriptUtils(context.getWorkflow()));
		}
		catch (Exception e)
		{
			logger.error(context.getJobId(), "error adding script variable [utils]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		
		
		
		// Without an activity, neither the workflow's unique name nor activity is bound for the
		// script.
		if (context.getActivity() != null)
		{
			try
			{
				
				logger.trace(context.getJobId(), "adding variable [%s] as object [%s]", context.getWorkflow().getUniqueName(),
						context.getActivity().getClass());
				engine.put(context.getWorkflow().getUniqueName(), context.getActivity());
			}
			catch (Exception e)
			{
				logger.error(context.getJobId(), "error adding script variable [" + context.getWorkflow().getUniqueName() + "]", e);
				throw new EvFailureException(new EvMessageContainer(e.getMessage()));
			}
			
			// Also add an alias for the activity to simplify script implementation
			try
			{
				
				logger.trace(context.getJobId(),"adding variable [%s] as object [%s]", "activity", context.getActivity().getClass());
				engine.put("activity", context.getActivity());
			}
			catch (Exception e)
			{
				logger.error(context.getJobId(), "error adding script variable [activity]", e);
				throw new EvFailureException(new EvMessageContainer(e.getMessage()));
			}
			
		}
		
		
		// A script can hand back a value through the EvalResult bound as eval; the return
		// statement decides how it competes with the script's own value.
		final EvalResult result = new EvalResult();
		
		try
		{
			engine.put("eval", result);
		}
		catch (Exception e)
		{
			logger.error(context.getJobId(), "error adding script variable [eval]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		
		
		// The context rewrites the raw expression and may bind extra variables through this
		// callback, which puts them into the same engine after all the standard bindings.
		final String parsedExpression = context.parseScript(script, new EvalConfig() {
			@Override
			public void setVariable(String varId, Object value) throws Throwable
			{
				engine.put(varId, value);
			}
		});
		
		
		Object returnValue = null;
		try
		{
			returnValue = engine.eval(parsedExpression);
		}
		catch (Exception e)
		{
			logger.error(context.getJobId(), "error executing script [" + parsedExpression + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		
		// A non-null value stored through eval wins over the script's last value: a script that
		// stores 5 through eval and ends with 7 returns 5, one that never stores anything returns
		// 7.
		return result.get() != null ? result.get() : returnValue;
	}
	
	@Override
	public boolean canEvaluate(String expression)
	{
		// Case-insensitive and spanning newlines: js:{a+b}:js and JS:{a+b} both match, but
		// js:{a+b} followed by other text does not, since the whole string must match.
		return expression.matches("(?i)js:\\{[\\S\\s]*}:js") || expression.matches("(?i)js:\\{[\\S\\s]*}");
	}
	
	@Override
	public ScriptLanguage getLanguage()
	{
		return ScriptLanguage.JAVASCRIPT;
	}
	
	@Override
	public String getTag()
	{
		return "script";
	}
}

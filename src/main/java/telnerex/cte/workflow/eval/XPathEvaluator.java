/*
 * Evaluates xpath expressions by selecting through the context's XPath query: elements are decoded
 * by the context's marshaller, other results are returned as they are, and an empty or null
 * selection gives null.
 */
package telnerex.cte.workflow.eval;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.ScriptLanguage;

import java.util.List;

public class XPathEvaluator implements Evaluator
{
	private static final CTELogger.LoggerInstance 	logger = CTELogger.getLogger(XPathEvaluator.class);
	
	
	@Override
	public boolean canEvaluate(String expression)
	{
		// The whole text must be one case-insensitive xpath:{...} block, counted as exactly one
		// expression.
		return expression.matches("(?i)xpath:\\{[\\S\\s]*}") && ExpressionUtils.getExpressionCount(expression) == 1;

	}


	@Override
	public Object eval(String expression, EvalContext context) throws EvFailureException
	{
		logger.trace(context.getJobId(), "evaluating xpath expression [%s]", expression);
		
		List values;
		
		try
		{
			values = context.getXPathQuery().select(expression);
		}
		catch (Exception ex)
		{
			logger.error("failed to evaluate expression [" + expression + "]", ex);
			throw new EvFailureException(new EvMessageContainer(ex.getMessage()));
		}
		
		if (values != null && values.size() > 0)
		{
			if (values.size() == 1)
			{
				if (values.get(0) instanceof WorkflowElement)
				{
					WorkflowElement e = (WorkflowElement)values.get(0);
					
					// A single element flagged _list_ true is decoded as a list, so a one-item
					// list keeps its list shape.
					if ( Boolean.valueOf(e.getAttributeValue("_list_")))
					{
						return context.getMarshaller().decode(values);
					}
					
					return context.getMarshaller().decode((WorkflowElement)values.get(0));
				}	
				else
				{
					return values.get(0);
				}
			}
			else if (values.get(0) instanceof WorkflowElement)
			{
				return context.getMarshaller().decode(values);
			}
			else
			{
				return values;
			}
		}
		
		return null;
	}


	@Override
	public ScriptLanguage getLanguage()
	{
		return null;
	}


	@Override
	public String getTag()
	{
		return "xpath";
	}
	
	
}

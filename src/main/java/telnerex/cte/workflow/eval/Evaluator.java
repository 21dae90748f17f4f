package telnerex.cte.workflow.eval;

import telnerex.cte.workflow.EvFailureException;
import telnerex.msgs.Workflow.ScriptLanguage;

/**
 * Evaluates the expressions of one script language; canEvaluate tells whether an expression is its
 * own.
 */
public interface Evaluator
{
    boolean canEvaluate(String expression);
    Object eval(String expression, EvalContext context) throws EvFailureException;
    ScriptLanguage getLanguage();
    String getTag();
}


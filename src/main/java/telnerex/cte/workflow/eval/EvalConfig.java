package telnerex.cte.workflow.eval;

/**
 * Binds the value of each expression found in a script under the variable name that replaced it.
 */
public interface EvalConfig
{
    void setVariable(String varId, Object value) throws Throwable;
}

package telnerex.cte.workflow.eval;

/**
 * Bound into scripts as eval: a script stores its result here with set.
 */
public class EvalResult
{
    private Object value;

    public void set(Object value)
    {
        this.value = value;
    }

    public Object get()
    {
        return value;
    }
}

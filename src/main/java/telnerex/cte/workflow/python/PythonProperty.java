package telnerex.cte.workflow.python;

/**
 * A property of a python class: its name and its value.
 */
public class PythonProperty
{
    private final String name;
    private final Object property;

    public PythonProperty(String name, Object property)
    {
        this.name = name;
        this.property = property;
    }

    public String getName()
    {
        return name;
    }

    public Object getProperty()
    {
        return property;
    }
}

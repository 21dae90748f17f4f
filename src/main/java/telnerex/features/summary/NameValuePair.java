package telnerex.features.summary;

/**
 * One row of a summary: a label and the value shown beside it (text, a number, a capacity, a
 * list, or a model that gets a panel of its own).
 */
public class NameValuePair<T>
{
    private final String name;
    private final T value;

    public NameValuePair(String name, T value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public T getValue()
    {
        return value;
    }
}

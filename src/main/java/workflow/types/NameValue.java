package workflow.types;

import java.io.Serializable;

/** A name and value pair, such as a header or a parameter of a web request. */
public class NameValue implements Cloneable, Serializable
{
    private String name;
    private String value;

    public NameValue()
    {
    }

    public NameValue(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }
    public void setName(String value)
    {
        name = value;
    }

    public String getValue()
    {
        return value;
    }
    public void setValue(String value)
    {
        this.value = value;
    }

    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}

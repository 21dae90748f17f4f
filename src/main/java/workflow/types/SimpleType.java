package workflow.types;

/**
 * The types an xpath result can be returned as, each with the Java class it converts to.
 */
public enum SimpleType
{
    String(java.lang.String.class),
    Integer(java.lang.Integer.class),
    Long(java.lang.Long.class),
    Boolean(java.lang.Boolean.class),
    Double(java.lang.Double.class),
    Float(java.lang.Float.class),
    XML(workflow.types.XML.class);

    private final Class<?> javaClass;

    SimpleType(Class<?> javaClass)
    {
        this.javaClass = javaClass;
    }

    public Class<?> getJavaClass()
    {
        return javaClass;
    }
}

/*
 * Wraps each of six GenericTypes constants in an enum whose constant names match Java type names,
 * and returns the wrapped value through getGenericTypes.
 */
package workflow.types;

import telnerex.cte.common.schema.GenericTypes;

public enum GenericType
{
    /** String */
    String(GenericTypes.STRING),
    /** Integer */
    Integer(GenericTypes.INTEGER),
    /** Long */
    Long(GenericTypes.LONG),
    /** Boolean */
    Boolean(GenericTypes.BOOLEAN),
    /** Double */
    Double(GenericTypes.DOUBLE),
    /** Float */
    Float(GenericTypes.FLOAT);

    /**
     * Set once per constant in the constructor and never reassigned.
     */
    private GenericTypes genericTypes;

    GenericType(GenericTypes genericTypes)
    {
        this.genericTypes = genericTypes;
    }
    public GenericTypes getGenericTypes()
    {
        return genericTypes;
    }
}

/*
 * Holds a value and its SQLType in two public, unchecked fields.
 */
package workflow.types;

public class SQLParameter
{
    public Object value;
    public SQLType type;
}

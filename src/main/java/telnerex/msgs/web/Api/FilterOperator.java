/*
 * Enumerates filter comparison operators. Each one carries an integer code, here equal to its
 * declaration position, which getEnumValue returns.
 */
package telnerex.msgs.web.Api;

/*
 * This enum class contains operators, that will be used for implementing filters
 */
public enum FilterOperator 
{
    NONE(0),
    EQUAL(1),
    NOT_EQUAL(2),
    GREATER(3),
    GREATER_OR_EQUAL(4),
    LESSER(5),
    LESSER_OR_EQUAL(6),
    IN(7),
    NOT_IN(8),
    CONTAINS(9),
    NOT_CONTAINS(10),
    STARTS_WITH(11);


	int value;
	
	FilterOperator(int enumVal)
	{
		value = enumVal;
	}
	
	public int getEnumValue()
	{
		return value;
	}
	
}

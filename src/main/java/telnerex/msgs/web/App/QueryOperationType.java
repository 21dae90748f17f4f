/*
 * Lists the comparisons a query rule can apply, each with a display text given through @Text and a
 * fixed integer code. The codes run from 0 to 18 in declaration order, so here each equals the
 * constant's ordinal().
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum QueryOperationType
{

	@Text(text="equals to")
	EQUALS	(0),
	
	@Text(text="does not equal to")
	DOESNOTEQUALS	(1),
	
	@Text(text="contains")
	CONTAINS	(2),
	
	@Text(text="does not contain")
	DOESNOTCONTAINS	(3),
	
	@Text(text="less than")
	LESSTHAN	(4),
	
	@Text(text="less than or equal to")
	LESSTHANEQUAL	(5),
	
	@Text(text="greater than")
	GREATERTHAN	(6),
	
	@Text(text="greater than or equal to")
	GREATERTHANEQUAL	(7),
	
	@Text(text="between")
	BETWEEN	(8),
	
	@Text(text="any in selection")
	ANYINSELECTION	(9),
	
	@Text(text="not in selection")
	NOTINSELECTION	(10),
	
	@Text(text="regex matches")
	REGEX	(11),
	
	@Text(text="string starts with")
	STARTSWITH	(12),
	
	@Text(text="string ends with")
	ENDSWITH	(13),
	
	@Text(text="is null")
	ISNULL	(14),
	
	@Text(text="is not null")
	ISNOTNULL	(15),
	
	@Text(text="string is empty")
	ISEMPTY	(16),
	
	@Text(text="string is not empty")
	ISNOTEMPTY	(17),
	
	@Text(text="not between")
	NOTBETWEEN	(18);
	

	
	/**
	 * Set once by the constructor; the initial 0 is always overwritten.
	 */
	int value = 0 ;
	
	QueryOperationType(int val)
	{
		value = val ;

	}
	

	
	/**
	 * Returns the stored code, not ordinal(); for example BETWEEN gives 8. Inserting a constant
	 * mid-list would shift ordinals but leave these codes as written.
	 */
	public int getEnumValue()
	{
		return value ;
	}      
}

/*
 * Lists the data types a condition field may have, each with a display label and an integer code
 * that equals its ordinal, Generic 0 through String 5.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

public enum CloudAppFieldType  {

	@Text(text="Generic") Generic (0),
	@Text(text="Date") Date (1),
	@Text(text="Time") Time (2),
	@Text(text="Date Time") DateTime (3),
	@Text(text="Number") Number (4),
	@Text(text="String") String (5);

	int value;

	CloudAppFieldType(int enumVal) {
		value = enumVal;
		}


	public int getEnumValue() {
		return value;
		}
	};

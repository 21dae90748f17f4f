/*
 * Lists the comparison operators a field condition may use, each paired with a display label and a
 * fixed integer code.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

public enum CloudAppFieldOperator  {

	@Text(text="Contains") Contains (0),
	@Text(text="Regular Expression") Regex (1),
	@Text(text="Starts With") StartsWith (3),
	@Text(text="Ends With") EndsWith (4),
	@Text(text="Does Not Contain") DoesNotContain (5),
	@Text(text="Before") Before (100),
	@Text(text="After") After (101),
	@Text(text="On or Before") OnOrBefore (102),
	@Text(text="On or After") OnOrAfter (103),
	@Text(text="Less") Less (200),
	@Text(text="Greater") Greater (201),
	@Text(text="Less than or equal to") LessThanOrEqualTo (202),
	@Text(text="Greater than or equal to") GreaterThanOrEqualTo (203),
	@Text(text="Equals") Equals (1000),
	@Text(text="Not Equal") NotEqual (1001);

	int value;

	CloudAppFieldOperator(int enumVal) {
		value = enumVal;
		}


	/**
	 * Returns the code passed to the constructor, not the ordinal. For example, StartsWith has
	 * ordinal 2 but code 3, and Equals has ordinal 13 but code 1000.
	 */
	public int getEnumValue() {
		return value;
		}
	};

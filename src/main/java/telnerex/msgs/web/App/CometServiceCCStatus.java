/*
 * Lists the states a service commcell can report, each bound to a fixed integer code.
 */
package telnerex.msgs.web.App;

/* 
  ******************************************* CometServiceCCStatus ******************************************** 
  indicates status of Service commcell 
  ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
  */

/** indicates status of Service commcell */
public enum CometServiceCCStatus
{
	VALID ( 1),
	BAD_SERVER ( 2),
	INVALID ( 3);

	int value;

	private CometServiceCCStatus ( int enumVal)
	{
		value = enumVal;
	}

	/**
	 * Returns the code given at declaration, for example 2 for BAD_SERVER.
	 */
	public int getEnumValue ()
	{
		return value;
	}
}

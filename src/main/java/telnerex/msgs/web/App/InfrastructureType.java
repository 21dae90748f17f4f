/*
 * Maps four infrastructure roles to the fixed codes 1 to 4, returned by getEnumValue.
 */
package telnerex.msgs.web.App;

/**
 * Infrastructure type.
 */
public enum InfrastructureType
{
	/**
	 * 0x0003 equals 0x0001 | 0x0002, so these values cannot serve as independent bit flags.
	 */
	MediaAgent(0x0001),
	/**
	 * Web server node.
	 */
	WebServer(0x0002),
	/**
	 * Web Console.
	 */
	WebConsole(0x0003),
	/**
	 * Access node.
	 */
	AccessNode(0x0004);

	int value;

	private InfrastructureType (int enumVal)
	{
		value = enumVal;
	}

	/**
	 * @return the enumerated value
	 */
	public int getEnumValue()
	{
		return (value);
	}

} // End Enum InfrastructureType

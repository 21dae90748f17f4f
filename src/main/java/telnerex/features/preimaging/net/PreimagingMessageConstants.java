/*
 * Holds the message ids and item tags of the preimaging requests: the preconfigure message with
 * its item tags, its two flag values and the dock message.
 */
package telnerex.features.preimaging.net;

public abstract interface PreimagingMessageConstants
{
	public static final int MSG_PRECONFIGURE_CLIENT = 15575;
	public static final int PRECFG_CLIENT_NAME_ITEM = 15576;
	public static final int PRECFG_HOST_NAME_ITEM = 15577;
	public static final int PRECFG_FILEPATH_ITEM = 15578;
	public static final int PRECFG_USER_NAME_ITEM = 15579;
	public static final int PRECFG_PASSWORD_ITEM = 15580;
	public static final int PRECFG_CVD_PORT_ITEM = 15581;
	public static final int PRECFG_FLAGS_ITEM = 15582;
	/**
	 * These two values are what MsgPreconfigureClient.getFlag writes as the PRECFG_FLAGS_ITEM
	 * value.
	 */
	public static final int PRECFG_FROM_INPUT_FILE = 1;
	public static final int PRECFG_FINISH_CFG = 2;
	public static final int MSG_DOCK_CLIENT = 15599;
}

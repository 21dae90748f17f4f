/*
 * Integer codes shared by the licensing messages: operating mode values, request message ids, and
 * item type tags that label entries written to or read from a message stream. The message classes
 * in this package implement the interface so they can use these names unqualified. For example,
 * they write each feature under LICENSE_NAME_ITEM and match reply items against
 * LIC_CONFIGURED_ITEM. Because these values are written into and matched against message streams,
 * changing one changes what is sent or recognised.
 */
package telnerex.features.licensing.net;

public interface LicenseMessageConstants {

	// commserv mode 

	public static final int CC_OP_EVAL_MODE = 1000;
	/**
	 * Operating mode values, kept apart from the message and item ids below.
	 */
	public static final int CC_OP_PROD_MODE = 1002;
	public static final int CC_OP_DR_PROD_MODE = 1004;
	
	// generic message API item definitions

	public static final int CUR_TOTAL_FREE_TOKENS_ON_CS_ITEM = 7193;
	public static final int CUR_TOTAL_FREE_EVAL_TOKENS_ON_CS_ITEM = 7194;

	// message ids

	public static final int UPDATE_LICENSING = 7402;
	/**
	 * Sent as the message id by MsgConvertEvalToPermanent.
	 */
	public static final int CONV_EVAL_TO_PERM_LIC_DETAILS = 7413;
	public static final int ACTIVATE_KEY_CODE_LICENSE_ITEM = 7414;
	/**
	 * Sent as the message id by MsgConfigCommCellFeatures.
	 */
	public static final int CONFIG_CC_FEATURES = 7415;
	/**
	 * Sent as the message id by MsgGenerateFingerprint.
	 */
	public static final int GEN_AND_EMAIL_FINGER_PRINT_FILE = 7416;

	// license related message API item definitions
	public static final int LICENSE_MANAGEMENT = 7420;
	public static final int LICENSE_MACHINE_ID_ITEM = 7421;
	public static final int LICENSE_OEM_ID_ITEM = 7422;
	public static final int LICENSE_OEM_LICENSE_TYPE_ITEM = 7423;
	public static final int LICENSE_COMMSERVER_ID_ITEM = 7424;
	public static final int LICENSE_ENTRY_ITEM = 7425;
	public static final int LICENSE_EVAL_EXPDATE_ITEM = 7426;
	public static final int LICENSE_ACTIVATION_KEY_ITEM = 7427;
	public static final int LICENSE_EVAL_CS_EXPIRED_ITEM = 7428;
	public static final int LICENSE_DR_MACHINE_ID_ITEM = 7429;
	public static final int LICENSE_CC_OPERATING_MODE_ITEM = 7431;
	public static final int LICENSE_OEM_NAME_ITEM = 7432;
	public static final int EVAL_LICENSE_LINE_ITEM = 7433;
	public static final int LICENSE_CONFIG_NAME_ITEM = 7434;
	public static final int CAN_CONVERT_EVAL_LIC_TO_PERM_ITEM = 7435;
	public static final int PERM_LIC_INFO_ITEM = 7436;
	public static final int LICENSE_EVAL_DETAILS = 7437;
	/**
	 * Tags each IdIdItem that MsgConvertEvalToPermanent writes.
	 */
	public static final int CONVERT_EVAL_LIC_TO_PERM_ITEM = 7438;
	public static final int EVAL_TO_PERM_LIC_DETAILS = 7439;
    public static final int ALL_LIC_NAMES = 7442;	
    /**
     * Tags each feature that MsgConfigCommCellFeatures writes, and marks the start of each feature
     * that MsgGetAllInstalledAdvanceFeatures reads.
     */
    public static final int LICENSE_NAME_ITEM = 7443;
    public static final int LICENSE_NAME_GROUP_ITEM = 7999;
    public static final int MSG_GET_EVAL_LIC_DETAILS = 192;
	public static final int MSG_GET_CONV_EVAL_TO_PERM_LIC_DETAILS = 193;
	public static final int MSG_GET_ALL_LICENSE_NAMES = 194;
	
    /**
     * The request id sent by MsgGetAllInstalledAdvanceFeatures; the next line is the reply id it
     * sets before waiting.
     */
    public static final int MSG_GET_ALL_INSTALLED_ADV_FEATURES = 199;
    public static final int GET_ALL_INSTALLED_ADV_FEATURES = 7444;
	
    public static final int LIC_TOKEN_VALUE_ITEM = 7445;
	public static final int LICENSE_CUR_SERVER_ITEM = 7446;

	public static final int LICENSE_EVAL_CONFIG_NAME_ITEM = 7448;
    /**
     * A reply item carrying an int; a value above zero marks the preceding feature as configured.
     */
    public static final int LIC_CONFIGURED_ITEM = 7449;
    
    public static final int MSG_GET_IDAS_INSTALLED_WITH_TOKENS = 201;
    public static final int GET_IDAS_INSTALLED_WITH_TOKENS =  7456;
	public static final int LIC_OEM_UPGRADED_SERVER_WITH_TOKEN_INSTALLS= 7455; 


	
	

	public static final int LICENSE_PERM_EXPDATE_ITEM = 7211;


	
	public static final int LIC_USAGE_BASED_ITEM = 7820;
	public static final int LIC_CAL_USAGE_BASED_ITEM = 7821;
	
}//end LicenseMessageConstants

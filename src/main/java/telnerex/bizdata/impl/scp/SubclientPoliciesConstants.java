package telnerex.bizdata.impl.scp;

/**
 * Message, item, application-type and status values used with subclient policies.
 */
public interface SubclientPoliciesConstants {
	
	public static final int SUBCLIENT_POLICY_ITEM	 					= 15101;
	public static final int SUBCLIENT_POLICY_IDA_TYPE_ITEM				= 15102;
	public static final int MSG_GET_SUBCLIENT_POLICIES					= 15110;
	public static final int MSG_SET_SUBCLIENT_POLICY					= 15100;
	public static final int MSG_GET_TREE_VIEW_FOR_SCP					= 15112;
	/**
	 * The status values are single bits (2^16, 2^17, 2^18), so they can be combined and tested
	 * with bitwise operations.
	 */
	public static final int CV_STATUS_EDGE_POLICY_BSET                  = 65536;   /* backupset for edge copy sub policy */
	public static final int CV_STATUS_USERCENTRIC_SC					= 131072;	// Subclient made using ME subclient policy
	
	public static final int CV_STATUS_CONTENTSTORE_BSET                 = 262144;	//Backupset for Exchange mailbox subclient policy
	
	public static final int CV_APPTYPE_SUBCLIENT_POLICY					= 1030;
	public static final int SUBCLIENT_POLICY_TYPE_ITEM					= 15114;
	public static final int USER_CENTRIC_POLICY_USER_USERGROUP_ASSOCATION_ITEM = 15115;

}

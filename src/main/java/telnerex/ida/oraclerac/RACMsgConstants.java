/*
 * Collects the localized labels, titles and messages of the RAC dialogs as interface constants.
 * Each one is looked up once through a string bank's getI18n when the interface is first
 * initialized, and keeps that text afterwards.
 */
package telnerex.ida.oraclerac;

import telnerex.components.StringBank;
import telnerex.dialog.DialogStringBank;

public interface RACMsgConstants 
{

	/**
	 * Dialog titles for creating or modifying an instance's properties.
	 */
	public static final String MODIFY_INSTANCE_TITLE = OracleracStringBank.Modify_Instance_Property.getI18n();
	public static final String CREATE_INSTNACE_TITLE = OracleracStringBank.Create_Instance_Property.getI18n();
	public static final String PSUEDO_CLIENT_NAME = OracleracStringBank.Pseudo15client_Name.getI18n();
	public static final String BILLING = OracleracStringBank.Billing_Department.getI18n();
	public static final String RAC_INSTANCES = OracleracStringBank.RAC_Database_Instances.getI18n();
	/**
	 * Button captions taken from the shared string bank.
	 */
	public static final String ADD = StringBank.ADD.getI18n();
	public static final String REMOVE = StringBank.DELETE.getI18n();
	public static final String UPDATE = StringBank.MODIFY_1.getI18n();
	
	public static final String DEFAULT_STORAGE_POLICY_LABEL = OracleracStringBank.ida_oraclerac_RACMsgConstants_key8.getI18n();
	public static final String DATABASE_NAME = StringBank.DATABASE_NAME_2.getI18n();
	public static final String ORACLE_VERSION = OracleracStringBank.ORACLE_Version.getI18n();
	public static final String BLOCK_SIZE = StringBank.BLOCK_SIZE_1.getI18n();
	public static final String CATALOG_CONNECT = OracleracStringBank.Use_Catalog_Connect.getI18n();
	public static final String ORACLE_WALLET = OracleracStringBank.Oracle_Wallet.getI18n();
	public static final String DELETED_EXPIRED = OracleracStringBank.Delete_Expired_Backup.getI18n();
	public static final String CREATE_RAC_INSTANCE = OracleracStringBank.Add_Instance.getI18n();
	public static final String UPDATE_RAC_INSTANCE = OracleracStringBank.Update_Instance.getI18n();
	
	/**
	 * Storage policy labels come from the dialog string bank rather than the RAC bank.
	 */
	public static final String CMD_LINE_SP_LABEL = DialogStringBank.dialog_OracleInstancePropertyDialog_key8.getI18n();
	public static final String LOG_SP_LABEL = DialogStringBank.Storage_Policy_used_for_all_Archive_Log_backups7.getI18n();

	/**
	 * Titles and the failure text for failed instance updates or additions.
	 */
	public static final String INSTANCE_UPDATE_FAILED_TITLE = OracleracStringBank.RAC_Instance_Update.getI18n();
	public static final String FAILED_MSG = OracleracStringBank._10012_failed_due_to_following_reason6__10112.getI18n();
	public static final String INSTANCE_ADD_FAILED_TITLE = OracleracStringBank.RAC_Instance_Add.getI18n();
	
	/**
	 * Messages about keeping a minimum number of instances and about deleting instances.
	 */
	public static final String MINIMUM_INSTANCES_MSG = OracleracStringBank.ida_oraclerac_RACMsgConstants_key20.getI18n();
	public static final String LAST_RAC_INSTANCE_DELETE_MSG = OracleracStringBank.ida_oraclerac_RACMsgConstants_key21.getI18n();
	public static final String RAC_INSTANCE_DELETE_MSG = OracleracStringBank.ida_oraclerac_RACMsgConstants_key22.getI18n();

	public static final String RAC_DELETE_WARNING = OracleracStringBank.RAC_Instance_Delete_Warning.getI18n();
	
	public static final String USE_CATALOG_WARNING_MSG = OracleracStringBank.dialog_OracleInstancePropertyDialog_key177.getI18n();
	
	/**
	 * Labels for the physical client, home, connect string and TNS folder of an instance.
	 */
	public static final String INSTANCE_CLIENT =  OracleracStringBank.Instance_Physical_Client.getI18n();
	public static final String ORACLE_HOME = OracleracStringBank.ORACLE_Home.getI18n();
	/**
	 * Wrapped in new String, so it is a separate object from TNS_BROWSE even though both have the
	 * same text; only equals treats them as equal.
	 */
	public static final String HOME_BROWSE = new String(StringBank.BROWSE.getI18n());
	public static final String CONNECT_STRING = OracleracStringBank.Connect_String.getI18n();
	public static final String TNS_ADMIN = OracleracStringBank.TNS_ADMIN_Folder_3not_required4.getI18n();
	public static final String TNS_BROWSE = StringBank.BROWSE.getI18n();
	public static final String HOME_BROWSE_TITLE = OracleracStringBank.Browsing_for_ORACLE_HOME_of__10012.getI18n();

	public static final String CLIENT_SELECTED_MSG = OracleracStringBank.ida_oraclerac_RACMsgConstants_key31.getI18n();
	public static final String TNS_BROWSE_TITLE = OracleracStringBank.Browsing_for_TNS_ADMIN_of_10012.getI18n();
	/**
	 * Column header texts.
	 */
	public static final String STATUS = StringBank.STATUS.getI18n();
	public static final String ORACLEUSER = StringBank.ORACLE_USER_1.getI18n();
	public static final String ORACLEHOME = OracleracStringBank.ORACLE_HOME7.getI18n();
	public static final String CONNECTSTRING = StringBank.CONNECT_STRING_1.getI18n();
	public static final String SERVICENAME = DialogStringBank.Service_Name.getI18n();
	
	/**
	 * Validation messages for block size, duplicate SIDs and client names.
	 */
	public static final String VALIDATE_BLOCKSIZE = OracleracStringBank.block_size_should_be_a_number_divisible_by_16384.getI18n();
	public static final String ORCALE_SID_ALREADY_CONFIGURED = OracleracStringBank.Oracle_SID_10012_already_configured.getI18n();
	public static final String VALIDATE_RAC_CLIENT_NAME = OracleracStringBank.NameCannotContainSpaces.getI18n();
}

/*
 * Localizable user interface strings for the RAC screens. Each constant carries its default text
 * in a @Text annotation, and getI18n looks up the localized text in a resource bundle the first
 * time it is asked and caches it in that constant. Texts with {0} or {1} are templates whose
 * values the calling code fills in, so the placeholder count must stay in step with the callers.
 * Constants are referenced by name from other screens, so renaming one, however odd the name
 * looks, breaks those references at compile time.
 */
package telnerex.ida.oraclerac;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum OracleracStringBank
implements I18nAware
{
	/**
	 * Each constant is a separate key; the annotation text is the default wording, and getI18n can
	 * return a different, localized string for it.
	 */
	@Text(text = "RAC Clients")RAC_Clients ,
  @Text(text = "Pseudo-client Name")Pseudo15client_Name ,
	@Text(text = "Control File Autobackup:")Ctrl_File_Autobackup7 ,
	@Text(text = "On")Configure_On,
	@Text(text = "Off")Configure_Off,
	@Text(text = "Not Configured")Not_configure,
	@Text(text = "Disable RMAN cross check")Disable_RMAN_cross_check,
	
	/**
	 * The embedded \n breaks split this message across lines wherever it is shown, so edits should
	 * keep them.
	 */
	@Text(text = "Select the software compression to be used for\n\"Command Line Backup\",if hardware compression is not\navailable or not selected on the destination storage policy copy.")components_SoftwareCompressionPanel_key6,
  @Text(text = "(Note: Applies to Third-Party Command Line Backup only.)")dialog_DB2InstancePropertyDialog_key137 ,
  @Text(text = "By disabling the RMAN cross check, Data Aging will prune archive files only in CommServe. Oracle RMAN catalog will not be synced up with CommServe.")ida_oraclerac_RACInstancePropertyDialog_key8 ,  
  @Text(text = "Oracle RAC")Oracle_RAC,
  @Text(text = "This newly added item may not be covered by an existing backup schedule. Review the existing\nschedules and, if needed, create a new schedule to ensure the backup of data.")treenode_ClientsNode_key6 ,
  @Text(text = "Catalog Connect cannot be empty")Catalog_Connect_cannot_be_empty,
  @Text(text = "Catalog service name cannot be empty")Catalog_service_name_cannot_be_empty,
  @Text(text = "COMPRESSION")COMPRESSION,
  @Text(text = "Oracle SID")Oracle_SID,
  /**
   * {0} takes a value from the caller; the text gives no hint of the value's type.
   */
  @Text(text = "Number of stream allocated to RAC instances cannot be more than maximum stream handled by {0} storage policy")ida_oraclerac_RACInstanceStreamPanel_key1,
  @Text(text = "No streams allocated should be more than {0} for {1} stream.")ida_oraclerac_RACInstanceStreamPanel_key2,
  @Text(text = "Only one Stream can be set for Table Level {0}")Only_one_Stream_can_be_set_for_Table_Level_10012,
  @Text(text = "Modify Instance Property")Modify_Instance_Property,
  @Text(text = "Create Instance Property")Create_Instance_Property,
  @Text(text = "Billing Department")Billing_Department,
  @Text(text = "RAC Database Instances")RAC_Database_Instances,
  @Text(text = "Oracle Database Instances")Oracle_Database_Instances,
  @Text(text = "Storage Policy used for the data of default subclient:")ida_oraclerac_RACMsgConstants_key8 ,
  @Text(text = "ORACLE Version")ORACLE_Version ,
  @Text(text = "Use Catalog Connect")Use_Catalog_Connect ,
  @Text(text = "Oracle Wallet Auto Login")Oracle_Wallet ,
  @Text(text = "Delete Expired Backup")Delete_Expired_Backup ,
  
  @Text(text = "Add Instance")Add_Instance,
  @Text(text = "Update Instance")Update_Instance,
  
  @Text(text = "Storage Policy used for user command backup of data:")dialog_OracleInstancePropertyDialog_key8 ,
  @Text(text = "Storage Policy used for all Archive Log backups:")Storage_Policy_used_for_all_Archive_Log_backups7 ,
  @Text(text = "RAC Instance Update")RAC_Instance_Update ,
  
  /**
   * Two placeholders: {0} comes before the failure wording and {1} after the line break.
   */
  @Text(text = "{0} failed due to the following reason.\n{1}.")_10012_failed_due_to_following_reason6__10112 ,
  @Text(text = "RAC Instance Add")RAC_Instance_Add ,
  @Text(text = "At least one valid RAC Database instance is required to be configured")ida_oraclerac_RACMsgConstants_key20,
  @Text(text = "This RAC Instance cannot be deleted. At least one valid RAC instance is always required to be configured")ida_oraclerac_RACMsgConstants_key21 ,
  @Text(text = "Are you sure you want to delete it? It is highly recommended not to remove the instance unless this Oracle Instance has been removed from the Oracle Real application Cluster database")ida_oraclerac_RACMsgConstants_key22,
  @Text(text = "RAC Instance Delete Warning")RAC_Instance_Delete_Warning ,
  @Text(text = "If a catalog is not configured or used, be sure to enable control file autobackup for full database recovery.")dialog_OracleInstancePropertyDialog_key177,
  @Text(text = "Instance Physical Client")Instance_Physical_Client ,
  @Text(text = "ORACLE Home")ORACLE_Home,
  @Text(text = "Connect String")Connect_String ,
  @Text(text = "TNS_ADMIN Folder ")TNS_ADMIN_Folder_3not_required4,
  @Text(text = "Browsing for ORACLE HOME of  {0}")Browsing_for_ORACLE_HOME_of__10012,
  @Text(text = "Please select client where this instance is installed")ida_oraclerac_RACMsgConstants_key31,
  @Text(text = "Browsing for TNS_ADMIN of {0}")Browsing_for_TNS_ADMIN_of_10012,
  @Text(text = "ORACLE HOME:")ORACLE_HOME7,
   /**
    * The number 16384 is part of the message text only; the check that uses it is done by whoever
    * shows this message.
    */
   @Text(text = "block size should be a number divisible by 16384")block_size_should_be_a_number_divisible_by_16384,
   @Text(text = "Oracle SID {0} already configured")Oracle_SID_10012_already_configured,
   /**
    * Marked not to be localized, it has no display text and is the constant handed to
    * CVResourceBundle.getBundle; it is not the last constant, since NameCannotContainSpaces
    * follows it.
    */
   @Text(localise = false)_END_,
   @Text(text = "Client Name cannot contain spaces.")NameCannotContainSpaces;
	/**
	 * Enum constants are created before static fields are initialized, so rb is set once class
	 * initialization ends; getI18n calls made from constant constructors would see it null.
	 */
	@Text(localise = false ) static ResourceBundle rb = CVResourceBundle.getBundle(_END_);      
	/**
	 * Per-constant cache, null until the first getI18n call and excluded from localization itself.
	 */
	@Text(localise = false ) String i18n = null;
      /**
       * Unsynchronized lazy lookup: concurrent first calls may each query EnumUtil, and the last
       * write wins; later calls return the cached String without a lookup.
       */
      public String getI18n(){
      	if(i18n ==null)
      		i18n = EnumUtil.getI18n(rb,this);
      	return i18n;
      }
	
	
}

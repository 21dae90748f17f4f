/*
 * Enumerates the user-facing strings of the security screens, giving each constant a default
 * English text in its @Text annotation and resolving the displayed text only on demand. When the
 * class initialises, it loads one ResourceBundle for all constants by handing the closing _END_
 * constant to CVResourceBundle.getBundle. A call to getI18n on any constant asks EnumUtil for that
 * constant's text from the shared bundle, then keeps the answer in the constant's own field so
 * later calls skip the lookup. The static block runs once, after every constant has been created,
 * so the bundle is in place before getI18n is used.
 */
package telnerex.features.security;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum SecurityStringBank implements I18nAware{
/**
 * The position of each constant fixes its ordinal, so inserting a constant in the middle shifts
 * the ordinal of every constant after it; anything that stores or compares ordinals must allow for
 * that.
 */
@Text(text="Add/Modify") Add26Modify,
@Text(text= "Associations:") Associations7,
@Text(text="Select a domain:") Select_a_domain7,
@Text(text="External User Group Associations") External_User_Group_Associations,
@Text(text="Associated External User Groups") Associated_External_User_Groups,
/**
 * The default text here is a full sentence. The constant name is kept exactly as written, because
 * callers refer to the constant by that identifier.
 */
@Text(text="You need to set-up this account if you want users to login to CommCell Console using SSO.") features_security_activedir_ExternalDomainDialog_key9,
@Text(text="SSO Server Account") SSO_Server_Account,    
@Text(text="Create") Create,
@Text(text="The following required data is missing:") The_following_required_data_is_missing7,
@Text(text="Add New Domain Controller") Add_New_Domain_Controller,
@Text(text="Edit Domain Controller Details") Edit_Domain_Controller_Details,
@Text(text="Enable SSO") Enable_SSO,
@Text(text="Disable the use of this controller") Disable_the_use_of_this_controller,
@Text(text="Directory Server Host Name") Directory_Server_Host_Name,
@Text(text="Domain Name") Domain_Name,
@Text(text="NetBIOS Name") NetBIOS_Name,
@Text(text="Use Secure LDAP") Use_Secure_LDAP,
@Text(text="Resource Domain") ResourceDomain,
@Text(text="Enter Directory Server Host Name:") Enter_Directory_Server_Host_Name7,
@Text(text="You are a member of the Name Server you are trying to delete.") features_security_activedir_ExternalDomainNode_key1,
@Text(text="Are you sure you want to delete the selected Name Server?") features_security_activedir_ExternalDomainNode_key2,
/**
 * The \n inside the text is a Java escape for a line break, so the prompt shows as two lines. The
 * second line asks the user to type a word in double quotes, which are escaped as \" in the
 * source.
 */
@Text(text="This operation permanently deletes all clients and their associated data for the selected Company.\nAre you sure you want to delete the selected Company?  Type \"delete\" to confirm.") features_security_deletecompany_message,
/**
 * This is the same two-line prompt as the Company message above, with Name Server in place of
 * Company. If one is reworded, check the other so the two stay parallel.
 */
@Text(text="This operation permanently deletes all clients and their associated data for the selected Name Server.\nAre you sure you want to delete the selected Name Server?  Type \"delete\" to confirm.") features_security_deletenameserver_message,
/**
 * Its text is the lowercase word that the two prompts just above ask the user to type. Check it
 * whenever either prompt is edited.
 */
@Text(text="delete") Delete,
/**
 * The text matches the first line of the Name Server prompt two constants above, but it does not
 * include the question or the instruction to type a word.
 */
@Text(text="This operation permanently deletes all clients and their associated data for the selected Name Server.") features_security_ExternalDominNode_data_deletion_warning_message,
@Text(text="Enter User Account Information") Enter_User_Account_Information,
/**
 * The text is the same as the constant just above, but the two are distinct constants, so either
 * one can be changed without affecting the other.
 */
@Text(text="Enter User Account Information") DDS_Enter_User_Account_Information,
@Text(text="SSO Account required") SSO_Account_required,
@Text(text="Would you like to define an SSO account?") Would_you_like_to_define_an_SSO_account9,
@Text(text="Name Servers") Name_Servers,
@Text(text="Companies") Companies,
@Text(text="Company") Company,
@Text(text="Add new Company") AddNewCompany,
@Text(text="Edit Company Details") Edit_Company_Details,
/**
 * AddNewCompany a few lines above differs only in the capital N of its text, and the two remain
 * separate constants.
 */
@Text(text="Add New Company") Add_New_Company,




@Text(text="Configure User Group Associations") Configure_User_Group_Associations,
@Text(text="Add new domain") Add_new_domain,
@Text(text="You must select an External Group.") You_must_select_an_External_Group6,
@Text(text="Add new External Group") Add_new_External_Group,
/**
 * {0} is a numbered placeholder inside the text. The name suffixes are left as they stand and say
 * nothing about the placeholders.
 */
@Text(text="Edit properties of External Group: {0}") Edit_properties_of_External_Group7_10012,
/**
 * This text takes two placeholders, {0} and {1}, and wraps {1} in escaped double quotes.
 */
@Text(text="The users and user groups listed here can manage this {0}: \"{1}\"") The_users_and_usergroups_listed_here_can_manage_10011_10012,
@Text(text="The users and user groups listed here can manage this role") The_users_and_usergroups_listed_here_can_manage_role,
@Text(text="The users and user groups listed here can access these entities with this role") The_users_and_usergroups_listed_here_can_access_these_entities_with_this_role,
@Text(text="{0} can access the entities listed here") _10012_can_access_the_entities_listed_here,
@Text(text="{0}: \"{1}\" can access the entities listed here") _10011_10012_can_access_the_entities_listed_here,
@Text(text="Select the CommCell user groups to be associated with the above External Group:") features_security_activedir_ExternalDomainUserGroupPropertiesDialog_key4,
@Text(text="External Group:") External_Group7,
@Text(text="This user group") This_user_group,
@Text(text="This user") This_user,
@Text(text="Select an External Group:") Select_an_External_Group7,
@Text(text="External Domain:") External_Domain7,
@Text(text="Email ID:") Email_Id7,
@Text(text="User Principal Name:") UserPrincipalName,
@Text(text="User Principal Name cannot be blank") UserPrincipalNameValidationMsg,
@Text(text="Email ID cannot be blank") EmailIDValidationMsg,




@Text(text="Select an external group") Select_an_external_group,
@Text(text="External Groups") External_Groups,
@Text(text="Associated CommCell Groups") Associated_CommCell_Groups,
@Text(text="External Group") External_Group,


@Text(text="Add New Group") Add_New_Group,
/**
 * The text carries a {0} placeholder, although the constant name does not show one.
 */
@Text(text="User Properties of {0}") User_Properties,
@Text(text="E-mail") E15mail,
@Text(text="Local Groups") Local_Groups,
@Text(text="Last Logged In Time") Last_Logged_In_Time,
@Text(text="Groups") Groups,
/**
 * Last_Logged_In_Time, two constants up, has a different default text ("Last Logged In Time"), so
 * the two are not interchangeable.
 */
@Text(text="Last Logon Time") Last_Logged15in_Time,
@Text(text="Enter details of Administrative account.") Enter_details_of_Administrative_account6,
@Text(text="Enter details of SSO server account.") Enter_details_of_SSO_server_account6,
@Text(text="Enter the details of an Administrative account which is used for the registration of the above account.") features_security_activedir_SSOServerAccountDialog_key7,
@Text(text="Enter Administrative account details") Enter_Administative_account_details,
@Text(text="Administrative Account") Administative_Account,
@Text(text="Available CommCell Groups") Available_CommCell_Groups,
@Text(text="Associated CommCell User Groups") Associated_CommCell_User_Groups,
@Text(text="External User Group") External_User_Group,
@Text(text="Summary of current Associations (already saved to server):") features_security_activedir_wizard_MakeAssociationsPage_key1,
@Text(text="Associated CommCell user groups are shown below. You may change the associations and save those changes to the server by clicking Apply.") features_security_activedir_wizard_MakeAssociationsPage_key2,
@Text(text="Select one or more AD user groups:") Select_one_or_more_AD_user_groups7,
@Text(text="Make User Group Associations") Make_User_Group_Associations,
@Text(text= "Select a Domain") Select_a_Domain,
@Text(text="Configure External User Groups") Configure_External_User_Groups,
@Text(text="Associated External Groups") Associated_External_Groups,
@Text(text="Available External Groups") Available_External_Groups,
@Text(text="If you are done associating groups, click Finish. If you want to associate groups from another domain, click Next.") features_security_activedir_wizard2_AssociateADGroupsPage_key1,
@Text(text="Associate External Groups") Associate_External_Groups,
@Text(text="Associate External User Groups") Associate_External_User_Groups,
@Text(text="Capabilities") Capabilities,
@Text(text="Associated Entities") Associated_Entities,
@Text(text="New User Group Properties") New_User_Group_Properties,
@Text(text="User Group Properties of {0}") User_Group_Properties,
@Text(text= "All Capabilities") All_Capabilities,
@Text(text="All Associations") All_Associations,
@Text(text="Assigned Capabilities:") Assigned_Capabilities7,
@Text(text="Available Capabilities:") Available_Capabilities7,
@Text(text="Granular Capabilities") Granular_Capabilities,
@Text(text="Super Capabilities") Super_Capabilities,
@Text(text="Member Users:") Member_Users7,
@Text(text="Create new User") Create_new_User,
@Text(text="Action Error") Action_Error,
@Text(text="Please Enter Group Name.") Please_Enter_Group_Name6,
/**
 * Inside a Java string the two apostrophes around {0} are plain characters, not an escape.
 * Whatever fills the placeholder receives both of them exactly as written.
 */
@Text(text="The name ''{0}'' is not allowed as User Group name") dialog_GroupDetailDialog_key17,
@Text(text="For the capabilities to take effect, you need to associate at least one entity.") dialog_GroupDetailDialog_key16,
@Text(text="End User Search") End_User_Search,
@Text(text="Compliance Search") Compliance_Search,
@Text(text="Entity Management") Entity_Management,
@Text(text="Media Management") Media_Management,
@Text(text="CommServe Management") Commserve_Management,
@Text(text="Report Management") Report_Management,
@Text(text="Backslash is not allowed in User Name.") Backslash_is_not_allowed_in_User_Name6,
@Text(text="Change password") Change_password,
@Text(text="New User Properties") New_User_Properties,
@Text(text="Full Name:") Full_Name7,
@Text(text="E-Mail:") E15Mail7,
@Text(text="Available Groups:") Available_Groups7,
@Text(text="Member Groups:") Member_Groups7,
@Text(text="Create New User Group") Create_New_User_Group,
@Text(text="Please enter User Name.") Please_enter_User_Name6,
@Text(text="Please enter Password.") Please_enter_Password6,
/**
 * Like the delete prompts, this text holds a \n escape, so the message spans two lines.
 */
@Text(text="The Password and Confirm Password do not match.\nPlease make sure that they match and try again.") dialog_UserDetailDialog_key12,
@Text(text="Please enter a valid Password.") Please_enter_a_valid_Password6,
@Text(text="Invalid password age value. Please enter a value greater than 0.") dialog_UserDetailDialog_key14,
@Text(text="Please enter user ({0})current login password.") Please_enter_user_3100124_login_password6,
@Text(text="Age Password in") Age_Password_in,
@Text(text= "Active Directory") Active_Directory,
@Text(text= "Hosted Exchange") Hosted_Exchange,

@Text(text= "Domino Directory Service") DDS,
@Text(text= "Domino Server Name") Domino_Server_Name,
@Text(text= "Domino partition") Domino_Domain_name,
@Text(text= "Domino Server Host Name") Domino_Host_Name,
@Text(text= "Forward-slash is not allowed in Username.") Forwardslash_is_not_allowed_in_User_Name6,
@Text(text= "'@' (At-Sign) is not allowed in Username.") AtSign_is_not_allowed_in_User_Name6,
@Text(text= "Domino LDAP Port") Domino_LDAP_Port,
@Text(text= "* This Domino Controller information would be used for Email End User Search") These_settings_used_for_End_user_search,

@Text(text= "Users whose data can be searched") Users_whose_data_can_be_searched,
@Text(text= "Users Groups whose data can be searched") User_Groups_whose_data_can_be_searched,
@Text(text= "User Security") User_Security,
Search,
@Text(text= "Found following invalid user entries") Invalid_user_entries,
@Text(text= "Found following invalid user group entries") Invalid_user_group_entries,
select,
@Text(text= "No groups found") NO_GROUPS_FOUND,
@Text(text= "Group search") Group_Search,
@Text(text= "Compliance Delegation users and/or user groups have been entered but Compliance Search capability is not selected.These users/user groups will not be saved. Do you want to continue?") COMPLIANCE_SELECTION_WARNING_MESSAGE,
@Text(text= "Domino Organization") DominoOrganization,
@Text(text= "Please select at least one CommCell Group") select_atleast_one_group,
@Text(text= "Do you really want the password to be empty?") text_for_blank_password,
@Text(text= "User Group should have at least one user.") Zero_User_In_UserGroup,
@Text(text= "User needs to be in at least one user group.") Zero_UserGroup_For_User,
@Text(text= "Successfully verified the Connectivity/User Account.") validate,
@Text(text= "Are you sure you want to disable this User?") Are_you_sure_you_want_to_disable_this_User,
/**
 * {0} is the user and appears inside square brackets. {1} is the phrase the user must type, and it
 * appears in escaped double quotes after a line break.
 */
@Text(text= "This operation will permanently remove this user [ {0} ] from CommCell.\nTo confirm this action, type \"{1}\" below.") Confirm_this_action,
@Text(text= "delete user") Delete_user,
 Roles,
 Role,
 New_Role,
@Text(text= "Edit Role : {0}") Edit_Role,
 All_Permissions,
 Permissions,
Users_and_Groups,
@Text(text= "The security associations based on the selected role(s) will also get deleted.\nAre you sure you want to delete the selected Role(s)") confirm_delete_message,
Assigned_Role,
Propogate_to_child_entities,
@Text(text= "More than one user/user group matched the name {0}. Please select one or more objects from this list.") discovery_result_label_for_users_and_groups,
Check_Names,
Multiple_Names_Found,
/**
 * The angle brackets and the two dots belong to the text itself.
 */
@Text(text= "<Create Role..>") Create_Role,
 Allowed,
@Text(text= "Please select Role") Please_select_Role,
 Add_Users_And_Groups,
/**
 * This constant holds only the message. The 32-character figure is just words in the text, and
 * nothing in this enum checks a password's length.
 */
@Text(text= "Password cannot be greater than 32 characters.") password_max_length_error,
Edit_Association,
Add_Association,
Deny,
@Text(text= "Disable data protection when quota usage exceeds") Disable_data_protection, 
@Text(text= "Enforce File System Quota") Enforce_FileSystem_Quota,
@Text(text = "Inherit User Group Quota Settings") Inherit_UserGroup_Quota_Settings,
@Text(text = "Please select atleast one user/group") empty_user_selection_error,
 Name_Server,
@Text(text = "Please select atleast one category/permission") empty_associations_error,
Owner_Permissions,
Owners,
@Text(text = "User Group Security") User_Group_Security,
Available_Members,
Associated_Members,
Members,
@Text(text = "Edit security for {0}") Edit_Security_for,
@Text(text = "Please select an external user") Select_an_external_user,
@Text(text = "Select an external user:") Select_an_external_user_colon,
@Text(text = "Select the CommCell user groups to be associated with this External Group:") select_galaxy_group_label,
@Text(text = "Browse for External User") external_user_browse,
@Text(text = "External User name cannot be empty.") empty_user_name_error,
/**
 * {0} is the user name, shown in escaped double quotes, and {1} is the domain. No_AD_Group_Error
 * further down uses the same layout for groups.
 */
@Text(text= "There is no user with name \"{0}\" in {1} domain") No_AD_User_Error,
@Text(text= "Entity Type") Entity_Type,
@Text(text= "Entity Name") Entity_Name,
@Text(text= "Please select Role:") Please_select_Role_1,
@Text(text= "User name with @ is allowed only for auto login users") USER_NAME_NOTE,
@Text(text= "Defined in") Defined_in,
 This_Object,
 Media_Repositories,
@Text(text= "The ownership transfer to another user failed. You want to continue with disabling the current user ?") ownershipTransferredToAnotherUserFailed,
@Text(text= "No users found in {0} domain") No_Users_in_domain,
Permission,
@Text(text= "Add New Organization") Add_New_Organization,
@Text(text= "Storage Array") Storage_Array,
@Text(text= "Storage Arrays") Storage_Arrays,
@Text(text= "Add User Group") ADD_USER_GROUP,
@Text(text= "Enforce Edge Drive Quota") EnforceEdgeDriveQuota,
@Text(text= "Disable upload of new data when Edge Drive Quota exceeds") DisableUploadOfNewDataWhenEdgeDriveQuotaExceeds,
@Text(text= "Inherit User Group Edge Drive Quota Settings") Inherit_UserGroup_Edge_Drive_Quota_Settings,
@Text(text= "You must select an Edge Drive Quota option.") Edge_Drive_Quota_Warning,
@Text(text= "Discover") Discover,
/**
 * The text tells the user to enter one address per line. Only the message is defined here.
 */
@Text(text= "Smtp Addresses (Add each address on a new line)") SmtpAddresses,
@Text(text= "Deactivate Company") Deactivate_Company_Title, 
@Text(text= "Deactivate Options") Deactivate_Options_Title,

@Text(text= "Edit Organization Details") Edit_Organization_Details,
Organization,
Organization_Name,
@Text(text= "Company Name") CompanyName,
@Text(text= "Enter company name") Please_Enter_Company_Name,


/** deactivate organization titles **/
@Text(text= "Disable at least one feature to deactivate organization") Disable_Atleast_One_Feature,
@Text(text= "Disable Login") Organization_disable_login,
@Text(text= "Disable Backup") Organization_disable_backup,
@Text(text= "Disable Restore") Organization_disable_restore,
@Text(text= "Company users will not be able to login and the following activities will be disabled.") Organization_deactivate_info_text,
@Text(text= "Are you sure you want to deactivate company?") Company_deactivate_confirm_text,


/**
 * The square brackets are part of the text. Custom on the next line follows the same bracketed
 * style.
 */
@Text(text= "[Custom Role]") Custom_Role,
@Text(text= "[Custom]") Custom,
@Text(text="Quota threshold cannot be zero") dialog_UserDetailDialog_threshold,
@Text(text= "Domains") DOMAINS,
@Text(text= "Domains And Companies") DOMAINSANDCOMPANIES,

//vcloud director
@Text(text= "Use VMware Cloud Director Authentication") Is_VCloud,
@Text(text= "Authentication URL") Authentication_URL,
@Text(text= "Validation URL") Validation_URL,
@Text(text="Please enter validation URL") Please_Enter_Validation_URL,
@Text(text="Please enter authentication URL") Please_Enter_Authentication_URL,
/**
 * This follows the same layout as No_AD_User_Error, with {0} naming the group and {1} the domain.
 */
@Text(text= "There is no group with name \"{0}\" in {1} domain") No_AD_Group_Error,
@Text(text = "Browse for External User Group") external_user_group_browse,
@Text(text = "Please select an external user group") Select_an_external_user_group,

@Text(text="Radius") Radius,
@Text(text= "Radius Server Host Name") Radius_Host_Name,
@Text(text= "Radius Server Port") Radius_Server_Port,
@Text(text= "Server Secret") Server_Secret,
@Text(text = "Server Timeout") Server_Timeout,
@Text(text = "Number of Retries") Number_Of_Retries,
@Text(text= "Radius Server Name") RADIUS_SERVER_NAME,

@Text(text="JumpCloud") JUMPCLOUD,
@Text(text= "Organization Id") ORGANIZATION_ID,

@Text(text="Link with Telnerex Id") Link_With_TelnerexId,
@Text(text="Telnerex Id:") TelnerexId,
@Text(text="Please enter Telnerex Id and password") Please_Enter_TelnerexId_And_Password,
@Text(text= "Backslash is not allowed in User Group Name.") Backslash_is_not_allowed_in_UserGroup_Name,
@Text(text= "Please select an external domain") Please_Select_An_External_Domain,
@Text(text= "Apple Directory Service") Apple_Directory_Service,
@Text(text="OSX Server name:") OSX_Server_name,
@Text(text="Oracle Directory") Oracle_Ldap,
@Text(text="Base DN:") Base_DN,
@Text(text="Open LDAP") Open_Ldap,
@Text(text= "Include Inherited Associations") Show_Inherited_Associations,


@Text(text= "Contact name:") contactName,
@Text(text= "Company alias:") companyAlias, 
@Text(text= "Please enter Company alias") pleaseEnterComapnyAlias,
@Text(text= "Associated SMTP:") associatedSMTP,
@Text(text= "Enable custom domain") enableCustomDomain,
@Text(text= "Number of previous passwords you cannot reuse:") DonotAllowReuse,
@Text(text = "Primary domain name:") primaryDomainName,
@Text(text = "Ownership successfully transferred from \"{0}\" to user \"{1}\".") OwnershipSuccessfullyTransferredToUser,
@Text(text = "Ownership successfully transferred from \"{0}\" to group \"{1}\".") OwnershipSuccessfullyTransferredToGroup,
@Text(text = "Sync now") Sync_now,
@Text(text = "Syncing...") Syncing,
@Text(text = "Unable to sync Email ID") Sync_default_error,
/**
 * The text begins with a \n escape, so when it follows other text it starts on a new line. {0} is
 * the word to type, in escaped double quotes.
 */
@Text(text = "\nTo confirm this action, type \"{0}\" below.") typeDelete,
@Text(text = "Confirm permanent delete")  confirmPermanentDelete,
@Text(text = "Delete") confirmDelete,
/**
 * permanentDelete and the two constants above it differ only in their texts.
 */
@Text(text = "Permanent delete") permanentDelete,
	
	
    /**
     * _END_ closes the constant list with the semicolon. Anything placed after that semicolon is
     * an ordinary member, not a constant, so every new string must go above this line. It is also
     * the constant the static block passes to getBundle.
     */
    @Text(localise = false)	
    _END_;
    /**
     * There is one bundle for the whole enum, assigned once in the static block below and read by
     * every constant's getI18n.
     */
    @Text(localise = false)
    static ResourceBundle rb;
    /**
     * This is each constant's own cache of its resolved text. The value null means no lookup has
     * yet returned a text.
     */
    @Text(localise = false)
    String i18nText = null;

    static {
        // In an enum, all constants are created before the static initialiser runs, so _END_
        // already exists when it is passed here.
        rb = CVResourceBundle.getBundle(_END_);
    }

    /**
     * The first call performs the lookup and stores the result; later calls return the stored text
     * without consulting the bundle again. Because the check is for null, a lookup that yields
     * null leaves the cache empty, and the next call tries again. Once a text is stored, it is
     * kept for as long as the constant lives.
     */
    public String getI18n() {
        if (i18nText == null) {
            // The lookup receives both the shared bundle and this constant, so the constant
            // decides which entry is read.
            i18nText = EnumUtil.getI18n(rb, this);
        }
        return i18nText;
    }
    
}

/*
 * An enum of the localisable texts for the name management wizard, one constant per text. Each
 * constant's @Text annotation holds its default English wording. getI18n looks a constant up in
 * one resource bundle shared by the whole enum and keeps the answer in that constant. The bundle
 * is loaded once, in the static block, using the non-localised _END_ constant as its handle.
 */
package telnerex.features.namechange;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum NamechangeStringBank implements I18nAware {
	@Text(text = "Update database even if clients are unreachable")
	Update_database_even_if_clients_are_unreachable,
	
	/**
	 * The port number is part of the fixed text; nothing is substituted into it.
	 */
	@Text(text = "<b>Communications Service:</b> 8400")
	_24b25Communications_Service72426b25_8400,

	@Text(text = "<br><b>Client Event Service:</b>  8401")
	_24br2524b25Client_Event_Service72426b25__8401,

	@Text(text = "Update Domain name")
	Update_Domain_name,

	@Text(text = "Update CommServe Hostname on Client")
	Update_CommServe_Hostname_on_Client,

	@Text(text = "Update CommServe for Clients (use this option post migration)")
	components_NameManagementWizard_key11,

	@Text(text = "Update CommServe hostname on CommServe and Remote clients")
	features_namechange_NameManagementWizard_key4,

	@Text(text = "Add selected")
	Add_selected,

	@Text(text = "Add all")
	Add_all,

	@Text(text = "Remove selected")
	Remove_selected,

	@Text(text = "Remove all")
	Remove_all,

	@Text(text = "Name Management Wizard")
	Name_Management_Wizard,

	@Text(text = "Please select the name management operation you want to perform")
	components_NameManagementWizard_key21,

	@Text(text = "This option should be used as part of a Domain name change.")
	components_NameManagementWizard_key22,

	@Text(text = "Use this option if you changed the CommServe name and want to update it without reinstalling CommServe software on the same machine.")
	components_NameManagementWizard_key23,

	@Text(text = "<html><br>Warning: Do not perform this operation on a CommServe disaster recovery failover configuration "
			+ "because it might interrupt failover operations.</b></html>")
	components_NameManagementWizard_HelpWarning,

	@Text(text = "Use this option in the destination CommCell if you performed CommCell Migration. You would perform "
			+ "this operation on the clients that are now part of this new CommCell.")
	components_NameManagementWizard_key24,

	@Text(text = "Use this option following DR restore or CommServe move, if the newly installed CommServe has a different "
			+ "name than the original CommServe.")
	components_NameManagementWizard_key25,

	@Text(text = "Old Domain Name:")
	Old_Domain_Name7,

	@Text(text = "New Domain Name:")
	New_Domain_Name7,

	@Text(text = "To change the domain name of the CommServe clients, enter the old and new domain names below")
	components_NameManagementWizard_key28,

	@Text(text = "Select the CommServe clients domain name you wish to change in the list against <b>Old Domain name</b>")
	components_NameManagementWizard_key29,

	@Text(text = "<br>Then key in the new domain name you wish to assign in the text field <b>New domain name</b>")
	components_NameManagementWizard_key30,

	@Text(text = "Available:")
	Available7,

	@Text(text = "Selected:")
	Selected7,

	@Text(text = "Select the clients that have to be updated:")
	Select_the_clients_that_have_to_be_updated7,

	@Text(text = "Select the clients you want to be updated with this change")
	components_NameManagementWizard_key36,

	@Text(text = "Old CommServe Name:")
	Old_CommServe_Name7,

	@Text(text = "New CommServe Name:")
	New_CommServe_Name7,

	@Text(text = "Old CommServe Host Name:")
	OldCommServeHostName,

	@Text(text = "To change the CommServe name enter new CommServe name below")
	components_NameManagementWizard_key40,

	@Text(text = "Service Port Numbers:")
	Service_Port_Numbers7,

	@Text(text = "Enter new name for that CommServe in the New CommServe name text field.")
	components_NameManagementWizard_key43,

	/**
	 * The text starts with two line breaks, so when it is appended to another message it begins
	 * after a blank line.
	 */
	@Text(text = "\n\nAll CommServe clients will also be updated with the new CommServe name")
	components_NameManagementWizard_key44,

	@Text(text = "Select the clients that have been migrated to the new CommCell:")
	components_NameManagementWizard_key49,

	/**
	 * Same wording as components_NameManagementWizard_key36, but it is a separate constant, so
	 * changing one constant's text does not change the other.
	 */
	@Text(text = "Select the clients you want to be updated with this change")
	components_NameManagementWizard_key50,

	@Text(text = "Current CommServe Name:")
	Current_CommServe_Name7,

	@Text(text = "Old CommServe host name:")
	Old_CommServe_host_name7,

	@Text(text = "To move clients from one CommServe to another, select the old CommServe host name below")
	components_NameManagementWizard_key53,

	@Text(text = "Enter the name of the new CommServe you wish to archive some clients of this CommServe to in the field "
			+ "<b>New CommServe name</b>")
	components_NameManagementWizard_key54,

	@Text(text = "Select the old CommServe hostname from which you wish to migrate some clients to the current CommServe "
			+ "in the field <b>Old CommServe host name</b>")
	features_namechange_NameManagementWizard_key1,

	@Text(text = "Please select a domain name to change")
	Please_select_a_domain_name_to_change,

	@Text(text = "Please enter a valid new domain name")
	Please_enter_a_valid_new_domain_name,

	@Text(text = "Please enter a valid new CommServe host name")
	Please_enter_a_valid_new_CommServe_host_name,

	@Text(text = "Please select at least one client to be updated")
	Please_select_at_least_one_client_to_be_updated,

	@Text(text = "Please enter a valid new CommServe Name")
	Please_enter_a_valid_new_CommServe_Name,

	/**
	 * Ends in a colon and a line break, so a list of machines appended to it starts on the next
	 * line.
	 */
	@Text(text = "Machines on which Name Change operation failed: \n")
	Machines_on_which_Name_Change_operation_failed7__,

	@Text(text = "Operation failed")
	Operation_failed,

	@Text(text = "Confirmation")
	Confirmation,

	@Text(text = "Name Change operation successful")
	Name_Change_operation_successful,

	@Text(text = "Deconfigure the migrated clients on source and remove datapaths")
	deconfigureOnSource,

	@Text(text = "<html>Do not deconfigure migrated clients on source, only <br>disable client activity and datapaths </html>")
	disableOperations,

	@Text(text = "Consume available licenses, migrate the rest as restore-only clients")
	applyLicenseLocally,

	/**
	 * The displayed wording is the positive "Try to contact" form, whatever the constant name
	 * suggests; check how callers read the option's state before rewording it.
	 */
	@Text(text = "Try to contact Source CommServe")
	doNotTryToContactSource,

	@Text(text = "Only proceed if licenses are available for clients to be migrated")
	Fail_if_no_license_not_available,

	sourceOptions, DestinationOptions, SelectClientConfigurationOptions, SelectClientConfiguration, ConsumeLicenses,

	@Text(text = "Select Storage Policy for subclient")
	StoragePolicySubclientAssociationTitle,

	@Text(text = "Update CommServe for Clients (use this option after DR restore)")
	DR_Restore,

	@Text(text = "Select the Storage Policy to be associated with the Subclients for new backups")
	StoragepolicySubclientAssocHelpText,

	@Text(text = "Select the option to disable client activity and data paths or to deconfigure the migrated "
			+ "clients from the source CommCell for a registered CommServe. "
			+ "You may also use this option to consume licenses for the migrated clients in the destination CommCell")
	ClientConfigurationOptionsHelpText,

	/**
	 * getI18n takes no arguments, so the {0} placeholder comes back unfilled and the caller must
	 * substitute the CommServe name.
	 */
	@Text(text = "The selected CommServe[{0}] is not registered. Do you want to register this CommServe?")
	CommServeRegisterationConfirmText,

	@Text(text = "Associate Subclient to Storage Policy")
	AssociateSubclientToStoragePolicy,

	@Text(text = "Name change is in progress. Please wait...")
	PleaseWaitNameChangeInProgress,

	/**
	 * A single HTML block with escaped quotes; the Ok and Cancel wording must match the buttons of
	 * the dialog that shows it.
	 */
	@Text(text = "<HTML><p>You have chosen to not connect to the source CommServe.<br>"
			+ "This means, that certificates cannot be automatically applied to the clients and this needs to be performed manually.<br>"
			+ "Please ensure that certificates have been manually applied to all selected clients.<br>"
			+ "Without this, the name change will fail.<br><br>"
			+ "Press \"Ok\" when all certificates have been manually applied, or \"Cancel\" to exit.</p></HTML>")
	DoNotContactSourceConfirmationMsg,
	
	@Text(text = "New CommServe Host Name:")
	NewCommServeHostName,
	
	@Text(text = "Update CommServe name")
	components_NameManagementWizard_Name_Option,

	@Text(text = "Use this option to change the name of the CommServe.")
	components_NameManagementWizard_Name_HelpText,

	@Text(text = "CommServe old name:")
	components_NameManagementWizard_Name_Old_Label,

	@Text(text = "CommServe new name:")
	components_NameManagementWizard_Name_New_Label,

	@Text(text = "To change the CommServe computer name enter new CommServe name below")
	components_NameManagementWizard_Name_SubTitle,

	@Text(text = "Enter new name for the CommServe computer in the CommServe new name text box.")
	components_NameManagementWizard_Name_HelpText2,

	@Text(text = "Successfully changed the CommServe computer name. Restart the CommCell Console for the change to take effect.")
	components_NameManagementWizard_Name_Changed,

	@Text(text = "Name cannot be blank. Enter a name.")
	NAME_VALIDITY1,

	/**
	 * Ends with a colon because the forbidden characters are expected to follow it in the same
	 * message.
	 */
	@Text(text = "Name cannot have the following characters:")
	NAME_VALIDITY2,
	
	/**
	 * Not for display: it serves as the handle passed to CVResourceBundle.getBundle in the static
	 * block.
	 */
	@Text(localise = false)
	_END_;

	/**
	 * In an enum, static fields and static blocks run after every constant has been constructed,
	 * so _END_ is already set when the bundle is loaded here.
	 */
	@Text(localise = false)
	static ResourceBundle rb;
	static {
		rb = CVResourceBundle.getBundle(_END_);
	}

	/**
	 * A cache held by each constant; null means the lookup has not happened yet.
	 */
	@Text(localise = false)
	String i18nText = null;

	@Override
	public String getI18n() {
		// The lookup runs on the first call and its result is reused; if EnumUtil returns null,
		// the lookup runs again on the next call.
		if (i18nText == null) {
			i18nText = EnumUtil.getI18n(rb, this);
		}
		return i18nText;
	}

};

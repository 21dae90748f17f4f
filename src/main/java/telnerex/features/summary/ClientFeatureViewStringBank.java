/*
 * Supplies the localized text for the client feature view's action labels and descriptions. Each
 * constant carries a default text in its @Text annotation and resolves its display string through
 * EnumUtil against one bundle shared by all constants. ClientFeatureViewActions uses these strings
 * both as visible labels and for matching action names to dialog tabs.
 */
package telnerex.features.summary;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum ClientFeatureViewStringBank implements I18nAware {
	
	@Text(text = "Check advanced properties")							ADVANCED_desc,
	@Text(text = "View and Edit General properties along with version information")	GENERAL_VERSION_ADVANCED_desc,
	@Text(text = "Use this to manage security and encryption of backup data at particular client")	SECURITY_ENCRYPTION_desc,
	@Text(text = "Set data protection activities like backup/restore and configure Jobs at client level ")											ACTIVITY_JOB_CONTROL_desc,
	@Text(text = "Use this to set Network Route Configuration at client level")											FIREWALL_CONFIGURATION_desc,
	@Text(text = "Configure content indexing using this dialog")											CONTENT_INDEXING_SSU_desc,
	@Text(text = "Set registry key settings for this client")											REGISTRY_KEY_SETTINGS_desc,
	@Text(text = "Enable/Disable client side Dedup for this client")											CLIENT_SIDE_DEDUPLICATION_desc,
	@Text(text = "Configure network throttling for this client")											NETWORK_THROTTLE_desc,
	@Text(text = "Manage client level owner capabilities on this client")											CLIENT_OWNER_CAPABILITIES_desc,
	@Text(text = "Manage affiliated groups and various policies governing this client")											POLICIES_GROUPS_desc,
	@Text(text = "General")						GENERAL_VERSION_ADVANCED,
	@Text(text = "Security")						SECURITY_ENCRYPTION,
	/**
	 * ACTIVITY_JOB_CONTROL and ACTIVITY_CONTROL have identical default texts, so comparing by text
	 * alone cannot tell them apart.
	 */
	@Text(text = "Activity and Job Control")						ACTIVITY_JOB_CONTROL,
	@Text(text = "Activity and Job Control")						ACTIVITY_CONTROL,
	@Text(text = "Network Route Configuration")						FIREWALL_CONFIGURATION,
	@Text(text = "Content Indexing")						CONTENT_INDEXING_SSU,
	@Text(text = "Registry Key Settings")						REGISTRY_KEY_SETTINGS,
	@Text(text = "Client Side Deduplication")						CLIENT_SIDE_DEDUPLICATION,
	@Text(text = "Network Throttling")						NETWORK_THROTTLE,
	@Text(text = "Policies and Groups")						POLICIES_GROUPS,
	/**
	 * _END_ is excluded from localization and is the argument used to load the bundle.
	 */
	@Text(localise = false)												_END_,;

	
	
	
	@Text(localise = false)
	static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);

	/**
	 * Per-constant cache filled on the first getI18n call.
	 */
	@Text(localise = false)
	String i18n = null;

	/**
	 * Looks up the text once per constant and reuses it afterwards. A null lookup result is not
	 * cached, so it is looked up again on the next call.
	 */
	public String getI18n() {
		if(i18n == null) {
			i18n = EnumUtil.getI18n(bundle, this);
		}
		return i18n;
	}
}

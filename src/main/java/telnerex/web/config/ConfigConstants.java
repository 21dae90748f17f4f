/*
 * Keys of configuration properties and global parameters that code reads by name: each constant
 * holds the key under which CVConfig and CVAppContext's global parameter map keep the value.
 */
package telnerex.web.config;

public enum ConfigConstants {
    WEB_CONSOLE_URL("WebConsoleURL"),
    WEBSERVER_URL("webServerUrl"),
    COMMCELL_ROLE("nMultiCommcellRole"),
    COMPLETED_SETUPS("CompletedSetups"),
    WEB_DOMAINS_WHITE_LIST("webDomainsWhiteList"),
    HIDE_COMMCELL_DROPDOWN("hideCommcellDropdown"),
    HIDE_COMPANY_DROPDOWN("hideCompanyDropdown"),
    SHOW_REPORTS_FOR_TENANT_USERS("showReportsForTenantUsers"),
    SUPPORTED_CLOUD_STORAGE_VENDORS("supportedCloudStorageVendors"),
    SUPPORTED_FS_VENDORS("supportedFSVendors"),
    USE_REPORT_SUBSCRIPTION_MODEL("useReportSubscriptionModel");

    private final String key;

    ConfigConstants(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

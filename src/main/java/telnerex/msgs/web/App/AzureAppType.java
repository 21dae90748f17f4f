/*
 * Maps each Azure app type to a fixed integer from getEnumValue; the values are powers of two from
 * 1 to 32.
 */
package telnerex.msgs.web.App;

public enum AzureAppType
{
    Default (1),
    RegiteredForProtectedApisForTeams (2),
    MultiTenantAppWithKey (4),
    MultiTenantAppWithoutKey (8),
    ExportAPIs_Teams_PersonalChat (16),
    ExportAPIs_Teams_ChannelChat (32);

    int value;
    AzureAppType (int enumVal) { value = enumVal; }
    public int getEnumValue () { return value; }
}

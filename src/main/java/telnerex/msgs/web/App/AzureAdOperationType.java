/*
 * Names the Azure AD operations a request can ask for, each with a fixed integer from
 * getEnumValue; app creation uses 0 to 7 and service account creation uses 10 to 14, so 8 and 9
 * map to no constant.
 */
package telnerex.msgs.web.App;

public enum AzureAdOperationType
{
    CreateGlobalAzureAdApp (0),
    CreateAzureAdAppForOneDrive (1),
    CreateAzureAdAppForAzureDirectory (2),
    CreateAzureAdAppForSharePoint (3),
    CreateAzureAdAppForExchange (4),
    CreateAzureAdAppForTeams (5),
    CreateAzureAdAppForD365 (6),
    CreateAzureAdAppForAzureHypervisor (7),
    CreateServiceAccountsForExchange (10),
    CreateServiceAccountsForSharepoint (11),
    CreateServiceAccountsForAzureDirectory (12),
    CreateServiceAccountForD365 (13),
    CreateServiceAccountForTeams (14);

    int value;
    AzureAdOperationType (int enumVal) { value = enumVal; }
    public int getEnumValue () { return value; }
}

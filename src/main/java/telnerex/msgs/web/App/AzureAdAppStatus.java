/*
 * Maps each Azure AD app status to a fixed integer, returned by getEnumValue; every value is a
 * distinct power of two, from 1 up to 1024.
 */
package telnerex.msgs.web.App;

public enum AzureAdAppStatus
{
    Authorized (1),
    NotAuthorized (2),
    NotSynced (4),
    Unknown (8),
    Throttled (16),
    IncompletePermission (32),
    IncorrectCredential (64),
    SharepointAppPrincipalMissing (128),
    InvalidReplyUrl (256),
    InvalidRefreshToken (512),
    ProtectedAPIsInaccessible (1024);

    int value;
    AzureAdAppStatus (int enumVal) { value = enumVal; }
    public int getEnumValue () { return value; }
}

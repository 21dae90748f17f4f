package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum AzureAdAppStatus implements CVEnum
{
    Authorized(1),

    NotAuthorized(2),

    NotSynced(4),

    Unknown(8),

    Throttled(16),

    IncompletePermission(32),

    IncorrectCredential(64),

    SharepointAppPrincipalMissing(128),

    InvalidReplyUrl(256),

    InvalidRefreshToken(512),

    ProtectedAPIsInaccessible(1024);

    int value;

    AzureAdAppStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AzureAdAppStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return Authorized;
            case 2:
                return NotAuthorized;
            case 4:
                return NotSynced;
            case 8:
                return Unknown;
            case 16:
                return Throttled;
            case 32:
                return IncompletePermission;
            case 64:
                return IncorrectCredential;
            case 128:
                return SharepointAppPrincipalMissing;
            case 256:
                return InvalidReplyUrl;
            case 512:
                return InvalidRefreshToken;
            case 1024:
                return ProtectedAPIsInaccessible;
            default:
                return null;
        }
    }
}

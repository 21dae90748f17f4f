/*
 * Enum of three kinds, each carrying the fixed integer 1, 2 or 3 that getEnumValue returns.
 */
package telnerex.msgs.web.App;

public enum IdentityServerType {
        SAML ( 1 )
        ,AD ( 2 )
        ,MULTICOMMCELL ( 3 )
        ;
        
   int value;
    IdentityServerType(int enumVal)
    {
        value = enumVal;
    }

    public int getEnumValue()
    {
        return value;
    }
}

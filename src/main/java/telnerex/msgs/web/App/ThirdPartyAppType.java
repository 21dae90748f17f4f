/*
 * Lists third-party app kinds, each pairing an @Text label with a fixed integer code returned by
 * getEnumValue. Codes run 0 to 9 in declaration order, so they currently equal ordinal().
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum ThirdPartyAppType {
    @Text(text = "None")
    NONE(0),
    @Text(text = "Regular")
    REGULAR(1),
    @Text(text = "SAML")
    SAML(2),
    @Text(text = "Commcell")
    MULTICOMMCELL(3),
    @Text(text = "Local IDP")
    LOCALIDP(4),
    @Text(text = "OpenID Connect")
    OPENID_CONNECT(5),
    @Text(text = "CAS")
    CAS(6),
    @Text(text = "SAML SP")
    SAML_SP(7),
    @Text(text = "Company IDP")
    COMPANYIDP(8),
    @Text(text = "Company SP")
    COMPANYSP(9);


    int value;

    ThirdPartyAppType(int enumVal)
    {
        this.value = enumVal;
    }

    public int getEnumValue() { return value; }
}

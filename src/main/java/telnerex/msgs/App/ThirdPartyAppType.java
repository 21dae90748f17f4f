package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum ThirdPartyAppType implements CVEnum
{
    @Text(text="None")
    NONE(0),

    @Text(text="Regular")
    REGULAR(1),

    @Text(text="SAML")
    SAML(2),

    @Text(text="Commcell")
    MULTICOMMCELL(3),

    @Text(text="Local IDP")
    LOCALIDP(4),

    @Text(text="OpenID Connect")
    OPENID_CONNECT(5),

    @Text(text="CAS")
    CAS(6),

    @Text(text="SAML SP")
    SAML_SP(7),

    @Text(text="Company IDP")
    COMPANYIDP(8),

    @Text(text="Company SP")
    COMPANYSP(9);

    int value;

    ThirdPartyAppType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ThirdPartyAppType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return REGULAR;
            case 2:
                return SAML;
            case 3:
                return MULTICOMMCELL;
            case 4:
                return LOCALIDP;
            case 5:
                return OPENID_CONNECT;
            case 6:
                return CAS;
            case 7:
                return SAML_SP;
            case 8:
                return COMPANYIDP;
            case 9:
                return COMPANYSP;
            default:
                return null;
        }
    }
}

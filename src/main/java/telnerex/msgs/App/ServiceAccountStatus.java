package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum ServiceAccountStatus implements CVEnum
{
    @Text(text="Status Unknown")
    UNKNOWN(0),

    @Text(text="Service Account is Ready")
    READY(1),

    @Text(text="Login Failed Using Provided Credentials")
    INCORRECT_CREDENTIALS(2),

    @Text(text="No Mailbox is Assoicated to the User")
    NO_MAILBOX_ASSOCIATED(3),

    @Text(text="Application Impersonation Permission is Required")
    IMPERSONATION_REQUIRED(4),

    @Text(text="View Only Recipients Permission is Required")
    VIEW_ONLY_RECIPIENTS_REQUIRED(5),

    @Text(text="Exchange Administrator Role is Required")
    EXCHANGE_ADMINISTRATOR_REQUIRED(6),

    @Text(text="SharePoint Administrator Role is Required")
    SHAREPOINT_ADMINISTRATOR_REQUIRED(7);

    int value;

    ServiceAccountStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ServiceAccountStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UNKNOWN;
            case 1:
                return READY;
            case 2:
                return INCORRECT_CREDENTIALS;
            case 3:
                return NO_MAILBOX_ASSOCIATED;
            case 4:
                return IMPERSONATION_REQUIRED;
            case 5:
                return VIEW_ONLY_RECIPIENTS_REQUIRED;
            case 6:
                return EXCHANGE_ADMINISTRATOR_REQUIRED;
            case 7:
                return SHAREPOINT_ADMINISTRATOR_REQUIRED;
            default:
                return null;
        }
    }
}

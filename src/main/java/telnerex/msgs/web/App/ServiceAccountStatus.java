/*
 * Enumerates service account statuses, each carrying a @Text label and an int code that
 * getEnumValue() returns.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum ServiceAccountStatus {
    @Text(text = "Status Unknown")
    UNKNOWN(0), 
    @Text(text = "Service Account is Ready")
    READY(1),
    @Text(text = "Login Failed Using Provided Credentials")
    INCORRECT_CREDENTIALS(1 << 1),
    @Text(text = "No Mailbox is Assoicated to the User")
    NO_MAILBOX_ASSOCIATED(1 << 2),
    @Text(text = "Application Impersonation Permission is Required")
    IMPERSONATION_REQUIRED(1 << 3),
	@Text(text = "View Only Recipients Permission is Required")
    VIEW_ONLY_RECIPIENTS_REQUIRED(1 << 4),
	@Text(text = "Exchange Administrator Role is Required")
    EXCHANGE_ADMINISTRATOR_REQUIRED(1 << 5),
    @Text(text = "SharePoint Administrator Role is Required")
    SHAREPOINT_ADMINISTRATOR_REQUIRED(1 << 6);
    
    int value;
    
    private ServiceAccountStatus(int enumVal) {
        value = enumVal;
    }
    
    public int getEnumValue() {
        return value;
    }
    
}

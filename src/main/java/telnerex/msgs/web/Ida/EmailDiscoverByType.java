/*
 * Lists the ways email content can be picked for discovery. Each constant carries a fixed integer
 * code, and most carry display text. The code, not the ordinal, is what getEnumValue returns.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise(expandAll = true)
public enum EmailDiscoverByType
{

    @Text(text = "User")
    USER(1),
    @Text(text = "Database")
    DATABASE(2),
    @Text(text = "AD Group")
    ADGROUPS(3),
    AUTO_DISCOVERED(4),
    @Text(text = "Journal Mailbox")
    MICROSOFT_JOURNAL(5),
    @Text(text = "ContentStore Mailbox")
    CONTENTSTORE(6),
    ALL_JOURNAL(7),
    @Text(text = "All Users")
    ALL_USERS(8),
    @Text(text = "PST Ingestion")
    PST_INGESTION(9),
    @Text(text = "Browse")
    BROWSE_FOLDERS(10),
    @Text(text = "All O365 Groups")
    ALL_OFFICE365_GROUPS(11),
    @Text(text = "All Public Folders")
    ALL_PUBLIC_FOLDERS(12),
    @Text(text = "Journal Recipient")
    JOURNAL_RECIPIENT(13),
    @Text(text = "Content Associations")
    CONTENT_ASSOCIATIONS(14),
    /**
     * The codes run from 1 to 14 and then jump to 100 here. The ordinal is 14 but getEnumValue()
     * returns 100, so the ordinal cannot stand in for the code.
     */
    @Text(text = "Custom Category")
    CUSTOM_CATEGORY(100);

    /**
     * Set once by the constructor. Because it is not final or private, code in the same package
     * could still change it.
     */
    int value;

    EmailDiscoverByType(int enumVal){
	this.value = enumVal;
    }

    public int getEnumValue(){
	return this.value;
    }

}

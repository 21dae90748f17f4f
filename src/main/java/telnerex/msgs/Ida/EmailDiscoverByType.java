package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum EmailDiscoverByType implements CVEnum
{
    @Text(text="All Users")
    ALL_USERS(8),

    @Text(text="All O365 Groups")
    ALL_OFFICE365_GROUPS(11),

    @Text(text="All Public Folders")
    ALL_PUBLIC_FOLDERS(12),

    @Text(text="Database")
    DATABASE(2),

    @Text(text="AD Group")
    ADGROUPS(3),

    @Text(text="User")
    USER(1),

    @Text(text="Journal Mailbox")
    MICROSOFT_JOURNAL(5),

    @Text(text="ContentStore Mailbox")
    CONTENTSTORE(6),

    @Text(text="PST Ingestion")
    PST_INGESTION(9),

    AUTO_DISCOVERED(4),

    @Text(text="Browse")
    BROWSE_FOLDERS(10),

    ALL_JOURNAL(7),

    @Text(text="Journal Recipient")
    JOURNAL_RECIPIENT(13),

    @Text(text="Content Associations")
    CONTENT_ASSOCIATIONS(14),

    @Text(text="Custom Category")
    CUSTOM_CATEGORY(100);

    int value;

    EmailDiscoverByType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EmailDiscoverByType getEnumByValue(int id)
    {
        switch(id)
        {
            case 8:
                return ALL_USERS;
            case 11:
                return ALL_OFFICE365_GROUPS;
            case 12:
                return ALL_PUBLIC_FOLDERS;
            case 2:
                return DATABASE;
            case 3:
                return ADGROUPS;
            case 1:
                return USER;
            case 5:
                return MICROSOFT_JOURNAL;
            case 6:
                return CONTENTSTORE;
            case 9:
                return PST_INGESTION;
            case 4:
                return AUTO_DISCOVERED;
            case 10:
                return BROWSE_FOLDERS;
            case 7:
                return ALL_JOURNAL;
            case 13:
                return JOURNAL_RECIPIENT;
            case 14:
                return CONTENT_ASSOCIATIONS;
            case 100:
                return CUSTOM_CATEGORY;
            default:
                return null;
        }
    }
}

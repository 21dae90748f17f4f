package telnerex.msgs.DM2;

import telnerex.cte.common.xml.CVEnum;

public enum SearchField implements CVEnum
{
    CIJOBID(0),

    userGroup(1),

    domainUsers(2),

    accesibleUserGroup(3),

    receivedTime(4),

    modifiedTime(5),

    backupJobTime(6),

    fileName(7),

    folderSize(8),

    fqlQuery(9),

    bcc(10),

    jobs(11),

    folder(12),

    subject(13),

    from(14),

    cc(15),

    to(16),

    attachment(17),

    emailFolder(18),

    tags(19),

    ciState(20);

    int value;

    SearchField(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SearchField getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CIJOBID;
            case 1:
                return userGroup;
            case 2:
                return domainUsers;
            case 3:
                return accesibleUserGroup;
            case 4:
                return receivedTime;
            case 5:
                return modifiedTime;
            case 6:
                return backupJobTime;
            case 7:
                return fileName;
            case 8:
                return folderSize;
            case 9:
                return fqlQuery;
            case 10:
                return bcc;
            case 11:
                return jobs;
            case 12:
                return folder;
            case 13:
                return subject;
            case 14:
                return from;
            case 15:
                return cc;
            case 16:
                return to;
            case 17:
                return attachment;
            case 18:
                return emailFolder;
            case 19:
                return tags;
            case 20:
                return ciState;
            default:
                return null;
        }
    }
}

package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum FilteredBrowseField implements CVEnum
{
    CIJobId(19),

    CIStatus(20),

    FileSize(4),

    FolderSize(5),

    MailSize(21),

    FileName(0),

    ParentObjectGUID(3),

    Flags(1),

    MountPoint(22),

    MailboxPropertyType(2),

    AzureADObjectType(6),

    Contains_File(7),

    FailedObject(8),

    DocumentID(9),

    Folderpath(10),

    ModifiedDate(11),

    ReceivedTime(12),

    ObjectGUID(13),

    MailboxGUID(14),

    UserName(15),

    MailboxName(16),

    VersionGUID(17),

    DocTitle_SharePoint(18),

    ModifiedTime(32),

    From(28),

    To(34),

    Subject(33),

    HasAttachments(29),

    Importance(23),

    StubbedObject(24),

    StubbedEmail(25),

    DeletedObject(26),

    DeletedTime(27),

    Gmail_MailSize(30),

    ModifiedDate_Sharepoint(31),

    Gmail_ModTime(35);

    int value;

    FilteredBrowseField(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FilteredBrowseField getEnumByValue(int id)
    {
        switch(id)
        {
            case 19:
                return CIJobId;
            case 20:
                return CIStatus;
            case 4:
                return FileSize;
            case 5:
                return FolderSize;
            case 21:
                return MailSize;
            case 0:
                return FileName;
            case 3:
                return ParentObjectGUID;
            case 1:
                return Flags;
            case 22:
                return MountPoint;
            case 2:
                return MailboxPropertyType;
            case 6:
                return AzureADObjectType;
            case 7:
                return Contains_File;
            case 8:
                return FailedObject;
            case 9:
                return DocumentID;
            case 10:
                return Folderpath;
            case 11:
                return ModifiedDate;
            case 12:
                return ReceivedTime;
            case 13:
                return ObjectGUID;
            case 14:
                return MailboxGUID;
            case 15:
                return UserName;
            case 16:
                return MailboxName;
            case 17:
                return VersionGUID;
            case 18:
                return DocTitle_SharePoint;
            case 32:
                return ModifiedTime;
            case 28:
                return From;
            case 34:
                return To;
            case 33:
                return Subject;
            case 29:
                return HasAttachments;
            case 23:
                return Importance;
            case 24:
                return StubbedObject;
            case 25:
                return StubbedEmail;
            case 26:
                return DeletedObject;
            case 27:
                return DeletedTime;
            case 30:
                return Gmail_MailSize;
            case 31:
                return ModifiedDate_Sharepoint;
            case 35:
                return Gmail_ModTime;
            default:
                return null;
        }
    }
}

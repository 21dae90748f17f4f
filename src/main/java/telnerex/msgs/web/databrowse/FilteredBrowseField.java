package telnerex.msgs.web.databrowse;


public enum FilteredBrowseField {
	FileName(0),
	Flags(1),
	MailboxPropertyType(2),
	ParentObjectGUID(3),
	FileSize(4),
	FolderSize(5),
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
	DocTitle_SharePoint(18);

	int value;

	private FilteredBrowseField(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}

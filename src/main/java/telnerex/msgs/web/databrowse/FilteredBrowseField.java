package telnerex.msgs.web.databrowse;


/** The codes of SharePointSiteGUID, Custodian, FileExt are chosen in order of first use (no file gives them). */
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
	DocTitle_SharePoint(18),
	Categories(19),
	Contains_Email(20),
	Contains_Sharepoint(21),
	CreateTime(22),
	DeletedTime(23),
	EmailLanguage(24),
	FileLanguage(25),
	FileTag(26),
	FileType(27),
	From(28),
	HasAttachments(29),
	LastTransactionID(30),
	MailSize(31),
	ModifiedTime(32),
	Subject(33),
	To(34),
	Trash(35),
	CIJobId(19),
	CIStatus(20),
	MountPoint(22),
	Importance(23),
	StubbedObject(24),
	StubbedEmail(25),
	DeletedObject(26),
	Gmail_MailSize(30),
	ModifiedDate_Sharepoint(31),
	Gmail_ModTime(35),
	SharePointSiteGUID(36),
	Custodian(37),
	FileExt(38);

	int value;

	private FilteredBrowseField(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}

package telnerex.msgs.web.Api;


public enum EdgeActivityType {
	None,
	CreateFolder,
	CreateFile,
	RenameFolder,
	RenameFile,
	MoveFolder,
	MoveFile,
	DeleteFolder,
	DeleteFile,
	DownloadFolder,
	DownloadFile,
	ShareFolder,
	ShareFile,
	UpdateShareFolder,
	UpdateShareFile,
	DeleteShareFolder,
	DeleteShareFile,
	PreviewFile,
	PutBackFolderFromTrash,
	PutBackFileFromTrash,
	DeleteFolderFromTrash,
	DeleteFileFromTrash,
	EmptyTrash,
	ConfigureEdgeDrive
}

/*
 * Fixed set of activity kinds on files, folders, shares and trash, plus None and
 * ConfigureEdgeDrive, as named constants that carry no extra data.
 */
package telnerex.web.api.jive.esf.model;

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

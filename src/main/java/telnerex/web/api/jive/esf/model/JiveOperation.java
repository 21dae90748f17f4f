/*
 * Named kinds of file operation: none, uploads, new versions and metadata updates.
 */
package telnerex.web.api.jive.esf.model;

public enum JiveOperation {

	None, 
	UploadFile, 
	UploadFileVersion, 
	UpdateFileMetadata
}

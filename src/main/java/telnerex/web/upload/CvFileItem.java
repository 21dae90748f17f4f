/*
 * Extends the disk file item with a last-modified value and a file flag, both fixed at
 * construction.
 */
package telnerex.web.upload;

import java.io.File;

import org.apache.commons.fileupload.disk.DiskFileItem;

public final class CvFileItem extends DiskFileItem{

	private final int lastModified;
    private final boolean isFile;
   
    public CvFileItem(String fieldName, String contentType, boolean isFormField,
                        String fileName, int sizeThreshold, File repository, int iLastModified, boolean isFile) {
    	super(fieldName, contentType, isFormField, fileName, sizeThreshold, repository);
    	// Receives -1 from CvServletFileUpload when no lastModifiedTime field came before the file
    	// part.
    	lastModified = iLastModified;
    	this.isFile = isFile;

    }
    
    public int getLastModified() {
    	return lastModified;
    }

	public boolean isFile() {
		return isFile;
	}
	
	/**
	 * Redeclared here so that CvDiskFileItemFactory, in this package, can reach the temp file to
	 * track it.
	 */
	protected File getTempFile(){
		return super.getTempFile();
	}
}

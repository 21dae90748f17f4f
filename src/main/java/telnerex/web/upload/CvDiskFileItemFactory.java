/*
 * Creates the disk-backed upload items used by CvServletFileUpload, tagging each with a
 * last-modified value and registering its temporary file with the servlet context's cleaning
 * tracker.
 */
package telnerex.web.upload;

import jakarta.servlet.ServletContext;

import java.io.File;

import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.FileCleanerCleanup;
import org.apache.commons.io.FileCleaningTracker;

public class CvDiskFileItemFactory extends DiskFileItemFactory {

	public CvDiskFileItemFactory(ServletContext servletContext) {
		final FileCleaningTracker fileCleaningTracker = FileCleanerCleanup.getFileCleaningTracker(servletContext);
		setFileCleaningTracker(fileCleaningTracker);
	}

	public CvDiskFileItemFactory(ServletContext servletContext, final int sizeThreshold, final File repository) {
		super(sizeThreshold, repository);
		final FileCleaningTracker fileCleaningTracker = FileCleanerCleanup.getFileCleaningTracker(servletContext);
		setFileCleaningTracker(fileCleaningTracker);
	}

	public CvFileItem createItem(String fieldName, String contentType, boolean isFormField, String fileName,
			int iLastModified) {
		CvFileItem result = new CvFileItem(fieldName, contentType, isFormField, fileName, getSizeThreshold(),
				getRepository(), iLastModified, true);
		FileCleaningTracker tracker = getFileCleaningTracker();
		if (tracker != null) {
			// The factory, not the item, is the tracker's marker, so the temp file is deleted only
			// once this factory is garbage collected; the null check covers a context with no
			// tracker registered.
			tracker.track(result.getTempFile(), this);
		}
		return result;
	}

}

/*
 * Handles a multipart POST to importCVApp.do. Each uploaded file part is written under the temp
 * location and passed to InstallService.installApp with IMPORT. Every install result, or a
 * failed-app stub, is added to the returned report. The overall status is GENERIC_ERROR when any
 * collected app has a positive error code, and SUCCESS otherwise. Any failure outside the per-file
 * install, such as parsing the upload, marks the whole report GENERIC_ERROR.
 */
package telnerex.web.appbuilder;

import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreUpdateMethod;
import telnerex.web.appbuilder.model.AppInstallStatusReport;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class AppImportHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(AppImportHandler.class);
	@Inject
	private InstallService installService;

	@RequestHandlerMethod(url = "importCVApp.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public AppInstallStatusReport handleImportApp(HttpServletRequest httpReq, HttpServletResponse httpResp) {

		logger.trace("Importing Apps...");

		AppInstallStatusReport statusReport = new AppInstallStatusReport();
		GenericResp status = statusReport.getStatus();

		try {

			String contentType = httpReq.getContentType();
			// A request that is not multipart returns the report with its status left as
			// constructed.
			if ((contentType.indexOf("multipart/form-data") >= 0)) {

				DiskFileItemFactory factory = new DiskFileItemFactory();
				// Parts up to 100 MB stay in memory; larger ones spill to the repository
				// directory.
				factory.setSizeThreshold(1024 * 1024 * 100);
				String tempLocation = AppBuilderUtil.getTempLocation();
				File tempDir = new File(tempLocation);
				File file = null;
				if (tempDir.exists() == false) {
					tempDir.mkdir();
				}
				factory.setRepository(tempDir);
				ServletFileUpload upload = new ServletFileUpload(factory);
				// A part over 100 MB makes parseRequest throw, which the outer catch turns into a
				// failed request.
				upload.setFileSizeMax(1024 * 1024 * 100);
				List<FileItem> fileItems = upload.parseRequest(httpReq);
				Iterator<FileItem> fileIterator = fileItems.iterator();

				while (fileIterator.hasNext()) {
					FileItem fi = fileIterator.next();
					if (fi.isFormField() == false) {
						String fileName = fi.getName();
						if (fileName != null) {
							// Keeps only the base name, dropping any directory part the client
							// sent.
							fileName = FilenameUtils.getName(fileName);
						}
						// A part with a null name still reaches this line and produces a file
						// named "null".
						file = new File(tempLocation + File.separator + fileName);
						// only write uploads that stay inside the temp directory
						if (file.getCanonicalPath().startsWith(tempDir.getCanonicalPath())) {
							fi.write(file);
							// Each file's install has its own catch, so one bad upload adds a
							// failed entry and the loop continues with the next part.
							try {
								StoreApp statusApp = installService.installApp(file, StoreUpdateMethod.IMPORT);
								if (statusApp.getMsg().getErrorCode() != 0) {
									logger.error("Failed to import one or all components of the App: "
											+ statusApp.getName() + ", with error code: "
											+ statusApp.getMsg().getErrorCode() + ", error message: "
											+ statusApp.getMsg().getErrorMessage());
								} else {
									logger.debug("Successfully imported App: " + statusApp.getName());
								}
								statusReport.getApps().add(statusApp);
							} catch (AppException ae) {
								logger.error("Failed to import app with error code:" + ae.getCode());
								logger.error("Cause of the exception is: " + AppBuilderUtil.getMessage(ae));
								statusReport.getApps().add(AppBuilderUtil.buildFailedApp(ae));
							} catch (Exception e) {
								logger.error("Failed to import app: ", e);
								statusReport.getApps().add(AppBuilderUtil.buildFailedApp(e));
							}
						}
					}
				}
				// Counts only error codes above zero.
				long failedAppCount = statusReport.getApps().stream().filter((app) -> app.getMsg().getErrorCode() > 0)
						.count();
				if (failedAppCount > 0) {
					statusReport.getStatus().setErrorCode(AppStatusCode.GENERIC_ERROR);
				} else {
					statusReport.getStatus().setErrorCode(AppStatusCode.SUCCESS);
				}
			}
		} catch (Exception e) {
			logger.error("Something went wrong importing app...", e);
			status.setErrorCode(AppStatusCode.GENERIC_ERROR);
			// Message text comes from the inherited getString using the generic status key.
			status.setErrorMessage(getString(AppBuilderUtil.getStatusToken(AppStatusCode.GENERIC_ERROR)));
		}

		return statusReport;
	}

	/**
	 * Uses the same bundle that AppBuilderUtil and AppException read status messages from.
	 */
	protected String getBaseBundleName() {
		return "localization.AppBuilderMessages";
	}
}

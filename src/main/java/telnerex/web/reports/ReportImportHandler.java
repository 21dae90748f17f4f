/*
 * Two POST endpoints take multipart uploads of XML files, one installing custom reports and one
 * installing data sets. Both require the Reports.ManageReports feature, keep only the base file
 * name, write each file into the registry-configured temp directory if its canonical path stays
 * inside it, and reject binary or blank files before reading the text. Reports are collected
 * independently, so a JSON response can hold both successes and errors; data sets stop at the
 * first failure thrown by installDataSet and collected errors are rethrown. Messages come from one
 * localization bundle and are filled in with MessageFormat.
 */
package telnerex.web.reports;

import telnerex.cte.registry.CvRegistry;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.ReportPlus.CustomReport;
import telnerex.msgs.web.ReportPlus.DataSet;
import telnerex.web.appbuilder.AppBuilderUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reportsplus.ReportsPlusHandler;
import telnerex.web.reportsplus.ReportsPlusUtil;
import telnerex.web.reportsplus.common.ReportsPlusException;
import telnerex.web.reportsplus.service.ReportsPlusService;
import telnerex.web.softwarestore.StoreException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ReportImportHandler extends DefaultHandler  {
	/**
	 * Fields are injected by the container before handler methods run.
	 */
	private static Logger logger = LoggerFactory.getLogger(ReportImportHandler.class);
	
	@Inject
	private CVConfig cvConfig;
	
	@Inject 
	private ReportsPlusService reportsPlusService;
	
	@Inject 
	private ReportsPlusHandler reportsPlusHandler;
	
	@RequestHandlerMethod(url="uploadAndInstallCustomReport.do", requestMethod=RequestMethod.POST)
	public void handleUploadAndInstallCustomReport() throws Exception{
		
		HttpServletRequest request = RequestContext.getRequest();
		String installScript = "";
		String bundleName = "localization.ReportsPlusMessages";
		
		// Checked before the request body is read, so users without the feature never cause a file
		// to be written.
		if (!ReportsUtil.userHasFeatureAccess("Reports.ManageReports")) {
            throw new EndUserException(getString("report.action.import.error.user_no_access"));
        }

		String contentType = request.getContentType();
		Map<String, Object> resp = new HashMap<String, Object>();

		// Requests that are not multipart get no response body at all from this method.
		if ((contentType.indexOf("multipart/form-data") >= 0)) {

			// File size max limit is set to 100M
			DiskFileItemFactory factory = new DiskFileItemFactory();
			// Parts up to this size stay in memory; larger ones spill into the repository
			// directory.
			factory.setSizeThreshold(1024 * 1024 * 100);

			// Uploads are written to the directory stored under this registry value, created with
			// mkdir if missing.
			String filePath = CvRegistry.getInstance(
					cvConfig.getInstance()).getStringValue("Base",
					"dGALAXYTEMPDIR");

			File tempDir = new File(filePath);
			File file = null;
			if (!(tempDir.exists())) {
				tempDir.mkdir();
			}
			factory.setRepository(tempDir);
			ServletFileUpload upload = new ServletFileUpload(factory);
			// Per-file cap; an oversized part makes parseRequest throw, which the generic catch
			// turns into one error message.
			upload.setFileSizeMax(1024 * 1024 * 100);
			
			List<String> errorList = new ArrayList<String>();
			List<IdName> successList = new ArrayList<IdName>();
			
			try { 
				@SuppressWarnings("unchecked")
				List<FileItem> fileItems = upload.parseRequest(request);
				Iterator<FileItem> i = fileItems.iterator();
				while (i.hasNext()) {
					FileItem fi = (FileItem) i.next();
					if (fi.isFormField()) {
						continue;
					}
					String fileName = fi.getName();
					if (fileName != null) {
						// Strips any client-supplied directory part so only the bare name is used.
						fileName = FilenameUtils.getName(fileName);
					} 
					// Double check for extension
					String extension = FilenameUtils.getExtension(fileName);
					// Case-insensitive, so "report.XML" is accepted.
					if (!extension.equalsIgnoreCase("xml")) {
						errorList.add(getString("report.action.import.error.invalid_extension", request, bundleName));
						continue;
					}

					file = new File(filePath + File.separator + fileName);
					logger.trace("Imported file absolute path: "+ file.getAbsolutePath());
					logger.trace("Imported file canonical path: "+ file.getCanonicalPath());
					logger.trace("Downloaded to canonical path: "+ tempDir.getCanonicalPath());
					// The written path must resolve inside the temp directory; names that resolve
					// elsewhere are recorded as errors and skipped.
					if(file.getCanonicalPath().startsWith(tempDir.getCanonicalPath())){
						fi.write(file);
					}else{
						errorList.add(getString("report.action.import.error.invalid_upload_location", request, bundleName));
						continue;
					}
					// Check for binary content
					boolean isBinary = AppBuilderUtil.isBinaryFile(file);
					if (isBinary) {
						errorList.add(getString("report.action.import.error.invalid_content", request, bundleName, file.getName()));
					} else {
						installScript = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
						// Whitespace-only files are rejected before the marker check.
						if (installScript.trim().isEmpty()) {
							errorList.add(getString("report.action.import.error.invalid_content", request, bundleName, file.getName()));
							continue;
						}
						// Make sure it has required fields
						if (installScript.contains("<customScriptDescription") || installScript.contains("<CustomReport>")) {
							CustomReport report = null;
							try {
								report = reportsPlusHandler.importReport(installScript, request);
							} catch (ReportsPlusException rex) {
								logger.error("Failed to import report: ", rex);
								errorList.add(rex.getMessage());
							}
							if (report != null) {
								IdName idName = new IdName();
								idName.setId(report.getReport().getCustomReportId());
								idName.setName(report.getReport().getCustomReportName());
								successList.add(idName);
							}
						} else {
							errorList.add(getString("report.action.import.error.invalid_content", request, bundleName, file.getName()));
						}
					}
				}
				logger.trace("Download Complete.");
			} catch (EndUserException | StoreException ex) {
        	    logger.error("Error", ex);
				errorList.add(ex.getMessage());
            } catch (Exception ex) {
                logger.error("Error", ex);
                errorList.add(getString("report.action.import.error.generic"));
            } finally {
				// Deletes the file last written, ignoring any failure to delete.
				if (file != null) {
					FileUtils.deleteQuietly(file);
				}
			}
			if (!successList.isEmpty()) {
				String key = "successfully.installed.report";
				// With more than one report installed, the session's cached tag list is removed
				// and the plural message is used.
				if (successList.size() > 1) {
					// clear tag cache
					cacheManager.remove(RequestContext.getSession().getId() + "_Reports_Tags");
					key = "successfully.installed.reports";
				}
				// Names are joined as "A, B" and fill the first placeholder; the localized
				// "imported" text fills the second.
				String message = getString(key, 
					request,
					bundleName,
					successList.stream().map(item -> item.getName()).collect(Collectors.joining(", ")),
					getString("report.action.imported", request, bundleName)
				);
				resp.put("successMessage", message);
				resp.put("imported", successList);
				if (request.getParameter("sourcePage") != null) {
					resp.put("sourcePage", request.getParameter("sourcePage"));
				}
			}
			// Errors are listed one per line under a localized header, alongside any success
			// message.
			if (!errorList.isEmpty()) {
				String errorHeader = getString("reports.import.report.failure.header.with_errors", request, bundleName);
				String errorMessage = errorHeader + "\n" +
										errorList.stream().collect(Collectors.joining("\n"));
				resp.put("errorMessage", errorMessage);
			}
			Util.writeResponseAsJson(resp);
		}
	}
	/**
	 * API to add datasets from uploaded xml files
	 * @throws Exception
	 */
	@RequestHandlerMethod(url="uploadAndInstallDataSet.do", requestMethod=RequestMethod.POST)
	public void handleUploadAndInstallDataSet() throws Exception{

		HttpServletRequest request = RequestContext.getRequest();
		String installScript = "";
		String bundleName = "localization.ReportsPlusMessages";
		
		if (!ReportsUtil.userHasFeatureAccess("Reports.ManageReports")) {
			// Unlike the report endpoint, this throws a plain Exception with fixed English text.
			throw new Exception("User doesn't have permissions to upload the file");
		}
		String contentType = request.getContentType();
		Map<String, Object> resp = new HashMap<String, Object>();
		if ((contentType.indexOf("multipart/form-data") >= 0)) {

			// File size max limit is set to 100M
			DiskFileItemFactory factory = new DiskFileItemFactory();
			factory.setSizeThreshold(1024 * 1024 * 100);
			
			String filePath = CvRegistry.getInstance(
					cvConfig.getInstance()).getStringValue("Base",
					"dGALAXYTEMPDIR");
			
			// file first points at the temp directory itself and is reassigned to each uploaded
			// file inside the loop.
			File file = new File(filePath);
			if (!(file.exists())) {
				file.mkdir();
			}
			factory.setRepository(file);
			ServletFileUpload upload = new ServletFileUpload(factory);
			upload.setFileSizeMax(1024 * 1024 * 100);
			try {
				@SuppressWarnings("unchecked")
				List<FileItem> fileItems = upload.parseRequest(request);
				Iterator<FileItem> i = fileItems.iterator();
				List<String> errorList = new ArrayList<String>();
				List<IdName> successList = new ArrayList<IdName>();
				while (i.hasNext()) {
					FileItem fi = (FileItem) i.next();
					if (fi.isFormField()) {
						continue;
					}
					String fileName = fi.getName();
					if (fileName != null) {
						fileName = FilenameUtils.getName(fileName);
					} 
					// Double check for extension
					if (!fileName.endsWith(".xml")) {
						errorList.add(getString("report.action.import.error.invalid_extension", request, bundleName));
						continue;
					}
					file = new File(filePath + File.separator + fileName);
					
					File tempDir = new File(filePath);
					logger.trace("Imported file absolute path: "+ file.getAbsolutePath());
					logger.trace("Imported file canonical path: "+ file.getCanonicalPath());
					logger.trace("Downloaded to canonical path: "+ tempDir.getCanonicalPath());
					// Same containment check as for reports: paths resolving outside the temp
					// directory are skipped with an error.
					if(file.getCanonicalPath().startsWith(tempDir.getCanonicalPath())){
						fi.write(file);
					}else{
						errorList.add(getString("report.action.import.error.invalid_upload_location", request, bundleName));
						continue;
					}
					
					// Check for binary content
					boolean isBinary = AppBuilderUtil.isBinaryFile(file);
					if (isBinary) {
						errorList.add(getString("report.action.import.error.invalid_content", request, bundleName, file.getName()));
					} else {
						installScript = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
						if (installScript.trim().isEmpty()) {
							errorList.add(getString("report.action.import.error.invalid_content", request, bundleName, file.getName()));
							continue;
						}
						// installDataSet throws on any failure, which leaves the loop and reaches
						// the rethrowing catch, so later files are not processed.
						DataSet ds = installDataSet(installScript);
						if (ds != null) {
							IdName idName = new IdName();
							idName.setId(ds.getDataSet().getDataSetId());
							idName.setName(ds.getDataSet().getDataSetName());
							successList.add(idName);
						}
					}
				}
				// Any collected error discards the success response and surfaces as a single
				// exception with newline-joined messages.
				if (!errorList.isEmpty()) {
					throw new Exception(errorList.stream().collect(Collectors.joining("\n")));
				}
				logger.trace("Download Complete.");
				String key = "successfully.installed.dataset";
				if (successList.size() > 1) {
					key = "successfully.installed.datasets";
				}
				String message = getString(key, 
					request,
					bundleName,
					successList.stream().map(item -> item.getName()).collect(Collectors.joining(", ")),
					getString("report.action.imported", request, bundleName)
				);
				// The success text is stored under the key spelled succesMessage.
				resp.put("succesMessage", message);
				resp.put("imported", successList);
				if (request.getParameter("sourcePage") != null) {
					resp.put("sourcePage", request.getParameter("sourcePage"));
				}
				Util.writeResponseAsJson(resp);
			} catch (Exception ex) {
				logger.error("Error", ex);
				throw ex ;
			} finally {
				// Delete the temp file, never the temp directory itself
				if (file.isFile()) {
					FileUtils.deleteQuietly(file);
				}
			}
		}
	}
	/**
	 * Decodes the XML, saves it, then deploys by name; the saved copy returned by saveDataSet is
	 * what the caller reads the id and name from.
	 */
	protected DataSet installDataSet(String installScript) {
		DataSet ds = null;
		try {
			Object decode = Util.decodeXml(installScript);
			if (decode != null && decode instanceof DataSet) {
				ds = (DataSet) decode;
				ds = reportsPlusService.saveDataSet(ds);
				reportsPlusService.deployDataSet(ds.getDataSet().getDataSetName(),"true");
			} else {
				// Any failure, including this one, is replaced by a generic EndUserException, so
				// callers only see "Failed to install dataset".
				throw new EndUserException("Invalid Data Set xml");
			}
		} catch (Exception e) {
			throw new EndUserException("Failed to install dataset");
		}
		return ds;
	}
	/**
	 * Looks the key up in the given bundle for the request's locale.
	 */
	protected String getString(String key, HttpServletRequest request, String bundleName) {
		return ReportsPlusUtil.getLocalizedStringForBundle(key, bundleName, request);
	}
	/**
	 * Formats the looked-up pattern with MessageFormat, so {0}, {1} placeholders take the
	 * arguments in order and single quotes act as escape characters.
	 */
	protected String getString(String key, HttpServletRequest request, String bundleName, Object... arguments) {
		String pattern = getString(key, request, bundleName);
		return new MessageFormat(pattern).format(arguments);
	}
	/**
	 * Matches the bundle name both handlers pass explicitly.
	 */
	protected String getBaseBundleName() {
		return "localization.ReportsPlusMessages";
	}

}

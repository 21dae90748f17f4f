/*
 * Receives multipart metrics uploads at metricsUpload.do and forwards each uploaded file to the
 * metrics server through the inherited sendChunks. Each file is followed by a small text file
 * holding the client IP address. The whole request is parsed first. Its form fields and
 * UploadToken header go through getValidationCode, then each file part's name is filtered by
 * isValidFileName before it is sent. getUploadUrl builds the server address from the uploadToken
 * and commCellID fields, which handleUploadToMetrics and getValidationCode set earlier in the same
 * request. Temporary IP files are deleted in a finally block once sending stops.
 */
package telnerex.web.cloud.survey;

import telnerex.web.appbuilder.AppBuilderUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reports.EndUserException;
import telnerex.web.upload.RestartableBaseUploadHandler;
import telnerex.web.upload.UploadProgressListener;
import telnerex.web.upload.UploadTask;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.fileupload.util.Streams;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class MetricsUploadHandler extends RestartableBaseUploadHandler {
	private static final Logger logger = LoggerFactory.getLogger(MetricsUploadHandler.class);
	/**
	 * File extensions accepted by isValidFileName. They are compared against the lowercased last
	 * extension after any numeric rollover suffix has been removed.
	 */
	public static final String ALLOWED_FILE_FORMATS[] = {"xml", "txt", "csv", "output", "log", "zip", "7z", "bz", "tar"};
	/**
	 * Values of the UploadToken header that getValidationCode accepts. An absent or empty header
	 * is also let through, but any other value yields INVALID_UPLOAD_TOKEN.
	 */
	public static final String ALLOWED_UPLOAD_TOKENS[] = {"Public"};

	// upload result status codes
	public static final String NO_CCID = "NO CCID";
	/**
	 * Codes returned by getValidationCode. Any code other than SUCCESS is raised as an
	 * EndUserException before any file part is sent.
	 */
	public static final int SUCCESS = 0;
	public static final int GENERIC_ERROR = 950;
	public static final int INVALID_UPLOAD_TOKEN = 951;
	public static final int INVALID_REQUEST_TYPE = 952;
	public static final int INVALID_USERNAME_OR_PASSWORD = 953;
	public static final int INVALID_FILE_TYPE = 954;
	public static final int INVALID_COMMCELL_ID = 955;
	public static final int FILE_SIZE_TOO_LARGE = 956;

	@Inject
	private CVConfig cvConfig;
	
	@Inject
	private CacheManager cacheManager;
	
	/**
	 * Handler-level state read by getUploadUrl. uploadToken comes from the request header, and
	 * commCellID comes from the ccid form field, with the NO CCID sentinel mapped to empty.
	 */
	private String uploadToken = "";
	private String commCellID = "";

	@RequestHandlerMethod(url="metricsUpload.do", requestMethod=RequestMethod.POST)
	public void handleUploadToMetrics(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Random id prefixed to most log lines of this request so that concurrent uploads can be
		// told apart in the logs.
		String uploadRequestId = UUID.randomUUID().toString();
		String fileName = "";
		if (isValidRequest(request)) {
			UploadTask uploadTask = new UploadTask();
			ServletContext servletContext = RequestContext.getServletContext();
			this.uploadToken = request.getHeader("UploadToken");
			try {
				// Establishes a server login before any chunk is sent. A cached QSDK_FOR_CONFIG
				// token, when present, is set as the upload task's override cookie token.
				ServerUtil.doDummyLogin(servletContext);
				String token = (String) this.cacheManager.get("QSDK_FOR_CONFIG");
				if (token != null) {
					uploadTask.setOverrideCookieToken(token);
				}
				long startTime = System.currentTimeMillis();
				logger.debug(uploadRequestId + " upload request recieved.");

	            List<String> allowedFormats = Arrays.asList(ALLOWED_FILE_FORMATS);
				List<File> tempFiles = new ArrayList<File>();
 
				try {
					// The forwarded-for header is preferred as the client address. When it is
					// absent, step 02 falls back to the direct remote address.
					String ipAddress = request.getHeader("X-FORWARDED-FOR");
					Hashtable<String, String> uploadParameters = new Hashtable<String, String>();
					DiskFileItemFactory dff = new DiskFileItemFactory();
		            ServletFileUpload upload = new ServletFileUpload(dff);
		            String uploadStatus = null;

					// 01. Setting Max file size
					upload.setHeaderEncoding("UTF-8");
					int maxSize = this.cvConfig.getMetricsUploadMaxFileSize();
					// The limit is configured in megabytes and converted to bytes, so a setting of
					// 100 gives 100 * 1024 * 1024 = 104857600 bytes for the whole request.
					upload.setSizeMax(maxSize * 1024 * 1024);
					
					if (logger.isTraceEnabled()) {
						// A progress listener is attached only when trace logging is on, so normal
						// runs skip progress reporting.
						upload.setProgressListener(new UploadProgressListener());
					}
					// rootPath is handed to updateUploadTask together with the per-file keys set
					// inside the loop below.
					uploadParameters.put("rootPath", request.getServletContext().getRealPath(""));

					//start 02. GET IP ADDRESS
					if (ipAddress == null) {
						ipAddress = request.getRemoteAddr();
					}
					
					//start 03. GET FILE LIST
					List<FileItem> fileList = upload.parseRequest(request);
					// parseRequest reads the whole multipart body up front. Form fields are
					// therefore validated before any file part is processed, whatever their order
					// in the request.
					if (fileList != null) {
						Predicate<FileItem> predicate = fi -> fi.isFormField();
						Iterator<FileItem> formItemIterator = fileList.stream().filter(predicate).iterator();
						// Only form-field items are passed, so getValidationCode sees username,
						// password and ccid. It also sets commCellID, which getUploadUrl reads
						// later.
						int validationCode = this.getValidationCode(request, formItemIterator);
						if (validationCode != MetricsUploadHandler.SUCCESS) {
							logger.error("Request validation failed");
							throw new EndUserException("Failed to validate request", validationCode);
						}
						// 04. Upload File Items By iterating through fileList
						Iterator<FileItem> fileItemIterator = fileList.stream().filter(predicate.negate()).iterator();
						// Each non-field part is sent as its own upload and is followed by a
						// companion IP address file named after it.
						while (fileItemIterator.hasNext()) {
							FileItem item = fileItemIterator.next();
							try (InputStream stream = item.getInputStream()) {
								logger.debug("File item name: " + item.getName() + " and size (in bytes): " + item.getSize());
								fileName = item.getName();
								// Strips any client-side directory path, so "C:\logs\a.log" or
								// "logs/a.log" becomes "a.log" before the extension check and the
								// IP file naming.
								fileName = FilenameUtils.getName(fileName);

								// only a few files should be accepted as input
								if (!this.isValidFileName(fileName, allowedFormats)) {
									// A disallowed extension aborts the whole request. The
									// exception is caught below and turned into a 500 response, so
									// later parts are not sent.
									logger.debug(uploadRequestId + " Invalid file received.");
									throw new EndUserException("Invalid file type", MetricsUploadHandler.INVALID_FILE_TYPE);
								}

								// Resets per-file state on the shared task before its parameters
								// are replaced. The fileName entry here keeps the raw item name
								// rather than the stripped one.
								uploadTask.clearForNextFile();
								uploadParameters.put("fileName", item.getName());
								uploadParameters.put("isFile", Boolean.TRUE.toString());
								uploadParameters.put("fileSize", String.valueOf(item.getSize()));
								uploadStatus = "";
								logger.debug(uploadRequestId + " Upload Parameters: " + uploadParameters);
								this.updateUploadTask(uploadParameters, uploadTask);

								logger.debug(uploadRequestId + " Upload Properties: " + uploadTask);
								logger.debug(uploadRequestId + " Start Sending file chunks...");
								// Streams the part's content to the server in chunks. The returned
								// status string is only logged.
								uploadStatus = this.sendChunks(stream, uploadTask, request, RequestContext.getSession());
								logger.debug(uploadRequestId + " Sending file chunks completed.");
								logger.debug(uploadRequestId + " File upload finished for the file: " + fileName);
								logger.info(uploadRequestId + " Upload Status: " + uploadStatus);

								// 05. Uploading IP as file
								logger.debug(uploadRequestId + " uploading IP address file: " + fileName);
								// The IP file is named after the uploaded file, so "a.log"
								// produces "a.log.txt" in the temp location. It is recorded in
								// tempFiles for deletion in the finally block.
								String ipFilePath = fileName + ".txt";
								File ipFile = new File(AppBuilderUtil.getTempLocation(), ipFilePath);
								FileUtils.writeStringToFile(ipFile, ipAddress, StandardCharsets.UTF_8, false);
								tempFiles.add(ipFile);

								try (FileWriter writer = new FileWriter(ipFile)) {
									writer.write(ipAddress);
								} catch (Exception e) {
									logger.error("Failed to write IP File: ", e);
									throw e;
								}
								
								// The IP file goes through the same clearForNextFile, parameter
								// update and sendChunks sequence as the data file. It reuses the
								// same task and parameter table.
								try (FileInputStream fis = FileUtils.openInputStream(ipFile)) {
									uploadTask.clearForNextFile();
									uploadParameters.put("fileName", ipFile.getName());
									uploadParameters.put("isFile", Boolean.TRUE.toString());
									uploadParameters.put("fileSize", String.valueOf(ipFile.length()));
									uploadStatus = "";
									this.updateUploadTask(uploadParameters, uploadTask);
									logger.debug("Start Sending IP address file chunks...");
									uploadStatus = this.sendChunks(fis, uploadTask, request, RequestContext.getSession());
									logger.debug("Sending IP address file chunks completed.");
									logger.debug(uploadRequestId + " Upload Status of IP file: " + uploadStatus);
								} catch (Exception e) {
									logger.error("Failed to upload IP File: ", e);
									throw e;
								}
							}
						}
					}
					logger.debug(uploadRequestId + " File upload finished for the file " + fileName);
		        } catch (Exception ex) {
		        	// Any failure during parsing, validation or sending ends here. The error is
		        	// logged and a 500 error is sent to the client.
		        	logger.error(uploadRequestId + " Upload failed for the file " + fileName + " with error ", ex);
		        	response.sendError(500, "Something went wrong while uploading files to server");
				} finally {
					// Elapsed time is measured from just before parsing up to this point, and
					// failed uploads are included.
					long stopTime = System.currentTimeMillis();
					long elapsedTime = stopTime - startTime;
					logger.debug(uploadRequestId + " Total time taken for the upload " + (elapsedTime / 1000.0) + " seconds.");
					// Each temp file is deleted in its own try, so one failed deletion does not
					// stop the others.
					if (!CVCoreUtil.isNullOrEmpty(tempFiles)) {
						for(File file : tempFiles) {
							try {
								if (file != null && file.exists() && file.isFile()) {
									FileUtils.delete(file);
								} else {
									logger.trace("File does not exist or invalid: [" + file.getAbsolutePath() + "]");
								}
							} catch (Exception e) {
								logger.error("Failed to delete temporary file: [" + file.getAbsolutePath() + "], reason: ", e);
							}
						}
					}
				}
			} catch(Exception e) {
				// Failures of the dummy login or the cache lookup are only logged here.
				logger.error("Error uploading metrics data...", e);
			}

				logger.debug(uploadRequestId + " File upload finished for file " + fileName);
				this.write("Success", "text/plain", response);
		}
		else {
			logger.debug(uploadRequestId + " Failed to proces the request " + fileName);
			this.write(getString("error.msg.No_File_Uploaded", request), "text/plain", response);
		}
	}

	/**
	 * Builds, for example,
	 * base/UploadToMetricsServer?uploadType=Public&commCellId=ABC123&browsePath= followed by the
	 * task's file path. Each parameter is added only when it is non-empty, and when none are
	 * present the "?" is left out.
	 */
	protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
		String baseUrl = this.cvConfig.getBaseUrl() + "/" + "UploadToMetricsServer";
		List<String> params = new ArrayList<String>();
		if (!CVCoreUtil.isNullOrEmpty(this.uploadToken)) {
			params.add("uploadType=" + this.uploadToken);
		}
		if (!CVCoreUtil.isNullOrEmpty(this.commCellID)) {
			params.add("commCellId=" + this.commCellID);
		}
		if (!CVCoreUtil.isNullOrEmpty(uploadTask.getFilePath())) {
			params.add("browsePath" + "=" + uploadTask.getFilePath());
		}
		String paramString = params.stream().collect(Collectors.joining("&"));
		if (!CVCoreUtil.isNullOrEmpty(paramString)) {
			baseUrl = baseUrl + "?" + paramString;
		}
		
		return baseUrl;
	}
	
	private boolean isValidRequest(HttpServletRequest request) {
		return true;
	}
	
	/**
	 * Reads username, password and ccid from the form items and derives one code. A request that
	 * is not multipart gives INVALID_REQUEST_TYPE. A non-empty UploadToken header must be listed
	 * in ALLOWED_UPLOAD_TOKENS, and then the credentials must match; an empty header skips the
	 * credential check. An exception while reading gives GENERIC_ERROR.
	 */
	private int getValidationCode(HttpServletRequest request, Iterator<FileItem> iterator) {
		boolean isMultipart = ServletFileUpload.isMultipartContent(request);

		int code = MetricsUploadHandler.SUCCESS;
		if (isMultipart) {
			try {
				// Defaults stand in for absent fields, so when a token is present a request
				// without username or password fails the credential check.
				String username = "unavailable";
				String password = "unavailable";
				String uploadToken = request.getHeader("UploadToken");
				while (iterator.hasNext()) {
					FileItem fi = iterator.next();
					if (fi.isFormField()) {
						InputStream stream = fi.getInputStream();
						if (fi.getFieldName().equalsIgnoreCase("username")) {
							username = Streams.asString(stream);
						}
						if (fi.getFieldName().equalsIgnoreCase("password")) {
							password = Streams.asString(stream);
						}
						if (fi.getFieldName().equalsIgnoreCase("ccid")) {
							this.commCellID = Streams.asString(stream);
							// The NO CCID sentinel, in any letter case, counts as no CommCell id,
							// so getUploadUrl adds no commCellId parameter.
							if (MetricsUploadHandler.NO_CCID.equalsIgnoreCase(this.commCellID)) {
								this.commCellID = "";
							}
						}
					}
				}
				
				if (!CVCoreUtil.isNullOrEmpty(uploadToken)) {
					if (Arrays.asList(MetricsUploadHandler.ALLOWED_UPLOAD_TOKENS).contains(uploadToken)) {
						logger.info("Username: " + username);
						logger.info("CommCell ID: " + this.commCellID);

						if (username != null && !username.isEmpty() && username.equalsIgnoreCase("customer") && 
								password != null && !password.isEmpty() && password.equals("2GGFiggFaggmgggJaggJbggJTggTmggJSggmgggJ7ggFigg")) {
							logger.debug("Successfully validated username");
							code = MetricsUploadHandler.SUCCESS;
						}
						else {
							logger.error("Invalid username or password");
							code = MetricsUploadHandler.INVALID_USERNAME_OR_PASSWORD;
						}
					} else {
						logger.error("Received an invalid upload token: " + uploadToken);
						code = MetricsUploadHandler.INVALID_UPLOAD_TOKEN;
					}
				} else {
					logger.debug("Empty upload token received...");
					code = MetricsUploadHandler.SUCCESS;
				}
				
				// Runs after the token check and can replace any earlier code, including SUCCESS.
				// An empty id passes, while a value such as "AB-12" gives INVALID_COMMCELL_ID.
				if (!CVCoreUtil.isNullOrEmpty(this.commCellID) && !this.commCellID.matches("[A-Za-z0-9]+")) {
					logger.error("Invalid CommCell ID: " + this.commCellID);
					code = MetricsUploadHandler.INVALID_COMMCELL_ID;
				}
			} catch (Exception e) {
				logger.error("Something went wrong while validating the request: ", e);
				code = MetricsUploadHandler.GENERIC_ERROR;
			}
		} else {
			logger.error("Not a multipart request, not a valid request.");
			code = MetricsUploadHandler.INVALID_REQUEST_TYPE;
		}
		return code;
	}

	/**
	 * Returns true only when the last real extension is in allowedFormats, ignoring case. A null
	 * name or a null list gives false.
	 */
	private boolean isValidFileName(String fileName, List<String> allowedFormats) {
		if (fileName != null && allowedFormats != null) {
		    //fixes rolled log files (ex. a.log.1, a.txt.2, a.csv.3) to be considered
			if (FilenameUtils.getExtension(fileName).matches("\\d*$")) {
				fileName = FilenameUtils.removeExtension(fileName);
			}
			if (allowedFormats.contains(FilenameUtils.getExtension(fileName).toLowerCase(Locale.ENGLISH))) {
				return true;
			}
		}
		
		return false;
	}
}

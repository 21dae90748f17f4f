/*
 * Serves the app builder over HTTP. There is a bootstrap endpoint, and a single cvApp.do endpoint
 * where the HTTP verb chooses read, create, update or delete. Two download endpoints stream a zip
 * bundle or the XML config, and two endpoints return plain text. Every handler hands the work to
 * the injected AppBuilderService. An AppException becomes an error StoreApp that carries its code
 * and localized message; any other exception becomes generic error 1. Every verb except GET, and
 * both downloads, require StoreUtil.isAdminUser(); other users get error 1101 written as JSON.
 */
package telnerex.web.appbuilder;

import com.google.gson.Gson;

import telnerex.msgs.web.App.StoreApp;
import telnerex.web.appbuilder.model.BootstrapInfo;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Locale;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class AppBuilderHandler extends DefaultHandler {


	private static Logger logger = LoggerFactory.getLogger(AppBuilderHandler.class);
	/**
	 * This is a separate logger with the fixed name "AuditTrail". It is written only after an
	 * export has been copied in full.
	 */
	private static Logger GUIAuditTrailLogger = LoggerFactory.getLogger("AuditTrail");


	@Inject
	private RequestUtil reqUtil;

	@Inject
	private AppBuilderService service;

	@RequestHandlerMethod(url="appBootstrapInfo.do", requestMethod=RequestMethod.GET)
	@RespBody(contentType=RespBody.ContentType.JSON)
	public ClientResp handleLoadBootstrapInfo(HttpServletRequest httpReq, HttpServletResponse httpResp) {
		ClientResp resp = new ClientResp();
		try {
			// The locale comes from the JSTL FMT_LOCALE setting of this request. Any failure is
			// logged and replaced by localized message 1, so the client always receives a
			// ClientResp.
			BootstrapInfo info = service.getBootstrapInfo(CVCoreUtil.getLocale((Locale)Config.get(httpReq, Config.FMT_LOCALE)));
			resp.addData("info", info);
		} catch (Exception e) {
			logger.error("Something went wrong loading bootstrap info: ", e);
			resp.setErrorResponse(AppBuilderUtil.getLocalizedMessage(1));
		}
		return resp;
	}

	@RequestHandlerMethod(url="cvApp.do", requestMethod={RequestMethod.GET, RequestMethod.POST, RequestMethod.PUT, RequestMethod.DELETE})
	@RespBody(contentType=RespBody.ContentType.JSON)
	public StoreApp handleCVApp(HttpServletRequest request, HttpServletResponse response) {
		RequestMethod method = RequestMethod.getMethod(request);
		StoreApp appResp = null;
		try {
			// A missing appId defaults to 0. A GET with 0 reaches service.getApp, which throws
			// AppException 7, and that is returned as an error StoreApp.
			int appId = reqUtil.getIntegerParameter(AppBuilderConstants.PARAM_APP_ID, 0);
			if(method == RequestMethod.GET) {
				//fetch the app
				logger.trace("Getting app with ID: "+appId);				
				appResp = getApp(appId);				
			} else {
				if(StoreUtil.isAdminUser()) {
					if(method == RequestMethod.POST) {
						//create a new app
						logger.trace("Creating a new app...");
						StoreApp app = getStoreAppFromRequest(request);
						// A POST fills in a random UUID guid and the empty revision token when the
						// body leaves them blank, so the saved app always has both. If the body
						// could not be parsed, app is null, this dereference throws, and the
						// generic catch answers with code 1.
						if(CVCoreUtil.isNullOrEmpty(app.getMetaData().getGuid())) {
							app.getMetaData().setGuid(UUID.randomUUID().toString());
						}
						if(CVCoreUtil.isNullOrEmpty(app.getMetaData().getRevision())) {
							app.getMetaData().setRevision(AppBuilderUtil.getEmptyRevisionToken());
						}
						appResp = saveApp(app);
					} else if(method == RequestMethod.PUT) { 
						//update the app
						logger.trace("Updating app with ID: "+appId);
						StoreApp app = getStoreAppFromRequest(request);
						// The id comes from the query parameter; the service then overwrites
						// whatever id the body holds.
						appResp = updateApp(appId, app);
					} else if(method == RequestMethod.DELETE) {
						//delete the app
						logger.trace("Deleting app with ID: "+appId);
						appResp = deleteApp(appId);
					}
				}
				else {
					// For a non-admin, the error is written straight to the response with
					// Util.writeResponseAsJson instead of being returned.
					Util.writeResponseAsJson(handleAppException(new AppException(1101)));
				}
			}
		} catch(AppException ae) {
			logger.error("Error saving app...", ae);
			appResp = handleAppException(ae);
		} catch (Exception e) {
			logger.error("Error saving app...", e);
			appResp = handleGenericException(e);
		} 
		return appResp;
	}

	@RequestHandlerMethod(url="downloadCVApp.do", requestMethod=RequestMethod.GET)
	public void handleDownloadCVApp(@ReqParam Integer appId, HttpServletResponse response, HttpServletRequest request) {
		if(StoreUtil.isAdminUser()) {			
			try {				
				File file = service.downloadApp(appId);
				if(file != null) {
					logger.debug("Starting :::  downloadApp");
					String mimeType = "application/zip";
					writeFileToResponse(response, request, file, mimeType);
				} else {
					logger.error("Download file is null, something went wrong");
				}
			} catch(AppException ae) {
				logger.error("Error downloading app...", ae);
				Util.writeResponseAsJson(handleAppException(ae));
			} catch(Exception e) {			
				logger.error("Something went wrong...",e);
				Util.writeResponseAsJson(handleGenericException(e));
			}
		}
		else {
			Util.writeResponseAsJson(handleAppException(new AppException(1101)));
		}		
	}

	@RequestHandlerMethod(url="downloadCVAppConfig.do", requestMethod=RequestMethod.GET)
	public void handleDownloadCVAppConfig(@ReqParam Integer appId, HttpServletResponse response, HttpServletRequest request) {
		if(StoreUtil.isAdminUser()) {
			try {
				File file = service.downloadConfig(appId);
				if(file != null) {
					logger.debug("Starting :::  downloadAppConfig");
					String mimeType = "text/xml";
					writeFileToResponse(response, request, file, mimeType);
					logger.debug("Ending :::  downloadAppConfig");
				} else {
					logger.error("Config file is null, something went wrong");
				}
			} catch(AppException ae) {
				logger.error("Error downloading app config...", ae);
				Util.writeResponseAsJson(handleAppException(ae));
			} catch(Exception e) {			
				logger.error("Something went wrong...",e);
				Util.writeResponseAsJson(handleGenericException(e));
			}
		}
		else {
			Util.writeResponseAsJson(handleAppException(new AppException(1101)));
		}
	}

	/**
	 * Returns the CVConfig build-for-store flag as plain text.
	 */
	@RequestHandlerMethod(url="isAdvancedPublishEnabled.do", requestMethod=RequestMethod.GET)
	@RespBody(contentType=RespBody.ContentType.PLAIN)
	public boolean handleIsAdvancedPublishEnabled() {
		return service.isAdvancedPublishEnabled();
	}

	@RequestHandlerMethod(url="appGuid.do", requestMethod=RequestMethod.GET)
	@RespBody(contentType=RespBody.ContentType.PLAIN)
	public String handleGetAppGUID() {
		return service.generateAppGuid();
	}


	@Override
	protected String getBaseBundleName() {
		return AppBuilderConstants.BASE_BUNDLE_NAME;
	}


	/**
	 * Any read or parse failure is logged and turned into null, so callers receive null rather
	 * than an exception.
	 */
	private StoreApp getStoreAppFromRequest(HttpServletRequest request) {
		try {
			String appJson=StoreUtil.readPayload(request);
			Gson gson = CVGson.buildGson();
			StoreApp app= gson.fromJson(appJson, StoreApp.class);
			return app;
		} catch(Exception e) {
			logger.error("Error reading app from request", e);
		} 
		return null;
	}

	/**
	 * This wrapper and the three below pass their arguments straight to the service; exceptions
	 * propagate to the catch blocks in handleCVApp.
	 */
	private StoreApp saveApp(StoreApp app) {
		StoreApp resp = service.saveApp(app);
		return resp;
	}

	private StoreApp getApp(int appId) {
		StoreApp resp = service.getApp(appId);
		return resp;
	}

	private StoreApp updateApp(int appId, StoreApp app) {
		StoreApp resp = service.updateApp(appId, app);
		return resp;
	}

	private StoreApp deleteApp(int appId) {
		StoreApp resp = service.deleteApp(appId);
		return resp;
	}

	/**
	 * Copies the exception code and its localized message into the msg of a fresh StoreApp.
	 */
	private StoreApp handleAppException(AppException ae) {
		StoreApp resp = new StoreApp();
		resp.getMsg().setErrorCode(ae.getCode());
		resp.getMsg().setErrorMessage(ae.getLocalizedMessage());
		return resp;
	}

	/**
	 * The exception details go only to the log. The client always sees code 1 with localized
	 * message 1.
	 */
	private StoreApp handleGenericException(Exception e) {
		StoreApp resp = new StoreApp();
		resp.getMsg().setErrorCode(1);
		resp.getMsg().setErrorMessage(AppBuilderUtil.getLocalizedMessage(1));
		return resp;
	}

	@SuppressWarnings({ "resource" })
	private void writeFileToResponse(HttpServletResponse response, HttpServletRequest request, File file, String mimeType) throws UnsupportedEncodingException, IOException{

		// URLEncoder turns spaces into "+", and the replace changes them to "%20", so "my app.zip"
		// becomes "my%20app.zip" and not "my+app.zip".
		String fileName = URLEncoder.encode(file.getName(), "UTF-8").replace("+","%20");
		String userAgent = request.getHeader("USER-AGENT");
		response.setCharacterEncoding("UTF-8");
		// Firefox gets the filename* form with an explicit UTF-8 charset. Other agents get a
		// quoted filename that contains the same percent-encoded name.
		if (userAgent != null && userAgent.toLowerCase().indexOf("firefox") != -1) {
			response.setHeader(
					"Content-Disposition",
					"attachment; filename*=UTF-8''" + fileName);
		} else {
			response.setHeader("Content-disposition",
					"attachment; filename=\"" + fileName+"\"");
		}

		response.setContentType(mimeType);
		response.setContentLength((int) file.length());

		// try-with-resources closes the stream. A copy failure is only logged, so a partly sent
		// file ends without an error body, and the audit entry is written only after a complete
		// copy.
		try (ServletOutputStream out = response.getOutputStream();) {					
			Files.copy(file.toPath(), out);
			out.flush();	
			GUIAuditTrailLogger.info("App - "+file.getName()+ "] is exported succesfully");
		}
		catch (Exception e) {
			logger.error("Something went wrong exporting file..", e);			
		}
	}

}

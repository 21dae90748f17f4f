/*
 * Serves download-center package downloads, readme previews and external download links over HTTP,
 * with one handler method per endpoint. A download request carries package JSON. The code checks
 * it against the packages the user is allowed to match, then reads the repository type to pick a
 * route. Web-server and network-share packages are streamed through this server in two calls, one
 * to get file details and one to stream the bytes. Other repository types are served by
 * redirecting the browser to a token URL or to a content-store public share. Successful routes
 * record an audit entry, and an optional external audit post follows.
 */
package telnerex.web.downloadcenter;

import telnerex.msgs.web.App.DCGetDataToCreatePackageResp;
import telnerex.msgs.web.App.DCPackage;
import telnerex.msgs.web.App.DCPlatform;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ShareBrowseInfo;
import telnerex.msgs.web.App.ShareBrowsePath;
import telnerex.msgs.web.App.ShareEmailInfo;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.App.SharedFoldersResp;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.DM2ContentIndexing.CommonDataItem;
import telnerex.msgs.web.DM2ContentIndexing.DownloadChannel;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileReq;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileResp;
import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.msgs.web.DM2ContentIndexing.eDownloadType;
import telnerex.msgs.web.DM2ContentIndexing.eOpenFileParams;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.task.QueueManager;
import telnerex.web.downloadcenter.model.DCServerTypeEntity;
import telnerex.web.downloadcenter.model.DownloadCenterMonitor;
import telnerex.web.downloadcenter.model.DownloadPackageEntity;
import telnerex.web.downloadcenter.model.TokenUrl;
import telnerex.web.downloadcenter.util.DCUtil;
import telnerex.web.downloadcenter.util.akamai.AkamaiTokensGeneratorUtil;
import telnerex.web.softwarestore.StoreDownloadAuditService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each method marked with RequestHandlerMethod is bound to its own URL. The private helpers use
 * the request and session of the current thread through RequestContext, getSession and reqUtil, so
 * they are only valid while a request is being handled.
 */
@MultiRequestHandler
public class DownloadCenterPackageDownloadHandler extends DefaultHandler {
	/**
	 * Same bundle as DC_MSG_BUNDLE; used by the Util.getLocalizedStringForBundle calls that pass
	 * format arguments.
	 */
	private static final String bundleName = "localization.DownloadCenterMessages";
	/**
	 * Message key whose text takes the file name (or file path) as its argument.
	 */
	private static final String FILE_DOWNLOAD_FAIL_MSG = "package.failed.download";
	@Inject
	private CVConfig cvConfig;
	@Inject
	private RequestUtil reqUtil;
	/**
	 * Compared case-insensitively with the platform name in startDownload; when equal, the
	 * extension rebuild step is skipped.
	 */
	private static final String PACKAGE_NAME_MAGIC_WORD = "not applicable";
    
	@Inject
	private StoreDownloadAuditService auditService;
	
	/**
	 * Reads packageData (DCPackage as JSON), ts, viewReadme and isStore. It throws
	 * DCPackageFailedToDownload, carrying a localized message, when the data is missing, the
	 * package is not matched, or the platform id is unknown. When viewReadme is true the method
	 * does nothing beyond logging.
	 */
	@RequestHandlerMethod(url = "downloadPackage.do", requestMethod = RequestMethod.GET)
	public void downloadPackage() {

		String packageDataStr = reqUtil.getParameter("packageData", null);
		CVDate expirationTime = new CVDate();
		// The share expiry is one day after the client timestamp; for example ts=1000 gives 1000 +
		// 86400 = 87400. A missing ts defaults to 0, giving 86400.
		expirationTime.setTime(reqUtil.getIntegerParameter("ts",0) + 86400);
		boolean viewReadMe = reqUtil.getBooleanParameter("viewReadme", false);
		boolean isStore = reqUtil.getBooleanParameter("isStore", false);
		boolean isDownloadFromContentStore = false;
		String authToken = "";
		String webconsoleUrl = "";
		String errMsg = "";
		String location = "";
		
		if (!CVCoreUtil.isNullOrEmpty(packageDataStr)) {
			// The parsed package is only a request: its id, status and first platform select what
			// to look up. Location and repository type always come from the matched server-side
			// package.
			DCPackage downloadPackage = (DCPackage) CVCoreUtil.getRespObjectFromJson(DCPackage.class, packageDataStr);

			logger.info("This is a view Read me request [" + viewReadMe +"]");
			if (!viewReadMe) {
				try {

					if (downloadPackage != null) {

						// An empty result means the package is not visible to this user, and leads
						// to the E20003 failure below.
						List<DCPackage> availablePackageForTheUser = DCUtil.getMatchedPackages(downloadPackage.getPackageId(), downloadPackage.getStatus(),isStore);
						if (!CVCoreUtil.isNullOrEmpty(availablePackageForTheUser)) {
							
							List<DCPlatform> platforms = availablePackageForTheUser.get(0).getPlatforms();
							
							// Repository id and platform id come from the first platform the
							// client sent, or -1 when it sent none. The repository type comes from
							// the first platform of the matched package, or 0 when it has none.
							Integer repositoryId = !CVCoreUtil.isNullOrEmpty(downloadPackage.getPlatforms()) ? downloadPackage.getPlatforms().get(0).getPkgRepository().getRepositoryId() : -1;
							Integer repositoryType = !CVCoreUtil.isNullOrEmpty(availablePackageForTheUser.get(0).getPlatforms()) ? availablePackageForTheUser.get(0).getPlatforms().get(0).getPkgRepository().getServerType() : 0;
							// A type of 0 or less matches none of the branches below, so nothing
							// is sent to the client apart from the optional audit post.
							if (repositoryType <= 0) {
								logger.error("Downloading cannot proceed without repository type in the package details response. Download will fail");
							}
							Integer platformId = !CVCoreUtil.isNullOrEmpty(downloadPackage.getPlatforms()) ? downloadPackage.getPlatforms().get(0).getId() : -1;
							String platformName = !CVCoreUtil.isNullOrEmpty(downloadPackage.getPlatforms()) ? downloadPackage.getPlatforms().get(0).getName() : "";
							String downloadTypeName = !CVCoreUtil.isNullOrEmpty(downloadPackage.getPlatforms()) ? downloadPackage.getPlatforms().get(0).getDownloadType().getName() : "";
							
							// Picks the matched platform with the same id and download type name
							// as the request. If none matches, location stays empty and the routes
							// below receive an empty path.
							for(DCPlatform dcPlatform : platforms) {
							
								if(dcPlatform.getId().intValue() == platformId.intValue() && dcPlatform.getDownloadType().getName().equals(downloadTypeName)) {
									location = dcPlatform.getLocation();
									break;
								}
							}
							
							logger.info("Request to download package from location [" + location + "] in the serverId[" + repositoryId +"], serverType[" + repositoryType +"]");
							// platformId is -1 only when the client sent no platforms; that case
							// fails with E20003.
							if (platformId != -1) {
								if (repositoryType == DCServerTypeEntity.WEB_SERVER.getServerType()) {
									
									// Note that location is passed in the packageName parameter
									// position; downloadPackageFromWS uses it only for auditing.
									downloadPackageFromWS(downloadPackage.getPackageId(), location, platformId, platformName, repositoryType , downloadTypeName);
								} else if (repositoryType == DCServerTypeEntity.AKAMAI.getServerType()) {

									if(!isStore) {
										
										downloadPackageFromAkamai(downloadPackage.getPackageId(), location, platformId, downloadTypeName, repositoryId);
									}
									else {

										// In store mode the redirect URL is fetched from the cloud
										// instance's getExternalDownloadConfig.do. A missing
										// redirectUrl is reported as a JSON E5509 error instead of
										// an exception.
										Map<String, String> config = getExternalDownloadConfig(downloadPackage.getPackageId(), platformId);
										
										if (config != null && config.get("redirectUrl") != null) {

											sendRedirect(config.get("redirectUrl"));

										} else {

											ClientResp clientResp = new ClientResp();
											clientResp.setErrorResponse(getString("E5509"));
											Util.writeResponseAsJson(clientResp);

										}
									}
										
								} else if (repositoryType == DCServerTypeEntity.NETWORK_SHARE.getServerType()) {
									
									downloadPackageFromWS(downloadPackage.getPackageId(), location, platformId, platformName, repositoryType , downloadTypeName);
								}
								else if (repositoryType == DCServerTypeEntity.OBJECT_STORE.getServerType()) {	

									if(!isStore) {
										
										// Outside store mode the token and console URL come from
										// DCUtil for this repository id. In store mode they come
										// from the cloud config. If that config has no
										// redirectUrl, both stay as empty strings.
										authToken = DCUtil.getAuthToken(repositoryId.toString(), isStore);
										webconsoleUrl = DCUtil.getWebconsoleURL(repositoryId.toString());
									}
									else {
										Map<String, String> config = getExternalDownloadConfig(downloadPackage.getPackageId(), platformId);
										
										if (config != null && config.get("redirectUrl") != null) {
											
											webconsoleUrl = config.get("redirectUrl");
											authToken = config.get("token");
										}
									}
									
									// Set before the share call so that the catch block can tell
									// that a 409 came from creating the content-store share.
									isDownloadFromContentStore = true;
									logger.debug("Authtoken recieved from " + webconsoleUrl + " with value " + authToken);
									
									downloadPackageFromContentStore(downloadPackage.getPackageId(), location, platformId, downloadTypeName, webconsoleUrl, authToken, expirationTime);

								}
								// Runs after any route, including the error JSON branches. It
								// needs a configured audit URL and a positive package id. It posts
								// the package detail XML together with the session LOGIN_ID, which
								// must be present in the session.
								String dcAuditUrl = cvConfig.getDcAuditUrl();
								if (!CVCoreUtil.isNullOrEmpty(dcAuditUrl)) {
									logger.info("download center audit url is found via config property [" + dcAuditUrl +"]");
									if (downloadPackage.getPackageId() > 0) {
										logger.info(
												"Requesting to fetch package details for packageId[" + downloadPackage.getPackageId() + "]");
										RequestObject packageReqObj = new RequestObject(getBaseURL()
												+ "getDownloadCenterPackageDetail?packageId=" + downloadPackage.getPackageId());
										packageReqObj.setRequestMethod(RequestMethod.GET);
										String packageXml = serverBroker.getStringResponseForReq(packageReqObj);
										HashMap<String, String> auditrequestMap = new HashMap<String, String>(2);
										auditrequestMap.put("U_NAME", RequestContext.getSession().getAttribute("LOGIN_ID").toString());
										auditrequestMap.put("DOWNLOAD_DETAIL", packageXml);
										try {

											// A failed audit post is logged and does not affect
											// the download already sent.
											DCUtil.sendDCAuditData(dcAuditUrl, auditrequestMap);

										} catch (IOException e) {
											logger.error("Something went wrong while posting download center audit data: " + e.getMessage());
										}
									}
								} else {
									logger.info(
											"download center audit url is not present in config properties..not posting details data..");
								}
							} else {
								logger.error("Invalid platformId found. Cannot download the package , propagating exception.");
								errMsg = Util.getLocalizedStringForBundle("E20003", bundleName, false, new Object[]{downloadPackage.getName()});
								throw new DCPackageFailedToDownload(errMsg);
							}
						} else {
							logger.error("User may not have proper rights to download this package.");
							errMsg = Util.getLocalizedStringForBundle("E20003", bundleName, false, new Object[]{downloadPackage.getName()});
							throw new DCPackageFailedToDownload(errMsg);
						}

					} else {
						logger.error("Download Package is null hence not visible to the logged in the user");
						errMsg = getLocalizedMsgFromBundle("E20001");
						throw new DCPackageFailedToDownload(errMsg);
					}
				} catch (Exception e) {
					// A 409 from the share call means the path is already shared. The response
					// body is then parsed as the existing share, and the browser is redirected to
					// it instead of failing.
					if (e instanceof ServerException) {
						ServerException serverException = (ServerException) e;
						if (serverException.getResponseCode() == 409 && isDownloadFromContentStore) {
							
							logger.warn("The specified file or folder [ "+ location + " ] is already shared.");
							SharedFoldersResp oSharedFoldersResp = (SharedFoldersResp) serverBroker.convertStringResponse(serverException.getResponseMessage(), "application/xml",
									SharedFoldersResp.class);

							
							// Recomputed here because the values from the try block are out of
							// scope. The same first-platform defaults apply.
							Integer platformId = !CVCoreUtil.isNullOrEmpty(downloadPackage.getPlatforms()) ? downloadPackage.getPlatforms().get(0).getId() : -1;
							String downloadTypeName = !CVCoreUtil.isNullOrEmpty(downloadPackage.getPlatforms())
									? downloadPackage.getPlatforms().get(0).getDownloadType().getName() : "";

							createPublicShareDownloadUrlAndRedirect(downloadPackage.getPackageId(), platformId, downloadTypeName, oSharedFoldersResp, webconsoleUrl, location);

						} else {
							// Any other ServerException becomes a localized E20003 failure naming
							// the package.
							errMsg = Util.getLocalizedStringForBundle("E20003", bundleName, false, new Object[]{downloadPackage.getName()});
							throw new DCPackageFailedToDownload(errMsg);
						}
					} else if (e instanceof DCPackageFailedToDownload) {
						// Rethrown unchanged so that the messages built above reach the caller.
						throw e;
					}
				}
			}
		} else {
			// No packageData parameter, or an empty one, fails with E20002.
			logger.error("PackageId not received");
			String errorMsg = getLocalizedMsgFromBundle("E20002");
			throw new DCPackageFailedToDownload(errorMsg);
		}

	}

	/**
	 * Numeric parameters default to 0 when absent. Only an IOException, which can come from
	 * closing the preview stream, produces the localized readme error here; other errors are
	 * handled inside viewReadMeByPackage.
	 */
	@RequestHandlerMethod(url = "readmePreview.do", requestMethod = RequestMethod.GET)
	public void GetReadmePreview() {
		
		Integer rcvdPackageId = reqUtil.getIntegerParameter("packageId", 0);
		Integer rcvdPlatformId = reqUtil.getIntegerParameter("platformId", 0);
		String rcvdPackageName = reqUtil.getParameter("packageName");
		Integer rcvdDownloadTypeId = reqUtil.getIntegerParameter("downloadType", 0);
		boolean  isStore = reqUtil.getBooleanParameter("isStore", false);
		String errMsg = "";
		
		try {
			
			viewReadMeByPackage(rcvdPackageId, rcvdPlatformId, rcvdDownloadTypeId, rcvdPackageName ,isStore);
			
		} catch(IOException e) {			

			errMsg = Util.getLocalizedStringForBundle("dc.package.ReadMe.error", bundleName, false,new Object[]{});
			write(errMsg);
		}			
	}
	
	/**
	 * Forwards to the readme JSP only when exactly one package matches the id. With zero or
	 * several matches, no response body is produced.
	 */
	@RequestHandlerMethod(url = "dcReadme.do", requestMethod = RequestMethod.GET)
	public void GetDCReadme() {
		Integer rcvdPackageId = reqUtil.getIntegerParameter("packageId", 0);
		List<DCPackage> downloadPackages =DCUtil.getMatchedPackages(rcvdPackageId,null);
		if(downloadPackages.size()==1) {
			DCPackage downloadPackage=downloadPackages.get(0);
			String packageName=downloadPackage.getName();
			RequestContext.getRequest().setAttribute("packageName", packageName);
			forwardTo ("/downloadcenter/dcReadMe.jsp");
		}
		
	}
	
	/**
	 * Answers with ClientResp JSON. It is the endpoint that getExternalDownloadConfig calls on the
	 * cloud URL. It only produces redirectUrl when StoreUtil.isCVStore() is true; every rejection
	 * sets an error message instead.
	 */
	@RequestHandlerMethod(url = "getExternalDownloadConfig.do", requestMethod = RequestMethod.GET)
	public void handleGetExternalDownloadConfig(
			@ReqParam Integer packageId, 
			@ReqParam(defaultVal = "0", required = false) Integer platformId) {
		
		ClientResp resp = new ClientResp();
		
		// A null, zero or negative id is rejected before any lookup.
		if (packageId != null && packageId > 0) {
			
			List<DCPackage> matchedPackages = DCUtil.getMatchedPackages(packageId, 0);
			
			if (!CVCoreUtil.isNullOrEmpty(matchedPackages)) {
				
				DCPackage dcPackage = matchedPackages.get(0);
				
				if (isUserAllowedToDownload(dcPackage)) {
					
					List<DCPlatform> platforms = dcPackage.getPlatforms();
					
					// A package with no platforms gives an empty response with neither data nor
					// error.
					if (!CVCoreUtil.isNullOrEmpty(platforms)) {
						
						DCPlatform dcPlatform = platforms.get(0);
						
						// A positive platformId selects that platform, falling back to the first
						// one when no id matches. Zero keeps the first platform.
						if (platformId != null && platformId > 0) {
							dcPlatform = platforms.stream()
									.filter(pf -> pf.getId().intValue() == platformId.intValue())
									.findFirst()
									.orElse(platforms.get(0));
						}
						String location = dcPlatform.getLocation();
						Integer repoId = dcPlatform.getPkgRepository().getRepositoryId();
						
						if (StoreUtil.isCVStore()) {
							resp.addData("redirectUrl", getAkamaiUrl(location, repoId));
						} else {
							logger.error("This package does not have external configurable parameters: " + packageId);
							resp.setErrorResponse("This package does not have external configurable parameters");
						}
					}
				} else {
					logger.error("User not authorized to download the package with ID: " + packageId);
					resp.setErrorResponse(getString("E5509"));
				}
			} else {
				logger.error("No package found for the ID provided: " + packageId);
				resp.setErrorResponse("No package found for the ID provided: " + packageId);
			}
		} else {
			logger.error("Invalid package ID supplied: " + packageId);
			resp.setErrorResponse("Invalid package ID supplied: " + packageId);
		}

		Util.writeResponseAsJson(resp);
		
	}

	/**
	 * Builds one signed URL for the repository's file path with AkamaiTokensGeneratorUtil. It
	 * returns an empty string when no token comes back or the URL is empty; callers treat an empty
	 * string as failure.
	 */
	private String getAkamaiUrl(String location, int repoId) {

		String fileLocWithAkamaiBase = DCUtil.getFinalAkamaiFilePath(location, repoId);
		String akamaiUrl = DCUtil.getAkamaiBaseUrl(repoId);

		logger.info("Filename passed to akamai is:[" + fileLocWithAkamaiBase + "] with akamai url as:[" + akamaiUrl + "]");
		String[] fileNames = new String[] { fileLocWithAkamaiBase };
		AkamaiTokensGeneratorUtil akamaiTokenGenerator = new AkamaiTokensGeneratorUtil();
		List<TokenUrl> tokenUrls = akamaiTokenGenerator.getAkamaiTokens(fileNames, akamaiUrl);

		if (tokenUrls.size() > 0) {
			String akamaiPackageUrl = tokenUrls.get(0).getUrl();
			if (!CVCoreUtil.isNullOrEmpty(akamaiPackageUrl)) {
				return akamaiPackageUrl;
			} else {
				logger.error("Nothing to download");
				return "";
			}

		} else {
			logger.error("No token received from Akamai to download the file");
			return "";
		}
	}
	
	/**
	 * Never returns null: any failure or error response leaves the map empty, and the exception is
	 * only logged. Values are copied with String.valueOf.
	 */
	private Map<String, String> getExternalDownloadConfig(int packageId, int platformId) {

		Map<String, String> resp = new HashMap<>();

		try {
			
			RequestObject reqObj = RequestObject.get(cvConfig.getCloudURL()
					+ "downloadcenter/getExternalDownloadConfig.do?packageId=" + packageId + "&platformId=" + platformId);
			Map<String, String> headers = new HashMap<>();
			// The cloud login token stored in the session authenticates this server-to-cloud call.
			headers.put("qsdktoken", String.valueOf(getSession().getAttribute("CLOUD_LOGIN_TOKEN")));
			reqObj.setCustomHeaders(headers);
			
			ClientResp clientResp = (ClientResp) serverBroker.getResponse(reqObj, ClientResp.class);
			if (clientResp != null) {
				
				// The error flag is read from the response data as text, so a missing flag parses
				// as false.
				boolean isError = Boolean.parseBoolean(String.valueOf(clientResp.getData("isErrorResponse")));
				if (!isError) {
					
					String redirectUrl = String.valueOf(clientResp.getData("redirectUrl"));
					String token = String.valueOf(clientResp.getData("token"));

					resp.put("redirectUrl", redirectUrl);
					resp.put("token", token);
				} else {
					logger.error("Response returned with error: " + clientResp.getData("errorMessage"));
					
				}
			}

		} catch (Exception e) {
			logger.error("Something went wrong getting required download parameters from Store, download will fail...", e);
		}

		return resp;
	}
	
	/**
	 * Fetches the readme preview as text. In store mode it uses the cloud RestServlet and the
	 * session's cloud token; otherwise it uses this server's base URL. The result is written
	 * either as HTML or as a localized error.
	 */
	private void viewReadMeByPackage(Integer dcPackageId, Integer platformId, Integer downloadTypeId ,String dcPackageName ,boolean isStore) throws IOException {
		
		int packageId = dcPackageId;
		String baseUrl = (isStore) ? (cvConfig.getCloudURL() + "RestServlet/") : getBaseURL();
		
		RequestObject request = new RequestObject(baseUrl+"GetReadmePreview?packageId="+packageId + "&platformId=" + platformId + "&downloadTypeId=" + downloadTypeId);
		if (isStore && getSession() != null) {
			request.setOverrideCookieToken(String.valueOf(getSession().getAttribute("CLOUD_LOGIN_TOKEN")));
		}
		request.setResponseLoggingDisabled(true);
		request.setRequestMethod(RequestMethod.GET);
		
		InputStream webServerResponse = null;
		String content= "";
		StringBuilder output=new StringBuilder();
		
		try {

			//start GetReadmePreview RestService
			webServerResponse = serverBroker.getStreamResponse(request);
			BufferedReader breader = new BufferedReader(new InputStreamReader(webServerResponse, "UTF-8"));	
			
			// readLine strips line endings and empty lines are skipped, so the lines are joined
			// with no separator. Read failures are only logged, leaving whatever was read so far.
			while((content = breader.readLine()) != null) {
				if(!CVCoreUtil.isNullOrEmpty(content)) {
					output.append(content);
				}
			}
		}catch (Exception e) {
			logger.error("Call to service failed with exception: " + e.getMessage());
		}finally {
			// Closing here may throw IOException, which the caller turns into the readme error
			// message.
			if (webServerResponse != null) {
				webServerResponse.close();
			}			
		}

		content = output.toString(); 
		
		//Check for error
		if(CVCoreUtil.isNullOrEmpty(content)) {
			String errorCode="dc.package.ReadMe.error";
			String errorStr = Util.getLocalizedStringForBundle(errorCode, bundleName, false, new Object[]{});
			write(errorStr);
			
		} else if(content.startsWith(README_PREVIEW_ERROR_MONICKER)) {
			
			String[] errCodeStrArr = content.split(README_PREVIEW_ERROR_MONICKER);
			
			if(errCodeStrArr.length > 1) {
				
				String errCodeStr = errCodeStrArr[1];
				// The package and platform names are HTML-escaped because the localized message is
				// written as text/html.
				String packageAndPlatformName = escapeHtml(dcPackageName + "(" + getPlatformName(platformId) +")");
				String errorStr = Util.getLocalizedStringForBundle(errCodeStr, bundleName, false, new Object[]{packageAndPlatformName});
			
				write(errorStr, "text/html");
				
			} else {
				// Only the marker with nothing after it; the body is written unchanged.
				write(content, "text/html");
				
			}
			
		} else {
			
			write(content, "text/html");
		}			
	}

	/**
	 * Replaces the five HTML-special characters with entities, for example "A<B>" becomes
	 * "A&lt;B&gt;". Returns null for null input.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Looks the platform id up in the cached download-center data. It falls back to the localized
	 * "package.list.unknown" text when the cache is empty or has no platform with that id.
	 */
	private static String getPlatformName(Integer platformId) {
				
		String platformName = "";
		DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCDataFromCache(false);
		
		if(packDetailsResp != null && packDetailsResp.getPlatforms(false) != null && packDetailsResp.getPlatforms().size() > 0) {
			
			List<DCPlatform> platforms = packDetailsResp.getPlatforms();
			
			for(DCPlatform dcPlatform : platforms) {
			
				if(dcPlatform.getId().equals(platformId)) {
					platformName = dcPlatform.getName();
					break;
				}
			}
		}
			
		if (CVCoreUtil.isNullOrEmpty(platformName)) {
			platformName = Util.getLocalizedStringForBundle("package.list.unknown", bundleName, false, new Object[] {});
		}
				
		return platformName;
	}

	/**
	 * True for names starting with "http" in any letter case. The "https" check is covered by the
	 * first one.
	 */
	private boolean isReadMeFromUrl(String readMeFileName) {
		if (!CVCoreUtil.isNullOrEmpty(readMeFileName)) {

			if (readMeFileName.toLowerCase().startsWith("http") || readMeFileName.toLowerCase().startsWith("https")) {

				return true;
			} else {

				return false;
			}
		}
		return false;
	}

	/**
	 * Returns the first entity in the session list DOWNLOAD_PACKAGE_ENTITY with the given package
	 * id, or null when the list is absent, empty or has no match.
	 */
	private DownloadPackageEntity getDownloadPackageEntity(Integer packageId) {

		List<DownloadPackageEntity> packagesForDownloadEntities = (List<DownloadPackageEntity>) RequestContext.getSession()
				.getAttribute("DOWNLOAD_PACKAGE_ENTITY");

		DownloadPackageEntity downloadPackEntity = null;
		if (packagesForDownloadEntities != null && packagesForDownloadEntities.size() > 0) {

			for (DownloadPackageEntity downloadPack : packagesForDownloadEntities) {

				if (downloadPack.getPackageId().equals(packageId)) {

					downloadPackEntity = downloadPack;
					break;
				}
			}
		}
		return downloadPackEntity;
	}

	/**
	 * Creates a public content-store share of the location through the console REST API. It then
	 * redirects to the share's download URL. A 409 from the POST surfaces as a ServerException,
	 * which downloadPackage handles.
	 */
	private void downloadPackageFromContentStore(int packageId, String location, int platformId, String downloadTypeName,
			String webconsoleUrl, String authToken, CVDate expirationTime) {
		String publicShareAPI = webconsoleUrl+"/api/contentstore/action/share";
		logger.info("Public share REST API [ " + publicShareAPI + " ]");
		
		boolean isStore = reqUtil.getBooleanParameter("isStore", false);
		RequestObject shareRequest = new RequestObject(publicShareAPI, createPublicShareInfo(webconsoleUrl, location, expirationTime));
		shareRequest.setRequestMethod(RequestMethod.POST);
		if (isStore && RequestContext.getSession() != null) {
			
			shareRequest.setOverrideCookieToken(String.valueOf(RequestContext.getSession().getAttribute("CLOUD_LOGIN_TOKEN")));
		}
		
		shareRequest.setOverrideCookieToken(authToken);
		// The response is expected to describe the new share; it is passed straight on to build
		// the redirect.
		SharedFoldersResp shareFolderResp = (SharedFoldersResp)serverBroker.getResponse(shareRequest, SharedFoldersResp.class);
		createPublicShareDownloadUrlAndRedirect(packageId, platformId,
				downloadTypeName, shareFolderResp, webconsoleUrl, location);

	}

	/**
	 * Uses the first browse path of the share and the share folder id. An empty path list sends no
	 * redirect and no audit. Errors while building the redirect are logged, not rethrown.
	 */
	private void createPublicShareDownloadUrlAndRedirect(int packageId, int platformId, String downloadTypeName,
			SharedFoldersResp shareFolderResp, String webconsoleUrl, String location) {
		List<ShareBrowsePath> shareBrowsePathList = shareFolderResp.getShareInfo().getBrowseInfo().getPaths();
		SyncWebFolderEntity oSyncWebFolderEntity = shareFolderResp.getShareInfo().getShareFolder();
		if(!shareBrowsePathList.isEmpty()){
			try 
			{
				ShareBrowsePath shareBrowsePath = shareBrowsePathList.get(0);
				String path = shareBrowsePath.getPath();
				String syncWebFolderId = oSyncWebFolderEntity.getSyncWebFolderId().toString();
				// The path is inserted as is. For example, id "12" and path "/p/a.zip" give
				// ".../publicshare/12/file//p/a.zip/action/download".
				String publicDownloadUrl = webconsoleUrl+ MessageFormat.format("/api/contentstore/publicshare/{0}/file/{1}/action/download" ,syncWebFolderId, path);
				logger.info("Redirecting to public share download url [ " + publicDownloadUrl + " ]");
				sendRedirect(publicDownloadUrl);
				
				//AUDIT
				try {
					
					// Audited only after the redirect has been sent; an audit failure is logged
					// and never undoes it.
					auditDCDownloads(packageId, location, platformId, downloadTypeName, DCServerTypeEntity.OBJECT_STORE);
					
				} catch(Exception e) {
					
					logger.error("Something went wrong auditing the download.", e);
				}
				
			} catch (Exception e) {
				logger.error("Error downloading file from object store.", e);
			}
		}
	}

	/**
	 * Builds a public share for the single path, with email sending turned off. The folder is
	 * named after the file: "/pkgs/setup.zip" gives the base name "setup".
	 */
	private ShareInfo createPublicShareInfo(String webconsoleUrl, String location, CVDate expirationTime) {
		String shareFolderName = FilenameUtils.getBaseName(location);
		List<ShareBrowsePath> oListShareBrowsePath = new ArrayList<>(1);
		ShareBrowsePath oShareBrowsePath = new ShareBrowsePath();
		oShareBrowsePath.setPath(location);
		oListShareBrowsePath.add(oShareBrowsePath);

		ShareEmailInfo oShareEmailInfo = new ShareEmailInfo();
		oShareEmailInfo.setDontSendEmail(true);

		ShareBrowseInfo oBrowseInfo = new ShareBrowseInfo();
		oBrowseInfo.setPaths(oListShareBrowsePath);
		oBrowseInfo.setEmailInfo(oShareEmailInfo);
		oBrowseInfo.setExpirationTime(expirationTime);

		SyncWebFolderEntity oSyncWebFolderEntity = new SyncWebFolderEntity();
		oSyncWebFolderEntity.setSyncWebFolderName(shareFolderName);

		ShareInfo oShareInfo = new ShareInfo();
		oShareInfo.setStatus(ShareStatus.PUBLIC);
		oShareInfo.setSharedToOperationType(ListOperationType.ADD);
		oShareInfo.setBrowseInfo(oBrowseInfo);
		oShareInfo.setShareFolder(oSyncWebFolderEntity);

		logger.info("Creating public share url for downloading from [ " + webconsoleUrl + " ] and from location [ " + location + "] with share folder name[ " + shareFolderName + " ]");

		return oShareInfo;
	}

	/**
	 * Builds the OpenFileReq parameters: download type Package, package id, platform id and
	 * download type name. It then audits and streams the file. The packageName argument actually
	 * receives the location and is used only for the audit.
	 */
	private void downloadPackageFromWS(int packageId, String packageName, int platformId, String platformName, int serverType, String downloadTypeName) {

		logger.debug("Starting Package Download from WebServer...");
		OpenFileReq downloadRequest = new OpenFileReq();

		List<CommonDataItem> fileParams = new ArrayList<CommonDataItem>();
		CommonDataItem downloadData = new CommonDataItem();
		downloadData.setId(eOpenFileParams.downloadType.getEnumValue());
		downloadData.setName(eDownloadType.Package.toString());
		fileParams.add(downloadData);

		downloadData = new CommonDataItem();
		downloadData.setId(eOpenFileParams.id.getEnumValue());
		downloadData.setName(String.valueOf(packageId));
		fileParams.add(downloadData);
		
		downloadData = new CommonDataItem();
		downloadData.setId(eOpenFileParams.platformId.getEnumValue());
		downloadData.setName(String.valueOf(platformId));
		fileParams.add(downloadData);
		
		downloadData = new CommonDataItem();
		downloadData.setId(eOpenFileParams.downloadTypeName.getEnumValue());
		downloadData.setName(downloadTypeName);
		fileParams.add(downloadData);

		downloadRequest.setFileParams(fileParams);
		logger.debug("Start Package Download from WS ");
		
		
		//AUDIT
		try {
			
			DCServerTypeEntity serverEntity = null;
			// Server type 3 is audited as NETWORK_SHARE; every other value is audited as
			// WEB_SERVER.
			if(serverType == 3) {
				serverEntity = DCServerTypeEntity.NETWORK_SHARE;
			}
			else {
				serverEntity = DCServerTypeEntity.WEB_SERVER;
			}
			
			// The audit is recorded before the transfer starts, and its failure is only logged so
			// it cannot block the download.
			auditDCDownloads(packageId, packageName, platformId, downloadTypeName, serverEntity);
			
		} catch(Exception e) {
			
			logger.error("Something went wrong auditing the download.", e);
		}
		
		startDownload(downloadRequest, platformId, platformName);
		logger.debug("Package Downloaded from WS");
	}
	
	/**
	 * No task id, so the queue cleanup in the finally block is skipped.
	 */
	private void startDownload(OpenFileReq downloadRequest, int platformId, String platformName) {
		startDownload(downloadRequest, null,  platformId,  platformName);
	}

	/**
	 * Runs in two phases. DownloadFile returns the file name, size and a request id. That id is
	 * then posted to Stream/getDownloadCenterFileStream, and the returned bytes are copied to the
	 * servlet response. Any path that does not set isFileDownloaded ends in
	 * DCPackageFailedToDownload naming the file.
	 */
	private void startDownload(OpenFileReq downloadRequest, String taskId, int platformId, String platformName) throws DCPackageFailedToDownload {
		logger.debug("Starting Actual Download from WS");
		boolean isFileDownloaded = false;
		boolean isStore = reqUtil.getBooleanParameter("isStore", false);
		String baseUrl = (isStore) ? StoreUtil.getStoreWebServiceUrl() : getBaseURL();
		CommonDataItem dataItem = new CommonDataItem();
		// Adds the Streamed channel to the caller's parameter list. The same list is sent again in
		// the second phase.
		dataItem.setId(eOpenFileParams.downloadChannel.getEnumValue());
		dataItem.setName(DownloadChannel.Streamed.toString());
		downloadRequest.getFileParams().add(dataItem);

		RequestObject request = new RequestObject(baseUrl + "DownloadFile", downloadRequest);
		request.setResponseLoggingDisabled(true);
		
		if (isStore && getSession() != null) {
			
			request.setOverrideCookieToken(String.valueOf(getSession().getAttribute("CLOUD_LOGIN_TOKEN")));
		}
		
		OpenFileResp downloadResponse = (OpenFileResp) serverBroker.getResponse(request, OpenFileResp.class);
		String fileName = "";
		try {
			if (downloadResponse != null) {

				if (!CVCoreUtil.isNullOrEmpty(downloadResponse.getErrList())) {

					List<telnerex.msgs.web.DM2ContentIndexing.Error> errList = downloadResponse.getErrList();
					telnerex.msgs.web.DM2ContentIndexing.Error downloadError = errList.get(0);
					Integer errorCode = downloadError.getErrorCode();
					logger.debug("recieved an errorcode of: " + errorCode + " [ " + downloadError.getErrLogMessage() +" ]");
					// Error code 5509 maps to the E5509 message; any other error code gets the
					// generic download error.
					if (errorCode == 5509) {
						throw new DCPackageFailedToDownload(getString("E5509"));
					} else {
						throw new DCPackageFailedToDownload(getString("package.download.generic.error"));
					}

				}

				else if (downloadResponse.getFileContent() != null) {
					fileName = downloadResponse.getFileContent().getFileName();

					logger.debug("Download File Name: " + fileName);

					// An originalFileName parameter, when present, overrides the name the server
					// returned.
					List<CommonDataItem> listFileParams = downloadRequest.getFileParams();
					for (CommonDataItem cdi : listFileParams) {

						if (cdi.getId().equals(eOpenFileParams.originalFileName.getEnumValue())) {

							fileName = cdi.getName();
							break;
						}
					}

					if (!(platformName.toLowerCase().equalsIgnoreCase(PACKAGE_NAME_MAGIC_WORD))) {
						String extension = "";
						// Splits at the last dot and joins the parts again. For example,
						// "setup.exe" (dot at index 5) becomes "setup" + "." + "exe". A leading
						// dot or no dot leaves the name unchanged.
						int i = fileName.lastIndexOf('.');
						if (i > 0) {
							extension = fileName.substring(i + 1);
							fileName = fileName.substring(0, i) + "." + extension;
						}
					}

					ServletOutputStream outStream = null;

					try {
						logger.debug("Download File Name: " + fileName);
						HttpServletResponse response = RequestContext.getResponse();
						
						response.setCharacterEncoding("UTF-8");
						response.setContentType("application/octet-stream");
						
						String user_agent = getRequest().getHeader("user-agent");			
						// The name is URL-encoded in filename*. For example, "My File.exe" encodes
						// to "My+File.exe", and the plus is changed to "%20" because that header
						// decodes percent escapes, not plus signs.
						String alaRfc5987 = "attachment; filename*=UTF-8''" + URLEncoder.encode(fileName, "utf-8").replace("+", "%20");
						boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
						// User agents containing MSIE instead get the encoded name in a quoted
						// filename, plus private cache headers.
						if (isInternetExplorer) {
							alaRfc5987 = "attachment; filename=\"" + URLEncoder.encode(fileName, "utf-8").replace("+", "%20") + "\"";
							
							response.setHeader("Pragma", "Private");
							response.setHeader("Cache-Control", "private, must-revalidate");
						}
						
						response.setHeader("Content-disposition", alaRfc5987);
						
						// The declared length is the size reported by the first phase, not the
						// number of bytes actually streamed.
						response.addHeader("Content-Length", Long.toString(downloadResponse.getFileContent().getFileSize()));
						
						long startDownloadTime = System.currentTimeMillis();
						
						// The request id links the stream call to the file opened by DownloadFile.
						downloadRequest.setRequestId(downloadResponse.getFileContent().getRequestId());

						request = new RequestObject(baseUrl + "Stream/getDownloadCenterFileStream", downloadRequest);						
						request.setRequestMethod(RequestMethod.POST);
						request.setResponseLoggingDisabled(true);

						if (isStore && getSession() != null) {
							
							request.setOverrideCookieToken(String.valueOf(getSession().getAttribute("CLOUD_LOGIN_TOKEN")));
						}
						
						// Starts the monitor that records the byte count and duration after
						// streaming.
						DownloadCenterMonitor.createInstance();
						long startTime = System.currentTimeMillis();
						HttpEntity entity = serverBroker.getResponseEntity(request);
						long length = 0;
						long stopTime = System.currentTimeMillis();
						long elapsedTime = stopTime - startTime;
						// A reported size of zero or less streams nothing and counts as a failed
						// download.
						if (downloadResponse.getFileContent().getFileSize() <= 0) {
							logger.error("Error in Reading the Stream ");
							isFileDownloaded = false;
						} else {
							InputStream is = entity.getContent();
							length = downloadResponse.getFileContent().getFileSize();

							outStream = response.getOutputStream();

							response.addHeader("Content-Length", Long.toString(length));

							logger.debug("Streaming Data to Client. Total file size: " + length + " bytes");
							if (length < Integer.MIN_VALUE) {
								IOUtils.copy(is, outStream);
							} else {
								IOUtils.copyLarge(is, outStream);
							}

							@SuppressWarnings("unchecked")
							Set<String> listOfDownloadingTasks = (Set<String>) this.getSession()
									.getAttribute("LIST_OF_DOWNLOADS");

							if (listOfDownloadingTasks == null) {

								listOfDownloadingTasks = new HashSet<String>();
								this.getSession().setAttribute("LIST_OF_DOWNLOADS", listOfDownloadingTasks);
							}

							// Removes the task id from the session's LIST_OF_DOWNLOADS, creating
							// the set first when absent. With the three-argument overload the id
							// removed is null.
							listOfDownloadingTasks.remove(taskId);

							logger.debug("Streaming Completed");
							outStream.close();
							isFileDownloaded = true;
							logger.debug("Recall download request completed");
						}

						@SuppressWarnings("unchecked")
						Set<String> listOfDownloadingTasks = (Set<String>) this.getSession()
								.getAttribute("LIST_OF_DOWNLOADS");

						if (listOfDownloadingTasks == null) {

							listOfDownloadingTasks = new HashSet<String>();
							this.getSession().setAttribute("LIST_OF_DOWNLOADS", listOfDownloadingTasks);
						}

						listOfDownloadingTasks.remove(taskId);

						logger.debug("Streaming Completed");
						outStream.close();
						isFileDownloaded = true;

						// Adds this request's bytes and elapsed time to the monitor totals.
						DownloadCenterMonitor.calculateTotalBytesTransferred(length);
						long stopDownloadTime = System.currentTimeMillis();
						long elapsedDownloadTime = stopDownloadTime - startDownloadTime;
						DownloadCenterMonitor.totalTimetakenToDownload(elapsedDownloadTime);
						logger.info("Bytes transferred for current download request is " + length
								+ " and time taken is " + DownloadCenterMonitor.formatTime(elapsedDownloadTime));

					} catch (Exception ex) {
						logger.error("Error in creating Streams " + ex.getMessage());

						isFileDownloaded = false;
						if (outStream != null) {
							try {
								outStream.close();
							} catch (IOException e) {

							}

						}
					}
				}
			}
			// Reached after an error response, a missing response or missing file content, or a
			// caught streaming error. In each case the user gets the localized failure message.
			if (!isFileDownloaded) {

				String fileDownloadFailedMsgLocale = Util.getLocalizedStringForBundle(FILE_DOWNLOAD_FAIL_MSG, bundleName, false, new Object[]{fileName});
				logger.debug("Download Failure " + System.currentTimeMillis());
				throw new DCPackageFailedToDownload(fileDownloadFailedMsgLocale);
			}

			logger.info("Download Success " + System.currentTimeMillis());

		} finally {
			// Always removes the queued task, even on failure, but only when a non-empty task id
			// was given.
			if (taskId != null && !taskId.isEmpty()) {
				if (QueueManager.isTaskExists(taskId))
					QueueManager.removeTask(taskId);
			}

		}
	}

	/**
	 * Writes a ClientResp with done=true and the callback text
	 * downloadErrorHandler('Download_Failed_Message') for a polling client.
	 */
	private void sendDownloadErrorLink() {

		ClientResp response = new ClientResp();

		response.addData("done", true);

		StringBuilder callback = new StringBuilder();
		callback.append("downloadErrorHandler").append("(").append("'").append("Download_Failed_Message").append("'").append(")");

		response.addData("callbackFunction", callback);
		logger.debug("Polling Response : " + response.toString());
		write(response.toString());
	}

	/**
	 * Writes only the first error's log message; the list must not be empty.
	 */
	private void sendDownloadErrorResponse(List<telnerex.msgs.web.DM2ContentIndexing.Error> errors) {
		logger.debug("Polling Response : " + errors.get(0).getErrLogMessage());
		write(errors.get(0).getErrLogMessage());

	}
		
	/**
	 * Unchecked, so handler methods can throw it without declaring it. Its message is a localized
	 * text for the user.
	 */
	private class DCPackageFailedToDownload extends RuntimeException {

		public DCPackageFailedToDownload() {
		}

		public DCPackageFailedToDownload(String message) {
			super(message);
		}

	}

	/**
	 * Prefix that marks an error body from the readme preview service; the text after it is a
	 * message key.
	 */
	private static final String README_PREVIEW_ERROR_MONICKER = "___ReadMe_CV_Error_";
	private static final String DC_MSG_BUNDLE = "localization.DownloadCenterMessages";
	private static Logger logger = LoggerFactory.getLogger(DownloadCenterPackageDownloadHandler.class);

	/**
	 * Returns null when the key is missing from the bundle, after logging it. A message built from
	 * it then contains "null".
	 */
	private String getLocalizedMsgFromBundle(String msgKey) {
		try {
			return Util.getLocalizedStringForBundle(msgKey, DC_MSG_BUNDLE);
		} catch (MissingResourceException e) {
			logger.error("Error", e);
		}
		return null;
	}

	/**
	 * Makes the inherited getString calls, such as E5509, resolve against the download-center
	 * bundle.
	 */
	@Override
	protected String getBaseBundleName() {
		return DC_MSG_BUNDLE;
	}

	/**
	 * Redirects the browser to a signed URL for the package path, then audits the redirect. An
	 * empty URL fails with the localized failure message followed by the resolved file path.
	 */
	private void downloadPackageFromAkamai(int packageId, String packageLocation, int platformId, String downloadTypeName, int serverId) {
		String fileLocWithAkamaiBase = DCUtil.getFinalAkamaiFilePath(packageLocation, serverId);
		String fileDownloadFailedMsgLocale = getLocalizedMsgFromBundle(FILE_DOWNLOAD_FAIL_MSG) + " : " + fileLocWithAkamaiBase;
		String akamaiPackageUrl = getAkamaiUrl(packageLocation, serverId);
		if (!CVCoreUtil.isNullOrEmpty(akamaiPackageUrl)) {
			sendRedirect(akamaiPackageUrl);
			
			//AUDIT
			try {
				
				auditDCDownloads(packageId, packageLocation, platformId, downloadTypeName, DCServerTypeEntity.AKAMAI);
				
			} catch(Exception e) {
				
				logger.error("Something went wrong auditing the download.", e);
			}
			
			return;
		} else {
			logger.error("Nothing to download");
			throw new DCPackageFailedToDownload(fileDownloadFailedMsgLocale);
		}
		
	}
	
	//AUDIT
	private void auditDCDownloads(int packageId, String packageLocation, int platformId, String downloadTypeName, DCServerTypeEntity serverEntity) {

		boolean isStore = reqUtil.getBooleanParameter("isStore", false);

		auditService.auditDCDownloads(packageId, packageLocation, platformId, downloadTypeName, serverEntity, isStore, WebConsoleApplications.Download);
	}
	
	/**
	 * Returns true when the package is on the user's visible-to list or the session grants
	 * download capability. Otherwise an early-preview package passes only when validFrom is in the
	 * future and not after validTo.
	 */
	private boolean isUserAllowedToDownload(DCPackage pkg) {
		if(!pkg.getIsPresentOnVisibleTo() && !DCUtil.getLoggedInUserCapablitityFromSession()) {

			if(pkg.getIsPresentOnEarlyPreview()) {

				// The validity bounds are in seconds and are scaled to milliseconds to compare
				// with Date.getTime; for example, 1700 becomes 1700000.
				long validFrom = pkg.getValidFrom() * 1000L;
				long validTo = pkg.getValidTo() * 1000L;
				long now = new Date().getTime();

				return validFrom > now && validFrom <= validTo;
			}

			return false;
		}

		return true;
	}
	
}

/*
 * Turns a package id and platform id into a local file under a StoreDownloads temp folder,
 * choosing how to fetch it from the package's repository server type. downloadFile reads the
 * package details, picks the platform's location and fills a DCDownloadParams. Web server and
 * network share repositories are streamed through two web service calls, DownloadFile and then
 * Stream/getDownloadCenterFileStream. AKAMAI and OBJECT_STORE repositories instead produce a URL
 * that downloadFromUrl copies to disk. On a remote web console the URL and token come from the
 * cloud's getExternalDownloadConfig, and requests in store mode reuse the session's
 * CLOUD_LOGIN_TOKEN. Downloads that produce a file are audited unless the caller opts out.
 */
package telnerex.web.softwarestore;

import telnerex.msgs.web.App.DCPackage;
import telnerex.msgs.web.App.DCPlatform;
import telnerex.msgs.web.App.GenericResp;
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
import telnerex.msgs.web.DM2ContentIndexing.eDownloadType;
import telnerex.msgs.web.DM2ContentIndexing.eOpenFileParams;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultService;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.downloadcenter.model.DCServerTypeEntity;
import telnerex.web.downloadcenter.model.TokenUrl;
import telnerex.web.downloadcenter.util.DCUtil;
import telnerex.web.downloadcenter.util.akamai.AkamaiTokensGeneratorUtil;
import telnerex.web.softwarestore.model.DCDownloadParams;
import telnerex.web.softwarestore.model.DCPackageStreamData;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The injected config, broker and audit service are shared by every download path; no per-download
 * state is kept in fields, so all values travel through DCDownloadParams.
 */
public class StoreDownloadService extends DefaultService {

	private static Logger logger = LoggerFactory.getLogger(StoreDownloadService.class);
	@Inject
	private CVConfig cvConfig;
	@Inject
	private ServerBroker serverBroker;
	
	@Inject
	private StoreDownloadAuditService auditService;

	/**
	 * A platform name equal to this value, compared ignoring case, keeps the server's file name
	 * without a platform suffix in getDownloadPackageFileName.
	 */
	private static final String PACKAGE_NAME_MAGIC_WORD = "not applicable";
	
	/**
	 * Same as the three-argument form with auditing turned on.
	 */
	public File downloadFile(int packageId , int platformId){
		return downloadFile(packageId, platformId, true);
	}

	/**
	 * Returns null when no package or platform matches, when no URL can be built, or when the URL
	 * copy fails. Throws StoreException when the repository type is zero or less, or when writing
	 * a streamed file fails. isRemoteWebConsole is the inverse of StoreUtil.isCVStore and is
	 * carried on as the params' store flag.
	 */
	public File downloadFile(int packageId , int platformId, boolean auditDownload){
		boolean isRemoteWebConsole = !(StoreUtil.isCVStore());
		File file = null;
		
		// Only the first matched package is used; any others are ignored.
		List<DCPackage> packages = DCUtil.getMatchedPackages(packageId, 0, isRemoteWebConsole);
		if(!CVCoreUtil.isNullOrEmpty(packages)){
			DCPackage dcPackage = packages.get(0);
			if(!CVCoreUtil.isNullOrEmpty(dcPackage.getPlatforms())){
				// The download type name, repository id and repository type all come from the
				// first platform, even when the requested platformId is a different entry in the
				// list.
				DCPlatform dcPlatform = dcPackage.getPlatforms().get(0);
				String downloadTypeName =  dcPlatform.getDownloadType().getName();
				Integer repositoryId = !(CVCoreUtil.isNullOrEmpty(dcPackage.getPlatforms())) ? dcPackage.getPlatforms().get(0).getPkgRepository().getRepositoryId() : -1;
			    Integer repositoryType =  !(CVCoreUtil.isNullOrEmpty(dcPackage.getPlatforms())) ? dcPackage.getPlatforms().get(0).getPkgRepository().getServerType() : 0;
			    // The branch choice below depends on this type, so a missing value stops the
			    // download before any network call.
			    if(repositoryType <= 0){
			    	logger.error("Downloading from Store cannot proceed without repository type in the package details response. Download will fail");
			    	throw new StoreException("Repository type not found.");
			    }
			    String location = "";
			    List<DCPlatform> platforms = dcPackage.getPlatforms();
			    String platformName = "";
			    // A platform is accepted only when both its id and its download type name match.
			    // For platforms [id 3, id 5] with platformId 5 and the same type name, location
			    // comes from id 5. With no match, location and platformName stay empty and the
			    // download is still attempted.
			    for(DCPlatform platform : platforms){
			    	if(platform.getId() == platformId && platform.getDownloadType().getName().equals(downloadTypeName)){
			    		location = platform.getLocation();
			    		platformName =platform.getName();
			    		break;
			    	}
			    }
			    DCDownloadParams params = new DCDownloadParams();
			    params.setPackageId(packageId);
			    params.setStore(isRemoteWebConsole);
			    params.setLocation(location);
			    params.setServerId(repositoryId);
			    params.setDownloadTypeName(downloadTypeName);
			    params.setPlatformId(platformId);
			    params.setPlatformName(platformName);
			    
			    // These two types are streamed through the web service; every other type has to
			    // produce a URL.
			    if((repositoryType == (DCServerTypeEntity.WEB_SERVER.getServerType())) || (repositoryType == (DCServerTypeEntity.NETWORK_SHARE.getServerType()))){
			    	DCPackageStreamData streamData = getStreamFromWebServer(params);
			    	if(streamData != null){
			    		try {
			    			// Any failure while writing, including the empty-length check, is
			    			// rethrown as StoreException with only the original message kept.
			    			file = writeStreamToFile(streamData);
			    		} catch (Exception e) {
			    			throw new StoreException(e.getMessage());
			    		}
			    	}
			    	
				} else {
					// Stays empty for repository types other than AKAMAI and OBJECT_STORE, and
					// then no file is produced and null is returned.
					String downloadUrl = "";
					if(repositoryType == (DCServerTypeEntity.AKAMAI.getServerType())){
						// A local store signs the URL itself; a remote console asks the cloud for
						// a ready redirect URL.
						if(!isRemoteWebConsole){
							downloadUrl = getAkamaiDownloadUrl(params);
						} else{
							Map<String, String> config = getExternalDownloadConfig(packageId);
							if(config != null && config.get("redirectUrl") != null){
								downloadUrl = config.get("redirectUrl");
							}
						}
					} else if(repositoryType == (DCServerTypeEntity.OBJECT_STORE.getServerType())){
						String authToken = "";
						String webConsoleUrl = "";

						// Locally the token and console URL are looked up by repository id.
						// Remotely the cloud's redirectUrl is used as the console base URL and its
						// token as the auth token. The config map is never null, so missing keys
						// leave both values empty.
						if(!isRemoteWebConsole){
							authToken = DCUtil.getAuthToken(repositoryId.toString(), isRemoteWebConsole);
							webConsoleUrl = DCUtil.getWebconsoleURL(repositoryId.toString());
						}else {
							Map<String, String> config = getExternalDownloadConfig(dcPackage.getPackageId());
							if(config != null && config.get("redirectUrl") != null){
								webConsoleUrl = config.get("redirectUrl");
								authToken = config.get("token");
							}
						}
						params.setAuthToken(authToken);
						params.setWebConsoleUrl(webConsoleUrl);
						downloadUrl = getContentStoreDownloadUrl(params);
					}
					if(!CVCoreUtil.isNullOrEmpty(downloadUrl)) {
						logger.debug("Downloading from URL resource: " + downloadUrl);
						// Only the last segment of the package location is used as the saved file
						// name.
						file = downloadFromUrl(downloadUrl, location);
					}
				}
				// Audit failures are logged and do not change the returned file.
				if(file != null && auditDownload){
					// The repository type is used as an index into the enum's declaration order.
					DCServerTypeEntity entity = DCServerTypeEntity.values()[repositoryType];
					try{
						auditService.auditDCDownloads(packageId , location , platformId , downloadTypeName , entity , isRemoteWebConsole);
					}catch(Exception e){
						logger.error("Failed to record download audit...");
					}
				}
			}
		}
		return file;
	}
	
    /**
     * FilenameUtils.getName removes any directory part, so "a/b/pkg.exe" is written as
     * StoreDownloads/pkg.exe, and an existing file of that name is overwritten. The stream length
     * comes from the server's metadata, not from counting bytes.
     */
    private File writeStreamToFile(DCPackageStreamData streamData) throws Exception
    {
    	if(streamData!= null){
    		File file = new File(getTempDir(), FilenameUtils.getName(streamData.getFileName()));	
    		InputStream is = streamData.getStream();
    		long length = streamData.getDataLength();
    		try (FileOutputStream fos = new FileOutputStream(file)){
    			logger.debug("Streaming Data to Client. Total file size: " + length
    					+ " bytes");
    			if(length <= 0)
    			{
    				throw new StoreException("Download file is empty");
    			}
    			else
    			{
    				//Files of 2GB or more are copied with copyLarge
    				if(length < 2147483648L){
    					// Both calls copy until the end of the stream. copy reports -1 instead of
    					// a count once more than Integer.MAX_VALUE bytes are copied, and that
    					// count is ignored here.
    					IOUtils.copy(is, fos);
    				} else {
    					IOUtils.copyLarge(is, fos);
    				}
    			}
    			logger.debug("Streaming Completed");
    			return file;
    		}
    	}
    	return null;  
    }
    
    /**
     * Uses the configured temp directory, or java.io.tmpdir when none is set. mkdirs runs on every
     * call, so the folder is created again if it was removed between downloads.
     */
    private File getTempDir(){
		String tempDirStr = cvConfig.getTempDir();
		if(CVCoreUtil.isNullOrEmpty(tempDirStr)){
			tempDirStr = System.getProperty("java.io.tmpdir");
		}
		File tempDir = new File(tempDirStr, "StoreDownloads");
		tempDir.mkdirs();
		return tempDir;
	} 
	public static class PackageDownloadException extends RuntimeException{
		private static final long serialVersionUID = 1L;
		public PackageDownloadException() {}
		public PackageDownloadException(String message){
			super(message);
		}
	}
	
	/**
	 * The name is reduced to its last segment, so "packages/win/setup.exe" is saved as setup.exe
	 * in the temp folder. transferFrom with Long.MAX_VALUE reads until the source channel ends.
	 * Any failure is logged and null is returned, which downloadFile passes on to its caller.
	 */
	protected File downloadFromUrl(String url, String fileName) {
		fileName = FilenameUtils.getName(fileName);
		File file = new File(getTempDir(), fileName);
		try(FileOutputStream fos = new FileOutputStream(file)){
			URL resource = new URL(url);
            ReadableByteChannel rbc = Channels.newChannel(resource.openStream()); 
            fos.getChannel().transferFrom(rbc, 0, Long.MAX_VALUE);
            return file;
		} catch (IOException ioe) {
	        logger.error("Something went wrong writing file...", ioe);
        } catch (Exception e){
        	logger.error("Something went wrong...", e);
        }
		return null;
	}
	
	/**
	 * Returns an empty string rather than null when no signed URL is available, matching the
	 * isNullOrEmpty check in downloadFile.
	 */
	public String getAkamaiDownloadUrl(DCDownloadParams params){
		String packageLocation=params.getLocation();
		int serverId = params.getServerId();
		String akamaiPackageUrl = getAkamaiUrl(packageLocation, serverId);
		logger.trace("Location being downloaded from: " + akamaiPackageUrl);
		if(!(CVCoreUtil.isNullOrEmpty(akamaiPackageUrl))){
			return akamaiPackageUrl;
		}else{
			return "";
		}


	}

	/**
	 * Creates a public share of the package location with a POST, then builds a download link from
	 * the first shared path and the new share folder's id. For folder id 12345 and path pkg/a.zip
	 * the suffix is /api/contentstore/publicshare/12345/file/pkg/a.zip/action/download. The folder
	 * id is turned into a string before formatting, so MessageFormat adds no digit grouping to
	 * large ids.
	 */
	public String getContentStoreDownloadUrl(DCDownloadParams params) {
		String webConsoleUrl = params.getWebConsoleUrl();
		String publicShareAPI =  webConsoleUrl + "/api/contentstore/action/share";
		logger.info("Public share REST API [ "+publicShareAPI+" ]");
		boolean isStore = params.isStore();
		String location = params.getLocation();
		CVDate expirationTime = params.getExpirationTime();
		String authToken = params.getAuthToken();
		RequestObject shareRequest = new RequestObject(publicShareAPI, createPublicShareInfo(webConsoleUrl, location, expirationTime));
		shareRequest.setRequestMethod(RequestMethod.POST);
		// In store mode with a session, the cloud login token overrides the token carried in
		// params.
		if(isStore && (RequestContext.getSession() !=null)){
			shareRequest.setOverrideCookieToken(String.valueOf(RequestContext.getSession().getAttribute("CLOUD_LOGIN_TOKEN")));
		}else{
			shareRequest.setOverrideCookieToken(authToken);
		}
		// Failures from the share call or from reading its share info are not caught here. Only
		// failures while building the link are caught, and they return an empty string.
		SharedFoldersResp shareFolderResp = serverBroker.getResponse(shareRequest, SharedFoldersResp.class); 
		List<ShareBrowsePath> shareBrowsePathList = shareFolderResp.getShareInfo().getBrowseInfo().getPaths();
		SyncWebFolderEntity oSyncWebFolderEntity = shareFolderResp.getShareInfo().getShareFolder();
		
		if(!shareBrowsePathList.isEmpty()) {
			
			try {
					ShareBrowsePath shareBrowsePath = shareBrowsePathList.get(0);
					String path = shareBrowsePath.getPath();
					String syncWebFolderId = oSyncWebFolderEntity.getSyncWebFolderId().toString();
					String publicDownloadUrl = webConsoleUrl+MessageFormat.format("/api/contentstore/publicshare/{0}/file/{1}/action/download", syncWebFolderId, path);
					logger.info("Redirecting to public share download url [ " + publicDownloadUrl + " ]");
				   return publicDownloadUrl;
				
			} catch(Exception e) {

				logger.error("Error downloading file from object store.", e);
				return "";
			}
		} else {
			return "";
		}
		
	}
	/**
	 * Encodes each value as a CommonDataItem keyed by an eOpenFileParams id, with the value stored
	 * as a string name, and always asks for the Package download type. The list is a mutable
	 * ArrayList, so callers can append more params, as getStreamFromWebServer does with the
	 * download channel.
	 */
	public static OpenFileReq buildDownloadRequest(int packageId, int platformId, String downloadTypeName){
	    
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
	    downloadData.setId(eOpenFileParams.platformId.getEnumValue() );
	    downloadData.setName(String.valueOf(platformId));
	    fileParams.add(downloadData);
	    
	    downloadData = new CommonDataItem();
	    downloadData.setId(eOpenFileParams.downloadTypeName.getEnumValue());
	    downloadData.setName(downloadTypeName);
	    fileParams.add(downloadData);
	    
	    downloadRequest.setFileParams(fileParams);
	    return downloadRequest;
	}
	
	/**
	 * Works in two steps. DownloadFile returns file metadata and a request id, then the same
	 * request, carrying that id, is posted to the stream endpoint to get the content entity. The
	 * base URL is the store web service in store mode and the local base URL otherwise. The result
	 * is never null; after a failure it has no stream set.
	 */
	public DCPackageStreamData getStreamFromWebServer(DCDownloadParams params){
		
	    boolean isStore = params.isStore();
	    String platformName = params.getPlatformName();
	    String baseUrl = isStore ? StoreUtil.getStoreWebServiceUrl() : Util.getBaseUrl();
	    HttpSession session = RequestContext.getSession();	
	    String fileName = "";
	    
	    DCPackageStreamData streamData = new DCPackageStreamData(); //should contain stream data and error resposne
	    
	    try {
	        OpenFileReq downloadRequest = buildDownloadRequest(params.getPackageId(),params.getPlatformId(),params.getDownloadTypeName());  
	        
	        CommonDataItem dataItem = new CommonDataItem();
	        dataItem.setId(eOpenFileParams.downloadChannel.getEnumValue());
	        dataItem.setName(DownloadChannel.Streamed.toString());
	        
	        downloadRequest.getFileParams().add(dataItem);
	        
	        RequestObject request = new RequestObject(baseUrl + "DownloadFile", downloadRequest);
	        request.setResponseLoggingDisabled(true);
	        if (isStore && session != null) {
	            request.setOverrideCookieToken(String.valueOf(session.getAttribute("CLOUD_LOGIN_TOKEN")));
	        }
	        OpenFileResp downloadResponse = serverBroker.getResponse(request, OpenFileResp.class);
	        if (downloadResponse != null &&  !CVCoreUtil.isNullOrEmpty(downloadResponse.getErrList())) {
	                List<telnerex.msgs.web.DM2ContentIndexing.Error> errList = downloadResponse.getErrList();
	                telnerex.msgs.web.DM2ContentIndexing.Error downloadError = errList.get(0);
	                Integer errorCode = downloadError.getErrorCode();
	                logger.debug("recieved an errorcode of: " + errorCode + " [ " + downloadError.getErrLogMessage() + " ]");
	                // Error code 5509 selects its own localized message, E5509; any other code
	                // gets the generic package download message.
	                if(errorCode == 5509){
	                    throw new DCPackageFailedToDownload(getString("E5509"));
	                }else{
	                    throw new DCPackageFailedToDownload(getString("package.download.generic.error"));
	                }
	        }else if (downloadResponse != null && downloadResponse.getFileContent() != null) {
	                // The file name is settled from the first response before the stream is
	                // requested.
	                fileName = getDownloadPackageFileName(platformName,downloadRequest,downloadResponse);
	                streamData.setFileName(fileName);
	                try{
	                    // The request id from the first response tells the stream endpoint which
	                    // prepared file to send.
	                    downloadRequest.setRequestId(downloadResponse.getFileContent().getRequestId());
	                    request = new RequestObject(baseUrl + "Stream/getDownloadCenterFileStream", downloadRequest);
	                    request.setRequestMethod(RequestMethod.POST);
	                    request.setResponseLoggingDisabled(true);// so it doesn't log the stream
	                    if (isStore && session != null) {
	                        request.setOverrideCookieToken(String.valueOf(session.getAttribute("CLOUD_LOGIN_TOKEN")));
	                    }
	                    HttpEntity entity = serverBroker.getResponseEntity(request);
	                    long length = 0;
	                    // The size check uses the metadata's file size, not the entity. A size of
	                    // zero or less records error code 1 and sets no stream, even though the
	                    // entity has already been fetched.
	                    if (downloadResponse.getFileContent().getFileSize() <= 0) {
	                        logger.error("Error in Reading the Stream ");
	                        GenericResp errorMsg = new GenericResp();
	                        errorMsg.setErrorCode(1);
	                        errorMsg.setErrorMessage("Error reading the stream");
	                        streamData.setErrorResp(errorMsg);
	                    } else {               
	                        InputStream is = entity.getContent();
	                        length = downloadResponse.getFileContent().getFileSize();  
	                        streamData.setStream(is);
	                        streamData.setDataLength(length);
	                    }
	                }catch(Exception e){
	                    // on failure the stream data is returned without a stream
	                }
	        }
	    } catch (Exception e) {
	        logger.error("Something went wrong getting stream...", e);
	    }
	    return streamData;
	}

	/**
	 * Starts from the server's file name and replaces it with an originalFileName param if the
	 * request carries one. Requests from buildDownloadRequest carry none, so the server name is
	 * used. The platform name is then inserted before the last extension: "setup.exe" with
	 * "Windows" becomes "setup_Windows.exe", and an empty platform name gives "setup_.exe". A name
	 * with no dot, or whose only dot is at index 0 such as ".bashrc", is left unchanged.
	 */
	private String getDownloadPackageFileName(String platformName, OpenFileReq downloadRequest , OpenFileResp downloadResponse) {
		String fileName = downloadResponse.getFileContent().getFileName();	           
		logger.debug("Download File Name: " + fileName);
		List<CommonDataItem> listFileParams = downloadRequest.getFileParams();
		for (CommonDataItem cdi : listFileParams) {
			if (cdi.getId().equals(eOpenFileParams.originalFileName.getEnumValue())) {
				fileName = cdi.getName();
				break;
			}
		}
		if (!platformName.toLowerCase().equalsIgnoreCase(PACKAGE_NAME_MAGIC_WORD)) {
			String extension = "";

			int i = fileName.lastIndexOf('.');
			if(i > 0){
				extension = fileName.substring(i + 1);
				fileName = fileName.substring(0, i) + "_" + platformName + "." + extension;
			}
		}
		return fileName;
	}

    /**
     * Builds the repository-specific file path and base URL, asks the token generator to sign that
     * single file, and returns the first signed URL. Returns an empty string when no token or URL
     * comes back.
     */
    protected String getAkamaiUrl(String location, int repoId) {
        String fileLocWithAkamaiBase = DCUtil.getFinalAkamaiFilePath(location, repoId);
        String akamaiUrl = DCUtil.getAkamaiBaseUrl(repoId);    
        logger.info("Filename passed to akamai is:["+fileLocWithAkamaiBase+"] with akamai url as:["+akamaiUrl+"]");
        String fileNames[] = { fileLocWithAkamaiBase };
        AkamaiTokensGeneratorUtil akamaiTokenGenerator = new AkamaiTokensGeneratorUtil();
        List<TokenUrl> tokenUrls = akamaiTokenGenerator.getAkamaiTokens(
                fileNames, akamaiUrl);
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
     * Shares exactly one path publicly, with email turned off and the expiration taken from
     * params. The share folder is named after the base name of the location, so "pkgs/setup.exe"
     * gives a folder named "setup". The console URL is used only in the log message.
     */
    private ShareInfo createPublicShareInfo(String webconsoleUrl, String location, CVDate expirationTime){
    	String shareFolderName = FilenameUtils.getBaseName(location);
    	List<ShareBrowsePath> oListShareBrowsePath = new ArrayList<ShareBrowsePath>(1);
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
    	logger.info("Creating public share url for downloading from [ "+webconsoleUrl+" ] and from location [ "+location+"] with share folder name[ "+shareFolderName+" ]");
    	return oShareInfo;
    }

    /**
     * Sends a GET to the cloud URL with packageId in the query and the session's CLOUD_LOGIN_TOKEN
     * as the qsdktoken header. Returns an empty map, never null, when the call fails, has no
     * response, or reports an error, so callers must check for missing keys.
     */
    public Map<String, String> getExternalDownloadConfig(int packageId) {
		Map<String, String> resp = new HashMap<>();
		try {
			RequestObject reqObj = RequestObject.get(cvConfig.getCloudURL() + "downloadcenter/getExternalDownloadConfig.do?packageId="+packageId);

			Map<String, String> headers = new HashMap<>();
			headers.put("qsdktoken", String.valueOf(getSession().getAttribute("CLOUD_LOGIN_TOKEN")));
			reqObj.setCustomHeaders(headers);

			ClientResp clientResp = serverBroker.getResponse(reqObj, ClientResp.class);
			if (clientResp != null) {
				// The flag is parsed from its string form, so a missing isErrorResponse value
				// reads as false and the response is treated as a success.
				boolean isError = Boolean.parseBoolean(String.valueOf(clientResp.getData("isErrorResponse")));
				if (!isError) {
					final String redirectUrl = String.valueOf(clientResp.getData("redirectUrl"));
					final String token = String.valueOf(clientResp.getData("token"));
					resp.put("redirectUrl", redirectUrl);
					resp.put("token", token);
				} else {
					logger.error("Response returned with error: " +clientResp.getData("errorMessage"));
				}
			}
		} catch (Exception e) {
			logger.error("Something went wrong getting required download parameters from Store, download will fail...", e);
		}
		return resp;
	}
    
    /**
     * Names the resource bundle that getString reads, for keys such as E5509 and
     * package.download.generic.error.
     */
    protected String getBaseBundleName() {
        return "localization.DownloadCenterMessages";
    }
    /**
     * Unchecked exception that carries the localized failure message chosen in
     * getStreamFromWebServer.
     */
    public static class DCPackageFailedToDownload extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public DCPackageFailedToDownload(){        
        }
        public DCPackageFailedToDownload(String message){
            super(message);
        }
        
    }
}

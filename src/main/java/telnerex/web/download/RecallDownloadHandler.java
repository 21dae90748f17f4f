/*
 * Serves a single-item download of backed-up content by proxying a recall request to a backend
 * stream endpoint and relaying the result to the browser. The GET handler picks a path by
 * application type. File-system, virtual-server and sync-folder items build a query with encoded
 * stub and path values, forward any client Range header, and stream the reply back chunk by chunk.
 * Exchange mailbox items get a multi-line stub block, are fetched whole into memory, and are
 * written out as a .msg or .eml attachment. Errors reach the browser as cookies or a forward to an
 * error page.
 */
package telnerex.web.download;

import telnerex.web.backupbrowse.exchangeMailbox.ExchangeMailboxBrowseResultItem;
import telnerex.web.backupbrowse.fs.FsBrowseResultItem;
import telnerex.web.backupbrowse.selection.BrowseSelections;
import telnerex.web.config.CVConfig;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.util.Base64;
import telnerex.web.model.AppType;
import telnerex.web.util.AppTypeUtil;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Recall download
 * 
 *
 */

@MultiRequestHandler
public class RecallDownloadHandler extends DefaultHandler {
    /**
     * Shared by all instances; used for trace, debug and error output of each recall path.
     */
    private static Logger logger = LoggerFactory.getLogger(RecallDownloadHandler.class);

    @Inject
    protected CVConfig cvConfig;
    
    /**
     * Reads the query parameters downloadCookieKey, shareFolderId, ifs and browserOS from the
     * current request.
     */
    @Inject
    private RequestUtil reqUtil;
    
    /**
     * Bound to GET requests on doAdhocRecall; the app type is resolved from the current request
     * context, not passed in.
     */
    @RequestHandlerMethod(url = "doAdhocRecall", requestMethod = RequestMethod.GET)
    public void handleRecallDownload() {
        AppType appType = AppTypeUtil.getAppType();
        // All response writing happens inside the chosen process method; this method adds nothing
        // to the response itself.
        processRecallDownload(appType);
    }
    
    /**
     * Process recall download for a file system or exchange mailbox.
     */
    private void processRecallDownload(AppType appType) {
        // Virtual-server items take the same path as file-system items. Any app type not listed
        // here matches no branch, so nothing is sent back for it.
        if(appType == AppType.FILESYSTEM || appType == AppType.VIRTUALSERVER) {
            processFileSystem(false);
        }
        else if(appType == AppType.SYNCFOLDER) {
        	// The true flag changes how the path value is built and enables the vv flag for
        	// version items.
        	processFileSystem(true);
        } else if(appType == AppType.EXCHANGEMAILBOX) {
            // Takes a separate path that buffers the whole message in memory and does not forward
            // Range headers.
            processExchangeMailbox();
        }
    }
    
    
    /**
     * Get the version file name by placing the version in between the file-name and the extension
     * For Ex. if the file name is Mysample.doc(4) and the file version is 4, it will be
     * converted to Mysample(4).doc.
     */
    private String fixedVersionFileName(FsBrowseResultItem item){

        // The name is returned unchanged unless it is a version item whose name ends with the
        // exact "(version)" text and also has a dot before that suffix.
        String displayName = item.getName();
        
        // Get the version file name by placing the version in between the file-name and the extension
        // For Ex. if the file name is SampleFile.txt(4) and the file version is 4, it will be
        // converted to SampleFile(4).txt.
        if( item.isVersionItem() && item.getVersion() != null ) {
            // Example: with version 4 the suffix is "(4)". The name "Report.txt (4)" is cut to
            // "Report.txt " and trimmed to "Report.txt". It is then split at the last dot and
            // rebuilt as "Report(4).txt".
            String versionString = "(" + item.getVersion() + ")";
            if( displayName.endsWith(versionString) ) {
                // Check for extension - we should look for the version string before extension
                String unversionedName = displayName.substring(0, displayName.length() - versionString.length()).trim();

                // get the extension
                int dot = unversionedName.lastIndexOf('.');
                // With no dot, as in "README(4)", the method falls through and the original name
                // is kept.
                if(dot != -1) {
                    // Only the last dot counts, so "a.tar.gz(2)" becomes "a.tar(2).gz".
                    String fileName = unversionedName.substring(0,dot);
                    String fileExtension = unversionedName.substring(dot+1);
                    // form new name with versionString before extension.
                    return fileName +  versionString + "." + fileExtension;
                }
            }
        }
        // This is also the result for non-version items, items with a null version, and names
        // without the trailing version suffix.
        return displayName;
    }
    
    /**
     * Process recall download for a file system.
     */
    private void processFileSystem(boolean isSyncFolder) {
        // The steps run in order: read the selected item, build the backend query, set the
        // response headers, then stream the body.
        logger.trace("Starting file system recall download");
        
        // The original servlet request is needed later for its Range header, for the file-name
        // headers, and for getSession during streaming.
        HttpServletRequest httpReq = RequestContext.getRequest();
        // Sent unchanged as the "at" query parameter on every file-system style recall, whatever
        // the actual app type is.
        Integer appTypeId = 33;
        
        //get item - only one item support
        FsBrowseResultItem item = (FsBrowseResultItem) BrowseSelections.getSingleBrowseItemFromRequest(AppType.FILESYSTEM);

        //filename that appears in Save File Dialog
        String fileName = item.getName();
        // Only version items are renamed so the save dialog shows the version before the
        // extension.
        if(item.isVersionItem()) {
            fileName = fixedVersionFileName(item);
        }
        
        // Used only in the non-sync path value, after the "|" separator.
        String fileGuid = item.getObjGuid();
        
        // download identifier
        String downloadCookieKey = reqUtil.getParameter("downloadCookieKey");

        // A null, empty or "0" commcell number is replaced by "-1" before it goes into the stub
        // info.
        String commCellNumber = item.getCommCellNumber();
        if(commCellNumber == null || commCellNumber.isEmpty() 
                || commCellNumber.equalsIgnoreCase("0")) {
            commCellNumber = "-1";
        }
        
        // The stub version and group number are fixed values placed in the first and third stub
        // fields.
        String stubVersion = "2";
        String groupNumber = "0";        
    
        // Checking the level first avoids building ten concatenated strings when debug output is
        // off.
        if(logger.isDebugEnabled()) {
            logger.debug("Recall download parameters:");
            logger.debug("  appTypeId=" + appTypeId);
            logger.debug("  subclientId=" + item.getSubclientId());
            logger.debug("  stubVersion=" + stubVersion);
            logger.debug("  aFileNumber=" + item.getAfId());
            logger.debug("  aFileOffset=" + item.getAfOffset());
            logger.debug("  origPath=" + item.getPath());
            logger.debug("  commCellNumber=" + commCellNumber);
            logger.debug("  groupNumber=" + groupNumber);
            logger.debug("  fileGuid=" + fileGuid);
            logger.debug("  hasExtents=" + item.isHasExtents());
        }
                
        // Builds five colon-separated fields: version, commcell, group, archive file id and
        // offset. Example: commcell "0", afId 12 and offset 3400 give "2:-1:0:12:3400".
        String delim = ":";
        // construct stubInfo
        String stubInfoRaw = stubVersion + delim + commCellNumber + delim +
                             groupNumber + delim + item.getAfId() + delim + item.getAfOffset();
        logger.debug("  stubInfo=" + stubInfoRaw);

        // The URL-safe Base64 form is sent as "si"; param later percent-encodes it as well.
        String stubInfoEncoded = Base64.encodeForUrl(stubInfoRaw);
        logger.debug("  stubInfo(encoded)=" + stubInfoEncoded);

        
        // Sync-folder items send only the path. Other items append "|" and the object GUID, such
        // as "/data/a.txt|<guid>".
        String origPathStringRaw = null;


        if(isSyncFolder) {
        	origPathStringRaw = item.getPath();
        	
        } else {
        	//construct origPathString
        	origPathStringRaw = item.getPath() + "|" + fileGuid;
        }
        
        logger.debug("  origPathString=" + origPathStringRaw);

        String origPathStringEncoded = Base64.encodeForUrl(origPathStringRaw);
        logger.debug("  origPathString(encoded)=" + origPathStringEncoded);

        // The query is relative and is joined to getBaseURL with a "/" further down.
        StringBuilder url = new StringBuilder("Stream/Recall");
        url.append("?");
        
        // Every value goes through param, which URL-encodes it as UTF-8.
        url.append(param("at", Integer.toString(appTypeId)));
        url.append("&").append(param("si", stubInfoEncoded));
        url.append("&").append(param("op", origPathStringEncoded));

        // dynamic share ID
        String shareFolderId = reqUtil.getParameter("shareFolderId");
        // The shareId parameter is only added when the caller supplied shareFolderId.
        if(shareFolderId != null) {
            url.append("&").append(param("shareId", shareFolderId));
        }

        // A null, empty or "0" subclient id leaves appId out of the query entirely.
        if(item.getSubclientId() == null || item.getSubclientId().isEmpty() || item.getSubclientId().equals("0")) {
            logger.debug("SubclientId is empty, not sending appId for recall");
        } else {
            url.append("&").append(param("appId", item.getSubclientId()));
        }
        
        // Non-sync version items never get vv. Their version is reflected only in the file name.
        if(isSyncFolder && item.isVersionItem()) {
            url.append("&").append(param("vv", "1"));
        }
        
        // The default 0 means an absent or zero ifs leaves the flag off. Any positive value sends
        // ifs=1.
        Integer ifs = reqUtil.getIntegerParameter("ifs",0);
        if(ifs != null && ifs >0) {
            url.append("&").append(param("ifs", "1"));
        }
        
        // Only set when the item reports extents.
        if(item.isHasExtents()) {
            url.append("&").append(param("isExtent", "1"));
        }
        
        // Always the final parameter; the literal needs no encoding.
        url.append("&ec=1");
        
        logger.debug("Sending recall download request: " + url);
        RequestObject reqObj = new RequestObject(getBaseURL() + "/" + url.toString());
        reqObj.setRequestMethod(RequestMethod.GET);
        
        // Holds only the forwarded Range header, if any; it is attached to the backend request
        // before the call.
        Map <String,String> customHeaders = new HashMap<> ();		        
        
        HttpServletResponse response = RequestContext.getResponse();
        
        try {
            // Passing the client's Range upstream lets resumed or partial downloads work through
            // this proxy.
            String rangeHeader = httpReq.getHeader("Range");
            if (rangeHeader != null) {
                customHeaders.put("Range", rangeHeader);
            }
                        
            // Content type and the optional cookie are set before any body byte is written, so
            // they reach the client with the headers.
            response.setCharacterEncoding("UTF-8");
            response.setContentType(getMimeType(fileName));
            
            // add cookie for download identifier
            if(downloadCookieKey != null) {
                // The cookie uses the key as both name and value with path "/", so the page that
                // started the download can read it.
                Cookie downloadCookie = new Cookie(downloadCookieKey, downloadCookieKey);
                downloadCookie.setPath("/");
                response.addCookie(downloadCookie);
            }
            
            // set recall download headers.
            DownloadHandler.setDownloadFileNameHeaders(RequestContext.getRequest(), response, fileName);

            reqObj.setCustomHeaders(customHeaders);
            
            try {
            
                // Everything from the backend call to the end of streaming sits in this inner try;
                // any exception in it is turned into a ServerException by the catch below.
                HttpResponse entRes = serverBroker.getResponseAndHandleExceptions(reqObj);
                HttpEntity entity = entRes.getEntity();
                
                InputStream is = entity.getContent();
                // Taken from the backend entity and copied to Content-Length only when non-null.
                Long length = entity.getContentLength();

                // The Range-related headers are copied back so a 206 partial reply stays
                // consistent for the client.
                Header acceptRangesHeader = entRes.getLastHeader("Accept-Ranges");
                Header contentRange = entRes.getLastHeader("Content-Range");
                
                if (acceptRangesHeader != null && acceptRangesHeader.getValue() != null) {
                    response.addHeader("Accept-Ranges", acceptRangesHeader.getValue());
                }
                
                if (contentRange != null && contentRange.getValue() != null) {
                     response.addHeader("Content-Range", contentRange.getValue());
                }
                
                if(length != null) {
                    response.setHeader("Content-Length", String.valueOf(length));
                }
                
                // set status code
                response.setStatus(entRes.getStatusLine().getStatusCode());
                		
                // A 202 reply carries no file. The status is already set to 202, and this throw
                // skips streaming and leads to the DOWNLOAD_NOT_READY cookie path.
                if(entRes.getStatusLine().getStatusCode() == 202) {
                	ServerException se = new ServerException(202, 202, "202");
                	throw se;
                }                
                
                //TODO: make the size configurable...
                byte[] buffer = new byte[5 * 1024 * 1024];
                
                int readBytes;
                // The buffer is 5,242,880 bytes and is allocated for each request. Each chunk is
                // flushed right away, so the client receives data as it arrives rather than at the
                // end.
                ServletOutputStream outStream = response.getOutputStream();
                
                logger.debug("Streaming Data to Client: " + length + " bytes");
                // Reading stops when the backend stream returns -1; the length logged above is
                // only informational.
                while ((readBytes = is.read(buffer)) != -1) {
                    outStream.write(buffer, 0, readBytes);
                    outStream.flush();
                    httpReq.getSession();
                }
                
            } catch(Exception e) {
            	// An exception that is not a ServerException keeps httpCode 0 and is rethrown as a
            	// generic failure carrying its message.
            	int httpCode = 0;
            	
            	if (e instanceof ServerException) {
            		ServerException se = (ServerException)e;
            		httpCode = se.getHttpStatusCode();
            	}
            	            	
            	// A 202, whether thrown above or reported by the broker, is rewrapped with the
            	// original as its cause. This lets the outer catch read its response code.
            	if(httpCode == 202) {
            		ServerException se = new ServerException(202, 202, "202");
            		se.initCause(e);
            		throw se;
            	}
            	throw new ServerException("Failed to get response - " + e.getMessage());
            }
            
        } catch(ServerException se) {
            // Cookie handling only runs when the cause is itself a ServerException. Otherwise the
            // exception is rethrown with no cookie set.
            boolean logStackTrace = true;

            if (se.getCause() instanceof ServerException) {
                ServerException seCause = (ServerException) se.getCause();
                int respCode = seCause.getResponseCode();
                String incidentId = seCause.getIncidentId();
                String cookieValue;
                // 403 and 202 are expected outcomes: they log at debug level and turn off
                // stack-trace logging. Any other code logs an error and adds the incident id to
                // the cookie value.
                if(respCode == 403) {
                    cookieValue = "DOWNLOAD_NOT_ALLOWED";
                    logger.debug("Exception in recall download: respCode={}, incidentId={}, message={}, cause message={}", 
                            respCode, incidentId, se.getMessage(), seCause.getMessage());
                    logStackTrace = false;
                } else if(respCode == 202) {
                	cookieValue = "DOWNLOAD_NOT_READY";
                	logger.debug("Exception in recall download: respCode={}, download not ready",respCode);
                    logStackTrace = false;
                } else {
                    logger.error("Exception in recall download: respCode={}, incidentId={}, message={}, cause message={}", 
                            respCode, incidentId, se.getMessage(), seCause.getMessage());
                    logStackTrace = true;
                    cookieValue = "DOWNLOAD_FAILED|" + incidentId;
                }
    
                // send error code to client
                Cookie errorCookie = new Cookie("RDC", cookieValue);
                errorCookie.setPath("/");
                response.addCookie(errorCookie);
                
                if(!logStackTrace) {
                    // The flag is cleared on both the wrapper and its cause so neither is logged
                    // with a trace.
                    se.setLogStackTrace(false);
                    seCause.setLogStackTrace(false);
                }
            }
            // Always rethrown, so the framework still handles the failure after the cookie is
            // added.
            throw se;
        } catch(IOException ioe) {
            // Only IOExceptions from calls outside the inner try reach this point, because the
            // inner catch converts all of its own failures to ServerException.
            logger.info("Error in creating Streams " + ioe.getMessage());
            
            // The download cookie is set again so the client can tell the request finished even
            // though it failed.
            if(downloadCookieKey != null) {
                Cookie downloadCookie = new Cookie(downloadCookieKey, downloadCookieKey);
                downloadCookie.setPath("/");
                response.addCookie(downloadCookie);
            }
            
            // The error page gets the intended file name as a request attribute.
            RequestContext.getRequest().setAttribute("FileName", fileName);
            // A forward is only possible while nothing has been sent; once committed, the partial
            // response is left as it is.
            if(response.isCommitted()) {
                logger.debug("Response already committed, not forwarding to recallError.jsp");
            } else {
                forwardTo("/browse/recallError.jsp");
            }
            
        }
        
        logger.debug("Recall download request completed");
    }
    
    /**
     * Helper method to get MIME Type - Content type for HTTP
     *
     * @param fileName name of the file to look up
     * @return MIME Type, application/octet-stream if not found
     */
    private String getMimeType(String fileName) {
        // Lookup order is: the NIO content-type probe, then a guess from the name's extension,
        // then the mp4 override, then the binary default.
        String type = null;
        try {
            // Paths.get can throw for names that are not valid paths; the catch below then falls
            // back to application/octet-stream.
            type = Files.probeContentType(Paths.get(fileName));
            if(type == null || type.isEmpty()) {
                type = URLConnection.guessContentTypeFromName(fileName);
            }
            // The override runs after both lookups, so any name ending in mp4 always gets
            // video/mp4.
            if(fileName.endsWith("mp4")) { // force mp4 files to video/mp4
                type = "video/mp4";
            }
            logger.debug("FileType is: " +type +" for FileName: "+fileName);
            // Example: "data.xyz" with no known mapping leaves type null and ends here as
            // application/octet-stream.
            if(type == null || type.isEmpty()) {
                type = "application/octet-stream";
            }
        } catch(Exception e) {
            // handle the exception -- default to binary content type
            logger.error("Lookup for mime type from file name failed. Defaulting to application/octet-stream");
            type = "application/octet-stream";
        }
        return type;
    }
    
    private void processExchangeMailbox() {
        logger.trace("Starting ExchangeMailbox recall download");
        
        // Sent unchanged as the "at" query parameter for every mailbox recall.
        Integer applicationType = 56;
        
        // Only the exact value "MacOS" switches the output to .eml; any other value or none gives
        // .msg.
        String browserOS = reqUtil.getParameter("browserOS");
        
        ExchangeMailboxBrowseResultItem item = (ExchangeMailboxBrowseResultItem) BrowseSelections.getSingleBrowseItemFromRequest(
                AppType.EXCHANGEMAILBOX);

        String fileGuid = item.getObjGuid();

        String commCellNumber = item.getCommCellNumber();
        // Unlike the file-system path, only null or empty is replaced here, and the default is
        // "2".
        if(commCellNumber == null || commCellNumber.isEmpty()) {
            commCellNumber = "2"; //If needed change to a default commcell
        }
        
        String stubVersion = "2";
        String groupNumber = "0";
        
        if(logger.isDebugEnabled()) {
            logger.debug("Recall download parameters:");
            logger.debug("  applicationType=" + applicationType);
            logger.debug("  subclientId=" + item.getSubclientId());
            logger.debug("  stubVersion=" + stubVersion);
            logger.debug("  aFileNumber=" + item.getAfId());
            logger.debug("  aFileOffset=" + item.getAfOffset());
            logger.debug("  commCellNumber=" + commCellNumber);
            logger.debug("  groupNumber=" + groupNumber);
            logger.debug("  fileGuid=" + fileGuid);
            logger.debug("  hasExtents=" + item.isHasExtents());
        }

        // The object GUID is sent Base64-encoded as "fg", whereas the file-system path puts it
        // inside the path value.
        String fileGuidEncoded = Base64.encodeForUrl(fileGuid);
        logger.debug("  fileGuid(encoded)=" + fileGuidEncoded);
        
        String subclientGuidEncoded = null;
        // The "ag" parameter is only added when the item has an original subclient GUID.
        if(item.getOrigSubclientGuid() != null) {
            subclientGuidEncoded = Base64.encodeForUrl(item.getOrigSubclientGuid());
        }        
        logger.debug("  subclientGuid=" + item.getOrigSubclientGuid());
        logger.debug("  subclientGuid(encoded)=" + subclientGuidEncoded);
        
        // construct stubInfo
        StringBuilder stubInfoRaw = new StringBuilder("CVSTUB_V1\n");
        stubInfoRaw.append("-af ").append(commCellNumber).append(':').append(
                groupNumber).append(':').append(item.getAfId()).append("\n");
        stubInfoRaw.append("-of ").append(item.getAfOffset()).append("\n");
        // at is hard coded to 0
        stubInfoRaw.append("-at 0\n");
        // cn is hard-coded to -1
        stubInfoRaw.append("-cn -1\n");
        // es is hard-coded to none
        stubInfoRaw.append("-es none\n");
        stubInfoRaw.append("CVSTUB_V1\n");
        
        logger.debug("  stubInfo=" + stubInfoRaw);

        // The whole block, newlines included, is Base64-encoded and sent as "si".
        String stubInfoEncoded = Base64.encodeForUrl(stubInfoRaw.toString());
        logger.debug("  stubInfo(encoded)=" + stubInfoEncoded);
        
        logger.debug("  origPathString=" + item.getPath());
                
        // Here the path is sent alone, with no GUID suffix.
        String origPathStringEncoded = Base64.encodeForUrl(item.getPath());
        logger.debug("  origPathString(encoded)=" + origPathStringEncoded);
        
        StringBuilder url = new StringBuilder("Stream/Recall");
        url.append("?");
        
        url.append(param("at", Integer.toString(applicationType)));
        url.append("&").append(param("si", stubInfoEncoded));
        url.append("&").append(param("op", origPathStringEncoded));
        // appId is always added here, with no empty or "0" check like the one in the file-system
        // path.
        url.append("&").append(param("appId", item.getSubclientId()));
        if(subclientGuidEncoded != null) {
            url.append("&").append(param("ag", subclientGuidEncoded));
        }        
        url.append("&").append(param("fg", fileGuidEncoded));
        //setting sik=-1 since the stub info is passed in the request.
        url.append("&sik=-1");
        //setting sin=Message.msg since we are passing the stub info.
        url.append("&sin=Message.msg"); 
        // request the email as .eml on MacOS
        if (browserOS != null && browserOS.equals("MacOS")) {
        	// Also controls the .eml extension chosen for the file name below.
        	url.append("&asEml=1");
        }
        
        if(item.isHasExtents()) {
            // The extents flag is named "ext" here, not "isExtent" as in the file-system path.
            url.append("&").append(param("ext", "1"));
        }
        
        url.append("&ec=1");
        
        logger.debug("Sending recall download request: " + url);
        RequestObject reqObj = new RequestObject(getBaseURL() + "/" + url.toString());
        reqObj.setRequestMethod(RequestMethod.GET);
        
        // The whole message is read into memory before any header is set; no Range support or
        // status passthrough applies.
        byte[] data = serverBroker.getByteArrayResponse(reqObj);
        // An empty reply is only logged; an attachment with Content-Length 0 is still sent.
        if(data.length == 0) {
            logger.warn("Email recall response is empty");
        }
        try {
            // form the file name.
            String fileName = null;
            if (browserOS != null && browserOS.equals("MacOS")) {
                // The subject is used as the file name as-is. Example: subject "Q3 plan" becomes
                // "Q3 plan.msg", or "Q3 plan.eml" on MacOS.
                fileName = item.getSubject() + ".eml";
            } else {
                fileName = item.getSubject() + ".msg";
            }
            
            // set recall download headers.
            HttpServletResponse response = RequestContext.getResponse();

            response.setCharacterEncoding("UTF-8");
            response.setContentType("application/octet-stream");
            
            // URLEncoder turns spaces into "+", which is not valid in this header form, so they
            // are replaced with "%20". Example: "Q3 plan.msg" becomes
            // filename*=UTF-8''Q3%20plan.msg.
            String alaRfc5987 = "attachment; filename*=UTF-8''" + URLEncoder.encode(fileName, "utf-8").replace("+", "%20");
            
            response.setHeader("Content-disposition", alaRfc5987);

            // The length comes from the buffered array, so it always matches the bytes written.
            response.addHeader("Content-Length", Long.toString(data.length));
                        
            // A single write followed by a flush sends the whole message.
            ServletOutputStream outStream = response.getOutputStream();

            logger.debug("Streaming Data to Client: " + data.length + " bytes");
            outStream.write(data);
            outStream.flush();

        } catch(IOException ioe) {
            // Failures are logged but not rethrown and no error cookie is set, so the client just
            // gets whatever was committed.
            logger.error("Error in creating Streams " + ioe.getMessage());
        }
        logger.debug("Recall download request completed");
    }
    
    /**
     * Builds one "name=value" pair, URL-encoding only the value. For example, value "a b/c"
     * becomes "a+b%2Fc".
     */
    private String param(String name, String value) {
        try {
            return name + "=" + java.net.URLEncoder.encode(value, "UTF-8");
        } catch(UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this empty-string branch exists only to satisfy the
            // checked exception.
            return "";
        }
    }
}

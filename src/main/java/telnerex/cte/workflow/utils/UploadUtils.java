/*
 * Uploads a local file to a server endpoint in chunks over HTTP POST. Each chunk is a binary frame
 * made of a few header bytes, a UTF-8 string and up to 1 MB of file bytes. upload builds an
 * UploadTask and calls sendChunks, which reads the stream with streamsCopy, frames the bytes with
 * createHeaderChunk or createDataChunk, and posts them with sendToServer. The UploadTask is the
 * shared state: sendToServer writes the server's request id, offset and GUID into it, and the
 * request id switches sendChunks from sending an encoded UploadFileReq to sending that id in each
 * later chunk. Replies are decoded from XML into UploadFileResp, and any nonzero error code other
 * than 2001 becomes an UploadException.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.common.xml.PasswordEncryptType;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.web.core.net.APIResponse;
import telnerex.msgs.App.FileMetaData;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.DM2ContentIndexing.FileData;
import telnerex.msgs.DM2ContentIndexing.UploadFileReq;
import telnerex.msgs.DM2ContentIndexing.UploadFileResp;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class UploadUtils {

    /**
     * One mebibyte, 1048576 bytes; sendChunks uses it as the largest amount of file data placed in
     * one chunk.
     */
    protected static final int MB_IN_BYTES = 1024 * 1024;
    
    protected static final int DATACHUNK_MAXLENGTH = 1024*1024;  
    /**
     * Prefix of every upload URL built by getUploadUrl; it must be set before sendChunks runs,
     * because it is concatenated as is.
     */
    private String baseUrl;
    
	private final static String CONTENT_TYPE_BINARY = "application/octet-stream";
	
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(UploadUtils.class);
    
        /**
         * Results of sendChunks: RETURN_FILE_EXISTS when the last reply carried code 2001 for a
         * chunk sent without a request id, RETURN_SUCCESS otherwise.
         */
        static final String RETURN_FILE_EXISTS = "FileExists";
        static final String RETURN_SUCCESS = "Success";

        private final static String CONTENT_TYPE_HEADER = "Content-Type";
        /**
         * Header that carries the task's override token in getServerResponse.
         */
        private final static String TOKEN_HEADER_KEY = "Cookie2";
        
		
		
		public String getBaseUrl() {
			return baseUrl;
		}


		public void setBaseUrl(String baseUrl) {
			this.baseUrl = baseUrl;
		}
		

		
		
	    /** streams copy, return bytes transfered*/
	    private long streamsCopy(InputStream inputStream, OutputStream outputStream, boolean closeOutputStream, long bufferSize) throws IOException {
	        InputStream in;
	        OutputStream out;
	        int bytesRead;
	        long total;
	        // Reads in 4096-byte steps until the input ends or, when bufferSize is positive, until
	        // total reaches bufferSize; once 4096 bytes or fewer remain to the limit, the next
	        // read asks for exactly the gap. Example: with bufferSize 1048576 (256 × 4096), the
	        // first 255 reads bring total to 1044480, the last read asks for 4096, and total
	        // reaches 1048576, which ends the loop. A bufferSize of zero or less copies the whole
	        // stream.
	        int CHUNK_SIZE = 4096;
	        int remaning = CHUNK_SIZE;

	        // A null stream on either side returns -1, which sendChunks treats as having nothing
	        // to read.
	        if (inputStream == null) {
	            return -1;
	        }

	        in = inputStream;

	        if (outputStream == null) {
	            return -1;
	        }

	        out = outputStream;

	        total = 0;
	        byte[] internalBuffer = new byte[CHUNK_SIZE];
	        if (bufferSize > 0 && bufferSize > CHUNK_SIZE) {
	            remaning = CHUNK_SIZE;
	        }
	        while (true) {
	            bytesRead = in.read(internalBuffer, 0, remaning);
	            if (bytesRead == -1) {
	                break;
	            }

	            if (bytesRead > 0) {
	                total += bytesRead;

	                if (out != null) {
	                    out.write(internalBuffer, 0, bytesRead);
	                }
	            }

	            if (bufferSize <= 0) {
	                continue;
	            }

	            if (total >= bufferSize) {
	                break;
	            }

	            if ((bufferSize - total) <= (long) CHUNK_SIZE) {
	                remaning = (int) (bufferSize - total);
	            }

	        }

	        // Closing a ByteArrayOutputStream has no effect, so sendChunks can still frame and
	        // send the buffer after this close.
	        if (out != null) {
	            if (closeOutputStream) {
	                out.close();
	            } else {
	                out.flush();
	            }
	            out = null;
	        }
	        in = null;
	        return total;
	    }
	    
	    /**
	     * Frames the first chunk of an upload. It builds an UploadFileReq holding the task's file
	     * name and size, a FileMetaData with data type 1 and a destination entity of type
	     * CLIENT_ENTITY, then encodes it to XML with passwords unmasked. It passes the XML to
	     * createDataChunk as a header, which gets type 3 for a resumed upload and 1 otherwise. A
	     * null task leaves the buffer untouched, and encoding failures are printed and logged
	     * rather than thrown.
	     */
	    private void createHeaderChunk(ByteArrayOutputStream fileBuffer, boolean isEOF, UploadTask uploadTask) {
	        if (uploadTask == null) {
	            return;
	        }
	        try {
	            Object reqObj = null;
	            String requestXML = "";
	            FileData fileContent = new FileData();
	            fileContent.setFileSize(uploadTask.getFileSize());
	            fileContent.setFileName(uploadTask.getFileName());
	            FileMetaData fileMetaData = new FileMetaData();
	            fileMetaData.setDataType(1);
	            UploadFileReq request = new UploadFileReq();
	            request.setFileContent(fileContent);
	            GenericEntity destEntity = new GenericEntity();
	            destEntity.set_type_(EntityType.CLIENT_ENTITY);
	            request.setDestEntity(destEntity);
	            request.setFileMetaData(fileMetaData);
	            requestXML = encodeXml(request, false);
	            reqObj = request;
	            createDataChunk(fileBuffer, isEOF, requestXML, true /* isHeaderChunk */, uploadTask.isResumeUpload());
	        } catch (Exception ex) {
	            ex.printStackTrace();
	            logger.info("Error: " + ex.getMessage());
	        }
	    }
	    
	    /**
	     * Encodes an object to an XML string with XMLEncoder, writing password fields as plain
	     * text; maskPassword is passed through to the encoder.
	     */
	    public static String encodeXml(Object xmlObject, boolean maskPassword) throws Exception {
	        return XMLEncoder.encode(xmlObject, PasswordEncryptType.PLAIN_TEXT, maskPassword);
	    }
	    
	    
	    /**
	     * Creates data chunks
	     *
	     * @param fileBuffer
	     * @param isEOF
	     * @param requestData
	     * @param isHeaderChunk
	     */
	    private final void createDataChunk(ByteArrayOutputStream fileBuffer, boolean isEOF, String requestData, boolean isHeaderChunk, boolean isResumeUpload) {
	        try {
	            byte[] stringBytes = requestData.getBytes("UTF-8");
	            // Now that we know how large the string is, we can calculate how
	            // much data we'll need
	            // We'll need 1 byte for the format, 1 byte for the type, 1 byte
	            // for the eof, and 4 bytes for the size of the byte content
	            ByteArrayOutputStream dataBuffer = new ByteArrayOutputStream(7 + stringBytes.length);

	            // Write the type of request format
	            // Common Header Chunk
	            // 01 Header String - REST XML
	            dataBuffer.write(1);
	            // sendChunks passes isHeaderChunk false whenever the task already has a request
	            // id, so every chunk after the first is typed 2.
	            if (isHeaderChunk && !isResumeUpload) // Header chunk - based on
	            // upload request/resume upload?
	            {
	                dataBuffer.write(1);
	            } else if (isHeaderChunk && isResumeUpload) {
	                dataBuffer.write(3);
	            } else {
	                // else its 2 for data chunk
	                dataBuffer.write(2);
	            }
// This is used to set the end of  operation
	            dataBuffer.write(isEOF == true ? 1 : 0);

// Now write the size of the REST XML format
	            byte[] length = ByteBuffer.allocate(4).putInt(stringBytes.length)
	                    .array();
	            // Example: ByteBuffer writes big-endian, so a 300-byte string gives 00 00 01 2C,
	            // and this loop emits 2C 01 00 00.
	            for (int i = 0; i < 4; i++) {
// write the size in little-endian byte order
	                dataBuffer.write(length[3 - i]);
	            }
// Write the REST XML format
	            dataBuffer.write(stringBytes);

// Write the FileBuffer Stream to the data Buffer.
            if (fileBuffer.size() > 0) {
                                // Places the file bytes after the string in dataBuffer, then
                                // empties fileBuffer so the finished frame can be written back
                                // into the object the caller holds. sendChunks then sends that
                                // same object, now holding the whole frame; an empty buffer needs
                                // no reset.
                                fileBuffer.writeTo(dataBuffer);
                                // need to create new data chunk buffer for every chunk
                                fileBuffer.reset();
                        }
// copy the assembled chunk back into the now empty file buffer
            dataBuffer.writeTo(fileBuffer);

            logger.info("Size of Data Chunk: " + fileBuffer.size());
	        } catch (Exception ex) {
	            // Exceptions here are logged and not rethrown to the caller.
	            logger.info("Error: " + ex.getMessage());
	        }
	    }
	    
	    
	    /**
	     * Sends the stream as a sequence of framed chunks and returns RETURN_FILE_EXISTS or
	     * RETURN_SUCCESS. Each pass reads up to chunkSize bytes and decides end of file by
	     * comparing offset plus bytes read with the file size. It frames the bytes as a header
	     * chunk while the task has no request id and as a data chunk after that, then posts the
	     * chunk. Exceptions from sendToServer propagate and stop the loop.
	     */
	    protected final String sendChunks(InputStream fileStream, UploadTask uploadTask) throws Exception {

	        // The starting offset comes from the task, for example on a resumed upload; after this
	        // the local counter advances by the bytes read and is not refreshed from the task.
	        long chunkOffset = (uploadTask.getChunkOffset() != null) ? uploadTask.getChunkOffset() : 0;
	        long bytesRead = 0;
	        boolean isEOF = false;
	        Boolean isFileAlreadyExists = null;
	        // A missing size becomes -1, which makes chunkSize non-positive below, so the first
	        // read takes the whole stream.
	        Long fileSize = uploadTask.getFileSize();
	        if (fileSize == null) {
	            // Internal error
	            fileSize = Long.valueOf(-1);
	        }

                int maxBufferSize = MB_IN_BYTES; 
                // Example: a 2621440-byte file starts with chunkSize 1048576, and a 300-byte file
                // uses 300. A zero-length file gives 0, which streamsCopy treats as no limit.
                long chunkSize = (fileSize > 0 && fileSize > maxBufferSize) ? maxBufferSize : fileSize;

	        while (!isEOF) {
	            ByteArrayOutputStream fileDataBuffer = new ByteArrayOutputStream();
	            bytesRead = streamsCopy(fileStream, fileDataBuffer, true, chunkSize);
	            // Zero bytes read covers an empty file: a 0-byte file is still sent once, as a
	            // header chunk flagged as end of file.
	            if (bytesRead <= 0) {
	                // got out of the loop if there is nothing to upload
	                isEOF = true;
	            } else if (fileSize > 0) {
	                // Example: fileSize 2621440, chunkOffset 2097152 and 524288 bytes read add up
	                // to the size, so this third chunk is the last.
	                isEOF = (fileSize == (chunkOffset + bytesRead));
	            } else {
	                // File size unknown: the whole stream was read in a single chunk.
	                isEOF = true;
	                // Use the number of bytes read as the file size
	                uploadTask.setFileSize(1 * bytesRead);
	            }

	            // A request id means the server already accepted the header chunk, so the id
	            // string itself is the text part of this chunk.
	            if (uploadTask.getRequestId() != null && !uploadTask.getRequestId().isEmpty()) {
	                uploadTask.setEndOfFile(isEOF);
	                createDataChunk(fileDataBuffer, isEOF, uploadTask.getRequestId(), false, false);

	            } else {
	                if (fileStream == null) {
	                    if (fileSize > 0) {
	                        isEOF = false;
	                    } else {
	                        isEOF = true;
	                    }
	                }
	                uploadTask.setEndOfFile(isEOF);
	                // If the requestId is empty that means this is the first upload. We should construct a chunk and send header information
	                createHeaderChunk(fileDataBuffer, isEOF, uploadTask);
	            }
	            // Only the last reply's result is kept; sendToServer sets it to TRUE only on code
	            // 2001 for a chunk sent without a request id.
	            isFileAlreadyExists = sendToServer(uploadTask, fileDataBuffer);
	            chunkOffset += bytesRead;

	            if (fileSize > 0) {
	                // Adjust the remaining size of data to be sent in the stream
	                // based on the last chunk that is sent.
	                long remain = fileSize - chunkOffset;
	                // Continuing the 2621440-byte example: after the second chunk, remain is
	                // 524288, so the third read is capped at that. When remain reaches 0,
	                // chunkSize resets to 1 MB, but isEOF has already ended the loop.
	                chunkSize = (remain <= maxBufferSize && remain > 0) ? remain : maxBufferSize;
	            }
	        }
                //isFileAlreadyExists is true if the server reported that the file already exists
                //else Success
	        if (isFileAlreadyExists != null && isFileAlreadyExists) {
	            return RETURN_FILE_EXISTS;
	        }
	        return RETURN_SUCCESS;
	    }

	
	
		String CONTENT_TYPE_XML = "application/xml";
	    String LOOKUPNAME_HEADER_KEY = "LookupNames";
	
	    /**
	     * Builds the POST body. Only a request whose content type is the CONTENT_TYPE_BINARY
	     * constant itself gets a ByteArrayEntity over its byte[] object; the comparison is by
	     * reference, and sendToServer sets exactly that constant. Any other type returns null, so
	     * the post has no body, and a binary request whose object is not a byte[] fails with a
	     * RuntimeException.
	     */
	    private HttpEntity setParamsAndBuildEntity(RequestObject req, String payload, HttpRequestBase post) throws UnsupportedEncodingException {
	        ByteArrayEntity entity = null;
	        if (req.getReqContentType() == CONTENT_TYPE_BINARY) {
	            Object reqObj = req.getReqObject();
	            if (!(reqObj instanceof byte[])) {
	                throw new RuntimeException("Invalid request. Req content type is binary but the payload isn't byte array. "
	                        + "When building the RequestObject with new RequestObject(String url, Object reqObject) instance pass the second arguement as byte[].");
	            }
	            entity = new ByteArrayEntity((byte[]) req.getReqObject());
	        }
	        return entity;
	    }


	    /**
	     * Rebuilds the URL through the five-argument URI constructor, which percent-quotes
	     * characters not allowed in each part; for example, a space in the path or query becomes
	     * %20. A malformed URL is rethrown wrapped in a RuntimeException.
	     */
	    public static String urlEncode(String val) {
	        try {
	            URL urlObj = new URL(val);
	            URI uri = new URI(urlObj.getProtocol(), urlObj.getAuthority(), urlObj.getPath(), urlObj.getQuery(), urlObj.getRef());
	            return uri.toURL().toString();
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }   

	
	    protected APIResponse getServerResponse(RequestObject req) throws Exception {
	        String payload = "";
	        String url = req.getApi();
	        Integer requestTimeout = req.getTimeout();
	        try {
	            CloseableHttpClient client;
	            // The connect and socket timeouts both come from the request, in milliseconds;
	            // sendToServer sets 600000.
	            client = HttpClientBuilder.create()
	                    .setDefaultRequestConfig(RequestConfig.custom().setConnectTimeout(requestTimeout)
	                            .setSocketTimeout(requestTimeout).build())
	                    .build();

	            HttpRequestBase request = null;
		     
	            //build url encoded
	            url = urlEncode(url);
	            HttpEntity entity = null;
	            String endpoint = url;
	            RequestMethod method = req.getRequestMethod();

	            if (method == RequestMethod.POST) {
	                final HttpPost post = new HttpPost(endpoint);
	                entity = setParamsAndBuildEntity(req, payload, post);
	                post.setEntity(entity);
	                request = post;
	            
	            }
		    
	            // When the request names no content type, XML is used.
	            String contentType = req.getReqContentType();
	            if (contentType == null) {
	                contentType = CONTENT_TYPE_XML;
	            }
			request.setHeader(CONTENT_TYPE_HEADER, contentType);
	            
		
	            if(req.getOverrideCookieToken() != null) {
	                request.setHeader(TOKEN_HEADER_KEY, req.getOverrideCookieToken());
	            }
	           	    

	            if (req.getAcceptHeader() != null && ! req.getAcceptHeader().isEmpty())
	                request.setHeader("Accept", req.getAcceptHeader());
	            request.setHeader(LOOKUPNAME_HEADER_KEY, "false");
	            request.setHeader("FormatOutput", "false");
	            request.setHeader("SkipOldJsonConverter", "true");

	            // payload stays the empty string set at the start of this method, so this always
	            // removes the Content-Type header set above.
	            if (payload == null || payload.isEmpty()) {
	                request.removeHeaders(CONTENT_TYPE_HEADER);
	            }

	            HttpResponse resp = client.execute(request);
	            
	            int respCode = resp.getStatusLine().getStatusCode();
	            
	            APIResponse apiResp = new APIResponse();
	            Map<String, String> respHeaders = new HashMap<String, String>();
	            //Retrieve headers
	            Header[] returnedHeaders = resp.getAllHeaders();
	            // Headers repeated under one name keep only their last value in the map.
	            for (Header header : returnedHeaders) {
	                respHeaders.put(header.getName(), header.getValue());
	            }
	            apiResp.setHeaders(respHeaders);
	            
	            String strResp = convertResponseEntityToString(resp.getEntity());
	            apiResp.setResponse(strResp);
	            return apiResp.setStatus(respCode);
	        } catch (IOException ioe) {
	            throw new Exception("Unable to contact the server");
	        } catch (Exception exception) {
	            throw new RuntimeException(exception);
	        }
	    }
	    
	    /**
	     * Reads the body as UTF-8 line by line and appends "\n" after each line, so CRLF endings
	     * become LF and a non-empty result always ends with a newline; a null entity yields "".
	     */
	    private String convertResponseEntityToString(HttpEntity entity) throws Exception {
	        if (entity == null) {
	            return "";
	        }
	        InputStream is = entity.getContent();
	        InputStreamReader isr = new InputStreamReader(is, "UTF-8");
	        BufferedReader reader = new BufferedReader(isr);
	        String line = null;
	        StringBuilder content = new StringBuilder();
	        while ((line = reader.readLine()) != null) {
	            content.append(line).append("\n");
	        }
	        return content.toString();
	    }

	    
	    private APIResponse getResponseAndHandleExceptions(RequestObject req) throws Exception {
	        APIResponse resp = getServerResponse(req);
	        int respCode = resp.getStatus();
	        // Only status 401 becomes an exception here; every other status, error statuses
	        // included, is returned and its body goes on to XML decoding.
	        switch (respCode) {
	        case 401: throw new Exception("Unauthorized: Access is denied ");
	        default: return resp;
	        }

	    }
	    /**
	     * Decodes the body with XMLDecoder and casts the result to UploadFileResp. An empty body
	     * throws before decoding, and a body that decodes to another type ends in a
	     * ClassCastException.
	     */
	    private static UploadFileResp convertStringResponseToObject(String responseString, String contentType) throws Exception {
	        if (responseString.isEmpty()) {
	            throw new Exception("Failed to convert response to object: response is empty");
	        }
	        Object response;
	        response = XMLDecoder.decode(responseString);
			return (UploadFileResp)response;
	    }

	    /**
	     * Sends the request, decodes the body and returns it; any exception passes through
	     * unchanged to sendToServer.
	     */
	    public UploadFileResp getUploadResponse(RequestObject req) throws Exception {
	        APIResponse response = null;
	        try {

	            response = getResponseAndHandleExceptions(req);

	            String responseString = response.getResponse();
	
	            UploadFileResp convertedObject = convertStringResponseToObject(responseString, req.getRespContentType());
	
	            return convertedObject;
	            
	        } catch (Exception e) {
	            throw e;
	        }

	    }
	    
	    // error codes returned by the upload service
	    static final Integer ERROR_CODE_3020 = new Integer(3020);
	    static final Integer ERROR_CODE_1001 = new Integer(1001);
	    static final Integer ERROR_CODE_1002 = new Integer(1002);
	    /**
	     * Code 101 is the only code whose message sendToServer takes from the server's own error
	     * string.
	     */
	    static final Integer ERROR_CODE_101 = new Integer(101);
	    static final Integer ERROR_CODE_2001 = new Integer(2001);
	    static final Integer ERROR_CODE_2002 = new Integer(2002);
	    static final Integer ERROR_CODE_2003 = new Integer(2003);
	    static final Integer ERROR_CODE_2005 = new Integer(2005);
	    static final Integer ERROR_CODE_2010 = new Integer(2010);
	    static final Integer ERROR_CODE_3024 = new Integer(3024);
	    static final Integer ERROR_CODE_413 = new Integer(413);
	    
	    

	    // send to REST API via apache httpclient
	    protected final Boolean sendToServer(UploadTask uploadTask, ByteArrayOutputStream fileDataBuffer)
	            throws Exception {
	        // Returns TRUE only when the reply carries error code 2001 for a chunk sent without a
	        // request id, and null otherwise; any other nonzero code throws an UploadException.
	        Boolean isFileAlreadyExists = null;
                //fileDataBuffer is a byte array of the (header) + data chunk, which we send over to the server
	        
	            String url = getUploadUrl(uploadTask);
	            // Posts the whole in-memory frame as a byte array with the binary content type,
	            // which setParamsAndBuildEntity needs in order to attach the bytes as the body.
	            RequestObject req = RequestObject.post(url, fileDataBuffer.toByteArray());
	            req.setReqContentType((CONTENT_TYPE_BINARY));
	            // The timeout is per request. It is 10 minutes.
	            req.setTimeout(new Integer(600000));
                    req.setOverrideCookieToken(uploadTask.getOverrideCookieToken());
	            UploadFileResp uploadResponse = getUploadResponse(req);


	            // Parse response for errors
		    if (uploadResponse != null && uploadResponse.getErrorCode(false) != null && uploadResponse.getErrorCode() != 0) {
	                if (!ERROR_CODE_2001.equals(uploadResponse.getErrorCode())) {
	                    // Any error other than 2001 fails the upload

	                	String errorString = null;
	                	// equals boxes this int back to an Integer, so the Integer constants below
	                	// compare by value.
	                	int errorCode = uploadResponse.getErrorCode();
	    	            if (ERROR_CODE_3020.equals(errorCode)) {
	    	                errorString = "Folder with same name already exists." ;
	    	            } else if (ERROR_CODE_1001.equals(errorCode)) {
	    	                errorString = "Activity disabled, contact Administrator." ;
	    	            } else if (ERROR_CODE_2002.equals(errorCode)) {
	    	            	errorString = "Permission denied, contact the Administrator";
	    	            } else if (ERROR_CODE_1002.equals(errorCode)) {
	    	            	errorString = "A file name cannot contain any of the following characters: \\\\\\\\ / : * ? \" < > |";
	    	            } else if (ERROR_CODE_101.equals(errorCode)) {
	    	                errorString = uploadResponse.getErrorString();
	    	            } else if (ERROR_CODE_2003.equals(errorCode)) {
	    	            	errorString = "Administrator has blocked the uploads of this file type.";
	    	            } else if (ERROR_CODE_413.equals(errorCode)) {
	    	            	errorString = "Edge drive quota exceeded";
	    	            } else if (ERROR_CODE_2005.equals(errorCode)) {
	    	            	errorString = "You do not have permission to upload.";
	    	            } else if (ERROR_CODE_2010.equals(errorCode)) {
	    	            	errorString = "The computer user account is not set.";
	    	            } else if (ERROR_CODE_3024.equals(errorCode)) {
	    	            	errorString = "You do not have permission to perform this operation.";
	    	            } else {
	    	                errorString = "Something went wrong. Please try again." ;
	    	            }
	    	            throw new UploadException(errorCode, errorString);	              	
	                	
	                }// 2001
	                // On a first chunk, code 2001 marks the file as already present instead of
	                // failing.
	                if (uploadTask.getRequestId() == null || uploadTask.getRequestId().isEmpty()) {
	                    // Response for a non-resumed file
	                    isFileAlreadyExists = Boolean.TRUE;
	                }
	            }
	            // Retrieve any related properties and update the upload task
	            if (uploadResponse != null) {
	                // These values flow back into the task. The request id makes sendChunks send
	                // data chunks on its next pass, and the offset and GUID are stored on the
	                // task.
	                if (uploadResponse.getRequestId(false) != null) {
	                    uploadTask.setRequestId(uploadResponse.getRequestId());
	                }
	                if (uploadResponse.getChunkOffset(false) != null) {
	                    uploadTask.setChunkOffset(uploadResponse.getChunkOffset());
	                }
	                if (uploadResponse.getFileGUID(false) != null) {
	                    uploadTask.setFileGUID(uploadResponse.getFileGUID());
	                }
	            }

	        return isFileAlreadyExists;
	    }
	    
	    private String getUploadUrl(UploadTask task) {
	        // Builds the endpoint from the base URL and task fields without encoding them;
	        // getServerResponse encodes the whole URL later through urlEncode.
	        return getBaseUrl()+"/ContentAnalyzer/"+task.getCaCloudId()+"/action/uploadFile?entityId="+task.getEntityId()+"&entityKey="+task.getEntityKey()+"&waitForCopy=true";
	    }
	    
	    /**
	     * Entry point that uploads the file at srcPath. It returns true when sendChunks finishes
	     * with either result and false on any exception; an UploadException is logged with its
	     * code and message, any other exception with its message.
	     */
	    public static boolean upload(String webServerUrl, String srcPath, String qsdkToken, Integer caCloudId, String entityId, String entityKey) throws Exception {
	        UploadTask task = new UploadTask();
	        // The token gets a "QSDK " prefix unless it already starts with "QSDK"; a null token
	        // is passed on unchanged.
	        if (qsdkToken != null && !qsdkToken.startsWith("QSDK")) {
	            qsdkToken = "QSDK " + qsdkToken;
	        }
	        
	        task.setOverrideCookieToken(qsdkToken);
	        File file = new File(srcPath);
	        // File.length returns 0 for a missing file; the FileInputStream below then throws, and
	        // the method returns false.
	        task.setFileSize(file.length());
	        task.setFileName(file.getName());
	        task.setCaCloudId(caCloudId);
                task.setEntityId(entityId);
                task.setEntityKey(entityKey);
	        UploadUtils handler = new UploadUtils();
	        handler.setBaseUrl(webServerUrl);
	        try {
	            handler.sendChunks(new FileInputStream(file), task);
	        } catch (Exception e) {
	            if (e instanceof UploadException) {
	                UploadException exc = (UploadException) e;
	                logger.info("Upload failed : error code [" + exc.getErrorCode() + " error message [" + exc.getErrorString() + "]");
	            } else {
	                logger.info("Upload failed : error message [" + e.getMessage() + "]");
	            }
	            e.printStackTrace();
		    return false;
		}
		return true;
	    }
}

/*
 * Builds file uploads as a series of framed binary chunks and sends them to a server, keeping
 * per-session upload state. Request parameters are first copied into an UploadTask by
 * updateUploadTask. sendChunks then reads the file stream in pieces of at most one mebibyte. It
 * wraps the first piece in a header chunk carrying an XML upload request, and later pieces in data
 * chunks tagged with the server-assigned request id. Each chunk goes to sendToServer, or in debug
 * mode to sendToDisk, and both record the task in a session map that drops it once end of file is
 * sent.
 */
package telnerex.web.upload;

import telnerex.cte.util.Base64;
import telnerex.msgs.web.App.FileMetaData;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.DM2ContentIndexing.FileData;
import telnerex.msgs.web.DM2ContentIndexing.UploadFileReq;
import telnerex.msgs.web.DM2ContentIndexing.UploadFileResp;
import telnerex.msgs.web.DM2ContentIndexing.WorkflowUploadFileReq;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.util.LogUtil;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.util.Hashtable;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * State shared between calls lives on the UploadTask and in the session map; apart from the two
 * injected collaborators the handler holds no per-upload fields.
 */
public abstract class UploadBaseHandler implements UploadConstants {

    /**
     * 1024 × 1024 bytes; files larger than this are split into several chunks.
     */
    protected static final int MB_IN_BYTES = 1048576;
    /**
     * Upper bound on the file bytes read per chunk; the last chunk of a file carries only the
     * remainder.
     */
    protected static final int DATACHUNK_MAXLENGTH = (int) MB_IN_BYTES;
    protected static final Logger logger = LoggerFactory.getLogger(UploadBaseHandler.class);
    /**
     * Session attribute name under which getUploadMap keeps the in-progress tasks, keyed by
     * request id.
     */
    protected static final String CACHEDUPLOADTASK_MAP = "CACHEDUPLOADTASK_MAP";
    protected static final String SAVE_DIR = "UploadedFiles";

    /**
     * Supplies the workflow request timeout and the default base URL.
     */
    @Inject
    private CVConfig cvConfigObj;

    /**
     * Executes the upload POST and parses the reply into UploadFileResp.
     */
    @Inject
    protected ServerBroker serverBroker;

    /**
     * Fills uploadTask from the parsed parameters in a fixed order: common header fields, subclass
     * header fields, file fields, then subclass file fields. The table is cleared before
     * uploadTaskUpdate runs, so every needed value must already be copied into the task, and the
     * caller's table is empty on return.
     */
    protected final void updateUploadTask(final Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
        logger.debug("Start Updating Upload Task...");

        uploadTaskHeader(uploadParameters, uploadTask);
        uploadTaskOptionalHeader(uploadParameters, uploadTask);

        uploadTaskFileInfo(uploadParameters, uploadTask);
        uploadTaskOptionalFileInfo(uploadParameters, uploadTask);

        uploadParameters.clear();

        uploadTaskUpdate(uploadTask);

        logger.debug("Updating Upload Task Completed.");
    }

    /**
     * Copies file-specific parameters; a missing key leaves that task field unchanged.
     */
    private void uploadTaskFileInfo(final Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
        if (uploadParameters.get("fileName") != null) {
            String fileName = uploadParameters.get("fileName");
            // Reduces a path to its last segment: '/home/u/a.txt' becomes 'a.txt' and
            // 'C:\dir\b.doc' becomes 'b.doc'. A relative path such as 'dir/a.txt' has neither a
            // leading slash nor a backslash and is kept whole.
            if (fileName.indexOf("/") == 0) {
                String[] parts = fileName.split("/");
                fileName = parts[parts.length - 1];
            } else if (fileName.indexOf("\\") >= 0) {
                // The regex needs four backslashes in source to match one literal backslash.
                String[] parts = fileName.split("\\\\");
                fileName = parts[parts.length - 1];
            }
            uploadTask.setFileName(fileName);
        }
        if (uploadParameters.get("fileSize") != null) {
            String fileSizeStr = uploadParameters.get("fileSize");
            if (fileSizeStr != null && !fileSizeStr.isEmpty()) {
                try {
                    // An unparsable size becomes 0 instead of failing the task, while an empty
                    // string leaves the size unset, which sendChunks later treats as -1.
                    uploadTask.setFileSize(Long.parseLong(fileSizeStr));
                } catch (NumberFormatException e) {
                    logger.error("Error", e);
                    uploadTask.setFileSize(0L); // size not available
                }
            }
        }

        if (uploadParameters.get(PARAM_FILE_LAST_MODIFIED) != null) {
            String fileLastModifitedTimeStr = uploadParameters.get(PARAM_FILE_LAST_MODIFIED);
            if (fileLastModifitedTimeStr != null && !fileLastModifitedTimeStr.isEmpty()) {
                try {
                    // Parsed as an int, so a value outside 32 bits fails parsing like any other
                    // bad text and is stored as 0.
                    uploadTask.setFileLastModifitedTime(Integer.parseInt(fileLastModifitedTimeStr));
                } catch (NumberFormatException e) {
                    logger.error("Error", e);
                    uploadTask.setFileLastModifitedTime(0);
                }
            }
        }

        if (uploadParameters.get("isFile") != null) {
            // isTrue accepts 'true', 'yes' or '1'; any other text stores false.
            uploadTask.setIsFile(isTrue(uploadParameters.get("isFile")));
        }
        if (uploadParameters.get("destPath") != null) {
            // The destination path serves both as the file path sent in the header and as the
            // display name.
            uploadTask.setFilePath(uploadParameters.get("destPath"));
            uploadTask.setDisplayName(uploadParameters.get("destPath"));
        }

        if (uploadParameters.get("machineUser") != null) {
            uploadTask.setMachineUser(uploadParameters.get("machineUser"));
            // The password is read only when a user is given, and it arrives Base64-encoded, so it
            // is decoded before storing.
            if (uploadParameters.get("machinePassword") != null) {
                uploadTask.setMachinePassword(Base64.decode(uploadParameters.get("machinePassword")));
            }
        }
    }

    /**
     * Copies parameters common to every upload; subclasses may override this, and
     * uploadTaskOptionalHeader adds their own fields.
     */
    protected void uploadTaskHeader(final Hashtable<String, String> uploadParameters, UploadTask uploadTask) {

        if (uploadParameters.get("rootPath") != null) {
            uploadTask.setRootPath(uploadParameters.get("rootPath"));
        }

        if (uploadParameters.get("clientId") != null) {
            String clientIdString = uploadParameters.get("clientId");
            // An empty clientId is skipped, but non-numeric text throws NumberFormatException out
            // of this method and out of updateUploadTask.
            if (clientIdString != null && !clientIdString.isEmpty()) {
                uploadTask.setClientId(Integer.parseInt(uploadParameters.get("clientId"))); // the format may be wrong.. Handle it later.
            }
        }

        if (uploadParameters.get("incompatibleBrowser") != null) {
            // The flag is negated: incompatibleBrowser=true stores compatibleBrowser=false.
            uploadTask.setCompatibleBrowser(!isTrue(uploadParameters.get("incompatibleBrowser")));
        }

        if (uploadParameters.get("shareFolderId") != null) {
            // There is no empty-string check here, so an empty shareFolderId throws
            // NumberFormatException.
            uploadTask.setShareFolderId(Integer.parseInt(uploadParameters.get("shareFolderId")));
        }

        if (uploadParameters.get("debug") != null) {
            // debug makes sendChunks hand each chunk to sendToDisk instead of posting it.
            uploadTask.setDebug(isTrue(uploadParameters.get("debug")));
        }
    }

    /**
     * Returns null when the session holds no task under that id, for example after its end-of-file
     * chunk removed it.
     */
    protected UploadTask getUploadTask(String uploadRequestId, HttpSession session) {
        Map<String, UploadTask> uploadMap = getUploadMap(session);
        return uploadMap.get(uploadRequestId);
    }

    /**
     * Keeps the session map in step with the task: after the end-of-file chunk the entry is
     * removed, otherwise it is inserted or replaced under the task's current request id.
     */
    protected void updateUploadMap(UploadTask uploadTask, HttpSession session) {
        Map<String, UploadTask> uploadMap = getUploadMap(session);
        if (uploadMap != null) {
            if (uploadTask.isEndOfFile()) {
                uploadMap.remove(uploadTask.getRequestId());
            } else {
                uploadMap.put(uploadTask.getRequestId(), uploadTask);
            }
        }
    }

    /**
     * Lazily creates the per-session map. Being static synchronized, two concurrent requests of
     * one session cannot both find no map and each install their own, which would lose tasks. The
     * lock is class-wide, shared by all sessions, and later map access goes through
     * ConcurrentHashMap without it.
     */
    protected static synchronized Map<String, UploadTask> getUploadMap(HttpSession session) {
        @SuppressWarnings("unchecked")
        Map<String, UploadTask> uploadMap = (Map<String, UploadTask>) session.getAttribute(CACHEDUPLOADTASK_MAP);
        if (uploadMap == null) {
            uploadMap = new ConcurrentHashMap<String, UploadTask>();
            session.setAttribute(CACHEDUPLOADTASK_MAP, uploadMap);
        }
        return uploadMap;
    }

    /**
     * Reads fileStream chunk by chunk, frames and sends each one, and returns 'Cancel',
     * 'FileExists' or 'Success'. It starts from the task's stored chunk offset, so a resumed
     * upload counts from the point the server reported.
     */
    protected final String sendChunks(InputStream fileStream, UploadTask uploadTask, HttpServletRequest httpReq, HttpSession session)
            throws IOException, UploadException {
        long chunkOffset = (uploadTask.getChunkOffset() != null) ? uploadTask.getChunkOffset() : 0;
        long bytesRead = 0;
        boolean isEOF = false;

        Boolean isFileAlreadyExists = null;

        // An unknown size becomes -1, which makes streamsCopy read the whole stream in one
        // unbounded pass.
        Long fileSize = uploadTask.getFileSize();
        if (fileSize == null) {
            fileSize = -1L;
        }

        long chunkSize = 0;
        // Example: a 2,500,000-byte file is read as 1,048,576 + 1,048,576 + 402,848 bytes. A file
        // of one mebibyte or less is read in one pass of exactly its size, and a size of 0 or -1
        // means read until the stream ends.
        if (fileSize > 0 && fileSize > MB_IN_BYTES) {
            chunkSize = DATACHUNK_MAXLENGTH;
        } else {
            chunkSize = fileSize;
        }

        while (!isEOF) {
            // Cancellation is checked before reading and again after framing, so a cancel never
            // lets another chunk be sent.
            if (isRequestCancelled(uploadTask)) {
                logger.debug("Cancel requested. Stopping Upload");
                return "Cancel";
            }

            // A fresh buffer for each pass; streamsCopy closes it, which for ByteArrayOutputStream
            // leaves its contents usable.
            ByteArrayOutputStream fileDataBuffer = new ByteArrayOutputStream();
            bytesRead = streamsCopy(fileStream, fileDataBuffer, true, chunkSize);
            // End of file is decided three ways. If nothing was read, the stream was empty or
            // null. With a known size, it is reached when the bytes so far match it, e.g.
            // 2,097,152 + 402,848 = 2,500,000. With an unknown size, the single read ends the file
            // and its count becomes the task's size.
            if (bytesRead <= 0) {
                isEOF = true;
            } else if (fileSize > 0) {
                isEOF = (fileSize == (chunkOffset + bytesRead));
            } else {
                isEOF = true;
                uploadTask.setFileSize(1L * bytesRead);
            }

            // Once a request id exists the pass builds a data chunk tagged with that id. Without
            // one it builds the header chunk, and the bytes just read are appended behind the
            // header, so the first piece of the file travels with it.
            if (uploadTask.getRequestId() != null && !uploadTask.getRequestId().isEmpty()) {
                uploadTask.setEndOfFile(isEOF);
                createDataChunk(fileDataBuffer, isEOF, uploadTask.getRequestId(), false, false);
            } else {
                // With no stream, a positive size means only the header goes now and EOF stays
                // false; otherwise the entry is a folder and the header alone finishes it.
                if (fileStream == null) { // Check if File is ready to be sent..
                    if (fileSize > 0) { // Not a Directory.,
                        isEOF = false;
                    } else { // This is Directory.. No Chunks are read from fileStream..
                        isEOF = true;
                    }
                }
                uploadTask.setEndOfFile(isEOF);
                createHeaderChunk(fileDataBuffer, isEOF, uploadTask);
            }

            if (isRequestCancelled(uploadTask)) {
                logger.debug("Cancel requested. Stopping Upload");
                return "Cancel";
            }

            // Either send records a request id on the task, which switches the next pass to data
            // chunks.
            if (uploadTask.isDebug()) {
                isFileAlreadyExists = sendToDisk(uploadTask, fileDataBuffer, session);
            } else {
                isFileAlreadyExists = sendToServer(uploadTask, fileDataBuffer, httpReq, session);
            }

            // Streaming-protocol tasks send exactly one chunk per call and skip the offset update;
            // postUpload still runs if that chunk was the last.
            if (uploadTask.isStreamingProtocol()) {
                break;
            }
            // The next chunk size is the remainder when it lies between 1 and one mebibyte,
            // otherwise a full mebibyte.
            chunkOffset += bytesRead;
            if (fileSize > 0) { // check if file is Directory
                long remain = fileSize - chunkOffset;
                chunkSize = (remain <= DATACHUNK_MAXLENGTH && remain > 0) ? remain : DATACHUNK_MAXLENGTH;
            }
        }
        // postUpload runs only when the loop ended on end of file, never after a cancel.
        if (isEOF) {
            postUpload(uploadTask);
        }
        // The result reflects only the last send, because isFileAlreadyExists is overwritten on
        // every pass.
        return ((isFileAlreadyExists != null && isFileAlreadyExists)) ? "FileExists" : "Success";
    }

    /**
     * Posts one framed chunk as application/octet-stream to the subclass's URL and folds the reply
     * into the task. Returns TRUE only when a header chunk is answered with ERROR_CODE_2001;
     * otherwise it returns null.
     */
    protected final Boolean sendToServer(UploadTask uploadTask, ByteArrayOutputStream fileDataBuffer, HttpServletRequest httpReq,
            HttpSession session) throws IOException, UploadException {

        logger.trace("Start sending to server...");
        Boolean isFileAlreadyExists = null;
        String url = getUploadUrl(uploadTask, session);
        logger.trace("Upload URL:" + url);
        RequestObject req = RequestObject.post(url, fileDataBuffer.toByteArray());
        req.setReqContentType("application/octet-stream");

        if (uploadTask.isWfFileUpload()) {
            // The configured workflow timeout is in minutes and is converted to milliseconds, so 5
            // gives 300,000; without it TIMEOUT_FOR_WORKFLOW_FILE_UPLOAD is used.
            req.setTimeout(cvConfigObj.getWorkflowRequestTimeout() != null ? new Integer(cvConfigObj.getWorkflowRequestTimeout() * 60 * 1000)
                    : UploadConstants.TIMEOUT_FOR_WORKFLOW_FILE_UPLOAD);
        }

        // Only one cookie token is applied, chosen in this order: EDC login token, then
        // archive-license token, then an explicit override.
        if (uploadTask.isEDCFileUpload()) {
            req.setOverrideCookieToken(uploadTask.getEDCLoginToken());
        } else if (uploadTask.isArchiveLicense()) {
            req.setOverrideCookieToken(uploadTask.getArchiveLicenseLoginToken());
        } else if (uploadTask.getOverrideCookieToken() != null) {
            req.setOverrideCookieToken(uploadTask.getOverrideCookieToken());
        }

        UploadFileResp uploadResponse = serverBroker.getResponse(req, UploadFileResp.class);
        // A null or zero error code counts as success.
        if (uploadResponse != null && uploadResponse.getErrorCode(false) != null && uploadResponse.getErrorCode() != 0) {
            // ERROR_CODE_2001 is not a failure. Every other code maps to a localized message and
            // is thrown as UploadException, which ends the chunk loop in sendChunks. Code 101
            // passes the server's own text through, and unlisted codes get the generic message.
            if (!ERROR_CODE_2001.equals(uploadResponse.getErrorCode())) {
                String errorString = null;
                int errorCode = uploadResponse.getErrorCode();
                if (ERROR_CODE_3020.equals(errorCode)) {
                    errorString = getString("upload.error.folderexists", httpReq);
                } else if (ERROR_CODE_1001.equals(errorCode)) {
                    errorString = getString("upload.error.disabled", httpReq);
                } else if (ERROR_CODE_2002.equals(errorCode)) {
                    errorString = getString("operation.nosec.error", httpReq);
                } else if (ERROR_CODE_1002.equals(errorCode)) {
                    errorString = getString("upload.error.folderNameNotValid", httpReq);
                } else if (ERROR_CODE_101.equals(errorCode)) {
                    errorString = uploadResponse.getErrorString();
                } else if (ERROR_CODE_2003.equals(errorCode)) {
                    errorString = getString("upload.error.excludeListError", httpReq);
                } else if (ERROR_CODE_413.equals(errorCode)) {
                    errorString = getString("upload.error.quotaExceeded", httpReq);
                } else if (ERROR_CODE_2005.equals(errorCode)) {
                    errorString = getString("upload.error.uploadCapabilityMissing", httpReq);
                } else if (ERROR_CODE_2010.equals(errorCode)) {
                    errorString = getString("upload.error.localProfileNotAssigned", httpReq);
                } else if (ERROR_CODE_3024.equals(errorCode)) {
                    errorString = getString("operation.permissions.error", httpReq);
                } else {
                    errorString = getString("action.generic.error", httpReq);
                }

                UploadException uploadException = new UploadException(errorCode, errorString);
                throw uploadException;
            } else {
                if (uploadTask.getRequestId() == null || uploadTask.getRequestId().isEmpty()) {
                    isFileAlreadyExists = Boolean.TRUE;
                }
            }
        }
        // Request id, chunk offset and file GUID are copied only when the (false) accessor returns
        // non-null, so a reply lacking one keeps the task's earlier value.
        if (uploadResponse != null) {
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

        // Called after the reply is applied, so the entry is keyed by the server's request id and
        // an end-of-file chunk removes it.
        updateUploadMap(uploadTask, session);
        logger.trace("End sending to server." + isFileAlreadyExists);
        return isFileAlreadyExists;
    }

    /**
     * Resolves a message key in the bundle named by getBaseBundleName, using req for the locale
     * lookup.
     */
    public String getString(String key, HttpServletRequest req) {
        return CVCoreUtil.getLocalizedStringForBundle(key, getBaseBundleName(), req);
    }

    /**
     * Debug counterpart of sendToServer. It parses the 7-byte prefix written by createDataChunk
     * and hands the rest to the subclass. It always returns null, so debug runs never report
     * FileExists.
     */
    protected Boolean sendToDisk(UploadTask uploadTask, ByteArrayOutputStream fileDataBuffer, HttpSession session) throws IOException {
        logger.trace("Start sending to disk...");
        Boolean isFileAlreadyExists = null;

        ByteArrayInputStream inbuffer = new ByteArrayInputStream(fileDataBuffer.toByteArray());

        int version = inbuffer.read();

        // Only version 1 is accepted; any other first byte, including -1 from an empty buffer,
        // throws.
        if (version == 0x01) {
            int dataType = inbuffer.read();
            boolean isEof = (inbuffer.read() == 0x01);
            int ch1 = inbuffer.read();
            int ch2 = inbuffer.read();
            int ch3 = inbuffer.read();
            int ch4 = inbuffer.read();
            // Reassembles the little-endian length: bytes 2C 01 00 00 give 0x0000012C, which is
            // 300.
            int dataLength = ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1 << 0));
            // Only type 1 (new-file header) and type 2 (file data) are handled; type 3, written
            // for a resumed header, reaches the IOException.
            if (dataType == 0x01) {
                // A header gets a random UUID as request id and offset 0, as the server would
                // assign, so later passes build data chunks.
                String uuid = String.valueOf(UUID.randomUUID());
                debugHeaderData(inbuffer, uuid, dataLength, isEof);
                uploadTask.setRequestId(uuid);
                uploadTask.setChunkOffset(0L);
            } else if (dataType == 0x02) {
                debugFileData(inbuffer, dataLength, isEof);
            } else {
                throw new IOException("Invalid DataType!!");
            }
            updateUploadMap(uploadTask, session);
            logger.trace("End sending to disk." + isFileAlreadyExists);
            return isFileAlreadyExists;
        }
        throw new IOException("Invalid Version!!");
    }

    /**
     * Builds the XML request that opens an upload and frames it, together with any file bytes
     * already in fileBuffer, as a header chunk. Workflow uploads use WorkflowUploadFileReq with
     * folder, entity, job and engine client taken from the task's workflow info; all others use
     * UploadFileReq aimed at a client entity.
     */
    private void createHeaderChunk(ByteArrayOutputStream fileBuffer, boolean isEOF, UploadTask uploadTask) {
        if (uploadTask == null) {
            return;
        }
        logger.trace("Start Header Chunk");
        try {
            Object reqObj = null;
            String requestXML = "";

            FileData fileContent = new FileData();
            fileContent.setFileSize(uploadTask.getFileSize());
            fileContent.setFileName(uploadTask.getFileName());

            FileMetaData fileMetaData = new FileMetaData();
            fileMetaData.setModifiedTime(uploadTask.getFileLastModifitedTime());
            fileMetaData.setDataType(uploadTask.getIsFile() ? 1 : 4);// 4 folder

            // Subclasses adjust the metadata before it is attached to either request type.
            setOptionalFileMetaData(uploadTask, fileMetaData);

            if (uploadTask.isWfFileUpload()) {
                WorkflowUploadFileReq req = new WorkflowUploadFileReq();
                req.setFileContent(fileContent);
                req.setFileMetaData(fileMetaData);

                WorkflowFileUploadInfo wfFileUploadInfo = uploadTask.getWfUploadInfo();
                req.setFolderName(wfFileUploadInfo.getDestFolderName());
                req.setEntity(wfFileUploadInfo.getEntity());
                req.setJobId(wfFileUploadInfo.getJobId());
                req.setWfEngineClientId(wfFileUploadInfo.getWfEngineClientId());

                requestXML = CVCoreUtil.encodeXml(req, false);

                reqObj = req;
            } else {
                UploadFileReq request = new UploadFileReq();
                request.setDestFilePath(uploadTask.getFilePath());
                request.setFileContent(fileContent);

                GenericEntity destEntity = new GenericEntity();
                destEntity.set_type_(EntityType.CLIENT_ENTITY);
                destEntity.setClientId(uploadTask.getClientId());

                // Share folder and user name are added only when set on the task.
                if (uploadTask.getShareFolderId() != null) {
                    SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
                    shareFolder.setSyncWebFolderId(uploadTask.getShareFolderId());
                    request.setShareFolder(shareFolder);
                }
                if (uploadTask.getMachineUser() != null) {
                    request.setUserName(uploadTask.getMachineUser());
                }
                request.setDestEntity(destEntity);

                // Subclass fields are set after the common ones, so an override sees and may
                // replace them; metadata is attached afterwards.
                setOptionalUploadRequest(uploadTask, request);

                request.setFileMetaData(fileMetaData);
                requestXML = CVCoreUtil.encodeXml(request, false);

                reqObj = request;
            }
            if (logger.isDebugEnabled()) {
                LogUtil.logXml("Upload Header Request", reqObj, true, logger);
            }
            // A resumed upload frames the header as type 3 instead of type 1.
            createDataChunk(fileBuffer, isEOF, requestXML, true, uploadTask.isResumeUpload());
        } catch (Exception ex) {
            System.out.println("Error: " + ex.getMessage());
        }

        logger.trace("End Header Chunk");
    }

    /**
     * Frames one chunk in place in fileBuffer. Byte 0 is version 1, byte 1 the type (1 new header,
     * 3 resume header, 2 data), and byte 2 the EOF flag. Bytes 3 to 6 hold the UTF-8 length of
     * requestData in little-endian order, followed by requestData and then any file bytes
     * fileBuffer held. For data chunks requestData is the request id, so a 36-character id puts 43
     * bytes ahead of the file data.
     */
    private final void createDataChunk(ByteArrayOutputStream fileBuffer,
            boolean isEOF,
            String requestData,
            boolean isHeaderChunk,
            boolean isResumeUpload) {
        logger.trace("Start " + ((isHeaderChunk) ? "creating header buffer" : "Data Chunk"));
        try {
            byte[] stringBytes = requestData.getBytes("UTF-8");
            // Sized for the 7-byte prefix plus the string; the buffer grows when file bytes are
            // appended.
            ByteArrayOutputStream dataBuffer = new ByteArrayOutputStream((int) (7 + stringBytes.length));

            // Start writing into buffer
            // Write the version
            dataBuffer.write(0x01);
            if (isHeaderChunk && !isResumeUpload) {
                // DataType : New File
                dataBuffer.write(0x01);
            } else if (isHeaderChunk && isResumeUpload) {
                // DataType: Resume file upload
                dataBuffer.write(0x03);
            } else {
                // DataType : File content
                dataBuffer.write(0x02);
            }

            // Write the 1 byte EOF.
            dataBuffer.write(isEOF ? 1 : 0);

            // write the data length... 4 bytes.
            byte[] length = ByteBuffer.allocate(4).putInt(stringBytes.length).array();

            // Order of data array is big-endian. Covert into little-endian and write it..
            for (int i = 0; i < 4; i++) {
                // ByteBuffer writes big-endian, so reversing the four bytes gives the
                // little-endian order sendToDisk reads back; 300 becomes 2C 01 00 00.
                dataBuffer.write(length[3 - i]);
            }

            // write the dataString bytes
            dataBuffer.write(stringBytes);

            // if fileBuffer data exists.. Move at the end of the header data in buffer and write to fileBuffer.
            if (fileBuffer.size() > 0) {
                // File bytes move behind the prefix and fileBuffer is emptied, so copying
                // dataBuffer back leaves prefix then data in the caller's buffer.
                fileBuffer.writeTo(dataBuffer);
                fileBuffer.reset();
            }

            dataBuffer.writeTo(fileBuffer);

            logger.debug("Size of Data Chunk: " + fileBuffer.size());
        } catch (Exception ex) {
            System.out.println("Error: " + ex.getMessage());
        }
        logger.trace("End " + ((isHeaderChunk) ? "header buffer" : "Data Chunk"));
    }

    /**
     * Copies up to bufferSize bytes in reads of at most 4096 bytes and returns the count; a
     * bufferSize of 0 or less copies until the stream ends. Returns -1 for a null stream and 0
     * when the stream is already at its end.
     */
    private long streamsCopy(InputStream inputStream, OutputStream outputStream, boolean closeOutputStream, long bufferSize)
            throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (outputStream == null) {
            return -1;
        }
        long total = 0;
        final int CHUNK_SIZE = 4096;

        InputStream in = inputStream;
        OutputStream out = outputStream;
        int remaning = CHUNK_SIZE;
        byte[] internalBuffer = new byte[CHUNK_SIZE];
        try {
            if (bufferSize > 0 && bufferSize > CHUNK_SIZE) {
                remaning = CHUNK_SIZE;
            }
            // Near the limit the read shrinks to the exact remainder, so the copy stops at
            // bufferSize: for 10,000 the reads ask for 4,096, 4,096, then 1,808.
            for (int bytesRead; (bytesRead = in.read(internalBuffer, 0, remaning)) != -1;) {
                if (bytesRead > 0) {
                    total += bytesRead;
                    if (out != null) {
                        out.write(internalBuffer, 0, bytesRead);
                    }
                }

                if (bufferSize <= 0) {
                    continue;
                } else if (total >= bufferSize) {
                    break;
                } else if (bufferSize - total <= CHUNK_SIZE) {
                    remaning = (int) (bufferSize - total);
                }
            }
            // Close or flush happens here on success; out is then nulled, so the finally block
            // closes it only on the failure path.
            if (out != null) {
                if (closeOutputStream) {
                    out.close();
                } else {
                    out.flush();
                }
                out = null;
            }
            in = null;
        } finally {
            if (closeOutputStream) {
                IOUtils.closeQuietly(out);
            }
        }
        return total;
    }

    /**
     * Hook run once after the end-of-file chunk has been sent; empty by default.
     */
    protected void postUpload(UploadTask uploadTask) {

    }

    /**
     * Called once for every chunk posted to the server.
     */
    protected abstract String getUploadUrl(UploadTask uploadTask, HttpSession session);

    /**
     * Run by updateUploadTask right after the common header fields.
     */
    protected abstract void uploadTaskOptionalHeader(final Hashtable<String, String> uploadParameters, UploadTask uploadTask);

    /**
     * Run right after the common file fields, before the parameter table is cleared.
     */
    protected abstract void uploadTaskOptionalFileInfo(final Hashtable<String, String> uploadParameters, UploadTask uploadTask);

    /**
     * Run last, after the table is cleared, so it can work only from the task.
     */
    protected abstract void uploadTaskUpdate(UploadTask uploadTask);

    /**
     * Run while building a non-workflow header, after the common fields are set.
     */
    protected abstract void setOptionalUploadRequest(UploadTask uploadTask, UploadFileReq request);

    /**
     * Run for every header, workflow or not.
     */
    protected abstract void setOptionalFileMetaData(UploadTask uploadTask, FileMetaData fileMetaData);

    /**
     * Polled twice per chunk by sendChunks; returning true makes it return 'Cancel'.
     */
    protected abstract boolean isRequestCancelled(UploadTask uploadTask);

    /**
     * Called by sendToDisk with inbuffer positioned just past the 7-byte prefix, and with the
     * fresh UUID that becomes the request id.
     */
    protected abstract void debugHeaderData(ByteArrayInputStream inbuffer, String uuid, int dataLength, boolean isEof);

    /**
     * Called with inbuffer past the prefix; the dataLength bytes of request id come first, then
     * the file bytes.
     */
    protected abstract void debugFileData(ByteArrayInputStream inbuffer, int dataLength, boolean isEof);

    /**
     * Bundle searched by getString; subclasses may override it.
     */
    protected String getBaseBundleName() {
        return "localization.BackupBrowseMessages";
    }

    /**
     * Boolean values are returned as they are. Anything else is true only for 'true' or 'yes' in
     * any case, or exactly '1', so 'YES' is true while '01' or null is false.
     */
    public static boolean isTrue(Object objVal) {
        if (objVal instanceof Boolean) {
            return (Boolean) objVal;
        } else {
            return (objVal != null && ("true".equalsIgnoreCase(String.valueOf(objVal)) || "yes".equalsIgnoreCase(
                    String.valueOf(objVal)) || "1".equals(String.valueOf(objVal))));
        }
    }

    /**
     * Writes content as text/plain.
     */
    protected void write(String content, HttpServletResponse response) {
        write(content, "text/plain", response);
    }

    /**
     * Content type and UTF-8 are set before getWriter, so the writer uses that encoding; an
     * IOException is logged and rethrown unchecked.
     */
    protected void write(String content, String contentType, HttpServletResponse response) {

        try {
            response.setContentType(contentType);
            response.setCharacterEncoding("UTF-8");
            PrintWriter writer = response.getWriter();
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            logger.error("Error", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * A CUSTOM_BASE_URL session attribute overrides the configured base URL; a null session falls
     * back to the configuration.
     */
    protected String getBaseURL(HttpSession session) {
        if (session != null && session.getAttribute("CUSTOM_BASE_URL") != null) {
            return String.valueOf(session.getAttribute("CUSTOM_BASE_URL"));
        } else {
            return cvConfigObj.getBaseUrl();
        }
    }

    protected String getStringParam(String paramName, HttpServletRequest request) {
        return request.getParameter(paramName);
    }
    /**
     * Any failure of the forward, checked or not, is logged and rethrown as RuntimeException.
     */
    protected void forwardTo(HttpServletRequest request, HttpServletResponse response, String page) {
        try {
            request.getRequestDispatcher(page).forward(request, response);
        } catch (Exception e) {
            logger.error("Error", e);
            throw new RuntimeException(e);
        }
    }

}

/*
 * Uploads one file's content to the drive/file endpoint as a series of binary chunks, each sent as
 * its own POST. The constructors only record the destination path, the file name, the declared
 * length and the source stream. sendToServer then reads the stream in blocks of at most 1 MB. The
 * first block goes inside a header chunk that also carries the XML file description, and every
 * later block goes inside a data chunk tagged with the request ID the server returned. Uploadable
 * is the shared send step that turns the server's error code into success or failure, and the
 * upload stops at the first failed chunk.
 */
package telnerex.web.api.edgedrive;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.App.FileMetaData;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.DM2ContentIndexing.FileData;
import telnerex.msgs.web.DM2ContentIndexing.UploadFileReq;
import telnerex.msgs.web.DM2ContentIndexing.UploadFileResp;
import telnerex.web.api.edgedrive.base.Request;
import telnerex.web.api.edgedrive.base.RequestContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each instance holds one source stream, which sendToServer consumes and closes, so the caller
 * should not reuse that stream afterwards.
 */
public class UploadFile {
    private static final Logger LOG = LoggerFactory.getLogger(UploadFile.class);

    /**
     * One megabyte in bytes.
     */
    private static final int MB_IN_BYTES = 1048576;

    /**
     * Data chunks has a maximum length that they can be,
     * it can not be exceed 1 Megabyte
     */
    private static final int DATACHUNK_MAXLENGTH = 1 * MB_IN_BYTES;

    /**
     * Error codes returned by the server on upload
     */
    static final Integer ERROR_CODE_3020 = 3020;
    static final Integer ERROR_CODE_1001 = 1001;
    static final Integer ERROR_CODE_101 = 101;
    static final Integer ERROR_CODE_2001 = 2001;
    static final Integer ERROR_CODE_2002 = 2002;

    /**
     * Supplies the sync folder ID and client ID placed in the header, and is passed to every chunk
     * request.
     */
    private RequestContext context;
    /**
     * Destination folder, possibly empty, written with forward slashes; converted to backslashes
     * when the header is built.
     */
    private String path;
    private String name;
    /**
     * Declared byte count; it sets the block size and, together with the running offset, decides
     * which chunk carries the EOF flag, so it must not be negative.
     */
    private long length;
    private InputStream inputStream;
    /**
     * Null until a chunk succeeds, then overwritten by each successful chunk response, so a later
     * failure leaves the value from the last accepted chunk.
     */
    private String fileGUID;

    public String getFileGUID(){
        return fileGUID;
    }

    /**
     * This class sends a composed chunk and checks the error code in the server response against the codes defined above.
     * It returns false for any non-zero error code other than 2001, otherwise true.
     */
    private class Uploadable extends Request {
        /**
         * Holds exactly one encoded chunk; a fresh chunk object is created for every block, so
         * bytes never carry over between requests.
         */
        protected final ByteArrayOutputStream bytesToSend = new ByteArrayOutputStream();
        protected UploadFileResp resp;

        public Uploadable(RequestContext context) {
            super(context);
        }

        public UploadFileResp getUploadFileResp() { return resp; }

        @Override
        public final boolean sendToServer() {
            // The prefix and payload are posted together as a raw byte body.
            setPayloadObject(bytesToSend.toByteArray());
            setUrl("drive/file");
            if (super.sendToServer()) {
                // A new chunk object's respObject stays null when a 2xx reply could not be
                // decoded, so that case ends here as a failure.
                if (respObject != null) {
                    resp = (UploadFileResp) respObject;
                    // A missing error code, zero or 2001 all count as success. Any other code is
                    // logged under a message key and fails the chunk; for example, 3020 logs
                    // upload.error.folderExists and returns false.
                    if (resp != null && resp.getErrorCode(false) != null && resp.getErrorCode() != 0 && !ERROR_CODE_2001.equals(resp.getErrorCode())) {
                        String errorString;
                        if(ERROR_CODE_3020.equals(resp.getErrorCode())) {
                            errorString = "upload.error.folderExists";
                        } else if(ERROR_CODE_1001.equals(resp.getErrorCode())){
                            errorString = "upload.error.disabled";
                        } else if(ERROR_CODE_2002.equals(resp.getErrorCode())){
                            errorString = "operation.nosec.error";
                        } else if(ERROR_CODE_101.equals(resp.getErrorCode())){
                            // For 101 the server's own error text is logged instead of a key.
                            errorString = resp.getErrorString();
                        } else {
                            errorString = "action.generic.error";
                        }
                        LOG.error(errorString);
                        return false;
                    }
                    return true;
                }

                LOG.error("UploadFile Failed for no response object");
            }
            return false;
        }
    }

    /**
     * Header chunk.
     *
     * Methods compose header of chunk.
     * Every file start by header chunk that has all of the information/metadata about the file is in it.
     *
     * We also have a parameter **isResume** which tell if the file upload is resumed file upload or Full upload.
     */
    private class HeaderChunk extends Uploadable {
        /**
         * The setters fill this request before composeBuffer encodes it, and changes made after
         * composeBuffer do not reach bytes already written.
         */
        private final UploadFileReq request = new UploadFileReq();

        public HeaderChunk(RequestContext context) {
            super(context);
        }

        public UploadFileReq setDestFilePath(String dest) {
            request.setDestFilePath(dest);
            return request;
        }

        public UploadFileReq setFileData(String name, Long size) {
            FileData fileData = new FileData();
            fileData.setFileName(name);
            fileData.setFileSize(size);
            request.setFileContent(fileData);
            return request;
        }

        public UploadFileReq setDestEntity(int clientId) {
            GenericEntity destEntity = new GenericEntity();
            destEntity.setClientId(clientId);
            request.setDestEntity(destEntity);
            return request;
        }

        public UploadFileReq setMetadata(long modifiedTime, int dataType) {
            FileMetaData metaData = new FileMetaData();
            // Milliseconds become whole seconds narrowed to int; for example, 5,000,999 ms becomes
            // 5,000.
            metaData.setModifiedTime((int) (modifiedTime / 1000));
            metaData.setDataType(dataType);
            request.setFileMetaData(metaData);
            return request;
        }

        /**
         * Byte layout: message type, operation (0x01 full, 0x03 resume), EOF flag, four-byte
         * little-endian length of the UTF-8 XML header, the header, then the first size bytes of
         * data. A size of 0 gives a header-only chunk, as happens for an empty file.
         */
        public void composeBuffer(boolean isEOF, boolean isResume, byte[] data, int size) throws Exception {
            String xmlString = XMLEncoder.encode(request);
            byte[] headerBytes = xmlString.getBytes("UTF-8");

            // message type
            bytesToSend.write(0x01);

            // dataOpType
            bytesToSend.write(isResume ? 0x03 : 0x01);

            // EOF
            bytesToSend.write(isEOF ? 0x01 : 0x00);

            // header int value
            byte[] length = ByteBuffer.allocate(4).putInt(headerBytes.length).array();

            // write bytes to buffer in little endian format
            for (int i = 0; i < 4; i++) {
                // ByteBuffer writes big-endian by default, so emitting its bytes last to first
                // gives little-endian; a 300-byte header (0x0000012C) is written as 2C 01 00 00.
                bytesToSend.write(length[3 - i]);
            }

            // header
            bytesToSend.write(headerBytes);

            // data
            bytesToSend.write(data, 0, size);
        }
    }

    /**
     * Data chunk.
     *
     * This is used to upload data of a file that has a length greater than 1 MB.
     * Methods compose data of chunk.
     *
     */
    private class DataChunk extends Uploadable {
        /**
         * Must be set before composeBuffer, which throws while it is null.
         */
        private String requestId;

        public DataChunk(RequestContext context) {
            super(context);
        }

        public void setRquestId(String Id) {
            requestId = Id;
        }

        /**
         * Same layout as the header chunk, except that the operation byte is 0x02 and the
         * length-prefixed field holds the UTF-8 request ID instead of XML.
         */
        public void composeBuffer(boolean isEOF, byte[] data, int size) throws Exception {
            if (requestId == null) {
                throw new Exception("Can not compose without Request ID");
            }

            byte[] IdBytes = requestId.getBytes("UTF-8");

            // message type
            bytesToSend.write(0x01);

            // dataOpType
            bytesToSend.write(0x02);

            // EOF
            bytesToSend.write(isEOF ? 0x01 : 0x00);

            // Id int value
            byte[] length = ByteBuffer.allocate(4).putInt(IdBytes.length).array();

            // write bytes to buffer in little endian format
            for (int i = 0; i < 4; i++) {
                bytesToSend.write(length[3 - i]);
            }

            // Request ID
            bytesToSend.write(IdBytes);

            // data
            bytesToSend.write(data, 0, size);
        }
    }

    // read the byte stream into the buffer. it returns total read length
    private int readBuffer(InputStream inputStream, byte[] buffer) throws IOException {
        // Loops because one read may return fewer bytes than asked for, and stops when the buffer
        // is full or the stream ends, so a short total means the stream ran out. A zero-length
        // buffer returns 0 without reading.
        int bytesTotal = 0;
        int bytesLeft = buffer.length;
        int bytesRead;

        while (bytesLeft != 0 && (bytesRead = inputStream.read(buffer, bytesTotal, bytesLeft)) != -1) {
            bytesTotal += bytesRead;
            bytesLeft -= bytesRead;
        }

        return bytesTotal;
    }

    /**
     * This method sends a file to the server **_inside a loop_**.
     * It Breaks the file into chunks of 1MB and then upload it by sending those chunks.
     *
     * inside this Method we create two different instances of DataChunk and Header Chunk.
     * those are implemented above.
     */
    public final boolean sendToServer() throws Exception {
        boolean isEOF = false;
        boolean bHeaderSent = false;
        long fileSize = length;
        long fileOffset = 0;
        String requestId = null;
        // The block size is the declared length capped at 1 MB: a 300-byte file gets a 300-byte
        // buffer, a 5 MB file a 1,048,576-byte buffer and an empty file a zero-length buffer.
        int chunkSize = (int) ((fileSize > 0) && (fileSize > DATACHUNK_MAXLENGTH) ? DATACHUNK_MAXLENGTH : fileSize);
        byte[] buf = new byte[chunkSize];
        int bytesRead;

        int syncFolderId = context.getSyncWebFolderId();
        while (!isEOF) {
            // Only the first pass sends a header chunk; every later pass sends a data chunk keyed
            // by the request ID from earlier responses.
            if (!bHeaderSent) {
                HeaderChunk chunk = new HeaderChunk(context);
                // Builds folderId, a backslash, then the path with backslashes; for example,
                // folder 12 and path "docs/a" give "12\docs\a". The file name travels separately
                // in the file data.
                chunk.setDestFilePath(String.valueOf(syncFolderId) + "\\" + path.replace("/", "\\"));
                // The modified time sent is the current clock time rather than the source's
                // timestamp, and the data type is always 1.
                chunk.setMetadata(new Date().getTime(), 1);
                chunk.setDestEntity(context.getClientId());
                chunk.setFileData(name, fileSize);

                bytesRead = readBuffer(inputStream, buf);
                // A block is the last when the stream ran short or the offset reaches the declared
                // length. For a 2,621,440-byte file, the header carries 1,048,576 bytes and a data
                // chunk the next 1,048,576; the third read returns 524,288, which is short, so
                // that data chunk is flagged EOF. An empty file is flagged EOF on the header,
                // since 0 + 0 equals 0.
                if (bytesRead < chunkSize || fileOffset + bytesRead == fileSize) {
                    isEOF = true;
                }
                chunk.composeBuffer(isEOF, false, buf, bytesRead);

                if (chunk.sendToServer()) {
                    UploadFileResp uploadResponse = chunk.getUploadFileResp();
                    // A request ID is optional in each response; the latest one seen is kept, and
                    // a data chunk built before any ID arrives throws in composeBuffer.
                    if (uploadResponse != null && uploadResponse.getRequestId(false) != null) {
                        requestId = uploadResponse.getRequestId();
                    }
                    fileGUID = uploadResponse==null ? "" : uploadResponse.getFileGUID();
                    // The offset advances only after a confirmed send, so the EOF test compares
                    // against bytes the server accepted.
                    fileOffset += bytesRead;
                    bHeaderSent = true;
                } else {
                    LOG.error("head chunk upload failed");
                    // On a failed chunk the stream is closed and the upload abandoned; chunks
                    // already sent are not undone.
                    inputStream.close();
                    return false;
                }
            } else {
                // A new chunk object each pass keeps its byte buffer limited to this block.
                DataChunk chunk = new DataChunk(context);
                chunk.setRquestId(requestId);
                bytesRead = readBuffer(inputStream, buf);
                if (bytesRead < chunkSize || fileOffset + bytesRead == fileSize) {
                    isEOF = true;
                }
                chunk.composeBuffer(isEOF, buf, bytesRead);
                if (chunk.sendToServer()) {
                    UploadFileResp uploadResponse = chunk.getUploadFileResp();
                    if (uploadResponse != null && uploadResponse.getRequestId(false) != null) {
                        requestId = uploadResponse.getRequestId();
                    }
                    fileGUID = uploadResponse==null ? "" : uploadResponse.getFileGUID();
                    fileOffset += bytesRead;
                } else {
                    LOG.error("data chunk upload failed");
                    inputStream.close();
                    return false;
                }
            }
        }

        // Reached only after a chunk flagged EOF was accepted.
        inputStream.close();
        return true;
    }

    /**
     * Splits at the last forward slash: "docs/sub/a.txt" gives path "docs/sub" and name "a.txt". A
     * slash only at index 0, as in "/a.txt", is not split, so the name keeps the slash and the
     * path is empty; with no slash the path is also empty.
     */
    public void configuration(RequestContext context, String fullPath, long length, InputStream inputStream) {
        // split the full path to path and name
        String path = "";
        String name;
        int lastIndexOfSlash = fullPath.lastIndexOf("/");
        if (lastIndexOfSlash > 0) {
            path = fullPath.substring(0, lastIndexOfSlash);
            name = fullPath.substring(lastIndexOfSlash + 1);
        } else {
            name = fullPath;
        }

        configuration(context, path, name, length, inputStream);
    }

    /**
     * Only stores the values; nothing is checked or read until sendToServer.
     */
    public void configuration(RequestContext context, String path, String name, long length, InputStream inputStream) {
        this.context = context;
        this.path = path;
        this.name = name;
        this.length = length;
        this.inputStream = inputStream;
    }

    /**
     * Constructor with file object
     *
     * @param fullPath the destination file path include path and name
     * @param file the file to upload
     * @throws FileNotFoundException when the file is not exist
     */
    public UploadFile(RequestContext context, String fullPath, File file) throws FileNotFoundException {
        // The stream is opened here, so a missing file fails at construction, and the length is
        // the file's size at this moment.
        configuration(context, fullPath, file.length(), new FileInputStream(file));
    }

    /**
     * Constructor with file object
     *
     * @param path the destination file path don't include name
     * @param name the file name
     * @param file the file to upload
     * @throws FileNotFoundException when the file is not exist
     */
    public UploadFile(RequestContext context, String path, String name, File file) throws FileNotFoundException {
        configuration(context, path, name, file.length(), new FileInputStream(file));
    }

    /**
     * Constructor with content
     *
     * @param path the destination file path don't include name
     * @param name the file name
     * @param content the file content
     */
    public UploadFile(RequestContext context, String path, String name, byte[] content) {
        // The length comes from the array, so it always matches what the stream delivers.
        configuration(context, path, name, content.length, new ByteArrayInputStream(content));
    }

    /**
     * Constructor with input stream
     * @param fullPath the destination file path include path and name
     * @param length the file length
     * @param inputStream the file content stream
     */
    public UploadFile(RequestContext context, String fullPath, long length, InputStream inputStream) {
        // The caller's length drives chunking and EOF detection, so it should match what the
        // stream delivers.
        configuration(context, fullPath, length, inputStream);
    }

    /**
     * Constructor with input stream
     * @param path the destination file path don't include name
     * @param name the file name
     */
    public UploadFile(RequestContext context, String path, String name, long length, InputStream inputStream) {
        configuration(context, path, name, length, inputStream);
    }
}

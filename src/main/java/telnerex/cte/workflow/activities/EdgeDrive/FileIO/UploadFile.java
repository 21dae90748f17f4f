/*
 * Uploads a local file to an Edge Drive folder, taking one of two paths by size. Files over 4 MiB
 * go through InitiateChunkUpload, and its requestId then drives a single reused UploadFileChunk,
 * which is fed successive buffers read from the file. The last chunk call's GUID, errorCode and
 * chunkOffset become this activity's outputs. Smaller files are read whole and sent in one raw
 * POST, and the XML reply is queried for the same three outputs. Both paths address the
 * share-scoped endpoint when shareId is non-empty.
 */
package telnerex.cte.workflow.activities.EdgeDrive.FileIO;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activities.EdgeDrive.AbstractHttpClientActivity;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.XMLQuery;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import workflow.types.Binary;
import workflow.types.NameValue;
import workflow.types.OutputFormat;
import workflow.types.SimpleType;
import workflow.types.WebMethod;
import workflow.types.WebPostType;
import workflow.types.WebRequest;

public class UploadFile extends AbstractHttpClientActivity implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(UploadFile.class);

	@Input(documentation = "The file to be uploaded", required = true)
	public File file;

	@Input(documentation = "The path to the destination folder where the file will be uploaded", required = true)
	public String parentFolderPath;

	@Input(documentation = "The share ID")
	public String shareId;

	/**
	 * When empty, execute replaces it with the local file's own name before any request is built.
	 */
	@Input(documentation = "Optional New FileName to Upload")
	public String fileName;

	@Output(documentation = "File GUID")
	public String GUID;

	@Output(documentation = "errorcode")
	public String errorCode;

	@Output(documentation = "chunkOffset")
	public String chunkOffset;

	public AttemptStatus execute(ActivityContext context) throws InterruptedException {

		WebRequest request = new WebRequest();
		// A missing path or a directory fails at once, with no outputs set and no failure reason.
		if (file.exists() && file.isFile()) {
			// get context information
			String token = "QSDKONLY " + context.getContext().getToken();
			if (fileName.isEmpty()) {
				fileName = file.getName();
			}

			// Seconds since the epoch, from the milliseconds File.lastModified returns; both
			// values are sent as base-10 header strings.
			String fileModifiedTime = Long.toString((file.lastModified() / 1000), 10);
			String fileSize = Long.toString(file.length(), 10);
			String uploadType = "";
			double MB = 1024 * 1024;
			long lengthofFile = file.length();
			// The threshold is in MiB: 5,000,000 bytes is about 4.77 and goes chunked, while
			// exactly 4,194,304 bytes is 4.0 and stays fullFile, because the test is strictly
			// greater.
			double sizeInMB = (lengthofFile / MB);
			if (sizeInMB > 4) {
				uploadType = "chunkedFile";
			} else {
				uploadType = "fullFile";
			}

			if (uploadType.equals("chunkedFile")) {
				InitiateChunkUpload ChunkUpload = new InitiateChunkUpload(fileName, fileSize, fileModifiedTime,
						parentFolderPath, file, shareId);
				AttemptStatus initiateStatus = ChunkUpload.execute(context);
				// On session failure the outputs are set to the markers "1", "0" and "0" before
				// returning.
				if (initiateStatus == AttemptStatus.FAILED) {
					logger.error("Could not create the edge drive session");
					errorCode = "1";
					GUID = "0";
					chunkOffset = "0";
					return initiateStatus;
				}
				int bufferSize = WorkflowRegistry.getInstance().getEdgeDriveFileChunkSize();

				// The registry value is in KiB; for example, 1024 gives a 1,048,576-byte buffer.
				int bufferSizeINB = bufferSize * 1024;
				byte[] buffer = new byte[bufferSizeINB];
				// Number of full-size chunks: with that buffer a 5,000,000-byte file gives 4,
				// leaving an 805,696-byte remainder.
				int readcount = Integer.parseInt(fileSize) / bufferSizeINB;
				int count = 1;
				int tmpChunksize = 0;
				try (BufferedInputStream chunkStream = new BufferedInputStream(new FileInputStream(file))) {
					long totalCalculatedChunkSize = 0;

					// One chunk activity and one Binary are reused for every chunk, so each call
					// overwrites the previous chunk's outputs and only the final call's values
					// reach this activity's outputs.
					UploadFileChunk UploadfileChunk = new UploadFileChunk(ChunkUpload.requestId, shareId);
					Binary BinaryBuffer = new Binary();
					while ((tmpChunksize = chunkStream.read(buffer)) > 0) {
						totalCalculatedChunkSize = totalCalculatedChunkSize + tmpChunksize;
						// A full buffer that has not yet reached the file length is a middle
						// chunk, sent with FileEOF 0; a shorter read, or one ending exactly at the
						// file length, is sent as the last chunk.
						if (tmpChunksize == bufferSizeINB && (totalCalculatedChunkSize != lengthofFile)) { // chunk not
																											// EOF
							BinaryBuffer.setBytes(buffer);

							UploadfileChunk.setFile(BinaryBuffer);
							UploadfileChunk.setEOF(false);
							UploadfileChunk.setOutputFormat(OutputFormat.xml);
							initiateStatus = UploadfileChunk.execute(context);
							if (initiateStatus == AttemptStatus.FAILED) {
								logger.error("Could not upload a file chunk");
								return initiateStatus;
							}
						} else {
							BinaryBuffer.setBytes(buffer);
							// set last chunk
							UploadfileChunk.setFile(BinaryBuffer);
							UploadfileChunk.setEOF(true);
							UploadfileChunk.setOutputFormat(OutputFormat.xml);
							initiateStatus = UploadfileChunk.execute(context);
							if (initiateStatus == AttemptStatus.FAILED) {
								logger.error("Could not upload the last file chunk");
								return initiateStatus;
							}
						}

						// After the last full-size read the buffer shrinks to the remainder, so in
						// the 5,000,000-byte example the fifth read returns 805,696 bytes into an
						// exactly sized array and becomes the EOF chunk.
						if (count == readcount) {
							buffer = new byte[Integer.parseInt(fileSize) % bufferSizeINB];
						}
						count = count + 1;
					}
					chunkStream.close();
					if (initiateStatus == AttemptStatus.SUCCESS) {
						logger.info("File Chunk Upload was successful");
					}
					// set output variables
					errorCode = UploadfileChunk.errorCode;
					GUID = UploadfileChunk.GUID;
					chunkOffset = UploadfileChunk.chunkOffset;

					// Returns the status of the final chunk call, since any failing chunk has
					// already returned above.
					return initiateStatus;

				} catch (FileNotFoundException e) {
					// I/O failures return FAILED without setting outputs or a failure reason.
					return AttemptStatus.FAILED;
				} catch (IOException e) {
					return AttemptStatus.FAILED;

				}
			}

			/*
			 * if the size <= 4mb, proceed with the single upload call
			 */
			String API = null;
			// On this path uploadType is always fullFile, because every route through the chunked
			// branch returns.
			if (shareId.isEmpty()) {
				API = "/SearchSvc/CVWebService.svc/drive/file/action/upload" + "?uploadType=" + uploadType
						+ "&forceRestart=true";
			} else {
				API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId + "/file/action/upload" + "?uploadType="
						+ uploadType + "&forceRestart=true";
			}
			String b64FileName = null;
			String b64FilePath = null;
			try {
				// The name and folder path travel in headers as Base64 of their UTF-8 bytes.
				b64FileName = Base64.getEncoder().encodeToString(fileName.getBytes("utf-8"));
				b64FilePath = Base64.getEncoder().encodeToString(parentFolderPath.getBytes("utf-8"));
			} catch (UnsupportedEncodingException excep) {
				logger.error("Base64 encryption failed");
				context.setFailureReason(excep.getMessage());
				return AttemptStatus.FAILED;
			}
			Binary BinaryBuffer = new Binary();
			try {
				BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
				// The whole file is held in memory; the int cast stays in range because this path
				// only sees files of at most 4 MiB.
				byte[] fileContent = new byte[(int) file.length()];
				bis.read(fileContent);
				BinaryBuffer.setBytes(fileContent);
				bis.close();

			} catch (Exception readError) {
				return AttemptStatus.FAILED;
			}

			List<NameValue> headers = new ArrayList<NameValue>();
			headers.add(new NameValue("FileName", b64FileName));
			headers.add(new NameValue("ParentFolderPath", b64FilePath));
			headers.add(new NameValue("FileSize", fileSize));
			headers.add(new NameValue("FileModifiedtime", fileModifiedTime));
			headers.add(new NameValue("Accept", "application/xml"));
			headers.add(new NameValue("Authtoken", token));

			request.setUrl(API);
			request.setHeaders(headers);
			request.setMethod(WebMethod.POST);
			request.setPostType(WebPostType.Raw);
			request.setPostContent(BinaryBuffer);
			request.setPostContentType(null);
			logger.debug("sending request to server");
			AttemptStatus status;
			// statusCode and output, read below, are inherited fields consulted after this call.
			status = super.executeRequest(request, context);
			// check status
			if (status == AttemptStatus.SUCCESS) {
				// A SUCCESS from the request with a non-200 code is turned into FAILED, with the
				// failure-marker outputs set.
				if (statusCode != 200) {
					logger.error("Server return with message : " + output.toString());
					context.setFailureReason(
							"Server returned an unexpected message. Please check logs for more info about the failure.");
					GUID = "0";
					chunkOffset = "0";
					errorCode = "1";
					return AttemptStatus.FAILED;
				} else {
					String responseMsg = output.toString();
					String xpath = ".//@fileGUID";
					String codeXpath = ".//@errorCode";
					String chunkOffsetXPath = ".//@chunkOffset";
					// A query failure is only logged: the status stays SUCCESS, and outputs
					// assigned before the failing query keep their new values.
					try {
						GUID = (String) XMLQuery.query(responseMsg, xpath, SimpleType.String, false);
						errorCode = (String) XMLQuery.query(responseMsg, codeXpath, SimpleType.String, false);
						chunkOffset = (String) XMLQuery.query(responseMsg, chunkOffsetXPath, SimpleType.String, false);
					} catch (EvFailureException e) {

						logger.error("Could not retrieve errorCode from XML");

					}
				}
			}

			// A non-SUCCESS status from executeRequest is returned as is, leaving the outputs
			// unset.
			return status;
		} else {
			return AttemptStatus.FAILED;
		}
	}
}

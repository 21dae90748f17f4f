/*
 * Serves attachment upload, download and delete for Jive through calls in ApiCalls, using the
 * endpoint and token from the UserContext that each request carries. Upload first finds a target
 * folder, from a folder guid or by creating an "Attachments" folder under the container. It then
 * picks a file name not yet in that folder and streams the file part in chunks of up to 1 MiB. It
 * returns the caller's metadata filled with the new guid, size and links. Every failure is logged
 * and comes back as null or a 500 response, never as an exception.
 */
package telnerex.web.api.jive.esf.services;

import com.fasterxml.jackson.databind.ObjectMapper;

import telnerex.web.api.jive.esf.model.ExStorageAttachmentEntity;
import telnerex.web.api.jive.esf.model.ResourceEntity;
import telnerex.web.api.jive.esf.model.UserContext;
import telnerex.web.api.jive.esf.util.ApiCalls;
import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.MultipartConfig;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.Part;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/JiveEsf/attachment")
@MultipartConfig
public class AttachmentServices {

	private static final Logger logger = LoggerFactory.getLogger(AttachmentServices.class);
	/**
	 * Read buffer size, 1024 * 1024 = 1048576 bytes, so each upload call carries at most one MiB.
	 */
	private static final int CHUNKSIZE = 1024 * 1024;

	@POST   
	@Path("/upload")
	@Produces(MediaType.APPLICATION_JSON)
	public ExStorageAttachmentEntity upload(@Context HttpServletRequest servletRequest,
			@HeaderParam(value = "Authorization") String authorization, @QueryParam(value = "AttachmentFolderGuid") String AttachmentFolderGuid, 
			@QueryParam(value = "AttachmentFolderPath") String AttachmentFolderPath,@QueryParam(value = "containerGuid") String containerGuid ) throws IOException, ServletException {

		Boolean successfulUpload = false;
		logger.info("Handling Attachment Upload Request"); 
		logger.info("Container: " + AttachmentFolderGuid);
	    UserContext usercontext;
	    Part filePart ;
	    long fileSize;
	    long creationDate;
	    String metadata;
	    ObjectMapper mapper;
	    ExStorageAttachmentEntity metadataObj;	
	    String fileName;
	    byte[] fileNameB64;
	    InputStream fileContent;			
		
		// The usercontext attribute must be set before this method runs. It is read outside the
		// try, so a missing attribute throws NullPointerException instead of returning null.
		usercontext = (UserContext)servletRequest.getAttribute("usercontext");
		String token = usercontext.getQsdkToken();
		String endpoint = usercontext.getEndpoint();
		

		String folderPath = null;

		
		try {

			// A folder guid takes priority over containerGuid. Only when no guid is given is an
			// Attachments folder made under the container.
			if(!CVCoreUtil.isNullOrEmpty(AttachmentFolderGuid)) {
				
				logger.info("Received Attachment Folder Guid");
				folderPath = ApiCalls.getFolderPathInOs(AttachmentFolderGuid, endpoint, token);
				
				if(CVCoreUtil.isNullOrEmpty(folderPath)) {
					logger.error("Could not get AttachmentFolderPath from AttachmentFolderGuid");
					return null;
				}
				else {
					// This literal reply from getFolderPathInOs means the guid is unknown. The
					// folder is then rebuilt from AttachmentFolderPath, and that caller-given path
					// stays the parent path.
					if(folderPath.equals("Folder Not Found")) {
						if(CVCoreUtil.isNullOrEmpty(AttachmentFolderPath)) {
							logger.error("AttachmentFolderPath is null");
							return null;
						}
						AttachmentFolderGuid = FileServices.createMissingDirectories(AttachmentFolderPath,endpoint, token);
						if(CVCoreUtil.isNullOrEmpty(AttachmentFolderGuid)) {
							logger.error("Could not create missing Directories");
							return null;
						}					
					}
					else {AttachmentFolderPath = folderPath;}
				}
			}

			else {
				if(CVCoreUtil.isNullOrEmpty(containerGuid)) {
					logger.error("Container Guid is null");
					return null;
				}
				
				logger.info("Received Container Guid");
				// The reply array holds status, guid and path in that order. Both 201 (created)
				// and 409 (already there) give a usable folder.
				String[] makeAttachmentsFolderApiResponse = ApiCalls.makeFolderInObjectStoreByGuid("Attachments",containerGuid, endpoint, token);
				if (makeAttachmentsFolderApiResponse[0].equals("201") || makeAttachmentsFolderApiResponse[0].equals("409")) {
					AttachmentFolderGuid=makeAttachmentsFolderApiResponse[1];
					AttachmentFolderPath = makeAttachmentsFolderApiResponse[2];
				}
				else {
					logger.error("Could not create Attachments Folder");
					return null;  
				}
			}

			
			
			filePart = servletRequest.getPart("file");
			fileSize = filePart.getSize();
			creationDate = Instant.now().toEpochMilli();    //Milli sec from Epoch
			metadata = servletRequest.getParameter("metadata");
			mapper = new ObjectMapper();
			// The client's JSON metadata form field becomes the object returned on success. If it
			// is absent or malformed, the exception is caught and the method returns null.
			metadataObj = mapper.readValue(metadata, ExStorageAttachmentEntity.class);
			// Must come after the folder guid is final, because name clashes are checked against
			// that folder's listing.
			fileName = getAttachmentName(metadataObj.getFileName(),AttachmentFolderGuid,usercontext);
			fileNameB64 = Base64.encodeBase64(fileName.getBytes());
			logger.info("File Name: " + fileName);
			fileContent = filePart.getInputStream();    

			

		
			ByteArrayOutputStream chunkStream = new ByteArrayOutputStream();
			byte[] bufferData = new byte[CHUNKSIZE];
			int read = 0;
			long totalBytesRead = 0;
			String result = null;
			String fileGuidInOs = null;
			
			
			String parentFolderGuid = AttachmentFolderGuid;
			String parentFolderPath = null;
			// Looks the path up only when neither branch above supplied it, as when the guid
			// lookup yields a path that was not kept.
			if(CVCoreUtil.isNullOrEmpty(AttachmentFolderPath)) {
				parentFolderPath = ApiCalls.getFolderPathInOs(parentFolderGuid, endpoint,token);
			}
			else {parentFolderPath = AttachmentFolderPath;}
			byte[] parentFolderPathB64 = null;
			if(CVCoreUtil.isNullOrEmpty(parentFolderPath)) {
				logger.error("Could not get the parentFolderPath in ObectStore");
				return null;
			}
			logger.info("ParentFolderPath in ObjectStore: " + parentFolderPath);
			parentFolderPathB64 = Base64.encodeBase64(parentFolderPath.getBytes());
			
			// Seeded to "0" before the first chunk; the same request object goes to every
			// uploadToObjectStore call.
			servletRequest.setAttribute("fileUploadRequestId","0");

			if (fileContent != null) {
				// Sends each read on its own, with its length and the running total. For example,
				// a 2621440-byte file read in full buffers makes three calls: reads 1048576,
				// 1048576 and 524288, with totals 1048576, 2097152 and 2621440.
				while ((read = fileContent.read(bufferData, 0, bufferData.length)) != -1) {
					chunkStream.write(bufferData, 0, read);
					totalBytesRead += read;

					result = ApiCalls.uploadToObjectStore(chunkStream.toByteArray(), fileNameB64,fileSize, creationDate, read, totalBytesRead, endpoint, token, parentFolderPathB64,servletRequest);
					 
					if (result.startsWith("Success")) {
						// Completion is recognised only when the running total equals the size the
						// part reported. The guid is the text after the first colon of a
						// "Success:<guid>" reply.
						if (totalBytesRead == fileSize) { // Last chunk uploaded
							
							fileGuidInOs = result.split(":")[1];
							metadataObj.setExternalId(fileGuidInOs); // Guid of file in ObjectStore
							metadataObj.setSize(fileSize);
							
							ResourceEntity[] attachmentResources = {
								    new ResourceEntity("self", "/service/JiveEsf/attachment?attachmentGuid=" + fileGuidInOs, new String[] { "GET", "DELETE" }),
								    new ResourceEntity("downloadAttachment", "/service/JiveEsf/attachment/download?attachmentGuid=" + fileGuidInOs, new String[] { "GET" })
								};

								metadataObj.setResources(attachmentResources);

							successfulUpload = true;
						}
					}

					else if (result.startsWith("Error")) {
						logger.error("Error during File upload");
						logger.error(result);
					}
					else {
						logger.error("Error during File upload");
					}

					// Clearing the buffer makes each call carry only the current chunk, not all
					// bytes so far.
					if (chunkStream != null) {
						chunkStream.flush();
						chunkStream.reset();
					}
				}
				fileContent.close();
			}

			// Null when no chunk was confirmed with a total equal to fileSize, including a missing
			// file stream.
			if (!successfulUpload) {
				return null;
			}
			
		
			return metadataObj;
				
		} catch (Exception e) {
			logger.error("Attachment Upload Endpoint failing due to Exception ", e);
			return null;
		}
	}

	@GET
	@Path("/download")
	@Produces(MediaType.APPLICATION_OCTET_STREAM)
	public InputStream download(@Context HttpServletRequest servletRequest, @HeaderParam(value = "Authorization") String authorization,
			@QueryParam(value = "attachmentGuid") String attachmentGuid) {
		logger.info("Downloading File: " + attachmentGuid);
		InputStream inputStream = null;
		Response response;
		UserContext usercontext;
		usercontext = (UserContext)servletRequest.getAttribute("usercontext");

		try {
			// A null Response means the download failed; otherwise its body is handed back as the
			// stream.
			response = ApiCalls.downloadFromObjectStore(attachmentGuid, usercontext.getEndpoint(), usercontext.getQsdkToken());
			if (response != null) {
				logger.info("File Successfully Downloaded");
				inputStream = response.readEntity(InputStream.class);
			} 
			else {
				logger.error("File Download Error");
				inputStream = null;
			}
			return inputStream;
		} catch (Exception e) {
			logger.error("Attachment Download Endpoint failing due to Exception ", e);
			return null;
		}
	}

	@DELETE
	@Produces(MediaType.APPLICATION_JSON)
	public Response deleteAttachment(@Context HttpServletRequest servletRequest,@HeaderParam(value = "Authorization") String authorization,  @QueryParam(value = "attachmentGuid") String attachmentGuid) {
		logger.info("Request Received for Delete: " + attachmentGuid);
		UserContext usercontext;
		usercontext = (UserContext)servletRequest.getAttribute("usercontext");
		
		try {
			// Only the exact reply "Success" gives 200; any other reply or exception gives 500
			// with body "Error".
			String apiResponse = ApiCalls.deleteFileOrFolderByGuid(attachmentGuid, usercontext.getEndpoint(), usercontext.getQsdkToken());
			if(apiResponse.equals("Success")) {
				logger.info("Successful Delete");
				return Response.status(200).entity("FileDeleted").build();
			}
			else {
				logger.error("Delete Failed");
				return Response.status(500).entity("Error").build();
			}
		} catch (Exception e) {
			logger.error("Attachment Delete Endpoint failing due to Exception ", e);
			return Response.status(500).entity("Error").build();
		}
	}
	
	/**
	 * Adds a counter before the last dot until the name is free. If "report.pdf" exists, the dot
	 * is at index 6 and "(1)" is inserted there: "report(1).pdf", then "report(2).pdf" and so on.
	 * A name with no dot gets the counter at the end, as "notes(1)". If the listing fails, the
	 * latest name is returned, which is the original name when nothing was tried.
	 */
	private String getAttachmentName(String fileNameFromJive, String AttachmentFolderGuid,UserContext usercontext) {
		String AttachmentName = fileNameFromJive;
		try {
			List<String> files = ApiCalls.listFolderContentsByGuid(AttachmentFolderGuid,usercontext.getEndpoint(),usercontext.getQsdkToken());
			int filenum = 0;
			int offset = fileNameFromJive.lastIndexOf('.');
	
			while (files.contains(AttachmentName)) {
				filenum++;
	
				if (offset != -1) {
					AttachmentName = new StringBuilder(fileNameFromJive).insert(offset, "(" + filenum + ")").toString();
				}
				else {
					AttachmentName = fileNameFromJive+"(" + filenum + ")";
				}
			}																			
			
		}
		
		catch (Exception e) {
			logger.error("Get Attachment Name failing due to Exception ", e);
		}
		
		return AttachmentName;
	}
}

/*
 * Serves S3-style bucket and object calls by turning them into backend file operations: buckets
 * are top-level folders and object keys are paths beneath them. Each storage call builds a request
 * context from the owner's display name, then sends one or more operation objects (browse, create,
 * upload, download, info, delete) to the server. Listing and service calls convert browse results
 * into SDK model objects and read dates from the timestamp custom property. Most methods log
 * exceptions and return an empty or partly filled response, while putObject and headObject let
 * some failures reach the caller.
 */
package telnerex.web.api.aws.s3.impl;

import com.amazonaws.Request;
import com.amazonaws.services.s3.model.AccessControlList;
import com.amazonaws.services.s3.model.Bucket;
import com.amazonaws.services.s3.model.CanonicalGrantee;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.Owner;
import com.amazonaws.services.s3.model.Permission;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.amazonaws.services.s3.model.StorageClass;

import telnerex.msgs.web.App.FileResourceInfo;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.web.api.aws.s3.desc.CommonResponseHeader;
import telnerex.web.api.aws.s3.desc.ResponseWithHeader;
import telnerex.web.api.aws.s3.desc.ServiceDesc;
import telnerex.web.api.edgedrive.CreateFolder;
import telnerex.web.api.edgedrive.DeleteFileFolder;
import telnerex.web.api.edgedrive.DoBrowse;
import telnerex.web.api.edgedrive.DownloadFile;
import telnerex.web.api.edgedrive.ObjectInfo;
import telnerex.web.api.edgedrive.UploadFile;
import telnerex.web.api.edgedrive.base.Credential;
import telnerex.web.api.edgedrive.base.RequestContext;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.StreamingOutput;
import jakarta.ws.rs.core.UriInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.naming.AuthenticationException;

import org.apache.http.HttpEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EdgeDriveImpl implements IS3Impl {

	final static private Logger logging = LoggerFactory.getLogger(EdgeDriveImpl.class.getName());
	/**
	 * Shared by getService and getObjectListing to parse timestamp property values. The quoted 'Z'
	 * is matched as a literal character, so parsing uses the formatter's default time zone.
	 */
	private final static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

	@Override
	public Owner authAndGetOwner(HttpServletRequest servletRequest, HttpHeaders headers, UriInfo uriInfo, Request<?> request) 
			throws AuthenticationException {
		// Authentication is fully delegated to the UserMapping singleton. The returned Owner's
		// display name is what every later backend call uses to obtain its request context.
		return UserMapping.getInstance().authAndGetOwner(servletRequest, headers, uriInfo, request);
	}
	
	/**
	 * Browses the root folder and reports each directory there as a bucket; plain files at the
	 * root are ignored.
	 */
	@Override
	public ServiceDesc getService(Owner owner) throws FileNotFoundException, IOException {
		//  get all buckets
		ServiceDesc desc = new ServiceDesc(owner);
		try {
			// The backend context is keyed by the owner's display name, as in every other backend
			// call in this class.
			RequestContext ctx = Credential.getInstance().getContext(owner.getDisplayName());
			DoBrowse doBrowse = new DoBrowse(ctx, "/");

			if (doBrowse.sendToServer()) {
				List<FileResourceInfo> list = doBrowse.getResponseList();
				for ( FileResourceInfo f : list) {
					if (f.getDirectory()) {
						String bucketName=f.getName();
						Bucket bucket = new Bucket();
						bucket.setName(bucketName);
						for (NameValueMap map : f.getCustomProperties().getNameValues()) {
							if (map.getName().equals("timestamp")) {
								String x = map.getValue();
								// A timestamp that fails to parse throws out of the loop, so the
								// service description holds only the buckets added before it.
								bucket.setCreationDate(formatter.parse(x));
							}
						}
						desc.addBucket(bucket);
					}
				}
			}
		}catch(Exception ex) {
			logging.error("Error",ex);
		}
		return desc;
	}
	
	/**
	 * Bucket and object are ignored: every resource reports the caller as owner, with full control
	 * granted to a grantee keyed by the owner's id.
	 */
	@Override
	public AccessControlList getACL(Owner owner, String bucket, String object) {
		
		AccessControlList acl = new AccessControlList();
		CanonicalGrantee grantee = new CanonicalGrantee(owner.getId()); 
		grantee.setDisplayName(owner.getDisplayName()); 
		acl.setOwner(owner);
		acl.grantPermission(grantee, Permission.FullControl);
		return acl;
	}
	
	/**
	 * Maps an S3 list call onto one browse of bucket plus prefix, with no paging.
	 */
	@Override
	public ObjectListing getObjectListing(Owner owner, String bucket, String delimiter, String encodingType,
			String marker, String maxKeys, String prefix) {

		ObjectListing result = new ObjectListing();
		
		result.setBucketName(bucket);
		result.setDelimiter(delimiter);
		result.setEncodingType(encodingType);
		result.setMarker(marker);
		if (maxKeys!=null) {
			// A non-numeric maxKeys throws NumberFormatException here, before the try block, so it
			// reaches the caller. maxKeys is only echoed in the result and does not limit the
			// entries.
			result.setMaxKeys(Integer.parseInt(maxKeys));
		}else {
			result.setMaxKeys(1000);
		}
		// Null prefix and marker become empty strings so that the browse path and the generated
		// keys never contain the text null. The marker set above is overwritten with this value.
		if (prefix==null) prefix="";
		if (marker==null) marker="";
		result.setPrefix(prefix);
		result.setMarker(marker);
		// Always false, because the single browse returns the whole folder.
		result.setTruncated(false);
		try {
			
			RequestContext ctx = Credential.getInstance().getContext(owner.getDisplayName());
			// The prefix is appended unchanged. For example, bucket photos with prefix 2020/
			// browses /photos/2020/, and a child file a.jpg gets the key 2020/a.jpg.
			DoBrowse doBrowse= new DoBrowse(ctx, "/"+bucket+"/"+prefix);
			if (doBrowse.sendToServer()) {
				List<S3ObjectSummary> summaries=result.getObjectSummaries();
				List<String> prefixes=result.getCommonPrefixes();
				List<FileResourceInfo> list = doBrowse.getResponseList();
				for ( FileResourceInfo f : list) {
					// Subfolders become common prefixes only when the delimiter is exactly /. With
					// any other delimiter they are left out, not listed recursively.
					if (f.getDirectory() && "/".equals(result.getDelimiter())) {
						prefixes.add(prefix+f.getName()+"/");
					}
					if (f.getFile()) {
						S3ObjectSummary summary= new S3ObjectSummary();
						summary.setBucketName(result.getBucketName());
						summary.setKey(prefix+f.getName());
						summary.setOwner(owner);
						for ( NameValueMap map1 : f.getCustomProperties().getNameValues()) {
							if (map1.getName().equals("timestamp")) {
								String x =map1.getValue();
								summary.setLastModified(formatter.parse(x));
							}
						}
						summary.setSize(f.getSizeinBytes());
						// Every listed object reports the STANDARD storage class.
						summary.setStorageClass(StorageClass.Standard.toString());
						summaries.add(summary);
					}
				}
			}
		}catch(Exception ex) {
			logging.error("Error",ex);
		}
		
		return result;
	}

	/**
	 * Shared by putBucket and putObject. The boolean from sendToServer is discarded, so only an
	 * exception signals that the folder was not created.
	 */
	private void createFolder(Owner owner,String path) throws Exception {
		
		RequestContext ctx = Credential.getInstance().getContext(owner.getDisplayName());
		CreateFolder newFolder = new CreateFolder(ctx, "/"+path);
		newFolder.sendToServer();
		
		return;
	}
	
	@Override
	public CommonResponseHeader putBucket(Owner owner,String bucket,
			MultivaluedMap<String, String> queryParams) throws IOException {
		// Creates a top-level folder named after the bucket. An exception is logged and null is
		// returned in place of a header.
		try {
			createFolder(owner,bucket);
			CommonResponseHeader crh = new CommonResponseHeader();
			
			return crh;
		}catch(Exception ex) {
			logging.error("Error",ex);
		}
		return null;
	}

	@Override
	public CommonResponseHeader deleteBucket(Owner owner,String bucket) throws IOException {
		try {
			RequestContext ctx = Credential.getInstance().getContext(owner.getDisplayName());
			// The bucket folder is addressed with a trailing slash. Errors are logged, and an
			// empty header is returned whether or not the delete worked.
			DeleteFileFolder deleteF = new DeleteFileFolder(ctx, "/"+bucket+"/");
			deleteF.sendToServer();
			
		}catch(Exception ex) {
			logging.error("Error",ex);
		}
		CommonResponseHeader crh = new CommonResponseHeader();
		
		return crh;
	}
	
	
	private void uploadObject(Owner owner,String object,InputStream inputStream,ObjectMetadata metadata) throws Exception {
			RequestContext ctx = Credential.getInstance().getContext(owner.getDisplayName());
			// The size sent to the server is the content length from the request metadata, and the
			// stream is passed on unread.
			UploadFile upload = new UploadFile(ctx,object,metadata.getContentLength(),inputStream);
			upload.sendToServer();	
			
			return;
	}

	@Override
	public ResponseWithHeader putObject(Owner owner,String bucket, String object, InputStream data, ObjectMetadata metadata, 
			MultivaluedMap<String, String> queryParams,
			MultivaluedMap<String, String> headerParams) throws Exception {
		// A key ending in / is a folder marker. For example, key docs/ in bucket b creates the
		// folder /b/docs and the request body is not read.
		if (object.endsWith("/")) {
			//make new folder
			logging.info("make new folder "+object);
			createFolder(owner,bucket+"/"+object);
		}else {
			logging.info("put new object "+object);
			uploadObject(owner,bucket+"/"+object, data, metadata);
		}
		ResponseWithHeader response = new ResponseWithHeader();
		
		return response;
	}
	
	@Override
	public ResponseWithHeader getObject(Owner owner,String bucket, String object,
			MultivaluedMap<String, String> queryParams,
			MultivaluedMap<String, String> headerParams) throws FileNotFoundException {
		ResponseWithHeader response = new ResponseWithHeader();
		try {
			
			RequestContext ctx = Credential.getInstance().getContext(owner.getDisplayName());
			String path = "/"+bucket+"/"+object;
			DownloadFile download = new DownloadFile(ctx, path);
			
			// Headers, status and streaming body are set only when the download starts; otherwise
			// the response is returned with its defaults.
			if (download.sendToServer()) {
				HttpEntity entity = download.getHttpEntity();
				final long rangeStart;
				final long rangeEnd;
				// Range is parsed as a single bytes=start-end pair. For example, bytes=100-199
				// gives a length of 100, status 206 and Content-Range bytes 100-199/total. If
				// either end is missing, valueOf throws, and the outer catch logs the error.
				if (headerParams.containsKey("Range")) {
					String range=headerParams.getFirst("Range");
					int equal = range.indexOf("=");
					int dash = range.indexOf("-");
					rangeStart = Integer.valueOf(range.substring(equal+1,dash));
					rangeEnd = Integer.valueOf(range.substring(dash+1));
					logging.info("Downloading ** file "+path +" Range:"+range);
					response.setLenghOfContent(String.valueOf(rangeEnd-rangeStart+1));
					response.setStatus(206);
					MultivaluedMap<String, String> headers=response.getHeaders();
					headers.add("Accept-Ranges", "bytes");
					headers.add("Content-Range", "bytes "+rangeStart+"-"+rangeEnd+"/"+entity.getContentLength());
				}else {
					// Minus one marks the no-range case, in which the streaming loop copies every
					// byte.
					rangeStart = -1l;
					rangeEnd = -1l;
					logging.info("Downloading ** file "+path);
					response.setLenghOfContent(String.valueOf(entity.getContentLength()));
					response.setStatus(Response.Status.OK.getStatusCode());
				}
				// The entity stream is opened here but read only later, when the container calls
				// write on the StreamingOutput.
				InputStream inputStream=entity.getContent();
				response.setObject(new StreamingOutput() {

					@Override
					public void write(OutputStream outputStream) throws IOException, WebApplicationException {
			            // One 1 MiB buffer is reused. downloadedSize counts bytes read from the
			            // source so far, and writtenSize counts bytes sent to the client.
			            byte[] buf = new byte[1048576];
			            long downloadedSize=0;
			            long writtenSize=0;
						try {
				            for (int numBytesRead;(numBytesRead=inputStream.read(buf))>0;) {
				            	if (rangeStart>=0) {
				           			// Buffers that end before rangeStart are skipped whole; this
				           			// branch advances downloadedSize itself because continue
				           			// bypasses the update at the bottom of the loop.
				           			if ((downloadedSize+numBytesRead)<rangeStart) {
				           				downloadedSize+=numBytesRead;
				           				continue;
				           			}else if (downloadedSize> rangeEnd){	           				
				           				break;	           				
				           			}else{
				           				// write only the part of this buffer that lies within the requested range
				           				int bufstart=0,bufsize=numBytesRead;
				           				// For example, with range 1048600-1048700 the first 1 MiB
				           				// buffer is skipped. The second starts at 1048576, so
				           				// bufstart is 24 and bufsize is 1048700-1048576+1-24 =
				           				// 101, exactly the requested bytes.
				           				if (rangeStart>downloadedSize) bufstart=(int)(rangeStart-downloadedSize);
				           				if ((downloadedSize+numBytesRead)>rangeEnd) {
				           					bufsize=(int) (rangeEnd-downloadedSize+1);
				           					bufsize-=bufstart;
				           				}else {
				           					bufsize-=bufstart;
				           				}
				           				logging.debug("Downloading ["+(downloadedSize+bufstart)+"-"+(downloadedSize+bufstart+bufsize-1)+"] bytes");
				           				writtenSize+=bufsize;
				           				outputStream.write(buf,bufstart,bufsize);
				           			}
				            	}else {
				            		writtenSize+=numBytesRead;
				            		outputStream.write(buf,0,numBytesRead);
				            	}
				            	downloadedSize+=numBytesRead;
				            }
						}catch(Exception ex) {
							logging.error("Error",ex);
						}
			            outputStream.flush();
			            logging.info("Downloaded "+writtenSize+" bytes");
					}
				});
				// The content type is copied only when the backend supplied one.
				if (entity.getContentType()!=null) response.setTypeOfContent(entity.getContentType().getValue());

				// The metadata lookup runs after the body is prepared. A missing object throws
				// FileNotFoundException, which the outer catch logs, leaving status and body set
				// but no date.
				ObjectInfo objectInfo = new ObjectInfo(ctx, path);
				if (!objectInfo.sendToServer()) {
					throw new FileNotFoundException("Did NOT find "+object);
				}
				response.setDate(new Date(objectInfo.getModifiedTime()));
			}else {
				logging.error("failed to download object "+path);
			}

		}catch(Exception ex) {
			logging.error("Error",ex);
		}
		return response;
	}

	@Override
	public ResponseWithHeader headObject(Owner owner,String bucket, String object,
			MultivaluedMap<String, String> headerParams) throws FileNotFoundException{
		ResponseWithHeader response = new ResponseWithHeader();
		RequestContext ctx = Credential.getInstance().getContext(owner.getDisplayName());
		String path;
		// A null object means the bucket folder itself is probed.
		if (object==null) {
			path="/" + bucket;
		}else {
			path="/" + bucket +"/" + object;
		}
		ObjectInfo objectInfo;
		try {
			objectInfo = new ObjectInfo(ctx, path);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return response;
		}
		// Unlike most methods here, a failed lookup is thrown to the caller. The content type is
		// fixed at text/plain whatever the object is.
		if (objectInfo.sendToServer()) {
			response.setLenghOfContent(String.valueOf(objectInfo.getSize()));
			response.setTypeOfContent("text/plain");
		}else {
			throw new FileNotFoundException("Did NOT find "+object);
		}
		
		return response;
	}

	@Override
	public ResponseWithHeader deleteObject(Owner owner,String bucket, String object,
			MultivaluedMap<String, String> headerParams) throws IOException{
		try {
			RequestContext ctx = Credential.getInstance().getContext(owner.getDisplayName());
			DeleteFileFolder deleteFile = new DeleteFileFolder(ctx, "/"+bucket+"/"+object);
			deleteFile.sendToServer();
			
		}catch(Exception ex) {
			// A failure with the message API_NOT_FOUND is treated as already deleted and logged at
			// info level. In every case a zero-length response is returned.
			if ("API_NOT_FOUND".equals(ex.getMessage())) {
				logging.info("Warning: Object for deletion not found "+object);
			}else {
				logging.error("Error",ex);
			}
		}
		ResponseWithHeader rwh= new ResponseWithHeader();
		rwh.setLenghOfContent("0");
		
		return rwh;
	}

	@Override
	public void configureBackend(String password) {
		// Writes a static field on UserMapping, so the password is shared by all instances rather
		// than held by this one.
		UserMapping.password=password;
	}
	
}

/*
 * Declares the operations an S3-compatible front end needs from a storage backend: turning a
 * request into an Owner, listing buckets and objects, reporting ACLs, and creating, reading,
 * probing and deleting buckets and objects. Every storage method takes an Owner of the kind
 * authAndGetOwner returns.
 */
package telnerex.web.api.aws.s3.impl;

import com.amazonaws.Request;
import com.amazonaws.services.s3.model.AccessControlList;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.Owner;

import telnerex.web.api.aws.s3.desc.CommonResponseHeader;
import telnerex.web.api.aws.s3.desc.ResponseWithHeader;
import telnerex.web.api.aws.s3.desc.ServiceDesc;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.UriInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.naming.AuthenticationException;

public interface IS3Impl {
	
	/**
	 * Builds the caller's Owner from the servlet request, JAX-RS headers, URI and SDK request, and
	 * signals failure by throwing AuthenticationException.
	 */
	public Owner authAndGetOwner(HttpServletRequest servletRequest, 
			HttpHeaders headers,UriInfo uriInfo,Request<?> request) throws AuthenticationException ;
	
	public ServiceDesc getService(
			Owner owner
			) throws FileNotFoundException, IOException;

	public AccessControlList getACL(Owner owner,String bucket,String object);
	
	/**
	 * All list parameters arrive as raw query strings, maxKeys included, so each implementation
	 * does its own parsing and defaulting.
	 */
	public ObjectListing getObjectListing(Owner owner,String bucket,
			String  delimiter,String encodingType,String marker,String maxKeys,String prefix);
		
	public CommonResponseHeader putBucket(
			Owner owner,
			String bucket, 
			MultivaluedMap<String, String> queryParams
			) throws IOException;
	
	public CommonResponseHeader deleteBucket(
			Owner owner,
			String bucket
			) throws IOException;


	/**
	 * Declared to throw any Exception, so callers must handle upload failures generically.
	 */
	public ResponseWithHeader putObject(
			Owner owner,
			String bucket,
			String object,
			InputStream data,
			ObjectMetadata metadata,
			MultivaluedMap<String, String> queryParams,
			MultivaluedMap<String, String> headerParams
			) throws Exception;
	
	public ResponseWithHeader getObject(
			Owner owner,
			String bucket, 
			String object,
			MultivaluedMap<String, String> queryParams,
			MultivaluedMap<String, String> headerParams
			) throws FileNotFoundException;
	

	/**
	 * EdgeDriveImpl accepts a null object here and then describes the bucket itself.
	 */
	public ResponseWithHeader headObject(
			Owner owner,
			String bucket, 
			String object,
			MultivaluedMap<String, String> headerParams
			) throws FileNotFoundException;
	
	public ResponseWithHeader deleteObject(
			Owner owner,
			String bucket, 
			String object,
			MultivaluedMap<String, String> headerParams
			) throws IOException;
	
	/**
	 * Supplies the backend password; EdgeDriveImpl keeps it in a static field shared across
	 * instances.
	 */
	public void configureBackend(
			String password
			);
}

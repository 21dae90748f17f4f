/*
 * Serves an S3-style REST interface under the s3/ path, mapping HTTP verbs on the service root, on
 * a bucket path and on a bucket/key path to listing, create, delete, read, head and write
 * operations. Each handler first describes its operation as an AWS SDK Request through
 * S3V2Signer.createRequest. It hands that request, with the servlet request, headers and URI info,
 * to hasAuthString and stops with status 405 when no Owner comes back. The Owner and the request
 * values then go to one shared IS3Impl taken from ImplFactory. Its results are turned either into
 * an XML body, built with DOM and serialized by docToString, or into response headers copied from
 * CommonResponseHeader or ResponseWithHeader. A query key such as acl picks a sub-operation before
 * the main one runs.
 */
package telnerex.web.api.aws.s3;

import com.amazonaws.Request;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.services.s3.model.AccessControlList;
import com.amazonaws.services.s3.model.Bucket;
import com.amazonaws.services.s3.model.CanonicalGrantee;
import com.amazonaws.services.s3.model.CreateBucketRequest;
import com.amazonaws.services.s3.model.DeleteBucketRequest;
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.amazonaws.services.s3.model.GetObjectMetadataRequest;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.Grant;
import com.amazonaws.services.s3.model.ListBucketsRequest;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.Owner;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.amazonaws.util.BinaryUtils;

import telnerex.web.api.aws.s3.desc.CommonResponseHeader;
import telnerex.web.api.aws.s3.desc.ResponseWithHeader;
import telnerex.web.api.aws.s3.desc.ServiceDesc;
import telnerex.web.api.aws.s3.impl.IS3Impl;
import telnerex.web.api.aws.s3.impl.ImplFactory;
import telnerex.web.api.aws.s3.impl.S3V2Signer;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HEAD;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;

import javax.naming.AuthenticationException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The single-segment {bucketname} paths take the bucket operations and {bucketname}/{docname:.*}
 * takes the object operations; the .* lets keys contain slashes and also matches an empty key, as
 * in a request for bucket/.
 */
@Path(value = "s3/")
public class S3Router {

    /**
     * Logger shared by every handler; errors are logged here and turned into bare status codes, so
     * the client never sees the exception text.
     */
    private static final Logger logging = LoggerFactory.getLogger(S3Router.class.getName());
    /**
     * Resolved once when the class loads, so every request on every thread goes to this one
     * backend instance, and any state it keeps is shared across them.
     */
    private static final IS3Impl impl = ImplFactory.getInstance().getImpl("EdgeDrive");

    /**
     * Sent as the Server header on successful responses; error responses built with serverError or
     * status codes do not carry it.
     */
    private static final String SERVER_NAME = "TelnerexS3";

    /**
     * Serializes the finished DOM through a default identity Transformer with no output properties
     * set, so indentation and the XML declaration follow the platform defaults; a new factory is
     * created on each call.
     */
    private static String docToString(Document doc) throws TransformerException {
        final Transformer transformer = TransformerFactory.newInstance().newTransformer();
        final Source src = new DOMSource(doc);
        final StringWriter sw = new StringWriter();
        transformer.transform(src, new StreamResult(sw));
        return sw.toString();
    }

    /**
     * Builds a new SimpleDateFormat on each call because that class is not thread-safe; the
     * milliseconds are written as the literal .000Z, so 14:05:09.789 UTC comes out as
     * T14:05:09.000Z and sub-second precision is dropped.
     */
    private static String toAwsTimeFormat(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.'000Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(date);
    }

    /**
     * HTTP-date style text for Last-Modified, with the zone fixed to GMT so z prints GMT; no
     * locale is passed, so day and month names follow the JVM default locale.
     */
    private static String toModifiedDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(date);
    }

    /**
     * Returns the authenticated Owner, or null in two cases: the Authorization header is absent,
     * or the backend throws AuthenticationException. Callers treat both the same way. The SDK
     * request built by the caller is passed unchanged to impl.authAndGetOwner, so it must describe
     * the same bucket, key and method as the HTTP call.
     */
    private static Owner hasAuthString(HttpServletRequest servReq, HttpHeaders hh, UriInfo ui, Request<?> request) {
        MultivaluedMap<String, String> headerParams = hh.getRequestHeaders();
        if (headerParams.containsKey("Authorization")) {
            try {
                return impl.authAndGetOwner(servReq, hh, ui, request);
            } catch (AuthenticationException ex) {
                logging.error("Authentication failed");
                return null;
            }
        } else {
            logging.error("No Authorization in header");
            return null;
        }
    }

    /**
     * Builds ListAllMyBucketsResult: one Owner with ID and DisplayName, then a Buckets element
     * holding a Bucket with Name and CreationDate for each entry. An empty bucket list still
     * yields an empty Buckets element.
     */
    private static String buildStringOfGetService(ServiceDesc desc) throws ParserConfigurationException, TransformerException {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("ListAllMyBucketsResult");
        // Root is attached before its children here and after them in the other builders; both
        // work because every node comes from the same Document and serialization happens only at
        // the end.
        doc.appendChild(root);
        {
            Element emOwner = doc.createElement("Owner");
            root.appendChild(emOwner);
            {
                Element emID = doc.createElement("ID");
                emID.appendChild(doc.createTextNode(desc.getIDofOwner()));
                emOwner.appendChild(emID);
                Element emDispName = doc.createElement("DisplayName");
                emDispName.appendChild(doc.createTextNode(desc.getNameofOwner()));
                emOwner.appendChild(emDispName);
            }
            Element emBuckets = doc.createElement("Buckets");
            root.appendChild(emBuckets);
            for (Bucket bucket : desc.getBucketList()) {
                Element emBucket = doc.createElement("Bucket");
                emBuckets.appendChild(emBucket);
                {
                    Element emName = doc.createElement("Name");
                    emName.appendChild(doc.createTextNode(bucket.getName()));
                    emBucket.appendChild(emName);
                    Element emDate = doc.createElement("CreationDate");
                    emDate.appendChild(doc.createTextNode(toAwsTimeFormat(bucket.getCreationDate())));
                    emBucket.appendChild(emDate);
                }
            }
        }
        return docToString(doc);
    }

    /**
     * Builds AccessControlPolicy from the list: an Owner block, then one Grant per entry, each
     * holding a Grantee ID and DisplayName and a Permission. The Grants come from a Set, so the
     * order of the Grant elements follows that set's iteration order.
     */
    private static String buildStringOfGetACL(AccessControlList acl) throws ParserConfigurationException, TransformerException {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("AccessControlPolicy");
        {
            Element emOwner = doc.createElement("Owner");
            {
                Element emId = doc.createElement("ID");
                emId.appendChild(doc.createTextNode(acl.getOwner().getId()));
                emOwner.appendChild(emId);
                Element emName = doc.createElement("DisplayName");
                emName.appendChild(doc.createTextNode(acl.getOwner().getDisplayName()));
                emOwner.appendChild(emName);
            }
            root.appendChild(emOwner);
            Element emAccessControlList = doc.createElement("AccessControlList");
            root.appendChild(emAccessControlList);
            {
                Set<Grant> list = acl.getGrants();
                for (Grant grant : list) {
                    // Each grantee is cast to CanonicalGrantee. A grant holding another grantee
                    // type throws ClassCastException, which both ACL callers catch as a general
                    // Exception and answer with 500.
                    CanonicalGrantee canGra = (CanonicalGrantee) grant.getGrantee();
                    Element emGrant = doc.createElement("Grant");
                    {
                        Element emGrantee = doc.createElement("Grantee");
                        {
                            Element emId = doc.createElement("ID");
                            emId.appendChild(doc.createTextNode(canGra.getIdentifier()));
                            emGrantee.appendChild(emId);

                            Element emName = doc.createElement("DisplayName");
                            emName.appendChild(doc.createTextNode(canGra.getDisplayName()));
                            emGrantee.appendChild(emName);
                        }
                        emGrant.appendChild(emGrantee);
                        Element emPermission = doc.createElement("Permission");
                        // Permission text is the enum's toString value as the SDK defines it.
                        emPermission.appendChild(doc.createTextNode(grant.getPermission().toString()));
                        emGrant.appendChild(emPermission);
                    }
                    emAccessControlList.appendChild(emGrant);
                }
            }
        }
        // Root is attached to the Document only after its whole subtree is built; a Document
        // accepts just one root element, so this is the single append.
        doc.appendChild(root);
        return docToString(doc);
    }

    /**
     * Builds ListBucketResult in a fixed element order: Name, Prefix, Marker, MaxKeys, Delimiter,
     * Encoding-Type, IsTruncated, then every Contents entry, then every CommonPrefixes entry.
     * Prefix, Marker, Delimiter and Encoding-Type appear only when non-null. MaxKeys and
     * IsTruncated are always written.
     */
    private static String buildStringOfGetBucket(ObjectListing listing) throws TransformerException, ParserConfigurationException {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("ListBucketResult");
        {
            Element emName = doc.createElement("Name");
            emName.appendChild(doc.createTextNode(listing.getBucketName()));
            root.appendChild(emName);

            if (listing.getPrefix() != null) {
                Element emPrefix = doc.createElement("Prefix");
                emPrefix.appendChild(doc.createTextNode(listing.getPrefix()));
                root.appendChild(emPrefix);
            }

            if (listing.getMarker() != null) {
                Element emMarker = doc.createElement("Marker");
                emMarker.appendChild(doc.createTextNode(listing.getMarker()));
                root.appendChild(emMarker);
            }

            Element emMax = doc.createElement("MaxKeys");
            // MaxKeys is written from the listing's int, so a listing that never had it set prints
            // whatever default the SDK object holds.
            emMax.appendChild(doc.createTextNode(String.valueOf(listing.getMaxKeys())));
            root.appendChild(emMax);

            if (listing.getDelimiter() != null) {
                Element emDelimiter = doc.createElement("Delimiter");
                emDelimiter.appendChild(doc.createTextNode(listing.getDelimiter()));
                root.appendChild(emDelimiter);
            }

            if (listing.getEncodingType() != null) {
                Element emEncoding = doc.createElement("Encoding-Type");
                emEncoding.appendChild(doc.createTextNode(listing.getEncodingType()));
                root.appendChild(emEncoding);
            }
            Element emTruncated = doc.createElement("IsTruncated");
            emTruncated.appendChild(doc.createTextNode(String.valueOf(listing.isTruncated())));
            root.appendChild(emTruncated);

            for (S3ObjectSummary summary : listing.getObjectSummaries()) {
                Element emContents = doc.createElement("Contents");
                root.appendChild(emContents);
                {
                    Element emKey = doc.createElement("Key");
                    // String.valueOf turns a null key into the text null instead of failing in
                    // createTextNode.
                    emKey.appendChild(doc.createTextNode(String.valueOf(summary.getKey())));
                    emContents.appendChild(emKey);
                    Element emLastModified = doc.createElement("LastModified");
                    emLastModified.appendChild(doc.createTextNode(toAwsTimeFormat(summary.getLastModified())));
                    emContents.appendChild(emLastModified);
                    Element emETag = doc.createElement("ETag");
                    // The ETag text is wrapped in literal double quotes, so a stored value abc123
                    // is written as "abc123".
                    emETag.appendChild(doc.createTextNode("\"" + summary.getETag() + "\""));
                    emContents.appendChild(emETag);
                    Element emSize = doc.createElement("Size");
                    emSize.appendChild(doc.createTextNode(String.valueOf(summary.getSize())));
                    emContents.appendChild(emSize);
                    Element emStorage = doc.createElement("StorageClass");
                    emStorage.appendChild(doc.createTextNode(summary.getStorageClass()));
                    emContents.appendChild(emStorage);
                    // Owner element
                    Element emOwner = doc.createElement("Owner");
                    emContents.appendChild(emOwner);
                    {
                        Element emID = doc.createElement("ID");
                        // Each summary must carry an Owner; a null owner throws
                        // NullPointerException here, and getListingOfBucketAPI turns that into
                        // 500.
                        emID.appendChild(doc.createTextNode(summary.getOwner().getId()));
                        emOwner.appendChild(emID);
                        Element emDisplayName = doc.createElement("DisplayName");
                        emDisplayName.appendChild(doc.createTextNode(summary.getOwner().getDisplayName()));
                        emOwner.appendChild(emDisplayName);
                    }
                }
            }

            // Each common prefix gets its own CommonPrefixes wrapper holding a single Prefix
            // element; these follow all Contents elements.
            for (String commonPrefix : listing.getCommonPrefixes()) {
                Element emCommonPrefix = doc.createElement("CommonPrefixes");
                root.appendChild(emCommonPrefix);
                {
                    Element emPrefix = doc.createElement("Prefix");
                    emPrefix.appendChild(doc.createTextNode(commonPrefix));
                    emCommonPrefix.appendChild(emPrefix);
                }
            }
        }
        doc.appendChild(root);
        return docToString(doc);
    }

    /**
     * GET on the service root lists the caller's buckets. createRequest receives null bucket and
     * key because the operation targets the service itself.
     */
    @GET
    @Produces("application/xml")
    public Response getServiceAPI(@Context HttpServletRequest servReq, @Context UriInfo ui, @Context HttpHeaders hh) {
        Request<ListBucketsRequest> request = S3V2Signer.createRequest(null, null, new ListBucketsRequest(), HttpMethodName.GET);
        Owner owner = hasAuthString(servReq, hh, ui, request);
        if (owner == null) {
            // Both a missing and a rejected Authorization header end here with 405 and an empty
            // body.
            return Response.status(405).build();
        }
        try {
            ServiceDesc desc = impl.getService(owner);
            // Any exception from the backend or from XML building falls to the catch below and
            // becomes 500.
            Response resp = Response.ok(buildStringOfGetService(desc), "application/xml").header("Server", SERVER_NAME).build();
            return resp;
        } catch (Exception ex) {
            logging.error("Error", ex);
            return Response.serverError().build();
        }
    }

    /**
     * GET on a bucket lists its objects or, with the acl key, returns its ACL. Listing parameters
     * are read as raw strings before authentication, and max-keys is not parsed here.
     */
    @GET
    @Produces("application/xml")
    @Path("{bucketname}")
    public Response getListingOfBucketAPI(@PathParam("bucketname") String bucket, @Context HttpServletRequest servReq, @Context UriInfo ui, @Context HttpHeaders hh) {

        // Now, check for the sub commands
        MultivaluedMap<String, String> queryParams = ui.getQueryParameters();
        String delimiter = queryParams.getFirst("delimiter");
        String encoding = queryParams.getFirst("encoding-type");
        String marker = queryParams.getFirst("marker");
        String max = queryParams.getFirst("max-keys");
        String prefix = queryParams.getFirst("prefix");

        // The signer request carries only the bucket name; the query values go straight to
        // impl.getObjectListing instead of into the SDK request.
        ListObjectsRequest listObjectsRequest = new ListObjectsRequest(bucket, null, null, null, null);
        Request<ListObjectsRequest> request = S3V2Signer.createRequest(bucket, null, listObjectsRequest, HttpMethodName.GET);
        Owner owner = hasAuthString(servReq, hh, ui, request);

        if (owner == null) {
            return Response.status(405).build();
        }

        // The acl key takes precedence over listing and asks the backend for the bucket's ACL,
        // with a null key marking a bucket-level request.
        if (queryParams.containsKey("acl")) {
            try {
                AccessControlList acl = impl.getACL(owner, bucket, null);
                return Response.ok(buildStringOfGetACL(acl), "application/xml").header("Server", SERVER_NAME).build();
            } catch (Exception ex) {
                logging.error("Error", ex);
                return Response.serverError().build();
            }
        }
        if (queryParams.containsKey("cors")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("lifecycle")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("policy")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("location")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("logging")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("notification")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("tagging")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("versions")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("requestPayment")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("versioning")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("website")) {
            // TODO: Implement
        }

        try {
            // The five query strings are passed as-is, each null when absent from the query.
            ObjectListing listing = impl.getObjectListing(owner, bucket, delimiter, encoding, marker, max, prefix);
            Response r = Response.ok(buildStringOfGetBucket(listing), "application/xml").header("Server", SERVER_NAME).build();
            return r;

        } catch (Exception ex) {
            logging.error("Error", ex);
            return Response.serverError().build();
        }
    }

    /**
     * PUT on a bucket creates it through impl.putBucket, which receives the full query map.
     */
    @PUT
    @Consumes("application/xml")
    @Path("{bucketname}")
    public Response putBucketAPI(@PathParam("bucketname") String bucket, @Context HttpServletRequest servReq, @Context UriInfo ui, @Context HttpHeaders hh) {

        CreateBucketRequest createBucketRequest = new CreateBucketRequest(bucket);
        Request<CreateBucketRequest> request = S3V2Signer.createRequest(bucket, null, createBucketRequest, HttpMethodName.PUT);
        Owner owner = hasAuthString(servReq, hh, ui, request);

        if (owner == null) {
            return Response.status(405).build();
        }

        MultivaluedMap<String, String> queryParams = ui.getQueryParameters();

        // TODO : "Read the ACL specified by the
        // x-amz-acl header or the ACL specified in the request body"
        if (queryParams.containsKey("acl")) {
            return Response.ok().build();
        }
        if (queryParams.containsKey("cors")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("lifecycle")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("policy")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("logging")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("tagging")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("notification")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("requestPayment")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("versioning")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("website")) {
            // TODO: Implement
        }

        try {
            // The response echoes the backend's request ids, connection and content length. Date
            // is the Java Date toString text, not an HTTP-date. Location is "/" plus the bucket,
            // so bucket photos gives /photos. Only IOException is caught; other runtime exceptions
            // reach the container.
            CommonResponseHeader crh = impl.putBucket(owner, bucket, queryParams);
            Response r = Response.ok().header("x-amz-id-2", crh.getXAmzId2()).header("x-amz-request-id", crh.getXAmzRequestId()).header("Date", crh.getDate().toString()).header("Location", "/" + bucket).header("Content-Length", crh.getLengthOfContent()).header("Connection", crh.getConnection()).header("Server", SERVER_NAME).build();
            return r;

        } catch (IOException ex) {
            logging.error("Error", ex);
            return Response.serverError().build();
        }
    }

    /**
     * DELETE on a bucket answers 204 No Content on success, carrying the backend's request-id,
     * Date and Connection headers.
     */
    @DELETE
    @Path("{bucketname}")
    public Response deleteBucketAPI(@PathParam("bucketname") String bucket, @Context HttpServletRequest servReq, @Context UriInfo ui, @Context HttpHeaders hh) {

        DeleteBucketRequest deleteBucketRequest = new DeleteBucketRequest(bucket);
        Request<DeleteBucketRequest> request = S3V2Signer.createRequest(bucket, null, deleteBucketRequest, HttpMethodName.DELETE);
        Owner owner = hasAuthString(servReq, hh, ui, request);

        if (owner == null) {
            return Response.status(405).build();
        }

        MultivaluedMap<String, String> queryParams = ui.getQueryParameters();

        if (queryParams.containsKey("cors")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("lifecycle")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("policy")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("tagging")) {
            // TODO: Implement
        }
        if (queryParams.containsKey("website")) {
            // TODO: Implement
        }

        try {
            // Only IOException is mapped to 500; anything else thrown by deleteBucket propagates
            // to the container.
            CommonResponseHeader crh = impl.deleteBucket(owner, bucket);
            Response r = Response.noContent().header("x-amz-id-2", crh.getXAmzId2()).header("x-amz-request-id", crh.getXAmzRequestId()).header("Date", crh.getDate().toString()).header("Connection", crh.getConnection()).header("Server", SERVER_NAME).build();
            return r;
        } catch (IOException ex) {
            logging.error("Error", ex);
            return Response.serverError().build();
        }
    }

    /**
     * PUT on bucket/key stores the request body stream through impl.putObject. The Content-Length
     * and Content-MD5 headers are read before the signer request is built, because
     * PutObjectRequest takes the metadata object at construction.
     */
    @PUT
    @Path("{bucketname}/{docname:.*}")
    public Response putObjectAPI(InputStream data, @PathParam("bucketname") String bucket, @PathParam("docname") String object, @Context HttpServletRequest servReq, @Context UriInfo ui, @Context HttpHeaders hh) {

        ObjectMetadata metadata = new ObjectMetadata();
        String md5 = null;

        // Header names are compared ignoring case, and only the first value of a repeated header
        // is used.
        for (String key : hh.getRequestHeaders().keySet()) {
            if (key.equalsIgnoreCase("Content-Length")) {
                // A non-numeric Content-Length throws NumberFormatException here, outside any try
                // block, so it is not converted to a 500 by this method.
                metadata.setContentLength(Long.parseLong((String) hh.getRequestHeader(key).get(0)));
            }
            if (key.equalsIgnoreCase("Content-MD5")) {
                // Decode as base64
                md5 = hh.getRequestHeader(key).get(0);
                // Content-MD5 arrives as base64 of the 16-byte digest, a 24-character string, and
                // is re-encoded as 32 hex characters for use as the ETag.
                byte[] md5Bytes = BinaryUtils.fromBase64(md5);

                md5 = BinaryUtils.toHex(md5Bytes);
            }
        }

        // The same InputStream goes into the SDK request and later to impl.putObject, so only one
        // of them can consume the body.
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, object, data, metadata);
        Request<PutObjectRequest> request = S3V2Signer.createRequest(bucket, object, putObjectRequest, HttpMethodName.PUT);
        Owner owner = hasAuthString(servReq, hh, ui, request);

        if (owner == null) {
            return Response.status(405).build();
        }

        MultivaluedMap<String, String> queryParams = ui.getQueryParameters();

        // TODO : "Read the ACL specified by the
        // x-amz-acl header or the ACL specified in the request body"
        if (queryParams.containsKey("acl")) {
        }

        try {
            impl.putObject(owner, bucket, object, data, metadata, queryParams, hh.getRequestHeaders());
            Response.ResponseBuilder rb = Response.ok();
            // The ETag is sent only when the client supplied Content-MD5, and it is unquoted,
            // unlike the quoted ETag in bucket listings.
            if (md5 != null) {
                rb.header("ETag", md5);
            }
            return rb.build();
        } catch (Exception ex) {
            logging.error("Error", ex);
            return Response.serverError().build();
        }
    }

    /**
     * GET on bucket/key returns the object body, or its ACL with the acl key.
     */
    @GET
    @Path("{bucketname}/{docname:.*}")
    public Response getObjectAPI(@PathParam("bucketname") String bucket, @PathParam("docname") String object, @Context HttpServletRequest servReq, @Context UriInfo ui, @Context HttpHeaders hh) {

        // An empty key, from a path like bucket/, is served as a bucket listing so a trailing
        // slash behaves like the bucket GET.
        if (object.equals("")) {
            return getListingOfBucketAPI(bucket, servReq, ui, hh);
        }

        GetObjectRequest getObjectRequest = new GetObjectRequest(bucket, object);
        Request<GetObjectRequest> request = S3V2Signer.createRequest(bucket, object, getObjectRequest, HttpMethodName.GET);

        MultivaluedMap<String, String> queryParams = ui.getQueryParameters();

        Owner owner = hasAuthString(servReq, hh, ui, request);

        if (owner == null) {
            return Response.status(405).build();
        }

        if (queryParams.containsKey("acl")) {
            try {
                AccessControlList acl = impl.getACL(owner, bucket, object);
                return Response.ok(buildStringOfGetACL(acl), "application/xml").header("Server", SERVER_NAME).build();
            } catch (Exception ex) {
                logging.error("Error", ex);
                return Response.serverError().build();
            }
        }

        if (queryParams.containsKey("torrent")) {
            // TODO: Implement
        }

        try {
            // The status comes from the backend result instead of a fixed 200, so the backend
            // decides codes for cases such as conditional or range requests.
            ResponseWithHeader crh = impl.getObject(owner, bucket, object, queryParams, hh.getRequestHeaders());
            Response.ResponseBuilder rb = Response.status(crh.getStatus());

            rb.entity(crh.getObject());

            rb.header("Last-Modified", toModifiedDate(crh.getDate()));
            // Content-Type is fixed to octet-stream. ResponseBuilder.header adds values rather
            // than replacing them, so a backend header copied below with the same name makes that
            // header carry two values.
            rb.header("Content-Type", "application/octet-stream");
            rb.header("Content-Length", crh.getLengthOfContent());
            rb.header("Server", SERVER_NAME);

            MultivaluedMap<String, String> headers = crh.getHeaders();
            // Only the first value of each backend header is copied.
            for (String key : headers.keySet()) {
                rb.header(key, headers.getFirst(key));

            }

            return rb.build();
        } catch (FileNotFoundException ex) {
            logging.info(ex.getMessage());
            return Response.status(Response.Status.NOT_FOUND).header("Content-Type", "application/xml").build();
        }
    }

    /**
     * HEAD on bucket/key returns only Content-Type and Content-Length from the backend, plus
     * Server, with no body.
     */
    @HEAD
    @Path("{bucketname}/{docname:.*}")
    public Response headObjectAPI(@PathParam("bucketname") String bucket, @PathParam("docname") String object, @Context HttpServletRequest servReq, @Context UriInfo ui, @Context HttpHeaders hh) {

        GetObjectMetadataRequest getObjectMetadataRequest = new GetObjectMetadataRequest(bucket, object);
        Request<GetObjectMetadataRequest> request = S3V2Signer.createRequest(bucket, object, getObjectMetadataRequest, HttpMethodName.HEAD);
        Owner owner = hasAuthString(servReq, hh, ui, request);

        if (owner == null) {
            return Response.status(405).build();
        }

        try {
            ResponseWithHeader crh = impl.headObject(owner, bucket, object, hh.getRequestHeaders());
            Response.ResponseBuilder rb = Response.ok();
            rb.header("Content-Type", crh.getTypeOfContent());
            rb.header("Content-Length", crh.getLengthOfContent());
            rb.header("Server", SERVER_NAME);

            return rb.build();
        } catch (FileNotFoundException ex) {
            logging.info(ex.getMessage());
            return Response.status(Response.Status.NOT_FOUND).header("Content-Type", "application/xml").build();
        }
    }

    /**
     * DELETE on bucket/key answers 204 No Content on success, copying the backend's request ids,
     * Date, Content-Length and Connection.
     */
    @DELETE
    @Path("{bucketname}/{docname:.*}")
    public Response deleteObjectAPI(@PathParam("bucketname") String bucket, @PathParam("docname") String object, @Context HttpServletRequest servReq, @Context UriInfo ui, @Context HttpHeaders hh) {

        DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest(bucket, object);
        Request<DeleteObjectRequest> request = S3V2Signer.createRequest(bucket, object, deleteObjectRequest, HttpMethodName.DELETE);

        Owner owner = hasAuthString(servReq, hh, ui, request);

        if (owner == null) {
            return Response.status(405).build();
        }

        try {
            ResponseWithHeader crh = impl.deleteObject(owner, bucket, object, hh.getRequestHeaders());
            Response r = Response.status(Response.Status.NO_CONTENT).header("x-amz-id-2", crh.getXAmzId2()).header("x-amz-request-id", crh.getXAmzRequestId()).header("Date", crh.getDate().toString()).header("Content-Length", crh.getLengthOfContent()).header("Connection", crh.getConnection()).header("Server", SERVER_NAME).build();
            return r;
        } catch (IOException ex) {
            logging.error("Error", ex);
            return Response.serverError().build();
        }
    }

    /**
     * POST to s3/Config forwards the password query value, null when absent, to
     * impl.configureBackend and answers 200 with no body once that call returns; any exception it
     * throws propagates.
     */
    @POST
    @Path("Config")
    public Response configureBackendAPI(@QueryParam("password") String password) {
        impl.configureBackend(password);
        Response.ResponseBuilder rb = Response.ok();
        return rb.build();
    }

}

/*
 * Serves S3 calls from the local file system: each bucket is a directory under a relative root
 * folder, and each object key is a file path inside that directory. Every caller gets the same
 * fixed owner and full control, and the only check is that paths stay inside the root. Bucket and
 * key operations first pass their relative path through fileInBuckets and then act on the File it
 * returns. Listing walks the directory tree in searchKeys, and ETags are computed on demand as MD5
 * hex digests of file contents.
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

import telnerex.web.api.aws.s3.desc.CommonResponseHeader;
import telnerex.web.api.aws.s3.desc.ResponseWithHeader;
import telnerex.web.api.aws.s3.desc.ServiceDesc;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.UriInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;

import javax.naming.AuthenticationException;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DummyImpl implements IS3Impl 
{
    /**
     * The path is relative, so the root resolves against the process working directory; the
     * trailing slash lets callers append bucket names directly.
     */
    private static final String pathToBuckets = "Buckets/";

    private static final Logger logging = LoggerFactory.getLogger( DummyImpl.class.getName() );

    /**
     * Does nothing: the uri is ignored and the root folder stays fixed.
     */
    @Override
    public void configureBackend(String uri) 
    {
    }

    @Override
    public Owner authAndGetOwner(HttpServletRequest serv, HttpHeaders hh, UriInfo ui, Request<?> request) throws AuthenticationException 
    {
        // Ignores all request data and always returns the same owner, so authentication never
        // fails here.
        return new Owner("bcaf1ffd86f461ca5fb16fd081034f", "dummy");
    }

    @Override
    public ServiceDesc getService(Owner owner) throws FileNotFoundException, IOException 
    {
        ServiceDesc desc = new ServiceDesc(owner);
        File file = new File(pathToBuckets);
        // If the root is missing it is created and an empty bucket list is returned; an existing
        // root yields one bucket per entry.
        if(file.exists())
        {
            File[] files = file.listFiles();
            for (File dir : files) {
                // A plain file directly under the root aborts the whole listing instead of being
                // skipped.
                if (!dir.isDirectory()) {
                    throw new IOException("Should be all folders!");
                }
                Bucket bucket = new Bucket();
                bucket.setName(dir.getName());
                // The directory's last-modified time stands in for the creation date.
                bucket.setCreationDate(new Date(dir.lastModified()));
                desc.addBucket(bucket);
            }
        }
        else
        {
            if(! file.mkdir())
            {
                throw new IOException("Failed to create root!");
            }
        }
        logging.info("root is"+ file.getCanonicalPath());
        return desc;
    }

    @Override
    public AccessControlList getACL(Owner owner, String bucketName, String key) 
    {
        // bucketName and key are ignored: every resource reports the caller as owner, with a
        // single FullControl grant.
        AccessControlList acl = new AccessControlList();
        CanonicalGrantee grantee = new CanonicalGrantee(owner.getId());
        grantee.setDisplayName(owner.getDisplayName());
        acl.setOwner(owner);
        acl.grantPermission(grantee, Permission.FullControl);
        return acl;
    }

    /**
     * Resolves a bucket-relative path under the root and rejects any path that leaves it. Both
     * sides are canonicalised first, so '..' segments and symbolic links are resolved before the
     * comparison; for example, 'b/../../x' resolves to a sibling of the root and is rejected.
     * Path.startsWith compares whole name elements, so a sibling folder whose name merely begins
     * with 'Buckets' is rejected too. The File returned is the uncanonicalised one, and it does
     * not have to exist.
     */
    private static File fileInBuckets(String relativePath) throws FileNotFoundException
    {
        File file = new File(pathToBuckets + relativePath);
        Path base;
        Path target;
        try
        {
            base = new File(pathToBuckets).getCanonicalFile().toPath();
            target = file.getCanonicalFile().toPath();
        }
        catch (IOException ex)
        {
            // A canonicalisation failure is reported as FileNotFoundException, so callers handle
            // it like a missing key.
            throw new FileNotFoundException("Invalid path " + relativePath);
        }
        if (!target.startsWith(base))
        {
            throw new FileNotFoundException("Invalid path " + relativePath);
        }
        return file;
    }

    /**
     * Reads the whole file to produce a lowercase hex MD5 for use as the ETag; try-with-resources
     * closes the stream even if reading fails.
     */
    private static String MD5Checksum(File file) throws FileNotFoundException, IOException 
    {
        try (InputStream is = new FileInputStream(file))
        {
            return DigestUtils.md5Hex(is);
        }
    }

    /**
     * Adds summaries and common prefixes straight into the lists held by the listing, so results
     * build up there across recursive calls.
     */
    private static void searchKeys(String path, ObjectListing listing,
            Owner owner) throws IOException 
    {
        File file = new File(path);
        List<S3ObjectSummary> summaries = listing.getObjectSummaries();
        List<String> prefixes = listing.getCommonPrefixes();
        // Each key is the child's path with this many characters cut off the front; for example,
        // with path 'Buckets/photos/' (15 characters), child 'Buckets/photos/a.jpg' gives key
        // 'a.jpg'.
        final int lengthOfBucketPrefix = path.length();
        // A missing directory leaves the listing unchanged, giving an empty result instead of an
        // error.
        if(file.exists())
        {
            File[] files = file.listFiles();
            for (File object : files) 
            {
                if(object.isDirectory())
                {
                    if("/".equals(listing.getDelimiter()))
                    {
                        // with a "/" delimiter subdirectories are reported as common prefixes instead of being descended into
                        prefixes.add(object.getPath().substring(lengthOfBucketPrefix)+"/");
                    }
                    else
                    {
                        // With any delimiter other than '/', the walk descends into the
                        // subdirectory, appending a slash so the child path has the same form as
                        // path.
                        searchKeys(path+object.getName()+"/", listing, owner);
                    }
                }
                else
                {
                    S3ObjectSummary summary = new S3ObjectSummary();
                    summary.setBucketName(listing.getBucketName());
                    summary.setKey(object.getPath().substring(lengthOfBucketPrefix));
                    summary.setOwner(owner);
                    summary.setLastModified(new Date(object.lastModified()));
                    // Every listed file is read in full here to compute its ETag, so listing cost
                    // grows with the total data size.
                    summary.setETag(MD5Checksum(object));
                    summary.setSize(object.length());
                    summary.setStorageClass(StorageClass.Standard.toString());
                    summaries.add(summary);
                }

            }
            files = null;
            System.gc();
        }
    }

    @Override
    public ObjectListing getObjectListing(Owner owner, String bucketName,
            String delimiter, String encodingType, String marker,
            String maxKeysStr, String prefix) 
    {

        ObjectListing listing = new ObjectListing();
        listing.setBucketName(bucketName);
        listing.setDelimiter(delimiter);
        listing.setEncodingType(encodingType);
        listing.setMarker(marker);
        // A non-numeric max-keys value throws NumberFormatException, which the IOException handler
        // below does not catch; when max-keys is absent it defaults to 1000.
        if(maxKeysStr != null)
        {
            listing.setMaxKeys( Integer.parseInt(maxKeysStr ));
        }
        else
        {
            listing.setMaxKeys(1000);
        }
        if(prefix == null)
        {
            prefix = "";
        }
        if(marker == null)
        {
            marker = "";
        }
        listing.setPrefix(prefix);
        // Replaces the raw marker set above with the normalised value, so a missing marker ends up
        // as an empty string rather than null.
        listing.setMarker(marker);
        listing.setTruncated(false);
        try 
        {
            // Called only for its path check: a bucket or prefix outside the root throws before
            // any directory is walked.
            fileInBuckets(bucketName+"/"+prefix);
            searchKeys(pathToBuckets+ bucketName+"/"+prefix, listing, owner);
        } catch (IOException ex) 
        {
            // A rejected path and a read failure are both logged and swallowed, so the caller gets
            // whatever the listing holds so far, possibly nothing.
            logging.error("Error", ex);
        }
        return listing;
    }

    @Override
    public CommonResponseHeader putBucket(Owner owner, String bucketName,
             MultivaluedMap<String, String> mvm) throws IOException 
    {
        File file = fileInBuckets(bucketName);
        // An existing directory with that name counts as an existing bucket and is reported as an
        // IOException.
        if(file.exists())
        {
            throw new IOException("Bucket already created!");
        }
        file.mkdir();

        CommonResponseHeader crh = new CommonResponseHeader();
        // These header values are fixed literals, the same on every call.
        crh.setXAmzId2("YgIPIfBiKa2bj0KMg95r");
        crh.setXAmzRequestId("236A8905248E5A01");
        crh.setConnection("close");
        crh.setLenghOfContent("0");
        crh.setServer("AmazonS3");
        return crh;
    }

    @Override
    public CommonResponseHeader deleteBucket(Owner owner, String bucketName) throws IOException 
    {
        // An absent bucket directory is reported as a plain IOException, not
        // FileNotFoundException.
        File file = fileInBuckets(bucketName);
        if(file.exists())
        {
            file.delete();
            CommonResponseHeader crh = new CommonResponseHeader();
            crh.setXAmzId2("YgIPIfBiKa2bj0KMg95r");
            crh.setXAmzRequestId("236A8905248E5A01");
            crh.setConnection("close");
            crh.setServer("AmazonS3");
            return crh;
        }
        else
        {
            throw new IOException("Bucket already deleted!");
        }
    }

    @Override
    public ResponseWithHeader putObject(Owner owner, String bucketName,
            String objectName, InputStream inputStream,
            ObjectMetadata objectMetadata,
             MultivaluedMap<String, String> mvmQuery,
             MultivaluedMap<String, String> mvmHeader) throws Exception 
    {
        File file = fileInBuckets(bucketName + "/" + objectName);
        // A key ending in '/' creates a directory and reads nothing from the stream.
        if(objectName.endsWith("/"))
        {
            file.mkdir();
            logging.info("make new folder " + objectName);
        }
        else if(! file.exists())
        {
            // An existing file is left unchanged and the stream is not read, so putting an
            // existing key never overwrites it.
            FileOutputStream outputStream = new FileOutputStream(file);
            // copy the request body into the file
            byte[] buffer = new byte[8 * 1024];
            // Copies the body in 8 KiB chunks until read returns -1 at end of stream.
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) 
            {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.close();
            logging.info("put new object"+objectName);
        }
        // No ETag, length or status is set here; every field keeps its default.
        ResponseWithHeader response = new ResponseWithHeader();
        
        return response;
    }

    @Override
    public ResponseWithHeader getObject(Owner owner, String bucketName,
            String objectName,  MultivaluedMap<String, String> mvmQuery,
             MultivaluedMap<String, String> mvmHeader)  throws FileNotFoundException
    {
        File file = fileInBuckets(bucketName + "/" + objectName);
        ResponseWithHeader response = new ResponseWithHeader();
        
        if(file.exists())
        {
            try 
            {
                // The body is the File itself, so the caller streams its contents; the content
                // type is always text/plain, whatever the key.
                response.setObject(file);
                response.setTypeOfContent("text/plain");
                response.setLenghOfContent(String.valueOf(file.length()));
                response.setConnection("close");
                // The Date header carries the file's last-modified time instead of the default
                // creation time.
                response.setDate(new Date(file.lastModified()));
                response.setETag(MD5Checksum(file));
            } 
            catch (IOException ex) 
            {
                // If hashing fails, the response is still returned with every field set except the
                // ETag.
                logging.error("Error", ex);
            }
            return response;
        }
        else
        {
            throw new FileNotFoundException("Did NOT find " + objectName);
        }
        
    }

    @Override
    public ResponseWithHeader headObject(Owner owner, String bucketName,
            String objectName,  MultivaluedMap<String, String> mvmHeader)  throws FileNotFoundException
    {
        // Same lookup as getObject but without a body or Date; if hashing fails, again only the
        // ETag is left unset.
        File file = fileInBuckets(bucketName + "/" + objectName);
        if(! file.exists())
        {
            throw new FileNotFoundException("Did NOT find " + objectName);
        }
        ResponseWithHeader response = new ResponseWithHeader();
        
        try 
        {
            response.setLenghOfContent(String.valueOf(file.length()));
            response.setTypeOfContent("text/plain");
            response.setETag(MD5Checksum(file));
        } 
        catch (IOException ex) 
        {
            logging.error("Error", ex);
        }
        return response;
    }

    @Override
    public ResponseWithHeader deleteObject(Owner owner, String bucketName,
            String objectName,  MultivaluedMap<String, String> mvm) throws IOException 
    {
        File file = fileInBuckets(bucketName + "/" + objectName);
        if(! file.exists())
        {
            throw new FileNotFoundException("Did NOT find object!");
        }
        // The delete result is only logged, and the response is built whether or not the file was
        // removed.
        boolean del = file.delete();
        logging.info("delete object"+objectName+" ret "+String.valueOf(del));
        logging.info("delete object " + toString());
        ResponseWithHeader rwh = new ResponseWithHeader();
        // Only the content length is set, to 0, because a delete reply has no body.
        rwh.setLenghOfContent("0");
        return rwh;

    }

}

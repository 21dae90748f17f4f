/*
 * Downloads a file's content as a raw HTTP stream rather than as a parsed object. The URL is built
 * either from a path or from a GUID given through configureGUID. sendToServer keeps the response
 * entity, and the downloadTo methods copy it to a local file.
 */
package telnerex.web.api.edgedrive;

import telnerex.web.api.edgedrive.base.Request;
import telnerex.web.api.edgedrive.base.RequestBase;
import telnerex.web.api.edgedrive.base.RequestContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadFile extends Request {

	private static final Logger LOG = LoggerFactory.getLogger(DownloadFile.class);

	private HttpEntity entity;

	public DownloadFile(RequestContext ctx, String path) throws UnsupportedEncodingException {
		super(ctx);
		setMethod(RequestBase.Method.GET);
		
		// With a null path no URL is set, so configureGUID must be called before sending. A path
		// without a leading slash gets one, so "a/b" becomes "\a\b".
		if (path != null) {
			if (!path.startsWith("/")) {
				path = "/" + path;
			}
			setUrl("stream/contentstore/action/download?path=" + URLEncoder.encode(path.replace("/", "\\"), "UTF-8"));
		}

		// The response body is file bytes, so parsing it into a response object is turned off and
		// the raw entity is used.
		disableParseRespObject();
	}

	public HttpEntity getHttpEntity() {
		return entity;
	}

	/**
	 * Replaces any path-based URL, so a GUID given here takes precedence.
	 */
	public void configureGUID(String guid) {
		setUrl("contentstore/file/" + guid + "/action/download");
	}

	public void downloadToPath(String path) throws IOException {
		downloadToFile(new File(path));
	}

	/**
	 * Needs a prior true from sendToServer, since entity is set only there. The content is copied
	 * in 1024-byte chunks until read returns -1.
	 */
	public void downloadToFile(File fp) throws IOException {
		FileOutputStream outputStream = new FileOutputStream(fp);
		
		byte[] bytes = new byte[1024];
		int read;
		while ((read = entity.getContent().read(bytes)) != -1) {
			outputStream.write(bytes, 0, read);
		}
		
		outputStream.flush();
		outputStream.close();
	}

	/**
	 * Succeeds only when the base send succeeds and a raw response exists.
	 */
	@Override
	public final boolean sendToServer() {
		if (super.sendToServer()) {
			if (response != null) {
				try {
					entity = response.getEntity();
					return true;
				} catch (IllegalStateException e) {
					LOG.error("Exception:", e);
				}
			} else {
				LOG.error("Download Failed for no response");
			}
		}
		return false;
	}
}

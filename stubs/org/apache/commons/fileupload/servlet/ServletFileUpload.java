/*
 * Replacement for commons-fileupload's ServletFileUpload that takes Jakarta servlet requests
 * (commons-fileupload 1.x, the version whose API the code uses, takes javax.servlet requests, and
 * no release of it for Jakarta is served). The parsing is the library's own (FileUpload); this
 * class only presents the request to it.
 */
package org.apache.commons.fileupload.servlet;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.UploadContext;

public class ServletFileUpload extends FileUpload {

    /** A POST request whose content type is multipart/... */
    public static final boolean isMultipartContent(HttpServletRequest request) {
        if (!"post".equalsIgnoreCase(request.getMethod())) {
            return false;
        }
        String contentType = request.getContentType();
        return contentType != null && contentType.toLowerCase(java.util.Locale.ENGLISH).startsWith(MULTIPART);
    }

    public ServletFileUpload() {
        super();
    }

    public ServletFileUpload(FileItemFactory fileItemFactory) {
        super(fileItemFactory);
    }

    public List<FileItem> parseRequest(HttpServletRequest request) throws FileUploadException {
        return parseRequest(context(request));
    }

    public Map<String, List<FileItem>> parseParameterMap(HttpServletRequest request) throws FileUploadException {
        return parseParameterMap(context(request));
    }

    public FileItemIterator getItemIterator(HttpServletRequest request) throws FileUploadException, IOException {
        return getItemIterator(context(request));
    }

    private static UploadContext context(final HttpServletRequest request) {
        return new UploadContext() {
            public String getCharacterEncoding() {
                return request.getCharacterEncoding();
            }

            public String getContentType() {
                return request.getContentType();
            }

            @Deprecated
            public int getContentLength() {
                return request.getContentLength();
            }

            public long contentLength() {
                return request.getContentLengthLong();
            }

            public InputStream getInputStream() throws IOException {
                return request.getInputStream();
            }
        };
    }
}

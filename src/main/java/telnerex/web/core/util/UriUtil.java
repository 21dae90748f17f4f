/*
 * Converts strings to and from URI-component encoding and tells whether a request belongs to the
 * file cache service. encodeURIComponent runs URLEncoder and then rewrites the few characters
 * where its output differs from the browser function. needsRedirectToFileCacheService first
 * requires a configured file cache URL. It then matches the HTTP method and the normalized path
 * against a table of method and regex pairs.
 */
package telnerex.web.core.util;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.config.CVCoreConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.commons.lang3.StringUtils;

public class UriUtil {

    /**
     * Regex and replacement pairs applied in order to URLEncoder output, whose hex digits are
     * uppercase. URLEncoder writes a space as "+" and a literal plus as "%2B", so the first pair
     * only affects spaces.
     */
    private static final String decMap[][] = new String[][] {
        { "\\+",    "%20" },
        { "\\%21",  "!" },
        { "\\%27",  "'" },
        { "\\%28",  "(" },
        { "\\%29",  ")" },
        { "\\%7E",  "~" }
    };


    /**
     * This mimics the browser's Javascript encodeURIComponent function.
     *
     * encodeURIComponent does not escape:
     * A to Z
     * a to z
     * 0 to 9
     * - _ . ! ~ * ' ( )
     *
     * Java URLEncoder class escapes less than the above, so we just further replace the remaining needed chars
     */
    public static String encodeURIComponent(String s) {
        String encoded = null;
        try {
            encoded = URLEncoder.encode(s, "UTF-8");
            for (String[] replacement : decMap) {
                // Example: "a b(1)!" encodes to "a+b%281%29%21" and ends as "a%20b(1)!".
                encoded = encoded.replaceAll(replacement[0], replacement[1]);
            }
            return encoded;
        } catch (UnsupportedEncodingException e) {
            return s;   // fatal error - UTF-8 encoding not supported
        }
    }

    public static String decodeURIComponent(String s) {
        if(s == null) {
            return null;
        }
        try {
            String decoded = null;

            // URLDecoder turns "+" into a space and throws IllegalArgumentException, which is not
            // caught here, on a malformed escape such as "%2".
            decoded = URLDecoder.decode(s, "UTF-8");

            return decoded;
        } catch (UnsupportedEncodingException e) {
            return s;   // fatal error - UTF-8 encoding not supported
        }
    }

private UriUtil() {}

/**
 * Each row is an HTTP method and an anchored regex for the path with no leading or trailing slash
 * and no query string; both are matched case-insensitively. Segments written [0-9]+ take numeric
 * ids, and [0-9a-zA-Z]+ take alphanumeric ones.
 */
private static final String[][] fileCacheServerAPIs = {
{"POST", "^UploadFile$"},
{"POST", "^drive/file$"},
{"POST", "^drive/share/file$"},
{"POST", "^drive/file/action/upload$"},
{"POST", "^contentstore/file/action/upload$"},
{"POST", "^drive/share/[0-9]+/file/action/upload$"},
{"POST", "^drive/publicshare/[0-9]+/file/action/upload$"},
{"POST", "^contentstore/share/[0-9]+/file/action/upload$"},
{"POST", "^contentstore/publicshare/[0-9]+/file/action/upload$"},
{"POST", "^client/[0-9]+/file/action/upload$"},
{"POST", "^share/[0-9]+/file/action/upload$"},
{"POST", "^publicshare/[0-9]+/file/action/upload$"},
{"GET", "^Stream/Recall$"},
{"GET", "^drive/file/[0-9a-zA-Z]+/action/download$"},
{"GET", "^contentstore/file/[0-9a-zA-Z]+/action/download$"},
{"GET", "^drive/action/download$"},
{"GET", "^contentstore/action/download$"},
{"GET", "^drive/share/[0-9]+/action/download$"},
{"GET", "^drive/publicshare/[0-9]+/action/download$"},
{"GET", "^contentstore/share/[0-9]+/action/download$"},
{"GET", "^contentstore/publicshare/[0-9]+/action/download$"},
{"GET", "^drive/share/[0-9]+/file/[0-9a-zA-Z]+/action/download$"},
{"GET", "^drive/publicshare/[0-9]+/file/[0-9a-zA-Z]+/action/download$"},
{"GET", "^contentstore/share/[0-9]+/file/[0-9a-zA-Z]+/action/download$"},
{"GET", "^contentstore/publicshare/[0-9]+/file/[0-9a-zA-Z]+/action/download$"},
{"GET", "^drive/file/version/[0-9a-zA-Z]+/action/download$"},
{"GET", "^contentstore/file/version/[0-9a-zA-Z]+/action/download$"},
{"GET", "^drive/share/[0-9]+/file/version/[0-9a-zA-Z]+/action/download$"},
{"GET", "^drive/file/version/[0-9a-zA-Z]+/action/download$"},
{"GET", "^contentstore/share/[0-9]+/file/version/[0-9a-zA-Z]+/action/download$"},
{"GET", "^contentstore/publicshare/[0-9]+/file/version/[0-9a-zA-Z]+/action/download$"},
{"GET", "^downloadItem$"},
{"POST", "^ResultItemsMetaData$"},
{"POST", "^addDownLoadItems$"},
{"POST", "^addRetrieveItems$"},
{"POST", "^startRetrieveProcess$"},
{"GET", "^Download/[0-9a-zA-Z\\-]+/CompleteStatus$"},
{"POST", "^isDownloadComplete/[0-9a-zA-Z\\-]+$"},
{"POST", "^DownloadFile$"}
};

private static boolean apiExists(String method, String api) {
    if(method == null || method.isEmpty()) {
        return false;
    }
    if(api == null || api.isEmpty()) {
        return false;
    }

    // Remove query params first
    int index = api.indexOf("?");
    if(index != -1) {
        api = api.substring(0, index);
    }
    // Strips slashes at both ends, e.g. "/drive/share/12/file/action/upload/?x=1" becomes
    // "drive/share/12/file/action/upload", which matches a POST row.
    api = StringUtils.strip(api, "/");

    // Check in the API table
    for(int index1 = 0; index1 < fileCacheServerAPIs.length; index1++) {
        String[] row = fileCacheServerAPIs[index1];
        if(row == null) {
            continue;
        }
        // A matching path with the wrong method does not stop the loop, so a later row for the
        // same path under another method can still match.
        if(api.matches("(?i)" + row[1])) {
            // Case-insensitive URL match
            if(method.equalsIgnoreCase(row[0])) {
                // Case-insensitive method match
                return true;
            }
        }
    }
    return false;
}

/**
 * Whether a request should be redirected to the File Cache Server.
 * 1) If no external file cache server is configured, this method
 * will always return false.
 * 2) If the request is not intended for the File Cache server, this method will
 * return false.
 * 3) Returns true only if a file cache server is configured and the request is intended for it.
 * @param url Request uri from the server perspective (without the context path)
 * @param method The HTTP method: "GET", "DELETE", etc
 *
 */
public static boolean needsRedirectToFileCacheService(String url, String method) {
    // Reads the configured file cache URL on every call; a null or empty value keeps every request
    // local whatever its path.
    CVCoreConfig config = CVCoreUtil.lookup(CVCoreConfig.class);
    String fileCacheUrl = config.getFileCacheUrl();
    if(fileCacheUrl == null || fileCacheUrl.isEmpty()) {
        // Not configured
        return false;
    } else {
        // url must exclude the context path, because the table rows start at the API segment.
        if(apiExists(method, url)) {
            return true;
        }
    }
    // The API is not intended for the File Cache Server
    return false;
}


}

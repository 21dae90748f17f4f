/*
 * Supplies the CVUtil helpers used across the web layer. It looks up localized strings and escapes
 * their quotes, and converts GMT timestamps to epoch seconds. It reads text from a URL relative to
 * the current request, from the classpath or from local disk. It also turns enum fields into
 * label/value pairs and adds the _cn, _cid and deepLink query flags to a URL. The methods share no
 * mutable state, and the only field consulted per call is the precompiled quote pattern, so one
 * application-scoped instance serves all callers.
 */
package telnerex.web.util;

import telnerex.cte.common.xml.Text;
import telnerex.web.common.EnumLabelValuePair;
import telnerex.web.core.CVUtil;
import telnerex.web.core.net.ServerException;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.servlet.http.HttpServletRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

@ApplicationScoped
public class CVUtilImpl implements CVUtil {
	
    public static String FIELD_SEPARATOR = ",";
    public static String ID_NAME_SEPARATOR = ":";

   

    /**
     * Ensure values that contain quote character doesn't corrupt the json or
     * jsp files.
     */
    final Pattern unescapedDoubleQuotePtn = Pattern.compile("(?<!\\\\)\""); // A
                                                                            // quote
                                                                            // that
                                                                            // isn't
                                                                            // prefixed
                                                                            // by a
                                                                            // backslash

    /**
     * Escape double-quote (") present in the locale value with \"
     * 
     * @param localeValue
     * @return
     */
    public String escapeLocaleValue(String localeValue) {
        // The lookbehind skips quotes already preceded by a backslash, so escaping twice changes
        // nothing: say "hi" becomes say \"hi\", and running it again leaves that result as it is.
        Matcher matcher = unescapedDoubleQuotePtn.matcher(localeValue);
        localeValue = matcher.replaceAll("\\\\\"");
        return localeValue;
    }

    /**
     * Returns the locale value represented by the key. If the key is not found,
     * this returns the key itself
     * 
     * @param key
     * @param rb
     * @return
     */
    @Override
	public String localize(String key, ResourceBundle rb) {
        // Any lookup failure, such as a missing key or a null bundle, is caught and the key itself
        // is returned unescaped.
        try {
            String result = rb.getString(key);
            if (result == null) {
                return key;
            }
            result = escapeLocaleValue(result);
            return result;
        } catch (Exception e) {
        	
            return key;
        }

    }

    @Override
    public boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    @Override
	public Integer parseDateTimeParam(String dt) {
        // Null or empty input means 0, and the strings "0" and "-1" pass through as their numbers;
        // anything else must match yyyy-MM-ddTHH:mm:ss read as GMT.
        if (dt == null || dt.isEmpty())
            return 0;
        if (dt.equals("0") || dt.equals("-1"))
            return Integer.parseInt(dt);
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        fm.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {

            // Milliseconds are divided down to seconds and then cast: one day after the epoch is
            // 86400000 ms, giving 86400. Values beyond Integer.MAX_VALUE seconds wrap on the cast.
            return (int) (fm.parse(dt).getTime() / 1000);
        } catch (ParseException e) {
            // The checked ParseException becomes an unchecked exception carrying the rejected
            // input.
            throw new RuntimeException("Invalid Date format " + dt);
        }
    }

    public Throwable wrapInFriendlyExceptionIfRootExcIsKnown(Throwable rootCause) {
        String message = null;
        if (rootCause.getClass().getName().startsWith("java.net"))
            ;

        return (message == null) ? rootCause : new ServerException(message);
    }

    @Override
	public String getFileContent(String file, HttpServletRequest httpReq) throws Exception {
        StringBuffer reqUrl = httpReq.getRequestURL();

        // The base is everything in the request URL before the servlet path, so file resolves
        // against the context root: a request URL ending /app/api/x with servlet path /api and
        // file /a.txt fetches the URL ending /app/a.txt.
        String url = reqUrl.substring(0, reqUrl.indexOf(httpReq.getServletPath())) + file;

        InputStreamReader isr = new InputStreamReader(new URL(url).openStream());
        BufferedReader reader = new BufferedReader(isr);
        StringBuilder content = new StringBuilder();
        String line;
        // Lines are rejoined with \n and the whole text trimmed, so line endings are normalized
        // and leading or trailing blank lines are dropped; the two readers below do the same.
        while ((line = reader.readLine()) != null) {
            content.append(line).append("\n");
        }
        return content.toString().trim();
    }

    // read a classpath resource
    @Override
	public String getFileContent(String fileName) throws Exception {
        // The resource is resolved through CVUtil's class loader. A missing resource makes
        // getResourceAsStream return null, which the reader constructor rejects with a
        // NullPointerException.
        InputStreamReader isr = new InputStreamReader(CVUtil.class.getClassLoader().getResourceAsStream(fileName));
        BufferedReader reader = new BufferedReader(isr);
        StringBuilder content = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            content.append(line).append("\n");
        }
        return content.toString().trim();
    }

    @Override
	public String getFileContentForLocalFile(String fileName) throws IOException {
        // try-with-resources closes the file even when reading throws.
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(fileName)))) {

            StringBuilder content = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line).append("\n");
            }
            return content.toString().trim();
        }
    }

 
   

    public List<EnumLabelValuePair> convertEnumToLabelValuePairsList(Class enumType) {
        // getFields returns only public fields, which for an enum include its constants. Each
        // value is the field name, and the label is the Text annotation's text when present or the
        // name again otherwise.
        Field[] fields = enumType.getFields();
        List<EnumLabelValuePair> list = new ArrayList<EnumLabelValuePair>(fields.length);
        for (Field field : fields) {
            Text textAnnotation = field.getAnnotation(Text.class);
            String value = field.getName();
            String label = (textAnnotation == null) ? field.getName() : textAnnotation.text();
            list.add(new EnumLabelValuePair(label, value));
        }
        return list;
    }
    
    @Override
    public String appendCnCid(String url) {
    	// Each flag is appended only when its name does not already appear in the URL: page?a=1
    	// becomes page?a=1&_cn&_cid&deepLink, and page becomes page?_cn&_cid&deepLink. Null and
    	// empty URLs are returned unchanged.
    	if (url != null && !StringUtils.isEmpty(url)) {
    		if (url.contains("?")) {
    			if (!url.contains("_cn")) {
    				url = url + "&_cn";
    			}
    			if (!url.contains("_cid")) {
    				url = url + "&_cid";
    			}
    			if (!url.contains("deepLink")) {
    				url = url + "&deepLink";
    			}
    		}
    		else {
    			url = url + "?_cn&_cid&deepLink";
    		}
    	}
		return url;
	}
}

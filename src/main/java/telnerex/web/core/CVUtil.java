/*
 * Declares shared helpers for localization, blank-string checks, date-time parsing, exception
 * wrapping and file reading, plus the field and id-name separators.
 */
package telnerex.web.core;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ResourceBundle;

public interface CVUtil {

	public String FIELD_SEPARATOR = ",";

	public String ID_NAME_SEPARATOR = ":";

	public String localize(String key, ResourceBundle bundle);

	public boolean isNullOrEmpty(String s);

	public Integer parseDateTimeParam(String dtStr);

	public Throwable wrapInFriendlyExceptionIfRootExcIsKnown(Throwable e);

	public String getFileContent(String filePath, HttpServletRequest req) throws Exception;

	public String getFileContent(String relativePath) throws Exception;

	public String getFileContentForLocalFile(String fileName) throws java.io.IOException;

	/** Adds the _cn, _cid and deepLink flags that the URL lacks. */
	public String appendCnCid(String url);

}

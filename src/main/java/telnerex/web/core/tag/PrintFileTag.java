/*
 * Writes the content of a configured file into the response after setting the response content
 * type. It can be limited to Internet Explorer clients: an ieUserAgent value of the form "operator
 * version" is compared against the MSIE version parsed from the request's User-Agent header. The
 * file is printed only if that comparison holds, and the tag body is never evaluated.
 */
package telnerex.web.core.tag;

import telnerex.web.core.Util;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.PageContext;
import jakarta.servlet.jsp.tagext.Tag;

/**
 * Custom tag to prints the file content
 */
public class PrintFileTag implements Tag {

	private static final String MSIE = "MSIE";
	private static final String EQ = "eq";
	private static final String LT = "lt";
	private static final String LTE = "lte";
	private static final String GT = "gt";
	private static final String GTE = "gte";
	
	private PageContext pageContext;
	private Tag parent;
	private String contentType;
	private String file;
	private String ieUserAgent;

	/**
	 * print the file content.
	 */
	public int doStartTag() throws JspException {
		// The content type is set on every call, even when the file is not printed.
		pageContext.getResponse().setContentType(contentType);

		HttpServletRequest httpReq = (HttpServletRequest) pageContext.getRequest();
		// If IE version conditions configured read file and stream only if satisfied
		boolean readAndSteamFile = true;
		if (ieUserAgent != null) {
			// "lte 8" gives expr "lte" and version 8; a one-word value keeps expr "eq" and version
			// 0.
			String[] uaArr = ieUserAgent.split(" ");
			String expr = EQ;
			int ieUserAgentVer = 0;
			if (uaArr.length > 1) {
				expr = uaArr[0];
				ieUserAgentVer = Integer.parseInt(uaArr[1]);
			}

			String userAgent = httpReq.getHeader("user-agent");
			// For "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT)" the text after "MSIE" up to the
			// next ";" is " 8.0", which parseDouble reads as 8.0 and the cast makes 8.
			int start = userAgent.indexOf(MSIE);
			int end = userAgent.indexOf(";", start);
			userAgent = userAgent.substring(start + 4, end);
			int userAgentVer = (int) Double.parseDouble(userAgent);

			// An operator outside eq, lt, lte, gt and gte leaves the flag true, so the file is
			// printed.
			if (EQ.equals(expr)) {
				readAndSteamFile = (userAgentVer == ieUserAgentVer);
			} else if (LT.equals(expr)) {
				readAndSteamFile = (userAgentVer < ieUserAgentVer);
			} else if (LTE.equals(expr)) {
				readAndSteamFile = (userAgentVer <= ieUserAgentVer);
			} else if (GT.equals(expr)) {
				readAndSteamFile = (userAgentVer > ieUserAgentVer);
			} else if (GTE.equals(expr)) {
				readAndSteamFile = (userAgentVer >= ieUserAgentVer);
			}
		}

		if (readAndSteamFile) {
			try {
				pageContext.getOut().print(Util.getFileContent(file));
			} catch(Exception ioe) {
				// Any failure while reading or writing becomes a JspException that carries only
				// the original message text.
				throw new JspException("Error:  Exception while writing to client" + ioe.getMessage());
			}
		}
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}

	public void release() {

	}

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	public void setParent(Tag parent) {
		this.parent = parent;
	}

	public Tag getParent() {
		return parent;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}
	
	public String getIeUserAgent() {
		return ieUserAgent;
	}
	
	public void setIeUserAgent(String ieUserAgent) {
		this.ieUserAgent = ieUserAgent;
	}
}

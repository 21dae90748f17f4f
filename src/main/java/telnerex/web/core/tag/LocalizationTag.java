/*
 * Turns the tag's body text into a JavaScript statement that stores it under the configured
 * message name in a shared localMsg object. doStartTag asks for a buffered body so that doEndTag
 * can read it whole, escape it for a JavaScript string literal, and write the assignment to the
 * enclosing writer.
 */
package telnerex.web.core.tag;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.PageContext;
import jakarta.servlet.jsp.tagext.BodyContent;
import jakarta.servlet.jsp.tagext.BodyTagSupport;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tag to support Localization
 */
public class LocalizationTag extends BodyTagSupport {

	private static final Logger logger = LoggerFactory.getLogger(LocalizationTag.class);

	private String msgName;

	private PageContext pageContext;

	public int doStartTag() throws JspException {

		// Buffering is what makes getBodyContent available in doEndTag.
		return EVAL_BODY_BUFFERED;
	}

	public int doEndTag() throws JspException {
		try {
			String rawLocalizedString = "";
			BodyContent bodyContent = getBodyContent();
			if (bodyContent != null) {
				rawLocalizedString = bodyContent.getString();

				StringWriter sw = new StringWriter();
				// The localMsg||{} form keeps entries written by earlier uses of the tag on the
				// same page.
				sw.append("var localMsg=localMsg||{};");
				sw.append("localMsg['").append(msgName).append("']='").append(StringEscapeUtils.escapeEcmaScript(rawLocalizedString))
						.append("';");
				// The body content is only a buffer, so output goes to the enclosing writer to
				// reach the page.
				JspWriter out = bodyContent.getEnclosingWriter();
				out.println(sw.toString());
			}
		}
		catch (IOException e) {
			// A write failure is only logged, and the rest of the page is still processed.
			logger.error("LocalizationTag processing failed", e);
		}

		return EVAL_PAGE;
	}

	public PageContext getPageContext() {
		return pageContext;
	}

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	public String getName() {
		return msgName;
	}

	public void setName(String msgName) {
		this.msgName = msgName;
	}
}

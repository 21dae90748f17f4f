package telnerex.web.core.tag;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.PageContext;
import jakarta.servlet.jsp.tagext.Tag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A JSP tag that evaluates a specified test and either includes
 * or skips its body.  The test is handled by the evaluator class
 * given in the evaluator attribute, or by a default evaluator when
 * none is given or it cannot be created.
 * 
 * A simple example will take the code block that looks like this:
 * <font color="red">
 * <pre>
 * &lt;%
 * 	HttpServletRequest req = (HttpServletRequest) pageContext.getRequest();
 * 	// We don't show the logout action if there is no login info in session
 * 	request.getSession().getAttribute("LOGIN_TOKEN_INFO") != null
 * %&gt;
 * SHOW SOME LOGOUT MARKUP
 * </pre>
 * </font>
 * 
 * and turn it into the following:
 *  
 * <pre>
 * <font color="red">
 * &lt;web:evaluate test="user is logged in"&gt;
 * 	SHOW SOME LOGOUT MARKUP
 * &lt;/web:evaluate&gt;
 * </font>
 * </pre>
 * 
 *
 */
public class EvaluateTag implements Tag {
	
	private static class DefaultEvaluator implements Evaluator {
		private static final String NOT_LOGGED_IN = "user not logged in";
		private static final String IS_NOT_LOGGED_IN = "user is not logged in";
		private static final String LOGGED_IN = "user logged in";
		private static final String IS_LOGGED_IN = "user is logged in";
		private static final String PAGE_IS_NOT = "page is not";
		private static final String PAGE_IS = "page is";
		
		/**
		 * Tests whether the request URI contains a string, or the login state of the session
		 */
		@Override
		public boolean passesTest(String test, PageContext pageContext) {
			if(test == null || test.isEmpty()) return false;
			
			String lc = test.toLowerCase();
			HttpServletRequest req = (HttpServletRequest) pageContext.getRequest();
			
			String page = req.getRequestURI();
			if(lc.startsWith(PAGE_IS_NOT)) {
				String pageToTest = test.substring(PAGE_IS_NOT.length()).trim();
				return !page.contains(pageToTest);
			} else if(lc.startsWith(PAGE_IS)) {
				String pageToTest = test.substring(PAGE_IS.length()).trim();
				return page.contains(pageToTest);
			} else if(lc.startsWith(IS_LOGGED_IN) || lc.startsWith(LOGGED_IN)) {
				return req.getSession().getAttribute("LOGIN_TOKEN_INFO") != null;
			} else if(lc.startsWith(IS_NOT_LOGGED_IN) || lc.startsWith(NOT_LOGGED_IN)) {
				return req.getSession().getAttribute("LOGIN_TOKEN_INFO") == null;
			}
			
			return false;
		}
	}
	
	private static final Logger logger = LoggerFactory.getLogger(EvaluateTag.class);
	
	private String test;
	private PageContext pageContext;
	private String evaluator;

	@Override
	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}

	@Override
	public int doStartTag() throws JspException {
		if(passesTest()) return EVAL_BODY_INCLUDE;
		return SKIP_BODY;
	}
	
	private boolean passesTest() {
		Evaluator evaluatorImpl = null;
		if(evaluator != null && !evaluator.isEmpty()) {
			try {
				evaluatorImpl = (Evaluator) Class.forName(evaluator).newInstance();
			} catch(Exception e) {
				logger.warn("Failed to initialize evaluator. Default to self evaluation", e);
			}
		}
		
		evaluatorImpl = evaluatorImpl == null ? new DefaultEvaluator() : evaluatorImpl;
		return evaluatorImpl.passesTest(test, pageContext);
	}

	@Override
	public Tag getParent() {
		return null;
	}

	@Override
	public void release() {
		//nothing to release
	}

	@Override
	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	@Override
	public void setParent(Tag tag) {
		//we don't support nested tags
	}

	/**
	 * @return the test 
	 */
	public String getTest() {
		return test;
	}

	/**
	 * @param test the test to set
	 */
	public void setTest(String test) {
		this.test = test;
	}

	/**
	 * @return the evaluator class
	 */
	public String getEvaluator() {
		return evaluator;
	}

	/**
	 * @param evaluator the evaluator to set
	 */
	public void setEvaluator(String evaluator) {
		this.evaluator = evaluator;
	}

	/**
	 * @return the pageContext
	 */
	public PageContext getPageContext() {
		return pageContext;
	}

}

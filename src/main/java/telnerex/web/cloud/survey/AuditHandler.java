/*
 * Maps five audit URLs to handler methods. Each method builds a new generator for the current
 * request and delegates to it, and only the page request also forwards to the audit JSP. The
 * generator kind is chosen on every call from the entity config returned by
 * BaseAuditGenerator.getConfig.
 */
package telnerex.web.cloud.survey;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;

@MultiRequestHandler
public class AuditHandler extends DefaultHandler {

	@Inject
	private RequestUtil reqUtil;

	@RequestHandlerMethod(url = "audit.do", requestMethod = RequestMethod.GET)
	public void initPage() {
		BaseAuditGenerator generator = getGenerator();
		// Runs before the forward, so its work is done before the JSP renders.
		generator.initPage();
		forwardTo("/survey/reports/audit.jsp");
	}

	@RequestHandlerMethod(url = "getAuditEntities.do", requestMethod = RequestMethod.GET)
	public void handleGetEntities() {
		BaseAuditGenerator generator = getGenerator();
		generator.handleGetEntities();
	}

	@RequestHandlerMethod(url = "generateAudit.do", requestMethod = RequestMethod.POST)
	public void generateAudit() {
		getGenerator().generateAudit();
	}

	@RequestHandlerMethod(url = "getAuditProperties.do", requestMethod = RequestMethod.GET)
	public void generateAuditProperties() {
		getGenerator().generateAuditProperties();
	}

	@RequestHandlerMethod(url = "getFilterEntities.do", requestMethod = RequestMethod.GET)
	public void getClientGroupNames() {
		getGenerator().getFilterEntities();
	}

	// Entity id "2" uses the library-specific generator
	private BaseAuditGenerator getGenerator() {
		// Any id other than 2, including null, falls back to BaseAuditGenerator, but a null config
		// would throw here.
		AuditConfig.EntityConfig e = BaseAuditGenerator.getConfig();
		if ("2".equals(e.getId())) {
			return new LibraryAuditGenerator(this, reqUtil);
		}
		return new BaseAuditGenerator(this, reqUtil);
	}
}

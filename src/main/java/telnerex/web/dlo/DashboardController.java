/*
 * Exposes three GET endpoints that return dashboard values as plain-text bodies. Each one
 * delegates directly to the injected DashboardService and ignores the request. The controller
 * holds no state besides that service, so its handlers can run concurrently without coordination.
 */
package telnerex.web.dlo;

import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class DashboardController {

    @Inject
    private DashboardService dashboardService;
    
    private static Logger logger = LoggerFactory.getLogger(DashboardController.class);

	/**
	 * API to get the SLA for DLO.
	 * @return Integer    SLA
	 */
	@RequestHandlerMethod(url = "getSLAForDLO.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public Integer getSLAForDLO(HttpServletRequest request) {
        // The Integer returned by the service is written as plain text, not JSON.
        return dashboardService.getSLA();
    }

	/**
	 * API to get the job info for DLO.
	 * @return String    Job info
	 */
	@RequestHandlerMethod(url = "getJobInfoForDLO.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getJobInfoForDLO(HttpServletRequest request) {
        // The string from the service is passed through unchanged, with no parsing or validation.
        return dashboardService.getJobInfo();
    }

	/**
	 * API to get the number info for DLO.
	 * @return String    Number info
	 */
	@RequestHandlerMethod(url = "getNumberInfoForDLO.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getNumberInfoForDLO(HttpServletRequest request) {
        return dashboardService.getNumberInfo();
    }
}

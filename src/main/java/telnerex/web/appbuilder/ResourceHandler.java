/*
 * Serves the app builder's JSON GET endpoints: appResources.do lists resources filtered by
 * component type, and cvApps.do lists apps for an id. Both delegate to the injected
 * ResourceService and turn any failure into a localized error response instead of an exception.
 */
package telnerex.web.appbuilder;

import telnerex.msgs.web.App.StoreAppComponentType;
import telnerex.web.appbuilder.model.Resource;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ResourceHandler extends DefaultHandler {

	@Inject
	private ResourceService service;

	private static Logger logger = LoggerFactory.getLogger(ResourceHandler.class);

	@RequestHandlerMethod(url = "appResources.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp handleGetResources(@ReqParam(defaultVal = "UNKNOWN", required = false) String typeName,
			@ReqParam(required = false) String types,
			@ReqParam(required = false, defaultVal = "false") boolean includeAll) throws Exception {

		ClientResp resp = new ClientResp();
		String[] typeNames = new String[] {};
		try {
			List<Resource> resources = null;
			// includeAll wins over both type parameters, which are then ignored.
			if (includeAll) {
				resources = this.service.getAllResources();
			} else {
				// A comma-separated types value takes precedence over typeName; with neither given
				// the default "UNKNOWN" is used, matches no type, and the service receives an
				// empty list.
				if (!CVCoreUtil.isNullOrEmpty(types)) {
					typeNames = types.split(",");
				} else {
					typeNames = new String[] { typeName };
				}
				Set<StoreAppComponentType> set = new HashSet<>();
				// Names are matched exactly and case-sensitively without trimming, so "ALERT,
				// REPORT" yields only ALERT; unknown names are dropped and repeats collapse in the
				// set.
				for (String name : typeNames) {
					if (name.equals(StoreAppComponentType.ALERT.name())) {
						set.add(StoreAppComponentType.ALERT);
					} else if (name.equals(StoreAppComponentType.REPORT.name())) {
						set.add(StoreAppComponentType.REPORT);
					} else if (name.equals(StoreAppComponentType.WORKFLOW.name())) {
						set.add(StoreAppComponentType.WORKFLOW);
					} else if (name.equals(StoreAppComponentType.QUICK_ACCESS_TOOL.name())) {
						set.add(StoreAppComponentType.QUICK_ACCESS_TOOL);
					} else if (name.equals(StoreAppComponentType.CUSTOM_DASHBOARD.name())) {
						set.add(StoreAppComponentType.CUSTOM_DASHBOARD);
					} else if (name.equals(StoreAppComponentType.REPORT_DATASET.name())) {
						set.add(StoreAppComponentType.REPORT_DATASET);
					}

				}
				// The list is built from a HashSet, so the order of types passed to the service is
				// unspecified.
				resources = this.service.getResources(set.stream().collect(Collectors.toList()));
			}
			resp.addData("resources", resources);
		} catch (Exception e) {
			logger.error("Something went wrong: ", e);
			resp.setErrorResponse(AppBuilderUtil.getLocalizedMessage(1));
		}
		return resp;
	}

	/**
	 * Same method name but a separate URL; appId defaults to 0 when absent.
	 */
	@RequestHandlerMethod(url = "cvApps.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp handleGetResources(@ReqParam(defaultVal = "0", required = false) int appId) throws Exception {

		ClientResp resp = new ClientResp();
		try {
			List<Resource> apps = this.service.getCVApps(appId);
			resp.addData("apps", apps);
		} catch (Exception e) {
			logger.error("Something went wrong: ", e);
			resp.setErrorResponse(AppBuilderUtil.getLocalizedMessage(1));
		}
		return resp;
	}
}

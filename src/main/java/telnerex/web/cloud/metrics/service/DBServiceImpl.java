/*
 * Runs a metrics operation by sending its parameters to the data endpoint of the named data set
 * through the custom reports client, then returns the parsed response. The client is looked up
 * once per instance. Each call checks the client and the session, builds the request path, and
 * merges any failure lists into one MetricsException.
 */
package telnerex.web.cloud.metrics.service;

import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.reportsplus.common.dto.ReportDataResponse;
import telnerex.web.reportsplus.service.CreRequestObject;
import telnerex.web.reportsplus.service.CustomReportsClientService;

import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service that fetches data set results through the custom reports service.
 */
@RequestScoped
public class DBServiceImpl implements DBService {

	private static final Logger logger = LoggerFactory.getLogger(DBServiceImpl.class);

	private static final String DATA_END_POINT = "data";

	private CustomReportsClientService creClientService = (CustomReportsClientService) CVCoreUtil
			.lookup(CustomReportsClientService.class);

	@Override
	public ReportDataResponse performOperation(OpReq req) throws MetricsException {
		// Set on every call, and JVM-wide, so it affects every later XMLInputFactory lookup in the
		// process, not just this request.
		System.setProperty("javax.xml.stream.XMLInputFactory", "com.ctc.wstx.stax.WstxInputFactory");
		logger.debug("Request: " + req);

		if (creClientService == null)
			throw new MetricsException("Custom Reports Service is not available");

		try {

			// This check sits inside the try, so its MetricsException is caught below and wrapped
			// again.
			if (RequestContext.getSession() == null)
				throw new MetricsException("Not Logged In");

			Map<String, Object> params = req.getRequestParams();
			// For a data set named X the path is datasets/X/data; a null name becomes the text
			// null.
			CreRequestObject reqObj = CreRequestObject.get("datasets" + "/" + req.getDataSetName() + "/" + DATA_END_POINT);
			reqObj.setParamMap(params);

			ReportDataResponse result = creClientService.getResponse(reqObj, ReportDataResponse.class);

			// A null response reaches the caller as null rather than as an error.
			if (result == null) {
				return null;
			} else {

				// The failure keys are dropped and every message list is merged in iteration
				// order, so a failure under any key rejects the whole result.
				if (!result.getFailures().isEmpty()) {
					logger.error("Execution resulted in some failures for operation : " + req.getOperation());
					logger.debug("" + req);

					Iterator<List<String>> it = result.getFailures().values().iterator();

					List<String> allFailures = new ArrayList<String>();

					for (; it.hasNext();) {
						List<String> failures = it.next();
						allFailures.addAll(failures);
					}

					for (String s : allFailures) {
						logger.error("Failure: " + s);
					}

					throw new MetricsException(allFailures);
				}

				return result;
			}

		} catch (Exception ex) {
			logger.debug("", ex);
			// Every exception, including the MetricsExceptions thrown above, ends up wrapped in a
			// new MetricsException.
			throw new MetricsException(ex);
		}

	}

}

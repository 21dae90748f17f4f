/*
 * Exposes a GET endpoint, refreshApp.do, that rebuilds the request handler map and reloads config
 * values through the injected CVCoreConfig, answering in plain text.
 */
package telnerex.web.core;

import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;

/**
 * Reinitializes the handler map and/or refreshes the config values on request.
 * Each part is refreshed unless its parameter is explicitly false.
 */
@MultiRequestHandler
public class ResfreshCDIController {
    @Inject
    private CVCoreConfig cvConfig;

    @RequestHandlerMethod(url = "refreshApp.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String refresh(@ReqParam(required = false) Boolean refreshCDI, @ReqParam(required = false) Boolean refreshConfig) throws Exception {
        // The handler map is rebuilt before the config is reloaded. An exception from either step
        // propagates out, so the success text is returned only when every requested step finished.
        if (refreshCDI == null || refreshCDI) {
            HandlerMap.initHandlerMap();
        }
        if (refreshConfig == null || refreshConfig) {
            cvConfig.refreshConfigValues();
        }
        return "Refreshed successfully";
    }
}

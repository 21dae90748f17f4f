/*
 * Serves GET tail.do by passing the file name, client id and search text unchanged to the injected
 * LogViewerService, with no checks of its own, and returning its string result as plain text.
 */
package telnerex.web.log;

import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

@MultiRequestHandler
public class LogViewerController {

    @Inject
    LogViewerService logService;

    @RequestHandlerMethod(url = "tail.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String tailLog(@ReqParam String fileName, @ReqParam Integer clientId, @ReqParam String search) {
        return logService.tailLog(fileName, clientId, search);
    }
}

/*
 * Dispatches the events app's .do endpoints. Most handlers read the "action" request parameter
 * through RequestUtil, pass it to the matching action class and send the returned object's string
 * form back through write. The preview URL and download handlers instead hand the raw request or
 * response to their action classes, which write the reply themselves. All endpoints are POST
 * except downloads, which are GET.
 */
package telnerex.web.events;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.events.server.DownloadActions;
import telnerex.web.events.server.EventActions;
import telnerex.web.events.server.MiscActions;
import telnerex.web.events.server.PreviewUrlActions;
import telnerex.web.events.server.QuestionActions;
import telnerex.web.events.server.ResponseActions;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.PrintWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class EventsHandler {

    private static Logger logger = LoggerFactory.getLogger(EventsHandler.class);
    private static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

    @Inject
    private RequestUtil requestUtil;

    /**
     * The action is read through the injected RequestUtil. The action class returns an object
     * whose toString output is sent as the JSON body.
     */
    @RequestHandlerMethod(url = "EventAction.do", requestMethod = RequestMethod.POST)    
    public void handleEventActions(HttpServletRequest req, HttpServletResponse resp) throws Exception {
        String action = requestUtil.getParameter("action");
        Object jsonResponse = EventActions.handleRequest(action);
        write(jsonResponse.toString(), "application/json", resp);
    }

    @RequestHandlerMethod(url = "QuestionAction.do", requestMethod = RequestMethod.POST)    
    public void handleQuestionActions(HttpServletRequest req, HttpServletResponse resp) throws Exception {
        String action = requestUtil.getParameter("action");
        Object jsonResponse = QuestionActions.handleRequest(action);
        write(jsonResponse.toString(), "application/json", resp);
    }

    @RequestHandlerMethod(url = "ResponseAction.do", requestMethod = RequestMethod.POST)    
    public void handleResponseActions(HttpServletRequest req, HttpServletResponse resp) throws Exception {
        String action = requestUtil.getParameter("action");
        Object jsonResponse = ResponseActions.handleRequest(action);
        write(jsonResponse.toString(), "application/json", resp);
    }

    @RequestHandlerMethod(url = "MiscAction.do", requestMethod = RequestMethod.POST)    
    public void handleMiscellaneousActions(HttpServletRequest req, HttpServletResponse resp) throws Exception {
        String action = requestUtil.getParameter("action");
        Object jsonResponse = MiscActions.handleRequest(action);
        String contentType = "application/json";
        // Mail previews come back as rendered markup. So for "previewMail" and
        // "previewSelectionMail", matched in any letter case, the same toString output is sent as
        // text/html instead of JSON.
        if(action.equalsIgnoreCase("previewMail") || action.equalsIgnoreCase("previewSelectionMail")) {
            contentType = "text/html";
        }
        write(jsonResponse.toString(), contentType, resp);
    }

    @RequestHandlerMethod(url = "PreviewUrl.do", requestMethod = RequestMethod.POST)    
    public void handlePreviewUrlActions(HttpServletRequest req, HttpServletResponse resp) throws Exception {
        // Receives the full request and response, so PreviewUrlActions sets its own headers and
        // body and nothing is written here.
        PreviewUrlActions.handleRequest(req, resp);
    }

    @RequestHandlerMethod(url = "DownloadAction.do", requestMethod = RequestMethod.GET)    
    public void handleDownloadActions(HttpServletRequest req, HttpServletResponse resp) throws Exception {
        String action = requestUtil.getParameter("action");
        // Only the response is passed, so DownloadActions writes the reply itself and no content
        // type is set here.
        DownloadActions.handleRequest(action, resp);
    }

    /**
     * Shared writer for the JSON and HTML replies. The content type and UTF-8 encoding are set
     * before getWriter because the servlet API fixes the writer's encoding when the writer is
     * obtained. Moving them later would leave the body in the container's default encoding. An
     * IOException is logged and rethrown unchecked, so callers need no handling.
     */
    protected void write(String content, String contentType, HttpServletResponse response) {
        try {
            response.setContentType(contentType);
            response.setCharacterEncoding("UTF-8");
            PrintWriter writer = response.getWriter();
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            logger.error("Error", e);
            throw new RuntimeException(e);
        }
    }
}

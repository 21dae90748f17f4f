/*
 * Serves the email template editor pages and the token list. The three page methods look data up
 * through the injected EmailTemplateService, put the editable text into the request attribute
 * "template" and forward to a JSP. The token method returns the service's response object
 * unchanged. No state is kept between requests apart from the injected service.
 */
package telnerex.web.emailcust;

import telnerex.msgs.web.Api.EmailTemplateInfo;
import telnerex.msgs.web.Api.GetEmailTemplateSettingsResponse;
import telnerex.msgs.web.Api.GetEmailTemplateTokensResponse;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

@MultiRequestHandler
public class EmailTemplateHandler {

    /**
     * Shared by every handler method. Its getEmailTemplate caches templates by id, so reopening
     * the same template does not refetch it.
     */
    @Inject
    EmailTemplateService etService;

    @RequestHandlerMethod(url = "emailEditorWrapper.do", requestMethod = RequestMethod.GET)
    public void showEmailEditorWrapper(@ReqParam Integer templateId, @ReqParam Integer type,
        HttpServletRequest req,
        HttpServletResponse resp)
            throws ServletException, IOException {
        // A templateId of 0 means there is no saved template, so the editor opens with an empty
        // body and the service is not called.
        if (templateId != 0) {
            EmailTemplateInfo template = etService.getEmailTemplate(templateId);
            // An unknown template id yields no template; start the editor empty then
            req.setAttribute("template", template != null ? template.getEmailBody() : "");
        } else {
            req.setAttribute("template", "");
        }
        // type is passed to the page as given, whether or not a template was found. Both
        // attributes must be set before the forward below, because the JSP reads them while it
        // renders.
        req.setAttribute("type", type);
        req.getRequestDispatcher("/modules/emailTemplates/partials/emailEditorWrapper.jsp").forward(req, resp);
    }

    @RequestHandlerMethod(url = "emailTemplateToken.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetEmailTemplateTokensResponse getEmailTemplateTokens(@ReqParam Integer type) {
        // A type of 0 asks the service for tokens with no template-type filter.
        return etService.getEmailTemplateTokens(type);
    }

    @RequestHandlerMethod(url = "emailHeaderEditorWrapper.do", requestMethod = RequestMethod.GET)
    public void showEmailHeaderEditorWrapper(@ReqParam Integer companyId, HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {
        GetEmailTemplateSettingsResponse emailSettings = etService.getCompanyEmailSettings(companyId);
        // The header and footer pages share one JSP. Only the text placed in "template" differs
        // between this method and the footer method below.
        req.setAttribute("template", emailSettings.getCompanySettings().getHeaderTemplate());
        req.getRequestDispatcher("/modules/emailTemplates/partials/headerFooterEditorWrapper.jsp").forward(req, resp);
    }

    @RequestHandlerMethod(url = "emailFooterEditorWrapper.do", requestMethod = RequestMethod.GET)
    public void showEmailFooterEditorWrapper(@ReqParam Integer companyId, HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {
        GetEmailTemplateSettingsResponse emailSettings = etService.getCompanyEmailSettings(companyId);
        // This does the same lookup as the header page but loads the footer template. Each call
        // fetches the company settings again, because the service does not cache them.
        req.setAttribute("template", emailSettings.getCompanySettings().getFooterTemplate());
        req.getRequestDispatcher("/modules/emailTemplates/partials/headerFooterEditorWrapper.jsp").forward(req, resp);
    }

}

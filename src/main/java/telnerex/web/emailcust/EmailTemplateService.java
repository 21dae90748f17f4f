/*
 * Fetches email template data from the server through ServerBroker as typed responses. Templates
 * read by id are kept in the shared CacheService, keyed by the id's string form. Tokens and
 * company settings are requested on every call.
 */
package telnerex.web.emailcust;

import telnerex.msgs.web.Api.EmailTemplateInfo;
import telnerex.msgs.web.Api.GetEmailTemplateSettingsResponse;
import telnerex.msgs.web.Api.GetEmailTemplateTokensResponse;
import telnerex.msgs.web.Api.GetEmailTemplatesResponse;
import telnerex.web.core.CacheService;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

import java.util.List;

public class EmailTemplateService {

    @Inject
    ServerBroker serverBroker;

    @Inject
    CacheService cacheService;

    /**
     * Returns the first template the server lists for the id, or null when the list is empty. For
     * id 42, the key "42" is checked first; on a miss the template is fetched and stored under
     * "42".
     */
    public EmailTemplateInfo getEmailTemplate(Integer templateId) {
        if (cacheService.containsKey(String.valueOf(templateId))) {
            return (EmailTemplateInfo) cacheService.get(String.valueOf(templateId));
        }
        GetEmailTemplatesResponse resp = serverBroker.getResponse(
                RequestObject.get("EmailTemplates?propertyLevel=30&templateId=" + templateId),
                GetEmailTemplatesResponse.class);
        List<EmailTemplateInfo> list = resp.getEmailTemplatesList();
        if (!list.isEmpty()) {
            EmailTemplateInfo template = list.get(0);
            cacheService.put(String.valueOf(templateId), template);
            return template;
        }
        // An empty result is not cached, so a missing id is requested again on every call.
        return null;
    }

    public GetEmailTemplateTokensResponse getEmailTemplateTokens(Integer type) {
        String apiURL;
        // Zero means no type filter. For type 5 the request path is
        // "EmailTemplates/Tokens?templateTypeId=5".
        if (type == 0) {
            apiURL = "EmailTemplates/Tokens";
        } else {
            apiURL = "EmailTemplates/Tokens?templateTypeId=" + type;
        }
        GetEmailTemplateTokensResponse resp = serverBroker.getResponse(RequestObject.get(apiURL),
                GetEmailTemplateTokensResponse.class);
        return resp;
    }

    public GetEmailTemplateSettingsResponse getCompanyEmailSettings(Integer companyId) {
        // For companyId 7 the request path is "/Organization/7/EmailCustomization", and the
        // response is returned as is.
        GetEmailTemplateSettingsResponse resp = serverBroker.getResponse(
                RequestObject.get("/Organization/" + companyId + "/EmailCustomization"),
                GetEmailTemplateSettingsResponse.class);
        return resp;
    }
}

/*
 * Holds application-wide state for the web console: an optional push listener and the CommCell
 * role info. Pushes go through the registered GeneralMessageListener and are dropped while none is
 * registered, so registerGeneralMessageListener must be called before sendToWebClients has any
 * effect. The CommCell info is set from outside, and isPartOfMultiCommcellEnvironment derives its
 * answer from it.
 */
package telnerex.web.config;

import telnerex.msgs.web.Api.Subscription;
import telnerex.msgs.web.App.GetCommcellTypeInMultiCommcellResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.push.GeneralMessageListener;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Named;

/**
 * WebConsole application context, used for pushing content to web clients and accessing the global cache and CommCell info.
 */

@ApplicationScoped
@Named("cvAppContext")
public class CVAppContext {
    /**
     * Stays null until registerGeneralMessageListener is called; a later registration replaces the
     * earlier listener.
     */
    private transient GeneralMessageListener gml;
    private GetCommcellTypeInMultiCommcellResp commcellInfo;
    /**
     * Get application context as JSON
     */
    public String getCvAppAsJson() {
        return CVCoreUtil.getJsonForObject(this);
    }

    /**
     * Send content to web clients
     */
    public void sendToWebClients(String subscriptionId, String payload) {
        // With no listener registered, the payload is discarded without error or log.
        if (gml != null) {
            gml.sendContent(subscriptionId, payload);
        }
    }

    public void sendToWebClients(Subscription subscription, String payload) {
        if (gml != null) {
            gml.sendContent(subscription, payload);
        }
    }

    /**
     * Register general message listener
     */
    public void registerGeneralMessageListener(GeneralMessageListener gml) {
        this.gml = gml;
    }

    /**
     * Get global in-memory cache manager for this webconsole
     */
    public CacheManager getGlobalCache() {
        // The cache manager is looked up on every call rather than held in a field.
        return CVCoreUtil.lookup(CacheManager.class);
    }

    public GetCommcellTypeInMultiCommcellResp getCommcellInfo() {
        return commcellInfo;
    }

    public void setCommcellInfo(GetCommcellTypeInMultiCommcellResp commcellInfo) {
        this.commcellInfo = commcellInfo;
    }

    public boolean isPartOfMultiCommcellEnvironment() {
        // True only when the info is set and its role is present and greater than zero; for
        // example, role 0 or a null role gives false.
        return commcellInfo != null && commcellInfo.getCommcellRole() != null && commcellInfo.getCommcellRole() > 0;
    }
}

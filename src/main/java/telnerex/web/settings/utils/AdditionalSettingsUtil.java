/*
 * Reads advanced key information from the server through ServerBroker and holds the results in two
 * DataProvider fields, one for global parameters and one for entity settings. The container
 * injects serverBroker and then runs initCaches, which creates both providers, so the getters only
 * work after that step. getAllKeys and getAllEntityKeys ask their provider for a fixed
 * RelativePath key, and the provider's load override issues the matching request.
 * getAddedEntitySettings goes straight to the server with no provider in between.
 */
package telnerex.web.settings.utils;

import telnerex.msgs.web.App.AdvanceKeyInfo;
import telnerex.msgs.web.App.GetAdditionalSettingsResponse;
import telnerex.msgs.web.App.GetAdvanceKeyInfoResp;
import telnerex.web.core.DataProvider;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import java.util.List;

public class AdditionalSettingsUtil {

    @Inject
    private ServerBroker serverBroker;

    /**
     * Built in initCaches and keyed by relative path; getAllKeys only ever asks it for
     * GLOBAL_PARAM.
     */
    private DataProvider<String, GetAdvanceKeyInfoResp> savedAdditionalSettings;

    /**
     * Built in initCaches; its load override ignores the key and always makes the same request.
     */
    private DataProvider<String, GetAdvanceKeyInfoResp> savedEntitySettings;

    private static enum RelativePath {
        ENTITY_SETTINGS("EntitySettings"),
        GLOBAL_PARAM("CommServDB.GxGlobalParam");

        private final String path;

        private RelativePath(final String path) {
            this.path = path;
        }

        @Override
        public String toString() {
            return this.path;
        }
    }

    /**
     * Throws NullPointerException if it is called before initCaches has set
     * savedAdditionalSettings.
     */
    public synchronized List<AdvanceKeyInfo> getAllKeys() {
        return savedAdditionalSettings.getUnchecked(RelativePath.GLOBAL_PARAM.toString()).getKeyInfoList();
    }

    /**
     * Is true once initCaches has run, because that method is the only place that assigns the
     * field.
     */
    public Boolean isAdditionalSettingsSaved() {
        if (savedAdditionalSettings != null) {
            return true;
        } else {
            return false;
        }
    }

    public synchronized List<AdvanceKeyInfo> getAllEntityKeys() {
        return savedEntitySettings.getUnchecked(RelativePath.ENTITY_SETTINGS.toString()).getKeyInfoList();
    }

    public Boolean isEntitySettingsSaved() {
        if (savedEntitySettings != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Must run before any getter, since both DataProvider fields stay null until it does.
     */
    @PostConstruct
    private void initCaches() {
        savedAdditionalSettings = new DataProvider<String, GetAdvanceKeyInfoResp>() {
            @Override
            public synchronized GetAdvanceKeyInfoResp load(String relativePath)
                    throws Exception {
                return getAdditionalSettings(relativePath);
            }
        };
        savedEntitySettings = new DataProvider<String, GetAdvanceKeyInfoResp>() {
            @Override
            public synchronized GetAdvanceKeyInfoResp load(String key)
                    throws Exception {
                // The key is ignored here, so every key gets the same entity settings response.
                return getEntitySettings();
            }
        };
    }

    public GetAdvanceKeyInfoResp getAdditionalSettings(String relativePath) {
        // The path is added to the query string unchanged, so the caller supplies the exact value,
        // such as "CommServDB.GxGlobalParam".
        RequestObject requestObject = RequestObject.get("/AdvanceKeyInfo?relativePath="+relativePath);
        GetAdvanceKeyInfoResp response = serverBroker.getResponse(requestObject, GetAdvanceKeyInfoResp.class);
        return response;
    }

    public GetAdvanceKeyInfoResp getEntitySettings() {
        RequestObject requestObject = RequestObject.get("/AdvanceKeyInfo");
        GetAdvanceKeyInfoResp response = serverBroker.getResponse(requestObject, GetAdvanceKeyInfoResp.class);
        return response;
    }

    public GetAdditionalSettingsResponse getAddedEntitySettings(){
        // Each call makes a fresh request, and the response is not stored in either provider.
        RequestObject requestObject = RequestObject.get("/AdditionalSettings");
        GetAdditionalSettingsResponse response = serverBroker.getResponse(requestObject, GetAdditionalSettingsResponse.class);
        return response;
    }
}

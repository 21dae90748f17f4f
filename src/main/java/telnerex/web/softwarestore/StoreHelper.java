/*
 * Fetches CommCell version information and properties from two StoreContext targets, the local one
 * and the remote store, and caches each answer under its own key so repeated calls reuse it.
 * Requests are built with StoreRequestObject, which prefixes the context's base URL and attaches
 * its token, and are sent through ServerBroker. The version helpers turn a CommCellVersionInfo
 * into either a decimal version number or a release.servicepack string. getRemoteConfig also marks
 * the session as software store open access, which StoreHandler reads to decide the login flow.
 */
package telnerex.web.softwarestore;

import telnerex.msgs.web.Api.CommCellProperties;
import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.GetVersionInfoResponse;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.web.cloud.store.AppStoreClient;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScoped
public class StoreHelper
{
    private static Logger logger = LoggerFactory.getLogger(StoreClientService.class);
    
    @Inject
    private ServerBroker serverBroker;

    @Inject
    @Named("Local")
    private StoreContext localContext;

    @Inject
    @Named("Remote")
    private StoreContext remoteContext;

    @Inject
    private CacheManager cacheManager;

    @Inject
    private AppStoreClient client;

    /**
     * Runs once per request-scoped instance after injection, so the store client's proxy settings
     * are set up before this helper is used.
     */
    @PostConstruct
    protected void setup()
    {
        client.initProxySettings();
    }

    private CommCellVersionInfo getCommCellInfo(StoreContext context)
    {
        logger.trace("Entering getCommCellInfo");

        try
        {
            // Local and remote lookups both go through here; only the context differs.
            RequestObject req = StoreRequestObject.build(context).get("GetVersionInfo");
            req.setTimeout(600000); //10 min
            GetVersionInfoResponse resp = serverBroker.getResponse(req, GetVersionInfoResponse.class);

            if (resp != null)
            {
                // Attribute values that are not integer text make parseInt throw inside
                // buildVersionInfo, and that exception lands in the catch below.
                CommCellVersionInfo csVersion = this.buildVersionInfo(resp.getCSVersionInfo().getAttributes());
                logger.debug("Successfully retrieved CommCell Information");

                return csVersion;
            }

            logger.error("Cannot get CommCell, WebServer Version. WebServer did not return proper response");
        }
        catch (Exception e)
        {
            logger.error("Unable to get commcell version from store");
            logger.trace("Error getting commcell version from store: ", e);
        }

        // Every failure path returns an empty CommCellVersionInfo instead of null, and the callers
        // cache it just like a real answer.
        return new CommCellVersionInfo();
    }

    public CommCellVersionInfo getLocalCommCellInfo()
    {
        // The local entry is put without an expiry argument, unlike the remote entries.
        CommCellVersionInfo info = cacheManager.get("appstore.local.cs.version.info");
        if (info != null)
        {
            return info;
        }

        info = getCommCellInfo(localContext);
        cacheManager.put("appstore.local.cs.version.info", info);

        return info;
    }

    public CommCellVersionInfo getStoreCommCellInfo()
    {
        CommCellVersionInfo info = cacheManager.get("appstore.server.cs.version.info");
        if (info != null)
        {
            return info;
        }

        logger.trace("No cached store version info exist, sending a new request...");

        info = getCommCellInfo(remoteContext);
        // keep in memory for 1 day
        cacheManager.put("appstore.server.cs.version.info", info, (long) 86400 * 1000 * 1000000);

        return info;
    }

    public CommCellProperties getLocalCommCellProperties()
    {
        CommCellProperties props = cacheManager.get("appstore.commcell.cs.properties");
        if (props != null)
        {
            return props;
        }

        // May be null when the server gave no answer, and is cached and returned as such.
        props = getCommCellProperties(localContext);

        cacheManager.put("appstore.commcell.cs.properties", props);

        return props;
    }

    public CommCellProperties getStoreCommCellProperties()
    {
        CommCellProperties props = cacheManager.get("appstore.server.cs.properties");
        if (props != null)
        {
            return props;
        }

        props = getCommCellProperties(remoteContext);
        // The (long) cast before the multiplication keeps 86400 * 1000 * 1000000, about 8.6e13,
        // from overflowing int.
        cacheManager.put("appstore.server.cs.properties", props, (long) 86400 * 1000 * 1000000);

        return props;
    }

    private CommCellVersionInfo buildVersionInfo(List<NameValue> attributes)
    {
        CommCellVersionInfo info = new CommCellVersionInfo();

        // Unknown attribute names are ignored and a repeated name overwrites the earlier value;
        // releaseId, HighestSP and SpMinorVersion must be integer text.
        for (NameValue nv : attributes)
        {
            if (nv.getName().equals("releaseId"))
            {
                info.setReleaseID(Integer.parseInt(nv.getValue()));
            }
            else if (nv.getName().equals("release"))
            {
                info.setReleaseString(nv.getValue());
            }
            else if (nv.getName().equals("HighestSP"))
            {
                info.setServicePack(Integer.parseInt(nv.getValue()));
            }
            else if (nv.getName().equals("SpMinorVersion"))
            {
                info.setSpMinorVersion(Integer.parseInt(nv.getValue()));
            }
        }

        return info;
    }

    public String getDerivedCommCellVersion(CommCellVersionInfo commCellInfo)
    {
        if (commCellInfo != null)
        {
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
            numberFormat.setMaximumFractionDigits(4);
            Integer releaseId = commCellInfo.getReleaseID();
            Integer actualSP = commCellInfo.getServicePack();
            Integer sp = 0;
            Integer minor = commCellInfo.getSpMinorVersion();
            // A service pack of 1000 or more is read as sp * 100 + minor: HighestSP 2103 gives sp
            // 21 and minor 3. Below 1000 the minor version comes from SpMinorVersion instead.
            if (actualSP / 1000 > 0)
            {
                sp = actualSP / 100;
                minor = actualSP % 100;
            }
            else
            {
                sp = actualSP;
            }
            // The result is release + sp/100 + minor/10000, printed in English format with at most
            // four decimals. Release 11 with sp 21 and minor 3 gives 11.2103; sp 21 with minor 2
            // gives 11.2102.
            String calculatedVersion = numberFormat.format(releaseId + (sp / 100.0) + (minor / 10000.0));
            return calculatedVersion;
        }
        // A null argument gives "0.0".
        return "0.0";
    }

    public String getDerivedCommCellVersion()
    {
        CommCellVersionInfo csInfo = this.getLocalCommCellInfo();
        return this.getDerivedCommCellVersion(csInfo);
    }

    public String getVersionString(CommCellVersionInfo commCellInfo)
    {
        // Returns an empty string unless both the release id and the service pack are positive.
        if (commCellInfo == null || commCellInfo.getReleaseID() <= 0 || commCellInfo.getServicePack() <= 0)
        {
            return "";
        }

        // The minor version becomes a letter by adding it to '@', so 1 is A and 2 is B. Release
        // 16, service pack 20 and minor 2 give "11.20B", and a minor of 0 or less adds nothing.
        return getReleaseString(commCellInfo.getReleaseID()) + "." + commCellInfo.getServicePack()
                + (commCellInfo.getSpMinorVersion() <= 0 ? "" : (char) ('@' + commCellInfo.getSpMinorVersion()));
    }

    private String getReleaseString(int releaseID)
    {
        // Only release ids 14 to 17 are mapped; any other id gives an empty release part, leaving
        // a string such as ".20".
        switch (releaseID)
        {
            case 14:
                return "9";
            case 15:
                return "10";
            case 16:
                return "11";
            case 17:
                return "12";
        }

        return "";
    }

    private CommCellProperties getCommCellProperties(StoreContext context)
    {
        logger.trace("Getting CommCell Properties");

        RequestObject req = StoreRequestObject.build(context).get("CommServ");
        CommCellProperties properties = serverBroker.getResponse(req, CommCellProperties.class);

        if (properties != null)
        {
            logger.debug("Successfully received CommCell properties");
        }
        else
        {
            logger.error("Failed to get CommCell properties");
        }

        return properties;
    }

    /**
     * Replaces only the local context; the remote one keeps its injected value.
     */
    public void setContext(StoreContext context)
    {
        localContext = context;
    }

    public String getRemoteConfig()
    {
        // This request targets the open store URL directly and is not built through
        // StoreRequestObject or a StoreContext.
        RequestObject reqObj = RequestObject.get(StoreUtil.getOpenStoreUrl() + "/store-remoteconfig.do");
        String config = serverBroker.getResponse(reqObj, String.class);

        // A non-null answer is kept in the session as CLOUD_LOGIN_TOKEN and switches the session
        // to software store open access, which makes storeSessionCheck.do report status false. A
        // null answer leaves the session untouched and returns an empty string.
        if (config != null)
        {
            RequestContext.getSession().setAttribute("CLOUD_LOGIN_TOKEN", config);
            RequestContext.getSession().setAttribute("isSoftwareStoreOpenAccess", true);
        }
        else
        {
            config = "";
        }

        return config;
    }

    public boolean isNewStoreServerReady()
    {
        // always reported as ready
        return true;
    }
}

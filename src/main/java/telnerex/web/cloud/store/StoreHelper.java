/*
 * Fetches CommCell and web server version details and CommCell properties from the web service
 * through the injected ServerBroker, and caches the results. getCommCellInfo calls GetVersionInfo
 * at a given base URL and turns each returned name-value list into a CommCellVersionInfo.
 * getLocalCommCellInfo wraps it for the CVConfig base URL with a per-session cache. The
 * derived-version methods fold release, service pack and minor version into one decimal.
 * getCommCellProperties fetches properties plus the CommCell ID once and keeps them for all
 * sessions.
 */
package telnerex.web.cloud.store;

import telnerex.msgs.web.Api.CommCellProperties;
import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.GetVersionInfoResponse;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.EVGui.LicenseAndRegistrationInfo;
import telnerex.web.config.CVConfig;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpSession;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreHelper {

    private static Logger logger = LoggerFactory.getLogger(StoreClientService.class);

    @Inject
    private CVConfig cvConfig;

    @Inject
    private ServerBroker serverBroker;

    public CSWSInfo getCommCellInfo(String baseUrl) {
        logger.trace("Entering getCSWSInfo");
        // Created up front, so a null response still returns a non-null CSWSInfo, just with no
        // versions set.
        CSWSInfo info = new CSWSInfo();
        RequestObject req = RequestObject.get(baseUrl + StoreConstants.WS_API_GET_VERSION_INFO);
        req.setTimeout(StoreConstants.STORE_REQ_TIMEOUT);

        GetVersionInfoResponse resp = (GetVersionInfoResponse) serverBroker.getResponse(req, GetVersionInfoResponse.class);

        if (resp != null) {
            CommCellVersionInfo csVersion = buildVersionInfo(resp.getCSVersionInfo().getAttributes());
            CommCellVersionInfo wsVersion = buildVersionInfo(resp.getWSVersionInfo().getAttributes());
            info.setCsVersion(csVersion);
            info.setWsVersion(wsVersion);
            logger.debug("Successfully retrieved CommCell Information");
        }
        else {
            logger.error("Cannot get CommCell, WebServer Version. WebServer did not return proper response");
        }
        return info;
    }

    public CSWSInfo getLocalCommCellInfo() {
        HttpSession session = RequestContext.getSession();

        // The cache holds whatever getCommCellInfo returned, including an info with no versions,
        // and later calls in the session return it without a new request.
        if (session.getAttribute(StoreConstants.COMMCELL_VERSION_INFO) != null) {
            logger.trace("CommCell, WebServer Version is already initialized and is available.");
            return (CSWSInfo) session.getAttribute(StoreConstants.COMMCELL_VERSION_INFO);
        }

        CSWSInfo info = getCommCellInfo(this.cvConfig.getBaseUrl());
        session.setAttribute(StoreConstants.COMMCELL_VERSION_INFO, info);
        return info;
    }

    private CommCellVersionInfo buildVersionInfo(List<NameValue> attributes) {
        CommCellVersionInfo info = new CommCellVersionInfo();
        // Names are matched exactly and case-sensitively. Unknown names are skipped, and a
        // repeated name overwrites the earlier value. A non-numeric value under releaseId,
        // HighestSP or SpMinorVersion throws NumberFormatException out of this method.
        for(NameValue nv : attributes) {
            if(nv.getName().equals("releaseId")) {
                info.setReleaseID(Integer.parseInt(nv.getValue()));
            }
            else if(nv.getName().equals("release")) {
                info.setReleaseString(nv.getValue());
            }
            else if(nv.getName().equals("HighestSP")) {
                info.setServicePack(Integer.parseInt(nv.getValue()));
            }
            else if(nv.getName().equals("SpMinorVersion")) {
                info.setSpMinorVersion(Integer.parseInt(nv.getValue()));
            }
        }
        return info;
    }

    /**
     * Gets the derived CS version as
     * ReleaseID + ServicePack / 100 + SPMinorVersion / 10000,
     * formatted with at most four fraction digits.
     * A service pack value of 1000 or more carries the minor version
     * in its last two digits (ServicePack * 100 + SPMinorVersion).
     *
     * Returns "0.0" when no version info is given.
     * @param commCellInfo
     */
    public String getDerivedCommCellVersion(CommCellVersionInfo commCellInfo) {

        if (commCellInfo != null) {
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
            numberFormat.setMaximumFractionDigits(4);//4 decimal will be taken

            Integer releaseId = commCellInfo.getReleaseID();//ReleaseID

            Integer actualSP = commCellInfo.getServicePack();//ServicePack
            Integer sp = 0;
            Integer minor = commCellInfo.getSpMinorVersion();//SPMinorVersion
            // Example: release 11, service pack 20 and minor 5 give 11 + 0.20 + 0.0005 = 11.2005.
            // A service pack of 2005 splits into sp 20 and minor 5, giving the same result, and
            // the stored minor version is then ignored.
            if ((actualSP / 1000) > 0) {
                sp = (actualSP / 100);
                minor = (actualSP % 100);
            } else {
                sp = actualSP;
            }
            // Dividing by 100.0 and 10000.0 keeps the sum in double. The formatter drops trailing
            // zeros, so release 11 with service pack 20 and minor 0 prints as "11.2", and a whole
            // release prints as "11".
            String calculatedVersion = numberFormat.format((releaseId + (sp / 100.0) + (minor / 10000.0)));
            return calculatedVersion;
        }
        return "0.0";
    }

    public String getDerivedCommCellVersion() {
        CSWSInfo csInfo = getLocalCommCellInfo();
        // Yields "0.0" whenever the cached local info carries no CS version, as happens after a
        // version fetch that got no response.
        return getDerivedCommCellVersion(csInfo.getCsVersion());
    }

    public double getDerivedVersion() {
        CSWSInfo csInfo = getLocalCommCellInfo();
        return getDerivedVersion(csInfo.getCsVersion());
    }

    public double getDerivedVersion(CommCellVersionInfo comCellInfo) {
        String verStr = getDerivedCommCellVersion(comCellInfo);
        // The string is parsed back into a number. Any parse error is logged and becomes 0.0, the
        // same value a missing CS version gives.
        try {
            return Double.parseDouble(verStr);
        }catch(Exception e) {
            logger.error("Unable to get the derived version ", e);
        }

        return 0.0;
    }

    public CommCellProperties getCommCellProperties() {
        logger.trace("Getting CommCell Properties");
        ServletContext context = RequestContext.getServletContext();
        // The lookup uses the servlet context rather than the session, so one fetch serves every
        // user. A null result is never stored, so a failed fetch is tried again on the next call.
        if(context.getAttribute(StoreConstants.LOCAL_CS_PROPERTIES) != null) {
            return (CommCellProperties) context.getAttribute(StoreConstants.LOCAL_CS_PROPERTIES);
        }

        RequestObject req = RequestObject.get(this.cvConfig.getBaseUrl()+StoreConstants.WS_API_COMMCELL_PROPERTIES);
        CommCellProperties properties = (CommCellProperties) serverBroker.getResponse(req, CommCellProperties.class);

        if(properties != null) {
            req = RequestObject.get(this.cvConfig.getBaseUrl()+StoreConstants.WS_API_COMMCELL_REGISTRATION_INFO);
            LicenseAndRegistrationInfo licenseInfo = (LicenseAndRegistrationInfo) serverBroker.getResponse(req,
                    LicenseAndRegistrationInfo.class);
            // Without registration info the properties are still cached, only without the CommCell
            // ID set on their CommCell entity.
            if(licenseInfo != null) {
                Integer commCellId = licenseInfo.getCommcellId();
                logger.debug("CommCell ID is: " + commCellId);

                CommCellEntity commcell = properties.getCommcell();
                commcell.setCommCellId(commCellId);
            }
            else {
                logger.error("Failed get CommCell registration information.");
            }
            logger.debug("Successfully received CommCell properties");
            context.setAttribute(StoreConstants.LOCAL_CS_PROPERTIES, properties);
        }
        else {
            logger.error("Failed to get CommCell properties");
        }

        return properties;
    }
}

/*
 * Serves HTTP handlers for virtual machine lists and details, vSphere plugin management, plugin
 * and SAML metadata downloads, and redirects into the browser UI. Most handlers pass their
 * parameters to injected services. The plugin handlers first fill the posted model with the host
 * name looked up by client id, the context path and, for add and remove, the Base64-decoded
 * password. When the request asks for it, they also set the session's trust-all flag. The redirect
 * handlers mark the session as frameless and send the browser to a hash route under the parent of
 * the request path. The zip downloads read from classpath folders after a canonical-path check.
 */
package telnerex.web.vsa;

import telnerex.cte.util.Base64;
import telnerex.msgs.web.App.VMStatusInfo;
import telnerex.msgs.web.App.VMStatusInfoResp;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;
import telnerex.msgs.web.EVGui.AppId;
import telnerex.msgs.web.EVGui.ApplicationProp;
import telnerex.msgs.web.Ida.vSpherePluginReqHdr;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.APIResponse;
import telnerex.web.entity.EntityService;
import telnerex.web.saml.SAMLMetaDataUtil;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.util.UtilService;
import telnerex.web.vsa.model.VspherePluginModel;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class VMController {

    @Inject
    VmService vmService;

    @Inject
    ServerService serverService;

    @Inject
    EntityService entityService;

    @Inject
    CVSessionContext sessionContext;

    @Inject
    VMPluginService vMPluginService;

    @Inject
    private SAMLMetaDataUtil samlMetaDataUtil;

    @Inject
    UtilService utilService;

    @Inject
    private HttpServletRequest httpRequest;

    @Inject
    ClientPropertiesUtil clientPropertiesUtil;

    private static Logger logger = LoggerFactory.getLogger(VMController.class);

    @RequestHandlerMethod(url = "vms.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<telnerex.msgs.web.VirtualServer.VMInfo> getVms(@ReqParam Integer serverId) {
        return serverService.getVms(serverId);
    }

    @RequestHandlerMethod(url = "vmList.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<VMStatusInfo> getVMList(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) VMInfo vmInfo) {
        // Sorts the returned list in place by lower-cased name, so the list must be mutable, and a
        // null name throws NullPointerException.
        List<VMStatusInfo> vmList = vmService.getVMList(vmInfo);
        Collections.sort(vmList, new Comparator<VMStatusInfo>() {
            public int compare(VMStatusInfo vm1, VMStatusInfo vm2) {
                return vm1.getName().toLowerCase().compareTo(vm2.getName().toLowerCase());
            }
        });
        return vmList;
    }

    @RequestHandlerMethod(url = "vmDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public VMStatusInfoResp getVMDetails(@ReqParam(required = true) String vmGuid) {
        return vmService.getVmDetails(vmGuid);
    }

    @RequestHandlerMethod(url = "vmPluginDetail.do", requestMethod = RequestMethod.GET)
    public void handleVMPluginDetail(@ReqParam(required = true) String objectId,
                                     @ReqParam(required = true) String sessionId,
                                     @ReqParam(required = true) String serviceUrl,
                                     HttpServletRequest request, HttpServletResponse response) throws IOException {

        // objectId must split on ':' into at least five parts. For "a:b:VirtualMachine:vm-42:g1",
        // the moRef is "VirtualMachine:vm-42" and "g1" is the fallback id. Fewer parts throws
        // ArrayIndexOutOfBoundsException.
        vSpherePluginReqHdr header = new vSpherePluginReqHdr();
        String[] params = objectId.split(":");
        header.setMoRef(params[2] + ":" + params[3]);
        header.setSessionId(sessionId);
        header.setServiceURL(serviceUrl.replaceAll(":[0-9]+", ""));

        VirtualMachineEntity vmEntity = null;
        // Any failure in the lookup leaves vmEntity null, and the redirect then uses the fifth
        // objectId part as the VM id.
        try {
            vmEntity = vmService.getVMEntity(header).getVmEntity();
        } catch (Exception e) {
            // fall back to the id taken from objectId
        }

        sessionContext.setNoFrame(true);
        String reqUrl = request.getRequestURI();
        // Drops the last path segment, so "/app/vmPluginDetail.do" becomes "/app" and the target
        // is "/app/#/vm/<id>?mode=plugin".
        reqUrl = reqUrl.substring(0, reqUrl.lastIndexOf("/"));
        reqUrl += "/#/vm/" + (vmEntity == null ? params[4] : vmEntity.getVmGUID()) + "?mode=plugin";
        response.sendRedirect(reqUrl);
    }

    @RequestHandlerMethod(url = "vmPluginHome.do", requestMethod = RequestMethod.GET)
    public void handleVMPluginHome(HttpServletRequest request, HttpServletResponse response, @ReqParam(required = false) String vcenter, @ReqParam(required = false) String esxHost, @ReqParam(required = false) String clientId) throws IOException {
        sessionContext.setNoFrame(true);
        String reqUrl = request.getRequestURI();
        reqUrl = reqUrl.substring(0, reqUrl.lastIndexOf("/"));
        reqUrl += "/#/virtualization/vms";
        // Tracks whether "?" has been written. For example, esxHost "h1" and clientId "5" give
        // "?esxHost=h1&clientId=5", and clientId alone gives "?clientId=5".
        boolean paramAppended = false;
        if (!StringUtils.isEmpty(esxHost)) {
            reqUrl += "?esxHost=" + esxHost;
            paramAppended = true;
        }
        if (!StringUtils.isEmpty(clientId)) {
            reqUrl += paramAppended ? "&clientId=" + clientId : "?clientId=" + clientId;
        }
        response.sendRedirect(reqUrl);
    }

    @RequestHandlerMethod(url = "uservms.do", requestMethod = RequestMethod.GET)
    @RespBody
    public VMStatusInfoResp getUserVMs(@ReqParam(required = false, defaultVal = "0,10000") String pagingInfo,
                                       @ReqParam(required = false, defaultVal = "asc:2") String sortingInfo,
                                       @ReqParam(required = false, defaultVal = "0") Integer vmStatus,
                                       @ReqParam(required = false, defaultVal = "") String url) {
        // Defaults are page "0,10000", sort "asc:2", status 0 and an empty url. The company id
        // comes from the request header and is null when the header is absent.
        return vmService.getVMList(pagingInfo, sortingInfo, vmStatus, httpRequest.getHeader("companyId"), url);
    }

    @RequestHandlerMethod(url = "vmplugin.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String addVMPlugin(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) VspherePluginModel pluginModel, HttpServletRequest request) throws IOException, InterruptedException {
        // Resolves the host from the client id, decodes the Base64 password sent by the browser,
        // and records the context path, all before any plugin service call.
        pluginModel.setHostName(serverService.getHostName(pluginModel.getClientId()));
        pluginModel.setPassword(Base64.decode(pluginModel.getPassword()));
        pluginModel.setContextPath(request.getContextPath());

        // trust all certificates when the user asked for it
        if (pluginModel.isTrustAll()) {
            // The flag is only ever set to true here, and none of these handlers clears it, so it
            // stays on for the rest of the session.
            this.sessionContext.setTrustAllCertificates(pluginModel.isTrustAll());
        }

        //avoid re-registering the plugin
        if (vMPluginService.findVMPlugin(pluginModel)) {
            // An already registered plugin returns a localized error text in the request locale
            // and skips registration.
            return clientPropertiesUtil.localizeWithClientBundle("error.add.plugin", "localization.vmsJs", request.getLocale());
        }

        // Only version 2 overrides the web console host: the configured value is used, or the
        // local host name when none is configured. Other versions keep whatever the request sent.
        if (pluginModel.getVersion() == 2) {
            String webConsoleHost = utilService.getWebConsoleHost();
            if (webConsoleHost == null) {
                webConsoleHost = CVCoreUtil.getHostName();
            }
            logger.debug("setting the webconsole host to {}", webConsoleHost);
            pluginModel.setWebConsoleHost(webConsoleHost);
        }

        // true selects registration rather than update.
        String message = vMPluginService.addVMPlugin(pluginModel, true);
        return message;
    }


    @RequestHandlerMethod(url = "vmplugin.do", requestMethod = RequestMethod.DELETE)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String removeVMPlugin(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) VspherePluginModel pluginModel, HttpServletRequest request) {
        pluginModel.setHostName(serverService.getHostName(pluginModel.getClientId()));
        pluginModel.setPassword(Base64.decode(pluginModel.getPassword()));
        pluginModel.setContextPath(request.getContextPath());

        if (pluginModel.isTrustAll()) {
            this.sessionContext.setTrustAllCertificates(pluginModel.isTrustAll());
        }

        // Returns the plain-text message from the plugin service unchanged.
        String message = vMPluginService.removeVMPlugin(pluginModel);
        return message;
    }

    @RequestHandlerMethod(url = "vmplugin.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String findVMPlugin(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) VspherePluginModel pluginModel, HttpServletRequest request) {
        pluginModel.setHostName(serverService.getHostName(pluginModel.getClientId()));
        pluginModel.setContextPath(request.getContextPath());

        if (pluginModel.isTrustAll()) {
            this.sessionContext.setTrustAllCertificates(pluginModel.isTrustAll());
        }

        boolean exists = vMPluginService.findVMPlugin(pluginModel);
        return clientPropertiesUtil.localizeWithClientBundle(exists ? "info.find.plugin" : "error.find.plugin", "localization.vmsJs", this.sessionContext.getLocale());
    }

    @RequestHandlerMethod(url = "vmplugin.do", requestMethod = RequestMethod.PUT)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String editVMPlugin(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) VspherePluginModel pluginModel, HttpServletRequest request) throws IOException, InterruptedException {
        pluginModel.setHostName(serverService.getHostName(pluginModel.getClientId()));
        pluginModel.setContextPath(request.getContextPath());

        if (pluginModel.isTrustAll()) {
            this.sessionContext.setTrustAllCertificates(pluginModel.isTrustAll());
        }

        return vMPluginService.addVMPlugin(pluginModel, false);
    }

    /**
     * A null child gives false. Otherwise both URLs become files, and the child's canonical path
     * must start with the folder's canonical path, so a hostName containing "../" that resolves
     * outside the folder fails. Non-file URLs make new File throw IllegalArgumentException, which
     * the catch does not handle, and a null parent throws NullPointerException.
     */
    boolean isParentUrl(URL parent, URL child) {
        if (child == null) {
            logger.error("Requested file is not found");
            return false;
        }
        String canonicalFile = null;
        String canonicalFolder = null;
        try {
            canonicalFile = new File(child.toURI()).getCanonicalPath();
            canonicalFolder = new File(parent.toURI()).getCanonicalPath();
            if (canonicalFile.startsWith(canonicalFolder)) {
                return true;
            } else {
                logger.error("Requested file path is not under source folder");
                return false;
            }
        } catch (IOException | URISyntaxException e) {
            logger.error(e.getMessage());
            return false;
        }
    }

    @RequestHandlerMethod(url = "downloadVMPlugin.do", requestMethod = RequestMethod.GET)
    public void downloadVMPlugin(@ReqParam(required = true) String hostName, HttpServletResponse response) throws IOException {
        logger.info(hostName);
        // getResource returns null when the named zip does not exist, which gives a 404 through
        // isParentUrl.
        URL urlFolder = getClass().getClassLoader().getResource("vsphere-plugin/");
        URL urlFile = getClass().getClassLoader().getResource("vsphere-plugin/" + hostName + ".zip");
        if (!isParentUrl(urlFolder, urlFile)) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        InputStream fis = getClass().getClassLoader().getResourceAsStream("vsphere-plugin/" + hostName + ".zip");
        // Reads the whole zip into memory so that the exact Content-Length can be sent.
        byte[] zipFile = IOUtils.toByteArray(fis);
        response.setContentType("application/octet-stream");
        response.setContentLength(zipFile.length);
        // The download name is fixed whatever hostName was requested.
        response.setHeader("Content-Disposition", "attachment;filename=\"vweb-vsphere-plugin.zip\"");
        ServletOutputStream sos = response.getOutputStream();
        sos.write(zipFile);
        sos.flush();
    }

    @RequestHandlerMethod(url = "downloadVMPlugin67.do", requestMethod = RequestMethod.GET)
    public void downloadVMPlugin67(@ReqParam(required = true) String hostName, HttpServletResponse response) throws IOException {
        logger.info(hostName);
        // Same flow as downloadVMPlugin but with the "vsphere-plugin6.7" folder and a different
        // download name. pluginUrl targets this handler for any plugin version other than 1.
        URL urlFolder = getClass().getClassLoader().getResource("vsphere-plugin6.7/");
        URL urlFile = getClass().getClassLoader().getResource("vsphere-plugin6.7/" + hostName + ".zip");
        if (!isParentUrl(urlFolder, urlFile)) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        InputStream fis = getClass().getClassLoader().getResourceAsStream("vsphere-plugin6.7/" + hostName + ".zip");
        byte[] zipFile = IOUtils.toByteArray(fis);
        response.setContentType("application/octet-stream");
        response.setContentLength(zipFile.length);
        response.setHeader("Content-Disposition", "attachment;filename=\"telnerex-commandcenter.zip\"");
        ServletOutputStream sos = response.getOutputStream();
        sos.write(zipFile);
        sos.flush();
    }

    @RequestHandlerMethod(url = "downloadSPMetaData.do", requestMethod = RequestMethod.GET)
    public void downloadSPMetaData(@ReqParam(required = true) int clientId, HttpServletResponse response) throws Exception {
        // The host comes from the stored application properties for the client, not from the
        // request.
        String webConsoleHost = serverService.getAppProperties(clientId).getVirtualServerInfo().getVcenterWebPluginHost();
        samlMetaDataUtil.downloadSPMetadata(response, clientId, webConsoleHost);
    }

    @RequestHandlerMethod(url = "downloadSPMetadataXml.do", requestMethod = RequestMethod.GET)
    public void downloadSPMetadataXml(@ReqParam(required = false) String appName, @ReqParam(required = false) String appKey, HttpServletResponse response) throws Exception {
        // A non-empty appKey takes precedence. Otherwise appName is used, and it may be null.
        if (!StringUtils.isEmpty(appKey)) {
            vMPluginService.downloadSPMetadataUsingAppKey(response, appKey);
        } else {
            vMPluginService.downloadSPMetadataUsingAppName(response, appName);
        }
    }

    @RequestHandlerMethod(url = "downloadSPCertificate.do", requestMethod = RequestMethod.GET)
    public void downloadSPCertificate(@ReqParam(required = true) String appName, HttpServletResponse response) throws IOException {
        vMPluginService.downloadSPCertificate(response, appName);
    }

    @RequestHandlerMethod(url = "scvmmPlugin.do", requestMethod = RequestMethod.GET)
    public void downloadSCVMMPlugin(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Streams the plugin content in chunks of up to 5 MiB, flushing after each. No
        // Content-Length is set.
        APIResponse entity = vMPluginService.getSCVMMPlugin(request.getContextPath());
        InputStream pluginStream = entity.getContent();
        byte[] buffer = new byte[5242880];
        response.setContentType("application/octet-stream");
        response.setHeader("Content-Disposition", "attachment;filename=\"vweb-scvmm-plugin.zip\"");
        ServletOutputStream sos = response.getOutputStream();
        int readBytes;
        while ((readBytes = pluginStream.read(buffer)) != -1) {
            sos.write(buffer, 0, readBytes);
            sos.flush();
        }
    }

    /**
     * Reads the client's application properties, fills the app id with fixed application and
     * instance names and the client's name, clears the Amazon instance info, sets the plugin host,
     * and saves the properties back.
     */
    private void setWebConsoleHostForClient(int clientId, String webConsoleHost) {
        ApplicationProp appProp = serverService.getAppProperties(clientId);
        AppId appId = appProp.getAppId();
        appId.setApplicationName("Virtual Server");
        appId.setClientName(entityService.getClientForId(clientId).getClient().getClientEntity().getClientName());
        appId.setInstanceName("VMware");
        appProp.getVirtualServerInfo().setAppId(appId);
        appProp.getVirtualServerInfo().setAmazonInstanceInfo(null);
        appProp.getVirtualServerInfo().setVcenterWebPluginHost(webConsoleHost);
        serverService.setAppProperties(appProp);
    }
}

/*
 * Serves the face-cluster photo pages. Three GET URLs forward to JSPs. The rest call a
 * face-detection backend at getBaseURL(), using paths scoped by the logged-in user's id, and relay
 * the result: JSON through Util.writeResponseAsJson, or raw image bytes. getClusters stores each
 * cluster's representative preview path in cacheManager under its face doc id. loadImage reads
 * that entry, so a cluster image is fetched by preview path only after getClusters has filled the
 * cache; otherwise it falls back to a preview URL built from the file id.
 */
package telnerex.web.myPhotos;

import telnerex.msgs.web.Api.FaceCluster;
import telnerex.msgs.web.Api.GetAllFaceClustersResponse;
import telnerex.msgs.web.Api.GetPhotosForClusterReponse;
import telnerex.msgs.web.Api.SetFaceClusterLabelRequest;
import telnerex.msgs.web.Api.SetFaceClusterLabelResponse;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.handlers.BrowseHandler;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class MyPhotosHandlers extends DefaultHandler
{
    @Inject
    ServerBroker                serverBroker;

    @Inject
    private LoginContext        loginContext    = CVCoreUtil.lookup(LoginContext.class);

    @Inject
    private RequestUtil         reqUtil;

    @Inject
    private CVConfig            cvConfig;
    @Inject
    private static Logger       logger          = LoggerFactory.getLogger(BrowseHandler.class);

    /**
     * Percent-encodes a value for use as one URL path segment. URLEncoder uses form encoding,
     * which turns a space into "+", so "a b" becomes "a%20b" after the replace. A literal "+" in
     * the input is already encoded as "%2B" and is left alone. Null returns null, which string
     * concatenation in the callers renders as "null".
     */
    private static String encodePathSegment(String value)
    {
        if (value == null)
            return null;
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    @RequestHandlerMethod(url = "myPhotos", requestMethod = RequestMethod.GET)
    public void handleLandingPage()
    {
        forwardTo("/myphotos/people.jsp");
    }

    /**
     * Renders the same people page as the myPhotos URL.
     */
    @RequestHandlerMethod(url = "myPhotos.do", requestMethod = RequestMethod.GET)
    public void handleAlbum()
    {
        forwardTo("/myphotos/people.jsp");
    }

    @RequestHandlerMethod(url = "photoCluster.do", requestMethod = RequestMethod.GET)
    public void handlePhotoCluster()
    {
        forwardTo("/myphotos/photoCluster.jsp");
    }

    @RequestHandlerMethod(url = "getClusters.do", requestMethod = RequestMethod.GET)
    public void getClusters() throws Exception
    {
        int userId = loginContext.getUserEntity()
                                 .getUserId();
        String api = "/FaceDetection/" + userId;
        RequestObject ro = new RequestObject(getBaseURL() + api);
        ro.setRequestMethod(RequestMethod.GET);
        HttpServletResponse response = RequestContext.getResponse();
        response.setContentType("image/png");
        // The backend reply is parsed into GetAllFaceClustersResponse and then written back to the
        // client as JSON.
        GetAllFaceClustersResponse resp = serverBroker.getResponse(ro, GetAllFaceClustersResponse.class);
        // remember each cluster's preview path so loadImage can request it by id
        for (FaceCluster c : resp.getClusters()) {
            String id = c.getFaceDocId();
            cacheManager.put(id, c.getRepresentFacePreviewPath());
        }
        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "getPhotosForCluster.do", requestMethod = RequestMethod.GET)
    public void getPhotosForCluster() throws Exception
    {
        int userId = loginContext.getUserEntity()
                                 .getUserId();
        String clusterId = getStringParam("clusterId");
        // Encoding keeps the cluster id inside one path segment, so "a/b" is sent as "a%2Fb"
        // rather than adding a path level.
        String api = "/FaceDetection/" + userId + "/Clusters/" + encodePathSegment(clusterId);
        RequestObject ro = new RequestObject(getBaseURL() + api);
        ro.setRequestMethod(RequestMethod.GET);
        GetPhotosForClusterReponse resp = serverBroker.getResponse(ro, GetPhotosForClusterReponse.class);
        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "labelCluster.do", requestMethod = RequestMethod.GET)
    public void labelCluster() throws Exception
    {
        int userId = loginContext.getUserEntity()
                .getUserId();
        SetFaceClusterLabelRequest req = new SetFaceClusterLabelRequest();
        String clusterId = getStringParam("clusterId");
        String label = getStringParam("label");
        // Integer.parseInt throws NumberFormatException when clusterId is null or not a decimal
        // integer, so nothing is posted to the backend in that case.
        req.setClusterId(Integer.parseInt(clusterId));
        req.setLabel(label);
        req.setUserId(userId);
        String api = "/FaceDetection/ClusterLabel";
        // Sends the label request as a POST body. This handler writes nothing back to the client.
        RequestObject requestObject = RequestObject.post(getBaseURL() +  api, req);
        SetFaceClusterLabelResponse response = serverBroker.getResponse(requestObject, SetFaceClusterLabelResponse.class);
    }

    @RequestHandlerMethod(url = "loadImage.do", requestMethod = RequestMethod.GET)
    public void loadImage() throws Exception
    {
        String id = getStringParam("id");
        int userId = loginContext.getUserEntity().getUserId();
        String api = "";
        String previewPath = (String)cacheManager.get(id);
        // A null or empty cached path, or an id never cached by getClusters, falls through to the
        // file-id route.
        if (previewPath != null && !previewPath.isEmpty()) {
            api = "/FaceDetection/" + userId + "/preview?path=" + previewPath;
        }
        else {
            // For example, id "x y" for user 7 yields "/FaceDetection/7/file/x%20y/preview".
            api = "/FaceDetection/" + userId + "/file/" + encodePathSegment(id)  + "/preview";
        }

        RequestObject ro = new RequestObject(getBaseURL() + api);
        ro.setRequestMethod(RequestMethod.GET);

        HttpServletResponse response = RequestContext.getResponse();
        response.setContentType("image/png");

        byte[] data;
        try {
            data = serverBroker.getByteArrayResponse(ro);
            // An empty backend reply returns without writing any body or cache headers.
            if (data.length == 0)
                return;
            if (data.length > 0) {

                // The configured max-age lets the browser reuse the image. For example, a
                // configured value of 3600 sends "max-age=3600".
                Integer maxAge = cvConfig.getCacheMaxAge();
                response.setHeader("Cache-Control", "max-age=" + maxAge);

                response.setHeader("Pragma", "cache");
                response.setHeader("Expires", "" + maxAge);
            }
        }
        catch(Exception e) {
            // Any exception from the broker is logged and the handler returns with no image body.
            logger.error("handleGetThumbnail failed", e);
            return;
        }

        // Headers and content type are set before the bytes are written, because they cannot
        // change once the output is committed. The image/jpeg type set here replaces the image/png
        // set earlier.
        HttpServletResponse resp = RequestContext.getResponse();
        resp.setContentType("image/jpeg");

        resp.getOutputStream().write(data);
    }
}

/*
 * Filesystem variant of the machine-browse handler: it exposes three GET routes and supplies the
 * hooks that the inherited browse flow calls. The doFsMachineBrowse route builds a request object,
 * sends it through the inherited serverBroker, and hands the typed MachineBrowseResp to the
 * overridden response hook, which forwards its browse items to the shared processing.
 */
package telnerex.web.machinebrowse;

import telnerex.msgs.web.App.MachineBrowseResp;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.util.ClientManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class FsMachineBrowseHandler extends MachineBrowseHandler {
    /**
     * Used both as the browse route and as the value returned to the base class, so the two always
     * stay in step.
     */
    private static final String MB_URL = "doFsMachineBrowse";
    private static Logger logger = LoggerFactory.getLogger(FsMachineBrowseHandler.class);

    /**
     * Handle MachineBrowse request by sending it to the server broker and processing the response.
     *
     * @throws Exception
     */
    @RequestHandlerMethod(
            url = MB_URL,
            requestMethod = RequestMethod.GET)
    public void handleMB() throws Exception {
        RequestObject ro = createMachineBrowseReqObj();
        MachineBrowseResp resp = (MachineBrowseResp) serverBroker.getResponse(ro, MachineBrowseResp.class);
        handleMachineBrowseResp(resp);
    }

    @Override
    protected void handleMachineBrowseResp(Object resp) {
        // A null reply is logged and raised as a RuntimeException, so no browse items are
        // processed.
        if (resp == null) {
            logger.error("Response from browse request is empty: [" + resp + "]");
            throw new RuntimeException("Response from browse request is empty: [" + resp + "]");
        }
        processMachineBrowseResponse(((MachineBrowseResp)resp).getBrowseItems());
    }

    @RequestHandlerMethod(
            url = "getFSContentLibrary.do",
            requestMethod = RequestMethod.GET
    )
    public void handleContentLibrary() throws Exception {
        handleContentLibraryReq();
    }

    @RequestHandlerMethod(
            url = "doFsMachineBrowseMain.do",
            requestMethod = RequestMethod.GET)
    public void handleMachineFSBrowseMain() {
        handleMachineBrowse();
    }

    @Override
    protected String getMachineBrowseUrl() {
        return MB_URL;
    }

    @Override
    protected CachedClientInfo getClientInfoForMachineBrowse(Integer clientId) {
        return ClientManager.getFsClientInfo(clientId);
    }
}

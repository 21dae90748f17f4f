/*
 * Fetches directory and log listings for a client over the ServerBroker and reshapes them into
 * TreeNode lists. Requests are built three ways: a posted MachineBrowseReq, a GET query for log
 * files, and a GET query string assembled from optional browse flags. filterFileType mutates a
 * response in place and createTreeModel reads it afterwards, so callers filter before building the
 * tree. Error replies on the client browse path are turned into ServerException by
 * processResponseAndThrowError.
 */
package telnerex.web.machineBrowse;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.App.GetLogFileListResponse;
import telnerex.msgs.web.App.MachineBrowseItem;
import telnerex.msgs.web.App.MachineBrowseReq;
import telnerex.msgs.web.App.MachineBrowseResp;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MachineBrowseService {

    /**
     * Sends every request this service makes and maps replies to message classes.
     */
    @Inject
    ServerBroker serverBroker;

    /**
     * Used only when reading error replies, to spot the passkey error code and build its message.
     */
    @Inject
    protected ClientPropertiesUtil clientPropUtil;

    @Inject
    protected CVSessionContext sessionContext;

    private static Logger logger = LoggerFactory.getLogger(MachineBrowseService.class);

    // Keeps only items of the given file type (inclusive) or only items of other types (exclusive).
    public void filterFileType(MachineBrowseResp resp, long fileType, boolean inclusive) {
        // Builds a new list and replaces the response's items with it. With types [0, 1, 1] and
        // fileType 1, inclusive keeps the two 1s and exclusive keeps the 0.
        List<MachineBrowseItem> items = resp.getBrowseItems();
        List<MachineBrowseItem> result = new ArrayList<>();
        for (MachineBrowseItem item : items) {
            if ((item.getFileType() == fileType && inclusive) || (item.getFileType() != fileType && !inclusive)) {
                result.add(item);
            }
        }
        // The response object itself is changed and nothing is returned, so callers must keep
        // using the same resp.
        resp.setBrowseItems(result);
    }

    /**
     * Makes one node per item, passing the item name for both constructor arguments and keeping
     * the raw item as extras so the caller still has every field.
     */
    public List<TreeNode> createTreeModel(MachineBrowseResp resp, String browsePath) {

        List<MachineBrowseItem> items = resp.getBrowseItems();
        List<TreeNode> nodes = new ArrayList<>();
        for (MachineBrowseItem item : items) {
            TreeNode node = new TreeNode(item.getName(), item.getName());
            node.setSize(item.getFileSize());
            node.setExtras(item);
            // File type 0 becomes a leaf; every other type is collapsed, which marks it
            // expandable.
            if (item.getFileType().equals(new Long(0))) {
                node.setState(TreeNode.State.LEAF);
            } else {
                node.setState(TreeNode.State.COLLAPSED);
            }
            nodes.add(node);
        }
        // Only paths starting with "/" are sorted, case-insensitively, so "b", "A" becomes "A",
        // "b"; null, empty and other paths keep the server's order.
        if (browsePath != null && browsePath.startsWith("/")) {
            Collections.sort(nodes, new Comparator<TreeNode>() {

                @Override
                public int compare(TreeNode first, TreeNode second) {
                    return first.getName().toLowerCase().compareTo(second.getName().toLowerCase());
                }

            });
        }
        return nodes;
    }

    public MachineBrowseResp getMachineBrowseResponse(MachineBrowseReq request) {
        // Posts the request to /MachineBrowse and maps the reply to MachineBrowseResp.
        RequestObject req = RequestObject.post("/MachineBrowse", request);
        MachineBrowseResp resp = serverBroker.getResponse(req, MachineBrowseResp.class);
        return resp;
    }

    public GetLogFileListResponse getBrowseLogFilesResponse(int clientId, String browsePath) {
        // A lone backslash stands for the top level and is sent as an empty path.
        if (browsePath.equals(new String("\\"))) {
            browsePath = "";
        }
        // The path is URL-encoded so separators and spaces survive the query string.
        RequestObject req = RequestObject.get("Client/" + clientId + "/Logs/Browse?path=" + CVCoreUtil.encodeUriComponent(browsePath));
        GetLogFileListResponse resp = serverBroker.getResponse(req, GetLogFileListResponse.class);
        return resp;
    }

    /**
     * The broker may return either an error reply or a listing. A GenericResp with a non-zero code
     * throws, using a client-specific passkey message when the code matches the passkey code; a
     * GenericResp with code 0 or any other type yields null.
     */
    public MachineBrowseResp processResponseAndThrowError(ServerResponse serviceResp, Integer clientId) {

        GenericResp apiGenericResp = null;
        MachineBrowseResp machineBrowseResp = null;
        if (serviceResp.getResponse() instanceof GenericResp) {
            apiGenericResp = (GenericResp) serviceResp.getResponse();
            if (apiGenericResp.getErrorCode() != 0) {
                if (apiGenericResp.getErrorCode() == clientPropUtil.getPasskeyAuthErrorCode("MachineBrowseResp")) {
                    throw new ServerException(clientPropUtil.prepareClientPasskeyMessage(clientId, null));
                } else {
                    throw new ServerException(apiGenericResp.getErrorMessage());
                }
            }
        } else if (serviceResp.getResponse() instanceof MachineBrowseResp) {
            machineBrowseResp = (MachineBrowseResp) serviceResp.getResponse();

        }
        return machineBrowseResp;

    }

    /**
     * Builds the query from non-null options only. For client 5, path "docs" and foldersOnly true
     * it yields /Client/5/browseFS?path=docs&foldersOnly=true.
     */
    public MachineBrowseResp getClientBrowseResponse(
            Integer clientId,
            String path,
            Boolean foldersOnly,
            Boolean showFloppy,
            Boolean showCDROM,
            Boolean showNet,
            Boolean showDrive,
            String userId,
            String otherOptions) {
        StringBuilder sb = new StringBuilder("/Client/").append(clientId).append("/browseFS?");
        if (path != null) {
            sb.append("path=").append(CVCoreUtil.encodeUriComponent(path));
        }
        if (foldersOnly != null) {
            sb.append("&foldersOnly=").append(foldersOnly);
        }
        if (showFloppy != null) {
            sb.append("&showFloppy=").append(showFloppy);
        }
        if (showCDROM != null) {
            sb.append("&showCDROM=").append(showCDROM);
        }
        if (showNet != null) {
            sb.append("&showNet=").append(showNet);
        }
        if (showDrive != null) {
            sb.append("&showDrive=").append(showDrive);
        }
        if (userId != null) {
            sb.append("&userId=").append(CVCoreUtil.encodeUriComponent(userId));
        }
        if (otherOptions != null) {
            // otherOptions must be valid JSON or Gson throws; only an object's browseType key is
            // used, and arrays or plain values are ignored.
            JsonElement ele = JsonParser.parseString(otherOptions);
            if (ele instanceof JsonObject) {
                JsonObject additionalOptions = (JsonObject)ele;
                if (additionalOptions.get("browseType") != null) {
                    sb.append("&browseType=" + CVCoreUtil.encodeUriComponent(additionalOptions.get("browseType").getAsString()));
                }
            }
        }

        RequestObject req = RequestObject.get(sb.toString());
        // Both reply types are named so the broker can decode either a listing or an error.
        ServerResponse serviceResp = serverBroker.getServerResponse(req, MachineBrowseResp.class, GenericResp.class);
        MachineBrowseResp resp = processResponseAndThrowError(serviceResp, clientId);
        return resp;
    }
}

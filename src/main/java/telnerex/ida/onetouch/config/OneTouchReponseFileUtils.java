/*
 * Builds request messages for response files, access tokens, firewall summaries, encrypted
 * passwords, client group lists and network configuration, and sends each one through a single
 * private helper that calls XMLServerObject for the given context. The helper hands back the
 * server reply cast to the caller's expected type. It hands back the caller's fresh, empty
 * response object instead when the reply is a GenericResp with a nonzero error code or the call
 * throws RemoteException, so those failures reach callers as objects rather than exceptions.
 * Response files fetched by point in time are then filled in with CommServe names and a resolved
 * IP taken from the current context. The class also maps OS type codes to Platform values and
 * converts credentials between UserPassword and ResponseFileUserCredentials.
 */
package telnerex.ida.onetouch.config;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.FWConfigToCS;
import telnerex.msgs.App.RegisterAccessTokenReq;
import telnerex.msgs.App.RegisterAccessTokenResp;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CVGui.GetEncryptedString;
import telnerex.msgs.CVGui.GetNetworkConfigToCSReq;
import telnerex.msgs.CVGui.GetNetworkConfigToCSResp;
import telnerex.msgs.CVGui.GetResponseFilesReq;
import telnerex.msgs.CVGui.GetResponseFilesResp;
import telnerex.msgs.CVGui.ResponseFileReq;
import telnerex.msgs.CVGui.ResponseFileResp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.GetFirewallConfigSummaryReq;
import telnerex.msgs.EVGui.GetFirewallConfigSummaryResp;
import telnerex.msgs.Ida.OneTouchFWClientGroupList;
import telnerex.msgs.ResponseFile.Platform;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.ResponseFile.ResponseFileUserCredentials;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;

public class OneTouchReponseFileUtils {

    private OneTouchReponseFileUtils() {
    }

    /**
     * Asks for the response files of the platform held in the parameters; a connection failure is
     * shown to the user because the call is not silent.
     */
    static GetResponseFilesResp requestResponseFiles(OneTouchConfigurerParams parameter) {
        GetResponseFilesReq lRequest = new GetResponseFilesReq();
        lRequest.setPlatform(parameter.getPlatform());

        GetResponseFilesResp lResponse = new GetResponseFilesResp();
        return sendRquestObject(parameter.getContext(), lRequest, lResponse, false);
    }

    /**
     * Tests Windows, FreeBSD, HP, Solaris and AIX in that order, and any code matching none of
     * them, including unknown codes, falls back to LINUX.
     */
    public static Platform getPlatformType(int pOsType) {
        Platform platForm;
        if (GUIMessage.isWindowsOS(pOsType)) {
            platForm = Platform.WINDOWS;
        } else if (GUIMessage.isFreeBSDOS(pOsType)) {
            platForm = Platform.FREEBSD;
        } else if (GUIMessage.isHPOS(pOsType)) {
            platForm = Platform.HP;
        } else if (GUIMessage.isSolarisOS(pOsType)) {
            platForm = Platform.SOLARIS;
        } else if (GUIMessage.isAixOS(pOsType)) {
            platForm = Platform.AIXOS;
        } else {
            platForm = Platform.LINUX;
        }
        return platForm;
    }

    /**
     * AIXOS, SOLARIS and HP form one group; every other platform and null give false.
     */
    public static boolean isAixOsGroup(Platform plarform) {
        if (plarform == Platform.AIXOS ||
                plarform == Platform.SOLARIS ||
                plarform == Platform.HP) {
            return true;
        }
        return false;
    }

    /**
     * Expects a ResponseFileResp for the given request. On a failed call the empty
     * ResponseFileResp comes back, so getResponseFile(false) runs on that object. CommServe
     * details are injected only when a bean is returned.
     */
    public static ResponseFileBean getResponseFileForPointInTime(IContext aContext, GetResponseFilesReq aRequest) {
        ResponseFileResp responseFile = null;
        responseFile = sendRquestObject(aContext, aRequest, new ResponseFileResp(), false);
        ResponseFileBean rsFileBean = responseFile.getResponseFile(false);

        if (rsFileBean != null) {
            injectAdditionalInfo(aContext, rsFileBean);
        }
        return rsFileBean;
    }

    /**
     * Combines the client entity and platform from the parameters with the point in time;
     * pQuickInstant is passed as the virtualize flag.
     */
    public static ResponseFileResp getResponseFileFor(OneTouchConfigurerParams parameter, Long pointInTime, boolean pQuickInstant) {

        ResponseFileReq req = new ResponseFileReq();
        req.setClientEntity(parameter.getClientEntity());
        req.setDate(pointInTime);
        req.setPlatform(parameter.getPlatform());
        req.setVirtualizeME(pQuickInstant);

        ResponseFileResp response = new ResponseFileResp();

        return sendRquestObject(parameter.getContext(), req, response, false);

    }

    public static RegisterAccessTokenResp getAccessTokenForClient(IContext pContext, RegisterAccessTokenReq pAccessTokenReq) {
        return sendRquestObject(pContext, pAccessTokenReq, new RegisterAccessTokenResp(), false);
    }

    /**
     * A GenericResp with a nonzero error code always shows its message, even when pSilent is true,
     * and yields pResponse. A RemoteException shows its message only when pSilent is false, and it
     * also yields pResponse. Any other reply, including a GenericResp with code 0, is cast to T
     * without a check, so callers must pass the response type the server sends for that request.
     */
    private static <T> T sendRquestObject(IContext pContext, Object pObject, T pResponse, boolean pSilent) {
        try {
            Object response = XMLServerObject.getInstance(pContext).requestServer(pObject, false);
            if (response instanceof GenericResp && ((GenericResp) response).getErrorCode() != 0) {
                Utilities.showErrorMessage(((GenericResp) response).getErrorMessage());
                return pResponse;
            }
            return (T) response;
        } catch (RemoteException e) {
            if (!pSilent) {
                Utilities.showErrorMessage(e.getMessage());
            }
            return pResponse;
        }
    }

    private static Platform getPlatform(boolean pLinux) {
        if (pLinux) {
            return Platform.LINUX;
        } else {
            return Platform.WINDOWS;
        }
    }

    /**
     * Silent, so a failed connection returns the empty summary without an error dialog.
     */
    public static GetFirewallConfigSummaryResp getFirewallSummary(OneTouchConfigurerParams parameter) {
        GetFirewallConfigSummaryReq lRequest = new GetFirewallConfigSummaryReq();
        lRequest.setClient(parameter.getClientEntity());
        GetFirewallConfigSummaryResp lResponse = new GetFirewallConfigSummaryResp();
        return sendRquestObject(parameter.getContext(), lRequest, lResponse, true);

    }

    /**
     * Copies only the password into a new request; the reply is expected as the same
     * GetEncryptedString type.
     */
    public static GetEncryptedString getEncryptedPassword(IContext context, UserPassword aEncryptRequest) {
        GetEncryptedString lRequest = new GetEncryptedString();
        lRequest.setPassword(aEncryptRequest.getPassword());

        GetEncryptedString lResponse = new GetEncryptedString();
        return sendRquestObject(context, lRequest, lResponse, false);
    }

    /**
     * Overwrites the CommServe client, display and host names in the bean from the browser root
     * node and runtime context of pContext, then resolves that host name to fill in the IP. The
     * bean must already have non-null Csinfo, CommservInfo and Ip objects.
     */
    public static void injectAdditionalInfo(IContext pContext, ResponseFileBean rsFileBean) {

        String hostName = CommNetBrowserRootNode.instance(pContext).hostName;
        String displayName = (String) CommNetBrowserRootNode.instance(pContext).getUserObject();


        // The CommServe client's name is used first, then the CommCell name; if both are null the
        // name stays empty.
        String clientName = "";
        IClient client = ClientsUtil.getInstance(pContext).getCSClient();
        IdNameItem commCell = CommCellRuntimeContext.instance(pContext).getCommCell();
        if (client != null) {
            clientName = client.getName();
        } else if (commCell != null) {
            clientName = commCell.getName();
        }


        rsFileBean.getCsinfo().getCommservInfo().setClientName(clientName);
        rsFileBean.getCsinfo().getCommservInfo().setDisplayName(displayName);
        rsFileBean.getCsinfo().getCommservInfo().setHostName(hostName);

        // Resolves the host name that was just set and stores the first address found. An
        // unresolvable host is only logged, and the bean keeps its previous IP.
        try {
            InetAddress[] addresses = InetAddress.getAllByName(rsFileBean.getCsinfo().getCommservInfo().getHostName());
            rsFileBean.getCsinfo().getIp().setAddress(addresses[0].getHostAddress());
        } catch (UnknownHostException e) {
            Logger.instance().println(new Object[]{"Exception e =" + e});
        }

    }

    /**
     * Copies the fields one to one; the password byte arrays become Strings in the platform
     * default charset.
     */
    public static ResponseFileUserCredentials convert(UserPassword pPassword){
        ResponseFileUserCredentials rsFileCredentials = new ResponseFileUserCredentials();

        rsFileCredentials.setUserName(pPassword.getUserName());
        rsFileCredentials.setDomainName(pPassword.getDomainName());
        rsFileCredentials.setPassword(new String(pPassword.getPassword()));
        rsFileCredentials.setConfirmPassword(new String(pPassword.getConfirmPassword()));
        return rsFileCredentials;
    }

    /**
     * Reverse of the other convert. getBytes uses the default charset, so a round trip keeps only
     * text that this charset can encode.
     */
    public static UserPassword convert(ResponseFileUserCredentials pReqFileCredentials){
        UserPassword password = new UserPassword();
        password.setUserName(pReqFileCredentials.getUserName());
        password.setDomainName(pReqFileCredentials.getDomainName());
        password.setPassword(pReqFileCredentials.getPassword().getBytes());
        password.setConfirmPassword(pReqFileCredentials.getConfirmPassword().getBytes());
        return password;
    }

    /**
     * Sends an empty OneTouchFWClientGroupList as the request and expects the same type back; a
     * connection failure stays silent.
     */
    public static OneTouchFWClientGroupList getClientGroupList(IContext pContext) {
        return sendRquestObject(pContext, new OneTouchFWClientGroupList(), new OneTouchFWClientGroupList(), true);
    }

    /**
     * Null gives false, and so does any vendor other than AMAZON, AZURE_V2, AZURE_STACK and
     * ORACLE_CLOUD_INFRASTRUCTURE.
     */
    public static boolean isCloudVendor(VSVendor pVendor) {
        if (pVendor == null) {
            return false;
        } else {
            switch (pVendor) {
                case AMAZON:
                case AZURE_V2:
                case AZURE_STACK:
                case ORACLE_CLOUD_INFRASTRUCTURE:
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Sets only the client group id on the request's nested group entity and sends it silently. On
     * failure the empty response's getFwconfigtocs(false) result is returned.
     */
    public static FWConfigToCS getFirewallConfigToCsForClientGroup(Integer pClientGroupId, IContext pContext) {

        GetNetworkConfigToCSReq firewallConfigToCSReq = new GetNetworkConfigToCSReq();
        firewallConfigToCSReq.getClientGroupEntity().setClientGroupId(pClientGroupId);
        GetNetworkConfigToCSResp fwConfigResponse = sendRquestObject(pContext, firewallConfigToCSReq, new GetNetworkConfigToCSResp(), true);

        return fwConfigResponse.getFwconfigtocs(false);
    }
}

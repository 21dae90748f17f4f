/*
 * Loads alert definitions and their subscription states from the server and returns them as JSON,
 * for either one client or the global scope, and saves a chosen set of enabled alerts back. The
 * load paths send a subscription query, then handleResponse turns each alert into a JSON entry
 * with a Subscribed code and rebuilds the static allAlerts cache. The save paths read a
 * semicolon-separated list of alert names and build one subscription per cached alert. A load must
 * therefore run before a save, or the saved list is empty or stale. The cache is static and shared
 * by every request.
 */
package telnerex.web.summary;

import telnerex.msgs.web.CVGui.AlertInfo;
import telnerex.msgs.web.CVGui.AlertSubScriptions;
import telnerex.msgs.web.CVGui.GetSubscriptionbasedAlertsReq;
import telnerex.msgs.web.CVGui.GetSubscriptionbasedAlertsResp;
import telnerex.msgs.web.CVGui.SetSubscriptionbasedAlertsReq;
import telnerex.msgs.web.CVGui.SetSubscriptionbasedAlertsResp;
import telnerex.msgs.web.CvEntities.AlertEntity;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.AppType;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class AlertHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(AlertHandler.class);
    /**
     * Holds the alerts seen by the most recent handleResponse call. It is replaced wholesale on
     * each load and read by both save handlers to decide which alerts to send.
     */
    private static AlertsList allAlerts = new AlertsList();
    /**
     * handleResponse compares its mode argument against these two keys with equals to choose local
     * or global subscription handling.
     */
    private static String LOCAL_SUBSCRIPTION_LIST = "localSubscriptionList";
    private static String GLOBAL_SUBSCRIPTION_LIST = "globalSubscriptionList ";

    @Inject
    private RequestUtil reqUtil;

    @RequestHandlerMethod(url = "loadAlertsForClient.do", requestMethod = RequestMethod.POST)
    public void handleLoadAlertsForClient() {
        try {
            GetSubscriptionbasedAlertsReq req = new GetSubscriptionbasedAlertsReq();

            ClientEntity client = new ClientEntity();
            // A missing clientId defaults to 0 instead of failing.
            client.setClientId(reqUtil.getIntegerParameter(RequestContext.getRequest(), "clientId", 0));
            req.setClient(client);
            // Asks for alert info plus both subscription lists, because local mode in
            // handleResponse can fall back to the global list.
            req.setGetAlertInfoList(true);
            req.setGetGlobalSubscriptionList(true);
            req.setGetLocalSubscriptionList(true);
            GetSubscriptionbasedAlertsResp alertsList = new GetSubscriptionbasedAlertsResp();
            RequestObject reqHolder = new RequestObject(getBaseURL() + "GetSubscriptionbasedAlerts", req);
            reqHolder.setCacheable(false);

            alertsList = (GetSubscriptionbasedAlertsResp) serverBroker.getResponse(reqHolder, GetSubscriptionbasedAlertsResp.class);
            ClientManager.retrieveLapTopClientInfo(client, AppType.FILESYSTEM, false);
            // When the response has no alerts, an empty string is written and handleResponse is
            // not called, so allAlerts keeps the alerts from the previous load.
            if (hasAlerts(alertsList)) {
                write(handleResponse(alertsList, LOCAL_SUBSCRIPTION_LIST));
            } else {
                write("");
            }
        } catch (Exception e) {
            logger.error("Attempt to load Alerts failed", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * True only for a non-null, non-empty alert info list.
     */
    private boolean hasAlerts(GetSubscriptionbasedAlertsResp alertsList) {
        return alertsList.getAlerInfotList() != null && alertsList.getAlerInfotList().size() > 0;
    }

    @RequestHandlerMethod(url = "setAlertsForClient.do", requestMethod = RequestMethod.POST)
    public void handleSetAlertsForClients() {
        try {
            SetSubscriptionbasedAlertsReq req = new SetSubscriptionbasedAlertsReq();
            ClientEntity client = new ClientEntity();

            // clientId is mandatory here: the empty default makes Integer.parseInt throw
            // NumberFormatException, which the catch below logs and rethrows as a
            // RuntimeException.
            client.setClientId(Integer.parseInt(reqUtil.getParameter(RequestContext.getRequest(), "clientId", "")));
            req.setClient(client);
            String setAlerts = reqUtil.getParameter(RequestContext.getRequest(), "alertsList", "");

            // Alert names arrive with spaces encoded as "-_" and are joined by ";", e.g.
            // "Disk-_Full;Job-_Failed" becomes the names "Disk Full" and "Job Failed". An empty
            // parameter splits into one empty name, so no alert matches and all are sent disabled.
            setAlerts = setAlerts.replaceAll("-_", " ");
            String[] alertsList = setAlerts.split(";");
            List<AlertSubScriptions> alertsSelected = new ArrayList<AlertSubScriptions>();
            AlertSubScriptions alertSubScriptions = new AlertSubScriptions();
            // Every cached alert gets a subscription at escalation level 0, enabled only if its
            // exact name is in the request list. Names in the request that match no cached alert
            // are ignored, so the server receives the full cached set with each alert switched on
            // or off.
            for (int j = 0; j < allAlerts.getAlertItemList().size(); j++) {
                alertSubScriptions = new AlertSubScriptions();
                alertSubScriptions.setAlert(allAlerts.getAlertItemList().get(j).getAlert());
                alertSubScriptions.setEscalationLevel(0);
                if (allAlerts.getAlertItemList().get(j) != null
                        && Arrays.asList(alertsList).contains(allAlerts.getAlertItemList().get(j).getAlert().getAlertName())) {
                    alertSubScriptions.setEnabled(true);
                    alertsSelected.add(alertSubScriptions);
                } else {
                    alertSubScriptions.setEnabled(false);
                    alertsSelected.add(alertSubScriptions);
                }
            }
            // Per-client saves always override the client's local subscriptions.
            req.setOverrideLocalSubscription(true);
            req.setSubscriptionList(alertsSelected);
            RequestObject reqHolder = new RequestObject(RequestContext.getBaseUrl() + "SetSubscriptionBasedAlerts", req);
            reqHolder.setCacheable(false);
            SetSubscriptionbasedAlertsResp setAlertResp = (SetSubscriptionbasedAlertsResp) serverBroker.getResponse(reqHolder,
                    SetSubscriptionbasedAlertsResp.class);
            write(setAlertResp.getErrorMessage());
        } catch (Exception e) {
            logger.error("Attempt to load Alerts failed", e);
            throw new RuntimeException(e);
        }
    }

    @RequestHandlerMethod(url = "loadAlerts.do", requestMethod = RequestMethod.POST)
    public void handleLoadAlerts(){
        try {
            GetSubscriptionbasedAlertsReq req = new GetSubscriptionbasedAlertsReq();
            req.setGetAlertInfoList(true);
            req.setGetGlobalSubscriptionList(true);
            // Only the global list is requested, so handleResponse in global mode sees no local
            // list.
            req.setGetLocalSubscriptionList(false);
            RequestObject reqHolder = new RequestObject(RequestContext.getBaseUrl() + "GetSubscriptionbasedAlerts", req);
            reqHolder.setCacheable(false);
            GetSubscriptionbasedAlertsResp alertsList = (GetSubscriptionbasedAlertsResp) serverBroker.getResponse(reqHolder,
                    GetSubscriptionbasedAlertsResp.class);
            // There is no empty check here; handleResponse runs directly and also refreshes
            // allAlerts.
            write(handleResponse(alertsList, GLOBAL_SUBSCRIPTION_LIST));
        } catch (Exception e) {
            logger.error("Attempt to load Alerts failed", e);
            throw new RuntimeException(e);
        }
    }

    @RequestHandlerMethod(url = "setAlerts.do", requestMethod = RequestMethod.POST)
    public void handleSetAlerts() {
        try {
            SetSubscriptionbasedAlertsReq req = new SetSubscriptionbasedAlertsReq();
            req.setOverrideLocalSubscription(reqUtil.getBooleanParameter("overrideLocalSubscription", false));
            // isOverride must parse as an integer: the empty default makes parseInt throw, and the
            // request ends through the catch below.
            int isOverride = Integer.parseInt(reqUtil.getParameter(RequestContext.getRequest(), "isOverride", ""));
            String setAlerts = reqUtil.getParameter(RequestContext.getRequest(), "alertsList", "");

            setAlerts = setAlerts.replaceAll("-_", " ");
            String[] alertsList = setAlerts.split(";");
            List<AlertSubScriptions> alertsSelected = new ArrayList<AlertSubScriptions>();
            for (int j = 0; j < allAlerts.getAlertItemList().size(); j++) {
                AlertSubScriptions alertSubScriptions = new AlertSubScriptions();
                alertSubScriptions.setAlert(allAlerts.getAlertItemList().get(j).getAlert());
                alertSubScriptions.setEscalationLevel(0);
                if (allAlerts.getAlertItemList().get(j) != null
                        && Arrays.asList(alertsList).contains(allAlerts.getAlertItemList().get(j).getAlert().getAlertName())) {
                    alertSubScriptions.setEnabled(true);
                    alertsSelected.add(alertSubScriptions);
                } else {
                    alertSubScriptions.setEnabled(false);
                    alertsSelected.add(alertSubScriptions);
                }
            }

            // isOverride decides the override flag that is sent: 0 means false and any other
            // integer means true. This replaces the value set from overrideLocalSubscription
            // above.
            req.setOverrideLocalSubscription(isOverride == 0 ? false : true);
            req.setSubscriptionList(alertsSelected);
            RequestObject reqHolder = new RequestObject(RequestContext.getBaseUrl() + "SetSubscriptionBasedAlerts", req);
            reqHolder.setCacheable(false);
            SetSubscriptionbasedAlertsResp setAlertResp = (SetSubscriptionbasedAlertsResp) serverBroker.getResponse(reqHolder,
                    SetSubscriptionbasedAlertsResp.class);
            write(setAlertResp.getErrorMessage());

        } catch (Exception e) {

            logger.error("Attempt to load Alerts failed", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes the AlertEntity from each AlertInfo in order, with the result preallocated to the
     * input size.
     */
    private List<AlertEntity> getAlertEntityList(List<AlertInfo> alertList) {
        List<AlertEntity> returnEntity = new ArrayList<AlertEntity>(alertList.size());
        for (AlertInfo alertItem : alertList) {
            returnEntity.add(alertItem.getAlert());
        }
        return returnEntity;
    }

    protected String getBaseBundleName() {
        return "localization.ScheduleMessages";
    }

    // "Subscribed": 1 = enabled in the requested list, 2 = enabled only through the global list, 0 = not subscribed
    private String handleResponse(GetSubscriptionbasedAlertsResp alertsList, String Mode) {
        // Returns an empty string for a null response. Otherwise it builds one JSON object per
        // alert info entry, in order, and returns them under the key JSONArray in a wrapping
        // object.
        if (alertsList == null) {
            return "";
        }

        // There is one slot per alert info entry, duplicates included, and i must advance exactly
        // once per entry. Every path below increments it once, which keeps the slot aligned with
        // its entry.
        JSONObject[] returnObject = new JSONObject[alertsList.getAlerInfotList().size()];
        int i = 0;
        try {

            // The cache is rebuilt from scratch and keeps only the first entry for each alert id.
            // Duplicate ids still appear in the JSON but only once in the cache the save handlers
            // use.
            allAlerts = new AlertsList();
            for (AlertInfo alertItem : alertsList.getAlerInfotList()) {
                if (allAlerts.getAlert(alertItem.getAlert().getAlertId()) == null) {
                    allAlerts.addAlert(alertItem);
                }
                    returnObject[i] = new JSONObject();
                    returnObject[i].put("Name", alertItem.getAlert().getAlertName());
                    returnObject[i].put("ID", alertItem.getAlert().getAlertId());
                    returnObject[i].put("Description", alertItem.getDescription());
                    boolean found = false;

                    if (Mode.equals(LOCAL_SUBSCRIPTION_LIST)) {
                        List<AlertSubScriptions> globalAlerts = alertsList.getGlobalSubscriptionList();
                        List<AlertSubScriptions> localAlerts = alertsList.getLocalSubscriptionList();

                        // The local list is searched first. A match sets 1 or 0 from its enabled
                        // flag and stops the search.
                        for (AlertSubScriptions alertSubItem : localAlerts) {
                            if (returnObject[i].get("ID").equals(alertSubItem.getAlert().getAlertId())) {
                                found = true;
                                if (alertSubItem.getEnabled()) {
                                    returnObject[i].put("Subscribed", 1);
                                } else {
                                    returnObject[i].put("Subscribed", 0);
                                }
                                break;
                            }
                        }
                        // A found entry increments i itself and skips the shared increment at the
                        // end of the loop.
                        if (found) {
                            i++;
                            continue;
                        }
                        // The global list is consulted only when the client has no local
                        // subscriptions at all. For example, if the local list holds only alert 7
                        // and the global list enables alert 9, alert 9 gets 0, not 2.
                        if (localAlerts.isEmpty()) {
                            for (AlertSubScriptions alertSubItem : globalAlerts) {
                                if (returnObject[i].get("ID").equals(alertSubItem.getAlert().getAlertId())) {
                                    found = true;
                                    if (alertSubItem.getEnabled()) {
                                        returnObject[i].put("Subscribed", 2);
                                    } else {
                                        returnObject[i].put("Subscribed", 0);
                                    }
                                    break;
                                }
                            }
                        }
                        if (found) {
                            i++;
                            continue;
                        }
                        // No match in either list yields 0.
                        returnObject[i].put("Subscribed", 0);
                    }
                 else if (Mode.equals(GLOBAL_SUBSCRIPTION_LIST)) {
                    // Each global subscription that is not an enabled match writes 0, and the
                    // first enabled match writes 1 and stops. The result is 1 only if some enabled
                    // global entry has this id, and an empty global list leaves Subscribed unset.
                    for (AlertSubScriptions alertSubItem : alertsList.getGlobalSubscriptionList()) {
                        if (returnObject[i].get("ID").equals(alertSubItem.getAlert().getAlertId())) {
                            if (alertSubItem.getEnabled()) {
                                returnObject[i].put("Subscribed", 1);
                                break;
                            }
                        }
                        returnObject[i].put("Subscribed", 0);
                    }
                }
                // Reached after global mode or any other mode string; other modes add no
                // Subscribed key.
                i++;
            }
            JSONObject finalresult = new JSONObject();
            finalresult.put("JSONArray", returnObject);
            return finalresult.toString();
        } catch (JSONException e) {
            // A JSON error is printed to standard error and the method falls through to return an
            // empty string, the same result as a null response.
            e.printStackTrace();
        }
        return "";
    }
}

/*
 * Prints a single backed-up file through the server. If the file is not restored yet, the code
 * first starts a power restore, and it tracks the job as a queued task. The client posts to
 * doPowerRestoreForPrint, which queues a PrintTaskItem and replies with a task id. The client then
 * polls pollPrintJob, which rechecks the restore status, resubmits the restore or ends the task on
 * failure, and, once the file is restored, returns a callback string that points at doWebPrint.
 * doWebPrint sends PrinterSettings to the printFile API and writes the print status. User print
 * preferences and the view id are cached in the HTTP session, and every reply is a ClientResp JSON
 * string passed to write.
 */
package telnerex.web.handlers;

import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.CVGui.AddRetrieveItemsResp;
import telnerex.msgs.web.CVGui.ErrorInfo;
import telnerex.msgs.web.CVGui.InsertPowerRstCommCellInfo;
import telnerex.msgs.web.CVGui.Mode;
import telnerex.msgs.web.CVGui.StartPowerRestoreReq;
import telnerex.msgs.web.CVGui.StartPowerRestoreReqData;
import telnerex.msgs.web.CVGui.StartPowerRestoreResp;
import telnerex.msgs.web.CVGui.StartPowerRestoreRespData;
import telnerex.msgs.web.CVGui.StartPowerRstSearchReq;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.DM2ContentIndexing.AddRetrieveItemsReq;
import telnerex.msgs.web.DM2ContentIndexing.AdminPreferenceValue;
import telnerex.msgs.web.DM2ContentIndexing.ERestoreStatus;
import telnerex.msgs.web.DM2ContentIndexing.GResultItem;
import telnerex.msgs.web.DM2ContentIndexing.GResultItemMetaData;
import telnerex.msgs.web.DM2ContentIndexing.GResultItems;
import telnerex.msgs.web.DM2ContentIndexing.GetAdminDefaultPrefReq;
import telnerex.msgs.web.DM2ContentIndexing.GetAdminPrefOperReq;
import telnerex.msgs.web.DM2ContentIndexing.GetAdminPrefResp;
import telnerex.msgs.web.DM2ContentIndexing.GetPrintPrefResp;
import telnerex.msgs.web.DM2ContentIndexing.GetPrinterDetailResp;
import telnerex.msgs.web.DM2ContentIndexing.GetUserPreferenceReq;
import telnerex.msgs.web.DM2ContentIndexing.GetViewIdReq;
import telnerex.msgs.web.DM2ContentIndexing.PageOrientation;
import telnerex.msgs.web.DM2ContentIndexing.PagingConfig;
import telnerex.msgs.web.DM2ContentIndexing.PrintDuplex;
import telnerex.msgs.web.DM2ContentIndexing.PrintError;
import telnerex.msgs.web.DM2ContentIndexing.PrintStatus;
import telnerex.msgs.web.DM2ContentIndexing.PrintStatusResp;
import telnerex.msgs.web.DM2ContentIndexing.PrinterSettings;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.SortDir;
import telnerex.msgs.web.DM2ContentIndexing.UserPreferenceValue;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.selection.BrowseSelections;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.task.QueueManager;
import telnerex.web.core.task.Task;
import telnerex.web.download.RestoreHelper;
import telnerex.web.model.AppType;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.util.AppTypeUtil;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each public method annotated with RequestHandlerMethod serves one POST URL. The instance fields
 * sessionObj and messageLocalized are reassigned while requests are handled, so their values
 * reflect the most recent call made on this instance.
 */
@MultiRequestHandler
public class WebPrintingHandler extends DefaultHandler
{

    /**
     * API names are appended to Util.getBaseUrl() by buildRequestObject to form the server URL.
     */
    private static final String WEB_PRINTING_API = "printFile";
    private static final String GET_VIEWID_API = "getViewId";
    private static final String SET_USERPREF_API = "setUserPref"; 
    /**
     * Session attribute key under which getViewId stores the view id that getAdminPrefValues reads
     * back before saving preferences.
     */
    private static final String VIEW_ID = "viewRequestId";
    
    /**
     * Path embedded in the completion callback text; the client calls it with taskId and
     * pathToPrint, which reaches handlePrint.
     */
    private static final String RESPONSE_POLLING_CALLBACK_PARAM_URL = "/server/doWebPrint";
    /**
     * URL recorded on every print Task this handler queues, matching the pollPrintJob handler
     * below.
     */
    private static final String POLL_PRINT_URL = "/server/pollPrintJob";
    /**
     * Names of the client-side functions whose call text is returned in the callbackFunction
     * field, one for completion and one for errors.
     */
    private static final String RESPONSE_PRINT_COMPLETED_FUNCTION = "printCompleteHandler";
    private static final String RESPONSE_PRINT_ERROR_FUNCTION = "printErrorHandler";
    
    private static final String PATH_TO_PRINT = "pathToPrint";
    
    /**
     * Message key of the generic print failure text, resolved from MESSAGE_BUNDLE_NAME.
     */
    private static final String PRINTING_FAILED_MESSAGE = "web.print.failure";
    /**
     * JSON key that carries the localized success message when the server reports a successful
     * print.
     */
    private static final String PRINT_STATUS_SUCCESS = "printSuccess";
    private static final String MESSAGE_BUNDLE_NAME = "localization.BackupBrowseMessages";
    
    /**
     * Used directly with Util.getBaseUrl() in getWebPrintingPrefsForUser, not through
     * buildRequestObject, so that request carries no cache settings.
     */
    private static final String GET_USERPREF_API = "getUserPref";

    private Logger logger = LoggerFactory.getLogger(WebPrintingHandler.class);
    
    /**
     * Reassigned from the current request by several methods before use; no value carries meaning
     * between calls.
     */
    private HttpSession sessionObj = null;
    
    /**
     * Set to the generic failure text by the constructor. sendPrintStatus overwrites it with
     * success text or a server error string, and its default branch sends whatever value is
     * currently held.
     */
    private String messageLocalized = null;

    @Inject private LoginContext loginContext;
    @Inject private CVConfig cvConfig;
    
    /**
     * Loads the localized failure text once per handler instance.
     */
    public WebPrintingHandler(){
        messageLocalized = Util.getLocalizedStringForBundle(PRINTING_FAILED_MESSAGE, MESSAGE_BUNDLE_NAME);
    }
    
    @RequestHandlerMethod(url = "getUserPrefs", requestMethod = RequestMethod.POST)
    public void getUserPrefs()
    {
        HttpServletResponse response = RequestContext.getResponse();
        sessionObj = RequestContext.getRequest().getSession();
        // The session attribute acts as a cache: the first call fetches from the server, and later
        // calls reuse the stored GetPrintPrefResp until setUserPrintPrefs refreshes it.
        if(sessionObj.getAttribute("WEB_PRINT_CONFIG_PREF") == null){
            getWebPrintingPrefsForUser();
        }
        GetPrintPrefResp printPrefResp = (GetPrintPrefResp)sessionObj.getAttribute("WEB_PRINT_CONFIG_PREF"); 
        WebPrintingClient oWebPrintingClientResp = getClientObjFromResp(printPrefResp);
        ClientResp jsonResponse = new ClientResp();
        jsonResponse.addData("webPrintingPrefResp", oWebPrintingClientResp);
        response.setContentType("application/json");
        write(jsonResponse.toString());
    }
    
    @RequestHandlerMethod(url = "setUserPrefs", requestMethod = RequestMethod.POST)
    public void setUserPrintPrefs()
    {
        // getting the client request object from the Request..
        WebPrintingClient oWebPrinitingClient = getWebPrintingClientReq(false);
        // getting admin preference for saving...
        List<AdminPreferenceValue> adminPrefValues = getAdminPrefValues(oWebPrinitingClient);
        // there is a maintenance field called operationType and need to be added in req object
        GetAdminPrefOperReq oUserPrefReq = new GetAdminPrefOperReq();
        // ADD together with isAdminPref false submits the list as user-level preference records.
        oUserPrefReq.setOperationType(OperationType.ADD);
        oUserPrefReq.setIsAdminPref(false);
        oUserPrefReq.setAdminPrefList(adminPrefValues);
        
        // build the request object with URL API..
        RequestObject oSetUserPrefReq = buildRequestObject(oUserPrefReq, true, true, SET_USERPREF_API, RequestMethod.POST);
        String serverResponseXml = serverBroker.getStringResponseForReq(oSetUserPrefReq);
        try
        {
            ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(GetAdminPrefResp.class, serverResponseXml);
            if (responseObj.isSuccessful())
            {
                logger.info("saving preference is done. re-setting the session attribute with new values...");
                // Only a successful save triggers a reload, which replaces the
                // WEB_PRINT_CONFIG_PREF session attribute with a fresh server response.
                getWebPrintingPrefsForUser();
            } else {
                logger.info("saving preference may have failed...");
            }
        } catch (Exception e) {
            // A parse failure is only logged; the handler returns normally and the session cache
            // keeps its old contents.
            logger.info("failed to retrieve user preference after saving: " + e.getMessage());
        }
    }
    
    @RequestHandlerMethod(url = "doPowerRestoreForPrint", requestMethod = RequestMethod.POST)
    public void handleRestore() throws UnsupportedEncodingException
    {
        String taskId = null;
        try
        {
            Integer clientId = LegacyRequestUtil.getIntegerParameter("clientId", null);
            boolean isPreference =  LegacyRequestUtil.getBooleanParameter("isPreference", false);
            
            logger.debug("Client Id : " + clientId);

            if (clientId != null)
            {
                AppType appType = AppTypeUtil.getAppType();
                BrowseResultItem includedFile = BrowseSelections.getSingleBrowseItemFromRequest(appType);
                if (includedFile != null)
                {
                    CciKey key = new FsCciKey(clientId);
                    // If the file is already restored, printOneFile writes its own ready response
                    // and throws FileReadyForPrinting. That skips sendRestoreStatus, so only one
                    // body is written.
                    taskId = printOneFile(key, includedFile, isPreference);
                }
            }

            sendRestoreStatus(taskId);

        } catch (FileReadyForPrinting e) {
            logger.info("File is ready for printing");
        }
    }

    @RequestHandlerMethod(url = "pollPrintJob", requestMethod = RequestMethod.POST)
    public void pollPrintJob() throws UnsupportedEncodingException
    {
        String taskId = LegacyRequestUtil.getRequiredParameter("taskId");
        logger.debug("Polling Task Id: " + taskId);
        boolean restoreCompleted = false;

        // A null task, for example after it was removed on success or failure, skips all checks,
        // and the poll replies with done false.
        Task<PrintTaskItem> restoreTaskFromQ = QueueManager.getTask(taskId);
        logger.debug("Polling Task : " + restoreTaskFromQ);

        try
        {
            if(restoreTaskFromQ != null && restoreTaskFromQ.getTaskObject() != null)
            {
                // Replaces the fixed 500 ms interval set in printOneFile with the configured
                // download poll interval, converted from seconds to milliseconds.
                restoreTaskFromQ.setInterval(Util.convertSecondsToMs(cvConfig.getDownloadPollInterval()));

                PrintTaskItem pt = restoreTaskFromQ.getTaskObject();
                WebPrintingClient clientReq = pt.getWebPrintingClientReq();
                String destinationPath = pt.getDetinationPath();
                String fullPath = pt.getFilePath();

                // Queries the status using the result item saved by the previous poll, or by
                // printOneFile on the first poll.
                GResultItem restoreItem = RestoreHelper.checkRestoreStatus(pt.getItemToBePrint());
                logger.debug("Restore Status: " + (restoreItem != null ? EnumUtil.getEnum(ERestoreStatus.class, restoreItem.getRestoreStatus().intValue()) : null));
                restoreCompleted = RestoreHelper.isItemRestored(restoreItem != null ? restoreItem.getRestoreStatus() : null);

                // Retry decisions are made only for an item that is not restored and has a status
                // value; otherwise the item is stored and the poll reports restoreCompleted as it
                // stands.
                if (!restoreCompleted && restoreItem != null && (restoreItem.getRestoreStatus(false) != null))
                {
                    // restore not submitted yet, or failed on the first attempt
                    if((restoreItem.getRestoreStatus().intValue() == ERestoreStatus.Not_submitted.getEnumValue())
                    || (restoreTaskFromQ.getAttempt() == 0 && (restoreItem.getRestoreStatus().intValue() == ERestoreStatus.Failed.getEnumValue() || restoreItem.getRestoreStatus().intValue() == ERestoreStatus.Killed.getEnumValue())))
                    {
                        // Resubmits when the status is Not_submitted, or when it is Failed or
                        // Killed on attempt 0. For example, a Failed status on attempt 0 starts a
                        // new restore job, while the same status on any later attempt throws
                        // PowerRestoreFailedException below.
                        List<GResultItem> restoreItems = new ArrayList<>();
                        restoreItems.add(restoreItem);
                        // If the server returns errors or no job id, startPowerRestore throws
                        // PowerRestoreFailedException, which escapes to the catch below and ends
                        // the task just like a repeated failure.
                        Integer jobId = startPowerRestore(restoreItems);
                        logger.info("Power Restore Job Id:" + jobId);
                    }
                    // failed again after a retry
                    else if((restoreItem.getRestoreStatus().intValue() == ERestoreStatus.Failed.getEnumValue() || restoreItem.getRestoreStatus().intValue() == ERestoreStatus.Killed.getEnumValue())
                    && restoreItem.getRestoreStatus().intValue() != ERestoreStatus.Submitted_for_viewing.getEnumValue())
                    {
                        // Ends polling: the catch below removes the task and sends the error
                        // callback with the generic failure text.
                        throw new PowerRestoreFailedException();
                    }
                }

                try
                {
                    // Stores a new PrintTaskItem holding the latest restore result, so the next
                    // poll and handlePrint read its current metadata, including the destination
                    // path.
                    QueueManager.updateTask(taskId, new PrintTaskItem(fullPath, destinationPath, clientReq, restoreItem));
                }
                catch (IllegalAccessException excep)
                {
                    // updateTask reports a missing task with IllegalAccessException, which is
                    // rethrown here as an unchecked exception.
                    throw new RuntimeException("Restore Task does not exist");
                }
            }

            logger.info("Restore Status : " + restoreCompleted);

            // On completion, sendDocReadyForPrint reads back the task that was just updated and
            // builds the doWebPrint callback from it.
            sendDocReadyForPrint(taskId, restoreCompleted);
        }
        catch(PowerRestoreFailedException e)
        {
            // Removing the task makes any further poll for this id reply with done false.
            QueueManager.removeTask(taskId);
            logger.debug("Power Restore Failed");
            // This local variable hides the field and always uses the generic failure text, so
            // status text stored by sendPrintStatus does not leak into this reply.
            String messageLocalized = Util.getLocalizedStringForBundle(PRINTING_FAILED_MESSAGE, MESSAGE_BUNDLE_NAME);
            sendPrintingErrorLink(messageLocalized);
        }
    }

    @RequestHandlerMethod(url = "doWebPrint", requestMethod = RequestMethod.POST)
    public void handlePrint() throws UnsupportedEncodingException
    {
        String taskId = null;
        taskId = LegacyRequestUtil.getParameter("taskId");
        if (taskId == null || taskId.isEmpty()) {
            logger.error("Task ID missing for request");
            throw new RuntimeException("Invalid state for printing");
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("Processing print request: taskId=" + taskId);
        }
        // Typed as Task<Object> so the payload's class can be checked before the cast below.
        Task<Object> restoreTaskFromQ = QueueManager.getTask(taskId);
        if (restoreTaskFromQ == null || restoreTaskFromQ.getTaskObject() == null) {
            logger.error("Unable to start printing, task ID not found: taskId=" + taskId);
            throw new RuntimeException("Unable to start printing, invalid task ID: " + taskId);
        }
        logger.debug("Restore Completed, starting print");
        Object taskObj = restoreTaskFromQ.getTaskObject();
        if(taskObj instanceof PrintTaskItem) {
            PrintTaskItem pt = (PrintTaskItem) restoreTaskFromQ.getTaskObject();
            // Null when the task holds no restore result item.
            String destPath = getItemDestinationPath(pt.getItemToBePrint());
            if(destPath != null) {
                // startPrint removes the task only after a successful server response has been
                // parsed and written.
                startPrint(taskId, pt, destPath);
            } else {
                logger.error("Unable to start printing, task object missing: taskId=" + taskId);
                throw new RuntimeException("Invalid state for printing");
            }
        } else {
            throw new RuntimeException("Unable to start printing, task contained unexpected data type: " +
                                        "task ID=" + taskId);
        }
    }

    /**
     * Fetches the logged-in user's print preferences in WebConsole mode, limited to the first 25
     * entries in descending order, and stores the GetPrintPrefResp in the session. The old
     * attribute is removed only after the response arrives, so on any exception the previous
     * cached value stays in place and the failure is only logged.
     */
    public void getWebPrintingPrefsForUser(){
        
        logger.info("getting preferences for  user for web printing...");
        GetUserPreferenceReq userPrefReq = new GetUserPreferenceReq();
        userPrefReq.setSiteMode(SiteMode.WebConsole);
        userPrefReq.setViewName(SiteMode.WebConsole.toString());
        List<String> userGuids = CVCoreUtil.createList(loginContext.getUserGUID());
        userPrefReq.setUserGUIDs(userGuids);
        
        // execute getUserPref API with this request..
        PagingConfig pagingConfig = new PagingConfig();
        pagingConfig.setSortDirection(SortDir.DESCENDING);
        // An empty sort field is sent together with the descending direction.
        pagingConfig.setSortField("");
        pagingConfig.setLimit(25);
        pagingConfig.setOffset(0);
        userPrefReq.setPagingConfig(pagingConfig);
        
        try{
            // Built directly rather than through buildRequestObject, so no cache context is set
            // and REFRESH_CACHE is not flagged.
            RequestObject reqObj = new RequestObject(Util.getBaseUrl() + GET_USERPREF_API, userPrefReq);
            reqObj.setRequestMethod(RequestMethod.POST);
            GetPrintPrefResp printPrefs = serverBroker.getResponse(reqObj, GetPrintPrefResp.class);
            logger.info("setting preferences for web printing to existing session of user [" + loginContext.getUserInfo().getUserName() + "]");
            RequestContext.getRequest().getSession().removeAttribute("WEB_PRINT_CONFIG_PREF");
            RequestContext.getRequest().getSession().setAttribute("WEB_PRINT_CONFIG_PREF", printPrefs);
        }catch(Exception e){
            logger.info("failed to retrieve user preference: " +e.getMessage());
        }
        
    }
    
    /**
     * Maps stored preference names, compared ignoring case, onto client fields: duplex through
     * PrintDuplex.valueOf, orientation set to portrait only when the value equals "Portrait"
     * ignoring case, and copies kept as a string. For example, Printer_Duplex_state=LongEdge with
     * Printer_Orientation=LandScape gives LongEdge's enum value and leaves isPortrait false. The
     * method returns null when there are no preference values, even if printer details exist.
     */
    private WebPrintingClient getClientObjFromResp(GetPrintPrefResp printPrefResp) {
        
        List<UserPreferenceValue> userPrefValues = printPrefResp.getPrintPref().getUserPrefList();
        GetPrinterDetailResp printerDetailsResp = printPrefResp.getPrinterDetail();
        
        printPrefResp.getPrintPref().getErr();
        printPrefResp.getPrinterDetail().getErrList();
        
        WebPrintingClient oWebPrintingClientResp = new WebPrintingClient();
        if(!CVCoreUtil.isNullOrEmpty(userPrefValues)){
            for(UserPreferenceValue userPreferenceValue : userPrefValues){
                String prefValue = userPreferenceValue.getPrefValue();
                
                if(userPreferenceValue.getPrefName().equalsIgnoreCase(WebPrintingPrefs.Printer_Duplex_state.toString())){
                  // The stored value must be the name of a PrintDuplex constant, which
                  // getAdminPrefValues writes through toString.
                  oWebPrintingClientResp.setDuplexState(PrintDuplex.valueOf(prefValue).getEnumValue());
                }
                if((userPreferenceValue.getPrefName().equalsIgnoreCase(WebPrintingPrefs.Printer_Orientation.toString())) &&
                    prefValue.equalsIgnoreCase(WebPrintingPrefs.Printer_Orientation.getEnumValue())){
                        oWebPrintingClientResp.setPortrait(true);
                }
                if(userPreferenceValue.getPrefName().equalsIgnoreCase(WebPrintingPrefs.Number_of_Copies.toString())){
                    oWebPrintingClientResp.setNumOfCopies(prefValue);
                }
            }
            
            // Printer details are attached only when preference values were found.
            oWebPrintingClientResp.setPrinterDetails(printerDetailsResp);
            return oWebPrintingClientResp;
        }
        return null;
    }

    /**
     * Translates the client options into PrinterSettings, calls printFile, and, if the parsed
     * response is successful, writes the status and removes the task. An unsuccessful response or
     * a parse exception writes nothing and leaves the task queued.
     */
    private void startPrint(String taskId, PrintTaskItem pt, String destPath)
    {
        PrinterSettings printerSettings = new PrinterSettings();
        printerSettings.setFileNameToPrint(destPath);
        
        WebPrintingClient oWebPrintingClientReq = pt.getWebPrintingClientReq();
        logger.debug("client request object is:: " + oWebPrintingClientReq + " task id is " + taskId + " destPath " + destPath);
        if(CVCoreUtil.isNullOrEmpty(oWebPrintingClientReq.getPageRange())){
            printerSettings.setToPage(0); // 0 means complete page ranges
            printerSettings.setFromPage(0);
        } else {
            // The page range is "from-to", so index 1 gives the last page and index 0 the first;
            // getPageRangesVal shows a worked example.
            printerSettings.setToPage(getPageRangesVal(oWebPrintingClientReq.getPageRange(), 1));
            printerSettings.setFromPage(getPageRangesVal(oWebPrintingClientReq.getPageRange(), 0));
        }
        
        if(oWebPrintingClientReq.isPortrait()){
            printerSettings.setOrientationState(PageOrientation.PORTRAIT);
        } else {
            printerSettings.setOrientationState(PageOrientation.LANDSCAPE);
        }
        if(oWebPrintingClientReq.getNumOfCopies() != null){
            // Copies are sent only when the value is non-null, and that value must parse as an
            // integer.
            printerSettings.setNumCopies(Integer.parseInt(oWebPrintingClientReq.getNumOfCopies()));
        }
        if(oWebPrintingClientReq.getSelectedPrinter() != null){
            printerSettings.setPrinterName(oWebPrintingClientReq.getSelectedPrinter());
        }
       
        // An integer with no matching PrintDuplex value falls back to Simplex.
        printerSettings.setDuplexState(getDuplexState(oWebPrintingClientReq.getDuplexState()));

        // The original file path is sent alongside the restored destination file name.
        printerSettings.setOrigininalFilePath(pt.getFilePath());
        
        // let's trigger the server request for printing as we have the required entities
        RequestObject printReq = buildRequestObject(printerSettings, true, true, WEB_PRINTING_API, RequestMethod.POST);
        String serverResponseXml = serverBroker.getStringResponseForReq(printReq);
        try
        {
            ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(PrintStatusResp.class, serverResponseXml);
            if(responseObj.isSuccessful()){
                logger.debug("response conversion is successfull");
                PrintStatusResp printStatus = (PrintStatusResp) responseObj.getResponse();
                sendPrintStatus(printStatus);
                // The task is removed only after the status reply is written, so a failed call
                // leaves it queued.
                QueueManager.removeTask(taskId);
            }
        }
        catch (Exception e){}
    }
    
    /**
     * A PrintStatus enum value of 3 writes done with the localized success text, which includes
     * the printer name. A value of 4 uses the first server error string if there is one, otherwise
     * the current messageLocalized. Every other value sends the current messageLocalized as an
     * error. A null response writes nothing and only logs.
     */
    private void sendPrintStatus(PrintStatusResp printStatusResp)
    {
        String keySuccess = "web.print.success";

        if(printStatusResp != null){
            PrintStatus printStatus = printStatusResp.getStatusCode();
            switch (printStatus.getEnumValue()) {
                case 3:
                    String printerName = printStatusResp.getPrinterName();
                    messageLocalized = Util.getLocalizedStringForBundle(keySuccess, MESSAGE_BUNDLE_NAME, false, printerName);
                 // sending successfull message
                    ClientResp response = new ClientResp();
                    response.addData("done", true);
                    response.addData(PRINT_STATUS_SUCCESS, messageLocalized);
                    write(response.toString());
                    break;
                case 4:
                    List<PrintError> errList = printStatusResp.getErrList();
                    if(!CVCoreUtil.isNullOrEmpty(errList)){
                        messageLocalized = errList.get(0).getErrorString();
                    }
                    sendPrintingErrorLink(messageLocalized);
                    break;
                 default:
                    sendPrintingErrorLink(messageLocalized);
                    break;
            }
            
        }
        logger.info("print response returned with status message :: " + messageLocalized);
    }

    private void sendRestoreStatus(String taskId)
    {
        // restoreStatus is true only for a non-empty task id, and in that case the queued Task
        // object is added under task so the client can read its id for polling.
        ClientResp response = new ClientResp();
        boolean isRestoreStarted = taskId != null && !taskId.isEmpty();
        response.addData("restoreStatus", isRestoreStarted);
        if(isRestoreStarted)
        {
            response.addData("task", QueueManager.getTask(taskId));
        }
        logger.debug("Restore Status: " + response.toString());
        write(response.toString());
    }


    /**
     * Resolves the selected item to a restore result for the client. If the file is already
     * restored, it queues a task, writes the ready response and throws FileReadyForPrinting.
     * Otherwise it submits a power restore when the status is Not_submitted, Failed or Killed,
     * queues a task, and returns the task id for the client to poll.
     */
    private String printOneFile(CciKey key, BrowseResultItem includedFile, boolean isPreference) throws FileReadyForPrinting, UnsupportedEncodingException
    {
        logger.debug("Starting Single file print");
        CachedClientInfo clientInfo = ClientManager.getClientInfo(key);
        GResultItem restoreItem = RestoreHelper.checkRestoreStatus(RestoreHelper.getDownloadItem(clientInfo, includedFile));
        logger.debug("Restore Status: " + (restoreItem != null ? EnumUtil.getEnum(ERestoreStatus.class, restoreItem.getRestoreStatus().intValue()) : null));
        
        long downloadPollInterval = Util.convertSecondsToMs(cvConfig.getDownloadPollInterval());
        // New tasks use a 500 ms interval; the first pollPrintJob call resets it to the configured
        // value.
        downloadPollInterval = 500;

        // The print options are captured now, so every poll and the final print use the options
        // from this request.
        WebPrintingClient oWebPrinitingClient = getWebPrintingClientReq(isPreference);
        // Both paths are null when no restore result exists, and a task is still queued with those
        // null values.
        String destiNationPath = getItemDestinationPath(restoreItem);
        String fullPath = getItemOriginalPath(restoreItem);

        // already restored: queue the task and report the file as ready for printing
        if(restoreItem != null && RestoreHelper.isItemRestored(restoreItem.getRestoreStatus()))
        {
            PrintTaskItem pt = new PrintTaskItem(fullPath, destiNationPath, oWebPrinitingClient, restoreItem);
            // The task is tied to the client id taken from the cached client info.
            Task<PrintTaskItem> printQTask = new Task<>(POLL_PRINT_URL, downloadPollInterval, pt, clientInfo.getClientId().intValue());
            QueueManager.addTask(printQTask);

            // The response is written before the throw, so handleRestore's catch writes nothing
            // more.
            sendDocReadyForPrint(printQTask.getTaskId(), true);

            throw new FileReadyForPrinting();
        }

        boolean restoreCompleted = RestoreHelper.isItemRestored(restoreItem != null ? restoreItem.getRestoreStatus() : null);

        if(!restoreCompleted)
        {
            if (restoreItem != null && (restoreItem.getRestoreStatus(false) != null))
            {
                // restore not submitted, failed or killed: start it
                if((restoreItem.getRestoreStatus().intValue() == ERestoreStatus.Not_submitted.getEnumValue())
                || (restoreItem.getRestoreStatus().intValue() == ERestoreStatus.Failed.getEnumValue())
                || (restoreItem.getRestoreStatus().intValue() == ERestoreStatus.Killed.getEnumValue()))
                {
                    // Unlike pollPrintJob, here Failed and Killed always trigger a submission
                    // regardless of attempt count. A failed submission is only logged, so the task
                    // is still queued and polling continues.
                    try
                    {
                        List<GResultItem> restoreItems = new ArrayList<>();
                        restoreItems.add(restoreItem);
                        Integer jobId = startPowerRestore(restoreItems);
                        logger.debug("Power Restore Job Id:" + jobId);
                    }
                    catch(PowerRestoreFailedException e)
                    {
                        logger.error("Start Power Restore Job Failed", e);
                    }
                }
            }
        }
        // The task is queued whether or not the restore submission succeeded.
        PrintTaskItem pt = new PrintTaskItem(fullPath, destiNationPath, oWebPrinitingClient, restoreItem);
        Task<PrintTaskItem> printQTask = new Task<>(POLL_PRINT_URL, downloadPollInterval, pt, clientInfo.getClientId().intValue());
        QueueManager.addTask(printQTask);
       
        return printQTask.getTaskId();

    }

    /**
     * Returns null for a null item, so callers can pass a missing restore result.
     */
    private String getItemOriginalPath(GResultItem resultItem)
    {
        if(resultItem != null)
        {
            return resultItem.getFilePath();
        }
        return null;
    }
    /**
     * Reads the destination path from the item's metadata and returns null when the item itself is
     * null.
     */
    private String getItemDestinationPath(GResultItem resultItem)
    {
        if(resultItem != null)
        {
            GResultItemMetaData itemMetaData = resultItem.getMetaData();
            return itemMetaData.getDestinationPath();
        }
        return null;
    }
    
    /**
     * When isPreference is true, the options come from the session's cached preferences through
     * getClientObjFromResp, which can yield null. Otherwise they are read from request parameters:
     * isPortrait defaults to true, duplexState is required, pageRanges and selectedPrinter default
     * to null, and numOfCopies and macMachineName are read without a default.
     */
    private WebPrintingClient getWebPrintingClientReq(boolean isPreference){
        WebPrintingClient oWebPrinitingClient = null;
        if(isPreference){
            
            logger.debug("This is for web printing prefences..getting getting preferences from current session.");
            sessionObj = RequestContext.getRequest().getSession();
            if(sessionObj != null){
                GetPrintPrefResp resp =  (GetPrintPrefResp)sessionObj.getAttribute("WEB_PRINT_CONFIG_PREF");
                WebPrintingClient clientResp = getClientObjFromResp(resp);
                return clientResp;
            }
        } else {
            logger.debug("This is a adHoc print request. populating client request..");
            boolean isPortraint = LegacyRequestUtil.getBooleanParameter("isPortrait", true);
            // Integer.parseInt throws NumberFormatException when duplexState is absent or not
            // numeric.
            int duplexState = Integer.parseInt(LegacyRequestUtil.getParameter("duplexState"));
            String numOfCopies = LegacyRequestUtil.getParameter("numOfCopies");
            String macMachineName = LegacyRequestUtil.getParameter("macMachineName");
            String pageRange = LegacyRequestUtil.getParameter("pageRanges", null);
            String selectedPrinter  = LegacyRequestUtil.getParameter("selectedPrinter", null);
            
            logger.info("isPortraint.. " + isPortraint);
            logger.info("isDuplex.. " +duplexState);
            logger.info("numOfCopies.. " +numOfCopies);
            logger.info("pageRange.. " +pageRange);
            logger.info("printer.. " + selectedPrinter);
            
            oWebPrinitingClient = new WebPrintingClient();
            oWebPrinitingClient.setDuplexState(duplexState);
            oWebPrinitingClient.setPortrait(isPortraint);
            oWebPrinitingClient.setNumOfCopies(numOfCopies);
            oWebPrinitingClient.setMacMachineName(macMachineName);
            oWebPrinitingClient.setPageRange(pageRange);
            oWebPrinitingClient.setSelectedPrinter(selectedPrinter);
        }
        return oWebPrinitingClient;
    }
    
    /**
     * Matches the integer against each PrintDuplex enum value; anything unmatched, for example -1,
     * becomes Simplex.
     */
    private PrintDuplex getDuplexState(int duplexState) {
        if(duplexState == PrintDuplex.Simplex.getEnumValue()) {
            return PrintDuplex.Simplex;
        } else if(duplexState ==  PrintDuplex.LongEdge.getEnumValue()) {
            return PrintDuplex.LongEdge;
        } else if(duplexState ==  PrintDuplex.ShortEdge.getEnumValue()) {
            return PrintDuplex.ShortEdge;
        }
        return PrintDuplex.Simplex;
    }
    
    /**
     * When restoreCompleted is true, builds text of the form
     * printCompleteHandler('/server/doWebPrint?taskId=ID&pathToPrint=PATH') with the path
     * URL-encoded. For example, C:\tmp\a b.pdf becomes C%3A%5Ctmp%5Ca+b.pdf. The task must still
     * be in the queue when this runs.
     */
    private void sendDocReadyForPrint(String taskId, boolean restoreCompleted) throws UnsupportedEncodingException {
        
        ClientResp response = new ClientResp();
        logger.debug("taskId: " + taskId + " restoreCompleted :: " + restoreCompleted);
        
        if(restoreCompleted){
            Task<PrintTaskItem> pt = QueueManager.getTask(taskId);

            PrintTaskItem printTaskItem = (PrintTaskItem)pt.getTaskObject();
            GResultItem resultItem = null;
            String destiNationPath = null;
            if(printTaskItem != null)
            {
                resultItem = printTaskItem.getItemToBePrint();
                // URLEncoder.encode needs a non-null path, so the stored item must carry a
                // destination path by this point.
                destiNationPath = URLEncoder.encode(getItemDestinationPath(resultItem), "UTF-8");
            }

            StringBuilder callback = new StringBuilder();
            callback.append(RESPONSE_PRINT_COMPLETED_FUNCTION)
            .append("('")
            .append(RESPONSE_POLLING_CALLBACK_PARAM_URL).append("?")
            .append("taskId").append("=").append(taskId).append("&")
            .append(PATH_TO_PRINT).append("=").append(destiNationPath)
            .append("')");
            System.out.println(callback);
            response.addData("callbackFunction", callback);
        }
        // done is always present: false keeps the client polling, and true comes with the
        // callback.
        response.addData("done", restoreCompleted);
        write(response.toString());
    }
    
    /**
     * Error replies also set done to true and carry callbackFunction text of the form
     * printErrorHandler('message'), with the message placed between the single quotes as given.
     */
    private void sendPrintingErrorLink(String message){

        ClientResp response = new ClientResp();
        response.addData("done", true);
        StringBuilder callback = new StringBuilder();
        callback.append(RESPONSE_PRINT_ERROR_FUNCTION)
        .append("('")
        .append(message)
        .append("')");
        response.addData("callbackFunction", callback);
        logger.debug("callback error Response : "  + response.toString());

        write(response.toString());
    }
    /**
     * Runs in two steps. addRetrieveItems registers the items under the user's GUID; then
     * startRetrieveProcess is called with the first commcell entry's number and search id, folder
     * restore off, in Compliance mode. The method returns the first response entry's job id. Every
     * other path throws PowerRestoreFailedException: error lists from either call, no commcell
     * info, or no response data.
     */
    private Integer startPowerRestore(List<GResultItem> restoreItems) throws PowerRestoreFailedException
    {
        logger.debug("Starting Power Restore...");
        AddRetrieveItemsReq addRequest = new AddRetrieveItemsReq();
        GResultItems listOfItems = new GResultItems();
        listOfItems.setResultItem(restoreItems);
        addRequest.setUserguid(loginContext.getUserGUID());
        addRequest.setListOfItems(listOfItems);
        // The request object wraps the message directly, without the XML encoding and cache
        // settings applied by buildRequestObject.
        RequestObject request = new RequestObject(getBaseURL() + "addRetrieveItems", addRequest);
        AddRetrieveItemsResp addResponse = serverBroker.getResponse(request, AddRetrieveItemsResp.class);

        if (addResponse != null && addResponse.getErrList() != null && addResponse.getErrList().size() > 0)
        {
            for (ErrorInfo error : addResponse.getErrList())
            {
                logger.error("Power Restore Failed " + error.getErrorString());
            }
            throw new PowerRestoreFailedException();
        }

        if (addResponse != null && addResponse.getCommCellInfo() != null && addResponse.getCommCellInfo().size() > 0)
        {
            // Only the first commcell entry is used, so a single start request is sent.
            InsertPowerRstCommCellInfo powerRestoreInfo = addResponse.getCommCellInfo().get(0);
            List<StartPowerRestoreReqData> startPowerRestoreReqList = new ArrayList<>();

            StartPowerRestoreReqData startPowerRestoreReqData = new StartPowerRestoreReqData();
            startPowerRestoreReqData.setCommCellNo(powerRestoreInfo.getCommcellNo());
            startPowerRestoreReqData.setUserGUID(loginContext.getUserGUID());
            startPowerRestoreReqData.setFolderRestore(false);
            StartPowerRstSearchReq startPowerRequest = new StartPowerRstSearchReq();
            startPowerRequest.setSearchId(powerRestoreInfo.getSearchId());
            startPowerRestoreReqData.setStartPowerRequest(startPowerRequest);
            startPowerRestoreReqList.add(startPowerRestoreReqData);

            StartPowerRestoreReq startRequest = new StartPowerRestoreReq();
            startRequest.setStartPowerRestoreReqData(startPowerRestoreReqList);
            startRequest.setSiteMode(Mode.Compliance);

            request = new RequestObject(getBaseURL() + "startRetrieveProcess", startRequest);
            StartPowerRestoreResp response = serverBroker.getResponse(request, StartPowerRestoreResp.class);

            if (response != null && response.getStartPowerRestoreRespData() != null && response.getStartPowerRestoreRespData().size() > 0 && response.getStartPowerRestoreRespData().get(0) != null)
            {
                // Only the job id of the first response entry is returned.
                return response.getStartPowerRestoreRespData().get(0).getJobId();
            }
            else if (response != null && response.getErrList() != null && response.getErrList().size() > 0)
            {
                for (ErrorInfo error : response.getErrList())
                {
                    logger.error("Power Restore Failed " + error.getErrorString());
                }
                throw new PowerRestoreFailedException();
            }
        }

        throw new PowerRestoreFailedException();
    }
    
    /**
     * Sends a GET to getViewId?siteMode=WebConsole through buildRequestObject with no body, then
     * parses the reply as GetViewIdReq. On success, it caches the view id in the session under
     * viewRequestId and returns it; on failure or exception it returns null.
     */
    private String getViewId(){
        GetAdminDefaultPrefReq adminPrefReq = new GetAdminDefaultPrefReq();
        adminPrefReq.setIsCustom(false);
        adminPrefReq.setSiteMode(SiteMode.WebConsole);

        String params = GET_VIEWID_API + "?siteMode=" +SiteMode.WebConsole.toString();
        // With a null request, buildRequestObject uses this API string, query included, both as
        // the URL suffix and as the cache key text.
        RequestObject reqObj = buildRequestObject(null, true, true, params, RequestMethod.GET);
        String serverResponseXml = serverBroker.getStringResponseForReq(reqObj);
        try
        {
            ServerResponse responseObj = CVCoreUtil.getRespObjectFromXml(GetViewIdReq.class, serverResponseXml);
            if(responseObj.isSuccessful()){
                GetViewIdReq viewIdReq = (GetViewIdReq)responseObj.getResponse();
                sessionObj = RequestContext.getSession();
                sessionObj.setAttribute(VIEW_ID, viewIdReq.getViewId());
                return viewIdReq.getViewId();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Builds one to three preference records for the user. Orientation is always included, duplex
     * only when duplexState is greater than zero, and copies when non-null. For example,
     * isPortrait false, duplexState 0 and numOfCopies "2" yield two records:
     * Printer_Orientation=LandScape and Number_of_Copies=2. The view id comes from the session, or
     * else from getViewId, and stays null if both fail.
     */
    private List<AdminPreferenceValue> getAdminPrefValues(WebPrintingClient oWebPrintingClient){
        
        String userGuid = loginContext.getUserGUID();
        List<String> userGuids = CVCoreUtil.createList(userGuid);
        List<AdminPreferenceValue> adminPrefValues = new ArrayList<>();
        AdminPreferenceValue adminPref = null;
        
        String viewId = null;
        sessionObj = RequestContext.getSession();
        if(sessionObj != null){
            viewId = (String)sessionObj.getAttribute(VIEW_ID);
        }
        if(viewId == null){
            viewId = getViewId();
        }
        
        // checking for orientation
        if(oWebPrintingClient.isPortrait()){
            // Setting pref to portrait
            adminPref = addCommonPrefSettings(viewId, userGuid);
            adminPref.setUserGUIDs(userGuids);
            adminPref.setUserPrefName(WebPrintingPrefs.Printer_Orientation.toString());
            // This text equals Printer_Orientation's enum value, which getClientObjFromResp
            // compares against when it reads preferences back.
            adminPref.setUserPrefValue("Portrait");
            adminPrefValues.add(adminPref);
        } else {
            // setting pref to LandScape
            adminPref = addCommonPrefSettings(viewId, userGuid);
            adminPref.setUserGUIDs(userGuids);
            adminPref.setUserPrefName(WebPrintingPrefs.Printer_Orientation.toString());
            adminPref.setUserPrefValue("LandScape");
            adminPrefValues.add(adminPref);
        }
        if(oWebPrintingClient.getDuplexState() > 0){
            // setting duplex pref
            adminPref = addCommonPrefSettings(viewId, userGuid);
            adminPref.setUserGUIDs(userGuids);
            adminPref.setUserPrefName(WebPrintingPrefs.Printer_Duplex_state.toString());
            // Saved as the PrintDuplex constant name so that PrintDuplex.valueOf in
            // getClientObjFromResp can parse it; unmatched integers are saved as Simplex.
            adminPref.setUserPrefValue(getDuplexState(oWebPrintingClient.getDuplexState()).toString());
            adminPrefValues.add(adminPref);
        }
        if(oWebPrintingClient.getNumOfCopies() != null){
            // saving number of copies
            adminPref = addCommonPrefSettings(viewId, userGuid);
            adminPref.setUserGUIDs(userGuids);
            adminPref.setUserPrefName(WebPrintingPrefs.Number_of_Copies.toString());
            adminPref.setUserPrefValue(oWebPrintingClient.getNumOfCopies());
            adminPrefValues.add(adminPref);
        }
        
        return adminPrefValues;
    }
    /**
     * Fills the fields shared by every record: the view id, zero creation and modification times,
     * modified-by set to the user GUID, and an empty creator.
     */
    private AdminPreferenceValue addCommonPrefSettings(String viewId, String userGuid){
        AdminPreferenceValue adminPref = new AdminPreferenceValue();
        adminPref.setViewId(viewId);
        adminPref.setModifiedTime(0l);
        adminPref.setCreateTime(0l);
        adminPref.setModifiedBy(userGuid);
        adminPref.setCreatedBy("");
        return adminPref;
    }
    
    /**
     * Splits on the hyphen and parses the requested part. For "3-7", index 0 gives 3 and index 1
     * gives 7. A value without a hyphen makes index 1 throw ArrayIndexOutOfBoundsException, and
     * spaces around a number make parseInt throw NumberFormatException.
     */
    private Integer getPageRangesVal(String config, int index){
        String[] rangesArr = config.split("-");
        return Integer.parseInt(rangesArr[index]);
    }
    /**
     * The constant names are the preference names saved to and matched from the server. Only
     * Printer_Orientation's string value is read, and only by getClientObjFromResp.
     */
    private static enum WebPrintingPrefs {
          
        Printer_Orientation("Portrait"),
        Printer_Duplex_state("Duplex"),
        Number_of_Copies("-1");
        String value;
        
        private WebPrintingPrefs(String enumVal){
            this.value = enumVal;
        }
        public String getEnumValue(){
            return this.value;
        }
    }
    
    /**
     * Print options read from the request or from the session preferences. A new instance starts
     * with numOfCopies as an empty string, isPortrait false and duplexState 0. It is kept inside
     * PrintTaskItem across polls and is also added to the getUserPrefs response.
     */
    private class WebPrintingClient {
        public void setNumOfCopies(String numOfCopies)
        {
            this.numOfCopies = numOfCopies;
        }

        public void setPortrait(boolean isPortrait)
        {
            this.isPortrait = isPortrait;
        }

        public String getMacMachineName()
        {
            return macMachineName;
        }

        public void setMacMachineName(String macMachineName)
        {
            this.macMachineName = macMachineName;
        }

        public String getNumOfCopies()
        {
            return numOfCopies;
        }

        public boolean isPortrait()
        {
            return isPortrait;
        }

        public String getPageRange()
        {
            return pageRange;
        }
        
        public void setPageRange(String  pageRange){
            this.pageRange = pageRange;
        }
        public GetPrinterDetailResp getPrinterDetails()
        {
            return printerDetails;
        }
        
        public void setPrinterDetails(GetPrinterDetailResp printerDetails)
        {
            this.printerDetails = printerDetails;
        }
        
        public String getSelectedPrinter()
        {
            return selectedPrinter;
        }
        
        public void setSelectedPrinter(String selectedPrinter)
        {
            this.selectedPrinter = selectedPrinter;
        }
        
        public int getDuplexState()
        {
            return duplexState;
        }
        
        public void setDuplexState(int duplexState)
        {
            this.duplexState = duplexState;
        }

        /**
         * The default is an empty string rather than null, so the non-null checks in startPrint
         * and getAdminPrefValues pass even when no copy count was set.
         */
        private String numOfCopies = "";
        private boolean isPortrait = false;
        private int duplexState;
        private String macMachineName = null;
        private String pageRange = null;
        private String selectedPrinter = null;
        private GetPrinterDetailResp printerDetails = null;
    }
    /**
     * Payload of each queued print Task: the original path, the destination path, the client
     * options and the latest restore result. pollPrintJob replaces the whole object with a new one
     * instead of changing its fields.
     */
    private class PrintTaskItem
    {
        String filePath;
        String detinationPath;
        WebPrintingClient webPrintingClientReq;
        GResultItem itemToBePrint;

        public PrintTaskItem(String filePath, String detinationPath, WebPrintingClient webPrintingClientReq, GResultItem itemToBePrint)
        {
            super();
            this.filePath = filePath;
            this.detinationPath = detinationPath;
            this.webPrintingClientReq = webPrintingClientReq;
            this.itemToBePrint = itemToBePrint;
        }
        public String getDetinationPath()
        {
            return detinationPath;
        }
        public GResultItem getItemToBePrint()
        {
            return itemToBePrint;
        }
        public WebPrintingClient getWebPrintingClientReq()
        {
            return webPrintingClientReq;
        }
        public String getFilePath()
        {
            return filePath;
        }
    }
    /**
     * Thrown by printOneFile only after it has written the ready response; handleRestore catches
     * it so no second reply is written.
     */
    private class FileReadyForPrinting extends Exception {

    }

    /**
     * Thrown by startPowerRestore and by pollPrintJob's repeated-failure check, and caught in
     * pollPrintJob and printOneFile.
     */
    private class PowerRestoreFailedException extends Exception {

    }

    /**
     * Encodes a non-null request to XML and sends it as the body; otherwise only the URL is built
     * and apiName serves as the key text. refreshRequired sets REFRESH_CACHE on the current
     * servlet request. cacheable enables caching with the context userGUID_xml, so identical
     * bodies from the same user share one cache key. Any exception is printed, and whatever was
     * built so far, possibly null, is returned.
     */
    private RequestObject buildRequestObject(Object request, boolean cacheable, boolean refreshRequired, String apiName, RequestMethod requestMethod)
    {
        RequestObject reqObj = null;
        try
        {
            String xml;
            
            if(request != null)
            {
                // convert into xml and make request
                xml = CVCoreUtil.encodeXml(request);
                reqObj = new RequestObject(Util.getBaseUrl() + apiName , xml);
            } 
            else 
            {
                xml = apiName;
                reqObj = new RequestObject(Util.getBaseUrl() + apiName);
            }
            if(refreshRequired)
            {
                HttpServletRequest sevletRequest = RequestContext.getRequest();
                sevletRequest.setAttribute("REFRESH_CACHE", true);
            }
            if(cacheable)
            {
                reqObj.setCacheable(cacheable);
                // 51840000000000000 nanoseconds is 51,840,000 seconds, which is 600 days.
                reqObj.setCacheLifeInNanoSeconds(51840000000000000L);
                // adding request 'xml' string as cacheContext it will be unique for each request in a user.
                reqObj.setCacheContext(loginContext.getUserGUID()+ "_" + xml);
            }
            reqObj.setRequestMethod(requestMethod);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return reqObj;
    }
}

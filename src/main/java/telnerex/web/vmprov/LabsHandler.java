/*
 * Serves the virtual-machine lab pages through POST endpoints. Each endpoint reads its input from
 * the request held by RequestContext and writes a JSON reply through Util.writeResponseAsJson.
 * Listing, creating and managing labs, and provisioning dev-test groups, are delegated to the
 * injected VMProvService, which turns the "inputJson" parameter into provisioning options and
 * returns task responses. The two dev-test group queries instead build a GetVirtualAppReq,
 * XML-encode it and send it through the shared ServerBroker to the QCommand path under the base
 * URL, then write back the returned virtual-app list.
 */
package telnerex.web.vmprov;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.Api.GetVirtualAppReq;
import telnerex.msgs.web.Api.GetVirtualAppResp;
import telnerex.msgs.web.Api.VirtualApp;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.Ida.VMLabOperationType;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.VMProvisioningOption;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;

import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LabsHandler extends DefaultHandler{
    private static Logger logger = LoggerFactory.getLogger(LabsHandler.class);
    /**
     * Obtained once when the class loads and shared by every handler instance.
     */
    private static ServerBroker serverBroker = CVCoreUtil.getServerBroker();
    
    @Inject private RequestUtil reqUtil;
    /**
     * The name qualifier selects the "vmprov" binding of VMProvService.
     */
    @Inject @Named("vmprov") private VMProvService service;
    
    @RequestHandlerMethod(url = "vmLabsList.do", requestMethod = RequestMethod.POST)
    public void handleGetVmLabs() throws Exception{
        // Fetches all labs, then wraps each one into a presentation object; the resulting list is
        // sent under the key "aaData".
        List<VMLabPresentation> presentations = service.getLabPresentationModel(service.getLabs());
        Map<String, Object> response = new HashMap<>();
        response.put("aaData", presentations);
        Util.writeResponseAsJson(response);
    }
    
    @RequestHandlerMethod(url = "createvmlab.do", requestMethod = RequestMethod.POST)
    public void handleCreateLab(){
        HttpServletRequest httpRequest = RequestContext.getRequest();
        String inputString = httpRequest.getParameter("inputJson");
        // The raw JSON string is passed through unparsed; turning it into a provisioning option is
        // left to the service.
        VMProvisioningOption provisioningOption = service.buildLabReq(inputString);
        // Starts the update without blocking, and only the first job id of the returned task goes
        // back to the client.
        CreateTaskResp taskresp = service.updateVMsNonBlocking(provisioningOption);
        ClientResp resp = new ClientResp();
        resp.addData("success", true);
        resp.addData("jobId", taskresp.getJobIds().get(0));
        Util.writeResponseAsJson(resp);
    }

    @RequestHandlerMethod(url = "managevmlab.do", requestMethod = RequestMethod.POST)
    public void handleManageLab() throws ParseException{
        HttpServletRequest httpRequest = RequestContext.getRequest();
        // The third arguments are fallback values used when labId or labName is not supplied, and
        // those fallbacks still reach the service.
        int labId = reqUtil.getIntegerParameter(httpRequest, "labId", -1);
        String labName = reqUtil.getParameter(httpRequest, "labName", "");
        String operation = httpRequest.getParameter("operation");
        String expirationTime = httpRequest.getParameter("newexpirationdate");
        
        // The new expiration is either a number of hours or a date string
        CVDate expiration = null;
        int hours = 0;
        // A value that parses as an int goes to VMUtil.parseHours, and anything else falls through
        // to VMUtil.parseDate. With no parameter at all, the expiration stays null and no
        // formatted time is returned.
        if(expirationTime != null){
            try {
                hours = Integer.parseInt(expirationTime);
                expiration = VMUtil.parseHours(hours);
            }
            catch (NumberFormatException ex) {
                expiration = VMUtil.parseDate(expirationTime);
            }
        }

        // valueOf throws when operation is absent or names no VMLabOperationType constant, and
        // then no reply is written here.
        service.manageLab(labId, labName, VMLabOperationType.valueOf(operation), expiration);
        ClientResp resp = new ClientResp();
        resp.addData("success", true);
        if(expiration != null){
            // An hour count above zero is returned with date and time, while a date string gets
            // the date only. For example "24" yields a date-time, but "0" or "-5" are parsed as
            // hours and still take the date-only branch.
            if(hours > 0){
                resp.addData("formattedExpirationTime", VMUtil.formatDateTime(expiration));
            }
            else{
                resp.addData("formattedExpirationTime", VMUtil.formatDate(expiration));
            }
        }
        Util.writeResponseAsJson(resp);
    }
    
    @RequestHandlerMethod(url = "getdevtestgroups.do", requestMethod = RequestMethod.POST)
    public void getDevTestGroup(){
        // Uses user id 0 and vApp id 0, with deep set to false.
        GetVirtualAppReq req = new GetVirtualAppReq();
        req.getUser().setUserId(0);
        req.setVappId(0);
        req.setDeep(false);
        RequestObject request;
        try {
            // The XML-encoded request goes to the QCommand execute path under the base URL, and
            // the broker is asked to decode the reply as GetVirtualAppResp.
            request = new RequestObject(Util.getBaseUrl() + "QCommand/qoperation execute" ,XMLEncoder.encode(req));
            ServerResponse<?> response = serverBroker.getServerResponse(request, GetVirtualAppResp.class);
            // The instanceof check guards the cast; when the reply is null or of another type,
            // this method writes nothing.
            if (response != null && response.getResponse() instanceof GetVirtualAppResp) {
                List<VirtualApp> vApps = ((GetVirtualAppResp)response.getResponse()).getVApp();
                logger.debug(response.toString());
                Util.writeResponseAsJson(vApps);
            }
        } 
        catch (Exception e) {
            // Failures are printed to standard error and are not reported to the client.
            e.printStackTrace();
        } 
    }
    
    
    @RequestHandlerMethod(url = "devtestprovision.do", requestMethod = RequestMethod.POST)
    public void devTestProvision(){
        HttpServletRequest httpRequest = RequestContext.getRequest();
        String inputString = httpRequest.getParameter("inputJson");
        // Follows the same flow as lab creation, but the reply carries the first job id when any
        // exist and otherwise the task id. If neither is present, only success is sent.
        VMProvisioningOption provisioningOption = service.buildDevTestGroupReq(inputString);
        CreateTaskResp taskresp = service.provisionDevTestGroup(provisioningOption);
        ClientResp resp = new ClientResp();
        resp.addData("success", true);
        if(taskresp.getJobIds() != null && taskresp.getJobIds().size() > 0){
            resp.addData("jobId", taskresp.getJobIds().get(0));
        }
        else if(taskresp.getTaskId() != null){
            resp.addData("taskId", taskresp.getTaskId());
        }
        Util.writeResponseAsJson(resp);
    }
    
    @RequestHandlerMethod(url = "devtestpolicydetails.do", requestMethod = RequestMethod.POST)
    public void devTestPolicyDetails(){
        HttpServletRequest httpRequest = RequestContext.getRequest(); 
        String inputString = httpRequest.getParameter("inputJson");
        JsonObject json = CVCoreUtil.parseJson(inputString).getAsJsonObject();
        int policyID = 0;
        // Scans every top-level key for "policyID". If the key is absent, policyID stays 0 and is
        // sent as the vApp id; a non-numeric value makes getAsInt throw before any request is
        // built.
        for(Map.Entry<String,JsonElement> e : json.entrySet()){
            if(e.getKey().equals("policyID")){
                policyID = e.getValue().getAsInt();
            }
        }
        GetVirtualAppReq req = new GetVirtualAppReq();
        req.getUser().setUserId(0);
        req.setVappId(policyID);
        // Unlike the group list, this asks for the single policy's vApp with deep set to true.
        req.setDeep(true);
        RequestObject request;
        try {
            request = new RequestObject(Util.getBaseUrl() + "QCommand/qoperation execute" ,XMLEncoder.encode(req));
            ServerResponse<?> response = serverBroker.getServerResponse(request, GetVirtualAppResp.class);
            if (response != null && response.getResponse() instanceof GetVirtualAppResp) {
                List<VirtualApp> vApps = ((GetVirtualAppResp)response.getResponse()).getVApp();
                logger.debug(response.toString());
                Util.writeResponseAsJson(vApps);
            }
        } 
        catch (Exception e) {
            e.printStackTrace();
        }      
    }
}

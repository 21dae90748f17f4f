/*
 * Answers alarm requests by calling one of two web service endpoints through ServerBroker and
 * returning a JSON string. With an "operation" parameter, it builds an AlarmRequest for that
 * AlarmAction and sends it to Alarms. Without one, it sends a GET to Alarms/Templates with a query
 * string scoped to a commcell, commcell group or company. The error response in the reply decides
 * whether the output holds errorMsg and errorCode or the whole response under details, and any
 * exception becomes a generic localized message. The request deserializer returns an empty
 * SurveyRequest, so all input comes from request parameters read through RequestUtil.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.CVGui.AlarmAction;
import telnerex.msgs.web.CVGui.AlarmProps;
import telnerex.msgs.web.CVGui.AlarmRequest;
import telnerex.msgs.web.CVGui.AlarmResponse;
import telnerex.msgs.web.CVGui.AlarmTemplateResp;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultAlarmsBuilder extends BaseSurveyBuilder
{
    @Inject
    private RequestUtil           reqUtil      = (RequestUtil) CVCoreUtil.lookup(RequestUtil.class);

    private static final Logger   logger       = LoggerFactory.getLogger(DefaultAlarmsBuilder.class);

    public static final String    WS_API_ALARM = "Alarms";

    public static final String    WS_API_DEFAULT_ALARMS = "Alarms/Templates";
    
    public static String          METRICS_BUNDLE   = "localization.SurveyMessages";

    /**
     * Holds the AlarmRequest built most recently; it is written only when an operation parameter
     * is present.
     */
    private AlarmRequest          request;

    private ServerBroker serverBroker = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);

    @Override
    public String handleRequest() throws Throwable
    {
        try 
        {
            String operationVal = reqUtil.getParameter("operation");
            Object response = null;
            JsonObject jsonResp = new JsonObject();
            if(!CVCoreUtil.isNullOrEmpty(operationVal))
            {
                // valueOf throws IllegalArgumentException for a name that is not an AlarmAction,
                // which lands in the catch and returns the generic error JSON.
                AlarmAction operation = AlarmAction.valueOf(operationVal);
                request = buildlAlarmRequest(operation);
                logger.debug("Request XML: " + CVCoreUtil.encodeXml(request, true));
                RequestObject reqObj = new RequestObject(Util.getBaseUrl() + WS_API_ALARM, request);
                response = serverBroker.getResponse(reqObj, AlarmResponse.class);
            }
            else
            {
                String queryString = getAlarmTemplateListRequestQueryString();
                logger.debug("Request ParamMap: " + queryString);
                RequestObject reqObj = new RequestObject(Util.getBaseUrl() + WS_API_DEFAULT_ALARMS + "?" + queryString);
                reqObj.setRequestMethod(RequestMethod.GET);
                response = serverBroker.getResponse(reqObj, AlarmTemplateResp.class);
            }
            // genResp stays null when the reply has no error response. A non-null one with code 0
            // falls through to the details output, just like a success.
            GenericResp genResp = null;
            if(response != null)
            {
                if(response instanceof AlarmResponse)
                {
                    AlarmResponse resp = (AlarmResponse)response;
                    logger.debug("Response XML: " + CVCoreUtil.encodeXml(resp, true));
                    genResp = resp.getErrorResponse();
                }
                else if(response instanceof AlarmTemplateResp)
                {
                    AlarmTemplateResp resp = (AlarmTemplateResp)response;
                    logger.debug("Response XML: " + CVCoreUtil.encodeXml(resp, true));
                    genResp = resp.getErrorResponse();
                }
            }
            // A null reply is turned into an exception so that the catch returns the generic
            // message.
            if(response == null)
            {
                throw new RuntimeException("Error occurred getting response");
            }
            else if(genResp != null)
            {
                if(genResp.getErrorCode().intValue() != 0)
                {
                    logger.error("Something went wrong while performing alert operation "+ request.getAction().toString() + " the error code is : " + genResp.getErrorCode() + " and the error message is : " + genResp.getErrorMessage());
                    String errMsg = genResp.getErrorMessage();
                    jsonResp.add("errorMsg", new JsonPrimitive(errMsg));
                    jsonResp.add("errorCode", new JsonPrimitive(genResp.getErrorCode()));
                    return jsonResp.toString();
                }
            }
            else
            {
                logger.debug("Successfully performed alert operation " + request.getAction().toString());
            }
            // On success, the whole response object is serialized under the key "details".
            jsonResp.add("details", CVCoreUtil.getJsonObjectForJavaObject(response));
            return jsonResp.toString();
        } 
        catch (Exception e) 
        {
            logger.error(e.getMessage());
            JsonObject resp = new JsonObject();
            resp.add("errorMsg", new JsonPrimitive(getString("Something_went_wrong_please_try_again")));
            return resp.toString();
        }
    }

    @Override
    public SurveyRequestDeserializer getRequestDeserializer()
    {
        // Returns an empty SurveyRequest whatever the body holds, because handleRequest reads
        // everything from request parameters.
        return new SurveyRequestDeserializer()
        {
            @Override
            public SurveyRequest deserializeRequest(String request)
            {
                return new SurveyRequest();
            }
        };
    }

    /**
     * Actions other than CREATE, ENABLE and DISABLE get only the action and the web server client
     * id.
     */
    private AlarmRequest buildlAlarmRequest(AlarmAction operation) throws MetricsException
    {
        AlarmRequest req = new AlarmRequest();
        req.setAction(operation);
        try 
        {
            req.setWebServerClientId(SurveyUtils.getWebServerId());
        } 
        catch (Exception e) 
        {
            logger.error("Error", e);
            req.setWebServerClientId(0l);
        }
        if(operation == AlarmAction.CREATE)
        {
            AlarmProps props = new AlarmProps();
            int templateId = reqUtil.getIntegerParameter("templateId", -1);
            int commservUniqueId = reqUtil.getIntegerParameter("commservUniqueId", 0);
            int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
            int companyId = reqUtil.getIntegerParameter("companyId", 0);
            String reportUrl = reqUtil.getParameter("reportUrl", "");
            String custName = reqUtil.getParameter("custName", "");
            
            props.setTemplateId(templateId);
            props.setReportURL(reportUrl);
            // Scope precedence: a positive commservUniqueId wins over ccGroupId, which wins over
            // companyId. If none is positive, only the template id and report URL are set. The
            // commcell id and name are set only when the lookup returns those keys, and custName
            // becomes the alarm name only for the group and company scopes.
            if(commservUniqueId > 0)
            {
                HashMap<String, String> commCellInfo = SurveyUtils.getCommCellDetails(Integer.toString(commservUniqueId));
                CommCellEntity commCell = new CommCellEntity();
                if(commCellInfo.get("CommCellID") != null)
                {
                    commCell.setCommCellId(Integer.parseInt(commCellInfo.get("CommCellID")));
                }
                if(commCellInfo.get("Customer") != null)
                {
                    commCell.setCommCellName(commCellInfo.get("Customer"));
                }
                props.setCommcellInfo(commCell);
                req.setCommUniId(commservUniqueId);
            }
            else if(ccGroupId > 0)
            {
                props.setCcGroupId(ccGroupId);
                props.setAlarmName(custName);
            }
            else if(companyId > 0)
            {
                props.setCompanyId(companyId);
                props.setAlarmName(custName);
            }
            req.setAlarmProps(props);
        }
        else if(operation == AlarmAction.ENABLE || operation == AlarmAction.DISABLE)
        {
            // Missing ids default to -1, and the single alarm id is also sent as a one-element id
            // list.
            int alarmId = reqUtil.getIntegerParameter("alarmId", -1);
            int templateId = reqUtil.getIntegerParameter("templateId", -1);
            AlarmProps props = new AlarmProps();
            props.setAlarmId(alarmId);
            props.setTemplateId(templateId);
            List<Integer> alarmIdList = new ArrayList<Integer>();
            alarmIdList.add(alarmId);
            req.setAlarmIdList(alarmIdList);
            req.setAlarmProps(props);
        }
        return req;
    }

    /**
     * All three scope keys are always present with a default of "0", and only the
     * highest-precedence positive id is filled in. For example, ccGroupId=12 with no
     * commservUniqueId gives commcellID=0, ccGroupId=12, companyId=0, plus isPublic set to 1 or 0.
     * Key order follows HashMap iteration.
     */
    private String getAlarmTemplateListRequestQueryString() throws MetricsException
    {
        Map<String, String> paramMap = new HashMap<String, String>();
        int commservUniqueId = reqUtil.getIntegerParameter("commservUniqueId", 0);
        int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
        int companyId = reqUtil.getIntegerParameter("companyId", 0);
        if(ccGroupId < 0)
            ccGroupId = 0;
        if(companyId < 0)
            companyId = 0;
        paramMap.put("commcellID", "0");
        paramMap.put("ccGroupId", "0");
        paramMap.put("companyId", "0");
        if(commservUniqueId > 0)
        {
            paramMap.put("commcellID", Integer.toString(commservUniqueId));
        }
        else if(ccGroupId > 0)
        {
            paramMap.put("ccGroupId", Integer.toString(ccGroupId));
        }
        else if(companyId > 0)
        {
            paramMap.put("companyId", Integer.toString(companyId));
        }
        paramMap.put("isPublic", SurveyUtils.isPublicMetrics() ? "1" : "0");
        // Joins key=value pairs with "&". The orElse handles an empty map, which cannot occur here
        // because four keys are always put.
        String query = paramMap.entrySet()
                .stream()
                .map(p -> p.getKey() + "=" + p.getValue())
                .reduce((p1, p2) -> p1 + "&" + p2)
                .orElse("");
        return query;
    }
}

/*
 * Serves three POST endpoints: one forwards an auth-code request built from form parameters to the
 * server, and two start named server workflows, one creating an EDC, SYS or SYSCRAWL account and
 * one extending a trial. The workflow endpoints share one path. A builder turns request parameters
 * (plus, for trial extension, the session credential) into an escaped <inputs> XML string, which
 * becomes the options of a StartWorkflow request. parseWorkflowResponse converts the server's
 * interactive reply to JSON, and sendJSONResponse writes it. Failures at any step are caught and
 * reported as an "error" field in the same JSON body. Every method reads the current request and
 * response through RequestContext, so each must run on the thread handling that request.
 */
package telnerex.web.cloudservices.authcode;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.CvEntities.WorkflowEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.Workflow.PopupInputResponse;
import telnerex.msgs.web.Workflow.ResponseMessageType;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.msgs.web.Workflow.WebInteractiveResponse;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.HashMap;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class AuthCodeHandler extends DefaultHandler {

    private static Logger logger;
    /**
     * Resource bundle consulted for every localized error message returned by the account and
     * trial endpoints.
     */
    private static final String GEN_EDC_ACC_LOCALE_BNDL = "localization.CloudMessages";
    /**
     * The only accepted values of acc_TYPE; the comparison uses equals, so it is case-sensitive
     * and "edc" is rejected.
     */
    private static final String ACCOUNT_EDC = "EDC";
    private static final String ACCOUNT_SYS = "SYS";
    private static final String ACCOUNT_SYSCRAWL = "SYSCRAWL";

    @Inject
    private CVConfig cvConfig;

    static {
        logger = LoggerFactory.getLogger(AuthCodeHandler.class);
    }

    /**
     * Writes plain text, not JSON. Error code 0 yields an empty body, code 1 yields the server's
     * own errorMessage, and any other code yields the localized Exception_Text, so a response with
     * code 5 hides whatever message the server sent.
     */
    @RequestHandlerMethod(url = "authcode", requestMethod = RequestMethod.POST)
    public void handleAuthCode() {
        RequestObject req = createRequestObject();
        ServerResponse serverResp = serverBroker.getServerResponse(req, GenericResp.class);
        GenericResp resp = (GenericResp) serverResp.getResponse();
        if (resp.getErrorCode().intValue() == 0) {
            logger.debug("No error in response");
            write("");
        } else {
            logger.debug("Error in response");
            if (resp.getErrorCode().intValue() == 1) {
                write(resp.getErrorMessage());
            } else {
                write(CVCoreUtil.getLocalizedStringForBundle("Exception_Text", getBaseBundleName(), RequestContext.getRequest()));
            }

        }
    }

    /**
     * Always answers with a JSON object, holding workflowresponse on success and error on failure.
     */
    @RequestHandlerMethod(url = "createedcsysacc", requestMethod = RequestMethod.POST)
    public void createEDCSYSAccount() throws JSONException, IOException {
        // Stays empty unless a step fails; only a non-blank value is added to the response at the
        // end.
        String error = "";
        JSONObject resp = new JSONObject();

        try {
            // Throws CreateAccountInputException carrying a localized message when a required
            // field is blank or TYPE is not allowed; the catch below returns that message as is,
            // without logging.
            String inptFrmVals = buildInputFormForWorkflow();

            if (logger.isDebugEnabled()) {
                logger.debug("Create EDC/SYS account input XML: " + inptFrmVals);
            }

            String workflowName = "Create SYS EDC Account";
            String startWrkflwApiName = "WorkflowRequest";

            StartWorkflow startWorkFlowReq = new StartWorkflow();

            startWorkFlowReq.setOptions(inptFrmVals);
            WorkflowEntity workflowEntity = new WorkflowEntity();
            workflowEntity.setWorkflowName(workflowName);

            startWorkFlowReq.setWorkflow(workflowEntity);

            // sending the workflow service
            if (logger.isDebugEnabled()) {
                // The encoding exists only for the debug log, so a failure here is logged and the
                // workflow still starts.
                try {
                    logger.debug("Start Workflow Req : " + XMLEncoder.encode(startWorkFlowReq));
                } catch (Exception e) {
                    logger.error("Error in parsing start workflow  request " + e.getMessage());
                }
            }

            RequestObject reqObj = new RequestObject(Util.getBaseUrl() + startWrkflwApiName, startWorkFlowReq);
            WebInteractiveResponse startWorkflowresp = null;
            try {
                // Any exception is swallowed so that the null check below reports it as a
                // localized start error instead of a generic one.
                startWorkflowresp = (WebInteractiveResponse) serverBroker.getResponse(reqObj, WebInteractiveResponse.class);
            } catch (Exception e) {
                logger.error("Error retrieving start workflow response " + e.getMessage());
            }

            JSONObject wresp = null;
            if (startWorkflowresp == null) {
                error = CVCoreUtil.getLocalizedStringForBundle("edcsysaccount.workflow.starterror", GEN_EDC_ACC_LOCALE_BNDL, RequestContext.getRequest());
            } else {
                wresp = parseWorkflowResponse(startWorkflowresp);
            }

            // org.json removes the key when the value is null, so when the workflow could not be
            // started the body carries only error.
            resp.put("workflowresponse", wresp);
            if (logger.isDebugEnabled()) {
                logger.debug("Start Workflow Resp : " + wresp);
            }

        } catch (CreateAccountInputException ie) {
            error = ie.getMessage();
        } catch (JSONException je) {
            logger.error("Json exception while creating sys account.", je);
            error = CVCoreUtil.getLocalizedStringForBundle("edcsysaccount.error", GEN_EDC_ACC_LOCALE_BNDL, RequestContext.getRequest());
            error = je.getMessage();
        } catch (Exception e) {
            logger.error("Exception in creating sys account.", e);
            error = CVCoreUtil.getLocalizedStringForBundle("edcsysaccount.error", GEN_EDC_ACC_LOCALE_BNDL, RequestContext.getRequest());
        }

        if (!error.trim().isEmpty()) {
            resp.put("error", error);
        }

        sendJSONResponse(resp.toString());
    }

    /**
     * Mirrors createEDCSYSAccount. It differs only in the input builder, the workflow name and the
     * trialaccountextension bundle keys used for errors.
     */
    @RequestHandlerMethod(url = "extendtrial", requestMethod = RequestMethod.POST)
    public void extendTrial() throws JSONException, IOException {
        String error = "";
        JSONObject resp = new JSONObject();

        try {
            // Needs a commUniId request parameter and a CREDENTIAL session attribute; a missing
            // parameter surfaces as TrialExtendException, whose fixed English text becomes the
            // error.
            String inptFrmVals = buildInputFormForExtendTrialWorkflow();

            if (logger.isDebugEnabled()) {
                logger.debug("Trial extension input XML: " + inptFrmVals);
            }

            String workflowName = "Trial Extension";
            String startWrkflwApiName = "WorkflowRequest";

            StartWorkflow startWorkFlowReq = new StartWorkflow();

            startWorkFlowReq.setOptions(inptFrmVals);
            WorkflowEntity workflowEntity = new WorkflowEntity();
            workflowEntity.setWorkflowName(workflowName);

            startWorkFlowReq.setWorkflow(workflowEntity);

            // sending the workflow service
            if (logger.isDebugEnabled()) {
                try {
                    logger.debug("Start Workflow Req : " + XMLEncoder.encode(startWorkFlowReq));
                } catch (Exception e) {
                    logger.error("Error in parsing start workflow  request " + e.getMessage());
                }
            }

            RequestObject reqObj = new RequestObject(Util.getBaseUrl() + startWrkflwApiName, startWorkFlowReq);
            WebInteractiveResponse startWorkflowresp = null;
            try {
                startWorkflowresp = (WebInteractiveResponse) serverBroker.getResponse(reqObj, WebInteractiveResponse.class);
            } catch (Exception e) {
                logger.error("Error retrieving start workflow response " + e.getMessage());
            }

            JSONObject wresp = null;
            if (startWorkflowresp == null) {
                error = CVCoreUtil.getLocalizedStringForBundle("trialaccountextension.workflow.starterror", GEN_EDC_ACC_LOCALE_BNDL, RequestContext.getRequest());
            } else {
                // parseWorkflowResponse returns an empty object rather than null when decoding
                // fails, so workflowresponse is then present but empty.
                wresp = parseWorkflowResponse(startWorkflowresp);
            }

            resp.put("workflowresponse", wresp);
            if (logger.isDebugEnabled()) {
                logger.debug("Start Workflow Resp : " + wresp);
            }

        } catch (TrialExtendException ie) {
            error = ie.getMessage();
        } catch (JSONException je) {
            logger.error("Json exception while extending trial account.", je);
            error = CVCoreUtil.getLocalizedStringForBundle("trialaccountextension.error", GEN_EDC_ACC_LOCALE_BNDL, RequestContext.getRequest());
            error = je.getMessage();
        } catch (Exception e) {
            logger.error("Exception in extending trial account.", e);
            error = CVCoreUtil.getLocalizedStringForBundle("trialaccountextension.error", GEN_EDC_ACC_LOCALE_BNDL, RequestContext.getRequest());
        }

        if (!error.trim().isEmpty()) {
            resp.put("error", error);
        }

        sendJSONResponse(resp.toString());
    }

    /**
     * Decodes the XML message inside the interactive response and returns {respType, response},
     * with respType as the numeric message type. Returns null only for a null argument. Any
     * exception during decoding or conversion is logged and leaves the object created at the start
     * of the try empty or partly filled.
     */
    public JSONObject parseWorkflowResponse(WebInteractiveResponse startActivityResp) {
        JSONObject resp = null;

        if (startActivityResp != null) {
            try {
                resp = new JSONObject();

                JSONObject message = null;
                Object messageXML = XMLDecoder.decode(startActivityResp.getMessage(), "telnerex.msgs.web.");

                // Message types are compared by enum value. The cast assumes the decoded object
                // matches the declared type; a mismatch throws ClassCastException, which is caught
                // below.
                if (startActivityResp.getMessageType().getEnumValue() == ResponseMessageType.USER_POPUP.getEnumValue()) {
                    PopupInputResponse popUpMessage = (PopupInputResponse) messageXML;
                    message = new JSONObject(CVCoreUtil.getJsonForObject(popUpMessage));

                } else if (startActivityResp.getMessageType().getEnumValue() == ResponseMessageType.GENERIC_RESP.getEnumValue()) {
                    GenericResp genericResp = (GenericResp) messageXML;

                    String msg = genericResp.getErrorMessage();
                    // The server can wrap an XML reply inside its error text. For "err: unknown
                    // response [<a/>]", start is 5, the substring begins at 5 + 18 = 23 and ends
                    // before the last ']' at 27, giving "<a/>", which is decoded again.
                    String unKnownResp = "unknown response [";

                    int start = msg.indexOf(unKnownResp);
                    if (start != -1) {
                        msg = msg.substring(start + unKnownResp.length(), msg.lastIndexOf("]"));
                        Object errorMsg = XMLDecoder.decode(msg, "telnerex.msgs.web.");
                        // Only the CVGui GenericResp variant replaces the message; for anything
                        // else the wrapped text is kept as it was. instanceof is already false for
                        // null.
                        if (errorMsg != null && (errorMsg instanceof telnerex.msgs.web.CVGui.GenericResp)) {
                            genericResp.setErrorMessage(((telnerex.msgs.web.CVGui.GenericResp) errorMsg).getErrorMessage());
                        }
                    }

                    message = new JSONObject(CVCoreUtil.getJsonForObject(genericResp));
                } else {
                    message = new JSONObject(CVCoreUtil.getJsonForObject(messageXML));
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("Create sys" + startActivityResp.getMessage());
                }

                // The numeric type lets the client tell a popup prompt from a generic result
                // without inspecting the payload.
                resp.put("respType", startActivityResp.getMessageType().getEnumValue());
                resp.put("response", message);

                if (logger.isDebugEnabled()) {
                    logger.debug(resp.toString());
                }
            } catch (Exception e) {
                logger.error("Error in parsing next activity of interactive workflow request " + e.getMessage());
            }
        }

        return resp;
    }

    /**
     * Builds <inputs>...</inputs> from parameters named with the acc_ prefix, e.g. acc_EMAIL
     * becomes <EMAIL>. Required fields are checked and appended first, and the first failing one
     * aborts with its localized message. HashMap iteration order is unspecified, so neither the
     * element order nor which error is reported when several fields are missing is fixed.
     */
    public String buildInputFormForWorkflow() throws CreateAccountInputException {
        HttpServletRequest httpRequest = RequestContext.getRequest();
        HashMap<String, String> requiredFields = new HashMap<String, String>();
        // Each value is the bundle key of the message shown when that field is blank or invalid.
        requiredFields.put("COMPANY", "edcsysaccount.input.error.company");
        requiredFields.put("EMAIL", "edcsysaccount.input.error.email");
        requiredFields.put("TYPE", "edcsysaccount.input.error.type");

        HashMap<String, String> normalFields = new HashMap<String, String>();
        normalFields.put("REF_EMAIL", "edcsysaccount.input.refemail");
        normalFields.put("FULL_NAME", "edcsysaccount.input.fullname");

        StringBuffer inputs = null;
        String prepInputs = "acc_";
        inputs = new StringBuffer("");

        inputs.append("<inputs>");
        for (String currentField : requiredFields.keySet()) {
            String fldVal = httpRequest.getParameter(prepInputs + currentField);

            // The blank check trims, but the untrimmed value is what gets appended.
            if (fldVal == null || fldVal.trim().isEmpty()) {
                throw new CreateAccountInputException(CVCoreUtil.getLocalizedStringForBundle(requiredFields.get(currentField), GEN_EDC_ACC_LOCALE_BNDL, RequestContext.getRequest()));
            } else if (currentField.equalsIgnoreCase("TYPE")
                       && (!fldVal.equals(ACCOUNT_EDC) && !fldVal.equals(ACCOUNT_SYS) && !fldVal.equals(ACCOUNT_SYSCRAWL))) {
                throw new CreateAccountInputException(CVCoreUtil.getLocalizedStringForBundle(requiredFields.get(currentField), GEN_EDC_ACC_LOCALE_BNDL, RequestContext.getRequest()));
            } else {
                inputs.append("<" + currentField);
                // Escaping keeps user text from opening or closing elements in the workflow input.
                inputs.append(">" + StringEscapeUtils.escapeXml10(fldVal));
                inputs.append("</" + currentField + ">");
            }
        }

        // Optional fields are appended without any check.
        for (String currentField : normalFields.keySet()) {
            String fldVal = httpRequest.getParameter(prepInputs + currentField);
            inputs.append("<" + currentField);
            inputs.append(">" + StringEscapeUtils.escapeXml10(fldVal));
            inputs.append("</" + currentField + ">");
        }

        inputs.append("</inputs>");
        return inputs.toString();
    }

    /**
     * Produces <inputs> with commUniId, userGUID and userName. commUniId is read without the acc_
     * prefix, and the user identity comes from the CREDENTIAL session attribute rather than from
     * the request.
     */
    public String buildInputFormForExtendTrialWorkflow() throws TrialExtendException {
        HttpServletRequest httpRequest = RequestContext.getRequest();

        StringBuffer inputs = new StringBuffer("");
        String currentField = "commUniId";
        inputs.append("<inputs>");

        String fldVal = httpRequest.getParameter(currentField);

        if (fldVal == null || fldVal.trim().isEmpty()) {
            throw new TrialExtendException("Error retrieving parameter.");

        } else {

            inputs.append("<" + currentField);
            inputs.append(">" + StringEscapeUtils.escapeXml10(fldVal));
            inputs.append("</" + currentField + ">");

            // using session to get credentials
            CheckCredentialResp credential;
            try {
                // getSession() creates a session if none exists. A failed cast or lookup becomes a
                // RuntimeException with the localized relogin text, which extendTrial's general
                // catch replaces with trialaccountextension.error.
                credential = (CheckCredentialResp) getRequest().getSession().getAttribute("CREDENTIAL");
            } catch (Exception ex) {
                throw new RuntimeException(CVCoreUtil.getLocalizedStringForBundle("edc.reloginerror", GEN_EDC_ACC_LOCALE_BNDL, RequestContext.getRequest()));
            }

            inputs.append("<userGUID>" + StringEscapeUtils.escapeXml10(credential.getUserGUID()) + "</userGUID>");
            inputs.append("<userName>" + StringEscapeUtils.escapeXml10(credential.getUserName()) + "</userName>");

            inputs.append("</inputs>");
            return inputs.toString();
        }
    }

    /**
     * Write failures are only logged, so callers never see them even though IOException is
     * declared.
     */
    public void sendJSONResponse(String responseStr) throws IOException {
        RequestContext.getResponse().setContentType("application/json");

        HttpServletResponse resp = RequestContext.getResponse();
        try {

            if (logger.isDebugEnabled()) {
                logger.debug("Response sent to browser:" + responseStr);
            }
            // The encoding must be set before getWriter is called, or the writer would use the
            // container's default charset.
            resp.setCharacterEncoding("UTF-8");
            resp.getWriter().write(responseStr);
        } catch (Exception e) {
            String err = "Create sys account: failed to convert/write JSON object to HttpServletResponse: " + responseStr;
            logger.error(err);
        }
    }

    /**
     * Wraps an <inputs> document as escaped text inside a serialization <string> element, so the
     * inner tags appear as &lt;...&gt; and every value goes through escapeInnerValue. The flags
     * parameter fills the services element.
     */
    private RequestObject createRequestObject() {
        HttpServletRequest httpReq = getRequest();
        String authcodeRequest = "<string xmlns=\"http://schemas.microsoft.com/2003/10/Serialization/\">&lt;inputs&gt;&lt;email&gt;"
                                 + escapeInnerValue(httpReq.getParameter("email")) + "&lt;/email&gt;&lt;services&gt;";
        authcodeRequest = authcodeRequest + escapeInnerValue(httpReq.getParameter("flags"));
        authcodeRequest = authcodeRequest + "&lt;/services&gt;&lt;companyName&gt;" + escapeInnerValue(httpReq.getParameter("company")) + "&lt;/companyName&gt;&lt;name&gt;";
        authcodeRequest = authcodeRequest + escapeInnerValue(httpReq.getParameter("fullName")) + "&lt;/name&gt;&lt;userName&gt;" + escapeInnerValue(httpReq.getParameter("userName"))
                          + "&lt;/userName&gt;&lt;/inputs&gt;</string>";
        logger.debug("Requesting server to create auth code");
        logger.debug("Request string : " + authcodeRequest);
        // Posted to GenerateAuthCode under the handler's base URL; the body is the serialized
        // string, not the raw form.
        return new RequestObject(getBaseURL() + "GenerateAuthCode", authcodeRequest);
    }

    // value sits in XML that is itself escaped inside the outer string element, so escape twice
    private static String escapeInnerValue(String value) {
        // For "a&b", the first pass gives "a&amp;b" and the second "a&amp;amp;b". Once the outer
        // element is unescaped, the inner XML reads "a&amp;b" and decodes to the original value.
        return StringEscapeUtils.escapeXml10(StringEscapeUtils.escapeXml10(value));
    }

    /**
     * Carries a user-facing message. getMessage and toString both return only the stored field, so
     * an instance made with the no-argument or cause constructor returns null from both.
     */
    @SuppressWarnings("serial")
    private class CreateAccountInputException extends Exception {

        /**
         * Kept separately from the superclass message so that toString omits the class name.
         */
        private String message = null;

        public CreateAccountInputException() {
        }

        public CreateAccountInputException(String message) {
            super(message);
            this.message = message;

        }

        public CreateAccountInputException(Throwable cause) {
            super(cause);
        }

        @Override
        public String toString() {
            return message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    /**
     * Same contract as CreateAccountInputException, used for trial-extension input errors; only
     * the String constructor is used, with a fixed English message.
     */
    @SuppressWarnings("serial")
    private class TrialExtendException extends Exception {

        private String message = null;

        public TrialExtendException() {
        }

        public TrialExtendException(String message) {
            super(message);
            this.message = message;

        }

        public TrialExtendException(Throwable cause) {
            super(cause);
        }

        @Override
        public String toString() {
            return message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

}

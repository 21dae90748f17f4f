/*
 * Exposes a set of helpers to workflow scripts, bound to the one WorkflowContext given at
 * construction. Date helpers wrap commons-lang DateFormatUtils and the java.sql types. String
 * helpers join lists and wrap CVPassword encryption in EncryptedString, and the query helpers run
 * SQL and collect the first column of each row. executeWorkflow and sendInteractiveRequest treat
 * the context as an ActivityContext; the interactive path sends a popup form through
 * SessionManager and then blocks, polling a private callback object until the user answers or the
 * session closes.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.util.Base64;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.ApiProperties;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.InteractiveAction;
import telnerex.cte.workflow.SessionManager;
import telnerex.cte.workflow.WorkflowContext;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activities.ExecuteWorkflow;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.message.RequestManager;
import telnerex.msgs.Workflow.InputForm;
import telnerex.msgs.Workflow.InteractiveRequest;
import telnerex.msgs.Workflow.PopupInputRequest;
import telnerex.msgs.Workflow.PopupInputResponse;
import telnerex.qnet.sys.CVPassword;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateFormatUtils;

import workflow.types.EncryptedString;
import workflow.types.XML;

/**
 * A set of utility functions available to scripts. All functions need to be public. Private functions can be used for cleaner implementation but do
 * not expose these internal functions to scripts.
 *
 */
public class ScriptUtils
{
    /**
     * Shared by all instances; sendInteractiveRequest logs through it with the job id.
     */
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ScriptUtils.class);
    /**
     * The context every instance is built with; getColumnValues(String) takes its database
     * connection from it, and executeWorkflow casts it to ActivityContext, so there it must be one
     * or a ClassCastException follows.
     */
    private WorkflowContext workflow;

    public ScriptUtils(WorkflowContext workflow){
        this.workflow = workflow;
    }

    /**
     * Gets the webserver URL, or an empty string if no web service parameters are configured.
     */
    public String getWebServerUrl() throws Exception
    {
        ApiProperties wsp = WorkflowProperties.getInstance().getDefaultWebServiceParameters();
        if(wsp != null)
            return wsp.getUrl();

        return  "";
    }
    /**
     * Same lookup as getWebServerUrl; yields 0 when no default web service parameters exist.
     */
    public int getWebServerClientId() throws Exception
    {
        ApiProperties wsp = WorkflowProperties.getInstance().getDefaultWebServiceParameters();
        if(wsp != null)
            return wsp.getClientId();

        return  0;
    }


    /**
     * Uploads to the address from getWebServerUrl, so with no web service parameters configured
     * UploadUtils receives an empty string as the server address.
     */
    public Boolean upload(String srcPath, String qsdkToken, Integer caCloudId, String entityId, String entityKey) throws Exception
    {
        return UploadUtils.upload(getWebServerUrl(), srcPath, qsdkToken, caCloudId, entityId, entityKey);
    }

    /**
     * @see DateFormatUtils#format(java.util.Calendar,java.lang.String)
     */
    public String formatDate(Calendar date, String format) {
        return DateFormatUtils.format(date, format);
    }


    /**
     * @see DateFormatUtils#format(java.util.Date,java.lang.String)
     */
    public String formatDate(Date date, String format) {
        return DateFormatUtils.format(date, format);
    }


    /**
     * @see DateFormatUtils#ISO_DATETIME_TIME_ZONE_FORMAT
     */
    public String formatDate(Calendar date) {
        // The Z letter gives a numeric zone offset with no colon, such as +0100, after the
        // seconds.
        return DateFormatUtils.format(date, "yyyy-MM-dd'T'HH:mm:ssZ");
    }


    /**
     * @see DateFormatUtils#ISO_DATETIME_TIME_ZONE_FORMAT
     */
    public String formatDate(Date date) {
        return DateFormatUtils.format(date, "yyyy-MM-dd'T'HH:mm:ssZ");
    }

    public String getSqlTimestamp(Calendar date) {
        // Converts to Date and reuses the Date overload, so both produce the same text; a null
        // calendar throws NullPointerException here.
        return getSqlTimestamp(date.getTime());
    }


    public String getSqlTimestamp(Date date) {
        // Timestamp.toString gives the JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff in the JVM
        // default time zone.
        return new Timestamp(date.getTime()).toString();
    }


    public String getSqlDate(Calendar date) {
        return getSqlDate(date.getTime());
    }


    public String getSqlDate(Date date) {
        // java.sql.Date.toString drops the time part and yields yyyy-mm-dd in the default time
        // zone.
        return new java.sql.Date(date.getTime()).toString();
    }

    
    public String join(List list, char seperator) {
        return join(list, String.valueOf(seperator));
    }
    
    public String join(List list, String seperator) {
        // A null or empty list gives an empty string, and a null separator just concatenates the
        // items.
        if(list == null || list.size() == 0) {
            return "";
        }
        if(seperator == null) {
            seperator = "";
        }
        StringBuffer buffer = new StringBuffer();
        for(int i=0; i<list.size(); i++) {
            Object item = list.get(i);
            // Null items add nothing but keep their separator slots, so [a, null, b] joined with
            // "," yields "a,,b".
            if(item != null) {
                buffer.append(String.valueOf(item));
            }
            // The separator follows every item except the last, so n items get n-1 separators.
            if(i < list.size() - 1) {
                buffer.append(seperator);
            }
        }
        return buffer.toString();
    }
    
    public XML parseXml(String xml) throws EvFailureException {
        return WorkflowElement.parse(xml);
    }

    public EncryptedString encryptString(String plainText)
    {
        // A new CVPassword is made for each call, so no encryptor state carries over between
        // calls.
        CVPassword cvpass = new CVPassword();
        return new EncryptedString(cvpass.encrypt(plainText));
    }

    public EncryptedString encryptV5(String plainText)
    {
        CVPassword cvpass = new CVPassword();
        return new EncryptedString(cvpass.encryptv5(plainText));
    }

    public EncryptedString encryptString(String plainText, int version)
    {
        CVPassword cvp = new CVPassword();
        return new EncryptedString(cvp.encrypt(plainText));
    }

    public EncryptedString encryptStrong(String plainText, String key)
    {
        CVPassword cvpass = new CVPassword();
        return new EncryptedString(cvpass.encryptStrong(plainText, key));
    }

    public EncryptedString encryptStrong(EncryptedString encString, String key)
    {
        // Re-encrypts by recovering the plain text from the existing EncryptedString and
        // encrypting that with the given key.
        String plainText = encString.getPlainText();
        CVPassword cvpass = new CVPassword();
        return new EncryptedString(cvpass.encryptStrong(plainText, key));
    }


    public String decryptString(String encryptedText)
    {
        CVPassword cvpass = new CVPassword();
        return cvpass.decrypt(encryptedText);
    }


    public String decryptString(EncryptedString encryptedText)
    {
        // Makes no CVPassword call, because the EncryptedString already supplies its plain text.
        return encryptedText.getPlainText();
    }


    public String encode(EncryptedString password)
    {
        return encodePassword(password);
    }


    public String encodePassword(EncryptedString password) {
        // Base64-encodes the bytes of the encrypted text in the platform default charset and puts
        // a fixed marker before the result.
        String temp = Base64.encodeToString(password.getEncryptedText().getBytes());
        return "||#5!" + temp;
    }


    public String encodeString(String value) {
        return EncoderUtil.encodeString(value);
    }

    /**
     * Runs another workflow synchronously inside this one: it looks up the activity id for the
     * name, sets it on the shared context, executes, and returns the child's outputs string.
     */
    public String executeWorkflow(String workflowName, String inputs) throws Exception
    {
        ExecuteWorkflow w = new ExecuteWorkflow();
        w.setInputs(inputs);
        ((ActivityContext)workflow).setActivityId(CommServUtils.getActivtyIdForWorkflow(workflowName));
        w.execute((ActivityContext)workflow);
        return w.getOutputs();
    }

    /**
     * Runs the query on a reservation from the context's CommCell connection and wraps any
     * SQLException in CTEDBException. The finally block closes the reservation on every path,
     * including the early null return.
     */
    public List<String> getColumnValues(String query) throws Exception
    {
        List<String>               values = new ArrayList<String>();
        CTEDBReservation         res = workflow.getContext().getCommCellConnection().createReservation();
        try {
            Statement stmt = res.createStatement();
            // execute returns false for an update count or no result, and then null is returned
            // instead of an empty list.
            if (!stmt.execute(query)) {
                return null;
            }

            ResultSet rs   = stmt.getResultSet();
            while (rs.next()) {
                // Columns are 1-based, so only the first column is collected; SQL NULLs become
                // null entries.
                values.add(rs.getString(1));
            }
        } catch (SQLException excep) {
            throw new CTEDBException(excep);
        } finally {
            res.close();
        }

        return values;
    }


    /**
     * Same contract as the overload above, but it opens its own JDBC connection through
     * DriverManager with the decrypted password, and SQLExceptions propagate unwrapped.
     */
    public List<String> getColumnValues(String url, String user, EncryptedString password, String query)
            throws Exception
    {
        List<String>               values = new ArrayList<String>();
        // Opened before the try, so if this call fails there is nothing to close and its exception
        // goes straight to the caller.
        Connection connection = DriverManager.getConnection(url, user, password.getPlainText());
        Statement  stmt       = null;

        try {
            stmt = connection.createStatement();
            if (!stmt.execute(query)) {
                return null;
            }

            ResultSet ectedResultSet   = stmt.getResultSet();
            while (ectedResultSet.next()) {
                values.add(ectedResultSet.getString(1));
            }

            return values;
        } finally {
            if (stmt != null) {
                // Close failures are swallowed so they cannot replace an exception already thrown
                // from the try block.
                try {
                    stmt.close();
                } catch (SQLException excep) {
                    // ignore this exception as the actual connection exception is more relevant.
                }
            }

            if (connection != null) {
                try {
                    connection.close();
                } catch (SQLException excep) {
                    // ignore this exception as the actual connection exception is more relevant.
                }
            }
        }
    }


    /**
     * This utility function sends an interactive request to Java UI popup the specified form. This function
     * will block and wait for the user to either accept or cancel the form.
     *
     * @param subject       the title of the form.
     * @param description  the description of the form
     * @param inputForm     the form that is to be popped up on the Java UI.
     * @param context       the activity context the request is sent for.
     * @return the input XML if user clicks OK on the form, null if user clicks cancel or the session is closed.
     */
    public XML sendInteractiveRequest(String subject, String description,
            InputForm inputForm, ActivityContext context) throws Exception
    {
        // Builds the popup response with the form, subject and description, then lets
        // RequestManager fill in the fields that depend on the context.
        PopupInputResponse response = new PopupInputResponse();
        response.setInputForm(inputForm);
        response.setDescription(description);
        response.setSubject(subject);
        RequestManager.populateInteractiveResponse(response, context);

        // Passed with the response so that SessionManager can call back into it when the user
        // answers or the session ends, which sets the fields polled below.
        InteractiveScriptRequest action = new InteractiveScriptRequest();
        SessionManager.getInstance().sendResponse(context, response, action);
        logger.info(context.getJobId(), "waiting on iteractive request from user [%s]", context.getExecutor());
        // Stores the wait text as the failure reason and pushes it as the job's pending reason
        // before marking the job WAITING.
        context.setFailureReason(String.format("waiting on user input [%s]", subject));
        context.getJobManager().updatePendingReason();
        context.setStatus(ProcessStatus.WAITING);
        // Polls once a second with no timeout and returns only after the callback sets one of the
        // two fields; session closure is checked first, so if both are set the result is null.
        while (true) {
            if (action.sessionClosed) { //session was closed.
                logger.warn(context.getJobId(), "session was closed");
                return null;
            }
            if (action.request != null) {
                if(action.request.getOkClicked())
                {
                    // The request is cast to PopupInputRequest, and its input XML is parsed into
                    // an XML value.
                    return WorkflowElement.parse(((PopupInputRequest)action.request).getInputXml());
                }
                else
                {
                    return null;
                }
            }
            Thread.sleep(1000);
        }
    }
    /**
     * used internally, do not expose to scripting platform.
     */
    private class InteractiveScriptRequest implements InteractiveAction
    {
        /**
         * Set by actionPerformed from the session callback; a non-null value means the user
         * answered the form.
         */
        private InteractiveRequest request = null;
        /**
         * Set when the session ends, and checked before request by the polling loop.
         */
        private boolean sessionClosed = false;

        @Override
        public void actionPerformed(InteractiveRequest request, WorkflowContext context) throws EvFailureException
        {
            this.request = request;
        }

        @Override
        public void onInteractiveSessionClosed()
        {
            sessionClosed = true;
        }

    }



}

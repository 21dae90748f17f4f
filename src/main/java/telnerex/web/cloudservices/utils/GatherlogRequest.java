/*
 * Collects the state of one log-gathering request: its error code and message, failure flags for
 * the upload, signature and database steps, the request XML and its signature, and one-way flags
 * for the request kind. The kind flags decide getActionType and getReqXMLName.
 * setErrorsBasedOnException turns a caught exception into a code, a message and mail text.
 * getErrorStringForErrorCode maps ErrorCodes values to localized strings. The constructor takes
 * the user name from the current session.
 */
package telnerex.web.cloudservices.utils;

import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.survey.SurveyHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

public class GatherlogRequest implements Serializable{
	private static final long serialVersionUID = -2944236981236323156L;
	private String errorString;
	/**
	 * Holds an ErrorCodes value; noError treats only 0 as success.
	 */
	private int errorCode = 0;
	private boolean uploadfailed = false;
	private boolean createsigfailed = false;
	private boolean sendErrorMail = false;
	private boolean updateindbfailed = false;
	private String reqxmlsig;
	private boolean isProactiveReq = false;
	private String reqXML;
	private boolean sigadded = false;
	private String setErrorMailMsg;
	private String userName;
	private boolean isWIAReq = false;
	private boolean isFLAReq = false;
	private boolean isFetchLicenseReq = false;
	
	public GatherlogRequest() {
		// A missing session or username attribute throws here and is swallowed, leaving userName
		// null.
		try {
			userName = RequestContext.getSession().getAttribute("username").toString();
		} catch(Exception e) {
			//No-op
		}
	}
	
	public boolean isUploadFailed(){
		return uploadfailed;
	}
	
	public String getLoggedinUserName() {
		return userName;
	}
	
	public void setUploadFailed(boolean uploadfailed){
		this.uploadfailed = uploadfailed;
	}
	public boolean isCreateSigFailed(){
		return createsigfailed;
	}
	
	public void setCreateSigFailed(boolean createsigfailed){
		this.createsigfailed = createsigfailed ;
	}
	
	public boolean isUpdateInDBfailed () {
		return updateindbfailed;
	}
	
	public void setUpdateInDBfailed (boolean updateindbfailed){
		this.updateindbfailed = updateindbfailed;
	}
	
	public String getErrorMessage() {
		return errorString;
	}
	
	public void setErrorMessage(String errorMessage) {
		errorString = errorMessage;
	}
	
	public int getErrorCode() {
		return errorCode;
	}
	
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
	public boolean isSendErrorMail() {
		return sendErrorMail;
	}
	
	public void setSendErrorMail(boolean sendErrorMail) {
		this.sendErrorMail = sendErrorMail;
	}
	public boolean noError() {
		return errorCode == ErrorCodes.NO_ERROR;
	}
	
	/**
	 * Any value is stored, null included, but the signature counts as added only when it is
	 * non-empty; nothing in this class clears that flag again.
	 */
	public void setSignature(String sig) {
	   reqxmlsig=sig;
	   if ((sig != null) && (!sig.isEmpty()))
	   {
		   setSignatureAdded ();
	   }
	}
	
	protected void setSignatureAdded () {
		sigadded=true;
	}
	
	public boolean isSignatureAdded() {
		return sigadded;
	}
	public String getReqXMLSignature() {
		return reqxmlsig;
	}
	
	public boolean isProactiveSupportReq()
	{
		return isProactiveReq;
	}
	
	/**
	 * The kind setters only ever switch a flag on; those that return a value always return true.
	 */
	public boolean setProactiveSupportReq ()
	{
		isProactiveReq = true;
		return isProactiveReq;
	}
	
	public boolean isWIAReq()
	{
		return isWIAReq;
	}
	
	public boolean setWIAReq ()
	{
		isWIAReq = true;
		return isWIAReq;
	}
	
	public boolean isFLAReq()
	{
		return isFLAReq;
	}
	
	public boolean setFLAReq ()
	{
		isFLAReq = true;
		return isFLAReq;
	}
	
	public boolean isFetchLicenseReq()
	{
		return isFetchLicenseReq;
	}
	
	public void setFetchLicenseReq ()
	{
		isFetchLicenseReq = true;
	}
	
	/**
	 * Precedence is proactive, then WIA, then FLA, so a request marked both proactive and WIA
	 * gives 1. Fetch-license requests and unmarked ones give 0.
	 */
	public int getActionType()
	{
		if (isProactiveSupportReq()){
			return 1;
		} else if (isWIAReq()) {
			return 2;
		} else if (isFLAReq()){
			return 3;
		}
		return 0;
	}
	public String getReqXML() {
		return reqXML;
	}
	
	public String setReqXML(String xml) {
		reqXML = xml;
		return reqXML;
	}
	
	public void setErrorMailMsg (String msg){
		this.setErrorMailMsg = msg;
	}
	
	public String getErrorMailMsg () {
		return setErrorMailMsg;
	}
	
	/**
	 * A MetricsException sets DB_ERROR first, so the noError check then fails and the error
	 * message is left as it was. Any other exception fills in EXCEPTION and its message only when
	 * no code was set before; an existing code is kept. In every case an error mail is requested,
	 * with the message plus the full stack trace.
	 */
	public void setErrorsBasedOnException(Exception e) {
		if (e instanceof MetricsException) {
			setErrorCode(ErrorCodes.DB_ERROR);
		}
		if (noError())
		{
			setErrorCode(ErrorCodes.EXCEPTION);
			setErrorMessage(e.getMessage());
		}
		setSendErrorMail(true);
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		setErrorMailMsg(e.getMessage() + ":" + sw.toString());
	}
	
	/**
	 * Proactive wins over fetch-license; WIA, FLA and unmarked requests all use SendLogsTask.
	 */
	public String getReqXMLName()
	{
		if (isProactiveSupportReq()) {
			return "ProactiveSupportTask";
		} else if (isFetchLicenseReq()) {
			return "FetchLicenseTask";
		}
		return "SendLogsTask";
	}
	
	/**
	 * Returns null for NO_ERROR, EXCEPTION and any unlisted code, so callers must supply their own
	 * text for those.
	 */
	public static String getErrorStringForErrorCode(int errorCode) {
		if(errorCode == ErrorCodes.USER_NOT_LOGGEDIN) {
			return getString("gatherlog.usernotloggedin");
		}
		if(errorCode == ErrorCodes.EMPTY_COMMCELLID) {
			return getString("gatherlog.emptycommcellid");
		}
		if(errorCode == ErrorCodes.WRONG_COMMCELL) {
			return getString("gatherlog.wrongcommcellmsg");
		}
		if(errorCode == ErrorCodes.UNEXPECTED_ERROR) {
			return getString("gatherlog.unexpectederrormsg");
		}
		if(errorCode == ErrorCodes.DB_ERROR) {
			return getString("gatherlog.dberr");
		}
		if(errorCode == ErrorCodes.TROUBLESHOOTING_NOT_ENABLED) {
			return getString("gatherlog.rtnotenabled");
		}
		if(errorCode == ErrorCodes.NO_EMAILS) {
			return getString("gatherlog.nomails");
		}
		if(errorCode == ErrorCodes.STAGE_WITHOUT_INDEX) {
			return getString("gatherlog.choice.stage.selecttxt");
		}
		if(errorCode == ErrorCodes.NO_JOBID) {
			return getString("gatherlog.jobidnotprovided");
		}
		if(errorCode == ErrorCodes.COMMCELL_NOT_SUPPORTED) {
			return getString("gatherlog.commcellnotsupported");
		}
		if (errorCode == ErrorCodes.STAGE_WITHOUT_UPLOAD) {
			return getString("gatherlog.choice.stage.nouploadtxt");
		}
		if (errorCode == ErrorCodes.EMPTY_REQ_BODY) {
			return getString("gatherlog.prosprt.emptyreqbody");
		}
		if (errorCode == ErrorCodes.INVALID_PROACTIVE_TOOLPARAM) {
			return getString("gatherlog.prosprt.invalidtoolandparam");
		}
		if (errorCode == ErrorCodes.LOG_STREAM_MAXCLIENTS) {
			return getString("gatherlog.prosprt.maxclientreached");
		}
		if (errorCode == ErrorCodes.ERROR_IN_SIG_GEN) {
			return getString("gatherlog.error.createsigfailed");
		}
		return null;
	}
	
	/**
	 * Looks the key up in the metrics resource bundle through Util.
	 */
	public static String getString(String key) {
		return Util.getLocalizedStringForBundle(key, SurveyHandler.METRICS_BUNDLE);
	}
}

/*
 * Gathers the request parameter names, response keys, outcome strings, numeric error codes and the
 * workflow upload timeout that the upload classes in this package share. Handlers look up
 * parameters by these names in a Hashtable of request values, and UploadTask and the handlers read
 * the named values into an upload task. Four of the names are typed Object and come from private
 * static methods rather than literals. Hashtable.get takes an Object key and compares it with
 * equals, so those names still find their entries.
 */
package telnerex.web.upload;

public interface UploadConstants {

	public static final String PARAM_DEST_PATH = "destPath";
	public static final String PARAM_INCOMPATIBLE_BROWSER = "incompatibleBrowser";
	public static final String PARAM_FILE_NAME = "fileName";
	public static final String PARAM_ISFILE = "isFile";
	public static final String PARAM_FILE_SIZE = "fileSize";
	/**
	 * Because this is an Object built by a method call, it is not a compile-time constant and
	 * cannot be used where a String is required, such as a switch label. Map lookups still match
	 * it by string equality.
	 */
	public static final Object PARAM_FILE_LAST_MODIFIED = lastModifiedParamName();
	public static final String PARAM_LM_UPLOAD_TAG = "uploadName";
	public static final String PARAM_LM_POLICY_NAME = "lmPolicyName";
	public static final String PARAM_LM_POLICY_ID = "lmPolicyId";
	public static final String PARAM_LM_TEMPLATE_ID = "lmTemplateId";
	public static final String PARAM_IS_LM_UPLOAD = "isLMUpload";
	public static final String PARAM_IS_WORKFLOW_UPLOAD = "isWorkflowUpload";
        public static final String PARAM_WF_ENCODEDFILENAME = "wfEncodedFileName";
	/**
	 * WorkflowFileUploadHandler reads this entry into the destination folder of
	 * WorkflowFileUploadInfo.
	 */
	public static final Object PARAM_WF_DESTFOLDERNAME = wfDestFolderNameParamName();
        public static final String PARAM_WF_ENGINE_ID = "wfEngineClientId";
        public static final String PARAM_WF_JOB_ID = "wfJobId";
	/**
	 * WorkflowFileUploadHandler turns a missing or blank value under this name into workflow id 0.
	 */
	public static final Object PARAM_WF_WORKFLOWID = wfWorkflowIdParamName();
	public static final Object PARAM_WF_WORKFLOWNAME = wfWorkflowNameParamName();
        public static final String PARAM_IS_EMAIL_UPLOAD = "isEmailWebAppUpload";
	public static final String PARAM_DEST_LOCATION = "destLocation";

	public static final String PARAM_RESULT = "RESULT";
	public static final String PARAM_FILE_NAMES = "FILE_NAMES";

	public static final String RETURN_CODE = "returnCode";

	public static final String RETURN_FILE_EXISTS = "FileExists";
	public static final String RETURN_SUCCESS = "Success";
	public static final String RETURN_ERROR = "Error";
	public static final String RETURN_CANCEL = "Cancel";

	public static final String RETURN_DEST_PATH = "returnDestPath";
	public static final String RETURN_FILES_LIST = "returnFilesList";
	public static final String RETURN_ERROR_MESSAGE = "returnErrorMessage";
	public static final String RETURN_REQUEST_ID = "requestId";
	public static final String RETURN_CHUNCK_OFFSET = "chunkOffset";
	public static final String PARAM_ROOT_PATH = "rootPath";
	public static final String PARAM_DEBUG = "debug";
	public static final String PARAM_STREAMING = "streamingProtocol";
	public static final String PARAM_RESUME_UPLOAD = "resumeUpload";

	/**
	 * Each code is a separate boxed instance made with new Integer, so compare them with equals
	 * rather than ==.
	 */
	public static final Integer ERROR_CODE_3020 = new Integer(3020);
	public static final Integer ERROR_CODE_1001 = new Integer(1001);
	public static final Integer ERROR_CODE_1002 = new Integer(1002);
	public static final Integer ERROR_CODE_101 = new Integer(101);
	public static final Integer ERROR_CODE_2001 = new Integer(2001);
	public static final Integer ERROR_CODE_2002 = new Integer(2002);
	public static final Integer ERROR_CODE_2003 = new Integer(2003);
	public static final Integer ERROR_CODE_2005 = new Integer(2005);
	public static final Integer ERROR_CODE_2010 = new Integer(2010);
	public static final Integer ERROR_CODE_3024 = new Integer(3024);
	/**
	 * 10 * 60 * 1000 evaluates to 600000. The existing note reads this as ten minutes, which holds
	 * when the unit is milliseconds.
	 */
	public static final Integer TIMEOUT_FOR_WORKFLOW_FILE_UPLOAD = new Integer(10 * 60 * 1000); // 10min
	public static final Integer ERROR_CODE_413 = new Integer(413);


	/**
	 * UploadTask resets the values read under these two names for each file, and its toString
	 * never prints them.
	 */
	public static final String PARAM_MACHINE_USER = "machineUser";
	public static final String PARAM_MACHINE_PASSWORD = "machinePassword";

	/**
	 * Private interface methods are visible only inside this interface. They serve only to produce
	 * the Object-typed parameter names declared above.
	 */
	private static Object wfWorkflowNameParamName() {
		return "wfWorkflowName";
	}

	private static Object wfWorkflowIdParamName() {
		return "wfWorkflowId";
	}

	private static Object wfDestFolderNameParamName() {
		return "wfDestFolderName";
	}


	private static Object lastModifiedParamName() {
		return "lastModifiedTime";
	}
		    
}

/*
 * Copies local files to a destination client through the direct session. Source and destination
 * clients are looked up by name in the client table, and their host names and ports go into one
 * FileCopyArguments message along with the run-as credentials and each file's source and
 * destination directories. That message is encoded to XML and sent with cvCopyFile, and the
 * GenericResp reply is decoded. When no source client is given, the workflow's own client is used.
 * Failures never throw: they log, mostly fill errorCode and errorMessage, record a failure reason
 * on the context and return FAILED.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.SessionUtil;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.db.cs.APP_Client_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Workflow.FileCopyArgument;
import telnerex.msgs.Workflow.FileCopyArguments;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import workflow.types.CopyParameter;
import workflow.types.EncryptedString;

/**
 * copies local files to a client
 */
public class CopyFileActivity implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CopyFileActivity.class);
	
	@Input(documentation="the client to copy the files from")
	public ClientEntity sourceClient;
	
	@Input(documentation="the client to copy the files to")
	public ClientEntity destinationClient;
	
	@Input
	public String userName;
	
	@Input
	public EncryptedString password;
	
	@Input(documentation="file information to copy to remote machine")
	public List<CopyParameter> files;

	@Output
	public int errorCode;
	
	@Output
	public String errorMessage;
	
	/**
	 * errorCode starts at zero, so a run that succeeds, or has nothing to copy, reports 0.
	 */
	public CopyFileActivity(){
		errorCode = 0;
	}
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		// A null or empty file list counts as success, and no lookup or copy is attempted.
		if(files == null || files.size() == 0){
			logger.warn(context.getJobId(), "no files provided to copy to remote host");
			return AttemptStatus.SUCCESS;
		}
		
		// A destination is required. This failure sets errorMessage and the failure reason but
		// leaves errorCode at 0.
		if(destinationClient == null || destinationClient.getClientName().length() == 0){
			errorMessage = String.format("target machine not provided");
			logger.error(context.getJobId(), errorMessage);
			context.setFailureReason(errorMessage);
			return AttemptStatus.FAILED;
		}
    
		String scn = null;

		// With no named source client, the workflow's own client name is used instead.
		if (sourceClient != null && sourceClient.getClientName().length() > 0) {
			scn = sourceClient.getClientName();
		} else {
			scn = WorkflowProperties.getInstance().getClient()
      .getClientName();
		}
		
    APP_Client_t sourceMachine = null;
		
		// Single quotes are doubled so the name stays inside the quoted literal of the where
		// clause; a'b becomes name = 'a''b'.
		String sourcehere = String.format("name = '%s'", StringUtils.replace(scn, "'", "''"));
		sourceMachine = new APP_Client_t();
		try {
			// fill returns false when no row matches, which is reported as errorCode -1; a
			// database exception passes on its own error code instead.
			if (!sourceMachine.fill(sourcehere)) {
				errorCode = -1;
				errorMessage = String.format("failed to lookup source client on commserv [%s]", scn);
				logger.error(context.getJobId(), errorMessage);
				context.setFailureReason(errorMessage);
				return AttemptStatus.FAILED;
			}
		}catch(CTEDBException excep){
			errorCode = excep.getErrorCode();
			errorMessage = excep.getMessage();
			logger.error(context.getJobId(),"failed to lookup source client on commserv [" + scn + "]", excep);
			context.setFailureReason(excep.getMessage());
			return AttemptStatus.FAILED;
		}
	
		String targetWhere = String.format("name = '%s'", StringUtils.replace(destinationClient.getClientName(), "'", "''"));
		APP_Client_t targetMachine = new APP_Client_t();
		try {
			if(!targetMachine.fill(targetWhere)){
				errorCode = -1;
				errorMessage = String.format("failed to lookup target client on commserv [%s]", destinationClient.getClientName());
				logger.error(context.getJobId(), errorMessage);
				context.setFailureReason(errorMessage);
				return AttemptStatus.FAILED;
			}
		}catch(CTEDBException excep){
			errorCode = excep.getErrorCode();
			errorMessage = excep.getMessage();
			logger.error(context.getJobId(),"failed to lookup target client on commserv [" + destinationClient.getClientName() + "]", excep);
			context.setFailureReason(excep.getMessage());
			return AttemptStatus.FAILED;
		}
		
		//build the client information
		FileCopyArguments args = new FileCopyArguments();
		// sourceMachine is assigned before fill, so this branch always runs and the source fields
		// are always filled from the looked-up row.
		if(sourceMachine != null){
			args.getSourceMachine().setNetworkHostName(sourceMachine.net_hostname.get());
			args.getSourceMachine().setShortName(sourceMachine.name.get());
			args.getSourceMachine().setCvdPort(sourceMachine.cvdPort.get());
			args.getSourceMachine().setEvmgrcPort(sourceMachine.evmgrcPort.get());
		}
			   
		args.getTargetMachine().setNetworkHostName(targetMachine.net_hostname.get());
		args.getTargetMachine().setShortName(targetMachine.name.get());
		args.getTargetMachine().setCvdPort(targetMachine.cvdPort.get());
		args.getTargetMachine().setEvmgrcPort(targetMachine.evmgrcPort.get());
		
		args.setUserName(userName);
		
		if(password != null)
			args.setPassword(password.toString());
		
		//build the file information
		for(CopyParameter c : files){
			// Each entry must name an existing regular file. The first one that doesn't ends the
			// activity as FAILED before anything is sent, and the problem is only logged.
			File file = new File(c.getLocalFile());
			if(!file.isFile()){
				logger.error(context.getJobId(), "could not find local file [" + c.getLocalFile()  + "]");
				return AttemptStatus.FAILED;
			}

			FileCopyArgument arg = new FileCopyArgument();
			// The path is split so the message carries the bare name and its parent directory;
			// /tmp/a.txt gives a.txt and /tmp.
			arg.setFileName(file.getName());
			arg.setSourceDirectory(file.getParent());
			arg.setDestDirectory(c.getDestinationPath());
			args.getFiles().add(arg);
		}
		
		GenericResp resp;
		try {
			String xml = XMLEncoder.encode(args);
			String respXml = SessionUtil.getInstance().cvCopyFile(xml);

			resp = (GenericResp) XMLDecoder.decode(respXml, new GenericResp());
		} catch (Throwable excep) {
			errorCode = -1;
			errorMessage = excep.getMessage();
			logger.error(context.getJobId(), "failed to copy files to host [" + destinationClient.getClientName()  + "]", excep);
			context.setFailureReason(excep.getMessage());
			return AttemptStatus.FAILED;
		}

		// A nonzero code in the reply is passed through as errorCode, together with the reply's
		// error message.
		if (resp.getErrorCode() != 0) {
			errorCode = resp.getErrorCode();
			errorMessage = resp.getErrorMessage();
			logger.error(context.getJobId(), errorMessage);
			context.setFailureReason(errorMessage);
			return AttemptStatus.FAILED;
		}
			
		return AttemptStatus.SUCCESS;
	}
}

/*
 * Runs a command-line VM operation and records its reply. Non-empty input XML is encoded and
 * written to a temporary UTF-8 file. A "qoperation execute" command is then built from that file's
 * -af path and the caller's commandArgs, and run through the inherited execute. The reply is
 * decoded into errCode and errMsg, or into jobIDs. The temporary file is deleted in a finally
 * block whatever the outcome. commandArgs is read from the field, so it must be set before
 * executeVMOperation is called. getExecutionPhases supplies the ordered phase list for the
 * activity.
 */
package telnerex.cte.workflow.activities.VMUtilities;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.workflow.activity.CharacterEncoding;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.workflow.handler.DetermineInputs;
import telnerex.cte.workflow.handler.DetermineTransitions;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.handler.ProcessInputs;
import telnerex.cte.workflow.handler.ProcessOnEnter;
import telnerex.cte.workflow.handler.ProcessOnExit;
import telnerex.cte.workflow.handler.RepeatActivity;
import telnerex.cte.workflow.handler.RetrieveOutputs;
import telnerex.cte.workflow.handler.SetActivityInputs;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.Workflow.CreateTaskResp;
import telnerex.msgs.Workflow.GenericResp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.UUID;

public abstract class VMOperationsHandler extends TokenActivity
    implements CharacterEncoding, PhaseHandler
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(VMOperationsHandler.class);

    /**
     * Results of the last run. They are never cleared, so a field that a later reply does not set
     * keeps its earlier value.
     */
    protected String outputXml;
    protected String commandArgs;
    protected String errMsg;
    protected int errCode;

    protected List<String>jobIDs;

    public AttemptStatus executeVMOperation (String inputXml, ActivityContext context) throws InterruptedException {
        File inputFile = null;
        // With null or empty input no file is made, so inputFile stays null and no -af option is
        // added below.
        if ((inputXml != null) && (inputXml.length() > 0))
        {
            try
            {
                // If encoding fails, the attempt fails before any file has been written.
                inputXml = WorkflowUtils.encodeXml(inputXml);
            } catch (EvFailureException excep) {
                logger.error(context.getJobId(), "failed to encode xml [" +inputXml + "]");
                context.setFailureReason(excep.getMessageContainer());

                return AttemptStatus.FAILED;
            }           
            // A random UUID gives each run its own file name inside the shared temp directory.
            String fileName = String.valueOf( UUID.randomUUID().toString() +".xml");
            logger.debug(context.getJobId(), "creating file [%s] to place the inputted xml contents into", new Object[] {fileName});
            
            inputFile = new File(WorkflowRegistry.getInstance().getGalaxyTempDir(), fileName);
            OutputStreamWriter writer;
            try
            {
                writer = new OutputStreamWriter( new FileOutputStream(inputFile), "UTF-8");
                if ((inputXml != null))
                {
                    writer.write(inputXml);
                }
                writer.close();
            }
            catch (IOException excep)
            {
                logger.error(context.getJobId(), "failed to write xml to file [" +inputFile.getAbsolutePath() + "]",excep);
                EvMessageContainer container = new EvMessageContainer("failed to write xml to file [%s]", new Object[] {inputFile.getAbsolutePath()});
                context.setFailureReason(container);
                return AttemptStatus.FAILED;
            }
        }        
        StringBuffer command = new StringBuffer();
        command.append("qoperation execute");        
        if ((commandArgs != null) && (commandArgs.length() > 0))
        {
            // The match ignores case and looks for a substring, so "-AF /x.xml" counts. The
            // generated file is then left off the command, though it is still deleted in finally.
            if (commandArgs.toLowerCase().indexOf("-af") > -1) {
                if (inputFile != null)
                {
                    logger.info(context.getJobId(), "ignoring inputXml parameter since -af parameter was passed into the commandArgs parameter");
                }
                command.append(String.format(" %s", new Object[]{commandArgs}));
            }
            else {
                // Example: commandArgs "-tf tok" with file /tmp/a.xml gives "qoperation execute
                // -af '/tmp/a.xml' -tf tok".
                if (inputFile != null)
                    command.append(String.format(" -af '%s'", new Object[]{inputFile.getAbsolutePath()}));
                command.append(String.format(" %s", new Object[]{commandArgs}));
            }
        } else if (inputFile != null) {
            command.append(String.format(" -af '%s'", new Object[]{inputFile.getAbsolutePath()}));
        }

        try {
            // Output that is empty or only whitespace skips decoding, and the attempt still
            // succeeds.
            outputXml = super.execute(command, context);
            if (outputXml.trim().length() > 0) {
                // A GenericResp is passed as the template, but the result is checked with
                // instanceof, so a CreateTaskResp reply is handled too.
                Object response = XMLDecoder.decode(outputXml, new GenericResp());
                if ((response instanceof GenericResp)) {
                    GenericResp resp = (GenericResp)response;
                    this.errCode = resp.getErrorCode();
                    this.errMsg = resp.getErrorMessage();
                    // Strips one leading and one trailing double quote, so the text "Bad" wrapped
                    // in quotes becomes Bad.
                    this.errMsg = this.errMsg.replaceAll("^\"|\"$", "");
                } else if ((response instanceof CreateTaskResp)) {
                    this.jobIDs = ((CreateTaskResp)response).getJobIds();
                }
            }
        }
        catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        } catch (Exception excep) {
            // Any other exception fails the attempt with its localized message as the reason.
            context.setFailureReason(excep.getLocalizedMessage());
            return AttemptStatus.FAILED;
        } finally {
            // Runs on success and on every failure path after the command is built, so no input
            // file is left behind. The result of delete is ignored.
            if (inputFile != null) {
                inputFile.delete();
            }
        }
        return AttemptStatus.SUCCESS;
    }

    /**
     * Returns a fresh array on each call, in this order: inputs, on-enter, execute, on-exit,
     * outputs, repeat, transitions.
     */
    public ProcessHandler[] getExecutionPhases()
    {
        return new ProcessHandler[] { new DetermineInputs(), new ProcessInputs(), new SetActivityInputs(), new ProcessOnEnter(), new ExecuteActivity(), new ProcessOnExit(), new RetrieveOutputs(), new RepeatActivity(), new DetermineTransitions() };
    }
}

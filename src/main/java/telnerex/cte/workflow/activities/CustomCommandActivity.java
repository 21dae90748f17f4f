/*
 * Runs a locally executed command built from a decoded definition. execute decodes the context's
 * definition XML into a CustomCommandDefinition and builds the input map from the text given to
 * setInputs and the schema's inputs. It then expands expressions in the command, writes the result
 * to a uniquely named .cmd file in the registry's temp directory and runs that file with
 * Runtime.exec. The exit code and captured output go into exitCode and commandOutput, which this
 * class does not declare and so inherits from CommandActivity. Each failing step sets the
 * context's failure reason and returns FAILED.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.activity.XMLInput;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.Workflow.CustomCommandDefinition;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public class CustomCommandActivity extends CommandActivity implements XMLInput, ExpressionHandler {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CustomCommandActivity.class);
    
    /**
     * Raw inputs text from setInputs, read against the schema's inputs once execute runs.
     */
    private String inputs;
    /**
     * Built in execute, so getInput only has values to return after execute has passed that step.
     */
    private Map<String, Object> inputMap;
    
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        // A null or empty definition fails before any decoding is tried.
        if (context.getDefinition() == null || context.getDefinition().length() == 0) {
            String msg;
            msg = String.format("missing input definition for custom activity");
            logger.error(context.getJobId(), msg);
            context.setFailureReason(new EvMessageContainer(msg));
            return AttemptStatus.FAILED;
        }
        CustomCommandDefinition definition;
        try {
            // If the XML decodes to some other type, the cast throws and the catch below handles
            // it like a decode error.
            definition = (CustomCommandDefinition) XMLDecoder.decode(context.getDefinition());
        } catch (Exception excep) {
            logger.error(context.getJobId(), "failed to decode input definition for custom activity", excep);
            context.setFailureReason(new EvMessageContainer(excep.getMessage()));
            return AttemptStatus.FAILED;
        }
        // One evaluator wraps the context's evaluator and serves both the input map and the
        // command expansion.
        WorkflowEvaluator ev = new WorkflowEvaluator(context.getEvaluator());
        try {
            inputMap = ev.getObjectMap(inputs, context.getSchema().getInputs());
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to build input map for activity");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        logger.debug("Input Map: %s", inputMap);
        String cmd;
        try {
            cmd = ev.parseString(definition.getCommand());
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to parse command for activity");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        // A random UUID name keeps runs that share the temp directory from overwriting each
        // other's files.
        File commandFile = new File(WorkflowRegistry.getInstance().getGalaxyTempDir(), UUID.randomUUID().toString() + ".cmd");
        FileWriter fileWriter;
        try {
            fileWriter = new FileWriter(commandFile);
            fileWriter.write(cmd);
            fileWriter.close();
            logger.debug(context.getJobId(), String.format("built command file [%s]:", commandFile.getAbsolutePath()));
        } catch (IOException excep) {
            logger.error(context.getJobId(), "failed to write command file [" + commandFile.getAbsolutePath() + "]", excep);
            EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_BUILD_SCRIPT");
            context.setFailureReason(container);
            // Any partly written file is removed before returning, so failed runs leave nothing in
            // the temp directory.
            commandFile.delete();
            return AttemptStatus.FAILED;
        }
        Runtime runtime = Runtime.getRuntime();
        Process process;
        try {
            // The file itself is started as the program, so the operating system must treat a .cmd
            // file as executable.
            process = runtime.exec(commandFile.getAbsolutePath());
        } catch (IOException excep) {
            logger.error(context.getJobId(), "failed to execute batch command [" + commandFile.getAbsolutePath() + "]", excep);
            context.setFailureReason(new EvMessageContainer(excep.getMessage()));
            commandFile.delete();
            return AttemptStatus.FAILED;
        }
        // the command file is only removed once the process has finished with it
        try {
            // waitFor blocks until the process ends; if it is interrupted, InterruptedException
            // leaves execute, but the finally block still deletes the file.
            exitCode = process.waitFor();
        } finally {
            commandFile.delete();
        }
        if (exitCode == 0) {
            try {
                // Output is read only if available() reports bytes already buffered; when it
                // reports none, commandOutput keeps whatever value it already had.
                if (process.getInputStream().available() > 0) {
                    commandOutput = WorkflowUtils.readStream(process.getInputStream());
                }
            } catch (Exception excep) {
                // A failed read is only logged, and the run still counts as SUCCESS because the
                // exit code was 0.
                logger.error(context.getJobId(), "failed to retrieve output from command", excep);
            }
            logger.info(context.getJobId(), "command result [%s]", commandOutput);
            return AttemptStatus.SUCCESS;
        } else {
            try {
                if (process.getErrorStream().available() > 0) {
                    // On a non-zero exit, stderr rather than stdout becomes commandOutput and is
                    // passed on as the failure reason.
                    commandOutput = WorkflowUtils.readStream(process.getErrorStream());
                }
            } catch (Exception excep) {
                logger.error(context.getJobId(), "failed to retrieve error from command", excep);
            }
            logger.error(context.getJobId(), "command exited with value [" + exitCode + "], error [" + commandOutput + "]");
            context.setFailureReason(new EvMessageContainer(commandOutput));
            return AttemptStatus.FAILED;
        }
    }
    
    /**
     * A missing key and a stored null both give null; any other value becomes its string form, so
     * an Integer 5 gives "5".
     */
    public String getInput(String name) {
        Object val = inputMap.get(name);
        if (val == null) {
            return null;
        }
        return String.valueOf(val);
    }
    
    public void setInputs(String inputs) {
        this.inputs = inputs;
    }
    
    /**
     * Does nothing here, since execute already expands this activity's expressions through its own
     * evaluator.
     */
    @Override
    public void processExpressions(ActivityContext context, WorkflowElement element) throws Exception {
        
    }
}

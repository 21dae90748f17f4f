/*
 * Runs a command on a host through the inherited executeCommand, with every setting taken from a
 * decoded CustomRemoteCommandDefinition. execute builds the input map and expands expressions in
 * the start-up path, the command and the arguments. It then resolves host, user and password, each
 * from a literal, from an object expression evaluated by the context's evaluator, or from a
 * default. The host falls back to the configured client's name, the user to an empty string and
 * the password to null, and plain passwords are encrypted with CVPassword before they are passed
 * on. Each failing step sets the failure reason and returns FAILED.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.activity.XMLInput;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.ExpressionUtils;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Workflow.CustomRemoteCommandDefinition;
import telnerex.qnet.sys.CVPassword;

import java.util.Map;

import workflow.types.EncryptedString;

public class CustomRemoteCommandActivity extends CommandActivity implements XMLInput, ExpressionHandler {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CustomRemoteCommandActivity.class);
    
    private String inputs;
    /**
     * Built in execute, so getInput only has values to return after execute has passed that step.
     */
    private Map<String, Object> inputMap;
    
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        if (context.getDefinition() == null || context.getDefinition().length() == 0) {
            String msg;
            msg = String.format("missing input definition for custom activity");
            logger.error(context.getJobId(), msg);
            context.setFailureReason(new EvMessageContainer(msg));
            return AttemptStatus.FAILED;
        }
        CustomRemoteCommandDefinition definition;
        try {
            definition = (CustomRemoteCommandDefinition) XMLDecoder.decode(context.getDefinition());
        } catch (Exception excep) {
            logger.error(context.getJobId(), "failed to decode input definition [" + context.getDefinition() + "]", excep);
            context.setFailureReason(new EvMessageContainer(excep.getMessage()));
            return AttemptStatus.FAILED;
        }
        // This evaluator expands the text templates, while the object expressions for host, user
        // and password go straight to the context's evaluator.
        WorkflowEvaluator ev = new WorkflowEvaluator(context.getEvaluator());
        try {
            inputMap = ev.getObjectMap(inputs, context.getSchema().getInputs());
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to build input map for activity");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        logger.debug("Input Map: %s", inputMap);
        String startUpPath;
        try {
            // The start-up path, command and arguments are each expanded in turn, and the first
            // failure stops the run.
            startUpPath = ev.parseString(definition.getStartUpPath());
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to parse start up path for custom activity");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        String command;
        try {
            command = ev.parseString(definition.getCommand());
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to parse command for custom activity");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        String arguments;
        try {
            arguments = ev.parseString(definition.getArguments());
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to parse arguments for custom activity");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        String host;
        // Host cases: an empty value gives the configured client's name; an expression yielding a
        // ClientEntity with a name gives that name; a ClientEntity with an empty name, or a null
        // result, gives the configured name; any other result uses its string form; a literal such
        // as "srv01" is used as is.
        if (definition.getHost().length() > 0) {
            // Only object expressions are evaluated; a literal host is not run through
            // parseString, unlike the command.
            if (ExpressionUtils.isObjectExpression(definition.getHost())) {
                Object obj;
                try {
                    obj = context.getEvaluator().evaluate(definition.getHost());
                } catch (EvFailureException excep) {
                    logger.error(context.getJobId(), "failed to evaluate host for custom activity");
                    context.setFailureReason(excep.getMessageContainer());
                    return AttemptStatus.FAILED;
                }
                if (obj != null) {
                    if (obj instanceof ClientEntity) {
                        if (((ClientEntity)obj).getClientName().length() > 0) {
                            host = ((ClientEntity)obj).getClientName();
                        } else {
                            host = WorkflowProperties.getInstance().getClient().getClientName();
                        }
                    } else {
                        host = String.valueOf(obj);
                    }
                } else {
                    host = WorkflowProperties.getInstance().getClient().getClientName();
                }
            } else {
                host = definition.getHost();
            }
        } else {
            host = WorkflowProperties.getInstance().getClient().getClientName();
        }
        String user;
        if (definition.getUser().length() > 0) {
            if (ExpressionUtils.isObjectExpression(definition.getUser())) {
                Object obj;
                try {
                    obj = context.getEvaluator().evaluate(definition.getUser());
                } catch (EvFailureException excep) {
                    logger.error(context.getJobId(), "failed to evaluate user for custom activity");
                    context.setFailureReason(excep.getMessageContainer());
                    return AttemptStatus.FAILED;
                }
                // The evaluated user is turned into text with String.valueOf, whatever type it
                // has.
                user = String.valueOf(obj);
            } else {
                user = definition.getUser();
            }
        } else {
            logger.debug(context.getJobId(), "no user name was provided in definition for custom activity");
            // An empty user also stops the missing-password warning further down from firing.
            user = "";
        }
        
        EncryptedString password;
        // Password cases: an EncryptedString result is used as is, so it is not encrypted twice;
        // any other result is encrypted from its string form; a null result gives null with a
        // warning; a literal is always encrypted.
        if (definition.getPassword().length() > 0) {
            if (ExpressionUtils.isObjectExpression(definition.getPassword())) {
                Object obj;
                try {
                    obj = context.getEvaluator().evaluate(definition.getPassword());
                } catch (EvFailureException excep) {
                    logger.error(context.getJobId(), "failed to evaluate password for custom activity");
                    context.setFailureReason(excep.getMessageContainer());
                    return AttemptStatus.FAILED;
                }
                if (obj != null) {
                    if (obj instanceof EncryptedString) {
                        password = (EncryptedString) obj;
                    } else {
                        logger.debug(context.getJobId(), "encrypting password");
                        CVPassword cvpass = new CVPassword();
                        password = new EncryptedString(cvpass.encrypt(String.valueOf(obj)));
                    }
                } else {
                    logger.warn(context.getJobId(), "could not retrieve password from definition in custom activity");
                    password = null;
                }
            } else { 
                logger.debug(context.getJobId(), "encrypting password");
                CVPassword cvpass = new CVPassword();
                password = new EncryptedString(cvpass.encrypt(definition.getPassword()));
            }
        } else {
            // The missing-password warning is logged only when a user name was given.
            if (user.length() > 0) {
                logger.warn(context.getJobId(), "no password was provided in definition for user [%s]", user);
            }
            password = null;
        }
        
        try {
            // An EvFailureException from executeCommand becomes the failure reason; otherwise its
            // status is returned unchanged.
            return executeCommand(context, host, user, password, startUpPath, command, "", null, arguments, true);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
    }
    
    public Object getInput(String name) {
        return inputMap.get(name);
    }
    
    public void setInputs(String inputs) {
        this.inputs = inputs;
    }
    
    @Override
    public void processExpressions(ActivityContext context, WorkflowElement element) throws Exception {
        
    }
    
}

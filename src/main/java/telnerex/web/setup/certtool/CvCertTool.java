/*
 * Command-line entry point. main turns the arguments into a configuration through ArgParser and
 * CertToolConfig. The constructor then wires a CertToolContext with the message log and the
 * services. processActions takes the configured unique action list, inserts keystore and
 * truststore validation steps where they are needed, and runs the actions in order through
 * processAction. That method sends each action to its service, records which actions have
 * completed, and writes the state file after every action. The first failing action stops the run,
 * and main always ends the process through System.exit with the resulting code.
 */
package telnerex.web.setup.certtool;

import telnerex.web.setup.certtool.message.ActionResponse;
import telnerex.web.setup.certtool.message.MessageSeverity;
import telnerex.web.setup.certtool.message.MultiActionResponse;
import telnerex.web.setup.certtool.service.AnalyzerService;
import telnerex.web.setup.certtool.service.KeyToolService;
import telnerex.web.setup.certtool.service.MessageLogService;
import telnerex.web.setup.certtool.service.ProcessService;
import telnerex.web.setup.certtool.service.SetupToolsService;
import telnerex.web.setup.certtool.service.TomcatService;
import telnerex.web.setup.certtool.util.ArgParser;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * CvCertTool
 * </p>
 */
public class CvCertTool {
    private static final Logger logger = LoggerFactory.getLogger(CvCertTool.class);

    /**
     * Name which will be displayed in console text
     */
    private static final String APPNAME = CvCertTool.class.getName().substring(CvCertTool.class.getName().lastIndexOf(".") + 1);

    /**
     * Message printed when the force actions flag is set to true
     */
    final static String WARNMSG_FORCE_ACTIONS = "Warning: setting the force-actions flag to true will disable safety checks that ensure that no important files get overwritten during the process of acquiring and deploying a CA-signed certificate. Consult the documentation before using this flag.";

    /**
     * cert-tool context
     */
    private CertToolContext context;

    /**
     * Configuration settings
     */
    private CertToolConfig config;

    /**
     * Created with OUTPUT severity and the console-mode setting; the same instance is placed in
     * the context.
     */
    private MessageLogService msglog;

    /**
     * Print the usage.
     */
    private static void printUsage() {
        // Called only when building the configuration fails with something other than a
        // CertToolException.
        logger.error("Usage: " + APPNAME + " -workspace={path to workspace folder}");
    }

    /**
     * The message log is placed in the context before any service is constructed, so each service
     * gets a context that already has it.
     */
    public CvCertTool(CertToolConfig config) {
        this.config = config;
        msglog = new MessageLogService(logger, MessageSeverity.OUTPUT, config.isConsoleMode());
        context = new CertToolContext(config);
        context.setMessageLogService(msglog);
        context.setTomcatService(new TomcatService(context));
        context.setSetupToolsService(new SetupToolsService());
        context.setKeyToolService(new KeyToolService(context));
        context.setProcessService(new ProcessService(context));
        context.setAnalyzerService(new AnalyzerService(context));
    }

    /**
     * Iterate through the configured actions listed in the config object and run each one. Stop processing and return
     * with appropriate error if an exception is thrown.
     */
    MultiActionResponse processActions() throws Exception {
        MultiActionResponse mainResponse = new MultiActionResponse();
        List<CertToolAction> actions;
        try {
            // Get list of actions to process
            actions = config.getUniqueActionsList();

            // Add validate keystore if import keystore is configured
            int importTomcatPos = actions.indexOf(CertToolAction.IMPORT_TOMCAT_KEYSTORE);
            // The list is changed in place, so it must support add at an index. Example:
            // [generate-keys, configure-tomcat] gives a position of 1 and becomes [generate-keys,
            // validate-keystore, configure-tomcat], so validation runs just before Tomcat is
            // changed.
            if (importTomcatPos != -1
                    && !actions.contains(CertToolAction.VALIDATE_TOMCAT_KEYSTORE)
                    && !config.isSkipValidateKeystore()) {
                logger.info("Adding " + CertToolAction.VALIDATE_TOMCAT_KEYSTORE.getAlias()
                        + " action before " + CertToolAction.IMPORT_TOMCAT_KEYSTORE
                        + " action. Set the skip-validate-keystore setting to true to override this behavior.");
                actions.add(importTomcatPos, CertToolAction.VALIDATE_TOMCAT_KEYSTORE);
            }

            // Add validate truststore if client verification is configured
            importTomcatPos = actions.indexOf(CertToolAction.IMPORT_CLIENT_VERIFICATION_KEYSTORE);
            // Truststore validation is added only when the skip flag is off, client verification
            // is not being removed, and a truststore file is configured. The
            // skip-validate-keystore flag controls both insertions.
            if (importTomcatPos != -1
                    && !actions.contains(CertToolAction.VALIDATE_TOMCAT_TRUSTSTORE)
                    && !config.isSkipValidateKeystore()
                    && !config.getRemoveClientCertificateVerification()
                    && config.getTruststoreFilename() != null) {
                logger.info("Adding " + CertToolAction.VALIDATE_TOMCAT_TRUSTSTORE.getAlias()
                        + " action before " + CertToolAction.IMPORT_CLIENT_VERIFICATION_KEYSTORE
                        + " action. Set the skip-validate-keystore setting to true to override this behavior.");
                actions.add(importTomcatPos, CertToolAction.VALIDATE_TOMCAT_TRUSTSTORE);
            }
        } catch (CertToolException e) {
            // A failure while building the list becomes INVALID_PARAMETERS whatever code the
            // exception carried, and no action runs.
            logger.error(e.getMessage());
            mainResponse.setExitCode(CertToolExitCode.INVALID_PARAMETERS);
            return mainResponse;
        }

        // The list prints with each action's canonical alias, for example "[generate-keys,
        // validate-keystore, configure-tomcat]".
        msglog.output(null, "Actions to perform: " + actions);

        // Iterate through each action
        boolean firstAction = true;
        // firstAction is passed as backupState, so the state file is backed up only before the
        // first state write of this run.
        for (CertToolAction action : actions) {
            // Each response starts as EXIT_CODE_NOT_SET so that the finally block below can spot
            // an action that finished without recording a result.
            ActionResponse actionResp = new ActionResponse(action, CertToolExitCode.EXIT_CODE_NOT_SET);

            msglog.output(actionResp, "Processing action: " + action);
            try {
                processAction(actionResp, action, firstAction);
                firstAction = false;

                // Action must have completed successfully, so set the exit code if the current exit code is worse
                mainResponse.setExitCodeIfWorse(actionResp.getExitCode());
                // Only completed actions are added here; a failed action is added in the catch
                // block before the run stops.
                mainResponse.addActionResponse(actionResp);
            } catch (CertToolException e) {
                // The stack trace is logged only when the exception asks for it or the
                // log-stacktraces setting is on. Otherwise only the message is logged.
                if (!e.isShowStackTrace() && !config.isLogStacktraces()) {
                    logger.error("Action failed: " + e.getMessage());
                } else {
                    logger.error("Action failed: " + e.getMessage(), e);
                }
                // Set the exception exit code and break out of processing further actions
                actionResp.setExitCode(e.getExitCode());
                mainResponse.addActionResponse(actionResp);
                mainResponse.setExitCodeIfWorse(actionResp.getExitCode());
                // Stops at the first failure. Later actions are neither run nor added to the
                // response.
                return mainResponse;
            } finally {
                // Runs for both success and failure. It only logs the problem and leaves the exit
                // code unchanged.
                if (actionResp.getExitCode() == CertToolExitCode.EXIT_CODE_NOT_SET) {
                    logger.error("Exit code was not set for action: " + action);
                }
            }
        }

        return mainResponse;
    }

    /**
     * Check for state conflict.
     * 
     * @param actionResp the action response object in which to store the result of the execution, if an exception is
     *            not thrown
     * @param action the action being processed
     * @param previouslyCompleted true, if the action was previously completed
     * @throws CertToolException if the action was previously completed and the force-actions setting is not true
     */
    private void checkForStateConflict(ActionResponse actionResp, CertToolAction action, boolean previouslyCompleted)
            throws CertToolException {
        // Only the generate-keys, generate-csr and import-ca-certs actions are checked here. The
        // Tomcat configuration actions record completion but are never blocked.
        if (!previouslyCompleted) {
            // No state conflicts
            return;
        }

        // With force-actions set, a repeated action only produces a warning, and its completion
        // flag is set again afterwards.
        if (config.isForceActions()) {
            msglog.warn(actionResp, "Allowing re-execution of previously completed action because force-actions flag is set: " + action);
            return;
        }

        throw new CertToolException(CertToolExitCode.ACTION_ALREADY_COMPLETED,
                "The action \"" + action
                        + "\" was previously executed and may not be executed again unless the force-actions flag is set to true. "
                        + WARNMSG_FORCE_ACTIONS);
    }

    /**
     * Process an action. This implementation routes to other modules based on the action.
     * 
     * @param actionResp the action response object in which to store the result of the execution, if an exception is
     *            not thrown
     * @param action the action to process
     * @param backupState true to force state file to be backed up before it is written
     * @throws CertToolException if the module needed to perform the action could not be found or the action could not
     *             be successfully performed
     */
    private void processAction(ActionResponse actionResp, CertToolAction action, boolean backupState)
            throws CertToolException {
        try {
            // The switch sends each action to the service that performs it. Completion flags are
            // set only after the service call returns without throwing, so a failed action can be
            // retried without forcing.
            switch (action) {
                // No work is done here. The action is only marked successful so that it counts as
                // completed.
                case INIT:
                    // Should be covered by WorkspaceConfig
                    logger.debug("Ignoring " + action
                            + " action because it is handled by WorkspaceConfig");
                    actionResp.setExitCode(CertToolExitCode.SUCCESS);
                    break;
                case GENERATE_KEYS:
                    // Will change the keystore file
                    checkForStateConflict(actionResp, action, config.isActionCompletedGenerateKeys());
                    context.getKeyToolService().generateKeypair(actionResp, true);
                    config.setActionCompletedGenerateKeys(true);
                    break;
                case GENERATE_CSR:
                    checkForStateConflict(actionResp, action, config.isActionCompletedGenerateCsr());
                    context.getKeyToolService().generateCsr(actionResp, true);
                    config.setActionCompletedGenerateCsr(true);
                    break;
                case IMPORT_CA_CERTS:
                    // Will change the keystore file
                    checkForStateConflict(actionResp, action, config.isActionCompletedImportCaCerts());
                    context.getKeyToolService().importCaCerts(actionResp);
                    config.setActionCompletedImportCaCerts(true);
                    break;
                case VALIDATE_TOMCAT_KEYSTORE:
                    // The validation actions set no completion flag, so they can run again on
                    // every invocation.
                    context.getAnalyzerService().validateKeystoreForTomcat(actionResp);
                    break;
                case IMPORT_TOMCAT_KEYSTORE:
                    // Will change the keystore and server config file
                    context.getTomcatService().configureTomcat(actionResp);
                    config.setActionCompletedImportTomcatKeystore(true);
                    break;
                case VALIDATE_TOMCAT_TRUSTSTORE:
                    context.getAnalyzerService().validateTruststoreForTomcat(actionResp);
                    break;
                case IMPORT_CLIENT_VERIFICATION_KEYSTORE:
                    // Will change the keystore and server config file
                    context.getTomcatService().configureTomcatClientVerification(actionResp);
                    config.setActionCompletedImportClientVerificationKeystore(true);
                    break;
                default:
                    // NONE reaches this branch, so asking for it fails with GENERAL_ERROR.
                    throw new CertToolException(CertToolExitCode.GENERAL_ERROR, "Action not implemented: \"" + action + "\"");
            }
        } catch (CertToolException e) {
            // Set action-specific exit code
            actionResp.setExitCode(e.getExitCode());
            if (e.getMessage() != null) {
                // The error is recorded against this action's response before the exception is
                // rethrown to processActions, which records the failure and stops the run.
                msglog.error(actionResp, e.getMessage());
            }
            throw e;
        } finally {
            // Always update the last action and exit code and state information
            context.getConfig().setLastAction(action);
            context.getConfig().setLastActionExitCode(actionResp.getExitCode());
            // In no-workspace mode nothing is written. Completion flags then last only for this
            // run, and no later run sees them.
            if (!config.isNoWorkspaceMode()) {
                context.getConfig().writeState(backupState);
            }
        }
    }

    /**
     * Main method.
     * 
     * @param args the command-line input arguments
     */
    public static void main(String[] args) {
        // Always true, so startup and exit messages are always echoed to standard output, and the
        // configuration is always built in console mode.
        boolean consoleMode = true;

        // Initialize exit code to be success
        CertToolExitCode exitCode = CertToolExitCode.SUCCESS;

        try {
            logger.info("Starting {}", APPNAME);

            if (consoleMode) {
                System.out.println("\nStarting " + APPNAME);
            }

            CertToolConfig config;

            // A CertToolException keeps its own exit code. Any other exception prints usage and
            // becomes INVALID_PARAMETERS.
            try {
                ArgParser parser = new ArgParser(args);
                logger.debug("Input arguments: " + parser.toString());

                config = new CertToolConfig(parser, consoleMode);
            } catch (CertToolException e) {
                logger.error(e.getMessage());
                // The return below still runs the outer finally, which exits the process with this
                // code.
                exitCode = e.getExitCode();
                // The finally block exits with this exit code
                return;
            } catch (Exception e) {
                logger.error("Failed to initialize: {}", e.getMessage());
                printUsage();
                exitCode = CertToolExitCode.INVALID_PARAMETERS;
                return;
            }

            // Process the actions
            CvCertTool cu = new CvCertTool(config);
            MultiActionResponse resp = cu.processActions();
            // A missing response or exit code is treated as GENERAL_ERROR rather than success.
            if (resp == null || resp.getExitCode() == null) {
                exitCode = CertToolExitCode.GENERAL_ERROR;
            } else {
                exitCode = resp.getExitCode();
            }
        } catch (Throwable e) {
            // Catch any unexpected exception
            logger.error("{} failed", APPNAME, e);
            // Catches Throwable, including Errors, so even an unexpected crash ends through the
            // finally block with a defined code.
            exitCode = CertToolExitCode.GENERAL_ERROR;
        } finally {
            // Runs on every path, including the early returns. It then exits the process with the
            // integer code, for example 101 for INVALID_PARAMETERS.
            String exitMessage = APPNAME + " exiting with code " + exitCode;
            logger.info(exitMessage);

            if (consoleMode) {
                System.out.println(exitMessage);
                System.out.println();
            }

            // Exit with the appropriate code
            System.exit(exitCode.getIntCode());
        }
    }
}

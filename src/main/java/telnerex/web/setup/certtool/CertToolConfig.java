package telnerex.web.setup.certtool;

import telnerex.web.setup.certtool.util.ArgParser;
import telnerex.web.setup.certtool.util.FileUtil;
import telnerex.web.setup.certtool.util.LogbackUtil;
import telnerex.web.setup.certtool.util.OrderedProperties;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration Properties.
 */
public class CertToolConfig {

	private static Logger logger = LoggerFactory.getLogger(CertToolConfig.class);

	// Property template placeholder markers.
	/** Configuration file placeholder start marker. */
	private static final String TEMPLATE_PLACEHOLDER_START = "<<<";

	/** Configuration file placeholder end marker. */
	private static final String TEMPLATE_PLACEHOLDER_END = ">>>";

	/** Error if template placeholders found. */
	private static final String TEMPLATE_MARKER_FOUND_ERROR = "Property values in your workspace configuration file containing " +
			TEMPLATE_PLACEHOLDER_START + " and " + TEMPLATE_PLACEHOLDER_END +
			" markers are placeholders that must be customized before use. " +
			"Please edit the configuration file accordingly and try again.";

	/*
	 * File and parameter names.
	 * -------------------------------------------------------------------------------------
	 */

	/** Constant : CVCT_PREFIX. */
	private static final String CVCT_PREFIX = "cvct";

	/** Constant : USER_CONFIG_FILE_NAME. */
	private static final String USER_CONFIG_FILE_NAME = CVCT_PREFIX + ".properties";

	/** Constant : STATE_FILE_NAME. */
	private static final String STATE_FILE_NAME = "." + CVCT_PREFIX + "_state";

	/** Prefix of state file entries recording previously used property values. */
	private static final String STATE_PREVIOUSLY_USED_PREFIX = "previously-used-";

	static final String CL_WORKSPACE = "workspace";

	// State file properties
	/** Constant : PROP_LAST_ACTION. */
	public static final String PROP_LAST_ACTION = "last-action";
	/** Constant : PROP_LAST_ACTION_EXIT_CODE. */
	public static final String PROP_LAST_ACTION_EXIT_CODE = "last-action-exit-code";
	/** Constant : PROP_ACTION_COMPLETED_GENERATE_KEYS. */
	public static final String PROP_ACTION_COMPLETED_GENERATE_KEYS = "action-completed-generate-keys";
	/** Constant : PROP_ACTION_COMPLETED_GENERATE_CSR. */
	public static final String PROP_ACTION_COMPLETED_GENERATE_CSR = "action-completed-generate-csr";
	/** Constant : PROP_ACTION_COMPLETED_IMPORT_CA_CERTS. */
	public static final String PROP_ACTION_COMPLETED_IMPORT_CA_CERTS = "action-completed-import-ca-certs";
	/** Constant : PROP_ACTION_COMPLETED_IMPORT_TOMCAT_KEYSTORE. */
	public static final String PROP_ACTION_COMPLETED_IMPORT_TOMCAT_KEYSTORE = "action-completed-import-tomcat-keystore";
	/** Constant : PROP_ACTION_COMPLETED_IMPORT_CLIENT_VERIFICATION_KEYSTORE. */
	public static final String PROP_ACTION_COMPLETED_IMPORT_CLIENT_VERIFICATION_KEYSTORE = "action-completed-import-client-verification";

	// User configuration file properties
	/** Constant : PROP_ACTION. */
	public static final String PROP_ACTION = "action";
	/** Constant : PROP_FORCE_ACTIONS. */
	public static final String PROP_FORCE_ACTIONS = "force-actions";
	/** Constant : PROP_ALLOW_INVALID_CERTS. */
	public static final String PROP_ALLOW_INVALID_CERTS = "allow-invalid-certs";
	/** Constant : PROP_SKIP_VALIDATE_KEYSTORE. */
	public static final String PROP_SKIP_VALIDATE_KEYSTORE = "skip-validate-keystore";
	/** Constant : PROP_INSTANCE. */
	public static final String PROP_INSTANCE = "instance";
	/** Constant : PROP_LOG_STACKTRACES. */
	public static final String PROP_LOG_STACKTRACES = "log-stacktraces";
	/** Constant : PROP_KEYTOOL_EXECUTABLE_PATH. */
	public static final String PROP_KEYTOOL_EXECUTABLE_PATH = "keytool-executable-path";
	/** Constant : PROP_EXTERNAL_PROCESS_TIMEOUT. */
	public static final String PROP_EXTERNAL_PROCESS_TIMEOUT = "external-process-timeout";
	/** Constant : PROP_KEYSTORE_FILENAME. */
	public static final String PROP_KEYSTORE_FILENAME = "keystore-filename";
	/** Constant : PROP_REMOVE_CLIENT_CERTIFICATE_VERIFICATION. */
	public static final String PROP_REMOVE_CLIENT_CERTIFICATE_VERIFICATION = "remove";
	/** Constant : PROP_TRUSTCERT_FILENAME. */
	public static final String PROP_TRUSTCERT_FILENAME = "trustcert-filename";
	/** Constant : PROP_TRUSTSTORE_FILENAME. */
	public static final String PROP_TRUSTSTORE_FILENAME = "truststore-filename";
	/** Constant : PROP_CERTIFICATEREVOCATIONLIST_FILENAME. */
	public static final String PROP_CERTIFICATEREVOCATIONLIST_FILENAME = "certificateRevocationList-filename";
	/** Constant : PROP_KEYSTORE_TYPE. */
	public static final String PROP_KEYSTORE_TYPE = "keystore-type";
	/** Constant : PROP_TRUSTSTORE_TYPE. */
	public static final String PROP_TRUSTSTORE_TYPE = "truststore-type";
	/** Constant : PROP_KEY_ALGORITHM. */
	public static final String PROP_KEY_ALGORITHM = "keyalg";
	/** Constant : PROP_KEY_SIZE. */
	public static final String PROP_KEY_SIZE = "keysize";
	/** Constant : PROP_KEYSTORE_PASSWORD. */
	public static final String PROP_KEYSTORE_PASSWORD = "keystore-password";
	/** Constant : PROP_TRUSTSTORE_PASSWORD. */
	public static final String PROP_TRUSTSTORE_PASSWORD = "truststore-password";
	/** Constant : PROP_KEYSTORE_ALIAS. */
	public static final String PROP_KEYSTORE_ALIAS = "keystore-alias";
	/** Constant : PROP_EXTENSION. */
	public static final String PROP_EXTENSION = "extension";
	/** Constant : PROP_DOMAIN_NAME. */
	public static final String PROP_DOMAIN_NAME = "domain-name";
	/** Constant : PROP_SERVER_IP. */
	public static final String PROP_SERVER_IP = "server-ip";
	/** Constant : PROP_DISTINGUISHED_NAME. */
	public static final String PROP_DISTINGUISHED_NAME = "distinguished-name";
	/** Constant : PROP_DAYS_VALID. */
	public static final String PROP_DAYS_VALID = "days-valid";
	/** Constant : PROP_CSR_FILENAME. */
	public static final String PROP_CSR_FILENAME = "csr-filename";
	/** Constant : PROP_CA_ROOT_CERT_FILENAME. */
	public static final String PROP_CA_ROOT_CERT_FILENAME = "ca-root-cert-filename";
	/** Constant : PROP_CA_INTERMEDIATE_CERT_FILENAME. */
	public static final String PROP_CA_INTERMEDIATE_CERT_FILENAME = "ca-intermediate-cert-filename";
	/** Constant : PROP_CA_SERVER_CERT_FILENAME. */
	public static final String PROP_CA_SERVER_CERT_FILENAME = "ca-server-cert-filename";

	// Default configuration property values

	/** Constant : DEFAULT_INSTANCE. */
	private static final String DEFAULT_INSTANCE = "Instance001";
	/** Constant : DEFAULT_KEYSTORE_FILENAME. */
	private static final String DEFAULT_KEYSTORE_FILENAME = CVCT_PREFIX + "-keystore.pfx";

	private static final String DEFAULT_KEYSTORE_TYPE = "PKCS12";
	private static final String DEFAULT_CSR_FILENAME = CVCT_PREFIX + ".csr";
	private static final String DEFAULT_DAYS_VALID = "397";
	private static final String DEFAULT_KEYSTORE_ALIAS = "tomcat";

	public static final String DEFAULT_CA_ROOT_ALIAS = "root";
	public static final String DEFAULT_CA_INTERMEDIATE_ALIAS = "intermed";

	public static final int PROP_DEFAULT_EXTERNAL_PROCESS_TIMEOUT = 500;

	public static final String DEFAULT_KEY_AlGORITHM = "RSA";
	public static final int DEFAULT_KEY_SIZE = 2048;

	/** Constant : IMPORT_CA_CERTS_WORKING_KEYSTORE_PREFIX. */
	public static final String IMPORT_CA_CERTS_WORKING_KEYSTORE_PREFIX = CVCT_PREFIX + "-temp-copy-";

	/** Constant : LOGS_FOLDER_NAME. */
	public static final String LOGS_FOLDER_NAME = "logs";
	/** Constant : BACKUPS_FOLDER_NAME. */
	public static final String BACKUPS_FOLDER_NAME = "backups";
	/** Constant : CA_CERTS_FOLDERNAME. */
	public static final String CA_CERTS_FOLDERNAME = "cacerts";

	// Private configuration properties
	private Path workspace;

	// Run modes of CvCertTool; these are not written to the config file.
	private boolean consoleMode;
	private boolean noWorkspaceMode;

	// internal state file variables
	private CertToolAction lastAction;
	private CertToolExitCode lastActionExitCode;
	private boolean actionCompletedGenerateKeys;
	private boolean actionCompletedGenerateCsr;
	private boolean actionCompletedImportCaCerts;
	private boolean actionCompletedImportTomcatKeystore;
	private boolean actionCompletedImportClientVerificationKeystore;

	// user configuration variables
	private String action;
	private boolean forceActions;
	private boolean allowInvalidCerts;
	private boolean skipValidateKeystore;

	private String instance;
	private boolean logStacktraces;
	private String keytoolExecutablePath;
	private int externalProcessTimeoutSeconds;

	private String keystoreFilename;
	private String keystorePassword;

	private String extension;

	private String domainName;
	private String serverIpAddr;
	private String distinguishedName;
	private String daysValid;
	private String csrFilename;
	private String caRootCertFilename;
	private String caIntermediateCertFilename;
	private String caServerCertFilename;

	private String keyAlgorithm;
	private int keySize;

	private String keystoreType;
	private String keystoreAlias;

	// for import client verification
	private boolean removeClientCertificateVerification;
	private String trustCertFilename;
	private String truststoreFilename;
	private String truststoreType;
	private String truststorePassword;
	private String certificateRevocationListFile;

	public CertToolConfig(ArgParser parser, boolean consoleMode) throws CertToolException {

		logger.debug("Initializing configuration with consoleMode={} and input arguments: ", consoleMode, parser.toString());

		// merge non-parameter arguments into the action property for interpretation
		// later
		List<String> npas = parser.getNonParameterArguments();
		if (!npas.isEmpty()) {
			String action = String.join(",", npas);
			if (parser.isParameterPresent(CertToolConfig.PROP_ACTION)) {
				action = String.join(",", parser.getParameterValue(CertToolConfig.PROP_ACTION), action);
			}
			
			logger.debug("Interpreting joined non-parameter arguments as action parameter: " + action);
			parser.addParameter(CertToolConfig.PROP_ACTION, action);
			this.setAction(action);
		}

		this.consoleMode = consoleMode;
		setWorkspaceModeAndPath(parser);

		if (isNoWorkspaceMode()) {
			readProperties(parser, true);
		} else {
			// create the workspace - if necessary
			if (parser.getParameterValue(CertToolConfig.PROP_ACTION) != null) {
				if (this.getUniqueActionsList(parser.getParameterValue(CertToolConfig.PROP_ACTION)).contains(CertToolAction.INIT)) {
					try {
						createWorkspace(getWorkspacePath(), parser);
					} catch (Exception e) {
						logger.error("Failed to create workspace", e);
						throw e;
					}
				}
			}

			logger.debug("Creating workspace log appender");
			try {
				LogbackUtil.addCertToolLogAppender(getWorkspacePath().resolve(LOGS_FOLDER_NAME));
				logger.info("Workspace log appender started");
			} catch (Exception e) {
				logger.error("Failed to create workspace log appender - logging only to main log file");
			}

			this.validateWorkspace();

			this.readProperties(parser, false);
			this.readState();
		}
	}

	public List<CertToolAction> getUniqueActionsList() throws CertToolException {
		return getUniqueActionsList(this.getAction());
	}

	/**
	 * Parse list of supplied actions, removing duplicates.
	 * 
	 * @return The unique list of actions in the given comma separated string.
	 * @throws CertToolException If CvCertTool cannot parse the list of supplied
	 *                           actions.
	 */
	public List<CertToolAction> getUniqueActionsList(String actionsString) throws CertToolException {

		if (actionsString == null || actionsString.isEmpty()) {
			throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS, "No action specified");
		}

		List<CertToolAction> actionList = new ArrayList<>();

		// parse comma separated list of actions in action string - and remove any
		// duplicates
		String[] actionsStr = actionsString.split(",");
		for (String actionStr : actionsStr) {
			actionStr = actionStr.trim();
			if (!actionStr.isEmpty()) {
				CertToolAction action = CertToolAction.findActionForAlias(actionStr, true);
				if (actionList.contains(action)) {
					logger.info("Ignoring duplicate action in action list: " + action);
				} else {
					actionList.add(action);
				}
			}
		}
		return actionList;
	}

	/**
	 * Parses the workspace argument. Determines if no-workspace mode should be used
	 * based on actions specified by the user.
	 */
	private void setWorkspaceModeAndPath(ArgParser parser) throws CertToolException {
		String workspaceStr = parser.getParameterValue(CL_WORKSPACE);
		if (workspaceStr == null || workspaceStr.trim().isEmpty()) {
			List<CertToolAction> actions = this.getUniqueActionsList(parser.getParameterValue(PROP_ACTION));

			actions.remove(CertToolAction.IMPORT_TOMCAT_KEYSTORE);
			actions.remove(CertToolAction.VALIDATE_TOMCAT_KEYSTORE);
			actions.remove(CertToolAction.IMPORT_CLIENT_VERIFICATION_KEYSTORE);

			if (actions.isEmpty()) {
				this.setNoWorkspaceMode(true);
			} else {
				throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS,
						"A workspace folder must be specified to perform these actions: " + actions);
			}
		} else {
			this.setWorkspace(Paths.get(workspaceStr));
			this.setNoWorkspaceMode(false);
		}
	}

	/**
	 * Creates a workspace if one does not already exist. Checks that workspace does
	 * not already exist before creation.
	 */
	private void createWorkspace(Path newWorkspacePath, ArgParser parser) throws CertToolException {

		logger.info("Creating new workspace: " + newWorkspacePath);
		if (Files.exists(newWorkspacePath)) {
			if (!Files.isDirectory(newWorkspacePath)) {
				throw new CertToolException(CertToolExitCode.WORKSPACE_CREATION_FAILED,
						"A file exists with the specified workspace folder name: " + newWorkspacePath);
			}

			Path propsFile = newWorkspacePath.resolve(USER_CONFIG_FILE_NAME);
			if (Files.exists(propsFile)) {
				throw new CertToolException(CertToolExitCode.WORKSPACE_ALREADY_EXISTS,
						"Workspace already exists - configuration file found: " + propsFile);
			}

			try {
				if (Files.list(newWorkspacePath).count() > 0) {
					throw new CertToolException(CertToolExitCode.WORKSPACE_CREATION_FAILED,
							"Unable to create new workspace because the folder already exists and is not empty: "
									+ newWorkspacePath);
				}

			} catch (IOException e) {
				throw new CertToolException(CertToolExitCode.WORKSPACE_CREATION_FAILED,
						"Failed to check existing folder for contents: " + newWorkspacePath + " - " + e, e);
			}
		}

		// Create the folder and add all required subfolders
		try {
			Files.createDirectories(newWorkspacePath);
			Files.createDirectories(newWorkspacePath.resolve(LOGS_FOLDER_NAME));
			Files.createDirectories(newWorkspacePath.resolve(BACKUPS_FOLDER_NAME));
			Files.createDirectories(newWorkspacePath.resolve(CA_CERTS_FOLDERNAME));

		} catch (IOException e) {
			throw new CertToolException(CertToolExitCode.WORKSPACE_CREATION_FAILED,
					"Failed to create workspace folder: " + newWorkspacePath + " - " + e, e);
		}

		// Now create the configuration file
		String templatePath = "/resources/" + USER_CONFIG_FILE_NAME + ".template";

		try (InputStream in = this.getClass().getResourceAsStream(templatePath)) {
			if (in != null) {
				Path propsFile = this.getWorkspacePath().resolve(USER_CONFIG_FILE_NAME);
				Files.copy(in, propsFile);
			} else {
				logger.error("Failed to retrieve config file template from jar. Resorting to writeProperties");
				readProperties(parser, true);
				writeProperties(false);
			}
		} catch (IOException e) {
			throw new CertToolException(CertToolExitCode.WORKSPACE_CREATION_FAILED,
					"Failed to create configuration file for new workspace folder: " + newWorkspacePath + " - " + e, e);
		}
	}

	private void validateWorkspace() throws CertToolException {
		// Workspace should exist - either newly created in INIT mode or pre-existing
		// workspace in other modes.
		if (!Files.exists(getWorkspacePath())) {
			throw new CertToolException(CertToolExitCode.WORKSPACE_PATH_NOT_FOUND, "Workspace does not exist: " + getWorkspacePath());
		}
	}

	private void setSafeProperty(Properties props, String key, String val) {
		if (key != null && val != null) {
			props.setProperty(key, val);
		}
	}

	/**
	 * Write out internal state to file.
	 * 
	 * @param createBackup true if an existing file should be backed up.
	 * @throws CertToolException if existing file cannot be backed up or state cannot
	 *                           be written.
	 */
	public void writeState(boolean createBackup) throws CertToolException {
		Path stateFile = this.getWorkspacePath().resolve(STATE_FILE_NAME);
		OrderedProperties props = new OrderedProperties();
		props.setEscapeDelimiters(false);

		if (this.getLastAction() == null) {
			// if no last action then action is NONE
			setSafeProperty(props, PROP_LAST_ACTION, CertToolAction.NONE.getAlias());
		} else {
			setSafeProperty(props, PROP_LAST_ACTION, this.getLastAction().getAlias());
			if (this.getLastActionExitCode() != null) {
				setSafeProperty(props, PROP_LAST_ACTION_EXIT_CODE, this.getLastActionExitCode().name());
			}
		}

		props.setProperty(PROP_ACTION_COMPLETED_GENERATE_KEYS, Boolean.toString(this.isActionCompletedGenerateKeys()));
		props.setProperty(PROP_ACTION_COMPLETED_GENERATE_CSR, Boolean.toString(this.isActionCompletedGenerateCsr()));
		props.setProperty(PROP_ACTION_COMPLETED_IMPORT_CA_CERTS, Boolean.toString(this.isActionCompletedImportCaCerts()));
		props.setProperty(PROP_ACTION_COMPLETED_IMPORT_TOMCAT_KEYSTORE, Boolean.toString(this.isActionCompletedImportTomcatKeystore()));

		if (this.isActionCompletedGenerateKeys() || this.isActionCompletedGenerateCsr() || this.isActionCompletedImportCaCerts() || this.isActionCompletedImportTomcatKeystore()) {
			props.setProperty(STATE_PREVIOUSLY_USED_PREFIX + PROP_KEYSTORE_FILENAME, this.getKeystoreFilename());
			props.setProperty(STATE_PREVIOUSLY_USED_PREFIX + PROP_KEYSTORE_TYPE, this.getKeystoreType());
			props.setProperty(STATE_PREVIOUSLY_USED_PREFIX + PROP_KEYSTORE_ALIAS, this.getKeystoreAlias());
		}

		if (createBackup && Files.exists(stateFile)) {
			try {
				logger.debug("Backing up and replacing existing state file: " + stateFile);
				FileUtil.renameToBackup(stateFile, this.getBackupsFolderPath());
			} catch (Exception e) {
				throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED,
						"Failed to back up existing state file: " + stateFile + " - " + e);
			}
		}

		try {
			props.store(new FileWriter(stateFile.toFile()), "## DO NOT EDIT THIS FILE - THIS STATE FILE IS MANAGED BY CVCERTTOOL ###");
		} catch (IOException e) {
			throw new CertToolException(CertToolExitCode.WORKSPACE_CONFIGURATION_ERROR, "Failed to write state to file: " + stateFile + " - " + e);
		}
	}

	/**
	 * Write out properties to file.
	 * 
	 * @param createBackup true if an existing file should be backed up.
	 * @throws CertToolException if existing file cannot be backed up or properties
	 *                           cannot be written.
	 */
	public void writeProperties(boolean createBackup) throws CertToolException {
		Path propsFile = this.getWorkspacePath().resolve(USER_CONFIG_FILE_NAME);
		OrderedProperties props = new OrderedProperties();
		props.setEscapeDelimiters(false);

		setSafeProperty(props, PROP_ACTION, this.getAction());
		setSafeProperty(props, PROP_FORCE_ACTIONS, Boolean.toString(this.isForceActions()));
		setSafeProperty(props, PROP_ALLOW_INVALID_CERTS, Boolean.toString(this.isAllowInvalidCerts()));
		setSafeProperty(props, PROP_SKIP_VALIDATE_KEYSTORE, Boolean.toString(this.isSkipValidateKeystore()));

		setSafeProperty(props, PROP_INSTANCE, this.getInstance());
		setSafeProperty(props, PROP_LOG_STACKTRACES, Boolean.toString(this.isLogStacktraces()));
		setSafeProperty(props, PROP_KEYTOOL_EXECUTABLE_PATH, this.getKeytoolExecutablePath());
		setSafeProperty(props, PROP_EXTERNAL_PROCESS_TIMEOUT, "" + this.getExternalProcessTimeoutSeconds());

		setSafeProperty(props, PROP_KEYSTORE_FILENAME, this.getKeystoreFilename());
		setSafeProperty(props, PROP_KEYSTORE_PASSWORD, this.getKeystorePassword());
		setSafeProperty(props, PROP_KEY_ALGORITHM, this.getKeyAlgorithm());
		setSafeProperty(props, PROP_KEY_SIZE, "" + this.getKeySize());

		setSafeProperty(props, PROP_EXTENSION, this.getExtension());
		setSafeProperty(props, PROP_DOMAIN_NAME, this.getDomainName());
		setSafeProperty(props, PROP_SERVER_IP, this.getServerIpAddr());
		setSafeProperty(props, PROP_DISTINGUISHED_NAME, this.getDistinguishedName());

		setSafeProperty(props, PROP_DAYS_VALID, this.getDaysValid());
		setSafeProperty(props, PROP_CSR_FILENAME, this.getCsrFilename());
		setSafeProperty(props, PROP_CA_ROOT_CERT_FILENAME, this.getCaRootCertFilename());
		setSafeProperty(props, PROP_CA_INTERMEDIATE_CERT_FILENAME, this.getCaIntermediateCertFilename());
		setSafeProperty(props, PROP_CA_SERVER_CERT_FILENAME, this.getCaServerCertFilename());

		setSafeProperty(props, PROP_KEYSTORE_TYPE, this.getKeystoreType());
		setSafeProperty(props, PROP_KEYSTORE_ALIAS, this.getKeystoreAlias());

		if (createBackup && Files.exists(propsFile)) {
			try {
				logger.info("Backing up and replacing existing configuration file: " + propsFile);
				FileUtil.renameToBackup(propsFile, this.getBackupsFolderPath());
			} catch (Exception e) {
				throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED,
						"Failed to back up existing configuration file: " + propsFile + " - " + e);
			}
		}

		try {
			props.store(new FileWriter(propsFile.toFile()), "CvCertTool workspace configuration");
		} catch (IOException e) {
			throw new CertToolException(CertToolExitCode.WORKSPACE_CONFIGURATION_ERROR,
					"Failed to write configuration to file: " + propsFile + " - " + e);
		}
	}

	@SuppressWarnings("resource")
	private Properties readPropertiesFile(File propsFile, boolean allowMissingPropsFile, String logName) throws CertToolException {

		Properties props = new Properties();

		logger.info("Checking for {}: {}", logName, propsFile == null ? "(no file specified)" : propsFile.toString());

		if (propsFile != null && propsFile.exists()) {
			logger.info("Loading {}", logName);
			try {
				FileReader reader = new FileReader(propsFile);
				props.load(reader);
				reader.close();
			} catch (IOException e) {
				throw new CertToolException(CertToolExitCode.WORKSPACE_CONFIGURATION_ERROR, "Failed to read " + logName + ": " + propsFile + " - " + e);
			}
		} else {
			if (!allowMissingPropsFile) {
				throw new CertToolException(CertToolExitCode.WORKSPACE_CONFIGURATION_ERROR, logName + " does not exist: " + propsFile);
			} else {
				logger.debug("{} does not exist", logName);
			}
		}

		return props;
	}

	/** Read state from state file. */
	private void readState() throws CertToolException {
		File stateFile = new File(this.getWorkspacePath().toFile(), STATE_FILE_NAME);

		Properties state = this.readPropertiesFile(stateFile, true, "state file");

		String lastActionStr = state.getProperty(PROP_LAST_ACTION);
		this.setLastAction(lastActionStr == null ? CertToolAction.NONE : CertToolAction.findActionForAlias(lastActionStr, false));

		String lastExitCodeStr = state.getProperty(PROP_LAST_ACTION_EXIT_CODE);
		if (lastExitCodeStr != null) {
			try {
				this.setLastActionExitCode(CertToolExitCode.valueOf(lastExitCodeStr));
			} catch (Exception e) {
				throw new CertToolException(CertToolExitCode.INVALID_STATE_INFORMATION, "Could not parse last-action-exit-code: " + lastExitCodeStr);
			}
		}

		this.setActionCompletedGenerateKeys(Boolean.valueOf(state.getProperty(PROP_ACTION_COMPLETED_GENERATE_KEYS)));
		this.setActionCompletedGenerateCsr(Boolean.valueOf(state.getProperty(PROP_ACTION_COMPLETED_GENERATE_CSR)));
		this.setActionCompletedImportCaCerts(Boolean.valueOf(state.getProperty(PROP_ACTION_COMPLETED_IMPORT_CA_CERTS)));
		this.setActionCompletedImportTomcatKeystore(Boolean.valueOf(state.getProperty(PROP_ACTION_COMPLETED_IMPORT_TOMCAT_KEYSTORE)));

		confirmPropertyHasNotChanged(state, PROP_KEYSTORE_FILENAME, this.getKeystoreFilename());
		confirmPropertyHasNotChanged(state, PROP_KEYSTORE_TYPE, this.getKeystoreType());
		confirmPropertyHasNotChanged(state, PROP_KEYSTORE_ALIAS, this.getKeystoreAlias());
	}

	/** Confirm that the current property value matches the recorded value. */
	private void confirmPropertyHasNotChanged(Properties state, String propName, String newValue) throws CertToolException {
		String previousValue = state.getProperty(STATE_PREVIOUSLY_USED_PREFIX + propName);
		if (previousValue != null && !previousValue.equals(newValue)) {
			throw new CertToolException(CertToolExitCode.INVALID_STATE_INFORMATION,
					"Current and previously used values of the " + propName + " property in this workspace do not match: previous=["
							+ previousValue + "], current=[" + newValue + "]");
		}
	}

	/** Returns the given type if set, else infers it from the file extension or falls back to the default. */
	private String inferKeystoreType(String ksType, String ksName, String defaultKsType) {
		if (ksType != null && !ksType.isEmpty()) {
			return ksType;
		}
		if (ksName != null) {
			String inferred = null;
			int dot = ksName.lastIndexOf(".");
			if (dot != -1) {
				String ext = ksName.substring(dot + 1);
				if ("jks".equalsIgnoreCase(ext)) {
					inferred = "JKS";
				} else if ("pfx".equalsIgnoreCase(ext) || "p12".equalsIgnoreCase(ext)) {
					inferred = "PKCS12";
				}
			}

			if (inferred != null) {
				logger.info("Inferred keystore-type from keystore-filename: " + inferred);
				return inferred;
			}
		}
		logger.info("Unable to infer keystore-type from keystore-filename value - using default value: "
				+ defaultKsType);
		return defaultKsType;
	}

	/** Read properties from parser and configuration file and assign defaults. */
	private void readProperties(ArgParser parser, boolean allowMissingPropsFile) throws CertToolException {

		File propsFile = null;
		if (this.workspace != null || !allowMissingPropsFile) {
			// either noWorkspaceMode==false so it is valid to open workspace path, or we're
			// not ignoring missing confg file
			propsFile = new File(this.getWorkspacePath().toFile(), USER_CONFIG_FILE_NAME);
		}

		Properties props = this.readPropertiesFile(propsFile, allowMissingPropsFile, "workspace configuration file");

		this.setAction(readProperty(parser, props, PROP_ACTION, null));
		this.setForceActions(Boolean.parseBoolean(readProperty(parser, props, PROP_FORCE_ACTIONS, null)));
		this.setAllowInvalidCerts(Boolean.parseBoolean(readProperty(parser, props, PROP_ALLOW_INVALID_CERTS, null)));
		this.setSkipValidateKeystore(Boolean.parseBoolean(readProperty(parser, props, PROP_SKIP_VALIDATE_KEYSTORE, "false")));

		this.setInstance(readProperty(parser, props, PROP_INSTANCE, DEFAULT_INSTANCE));
		this.setLogStacktraces(Boolean.parseBoolean(readProperty(parser, props, PROP_LOG_STACKTRACES, Boolean.toString(false))));
		this.setKeytoolExecutablePath(readProperty(parser, props, PROP_KEYTOOL_EXECUTABLE_PATH, null));

		int timeout = PROP_DEFAULT_EXTERNAL_PROCESS_TIMEOUT;
		String timeoutStr = readProperty(parser, props, PROP_EXTERNAL_PROCESS_TIMEOUT, "" + PROP_DEFAULT_EXTERNAL_PROCESS_TIMEOUT);
		try {
			timeout = (Integer.parseInt(timeoutStr));
		} catch (NumberFormatException e) {
			// default is set above
		}
		this.setExternalProcessTimeoutSeconds(timeout);

		// general key pair generation properties
		this.setKeystoreFilename(this.readProperty(parser, props, PROP_KEYSTORE_FILENAME, DEFAULT_KEYSTORE_FILENAME));
		this.setKeyAlgorithm(this.readProperty(parser, props, PROP_KEY_ALGORITHM, DEFAULT_KEY_AlGORITHM));

		String keySizeStr = this.readProperty(parser, props, PROP_KEY_SIZE, "" + DEFAULT_KEY_SIZE);
		try {
			this.setKeySize(Integer.parseInt(keySizeStr));
		} catch (NumberFormatException e) {
			throw new CertToolException(CertToolExitCode.WORKSPACE_CONFIGURATION_ERROR,
					"Invalid key size string: " + keySizeStr + " - " + e);
		}

		String ksType = this.readProperty(parser, props, PROP_KEYSTORE_TYPE, null);
		ksType = this.inferKeystoreType(ksType, this.getKeystoreFilename(), DEFAULT_KEYSTORE_TYPE);
		this.setKeystoreType(ksType);

		this.setKeystorePassword(this.readProperty(parser, props, CertToolConfig.PROP_KEYSTORE_PASSWORD, null, true));

		this.setRemoveClientCertificateVerification(
				Boolean.parseBoolean(this.readProperty(parser, props, PROP_REMOVE_CLIENT_CERTIFICATE_VERIFICATION, null, false)));

		this.setTrustCertFilename(this.readProperty(parser, props, PROP_TRUSTCERT_FILENAME, null));
		this.setTruststoreFilename(this.readProperty(parser, props, PROP_TRUSTSTORE_FILENAME, null));
		this.setCertificateRevocationListFile(this.readProperty(parser, props, PROP_CERTIFICATEREVOCATIONLIST_FILENAME, null));

		ksType = this.readProperty(parser, props, PROP_TRUSTSTORE_TYPE, null);
		ksType = this.inferKeystoreType(ksType, this.getTruststoreFilename(), DEFAULT_KEYSTORE_TYPE);
		this.setTruststoreType(ksType);
		this.setTruststorePassword(this.readProperty(parser, props, PROP_TRUSTSTORE_PASSWORD, null, true));

		// Configuration parameters for certificate request (CSR)
		this.setExtension(this.readProperty(parser, props, PROP_EXTENSION, null));
		this.setDomainName(this.readProperty(parser, props, PROP_DOMAIN_NAME, null));
		this.setServerIpAddr(this.readProperty(parser, props, PROP_SERVER_IP, null));
		this.setDistinguishedName(this.readProperty(parser, props, PROP_DISTINGUISHED_NAME, null));
		this.setDaysValid(this.readProperty(parser, props, PROP_DAYS_VALID, DEFAULT_DAYS_VALID));

		this.setCsrFilename(this.readProperty(parser, props, PROP_CSR_FILENAME, DEFAULT_CSR_FILENAME));
		this.setCaRootCertFilename(this.readProperty(parser, props, PROP_CA_ROOT_CERT_FILENAME, null));
		this.setCaIntermediateCertFilename(this.readProperty(parser, props, PROP_CA_INTERMEDIATE_CERT_FILENAME, null));
		this.setCaServerCertFilename(this.readProperty(parser, props, PROP_CA_SERVER_CERT_FILENAME, null));

		// Configuration parameters for Tomcat Keystore
		this.setKeystoreAlias(this.readProperty(parser, props, PROP_KEYSTORE_ALIAS, DEFAULT_KEYSTORE_ALIAS));
	}

	private String readProperty(ArgParser parser, Properties props, String propName, String defaultValue)
			throws CertToolException {
		return readProperty(parser, props, propName, defaultValue, false);
	}

	private String readProperty(ArgParser parser, Properties props, String propName, String defaultValue, boolean redactValue)
			throws CertToolException {
		String val = null;
		if (parser != null) {
			val = parser.getParameterValue(propName);
			if (val != null) {
				logger.debug("Read property from command line arguments: {}={}", propName, redactValue ? REDACTED_VALUE_PLACEHOLDER : val);
				return val;
			}
		}
		if (props != null) {
			val = props.getProperty(propName);
			if (val != null) {
				logger.debug("Read property from workspace config file: {}={}", propName, redactValue ? REDACTED_VALUE_PLACEHOLDER : val);
				return val;
			}
		}
		if (defaultValue != null) {
			val = defaultValue;
			logger.debug("Property not found in arguments or workspace config file - using default value: {}={}", propName, val);
			return val;
		}

		logger.trace("Property not found in arguments or workspace config file: {}={}", propName, val);
		return val;
	}

	public static final String REDACTED_VALUE_PLACEHOLDER = "<<redacted>>";

	private String placeholderCheck(String value) throws CertToolException {

		// if property contains place holders - invalid value so throw exception
		if (value != null) {
			if (value.contains(TEMPLATE_PLACEHOLDER_START) || value.contains(TEMPLATE_PLACEHOLDER_END)) {
				throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS,
						"Invalid value: \"" + value + "\". " + TEMPLATE_MARKER_FOUND_ERROR);
			}
		}
		return value;
	}

	public Path getKeystorePath(String filename) throws CertToolException {
		if (this.isNoWorkspaceMode()) {
			return Paths.get(filename);
		} else {
			return this.getWorkspacePath().resolve(filename);
		}
	}

	public Path getRealKeystorePath() throws CertToolException {
		try {
			return this.getKeystorePath(this.getKeystoreFilename()).toRealPath();
		} catch (IOException e) {
			throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED, "Failed to get real path for keystore: " + e);
		}
	}

	public Path getCsrPath() throws CertToolException {
		return this.getWorkspacePath().resolve(this.getCsrFilename());
	}

	public Path getCaCertsFolderPath() throws CertToolException {
		return this.getWorkspacePath().resolve(CA_CERTS_FOLDERNAME);
	}

	public Path getRealCaCertsFolderPath() throws CertToolException {
		try {
			return this.getCaCertsFolderPath().toRealPath();
		} catch (IOException e) {
			throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED, "Failed to get real CA certs folder path: " + e);
		}
	}

	public Path getWorkspacePath() throws CertToolException {
		if (this.isNoWorkspaceMode()) {
			throw new CertToolException(CertToolExitCode.GENERAL_ERROR, "Illegal access to workspace in no workspace mode");
		}
		return workspace;
	}

	public Path getBackupsFolderPath() throws CertToolException {
		return this.getWorkspacePath().resolve(BACKUPS_FOLDER_NAME);
	}

	public void setWorkspace(Path workspace) {
		this.workspace = workspace;
	}

	public String getKeystoreFilename() {
		return keystoreFilename;
	}

	public void setKeystoreFilename(String keystoreFilename) {
		this.keystoreFilename = keystoreFilename;
	}

	public String getTruststoreFilename() {
		return this.truststoreFilename;
	}

	public void setTruststoreFilename(String truststoreFilename) {
		this.truststoreFilename = truststoreFilename;
	}

	public String getTrustCertFilename() {
		return this.trustCertFilename;
	}

	public void setTrustCertFilename(String trustCertFilename) {
		this.trustCertFilename = trustCertFilename;
	}

	public String getCertificateRevocationListFile() {
		return this.certificateRevocationListFile;
	}

	public void setCertificateRevocationListFile(String certificateRevocationListFile) {
		this.certificateRevocationListFile = certificateRevocationListFile;
	}

	public String getCsrFilename() {
		return csrFilename;
	}

	public void setCsrFilename(String csrFilename) {
		this.csrFilename = csrFilename;
	}

	public String getInstance() {
		return instance;
	}

	public void setInstance(String instance) {
		this.instance = instance;
	}

	public String getKeyAlgorithm() {
		return keyAlgorithm;
	}

	public void setKeyAlgorithm(String keyAlgorithm) {
		this.keyAlgorithm = keyAlgorithm;
	}

	public int getKeySize() {
		return keySize;
	}

	public void setKeySize(int keySize) {
		this.keySize = keySize;
	}

	public String getKeystoreType() {
		return keystoreType;
	}

	public void setKeystoreType(String keystoreType) {
		this.keystoreType = keystoreType;
	}

	public String getTruststoreType() {
		return truststoreType;
	}

	public void setTruststoreType(String truststoreType) {
		this.truststoreType = truststoreType;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public boolean isLogStacktraces() {
		return logStacktraces;
	}

	public void setLogStacktraces(boolean logStacktraces) {
		this.logStacktraces = logStacktraces;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String genkeypairExt) {
		this.extension = genkeypairExt;
	}

	public String getDomainName() throws CertToolException {
		return placeholderCheck(this.domainName);
	}

	public void setDomainName(String genkeypairDomainName) {
		this.domainName = genkeypairDomainName;
	}

	public String getServerIpAddr() throws CertToolException {
		return placeholderCheck(this.serverIpAddr);
	}

	public void setServerIpAddr(String genkeypairServerIpAddr) throws CertToolException {
		this.serverIpAddr = genkeypairServerIpAddr;
	}

	public String getKeystorePassword() throws CertToolException {
		return placeholderCheck(keystorePassword);
	}

	public void setKeystorePassword(String genkeypairKeystorePassword) {
		this.keystorePassword = genkeypairKeystorePassword;
	}

	public String getTruststorePassword() throws CertToolException {
		return placeholderCheck(truststorePassword);
	}

	public void setTruststorePassword(String truststorePassword) {
		this.truststorePassword = truststorePassword;
	}

	public boolean getRemoveClientCertificateVerification() {
		return this.removeClientCertificateVerification;
	}

	private void setRemoveClientCertificateVerification(boolean b) {
		this.removeClientCertificateVerification = b;
	}

	public String getDistinguishedName() throws CertToolException {
		return placeholderCheck(this.distinguishedName);
	}

	public void setDistinguishedName(String genkeypairDname) {
		this.distinguishedName = genkeypairDname;
	}

	public String getDaysValid() {
		return daysValid;
	}

	public void setDaysValid(String daysValid) {
		this.daysValid = daysValid;
	}

	public String getKeytoolExecutablePath() {
		return keytoolExecutablePath;
	}

	public void setKeytoolExecutablePath(String keytoolExecutablePath) {
		this.keytoolExecutablePath = keytoolExecutablePath;
	}

	public String getKeystoreAlias() {
		return keystoreAlias;
	}

	public void setKeystoreAlias(String keystoreAlias) {
		this.keystoreAlias = keystoreAlias;
	}

	public CertToolAction getLastAction() {
		return lastAction;
	}

	public void setLastAction(CertToolAction lastAction) {
		this.lastAction = lastAction;
	}

	public CertToolExitCode getLastActionExitCode() {
		return lastActionExitCode;
	}

	public void setLastActionExitCode(CertToolExitCode lastActionExitCode) {
		this.lastActionExitCode = lastActionExitCode;
	}

	public boolean isActionCompletedGenerateKeys() {
		return actionCompletedGenerateKeys;
	}

	public void setActionCompletedGenerateKeys(boolean actionCompletedGenerateKeys) {
		this.actionCompletedGenerateKeys = actionCompletedGenerateKeys;
	}

	public boolean isActionCompletedGenerateCsr() {
		return actionCompletedGenerateCsr;
	}

	public void setActionCompletedGenerateCsr(boolean actionCompletedGenerateCsr) {
		this.actionCompletedGenerateCsr = actionCompletedGenerateCsr;
	}

	public boolean isActionCompletedImportCaCerts() {
		return actionCompletedImportCaCerts;
	}

	public void setActionCompletedImportCaCerts(boolean actionCompletedImportCaCerts) {
		this.actionCompletedImportCaCerts = actionCompletedImportCaCerts;
	}

	public boolean isActionCompletedImportTomcatKeystore() {
		return actionCompletedImportTomcatKeystore;
	}

	public void setActionCompletedImportTomcatKeystore(boolean actionCompletedImportTomcatKeystore) {
		this.actionCompletedImportTomcatKeystore = actionCompletedImportTomcatKeystore;
	}

	public boolean isActionCompletedImportClientVerificationKeystore() {
		return actionCompletedImportClientVerificationKeystore;
	}

	public void setActionCompletedImportClientVerificationKeystore(boolean actionCompletedImportClientVerificationKeystore) {
		this.actionCompletedImportClientVerificationKeystore = actionCompletedImportClientVerificationKeystore;
	}

	public boolean isForceActions() {
		return forceActions;
	}

	public void setForceActions(boolean forceActions) {
		this.forceActions = forceActions;
	}

	public String getCaRootCertFilename() throws CertToolException {
		return placeholderCheck(this.caRootCertFilename);
	}

	public void setCaRootCertFilename(String caRootCertFilename) {
		this.caRootCertFilename = caRootCertFilename;
	}

	public String getCaIntermediateCertFilename() throws CertToolException {
		return placeholderCheck(this.caIntermediateCertFilename);
	}

	public void setCaIntermediateCertFilename(String caIntermediateCertFilename) {
		this.caIntermediateCertFilename = caIntermediateCertFilename;
	}

	public String getCaServerCertFilename() throws CertToolException {
		return placeholderCheck(this.caServerCertFilename);
	}

	public void setCaServerCertFilename(String caServerCertFilename) {
		this.caServerCertFilename = caServerCertFilename;
	}

	public boolean isConsoleMode() {
		return consoleMode;
	}

	public boolean isNoWorkspaceMode() {
		return noWorkspaceMode;
	}

	public void setNoWorkspaceMode(boolean noWorkspaceMode) {
		this.noWorkspaceMode = noWorkspaceMode;
	}

	public boolean isSkipValidateKeystore() {
		return skipValidateKeystore;
	}

	public void setSkipValidateKeystore(boolean skipValidateKeystore) {
		this.skipValidateKeystore = skipValidateKeystore;
	}

	public int getExternalProcessTimeoutSeconds() {
		return externalProcessTimeoutSeconds;
	}

	public void setExternalProcessTimeoutSeconds(int externalProcessTimeoutSeconds) {
		this.externalProcessTimeoutSeconds = externalProcessTimeoutSeconds;
	}

	public boolean isAllowInvalidCerts() {
		return allowInvalidCerts;
	}

	public void setAllowInvalidCerts(boolean allowInvalidCerts) {
		this.allowInvalidCerts = allowInvalidCerts;
	}

}

/*
 * Installs a keystore, or a truststore for client certificate verification, into the Tomcat
 * configuration of a Telnerex instance. Each public method first checks the context's config for
 * required values. It then copies the input files into the Apache/conf folder under the home path
 * that SetupToolsService reports. Finally it runs SetupWebConsole with dash-prefixed name=value
 * arguments that point to those copies by conf-relative path. Passwords are masked only in the
 * logged argument list; on success the ActionResponse gets exit code SUCCESS, and any failure
 * surfaces as a CertToolException carrying a specific exit code.
 */
package telnerex.web.setup.certtool.service;

import telnerex.web.setup.certtool.CertToolConfig;
import telnerex.web.setup.certtool.CertToolContext;
import telnerex.web.setup.certtool.CertToolException;
import telnerex.web.setup.certtool.CertToolExitCode;
import telnerex.web.setup.certtool.message.ActionResponse;
import telnerex.web.setup.certtool.util.FileUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * CvCertTool - Tomcat service.
 */
public class TomcatService {

	CertToolContext context;
	private MessageLogService msglog;

	public TomcatService(CertToolContext context) {
		this.context = context;
		this.msglog = context.getMessageLogService();
	}

	/**
	 * Copies source into <home>/Apache/conf under the same file name. Throws FILE_NOT_FOUND when
	 * no home path is found or the source is missing, and FILE_OPERATION_FAILED when the backup
	 * rename or the copy fails.
	 */
	void copyKeystoreToTomcatConf(ActionResponse actionResp, Path source) throws CertToolException {
		CertToolConfig config = context.getConfig();

		String telnerexHomePath = context.getSetupToolsService().getTelnerexHomePath(config.getInstance());
		if (telnerexHomePath == null || telnerexHomePath.isEmpty()) {
			throw new CertToolException(CertToolExitCode.FILE_NOT_FOUND, "Failed to locate Telnerex installation");
		}
		msglog.debug(actionResp, "Telnerex home path located: " + telnerexHomePath);

		Path tomcatConfPath = Paths.get(telnerexHomePath, "Apache/conf");

		if (!Files.exists(source)) {
			throw new CertToolException(CertToolExitCode.FILE_NOT_FOUND, "Keystore file does not exist: " + source);
		}

		// The destination keeps only the source's file name, so /tmp/web.jks becomes
		// <home>/Apache/conf/web.jks.
		Path dest = tomcatConfPath.resolve(source.getFileName());

		// Path.equals compares the paths as written without resolving them, so the copy is skipped
		// only for a source already given by its conf-folder path.
		if (source.equals(dest)) {
			msglog.debug(actionResp, "Skipping keystore file copy from  '" + source + "' to '" + dest + "' because they are the same file");
			return;
		}

		// An existing file of that name is first moved aside to a timestamped backup, because
		// Files.copy without options fails when the target exists.
		if (Files.exists(dest)) {
			msglog.info(actionResp, "Renaming existing keystore file before copy: " + dest);
			try {
				FileUtil.renameToBackup(dest);
			} catch (IOException e) {
				throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED, "Failed to rename existing keystore: " + dest + " - ", e);
			}
		}

		msglog.info(actionResp, "Copying keystore from '" + source + "' to '" + dest + "'");
		try {
			Files.copy(source, dest);
		} catch (IOException e) {
			throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED, "Failed to copy keystore: " + dest + " - " + e, e);
		}

		msglog.debug(actionResp, "Keystore successfully copied from '" + source + "' to '" + dest + "'");

	}

	// Masks password values so they don't end up in the output
	private static List<String> redactPasswords(List<String> params) {
		// Only arguments starting with -importKeystorePass= or -importTruststorePass= are masked,
		// keeping the option name, so -importKeystorePass=abc is shown as
		// -importKeystorePass=<<redacted>>. The input list is left unchanged.
		List<String> redacted = new ArrayList<>();
		String keystorePassPrefix = "-" + SetupToolsService.CV_IMPORTKEYSTORE_PASS + "=";
		String truststorePassPrefix = "-" + SetupToolsService.CV_IMPORTTRUSTSTORE_PASS + "=";
		for (String param : params) {
			if (param.startsWith(keystorePassPrefix)) {
				redacted.add(keystorePassPrefix + "<<redacted>>");
			} else if (param.startsWith(truststorePassPrefix)) {
				redacted.add(truststorePassPrefix + "<<redacted>>");
			} else {
				redacted.add(param);
			}
		}
		return redacted;
	}

	/**
	 * Needs instance, keystore file name and keystore type; the password is optional and is left
	 * out of the arguments when null. All missing names are gathered first so that one exception
	 * reports them together.
	 */
	public void configureTomcat(ActionResponse actionResp) throws CertToolException {
		CertToolConfig config = context.getConfig();

		// Check required parameters
		ArrayList<String> missingParams = new ArrayList<>();
		if (config.getInstance() == null) {
			missingParams.add("instance");
		}
		if (config.getKeystoreFilename() == null) {
			missingParams.add("keystore-filename");
		}
		if (config.getKeystoreType() == null) {
			missingParams.add("keystore-type");
		}
		if (!missingParams.isEmpty()) {
			throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS, "Required parameters missing: " + missingParams);
		}

		//
		// ConfigureTomcat:
		// Copy input keystore to $telnerex_home/Apache/conf unless it is already there,
		// then run SetupWebConsole to import the keystore into Tomcat configuration
		//
		msglog.output(actionResp, "Copying keystore to Apache conf folder");
		copyKeystoreToTomcatConf(actionResp, config.getKeystorePath(config.getKeystoreFilename()));

		// SetupWebConsole takes the keystore path relative to the Apache folder, hence conf/ plus
		// the copied file name, e.g. conf/web.jks.
		String importKeystorePath = "conf/" + config.getKeystorePath(config.getKeystoreFilename()).getFileName();

		ArrayList<String> swcParams = new ArrayList<>();

		swcParams.add("-instance=" + config.getInstance());
		swcParams.add("-" + SetupToolsService.CV_IMPORTKEYSTORE + "=true");
		swcParams.add("-" + SetupToolsService.CV_IMPORTKEYSTORE_PATH + "=" + importKeystorePath);

		if (config.getKeystorePassword() != null) {
			swcParams.add("-" + SetupToolsService.CV_IMPORTKEYSTORE_PASS + "=" + config.getKeystorePassword());
		}
		swcParams.add("-" + SetupToolsService.CV_IMPORTKEYSTORE_TYPE + "=" + config.getKeystoreType());

		msglog.output(actionResp, "Executing SetupWebConsole to configure Tomcat with new keystore - params: " + redactPasswords(swcParams));

		// The copy happens before this call, so a setup failure leaves the copied keystore and any
		// backup in place.
		context.getSetupToolsService().executeSetupForKeystoreImport(swcParams.toArray(new String[0]));

		actionResp.setExitCode(CertToolExitCode.SUCCESS);
	}

	/**
	 * Either removes client certificate verification (mode none) or turns it on in optional mode
	 * against a truststore, with an optional certificate revocation list. When only a trusted
	 * certificate file is given, a truststore is first generated in the conf folder and the
	 * certificate is added through KeyToolService.
	 */
	public void configureTomcatClientVerification(ActionResponse actionResp) throws CertToolException {
		CertToolConfig config = context.getConfig();

		// Check required parameters
		ArrayList<String> missingParams = new ArrayList<>();

		if (config.getInstance() == null) {
			missingParams.add("instance");
		}

		// Check if trusted certificate provided or truststore
		if (!config.getRemoveClientCertificateVerification()
				&& (config.getTrustCertFilename() == null && config.getTruststoreFilename() == null)) {
			// Reached only when verification is being set up and neither a trust certificate nor a
			// truststore was named. In that case truststore-filename is always added as well, and
			// truststore-type is added when it is also null.
			missingParams.add("trustcert-filename or truststore-filename");
			// Check for missing truststore params
			if (config.getTruststoreFilename() == null) {
				missingParams.add("truststore-filename");
			}
			if (config.getTruststoreType() == null) {
				missingParams.add("truststore-type");
			}
		}

		if (!missingParams.isEmpty()) {
			throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS, "Required parameters missing: " + missingParams);
		}

		// With a trust certificate but no truststore name, the new truststore is created at
		// <home>/Apache/conf/trustStoreFile.jks.
		if (config.getTrustCertFilename() != null && config.getTruststoreFilename() == null) {
			// Truststore not specified, generate truststore in tomcat conf dir
			String telnerexHomePath = context.getSetupToolsService().getTelnerexHomePath(context.getConfig().getInstance());
			Path tomcatConfPath = Paths.get(telnerexHomePath, "Apache/conf");
			Path truststoreFilePath = tomcatConfPath.resolve("trustStoreFile.jks");
			context.getKeyToolService().generateNewTruststore(truststoreFilePath, actionResp);
		}

		// Runs whenever a trust certificate is given, whether or not a truststore name was also
		// given.
		if (config.getTrustCertFilename() != null) {
			context.getKeyToolService().addCertToTruststore(actionResp);
		}

		String importTruststorePath = null;
		String importCertificateRevocationListFilePath = null;

		// Removal copies nothing and leaves both import paths null; they are read only in the
		// setup branch below.
		if (!config.getRemoveClientCertificateVerification()) {
			//
			// Copy truststore (and CRL file, if given) to the Apache conf folder
			//
			msglog.output(actionResp, "Copying truststore to Apache conf folder");
			// The truststore and the CRL file go through the same copy as the keystore, including
			// backup of an existing file of that name, and are passed as conf/ relative paths.
			copyKeystoreToTomcatConf(actionResp, config.getKeystorePath(config.getTruststoreFilename()));
			importTruststorePath = "conf/" + config.getKeystorePath(config.getTruststoreFilename()).getFileName();
			if (config.getCertificateRevocationListFile() != null) {
				copyKeystoreToTomcatConf(actionResp, config.getKeystorePath(config.getCertificateRevocationListFile()));
				importCertificateRevocationListFilePath = "conf/" + config.getKeystorePath(config.getCertificateRevocationListFile()).getFileName();
			}
		}

		ArrayList<String> swcParams = new ArrayList<>();

		swcParams.add("-instance=" + config.getInstance());
		swcParams.add("-" + SetupToolsService.CV_CONFIGURE_CLIENT_CERT_VERIFICATION + "=true");

		// Removal sends only the instance, the configure flag and mode none.
		if (config.getRemoveClientCertificateVerification()) {
			// Remove client certificate verification
			swcParams.add("-" + SetupToolsService.CV_CLIENT_CERT_VERIFICATION + "=none");
		}
		else {
			// Configure client certificate verification
			swcParams.add("-" + SetupToolsService.CV_CLIENT_CERT_VERIFICATION + "=optional");

			// Verify client certificate against truststore
			swcParams.add("-" + SetupToolsService.CV_IMPORTTRUSTSTORE_PATH + "=" + importTruststorePath);

			if (config.getCertificateRevocationListFile() != null) {
				// Verify client certificate against certificate revocation list file
				swcParams.add("-" + SetupToolsService.CV_CERT_REVOCATION_LIST_FILE + "=" + importCertificateRevocationListFilePath);
			}

			// A null truststore password is left out of the arguments.
			if (config.getTruststorePassword() != null) {
				swcParams.add("-" + SetupToolsService.CV_IMPORTTRUSTSTORE_PASS + "=" + config.getTruststorePassword());
			}
			swcParams.add("-" + SetupToolsService.CV_IMPORTTRUSTSTORE_TYPE + "=" + config.getTruststoreType());
		}

		msglog.output(actionResp, "Executing SetupWebConsole to configure Tomcat with new truststore for client verification - params: " + redactPasswords(swcParams));

		// Uses the same SetupToolsService call as the keystore import, so a failure is reported
		// with exit code IMPORT_INTO_TOMCAT_FAILED.
		context.getSetupToolsService().executeSetupForKeystoreImport(swcParams.toArray(new String[0]));

		actionResp.setExitCode(CertToolExitCode.SUCCESS);
	}

}

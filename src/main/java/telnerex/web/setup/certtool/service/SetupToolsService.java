/*
 * Wraps SetupWebConsole so the cert tool can find the installation's home path and run its setup
 * with a prepared argument list. The string constants are SetupWebConsole option names. Callers
 * build each argument as a dash, the name, an equals sign and a value, e.g. -importKeystore=true.
 * Any setup result other than SUCCESS becomes a CertToolException with exit code
 * IMPORT_INTO_TOMCAT_FAILED.
 */
package telnerex.web.setup.certtool.service;

import telnerex.web.setup.SetupExitCode;
import telnerex.web.setup.SetupWebConsole;
import telnerex.web.setup.certtool.CertToolException;
import telnerex.web.setup.certtool.CertToolExitCode;

/**
 * CvCertTool - Setup tools service.
 */
public class SetupToolsService {

	/**
	 * Keystore import options: the flag that turns the import on, then the keystore path, password
	 * and type.
	 */
	public static final String CV_IMPORTKEYSTORE = "importKeystore";
	public static final String CV_IMPORTKEYSTORE_PATH = "importKeystorePath";
	public static final String CV_IMPORTKEYSTORE_PASS = "importKeystorePass";
	public static final String CV_IMPORTKEYSTORE_TYPE = "importKeystoreType";

	/**
	 * The flag that turns client certificate verification setup on, and the mode value, which
	 * callers set to none or optional.
	 */
	public static final String CV_CONFIGURE_CLIENT_CERT_VERIFICATION = "configureClientCertificateVerification";
	public static final String CV_CLIENT_CERT_VERIFICATION = "clientCertificateVerification";

	// Keys for importing client root truststore and CRL file into Tomcat configuration for client verification
	public static final String CV_IMPORTTRUSTSTORE_PATH = "importTruststorePath";
	public static final String CV_IMPORTTRUSTSTORE_PASS = "importTruststorePass";
	public static final String CV_IMPORTTRUSTSTORE_TYPE = "importTruststoreType";
	public static final String CV_CERT_REVOCATION_LIST_FILE = "certificateRevocationListFile";

	// Returns telnerex home path
	public String getTelnerexHomePath(String instance) {
		return SetupWebConsole.getTelnerexHomePath(instance);
	}

	/**
	 * Serves both keystore import and client verification setup; the failing exit code's name is
	 * appended to the exception message.
	 */
	public void executeSetupForKeystoreImport(String[] swcParams) throws CertToolException {
		// Run SetupWebConsole to import the keystore into Tomcat configuration
		SetupExitCode swcExitCode = SetupWebConsole.executeSetup(swcParams, "SetupWebConsole initiated from CvCertTool for keystore import");
		if (swcExitCode != SetupExitCode.SUCCESS) {
			throw new CertToolException(CertToolExitCode.IMPORT_INTO_TOMCAT_FAILED, "SetupWebConsole execution failed: " + swcExitCode.toString());
		}
	}
}

/*
 * Builds argument lists for the keytool program and runs it through the context's process service,
 * to create keystores and truststores, write certificate signing requests and import certificates.
 * Every public operation reads its inputs from the shared CertToolConfig and checks required
 * values with addRequiredParam before anything runs. It logs keytool's captured output through
 * MessageLogService and throws CertToolException when keytool exits non-zero. An existing target
 * file is renamed to a backup before it is replaced, and generateCsr refuses to run until a
 * keystore exists. generateNewTruststore writes the truststore file, type and password back into
 * the config that addCertToTruststore later reads.
 */
package telnerex.web.setup.certtool.service;

import telnerex.web.setup.certtool.CertToolConfig;
import telnerex.web.setup.certtool.CertToolContext;
import telnerex.web.setup.certtool.CertToolException;
import telnerex.web.setup.certtool.CertToolExitCode;
import telnerex.web.setup.certtool.ImportCertException;
import telnerex.web.setup.certtool.message.ActionResponse;
import telnerex.web.setup.certtool.util.FileUtil;
import telnerex.web.util.TripleDESCipher;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class KeyToolService {
	/**
	 * Shared logger taken from the context at construction, so every message from this service
	 * lands in the same ActionResponse collection and threshold rules.
	 */
	private MessageLogService msglog;
	CertToolContext context;
	
	public KeyToolService(CertToolContext context) {
		this.context = context;
		this.msglog = context.getMessageLogService();
	}

	/**
	 * Resolves the keytool executable in three steps: an explicit path from the config wins if
	 * non-empty; otherwise the keytool under the Telnerex home's jre/bin is used if that file
	 * exists; otherwise the bare executable name is returned with no directory.
	 */
	private String getKeyToolPath() throws CertToolException {
		String path = context.getConfig().getKeytoolExecutablePath();
		if (path != null && ! path.isEmpty())
			return path;

		// The platform only changes the file name, e.g. on Windows with home H the candidate
		// becomes H/jre/bin/keytool.exe.
		String keytoolExeName = context.isWindows() ? "keytool.exe" : "keytool";
		String telnerexHomePath = context.getSetupToolsService().getTelnerexHomePath(context.getConfig().getInstance());
		if (telnerexHomePath != null) {
			Path cvKeytool = Paths.get(telnerexHomePath, "jre/bin", keytoolExeName);
			if (Files.exists(cvKeytool))
				return cvKeytool.toString();
		}
		
		return keytoolExeName;
	}

	/**
	 * Convenience overload so callers can build arguments in an ArrayList; the list order is kept
	 * and becomes keytool's argument order.
	 */
	public ProcessResult executeKeyTool(List<String> argList) throws CertToolException {
		String[] args = argList.toArray(new String[argList.size()]);
		return executeKeyTool(args);
	}
	
	/**
	 * Prepends the resolved keytool path to the arguments and returns the raw result; a non-zero
	 * exit is not an error here, so every caller must check getExitValue itself.
	 */
	public ProcessResult executeKeyTool(String... args) throws CertToolException {
		String keyToolPath = getKeyToolPath();								
		String[] cmd = new String[args.length + 1];
		cmd[0] = keyToolPath;
		System.arraycopy(args, 0, cmd, 1, args.length);

		try {
			// Every call in this class passes the keystore password right after -storepass, so
			// this flag is named to the process service as the one whose following argument is to
			// be redacted.
			List<String> redactArgsAfter = Arrays.asList("-storepass");
			return context.getProcessService().executeAndCaptureOutput(redactArgsAfter, cmd);
		} catch (Exception e) {
			// Any failure to launch or capture the process is wrapped, so callers only ever see
			// CertToolException with KEYTOOL_EXECUTION_FAILED.
			throw new CertToolException(CertToolExitCode.KEYTOOL_EXECUTION_FAILED, "Keytool execution failed: " + e, e, true);
		}
	}

	/**
	 * Produces the keytool -ext value: either the configured extension verbatim, or a SAN built
	 * from domain name and server IP. Exactly one source is allowed: at least one of the three
	 * must be set, and an explicit extension excludes the other two.
	 */
	private String makeExtString() throws CertToolException {
		String ext = context.getConfig().getExtension();
		String domainName = context.getConfig().getDomainName();
		String serverIpAddr = context.getConfig().getServerIpAddr();
		if (ext == null && domainName == null && serverIpAddr == null) {
			throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS,
					"One of the following must be specified: extension, domain-name, server-ip");
		}
		else if (ext != null) {
			if (domainName != null || serverIpAddr != null) {
				throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS,
						"If extension is specified, then domain-name and server-ip must not be specified");
			}
		}
		if (ext == null) {
			ext = "SAN=";  // SAN => Subject Alt Name -- X509v3 extension
			boolean comma = false;
			if (domainName != null) {
				ext += "dns:" + domainName;
				comma = true;
			}
			if (serverIpAddr != null) {
				ext += (comma ? "," : "") + "ip:" + serverIpAddr;
			}
		}
	
		return ext;
	}
	
	/**
	 * Appends a flag and its value as two consecutive arguments, or throws INVALID_PARAMETERS if
	 * the value is null or empty. Nothing has run yet when it throws, so a missing setting never
	 * launches keytool with a dangling flag.
	 */
	private void addRequiredParam(ArrayList<String> args, String paramName, String paramValue, String errMsg) throws CertToolException {
		if(paramValue != null && !paramValue.isEmpty()) {
			args.add(paramName);
			args.add(paramValue);
		} else {
			// With no custom message the text names the flag, e.g. "Required parameter missing:
			// -alias".
			throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS, 
					errMsg == null? "Required parameter missing: " + paramName : errMsg);
		}
	}
	
	private void addRequiredParam(ArrayList<String> args, String paramName, String paramValue) throws CertToolException {
		addRequiredParam(args, paramName, paramValue, null);
	}
	
	/**
	 * Creates an empty JKS truststore in two keytool runs, because generating a key pair is what
	 * creates the file: first a throwaway "emptyCert" entry is generated, then it is deleted. The
	 * config is updated with the new file, type and password only after both steps exit with 0.
	 */
	public void generateNewTruststore(Path trustStoreFilePath,  ActionResponse actionResp) throws CertToolException {
		msglog.output(actionResp, "Generating new truststore");
		
		//Deal with old truststore file if it exists
		if(Files.exists(trustStoreFilePath)) {
			msglog.info(actionResp, "Backing up and replacing existing truststore: " + trustStoreFilePath);
			try {
				// This single-argument backup call does not pass the backups folder, unlike the
				// keystore and CSR backups below.
				FileUtil.renameToBackup(trustStoreFilePath);		
			} catch(Exception e) {
				throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED, 
						"Failed to back up existing truststore: " + trustStoreFilePath + " - " + e);
			}

		}
		
		// Generate a new truststore password using TripleDES
		String trustStorePass = null;
		try {
			// The generated key only serves as the new truststore password; if generation throws,
			// the fixed string below is used instead so creation can still go ahead.
			trustStorePass = TripleDESCipher.generateKey();
		} catch (Exception e) {
			msglog.debug(actionResp, e.getMessage());
			trustStorePass = "defaultTrustStorePassForTomcatClientVerification";
		}
		
		// Step 1 : Generate a new truststore with a dummy cert
		ArrayList<String> args = new ArrayList<String>(); 
		args.add("-genkeypair");
		addRequiredParam(args,"-alias", "emptyCert");
		addRequiredParam(args,"-dname","CN=Developer, OU=Department, O=Company, L=City, ST=State, C=US");
		args.add("-keyalg");
		args.add("RSA");
		addRequiredParam(args,"-keystore", trustStoreFilePath.toString());
		addRequiredParam(args,"-storepass", trustStorePass, "A keystore password must be provided");
		addRequiredParam(args,"-storetype", "JKS", "A keystore type must be provided");
		// The same key password must be supplied again in step 2 so keytool can delete the entry
		// it was given here.
		addRequiredParam(args,"-keypass", "tempPass", "A key password must be provided");
		
		ProcessResult result = executeKeyTool(args);
		//Log the captured output if available
		StringBuilder sb =new StringBuilder("Keytool execution completed with exit code ")
				.append(result.getExitValue());
		
		if(result.getCapturedOutput() != null && !result.getCapturedOutput().isEmpty()) {
			sb.append(". Captured output: \n")
			.append(String.join("\n", result.getCapturedOutput())); 
		}
		
		// A zero exit here marks success early, but step 2 can still fail and throw, so callers
		// only see a finished truststore if the method returns normally.
		if(result.getExitValue() == 0) {
			
			actionResp.setExitCode(CertToolExitCode.SUCCESS);
			msglog.debug(actionResp, sb.toString());
			msglog.output(actionResp, "Truststore generated successfully: " + trustStoreFilePath);

		} else {
			msglog.warn(actionResp, sb.toString());
			throw new CertToolException(CertToolExitCode.GENERATE_TRUSTSTORE_FAILED, 
					"Truststore generation failed with exit value " + result.getExitValue());
		}
		
		// Step 2 :  Remove the dummy cert
		args = new ArrayList<String>(); 
		// The file now exists with the dummy entry; removing it leaves a truststore with no
		// entries, still protected by the same store password.
		args.add("-delete");
		addRequiredParam(args,"-alias", "emptyCert");
		addRequiredParam(args,"-keystore", trustStoreFilePath.toString());
		addRequiredParam(args,"-storepass", trustStorePass, "A keystore password must be provided");
		addRequiredParam(args,"-storetype", "JKS", "A keystore type must be provided");
		addRequiredParam(args,"-keypass", "tempPass", "A key password must be provided");
		
		result = executeKeyTool(args);
		//Log the captured output if available
		sb =new StringBuilder("Keytool execution completed with exit code ")
				.append(result.getExitValue());
		
		if(result.getCapturedOutput() != null && !result.getCapturedOutput().isEmpty()) {
			sb.append(". Captured output: \n")
			.append(String.join("\n", result.getCapturedOutput())); 
		}
		
		if(result.getExitValue() == 0) {
			actionResp.setExitCode(CertToolExitCode.SUCCESS);
			msglog.debug(actionResp, sb.toString());
			// Written back only here, so a failure in either step leaves the config pointing at
			// the previous truststore settings.
			CertToolConfig config = context.getConfig();
			config.setTruststoreFilename(trustStoreFilePath.toString()); 	
			config.setTruststoreType("JKS");
			config.setTruststorePassword(trustStorePass);
		} else {
			msglog.warn(actionResp, sb.toString());
			throw new CertToolException(CertToolExitCode.GENERATE_TRUSTSTORE_FAILED, 
					"Truststore generation step 2 failed with exit value " + result.getExitValue());
		}
	}
	
	/**
	 * Imports the configured trust certificate into the configured truststore; both file names and
	 * the truststore password must already be in the config, for example from
	 * generateNewTruststore.
	 */
	public void addCertToTruststore(ActionResponse actionResp) throws CertToolException {
		msglog.output(actionResp, "Adding cert to truststore");

		CertToolConfig config = context.getConfig();

		/* 
		 * keytool -import -alias ALIAS -file CERTFILE -keystore TRUSTSTOREFILE -storepass TRUSTSTOREPASS -noprompt
		 */
		ArrayList<String> args = new ArrayList<String>(); 
		args.add("-import");
		// The alias is the current time in milliseconds, so two imports are only given distinct
		// aliases when they run in different milliseconds.
		addRequiredParam(args,"-alias", "trust-" + System.currentTimeMillis()); // TODO: check if alias exists first?
		addRequiredParam(args,"-file", config.getTrustCertFilename());
				
		addRequiredParam(args,"-keystore", config.getTruststoreFilename());
		addRequiredParam(args,"-storepass", config.getTruststorePassword(), "A keystore password must be provided");
		
		// Stops keytool from asking whether to trust the certificate, since no one can answer on
		// its input.
		args.add("-noprompt");
		
		
		ProcessResult result = executeKeyTool(args);
		//Log the captured output if available
		StringBuilder sb =new StringBuilder("Keytool execution completed with exit code ")
				.append(result.getExitValue());
		
		if(result.getCapturedOutput() != null && !result.getCapturedOutput().isEmpty()) {
			sb.append(". Captured output: \n")
			.append(String.join("\n", result.getCapturedOutput())); 
		}
		
		if(result.getExitValue() == 0) {
			actionResp.setExitCode(CertToolExitCode.SUCCESS);
			msglog.debug(actionResp, sb.toString());
			msglog.output(actionResp, "Cert added successfully: " + config.getTrustCertFilename());
		} else {
			msglog.warn(actionResp, sb.toString());
			throw new CertToolException(CertToolExitCode.CERTIFICATE_IMPORT_FAILED, 
					"Adding cert to truststore failed with exit value " + result.getExitValue());
		}
	}
	
	
	/**
	 * Creates a new keystore holding one unsigned key pair under the configured alias. The SAN
	 * extension is computed first, so bad extension or domain settings fail before any file is
	 * touched. An existing keystore is backed up when replaceExistingKeystore is true and is
	 * otherwise an error.
	 */
	public void generateKeypair(ActionResponse actionResp, boolean replaceExistingKeystore) throws CertToolException {
		msglog.output(actionResp, "Generating unsigned keypair/keystore");

		String ext = makeExtString();
		CertToolConfig config = context.getConfig();
		String keystorePassword = config.getKeystorePassword();
		String dname = config.getDistinguishedName();
		Path keystorePath = config.getKeystorePath(config.getKeystoreFilename());
		String keystoreType = config.getKeystoreType();
		String aliasName = config.getKeystoreAlias();	
		String keyAlgorithm = config.getKeyAlgorithm();
		int keySize = config.getKeySize();

		// Checked before the arguments are built, so a refused overwrite leaves the existing
		// keystore untouched and runs no keytool.
		if (Files.exists(keystorePath)) {
			if (replaceExistingKeystore) {
				msglog.info(actionResp, "Backing up and replacing existing keystore: " + keystorePath);
				try {
					FileUtil.renameToBackup(keystorePath, context.getConfig().getBackupsFolderPath());		
				} catch(Exception e) {
					throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED, 
							"Failed to back up existing keystore: " + keystorePath + " - " + e);
				}
			} else {
				 msglog.error(actionResp, "Unsigned keystore already exists: " + keystorePath);
				 throw new CertToolException(CertToolExitCode.GENERATE_KEY_PAIR_FAILED);
			}
		}
					
		ArrayList<String> args = new ArrayList<String>(); 
		args.add("-genkeypair");
		addRequiredParam(args,"-alias", aliasName);
		addRequiredParam(args,"-dname", dname);

		addRequiredParam(args,"-keyalg", keyAlgorithm);
		// An int always converts to a non-empty string, e.g. 2048 becomes "2048", so this check
		// can never fail; zero or negative sizes are left for keytool to reject.
		addRequiredParam(args,"-keysize", "" + keySize);
		addRequiredParam(args,"-keystore", keystorePath.toString());
		addRequiredParam(args,"-storepass", keystorePassword, "A keystore password must be provided");
		addRequiredParam(args,"-storetype", keystoreType, "A keystore type must be provided");
		addRequiredParam(args, "-ext", ext);
		
		ProcessResult result = executeKeyTool(args);
		//Log the captured output if available
		StringBuilder sb =new StringBuilder("Keytool execution completed with exit code ")
				.append(result.getExitValue());
		
		if(result.getCapturedOutput() != null && !result.getCapturedOutput().isEmpty()) {
			sb.append(". Captured output: \n")
			.append(String.join("\n", result.getCapturedOutput())); 
		}
		
		if(result.getExitValue() == 0) {
			actionResp.setExitCode(CertToolExitCode.SUCCESS);
			msglog.debug(actionResp, sb.toString());
			msglog.output(actionResp, "Keypair/keystore generated successfully: " + keystorePath);

		} else {
			msglog.warn(actionResp, sb.toString());
			throw new CertToolException(CertToolExitCode.GENERATE_KEY_PAIR_FAILED, 
					"Keypair/keystore generation failed with exit value " + result.getExitValue());
		}
	}
	
	
	/**
	 * Writes a certificate signing request for the configured alias to the configured CSR path. It
	 * validates the validity days and requires the keystore to exist before any existing CSR is
	 * backed up or refused, so a bad setting never moves the old CSR aside.
	 */
	public void generateCsr(ActionResponse actionResp, boolean replaceExistingCsr) throws CertToolException {
		msglog.output(actionResp, "Generating CSR");
		
		String ext = makeExtString();
		String keystorePassword = context.getConfig().getKeystorePassword();
		Path keystorePath = context.getConfig().getRealKeystorePath();
		Path csrPath = context.getConfig().getCsrPath();
		String aliasName = context.getConfig().getKeystoreAlias();
		String daysValid = context.getConfig().getDaysValid();
		
		//Validate daysValid
		try {
			// Parsed only to validate; the original string is what keytool gets. A null value also
			// lands in the catch, since Integer.parseInt throws NumberFormatException for null.
			Integer.parseInt(daysValid);
		} catch(NumberFormatException e) {
			throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS, 
					"The validity period specified for CSR generation is not a valid number: " + daysValid);
		}
		
		// The CSR is signed with the key from this keystore, so generateKeypair has to have run
		// first.
		if (!Files.exists(keystorePath)) {
			throw new CertToolException(CertToolExitCode.GENERATE_CSR_FAILED, "Keystore does not exist: " + keystorePath);
		}
		
		if (Files.exists(csrPath)) {
			if (replaceExistingCsr) {
				msglog.info(actionResp, "Backing up and replacing existing csr: " + csrPath);		
				try {
					FileUtil.renameToBackup(csrPath, context.getConfig().getBackupsFolderPath());		
				} catch(Exception e) {
					throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED, 
							"Failed to back up existing CSR: " + csrPath + " - " + e);
				}
			} else {
				 throw new CertToolException(CertToolExitCode.GENERATE_CSR_FAILED, 
						 				    "CSR already exists: " + csrPath); 
			}
		}
		
		ArrayList<String> args = new ArrayList<String>(); 
		args.add("-certreq");
		
		args.add("-keyalg");
		args.add("RSA");
		
		addRequiredParam(args,"-alias", aliasName);
		addRequiredParam(args,"-file", csrPath.toString());
		addRequiredParam(args,"-keystore", keystorePath.toString());
		addRequiredParam(args,"-storepass", keystorePassword, "A keystore password must be provided");
		addRequiredParam(args,"-validity", daysValid);
		addRequiredParam(args, "-ext", ext);
		
		ProcessResult result = executeKeyTool(args);
		//Log the captured output if available
		StringBuilder sb =new StringBuilder("Keytool execution completed with exit code ")
				.append(result.getExitValue());
		
		if(result.getCapturedOutput() != null && !result.getCapturedOutput().isEmpty()) {
			sb.append(". Captured output: \n")
			.append(String.join("\n", result.getCapturedOutput())); 
		}
		
		if(result.getExitValue() == 0) {
			actionResp.setExitCode(CertToolExitCode.SUCCESS);
			msglog.debug(actionResp, sb.toString());
			msglog.output(actionResp, "CSR generated successfully: " + csrPath);

		} else {
			msglog.warn(actionResp, sb.toString());
			throw new CertToolException(CertToolExitCode.GENERATE_CSR_FAILED, 
					"CSR generation failed with exit value " + result.getExitValue());
		}
	}
	
	
	/**
	 * Imports one certificate file under the given alias into the given keystore path; in this
	 * class that path is always the temporary working copy. A non-zero exit throws, which stops
	 * the calling loop at the first failing certificate.
	 */
	private void importCaCert(ActionResponse actionResp, String keystorePath, String keystorePassword, String certFilePath, String aliasName) throws CertToolException {
		msglog.info(actionResp, "Importing certificate into keystore: alias=[" + aliasName + "], certfile=[" + certFilePath + "]");
		ArrayList<String> args = new ArrayList<String>(); 
		args.add("-importcert");
		args.add("-noprompt");
		
		addRequiredParam(args,"-alias", aliasName);
		addRequiredParam(args,"-keystore", keystorePath);		
		addRequiredParam(args,"-storepass", keystorePassword, "A keystore password must be provided");  
		
		// Lets keytool also use CA certificates it already trusts when it checks the chain of the
		// imported file.
		args.add("-trustcacerts"); 
		addRequiredParam(args,"-file", certFilePath);
	
		ProcessResult result = executeKeyTool(args);
		//Log the captured output if available
		StringBuilder sb =new StringBuilder("Keytool execution completed with exit code ")
				.append(result.getExitValue());
		
		if(result.getCapturedOutput() != null && !result.getCapturedOutput().isEmpty()) {
			sb.append(". Captured output: \n")
			.append(String.join("\n", result.getCapturedOutput())); 
		}
		
		if(result.getExitValue() == 0) {
			actionResp.setExitCode(CertToolExitCode.SUCCESS);
			msglog.debug(actionResp, sb.toString());
			msglog.info(actionResp, "Import successful: alias=[" + aliasName + "], certfile=[" + certFilePath + "]");
		} else {
			msglog.warn(actionResp, sb.toString());
			
			// Check specific errors
			if(result.getCapturedOutput() != null) {
				// Lower-cased first so the checks below can use lower-case text whatever case
				// keytool prints.
				String output = String.join("\n", result.getCapturedOutput()).toLowerCase();
				if (output.matches(".*alias .*already exists.*")) {
					throw new ImportCertException("Certificate import failed because the alias \"" + aliasName + 
							"\" already exists in the keystore", false, true);
				} 
				else if (output.contains("public keys in reply and keystore don't match")) {
					throw new ImportCertException("Certificate import failed because the public keys being imported do"
							+ " not match the ones in the keystore", true, false);
				}
			}
			
			// Any other failure, or no captured output at all, gives the generic import error with
			// the exit value.
			throw new CertToolException(CertToolExitCode.CERTIFICATE_IMPORT_FAILED, 
					"Certificate import failed with exit value " + result.getExitValue());

		}
	}
	
	
	/**
	 * Replaces any earlier working copy with a fresh copy of the original. The delete comes first
	 * because Files.copy without options fails when the target already exists.
	 */
	private void prepareWorkingKeystoreCopy(ActionResponse actionResp, 
										Path originalKeystorePath, 	// Input path of original keystore file
										Path workingKeystoreCopyPath) // Output path of working keystore copy
										throws CertToolException {
		msglog.info(actionResp, "Creating a working copy of the keystore: " 
					+ originalKeystorePath + " -> " + workingKeystoreCopyPath);
		try {
			//If an existing working copy already exists delete it
			if(Files.exists(workingKeystoreCopyPath)) {
				msglog.info(actionResp, "Removing old working copy first");
				Files.delete(workingKeystoreCopyPath);
			}
			
			Files.copy(originalKeystorePath, workingKeystoreCopyPath);
		
		} catch (IOException e) {
			throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED, 
					"Failed to prepare a working copy of the keystore: " + e);
		}
	}
	
	/**
	 * Backs the original keystore up and moves the working copy into its place. Both files must
	 * exist, checked up front so a missing copy cannot leave the original already moved aside with
	 * nothing to replace it.
	 */
	private void replaceKeystoreWithWorkingCopy(ActionResponse actionResp,
			Path originalKeystorePath, 	// Path of original keystore file
			Path workingKeystoreCopyPath) // Path of working keystore copy
					throws CertToolException 	{
		try {
			if(!Files.exists(workingKeystoreCopyPath)
					|| !Files.exists(originalKeystorePath)) {
				throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED,
						"Working or original keystore file does not exist");
			}
			
			//Discard the original keystore -- rename and back up
			try {
				msglog.info(actionResp, "Backing up original keystore: " + originalKeystorePath);
				FileUtil.renameToBackup(originalKeystorePath, context.getConfig().getBackupsFolderPath());		
			} catch(Exception e) {
				throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED, 
						"Failed to back up existing keystore before replacement: " + originalKeystorePath + " - " + e);
			}
			
			msglog.info(actionResp, "Replacing original keystore with working copy: " 
					+ workingKeystoreCopyPath + " -> " + originalKeystorePath);
			// Runs only after the backup rename succeeded, so the original path is free and the
			// move does not collide with an existing file.
			Files.move(workingKeystoreCopyPath, originalKeystorePath);
			
		} catch (IOException e) {
			throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED, 
					"Failed to prepare a working copy of the keystore: " + e);
		}
	}
	
	// TODO: Add option to set storepass/storetype
	public void importCaCerts(ActionResponse actionResp) throws CertToolException {
		// Imports every CA certificate the analyzer reports, all or nothing: imports go into a
		// sibling copy named "cvct-temp-copy-" plus the keystore's file name. If any import
		// throws, the original keystore is left untouched and the copy stays on disk until the
		// next run deletes it.
		msglog.output(actionResp, "Importing CA certificates");
		Path originalKeystorePath = context.getConfig().getRealKeystorePath(); 
		String keystorePassword = context.getConfig().getKeystorePassword();
		
		// Get the set of unique named certs and their paths
		LinkedHashMap<String, Path> aliasToPathMap = context.getAnalyzerService().getCaCertsMap(actionResp);
		
		//Make a temporary working copy of the existing keystore so that we can do "all or nothing" imports
		Path workingKeystoreCopyPath = originalKeystorePath.resolveSibling("cvct-temp-copy-" 
				+ originalKeystorePath.getFileName());
		// Must run before the loop so each import edits the copy; the map is a LinkedHashMap, so
		// certificates are imported in the analyzer's order.
		prepareWorkingKeystoreCopy(actionResp, originalKeystorePath, workingKeystoreCopyPath);
		
		//Import the certs one by one
		for(String certAlias: aliasToPathMap.keySet()) {
			String certPath = aliasToPathMap.get(certAlias).toString();
			importCaCert(actionResp, workingKeystoreCopyPath.toString(), keystorePassword, certPath, certAlias);
		}
		
		//Move original keystore to backups folder and replace it with the working copy
		replaceKeystoreWithWorkingCopy(actionResp, originalKeystorePath, workingKeystoreCopyPath);
		
		// At this point everything finished successfully -- no failures
		actionResp.setExitCode(CertToolExitCode.SUCCESS); // TODO: should we have a more specific code?
		msglog.output(actionResp, "Certificates imported successfully");
	}
}

/*
 * Command-line tool that imports or deletes each .cer file in a folder into or from a Java
 * keystore by running the JRE's keytool once per file. main parses flags and fills defaults: the
 * JRE from java.home, action import, the import folder next to this code's location, and the store
 * at lib/security/cacerts. Before any keystore work, it can prune old logs and send stdout and
 * stderr to a new timestamped log, and it can strip TLSv1 entries from java.security. A
 * CertificateUtil instance then builds each keytool command string and runs it, waiting for each
 * process before starting the next.
 */
package telnerex.cte.certutil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CertificateUtil {

	private static String LOG_FILE_PREFIX = "cvcertutil_";
	private static OutputStream os = null;

	public static void main(String[] args) {

		System.out.println();
		if (args.length > 0) {
			for (int i = 0; i < args.length; i++) {
				// keep the store password out of the output
				String shownArg = (i > 0 && args[i - 1].equalsIgnoreCase("-storepass")) ? "****" : args[i];
				// For arguments such as -storepass secret this prints the flag itself and then
				// **** in place of secret.
				System.out.println("arg[" + i + "]: " + shownArg);
			}
			System.out.println();
		}

		String importFolder = null;
		String jreFolder = null;
		String actionName = null;
		String storePass = null;
		String certStorePath = null;
		String logFolder = null;
		int fixTls = 0;

		// Flags match case-insensitively and tokens without a leading dash are skipped. A
		// value-taking flag pre-increments i, so its value is not read again as a flag.
		for (int i = 0; i < args.length; i++) {
			if (!args[i].startsWith("-")) {
				continue;
			}

			if (args[i].equalsIgnoreCase("-fixTLS")) {
				fixTls = 1;
				continue;
			}

			if (args[i].equalsIgnoreCase("-importfolder")) {
				importFolder = getArgValue(args, ++i);
				continue;
			}

			if (args[i].equalsIgnoreCase("-jrefolder")) {
				jreFolder = getArgValue(args, ++i);
				continue;
			}

			if (args[i].equalsIgnoreCase("-action")) {
				actionName = getArgValue(args, ++i);
				continue;
			}

			if (args[i].equalsIgnoreCase("-storepass")) {
				storePass = getArgValue(args, ++i);
				continue;
			}

			if (args[i].equalsIgnoreCase("-certstore")) {
				certStorePath = getArgValue(args, ++i);
				continue;
			}

			if (args[i].equalsIgnoreCase("-logfolder")) {
				logFolder = getArgValue(args, ++i);
				continue;
			}

			// An unknown flag only prints a message, and parsing goes on.
			System.out.println("unknown argument [" + args[i] + "]\n");
		}

		if (jreFolder == null || jreFolder.length() == 0) {
			jreFolder = System.getProperty("java.home");
		}

		File jreDir = new File(jreFolder);
		validateFolder("JRE", jreDir);

		if (logFolder != null && logFolder.length() > 0) {
			File logDir = new File(logFolder);
			validateFolder("log", logDir);

			// Pruning runs before the new log exists, so with a limit of 5 up to six logs remain
			// after this run.
			cleanupLogs(logDir, 5);

			try {
				// Names come out as cvcertutil_ followed by year_month_day_hour_minute_second.log,
				// so two runs within the same second pick the same file name.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy'_'MM'_'dd'_'HH'_'mm'_'ss");
				String logFileName = String.format(LOG_FILE_PREFIX + "%s.log", dateFormat.format(new Date()));
				File logFile = new File(logDir, logFileName);

				System.out.println("logging to " + logFile.getAbsolutePath());
				// Kept in the static os field so that exit can close the log before the JVM stops.
				os = new FileOutputStream(logFile);

				PrintStream printStream = new PrintStream(os, true, "UTF-8");

				System.setOut(printStream);
				System.setErr(printStream);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		// A TLS failure is printed but is not fatal. With -fixTLS and no -action the program exits
		// 0 here, so the keystore is left untouched.
		if (fixTls != 0) {
			try {
				removeTLSFromSecurityFile(jreDir);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (actionName == null || actionName.length() == 0) {
				exit(0);
			}
		}

		if (storePass == null || storePass.length() == 0) {
			// Falls back to the usual default keystore password when none is given.
			storePass = "changeit";
		}

		if (actionName == null || actionName.length() == 0) {
			actionName = "import";
		}

		// A null result means the name matched no action, so the run ends with code 1.
		KeytoolAction action = KeytoolAction.fromString(actionName);
		if (action == null) {
			System.out.println("invalid value for argument -action");
			exit(1);
		}

		// init the import folder
		File certFolder = null;
		if (importFolder == null || importFolder.length() == 0) {
			try {
				// The parent of this class's code source location, which is the folder holding the
				// jar when the class runs from one.
				certFolder = new File(CertificateUtil.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
			} catch (URISyntaxException e) {
				e.printStackTrace();
				exit(1);
			}
		} else {
			certFolder = new File(importFolder);
		}
		validateFolder("certificate import", certFolder);

		// init the cert store
		File certStoreFile;
		if (certStorePath == null || certStorePath.length() <= 0) {
			certStoreFile = new File(jreDir, "lib/security/cacerts");
		} else {
			certStoreFile = new File(certStorePath);
		}

		if (!certStoreFile.exists()) {
			System.err.println("could not find JRE certificate store: [" + certStoreFile.getAbsolutePath() + "]");
			exit(1);
		}

		// init the keytool
		boolean isWindows = System.getProperty("os.name").startsWith("Windows");
		File keytoolFile = new File(jreDir, isWindows ? "bin/keytool.exe" : "bin/keytool");
		if (!keytoolFile.exists()) {
			System.err.println("could not find JRE keytool executable: [" + keytoolFile.getAbsolutePath() + "]");
			exit(1);
		}

		System.out.println("Certificate Folder: " + certFolder.getAbsolutePath());
		System.out.println("Certificate Store: " + certStoreFile.getAbsolutePath());
		System.out.println();

		// do the work
		CertificateUtil certUtil = new CertificateUtil(certFolder, keytoolFile, certStoreFile, storePass);
		try {
			certUtil.doWork(action);
		} catch (Exception e) {
			e.printStackTrace();
			exit(2);
		}

		exit(0);
	}

	/**
	 * Closes the log stream first so that buffered log output reaches the file before System.exit.
	 */
	private static void exit(int exitCode) {
		if (os != null) {
			try {
				os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		System.exit(exitCode);
	}

	/**
	 * Ends the process with code 1 instead of returning, so callers continue only with an existing
	 * directory.
	 */
	private static void validateFolder(String name, File folder) {
		if (!folder.exists()) {
			System.err.println(name + " folder [" + folder.getAbsolutePath() + "] does not exist");
			exit(1);
		}

		if (!folder.isDirectory()) {
			System.err.println(name + " folder [" + folder.getAbsolutePath() + "] is not a valid directory");
			exit(1);
		}
	}

	/**
	 * Matching compares lowercased names, so the prefix and suffix match in any case. The list is
	 * sorted oldest first by lastModified, and the first size minus maxLogs entries are deleted.
	 * For example, with 8 logs and maxLogs 5, the 3 oldest go.
	 */
	private static void cleanupLogs(File folder, int maxLogs) {
		FilenameFilter filter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.toLowerCase().startsWith(LOG_FILE_PREFIX) && name.toLowerCase().endsWith(".log");
			}
		};

		// Arrays.asList gives a fixed-size list backed by the array, which Collections.sort can
		// still reorder in place.
		List<File> logFiles = Arrays.asList(folder.listFiles(filter));
		if (logFiles.size() <= maxLogs) {
			return;
		}

		Collections.sort(logFiles, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});

		for (int i = 0; i < logFiles.size() - maxLogs; i++) {
			File logFile = logFiles.get(i);
			System.out.println("deleting log file [" + logFile.getName() + "]");
			try {
				logFile.delete();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		System.out.println();
	}

	/**
	 * Returns the trimmed argument at index. It returns null when index is past the end or the
	 * value starts with a dash; the caller's index has already moved on in either case.
	 */
	private static String getArgValue(String args[], int index) {
		if (args.length > index) {
			String value = args[index].trim();
			if (!value.startsWith("-")) {
				return value;
			}
		}

		return null;
	}

	/**
	 * Rewrites the file in place as UTF-8. An entry is removed only where it is followed by a
	 * comma and a space, so an entry last in a list stays.
	 */
	private static void removeTLSFromSecurityFile(File jreDir) throws Exception {
		File securityFile = new File(jreDir, "conf/security/java.security");

		System.out.println("updating java security file to allow tls 1.0 and 1.1 from security file [" + jreDir + "]");

		String content = new String(Files.readAllBytes(securityFile.toPath()), "UTF-8");
		content = content.replaceAll("TLSv1, ", "");
		// replaceAll takes a regex, so the dot here matches any character. The first replacement
		// never hits TLSv1.1 because a dot, not a comma, follows TLSv1 there.
		content = content.replaceAll("TLSv1.1, ", "");

		Files.write(securityFile.toPath(), content.getBytes("UTF-8"));

		System.out.println("completed updating java security file to allow tls 1.0 and 1.1");
	}

	private ExecutorService threadpool;
	private File certificateFolder;
	private File keytoolFile;
	private File certStore;
	private String storepass;
	private static String QUOTE;

	static {
		// On Windows each path, password and alias in the built commands is wrapped in double
		// quotes. Elsewhere nothing is added, and Runtime.exec(String) splits the command on
		// whitespace, so a space inside a value yields extra tokens.
		if (System.getProperty("os.name").startsWith("Windows")) {
			QUOTE = "\"";
		} else {
			QUOTE = "";
		}
	}

	public CertificateUtil(File certificateFolder, File keytoolFile, File certStore, String storepass) {
		// doWork shuts this pool down at its end, so call doWork only once per instance.
		this.threadpool = Executors.newCachedThreadPool();
		this.certificateFolder = certificateFolder;
		this.keytoolFile = keytoolFile;
		this.certStore = certStore;
		this.storepass = storepass;
	}

	/**
	 * Files are those whose names end in .cer in any case. Commands run one after another because
	 * executeCommand waits for each process, and a failing command does not stop the loop.
	 */
	public void doWork(KeytoolAction action) throws Exception {
		FilenameFilter filter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.toLowerCase().endsWith(".cer");
			}
		};

		File[] files = certificateFolder.listFiles(filter);
		if (files.length > 0) {
			if (action == KeytoolAction.IMPORT) {
				System.out.println("importing certificates from folder [" + certificateFolder.getAbsolutePath() + "] into certificate store file [" + certStore.getAbsolutePath() + "]");
				for (File file : files) {
					String command = buildImportCommand(file);
					this.executeCommand(file, command);
				}
			}

			if (action == KeytoolAction.REMOVE) {
				System.out.println("removing certificates in folder [" + certificateFolder.getAbsolutePath() + "] from certificate store file [" + certStore.getAbsolutePath() + "]");
				for (File file : files) {
					String command = buildDeleteCommand(file);
					this.executeCommand(file, command);
				}
			}
		} else {
			System.out.println("found no .cer files in import folder [" + certificateFolder.getAbsolutePath() + "]");
		}

		System.out.println();
		threadpool.shutdown();
	}

	private void executeCommand(File file, String command) throws Exception {
		System.out.println();
		System.out.println("************************* [" + file.getName() + "] *************************");
		// keep the store password out of the output
		String shownCommand = (storepass == null || storepass.isEmpty()) ? command : command.replace(storepass, "****");
		System.out.println("executing command: " + shownCommand);
		System.out.println();

		Process process = Runtime.getRuntime().exec(command);
		// Both output streams are handed to pool tasks with println consumers, so they are read on
		// pool threads while this thread blocks in waitFor.
		threadpool.submit(new StreamGobbler(process.getInputStream(), System.out::println));
		threadpool.submit(new StreamGobbler(process.getErrorStream(), System.err::println));

		int waitFor = process.waitFor();
		process.getInputStream().close();
		process.getOutputStream().close();
		process.getErrorStream().close();

		// A non-zero keytool exit is only reported and no exception is thrown.
		if (waitFor != 0) {
			System.out.println();
			System.err.println("command failed with error code [" + waitFor + "]");
		}
	}

	/**
	 * The alias is the file name without its extension, so rootca.cer deletes alias rootca.
	 * Removal therefore finds only entries imported from files with the same names.
	 */
	private String buildDeleteCommand(File file) {
		StringBuilder builder = new StringBuilder();
		builder.append(QUOTE);
		builder.append(keytoolFile.getAbsolutePath());
		builder.append(QUOTE);

		builder.append(" -delete");
		builder.append(" -keystore ");

		builder.append(QUOTE);
		builder.append(certStore.getAbsolutePath());
		builder.append(QUOTE);

		builder.append(" -storepass ");

		builder.append(QUOTE);
		builder.append(storepass);
		builder.append(QUOTE);

		builder.append(" -alias ");

		builder.append(QUOTE);
		builder.append(getFileNameWithoutExtension(file));
		builder.append(QUOTE);

		return builder.toString();
	}

	/**
	 * -noprompt stops keytool from asking for trust confirmation, which is needed because its
	 * input is never fed. Each file is stored under its base name as the alias.
	 */
	private String buildImportCommand(File file) {
		StringBuilder builder = new StringBuilder();
		builder.append(QUOTE);
		builder.append(keytoolFile.getAbsolutePath());
		builder.append(QUOTE);

		builder.append(" -import");
		builder.append(" -trustcacerts");
		builder.append(" -noprompt");
		builder.append(" -keystore ");

		builder.append(QUOTE);
		builder.append(certStore.getAbsolutePath());
		builder.append(QUOTE);

		builder.append(" -storepass ");

		builder.append(QUOTE);
		builder.append(storepass);
		builder.append(QUOTE);

		builder.append(" -alias ");

		builder.append(QUOTE);
		builder.append(getFileNameWithoutExtension(file));
		builder.append(QUOTE);

		builder.append(" -file ");

		builder.append(QUOTE);
		builder.append(file.getAbsolutePath());
		builder.append(QUOTE);

		return builder.toString();
	}

	/**
	 * Cuts at the last dot, so a.b.cer gives a.b and a file named just .cer gives an empty alias.
	 */
	private String getFileNameWithoutExtension(File file) {
		String name = file.getName();
		int lastIndexOf = name.lastIndexOf(".");
		if (lastIndexOf == -1) {
			return name; // no extension
		}

		return name.substring(0, lastIndexOf);
	}

}

/*
 * Static helpers shared by the app import and bundling code, built on a StoreHelper and CVConfig
 * looked up once when the class loads. They check whether the local CommCell's derived version
 * falls in an app's version range, guess a component's type from its XML text, and parse revision
 * tokens. They also pick and clean the temp working area and turn numeric status codes into
 * messages from the AppBuilderMessages bundle. setComponentInstallOrder records component guids in
 * list order, and sortComponentList later puts a component list back into that recorded order.
 */
package telnerex.web.appbuilder;

import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponent;
import telnerex.msgs.web.App.StoreAppComponentType;
import telnerex.msgs.web.App.StoreAppFlags;
import telnerex.web.cloud.store.CSWSInfo;
import telnerex.web.cloud.store.StoreHelper;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppBuilderUtil {

	private static StoreHelper storeHelper = (StoreHelper) CVCoreUtil.lookup(StoreHelper.class);
	private static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
	private static Logger logger = LoggerFactory.getLogger(AppBuilderUtil.class);

	public static boolean isInstallSupportedOnCurrentCommCell(CommCellVersionInfo minVersion) {
		return isInstallSupportedOnCurrentCommCell(minVersion, null);
	}

	/**
	 * Both bounds are inclusive and compared as derived doubles. A null min becomes 0 and a null
	 * max becomes Double.MAX_VALUE, so passing two nulls always returns true.
	 */
	public static boolean isInstallSupportedOnCurrentCommCell(CommCellVersionInfo minVersion,
			CommCellVersionInfo maxVersion) {
		double derivedVersion = storeHelper.getDerivedVersion();
		double minDerivedVersion = 0;
		double maxDerivedVersion = Double.MAX_VALUE;
		if (minVersion != null) {
			minDerivedVersion = storeHelper.getDerivedVersion(minVersion);
		}
		if (maxVersion != null) {
			maxDerivedVersion = storeHelper.getDerivedVersion(maxVersion);
		}
		if (minDerivedVersion <= derivedVersion && derivedVersion <= maxDerivedVersion) {
			return true;
		}
		return false;
	}

	public static StoreAppComponentType detectType(String content) {

		// The checks run in order and the first match wins, so text holding both
		// "<App_ToolOperationReq" and "<Workflow" is typed QUICK_ACCESS_TOOL. Only the last check
		// is anchored to the start of the text, and null or empty content gives UNKNOWN.
		if (CVCoreUtil.isNullOrEmpty(content) == false) {
			// TODO: this is not proper way to determine the type of the given content is,
			// find better logic
			if (content.contains("<App_SetCustomRuleRequest") == true) { // alert or common rule
				return StoreAppComponentType.ALERT;
			} else if (content.contains("<App_ToolOperationReq") == true) { // quick access tool
				return StoreAppComponentType.QUICK_ACCESS_TOOL;
			} else if (content.contains("<Workflow") == true) { // workflow
				return StoreAppComponentType.WORKFLOW;
			} else if (content.contains("<CustomReport>") == true) { // report
				return StoreAppComponentType.REPORT;
			} else if (content.startsWith("<customScriptDescription")) { // custom report
				return StoreAppComponentType.REPORT;
			}
		}

		return StoreAppComponentType.UNKNOWN;
	}

	public static CommCellVersionInfo getCurrentRelease(boolean dontIncludeMinor) {
		CSWSInfo info = storeHelper.getLocalCommCellInfo();
		CommCellVersionInfo csVersion = info.getCsVersion();
		// Sets the minor version to 0 on the object returned by getCsVersion, then returns that
		// object.
		if (dontIncludeMinor) {
			csVersion.setSpMinorVersion(0);
		}
		return csVersion;
	}

	public static CommCellVersionInfo getCurrentRelease() {
		return getCurrentRelease(false);
	}

	/**
	 * creates a 40 characters long guid.
	 */
	public static String guid(final String name) {
		// SHA-1 hex of the name, so equal names always give equal values. Null or empty input
		// yields an empty string.
		return (name != null && !name.isEmpty()) ? DigestUtils.sha1Hex(name) : "";
	}

	public static String getRevID(String rev) {
		// The brackets make a character class, so every '$', ':', whitespace character and each of
		// the letters R, e, v, i, s, o, n is removed wherever it appears, not just the word. For
		// example, "$Revision: 1.2 $" becomes "1.2".
		return rev.replaceAll("[$Revision: \\s]", "").trim();
	}

	public static boolean isValidRevision(String rev) {
		if (CVCoreUtil.isNullOrEmpty(rev) == false) {
			if (rev.startsWith("Revision:Revision:") && rev.endsWith("Revision:")) {
				// The same character stripping as getRevID, then a split on dots. parseInt throws
				// on any non-numeric or empty token, which turns the result into false.
				String[] tokens = rev.replaceAll("[$Revision: \\s]", "").trim().split("\\.");
				if (tokens != null && tokens.length > 0) {
					try {
						return (tokens.length == Arrays.asList(tokens).stream().mapToInt(Integer::parseInt).count());
					} catch (Exception e) {
						return false;
					}
				}
			}
		}
		return false;
	}

	public static String sanitizeFileName(String name) {
		if (name == null) {
			return "";
		}
		// Drops path separators, the characters : * ? " < > | and control characters, then trims.
		// For example, "a/b:c" becomes "abc". A name that is left as only dots, like "..", becomes
		// "__", and a name stripped to nothing stays "".
		String sanitized = name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "").trim();
		if (sanitized.matches("\\.+")) {
			return sanitized.replace('.', '_');
		}
		return sanitized;
	}

	public static String getTempLocation() {
		String filePath = "";
		if (cvConfig != null) {
			filePath = cvConfig.getTempDir();
			File file = new File(filePath);
			// The configured directory is used only if it is non-empty, exists, is a directory and
			// is writable. Otherwise the JVM's java.io.tmpdir is returned.
			if (!CVCoreUtil.isNullOrEmpty(filePath) && file.exists() && file.isDirectory() && file.canWrite()) {
				return file.getAbsolutePath();
			}
		}
		return System.getProperty("java.io.tmpdir");
	}

	public static void cleanDirectory(File directory) {
		// Deletes depth-first so each subdirectory is empty before its own delete, then removes
		// the given directory itself. Results of delete are ignored.
		for (File f : directory.listFiles()) {
			if (f.isDirectory()) {
				cleanDirectory(f);
			} else {
				f.delete();
			}
		}
		directory.delete();
	}

	public static String getEmptyRevisionToken() {
		return "$Revision: $";
	}

	public static boolean isDummyApp(StoreApp app) {
		// Bit-mask test: true only when every bit of the DUMMY flag is set in the app's flags.
		if ((app.getFlags() & StoreAppFlags.DUMMY.getEnumValue()) == StoreAppFlags.DUMMY.getEnumValue()) {
			return true;
		}
		return false;
	}

	/**
	 * Message key for a status code, e.g. code 5 gives "AppStatusCode.5". The same format is used
	 * by AppException.getKey.
	 */
	public static String getStatusToken(int code) {
		return "AppStatusCode." + code;
	}

	public static String getMessage(AppException ae) {
		return getMessage(ae.getCode());
	}

	public static String getMessage(int code) {
		// Resolves the text in English, regardless of the request.
		String msg = CVCoreUtil.getLocalizedStringForBundle(getStatusToken(code), getBundle(), Locale.ENGLISH);
		String message = getFormattedMessage(msg);
		return message;
	}

	public static String getLocalizedMessage(int code) {
		String msg = CVCoreUtil.getLocalizedStringForBundle(getStatusToken(code), getBundle(),
				RequestContext.getRequest());
		String localizedMessage = getFormattedMessage(msg);
		return localizedMessage;
	}

	private static String getFormattedMessage(String msg, Object... arguments) {
		// The varargs array is empty here, never null, so the text always passes through
		// MessageFormat. Placeholders with no argument print as written.
		if (arguments != null) {
			msg = new MessageFormat(msg).format(arguments);
		}
		return msg;
	}

	private static String getBundle() {
		return "localization.AppBuilderMessages";
	}

	public static boolean isBinaryFile(File f) throws FileNotFoundException, IOException {

		boolean isBinary = true;
		String type = Files.probeContentType(f.toPath());
		logger.trace("Media Type: " + type);

		if (type.startsWith("text") || type.equalsIgnoreCase("text/xml") || type.equalsIgnoreCase("application/xml")
				|| type.equalsIgnoreCase("text/plain")) {
			isBinary = false;
		}

		logger.trace("" + f.getName() + " a binary file: " + isBinary);

		return isBinary;
	}
	
	public static boolean isZipFile(File f) throws IOException {
		FileInputStream in = new FileInputStream(f);
		final int size = 2;
		byte[] data = new byte[size];
		in.read(data);
		in.close();
		// data is always two bytes long. A file shorter than two bytes leaves zeros in the array
		// and fails the byte comparison.
		if (data.length == 2 && data[0] == 80 && data[1] == 75) {
			return true;
		}
		return false;
	}

	public static StoreApp buildFailedApp(Exception e) {
		// Returns an otherwise empty StoreApp whose msg carries only the error. An AppException
		// keeps its own code and request-locale text, while any other exception maps to
		// GENERIC_ERROR with English text.
		StoreApp app = new StoreApp();
		if (e instanceof AppException) {
			AppException ae = (AppException) e;
			app.getMsg().setErrorCode(ae.getCode());
			app.getMsg().setErrorMessage(ae.getLocalizedMessage());
		} else {
			app.getMsg().setErrorCode(AppStatusCode.GENERIC_ERROR);
			app.getMsg().setErrorMessage(getMessage(AppStatusCode.GENERIC_ERROR));
		}

		return app;
	}

	public static Comparator<CommCellVersionInfo> getVersionComparator() {
		return (v1, v2) -> {
			// Orders by release ID first and by service pack only when the release IDs are equal.
			int value = v1.getReleaseID().compareTo(v2.getReleaseID());
			if (value == 0) {
				return v1.getServicePack().compareTo(v2.getServicePack());
			}
			return value;
		};
	}

	public static void setComponentInstallOrder(StoreApp app) {
		if (app != null) {
			List<StoreAppComponent> components = app.getComponents();
			int index = 0;
			List<IdName> installOrder = new ArrayList<>();
			// index grows only for components that have a guid, so recorded ids run 0, 1, 2 with
			// no gaps. Components without a guid are left out of the order.
			for (StoreAppComponent comp : components) {
				String guid = comp.getMetaData().getGuid();
				if (!CVCoreUtil.isNullOrEmpty(guid)) {
					IdName order = new IdName();
					order.setId(index++);
					order.setName(guid);
					installOrder.add(order);
				}
			}
			app.setCompInstallOrder(installOrder);
		}
	}

	public static void sortComponentList(List<StoreAppComponent> comps, List<IdName> order) {
		if (comps != null && order != null) {
			// Sorts the passed order list in place by id. A component whose guid is missing from
			// the order gets indexOf -1 and sorts ahead of all listed ones.
			order.sort(Comparator.comparingInt(IdName::getId));
			List<String> orderedGuids = order.stream().map(o -> o.getName()).collect(Collectors.toList());
			comps.sort(Comparator.comparing(c -> orderedGuids.indexOf(c.getMetaData().getGuid())));
		}
	}
}

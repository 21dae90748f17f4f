/*
 * Static helpers for the export pipeline. They build a JavaScript context that loads given scripts
 * and then a fixed utility script, zip files, and run external processes with a timeout and stream
 * draining. They also map export-type strings to ExportType values and resolve platform-specific
 * tool paths and the temp directory. Other helpers write a JS module of base64 images, fonts and
 * sprite class names for the export templates, and locate the body region of the embedded HTML
 * template. All of them share the config looked up once at class load and the cached grouping of
 * export types.
 */
package telnerex.web.export;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.export.thread.StreamGobbler;
import telnerex.web.util.Base64;

import jakarta.servlet.http.HttpServletRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.SystemUtils;
import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Source;
import org.graalvm.polyglot.Value;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportUtils {

	private static Logger logger = LoggerFactory.getLogger(ExportUtils.class);
	/**
	 * Lazily filled by getExportTypeGroups and then reused for the life of the class.
	 */
	private static Map<String, List<ExportType>> exportTypeGroups;
	/**
	 * Resolved once when the class loads. getTempLocation is the only method that checks it for
	 * null.
	 */
	private static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

	public static Context getGraalVMContext(List<String> jsFileList, ExportEssentials essentials) throws IOException {
		String basePath = essentials.getContextBasePath();
		return getGraalVMContext(jsFileList, basePath);
	}

	public static Context getGraalVMContext(List<String> jsFileList, String basePath) throws IOException {
		// Enables the ECMA-402 Intl API so locale-aware formatting works in the scripts, and turns
		// off the interpreter-only warning.
		Context context = Context.newBuilder("js").option("js.intl-402", "true")
				.option("engine.WarnInterpreterOnly", "false").build();

		Value bindings = context.getBindings("js");
		// Expose the global object as window for the loaded scripts
		bindings.putMember("window", context.eval("js", "this"));

		// Scripts run in list order in one shared global scope, so a later file can use what an
		// earlier one defined. A null list loads only the utility script.
		Source source = null;
		if (jsFileList != null) {
			for (String jsfile : jsFileList) {
				source = Source.newBuilder("js", new File(basePath, jsfile)).build();
				context.eval(source);
			}
		}

		// The utility script is always evaluated last, after every caller-supplied file, so it can
		// rely on all of them.
		source = Source.newBuilder("js", new File(basePath, "reportsplus/js/reportExportUtility.js")).build();
		context.eval(source);

		return context;
	}

	/**
	 * Creates a zip file with specified files
	 * 
	 * @param zipFile
	 * @param files   these files are used to zip.
	 */
	public static void writeZip(File zipFile, File... files) {
		// A null varargs array becomes an empty list, which still produces a valid zip with no
		// entries.
		List<File> fileList = null;
		if (files == null) {
			fileList = new ArrayList<File>();
		} else {
			fileList = Arrays.asList(files);
		}
		writeZip(zipFile, fileList);
	}

	/**
	 * @param zipFile
	 * @param srcFiles these files are used to zip.
	 */
	public static void writeZip(File zipFile, List<File> srcFiles) {
		// Each source file becomes one entry named by its bare file name, so two files with the
		// same name in different folders give duplicate entry names. Any failure is logged, not
		// thrown, so callers get no signal beyond the log.
		try {
			FileOutputStream fos = new FileOutputStream(zipFile);
			ZipOutputStream zipOut = new ZipOutputStream(fos);
			for (File fileToZip : srcFiles) {
				FileInputStream fis = new FileInputStream(fileToZip);
				ZipEntry zipEntry = new ZipEntry(fileToZip.getName());
				zipOut.putNextEntry(zipEntry);
				byte[] bytes = new byte[1024];
				int length;
				// read returns -1 at end of file, which ends the copy loop.
				while ((length = fis.read(bytes)) >= 0) {
					zipOut.write(bytes, 0, length);
				}
				fis.close();
			}
			zipOut.close();
			fos.close();
		} catch (Exception e) {
			logger.error("Failed to generate zip file:", e);
		}
	}

	/**
	 * The node directory sits beside the configured base directory. For example, base
	 * "/opt/app/web" gives "/opt/app/nodejs/bin/node" on Linux. On other systems the name is empty
	 * and only the directory path is returned.
	 */
	public static String getNodeJSPath() {
		String exeName = "";
		if (SystemUtils.IS_OS_WINDOWS)
			exeName = "node.exe";
		else if (SystemUtils.IS_OS_LINUX)
			exeName = "bin/node";

		return new File(new File(cvConfig.getBaseDir()).getParentFile(), "nodejs" + File.separator + exeName)
				.getAbsolutePath();
	}

	/**
	 * Returns the process exit code, or throws RuntimeException if the process is still running
	 * after the configured number of minutes.
	 */
	public static Integer runProcess(Process proc, String name) throws RuntimeException, InterruptedException {
		Integer i = 0;
		try {
			// Both stream readers are started before the wait begins, so the process's error and
			// output streams have consumers while it runs.
			StreamGobbler errorGobbler = new StreamGobbler(proc.getErrorStream(), true, name);
			StreamGobbler outputGobbler = new StreamGobbler(proc.getInputStream(), false, name);
			errorGobbler.start();
			outputGobbler.start();

			Integer processTimeout = cvConfig.getProcessTimeoutInMinutes();

			if (!proc.waitFor(processTimeout, TimeUnit.MINUTES))
				throw new RuntimeException(name + ": Process Timed out after " + processTimeout + " minutes");

			// After the timed wait succeeds, this call returns immediately with the exit code.
			i = proc.waitFor();
		} finally {
			try {
				// The process is destroyed whether it finished, timed out or the wait was
				// interrupted, and a failure while destroying is only logged.
				proc.destroy();
			} catch (Exception e) {
				logger.error("Failed destroying process for: " + name, e);
			}
		}
		return i;
	}

	public static boolean isValidExportType(String exportType) {
		if (getExportType(exportType) != ExportType.UNKNOWN)
			return true;
		return false;
	}

	public static boolean isValidExportType(ExportType exportType) {
		if (exportType != ExportType.UNKNOWN)
			return true;
		return false;
	}

	/**
	 * Input is lowercased and compared exactly with each internal name, so "Xyz" and "xyz" resolve
	 * alike. Null, empty or unmatched input yields UNKNOWN.
	 */
	public static ExportType getExportType(String exportType) {
		if (!CVCoreUtil.isNullOrEmpty(exportType)) {
			List<ExportType> exportTypes = Arrays.asList(ExportType.values());
			String inputType = exportType.toLowerCase();
			Optional<ExportType> eType = exportTypes.stream().filter(e -> e.getInternalName().equals(inputType))
					.findFirst();
			return eType.isPresent() ? eType.get() : ExportType.UNKNOWN;
		}
		return ExportType.UNKNOWN;
	}

	public static Map<String, List<ExportType>> getExportTypeGroups() {
		if (exportTypeGroups == null) {
			List<ExportType> exportTypes = Arrays.asList(ExportType.values());
			// Groups every ExportType by file extension. An extension that no type uses maps to
			// nothing, so the PPT and Word getters return null in that case.
			exportTypeGroups = exportTypes.stream().collect(Collectors.groupingBy(ExportType::getExtension));
		}
		return exportTypeGroups;
	}

	public static List<ExportType> getPPTExportTypes() {
		return getExportTypeGroups().get("pptx");
	}

	public static List<ExportType> getWordExportTypes() {
		return getExportTypeGroups().get("docx");
	}

	/**
	 * Returns a path relative to the web application root. Linux picks the x86_64 build when the
	 * reported architecture contains "64", and an unrecognised system gets an empty string.
	 */
	public static String getPhantomJSPath() {
		if (SystemUtils.IS_OS_WINDOWS)
			return "WEB-INF/export/phantomjs/windows/phantomjs.exe";
		else if (SystemUtils.IS_OS_MAC_OSX)
			return "WEB-INF/export/phantomjs/linux/i686/phantomjs";
		else if (SystemUtils.IS_OS_LINUX) {
			if (!CVCoreUtil.isNullOrEmpty(SystemUtils.OS_ARCH) && SystemUtils.OS_ARCH.indexOf("64") != -1)
				return "WEB-INF/export/phantomjs/linux/x86_64/phantomjs";
			else
				return "WEB-INF/export/phantomjs/linux/i686/phantomjs";
		} else
			return "";
	}

	public static String getPdf1LibPath() {
		if (SystemUtils.IS_OS_WINDOWS)
			return "WEB-INF/export/winnovative/ExportToPdf.exe";
		return "";
	}

	public static String getPdf2LibPath() {
		if (SystemUtils.IS_OS_WINDOWS) {
			return "WEB-INF/export/wkhtmltopdf/Windows/wkhtmltopdf.exe";
		} else if (SystemUtils.IS_OS_LINUX) {
			// Unlike the Windows path, the Linux path is built from the configured base directory
			// rather than relative to WEB-INF.
			return cvConfig.getBaseDir() + "/cvwkhtmltopdf/cvwkhtmltopdf.sh";
		}
		return "";

	}

	public static String getCodePath(String fileName, String basePath) {
		// For example, fileName "a.html" with base "/web" gives "/web/reports/export/a.html",
		// using the platform separator.
		return new File(basePath, "reports/export/").toPath().toString() + File.separator + fileName;
	}

	public static String getScriptPath(String basePath) {
		// When the base is not itself the AdminConsole folder, its sibling of that name is used.
		// For example, "/srv/web/Other" becomes "/srv/web/AdminConsole".
		if (!basePath.endsWith("AdminConsole")) {
			File base = new File(new File(basePath).getParentFile(), "AdminConsole");
			basePath = base.getAbsolutePath();
		}

		return new File(basePath, "WEB-INF/exportUtils/exportUtils.js").toPath().toString();
	}

	public static String getChromePath() {
		String exeName = "";
		if (SystemUtils.IS_OS_WINDOWS)
			exeName = "chrome.exe";
		else if (SystemUtils.IS_OS_LINUX)
			exeName = "chrome";

		return new File(new File(cvConfig.getBaseDir()).getParentFile(), "Chromium" + File.separator + exeName)
				.getAbsolutePath();
	}

	/**
	 * Falls back to the JVM temp directory when the config is missing, or when the configured path
	 * is empty, absent, not a directory or not writable.
	 */
	public static String getTempLocation() {
		String filePath = "";
		File file = null;
		if (cvConfig != null) {
			filePath = cvConfig.getTempDir();
			file = new File(filePath);
			if (CVCoreUtil.isNullOrEmpty(filePath) || !file.exists() || !file.isDirectory() || !file.canWrite()) {
				filePath = System.getProperty("java.io.tmpdir");
				return filePath;
			} else {
				return file.getAbsolutePath();
			}
		}
		filePath = System.getProperty("java.io.tmpdir");
		return filePath;
	}

	/**
	 * Regenerates reports/export/base64Images.js, overwriting it, as a module that exports data
	 * URIs for a fixed set of images and fonts plus the sprite class list. Files that do not exist
	 * are skipped silently, so their keys are simply absent.
	 */
	public static void writeBase64(String oemPath, String basePath) throws IOException {
		String[][] sourceImageFiles = {
				{ "pglogo", new File(basePath, oemPath + "/Company_logo.png").getAbsolutePath() },
				{ "sprite", new File(basePath, "common/css/sprites.png").getAbsolutePath() },
				{ "firstPage_arrow", new File(basePath, "browse/img/firstPage_arrow.png").getAbsolutePath() },
				{ "back_arrow", new File(basePath, "browse/img/back_arrow.png").getAbsolutePath() },
				{ "fwd_arrow", new File(basePath, "browse/img/fwd_arrow.png").getAbsolutePath() },
				{ "expand_icon_gray", new File(basePath, "reports/img/expand_icon_gray.png").getAbsolutePath() },
				{ "collapse_icon_gray", new File(basePath, "reports/img/collapse_icon_gray.png").getAbsolutePath() },
				{ "lastPage_arrow", new File(basePath, "browse/img/lastPage_arrow.png").getAbsolutePath() }, };

		String[][] sourceFonts = {
				{ "glyphicons-halflings-regular",
						new File(basePath, "common/bootstrap/fonts/glyphicons-halflings-regular.woff")
								.getAbsolutePath() },
				{ "WebComponentsIcons",
						new File(basePath, "common/kendoui/fonts/glyphs/WebComponentsIcons.woff").getAbsolutePath() } };

		PrintWriter writer = null;
		try {
			writer = new PrintWriter(new File(basePath, "reports/export/base64Images.js").getAbsolutePath());
			writer.println("exports.base64Images={};");

			for (String[] sourceImageFile : sourceImageFiles) {
				String key = sourceImageFile[0];
				File imageFile = new File(sourceImageFile[1]);

				if (imageFile.exists()) {
					writer.println("exports.base64Images['" + key + "'] = 'data:image/png;base64," + Base64.encode(
							FileUtils.readFileToByteArray(imageFile)) + "';");
				}
			}

			writer.println("exports.base64Fonts={};");
			for (String[] font : sourceFonts) {
				String key = font[0];
				File fontFile = new File(font[1]);
				if (fontFile.exists()) {
					writer.println("exports.base64Fonts['" + key + "'] = 'data:font/woff;charset=utf-8;base64," + Base64
							.encode(FileUtils.readFileToByteArray(fontFile)) + "';");
				}
			}

			writeSpriteClassList(writer, basePath);
			// The writer is closed in finally even if reading an image or font throws, and the
			// exception still propagates to the caller.
			writer.flush();
		} finally {
			if (writer != null)
				writer.close();
		}
	}

	/**
	 * Collects class names from lines of sprites.css that start with ".sprite.". For example,
	 * ".sprite.icon-add {" splits into "", "icon-add", …, so tokens[1] is "icon-add" and the
	 * exported list becomes "sprite icon-add ".
	 */
	private static void writeSpriteClassList(PrintWriter writer, String basePath) {
		String sprite = "sprite";
		String spriteClass = "." + sprite + ".";
		String fileLocation = new File(basePath, "common/css/sprites.css").getAbsolutePath();
		String finalList = sprite + " ";

		try {
			BufferedReader reader = new BufferedReader(new FileReader(fileLocation));
			String line = reader.readLine();
			while (line != null) {
				if (line.indexOf(spriteClass) == 0) {
					String regexForSplitting = "\\." + sprite + "\\.| |\\{";
					String[] tokens = line.split(regexForSplitting);
					if (!CVCoreUtil.isNullOrEmpty(tokens[1]))
						finalList += tokens[1].trim() + " ";
				}

				line = reader.readLine();
			}
			reader.close();
		} catch (Exception e) {
			// If the CSS cannot be read, the list written below still holds just "sprite ".
			logger.error("Error creating sprite list", e);
		}
		try {
			writer.println("exports.spriteCssClassList='" + finalList + "';");
		} catch (Exception e) {
			logger.error("Error writing sprite list to file", e);
		}
	}

	public static String getServerPath(HttpServletRequest request) {
		if (request.getScheme().equalsIgnoreCase("https"))
			return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort();
		else
			return request.getScheme() + "://localhost:" + request.getLocalPort();
	}

	public static long findTemplateWriteStartPosition(String basePath) {
		// Adds the length of "<body>" (6) to the match. If "<body" is found at index 100, writing
		// starts at 106.
		long startPos = findTemplateWritePosition("<body", basePath) + "<body>".length();
		return startPos;
	}

	public static long findTemplateWriteEndPosition(String basePath) {
		long endPos = findTemplateWritePosition("</body>", basePath);
		return endPos;
	}

	/**
	 * Returns the character index of the last occurrence of keyword in the decoded template text,
	 * or 0 when it is absent or the file cannot be read.
	 */
	public static long findTemplateWritePosition(String keyword, String basePath) {
		long index = 0;
		File file = new File(getCodePath("exportEmbeddedTemplate.html", basePath));

		if (file != null) {
			try {
				String content = FileUtils.readFileToString(file, StandardCharsets.UTF_8);
				index = content.lastIndexOf(keyword);
				if (index <= -1) {
					return 0L;
				}
			} catch (IOException e) {
				logger.error("Failed to find position in file: ", file, keyword);
				return 0L;
			}
			return index;
		}
		return 0L;
	}

	public static boolean containsScript(String s, Character.UnicodeScript script) {
		if (s == null)
			return false;
		// Iterates code points rather than chars, so characters outside the Basic Multilingual
		// Plane are classified correctly.
		return s.codePoints().anyMatch(codepoint -> Character.UnicodeScript.of(codepoint) == script);
	}

	public static boolean containsHanScript(String s) {
		return containsScript(s, Character.UnicodeScript.HAN);
	}

	/*
	 * Returns the filename without session ID attached to it
	 */
	public static String getFileNameWithoutSessionId(String fileName) {
		String originalFileName;
		if (!CVCoreUtil.isNullOrEmpty(fileName)) {
			// Drops everything up to and including the first underscore. "abc_report_1.pdf" gives
			// "report_1.pdf", and a name without an underscore comes back unchanged because
			// indexOf gives -1.
			originalFileName = fileName.substring(fileName.indexOf("_") + 1);
		} else {
			originalFileName = fileName;
		}
		return originalFileName;
	}
}

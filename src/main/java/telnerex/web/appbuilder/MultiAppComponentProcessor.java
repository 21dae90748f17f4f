/*
 * Unpacks an uploaded app archive into a temporary folder, reads its app-config.xml into a
 * StoreApp, and then fills each listed component with the text of its file. processApp is the
 * entry point: it checks the archive, writes each XML entry out flat, decodes the config and hands
 * off to processComponents. The extraction folder comes from getPathToExtract and is shared by
 * extraction, component loading and cleanUp, so cleanUp should follow processing to remove both
 * the folder and the archive.
 */
package telnerex.web.appbuilder;

import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponent;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MultiAppComponentProcessor extends AppComponentProcessor {

	private static Logger logger = LoggerFactory.getLogger(MultiAppComponentProcessor.class);

	/**
	 * Lazily set to the SHA-1 hex of the archive's file name, so one archive name always maps to
	 * the same folder under the temp location.
	 */
	private String unZipDir;

	public MultiAppComponentProcessor(final File file) {
		super(file);
	}

	@Override
	public StoreApp processApp() {
		// isValid throws AppException instead of returning false, so a bad archive ends here with
		// an exception.
		if (isValid(this.file)) {
			ZipInputStream zis = null;
			try {
				byte[] buffer = new byte[1024];
				zis = new ZipInputStream(new FileInputStream(this.file));
				for (ZipEntry ze = zis.getNextEntry(); ze != null; ze = zis.getNextEntry()) {
					String fileName = ze.getName();
					// Only the last name segment is kept, so entries in subfolders of the archive
					// are written directly into the extraction folder and entries with the same
					// name overwrite one another.
					fileName = FilenameUtils.getName(fileName);
					final String extension = FilenameUtils.getExtension(fileName);
					// Any entry that is not .xml stops the whole unpack; the exception is caught
					// and logged below, leaving the app unset.
					if (!"xml".equalsIgnoreCase(extension)) {
						logger.error("Failed to process unsupported file: " + ze.getName());
						logger.error("Extension: " + extension + " is not supported");
						zis.close();
						throw new AppException(1202, extension);
					}
					File newFile = new File(getPathToExtract() + File.separator + fileName);

					new File(newFile.getParent()).mkdirs();
					FileOutputStream fos = new FileOutputStream(newFile);
					int len;
					while ((len = zis.read(buffer)) > 0) {
						fos.write(buffer, 0, len);
					}
					fos.close();
				}
				// Without an app-config.xml at the top of the extracted files the app stays as it
				// was and processComponents has nothing to fill.
				String path = getPathToExtract();
				logger.debug("Extracting the app zip files to the path: " + path);
				File configFile = new File(path, "app-config.xml");
				if (configFile.exists() && configFile.isFile()) {
					String configXML = FileUtils.readFileToString(configFile, StandardCharsets.UTF_8);
					this.app = (StoreApp) Util.decodeXml(configXML);
				}
			} catch (Exception e) {
				logger.error("Something went wrong...", e);
			} finally {
				if (zis != null) {
					try {
						zis.close();
					} catch (IOException e) {
						logger.error("Failed to close app file: ", e);
					}
				}
			}
			return processComponents();
		}
		return null;
	}

	/**
	 * Each component's location is resolved inside the extraction folder; a location that escapes
	 * it or a file that fails isValid throws AppException(6), while a missing file is skipped and
	 * its content is left unset.
	 */
	private StoreApp processComponents() {
		if (this.app != null) {
			List<StoreAppComponent> components = this.app.getComponents();
			if (!CVCoreUtil.isNullOrEmpty(components)) {
				for (StoreAppComponent comp : components) {
					String compFileName = comp.getLocation();
					String path = getPathToExtract();
					File compFile = new File(path, compFileName);
					if (!isWithinDirectory(new File(path), compFile)) {
						logger.error("Component location is outside the app folder: " + compFileName);
						throw new AppException(6);
					}
					if (compFile.exists() && compFile.isFile()) {
						if (isValid(compFile)) {
							String content = "";
							try {
								content = FileUtils.readFileToString(compFile, StandardCharsets.UTF_8);
							} catch (IOException e) {
								logger.error("Something went wrong reading component file: ", e);
								throw new AppException(6);
							}
							// An empty file leaves the component's existing content untouched.
							if (!CVCoreUtil.isNullOrEmpty(content)) {
								comp.setContent(content);
							}
						} else {
							throw new AppException(6);
						}
					}
				}
			}
			return this.app;
		}
		return null;
	}

	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
	 * test; a resolution failure counts as outside.
	 */
	private boolean isWithinDirectory(File baseDir, File candidate) {
		try {
			String basePath = baseDir.getCanonicalPath();
			String candidatePath = candidate.getCanonicalPath();
			// The appended separator stops sibling folders from matching, e.g. base /tmp/abc does
			// not contain /tmp/abcd/x, and the base folder itself also returns false.
			return candidatePath.startsWith(basePath + File.separator);
		} catch (IOException e) {
			logger.trace("", e);
			return false;
		}
	}

	private String getPathToExtract() {
		if (this.unZipDir == null) {
			this.unZipDir = DigestUtils.sha1Hex(this.file.getName());
		}
		// mkdirs runs on every call, so even cleanUp recreates the folder just before deleting it.
		String tempLocation = AppBuilderUtil.getTempLocation();
		File file = new File(tempLocation, this.unZipDir);
		file.mkdirs();
		return file.getAbsolutePath();
	}

	@Override
	public boolean cleanUp() {
		if (this.file != null) {
			File unpackDir = new File(getPathToExtract());
			boolean status = FileUtils.deleteQuietly(unpackDir);
			// Short-circuit means the archive is kept whenever the folder could not be deleted.
			status = status && FileUtils.deleteQuietly(this.file);
			return status;
		}
		return true;
	}

	/**
	 * Only .zip files that pass the zip check and .xml files that are not binary return true;
	 * every other case throws, with 1202 for unsupported extensions and 6 otherwise.
	 */
	private boolean isValid(File file) {
		String extension = FilenameUtils.getExtension(file.getName());
		if (extension.equalsIgnoreCase("zip")) {
			try {
				if (!AppBuilderUtil.isZipFile(file)) {
					throw new AppException(6, file.getName());
				}
			} catch (IOException e) {
				logger.trace("", e);
				throw new AppException(6, file.getName());
			}
		} else if (extension.equalsIgnoreCase("xml")) {
			try {
				if (AppBuilderUtil.isBinaryFile(file)) {
					throw new AppException(6, file.getName());
				}
			} catch (IOException e) {
				throw new AppException(6, file.getName());
			}
		} else {
			throw new AppException(1202);
		}
		return true;
	}

}

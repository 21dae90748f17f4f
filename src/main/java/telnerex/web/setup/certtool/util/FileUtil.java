/*
 * Static file helpers for moving a file aside under a timestamped backup name and for deleting a
 * folder tree. Both renameToBackup methods take the new name from getBackupFilename with a random
 * suffix. One keeps the file in its own folder and the other moves it into a given folder.
 */
package telnerex.web.setup.certtool.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Random;

/**
 * CvCertTool - Filesystem and I/O utility functions.
 */
public class FileUtil {

	/**
	 * Shared generator for the four-digit backup suffix.
	 */
	static Random rnd = new Random();

	private FileUtil() {
		// Static methods class, do not instantiate
	}

	// Creates backup filename based on source filename.
	// Format: original-filename_backup_YYYYMMDD_HHMMSS_####.orig-ext
	// - First the backup prefix inserted before last extension
	// - Then the backup date/time added between
	// - Finally a four-digit random number if <addRandom>=true is
	//   tacked on at the very end, but still inserted before the extension
	public static Path getBackupFilename(Path sourcePath, boolean addRandom) throws IOException {
		// kk is the hour of day counted 1 to 24, so midnight appears as 24. Two backups made in
		// the same second differ only by the random suffix.
		final SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_kkmmss");
		String salt;
		if (addRandom) {
			// Pads with zeros and keeps the last four digits: 42 gives 00042 and then _0042, while
			// 1234 gives _1234.
			salt = "000" + rnd.nextInt(10000);
			salt = "_" + salt.substring(salt.length() - 4);
		}
		else {
			salt = "";
		}

		// Split the file name into prefix and extension by its last dot
		final Path absolutePath = sourcePath.toAbsolutePath();
		// The regex splits only at the last dot, so web.server.jks gives web.server and jks,
		// producing web.server_backup_<timestamp>_0042.jks. A name with no dot gives one token and
		// no extension.
		final String[] tokens = absolutePath.getFileName().toString().split("\\.(?=[^\\.]+$)");
		Path destPath = absolutePath.resolveSibling(tokens[0] + "_backup_" + sf.format(new Date()) + salt + (tokens.length > 1 ? "." + tokens[1] : ""));
		return destPath;
	}

	public static void renameToBackup(Path sourcePath) throws IOException {
		Files.move(sourcePath, sourcePath.resolveSibling(getBackupFilename(sourcePath, true).getFileName()));
	}

	public static void renameToBackup(Path sourceFile, Path destFolder) throws IOException {
		// A missing destFolder is created along with its parents; a null one, or an existing path
		// that is not a directory, is rejected with IOException.
		if (destFolder != null && !Files.exists(destFolder)) {
			Files.createDirectories(destFolder);
		}
		else if (destFolder == null || !Files.isDirectory(destFolder)) {
			throw new IOException("destFolder must be a folder");
		}
		Path target = destFolder.resolve(getBackupFilename(sourceFile, true).getFileName());
		Files.move(sourceFile, target);
	}

	public static void deleteFolder(Path toBeDeleted) throws IOException {
		if (Files.isDirectory(toBeDeleted)) {
			// Reverse order puts children before their parents, so each folder is empty by the
			// time it is deleted. A path that is not a directory is left alone, and File.delete
			// reports failure only by returning false, which does not stop the walk.
			Files.walk(toBeDeleted)
				.sorted(Comparator.reverseOrder())
				.map(Path::toFile)
				.forEach(File::delete);
		}
	}

}

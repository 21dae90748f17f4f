/*
 * Files of the web application's folder (paths relative to it): where they are, unpacking a zip
 * (or war) file into a folder, and packing a folder, or given entries of it, into a zip file.
 */
package telnerex.web.util;

import telnerex.web.core.RequestContext;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

@ApplicationScoped
public class FileZipUtil {

	/** The absolute path of a file of the web application ("" for its folder, ending in a separator); null when it does not exist. */
	public String getResourcePath(String relativePath) {
		String base = RequestContext.getServletContext().getRealPath("/");
		if (base == null) {
			return null;
		}
		File file = new File(base, relativePath);
		if (!file.exists()) {
			return null;
		}
		return relativePath.isEmpty() && !base.endsWith(File.separator) ? base + File.separator : file.getPath();
	}

	/** Unpacks the zip file into the folder (both relative to the web application's folder). */
	public void unzipFile(String zipPath, String destinationPath) throws IOException {
		String base = getResourcePath("");
		Path destination = new File(base, destinationPath).toPath().normalize();
		try (ZipFile zip = new ZipFile(new File(base, zipPath))) {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				Path target = destination.resolve(entry.getName()).normalize();
				if (!target.startsWith(destination)) {
					throw new IOException("Zip entry outside the destination: " + entry.getName());
				}
				if (entry.isDirectory()) {
					Files.createDirectories(target);
				} else {
					Files.createDirectories(target.getParent());
					try (InputStream in = zip.getInputStream(entry)) {
						Files.copy(in, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
					}
				}
			}
		}
	}

	/**
	 * Packs the folder into the zip file (both relative to the web application's folder): the
	 * given entries (paths inside the folder), or all its files where entries is null.
	 */
	public void zipFile(String zipPath, String folderPath, String[] entries) throws IOException {
		String base = getResourcePath("");
		Path folder = new File(base, folderPath).toPath();
		List<Path> files = new ArrayList<Path>();
		if (entries == null) {
			try (Stream<Path> walk = Files.walk(folder)) {
				walk.filter(Files::isRegularFile).forEach(files::add);
			}
		} else {
			for (String entry : entries) {
				files.add(folder.resolve(entry));
			}
		}
		try (OutputStream out = Files.newOutputStream(new File(base, zipPath).toPath()); ZipOutputStream zip = new ZipOutputStream(out)) {
			for (Path file : files) {
				zip.putNextEntry(new ZipEntry(folder.relativize(file).toString().replace(File.separatorChar, '/')));
				Files.copy(file, zip);
				zip.closeEntry();
			}
		}
	}
}

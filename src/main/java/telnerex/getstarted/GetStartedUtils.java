package telnerex.getstarted;

import telnerex.CX;
import telnerex.cte.util.Logger;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Static helpers for the getting-started working folders: creating them under java.io.tmpdir,
 * unpacking content jars into them, and deleting them again.
 */
public class GetStartedUtils {
	

	/**
	 * Removes marked temp subfolders, then, when a getting-started folder is set, writes a
	 * junk.txt marker into it so a later cleanup deletes it too. "Getstarted folder cleaned up" is
	 * logged even after the failure message.
	 */
	public static void cleanup() {
		/*Cleaning up the temp folder*/
        try {
        	if(null == CX.ConsoleParams.getStartedFolder) {
	        	File tempFolder = new File(getRootOfWorkingDir());
	        	deleteTempFolder(tempFolder);
        	} else{
        		// Cleans the siblings of the current folder rather than the current folder itself,
        		// which is still in use.
        		deleteTempFolder(new File(CX.ConsoleParams.getStartedFolder).getParentFile());
        		// createNewFile throws IOException if the folder no longer exists, and that ends
        		// in the catch below.
        		new File(CX.ConsoleParams.getStartedFolder, "junk.txt").createNewFile();
        	}
        } catch (IOException e) {
        	Logger.instance().println("Getstarted folder not cleaned up");
        }
        Logger.instance().println("Getstarted folder cleaned up");
	}

	/***
	 * parses an XML string into a Document that can be used by the tokenmanager.
	 * Returns null if the string is null or cannot be parsed.
	 */	
	public static Document parseTokens(String doc) {
		// A null string gives null without building a parser.
		if (doc == null) {
			return null;
		}
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// keep external entities and DTDs out of the parsed tokens
		try {
			// A parser that lacks one of these features throws here. The failure is only logged
			// and parsing goes on with the parser's defaults.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			Logger.instance().println(e.getMessage() + "GSDebug::GSF::parseTokens-could not disable external entities");
		}
		dbf.setExpandEntityReferences(false);
		DocumentBuilder db;
		try {
			db = dbf.newDocumentBuilder();
			InputSource is=new InputSource();
		    is.setCharacterStream(new StringReader(doc));
			Document xmldoc = db.parse(is);
			return xmldoc;
		} catch (javax.xml.parsers.ParserConfigurationException e) {
			Logger.instance().println(e.getMessage() + "GSDebug::GSF::parseTokens-ParserConfigurationException parsing tokens");
		} catch (SAXException e) {
			Logger.instance().println(e.getMessage() + "GSDebug::GSF::parseTokens-SAXException parsing tokens");
		} catch (IOException e) {
			Logger.instance().println(e.getMessage() + "GSDebug::GSF::parseTokens-IOE parsing tokens" );
		} catch (Exception e) {
			Logger.instance().println(e.getMessage() + "GSDebug::GSF::parseTokens-some problems parsing tokens");
		}
		// Reached only after one of the catches, so null here always means the parse failed.
		Logger.instance().println("GSDebug::GSF::parseTokens-no tokens found");
		return null;
    }


	/**
	 * creates the direcotry if it does not exist and returns full path of
	 * working directory or null
	 */
	public static String getRootOfWorkingDir() {
		File rootWorkingDir;

		try {
			String tmpdir = System.getProperty("java.io.tmpdir");
			if (tmpdir != null && !tmpdir.equalsIgnoreCase("")) {
				// Appends a separator only when tmpdir lacks one, so "/tmp" and "/tmp/" both yield
				// "/tmp/cvgsworkingdir".
				if (!tmpdir.endsWith("/") && !tmpdir.endsWith("\\")) {
					tmpdir += System.getProperty("file.separator");
				}
				rootWorkingDir = new File(tmpdir + "cvgsworkingdir");
				if (!rootWorkingDir.exists()) {
					rootWorkingDir.mkdir();
				}
				return rootWorkingDir.getCanonicalPath();
			}
		} catch (IOException e) {
			e.printStackTrace();
			Logger.instance().println(e.getMessage());
			Logger.instance().println("GSDebug::GSUtils::createGetStartedWorkingDir: IOException");
		}// end of try catch
		Logger.instance().println("GSDebug::GSUtils::createGetStartedWorkingDir: getting started working dir is: "+ null);
		return null;
	}

	/**
	 * creates a new timestamped working directory below the root working
	 * directory and returns its full path or null
	 */
	public static String createGetStartedWorkingDir() {
		File rootWorkingDir;
		File getStartedWorkingDir;

		try {
			String tmpdir = System.getProperty("java.io.tmpdir");
			if (tmpdir != null && !tmpdir.equalsIgnoreCase("")) {
				if (!tmpdir.endsWith("/") && !tmpdir.endsWith("\\")) {
					tmpdir += System.getProperty("file.separator");
				}
				
				// Each call gets its own folder named after the current millisecond, e.g.
				// temp1700000000000. Two calls in the same millisecond share a folder.
				long ts = System.currentTimeMillis();
				//create the root tempdirectory
				rootWorkingDir = new File(tmpdir + "cvgsworkingdir");
				// mkdir does not create missing parents, so the root has to exist before the temp
				// folder below it.
				if (!rootWorkingDir.exists()) {
					rootWorkingDir.mkdir();
				}
				// create the current directory working direcory if it does not already
				// exists
				getStartedWorkingDir = new File(tmpdir + "cvgsworkingdir"+System.getProperty("file.separator")+"temp"+ts);
				if (!getStartedWorkingDir.exists()) {
					getStartedWorkingDir.mkdir();
				}
				// return the getting started working dir if the working dir exists and
				// we are allowed to write
				// there
				if (getStartedWorkingDir.exists() && getStartedWorkingDir.canWrite()) {
					// deleteOnExit only removes the folder if it is empty at JVM exit, so its
					// contents need their own registration or a cleanup pass.
					getStartedWorkingDir.deleteOnExit();
					Logger.instance().println("GSDebug::GSUtils::createGetStartedWorkingDir: getting started working dir is: "
						+ getStartedWorkingDir.getCanonicalPath());
					return getStartedWorkingDir.getCanonicalPath();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			Logger.instance().println(e.getMessage());
			Logger.instance().println("GSDebug::GSUtils::createGetStartedWorkingDir: IOException");
		}// end of try catch
		Logger.instance().println("GSDebug::GSUtils::createGetStartedWorkingDir: getting started working dir is: "+ null);
		return null;
	}

	
	/******
	 *  deletes each subfolder of the given folder that contains a junk.txt
	 *  marker, leaving the others alone
	 */
	public static boolean deleteTempFolder(File dir) {
		try{
			if (dir.isDirectory()) {
					// listFiles returns null on an I/O error. The resulting NullPointerException
					// is caught below and reported as false.
					File [] temp = dir.listFiles();
						for(int i = 0; i<temp.length;i++){
							File f = new File(temp[i], "junk.txt");
							// Subfolders without a junk.txt marker are left alone, so a folder
							// still in use is kept.
							if(f.exists())
								if (!deleteDir(temp[i]))
									return false;
						}
				return true;
			}
		}catch (Exception e) {
			Logger.instance().println("GSDebug::GSUtils::deleteDir- not clean");
			return false;
		}
		return true;
	}

	/***********
	 *  deletes the folder and everything in it
	 */
	public static boolean deleteDir(File dir) {
		// Children are deleted depth-first because File.delete fails on a folder that is not
		// empty.
		try{
			if (dir.isDirectory()) {
				String[] children = dir.list();
				for (int i = 0; i < children.length; i++) {
					boolean success = deleteDir(new File(dir, children[i]));
					if (!success) {
						Logger.instance().println("Couldnot delete" + children[i]);
						return false;
					}
				}
			}
			return dir.delete();
		} catch (Exception e) {
			e.printStackTrace();
			Logger.instance().println("GSDebug::GSUtils::deleteDir- IOException");
		}
		return false;
	}
	/****
	 *  deletes all the contents of this folder.
	 */
	public static boolean deleteChildernOf(File dir) {
		try{
			if (dir.isDirectory()) {
				String[] children = dir.list();
				for (int i = 0; i < children.length; i++) {
					boolean success = deleteDir(new File(dir, children[i]));
					if (!success) {
						Logger.instance().println("Couldnot delete" + children[i]);
						return false;
					}
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			Logger.instance().println("GSDebug::GSUtils::deleteDir- IOException");
		}
		return false;
	}

	/****
	 *  writes a file from a stringbuffer in UTF-8
	 */
	public static synchronized void writeFileFromStringBuffer(String fileName,StringBuffer content) {
		try {
			File f = new File(fileName);
			f.deleteOnExit();
			// The writer is not closed if write throws, and the failure is only logged.
			BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName), "UTF8"));
			out.write(content.toString());
			out.close();
		} catch (IOException e) {
			Logger.instance().println("GSDebug::GSUtils::writeFileFromStringBuffer- Couldn't write temp html file at: " + fileName);
		}
	}

	/*************
	 * Unjars all the files of a content package from jar into one single
	 * directory.
	 * 
	 * @param jarLocation
	 *            jar URL; only the part before the first '!' is used
	 * @param packageName
	 *            content package to extract
	 * @param tempDir
	 *            temp directory (where the files will be extracted)
	 */
	public static synchronized void unjarPackageToDir(String jarLocation, String packageName, File tempDir) {
		try {
			tempDir.deleteOnExit();

			// Only the text before the first '!' is kept, e.g. "jar:file:/a.jar!/x/y" becomes
			// "jar:file:/a.jar", and "!/" is appended to address the jar root.
			String s = new StringTokenizer(jarLocation, "!").nextToken();
			URL u = new URL(s + "!/");

			JarFile jarFile = null;
			InputStream in = null;
			FileOutputStream fos = null;
			JarURLConnection jarConnection = (JarURLConnection) u.openConnection();
			Logger.instance().println("GSDebug::GSUtils::unjarPackageToDir- unjarring package got the jarurlconncection: "+ u.toExternalForm());
			jarFile = jarConnection.getJarFile();
			Enumeration<JarEntry> eUrls = jarFile.entries();

			while (eUrls.hasMoreElements()) {
				JarEntry entry = eUrls.nextElement();
				
				// contains rather than startsWith, so matching entries may sit below any prefix in
				// the jar. Entries ending in packageName + "/" are skipped.
				if (entry.getName().contains("telnerex/getstarted/content/"
											+ packageName + "/") && !entry.getName().endsWith(packageName+"/")) { // skip the package folder entry itself
					if (entry.isDirectory()) {
						// do a mkfir and move on
						File f = resolveInside(tempDir, entry.getName().replaceFirst(
								"telnerex/getstarted/content/" + packageName + "/", ""));
						f.mkdir();
						f.deleteOnExit();
						if (entry.getTime() != -1)
							f.setLastModified(entry.getTime());
					} else { // FILE
							final int BUFFER = 1024;
							byte data[] = new byte[BUFFER];
							File f = resolveInside(tempDir, entry.getName().replaceFirst(
												"telnerex/getstarted/content/" + packageName + "/", ""));
							f.deleteOnExit();
							
							FileOutputStream fosTemp = new FileOutputStream(f);
							fos = fosTemp;
							BufferedOutputStream bos = new BufferedOutputStream(fos,BUFFER);
							int count;
							in = u.getClass().getResourceAsStream("/" +entry.getName());
							if (in == null) {
								in = jarFile.getInputStream(entry);
							}
							while ((count = in.read(data, 0, BUFFER)) != -1) {
								bos.write(data, 0, count);
							}
							Logger.instance().println("GSDebug::GSUtils::unjarPackageToDir-"
									+ "unjarred Dest=" + f.getPath() + " Source Jar="+jarFile.getName()+ " Source Entry="+entry.getName());
							bos.flush();
							bos.close();
							if (entry.getTime() != -1)
								f.setLastModified(entry.getTime());
					}
				}
			}
			// in holds only the last file's stream, so earlier streams stay open. If the package
			// has no files, in is null and the NullPointerException lands in the generic catch.
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
			Logger.instance().println("GSDebug::GSUtils::unjarPackageToDir"
					+ e.getMessage());
			Logger.instance().println("GSDebug::GSUtils::unjarPackageToDir IOException");
		} catch(Exception e){
			e.printStackTrace();
			Logger.instance().println("GSDebug::GSUtils::unjarPackageToDir"
					+ e.getMessage());
			Logger.instance().println("GSDebug::GSUtils::unjarPackageToDir Exception ");
				
		} 
	}

	/**
	 * Copies files from one directory to another
	 * 
	 * @param src
	 * @param dst
	 */
	public static void copyDirectory(File src, File dst) {
		
		try {
			// Every copied file and folder is registered for deletion at JVM exit.
			dst.deleteOnExit();
			if (src.isDirectory()) {
				if (!dst.exists()) {
					dst.mkdir();
					dst.deleteOnExit();
				}
				String[] children = src.list();
				for (int i = 0; i < children.length; i++) {
					File s = new File(src, children[i]);
					File d = new File(dst, children[i]);
					d.deleteOnExit();
					copyDirectory(s, d);
				}
			} else {
				// src is not a directory here, so a missing src only produces a log line.
				if (!src.exists()) {
					Logger.instance().println(
							"GSDebug::GSUtils::copyDirectory- File or directory does not exist.");
				} else {
					InputStream in = new FileInputStream(src);
					OutputStream out = new FileOutputStream(dst);

					// Transfer bytes from in to out
					byte[] buf = new byte[1024];
					int len;
					// Stops on a read of 0 or -1. FileInputStream returns 0 only for a zero-length
					// buffer.
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
					in.close();
					out.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.instance().println(
					"GSDebug::GSUtils::copyDirectory"
							+ e.getMessage());
			Logger.instance().println("GSDebug::GSUtils::copyDirectory Exception ");
		} 

	}

	/***
	 * Unjar (synchronized version) a jar into a directory.
	 * 
	 * @param location
	 * @param tempDir
	 */
	public static synchronized void unjarDir(File location, File tempDir) {
		try {
			// The FileInputStream is closed only through JarInputStream.close inside unjar, and
			// only when unjar completes.
			unjar(new FileInputStream(location), tempDir);
			
		} catch (Exception e) {
			e.printStackTrace();
			Logger.instance().println("GSDebug::GSUtils::unjarDir" + e.getMessage());
			Logger.instance().println(
					"GSDebug::GSUtils::unjarDir Exception ");
		}
	}

	/***
	 * 
	 * Unjars a jar file into a directory.
	 * 
	 * @param is
	 *            inputstream
	 * @param tempDir
	 *            temp directory (where the files will be extracted)
	 */
	public static void unjar(InputStream is, File tempDir) throws IOException {
		
		tempDir.deleteOnExit();
		JarEntry entry;
		final int BUFFER = 1024;
		byte data[] = new byte[BUFFER];
		// JarInputStream reads entries in stream order. A file may arrive before its folder entry,
		// and then writing it fails because the parent is missing.
		JarInputStream jin = new JarInputStream(is);
		while ((entry = jin.getNextJarEntry()) != null) {
			if (entry.isDirectory()) {
				// do a mkfir and move on
				File f = resolveInside(tempDir, entry.getName());
				f.mkdir();
				f.deleteOnExit();
				if (entry.getTime() != -1)
					f.setLastModified(entry.getTime());
			} else { // FILE
				// writes out unjarred files.
				File f = resolveInside(tempDir, entry.getName());
				f.deleteOnExit();
				FileOutputStream fos = new FileOutputStream(f);
				BufferedOutputStream bos = new BufferedOutputStream(fos, BUFFER);
				int count;
				while ((count = jin.read(data, 0, BUFFER)) != -1) {
					bos.write(data, 0, count);
				}
				Logger.instance().println(
						"GSDebug::GSUtils::unjar-  unjarred to "
								+ f.getPath() + " from " + entry.getName());
				bos.flush();
				bos.close();
				if (entry.getTime() != -1)
					f.setLastModified(entry.getTime());
			}
		}
		jin.close();
	}

	/***
	 * Resolves an entry name below the given directory and rejects names
	 * that would lead outside of it.
	 */
	private static File resolveInside(File dir, String name) throws IOException {
		File f = new File(dir, name);
		String base = dir.getCanonicalPath();
		// The trailing separator stops a sibling such as /tmp/dir2 from passing the test for base
		// /tmp/dir.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		String path = f.getCanonicalPath();
		// Accepts the directory itself, e.g. for an entry named "" or ".".
		if (!path.equals(base) && !path.startsWith(prefix)) {
			throw new IOException("Entry is outside of the target directory: " + name);
		}
		return f;
	}

	/**
	 * Copies the stream into dirPath/fileName, which is deleted at JVM exit. The caller still owns
	 * is, and it is not closed here.
	 */
	public static void writeAsFile(InputStream is, String dirPath, String fileName) {
		byte data[] = null;
		FileOutputStream fos;
		try {
			final int BUFFER = 1024;
			data = new byte[BUFFER];
			File f = new File(dirPath, fileName);
			f.deleteOnExit();
			fos = new FileOutputStream(f);
			BufferedOutputStream bos = new BufferedOutputStream(fos, BUFFER);
			int count;
			while ((count = is.read(data, 0, BUFFER)) != -1) {
				bos.write(data, 0, count);
			}
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
			Logger.instance().println("GSDebug::GSUtils::writeAsFile IOException");
		}
	}

}

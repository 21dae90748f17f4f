/*
 * Runs a shared read-edit-save cycle for Tomcat XML config files. A subclass calls updateXmlFile
 * with a path under the Tomcat home. A missing file is first created from a sibling .template
 * file. The file is then parsed with dom4j and handed to the subclass's updateDocument. It is
 * written back pretty-printed only when that method returns true, after an optional backup. Every
 * failure surfaces as a RuntimeException, so a caller gets either a configured file or an
 * exception.
 */
package telnerex.web.setup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

import org.dom4j.Document;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class UpdaterForXmlConfigFiles {
	protected static final String APACHE_CONF_DIR  								= "/conf/";

	private static Logger logger = LoggerFactory.getLogger(UpdaterForXmlConfigFiles.class);
	/**
	 * Package-private, so subclasses can pass it back into updateXmlFile. It is set once in the
	 * constructor.
	 */
	String tomcatHome;

	public UpdaterForXmlConfigFiles(String tomcatHome) {
		this.tomcatHome = tomcatHome;
	}

	protected abstract boolean updateDocument(Document document) throws Exception;

	protected void updateXmlFile(String tomcatHome, String xmlFilePath, boolean backupFile) {
		File xmlFile = new File(tomcatHome, xmlFilePath);
		String justFileName = xmlFile.getName();


		logger.info("Configuring Tomcat's " + xmlFile.getName());

		// A file freshly copied from its template has nothing worth preserving, so the backup is
		// turned off for it.
		if (!xmlFile.exists()) {
			xmlFile = copyFileFromTemplate(xmlFile);
			backupFile = false;
		}

		if (!xmlFile.exists() || !xmlFile.canWrite()) {
			logger.error("No Write Permission for file " + xmlFile);
			throw new RuntimeException("No Write Permission for file " + xmlFile);
		}

		try {
			SAXReader saxReader = new SAXReader();
			// Do not resolve external entities or DTDs while parsing the config file
			saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// updateDocument edits this tree in place, and the same object is serialized below.
			Document document = saxReader.read(new FileInputStream(xmlFile));
			
			boolean isXmlWriteRequired = updateDocument(document);

			if (isXmlWriteRequired) {
				logger.info("Start saving changes to Tomcat's " + justFileName);

				if (backupFile) {
					SetupWebConsole.backupFile(xmlFile);
				}

				// Pretty printing reformats the whole file, so the layout of untouched parts may
				// change whenever a save happens.
				OutputFormat outformat = OutputFormat.createPrettyPrint();
				XMLWriter writer = new XMLWriter(new FileWriter(xmlFile), outformat);
				writer.write(document);
				writer.flush();
				writer.close();
				logger.info("Changes to Tomcat's " + justFileName + " Saved");
			} else {
				logger.info("NO change in Tomcat's " + justFileName);
			}

		} catch (Exception e) {
			logger.error("Error while parsing/updating file " + xmlFile, e);
			throw new RuntimeException("Error while parsing/updating file " + justFileName, e);
		}
		logger.info("Tomcat's " + justFileName + " configured");      
	}

	private File copyFileFromTemplate(File xmlFile) {
		if (!xmlFile.exists()) {
			logger.error("Creating XML file from template file: " + xmlFile);
			
			// For example, /opt/tomcat/conf/web.xml looks for /opt/tomcat/conf/web.xml.template.
			File templateFile = new File(xmlFile.getAbsolutePath() + ".template");
			if (!templateFile.exists()) {
				logger.error("No template file present " + xmlFile);
				throw new RuntimeException("No xml file or template file present: " + xmlFile);
			}
			
			try {
				// Files.copy without options refuses an existing target, which the check above
				// rules out.
				Files.copy(templateFile.toPath(), xmlFile.toPath());
				logger.error("Successfully created xml file from template file: " + xmlFile);
			} catch (IOException e) {
				logger.error("Error while copying template file: " + xmlFile);
				throw new RuntimeException("Error while copying template file: " + xmlFile);
			} 
		}
		return xmlFile;
	}
}

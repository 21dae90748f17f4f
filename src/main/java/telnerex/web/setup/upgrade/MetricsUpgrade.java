/*
 * Upgrades the WebConsole survey scripts after an install. It reads the registry instance and base
 * folder, then stores the old, latest and Custom script folder paths in static fields that every
 * other method reads, so initiliaze must run first. On Windows, main also rewrites the Cloud
 * nXMLPath registry value when it holds the base HttpUpload path, and copies offline queries (id
 * at least 10000) from scripts.old into scripts. On every platform, files in Custom whose names
 * match files in the old scripts tree are copied over the matching spot in scripts.
 */
package telnerex.web.setup.upgrade;

import telnerex.cte.registry.CvRegistry;
import telnerex.web.setup.ArgumentParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MetricsUpgrade {
    private static final String        CV_DEFAULT_INSTANCE             = "Instance001";
    private static final String        CV_INSTANCE_KEY                 = "instance";
    private static final String        CV_BASE_KEYPATH                 = "Base";
    private static final String        CV_GALAXY_HOME_KEY              = "dGALAXYHOME";
    private static final String        CV_CLOUD_KEYPATH                = "Cloud";
    private static final String        CV_CLOUD_FOLDER_KEY             = "nXMLPath";

    private static Logger              logger                          = LoggerFactory.getLogger(MetricsUpgrade.class);

    /**
     * Shared state, null until initiliaze sets it; the registry and file methods below use it
     * without checking.
     */
    private static String              instance                        = null;
    private static String              galaxyHomeFolder                = null;
    private static String              oldScriptsPath                  = null;
    private static String              latestScriptsPath               = null;
    private static String              customScriptsPath               = null;

    private static String getInstance(ArgumentParser parser) {
        String inst = "";
        String instanceValue = "";
        // With no arguments or no instance key, instanceValue stays empty and the check below
        // substitutes Instance001; an explicitly empty value gets the same default.
        if (parser.isArgumentPresent() && parser.isArgumentAvailable(CV_INSTANCE_KEY)) {
            instanceValue = parser.getArgumentValue(CV_INSTANCE_KEY);
        } else {
            logger.info("Setting default instance value as no parameter was passed!");
        }

        // Check for setting default value
        inst = "".equals(instanceValue) ? CV_DEFAULT_INSTANCE : instanceValue;

        logger.info("Instance: " + inst);
        return inst;
    }

    private static String getBasePath() {
        String basePath = "";
        // Read from the registry of the chosen instance, so instance must already be set.
        basePath = CvRegistry.getInstance(instance).getStringValue(CV_BASE_KEYPATH, CV_GALAXY_HOME_KEY);
        logger.info("Base path: " + basePath);
        return basePath;
    }

    /**
     * getInstance must run before getBasePath because the registry lookup uses the instance field.
     * On Windows the old copies sit in scripts.old; elsewhere old and latest paths are the same
     * scripts folder. Example: base C:\CV gives oldScriptsPath
     * C:\CV/WebConsole/survey/scripts.old.
     */
    public static void initiliaze(ArgumentParser parser, String type) {
        instance = getInstance(parser);
        galaxyHomeFolder = getBasePath();
        String webconsolePath = galaxyHomeFolder + "/WebConsole";
        if (type.startsWith("Windows")) {
            oldScriptsPath = webconsolePath + "/survey/scripts.old";
        } else {
            oldScriptsPath = webconsolePath + "/survey/scripts";
        }
        logger.info("OldScriptsPath: " + oldScriptsPath);

        latestScriptsPath = webconsolePath + "/survey/scripts";
        logger.info("LatestScriptsPath: " + latestScriptsPath);

        // Custom lies inside the latest scripts folder, not the old one.
        customScriptsPath = latestScriptsPath + "/Custom";
        logger.info("CustomScriptsPath: " + customScriptsPath);
    }

    ////////////////////////////////////////////////////////////////
    // Update nXMLPATH to Reports\MetricsUpload\Upload if its
    // pointing to Base\Cloud\HttpUpload\Upload
    // 
    //////////////////////////////////////////////////////////////// 
    private static String getXMLPath() {
        String xmlPath = "";
        xmlPath = CvRegistry.getInstance(instance).getStringValue(CV_CLOUD_KEYPATH, CV_CLOUD_FOLDER_KEY);
        logger.info("XML Path: " + xmlPath);
        return xmlPath;
    }

    private static void setXMLPath(String newValue) {
        CvRegistry.getInstance(instance).setStringValue(CV_CLOUD_KEYPATH, CV_CLOUD_FOLDER_KEY, newValue);
        logger.info("XML Path new value: " + newValue);
    }
    
    ////////////////////////////////////////////////////////////////
    // Update custom queries from Custom folder to their actual  
    // query folder
    // 
    //////////////////////////////////////////////////////////////// 
    private static int getQueryIdFromFileName(String queryName) {
        try {
            // Takes the text between the first '_' and the first '.'. Example: "Query_10005.sql"
            // gives 10005. With no '_', indexOf is -1 so the text starts at 0 ("10005.sql" still
            // gives 10005). A missing '.', or a '.' before the '_', throws and yields 0.
            String queryId = queryName.substring(queryName.indexOf('_') + 1, queryName.indexOf('.'));
            int qid = Integer.parseInt(queryId);
            return qid;
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            logger.error("Query Id not found for " + queryName);
            return 0;
        }
    }

    /**
     * listFiles returns null when the path is not a readable directory, so callers must check for
     * null.
     */
    private static File[] getListOfQueries(String folderPath) {
        logger.info("Fetching list of queries under " + folderPath);
        File customFolder = new File(folderPath);
        File[] listOfFiles = customFolder.listFiles();
        return listOfFiles;
    }

    /**
     * Walks referenceFolderPath recursively, skipping subfolders named Custom, and maps each
     * custom file to every file in the tree with the same name. A name found in several subfolders
     * gives several destinations. Does nothing when customFiles is null or empty, and always
     * returns 0.
     */
    private static int addToMapIfCustom(String referenceFolderPath, File[] customFiles, Map<File, List<File>> customQueries) {
        if (customFiles != null && customFiles.length > 0) {
            File[] listOfFiles = getListOfQueries(referenceFolderPath);
            if (listOfFiles != null) {
                for (File currentFile : listOfFiles) {
                    if (currentFile.isDirectory() && !currentFile.getName().equals("Custom")) {
                        logger.info("Updating custom queries in " + currentFile.getName());
                        addToMapIfCustom(currentFile.getPath(), customFiles, customQueries);
                    } else {
                        for (File file : customFiles) {
                            if (currentFile.getName().equals(file.getName())) {
                                logger.info("Found custom file in " + currentFile.getPath());
                                // The first match creates the list; later matches for the same
                                // custom file are appended to it.
                                if (customQueries.containsKey(file)) {
                                    List<File> list = customQueries.get(file);
                                    list.add(currentFile);
                                } else {
                                    List<File> list = new ArrayList<File>();
                                    list.add(currentFile);
                                    customQueries.put(file, list);
                                }
                            }
                        }
                    }
                }
            } else {
                logger.info(referenceFolderPath + " is empty!!");
            }
        }
        return 0;
    }

    /**
     * Copies each custom file over every location it was matched to. Always returns 0; failures
     * are only logged.
     */
    private static int updateCustomQueries(Map<File, List<File>> customQueries) {
        for (Map.Entry<File, List<File>> entry : customQueries.entrySet()) {
            File source = entry.getKey();
            // copy the files from Custom folder
            if (source.exists()) {
                logger.info("Copying file " + source.getPath() + " to");
                for (File destination : entry.getValue()) {
                    // fix me - replace hardcoded
                    File destinationNew = new File(destination.getPath().replace("scripts.old", "scripts"));
                    logger.info("\tDestination: " + destinationNew.getPath());
                    try {
                        // Overwrites an existing destination. An IOException, for example from a
                        // missing parent folder, is logged and the loop moves to the next
                        // destination.
                        Files.copy(source.toPath(), destinationNew.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        logger.info("\tCopied custom query from " + source.getPath() + " to " + destinationNew.getPath());
                    } catch (IOException e) {
                        logger.info("\tFailed copy from " + source.getPath() + " to " + destinationNew.getPath());
                        logger.error("\tError:", e);
                    }
                }
            } else {
                logger.error("Error while copying file " + source.getPath() + " as it doesn't exist");
            }
        }
        return 0;
    }

    /**
     * The match is an exact string comparison against a backslash path built from the base folder.
     * If the registry returns null, the equals call throws and the catch below handles it.
     */
    public static void updateXMLPathIfSetToBase() {
        logger.info("Executing updateXMLPathIfSetToBase");
        try {
            String nXMLPath = getXMLPath();
            // fix me - replace hardcoded value
            String generatedXMLPath = galaxyHomeFolder + "\\Base\\Cloud\\HttpUpload\\Upload";
            if (nXMLPath.equals(generatedXMLPath)) {
                logger.info("Updating nXMLPATH from Base\\Cloud\\HttpUpload\\Upload to Reports\\MetricsUpload\\Upload");
                setXMLPath(galaxyHomeFolder + "\\Reports\\MetricsUpload\\Upload");
            } else {
                logger.info("nXMLPath not updated as value is not pointing to Base\\Cloud\\HttpUpload\\Upload directory.");
            }
        } catch (NullPointerException e) {
            logger.error("nXMLPATH key under registry Cloud not found.");
        }
    }

    /**
     * Only top-level files of the old folder are considered; subfolders are not searched.
     */
    public static void copyOfflineQueries() {
        // For offline collection queries
        int OFFLINE_QUERY_ID_START = 10000;
        logger.info("Copying Offline queries if exists from scripts.old to scripts folder");
        File[] listOfFiles = getListOfQueries(oldScriptsPath);
        if (listOfFiles != null) {
            for (File currentFile : listOfFiles) {
                // Unparsable names give id 0 and are skipped. Example: "Offline_10002.sql" gives
                // 10002 and is copied; "Q_42.sql" is skipped.
                if (currentFile.isFile() && getQueryIdFromFileName(currentFile.getName()) >= OFFLINE_QUERY_ID_START) {
                    try {
                        logger.info("Found offline collection query " + currentFile.getName());
                        logger.info("Copying from " + currentFile + " to " + latestScriptsPath + "/" + currentFile.getName());
                        Files.copy(currentFile.toPath(), (new File(latestScriptsPath + "/" + currentFile.getName())).toPath(),
                                StandardCopyOption.REPLACE_EXISTING);
                    } catch (IOException e) {
                        logger.error("Failed to copy query from " + currentFile + " to " + latestScriptsPath + "/" + currentFile.getName());
                    }
                }
            }
        } else {
            logger.info("Missing scripts.old directory!!");
        }
    }

    public static void updateCustomQueries() {
        logger.info("Updating custom queries which are moved to different folders.");
        Map<File, List<File>> customQueries = new HashMap<File, List<File>>();
        File customScriptsFolder = new File(customScriptsPath);
        // Null if the Custom folder is absent, in which case addToMapIfCustom adds nothing and no
        // copies happen.
        File[] listOfFiles = customScriptsFolder.listFiles();
        // The old tree is searched for matches, and updateCustomQueries then redirects the matched
        // paths into the latest tree.
        addToMapIfCustom(oldScriptsPath, listOfFiles, customQueries);
        updateCustomQueries(customQueries);
    }

    public static void main(String[] args) {
        // The JVM's operating system name picks both the old-folder layout and which steps run.
        String type = System.getProperty("os.name");

        MetricsUpgrade.initiliaze(new ArgumentParser(args), type);
        // The registry fix and offline copy run only on Windows, where scripts.old exists; custom
        // queries are updated on every platform.
        if (type.startsWith("Windows")) {
            updateXMLPathIfSetToBase();
            copyOfflineQueries();
        }
        updateCustomQueries();
    }
}

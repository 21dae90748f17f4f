/*
 * Builds one JavaScript bundle per locale from the .properties files in the localization folder
 * under a base path, and skips the work when those files have not changed since the last run.
 * createLocalBundles is the only entry point. It records each file's size and timestamps in a
 * LocalBundleStateData, loads the record saved by the previous run, and compares the two, first as
 * a whole and then per locale. Changed locales are rewritten as <locale>.js in the destination
 * folder. The new record is saved beside them only when no step failed, so any error forces full
 * regeneration on the next run.
 */
package telnerex.web.config;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Responsible for preparing and creating the local bundles.
 *
 */
class LocalBundleCreator {
  private static final Logger logger = LoggerFactory.getLogger(LocalBundleCreator.class);
  
  /**
   * Both folder paths are appended to basePath, so they begin with a slash; the state file sits in
   * the same folder as the generated .js bundles.
   */
  private static final String LOCALIZATION_FOLDER = "/WEB-INF/classes/localization";
  private static final String LOCAL_BUNDLE_DEST_FOLDER = "/common/local";
  private static final String LOCAL_BUNDLE_STATE_DATA_FILE = "LocalBundleStateData.dat";
  private String basePath;
  /**
   * Holds the files as they are now, filled by gatherLocalBundleStateData. previousStateData stays
   * null when no readable saved record exists, and every comparison treats null as a change.
   */
  private LocalBundleStateData currentStateData;
  private LocalBundleStateData previousStateData;
  
  /**
   * Simple class to hold locale cache state data.
   *
   */
  static class LocalBundleStateData {
    /**
     * Maps from locale = (a Map of LocaleFileInfo keyed by bundle name)
     * This is used to understand if there are any changes to any of the locale files.
     * Also used to determine if the local cache file which contains localization bundles for the locale needs to be regenerated
     */
    HashMap<String, HashMap<String, LocaleFileInfo>> localeToBundleToInfo;
    
    /**
     * Hold if errors refreshing local cache files were found. Muy importante - this cannot get saved
     * if errors were found, because errors imply that it's likely missing data.
     */
    boolean errorsFound;
    
    public LocalBundleStateData(
      HashMap<String, HashMap<String, LocaleFileInfo>> localeToBundleToInfo, 
      boolean errorsFound) {
      this.localeToBundleToInfo = localeToBundleToInfo;
      this.errorsFound = errorsFound;
    }
    
    @Override
    public int hashCode() {
      return Objects.hash(errorsFound, localeToBundleToInfo);
    }

    /**
     * Equality covers the error flag and the full nested map, so createLocalBundles can tell with
     * one equals call whether anything changed since the saved run.
     */
    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      LocalBundleStateData other = (LocalBundleStateData) obj;
      return errorsFound == other.errorsFound && Objects.equals(localeToBundleToInfo, other.localeToBundleToInfo);
    }
  }
  
  /**
   * Simple class to hold locale file state data.
   *
   */
  static class LocaleFileInfo {
    /**
     * the remaining info is only collected if it is a locale file
     */
    File file;
    /**
     * Stays false for directories and for names not ending in .properties; collectFileStateData
     * ignores such entries.
     */
    boolean isLocaleFile = false;
    String bundleName;
    String locale;
    String stateString;
    
    LocaleFileInfo(File file) {
      this.file = file;
      
      if(this.file.isDirectory() || !this.file.getName().endsWith(".properties")) {
        return;
      }
      
      this.isLocaleFile = true;
      // Takes the name up to its first dot and splits it on underscores. For
      // messages_pt_BR.properties the parts are messages, pt and BR, so bundleName is messages and
      // the locale is pt_BR, which is lowered to pt_br at the end.
      String[] parts = this.file.getName().split("\\.")[0].split("_");
      this.bundleName = parts[0];
      
      // A name with no underscore, such as messages.properties, is filed under en.
      this.locale = "en";
      if(parts.length > 1) { // >1 when bundle is not "plain" (aka not localeless)
        this.locale = parts.length > 2 ? String.join("_", Arrays.copyOfRange(parts, 1, parts.length))
            : parts[1];
      }
      this.locale = this.locale.toLowerCase();
      
      // On failure stateString stays null; collectFileStateData counts such files and flags the
      // whole record, which blocks both the skip check and the per-locale reuse.
      try {
        this.stateString = this.collectStateInfo();
      } catch(Exception e) {
        // don't propagate error. When this is missing, files will be regenerated
        logger.warn("Failed to collect state information for locale properties file. Locale bundle files will be regenerated. File={}", file);
      }
    }
    
    /**
     * Records the file's size, last-modified time and creation time; a change in any one of them
     * makes the stored and current LocaleFileInfo unequal.
     */
    String collectStateInfo() throws IOException {
      Path path = file.toPath();
      BasicFileAttributes attrs = Files.readAttributes(path, BasicFileAttributes.class);
      return "sz_" + attrs.size() + ",mts_" + attrs.lastModifiedTime() + ",cts_" + attrs.creationTime();
    }

    @Override
    public int hashCode() {
      return Objects.hash(bundleName, file, isLocaleFile, locale, stateString);
    }

    /**
     * Uses every field, including the File path, so a renamed or moved file also counts as a
     * change.
     */
    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      LocaleFileInfo other = (LocaleFileInfo) obj;
      return Objects.equals(bundleName, other.bundleName) && Objects.equals(file, other.file)
          && isLocaleFile == other.isLocaleFile && Objects.equals(locale, other.locale)
          && Objects.equals(stateString, other.stateString);
    }
  }
  
  /**
   * Integer division truncates, so 2_500_000 ns reports as 2 ms.
   */
  private static long elapsedMs(long startNs, long endNs) {
    return (endNs - startNs) / 1_000_000;
  }
  
  public LocalBundleCreator(String basePath) {
    this.basePath = basePath;
  }
  
  private Path getLocalBundleStateDataFile() {
    return Paths.get(this.basePath, LOCAL_BUNDLE_DEST_FOLDER, LOCAL_BUNDLE_STATE_DATA_FILE);
  }
  
  /**
   * serialize a LocalBundleStateData to a file.
   * @throws IOException 
   */
  void saveLocalBundleStateData(LocalBundleStateData stateData) throws IOException {
    // Gson writes the whole nested map as one line of JSON; loadLocalBundleStateData reads back
    // only the first line and depends on there being no line breaks.
    String stateJson = new Gson().toJson(stateData);
    Path path = getLocalBundleStateDataFile();
    Files.writeString(path, stateJson);
    logger.debug("Saved local bundle state data: {}", path);
  }
  
  private LocalBundleStateData loadLocalBundleStateData() throws IOException {
    Path path = getLocalBundleStateDataFile();
    logger.debug("Loading local bundle state data from: {}", path);
    // An empty file makes get(0) throw; gatherLocalBundleStateData catches that and treats the
    // previous state as absent.
    String stateJson = Files.readAllLines(path).get(0);
    LocalBundleStateData stateData = new Gson().fromJson(stateJson, LocalBundleStateData.class);
    logger.trace("Loaded local bundle state data");
    return stateData;
  }
  
  private void deleteLocalBundleStateData() throws IOException {
    Path path = getLocalBundleStateDataFile();
    if(Files.exists(path)) {
      logger.debug("Deleting local bundle state data file: {}", path);
      Files.delete(path);
    }
  }
  
  private LocalBundleStateData collectFileStateData() {
    long start = System.nanoTime();
    logger.debug("Collecting state data for local bundles at base path: {}", this.basePath);
    // Only direct children of the localization folder are scanned; directories are marked as
    // non-locale files and skipped.
    File localFolder = new File(this.basePath + LOCALIZATION_FOLDER);
    File[] files = localFolder.listFiles();
    HashMap<String, HashMap<String, LocaleFileInfo>> localeToBundleToInfo = new HashMap<>();
    
    // collect data and in the meantime group locale data by locale
    int localeFilesProcessed = 0;
    int errorCount = 0;
    for(File file : files) {
      LocaleFileInfo info = new LocaleFileInfo(file);
      if(info.isLocaleFile) {
        localeFilesProcessed += 1;
        
        // A file whose fingerprint could not be read is still put in the map, but errorCount makes
        // the returned record's errorsFound true.
        if(info.stateString == null) {
          errorCount += 1;
        }
        
        HashMap<String, LocaleFileInfo> bundleStateMap = localeToBundleToInfo.get(info.locale);
        if(bundleStateMap == null) {
          bundleStateMap = new HashMap<>();
          localeToBundleToInfo.put(info.locale, bundleStateMap);
        }
        
        // A later file with the same locale and bundle name replaces the earlier entry, for
        // example two names that differ only in the case of the locale part.
        bundleStateMap.put(info.bundleName, info);
      }
    }
    
    long end = System.nanoTime();
    logger.debug("State data collected for local bundles: files={}, errors={}, elapsed ms={}",
      localeFilesProcessed, errorCount, elapsedMs(start, end));
    return new LocalBundleStateData(localeToBundleToInfo, errorCount > 0);
  }
  
  private void gatherLocalBundleStateData() {
    long start = System.nanoTime();
    // The current record is taken first and outside the try, so it is set even when loading the
    // saved record fails.
    this.currentStateData = collectFileStateData();

    try {
      if(!Files.exists(getLocalBundleStateDataFile())) {
        logger.info("Local bundle state data file does not exist - local bundles will be generated");
      } else {
        this.previousStateData = loadLocalBundleStateData();
      }
    } catch(Exception e) {
      // Any read or parse failure leaves previousStateData null, which makes every comparison
      // report a change.
      logger.info("Failed to load state data - local bundles will be generated", e);
    } finally {
      long end = System.nanoTime();
      logger.debug("Local bundle state data gathered in {} ms", elapsedMs(start, end));
    }
  }
  
  /**
   * Determine if need to generate the bundle for this locale.
   * @param locale the locale to check
   * @return true if the bundle for the locale has to be generated
   */
  private boolean isLocalBundleGenerationNeeded(String locale) { 
    // if current state could not be constructed for any reason, then generate
    // if previous state data is missing or had errors, then generate
    if(currentStateData == null || currentStateData.errorsFound || previousStateData == null || previousStateData.errorsFound) {
      logger.debug("Local bundle generation required for locale '{}' because state data is not available", locale);
      return true;
    }
    
    // get returns null for a locale missing from a record. A locale that is new since the last run
    // has no previous map, so the equals below fails and the locale is generated.
    Map<String, LocaleFileInfo> localeCurrentState = currentStateData.localeToBundleToInfo.get(locale);
    Map<String, LocaleFileInfo> localePreviousState = previousStateData.localeToBundleToInfo.get(locale);
    
    // if previous state is null, then generate
    // if current and previous state are equal, skip generation. Otherwise, generate.
    if(localeCurrentState != null && localeCurrentState.equals(localePreviousState)) {
      logger.debug("Local bundle generation not required for locale '{}' because state data has not changed", locale);
      return false;
    } else {
      logger.debug("Local bundle generation required for locale '{}' because state data has changed", locale);
      return true;
    }
  }
  
  /**
   * Creates a local bundle
   * @param locale the locale to create the bundle for
   * @param targetFolder the folder the bundle file is written to
   * @return true if errors were found
   */
  private boolean createLocalBundle(String locale, Path targetFolder) {
    boolean errorsFound = false;
    
    logger.info("Creating local bundle for: locale={}", locale);
    
    // The only caller passes locales taken from this map's keys, so this lookup is never null.
    Map<String, LocaleFileInfo> bundleNameToInfoMap = currentStateData.localeToBundleToInfo.get(locale);
    Map<String, Map<String, String>> bundleNameToStrings = new HashMap<>(); // bundle names -> key value pairs
    
    // A file that cannot be read is left out of the bundle while the others are still written; the
    // returned error flag keeps the new state from being saved.
    for(LocaleFileInfo fileInfo : bundleNameToInfoMap.values()) {
      logger.trace("Processing input file for local bundle: {}", fileInfo.file.getPath());

      try {
        addToBundleMap(fileInfo, bundleNameToStrings);
      } catch(IOException e) {
        errorsFound = true;
        logger.error("Failed to read properties file for local bundle generation - some localization strings may be missing: " +
            fileInfo.file.getPath(), e);
      }
    }

    // generate the JS
    File targetFile = targetFolder.resolve(locale + ".js").toFile();
    // The output is a script that creates window.cvLocalBundles if needed and sets this locale's
    // entry to a JSON object mapping bundle name to key-value map, e.g.
    // window.cvLocalBundles["de"] = {"messages":{...}};
    StringBuilder content = new StringBuilder("if(!window.cvLocalBundles) {window.cvLocalBundles = {};}\n" +
      "window.cvLocalBundles[\"" + locale +"\"] = ");
    content.append(new Gson().toJson(bundleNameToStrings)).append(";");

    // PrintWriter creates or truncates the target file; a failure here also makes the method
    // return true.
    try (PrintWriter targetWriter = new PrintWriter(targetFile)) {
      targetWriter.println(content.toString());
    } catch (Exception e) {
      logger.error("Failed to create local bundle for locale {}", locale, e);
      errorsFound = true;
      logger.debug("Processed and created JS for local bundle: {}", targetFile.getPath());
    }
    
    return errorsFound;
  }
  
  public void createLocalBundles() {
    gatherLocalBundleStateData();
    
    // Skipping requires the two records to be equal, error flags included. A null previous record,
    // or any changed, added or removed file in any locale, leads to the per-locale pass below.
    if(!currentStateData.errorsFound && currentStateData.equals(previousStateData)){
      logger.info("Skipping local bundle creation because the previously generated local bundle files are up to date");
      return;
    } else {
      // we will regenerate the local bundle cache file, so previous state data should be marked as obsolete.
      // if we encounter any error at this point, we shouldn't refresh the cache file.
      try {
        // Removing the old state first means that if the process stops midway, the next run finds
        // no state and regenerates everything rather than trusting partly written bundles.
        deleteLocalBundleStateData();
      } catch (IOException e) {
        logger.warn("Failed to remove old local bundle state data file", e);
      }
    }

    boolean errorsFound = false;
    long start = System.nanoTime();
    Path targetFolder = Paths.get(this.basePath, LOCAL_BUNDLE_DEST_FOLDER);

    try {
      // A failure here is only recorded; the loop still runs, and each bundle write then fails on
      // its own.
      Files.createDirectories(targetFolder);
    } catch (IOException e) {
      logger.error("Failed to create local bundle destination folder", e);
      errorsFound = true;
    }
    
    // generate local bundle cache files for each locale
    for(String locale : currentStateData.localeToBundleToInfo.keySet()) {
      if(!isLocalBundleGenerationNeeded(locale)) {
        continue;
      }
      
      // The |= keeps the flag true once any locale has failed.
      errorsFound |= createLocalBundle(locale, targetFolder);
    }
    
    // If currentStateData itself had errors but every write succeeded, the record is still saved
    // with errorsFound true, which makes the next run regenerate everything again.
    if(!errorsFound) {
      try {
        saveLocalBundleStateData(currentStateData);
      } catch(Exception e) {
        // continue on, failed to save state data
        logger.warn("Failed to save local bundle state data file - the next startup will take longer because local bundle generation will need to occur again", e);
      }
    } else {
      logger.info("Since errors were encountered while processing local bundles, no state file will be saved. Local bundles will be created from scratch on the next restart");
      logger.error("Errors occured during local bundle creation. Some localization strings may be missing!");
    }
    
    long end = System.nanoTime();
    logger.info("Local bundle processing completed in {} ms", elapsedMs(start, end));
  }
  
  /**
   * Add to the bundle map the information in the supplied file.
   * 
   * @throws IOException 
   */
  private void addToBundleMap(LocaleFileInfo fileInfo, Map<String, Map<String, String>> bundleNameToStrings) throws IOException {    
    Map<String, String> props = new HashMap<>();
    
    // Lines are parsed by hand rather than with java.util.Properties: every non-empty line that
    // contains = becomes an entry, and lines without it are skipped.
    try (BufferedReader br = new BufferedReader(new FileReader(fileInfo.file))) {
      String line;
      while ((line = br.readLine()) != null) {
        if(line == null || line.isEmpty()) {
          continue;
        }
        
        // Only the first = separates key from value: a=b=c gives key a and value b=c. A line like
        // key= splits into one part, because split drops trailing empty strings, so it is skipped.
        String[] parts = line.split("=");
        if(parts.length > 1) {
          String value = parts.length > 2 ? String.join("=", Arrays.copyOfRange(parts, 1, parts.length)) : parts[1];
          props.put(parts[0].trim(), value.trim());
        }
      }
    }
    
    // A bundle with no usable lines is still added, as an empty map.
    bundleNameToStrings.put(fileInfo.bundleName, props);
  }
}

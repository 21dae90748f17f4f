/*
 * Moves stale JAR files out of a set of library folders under the installation home, keeping only
 * those listed in a per-folder whitelist file. main reads the instance from the command line, then
 * gets the home directory and the backup retention age from that instance's registry. It builds a
 * configuration and hands it to processRelativePaths, which runs each folder through
 * processRelativePath and cleanLibrariesInFolder. Removed JARs are moved into a timestamped
 * subfolder of an "obsolete" folder, and older backups there are aged out or wiped. In precheck
 * mode every step logs what it would do, and the filesystem-changing calls are skipped.
 */
package telnerex.web.setup;

import telnerex.cte.registry.CvRegistry;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.DirectoryIteratorException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CleanLibraries
{
    //Arguments
    private static final String PARAM_CV_INSTANCE = "instance";
    /**
     * Command-line switch names; failOnMissingFolder, deleteLibraryBackups and precheck act as
     * flags, so only their presence counts, while instance and pathlist carry values.
     */
    private static final String PARAM_PATHLIST = "pathlist";
    private static final String PARAM_FAILONMISSINGFOLDER = "failOnMissingFolder";
    private static final String PARAM_DELETELIBRARYBACKUPS = "deleteLibraryBackups";
    private static final String PARAM_PRECHECK = "precheck";
    private static final String PRECHECK_PREFIX = "[PRECHECK] ";

    /**
     * Expected inside each library folder; a folder without this file is skipped rather than
     * cleaned.
     */
    private static final String WHITELIST_FILENAME = "CleanLibrariesWhitelist.txt";
    public static final String CV_BASE_KEYPATH = "Base";
    public static final String CV_BASE_WCPATH = "WebConsole";
    public static final String CV_GALAXY_HOME_KEY = "dGALAXYHOME";
    public static final String CV_MAX_BACKUP_AGE_DAYS_KEYNAME = "cleanLibrariesMaxBackupDays";
    private static final String OBSOLETE_FOLDER_NAME = "obsolete";
    /**
     * Fallback retention in days, used when the registry value is absent, null or unreadable.
     */
    public static final int MAX_BACKUP_AGE_DAYS_DEFAULT = 120;

    /**
     * Names each run's backup subfolder, and is parsed back later to decide a backup's age, so
     * both uses must share this exact pattern.
     */
    private static final String dateFormat = "yyyy-MM-dd_HH-mm-ss-SSS";
    private static final boolean aggressivePrechecks = false;

    class CleanLibrariesException extends Exception
    {
        public CleanLibrariesException(String message)
        {
            super(message);
        }
    }

    /**
     * Immutable bundle of per-run options passed from main to every folder; main always sets
     * caseSensitive to true.
     */
    static class CleanLibrariesConfiguration
    {
        private List<String> relativeLibPaths;
        private boolean failOnMissingFolder;
        private boolean caseSensitive;
        private long maxBackupAgeMs;
        private boolean deleteLibraryBackups;

        public CleanLibrariesConfiguration(List<String> relativeLibPaths,
                                           boolean failOnMissingFolder,
                                           boolean caseSensitive,
                                           long maxBackupAgeMs,
                                           boolean deleteLibraryBackups)
        {
            this.relativeLibPaths = relativeLibPaths;
            this.failOnMissingFolder = failOnMissingFolder;
            this.caseSensitive = caseSensitive;
            this.maxBackupAgeMs = maxBackupAgeMs;
            this.deleteLibraryBackups = deleteLibraryBackups;
        }

        public List<String> getRelativeLibPaths()
        {
            return relativeLibPaths;
        }

        public boolean isFailOnMissingFolder()
        {
            return failOnMissingFolder;
        }

        public boolean isDeleteLibraryBackups()
        {
            return deleteLibraryBackups;
        }

        public boolean isCaseSensitive()
        {
            return caseSensitive;
        }

        public long getMaxBackupAgeMs()
        {
            return maxBackupAgeMs;
        }
    }
        
    private static Logger logger = LoggerFactory.getLogger(CleanLibraries.class);
    /**
     * Absolute install root read from the registry; every relative library path is resolved
     * against it.
     */
    String galaxyHomePath;
    /**
     * When true, no directories are created, moved or deleted, but evaluation and logging still
     * run fully.
     */
    boolean precheck;

    //allows for the prefix on each message to control whether it is a precheck or not
    String prefix = "";
            
    /**
     * Uses forward slashes in the result; see the three-argument overload.
     */
    public static String getPath(String rootFolder, String... subFolders)
    {
        return getPath(rootFolder, false, subFolders);
    }

    /**
     * Joins the sub-folders onto the root one level at a time and returns the absolute path. For
     * example, root "C:\CV" with "WebConsole/WEB-INF/lib" on Windows becomes
     * "C:/CV/WebConsole/WEB-INF/lib" unless Windows style is requested.
     */
    public static String getPath(String rootFolder, boolean isWindowsStyle, String... subFolders)
    {
        // With no root or no sub-folders an empty string is returned, not the root itself.
        if( rootFolder == null || subFolders == null || subFolders.length <= 0 )
        {
            return "";
        }

        File path = new File(rootFolder);

        for( String subFolder : subFolders )
        {
            path = new File(path, subFolder);
        }

        if( isWindowsStyle )
        {
            return path.getAbsolutePath();
        }

        // Normalises separators so log lines and later Path/File use are consistent across
        // platforms.
        return path.getAbsolutePath().replace("\\", "/");
    }

    /**
     * Removes a backup folder by deleting its direct children and then the folder itself, so it
     * expects the children to be plain files or empty directories. A non-empty nested directory
     * makes Files.delete throw, and the caller catches and logs that.
     */
    private static void deleteBackup(Path item) throws IOException, DirectoryIteratorException
    {
        if (Files.isDirectory(item))
        {
            try(DirectoryStream<Path> stream = Files.newDirectoryStream(item))
            {
                for (Path file: stream)
                {
                    Files.delete(file);
                }
            }
        }
        // Runs for plain files too, so a backup entry that is a file is simply deleted.
        Files.delete(item);
    }

    /**
     * A missing or empty registry value is fatal here, and main turns it into INVALID_PARAMETERS.
     */
    protected static String getGalaxyHome(String instance) throws Exception
    {
        String galaxyHomeDir = CvRegistry.getInstance(instance).getStringValue(CV_BASE_KEYPATH, CV_GALAXY_HOME_KEY);
        logger.info("Galaxy Home Path: " + galaxyHomeDir);

        if( galaxyHomeDir != null && !galaxyHomeDir.isEmpty() )
            return galaxyHomeDir;
        
        throw new Exception("Telnerex Home Directory not found in registry for instance " + instance + "  - THIS ERROR WILL OCCUR WHEN A 32-BIT JRE IS INSTALLED ON A 64-BIT SYSTEM - PLEASE CHECK INSTALLED JAVA VERSION" );
    }

    /**
     * Reads the retention in days, trying the registry integer first and then the string form, and
     * converts it to milliseconds.
     */
    protected static long getMaxBackupAgeMs(String instance) throws Exception
    {
        Integer maxBackupAgeDays = null;
        try
        {
            try {
                maxBackupAgeDays = CvRegistry.getInstance(instance).getIntValue(CV_BASE_WCPATH,
                        CV_MAX_BACKUP_AGE_DAYS_KEYNAME);
            } catch (Exception ex) {
                String smax = CvRegistry.getInstance(instance).getStringValue(CV_BASE_WCPATH, CV_MAX_BACKUP_AGE_DAYS_KEYNAME);
                maxBackupAgeDays = Integer.parseInt(smax);
            }
            // A null from the integer read, without an exception, also falls back to the default.
            if (maxBackupAgeDays == null)
            {
                logger.info("Using default value for maximum backup days: {}", MAX_BACKUP_AGE_DAYS_DEFAULT);
                maxBackupAgeDays = MAX_BACKUP_AGE_DAYS_DEFAULT;
            }
            else
            {
                logger.info("Using maximum backup days from registry: {}", maxBackupAgeDays);
            }
        }
        catch (Exception e)
        {
            logger.error("Failed to get {} from registry - using default value for maximum backup days: {}", CV_MAX_BACKUP_AGE_DAYS_KEYNAME, MAX_BACKUP_AGE_DAYS_DEFAULT, e);
            maxBackupAgeDays = MAX_BACKUP_AGE_DAYS_DEFAULT;
        }

        // The long literal forces 64-bit arithmetic; 120 days gives 120 × 86,400,000 =
        // 10,368,000,000 ms, which would overflow an int.
        return 86400000L * maxBackupAgeDays;
    }

    /**
     * Re-checks that arguments exist even though main does too, so it can also be called on its
     * own.
     */
    protected static String extractInstance( ArgumentParser parser ) throws Exception
    {
        if( !parser.isArgumentPresent() )
        {
            throw new Exception("No arguments present");
        }

        String instance = null;
        if( parser.isArgumentAvailable( PARAM_CV_INSTANCE ) )
        {
            instance = parser.getArgumentValue( PARAM_CV_INSTANCE );
            logger.info("Instance: "+ instance );    
        }
        
        if( instance == null || instance.isEmpty() )
        {
            throw new Exception("Telnerex instance must be specified");
        }

        return instance;
    }

    /**
     * Any exception here, including the empty-list case, makes main fall back to
     * getDefaultRelativePaths.
     */
    protected static List<String> extractRelativePathsToClean(ArgumentParser parser) throws Exception
    {

        String pathList = parser.getArgumentValue( PARAM_PATHLIST );
        logger.debug("Path list: "+ pathList );

        //split the semicolon-delimited list into trimmed, non-empty paths
        List<String> paths = new ArrayList();

        if( pathList != null )
        {
            // For example " WebConsole/WEB-INF/lib ;;AdminConsole/WEB-INF/lib" yields two paths;
            // empty segments from doubled or trailing semicolons are dropped.
            for( String path : pathList.split(";") )
            {
                path = path.trim();
                if( !path.isEmpty() )
                {
                    paths.add(path);
                }
                
            }
        }
        
        if( paths.isEmpty() )
        {
            throw new Exception("At least one path must be specified ");
        }

        return paths;
    }

    private static void printUsage()
    {
        logger.error("Usage: CleanLibraries -" + PARAM_CV_INSTANCE + "=Instance001 " 
                                             + "-" + PARAM_PATHLIST + "={semicolon-delimited-list-of-relative-paths} " 
                                             + "[-" + PARAM_FAILONMISSINGFOLDER + "] "
                                             + "[-" + PARAM_DELETELIBRARYBACKUPS + "]");
    }

    /**
     * The prefix is chosen once here so that every log line from this instance is tagged when
     * precheck is on.
     */
    private CleanLibraries(String galaxyHomePath, boolean precheck)
    {
        this.galaxyHomePath = galaxyHomePath;
        this.precheck = precheck;
        if (this.precheck)
        {
            this.prefix = PRECHECK_PREFIX;
        }
    }

    /**
     * Returns the sorted names of regular files ending in ".jar", ignoring case and surrounding
     * whitespace; subdirectories are never included, so nested folders must be listed as their own
     * paths.
     */
    private Set<String> readLibraries(String libFolder) throws IOException
    {
        logger.debug(prefix + "Reading current library list from folder: " + libFolder);
        TreeSet<String> libs = new TreeSet<String>();
        File folder = new File(libFolder);
        // listFiles returns null when the folder is not a directory or cannot be read, which
        // leaves the set empty.
        File[] files = folder.listFiles();
        if (files != null)
        {
            String name;
            for (File file : files)
            {
                if( file.isFile() )
                {
                    name = file.getName();
                    if( name.trim().toLowerCase().endsWith(".jar") )
                    {
                        libs.add(name);
                    }
                }
            }
        }

        if (logger.isDebugEnabled())
        {
            logger.debug(prefix + "Libraries found:");
            for( String name : libs )
            {
                logger.debug(prefix + "    " + name);
            }
        }
        
        return libs;
    }

    /**
     * Builds the whitelist from the file one line at a time; matching rules and case handling
     * belong to LibraryWhitelist, which gets the caseSensitive flag.
     */
    private LibraryWhitelist createWhitelist(Path whitelistPath, boolean caseSensitive) throws IOException
    {
        final LibraryWhitelist whitelist = new LibraryWhitelist(caseSensitive);

        logger.info(prefix +"Reading library whitelist file: "+ whitelistPath);
        // Uses the platform default charset, so the whitelist file must be written in an encoding
        // compatible with it.
        try (Stream<String> stream = Files.lines(whitelistPath, Charset.defaultCharset()))
        {
            stream.forEach(new Consumer<String>()
            {
                @Override
                public void accept(String line)
                {
                    String name = line.trim();
                    // Blank lines and lines starting with "#" after trimming are treated as
                    // comments.
                    if (!name.isEmpty() && !name.startsWith("#"))
                    {
                        logger.debug(prefix + "Adding to whitelist: " + name);
                        whitelist.add(name);
                    }
                }
            });
        }

        return whitelist;
    }

    /**
     * Ages out earlier backups: entries whose name parses with the timestamp pattern are deleted
     * once older than maxBackupAgeMs, and entries that don't parse are moved into an "old"
     * subfolder instead of being deleted.
     */
    private void cleanOldObsoleteLibraryBackups(Path obsoleteFolderRepository, long maxBackupAgeMs)
    {
        // Precheck skips this entirely, so old backups are neither reported nor touched.
        if (precheck)
            return;

        logger.debug(prefix + "Cleaning up obsolete library backup folder: " + obsoleteFolderRepository);
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);

        // The archive for unparseable entries lives inside the repository, so the loop below must
        // skip it by name.
        Path obsoleteItemArchive = obsoleteFolderRepository.resolve("old");
        try(DirectoryStream<Path> stream = Files.newDirectoryStream(obsoleteFolderRepository))
        {

            for (Path source : stream)
            {
                String name = source.getFileName().toString();
                if (name.equals("old"))
                    continue;

                logger.trace(prefix + "Evaluating old backup for deletion: " + source);
                Date created = null;
                try
                {
                    // A name that doesn't fit the pattern throws, leaving created null, which
                    // selects the archive branch.
                    created = dateFormatter.parse(name);
                }
                catch (Exception ignore)
                {
                }

                // Files.move fails if an entry with the same name already exists in "old"; that
                // IOException ends the whole loop through the outer catch.
                if (created == null)
                {
                    logger.debug(prefix + "Archiving old backup: " + name);
                    if (!Files.exists(obsoleteItemArchive))
                        Files.createDirectory(obsoleteItemArchive);

                    Path target = obsoleteItemArchive.resolve(name);
                    Files.move(source, target);
                }
                else
                {
                    // For example, with the 120-day default a backup is deleted once it is more
                    // than 10,368,000,000 ms old; a younger one is kept unchanged.
                    long age = System.currentTimeMillis() - created.getTime();
                    if (age > maxBackupAgeMs)
                    {
                        logger.info(prefix +"Deleting old backup: "+ source);
                        deleteBackup(source);
                    }
                }
            }
        }
        catch(NoSuchFileException e)
        {
            logger.debug(prefix + "Obsolete library backup folder not found");
        }
        catch (IOException | DirectoryIteratorException e)
        {
            logger.info(prefix + "Failed to remove old backups of obsolete libraries", e);
        }
    }

    /**
     * Deletes the whole obsolete repository tree, including the backup made in the current run,
     * since that backup lives inside it.
     */
    private void deleteObsoleteLibraryBackups(Path obsoleteFolderRepository)
    {
        if (precheck)
            return;

        // A missing repository means there is nothing to delete and is not an error.
        if (!Files.exists(obsoleteFolderRepository))
        {
            logger.info(prefix + "Obsolete library backup folder does not exist: " + obsoleteFolderRepository);
            return;
        }

        logger.debug(prefix +"Deleting obsolete library backup folder: "+ obsoleteFolderRepository);

        try
        {
            //Don't unintentionally delete the wrong thing
            boolean confirmedObsoleteFolder = false;
            // Iterating a Path yields its name elements, so this only proceeds if some element of
            // the path is exactly "obsolete".
            for (Path p : obsoleteFolderRepository)
            {
                if (OBSOLETE_FOLDER_NAME.equals(p.getFileName().toString()))
                {
                    confirmedObsoleteFolder = true;
                    break;
                }
            }

            if (!confirmedObsoleteFolder)
            {
                logger.error(prefix + "Rejected attempt to delete incorrectly named obsolete library backup folder: " + obsoleteFolderRepository);
                return;
            }

            // Files are deleted as they are visited and each directory after its contents, so the
            // repository root itself is removed last.
            Files.walkFileTree(obsoleteFolderRepository, new SimpleFileVisitor<Path>()
            {
                @Override
                public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException
                {
                    Files.delete(dir);
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
                {
                    Files.delete(file);
                    return FileVisitResult.CONTINUE;
                }
            });
        }
        catch (IOException e)
        {
            logger.info(prefix + "Failed to delete obsolete library backup folder", e);
        }
    }

    /**
     * Moves one JAR into this run's backup folder, creating that folder on first use; in precheck
     * it only computes the target.
     */
    private void removeObsoleteLibrary(Path libFolder, String libName, Path obsoleteFolder, String obsoleteSuffix ) throws Exception
    {
        if (!Files.exists(obsoleteFolder) && !precheck)
        {
            Files.createDirectories(obsoleteFolder);
        }

        Path source = libFolder.resolve(libName);

        // For example "foo.jar" becomes "foo.jar_OBSOLETE", so the backup no longer ends in ".jar"
        // and can't be picked up as a library.
        String targetFileName = libName + obsoleteSuffix;

        Path target = obsoleteFolder.resolve(targetFileName);

        if (!precheck)
        {
            Files.move(source, target);
        }
    }

    /**
     * Cleans one folder in a fixed order: require the whitelist, check it against the JARs
     * present, age out old backups, move the non-whitelisted JARs, report, then optionally wipe
     * all backups. It returns TASK_SKIPPED, SUCCESS or FAILED_TO_REMOVE_FILES, or throws.
     */
    private SetupExitCode cleanLibrariesInFolder(String libFolder, boolean caseSensitive, long maxBackupAgeMs, boolean deleteLibraryBackups) throws Exception
    {
        // check for existence of a whitelist file
        Path whitelistPath = Paths.get(libFolder, WHITELIST_FILENAME);
        // No whitelist means the folder is left alone, and processRelativePaths treats this as a
        // neutral skip.
        if (!Files.exists(whitelistPath))
        {
            logger.warn(prefix + "Whitelist file does not exist--no files will be cleaned: " + whitelistPath);
            return SetupExitCode.TASK_SKIPPED;
        }

        // read the whitelist entries from the file
        LibraryWhitelist whitelist = createWhitelist(whitelistPath, caseSensitive);
        // An empty whitelist would mark every JAR as obsolete, so it aborts before anything moves.
        if (whitelist.isEmpty())
        {
            throw new CleanLibrariesException("Whitelist is empty and may be corrupt--no files will be cleaned");
        }

        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
        String dateId = dateFormatter.format(new Date());
        // Shared parent of all backups for this folder; cleanOldObsoleteLibraryBackups and
        // deleteObsoleteLibraryBackups work on it.
        Path obsoleteFolderRepository = Paths.get(libFolder, OBSOLETE_FOLDER_NAME);
        // One timestamped subfolder per run, down to milliseconds, keeps the backups from
        // different runs apart.
        Path obsoleteFolder = Paths.get(libFolder, OBSOLETE_FOLDER_NAME, dateId);
        String obsoleteSuffix = "_OBSOLETE";

        Set<String> currentLibraries = readLibraries(libFolder);

        //Sanity check to make sure file is not corrupted
        boolean afraid = true;
        // At least one JAR present must be whitelisted; otherwise, including when the folder holds
        // no JARs at all, the whitelist is taken as wrong and nothing is moved.
        for (String lib : currentLibraries)
        {
            if (whitelist.isWhitelisted(lib))
            {
                afraid = false;
                break;
            }
        }

        if (afraid)
        {
            throw new CleanLibrariesException("No files in target folder are whitelisted--whitelist may be corrupt--no files will be cleaned");
        }

        List<String> ignored = new ArrayList<String>();
        List<String> removed = new ArrayList<String>();
        List<String> failedRemoval = new ArrayList<String>();

        // Aging is skipped when the whole repository is about to be deleted at the end anyway. It
        // runs before the moves, so this run's new backup folder is never evaluated.
        if (!deleteLibraryBackups)
        {
            cleanOldObsoleteLibraryBackups(obsoleteFolderRepository, maxBackupAgeMs);
        }

        logger.info(prefix + "Evaluating " + currentLibraries.size() + " libraries");
        int failureCount = 0;
        for( String lib : currentLibraries )
        {
            if( !whitelist.isWhitelisted(lib) )
            {
                logger.debug(prefix + "Removing non-whitelisted library: "+ lib);
                try
                {
                    // A failure on one JAR is counted and logged, and the loop continues with the
                    // rest.
                    removeObsoleteLibrary(Paths.get(libFolder), lib, obsoleteFolder, obsoleteSuffix);
                    removed.add(lib);
                }
                catch (Exception e)
                {
                    ++failureCount;
                    failedRemoval.add(lib);
                    logger.error(prefix + "Failed to remove non-whitelisted library: " + lib, e);
                }
            }
            else
            {
                ignored.add(lib);
                if (logger.isDebugEnabled())
                {
                    logger.debug(prefix + "Ignoring whitelisted library: " + lib);
                }
            }
        }

        // When nothing was moved and nothing failed, the "not found" message is logged; a run with
        // only failures reports them in the next block instead.
        if (removed.isEmpty())
        {
            if (failedRemoval.isEmpty())
            {
                logger.info(prefix + "No obsolete libraries were found");
            }
        }
        else
        {
            if (!precheck)
            {
                logger.info(prefix + "The following " + removed.size() + " obsolete libraries were identified and removed:");
            }
            else
            {
                logger.info(prefix + "The following " + removed.size() + " obsolete libraries were identified but were not removed since precheck mode is enabled:");
            }
            for (String s : removed)
            {
                logger.info(prefix + "    [Removed] " + s);
            }
        }

        if (!failedRemoval.isEmpty())
        {
            logger.error(prefix + "The following libraries were found to be obsolete but could not be removed:");
            for (String s : failedRemoval)
            {
                logger.error(prefix + "    [Failed to remove] " + s);
            }
        }

        // With the sanity check above this list can only be empty if whitelist matching behaves
        // differently across calls, but it is still reported.
        if (ignored.isEmpty())
        {
            logger.error(prefix + "All libraries evaluated were found to be obsolete. The whitelist file may be corrupt.");
        }
        else
        {
            logger.info(prefix + "The following " + ignored.size() + " libraries were whitelisted and ignored:");
            for (String s : ignored)
            {
                logger.info(prefix + "    [Whitelisted] " + s);
            }
        }

        // Runs after the moves, so the JARs just moved away are deleted as well, not kept as
        // backups.
        if (deleteLibraryBackups)
        {
            deleteObsoleteLibraryBackups(obsoleteFolderRepository);
        }

        // Any failed move turns the folder's result into FAILED_TO_REMOVE_FILES, even if other
        // JARs were moved.
        if (failureCount != 0)
        {
            logger.info(prefix + "Completed with errors - obsolete libraries were detected but could not be removed");
            return SetupExitCode.FAILED_TO_REMOVE_FILES;
        }

        return SetupExitCode.SUCCESS;
    }

    /**
     * Resolves a relative path against the install root and maps each outcome to an exit code
     * without throwing.
     */
    private SetupExitCode processRelativePath(String relativePath, CleanLibrariesConfiguration config)
    {
        String absolutePath = null;
        try
        {
            absolutePath = getPath(galaxyHomePath, relativePath);
            File libFolder = new File(absolutePath);
            // A missing folder is an error only with failOnMissingFolder; otherwise it counts as
            // skipped, like a folder without a whitelist.
            if (!libFolder.exists() || !libFolder.isDirectory())
            {
                if (config.isFailOnMissingFolder())
                {
                    logger.error(prefix + "Library path does not exist: " + absolutePath);
                    return SetupExitCode.LIBRARY_PATH_NOT_FOUND;
                }
                logger.info(prefix + "Skipping non-existent library path: " + absolutePath);
                return SetupExitCode.TASK_SKIPPED;
            }

            logger.info(prefix + "Cleaning libraries in path: " + absolutePath);
            SetupExitCode returnCode = cleanLibrariesInFolder(absolutePath, config.isCaseSensitive(), config.getMaxBackupAgeMs(), config.isDeleteLibraryBackups());

            if (returnCode == SetupExitCode.SUCCESS)
                logger.info(prefix + "Successfully cleaned libraries in path: "+ absolutePath);

            return returnCode;
        }
        catch (CleanLibrariesException e)
        {
            logger.error(prefix + "Error encountered while cleaning path " + absolutePath + ": " + e.getMessage());
            return SetupExitCode.GENERAL_ERROR;
        }
        catch (Throwable e)
        {
            logger.error(prefix + "Error encountered while cleaning path " + absolutePath, e);
        }
        return SetupExitCode.GENERAL_ERROR;
    }

    /**
     * Processes every path in order and merges the results. The last result that is neither
     * SUCCESS nor TASK_SKIPPED wins; for example SUCCESS, TASK_SKIPPED, FAILED_TO_REMOVE_FILES
     * gives FAILED_TO_REMOVE_FILES.
     */
    private SetupExitCode processRelativePaths(CleanLibrariesConfiguration config)
    {
        int cleanedFolders = 0;
        SetupExitCode resultCode = SetupExitCode.SUCCESS;
        SetupExitCode iterResultCode;
        List<String> libPaths = config.getRelativeLibPaths();

        if (precheck)
        {
            logger.info(prefix + "CLEANLIBRARIES IS RUNNING IN PRECHECK MODE--NO CHANGES WILL BE WRITTEN");
        }

        if (libPaths == null || libPaths.isEmpty())
        {
            logger.error(prefix + "At least one path must be specified");
            return SetupExitCode.INVALID_PARAMETERS;
        }
        else
        {
            for (String relativeLibPath : libPaths)
            {
                logger.info(prefix + "Processing relative path: " + relativeLibPath);
                iterResultCode = processRelativePath(relativeLibPath, config);
                logger.info(prefix + "Finished processing relative path: " + relativeLibPath + ", result code: " + iterResultCode);

                // A failure in one folder does not stop the remaining folders from being
                // processed.
                if (iterResultCode == SetupExitCode.SUCCESS)
                {
                    ++cleanedFolders;
                }
                else if (iterResultCode == SetupExitCode.TASK_SKIPPED)
                {
                    //skipped folders do not affect the result code
                }
                else
                {
                    resultCode = iterResultCode;
                }
            }
            // If every folder was skipped, the run reports TASK_SKIPPED instead of SUCCESS, so a
            // run where nothing was cleaned doesn't look successful.
            if (resultCode == SetupExitCode.SUCCESS && cleanedFolders == 0)
            {
                logger.error(prefix + "All targeted library folders either did not exist or contained no whitelist file");
                resultCode = SetupExitCode.TASK_SKIPPED;
            }
            return resultCode;
        }
    }

    /**
     * Used when no pathlist argument is given; folders absent on a given install are skipped
     * unless failOnMissingFolder is set.
     */
    public static List<String> getDefaultRelativePaths()
    {
        List<String> relativeLibPaths = null;

        relativeLibPaths = new ArrayList();
        relativeLibPaths.add("WebConsole/WEB-INF/lib");
        relativeLibPaths.add("CVAnalytics/DataCube/app/Jetty/lib");
        relativeLibPaths.add("CVAnalytics/DataCube/app/webapps/server/WEB-INF/lib");
        relativeLibPaths.add("CVAnalytics/DataCube/app/CvDrill/lib");
        relativeLibPaths.add("CVAnalytics/DataCube/app/CvDrill/lib/thirdparty");
        relativeLibPaths.add("CVCIEngine/CvPreviewHome/webapps/CvContentPreviewGenApp/WEB-INF/lib");
        relativeLibPaths.add("AdminConsole/WEB-INF/lib");
        relativeLibPaths.add("CustomReportsEngine/WEB-INF/lib");
        relativeLibPaths.add("CVCloudApps/WEB-INF/lib");

        relativeLibPaths.add("MessageQueue/lib");
        relativeLibPaths.add("MessageQueue/lib/camel");
        relativeLibPaths.add("MessageQueue/lib/extra");
        relativeLibPaths.add("MessageQueue/lib/optional");
        relativeLibPaths.add("MessageQueue/lib/web");
        
        relativeLibPaths.add("CVCIEngine/CvPreviewHome/app/webapps/server/WEB-INF/lib");

        return relativeLibPaths;
    }

    /**
     * Always ends with System.exit, using the integer code of the resulting SetupExitCode. Any
     * problem while parsing arguments or reading the registry yields INVALID_PARAMETERS; anything
     * unexpected later yields GENERAL_ERROR.
     */
    public static void main( String[] args )
    {
        SetupExitCode exitCode = SetupExitCode.SUCCESS;
        String prefix = "";
        try
        {
            logger.info("Starting CleanLibraries");

            String galaxyHomePath = null;
            List<String> relativeLibPaths = null;
            boolean failOnMissingFolder = false;
            boolean deleteLibraryBackups = false;
            boolean precheck = false;
            long maxBackupAgeMs = 0;

            try
            {
                // Argument and registry problems are grouped in this inner try so they map to
                // INVALID_PARAMETERS and print usage, unlike failures during cleaning.
                ArgumentParser parser = new ArgumentParser( args );

                if( !parser.isArgumentPresent() )
                {
                    throw new Exception("No arguments present");
                }
                logger.debug("Input arguments: "+ parser.toString() );

                String instance = CleanLibraries.extractInstance(parser);
                galaxyHomePath = CleanLibraries.getGalaxyHome(instance);
                // A registry read failure here is absorbed inside getMaxBackupAgeMs and falls back
                // to the default.
                maxBackupAgeMs = CleanLibraries.getMaxBackupAgeMs(instance);

                failOnMissingFolder = parser.isArgumentAvailable(PARAM_FAILONMISSINGFOLDER);
                deleteLibraryBackups = parser.isArgumentAvailable(PARAM_DELETELIBRARYBACKUPS);
                precheck = parser.isArgumentAvailable(PARAM_PRECHECK);

                if (precheck)
                {
                    prefix = PRECHECK_PREFIX;
                }

                // A missing or empty pathlist is not fatal: the default list is used instead.
                try
                {
                    relativeLibPaths = CleanLibraries.extractRelativePathsToClean(parser);
                }
                catch (Exception e)
                {
                    logger.info(prefix + "Target library paths not specified - using default path list");
                    relativeLibPaths = CleanLibraries.getDefaultRelativePaths();
                }
            }
            catch( Exception e)
            {
                logger.error(prefix + e.getMessage());
                printUsage();
                exitCode = SetupExitCode.INVALID_PARAMETERS;
                // Returning here still runs the finally block, so the process exits with
                // INVALID_PARAMETERS.
                return;
            }

            CleanLibraries cleaner = new CleanLibraries(galaxyHomePath, precheck);

            // Case-sensitive whitelist matching is always used; there is no argument to change it.
            CleanLibrariesConfiguration config = new CleanLibrariesConfiguration(relativeLibPaths,
                                                                                 failOnMissingFolder,
                                                                                 true,
                                                                                 maxBackupAgeMs,
                                                                                 deleteLibraryBackups);

            exitCode = cleaner.processRelativePaths(config);
        }
        catch( Throwable e )
        {
            logger.error(prefix + "CleanLibraries failed", e);
            exitCode = SetupExitCode.GENERAL_ERROR;
        }
        finally
        {
            logger.info(prefix + "CleanLibraries exiting with code " + exitCode );

            // Exits the JVM from inside finally, so the exit code is always reported, even after a
            // Throwable.
            System.exit(exitCode.getIntCode());
        }
    }
}

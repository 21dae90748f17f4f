/*
 * Tracks the engine's local package folder and compares it with the schema locations stored in the
 * database. The single instance is created when the class initializes. Its constructor resolves
 * the folder under the install folder, creates it if absent and runs validate, which only logs
 * whether each JAR-type location has a local package with a matching MD5 checksum. checkInternal
 * re-imports INTERNAL-type jars through PackageImporter when the stored checksum is empty, or when
 * the file's checksum differs and its manifest version is higher. As a Repeatable it takes its
 * interval from the registry, and its run body is empty.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.db.cs.WF_SchemaLocation_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.Workflow.SchemaLocationType;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarFile;

public class InternalClassPath
    implements Repeatable
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(InternalClassPath.class);

    /**
     * Because the instance is created eagerly, the first use of the class already queries the
     * database through validate.
     */
    private static InternalClassPath instance = new InternalClassPath();

    public static InternalClassPath getInstance()
    {
        return instance;
    }

    private final File packageFolder;

    /**
     * validate and getPackage look entries up by lower-cased name, so an entry is found only if
     * its key is stored in lower case.
     */
    private Map<String, File> localPackages = new ConcurrentHashMap<String, File>();

    private InternalClassPath()
    {
        logger.trace("initializing local class path");

        //
        // find out where the internal class path folder will be
        String classPathFolder = WorkflowRegistry.getInstance().getClassPathFolder();
        // A null or blank registry value falls back to a folder named classpath under the install
        // folder.
        if(classPathFolder == null || classPathFolder.trim().length() == 0)
        {
            logger.warn("invalid class path folder in registry, defaulting to [classpath]");
            classPathFolder = "classpath";
        }

        packageFolder = new File(WorkflowRegistry.getInstance().getInstallFolder(),
                classPathFolder);

        if(!packageFolder.exists())
        {
            logger.debug("creating local class path folder [%s]", packageFolder.getAbsolutePath());
            // mkdir creates only the last folder level, so the install folder itself must already
            // exist.
            packageFolder.mkdir();
        }

        validate();
    }

    @Override
    public void run()
    {
    }

    @Override
    public int getInterval()
    {
        return WorkflowRegistry.getInstance().getClassPathRefreshInterval();
    }

    private void checkInternal()
    {
        logger.trace("checking internal classpath");

        // Only rows of the INTERNAL location type are examined here, while validate uses the JAR
        // type.
        String sWhere = String.format("LocationType = %s",
                SchemaLocationType.INTERNAL.getEnumValue());

        List<WF_SchemaLocation_t> schemaLocations;

        try { schemaLocations = WF_SchemaLocation_t.select(sWhere); }

        catch(CTEDBException excep)
        {
            logger.error("error selecting from WF_SchemaLocation using where clause ["+sWhere+"]", excep);
            return;
        }

        for(WF_SchemaLocation_t s : schemaLocations)
        {
            // LocationUrl is resolved relative to the install folder, and rows whose file is
            // absent are skipped.
            File internalFile = new File(WorkflowRegistry.getInstance().getInstallFolder(), s.LocationUrl.get());

            if(!internalFile.exists())
            {
                logger.error("could not find internal jar file ["+internalFile.getAbsolutePath()+"]");
                continue;
            }

            String md5;
            boolean update = false;

            // With no stored checksum the jar is imported without computing a local checksum or
            // reading its version.
            if(s.MD5CheckSum.isNull() || s.MD5CheckSum.get().length() == 0)
            {
                logger.info("updating internal jar [%s] since md5 checksum in database is null", s.LocationUrl.get());
                update = true;
            }
            else
            {
                try { md5 = WorkflowUtils.getMD5Checksum(internalFile);}
                catch(Exception excep)
                {
                    logger.error("failed to create md5 checksum from internal file ["+internalFile.getAbsolutePath()+"]", excep);
                    continue;
                }

                if(!md5.equals(s.MD5CheckSum.get()))
                {
                    JarFile internalJar;

                    try { internalJar = new JarFile(internalFile); }
                    catch(IOException excep)
                    {
                        logger.error("failed to load JarFile from local file ["+internalFile.getAbsolutePath()+"]", excep);
                        continue;
                    }

                    double version = WorkflowUtils.getManifestVersion(internalJar);

                    // A checksum mismatch alone is not enough: a local manifest version of 2.1
                    // against 2.0 in the database triggers an import, while 2.0 or lower leaves
                    // the row as it is.
                    if(version > s.Version.get())
                    {
                        logger.info("updating internal jar [%s] since local jar " +
                                "version [%s] is greater then database version [%s]",
                                s.LocationUrl.get(), version, s.Version.get());

                        update = true;
                    }
                }
            }

            if(update)
            {
                // An import failure is logged and the loop moves on to the next row.
                try { PackageImporter.importPackage(internalFile); }
                catch(EvFailureException excep)
                {
                    logger.error("failed to update WF_SchemaLocation entry for id ["+s.LocationId.get()+"]", excep);
                }
            }
        }
    }

    /**
     * Compares each JAR-type row with localPackages: a missing entry, a null stored checksum or a
     * differing checksum clears upToDate, while an error computing the checksum is only logged and
     * leaves upToDate unchanged.
     */
    private void validate()
    {
        logger.trace("validating local classpath");

        String sWhere = String.format("LocationType = %s",
                SchemaLocationType.JAR.getEnumValue());

        List<WF_SchemaLocation_t> schemaLocations;

        try { schemaLocations = WF_SchemaLocation_t.select(sWhere); }

        catch(CTEDBException excep)
        {
            logger.error("error selecting from WF_SchemaLocation using where clause ["+sWhere+"]", excep);
            return;
        }

        File f;
        boolean upToDate = true;
        for(WF_SchemaLocation_t s : schemaLocations)
        {
            // f is assigned inside the condition so that the catch below can name the file.
            if((f = localPackages.get(s.LocationUrl.get().toLowerCase())) == null)
            {
                logger.warn("local engine is missing activity package [%s]", s.LocationUrl.get());
                upToDate = false;
                continue;
            }

            try
            {
                String checksum = WorkflowUtils.getMD5Checksum(f);

                if(s.MD5CheckSum.isNull())
                {
                    logger.warn("imported package [%s] does not contain an md5 checksum", f.getName());
                    upToDate = false;
                }

                else if(!s.MD5CheckSum.get().equals(checksum))
                {
                    logger.warn("local package [%s] failed md5 checksum", f.getName());
                    upToDate = false;
                }
            }
            catch(Exception excep) { logger.error("failed to generate checksum for file ["+f.getAbsolutePath()+"]", excep); }
        }

        if(upToDate)
            logger.debug("all activity packages are imported and up to date");
    }

    /**
     * Builds the path under the install folder without checking that the file exists.
     */
    public synchronized File getSystemPackage(String name)
    {
        return new File(WorkflowRegistry.getInstance().getInstallFolder(), name);
    }

    /**
     * Returns null when no package is held under the lower-cased name.
     */
    public synchronized File getPackage(String name)
    {
        return localPackages.get(name.toLowerCase());
    }
}

/*
 * Turns an activity package jar into database records. A caller either refreshes a package named
 * by a stored schema location, or imports a file path given in an ImportActivities message. A
 * refresh first resolves the location to a local file through InternalClassPath. Both paths end in
 * importPackage(File), which opens the jar and decodes its activities.xml into a WorkflowPackage.
 * Each listed activity is checked and handed to one PackageManager, together with its icon read
 * from the jar and encoded. PackageManager.save() runs only after every activity has been offered,
 * and the jar is closed however the import ends.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.workflow.db.cs.WF_SchemaLocation_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Workflow.ActivityPackage;
import telnerex.msgs.Workflow.ImportActivities;
import telnerex.msgs.Workflow.SchemaLocationType;
import telnerex.msgs.Workflow.WorkflowPackage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Instantiates and imports activity packages
 *
 */
public class PackageImporter
{
	/**
	 * local instance of @CTELogger for this class
	 */
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(PackageImporter.class);
	
	/**
	 * name of the xml file which contains details on the activities to import
	 */
	public static final String ACTIVITY_XML = "activities.xml";
	
	/**
	 * Refreshes a package based on an internal package location
	 * 
	 * @param schemaLocation schema location loaded from the database
	 * @param user user which requested the import
	 * @throws EvFailureException
	 */
	public static void refresh(WF_SchemaLocation_t schemaLocation, UserEntity user) throws EvFailureException
	{
		logger.info("refreshing package [%s], requested by [%s]", schemaLocation.LocationUrl.get(), user.getUserName());
		
		File internalFile;
		// An INTERNAL location is resolved among the engine's system packages. Every other
		// location type, such as JAR, is looked up as an ordinary package. Both lookups use the
		// stored LocationUrl.
		if (schemaLocation.LocationType.get() == SchemaLocationType.INTERNAL.getEnumValue())
		{
			internalFile = InternalClassPath.getInstance().getSystemPackage(schemaLocation.LocationUrl.get());
		}
		else
		{
			internalFile = InternalClassPath.getInstance().getPackage(schemaLocation.LocationUrl.get());
		}
		
		// A null from either lookup means no local file exists for the URL, so the refresh stops
		// with an error event before any jar is opened.
		if (internalFile == null)
		{
			logger.error("workflow engine does not contain local package [" + schemaLocation.LocationUrl.get() + "]");
			
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_PACKAGE_DOESNT_EXIST", schemaLocation.LocationUrl.get());
			throw new EvFailureException(container);
		}
		
		// process the internal jar
		importPackage(internalFile);
		
		logger.info("successfully completed refresh for package [%s]", internalFile.getAbsolutePath());
	}
	
	/**
	 * Imports an activity package
	 * 
	 * @param msg ImportActivities message instance
	 * @param user commcell user which requested this package import
	 * @throws EvFailureException
	 */
	public static void importPackage(ImportActivities msg, UserEntity user) throws EvFailureException
	{
		logger.info("importing package from file [%s], requested by [%s]", msg.getLocation(), user.getUserName());
		
		File file = new File(msg.getLocation());
		// Only existence is checked here. A path that exists but is not a readable jar fails later
		// in importPackage(File) with the same JM_WORKFLOW_FAILED_LOAD_PACKAGE event.
		if (!file.exists())
		{
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_PACKAGE", file.getAbsolutePath());
			throw new EvFailureException(container);
		}
		
		importPackage(file);
		
		logger.info("successfully completed import for package [%s]", file.getAbsolutePath());
	}
	
	/**
	 * Imports an activity package jar
	 * 
	 * @param file jar file name of an activity package jar
	 */
	public static void importPackage(File file) throws EvFailureException
	{
		JarFile jarFile;
		try
		{
			// Opening the jar is the first step that depends on file content. An IOException here
			// is reported with the file path, and nothing has been written to the database yet.
			jarFile = new JarFile(file);
		}
		catch (IOException e)
		{
			logger.error("error loading jar package [" + file.getAbsolutePath() + "]", e);
			
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_PACKAGE", file.getAbsolutePath());
			throw new EvFailureException(container);
		}
		
		try
		{
			WorkflowPackage workflowPackage;
			
			logger.debug("retrieving xml file [%s] from package", ACTIVITY_XML);
			
			JarEntry entry = jarFile.getJarEntry(ACTIVITY_XML);
			// Any exception from reading the entry, reading the stream into text or decoding the
			// XML becomes one load failure. The import therefore stops before a PackageManager is
			// created, so a package with an unusable activities.xml writes nothing.
			try
			{
				InputStream input = jarFile.getInputStream(entry);
				
				String xml = WorkflowUtils.readStream(input);
				
				workflowPackage = (WorkflowPackage) XMLDecoder.decode(xml, new WorkflowPackage());
			}
			catch (Exception excep)
			{
				logger.error("error loading activities xml file", excep);
				
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_PACKAGE", file.getAbsolutePath());
				throw new EvFailureException(container);
			}
			
			// Creating the manager already saves the schema location row for this file. From here
			// on the database reflects the import even if individual activities fail.
			PackageManager pkgManager = new PackageManager(file);
			
			// Activities are processed in the order activities.xml lists them. A rejected activity
			// is only logged and the loop moves on.
			for (ActivityPackage activityPackage : workflowPackage.getActivity())
			{
				processActivity(pkgManager, jarFile, activityPackage);
			}
			
			pkgManager.save();
		}
		finally
		{
			// Closing runs on success and after every exception above. An IOException from close
			// is swallowed, so it never replaces an exception already leaving the try body.
			try
			{
				jarFile.close();
			}
			catch (IOException e)
			{	
			}
		}
	}
	
	/**
	 * Process a single activity package information
	 * 
	 * @param pkg package manager
	 * @param jarFile jar file that contains the activity
	 * @param packageActivity activity package loaded out of the activity package jar
	 */
	private static void processActivity(PackageManager pkg, JarFile jarFile, ActivityPackage packageActivity)
	{
		// Three checks reject an activity before any class loading or database lookup: an empty
		// name, a name SchemaUtils.isValidName refuses, and an empty class name. Each just logs
		// and returns, so one bad entry never aborts the whole package.
		if (packageActivity.getName().length() == 0)
		{
			logger.error("activity xml contains an empty activity name");
			return;
		}
		
		if (!SchemaUtils.isValidName(packageActivity.getName()))
		{
			logger.error("activity xml contains an illegal activity name [" + packageActivity.getName() + "]");
			return;
		}
		
		if (packageActivity.getClassName().length() == 0)
		{
			logger.error("class name is null for activity [" + packageActivity.getName() + "]");
			return;
		}
		
		logger.info("importing activity [%s], class [%s]", packageActivity.getName(),  packageActivity.getClassName());
		
		// The icon is read before addActivity is called. A missing or unreadable icon yields null,
		// and the activity is still added without one.
		pkg.addActivity(packageActivity, retrieveImage(jarFile, packageActivity.getIcon()));
	}
	
	/**
	 * Loads and encodes an image file into the activity package
	 * 
	 * @param jarFile jar file that contains the activity
	 * @param imageUrl location of the image, which is the full path and file name within the jar file
	 * @return encoded image string that can be stored in the database, or null if not available
	 */
	private static String retrieveImage(JarFile jarFile, String imageUrl)
	{
		// A null, empty or all-whitespace icon path, such as "  ", means the activity has no icon,
		// and the jar is not touched.
		if (imageUrl == null || imageUrl.trim().length() <= 0)
		{
			return null;
		}
		
		logger.debug("retrieving activity icon [%s]", imageUrl);
		
		// The path is used as the full entry name inside the jar. Any exception while finding,
		// opening or encoding the entry is logged and falls through to return null rather than
		// failing the activity.
		try
		{
			JarEntry imageEntry = jarFile.getJarEntry(imageUrl);
			InputStream in = jarFile.getInputStream(imageEntry);
			return WorkflowUtils.encodeImage(in);
		}
		catch (Exception e)
		{
			logger.error("could not load image from [" + imageUrl + "]", e);
		}
		
		return null;
	}
}

/*
 * Collects the activities of one package jar and writes them to the workflow database, with their
 * schema, activity set and link rows. The constructor finds or creates the schema location row
 * keyed by the jar's file name, stamps it with checksum, file time and manifest version, and saves
 * it. It then loads the activity package row of the same name. addActivity is called once per
 * activity; it builds an activity row and reuses or loads its activity set, keeping both in
 * memory, and nothing about activities is stored until save(). save() writes the location and
 * package rows, then the sets, then each activity with its schema id and set link, so ids produced
 * by earlier saves are available to later rows.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBTimestamp;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.XMLActivity;
import telnerex.cte.workflow.db.cs.WF_ActivitySet_t;
import telnerex.cte.workflow.db.cs.WF_Activity_t;
import telnerex.cte.workflow.db.cs.WF_SchemaLocation_t;
import telnerex.cte.workflow.db.cs.WF_Schema_t;
import telnerex.cte.workflow.db.engine.WF_ActivityPackages_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.cte.workflow.utils.ReflectionUtils;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.Workflow.ActivityFlags;
import telnerex.msgs.Workflow.ActivityPackage;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.SchemaLocationType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Imports activity packages
 *
 */
public class PackageManager
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(PackageManager.class);
	
	/**
	 * Builds the integer vlaue of the flags
	 * 
	 * @param packageActivity activity package information
	 * @return flags integer value
	 */
	public static int buildFlags(ActivityPackage packageActivity)
	{
		// Only the deprecated bit is ever set here. The result is therefore either 0 or exactly
		// the DEPRECIATED enum value.
		int flags = 0;
		
		// set the deprecated flag if it was marked as depreciated
		if (packageActivity.getDepreciated())
		{
			flags |= ActivityFlags.DEPRECIATED.getEnumValue();
		}
		
		return flags;
	}
	
	/**
	 * Escapes single quotes of a value used inside a quoted where clause literal
	 * 
	 * @param value value to escape
	 * @return escaped value, or null if the value was null
	 */
	private static String escapeSql(String value)
	{
		// Doubling each single quote keeps a value inside the quoted literal of a where clause.
		// For example, it's becomes it''s, giving Name = 'it''s'.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * local xml stream for generating schemas
	 */
	private XMLStream stream = new XMLStream();
	
	/**
	 * WF_ActivityPackages_t record for this package
	 */
	private WF_ActivityPackages_t packageRow;
	
	/**
	 * WF_SchamaLocation_t record for this package
	 */
	private final WF_SchemaLocation_t schemaLocationRow;
	
	/**
	 * list of loaded activities (WF_Activity_t)
	 */
	private final List<PackageActivity> activities = new ArrayList<PackageActivity>();
	
	/**
	 * map of WF_ActivitySets_t tables, keyed by their set name
	 */
	private final Map<String, WF_ActivitySet_t> activitySets = new HashMap<String, WF_ActivitySet_t>();
	
	/**
	 * Creates a new instance of PackageManager for the given package file, saving its schema location record
	 * and loading its activity packages record.
	 * 
	 * @param file activity package jar file
	 */
	public PackageManager(File file) throws EvFailureException
	{
		// load the existing schema location for the requested package
		schemaLocationRow = new WF_SchemaLocation_t();
		
		try
		{
			// fill returns false when no location has this file name, and only then is the type
			// set to JAR. An existing row, such as an INTERNAL one being refreshed, keeps its
			// type.
			if (!schemaLocationRow.fill(String.format("LocationUrl='%s'", escapeSql(file.getName()))))
			{
				// new location, mark it as a jar package
				schemaLocationRow.LocationType.set(SchemaLocationType.JAR.getEnumValue());
			}
		}
		catch (CTEDBException excep)
		{
			logger.error("error looking up existing package location", excep);
			
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			throw new EvFailureException(container);
		}
		
		// generate checksum
		String md5;
		try
		{
			// The checksum, file time and manifest version describe the file as it is now. A
			// re-import of a changed jar overwrites the values stored for the previous one.
			md5 = WorkflowUtils.getMD5Checksum(file);
		}
		catch (Exception excep)
		{
			logger.error("failed to generate md5 checksum for file [" + file.getAbsolutePath() + "]", excep);
			
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			throw new EvFailureException(container);
		}
		
		// update the location entry
		schemaLocationRow.LocationUrl.set(file.getName());
		schemaLocationRow.MD5CheckSum.set(md5);
		schemaLocationRow.FileTime.set(file.lastModified());
		
		schemaLocationRow.Version.set(WorkflowUtils.getManifestVersion(file));
		schemaLocationRow.Modified.set(WorkflowUtils.getNow());
		
		try
		{
			// This save happens at construction, before any activity is added. save() later reads
			// LocationId from this same row, both for the package id and for new schemas.
			schemaLocationRow.save();
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to save schema location for [" + schemaLocationRow.LocationUrl.get() + "]", excep);
			
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			throw new EvFailureException(container);
		}
		
		// load the existing activity package record for the import package
		packageRow = new WF_ActivityPackages_t();
		
		try
		{
			// The result of fill is not checked. A matching row is updated in place and a missing
			// one stays a new row; either way its PackageName is set to the file name.
			packageRow.fill(String.format("PackageName = '%s'", escapeSql(file.getName())));
		}
		catch (CTEDBException excep)
		{
			logger.error("error looking up existing package", excep);
			
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			throw new EvFailureException(container);
		}
		
		packageRow.PackageName.set(file.getName());
	}
	
	/**
	 * Adds a new activity package to the manager where is will later be saved with save().
	 * 
	 * @param packageActivity activity package information
	 * @param icon encoded icon of the activity
	 */
	@SuppressWarnings("unchecked")
	public void addActivity(ActivityPackage packageActivity, String icon)
	{
		Class<? extends Activity> activityClass;
		try
		{
			logger.debug("loading activity class [%s]", packageActivity.getClassName());
			
			// The class is loaded by name through the class loader of PackageImporter, so it must
			// be reachable from that loader. A missing class drops only this activity.
			activityClass = (Class<? extends Activity>) PackageImporter.class.getClassLoader().loadClass(packageActivity.getClassName());
		}
		catch (ClassNotFoundException e)
		{
			logger.error("could not instantiate class for activity [" + packageActivity.getName() + "]", e);
			return;
		}
		
		// The unchecked cast above does not verify the type. This test is what rejects a class
		// that is not an Activity before it is instantiated.
		if (!Activity.class.isAssignableFrom(activityClass))
		{
			logger.error("class [" + activityClass.getName() + "] for activity [" + packageActivity.getName() + "] is not valid activity");
			return;
		}
		
		// find the existing activity if any
		WF_Activity_t activityRow = new WF_Activity_t();
		
		// the namespace is the java package of the activity class
		String activityNamespace = activityClass.getPackage().getName();
		
		try
		{
			// With no schema row for the namespace, no stored activity can match, so the row stays
			// new and gets its SchemaId in save(). With a schema row, an activity of the same name
			// in it is loaded into activityRow, and the setters below overwrite its fields.
			Integer schemaId = getSchemaId(activityNamespace);
			if (schemaId != null &&
				activityRow.fill(String.format("Name = '%s' AND SchemaId = %s", escapeSql(packageActivity.getName()), schemaId)))
			{
				logger.debug("found existing activity for [%s], namespace [%s]", packageActivity.getName(), activityNamespace);
			}
		}
		catch (CTEDBException e)
		{
			logger.error("error looking up existing activity [" + packageActivity.getName() + "]", e);
			return;
		}
		
		// create the values of the rows we are inserting
		activityRow.Name.set(packageActivity.getName());
		activityRow.DisplayName.set(packageActivity.getDisplayName(false));
		activityRow.Description.set(packageActivity.getDescription());
		activityRow.Class.set(activityClass.getName());
		activityRow.InputEditor.set(packageActivity.getInputEditor(false));
		activityRow.CellClass.set(packageActivity.getCellClass(false));
		activityRow.Icon.set(icon);
		// A missing outbound or inbound value counts as enabled, because trueValue maps null to 1.
		activityRow.Outbound.set(trueValue(packageActivity.getOutbound(false)));
		activityRow.Inbound.set(trueValue(packageActivity.getInbound(false)));
		activityRow.Flags.set(buildFlags(packageActivity));
		activityRow.Definition.set(packageActivity.getDefinition());
		
		Activity activityObject;
		try
		{
			// instantiate the activity and generate schema if needed
			logger.debug("instantiating activity class [%s]", activityClass.getName());
			// The activity is instantiated even when the package supplies a schema. A class that
			// cannot be constructed is always left out of the import.
			activityObject = (Activity) ReflectionUtils.newInstance(activityClass);
		}
		catch (Exception e)
		{
			logger.error("error instantiating activity class [" + activityClass.getName() + "]", e);
			return;
		}
		
		// The schema comes from the first available source, in this order: the one declared in the
		// package XML, then the one an XMLActivity returns for its name, then one generated from
		// the class by the shared XMLStream.
		ActivitySchema activitySchema = packageActivity.getActivitySchema(false);
		if (activitySchema == null &&
			activityObject instanceof XMLActivity)
		{
			logger.debug("retrieving schema from XMLActivity [%s]", packageActivity.getName());
			activitySchema = ((XMLActivity) activityObject).getSchema(packageActivity.getName());
		}
		if (activitySchema == null)
		{
			logger.debug("generating schema for activity [%s]", packageActivity.getName());
			activitySchema = stream.generateActivitySchema(activityClass);
		}
		
		try
		{
			// An activity whose schema cannot be encoded is dropped before it joins any set, so no
			// set row is loaded or created for it.
			activityRow.ActivitySchema.set(WorkflowUtils.encodeMessage(activitySchema, "activitySchema"));
		}
		catch (Exception excep)
		{
			logger.error("failed to encode schema for activity [" + activityClass.getName() + "]", excep);
			return;
		}
		
		logger.trace("generated schema [%s]", activityRow.ActivitySchema.get());
		
		// get the existing set row based on the group name, or create a new one
		WF_ActivitySet_t activitySet = activitySets.get(packageActivity.getGroup());
		// The first activity of a group loads or creates its set row, and later activities of the
		// same group reuse the cached instance. Each set is therefore looked up once and saved
		// once.
		if (activitySet == null)
		{
			activitySet = new WF_ActivitySet_t();
			
			try
			{
				activitySet.fill(String.format("Name='%s'", escapeSql(packageActivity.getGroup())));
			}
			catch (CTEDBException e)
			{
				logger.error("error looking up existing activity set [" + packageActivity.getGroup() + "]", e);
				return;
			}
			
			activitySet.Name.set(packageActivity.getGroup());
			
			activitySets.put(packageActivity.getGroup(), activitySet);
		}
		
		// Only fully built activities reach the list; every earlier return leaves the manager
		// unchanged.
		activities.add(new PackageActivity(activityRow, activitySet, activityNamespace, WorkflowProperties.getInstance().getCommCellConnection()));
	}
	
	/**
	 * Converts a null or true (wrapper) to a true integer
	 * 
	 * @param value input wrapped boolean value
	 * @return integer typical boolean value (0 = false, 1 = true)
	 */
	private int trueValue(Boolean value)
	{
		// null and TRUE both give 1, and only FALSE gives 0; for example trueValue(null) is 1.
		return (value == null || value) ? 1 : 0;
	}
	
	/**
	 * Looks up and returns the schema id of the given namespace
	 * 
	 * @param namespace namespace to lookup
	 * @return namespace id (integer id) or null if not found
	 * @throws CTEDBException if lookup results in a database error
	 */
	private Integer getSchemaId(String namespace) throws CTEDBException
	{
		WF_Schema_t row = new WF_Schema_t();
		// Returns the SchemaId of the row whose Namespace matches, or null when fill finds none.
		if (row.fill("Namespace = '" + namespace + "'"))
		{
			return row.SchemaId.get();
		}
		
		return null;
	}
	
	/**
	 * Creates an empty schema which links to the namespace
	 * 
	 * @param namespace namespace for the newly created schema
	 * @param locationId id of the schema configuration where the schema is located
	 * @return schema Id newly created for this namespace
	 * 
	 * @throws CTEDBException if an error occurred inserting the new schema
	 */
	private Integer createSchemaId(String namespace, int locationId) throws CTEDBException
	{
		// The new schema starts with an empty XsdSchema and is tied to the package's location
		// through LocationId. The id returned is read from the row after save.
		WF_Schema_t row = new WF_Schema_t();
		
		row.Namespace.set(namespace);
		row.XsdSchema.set("");
		row.LocationId.set(locationId);
		row.Modified.set(CTEDBTimestamp.getNow());
		
		row.save();
		
		return row.SchemaId.get();
	}

	/**
	 * Saves the current import to the cte database
	 * 
	 * @throws EvFailureException if the schema location or the activity package could not be saved
	 */
	public void save() throws EvFailureException
	{
		logger.info("saving import");
		
		schemaLocationRow.Modified.set(WorkflowUtils.getNow());
		
		// save the schema location
		try
		{
			// The location row is saved again with a fresh Modified time. A failure here or on the
			// package row stops save() with JM_WORKFLOW_FAILED_CREATE_IMPORT, while failures after
			// that point are only logged.
			schemaLocationRow.save();
		}
		catch (CTEDBException excep)
		{
			logger.error("error saving schema location", excep);
			
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_CREATE_IMPORT");
			throw new EvFailureException(container);
		}
		
		// save the activity package
		packageRow.PackageId.set(schemaLocationRow.LocationId.get());
		packageRow.Imported.set(WorkflowUtils.getNow());
		
		try
		{
			packageRow.save();
		}
		catch (CTEDBException excep)
		{
			logger.error("error saving activity package", excep);
			
			EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_CREATE_IMPORT");
			throw new EvFailureException(container);
		}
		
		// save our activity sets
		for (WF_ActivitySet_t activitySet : activitySets.values())
		{
			activitySet.Modified.set(CTEDBTimestamp.getNow());
			
			try
			{
				logger.debug("saving activity set [" + activitySet.Name.get() + "]");
				// A set that fails to save is logged and the loop continues, so its activities are
				// still saved below.
				activitySet.save();
			}
			catch (CTEDBException e)
			{
				logger.error("error saving activity set [" + activitySet.Name.get() + "]", e);
			}
		}
		
		// we should have new activity id's now insert our activity rows into
		// the activity group to complete the install
		List<WF_Activity_t> packageActivities = new ArrayList<WF_Activity_t>();
		for (PackageActivity activity : activities)
		{
			logger.debug("saving activity [" + activity.activityRow.Name.get() + "]");
			
			try
			{
				// need to save the parent activity row so we can get its id
				Integer schemaId = getSchemaId(activity.getNamespace());
				if (schemaId == null)
				{
					schemaId = createSchemaId(activity.getNamespace(), schemaLocationRow.LocationId.get());
				}
				
				activity.activityRow.SchemaId.set(schemaId);
				activity.activityRow.Modified.set(CTEDBTimestamp.getNow());
				activity.activityRow.save();
			}
			catch (CTEDBException e)
			{
				logger.error("error saving WF_Activity row for activity [" + activity.getActivityName() + "]", e);
				// A failed activity save also skips its set link, since the link needs the
				// activity id.
				continue;
			}
			
			packageActivities.add(activity.activityRow);
			
			// link the activity to its activity set unless it is already linked
			String groupWhere = String.format("ActivitySetId=%s AND ActivityId=%s", activity.activitySet.ActivitySetId.get(), activity.activityRow.ActivityId.get());
			
			try
			{
				// An existing link for this set and activity pair means the activity is already in
				// the set, so no second link row is written.
				if (activity.activityGroupRow.fill(groupWhere))
				{
					continue;
				}
				
				activity.activityGroupRow.ActivityId.set(activity.activityRow.ActivityId.get());	// there is an activity id created for this activity
				activity.activityGroupRow.ActivitySetId.set(activity.activitySet.ActivitySetId.get());
				
				try
				{
					activity.activityGroupRow.save();
				}
				catch (CTEDBException excep)
				{
					logger.error("error saving activity group", excep);
				}
			}
			catch (CTEDBException e)
			{
				logger.error("error looking up current activity group for where clause [" + groupWhere + "]", e);
			}
		}
	}
}

package telnerex.components;

import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.client.ClientNode;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.Help;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.CVHelp;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.PatchInstallType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.UpdateOption;
import telnerex.net.GUIMessage;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

public class HelpUtil 
{
	/**
	 * Same as the full overload but with no update option and no extra qualifier.
	 */
	public static List<String> getHelpIds(IContext context, Enum tab, GenericEntity entity,TaskOperationType type)
	{
		return getHelpIds(context, tab, entity, type, null) ;
	}
	public static List<String> getHelpIds(IContext context, Enum tab, GenericEntity entity,
											TaskOperationType type, UpdateOption updateOption)
	{
		// This passes null rather than updateOption, so the option given here is dropped.
		return getHelpIds(context,tab,entity,type,null,null);
	}

	/**
		Returns a list of Help ID's, to be used when mapping to online help url.
		The arguments are compulsory fields. If any additional qualifiers need to be mapped
		in the Help URL string, pass <B>extraQualifier</B> parameter.
		The qualifiers are attached in the order of decreasing level.
		1.ApplicationType<br>
		2.OS<br>
		3.Type c.f. <i>HashSet containsEntries</i><br>
		4.ClientGroup<br>
		5.Client<br>
		6.Other Stuff

		@param tab the name corresponding to <B>tabindex</B> c.f. Help.xml file
		@param entity any entity, ideally regarding which a dialog is opened
		@param extraQualifier any extra qualifier string, if desired to append at the end of the entries
		@return a list of arguments that could feed into the getURL method of CVHelp class     
	*/
	public static List<String> getHelpIds(IContext context, Enum tab, GenericEntity entity,
								TaskOperationType type, UpdateOption updateOption, String extraQualifier)
	{
		List<String> toBeMappedHelpEntity = new ArrayList<String>();

		// Any positive application id selects the module for 511111; every other value selects -1.
		String moduleName = Utilities.getHelpModuleExtension(entity.getApplicationId() > 0 ? 511111 : -1);
		String modulePrefix	= "english-en-us-" + moduleName + "-NO_TOCHEADINGS.txt-";
		String separator = "$";
		String endWith = "(" + tab.name() + ")";
		AppGroupDef appGrpDef = null;
		String os = null;
		String guiTypeName = null;

		// get_type_(false) is called twice, once to test for null and once to read the name.
		guiTypeName = entity.get_type_(false) == null  ? null : entity.get_type_(false).name();

		if(entity.getApplicationId() > 0)
		{
			appGrpDef = AppGroupHierarchy.getAppGroupDef(context, entity.getApplicationId());
		}

		if(entity.getClientId() > 0)
		{
			ClientNode clientNode = ClientsNode.instance(context).getClientForId(entity.getClientId());
			if(clientNode != null)
				os = clientNode.isUnixOS() ? "UNIX" : "WINDOWS";
		}

		String appName = "";
		if(entity.getApplicationId() > 0)
		{
			String appTypeName = AppTypesUtil.getAppTypeName(entity.getApplicationId());
			if(appTypeName != null)
				appName = appTypeName.replaceAll(" ", "_");	//For online help, underscore is needed
		}
		if(guiTypeName != null)
			toBeMappedHelpEntity.add(0, modulePrefix + guiTypeName + endWith);

		if(tab.name() != null)
			toBeMappedHelpEntity.add(0, modulePrefix + tab.name());

		// When a replacement type applies, it is used for all later IDs, including the
		// extra-qualifier one.
		TaskOperationType altType = getAlternativeOperationType(entity.getApplicationId(), type);
		if(altType != null)
			type = altType;

		// An update option produces at most one update-specific ID, and type-based IDs are added
		// only when there is no update option. The first matching branch wins, so reinstall takes
		// precedence over copy, download, install, undo and upgrade, in that order.
		if(updateOption != null)
		{
			if(updateOption.getInstallUpdatesJobType().getInstallType() == PatchInstallType.RE_INSTALL_CLIENT)
			{
				toBeMappedHelpEntity.add(0, modulePrefix + StringBank.Repair_Software + endWith);
			}
			else if(updateOption.getCopySoftwareAndUpdates())
			{
				toBeMappedHelpEntity.add(0, modulePrefix + StringBank.CopySoftwareAndUpdates + endWith);
			}
			else if(updateOption.getDownloadUpdatesJobOptions(false) != null && updateOption.getDownloadUpdatesJobOptions().getDownloadUpdate())
			{
				toBeMappedHelpEntity.add(0, modulePrefix + StringBank.Download_Software + endWith);
			}
			else if(updateOption.getInstallUpdatesJobType(false) != null && updateOption.getInstallUpdatesJobType().getInstallUpdates())
			{
				toBeMappedHelpEntity.add(0, modulePrefix + StringBank.Install_Update + endWith);
			}
			else if(updateOption.getInstallUpdatesJobType(false) != null && updateOption.getInstallUpdatesJobType().getUndoUpdates())
			{
				toBeMappedHelpEntity.add(0, modulePrefix + StringBank.Remove_Update + endWith);
			}
			else if(updateOption.getInstallUpdatesJobType(false) != null && updateOption.getInstallUpdatesJobType().getUpgradeClients())
			{
				toBeMappedHelpEntity.add(0, modulePrefix + StringBank.Upgrade_Software + endWith);
			}
		}
		else
		{
			if(type != null)
				toBeMappedHelpEntity.add(0, modulePrefix + type + endWith);

			if(appGrpDef != null)
				toBeMappedHelpEntity.add(0, modulePrefix + type + separator + appGrpDef.getName() + endWith);

			if(appName.length() > 0)
			{
				toBeMappedHelpEntity.add(0, modulePrefix + type + separator + appName + endWith);

				if(os != null)
					toBeMappedHelpEntity.add(0, modulePrefix + guiTypeName + separator + os + separator + appName + endWith);
			}
		}
		if(extraQualifier != null)
			toBeMappedHelpEntity.add(0, modulePrefix + type + separator + appName + separator + extraQualifier + endWith);

		Object[]args = {"The Help mapping for tab : " + tab.name()};
		Logger.instance().println(args);
		printHelpIdsList(toBeMappedHelpEntity);
		return toBeMappedHelpEntity ;
	}
	/**
	 * Maps an operation to the one whose help pages it shares: SEARCH always maps to RESTORE, and
	 * SITE_REPLICATION maps to RESTORE for DB2 app types only. It returns null when no
	 * substitution applies.
	 */
	private static TaskOperationType getAlternativeOperationType(int appType, TaskOperationType type)
	{
		if(type == TaskOperationType.SEARCH)
		{
			return TaskOperationType.RESTORE;
		}
		else if(GUIMessage.isDB2AppType(appType) && type == TaskOperationType.SITE_REPLICATION)
		{
			return TaskOperationType.RESTORE;
		}
		return null;
	}
	/**
	 * Returns 511111 for any object whose class name contains ".ida", otherwise -1.
	 */
	public static final int getAppTypeIdForHelp(Object superClass)
	{
		if(superClass.getClass().getName().indexOf(".ida") > -1)
			return 511111;
		return -1;
	}

	/**
		creates and shows the help broker
		@param sourceComponent the component for which the help needs to be shown, ideally 'this' should be passed
	*/
	public static void showHelp(JComponent sourceComponent)
	{
		CVHelp helpHandler = new CVHelp(sourceComponent);
		helpHandler.createHelpBroker(Utilities.getHelpModuleTitle(-1));
		// The help key is built from the class name with dots replaced by underscores. The add-in
		// GUI appends its own suffix.
		String key = "english-en-us-main-nt-NO_TOCHEADINGS.txt-" + 
						sourceComponent.getClass().getName().replaceAll("\\.","_");
		if(Application.instance().isAddInGui())
		{
			key = key + "_" + StringBank.ADDIN_PREFIX;
		}
		helpHandler.setCurrentID(key);
		helpHandler.displayHelp();
	}

	/**
	 * Reads the Help annotation declared on the enum constant's field. It returns null if the
	 * field cannot be reached or has no annotation.
	 */
	public static Help getHelp(Enum enumClass)
	{
		try {
			Help helpObj = enumClass.getClass().getField(enumClass.name()).getAnnotation(Help.class);
			return helpObj;
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	
	/**
	 * Returns a list of Help ID's, to be used when mapping to online help url.
	 * The arguments are compulsory fields.
	 * The qualifiers are attached in the order of decreasing level.
	 * 1.ApplicationType<br>
	 * 2.OS<br>
	 * 3.Type c.f. <i>HashSet containsEntries</i><br>
	 * 4.ClientGroup<br>
	 * 5.Client<br>
	 * 6.Other Stuff
	 * 
	 * @param moduleID the moduleId corresponding to <B>ModuleName</B> c.f. Help.xml file
	 * @param tab the name corresponding to <B>tabindex</B> c.f. Help.xml file
	 * @param entity any entity, ideally regarding which a dialog is opened
	 * @return a list of arguments that could feed into the getURL method of CVHelp class     
	 */
	public static List<String> getHelpIdsForConfigDialogs(IContext context, int moduleID, Enum tab, GenericEntity entity)
	{
		List<String> toBeMappedHelpEntity = new ArrayList<String>();
		String moduleName = Utilities.getHelpModuleExtension(moduleID);
		String modulePrefix = "english-en-us-" + moduleName + "-NO_TOCHEADINGS.txt-";
		String separator = "$";
		String endWith = "(" + tab.name() + ")";
		String guiTypeName = null;
		AppGroupDef appGrpDef = null;
		String os = null;
			
		// Unlike getHelpIds, every qualified ID here uses guiTypeName, and each one is skipped
		// when guiTypeName is null.
		guiTypeName = (entity.get_type_(false) == null)  ? null : entity.get_type_(false).name(); 
		
		if(entity.getApplicationId() > 0)
		{
			appGrpDef = AppGroupHierarchy.getAppGroupDef(context, entity.getApplicationId());
		}
	 
		if(entity.getClientId() > 0)
		{
			ClientNode clientNode = ClientsNode.instance(context).getClientForId(entity.getClientId());
			if(clientNode != null)
				os = clientNode.isUnixOS() ? "UNIX" : "WINDOWS";
		}
 
		String appName = "";
		if(entity.getApplicationId() > 0)
		{
			String appTypeName = AppTypesUtil.getAppTypeName(entity.getApplicationId());
			if(appTypeName != null)
				appName = appTypeName.replaceAll(" ", "_");	//For online help, underscore is needed
		}

		if(tab.name() != null)
			toBeMappedHelpEntity.add(0, modulePrefix + tab.name());
		
		if(guiTypeName != null)
			toBeMappedHelpEntity.add(0, modulePrefix + guiTypeName + endWith);

		if(appGrpDef != null && guiTypeName!=null)
			toBeMappedHelpEntity.add(0, modulePrefix + guiTypeName + separator + appGrpDef.getName() + endWith);

		if(appName.length() > 0 && guiTypeName != null)
		{
			toBeMappedHelpEntity.add(0, modulePrefix+ guiTypeName + separator + appName + endWith);
			
			if(os != null)
				toBeMappedHelpEntity.add(0, modulePrefix + guiTypeName + separator + os + separator + appName + endWith);
		}

		Object[]args = {"The Help mapping for tab\\dialog : " + tab.name()};
		Logger.instance().println(args);
		printHelpIdsList(toBeMappedHelpEntity);
		return toBeMappedHelpEntity ;
	}
	
	/**
	 * With no dialog, only the tab ID is produced. With a dialog, the tab(dialog) ID comes first
	 * and the bare dialog ID comes second.
	 */
	public static List<String> getHelpIdsForNormalDialogs(IContext context, Enum tab, Enum<?> dialog)
	{
		List<String> toBeMappedHelpEntity = new ArrayList<String>();
		String modulePrefix = "english-en-us-main-nt-NO_TOCHEADINGS.txt-";
		String endWith = null;
		
		if(dialog != null)
		{
			endWith = "(" + dialog.name() + ")";
		}
		
		if(endWith != null)
			toBeMappedHelpEntity.add(0, modulePrefix + dialog.name());

		if(tab != null)
		{
			if(tab.name() != null && endWith != null)
				toBeMappedHelpEntity.add(0, modulePrefix + tab.name() + endWith);
			else if(tab.name()!=null)
				toBeMappedHelpEntity.add(0, modulePrefix + tab.name());
		}
		
		// The tab is not null-checked here, but string concatenation of a null tab yields the text
		// "null" rather than an exception.
		Object[] args = { "The Help mapping for tab\\dialog : " + tab + "_" + dialog };
		Logger.instance().println(args);
		printHelpIdsList(toBeMappedHelpEntity);
		return toBeMappedHelpEntity;
	}
	
	public static void printHelpIdsList(List helpIds) 
	{
		int i=0;
		// Logs the IDs numbered from 1, in list order.
		for (Iterator iterator = helpIds.iterator(); iterator.hasNext();) {
			Object[] args = {(++i) + ". " + iterator.next()};
			Logger.instance().println(args);
		}
	}

	/**
	 * Returns true for every appType.
	 */
	public static boolean isValidIdForNewHelp(int appType)
	{
		if (appType >= 128)
		{
			return true;
		}
		else
		{
			switch (appType)
			{
				case 106 :
					return true;
				default :
					return true;
			}
		}
	}
}

/*
 * Builds a panel of platform rows, each a PlatformPackageComponent with a platform combo and a
 * package selector, and turns the rows into PatchUAContentConfigs for one client and release. Rows
 * are rebuilt from a cache map keyed by platform id strings, then added and removed through the
 * controller callbacks the rows invoke. A static list of fifteen platforms and an id-to-platform
 * map are shared by every instance and filled once. Choosing a platform in one row removes it from
 * the other rows' combos, so each platform can be chosen in at most one row.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.OsPlatform;
import telnerex.msgs.EVGui.PatchUAContentConfig;
import telnerex.msgs.EVGui.PatchUAContentConfigs;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class PlatFormPackageSelection extends JPanel implements
		CacheConfigPlatFormController
{
	
	private IContext context = CommCellAware.ASSIGNED;
	private long clientID;
	private int remoteVersion;
	private JPanel mainPanel, contentPanel;
	/**
	 * Its size caps the number of rows, and every platform it holds gets a default config when no
	 * row claims it.
	 */
	private static List<OsPlatform> applicableOs = new ArrayList<OsPlatform>();
	private List<PlatformPackageComponent> platformPanels = new ArrayList<PlatformPackageComponent>();
	/**
	 * Saved configs keyed by the platform's enum value as a decimal string; read only while the
	 * rows are rebuilt at construction.
	 */
	private Map<String,PatchUAContentConfig> currentCache;
	private static boolean initialized = false;
	/**
	 * Keyed by String.valueOf(enum value), so the string keys of the cache map resolve without
	 * conversion.
	 */
	private static Map<String,OsPlatform> idToOsPlatformMap = new HashMap<String,OsPlatform>();
	
	public PlatFormPackageSelection(IContext _context, long _uaId,int _version,Map<String,PatchUAContentConfig> cacheData)
	{
		context = _context;
		remoteVersion = _version;
		clientID = _uaId;
		currentCache = cacheData;
		init();
	}


	private void init()
	{
		mainPanel = new JPanel(new GridBagLayout());
		InitializeApplicablePlatforms();
		LayoutUtils.addRow(this, mainPanel);
		// Runs last because it adds rows into mainPanel and needs applicableOs already filled.
		setCurrentConfiguration();
		
	}
	
	
	public void addNewPlatForm()
	{
		List<OsPlatform> platFormsLeft = getRemainingPlatforms();
		// platFormsLeft always starts with NONE, so a size above 1 means at least one real
		// platform is still free.
		if(platFormsLeft.size() > 1 && platformPanels.size() < applicableOs.size())
		{
			PlatformPackageComponent pkgComp = new PlatformPackageComponent(
					context, this, platFormsLeft, mainPanel);
			platformPanels.add(pkgComp);
			// Re-lays out the enclosing dialog so the new row shows; does nothing if the panel is
			// not inside a JDialog.
			_validateNow(this);
			pkgComp.setPlatform(OsPlatform.NONE);
			pkgComp.setFocus();
			
		}
		// Button states are recomputed even when no row was added, e.g. Add turns off once all
		// fifteen platforms have rows.
		boolean add = platformPanels.size() < applicableOs.size();
		enableAddPackages(add);
		enableRemovePackages(platformPanels.size() > 1);
	}
	
	public static void _validateNow(Component comp)
	{
		JDialog panel = getContainer(comp, JDialog.class);
		if (panel == null)
			return;
		panel.invalidate();
		panel.validate();
		panel.repaint();
	}
	
	
	/**
	 * Walks up the parent chain from c itself and returns the first component whose class is the
	 * given type or a subtype; the cast holds because isAssignableFrom was checked, and null means
	 * no match.
	 */
	public static <T> T getContainer(Component c, Class<T> container)
	{
		while (c!=null)
		{
			if (container.isAssignableFrom(c.getClass()))
				return (T)c;
			c = c.getParent();
		}
		return null;
	}


	/**
	 * Guarded by the static flag so the list is not filled twice; each listed platform also
	 * becomes resolvable through getPlatformforId.
	 */
	private static void InitializeApplicablePlatforms()
	{
		if(!initialized)
		{
			applicableOs.add(OsPlatform.WINDOWS_32);
			applicableOs.add(OsPlatform.WINDOWS_X64);
			applicableOs.add(OsPlatform.AIX_PPC);
			applicableOs.add(OsPlatform.DARWIN_x8664);
			applicableOs.add(OsPlatform.FREEBSD_X86);
			applicableOs.add(OsPlatform.FREEBSD_X86_64);
			applicableOs.add(OsPlatform.HP_IA64);
			applicableOs.add(OsPlatform.LINUX_PPC64);
			applicableOs.add(OsPlatform.LINUX_PPC64LE);
			applicableOs.add(OsPlatform.LINUX_S390);
			applicableOs.add(OsPlatform.LINUX_X86);
			applicableOs.add(OsPlatform.LINUX_X86_64);
			applicableOs.add(OsPlatform.SOLARIS_SPARC);
			applicableOs.add(OsPlatform.SOLARIS_X86_64);
			applicableOs.add(OsPlatform.LINUX_ARM64);
			
			initialized = true;
			for(OsPlatform os : applicableOs )
			{
				idToOsPlatformMap.put(String.valueOf(os.getEnumValue()),os);
			}
		}
			
	}


	/**
	 * Returns null for any id not among the applicable platforms.
	 */
	protected static OsPlatform getPlatformforId(int id)
	{
		return idToOsPlatformMap.get(String.valueOf(id));
	}


	@Override
	public void removePlatform(PlatformPackageComponent component)
	{
		// The last remaining row is never removed.
		if(platformPanels.size() > 1)
		{
			platformPanels.remove(component);
			component.destroy();
			enableAddPackages(true);
			List<OsPlatform> platFormsLeft = getRemainingPlatforms();
			// Rows with no platform chosen get their combo refilled with NONE plus every platform
			// still free, which includes the one just released.
			if(platFormsLeft.size() > 1)
			{
				for(PlatformPackageComponent pkgComp : platformPanels)
				{
					if(pkgComp.getPlatform() == 0)
					{
						pkgComp.setPlatformList(platFormsLeft.toArray());
					}
				}
			}
		}
		if(platformPanels.size() == 1)
		{
			enableRemovePackages(false);
		}			
	}

	/**
	 * Options 0 and 1 ignore the rows and produce one default config per applicable platform; any
	 * other option makes a config for each row with a chosen platform, then defaults for the
	 * platforms no row claims.
	 */
	public PatchUAContentConfigs getPatchUAContentConfigs(int configOption)
	{
		List<Integer> platformIdList = new ArrayList<Integer>();
		PatchUAContentConfigs configs = null;
		
		configs = new PatchUAContentConfigs();
		List<PatchUAContentConfig> configList = configs.getUaInfoList();
		PatchUAContentConfig saveCacheConfig;
		int platform;
		String selectedString;
		List<Integer> selectedData;
		
		if(configOption != 0 && configOption != 1)
		{
			for(PlatformPackageComponent component : platformPanels)
			{				
				if((platform = component.getPlatform()) != 0)
				{
					selectedData = component.getSelectedData();
					selectedString = selectedData.toString();
					// Sync-packages value is 3 when the row has packages selected and 2 when it
					// has none.
					saveCacheConfig = getPatchUAContent(this.remoteVersion, this.clientID, ((selectedData.size() > 0)? 3 : 2));
					saveCacheConfig.setOSId(platform);
					// List.toString gives e.g. "[12, 7]", and stripping the brackets and spaces
					// yields "12,7"; an empty list yields "".
					saveCacheConfig.setSelectedPackageList(selectedString.substring(1, selectedString.length()-1).replaceAll(" ", ""));
					
					platformIdList.add(platform);
					configList.add(saveCacheConfig);
				}		
			}
		}
		
		// Defaults cover only the platforms not collected in platformIdList, so each platform
		// appears once in the result.
		configList.addAll(getDefaultPatchUaContentConfigs(platformIdList,configOption,this.remoteVersion,this.clientID));
		
		return configs;
	}
	
	private static PatchUAContentConfig getPatchUAContent(int releaseId, long id, int caching)
	{
		PatchUAContentConfig config = new PatchUAContentConfig();
		config.setReleaseId(releaseId);
		config.setUAClientId(id);
		// Sync-updates is 1 on every config built here; only the sync-packages value varies.
		config.setSyncUpdates(1);
		config.setSyncPackages(caching);	
		
		return config;
	}


	/**
	 * Called by a row after it picks a platform, so no other row can offer that platform.
	 */
	@Override
	public void updatePlatformList(PlatformPackageComponent source,OsPlatform selectedPlatform)
	{
		for(PlatformPackageComponent pkgComp : platformPanels)
		{
			if(source == pkgComp)
				continue;
			
			pkgComp.removePlatform(selectedPlatform);
		}
	}

	
	private void setCurrentConfiguration()
	{
		PlatformPackageComponent pkgComp;
		OsPlatform osPlatform;
		
		for(String platformStr : currentCache.keySet())
		{
			// Keys that are null, "0" or blank produce no row.
			if(platformStr == null || "0".equals(platformStr) ||"".equals(platformStr.trim()) )
			{
				continue;				
			}
			
			PatchUAContentConfig config = currentCache.get(platformStr);
			// Built with the full platform list; setPlatform below then strips the platform from
			// the other rows.
			pkgComp = new PlatformPackageComponent(context, this, applicableOs, mainPanel);
			platformPanels.add(pkgComp);
			// A non-numeric key makes Integer.valueOf throw NumberFormatException; an id with no
			// match leaves the row without a platform.
			osPlatform = getPlatformforId(Integer.valueOf(platformStr));
				
			if(config != null && osPlatform != null)
			{
				pkgComp.setPlatform(osPlatform);
				List<Integer> selectedData = null;
				String[] selectedPkgs = config.getSelectedPackageList().split(",");
				selectedData = new ArrayList<Integer>();
				if(selectedPkgs!=null && selectedPkgs.length > 0)
				{
					for (String packageIDStr : selectedPkgs)
					{
						// "".split(",") returns one empty token, so an empty package list adds
						// nothing.
						if("".equals(packageIDStr))
							continue;
						int packageID= Integer.valueOf(packageIDStr.trim());
						selectedData.add(packageID);
						
					}
				}
				pkgComp.setSelectedData(selectedData);
			}
		}
		// With an empty cache the panel starts with one blank row.
		if(currentCache.size() == 0)
			addNewPlatForm();
	}
	
	
	public static List<PatchUAContentConfig> getDefaultPatchUaContentConfigs(List<Integer> platformIdList,int cacheOption,int version,long uaId)
	{
		List<PatchUAContentConfig> configList = new ArrayList<PatchUAContentConfig>();
		PatchUAContentConfig saveCacheConfig;
		// Static entry point that can run before any instance exists, so it fills the shared list
		// itself.
		InitializeApplicablePlatforms();
		
		for(OsPlatform os : applicableOs )
		{
			if(platformIdList != null && platformIdList.contains(os.getEnumValue()))
				continue;
			saveCacheConfig = getPatchUAContent(version, uaId, cacheOption);
			saveCacheConfig.setOSId(os.getEnumValue());
			saveCacheConfig.setSelectedPackageList("");
			configList.add(saveCacheConfig);
		}
		
		return configList;
	}


	private void enableAddPackages(boolean enable)
	{
		for(PlatformPackageComponent pkgComp : platformPanels)
		{
			pkgComp.enableAddButton(enable);
		}
	}

	
	private void enableRemovePackages(boolean enable)
	{
		for(PlatformPackageComponent pkgComp : platformPanels)
		{
			pkgComp.enableRemoveButton(enable);
		}
	}


	public void enablePackageComponent()
	{
		enableAddPackages(platformPanels.size() < applicableOs.size() );		
		enableRemovePackages(platformPanels.size() > 1);
		for(PlatformPackageComponent pkgComp : platformPanels)
		{
			pkgComp.enablePackageComponents();
		}
	}
	
	
	
	/**
	 * Returns NONE followed by each applicable platform not chosen in any row; e.g. with two rows
	 * set, 14 entries remain (NONE plus 13).
	 */
	private List<OsPlatform> getRemainingPlatforms()
	{
		List<OsPlatform> platForms = new ArrayList<OsPlatform>();
		
		platForms.add(OsPlatform.NONE);
		platForms.addAll(applicableOs);
		for(PlatformPackageComponent panel: platformPanels)
		{
			OsPlatform selectedOs;
			if((selectedOs = (OsPlatform) panel.getSelectedPlatform()) != OsPlatform.NONE)
				platForms.remove(selectedOs);
		}
		
		return platForms;
	}
	
}

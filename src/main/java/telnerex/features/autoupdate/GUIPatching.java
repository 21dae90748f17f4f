/*
 * Builds a GUIPatchingReq that describes the local GUI install: its version and OS id, a
 * checksummed file list for package 701 and its third-party packages, and the hotfix names.
 * buildPatchingXML drives the flow. getVersionInfo parses version.txt, getDVDFilesInfo reads
 * package IDs from WinPackages.xml and file entries from BinaryInfo.xml through XMLUtils, and
 * getHotfixInfo lists names under a registry key. Every file path starts from getGUICacheFolder,
 * which resolves the cache folder from the registry and keeps it in the instance. clearCache
 * removes that folder tree.
 */
package telnerex.features.autoupdate;

import telnerex.cte.util.Logger;
import telnerex.msgs.EVGui.ClientFileInfo;
import telnerex.msgs.EVGui.GPFiles;
import telnerex.msgs.EVGui.GPUpdates;
import telnerex.msgs.EVGui.GPVersionInfo;
import telnerex.msgs.EVGui.GUIPatchingReq;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.CRC32;

public class GUIPatching
{
	public static final String GUI_Patching_Cache = "GUICache";
	public static final String BINARY_INFO_XML = "BinaryInfo.xml";
	public static final String WIN_PACKAGES_XML = "WinPackages.xml";
	public static final String BASE_REG_KEY_PATH = "BASE";
	public static final String HOME_DIR_REG_KEY = "dGALAXYHOME";
	public static final String VERSION_FILE = "version.txt";
	public static final String PRODUCT_VERSION_REG_KEY = "sProductVersion";
	public static final String TRANSACTION_ID_REG_KEY_PATH = "UpdateBinTran";
	public static final String TRANSACTION_ID_REG_KEY = "SP_Transaction";
	public static final String UPTRANSACTION_ID_REG_KEY = "UP_Transaction";
	private static final String PACKAGE_ID_COMMCELL_CONSOLE = "701";
	public static final String UPDATES_REG_KEY_PATH = "UPDATES\\701";	
	public static final String LOOSE_UPDATES_FOLDER = "BinaryPayload\\LooseUpdates";
	public static final String BINARY_INFO_XML_DESCRIPTION_FILE = "BinaryInfo.xml.description";
	public static final String VERSION_TXT_KEYS_Version = "Version";
	public static final String VERSION_TXT_KEYS_SPTranID = "SPTranID";
	public static final String VERSION_TXT_KEYS_SP = "ServicePack";
	/**
	 * Cached result of getGUICacheFolder. It stays null until the home-directory value is found,
	 * so a failed lookup is retried on the next call.
	 */
	private String GUI_Cache_folder = null;

	public enum OS_TYPE
	{
		Win32,
		Win64
	};

	/**
	 * Fills the request step by step and returns early at each gap, so callers must treat every
	 * part past the version as optional. With includeHotfix false only the version is set. If
	 * getDVDFilesInfo returns null, the cache-empty flag is set instead of files and updates.
	 */
	public GUIPatchingReq buildPatchingXML(boolean includeHotfix)
	{
		GUIPatchingReq req = new GUIPatchingReq();
		GPVersionInfo version = getVersionInfo(true);
		if (version == null)
		{
			Logger.instance().log(Logger.ERROR, this,
					"buildPatchingXML",
					"Version information is not available");
			return req;
		}
		req.setVersion(version);//Version set
		if(!includeHotfix)
			return req;
		
		GPFiles dvdFiles = getDVDFilesInfo();
		if (dvdFiles == null)
		{
			req.setIsCacheEmpty(true);
			return req;
		}			
		
		req.setDvdFiles(dvdFiles);				
		
		// Null when the updates registry key cannot be read; it is set on the request as is.
		GPUpdates updates = getHotfixInfo();
		req.setUpdates(updates);		
		
		return req;
	}
	
	/**
	 * Collects file entries for package 701 and each third-party package listed for it, then adds
	 * entries for BinaryInfo.xml and its description file. It returns null only when loading
	 * BinaryInfo.xml fails; a package whose block cannot be found is logged and skipped.
	 */
	private GPFiles getDVDFilesInfo()
	{
		GPFiles binaries = new GPFiles();
		List<String> packageIDs = new ArrayList<String>();
		packageIDs.add(PACKAGE_ID_COMMCELL_CONSOLE);
		// Null when WinPackages.xml or its matching pkginfo block cannot be read; package 701 is
		// then processed alone.
		List<String> thirdPartyPackageIds = getThirdPartyPackageIdsForGUI();
		if(thirdPartyPackageIds != null)
		{
			packageIDs.addAll(thirdPartyPackageIds);
		}

		XMLUtils utils = new XMLUtils();
		List<ClientFileInfo> fInfolst = new ArrayList<ClientFileInfo>();
		final String WindowsBinaryInfo_XMLPath = getGUICacheFolder() + "\\" + BINARY_INFO_XML;
		final String BinaryInfo_XMLDescriptionPath = getGUICacheFolder() + "\\" + BINARY_INFO_XML_DESCRIPTION_FILE;
		//Load Check and retrieve the record with package id
		boolean bResult = utils.loadFromFile(WindowsBinaryInfo_XMLPath);
		if (!bResult)
		{
			Logger.instance().log(Logger.ERROR, this,
					"getDVDFilesInfo",
					"Failed to load XML " + BINARY_INFO_XML);
			return null;	
		}
		Map<String, String> xmlNodeAttr = new HashMap<String, String>();		
		xmlNodeAttr.put("Name", (getOS().equals(OS_TYPE.Win32))?"Win32":"WinX64");
		// Both Binary_Info sub-blocks (Win32 or WinX64 by OS, plus ThirdPartyPackage) are captured
		// as strings up front. Each loadFromString in the loop replaces the XMLUtils document,
		// after which the full BinaryInfo.xml can no longer be searched.
		String xmlSubBlock = utils.getXMLBlock("Binary_Info", xmlNodeAttr);
		xmlNodeAttr.put("Name", "ThirdPartyPackage");
		String xmlSubBlockThirdParty = utils.getXMLBlock("Binary_Info", xmlNodeAttr);

		int i = 0;
		while (i < packageIDs.size())
		{
			String pkgID = packageIDs.get(i);
			Map<String, String> attr = new HashMap<String, String>();
			attr.put("pkgID", pkgID);
			// Package 701 lives under the OS-specific block, every other package ID under the
			// ThirdPartyPackage block.
			String xmldata = (pkgID.equals(PACKAGE_ID_COMMCELL_CONSOLE))?xmlSubBlock:xmlSubBlockThirdParty;
			// Narrowing takes two steps: load the Binary_Info block, then pick the Package element
			// with this pkgID and reload it alone, so that unMarshallXML binds just that package.
			bResult = utils.loadFromString(xmldata);
			if (!bResult)
			{
				Logger.instance().log(Logger.WARNING, this,
						"getDVDFilesInfo",
						"Failed to load xml subblock for third party ");
				i++;
				continue;
			}
                        xmldata = utils.getXMLBlock("Package", attr);
			bResult = utils.loadFromString(xmldata);
			if (!bResult)
			{
				Logger.instance().log(Logger.WARNING, this,
						"getDVDFilesInfo",
						"Failed to load xml subblock for package id " + pkgID);
				i++;
				continue;
			}

			Package mPkg = (Package) utils.unMarshallXML(Package.class);			
			List<Binary> binarylst = mPkg.getBinaries();
			List<ClientFileInfo> lst = adaptFromXML(binarylst);
			fInfolst.addAll(lst);
			i++;
		}
		//Add BinaryInfo.xml and its description files
		ClientFileInfo binaryInfoXML = new ClientFileInfo();
		// The checksum of BinaryInfo.xml is taken from the first line of its description file, not
		// computed. If that file is missing or empty, no BinaryInfo.xml entry is added.
		List<String> lines = getFileContents(BinaryInfo_XMLDescriptionPath);
		if(lines != null && lines.size() > 0) {
            final String CheckSum = lines.get(0);
            binaryInfoXML.setSourcePath(BINARY_INFO_XML);
            binaryInfoXML.setChecksum(CheckSum);
            binaryInfoXML.setName(BINARY_INFO_XML);
            fInfolst.add(binaryInfoXML);
        }

		ClientFileInfo binaryInfoDescXML = new ClientFileInfo();
		// The description file gets a CRC32 computed here. Its entry is added even when the file
		// cannot be read, in which case the checksum is null.
		final String CheckSum = calculateCheckSum(BinaryInfo_XMLDescriptionPath);
		binaryInfoDescXML.setSourcePath(BINARY_INFO_XML_DESCRIPTION_FILE);
		binaryInfoDescXML.setChecksum(CheckSum);
		binaryInfoDescXML.setName(BINARY_INFO_XML_DESCRIPTION_FILE);
		fInfolst.add(binaryInfoDescXML);

		binaries.setBinary(fInfolst);
		return binaries;
	}
	
	/**
	 * Registry-based version lookup. It returns null when the product version value is absent but
	 * continues with a null SP transaction id, and it sets the OS id the same way as
	 * getVersionInfo (Win32 gives 1, Win64 gives 3).
	 */
	public GPVersionInfo getVersionInfo_old()
	{
		GPVersionInfo version = new GPVersionInfo();
		Map<String, Object> map = getRegValue("", PRODUCT_VERSION_REG_KEY);
		String ProductVersion = null;
		if (map != null && map.size() > 0)
			ProductVersion = (String) map.get(PRODUCT_VERSION_REG_KEY);
		
		if (ProductVersion == null)
		{
			Logger.instance().log(Logger.WARNING, this, "getVersionInfo", "Failed to get version from Registry " + PRODUCT_VERSION_REG_KEY);
			return null;
		}
		version.setVersion(ProductVersion);
		
		map = getRegValue(TRANSACTION_ID_REG_KEY_PATH, TRANSACTION_ID_REG_KEY);
		String spTranID = null;
		if (map != null && map.size() > 0)
			spTranID = (String) map.get(TRANSACTION_ID_REG_KEY);
		
		if (spTranID == null)
		{
			Logger.instance().log(Logger.WARNING, this, "getVersionInfo", "Failed to get transaction Id from Registry " + TRANSACTION_ID_REG_KEY_PATH + "-->" + TRANSACTION_ID_REG_KEY);
		}
		version.setSpTranID(spTranID);
		
		OS_TYPE os = getOS();
		if (os == null)		
			Logger.instance().log(Logger.WARNING, this, "getVersionInfo", "Failed to get OS type");
		else
			switch (os)
			{
			case Win32:
				version.setOsId(1);
				break;
			case Win64:
				version.setOsId(3);
				break;
			}
		return version;
	}

	/**
	 * Both returns hand back the same object with the OS id already set, so without version.txt
	 * the caller still gets the OS id, with a null version and transaction id.
	 */
	public GPVersionInfo getVersionInfo(boolean includeUpdateIDasMinorVersion)
	{
		List<String> lines = getFileContents(getGUICacheFolder() + "\\" + VERSION_FILE);
		String ProductVersion = null;
		String spTranID = null;
		String sp = null;
		String updateTranID = null;
		GPVersionInfo version = new GPVersionInfo();
		OS_TYPE os = getOS();
		if (os == null)
			Logger.instance().log(Logger.WARNING, this, "getVersionInfo", "Failed to get OS type");
		else
			switch (os)
			{
			case Win32:
				version.setOsId(1);
				break;
			case Win64:
				version.setOsId(3);
				break;
			}
				
		if(lines == null) 
			return version;

		// A line must split into exactly two parts on '='. 'Version=11.20.5' sets the version,
		// while 'Version=' (split drops the trailing empty part) and 'a=b=c' are skipped. A key
		// seen twice keeps its last value, and other keys are ignored.
		for (String line : lines) {
			String [] keyValTok = line.split("=");
			if(keyValTok == null || keyValTok.length != 2)
				continue;
			if(keyValTok[0] != null && keyValTok[1] != null && keyValTok[0].equals(VERSION_TXT_KEYS_Version)) {
				ProductVersion = keyValTok[1];
				continue;
			}
			if(keyValTok[0] != null && keyValTok[1] != null && keyValTok[0].equals(VERSION_TXT_KEYS_SPTranID)) {
				spTranID = keyValTok[1];
				continue;
			}
			if(keyValTok[0] != null && keyValTok[1] != null && keyValTok[0].equals(VERSION_TXT_KEYS_SP)) {
				sp = keyValTok[1];
				continue;
			}
		}
		// The part of the UP_Transaction value before the first '_' replaces everything after the
		// last dot. For example, version 11.20.5 with value 42_7 becomes 11.20.42, and a version
		// without a dot becomes just 42. A value starting with '_' leaves the version unchanged.
		if(includeUpdateIDasMinorVersion)
		{
			Map<String, Object> map = getRegValue(TRANSACTION_ID_REG_KEY_PATH, UPTRANSACTION_ID_REG_KEY);
			if(map != null && map.size() > 0) {
				updateTranID = (String) map.get(UPTRANSACTION_ID_REG_KEY);
				String [] updateTrnID = updateTranID != null? updateTranID.split("_"):null;
				if(updateTrnID != null && updateTrnID[0] != null && ! updateTrnID[0].isEmpty())
				{
					// Replace the last version component with the update transaction id
					int x = ProductVersion.lastIndexOf(".");	        	
					ProductVersion = ProductVersion.substring(0,x+1) + updateTrnID[0];
				}
			}	
		}
		version.setSpTranID(spTranID);
		version.setVersion(ProductVersion);
		return version;
	}
	
	/**
	 * Hotfix names are the keys of the map read for UPDATES\701, in the TreeMap's key order. The
	 * result is null when that path cannot be read.
	 */
	public GPUpdates getHotfixInfo()
	{
		GPUpdates updates = new GPUpdates();
		
		Map<String, Object> map = getRegValue(UPDATES_REG_KEY_PATH, null);
		if (map == null) return null;
		
        String [] hotfix = new String[1];
        hotfix = map.keySet().toArray(hotfix);
        updates.setHotfix(Arrays.asList(hotfix));
		return updates;
	}
	
	/**
	 * With a null key, returns the whole map read for path. Otherwise it returns a new one-entry
	 * map holding only the exact, case-sensitive match for key, or null when path cannot be read
	 * or key is absent.
	 */
	private Map<String, Object> getRegValue(String path, String key)
	{
		TreeMap<String, Object> map = GUIAutoUpdate.getRegValues(path);
		if (map == null)
		{
			Logger.instance().log(Logger.WARNING, this, "getRegValue", "Could not retrive registry value from " + path + " " + key);
			return null;
		}
		if (key == null)
			return map;
		
		for (String keyname : map.keySet())
		{
			if ((keyname != null) && keyname.equals(key))
			{
				Map<String, Object> out = new HashMap<String, Object>();
				out.put(keyname, map.get(keyname));
				return out;
			}
		}
		return null;
		
	}
	
	/**
	 * Null on any non-Windows host. On Windows, an os.arch containing x86 gives Win32, and
	 * anything else, such as amd64, gives Win64.
	 */
	private OS_TYPE getOS()
	{
		String os = System.getProperty("os.name").toLowerCase();
		String arch = System.getProperty("os.arch").toLowerCase();
		if (os.contains("windows"))
		{	
			if(arch.contains("x86"))
				return OS_TYPE.Win32;
			else 
				return OS_TYPE.Win64;
		}
		else
			return null;
	}
	
	private List<ClientFileInfo> adaptFromXML(List<Binary> lst)
	{
		List<ClientFileInfo> Finfolst = new ArrayList<ClientFileInfo>();
		Iterator<Binary> itr = lst.iterator();
		while (itr.hasNext())
		{
			Binary el = itr.next();
			ClientFileInfo fInfo = new ClientFileInfo();
			fInfo.setChecksum(el.getCheckSum());
			fInfo.setName(el.getName());
			fInfo.setSourcePath(el.getSourcePath());
			Finfolst.add(fInfo);			
		}
		return Finfolst;
	}
	
	/**
	 * Resolves HOME_DIR_REG_KEY under BASE and appends GUICache, so a home of C:\App gives
	 * C:\App\GUICache. It returns null while the value cannot be read.
	 */
	public String getGUICacheFolder()
	{
		if(GUI_Cache_folder == null) {
			Map<String, Object> map  = getRegValue(BASE_REG_KEY_PATH, HOME_DIR_REG_KEY);
			String strCacheFolder = null;
			if (map != null && map.size() > 0) {
				strCacheFolder = (String)map.get(HOME_DIR_REG_KEY);
			}
			if(strCacheFolder != null)
				GUI_Cache_folder = strCacheFolder + "\\" + GUI_Patching_Cache;
		}
		return GUI_Cache_folder;
	}
	
	/**
	 * Returns null for a null path, a missing file or a read error; otherwise it returns all lines
	 * decoded as UTF-8, the Files.readAllLines default. The existence check does not follow links,
	 * so a link with a missing target passes and the read then fails.
	 */
	private List<String> getFileContents(String path)
	{
		if (path == null)
		{
			Logger.instance().log(Logger.WARNING, this, "getFileContents", path + " does not exist");
			return null;
		}
		List<String> lines = null;
		try
		{
			Path p = Paths.get(path);
			if (!Files.exists(p, new LinkOption[]
			{ LinkOption.NOFOLLOW_LINKS }))
			{
				Logger.instance().log(Logger.WARNING, this, "getFileContents", path + " does not exist");
				return null;
			}
			lines = Files.readAllLines(p);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return lines;
	}
	
	/**
	 * Returns the CRC32 of the whole file, read into memory, as an unsigned decimal string from 0
	 * to 4294967295; a CRC of 0xFFFFFFFF gives 4294967295. It returns null for a null or empty
	 * path or a read failure.
	 */
	String calculateCheckSum(String path)
	{
		CRC32 crc = new CRC32();
		if (path == null || path.length() == 0)
		{	
			Logger.instance().log(Logger.WARNING, this, "calculateCheckSum", "File cannot be null");
			return null;
		}
		Path p = Paths.get(path);
		if (p == null)
		{
			Logger.instance().log(Logger.WARNING, this, "calculateCheckSum", "Unable to resolve the path");
			return null;
		}
		String strChecksum = null;
		try
		{
			byte[] data = Files.readAllBytes(p);
			crc.update(data);
			long checkSum = crc.getValue();
			Long tmp = new Long(checkSum);
			strChecksum = tmp.toString();			
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return strChecksum;
	}
	
	/**
	 * Finds a pkginfo element in WinPackages.xml whose binarySetId matches the OS (1 for Win32, 3
	 * for Win64, as for the OS id) and whose pkgID is 701, then returns the ID of each
	 * ThirdPartyPackage child. It returns null when the file is missing, the OS is not Windows or
	 * no pkginfo matches.
	 */
	List<String> getThirdPartyPackageIdsForGUI()
	{
		List<String> thirdPartyPkgIds = new ArrayList<String>();
		XMLUtils utils = new XMLUtils();		
		String GuiCacheFolder = getGUICacheFolder();
		String winPkgXMLPath = GuiCacheFolder + "\\" + WIN_PACKAGES_XML;
		boolean bResult = utils.loadFromFile(winPkgXMLPath);
		if (!bResult)
		{
			Logger.instance().log(Logger.ERROR, this,
					"getThirdPartyPackageIdsForGUI",
					"Failed to load XML " + WIN_PACKAGES_XML);
			return null;	
		}
		
		Map<String,String> attr = new HashMap<String,String>();
		String nodeName = "pkginfo";
		OS_TYPE os = getOS();
		if (os == null)
		{
			Logger.instance().log(Logger.WARNING, this,
					"getThirdPartyPackageIdsForGUI",					
					"Failed to get OS type");
			return null;
		}
		int binarySetId = (os.equals(OS_TYPE.Win32)) ? 1 : 3;
		attr.put("binarySetId", "" + binarySetId);
		attr.put("pkgID", "701");

	    String xmlSubBlock = null;
        xmlSubBlock = utils.getXMLBlock(nodeName, attr);
		bResult = utils.loadFromString(xmlSubBlock);
		if (!bResult)
		{
			Logger.instance().log(Logger.ERROR, this,
					"getThirdPartyPackageIdsForGUI",
					"Failed to XML sub-block with node " + nodeName + " of XML " + WIN_PACKAGES_XML);
			return null;
		}
		
		PackageInfo pkgInfo = (PackageInfo) utils.unMarshallXML(PackageInfo.class);	
		List<ThirdPartyPackageInfo> thirdPartyPkgInfo = pkgInfo.getThirdParty_files();
		for (ThirdPartyPackageInfo el : thirdPartyPkgInfo)
		{
			thirdPartyPkgIds.add(el.getPackageId());
		}
		return thirdPartyPkgIds;		
	}

	/**
	 * Removes the cache folder itself along with its contents. Once it is gone, getDVDFilesInfo
	 * returns null and buildPatchingXML sets the cache-empty flag.
	 */
	public boolean clearCache( )
	{
		boolean result = false;
		String strCacheFolder = this.getGUICacheFolder();
		File dir = new File(strCacheFolder);
		Logger.instance().log(Logger.INFO, this, "deleteDir", "Deleting folder " + dir);
		result = deleteDir(dir);
		return result;
	}
	
	/**
	 * Depth-first: children go first because File.delete removes only empty directories. It stops
	 * at the first failure and returns false, and anything removed before that stays removed.
	 */
	public static boolean deleteDir(File dir) 
	{
	    if (dir.isDirectory()) 
	    {
	        String[] children = dir.list();
	        for (String child : children) {
	            boolean success = deleteDir(new File(dir, child));
	            if (!success)
	            {
	                return false;
	            }
	        }
	    }
	    return dir.delete();
	}

    private boolean isGUICacheStale(String version, String tranID, String FGversion) {
        // Stale when the registry product version or SP transaction id differs from the given values
        Map<String, Object> map = getRegValue("", PRODUCT_VERSION_REG_KEY);
        String ProductVersion = null;
        if (map != null && map.size() > 0)
            ProductVersion = (String) map.get(PRODUCT_VERSION_REG_KEY);

        if(ProductVersion != null && FGversion != null && !(FGversion.equals(ProductVersion))) {
            return true;
        }
        map = getRegValue(TRANSACTION_ID_REG_KEY_PATH, TRANSACTION_ID_REG_KEY);
        String spTranID = null;
        if (map != null && map.size() > 0)
            spTranID = (String) map.get(TRANSACTION_ID_REG_KEY);

        if(spTranID != null &&  version != null && tranID != null && !(version + "_" + tranID).equals(spTranID)){
            return true;
        }
        return false;
    }

}

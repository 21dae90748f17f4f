/*
 * Maps file extensions to localized category labels and builds extension lists for the category
 * buckets. Two static LinkedHashMaps keyed by String arrays hold the default categories, filled by
 * putDefaultValues, and the custom categories, rebuilt from user values by createExtTypeBuckets.
 * Because array keys compare by identity, lookups by extension scan every key and search its
 * contents. Both maps are static and shared by all instances, and default lookups find nothing
 * until putDefaultValues has run.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonObject;

import telnerex.msgs.web.databrowse.StatsStringParameter;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class ExtTypeConstant {
	
	/**
	 * Bundle keys, not display text; getLocalizedString turns them into labels.
	 */
	private static final String System_Files = "fla.system.files";
	private static final String MultiMedia_Files="fla.multimedia.files";
	private static final String Temporary_Files ="fla.temp.files";
	private static final String Web_Page_Files ="fla.webpage.files";
	private static final String Archive_Files = "fla.archive.files";
	private static final String Exchange_Personal_Folders ="fla.exchange.files";
	private static final String Document_Files ="fla.document.files";
	private static final String Executable_Files ="fla.executable.files";
	private static final String Other_Files = "fla.others";
	
	private static final String[] System_Files_Ext = { "ini", "sys" };
	private static final String[] Exchange_Personal_Folders_Ext = { "pst" };
	private static final String[] Executable_Files_Ext = { "bat", "dll", "exe", "msi", "msp" };
	private static final String[] Temporary_Files_Ext = { "tmp" };
	
	private static final String[] Document_Files_Ext = { "csv", "doc", "docx", "dot", "mpp", "pdf", 
		"ppt", "pptx", "ps", "rtf", "txt", "xls", "xlsx", "xlsm", "pptm", "docm", "pdax", "xml", "xhtml", "xps", "rpt", "oxps"};
	
	private static final String[] Web_Page_Files_Ext = { "asp", "aspx", "htm", "html",
		"jsp", "mht", "js", "css", "php", "json"};
	
	private static final String[] Archive_Files_Ext = { "arj", "bz2", "cab", "cpio", "gz",
		"jar", "rar", "tar", "tgz", "Z", "zip"};
	
	private static final String[] MultiMedia_Files_Ext = { "avi", "bmp", "gif",
		"jpeg", "jpg", "mid", "mp3", "mp4", "mpeg", "mpg", "png", "qt", "wav", "wmv", "mov" };
	/**
	 * Single-entry key used to attach the Others label in both maps.
	 */
	private static final String[] Other_File_Ext = { "OTHERS" };
	
	/**
	 * Insertion order is kept, so a scan returns the first category whose array holds the
	 * extension, and get works only with the same array instance used as the key.
	 */
	private static final HashMap<String[], String> extTypes = new LinkedHashMap<String[], String>();
	/**
	 * Not final, because initCustomExtMap swaps in a new empty map that every caller then sees.
	 */
	private static HashMap<String[], String> customExtTypes = new LinkedHashMap<String[], String>();
	
	private static CacheManager cacheManager = (CacheManager) CVCoreUtil.lookup(CacheManager.class);	
	
	
	/**
	 * Reusing the same constant arrays as keys means a repeated call overwrites each label with a
	 * freshly localized one rather than adding duplicates.
	 */
	public void putDefaultValues(){
		extTypes.put(Other_File_Ext, getLocalizedString(Other_Files));
		extTypes.put(MultiMedia_Files_Ext, getLocalizedString(MultiMedia_Files));
		extTypes.put(Web_Page_Files_Ext, getLocalizedString(Web_Page_Files));
		extTypes.put(Exchange_Personal_Folders_Ext, getLocalizedString(Exchange_Personal_Folders));
		extTypes.put(Archive_Files_Ext, getLocalizedString(Archive_Files));
		extTypes.put(Document_Files_Ext, getLocalizedString(Document_Files));
	}
	
	public void initCustomExtMap(){
		customExtTypes = new LinkedHashMap<String[], String>();
	}
	public void putCustomValues(String[] values,String label){
		customExtTypes.put(values, label);
	}
	
	/**
	 * With an extension it returns the label of the first array holding an exact, case-sensitive
	 * match, so "PDF" does not match "pdf", or null when none matches. With a null extension it
	 * returns the whole collection of labels instead.
	 */
	public Object getExtTypesCategory(String extType, boolean isCustom){
		String extTypeCategory = null;
		if (extType != null){
			// Falls back to the default map whenever the custom map is null, even when a custom
			// lookup was asked for.
			Set<?> keys =  isCustom && customExtTypes !=null ? customExtTypes.keySet() : extTypes.keySet();
			for (Object key : keys) {
				try{
					List<String> extTypeLst = CVCoreUtil.createList((String[]) key);
					if (!extTypeLst.contains(extType)) {
						continue;
					}
		
					extTypeCategory = isCustom && customExtTypes !=null ? customExtTypes.get(key) : extTypes.get(key);
					break;
				}
				catch(NullPointerException ex) {
					// skip entries that cannot be read and try the next one
				}
			}
			return extTypeCategory;
		}
		else {
			return isCustom && customExtTypes !=null ? customExtTypes.values() : extTypes.values(); 
		}
	}
	
	protected void createExtTypeBuckets(){
		
	}
	
	/**
	 * Without user values: a category returns that label's extension list, or the category itself
	 * when no key matches. With no category and isOthers false it returns stats parameters for
	 * every extension, and with isOthers it returns a flat extension list. With user values it
	 * rebuilds the custom map from them and returns their stats parameters.
	 */
	@SuppressWarnings("unchecked")
	protected Object createExtTypeBuckets(String category,  ArrayList<JsonObject> userCustomValues, boolean custom, boolean isOthers)
	 {
		StatsStringParameter strParam = null;
		List<StatsStringParameter> statsStringParamList = null;
		
		if(userCustomValues == null) {
			HashMap<String[], String> extTypes = getExttypes(custom);
			Set<String[]> allExtensions = extTypes.keySet();
			
			if(category!=null){
				// Reverse lookup from a label to the array key that holds it.
				String[] extensionByCategory = CommonUtil.getKeyByValue(extTypes, category);
				List<String> valLst = null;
				if(extensionByCategory != null) {
					valLst = CVCoreUtil.createList(extensionByCategory);
					return valLst;
				}
				else {
				   return category;
				}		
			}
			else if(userCustomValues==null && !isOthers)
			{
				statsStringParamList= new ArrayList<StatsStringParameter>();
				strParam = new StatsStringParameter();
				// A "*" entry always comes first, followed by one trimmed entry per known
				// extension, all with display name EXT_NAME.
				strParam.setName("*");
				strParam.setDisplayName("EXT_NAME");
				statsStringParamList.add(strParam);

				for (String[] extensionByCategory: allExtensions)
				{
					for(String extension: extensionByCategory){
						strParam = new StatsStringParameter();
						strParam.setName(extension.trim());
						strParam.setDisplayName("EXT_NAME");
						statsStringParamList.add(strParam);
					}
				}
				return statsStringParamList;
			} else if(isOthers)
			{
				List<String> valList = new ArrayList<String>();
					for (String[] extensionByCategory: allExtensions)
					{
						for(String extension: extensionByCategory)
						{
							valList.add(extension);
						}
						// The cache key carries the session user's GUID, so each user's extension
						// list is stored separately.
						cacheManager.put("cachedExtensionTypes_"+CommonUtil.getUserGuidFromSession(), valList);
					}
					return valList;
			}
			else{
				return null;
			}
		}
		else{
		   statsStringParamList= new ArrayList<StatsStringParameter>();
		   // Clearing and then inserting Others first makes Others the first key in the rebuilt
		   // custom map.
		   initCustomExtMap();
		   instertOthersLabel();
		   strParam = new StatsStringParameter();
		   strParam.setName("*");
		   strParam.setDisplayName("EXT_NAME");
		   statsStringParamList.add(strParam);
		   for(JsonObject eachSlider : userCustomValues){
			   // Each object needs both categoryLabel and categoryValues; only the label is
			   // URL-decoded.
			   String categoryLabel = CommonUtil.urlDecode(eachSlider.get("categoryLabel").getAsString());
			   String categoryValues = eachSlider.get("categoryValues").getAsString();
			   if(categoryValues == null || categoryValues.isEmpty()){
				   continue;   
			   }
			   // "mp3, wav" splits into "mp3" and " wav"; the map keeps the untrimmed array while
			   // the stats parameter names are trimmed.
			   String[] valuesArr = categoryValues.split(",");
			   putCustomValues(valuesArr,categoryLabel);
			   for(String extension: valuesArr){
				    strParam = new StatsStringParameter();
				    strParam.setName(extension.trim());
					strParam.setDisplayName("EXT_NAME");
					statsStringParamList.add(strParam);
			   }
		   }
		   return statsStringParamList;
		}	
	}
	
	public void instertOthersLabel(){
		customExtTypes.put(Other_File_Ext, getLocalizedString(Other_Files));
	}
	
	public static String getLocalizedString(String str) {
		return Util.getLocalizedStringForBundle(str, "localization.CIReportsMessages");
	}
	
	public HashMap<String[], String> getExttypes(boolean isCustom){
		// Returns the live map rather than a copy, so changes a caller makes show up in later
		// lookups.
		return isCustom && customExtTypes !=null ? customExtTypes: extTypes;
	}
}

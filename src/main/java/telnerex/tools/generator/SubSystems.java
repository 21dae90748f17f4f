/*
 * Loads a properties file that maps tag or subsystem names to numeric ids, and looks values up in
 * either direction through static state shared by every caller. load must run first, or the
 * lookups see an empty set.
 */
package telnerex.tools.generator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;

public class SubSystems {
	static Properties prop = new Properties();

	public static void load(File file) {
		try {
			// A new Properties object replaces the old one before loading, so a failed load leaves
			// an empty map.
			prop = new Properties();
			prop.load(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	public static Map getIdMap(){
		return prop;
	}
	
	/**
	 * Tries the name as given, then with a leading "@", and returns 0 when neither is present.
	 */
	public static int getTagId(String tagName){
		if(prop.get(tagName)!=null){
			return Integer.parseInt(prop.get(tagName).toString());
		}
		String tagName2 = "@"+tagName;
		if(prop.get(tagName2)!=null){
			return Integer.parseInt(prop.get(tagName2).toString());
		}
		return 0;
	}

	/**
	 * Reverse lookup by comparing the id as text with the stored values; if several keys share it,
	 * which key comes back depends on the map's iteration order.
	 */
	public static String getSubsystemName(int tagId) {
		 for(Object key: prop.keySet()){
			 if(String.valueOf(tagId).equals(prop.get(key))){
				return key.toString();
			 }
		 }
		 return null;
	}
}

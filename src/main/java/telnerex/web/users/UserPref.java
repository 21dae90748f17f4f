/*
 * Keeps a user's preferences as a string-to-string map, where structured values such as page tour
 * flags and hidden tile ids are stored as JSON text. Readers parse that text on every call and
 * fall back to a fresh empty collection when the entry is missing or blank. Mutators follow a
 * read, change, write-back cycle that re-encodes the value into the map, so the map is the only
 * state, the admin console preferences' map that it extends. getUserSettingsAsJson serializes the
 * whole map at once.
 */
package telnerex.web.users;

import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.CVGsonTypeHierarchyAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * The web console's preferences: those of the admin console (which it extends, so that the one
 * user service hands out both) with the health dashboard's tiles, grouping and status filter.
 */
public class UserPref extends telnerex.web.core.model.UserPref {

	private final static String PAGE_TOURS 				= "pageTours";
	/**
	 * The web console's own page tours (the admin console's isPageToursDone, inherited, asks for
	 * its own pages).
	 */
	public final static Set<String> pagesForPageTour   = Sets.newHashSet("mydata","browse");
	private final static String HIDDEN_HEALTH_TILES		= "hiddenHealthTiles";
	private final static String HEALTH_REPORT_TILE_GROUPING = "healthTileGrouping";
	private final static String HEALTH_REPORT_TILE_STATUS_FILTER = "healthTileStatusFilter";

	public UserPref() {
	}

	public void setHealthGrouping(String grouping) {
		getUserSettingsMap().put(HEALTH_REPORT_TILE_GROUPING,grouping);
	}
	
	public String getHealthGrouping() {
		return getUserSettingsMap().get(HEALTH_REPORT_TILE_GROUPING);
	}
	
	public void setHealthTileStatusFilter(String filter) {
		getUserSettingsMap().put(HEALTH_REPORT_TILE_STATUS_FILTER,filter);
	}

	public String getHealthTileStatusFilter() {
		return getUserSettingsMap().get(HEALTH_REPORT_TILE_STATUS_FILTER);
	}


	/**
	 * The decoded list is a new object; changing it does not alter the stored JSON.
	 */
	public ArrayList<Integer> getHiddenHealthTiles() {
		String tilesJson = getUserSettingsMap().get(HIDDEN_HEALTH_TILES);
		if (StringUtils.isNotBlank(tilesJson)) {
			Type listType = new TypeToken<List<Integer>>() {}.getType();
			ArrayList<Integer> tiles = new Gson().fromJson(tilesJson, listType); 
			return tiles;
		}
		return new ArrayList<Integer>();
	}
	
	// Serializes doubles as rounded integers so tile ids are written without a fraction
	private String getHealthTileJson(ArrayList<Integer> tiles) {
		  return CVGson.buildGson( CVGsonTypeHierarchyAdapter.build(
			         Double.class, new JsonSerializer<Double>() { 
			 			@Override 
			 			public JsonElement serialize(Double src, Type typeOfSrc, 
			 					JsonSerializationContext context) { 
			 				Integer value = (int) Math.round(src);
			 				return new JsonPrimitive(value);
			 			}}
			         )).toJson(tiles);
	}
	
	/**
	 * Adds the id only when absent, keeping ids unique, e.g. stored [3,5]: adding 5 leaves [3,5],
	 * adding 7 gives [3,5,7]; the JSON is rewritten either way.
	 */
	public ArrayList<Integer>  addHiddenTile(int tileId) {
		ArrayList<Integer> hiddenHealthTiles = getHiddenHealthTiles();
		boolean found = false;
		for(int i = 0; i < hiddenHealthTiles.size(); i++) { 
			if (hiddenHealthTiles.get(i) == tileId){
				found = true;
				break;
			}
		}
		if (!found) {
			hiddenHealthTiles.add(tileId);
		}
		getUserSettingsMap().put(HIDDEN_HEALTH_TILES,getHealthTileJson(hiddenHealthTiles));
		return hiddenHealthTiles;
	}
	
	
	/**
	 * Removes the first match by index; an absent id leaves the list unchanged, but the JSON is
	 * still rewritten.
	 */
	public ArrayList<Integer> removeFromHiddenTile(int tileId) {
		ArrayList<Integer> hiddenHealthTiles = getHiddenHealthTiles();
		for(int i = 0; i < hiddenHealthTiles.size(); i++) { 
			int hiddenTile = hiddenHealthTiles.get(i);
			if (hiddenTile == tileId) {
				hiddenHealthTiles.remove(i);
				break;
			}
		}
		Gson gson = new Gson();
		String json = gson.toJson(hiddenHealthTiles);
		getUserSettingsMap().put(HIDDEN_HEALTH_TILES,json);
		return hiddenHealthTiles;
	}
	
	public ArrayList<Integer> showAllTiles() {
		ArrayList<Integer> list = new ArrayList<Integer>();
		// Stores an empty JSON array rather than dropping the key, so readers get an empty list.
		getUserSettingsMap().put(HIDDEN_HEALTH_TILES,new Gson().toJson(list));
		return list;
	}
	
	


	

	
	private class ArrayListResponse {
		ArrayList<Integer> list;
	}


	
}

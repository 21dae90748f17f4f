package telnerex.web.core.net;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import telnerex.cte.util.EnumUtil;

import java.lang.reflect.Type;

public class CVGson {
	/**
	 * Builds a GSON object with html escaping as enabled to avoid XSS attacks
	 * @return
	 */
	public static Gson buildGson() {
		return buildGson(true);
	}
	
	/**
	 * Builds a GSON object with html escaping controlled by htmlSafety
	 * and pretty printing as disabled
	 * @return
	 */
	public static Gson buildGson(boolean htmlSafety) {
		return buildGson(htmlSafety, false);
	}	
	
	public static Gson buildGsonWithPrettyPrinting() {
		return buildGson(true,true);
	}
	/**
	 * Builds a GSON object with html escaping controlled by htmlSafety
	 * @return
	 */
	public static Gson buildGson(boolean htmlSafety, boolean enablePrettyPrinting) {
		return buildGson(null, null, htmlSafety, enablePrettyPrinting);
	}
	
	/**
	 * Builds a GSON object with html escaping as enabled to avoid XSS attacks
	 * and optionally customized by supplying custom exclusion strategies
	 * @return
	 */
	public static Gson buildGson(ExclusionStrategy... exclusionStrategies) {
		return buildGson(exclusionStrategies, null);
	}
	
	/**
	 * Builds a GSON object with html escaping as enabled to avoid XSS attacks
	 * and optionally customized by supplying custom type hierarchy adapters
	 * @return
	 */
	public static Gson buildGson(CVGsonTypeHierarchyAdapter... typeHierarchyAdapters) {
		return buildGson(null, typeHierarchyAdapters);
	}
	
	/**
	 * Builds a GSON object with html escaping as enabled to avoid XSS attacks
	 * and optionally customized by supplying custom exclusion strategies and type hierarchy adapters
	 * 
	 * @param customExclusionStrategies
	 * @param customTypeHierarchyAdapters
	 * @return
	 */
	public static Gson buildGson(ExclusionStrategy[] customExclusionStrategies, CVGsonTypeHierarchyAdapter[] customTypeHierarchyAdapters) {
		return buildGson(customExclusionStrategies,customTypeHierarchyAdapters, true, false);
	}
	
	/**
	 * Builds a GSON object with html escaping controlled by htmlSafety
	 * and optionally customized by supplying custom exclusion strategies and type hierarchy adapters
	 * 
	 * @param customExclusionStrategies
	 * @param customTypeHierarchyAdapters
	 * @return
	 */
	public static Gson buildGson(ExclusionStrategy[] customExclusionStrategies, CVGsonTypeHierarchyAdapter[] customTypeHierarchyAdapters, boolean htmlSafety, boolean enablePrettyPrinting) {
		GsonBuilder builder = new GsonBuilder()
				// put ignore strategy for _type_ field in All Entity classes
				.setExclusionStrategies(new ExclusionStrategy[] { new ExclusionStrategy() {
					@Override
					public boolean shouldSkipField(FieldAttributes f) {
						if (f.getName().equals("_type_")) {
							return true;
						}
						return false;
					}
					
					@Override
					public boolean shouldSkipClass(Class<?> clazz) {
						if(clazz.getName().equals("telnerex.msgs.web.CvEntities.EntityType")) {
							return true;
						}else{
							return false;
						}
					}
				} })
				// Adding adapter to gson to convert int value to enum constant.
				.registerTypeHierarchyAdapter(Enum.class, new JsonDeserializer<Enum<?>>() {
					@Override
					public Enum<?> deserialize(JsonElement ele, final Type type,
							JsonDeserializationContext jsonContext) throws JsonParseException {
						try{
							return (Enum<?>) EnumUtil.getEnum((Class) type, ele.getAsInt());
						}catch(NumberFormatException nfe) {
							return Enum.valueOf((Class) type, ele.getAsString());
						}
					}
				});

		if (customExclusionStrategies != null && customExclusionStrategies.length > 0){
			builder.setExclusionStrategies(customExclusionStrategies);
		}
		
		if (customTypeHierarchyAdapters != null && customTypeHierarchyAdapters.length > 0){
			for (CVGsonTypeHierarchyAdapter typeAdapter : customTypeHierarchyAdapters) {
				builder.registerTypeHierarchyAdapter(typeAdapter.getType(), typeAdapter.getAdapter());
			}
		}
		
		if (!htmlSafety){
			builder = builder.disableHtmlEscaping();
		}
		
		if (enablePrettyPrinting) {
			builder = builder.setPrettyPrinting();
		}
		return builder.create(); 
	}

}

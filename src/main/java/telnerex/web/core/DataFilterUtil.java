/*
 * Nulls out restricted fields of data objects for users who are not admins. It parses
 * roleRestrictData.xml into a map from class name to role to the fields to clear. It then walks
 * the object's class reflectively, clearing simple fields and recursing into nested objects and
 * list elements whose own types have rules. All objects of one recursion level are handled in a
 * single pass.
 */
package telnerex.web.core;

import telnerex.web.core.model.restrictData.DataField;
import telnerex.web.core.model.restrictData.RestrictRule;
import telnerex.web.core.model.restrictData.RestrictRules;
import telnerex.web.core.model.restrictData.RoleFields;
import telnerex.web.core.net.XMLDecoder;

import jakarta.inject.Inject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataFilterUtil {
	private static Logger logger = LoggerFactory.getLogger(DataFilterUtil.class);
	
	@Inject
	private CVUtil cvUtil;
	
	/**
	 * Maps a data class's full name to a map from role name to the fields to clear. It stays null
	 * until a parse yields at least one rule, so initialization is retried on every filter call
	 * until then.
	 */
	private Map<String,Map<String,List<DataField>>> restrictDataMap;
	
	@Inject
	private LoginContext loginContext;

	protected void initRestrictDataMap() {
		Map<String,Map<String,List<DataField>>> dataMap = new HashMap<String,Map<String,List<DataField>>>();
		String dataRules = null;

		try {
			dataRules = cvUtil.getFileContent("roleRestrictData.xml");
			if (dataRules != null) {
				logger.trace("Reading roleRestrictData xml for constructing cache");
				RestrictRules rules = (RestrictRules) XMLDecoder.decode(dataRules, "telnerex.web.core.model.restrictData.");
				for (RestrictRule rule : rules.getRestrictRules()) {
					logger.trace("Rules found successfully");
					// Rules with an empty type are skipped. For a repeated type or role name the
					// later entry wins, since put replaces the earlier one.
					if (!StringUtils.isEmpty(rule.getType())) {

						Map<String,List<DataField>> roleFieldMap = new HashMap<String,List<DataField>>();

						for (RoleFields roleFields : rule.getRoleFields()) {
							roleFieldMap.put(roleFields.getName(), roleFields.getFields());
						}

						dataMap.put(rule.getType(), roleFieldMap);
					}
				}

				if(dataMap.keySet().size()>0){
					logger.trace("Cache constructed successfully");
					restrictDataMap = dataMap;
				}
			}

		} catch (Exception e) {
			// On failure the previous map, possibly null, is kept.
			logger.error("Error in parsing roleRestrictData xml");
		}

	}
	
	public void filterDataForRole(Object data){
		List<Object> dataObjects = new ArrayList<Object>();
		dataObjects.add(data);
		filterData(dataObjects);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void filterData(List<Object> dataObjects) {

		if(restrictDataMap==null){
			initRestrictDataMap();
		}
		// The first object's class is used for every object, so the list must be non-empty and
		// hold one class.
		Object data1 = dataObjects.get(0);
		Class<?> dataClass = data1.getClass();
		Map<String,List<DataField>> roleFieldMap = restrictDataMap.get(dataClass.getName());
		String role="";
		// admins are not restricted; everyone else is filtered as an end user
		if(loginContext.isAdmin()||loginContext.isMspAdmin()){
		}
		else{
			role="Role_End_User";
		}
		// An empty role, the admin case, skips all filtering.
		if(!role.isEmpty()&&roleFieldMap!=null) {
			for(DataField dField : roleFieldMap.get(role)){
				String name = dField.getName();
				if(!StringUtils.isEmpty(name)){
					try{
						// getDeclaredField sees only fields declared on this class, not inherited
						// ones. An unknown name throws, is logged as a warning, and the loop moves
						// on.
						Field field = dataClass.getDeclaredField(name);
						System.out.println(field.getName());
						Class<?> type = field.getType();
						Type genType = field.getGenericType();
						// Forced fields, and enum, primitive or java.lang types such as String and
						// Integer, are cleared outright instead of being inspected.
						if(dField.isForce() || isEnumOrPrimitive(type) ){
							emptyField(dataObjects,field);
							continue;
						}
						else if(List.class.isAssignableFrom(field.getType())){
							// check if generics is being used
							if(genType instanceof ParameterizedType){
								ParameterizedType ptype = (ParameterizedType)genType;
								// getting the generic type
								Class<?> listType = (Class<?>) ptype.getActualTypeArguments()[0];
								if(isEnumOrPrimitive(listType)) {
									emptyField(dataObjects,field);
									continue;
								}
								if(restrictDataMap.get(listType.getName())!=null){
									// The getter name is built from the field name, so items gives
									// getItems. The elements of every object's list are pooled so
									// one recursive pass filters them all in place.
									String getterName = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
									Method method = dataClass.getMethod(getterName);
									List l = new ArrayList();
									for(Object dataObj:dataObjects){
										Object value = method.invoke(dataObj,(Object[])null);
										l.addAll(((List)value));	
									}
									if(restrictDataMap.get(listType.getName())!=null){									
										this.filterData(l);
									}else{
										emptyField(dataObjects,field);
									}							
								} else {
									emptyField(dataObjects,field);
								}
							}else{
								// If no generics then unknown usage of the list.
								emptyField(dataObjects,field);
							}
							continue;
						} else if(restrictDataMap.get(type.getName())!=null){
							// recurse into a nested type that has its own restrict rules
							String getterName = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
							Method method = dataClass.getMethod(getterName);
							List<Object> l = new ArrayList<Object>();
							for(Object dataObj:dataObjects){
								Object value = method.invoke(dataObj,(Object[])null);
								// Null values are left out so the recursive pass sees only real
								// objects.
								if(value!=null){
									l.add(value);
								}
								
							}
							this.filterData(l);
							continue;
						} else {
							// Any other field whose type has no rules of its own is set to null
							// entirely.
							emptyField(dataObjects,field);
							continue;
						}
					}catch(Exception e){
						logger.warn("COULD NOT EMPTY OUT FIELD {} ",dField.getName());
						continue;
					}
				}
				
			}
		}
	}

	@SuppressWarnings("rawtypes")
	private void emptyField(List<Object> dataObjects,Field field) {
		if(dataObjects!=null && dataObjects.size()>0){
			logger.trace("Emptying out field{}  for {}", field.getName(),dataObjects.get(0).getClass().getName());
			// setAccessible lets private fields be written. A failure on one object is logged and
			// the remaining objects are still cleared.
			field.setAccessible(true); // Explicitly made this accessible
			for(Object dataObj:dataObjects){
				try {
					field.set(dataObj,null);
				} catch (Exception e) {
					logger.error("Error in emtying out field {},Exception{}",field.getName(),e.getMessage());
				}	
			}
		}
	}
	
	@SuppressWarnings("rawtypes")
	private boolean isEnumOrPrimitive(Class type){
		// isPrimitive must be tested before getPackage, because getPackage returns null for a
		// primitive class.
		return (type.isEnum() || type.isPrimitive() || "java.lang".equals(type.getPackage().getName()) );
	}
}

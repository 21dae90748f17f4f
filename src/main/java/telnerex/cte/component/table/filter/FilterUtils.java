/*
 * Tunes JIDE filter factories for one column class. customizeFilterFactories removes the
 * comparison operators, then registers four text-matching factories built on wildcard filters for
 * a fixed set of type simple names: contain, not contain, begins with and ends with. The string
 * factories go on both the given manager and JIDE's default one. Two other helpers report whether
 * a class is one of this package's filterable column types, and build an instance of a class from
 * a string by reflection.
 */
package telnerex.cte.component.table.filter;

import com.jidesoft.filter.AbstractFilter;
import com.jidesoft.filter.Filter;
import com.jidesoft.filter.FilterFactory;
import com.jidesoft.filter.FilterFactoryManager;
import com.jidesoft.filter.NotFilter;
import com.jidesoft.filter.WildcardFilter;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Locale;

public class FilterUtils {
	
	public static void customizeFilterFactories(final Class c, final FilterFactoryManager fm) {
		// isComparableFilterFactoriesApplicable returns false for every class, so this removal
		// runs on every call.
		if (!isComparableFilterFactoriesApplicable(c)) {
			unregisterComparableFilterFactories(c, fm);
		}
		
		if (isStringFilterFactoriesApplicable(c)) {
			registerStringFilterFactories(c, fm);
			registerStringFilterFactories(c, FilterFactoryManager.getDefaultInstance());
		}

	}
	public static void unregisterComparableFilterFactories(Class c,final FilterFactoryManager fm) {
		List<FilterFactory> factories = fm.getFilterFactories(c);
		for (FilterFactory factory: factories) {
			// Factories are matched by their registered names; any other factory, such as
			// equality, stays registered.
			if (factory.getName().equals("between") ||
				factory.getName().equals("greater") ||
				factory.getName().equals("less") ||
				factory.getName().equals("lessOrEqual") ||
				factory.getName().equals("not.between") ||
				factory.getName().equals("greaterOrEqual")) {
				fm.unregisterFilterFactory(c, factory);
			}
		}
	}	
	

	/**
	 * Each factory reads only values[0] through toString, so a filter built from it needs one
	 * non-null value. The beginWith and endWith flags choose the anchoring: both false matches the
	 * text anywhere.
	 */
	public static void registerStringFilterFactories(final Class type, FilterFactoryManager fm) {
    	
		fm.registerFilterFactory(type, new FilterFactory() {

            @Override
			public Filter createFilter(Object... values) {
            	WildcardFilter f = new WildcardFilter(values[0].toString());
            	f.setBeginWith(false);
            	f.setEndWith(false);
                return f;
            }

            @Override
			public Class[] getExpectedDataTypes() {
                return new Class[]{type};
            }

            @Override
			public String getName() {
                return "contain";
            }

            @Override
			public String getConditionString(Locale locale) {
                // Looks up the localized label under the string type and this factory's name, so
                // the label matches JIDE's built-in string conditions.
                return AbstractFilter.getConditionString(locale, "string", getName());
            }
        });    
        
		fm.registerFilterFactory(type, new FilterFactory() {

            @Override
			public Filter createFilter(Object... values) {
            	WildcardFilter f = new WildcardFilter(values[0].toString());
            	f.setBeginWith(false);
            	f.setEndWith(false);
                // Wrapping the same match-anywhere wildcard in NotFilter keeps only rows that do
                // not contain the text.
                return new NotFilter(f);
            }

            @Override
			public Class[] getExpectedDataTypes() {
                return new Class[]{type};
            }

            @Override
			public String getName() {
                return "not.contain";
            }

            @Override
			public String getConditionString(Locale locale) {
                return AbstractFilter.getConditionString(locale, "string", getName());
            }
        });       
        
		fm.registerFilterFactory(type, new FilterFactory() {
            @Override
			public Filter createFilter(Object... values) {
            	WildcardFilter f = new WildcardFilter(values[0].toString());
            	// Anchored at the start only, so abc matches abcdef but not xabc.
            	f.setBeginWith(true);
            	f.setEndWith(false);
                return f;
            }

            @Override
			public Class[] getExpectedDataTypes() {
                return new Class[]{type};
            }

            @Override
			public String getName() {
                return "beginWith";
            }

            @Override
			public String getConditionString(Locale locale) {
                return AbstractFilter.getConditionString(locale, "string", getName());
            }
        });
        
		fm.registerFilterFactory(type, new FilterFactory() {
            @Override
			public Filter createFilter(Object... values) {
            	WildcardFilter f = new WildcardFilter(values[0].toString());
            	f.setBeginWith(false);
            	// Anchored at the end only, so def matches abcdef but not defx.
            	f.setEndWith(true);
                return f;
            }

            @Override
			public Class[] getExpectedDataTypes() {
                return new Class[]{type};
            }

            @Override
			public String getName() {
                return "endWith";
            }

            @Override
			public String getConditionString(Locale locale) {
                return AbstractFilter.getConditionString(locale, "string", getName());
            }
        });		

    }
    
	public static boolean isCustomPossibleValuesApplicable(Class<?> objType) {
		// True for subclasses of FilterColumnType and for implementers of IFilterColumnType; any
		// other class gives false.
		if (FilterColumnType.class.isAssignableFrom(objType) || 
				IFilterColumnType.class.isAssignableFrom(objType)) 
		{
			return true;
		}
        return false;
	}
	
	public static boolean isComparableFilterFactoriesApplicable(Class<?> objType) {

        return false;
	}
	
    private static boolean isStringFilterFactoriesApplicable(Class objType) {
        // Matching is by simple name, so a class with one of these names in any package qualifies,
        // and renaming a listed class drops it from the list.
        switch (objType.getSimpleName()) {
            
            case "ClientGroupType":
            case "SchedulePolicyAgentType":
            case "JobOperationType":
            case "BackupLevelType":
            case "StoragePolicyType":
            case "UserType":
            case "JobInitiationType":
            case "JobPhaseType":
            case "MediaAgentType":
            case "JobStatusType":
            case "ClientType":
            case "IdNameItem":
            case "AgentType":
            case "CompanyType":
            case "LongIdNameItem":
            	return true;
            default:
                return false;
        }
    }


	/**
	 * Loads the class by name, looks up its public constructor that takes one String, and calls it
	 * with valueStr. Example: ClientGroupType with groupA yields a new ClientGroupType. A class
	 * with no such constructor, or a valueStr that is not a String, ends in the catch block: the
	 * stack trace is printed and null is returned.
	 */
	public static Object getValidValueForCustomClass(Class objType, Object valueStr) {
		
				
		try {
			Class forName = Class.forName(objType.getName());
			Constructor<?> constructor = forName.getConstructor(new Class[] {String.class});
			return constructor.newInstance(valueStr);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}

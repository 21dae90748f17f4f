/*
 * Walks a smart client group rule tree and converts the values of selection-type leaf rules
 * between XML and JSON, changing the rules in place through CVCoreUtil. A node is a leaf when it
 * has property and filter ids but no rules list. It is a group when it has a non-empty rules list.
 * A node that is neither, such as a group with an empty list, is left untouched. When converting
 * to XML, a target class is chosen from the property type and id. A conversion failure is logged
 * at debug level and swallowed, so that leaf keeps its old value while its siblings are still
 * processed.
 */
package telnerex.web.commonForAllAgents.utils;

import telnerex.msgs.web.App.AdvanceKeyInfo;
import telnerex.msgs.web.App.Associations;
import telnerex.msgs.web.App.SCGGroupRuleWraper;
import telnerex.msgs.web.App.SCGPropType;
import telnerex.msgs.web.App.SCGProperty;
import telnerex.msgs.web.App.SCGRuleGroup;
import telnerex.msgs.web.App.SCGRuleValueList;
import telnerex.msgs.web.TMMsg.AppGroupSelection;
import telnerex.web.core.CVCoreUtil;

import java.util.List;
import java.util.function.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartClientGroupUtils {

	private static Logger logger = LoggerFactory.getLogger(SmartClientGroupUtils.class);


/*************************************** Set SCG Rule Values *******************************************************/

	/**
	 * API to convert values in a SmartClient Group rule(s) to JSON.
	 * Method traverses through the nested rules, transforms the selection values in the leaf rules to JSON
	 * @param scgRule
	 */
	public static void convertSCGRuleValuesToJson (SCGRuleGroup scgRule) {

        // A null root or null child is skipped silently, which also stops the recursion down that
        // branch.
        if (scgRule != null) {
        	if(isRule(scgRule)) {
        	//Rule
        		if(scgRule.getPropType().equals(SCGPropType.SCGP_SELECTION) || scgRule.getPropType().equals(SCGPropType.SCGP_SELECTION_V2)) {
        			String valueXml = scgRule.getValue();
        			// On failure the original XML stays in the value, so the tree can end up
        			// holding a mix of JSON and XML values.
        			try {
        				scgRule.setValue( CVCoreUtil.convertXmlToJson(valueXml));        				
        			} catch(Exception e) {
        				logger.debug("XML to JSON conversion failed - "+e.getMessage());
        			}
    			}
        	} else if(isRuleGroup(scgRule)) {
        	//Group
        		for(SCGGroupRuleWraper ruleGroup : scgRule.getRules()) {
        			// Recursion depth equals the nesting depth of the rule tree.
        			convertSCGRuleValuesToJson(ruleGroup.getRule());
        		}
        	}
        }
	}



/*************************************** Save SCG Rule Values *******************************************************/

	/**
	 * API to convert values in a SmartClient Group rule(s) to XML.
	 * Method traverses through the nested rules, transforms the selection values in the leaf rules to XML
	 * @param scgRule
	 */
	public static void convertSCGRuleValuesToXML (SCGRuleGroup scgRule) {

	    if (scgRule != null) {
	    	if(isRule(scgRule)) {
	    	//Rule
	    	    String valueJson;

	    	    // The property type check sits inside the try here, so a null type's
	    	    // NullPointerException is logged and swallowed instead of reaching the caller.
	    	    try {
	    	        SCGPropType propType = scgRule.getPropType();
    				if(propType.equals(SCGPropType.SCGP_SELECTION) || propType.equals(SCGPropType.SCGP_SELECTION_V2)) {
    					valueJson = scgRule.getValue();
    					// For SCGP_SELECTION the target class also depends on the property id, so
    					// both values must be read before the conversion.
    					scgRule.setValue(CVCoreUtil.convertJsonToXml(valueJson, getSCGValueType(propType, scgRule.getPropID())));
	    			} 
    			} catch(Exception e) {
    				logger.debug("JSON to XML conversion failed - "+e.getMessage());
    			}
	    	} else if(isRuleGroup(scgRule)) {
	    	//Group
	    		for(SCGGroupRuleWraper ruleGroup : scgRule.getRules()) {
	    			convertSCGRuleValuesToXML(ruleGroup.getRule());
	    		}
	    	}
	    }
	}


	private static boolean isRule(SCGRuleGroup scgRule ) {
        // A node with any rules list, even an empty one, is never treated as a leaf.
        if((scgRule != null) && (scgRule.getPropID(false) != null) && (scgRule.getFilterID(false) != null) &&
           scgRule.getRules(false) == null) {
            	return true;
        }
        return false;
	}

	private static boolean isRuleGroup(SCGRuleGroup scgRule) {
        // A non-empty rules list is required, so an empty group is neither a rule nor a group, and
        // the converters do nothing for it.
        if((scgRule != null) && (scgRule.getRules(false) != null) && (!(scgRule.getRules().isEmpty()))) {
            	return true;
        }
        return false;
	}

	//	Return java type which will be used for de-serializing the XML value String
	//For all other property types return null
    private static Class getSCGValueType(SCGPropType propType, Integer propID) {
        // Under SCGP_SELECTION, property id 9 maps to AdvanceKeyInfo, 3 to AppGroupSelection, and
        // 40 or 151 to Associations; any other id, e.g. 5, falls through to SCGRuleValueList. A
        // null propID throws here, and convertSCGRuleValuesToXML catches it. SCGP_SELECTION_V2
        // ignores the id.
        switch(propType) {
            case SCGP_SELECTION:
                    if(propID.intValue() == 9) {
                        return AdvanceKeyInfo.class;
                    } else if(propID.intValue() == 3) {
                        return AppGroupSelection.class;
                    } else if(propID.intValue() == 40 || propID.intValue() == 151) {
                        return Associations.class;
                    }
                    return SCGRuleValueList.class;

            case SCGP_SELECTION_V2:
                return SCGRuleValueList.class;
	}

        // The converter only calls this for the two selection types, so it never receives this
        // null.
        return null;
    }

    /**
     * Removes properties whose id is 74 or 70 from the caller's list in place, so the list must be
     * non-null and modifiable; an empty list is left as is.
     */
    public static void removeUnsupportedSCGProperties(List<SCGProperty> propertiesList) {
        if(!propertiesList.isEmpty()) {
            propertiesList.removeIf(new Predicate<SCGProperty>() {
                @Override
                public boolean test(SCGProperty property) {
                    return property.getId().intValue() == 74
                            || property.getId().intValue() == 70;
                }
            });
        }
    }
}

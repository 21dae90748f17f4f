/*
 * Holds a named list of constants, some plain values and some groups, and flattens every group
 * into its member list through preProcess.
 */
package telnerex.tools.generator;

import java.util.ArrayList;
import java.util.List;

public class ConstantDef {
    String name;

    List<ConstantItem> constants = new ArrayList<ConstantItem>();

    public List<ConstantItem> getConstants() {
        return constants;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Plain items are gathered first and passed to each group; groups expand recursively, so a
     * group may name another group defined later in the list.
     */
    public void preProcess() {
        List<ConstantItem> valueItems = new ArrayList<ConstantItem>();

        for (ConstantItem item : constants) {
            if (!item.isAppGroup()) {
                valueItems.add(item);
            }
        }
        for (ConstantItem item : constants) {
            if (item.isAppGroup()) {
                item.preProcess(valueItems);
            }
        }

    }
    
    public ConstantItem findConstant(String constantName){
    	for(ConstantItem innerConstant: constants){
    		if(innerConstant.name.equals(constantName)){
    			return innerConstant;
    		}
    	}
    	return null;
    }
}

/*
 * A constant that is either a plain value or a group built from other items, adding members of
 * group and removing members of exceptGroup. preProcess computes the flat list once, and
 * getAllConstants may only be called after it.
 */
package telnerex.tools.generator;

import java.util.ArrayList;
import java.util.List;

public class ConstantItem {
    String name;
    String id;

    List<ConstantItem> group = new ArrayList<ConstantItem>();
    List<ConstantItem> exceptGroup = new ArrayList<ConstantItem>();
    List<ConstantItem> constants = new ArrayList<ConstantItem>();
    boolean preProcessed = false;


    public List<ConstantItem> getGroup() {
        return group;
    }

    public List<ConstantItem> getExceptGroup() {
        return exceptGroup;
    }

    /**
     * Throws until preProcess has run on this item.
     */
    public List<ConstantItem> getAllConstants() {
        if (!preProcessed)
            throw new NullPointerException("constats is not processed");

        return constants;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId (String id) {
        this.id = id;
    }
    
    public void setName (String name) {
        this.name = name;
    }

    /**
     * An item with only exceptGroup entries is not a group and is treated as a plain value.
     */
    public boolean isAppGroup() {
        return group.size() != 0;
    }

    /**
     * Example: A groups X and Y, and B groups A and Z except Y, giving X, Y, Z and then X, Z.
     * Items are compared by identity; addAll keeps duplicates, while remove drops only the first
     * occurrence.
     */
    public void preProcess(List<ConstantItem> valueItems) {
        if (preProcessed)
            return;
        for (ConstantItem item : group) {
            item.preProcess(valueItems);
            if (item.isAppGroup())
                constants.addAll(item.getAllConstants());
            else
            	constants.add(item);
        }
        
        for (ConstantItem item : exceptGroup) {
            item.preProcess(valueItems);
            if (item.isAppGroup())
                constants.removeAll(item.getAllConstants());
            else
            	constants.remove(item);
        }
      
        preProcessed = true;
    }
    
    @Override public String toString() {
        return name + " " + group + " " + exceptGroup;
    }
    
}

/*
 * Describes one chosen item by a name and a type string, plus a lazily created list of name/value
 * meta entries. It follows the same pattern as the other message beans: chained setters, a
 * defaulting getter that turns null into an empty string and stores it, a raw getter selected with
 * init false, a copy constructor, and static name lists.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectedItem implements Serializable {
    /**
     * The annotation gives itemName a text label; itemType has none.
     */
    @Text(text = "Item Name")
    protected String itemName = null;
    protected String itemType = null;

    public SelectedItem() {
    }

    /**
     * Copies both strings into new String instances. A null source, or a null field in it, leaves
     * the matching field null.
     */
    public SelectedItem(final SelectedItem obj) {
        super();
        if (obj == null) {
            return;
        }
        if (obj.itemName != null) {
            itemName = new String(obj.itemName);
        }
        if (obj.itemType != null) {
            itemType = new String(obj.itemType);
        }
    }

    public String getItemName(final boolean init) {
        if (init) {
            return getItemName();
        }
        return itemName;
    }

    /**
     * An unset name becomes an empty string and is kept, so afterwards getItemName(false) also
     * returns the empty string rather than null.
     */
    public String getItemName() {
        if (itemName == null) {
            itemName = new String("");
        }
        return itemName;
    }

    public SelectedItem setItemName(final String itemName) {
        this.itemName = itemName;
        return this;
    }

    public String getItemType(final boolean init) {
        if (init) {
            return getItemType();
        }
        return itemType;
    }

    public String getItemType() {
        if (itemType == null) {
            itemType = new String("");
        }
        return itemType;
    }

    public SelectedItem setItemType(final String itemType) {
        this.itemType = itemType;
        return this;
    }

    /**
     * The meta list is created on first use by getMetaInfo() and is not one of the names in
     * getAllFields.
     */
    protected List <NameValue> metaInfo;

    public List <NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List <NameValue> getMetaInfo(final boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public SelectedItem setMetaInfo(final List <NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SelectedItem addMetaInfo(final NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SelectedItem addMetaInfo(final String name, final String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list holding the two field names in declaration order.
     */
    public static List <String> getAllFields() {
        final ArrayList <String> list = new ArrayList<String>();
        list.add("itemName");
        list.add("itemType");
        return list;
    }

    public static interface Fields {
        public static String ITEM_NAME = "itemName";
        public static String ITEM_TYPE = "itemType";
    }
}

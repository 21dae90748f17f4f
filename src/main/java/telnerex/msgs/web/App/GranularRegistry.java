/*
 * Holds a list of GS setting entries plus optional name/value metadata. getSetting() creates the
 * setting list on demand and returns it directly, so callers edit it in place. The copy
 * constructor deep copies the list entry by entry.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GranularRegistry implements Serializable {
    protected List<NameValue> metaInfo;
    protected List<GS> setting = null;

    public GranularRegistry(){}

    /**
     * Sizes the new list to match the source and copies each GS through its copy constructor,
     * keeping the order. A null source list stays null in the copy, and metaInfo is not carried
     * over.
     */
    public GranularRegistry(GranularRegistry obj){
        if (obj == null) {
            return;
        }



                if (obj.setting != null) {
                    this.setting = new ArrayList<>(obj.getSetting().size());
                    for(final GS listObj : obj.getSetting()) {
                    this.setting.add(new GS(listObj));
                    }
                }


    }


        public List<GS> getSetting (boolean init) {
            if (init) {
                return getSetting();
            }
            return this.setting;
        }
        /**
         * Creates and stores an empty list on the first call; the returned list is the stored one,
         * so settings added through it update this object.
         */
        public List<GS> getSetting () {
            if (this.setting == null) {
                this.setting = new ArrayList<>();
            }
            return this.setting;
        }


        public GranularRegistry setSetting (List<GS> setting) {
            this.setting = setting;
        return this;
    }

        public List<NameValue> getMetaInfo () {
            if (this.metaInfo == null) {
                this.metaInfo = new ArrayList<>();
            }
            return this.metaInfo;
        }
        public List<NameValue> getMetaInfo (boolean init) {
            if (init) {
                return getMetaInfo();
            }
            return this.metaInfo;
        }


        public GranularRegistry setMetaInfo (List<NameValue> metaInfo) {
            this.metaInfo = metaInfo;
        return this;
    }

        public GranularRegistry addMetaInfo (NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }
        public GranularRegistry addMetaInfo (String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


public interface Fields {
    String SETTING = "setting";
}
    /**
     * Returns a new list holding only the setting property name.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
                list.add(Fields.SETTING);
        return list;
    }
}

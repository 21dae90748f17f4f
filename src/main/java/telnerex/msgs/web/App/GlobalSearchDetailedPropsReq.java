/*
 * Carries a request for the detailed properties of one searched entity, identified by a
 * GlobalEntitySearchType and by id, name and guid strings, with an optional list of name/value
 * metadata. Setters return the object so that calls can be chained. Each no-arg getter fills in a
 * default on its first read, while the boolean overloads let a caller see the raw field, which may
 * be null. Fields and getAllFields list the property names but leave out metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GlobalSearchDetailedPropsReq implements Serializable {
    protected List<NameValue> metaInfo;
    protected GlobalEntitySearchType type = null;
    protected String id = null;
    protected String name = null;
    protected String guid = null;

    public GlobalSearchDetailedPropsReq(){}

    /**
     * Copies type by reference, since enum constants are shared, and copies each non-null string
     * into a new String. The copy starts with metaInfo null, and a null source leaves every field
     * unset.
     */
    public GlobalSearchDetailedPropsReq(GlobalSearchDetailedPropsReq obj){
        if (obj == null) {
            return;
        }



                this.type=(obj.type);

                if (obj.id != null) {
                    this.id = new String(obj.id);
                }

                if (obj.name != null) {
                    this.name = new String(obj.name);
                }

                if (obj.guid != null) {
                    this.guid = new String(obj.guid);
                }


    }


        /**
         * With init true this defers to getType(), which applies no default, so both branches
         * return the same field and it may be null.
         */
        public GlobalEntitySearchType getType (boolean init) {
            if (init) {
                return getType();
            }
            return this.type;
        }
        public GlobalEntitySearchType getType () {

        return this.type;
    }

        public GlobalSearchDetailedPropsReq setType (GlobalEntitySearchType type) {
            this.type = type;
        return this;
    }

        public String getId (boolean init) {
            if (init) {
                return getId();
            }
            return this.id;
        }
        /**
         * Replaces a null id with an empty string and stores it, so later getId(false) calls also
         * see the empty string rather than null.
         */
        public String getId () {

            if (this.id == null) {
                this.id = "";
            }
        return this.id;
    }

        public GlobalSearchDetailedPropsReq setId (String id) {
            this.id = id;
        return this;
    }

        public String getName (boolean init) {
            if (init) {
                return getName();
            }
            return this.name;
        }
        public String getName () {

            if (this.name == null) {
                this.name = "";
            }
        return this.name;
    }

        public GlobalSearchDetailedPropsReq setName (String name) {
            this.name = name;
        return this;
    }

        public String getGuid (boolean init) {
            if (init) {
                return getGuid();
            }
            return this.guid;
        }
        public String getGuid () {

            if (this.guid == null) {
                this.guid = "";
            }
        return this.guid;
    }

        public GlobalSearchDetailedPropsReq setGuid (String guid) {
            this.guid = guid;
        return this;
    }

        /**
         * Creates and stores an empty ArrayList on the first call, so addMetaInfo always has a
         * list to append to and callers change the stored list directly.
         */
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


        public GlobalSearchDetailedPropsReq setMetaInfo (List<NameValue> metaInfo) {
            this.metaInfo = metaInfo;
        return this;
    }

        public GlobalSearchDetailedPropsReq addMetaInfo (NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }
        /**
         * Wraps the pair in a fresh NameValue and appends it; names are not checked for
         * duplicates, so repeated calls add repeated entries.
         */
        public GlobalSearchDetailedPropsReq addMetaInfo (String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


public interface Fields {
    String TYPE = "type";
    String ID = "id";
    String NAME = "name";
    String GUID = "guid";
}
    /**
     * Builds a new list on each call, in the order type, id, name, guid, so callers may change it
     * freely.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
                list.add(Fields.TYPE);
                list.add(Fields.ID);
                list.add(Fields.NAME);
                list.add(Fields.GUID);
        return list;
    }
}

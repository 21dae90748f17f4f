/*
 * Holds the answer to a detailed-properties search: an error block of type GenericResp, the
 * entity's details as a GlobalEntitySearchEntityInfo, and optional name/value metadata. The no-arg
 * getters create an empty nested object on first read so callers can chain into it. getErr(false)
 * and getEntityInfo(false) instead show whether a value was ever set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GlobalSearchDetailedPropsResp implements Serializable {
    protected List<NameValue> metaInfo;
    protected GenericResp err = null;
    protected GlobalEntitySearchEntityInfo entityInfo = null;

    public GlobalSearchDetailedPropsResp(){}

    /**
     * Deep copies err and entityInfo through their own copy constructors, so the copy can be
     * changed without touching the source; metaInfo stays null in the copy.
     */
    public GlobalSearchDetailedPropsResp(GlobalSearchDetailedPropsResp obj){
        if (obj == null) {
            return;
        }



                if (obj.err != null) {
                    this.err = new GenericResp(obj.err);
                }

                if (obj.entityInfo != null) {
                    this.entityInfo = new GlobalEntitySearchEntityInfo(obj.entityInfo);
                }


    }


        public GenericResp getErr (boolean init) {
            if (init) {
                return getErr();
            }
            return this.err;
        }
        /**
         * Lazily creates and keeps an empty GenericResp, so after this call the field is never
         * null and getErr(false) no longer reports that it was absent.
         */
        public GenericResp getErr () {

            if (this.err == null) {
                this.err = new GenericResp();
            }
        return this.err;
    }

        public GlobalSearchDetailedPropsResp setErr (GenericResp err) {
            this.err = err;
        return this;
    }

        public GlobalEntitySearchEntityInfo getEntityInfo (boolean init) {
            if (init) {
                return getEntityInfo();
            }
            return this.entityInfo;
        }
        public GlobalEntitySearchEntityInfo getEntityInfo () {

            if (this.entityInfo == null) {
                this.entityInfo = new GlobalEntitySearchEntityInfo();
            }
        return this.entityInfo;
    }

        public GlobalSearchDetailedPropsResp setEntityInfo (GlobalEntitySearchEntityInfo entityInfo) {
            this.entityInfo = entityInfo;
        return this;
    }

        /**
         * Returns the stored list, creating it on first use, so entries added through the returned
         * reference change this object.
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


        public GlobalSearchDetailedPropsResp setMetaInfo (List<NameValue> metaInfo) {
            this.metaInfo = metaInfo;
        return this;
    }

        public GlobalSearchDetailedPropsResp addMetaInfo (NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }
        public GlobalSearchDetailedPropsResp addMetaInfo (String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


public interface Fields {
    String ERR = "err";
    String ENTITY_INFO = "entityInfo";
}
    /**
     * Returns a fresh list holding err and then entityInfo; metaInfo is not named in Fields.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
                list.add(Fields.ERR);
                list.add(Fields.ENTITY_INFO);
        return list;
    }
}

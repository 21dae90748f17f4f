/*
 * Holds the description of one data set (id, name, type, a DsHandler object and two API strings)
 * as a serializable bean, with optional name/value metadata. Each property has a no-argument
 * getter that turns null into an empty value and stores it. A getter taking init returns the raw
 * field when init is false. A setter stores the value and returns this so calls can be chained.
 * The copy constructor copies each set property, and getAllFields lists the property names that
 * Fields also spells out.
 */
package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCubeDataSet implements Serializable {
    /**
     * Free-form name/value pairs kept apart from the named properties. The list is created on
     * first use by getMetaInfo or addMetaInfo. The copy constructor does not carry it over, and
     * getAllFields does not name it.
     */
    protected List<NameValue> metaInfo;

    /**
     * Every property starts null, and getX(false) reports null as unset; the no-argument getters
     * replace it with an empty value on first read.
     */
    protected String dsId = null;
    protected String dsName = null;
    protected String dsType = null;
    protected DsHandler dsHandler = null;
    protected String dataApi = null;
    protected String exportApi = null;

    /**
     * Holds the same name strings that getAllFields returns, so a new property needs an entry in
     * both, plus a branch in the copy constructor.
     */
    public interface Fields {
        public static final String DS_ID = "dsId";
        public static final String DS_NAME = "dsName";
        public static final String DS_TYPE = "dsType";
        public static final String DS_HANDLER = "dsHandler";
        public static final String DATA_API = "dataApi";
        public static final String EXPORT_API = "exportApi";
    }

    public DCubeDataSet() {
    }

    /**
     * A null source gives an instance with every property null. Only non-null properties are
     * copied, so an unset property stays null rather than becoming empty. The handler goes through
     * DsHandler's own copy constructor.
     */
    public DCubeDataSet(DCubeDataSet obj) {
        if (obj == null) {
            return;
        }
        if (obj.dsId != null) {
            this.dsId = new String(obj.dsId);
        }
        if (obj.dsName != null) {
            this.dsName = new String(obj.dsName);
        }
        if (obj.dsType != null) {
            this.dsType = new String(obj.dsType);
        }
        if (obj.dsHandler != null) {
            this.dsHandler = new DsHandler(obj.dsHandler);
        }
        if (obj.dataApi != null) {
            this.dataApi = new String(obj.dataApi);
        }
        if (obj.exportApi != null) {
            this.exportApi = new String(obj.exportApi);
        }
    }

    /**
     * With init true this behaves like getDsId() and stores an empty string for a null id. With
     * false it returns the field as is, so null means it was never set. The same pair of getters
     * appears for every property below.
     */
    public String getDsId(boolean init) {
        if (init) {
            return getDsId();
        }
        return this.dsId;
    }

    /**
     * The empty string is kept in the field, so after this call getDsId(false) no longer returns
     * null.
     */
    public String getDsId() {
        if (this.dsId == null) {
            this.dsId = "";
        }
        return this.dsId;
    }

    /**
     * Stores the argument as given, null included, and returns this so setters can be chained.
     */
    public DCubeDataSet setDsId(String dsId) {
        this.dsId = dsId;
        return this;
    }


    public String getDsName(boolean init) {
        if (init) {
            return getDsName();
        }
        return this.dsName;
    }

    public String getDsName() {
        if (this.dsName == null) {
            this.dsName = "";
        }
        return this.dsName;
    }

    public DCubeDataSet setDsName(String dsName) {
        this.dsName = dsName;
        return this;
    }


    public String getDsType(boolean init) {
        if (init) {
            return getDsType();
        }
        return this.dsType;
    }

    public String getDsType() {
        if (this.dsType == null) {
            this.dsType = "";
        }
        return this.dsType;
    }

    public DCubeDataSet setDsType(String dsType) {
        this.dsType = dsType;
        return this;
    }


    public DsHandler getDsHandler(boolean init) {
        if (init) {
            return getDsHandler();
        }
        return this.dsHandler;
    }

    /**
     * Unlike the string properties, the default here is a new DsHandler that stays in the field,
     * so changes made through the returned object persist in this data set.
     */
    public DsHandler getDsHandler() {
        if (this.dsHandler == null) {
            this.dsHandler = new DsHandler();
        }
        return this.dsHandler;
    }

    public DCubeDataSet setDsHandler(DsHandler dsHandler) {
        this.dsHandler = dsHandler;
        return this;
    }


    public String getDataApi(boolean init) {
        if (init) {
            return getDataApi();
        }
        return this.dataApi;
    }

    public String getDataApi() {
        if (this.dataApi == null) {
            this.dataApi = "";
        }
        return this.dataApi;
    }

    public DCubeDataSet setDataApi(String dataApi) {
        this.dataApi = dataApi;
        return this;
    }


    public String getExportApi(boolean init) {
        if (init) {
            return getExportApi();
        }
        return this.exportApi;
    }

    public String getExportApi() {
        if (this.exportApi == null) {
            this.exportApi = "";
        }
        return this.exportApi;
    }

    public DCubeDataSet setExportApi(String exportApi) {
        this.exportApi = exportApi;
        return this;
    }


    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public DCubeDataSet setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo so the list exists before the first add. Each call appends, so
     * duplicates and null entries are kept.
     */
    public DCubeDataSet addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public DCubeDataSet addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, so callers may modify it; the order follows the field
     * declarations.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("dsId");
        list.add("dsName");
        list.add("dsType");
        list.add("dsHandler");
        list.add("dataApi");
        list.add("exportApi");
        return list;
    }

}

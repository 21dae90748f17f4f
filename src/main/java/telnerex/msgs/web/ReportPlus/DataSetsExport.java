/*
 * Bundles several per-data-set export requests with one header string and one formatter metadata
 * string into a single serializable object. It follows the same conventions as its elements. The
 * no-argument getters store empty defaults, the init getters may return null, and setters return
 * this for chaining. The copy constructor copies the list element by element.
 */
package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSetsExport implements Serializable {
    /**
     * Name/value pairs that the copy constructor and getAllFields both leave out.
     */
    protected List<NameValue> metaInfo;

    protected List<DataSetExport> dataSet = null;
    protected String header = null;
    protected String formatterMetaData = null;

    public interface Fields {
        public static final String DATA_SET = "dataSet";
        public static final String HEADER = "header";
        public static final String FORMATTER_META_DATA = "formatterMetaData";
    }

    public DataSetsExport() {
    }

    /**
     * A null source gives an all-null instance. Each list element goes through DataSetExport's
     * copy constructor, so the copy holds new export objects in the same order. A null element
     * produces an export with all properties null rather than failing.
     */
    public DataSetsExport(DataSetsExport obj) {
        if (obj == null) {
            return;
        }
        if (obj.dataSet != null) {
            // The source getter is reached only after the null check, so copying never creates a
            // list in the source.
            this.dataSet = new ArrayList<DataSetExport>(obj.getDataSet().size());
            for (DataSetExport listObj : obj.getDataSet()) {
                this.dataSet.add(new DataSetExport(listObj));
            }
        }
        if (obj.header != null) {
            this.header = new String(obj.header);
        }
        if (obj.formatterMetaData != null) {
            this.formatterMetaData = new String(obj.formatterMetaData);
        }
    }

    public List<DataSetExport> getDataSet(boolean init) {
        if (init) {
            return getDataSet();
        }
        return this.dataSet;
    }

    /**
     * The list is created and stored on first call, so getDataSet().add(export) works on a fresh
     * object.
     */
    public List<DataSetExport> getDataSet() {
        if (this.dataSet == null) {
            this.dataSet = new ArrayList<DataSetExport>();
        }
        return this.dataSet;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list are visible here.
     */
    public DataSetsExport setDataSet(List<DataSetExport> dataSet) {
        this.dataSet = dataSet;
        return this;
    }


    public String getHeader(boolean init) {
        if (init) {
            return getHeader();
        }
        return this.header;
    }

    public String getHeader() {
        if (this.header == null) {
            this.header = "";
        }
        return this.header;
    }

    public DataSetsExport setHeader(String header) {
        this.header = header;
        return this;
    }


    public String getFormatterMetaData(boolean init) {
        if (init) {
            return getFormatterMetaData();
        }
        return this.formatterMetaData;
    }

    public String getFormatterMetaData() {
        if (this.formatterMetaData == null) {
            this.formatterMetaData = "";
        }
        return this.formatterMetaData;
    }

    public DataSetsExport setFormatterMetaData(String formatterMetaData) {
        this.formatterMetaData = formatterMetaData;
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

    public DataSetsExport setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public DataSetsExport addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public DataSetsExport addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new modifiable list on every call, holding the same strings as Fields.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("dataSet");
        list.add("header");
        list.add("formatterMetaData");
        return list;
    }

}

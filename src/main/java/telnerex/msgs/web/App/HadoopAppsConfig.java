/*
 * Gathers the settings for one Hadoop application: its HadoopAppType, separate HBase, Hive and
 * Kudu configuration blocks, the data access nodes, and optional name/value metadata. Nothing here
 * ties the type to the blocks, so all three blocks may be set at once. The no-arg getters create
 * empty nested blocks on first read, except getHadoopAppType, which returns null until a type is
 * set. The boolean overloads called with false show the raw fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HadoopAppsConfig implements Serializable {
    protected List<NameValue> metaInfo;
    protected HadoopAppType hadoopAppType = null;
    protected HBaseConfig hBaseConfig = null;
    protected HiveConfig hiveConfig = null;
    protected KuduConfig kuduConfig = null;
    protected DataAccessNodes dataAccessNodes = null;

    public HadoopAppsConfig(){}

    /**
     * Copies the enum by reference and copies each non-null nested block through its own copy
     * constructor, so the copy owns separate HBase, Hive, Kudu and node objects. Null blocks stay
     * null, and metaInfo is not copied.
     */
    public HadoopAppsConfig(HadoopAppsConfig obj){
        if (obj == null) {
            return;
        }



                this.hadoopAppType=(obj.hadoopAppType);

                if (obj.hBaseConfig != null) {
                    this.hBaseConfig = new HBaseConfig(obj.hBaseConfig);
                }

                if (obj.hiveConfig != null) {
                    this.hiveConfig = new HiveConfig(obj.hiveConfig);
                }

                if (obj.kuduConfig != null) {
                    this.kuduConfig = new KuduConfig(obj.kuduConfig);
                }

                if (obj.dataAccessNodes != null) {
                    this.dataAccessNodes = new DataAccessNodes(obj.dataAccessNodes);
                }


    }


        /**
         * Both branches return the stored value, because getHadoopAppType() applies no default, so
         * a caller must handle null when no type was set.
         */
        public HadoopAppType getHadoopAppType (boolean init) {
            if (init) {
                return getHadoopAppType();
            }
            return this.hadoopAppType;
        }
        public HadoopAppType getHadoopAppType () {

        return this.hadoopAppType;
    }

        public HadoopAppsConfig setHadoopAppType (HadoopAppType hadoopAppType) {
            this.hadoopAppType = hadoopAppType;
        return this;
    }

        public HBaseConfig getHBaseConfig (boolean init) {
            if (init) {
                return getHBaseConfig();
            }
            return this.hBaseConfig;
        }
        /**
         * Lazily creates an empty HBaseConfig and keeps it. Once this has been called the field is
         * non-null, so the copy constructor will copy that block too.
         */
        public HBaseConfig getHBaseConfig () {

            if (this.hBaseConfig == null) {
                this.hBaseConfig = new HBaseConfig();
            }
        return this.hBaseConfig;
    }

        public HadoopAppsConfig setHBaseConfig (HBaseConfig hBaseConfig) {
            this.hBaseConfig = hBaseConfig;
        return this;
    }

        public HiveConfig getHiveConfig (boolean init) {
            if (init) {
                return getHiveConfig();
            }
            return this.hiveConfig;
        }
        public HiveConfig getHiveConfig () {

            if (this.hiveConfig == null) {
                this.hiveConfig = new HiveConfig();
            }
        return this.hiveConfig;
    }

        public HadoopAppsConfig setHiveConfig (HiveConfig hiveConfig) {
            this.hiveConfig = hiveConfig;
        return this;
    }

        public KuduConfig getKuduConfig (boolean init) {
            if (init) {
                return getKuduConfig();
            }
            return this.kuduConfig;
        }
        public KuduConfig getKuduConfig () {

            if (this.kuduConfig == null) {
                this.kuduConfig = new KuduConfig();
            }
        return this.kuduConfig;
    }

        public HadoopAppsConfig setKuduConfig (KuduConfig kuduConfig) {
            this.kuduConfig = kuduConfig;
        return this;
    }

        public DataAccessNodes getDataAccessNodes (boolean init) {
            if (init) {
                return getDataAccessNodes();
            }
            return this.dataAccessNodes;
        }
        /**
         * Creates the data access nodes lazily in the same way; the returned object is the stored
         * one, so filling it in updates this config.
         */
        public DataAccessNodes getDataAccessNodes () {

            if (this.dataAccessNodes == null) {
                this.dataAccessNodes = new DataAccessNodes();
            }
        return this.dataAccessNodes;
    }

        public HadoopAppsConfig setDataAccessNodes (DataAccessNodes dataAccessNodes) {
            this.dataAccessNodes = dataAccessNodes;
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


        public HadoopAppsConfig setMetaInfo (List<NameValue> metaInfo) {
            this.metaInfo = metaInfo;
        return this;
    }

        public HadoopAppsConfig addMetaInfo (NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }
        public HadoopAppsConfig addMetaInfo (String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


/**
 * H_BASE_CONFIG maps to the field spelled hBaseConfig with a lowercase h, matching the Java field
 * name exactly.
 */
public interface Fields {
    String HADOOP_APP_TYPE = "hadoopAppType";
    String H_BASE_CONFIG = "hBaseConfig";
    String HIVE_CONFIG = "hiveConfig";
    String KUDU_CONFIG = "kuduConfig";
    String DATA_ACCESS_NODES = "dataAccessNodes";
}
    /**
     * Returns a new list of the five property names in declaration order, without metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
                list.add(Fields.HADOOP_APP_TYPE);
                list.add(Fields.H_BASE_CONFIG);
                list.add(Fields.HIVE_CONFIG);
                list.add(Fields.KUDU_CONFIG);
                list.add(Fields.DATA_ACCESS_NODES);
        return list;
    }
}

/*
 * Holds the logical dump settings as a property-change bean: each setter keeps the old value,
 * stores the new one, calls fireUpdate with the inherited fireUpdate flag and then fires a
 * property change keyed by the matching Fields constant. LogicalDumpPanel reads the saved database
 * and schemas from it, switches the flag on once its form is built and registers itself as a data
 * change listener.
 */
package telnerex.ida.db;

import telnerex.bizdata.GenericPanelData;

import java.util.List;

public class LogicalDumpPanelData
    extends GenericPanelData {

    private String database;
    private ExportMode mode;
    private List<String> schema; // When mode is SCHEMA, can select a list of schemas
    /**
     * Zero reads as unset; the panel replaces zero with 2 in preInit.
     */
    int parallelism; // default is 2
    String dumpDir;
    boolean overrideInstanceUser;
    String userName;
    String password;
    String tns;

    /**
     * Property names given to firePropertyChange; the panel implements this interface, and the
     * keys it passes to its create helpers match these names.
     */
    public interface Fields {

        public static final String DATABASE = "database";
        public static final String MODE = "mode";
        public static final String SCHEMA = "schema";
        public static final String PARALLELISM = "parallelism";
        public static final String DUMP_DIR = "dumpDir";
        public static final String OVERRIDE_INSTANCE_USER = "overrideInstanceUser";
        public static final String USER_NAME = "userName";
        public static final String PASSWORD = "password";
        public static final String TNS = "tns";
    }

    /**
     * SCHEMA is the mode in which the panel shows the schema lists.
     */
    public static enum ExportMode {
        FULL_DATABASE, SCHEMA;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        String oldVal = this.database;
        this.database = database;
        fireUpdate(fireUpdate);
        firePropertyChange(Fields.DATABASE, oldVal, this.database);
    }

    public ExportMode getMode() {
        return mode;
    }

    public void setMode(ExportMode mode) {
        ExportMode oldVal = this.mode;
        this.mode = mode;
        fireUpdate(fireUpdate);
        firePropertyChange(Fields.MODE, oldVal, this.mode);
    }

    public List<String> getSchema() {
        return schema;
    }

    public void setSchema(List<String> schema) {
        List<String> oldVal = this.schema;
        // The list is stored as given, without a copy; the panel passes the selected list it gets
        // from its selection panel.
        this.schema = schema;
        fireUpdate(fireUpdate);
        firePropertyChange(Fields.SCHEMA, oldVal, this.schema);
    }

    public int getParallelism() {
        return parallelism;
    }

    public void setParallelism(int parallelism) {
        // The primitive is boxed because firePropertyChange takes objects; setOverrideInstanceUser
        // does the same with Boolean.
        Integer oldVal = this.parallelism;
        this.parallelism = parallelism;
        fireUpdate(fireUpdate);
        firePropertyChange(Fields.PARALLELISM, oldVal, (Integer) this.parallelism);
    }

    public String getDumpDir() {
        return dumpDir;
    }

    public void setDumpDir(String dumpDir) {
        String oldVal = this.dumpDir;
        this.dumpDir = dumpDir;
        fireUpdate(fireUpdate);
        firePropertyChange(Fields.DUMP_DIR, oldVal, this.dumpDir);
    }

    public boolean isOverrideInstanceUser() {
        return overrideInstanceUser;
    }

    public void setOverrideInstanceUser(boolean overrideInstanceUser) {
        Boolean oldVal = this.overrideInstanceUser;
        this.overrideInstanceUser = overrideInstanceUser;
        fireUpdate(fireUpdate);
        firePropertyChange(Fields.OVERRIDE_INSTANCE_USER, oldVal, (Boolean) this.overrideInstanceUser);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        String oldVal = this.userName;
        this.userName = userName;
        fireUpdate(fireUpdate);
        firePropertyChange(Fields.USER_NAME, oldVal, this.userName);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        String oldVal = this.password;
        this.password = password;
        fireUpdate(fireUpdate);
        firePropertyChange(Fields.PASSWORD, oldVal, this.password);
    }

    public String getTns() {
        return tns;
    }

    public void setTns(String tns) {
        String oldVal = this.tns;
        this.tns = tns;
        fireUpdate(fireUpdate);
        firePropertyChange(Fields.TNS, oldVal, this.tns);
    }
}

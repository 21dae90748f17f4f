/*
 * Generates the Java source of a storage class for one database table, procedure or view and
 * writes it to disk. A caller constructs the builder, adds columns in order with addField, then
 * calls writeClass with a root directory. writeClass assembles the text in one buffer: a public
 * field per column, a constructor that calls initialize, an initialize that registers every
 * column, and getName and getType. writeFile then creates the package directories under the root
 * and writes the class file there.
 */
package telnerex.tools.db;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;

public class ResultBuilder {

    private final String      name;
    private final String      packageName;
    private final String      dbPackage;
    private final String      className;
    private final ClassType   type;
    /**
     * Insertion order matters: it fixes each column's 1-based position and its order in the
     * generated initialize.
     */
    private final Vector<FieldData> fields = new Vector<FieldData>();


    public ResultBuilder(String name, String packageName, ClassType type, String dbPackage) throws Exception{
        this.packageName = packageName;
        this.dbPackage = dbPackage;
        this.type = type;

        // The prefix check ignores case, so "DBO.Orders" and "dbo.Orders" both give name "Orders"
        // and class "Orders_t"; other names are kept as given.
        if(name.toLowerCase().startsWith("dbo.")){
            this.name = name.substring(4);
        }else{
            this.name = name;
        }

        this.className = this.name + "_t";
    }


    public void addField(FieldData field){
        this.fields.add(field);
    }

    protected String getPackagePath(){
        return convertPackageToPath(packageName);
    }

    protected String convertPackageToPath(String packageName){
        // For example, "a.b.c" becomes "a/b/c/"; the trailing slash lets writeFile append the
        // class file name directly.
        return StringUtils.replace(packageName, ".", "/") + "/";
    }


    /**
     * Returns Java source text naming an enum constant, not the constant itself; a kind with no
     * case yields the literal text "null".
     */
    public String getType(){
        switch(this.type){
            case TABLE:
                return "CTEDBStorageType.CTEDB_TABLE";
            case PROC:
                return "CTEDBStorageType.CTEDB_PROCEDURE";
            case VIEW:
                return "CTEDBStorageType.CTEDB_VIEW";
            default:
                return "null";
        }
    }

    public void writeClass(String rootDir) throws Exception{
        StringBuffer cls = new StringBuffer();

        cls.append("package ").append(this.packageName).append(";\n\n");

        // The import is emitted only when the db package differs, because same-package types need
        // no import.
        if(!this.packageName.equals(this.dbPackage)){
            cls.append("import ").append(this.dbPackage).append(".*;\n");
            cls.append("\n");
        }

        cls.append("public class ").append(this.className).append(" extends CTEDBStorage {");
        cls.append("\n\n");

        for(int i=0; i< this.fields.size(); i++){
            FieldData f = this.fields.get(i);

            cls.append("    ");
            cls.append("public ");
            cls.append(f.getDataType());
            cls.append(" ");
            cls.append(f.getName());
            cls.append(" = ");
            cls.append("new ");
            cls.append(f.getDataType());
            cls.append("(");
            cls.append("\"").append(f.getName()).append("\"").append(", ");
            // Positions start at 1, so the first added field gets 1 and the third gets 3.
            cls.append((i+1)).append(", ");
            cls.append(f.isPrimaryKey().toString()).append(", ");
            cls.append(f.isIdentitiy().toString());
            cls.append(")");
            cls.append(";");

            cls.append("\n");
        }
        cls.append("\n");

        cls.append("    ").append("public ").append(this.className).append("() {").append("\n");
        {
            cls.append("        ").append("super()").append(";").append("\n");
            cls.append("        ").append("this.initialize();").append("\n");
        }
        cls.append("    ").append("}").append("\n").append("\n");

        cls.append("    ").append("protected void initialize() {").append("\n");
        {
            // The generated initialize clears the storage before adding, so running it again lists
            // each column only once.
            cls.append("        ").append("this.getColumnStorage().clear();").append("\n");
            for(FieldData f : this.fields){
                cls.append("        ").append("this.getColumnStorage().add(").append(f.getName()).append(")").append(";").append("\n");
            }
        }
        cls.append("    ").append("}").append("\n").append("\n");

        cls.append("    ").append("public String getName() {").append("\n");
        {
            cls.append("        ").append("return ").append("\"").append(this.name).append("\"").append(";").append("\n");
        }
        cls.append("    ").append("}").append("\n").append("\n");

        cls.append("    ").append("public CTEDBStorageType getType() {").append("\n");
        {
            cls.append("        ").append("return ").append(this.getType()).append(";").append("\n");
        }
        cls.append("    ").append("}").append("\n").append("\n");

        cls.append("}");

        writeFile(cls.toString(), rootDir);
    }


    private void writeFile(final String content, final String codepath) throws Exception {
        // rootDir is joined by plain concatenation, so it must end with its own separator.
        String fullpath = codepath + getPackagePath();

        File file = new File(fullpath);
        // The result of mkdirs is ignored; a directory that cannot be created shows up as an
        // exception when the writer opens.
        file.mkdirs();

        String javaFile = fullpath + this.className + ".java";
        System.out.println("writing file " + javaFile);

        // FileWriter replaces any existing file of that name.
        FileWriter fw = new FileWriter(fullpath + this.className + ".java");
        fw.write(content);
        fw.close();
    }
}

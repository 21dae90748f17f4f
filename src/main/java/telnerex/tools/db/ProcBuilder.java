/*
 * Generates the Java source of a stored-procedure class from a procedure name and its ordered
 * parameters. Generator adds each :PARAM as a FieldData through addParam and then calls
 * writeClass, which writes the base path plus the package path plus name_p.java. The generated
 * class declares one public field per parameter, registers the parameters in m_params from its
 * constructors, and offers executeList and executeQuery typed to the name_t row class. An empty
 * base class name falls back to CTEDBProcedure.
 */
package telnerex.tools.db;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;

public class ProcBuilder
{
    private final String name;
    private final String className;
    private final String tableClass;

    private final String packageName;
    private final String dbPackage;
    private final String baseClass;

    /**
     * Parameters in the order added; that order sets each parameter's 1-based index and its
     * position in m_params.
     */
    private final Vector<FieldData> params = new Vector<FieldData>();

    public ProcBuilder(String name, String packageName, String baseClass, String dbPackage) throws Exception {
        this.packageName = packageName;
        this.dbPackage = dbPackage;

        this.baseClass = baseClass;

        // Unlike the table builder, both the reported name and the class names drop a leading
        // dbo., matched in any case: dbo.GetUsers gives name GetUsers, GetUsers_p and GetUsers_t.
        if(name.toLowerCase().startsWith("dbo.")) {
            this.name = name.substring(4);
        } else {
            this.name = name;
        }
        this.className = this.name + "_p";
        this.tableClass = this.name + "_t";
    }

    private String getPackagePath() {
        return StringUtils.replace(this.packageName, ".", "/") + "/";
    }

    /**
     * Emitted verbatim into the generated getType() body.
     */
    public String getType() {
        return "CTEDBStorageType.CTEDB_PROCEDURE";
    }

    public void addParam(FieldData param) {
        this.params.add(param);
    }

    public void writeClass(String classPath) throws Exception
    {
        StringBuffer buf = new StringBuffer();
        buf.append("package ").append(this.packageName).append(";\n\n");
        if(!this.packageName.equals(this.dbPackage)) {
                buf.append("import ").append(this.dbPackage).append(".*;\n");
        }
        buf.append("import java.util.List;\n");
        buf.append("\n");
        buf.append("public class ").append(this.className).append(" extends ");
        if(this.baseClass.length() > 0) {
            buf.append(this.baseClass);
        } else {
            buf.append("CTEDBProcedure");
        }
        buf.append(" {");
        buf.append("\n\n");

        // Parameter fields use the same initializer as table columns, and the key and identity
        // flags stay false unless the FieldData set them; an int UserId added first gives new
        // CTEDBInteger("UserId", 1, false, false).
        for (int i = 0; i < this.params.size(); i++) {
			FieldData field = (FieldData)this.params.get(i);
            buf.append("    ");
			buf.append("public ");
			buf.append(field.getDataType());
			buf.append(" ");
			buf.append(field.getName());
			buf.append(" = new ");
			buf.append(field.getDataType());
			buf.append("(");
			buf.append("\"").append(field.getName()).append("\"").append(", ");
			buf.append(i + 1).append(", ");
			buf.append(field.isPrimaryKey().toString()).append(", ");
			buf.append(field.isIdentitiy().toString());
			buf.append(");");
            buf.append("\n");
        }
        buf.append("\n");

        // The no-argument constructor exists only with a custom base class; both constructors add
        // every parameter to m_params in declaration order.
        if(this.baseClass.length() > 0) {
            buf.append("    ").append("public ").append(this.className).append("() {").append("\n");
            buf.append("        ").append("super();").append("\n");
        for (FieldData param : this.params) {
            buf.append("        ").append("this.m_params.add(").append(param.getName()).append(");\n");
		}
            buf.append("    ").append("}");
            buf.append("\n\n");
        }

        buf.append("    ").append("public ").append(this.className).append("(CTEDBConnection connection) {").append("\n");
        buf.append("        ").append("super(connection);").append("\n");
        for (FieldData param : this.params) {
            buf.append("        ").append("this.m_params.add(").append(param.getName()).append(");\n");
        }
        buf.append("    ").append("}");
        buf.append("\n\n");

        buf.append("    ").append("public String getName() {\n");
        buf.append("        ").append("return ").append("\"").append(this.name).append("\"").append(";\n");
        buf.append("    ").append("}\n\n");

		buf.append("    ").append("public CTEDBStorageType getType() {\n");
		buf.append("        ").append("return ").append(this.getType()).append(";\n");
		buf.append("    ").append("}\n\n");

        // Both execute methods hand the superclass a new instance of the row class; executeQuery
        // casts what the superclass returns back to that class.
        buf.append("    ").append("public List<").append(this.tableClass).append("> executeList() throws CTEDBException {\n");
        buf.append("        ").append("return super.executeList(new ").append(this.tableClass).append("());\n");
        buf.append("    ").append("}\n\n");

        buf.append("    ").append("public ").append(this.tableClass).append(" executeQuery() throws CTEDBException {\n");
        buf.append("        ").append("return (").append(this.tableClass).append(") super.executeQuery(new ").append(this.tableClass).append("());\n");
        buf.append("    ").append("}\n\n");

        buf.append("}");

        this.writeFile(buf.toString(), classPath);
    }

    /**
     * Creates missing package directories, then writes the file, replacing any existing file of
     * the same name.
     */
    private void writeFile(String classText, String basePath) throws Exception {
        String sPath = basePath + this.getPackagePath();

        File file = new File(sPath);
        file.mkdirs();

        final String fileName = sPath + this.className + ".java";

        System.out.println("writing file "+ fileName);

        FileWriter writer = new FileWriter(sPath + this.className + ".java");
        writer.write(classText);
        writer.close();
    }
}

/*
 * Generates the Java source of a table row class from a table name and an ordered list of
 * FieldData columns. Generator creates one builder per table, calls addField for each column in
 * definition order, then calls writeClass, which assembles the source in a buffer and writes it to
 * the base path plus the package path plus the class name and .java. The generated class gets
 * static select helpers, one public column object per field, constructors that call initialize(),
 * and getName, getType, newInstance and setValues overrides. An empty base class name falls back
 * to CTEDBTableRow.
 */
package telnerex.tools.db;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;

public class ClassBuilder
{
    /**
     * Table name exactly as passed, used as the string that getName() returns in the generated
     * class.
     */
    private final String name;
    private final String className;

    private final String packageName;
    private final String dbPackage;
    private final String baseClass;

    /**
     * Columns in the order added; that order sets each column's index and its place in column
     * storage.
     */
    private final Vector<FieldData> fields = new Vector<FieldData>();

    public ClassBuilder(String name, String packageName, String baseClass, String dbPackage) throws Exception {
        this.packageName = packageName;
        this.dbPackage = dbPackage;
        this.name = name;
        this.baseClass = baseClass;

        // Only the class name drops a leading dbo. prefix, matched in any case: dbo.Users gives
        // className Users_t while name stays dbo.Users.
        if(name.toLowerCase().startsWith("dbo.")) {
            name = name.substring(4);
        }

        this.className = name + "_t";
    }

    public void addField(FieldData field) {
        this.fields.add(field);
    }

    protected String getPackagePath() {
        return convertPackageToPath(packageName);
    }

    /**
     * Turns a dotted package into a relative directory with a trailing slash, so telnerex.cte.db
     * becomes telnerex/cte/db/.
     */
    protected String convertPackageToPath(String s) {
        return StringUtils.replace(s, ".", "/") + "/";
    }

    /**
     * Emitted verbatim into the generated getType() body.
     */
    public String getType() {
        return "CTEDBStorageType.CTEDB_TABLE";
    }

    public void writeClass(String classPath) throws Exception
    {
        StringBuffer buf = new StringBuffer();
        buf.append("package ").append(this.packageName).append(";\n\n");
        // The wildcard import of the database package is needed only when the generated class
        // lives in another package.
        if(!this.packageName.equals(this.dbPackage)) {
            buf.append("import ").append(this.dbPackage).append(".*;\n");
        }
        buf.append("import java.util.List;\n");
        buf.append("\n");
        buf.append("public class ").append(this.className).append(" extends ");
        if(this.baseClass.length() > 0) {
            buf.append(this.baseClass);
        } else {
            buf.append("CTEDBTableRow");
        }
        buf.append(" {");
        buf.append("\n\n");
        buf.append("    ").append("public static List<").append(this.className).append("> select() throws CTEDBException {\n");
        buf.append("        ").append("return new ").append(this.className).append("().executeSelect();\n");
        buf.append("    ").append("}\n\n");
        buf.append("    ").append("public static List<").append(this.className).append("> select(final String sWhere) throws CTEDBException {\n");
        buf.append("        ").append("return new ").append(this.className).append("().executeSelect(sWhere);\n");
        buf.append("    ").append("}\n\n");
        buf.append("    ").append("public static List<").append(this.className).append("> select(final String sWhere, final String sOrderBy) throws CTEDBException {\n");
        buf.append("        ").append("return new ").append(this.className).append("().executeSelect(sWhere, sOrderBy);\n");
        buf.append("    ").append("}\n\n");

        // Each column index is its 1-based position, so a varchar Name column added second yields
        // public CTEDBString Name = new CTEDBString("Name", 2, false, false);
        for (int i = 0; i < this.fields.size(); i++) {
			FieldData field = (FieldData)this.fields.get(i);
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

        // A no-argument constructor is emitted only with a custom base class; the connection
        // constructor below is always emitted.
        if(this.baseClass.length() > 0) {
            buf.append("    ").append("public ").append(this.className).append("() {").append("\n");
            buf.append("        ").append("super();").append("\n");
            buf.append("        ").append("this.initialize();").append("\n");
            buf.append("    ").append("}");
            buf.append("\n\n");
        }

        buf.append("    ").append("public ").append(this.className).append("(CTEDBConnection connection) {").append("\n");
        buf.append("        ").append("super(connection);").append("\n");
        buf.append("        ").append("this.initialize();").append("\n");
        buf.append("    ").append("}");
        buf.append("\n\n");

        // The generated initialize() clears column storage before re-adding every column, so
        // calling it again does not duplicate entries.
        buf.append("    ").append("protected void initialize() {\n");
            buf.append("        ").append("this.getColumnStorage().clear();\n");
            for (FieldData fd : this.fields) {
                buf.append("        ").append("this.getColumnStorage().add(").append(fd.getName()).append(");\n");
		    }
        buf.append("    ").append("}\n\n");

        buf.append("    ").append("public String getName() {\n");
        buf.append("        ").append("return ").append("\"").append(this.name).append("\"").append(";\n");
        buf.append("    ").append("}\n\n");

		buf.append("    ").append("public CTEDBStorageType getType() {\n");
		buf.append("        ").append("return ").append(this.getType()).append(";\n");
		buf.append("    ").append("}\n\n");

		buf.append("    ").append("public ").append(this.className).append(" newInstance() {\n");
		// newInstance mirrors the constructor choice above: the no-argument constructor with a
		// custom base class, otherwise a new row bound to the same connection.
		if(this.baseClass.length() > 0) {
			buf.append("        ").append("return new ").append(this.className).append("();\n");
		} else {
			buf.append("        ").append("return new ").append(this.className).append("(this.getConnection());\n");
		}
		buf.append("    ").append("}\n\n");

        buf.append("    ").append("public void setValues(").append(this.className).append(" row) {\n");
        buf.append("        ").append("super.setValues(row);\n");
        buf.append("    ").append("}\n\n");

        buf.append("}");

        this.writeFile(buf.toString(), classPath);
    }

    /**
     * Creates any missing package directories, then writes the file with FileWriter, replacing an
     * existing file of the same name.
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

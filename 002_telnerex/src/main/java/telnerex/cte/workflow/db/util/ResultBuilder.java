/*
 * Generates the Java source of one storage class for a procedure, table or view and writes it
 * under an output directory. The constructor fixes the object name, class name and storage type,
 * and addField collects the columns in call order. writeClass then builds the whole source in one
 * buffer and hands it to writeFile, which places it in a folder that mirrors the package. All
 * fields should therefore be added before writeClass is called, because the generated column
 * indexes and the initialize body both follow the order of the fields vector.
 */
package telnerex.cte.workflow.db.util;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;

public class ResultBuilder {

    private final String name;

    private final String packageName;

    private final String dbPackage;

    private final String className;

    private final ClassType type;

    /**
     * Columns in the order they were added; this order sets both the generated declaration order
     * and the one-based column indexes.
     */
    private final Vector<FieldData> fields;

    public ResultBuilder(final String name, final String packageName,
                         final ClassType type, final String dbPackage) throws Exception {
        this.fields = new Vector<>();
        this.packageName = packageName;
        this.dbPackage = dbPackage;
        this.type = type;
        // The check is case-insensitive, so "DBO.Jobs" and "dbo.Jobs" both become "Jobs", and the
        // class name becomes "Jobs_t".
        if (name.toLowerCase().startsWith("dbo.")) {
            this.name = name.substring(4);
        } else {
            this.name = name;
        }
        this.className = this.name + "_t";
    }

    public void addField(final FieldData field) {
        this.fields.add(field);
    }

    protected String getPackagePath() {
        return this.convertPackageToPath(this.packageName);
    }

    /**
     * Turns dots into slashes and adds a trailing slash, for example "a.b.c" becomes "a/b/c/", so
     * the result can be appended straight to an output directory.
     */
    protected String convertPackageToPath(final String packageName) {
        return StringUtils.replace(packageName, ".", "/") + "/";
    }

    /**
     * Returns Java source text for the generated getType body, not a runtime value; any other type
     * yields the literal text null.
     */
    public String getType() {
        switch (this.type) {
            case PROC:
                return "CTEDBStorageType.CTEDB_PROCEDURE";
            case TABLE:
                return "CTEDBStorageType.CTEDB_TABLE";
            case VIEW:
                return "CTEDBStorageType.CTEDB_VIEW";
            default:
                return "null";
        }
    }

    public void writeClass(final String outputPath) throws Exception {
        final String tab = "    ";
        final String doubleTab = "        ";
        final String spacer = " ";
        final String qoute = "\"";
        final StringBuffer buffer = new StringBuffer();
        buffer.append("package ").append(this.packageName).append(";\n\n");
        // The import is only emitted when the generated class lives outside the database package
        // that holds CTEDBStorage and its related types.
        if (!this.packageName.equals(this.dbPackage)) {
            buffer.append("import ").append(this.dbPackage).append(".*;\n");
            buffer.append("\n");
        }
        buffer.append("public class ").append(this.className).append(" extends CTEDBStorage {");
        buffer.append("\n\n");
        for (int i = 0; i < this.fields.size(); ++i) {
            final FieldData f = this.fields.get(i);
            buffer.append(tab);
            buffer.append("public ");
            buffer.append(f.getDataType());
            buffer.append(spacer);
            buffer.append(f.getName());
            buffer.append(" = new ");
            buffer.append(f.getDataType());
            buffer.append("(");
            buffer.append(qoute).append(f.getName()).append(qoute).append(", ");
            // The column index is one-based, so the third added field is declared with index 3,
            // followed by its primary-key and identity flags.
            buffer.append(i + 1).append(", ");
            buffer.append(f.isPrimaryKey().toString()).append(", ");
            buffer.append(f.isIdentitiy().toString());
            buffer.append(");");
            buffer.append("\n");
        }
        buffer.append("\n");
        buffer.append(tab).append("public ").append(this.className).append("() {").append("\n");
        buffer.append(doubleTab).append("super();").append("\n");
        // The generated constructor calls initialize so that each new instance rebuilds its column
        // list from the declared fields.
        buffer.append(doubleTab).append("this.initialize();").append("\n");
        buffer.append(tab).append("}");
        buffer.append("\n\n");

        buffer.append(tab).append("protected void initialize() {\n");
        // The generated initialize clears the column storage first, so calling it again does not
        // add the same columns twice.
        buffer.append(doubleTab).append("this.getColumnStorage().clear();\n");
        for (final FieldData f : this.fields) {
            buffer.append(doubleTab).append("this.getColumnStorage().add(").append(f.getName()).append(");\n");
        }
        buffer.append(tab).append("}\n\n");

        buffer.append(tab).append("public String getName() {\n");
        buffer.append(doubleTab).append("return ").append(qoute).append(this.name).append(qoute).append(";\n");
        buffer.append(tab).append("}\n\n");

        buffer.append(tab).append("public CTEDBStorageType getType() {\n");
        buffer.append(doubleTab).append("return ").append(this.getType()).append(";\n");
        buffer.append(tab).append("}\n\n");

        buffer.append("}");
        this.writeFile(buffer.toString(), outputPath);
    }

    /**
     * The target folder is the output path plus the package path, so output path "out/" and
     * package "a.b" give "out/a/b/Jobs_t.java"; mkdirs creates any folders that are missing.
     */
    private void writeFile(final String output, final String outputPath) throws Exception {
        final String oPath = outputPath + this.getPackagePath();
        final File fPath = new File(oPath);
        fPath.mkdirs();
        final String classFile = oPath + this.className + ".java";
        System.out.println("writing file " + classFile);
        final FileWriter writer = new FileWriter(oPath + this.className + ".java");
        writer.write(output);
        writer.close();
    }
}

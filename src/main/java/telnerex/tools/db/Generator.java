/*
 * Reads a list file of SQL source names and directives and, for each named file, generates Java
 * classes for the table, view or stored procedure it defines. main either runs one list from
 * command-line arguments or runs two fixed lists in turn. execute walks the list, createClass
 * finds the first recognized block in each file, and writeTableClass, writeViewClass and
 * writeProcClass turn that block into FieldData and hand it to the builders. Configuration lives
 * in static fields shared by all these methods, so list directives apply to every entry after them
 * and carry over into later lists.
 */
package telnerex.tools.db;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class Generator
{
    /**
     * Directory prefix joined directly to each list entry, so it needs its trailing separator.
     */
    public static String FILE_PATH = "";

    public static String INPUT_FILE = "";
    public static String OUTPUT_PATH = "";
    /**
     * Package of the database runtime classes; each entry point sets it, while the three fields
     * below come only from list directives.
     */
    public static String DB_PACKAGE = "";
    public static String PACKAGE_NAME = "";
    public static String BASETABLECLASS = "";
    public static String BASEPROCEDURECLASS = "";

    public static void main(String[] args) throws Exception {
        // With arguments (SQL folder, list file, output folder) one list is run on this machine.
        if(args.length >= 3) {
            FILE_PATH = args[0];
            INPUT_FILE = args[1];
            OUTPUT_PATH = args[2];
            DB_PACKAGE = "telnerex.cte.db";
            execute();
            return;
        }
        // runCS runs first, and any package or base class it leaves set still applies to runWF
        // unless the second list redefines it.
        runCS();

        runWF();
    }

    public static void runCS() throws Exception {
        FILE_PATH = "C:/Release11/vaultcx/Source/CommServer/";

        INPUT_FILE = "C:/Release11/CTEJava/resource/telnerex/cte/workflow/WF_CommServe.lst";
        OUTPUT_PATH = "C:/Release11/CTEJava/Source";

        DB_PACKAGE = "telnerex.cte.db";

        execute();
    }

    public static void runWF() throws Exception {
        FILE_PATH = "C:/Release11/vaultcx/Source/CommServer/";

        INPUT_FILE = "C:/Release11/CTEJava/resource/telnerex/cte/workflow/WF_Engine.lst";
        OUTPUT_PATH = "C:/Release11/CTEJava/Source";

        DB_PACKAGE = "telnerex.cte.db";

        execute();
    }

    /**
     * Adds a trailing slash when missing, so C:/out becomes C:/out/ and the builders can append
     * package paths.
     */
    private static void execute() throws Exception {
        if((OUTPUT_PATH.endsWith("/") == false) && (OUTPUT_PATH.endsWith("\\") == false)) {
            OUTPUT_PATH = OUTPUT_PATH + "/";
        }

        File input = new File(INPUT_FILE);
        if(input.exists()) {
            FileReader fr = new FileReader(input);
            BufferedReader br = new BufferedReader(fr);

            String line = null;
            while((line = br.readLine()) != null) {
                line = line.trim();

                // Blank lines and lines starting with # are skipped; lines starting with a colon
                // are directives, and the rest name SQL files.
                if((line.length() > 0) && (line.startsWith("#") == false)) {
                    if(line.startsWith(":")) {
                        if(line.toUpperCase().startsWith(":PACKAGE")) {
                            // Directives split on whitespace and take the second token, so
                            // :PACKAGE telnerex.cte.db sets PACKAGE_NAME. A directive with no
                            // value throws outside the try and stops the run, and unknown colon
                            // lines are ignored.
                            String[] arr = StringUtils.split(line);
                            PACKAGE_NAME = arr[1];
                        } else if(line.toUpperCase().startsWith(":BASETABLECLASS")) {
                            String[] arr = StringUtils.split(line);
                            BASETABLECLASS = arr[1];
                        } else if(line.toUpperCase().startsWith(":BASEPROCEDURECLASS")) {
                            String[] arr = StringUtils.split(line);
                            BASEPROCEDURECLASS = arr[1];
                        }
                    } else {
                        try {
                            File sqlfile = new File(FILE_PATH + line);
                            if(sqlfile != null && sqlfile.exists()) {
                                System.out.println("Processing "+ sqlfile.getName());
                                Generator.createClass(sqlfile);
                            } else {
                                throw new Exception("sql file "+ (FILE_PATH + line) +" does not exist");
                            }
                        } catch(Exception e) {
                            // Failures for one SQL file, including a missing file or an
                            // unsupported type, are printed and the loop moves on to the next
                            // entry.
                            e.printStackTrace(System.err);
                        }
                    }
                }
            }
        } else {
            throw new Exception("could not find input list file " + INPUT_FILE);
        }
    }

    public static void createClass(File file) throws Exception
    {
        FileReader fr = new FileReader(file);
        BufferedReader br = new BufferedReader(fr);
        try {
            boolean done = false;

            String line = null;
            String sqlCreate = null;
            String procName = null;
            while((line = br.readLine()) != null) {
                // Checked before trimming, so only comments starting in the first column are
                // skipped.
                if(line.startsWith("//")) {
                    continue;
                }

                line = line.trim();

                // The object name is the third whitespace token, so create table Users ( gives
                // Users; a create line for any other kind of object is passed over and scanning
                // continues.
                if(line.toLowerCase().startsWith("create")) {
                    String[] arr = StringUtils.split(line);
                    if(arr[1].equalsIgnoreCase("table")) {
                        done = true;
                        sqlCreate = arr[2];

                        StringBuilder buf = new StringBuilder();
                        buf.append(line +"\n");
                        // Collects the table body up to and including the first line containing
                        // );; which writeTableClass uses as the end marker.
                        while((line = br.readLine()) != null) {
                            line = line.trim();
                            buf.append(line +"\n");

                            if(line.indexOf(");;") > -1) {
                                break;
                            }
                        }
                        writeTableClass(sqlCreate, buf.toString());
                        break;
                    }

                    if(arr[1].equalsIgnoreCase("view")) {
                        done = true;
                        sqlCreate = arr[2];

                        // Views are handled by rereading the whole file for :OUT lines rather than
                        // collecting a block here.
                        writeViewClass(sqlCreate, file);
                        break;
                    }
                } else if(line.toUpperCase().startsWith(":PROCNAME")) {
                    done = true;
                    String[] arr = StringUtils.split(line);
                    procName = arr[1];

                    StringBuilder buf = new StringBuilder();
                    buf.append(line +"\n");
                    while((line = br.readLine()) != null) {
                        line = line.trim();
                        buf.append(line +"\n");

                        if(line.toUpperCase().startsWith("END PROCEDURE;")) {
                            break;
                        }
                    }

                    writeProcClass(procName, buf.toString());
                    break;
                }
            }

            // A file with no table, view or :PROCNAME block throws, and execute prints the error.
            if(!done) {
                throw new Exception("could not process file " + file.getName());
            }
        } finally {
            fr.close();
            br.close();
        }
    }

    public static void writeTableClass(String name, String text) throws Exception {
        ClassBuilder builder = new ClassBuilder(name, PACKAGE_NAME, BASETABLECLASS, DB_PACKAGE);

        // Column text lies between the first ( and the next );; so a table whose lines are Id
        // serial, Name varchar(50), and primary key (Id) before the closing );; keeps just those
        // three lines.
        int pos1 = text.indexOf("(");
        int pos2 = text.indexOf(");;", pos1);
        String fields = text.substring(pos1 + 1, pos2).trim();

        StringReader sr = new StringReader(fields);
        BufferedReader br = new BufferedReader(sr);
        // The map finds columns by name for key lookups, while the builder keeps definition order.
        Map<String, FieldData> map = new HashMap<String, FieldData>();

        try {
            String line = null;
            while((line = br.readLine()) != null) {
                if((line.length() > 0) && (!line.startsWith("//"))) {
                    String[] arr = StringUtils.split(line);
                    // Key lines list names inside their first parentheses, so primary key (Id,
                    // Name) marks Id and Name. Those columns must be defined on earlier lines,
                    // since an unknown name gives a null map entry and a NullPointerException.
                    if(arr[0].equalsIgnoreCase("primary") || arr[0].equalsIgnoreCase("CONSTRAINT")) {
                        int idx = line.indexOf("(");
                        int idx2 = line.indexOf(")", idx);
                        String temp = line.substring(idx + 1, idx2);
                        String[] keys = temp.split(",");
                        for (String key : keys) {
                            FieldData field = (FieldData) map.get(key.trim());
                            field.setPrimaryKey(true);
                        }
                    } else if(arr[0].equals("foreign")) {
                        // foreign key definitions are skipped
                    } else {
                        // A column line gives the name and then the type, and the type drops its
                        // size and trailing comma: Name varchar(50), becomes column Name with type
                        // varchar.
                        String fieldName = arr[0];
                        String dataType = arr[1];
                        dataType = Generator.parseType(dataType);

                        if(arr.length >= 5 && arr[4].equalsIgnoreCase("DEFAULT")) {
                            // default values are not processed
                        }

                        FieldData fd = new FieldData(fieldName, dataType);
                        // IDENTITY as the third token also marks the column identity, on top of
                        // serial types.
                        if(arr.length > 2 && arr[2].equalsIgnoreCase("IDENTITY")) {
                            fd.setIdentity(true);
                        }
                        map.put(fieldName, fd);
                        builder.addField(fd);
                    }
                }
            }
        } finally {
            br.close();
            sr.close();
        }

        builder.writeClass(OUTPUT_PATH);
    }

    public static void writeProcClass(String name, String text) throws Exception {
        ResultBuilder builder = new ResultBuilder(name, PACKAGE_NAME, ClassType.PROC, DB_PACKAGE);
        ProcBuilder pb = new ProcBuilder(name, PACKAGE_NAME, BASEPROCEDURECLASS, DB_PACKAGE);

        StringReader sr = new StringReader(text);
        BufferedReader br = new BufferedReader(sr);

        try {
            String line = null;
            while((line = br.readLine()) != null) {
                // :PARAM lines become procedure parameters and :DECLARE lines become result
                // columns; both take the name and then the type as tokens.
                if(line.toUpperCase().startsWith(":PARAM")) {
                    String[] arr = StringUtils.split(line);
                    FieldData data = new FieldData(arr[1], Generator.parseType(arr[2]));
                    pb.addParam(data);
                } else if(line.toUpperCase().startsWith(":DECLARE")) {
                    String[] arr = StringUtils.split(line);
                    FieldData data = new FieldData(arr[1], Generator.parseType(arr[2]));
                    builder.addField(data);
                }
            }
        } finally {
            br.close();
            sr.close();
        }

        // Both classes are written from the same name; the procedure class's executeList and
        // executeQuery refer to its name_t class.
        builder.writeClass(OUTPUT_PATH);
        pb.writeClass(OUTPUT_PATH);
    }

    public static void writeViewClass(String name, File file) throws Exception {
        ResultBuilder builder = new ResultBuilder(name, PACKAGE_NAME, ClassType.VIEW, DB_PACKAGE);

        FileReader fr = new FileReader(file);
        BufferedReader br = new BufferedReader(fr);
        try {
            String line = null;
            while((line = br.readLine()) != null) {
                // Unlike the other blocks, these lines are not trimmed, so :OUT must start in the
                // first column.
                if(line.toUpperCase().startsWith(":OUT")) {
                    String[] arr = StringUtils.split(line);
                    FieldData data = new FieldData(arr[1], Generator.parseType(arr[2]));
                    builder.addField(data);
                }
            }
        } finally {
            br.close();
            fr.close();
        }

        builder.writeClass(OUTPUT_PATH);
    }

    /**
     * Cuts everything from the first (, or else one trailing comma: varchar(50), gives varchar,
     * and int, gives int.
     */
    private static String parseType(String value) throws Exception {
        int pos = value.indexOf("(");
        if(pos > -1) {
            value = value.substring(0, pos);
        } else {
            if(value.endsWith(",")) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value.trim();
    }
}

package telnerex.tools.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import telnerex.cte.db.CTEDBColumnStorage;
import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBStorage;
import telnerex.cte.db.CTEDBTableRow;

public class GeneratorTest
{
    /** The base class that a list names for its rows: it supplies the connection. */
    public abstract static class RowBase extends CTEDBTableRow
    {
        public RowBase()
        {
            super(null);
        }

        public RowBase(CTEDBConnection connection)
        {
            super(connection);
        }
    }

    private static String location(Class<?> type) throws Exception
    {
        return Path.of(type.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
    }

    @TempDir
    Path dir;

    @Test
    void writesARowClassForEachTableInTheList() throws Exception
    {
        Path sql = dir.resolve("sql");
        Files.createDirectories(sql);
        Files.writeString(sql.resolve("Jobs.sql"),
                "create table dbo.Jobs (\nid int IDENTITY NOT NULL,\nname varchar(50),\nstarted bigint,\nprimary key (id)\n);;\n");
        Path list = dir.resolve("tables.lst");
        Files.writeString(list, "# tables\n:PACKAGE gen.rows\n:BASETABLECLASS " + RowBase.class.getCanonicalName() + "\nJobs.sql\n");
        Path out = dir.resolve("out");

        Generator.main(new String[] { sql + "/", list.toString(), out.toString() });

        Path source = out.resolve("gen/rows/Jobs_t.java");
        assertTrue(Files.exists(source));
        Path classes = dir.resolve("classes");
        int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.toString(),
                "-cp", location(CTEDBStorage.class) + java.io.File.pathSeparator + location(RowBase.class),
                source.toString());
        assertEquals(0, rc);

        try (URLClassLoader loader = new URLClassLoader(new URL[] { classes.toUri().toURL() },
                getClass().getClassLoader())) {
            CTEDBStorage row = (CTEDBStorage) loader.loadClass("gen.rows.Jobs_t")
                    .getConstructor(CTEDBConnection.class).newInstance((CTEDBConnection) null);
            assertEquals("dbo.Jobs", row.getName());
            CTEDBColumnStorage columns = row.getColumnStorage();
            assertEquals(3, columns.getAllColumns().size());
            assertTrue(columns.getColumn("id").isIdentity());
            assertTrue(columns.getColumn("id").isPrimaryKey());
            assertEquals(3, columns.getColumn("started").getIndex());
        }
    }
}

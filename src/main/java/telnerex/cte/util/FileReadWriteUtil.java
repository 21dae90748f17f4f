/*
 * Writes a list of strings to a file as UTF-8 lines and reads a UTF-8 file back into a list, one
 * entry per line.
 */
package telnerex.cte.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Scanner;

public class FileReadWriteUtil {
    public static final void writeToFile(File file, List<String> list) throws Exception {
        Formatter formatter = new Formatter(file, "UTF-8");
        for (String lines : list) {
            // %n puts the platform line separator after every entry, including the last.
            formatter.format("%s%n", lines);
        }
        formatter.flush();
        formatter.close();
    }

    public static final List<String> readFromFile(File file) throws Exception {
        List<String> list = new ArrayList<>();
        Scanner scanner = new Scanner(file, "UTF-8");
        // nextLine drops each line terminator, so entries come back without the separator added on
        // write.
        while (scanner.hasNextLine()) {
            list.add(scanner.nextLine());
        }
        scanner.close();
        return list;

    }


}

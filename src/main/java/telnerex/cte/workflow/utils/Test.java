/*
 * Prints the absolute path of every file under a fixed folder, walking subfolders recursively;
 * directories themselves are not printed. cleanFolder walks the same way but deletes files whose
 * names start with ".#".
 */
package telnerex.cte.workflow.utils;

import java.io.File;

public class Test {

    public static void main(String[] args) throws Exception {

        File root = new File("C:\\temp\\WFEngine");

        listFolder(root);
    }

    private static void cleanFolder(File folder) {
        for (File c : folder.listFiles()) {
            if (c.isDirectory()) {
                cleanFolder(c);
            } else {
                if (c.getName().startsWith(".#")) {
                    c.delete();
                }
            }
        }
    }

    private static void listFolder(File folder) {

        for (File c : folder.listFiles()) {
            if (c.isDirectory()) {
                listFolder(c);
            } else {
                System.out.println(c.getAbsolutePath());
            }
        }
    }

}

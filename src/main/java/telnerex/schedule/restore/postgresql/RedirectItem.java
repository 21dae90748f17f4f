/*
 * Holds one redirect row: a source path and a new path that stays null until redirected.
 */
package telnerex.schedule.restore.postgresql;

class RedirectItem {
    String srcPath;
    String newPath;

    public RedirectItem() {

    }
    public RedirectItem(String srcPath, String newPath) {
        this.srcPath = srcPath;
        this.newPath = newPath;
    }

}

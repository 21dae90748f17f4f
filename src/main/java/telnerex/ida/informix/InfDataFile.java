/*
 * Holds one data-file node name and the list of subclient names it belongs to, with isUnconfig
 * kept true whenever that list is null or empty. The add, remove and has methods compare entries
 * by their toString value and lock on the current list; setSubClients replaces the list, and with
 * it the lock object. toString turns the list into a suffix: name "d1" with subclients [a, b]
 * gives "d1 ( a, b )"; an empty or null list gives the bare name.
 */
package telnerex.ida.informix;

import java.util.Vector;

public class InfDataFile {
    String nodeName = null;
    Vector subClients = null;
    boolean isUnconfig = false;
    public InfDataFile(String nodeName, Vector subClients) {
        this.nodeName = nodeName;
        this.subClients = subClients;
        if (this.subClients == null || this.subClients.size() == 0) {
            isUnconfig = true;
        } else {
            isUnconfig = false;
        }
    }

    public String toString() {
        String nodeName = this.nodeName;
        if (subClients != null) {
            int size = subClients.size();
            if (size == 0) {
                return nodeName;
            }
            nodeName = nodeName.concat(" (");
            // Every entry but the last is written with a trailing comma; the last closes the
            // parenthesis.
            for (int i = 0; i < size - 1; i++) {
                nodeName = nodeName.concat(" " + subClients.elementAt(i).toString() + ",");
            }
            nodeName = nodeName.concat(" " + subClients.elementAt(size - 1).toString() + " )");
        }
        return nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public boolean isUnconfig() {
        return isUnconfig;
    }


    public void setSubClients(Vector subClients) {
        this.subClients = subClients;
        if (this.subClients == null || this.subClients.size() == 0) {
            isUnconfig = true;
        } else {
            isUnconfig = false;
        }
    }

    /**
     * Adding a name already present does nothing, so the list holds no duplicates.
     */
    public void addSubClient(String sp) {
        synchronized (subClients) {
            for (int i = 0; i < subClients.size(); i++) {
                if (sp.equals(subClients.elementAt(i).toString())) {
                    return;
                }
            }
            subClients.addElement(sp);
            isUnconfig = false;
        }
    }

    /**
     * Removes only the first match, and marks the node unconfigured once the list is empty.
     */
    public void removeSubClient(String sp) {
        synchronized (subClients) {
            for (int i = 0; i < subClients.size(); i++) {
                if (sp.equals(subClients.elementAt(i).toString())) {
                    subClients.remove(i);
                    if(subClients.size() == 0)
                        isUnconfig = true;
                    return;
                }
            }
        }
    }

    public boolean hasSubClient(String subClient) {
        synchronized (subClients) {
            for (int i = 0; i < subClients.size(); i++) {
                if (subClients.elementAt(i).toString().equals(subClient)) {
                    return true;
                }
            }
            return false;
        }
    }

}

/*
 * Holds a storage policy, a second policy entity stored as gName, and one policy copy, with plain
 * getters and setters for each. toString joins their ids and names into one line once all three
 * are set.
 */
package telnerex.mediamanagement;

import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

public class StoragePolicyCopyAssociationItem {
    private StoragePolicyEntity storagepolicy;
    private StoragePolicyEntity gName;
    private StoragePolicyCopyEntity copy;

    public StoragePolicyEntity getStoragepolicy() {
        return storagepolicy;
    }

    public void setStoragepolicy(StoragePolicyEntity storagepolicy) {
        this.storagepolicy = storagepolicy;
    }

    public StoragePolicyEntity getGName() {
        return gName;
    }

    public void setgName(StoragePolicyEntity gName) {
        this.gName = gName;
    }

    public StoragePolicyCopyEntity getCopy() {
        return copy;
    }

    public void setCopy(StoragePolicyCopyEntity copy) {
        this.copy = copy;
    }

    @Override
    public String toString() {
        // If any field is still null, it falls back to Object's default string, so the getters
        // below are never called on a null.
        if (storagepolicy == null || gName == null || copy == null) {
            return super.toString();
        }

        return "Storage policy Id: " + storagepolicy.getStoragePolicyId() + "     Storage policy Name: " + storagepolicy.getStoragePolicyName()
                + "     Copy Id :" + copy.getCopyId() + "     Copy Name :" + copy.getCopyName() + "     gName  :" + gName.getStoragePolicyName();
    }
}

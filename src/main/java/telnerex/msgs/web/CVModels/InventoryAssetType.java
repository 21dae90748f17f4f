/*
 * Lists the inventory asset kinds, each with a fixed integer code read through getEnumValue; NONE
 * holds 0.
 */
package telnerex.msgs.web.CVModels;

/**
 * identityServer (1) fileServer (2) objectStorage (3)
 */
public enum InventoryAssetType {

    NONE(0),
    IDENTITY_SERVER(1),
    FILE_SERVER(2),
    OBJECT_STORAGE(3);

   

    int value;

    private InventoryAssetType(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return this.value;
    }

}

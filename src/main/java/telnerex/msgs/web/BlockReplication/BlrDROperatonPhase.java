/*
 * Lists operation phases with codes 0 to 4 from getEnumValue(); here each code equals the
 * constant's ordinal.
 */
package telnerex.msgs.web.BlockReplication;

public enum BlrDROperatonPhase {

	CREATED_DR_SNAPSHOT(0), CREATED_VM(1), VM_CUSTOMIZATION(2), VM_POWERED_ON(3),
	STREAMING_DISK_EXTENTS(4);

	int value;
    BlrDROperatonPhase(int enumVal)
    {
        this.value = enumVal;
    }
    
    public int getEnumValue()
    {
        return this.value;
    }
}

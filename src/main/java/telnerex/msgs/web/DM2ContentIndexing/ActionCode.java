package telnerex.msgs.web.DM2ContentIndexing;

/**
 * Lists action codes, each paired with a fixed integer that getEnumValue returns; those integers
 * are unevenly spaced, so they never match ordinal().
 */
public enum ActionCode {

    NONE(0),
    CPU_HIGH_INCREASE_VCPUS(300),
    CPU_HIGH_CONTACT_MR_DEV(330),
    MEM_HIGH_INCREASE_JVM_HEAP(500),
    MEM_HIGH_CONTACT_MR_DEV(550),
    LOW_DISK_SPACE(750),
    ADD_A_NODE(1000);
    int value;
    ActionCode(int enumVal){
        value = enumVal;
    }

    public int getEnumValue(){
        return value;
    }

}

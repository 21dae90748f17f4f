/*
 * Reservation outcomes, each paired with a fixed integer returned by getEnumValue, from NONE at 0
 * through FAILED at 3.
 */
package telnerex.msgs.web.VirtualServer;

public enum FIReserveRcIdStatus {
    NONE(0),
    ASSIGNED(1),
    IN_USED(2),
    FAILED(3);


    int value;


    FIReserveRcIdStatus(int enumVal)
    {
        this.value = enumVal;
    }

   public  int getEnumValue() {
        return this.value;
    }

}

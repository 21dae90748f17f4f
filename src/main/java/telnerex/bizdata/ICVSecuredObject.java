package telnerex.bizdata;

import telnerex.cte.common.xml.CVEnum;

public interface ICVSecuredObject extends ICVObject{
    public enum Capability implements CVEnum {
        SEC_NO_CAPABILITIES(0),
        SEC_FULL_CAPABILITIES(1),
        SEC_PARTIAL_CAPABILITIES(2);
        /**
         * Returns the constant with value i; any unknown value gives SEC_NO_CAPABILITIES, for
         * example 5.
         */
        public static Capability getCapability(int i) {
            Capability retVal = SEC_NO_CAPABILITIES;
            for(Capability cap:Capability.values()){
                if(cap.getEnumValue() == i) {
                    retVal = cap;
                    break;
                }
            }
            return retVal;
        }
        /**
         * Numeric form used for lookup: 0 none, 1 full, 2 partial.
         */
        int value;
        Capability(int value){
            this.value = value;
        }
        public int getEnumValue() {
            return this.value;
        }
    }
    /**
     * Is this object visible to the logged-on user?
     * @return boolean
     */
    public abstract boolean isVisible();
    /**
     * Is this object accessible to the logged-on user?
     * @return boolean
     */
    public abstract boolean isAccessible();
    /**
     * Return Entity flags
     * @return int
     */
    public abstract int getEntityFlags();
}

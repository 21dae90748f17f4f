/*
 * Holds four integer settings for delaying when a subclient activity is enabled, and toString
 * prints each one as a label followed by its value.
 */
package telnerex.net;

public class EnableSubclientActivityAfterDelay
    {
        public int cvOpType;
        public int enableAfterDelay;
        public int timeZone;
        public int enableTime;

        public String toString()
        {
            return "cvOpType : " + this.cvOpType + " enableAfterDelay : " + this.enableAfterDelay + " timeZone : " + this.timeZone + " enableTime : "  + this.enableTime;
        }
    }

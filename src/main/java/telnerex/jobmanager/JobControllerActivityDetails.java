/*
 * Holds four int values: an update time stamp, the current activity level, and high and low water
 * marks. The constructor sets them and the getters only read them. The class neither checks nor
 * relates the marks to each other.
 */
package telnerex.jobmanager;

public class JobControllerActivityDetails {

    int updateTimeStamp = 0;
    int currentActivityLevel = 0;
    int highWaterMark = 0;
    int lowWaterMark = 0;

    /**
     * Values are stored as given, with no range or ordering check.
     */
    public JobControllerActivityDetails(int updateTimeStamp, int currentActivityLevel, int highWaterMark, int lowWaterMark) {
        this.updateTimeStamp = updateTimeStamp;
        this.currentActivityLevel = currentActivityLevel;
        this.highWaterMark = highWaterMark;
        this.lowWaterMark = lowWaterMark;
    }

    public int getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public int getCurrentActivityLevel() {
        return currentActivityLevel;
    }

    public int getHighWaterMark() {
        return highWaterMark;
    }

    public int getLowWaterMark() {
        return lowWaterMark;
    }

}

/*
 * Wraps a page of EdgeActivity messages as ActivityUI views together with the server's total
 * count, giving Gson one plain object to serialize.
 */
package telnerex.web.backupbrowse;

import telnerex.msgs.web.Api.EdgeActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesUI {

    private long totalCount;
    private List<ActivityUI> activityList = new ArrayList<ActivityUI>();

    public ActivitiesUI(List<EdgeActivity> activityList, long totalCount) {
        for (EdgeActivity act : activityList) {
            this.activityList.add(new ActivityUI(act));
        }
        this.totalCount = totalCount;
    }
}

/*
 * Schedule model for the given client that replaces the columns set by the parent with the
 * extended column set.
 */
package telnerex.schedule;

import telnerex.net.CvEntity;

import java.util.Arrays;

public class ExchangeScheduleModel extends SchedulesModel {

    public ExchangeScheduleModel(CvEntity forClient) {
        super(forClient);
        this.columns = Arrays.asList(SUPPORTED_COLUMNS_EXTENDED);
    }
}

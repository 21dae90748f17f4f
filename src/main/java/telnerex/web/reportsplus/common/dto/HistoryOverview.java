package telnerex.web.reportsplus.common.dto;

/** One entry of a report's or data set's history as the custom reports engine lists it. */
public class HistoryOverview {
}

package telnerex.web.reportsplus.common.dto;

/** One entry of a collection's (data set's) history, as a history listing carries it. */
public class CollectionHistoryOverview {
}

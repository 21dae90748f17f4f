package telnerex.web.reportsplus.common.dto;

/** One data set of a data set listing. */
public class DataSetOverview {
}

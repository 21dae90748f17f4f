package telnerex.web.cireports.dashboard.model;

/** The size ranges (buckets) of a file or email analytics report, read as JSON from the configuration. */
public class AnalyticsSizeRanges
{
}

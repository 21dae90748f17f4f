package telnerex.web.reportsplus.common.v1.dto;

/** The kinds of database (or HTTP source) that a report data set's connection names. */
public enum DB {
	mysql,
	oracle,
	sqlserver,
	http
}

package telnerex.cte.common.xml;

public enum FilteredSearchGroup {
    common,
    file,
    email,
    email_archiver,
    compliance_archiver,
    gmail,
    salesforce,
    stubbed_deleted_only
}

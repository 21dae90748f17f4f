package telnerex.cte.alert.model;

import telnerex.msgs.App.XMLSchema;

/**
 * This class is used to store the criteria of the queries.
 */
public class QueryCriteria {

    private String queryLabel; //Required inputs Query Name
    private XMLSchema inputParam; //Required inputs  xml
    private String queryText; //Actual query string

    public String getQueryLabel() {
        return queryLabel;
    }

    public void setQueryLabel(String queryLabel) {
        this.queryLabel = queryLabel;
    }

    public XMLSchema getQueryInputParam() {
        return inputParam;
    }

    public void setQueryInputParam(XMLSchema inputParam) {
        this.inputParam = inputParam;
    }

    public String getQueryText() {
        return queryText;
    }

    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }
}

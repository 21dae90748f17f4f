package telnerex.cte.workflow;

public interface CommCellToken
{
    String getCommServClient();
    String getCommServHost();
    String getToken();
}


package telnerex.cte.workflow;

public interface ImpersonateContext
{
    String impersonateLogin(String commCell, String userName, String password) throws EvFailureException;
    String impersonateLogin(String userName, String password) throws EvFailureException;
    String impersonateCommCell(String commCell) throws EvFailureException;
    String impersonateCreator() throws EvFailureException;
    String impersonateExecutor() throws EvFailureException;
    String getCurrentUserToken();
    void logoutImpersonatedUser();
}


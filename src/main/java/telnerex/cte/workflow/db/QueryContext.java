package telnerex.cte.workflow.db;

import java.util.List;
import telnerex.cte.db.CTEDBException;
import workflow.types.SQLParameter;
import workflow.types.data.DataSet;

public interface QueryContext
{
    List<DataSet> executeBatch(String query, List<SQLParameter> parameters) throws CTEDBException;
    List<DataSet> executeBatch(String query) throws CTEDBException;
    DataSet execute(String query) throws CTEDBException;
    int executeUpdate(String query) throws CTEDBException;
}


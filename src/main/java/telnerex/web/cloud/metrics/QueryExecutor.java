/*
 * Contract for running an operation request against a database service and then reading the result
 * in several shapes: the raw response, a DataTableModel, grid cell rows, column names, positional
 * rows, maps and RowMaps. executeOperation and executeUpdate report failures as MetricsException.
 * The reading methods take no request, so they expose result state the executor keeps, together
 * with its cache ID and record counts.
 */
package telnerex.web.cloud.metrics;

import telnerex.web.cloud.metrics.service.DBService;
import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reportsplus.common.dto.ReportDataResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public interface QueryExecutor {
    public DBService getService();

    public ReportDataResponse executeOperation(OpReq op) throws MetricsException;

    public ReportDataResponse executeOperation(OpReq op, DataFormatDefinition dfd) throws MetricsException;

    public boolean executeUpdate(OpReq dataOpReq) throws MetricsException;

    public DataTableModel getDataTable() throws MetricsException;

    public List<List<JQGridModel.Cell>> getCellRowList();

    public List<List<JQGridModel.Cell>> getCellRowList(boolean condition);

    public List<List<JQGridModel.Cell>> getCellRowList(boolean condition, boolean omitDoNotShow);

    public List<String> getColumnNames();

    public List<List<Object>> getRows();

    public List<Map<String, Object>> getMapList();

    public Iterator<RowMap> iterator();

    public List<RowMap> getRowMapList();

    public int getRecordsCount();

    public int getTotalRecordsCount();

    public RowMap getFirstRow();

    public boolean hasRecords();

    public String getCacheID();

    public void setCacheID(String cacheID);

    public ReportDataResponse getResult();
}

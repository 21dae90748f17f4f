/*
 * Checks a criterion against fetched data. It fetches a data table with the criterion's own data
 * fetcher definition, reads the named column from the first row, and compares that value as a
 * string with the expected value. The inputs are checked first, so a missing criterion, fetcher or
 * fetcher definition fails with InvalidInputException before any fetch happens.
 */
package telnerex.web.documentgenerator.utils;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.documentgenerator.datafetchers.ReportDataFetcher;
import telnerex.web.documentgenerator.exceptions.DataConversionException;
import telnerex.web.documentgenerator.exceptions.DataFetchException;
import telnerex.web.documentgenerator.exceptions.IncompleteDataException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.documentgenerator.models.data.Criterion;
import telnerex.web.reports.model.DataTableModel;

import java.util.List;
import java.util.Map;

public class CriterionValidator {

    public static boolean isValid(Criterion criterion, ReportDataFetcher dataFetcher) throws InvalidInputException, DataFetchException, DataConversionException, IncompleteDataException {
        validateInputs(criterion, dataFetcher);
        String expectedValue = criterion.getExpectedValue();
        String resultValue = getResultValue(criterion, dataFetcher);
        // Example: with expected value "5", column name count and a first row {count: 5}, the
        // result is "5", so the criterion is valid.
        if (CVCoreUtil.equals(expectedValue, resultValue))
        {
            return true;
        }
        return false;
    }

    private static String getResultValue(Criterion criterion, ReportDataFetcher dataFetcher) throws IncompleteDataException, InvalidInputException, DataFetchException, DataConversionException {
        DataTableModel dataTable = dataFetcher.fetchAsDataTable(criterion.getDataFetcherDefinition());
        String columnName = criterion.getColumnName();
        // A missing column is reported as incomplete data rather than treated as a mismatch.
        if (!DataTableHelper.doesDataTablehaveColumn(dataTable, columnName)) {
            throw new IncompleteDataException("The column name provided for criterion ["+criterion.toJson()+"] does not exist in the data returned.");
        }
        String resultValue = null;
        List<?> rows = dataTable.getAaData();
        // only the first row is used for the comparison
        for (Object row : rows)
        {
            // Rows that are not Maps are skipped until the first Map row is found; if no row is a
            // Map, the result stays null.
            if(row instanceof Map)
            {
                Map<String, Object> rowMap = (Map)row;
                resultValue = rowMap.get(columnName).toString();
                break;
            }
        }
        return resultValue;
    }

    private static void validateInputs(Criterion criterion, ReportDataFetcher dataFetcher) throws InvalidInputException {
        if (criterion == null)
        {
            throw new InvalidInputException("The input criterion is null");
        }
        if (dataFetcher == null)
        {
            throw new InvalidInputException("The input datafetcher is null");
        }
        if (criterion.getDataFetcherDefinition() == null)
        {
            throw new InvalidInputException("The criterion ["+criterion.toJson()+"] has no data fetcher definition");
        }
    }
}

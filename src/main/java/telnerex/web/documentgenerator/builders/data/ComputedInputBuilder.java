/*
 * Gathers the attributes of a ComputedInput through fluent setters and passes them all to its
 * constructor in build(): a name, a data type, list, required and read-only flags, a data fetcher
 * definition and a column name. buildFromJson instead lets Gson create the model directly from
 * JSON, so the defaults held here do not apply on that path.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.msgs.web.ReportPlus.DataType;
import telnerex.web.documentgenerator.models.data.ComputedInput;
import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;

public class ComputedInputBuilder extends DataModelBuilder {

    private String name;
    private DataType dataType;
    /**
     * The three flags are boxed Booleans that default to false. build() therefore passes false
     * rather than null unless a setter is explicitly given null.
     */
    private Boolean isList = false;
    private Boolean required = false;
    private Boolean readOnly = false;
    private DataFetcherDefinition dataFetcherDefinition;
    private String columnName;

    public ComputedInputBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ComputedInputBuilder setDataType(DataType dataType) {
        this.dataType = dataType;
        return this;
    }

    public ComputedInputBuilder setIsList(Boolean isList) {
        this.isList = isList;
        return this;
    }

    public ComputedInputBuilder setRequired(Boolean required) {
        this.required = required;
        return this;
    }

    public ComputedInputBuilder setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    public ComputedInputBuilder setDataFetcherDefinition(DataFetcherDefinition dataFetcherDefinition) {
        this.dataFetcherDefinition = dataFetcherDefinition;
        return this;
    }

    public ComputedInputBuilder setColumnName(String columnName) {
        this.columnName = columnName;
        return this;
    }

    public ComputedInput build() {
        return new ComputedInput(name, dataType, isList, required, readOnly, dataFetcherDefinition, columnName);
    }

    public ComputedInput buildFromJson(String jsonString) {
        return new Gson().fromJson(jsonString, ComputedInput.class);
    }
}

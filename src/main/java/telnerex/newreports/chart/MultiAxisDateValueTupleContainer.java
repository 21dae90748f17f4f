/*
 * Holds the data for a chart with several series over time: a map from string keys to lists of
 * date and value tuples, plus the data type, the y-axis label and a total, all set by the
 * constructor. The start and end dates are not constructor arguments and stay null until their
 * setters are called. The getters and setters only store and return fields, and the map is kept as
 * given, not copied.
 */
package telnerex.newreports.chart;

import telnerex.cte.component.chart.ChartMainPanel.ChartDataType;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class MultiAxisDateValueTupleContainer {

    private Map<String,List<DateValueTuple>> dateValueMap = null;
    /**
     * Defaults to COUNT, but the constructor always replaces it with its argument.
     */
    private ChartDataType dataType = ChartDataType.COUNT;
    private String yAxisString = "";
    private double total = 0;
    private Date startDate = null;
    private Date endDate = null;

    public MultiAxisDateValueTupleContainer(Map<String,List<DateValueTuple>> dateValueMap, ChartDataType dataType, String yAxisString, double total) {
        super();
        this.dateValueMap = dateValueMap;
        this.dataType = dataType;
        this.yAxisString = yAxisString;
        this.total = total;
    }
    public void setDateValueMap(Map<String,List<DateValueTuple>> dateValueMap) {
        this.dateValueMap = dateValueMap;
    }
    public Map<String,List<DateValueTuple>> getDateValueMap() {
        return dateValueMap;
    }
    public void setDataType(ChartDataType dataType) {
        this.dataType = dataType;
    }
    public ChartDataType getDataType() {
        return dataType;
    }
    public void setyAxisString(String yAxisString) {
        this.yAxisString = yAxisString;
    }
    public String getyAxisString() {
        return yAxisString;
    }
    public void setTotal(double total) {
        this.total = total;
    }
    public double getTotal() {
        return total;
    }
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
    public Date getStartDate() {
        return startDate;
    }
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
    public Date getEndDate() {
        return endDate;
    }
}

/*
 * Holds print settings (report type, paper size, orientation, table overflow mode and zoom) and
 * extends the JGoodies Model so each setter fires a property change named by a Fields constant.
 * The fields are public and can also be written directly, which skips those events. Each property
 * has a getter that replaces null with a default (0, or an empty string for paper size) and an
 * overload that returns the raw value unless applyDefaults is true. equals compares all five
 * fields, treating two nulls as equal.
 */
package telnerex.cte.component.print;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class PrintOptions extends Model
{
    /**
     * Public and null until a constructor or setter assigns them; writing them directly fires no
     * property change.
     */
    public Integer reportType = null;
    public String paperSize = null;
    public Integer pageOrientation = null;
    public Integer tableOverflowMode = null;
    public Integer zoom = null;

    /**
     * Stores the arguments as given, so any of them may be null.
     */
    public PrintOptions(Integer reportType, String paperSize, Integer pageOrientation, Integer tableOverflowMode, Integer zoom)
    {
        this.reportType = reportType;
        this.paperSize = paperSize;
        this.pageOrientation = pageOrientation;
        this.tableOverflowMode = tableOverflowMode;
        this.zoom = zoom;
    }


    /**
     * Create an object initialized with default values.
     */
    public PrintOptions()
    {
        // Default state of zeros and an empty paper size, the same values the lazy getters
        // substitute for null.
        reportType = 0;
        paperSize = "";
        pageOrientation = 0;
        tableOverflowMode = 0;
        zoom = 0;

    }

    /**
     * Create a new object and copy the attribute values of the given object.
     */
    public PrintOptions(PrintOptions printOptions)
    {
        // A null source leaves all five fields null, unlike the no-argument constructor's
        // defaults.
        if (printOptions == null)
        {
            return;
        }

        // Every source field is unboxed or copied, so none may be null; the results are new
        // objects rather than shared references.
        reportType = new Integer(printOptions.reportType.intValue());
        paperSize = new String(printOptions.paperSize);
        pageOrientation = new Integer(printOptions.pageOrientation.intValue());
        tableOverflowMode = new Integer(printOptions.tableOverflowMode.intValue());
        zoom = new Integer(printOptions.zoom.intValue());
    }




    //*************************************************************
    // getters and setters
    //*************************************************************


    // ---------- report type ----------

    public Integer getReportType(boolean applyDefaults)
    {
        // With applyDefaults false the raw value comes back, possibly null; true routes through
        // the getter that substitutes 0.
        if (applyDefaults)
        {
            return getReportType();
        }

        return reportType;
    }

    public Integer getReportType()
    {
        // Writes the default back into the field without firing a property change, so later reads
        // and equals see 0 instead of null.
        if (reportType == null)
        {
            reportType = 0;
        }

        return reportType;
    }

    public void setReportType(Integer newReportType)
    {
        Integer oldReportType = reportType;
        reportType = newReportType;
        // The old value is captured before assignment so listeners receive both old and new values
        // under the REPORT_TYPE name.
        firePropertyChange(Fields.REPORT_TYPE, oldReportType, reportType);
    }

    // ---------- paper size ----------

    public String getPaperSize(boolean applyDefaults)
    {
        if (applyDefaults)
        {
            return getPaperSize();
        }

        return paperSize;
    }

    public String getPaperSize()
    {
        if (paperSize == null)
        {
            // The empty string is stored as the paper size default, again without a change event.
            paperSize = "";
        }

        return paperSize;
    }

    public void setPaperSize(String newPaperSize)
    {
        String oldPaperSize = paperSize;
        paperSize = newPaperSize;
        firePropertyChange(Fields.PAPER_SIZE, oldPaperSize, paperSize);
    }

    // ---------- page orientation ----------

    public Integer getPageOrientation(boolean applyDefaults)
    {
        if (applyDefaults)
        {
            return getPageOrientation();
        }

        return pageOrientation;
    }

    public Integer getPageOrientation()
    {
        if (pageOrientation == null)
        {
            // Same lazy default as the other getters: null becomes a stored 0.
            pageOrientation = 0;
        }

        return pageOrientation;
    }

    public void setPageOrientation(Integer newPageOrientation)
    {
        Integer oldPageOrientation = pageOrientation;
        pageOrientation = newPageOrientation;
        firePropertyChange(Fields.PAGE_ORIENTATION, oldPageOrientation, pageOrientation);
    }



    // ---------- table overflow mode ----------

    public Integer getTableOverflowMode(boolean applyDefaults)
    {
        if (applyDefaults)
        {
            return getTableOverflowMode();
        }

        return tableOverflowMode;
    }

    public Integer getTableOverflowMode()
    {
        if (tableOverflowMode == null)
        {
            // Same lazy default: a null overflow mode becomes a stored 0.
            tableOverflowMode = 0;
        }

        return tableOverflowMode;
    }

    public void setTableOverflowMode(Integer newTableOverflowMode)
    {
        Integer oldTableOverflowMode = tableOverflowMode;
        tableOverflowMode = newTableOverflowMode;
        firePropertyChange(Fields.TABLE_OVERFLOW_MODE, oldTableOverflowMode, tableOverflowMode);
    }


    // ---------- zoom ----------

    public Integer getZoom(boolean applyDefaults)
    {
        if (applyDefaults)
        {
            return getZoom();
        }

        return zoom;
    }

    public Integer getZoom()
    {
        // A null zoom becomes 0, which PrintDialog.setUserPreferences treats as a request for 70%.
        if (zoom == null)
        {
            zoom = 0;
        }

        return zoom;
    }

    public void setZoom(Integer newZoom)
    {
        Integer oldZoom = zoom;
        zoom = newZoom;
        firePropertyChange(Fields.ZOOM, oldZoom, zoom);
    }


    //*************************************************************
    // static members
    //*************************************************************

    /**
     * Get names of all settable fields.
     *
     * @return List of Strings with property names.
     * @see PrintOptions.Fields
     */
    public static List<String> getAllFields()
    {
        // A new list is built on each call in declaration order, so callers may change it without
        // affecting later calls.
        ArrayList<String> fieldList = new ArrayList<String>();

        fieldList.add(Fields.REPORT_TYPE);
        fieldList.add(Fields.PAPER_SIZE);
        fieldList.add(Fields.PAGE_ORIENTATION);
        fieldList.add(Fields.TABLE_OVERFLOW_MODE);
        fieldList.add(Fields.ZOOM);

        return fieldList;
    }

    /**
     * Property names used as event names by the setters and returned by getAllFields; each equals
     * the name of the matching field.
     */
    public interface Fields
    {
        // properties names of member variables
        String REPORT_TYPE = "reportType";
        String PAPER_SIZE = "paperSize";
        String PAGE_ORIENTATION = "pageOrientation";
        String TABLE_OVERFLOW_MODE = "tableOverflowMode";
        String ZOOM = "zoom";
    }


    //*************************************************************
    // overrides
    //*************************************************************

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        if (!(obj instanceof PrintOptions))
        {
            return false;
        }

        PrintOptions other = (PrintOptions) obj;

        // Each check counts null equal only to null and otherwise uses equals; for example an
        // object with zoom null differs from one with zoom 0 until getZoom() stores 0 in it.
        if (reportType == null ? other.reportType != null : !reportType.equals(other.reportType))
        {
            return false;
        }
        if (paperSize == null ? other.paperSize != null : !paperSize.equals(other.paperSize))
        {
            return false;
        }
        if (pageOrientation == null ? other.pageOrientation != null : !pageOrientation.equals(other.pageOrientation))
        {
            return false;
        }
        if (tableOverflowMode == null ? other.tableOverflowMode != null : !tableOverflowMode.equals(other.tableOverflowMode))
        {
            return false;
        }
        if (zoom == null ? other.zoom != null : !zoom.equals(other.zoom))
        {
            return false;
        }

        return true;
    }
}

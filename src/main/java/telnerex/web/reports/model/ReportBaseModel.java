package telnerex.web.reports.model;

import java.io.Serializable;

/**
 * This is a base interface for report data models.
 */
public interface ReportBaseModel extends Serializable
{
    
}

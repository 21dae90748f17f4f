/*
 * A java.util.Date whose toString prints only the calendar day as yyyy-MM-dd through
 * DateFormatUtils, in the default time zone.
 */
package telnerex.cte.workflow.utils;

import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;

/**
 * Date whose string form is yyyy-MM-dd.
 */
public class XDate extends Date {
  public XDate() {
    super();
  }
  public XDate(long date) {
    super(date);
  }
  
  public String toString(){
    return DateFormatUtils.format(this, "yyyy-MM-dd");
  }
}

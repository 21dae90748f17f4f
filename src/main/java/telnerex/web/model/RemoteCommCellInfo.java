/*
 * Reads the remote CommCell id and name that a request carries and writes them back onto outgoing
 * URLs. getInstance looks at the "_cid" and "_cn" request parameters, then the headers of the same
 * names. When neither is present it returns the shared empty instance, so callers never receive
 * null. addTo builds a query suffix through getUrlSuffix and skips any key the URL already
 * contains. Instances never change after construction and compare by both fields.
 */
package telnerex.web.model;

import telnerex.web.core.RequestContext;

import jakarta.servlet.http.HttpServletRequest;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class RemoteCommCellInfo implements Serializable {
  private final Integer ccId;
  private final String ccName;
  // Shared instance returned when the request carries no remote CommCell information
  private static final RemoteCommCellInfo EMPTY_INSTANCE = new RemoteCommCellInfo(null, null);
  
  private RemoteCommCellInfo(Integer ccId, String ccName) {
    this.ccId = ccId;
    this.ccName = ccName;
  }
  
  /* Update these method options if you need to obtain the remote commcell information in a
   * non-webservice context.
   */
  public static RemoteCommCellInfo getInstance() {
    // Takes the request bound to the current RequestContext, so it is only usable where that
    // context holds a request.
    return getInstance(RequestContext.getRequest());
  }
  
  public static RemoteCommCellInfo getInstance(HttpServletRequest request) {
    if (request == null) {
      throw new NullPointerException("request");    
    }    
    Integer ccId = getClientId(request);    
    String ccName = getClientName(request);    
    // Returning the shared EMPTY_INSTANCE means every request without remote data gives the same
    // object, equal by identity as well as by equals.
    if (ccId == null && ccName == null) {
      return getEmptyInstance();
    }    
    return new RemoteCommCellInfo(ccId, ccName);
  }
  
  public static RemoteCommCellInfo getEmptyInstance() {
      return EMPTY_INSTANCE;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((ccId == null) ? 0 : ccId.hashCode());
    result = prime * result + ((ccName == null) ? 0 : ccName.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    RemoteCommCellInfo other = (RemoteCommCellInfo) obj;
    if (ccId == null) {
      if (other.ccId != null) {
        return false;
      }
    } else if (!ccId.equals(other.ccId)) {
      return false;
    }
    if (ccName == null) {
      if (other.ccName != null) {
        return false;
      }
    } else if (!ccName.equals(other.ccName)) {
      return false;
    }
    return true;
  }
  
  @Override
  public String toString() {
    return "RemoteCommCellInfo [ccId=" + ccId + ", ccName=" + ccName + "]";
  }

  public String addTo(String url) {
    if (url == null) {
      throw new NullPointerException("str");
    }
    return url + getUrlSuffix(url);
  }
  
  public void addTo(StringBuilder url) {
    if (url == null) {
      throw new NullPointerException("url");
    }
    // Reads the builder's current text to choose the separator and skip existing keys, then
    // appends in place.
    url.append(getUrlSuffix(url.toString()));
  }
  
  private static Integer getClientId(HttpServletRequest request) {
    if (request == null) {
      throw new AssertionError();    
    }    
    // A query parameter takes precedence over a header of the same name.
    String ccId = request.getParameter("_cid");
    if (ccId == null) {
      ccId = request.getHeader("_cid");
    }
    // A non-numeric value such as "abc" makes new Integer throw NumberFormatException, which
    // propagates out of getInstance.
    return (ccId != null) ? new Integer(ccId) : null;
  }
  
  private static String getClientName(HttpServletRequest request) {
    if (request == null) {
      throw new AssertionError();
    }    
    String ccName = request.getParameter("_cn");
    if (ccName == null) {
      ccName = request.getHeader("_cn");
    }    
    return ccName;
  }
  
  private String getUrlSuffix(String url) {
    if (url == null) {
      throw new AssertionError();
    }
    StringBuilder suffix = new StringBuilder();
    // Example: url "list.jsp", ccId 5, ccName "a b" gives "?_cid=5&_cn=a+b"; with url
    // "list.jsp?x=1" the suffix starts with "&" instead.
    boolean firstParam = (url.indexOf('?') < 0);
    // Only append _cid / _cn if the original url string does not already have them.
    if (ccId != null && !url.contains("_cid=")) {
      suffix.append(firstParam ? "?" : "&").append("_cid=").append(ccId);
      // Cleared so a following _cn uses "&" rather than a second "?".
      firstParam = false;
    }
    if (ccName != null && !url.contains("_cn=")) {
      suffix.append(firstParam ? "?" : "&").append("_cn=")
          .append(URLEncoder.encode(ccName, StandardCharsets.UTF_8));
      firstParam = false;
    }    
    return suffix.toString();
  }  
}

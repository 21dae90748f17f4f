/*
 * Static helpers for SAML handling: removing duplicate name/value mappings, creating prefixed
 * random IDs, and copying the requestFromIDP request parameter onto a redirect URL.
 */
package telnerex.web.saml;

import telnerex.msgs.web.App.NameValueMap;
import telnerex.web.util.UrlString;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class SAMLUtil {

  /**
   * Keeps the first occurrence of each exact name/value pair in input order, using a quadratic
   * scan; a null name or value on an already kept mapping throws.
   */
  public static ArrayList<NameValueMap> removeDuplicateMappings(NameValueMap[] nameValueMaps) {
    ArrayList<NameValueMap> mappingsList = new ArrayList<NameValueMap>();
    for (NameValueMap nameValueMap : nameValueMaps) {
      boolean found = false;
      for (NameValueMap existing : mappingsList) {
        if (existing.getName().equals(nameValueMap.getName()) && existing.getValue().equals(nameValueMap.getValue())) {
          found = true;
          break;
        }
      }
      if (!found) {
        mappingsList.add(nameValueMap);
      }
    }
    return mappingsList;
  }

  public static String getRandomID(){    
    // A UUID string can begin with a digit, so the fixed prefix makes the ID always start with a
    // letter, as XML ID values require.
    return "cv_" + UUID.randomUUID().toString();
  }

  public static void updateURLWithRequestFromIDPParam(final UrlString redirectUrlWithParam, final HttpServletRequest req) {
    String reqFromIDPParam = req.getParameter("requestFromIDP");
    // A missing or blank parameter leaves the URL unchanged.
    if (StringUtils.isNotBlank(reqFromIDPParam)) {
      redirectUrlWithParam.add("requestFromIDP", reqFromIDPParam);
    }
  }
}

/*
 * Builds outgoing REST requests for an export. It wraps the RequestObject factory methods so each
 * request carries the definition's qsdk token as its override cookie token.
 */
package telnerex.web.export;

import telnerex.web.core.net.RequestObject;

public class ExportRequestObject{
  private ExportDefinition definition;
  private ExportRequestObject(ExportDefinition definition) {
      this.definition = definition;
  }

    /**
     * The constructor is private, so this is the only way to bind a definition.
     */
    public static ExportRequestObject build(ExportDefinition definition) {
    return new ExportRequestObject(definition);
  }

  /**
   * The token is read from the definition on every call, not captured when the object is built.
   */
  public RequestObject post(String api,Object reqObject)  {
    RequestObject ro = RequestObject.post(api,reqObject);
    ro.setOverrideCookieToken(definition.getTokens().getQsdkToken());
    return ro;
  }
  public RequestObject put(String api,Object reqObject)  {
      RequestObject ro = RequestObject.put(api,reqObject);
      ro.setOverrideCookieToken(definition.getTokens().getQsdkToken());
      return ro;
  }
  public RequestObject get(String api) {
      RequestObject ro = RequestObject.get(api);
      ro.setOverrideCookieToken(definition.getTokens().getQsdkToken());
      return ro;
  }
  public RequestObject delete(String api) {
    RequestObject ro = RequestObject.delete(api);
    ro.setOverrideCookieToken(definition.getTokens().getQsdkToken());
    return ro;
  }
}

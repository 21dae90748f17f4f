/*
 * Fetches the public web page named by the "url" parameter and answers with JSON preview fields
 * taken from it. getPreviewForUrl reads the requested fields from the "req" JSON list, or from
 * getDefaultPreviewReq when that list is absent. It checks the target with isValidTargetAddress,
 * downloads the page once with jsoup and builds one PreviewResp for each named field.
 * "description" and "favicon" have their own extractors, every other name is used as a CSS
 * selector, and ellipse caps text length.
 */
package telnerex.web.events.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreviewUrlActions {

	private static Logger logger = LoggerFactory.getLogger(PreviewUrlActions.class);
	
	public static void handleRequest(HttpServletRequest req, HttpServletResponse resp) throws Exception{

		String outputJson = "";
		resp.setContentType("application/json");
		
		// A null result, from a rejected address or any failure, is written as the JSON literal
		// null, while an empty url gives an ErrorJson object.
		outputJson = new Gson().toJson(PreviewUrlActions.getPreviewForUrl(req,resp));
		resp.getWriter().print(outputJson);
	}
	
	/**
	 * Rejects schemes other than http and https, and hosts that resolve to loopback, wildcard,
	 * link-local, site-local or multicast addresses; a failed lookup or any other exception also
	 * returns false.
	 */
	private static boolean isValidTargetAddress(URL url) throws Exception {
		try{
			String protocol = url.getProtocol();
			if( !protocol.equalsIgnoreCase("http") && !protocol.equalsIgnoreCase("https") ){
				return false;
			}
			InetAddress ip = InetAddress.getByName(url.getHost());
			return !ip.isSiteLocalAddress() && !ip.isAnyLocalAddress() && !ip.isLinkLocalAddress()  && !ip.isLoopbackAddress()  && !ip.isMulticastAddress();
		}
		catch(Exception e){
			logger.error("Error",e);
			return false;
		}
	}
	
	public static Object getPreviewForUrl(HttpServletRequest req, HttpServletResponse resp) {
		try{
			String previewUrlStr = req.getParameter("url");
			if( previewUrlStr == null || previewUrlStr.isEmpty() ){
				return new ErrorJson(telnerex.web.events.server.ResponseCodes.PREVIEW_URL_EMPTY);
			}
			
			String reqJson = req.getParameter("req");
			// Stays null when "req" is absent, empty or the JSON literal null, so the defaults are
			// used.
			List<PreviewReq> reqList = null;
			if( reqJson != null && !reqJson.isEmpty() ){
				Type listType = new TypeToken<ArrayList<PreviewReq>>(){}.getType();
				reqList = new Gson().fromJson(reqJson, listType);
			}
			if( reqList == null ){
				reqList = PreviewUrlActions.getDefaultPreviewReq();
			}
			List<PreviewResp> result = null;
			
			URL url = new URL(previewUrlStr);
			
			//Only public http(s) addresses are fetched.
			
			if ( isValidTargetAddress(url) ){
				result = new ArrayList<PreviewResp>();
				// Redirects are not followed, so no host other than the one checked above is
				// fetched.
				Document doc = Jsoup.connect(previewUrlStr).followRedirects(false).get();
				for( PreviewReq eachReq : reqList ){
					String name = eachReq.getName();
					int len = eachReq.getLen();
					if( name == null || name.isEmpty() ){
						continue;
					}
					PreviewResp eachResp = new PreviewResp(name);
					if( name.equalsIgnoreCase("description") ){
						eachResp.setValue(PreviewUrlActions.getDescription(doc, eachReq.getLen()));
					}
					else if( name.equalsIgnoreCase("favicon") ){
						eachResp.setValue(PreviewUrlActions.getFavicon(doc, eachReq, previewUrlStr));
					}
					else{
						// Any other name is a CSS selector. An entry whose type matches none of
						// the branches below is still added to the result, with no value set.
						Elements elm = doc.select(name);
						if( elm == null ){
							continue;
						}
						if( eachReq.getType() == PreviewReqType.Text ){
							eachResp.setValue(PreviewUrlActions.ellipse(elm.text(),len));
						}
						else if( eachReq.getType() == PreviewReqType.Attribute ){
							eachResp.setValue(elm.attr(eachReq.getAttr()));
						}
						else if( eachReq.getType() == PreviewReqType.Html ){
							eachResp.setValue(PreviewUrlActions.ellipse(elm.html(),len));
						}
					}
					
					result.add(eachResp);
				}
			}
			
			return result;
		}
		catch(Exception e){
			logger.error("Error",e);
		}
				
		return null;
	}
	
	/**
	 * The title entry's tag is never read, because its name "title" is itself used as the
	 * selector; the favicon tag is only the fallback that getFavicon uses.
	 */
	public static List<PreviewReq> getDefaultPreviewReq(){
		List<PreviewReq> reqList = new ArrayList<PreviewReq>();
		PreviewReq previewReq = new PreviewReq();
		previewReq.setTag("link[rel^=shortcut]");
		previewReq.setName("favicon");
		previewReq.setType(PreviewReqType.Attribute);
		reqList.add(previewReq);
		
		previewReq = new PreviewReq();
		previewReq.setTag("title");
		previewReq.setName("title");
		previewReq.setType(PreviewReqType.Text);
		reqList.add(previewReq);
	
		previewReq = new PreviewReq();
		previewReq.setTag("description");
		previewReq.setName("description");
		previewReq.setLen(300);
		reqList.add(previewReq);
		
		return reqList;
	}
	
	/**
	 * Prefers the absolute URL in the content of a meta itemprop=image element, then the absolute
	 * href of the first element matching the entry's tag, and otherwise returns an empty string.
	 */
	public static  String getFavicon(Document doc, PreviewReq req, String reqUrl){
		String favicon = "";
		Element favIconElm = doc.select("meta[itemprop=image]").first();
		if( favIconElm != null ){
			favicon = favIconElm.absUrl("content");
		}
		else{
			favIconElm = doc.select(req.getTag()).first();
			if( favIconElm != null ){
				favicon = favIconElm.absUrl("href");
			}
		}
		return favicon;
	}

	/**
	 * Without a non-empty meta description, collects in document order the text of each body
	 * element whose only child is a non-empty text node, joining them with " - " and stopping once
	 * the length is reached. For example, "Home" and "News" give "Home - News" after the trailing
	 * separator is cut.
	 */
	public static String getDescription(Document doc, int length){
		String desc = "";
		Element metaElm = doc.select("meta[name=description]").first();
		if( metaElm != null ){
			desc = metaElm.attr("content");
		}
		if( desc.isEmpty() ){
			Element bodyElm = doc.select("body").first();
			Iterator<Element> itrElm = bodyElm.getAllElements().iterator();
			while( itrElm.hasNext() ){
				Element elm = itrElm.next();
				if( elm.childNodes().size() != 1 ){
					continue;
				}
				Node n = elm.childNode(0);
				if( n instanceof TextNode ){
					String val = ((TextNode)n).text();
					if( val == null || val.isEmpty() ){
						continue;
					}
					desc += val + " - ";
					if( length > 0 && desc.length() >= length ){
						break;
					}
				}
			}
			if( !desc.isEmpty() && desc.endsWith(" - ") ){
				desc = desc.substring(0,desc.length() - " - ".length());
			}
		}
		return PreviewUrlActions.ellipse(desc, length);
	}
	
	/**
	 * A string longer than len keeps its first len-3 characters plus "...", so 310 characters with
	 * len 300 become 297 characters plus "...", 300 in total; null, or a len of 0 or less, passes
	 * through unchanged.
	 */
	public static String ellipse(String value, int len){
		if( value != null && len > 0 && value.length() > len ){
			return value.substring(0, len-3) + "...";
		}
		return value;
	}
}

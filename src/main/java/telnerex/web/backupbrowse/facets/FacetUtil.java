/*
 * Reads the optional facetInfoList request parameter as JSON and turns it into a list of FacetInfo
 * objects, using a Gson TypeToken so the generic element type is kept during deserialization.
 */
package telnerex.web.backupbrowse.facets;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.web.core.RequestUtil;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

import java.lang.reflect.Type;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScoped
public class FacetUtil {
	
	private static Logger logger = LoggerFactory.getLogger(FacetUtil.class);
	@Inject
	private RequestUtil reqUtil;
	
	/**
	 * Returns null when the parameter is absent, so callers must handle null as well as an empty
	 * list; malformed JSON makes Gson throw instead.
	 */
	public List<FacetInfo> extractFacetInfoFromRequest() {
		List<FacetInfo> facetInfoList = null;
		String facetInfoListJson = reqUtil.getParameter("facetInfoList");
		if (facetInfoListJson != null) {
			logger.debug("Found facetInfoList: " + facetInfoListJson);
			Gson gson = new Gson();
			final Type collectionType = new TypeToken<List<FacetInfo>>() {}.getType();
			facetInfoList = gson.fromJson(facetInfoListJson, collectionType);
			logger.debug("Deserialized facetInfoList from request: " + facetInfoList);
		}
		return facetInfoList;
	}
}

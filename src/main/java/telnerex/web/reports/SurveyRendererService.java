/*
 * Decides, for each survey report column, whether it is shown, how its values are formatted and
 * which filter applies, using the base class's columnVisibility, columnRenderers and filters
 * arrays indexed by column. renderColumnHeaders loads the hidden-column list that
 * processColumnLabel reads, so it must run before any label is processed. Sort-only columns are
 * recorded in sortColMap, and getColIndexFromName checks that map first.
 */
package telnerex.web.reports;

import telnerex.msgs.web.ReportPlus.Field;
import telnerex.web.cloud.survey.SurveyReportService;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.core.CVCoreUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyRendererService extends RendererService{

	SurveyReportService surveyReportService;
	/**
	 * Maps markers in a column label to value formatters; the first marker found is stripped from
	 * the label and its renderer is attached to that column index.
	 */
	static Map<String, Renderer> rendererMap = new HashMap<String, RendererService.Renderer>();
	static{
		rendererMap.put("<SIZEMB>", RendererService.capacityMBRenderer);
		rendererMap.put("<SIZE>", RendererService.capacityRenderer);
		rendererMap.put("<DATETIME>", RendererService.dateTimeRenderer);
		rendererMap.put("<MMMDDYYYY>", RendererService.mmmddyyyyRenderer);
	}

	/**
	 * Maps a sort column's label, with its markers removed, to its column index.
	 */
	Map<String, Integer> sortColMap = new HashMap<String, Integer>();
	/**
	 * Columns hidden at UI
	 */
	private List<String> invisibleCols;

	@Override
	public List<String> renderColumnHeaders(List<Field> colList) {
		// A CommServ unique id of zero or less is replaced by -2 before the hidden columns are
		// looked up.
		invisibleCols = SurveyUtils.getInvisibleCols(surveyReportService.getCommUniId() <=0 ? -2 :  surveyReportService.getCommUniId());
		return super.renderColumnHeaders(colList);
	}

	@Override
	protected String processColumnLabel(String columnLabel,Integer index, String string) {
		// Columns start visible. Marker labels and the CommServ UniqueId column are hidden, and
		// later steps may change that.
		columnVisibility[index] = true;
		if(columnLabel.indexOf("<HIDDEN>") != -1 || columnLabel.indexOf("<DONOTSHOW>") != -1||
				columnLabel.indexOf("<SORTCOLUMN>") != -1 || columnLabel.indexOf("CommServ UniqueId") != -1 
				){
			columnVisibility[index] = false;

		}
		if(SurveyUtils.shouldShowCommCellId(null,null)){
			invisibleCols.remove("CommCell ID");
		}
		// Sort columns are only registered; they keep their markers and get no renderer or filter.
		if(columnLabel.indexOf("<SORTCOLUMN>") != -1){
			sortColMap.put(columnLabel.replaceAll("<.*>", ""), index);
			return columnLabel;
		}
		for(String renderer :rendererMap.keySet()){
			if(columnLabel.contains(renderer)){
				columnLabel = columnLabel.replace(renderer, "");
				Renderer r = rendererMap.get(renderer);
				setRenderer(r, index);
				break;
			}
		}
		if(columnLabel.equalsIgnoreCase("CommCell ID")){
			setRenderer(commcellIdRenderer, index);
		}
		// The pattern is greedy, so everything from the first < to the last > is removed:
		// 'Size<SIZE>' becomes 'Size', and 'A<X>B<Y>' becomes 'A'.
		columnLabel = columnLabel.replaceAll("<.*>", "");
		if(invisibleCols.contains(columnLabel)){
			columnVisibility[index] = false;
		}
		filters[index] = parseFilter((String) getTableParams().getFilter().get(columnLabel), columnRenderers[index]);
		// A non-empty visible-column list in the table parameters overrides every earlier
		// visibility decision for this column.
		if(!CVCoreUtil.isNullOrEmpty(getTableParams().getVisibleColumns())){
			if(getTableParams().getVisibleColumns().contains(columnLabel)){
				columnVisibility[index] = true;
			} else {
				columnVisibility[index] = false;
			}
		}
		return columnLabel;
	}

	public  void setSurveyReportService(SurveyReportService surveyReportService) {
		this.surveyReportService = surveyReportService;
	}

	@Override
	public int getColIndexFromName(String label) {
		// Sort columns registered in processColumnLabel take precedence over the base lookup.
		Integer i = sortColMap.get(label);
		if( i != null)
			return i;
		return super.getColIndexFromName(label);
	}

}

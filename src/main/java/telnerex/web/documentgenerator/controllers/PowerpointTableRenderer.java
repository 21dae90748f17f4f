/*
 * Fills a PowerPoint table from a report dataset as the slide-specific form of TableRenderer.
 * fillTable takes the column names from the table definition's mapping info and turns the dataset
 * into one map of column name to value per row. It passes these rows to
 * VariableReplacewithTable.fillTable, together with the slide part, the table name, the columns to
 * span and the flag for deleting the table when there is no data.
 */
package telnerex.web.documentgenerator.controllers;

import telnerex.web.cloud.survey.pptx4j.pptx.VariableReplacewithTable;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.documentgenerator.exceptions.InvalidComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.InvalidReportTemplateException;
import telnerex.web.documentgenerator.utils.DataTableHelper;
import telnerex.web.reports.model.DataTableModel;

import jakarta.xml.bind.JAXBElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.docx4j.dml.CTTable;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.exceptions.InvalidFormatException;
import org.docx4j.openpackaging.parts.PresentationML.SlidePart;
import org.docx4j.wml.Tbl;
import org.pptx4j.pml.CTGraphicalObjectFrame;
import org.pptx4j.pml.Sld;

public class PowerpointTableRenderer extends TableRenderer {
		
		/**
		 * The casts need getDataToFillTable and getColumnsToSpan to return ArrayList instances;
		 * any other List implementation fails here with ClassCastException.
		 */
		@Override
		protected void fillTable(DataTableModel dataTable) throws InvalidReportTemplateException, InvalidComponentDefinitionException, InvalidFormatException {
			
			VariableReplacewithTable.fillTable(getSlidePart(), getTableName(), (ArrayList<HashMap<String, String>>)getDataToFillTable(dataTable), 
					(ArrayList<String>)getColumnsToSpan(),shouldDeleteTableIfNoData());
		}
		
		/**
		 * Extracts only the columns named in the table definition's mapping info, as one map of
		 * column name to value per data row.
		 */
		private List<HashMap<String, String>> getDataToFillTable(DataTableModel dataTable) {
			
			List<String> columnNames = this.tableDefinition.getTableDataMappingInfo().getColumnNames();
			List<HashMap<String, String>> data = DataTableHelper.getDataForColumns(dataTable, columnNames);
			
			return data;
			
		}
		
		private List<Tbl> getAllTablesFromSlide(SlidePart slidePart) throws Docx4JException {
			List<Tbl> tables = new ArrayList<>();
			
			if(slidePart != null && slidePart.getContents() != null
					&& ((Sld) slidePart.getContents()).getCSld() != null
					&& ((Sld) slidePart.getContents()).getCSld().getSpTree() != null
					&& !CVCoreUtil.isNullOrEmpty(((Sld) slidePart.getContents()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame())) {
				
				for(Object spTreeObject : ((Sld) slidePart.getContents()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame()) {
					if(!(spTreeObject instanceof CTGraphicalObjectFrame)) {
						continue;
					}
					
					CTGraphicalObjectFrame graphicFrame = (CTGraphicalObjectFrame) spTreeObject;
					if(graphicFrame == null || graphicFrame.getGraphic() == null
							|| graphicFrame.getGraphic().getGraphicData() == null
							|| CVCoreUtil.isNullOrEmpty(graphicFrame.getGraphic().getGraphicData().getAny())) {
						continue;
					}
					
					for(Object graphicDataObject : graphicFrame.getGraphic().getGraphicData().getAny()) {
						if(!(graphicDataObject instanceof JAXBElement)) {
							continue;
						}
						
						JAXBElement<?> jaxbElement = (JAXBElement<?>) graphicDataObject;
						if(jaxbElement != null && jaxbElement.getValue() != null) {
							if(jaxbElement.getValue().getClass().equals(CTTable.class)) {
								CTTable value = (CTTable) jaxbElement.getValue();
							}
							if(jaxbElement.getValue().getClass().equals(Tbl.class)) {
							}
						}
					}
				}
			}
			
			return tables;
		}
}

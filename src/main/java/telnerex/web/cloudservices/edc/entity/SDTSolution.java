/*
 * Holds one solution: id, name, description, fetF string, type, a running totalFET number, an
 * optional list of questions and data change info. Questions are added one at a time through
 * addQuestion, which creates the list on first use. The three public string constants are not
 * referenced inside this class.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.ArrayList;
import java.util.List;

public class SDTSolution 
{
	public static final String ID_COL = "solid";
	public static final String NAME_COL = "solname";
	public static final String FET_CAL_COL = "fetF";
	 
	

			private String id;
			private String name;
			private String description;
			private String fetF;
			/**
			 * Starts at 0 and changes only through setTotalFET. Nothing in this class computes it
			 * from fetF.
			 */
			private double totalFET= 0;
			private String type;
			
			
			private List<SDTQuestion> questions = null;
			private SDTDataChangeInfo dataChangeInfo;


			public SDTSolution() {}

			/**
			 * A null fetFunc becomes "", so getFetF returns "" after this constructor. The
			 * no-argument constructor and setFetF do not guard, so null is still possible through
			 * them.
			 */
			public SDTSolution(String id, String name, String fetFunc) 
			{
				super();
				this.id = id;
				this.name = name;
				
				if (fetFunc == null) {fetFunc = "";}
				setFetF(fetFunc);
			}
			
			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getDescription() {
				return description;
			}

			public void setDescription(String description) {
				this.description = description;
			}

			/**
			 * Returns null if addQuestion was never called. Otherwise it returns the live list
			 * that addQuestion appends to.
			 */
			public List<SDTQuestion> getQuestions() {
				return questions;
			}

			public void addQuestion(SDTQuestion q) {
				// Creates the list on first use, so the first call turns a null list into a
				// one-element list.
				if (this.questions == null) { this.questions = new ArrayList<SDTQuestion>();}
				this.questions.add(q);
			}

			public String getFetF() {
				return fetF;
			}

			public void setFetF(String fetF) {
				this.fetF = fetF;
			}

			

		public SDTDataChangeInfo getDataChangeInfo() {
				return dataChangeInfo;
			}

			public void setDataChangeInfo(SDTDataChangeInfo dcinfo) {
				this.dataChangeInfo = dcinfo;
			}

			public double getTotalFET() {
				return totalFET;
			}

			public void setTotalFET(double totalFET) {
				this.totalFET = totalFET;
			}

			
			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}


			

}

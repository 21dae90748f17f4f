package telnerex.msgs.web.DM2ContentIndexing;


public enum CvEventQuestionType {
	ParagraphText(0),
	SimpleText(1),
	Rating(2),
	MultipleChoice(3),
	CheckBoxes(4),
	ChooseFromList(5),
	MultiSelectWithRating(6);

	int value;

	private CvEventQuestionType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}

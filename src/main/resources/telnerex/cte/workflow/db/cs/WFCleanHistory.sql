:PROCNAME WFCleanHistory
:PARAM daysToKeep int
:PARAM revisionsToKeep int
END PROCEDURE;

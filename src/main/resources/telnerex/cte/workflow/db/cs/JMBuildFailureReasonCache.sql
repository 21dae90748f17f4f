:PROCNAME JMBuildFailureReasonCache
:PARAM i_jobId int
:PARAM i_commCellId int
:PARAM i_reasonCode nvarchar(1024)
:PARAM i_localeId int
:PARAM i_clearOldCache int
END PROCEDURE;

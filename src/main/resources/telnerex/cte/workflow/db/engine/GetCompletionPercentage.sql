:PROCNAME GetCompletionPercentage
:PARAM i_jobId bigint
:PARAM i_commCellId int
:DECLARE percentComplete float
END PROCEDURE;

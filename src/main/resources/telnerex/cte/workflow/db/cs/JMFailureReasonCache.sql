create table JMFailureReasonCache (
    jobId int NOT NULL,
    commCellId int NOT NULL,
    localeId int NOT NULL,
    msgId int NOT NULL,
    messageId int,
    params ntext,
    primary key (jobId, commCellId, localeId, msgId)
);;

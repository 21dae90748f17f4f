create table JMJobStats (
    jobId int NOT NULL,
    commCellId int NOT NULL,
    opType int,
    subOpType int,
    jobCategory int,
    status int,
    jobDescription ntext,
    xmlJobInfo ntext,
    foreignToken nvarchar(255),
    primary key (jobId, commCellId)
);;

create table JMMisc (
    jobId int NOT NULL,
    commcellId int NOT NULL,
    itemType int NOT NULL,
    intData int,
    data ntext,
    selfRefId int,
    attribute int,
    primary key (jobId, commcellId, itemType)
);;

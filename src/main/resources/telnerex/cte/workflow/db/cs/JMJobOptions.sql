create table JMJobOptions (
    jobId int NOT NULL,
    commCellId int NOT NULL,
    attributeId int NOT NULL,
    attributeName nvarchar(255) NOT NULL,
    attributeValue ntext,
    attributeValueInt bigint,
    primary key (jobId, commCellId, attributeId, attributeName)
);;

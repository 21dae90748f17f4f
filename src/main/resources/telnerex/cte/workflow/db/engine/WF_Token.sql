create table WF_Token (
    TokenId int IDENTITY NOT NULL,
    jobId bigint,
    commCellId int,
    userId int,
    userName nvarchar(255),
    Token ntext,
    SessionGuid nvarchar(64),
    primary key (TokenId)
);;

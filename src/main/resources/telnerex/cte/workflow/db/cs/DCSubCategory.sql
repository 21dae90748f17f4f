create table DCSubCategory (
    SubCategoryId int NOT NULL,
    CategoryId int,
    SubCategoryName nvarchar(255),
    primary key (SubCategoryId)
);;

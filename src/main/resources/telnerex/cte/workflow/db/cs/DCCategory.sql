-- The software store's categories (its database is the CommServe's); StoreDataGenerator lists
-- those whose IsPublic property (DCEntityProperty, entity type 0) is 'true'.
create table DCCategory (
    CategoryId int NOT NULL,
    CategoryName nvarchar(255),
    primary key (CategoryId)
);;

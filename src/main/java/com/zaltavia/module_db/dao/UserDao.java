/*
 * Maps User objects to and from rows of the USER table through greenDAO's AbstractDao hooks. On
 * write, both bindValues variants clear the statement and hand off to bind, which fills parameters
 * through a small Binder adapter so one routine serves both statement types. On read, readEntity
 * walks the same four columns from a cursor offset and parses the JSON back into typed lists.
 * After an insert, updateKeyAfterInsert writes the new row id into the entity.
 */
package com.zaltavia.module_db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltavia.module_db.entity.Collection;
import com.zaltavia.module_db.entity.Search;
import com.zaltavia.module_db.entity.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Type;
import java.util.List;

/**
 * greenDAO access to the USER table; the two lists are kept as JSON text.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";
    private static final Gson GSON = new Gson();
    /**
     * The anonymous TypeToken subclasses keep the generic argument, so fromJson builds Search and
     * Collection objects rather than generic maps; the single Gson instance serves every
     * conversion.
     */
    private static final Type SEARCHES = new TypeToken<List<Search>>() { }.getType();
    private static final Type COLLECTIONS = new TypeToken<List<Collection>>() { }.getType();

    /**
     * Ordinals 0 to 3 follow the column order of createTable and the offsets readEntity adds, so a
     * new column needs the next ordinal and offset in all three places.
     */
    public static class Properties {
        public static final Property _id = new Property(0, Long.class, "_id", true, "_id");
        public static final Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public static final Property SearchList = new Property(2, String.class, "searchList", false, "SEARCH_LIST");
        public static final Property CollectionList = new Property(3, String.class, "collectionList", false, "COLLECTION_LIST");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"USER\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT,\"SEARCH_LIST\" TEXT,\"COLLECTION_LIST\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, User entity) {
        // Cleared parameters bind as NULL, so a field that bind skips is stored as NULL instead of
        // a value left from the statement's last use.
        stmt.clearBindings();
        bind(entity, new Binder() {
            public void bindLong(int index, long value) { stmt.bindLong(index, value); }
            public void bindString(int index, String value) { stmt.bindString(index, value); }
        });
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
        bind(entity, new Binder() {
            public void bindLong(int index, long value) { stmt.bindLong(index, value); }
            public void bindString(int index, String value) { stmt.bindString(index, value); }
        });
    }

    private interface Binder {
        void bindLong(int index, long value);

        void bindString(int index, String value);
    }

    /**
     * Parameter indexes are 1-based, one above the property ordinals. A null list is stored as
     * NULL and read back as null, while an empty list is stored as [] and read back as an empty
     * list.
     */
    private static void bind(User entity, Binder binder) {
        // With a null _id the key stays unbound and SQLite assigns the next AUTOINCREMENT value.
        if (entity.get_id() != null) {
            binder.bindLong(1, entity.get_id());
        }
        if (entity.getUser_id() != null) {
            binder.bindString(2, entity.getUser_id());
        }
        if (entity.getSearchList() != null) {
            binder.bindString(3, GSON.toJson(entity.getSearchList()));
        }
        if (entity.getCollectionList() != null) {
            binder.bindString(4, GSON.toJson(entity.getCollectionList()));
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, User entity, int offset) {
        entity.set_id(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSearchList(cursor.isNull(offset + 2) ? null : GSON.fromJson(cursor.getString(offset + 2), SEARCHES));
        entity.setCollectionList(cursor.isNull(offset + 3) ? null : GSON.fromJson(cursor.getString(offset + 3), COLLECTIONS));
    }

    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // As _id is an INTEGER PRIMARY KEY, the row id is the stored key itself.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(User entity) {
        return entity == null ? null : entity.get_id();
    }

    @Override
    protected boolean hasKey(User entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null User.
        return entity.get_id() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

/*
 * Sets up greenDAO for a schema of version 1 whose only registered DAO is UserDao. The master
 * wraps the database and registers UserDao's config once. Each Session clones that config with its
 * own identity scope to build a UserDao. OpenHelper creates the User table when the database is
 * new. Callers open the database through OpenHelper, pass it to a SessionFactory, then call
 * newSession and getUserDao.
 */
package app.wifi.user.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zaltavia.module_db.dao.UserDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO's master of the local database: opens it, creates its tables and hands out sessions.
 */
public class SessionFactory extends AbstractDaoMaster {

    public static final int SCHEMA_VERSION = 1;

    public SessionFactory(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public SessionFactory(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap. Session looks up UserDao there, so without this line
        // configs.get returns null and the session constructor fails.
        registerDaoClass(UserDao.class);
    }

    @Override
    public Session newSession() {
        // With the Session identity scope, loading the same key twice within one session returns
        // the same cached object.
        return new Session(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public Session newSession(IdentityScopeType type) {
        return new Session(db, type, daoConfigMap);
    }

    public static class Session extends AbstractDaoSession {
        private final UserDao userDao;

        public Session(Database db, IdentityScopeType type, java.util.Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig> configs) {
            super(db);
            // The config is cloned so that each session's identity scope stays separate from the
            // master's shared config and from other sessions.
            DaoConfig config = configs.get(UserDao.class).clone();
            config.initIdentityScope(type);
            userDao = new UserDao(config);
            registerDao(com.zaltavia.module_db.entity.User.class, userDao);
        }

        public UserDao getUserDao() {
            return userDao;
        }
    }

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            UserDao.createTable(db, false);
        }
    }
}

package app.user

import android.content.Context
import app.wifi.user.dao.SessionFactory
import com.zaltavia.module_db.dao.UserDao
import com.zaltavia.module_db.entity.Search
import com.zaltavia.module_db.entity.User

class UserCache(ctx: Context) {

    var userDao: UserDao

    init {
        // "recipe.db" is opened writable once, at construction, and this session's userDao serves
        // every later call.
        userDao = SessionFactory(SessionFactory.OpenHelper(
            ctx, "recipe.db", null).writableDatabase
        ).newSession().userDao
    }

    companion object {
        private lateinit var instance: UserCache

        /**
         * Creates the instance on the first call only. Later calls return that same instance and
         * ignore the ctx they pass.
         */
        fun get(ctx: Context): UserCache {
            if (!::instance.isInitialized) {
                instance = UserCache(ctx)
            }
            return instance
        }
    }

    fun insert(user: User) {
        userDao.b(user)
    }

    fun update(user: User) {
        userDao.i(user)
    }

    fun delete(user: User) {
        userDao.n(user)
    }

    fun findById(id: Long): MutableList<User> {
        return userDao.p().a(UserDao.Properties._id.a(id)).g();
    }

    fun findByUserId(userId: String): MutableList<User> {
        return userDao.p().a(UserDao.Properties.User_id.a(userId)).g();
    }

    /**
     * 根据一些条件查询User
     */
    fun findBySearchList( searchList: List<Search>): MutableList<User> {
        return  userDao.p().a(UserDao.Properties.SearchList.a(searchList)).g();
    }



    fun save(user: User){
        userDao.h(user)
    }



    fun deleteById(id: Long){
        userDao.c(id)
    }

}

/*
 * Gives one shared UserCache whose init opens a writable recipe.db session and keeps its UserDao.
 * Every method then hands its work to that DAO: insert, update, delete, save, delete by key, or a
 * query that keeps rows whose property equals the argument.
 */
package app.user

import android.content.Context
import app.wifi.user.dao.SessionFactory
import com.zaltavia.module_db.dao.UserDao
import com.zaltavia.module_db.entity.Search
import com.zaltavia.module_db.entity.User

class UserCache(ctx: Context) {

    var userDao: UserDao

    /**
     * This runs in the constructor, so the first get call pays for opening the database.
     */
    init {
        userDao = SessionFactory(SessionFactory.OpenHelper(
            ctx, "recipe.db", null).writableDatabase
        ).newSession().userDao
    }

    companion object {
        private lateinit var instance: UserCache

        fun get(ctx: Context): UserCache {
            // Only the first caller's ctx is used; later calls return the same instance and ignore
            // their argument.
            if (!::instance.isInitialized) {
                instance = UserCache(ctx)
            }
            return instance
        }
    }

    fun insert(user: User) {
        userDao.insert(user)
    }

    fun update(user: User) {
        userDao.update(user)
    }

    fun delete(user: User) {
        userDao.delete(user)
    }

    /**
     * Filters on the _id property and returns every match as a list, so callers pick the element
     * themselves.
     */
    fun findById(id: Long): MutableList<User> {
        return userDao.queryBuilder().where(UserDao.Properties._id.eq(id)).list();
    }

    fun findByUserId(userId: String): MutableList<User> {
        return userDao.queryBuilder().where(UserDao.Properties.User_id.eq(userId)).list();
    }

    /**
     * 根据一些条件查询User
     */
    fun findBySearchList( searchList: List<Search>): MutableList<User> {
        return  userDao.queryBuilder().where(UserDao.Properties.SearchList.eq(searchList)).list();
    }



    fun save(user: User){
        userDao.save(user)
    }



    fun deleteById(id: Long){
        userDao.deleteByKey(id)
    }

}

/*
 * Reads and writes the current user's collection list through UserCache, keyed by TokenManager's
 * user id. getCollections loads or creates the user object and keeps it in the user field.
 * setCollections relies on that object, so getCollections must run first.
 */
package app.mine.viewmodel

import android.app.Application

import app.ad.config.BaseAdConfigRepository
import app.user.UserCache

import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.module_db.entity.Collection
import com.zaltavia.module_db.entity.User

class UserCollectionViewModel(application: Application?) : BaseAdConfigRepository(application) {
    var user: User? = null
    var userDao: UserCache? = null

    init {
        // The init block throws if application is null.
        val applicationContext = application!!.applicationContext
        userDao = UserCache.get(
            applicationContext
        )
    }

    fun getCollections(): ArrayList<Collection> {
        // The user id is converted to a String before the lookup, and only the first matching row
        // is used.
        val dbUserList: List<User> = userDao!!.findByUserId(TokenManager.getUseID().toString())
        if (dbUserList.isNotEmpty()) {
            user = dbUserList.get(0)
            // A stored list is returned only if it is non-null, non-empty and has a non-null first
            // element. Otherwise the method falls through and returns a new empty list.
            if (user!!.collectionList != null && user!!.collectionList.size > 0 && user!!.collectionList.get(
                    0
                ) != null
            ) {
                return user!!.collectionList as ArrayList<Collection>
            }
        } else {
            // When no row matches, a blank User is created so that a later setCollections call has
            // an object to fill.
            user = User()
        }
        return arrayListOf<Collection>()
    }

    /**
     * If getCollections has not been called yet, user is null and `user!!` throws.
     */
    fun setCollections(list: ArrayList<Collection>) {
        user!!.user_id = TokenManager.getUseID().toString()
        user!!.collectionList = list
        userDao!!.save(user!!)
    }

}

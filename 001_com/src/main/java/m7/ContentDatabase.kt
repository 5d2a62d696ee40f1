/*
 * Wraps one AppRoomDatabase, built on the application context, and hands out its DAOs under
 * several names. Callers reach the wrapper through getInstance or instance. dao, database and
 * searchDao return the wrapper itself.
 */
package m7

import android.content.Context

import androidx.room.Room

import com.quavanix.ebook.databse.AppRoomDatabase

import n7.BookmarkDao
import n7.ChannelDao
import n7.NodeRecordDao
import n7.ReadRecordDao

/**
 * The app's database (AppRoomDatabase in the file paper.db), opened once; its DAOs are reached
 * the ways the screens ask for them. Queries must run off the main thread.
 */
class ContentDatabase private constructor(val db: AppRoomDatabase) {
    /**
     * Returns this wrapper, so x.dao().channelDao() and x.channelDao() reach the same DAO.
     */
    fun dao() = this
    fun database() = this
    fun searchDao() = this

    fun localWordsDao(): ReadRecordDao = db.getReadDao()
    fun entryDao(): NodeRecordDao = db.getNodeDao()
    fun channelDao(): ChannelDao = db.getChannelDao()
    /**
     * channelDao and flagDao return the same ChannelDao.
     */
    fun flagDao(): ChannelDao = db.getChannelDao()
    fun nodeDao(): BookmarkDao = db.getBookmarkDao()

    companion object {
        const val NAME = "paper.db"

        @Volatile
        private var instance: ContentDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): ContentDatabase = instance ?: synchronized(this) {
            instance ?: ContentDatabase(
                Room.databaseBuilder(context.applicationContext, AppRoomDatabase::class.java, NAME).build()
            ).also { instance = it }
        }

        @JvmStatic
        fun instance(context: Context) = getInstance(context)
    }
}

/*
 * Declares the Room database with four entity tables at schema version 1 and four abstract DAO
 * getters, which Room implements during annotation processing.
 */
package com.quavanix.ebook.databse

import androidx.room.Database
import androidx.room.RoomDatabase

import com.quavanix.ebook.body.NodeBody

import m7.CacheEntry
import m7.ChannelEntity
import m7.CounterEntry

import n7.BookmarkDao
import n7.ChannelDao
import n7.NodeRecordDao
import n7.ReadRecordDao

/**
 * With exportSchema false no schema file is written, and any change to these entities needs a
 * version bump plus a migration.
 */
@Database(
        entities = [ChannelEntity::class, NodeBody::class, CounterEntry::class, CacheEntry::class],
        version = 1,
        exportSchema = false
)
abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun getReadDao(): ReadRecordDao
    abstract fun getNodeDao(): NodeRecordDao
    abstract fun getChannelDao(): ChannelDao
    abstract fun getBookmarkDao(): BookmarkDao

}

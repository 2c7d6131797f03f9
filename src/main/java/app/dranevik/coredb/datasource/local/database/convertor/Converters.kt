/*
 * Room type converters that store a Date as its millisecond value and rebuild it from a Long.
 */
package app.dranevik.coredb.datasource.local.database.convertor

import androidx.room.TypeConverter
import java.util.Date

class Converters  {
    @TypeConverter
    fun toLong(value: Long) = Date(value)

    @TypeConverter
    fun fromDate(value: Date) = value.time
}

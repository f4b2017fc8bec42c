package dalvilin.sportsdata.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import dalvilin.sportsdata.data.GameCount

/**
 * The app's SQLite database: the number of games per day that the calendar shows, per sport.
 * initialize() must run first (SoccerApplication.onCreate).
 */
object Database {

    private const val NAME = "sportsdata.db"
    private const val VERSION = 1
    private const val TABLE_GAMES_COUNT = "games_count"

    private lateinit var helper: SQLiteOpenHelper

    fun initialize(context: Context) {
        helper = object : SQLiteOpenHelper(context.applicationContext, NAME, null, VERSION) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE $TABLE_GAMES_COUNT (sport INTEGER NOT NULL, date INTEGER NOT NULL, " +
                            "games_count INTEGER NOT NULL, PRIMARY KEY (sport, date))"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    // Replaces every stored count of the sport with the given list.
    fun setGamesCountList(gamesCounts: ArrayList<GameCount>, sport: Int) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            db.delete(TABLE_GAMES_COUNT, "sport = ?", arrayOf(sport.toString()))
            for (gamesCount in gamesCounts) {
                val values = ContentValues()
                values.put("sport", sport)
                values.put("date", gamesCount.date)
                values.put("games_count", gamesCount.getGamesCount())
                db.insertWithOnConflict(TABLE_GAMES_COUNT, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    // The count stored for the day whose UTC midnight is date (milliseconds), or null.
    fun getGamesCount(date: Long, sport: Int): GameCount? {
        helper.readableDatabase.rawQuery(
            "SELECT games_count FROM $TABLE_GAMES_COUNT WHERE sport = ? AND date = ?",
            arrayOf(sport.toString(), date.toString())
        ).use { cursor ->
            return if (cursor.moveToFirst()) GameCount(date, cursor.getInt(0)) else null
        }
    }
}
